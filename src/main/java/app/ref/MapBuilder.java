package app.ref;

import O.c1_2;
import O.p0_2;
import T.n_2;

/**
 * Lookups first check for a p0_2 key or c1_2 value. Any other type gets false, null or the given
 * default instead of a ClassCastException.
 */
public final class MapBuilder extends T.e_2 {
    public PersistentMap owner;

    public MapBuilder(T.c_2 map) {
        super(map);
    }

    @Override
    public boolean containsKey(Object obj) {
        if (!(obj instanceof p0_2)) {
            return false;
        }
        return super.containsKey((p0_2) obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        if (!(obj instanceof c1_2)) {
            return false;
        }
        return super.containsValue((c1_2) obj);
    }

    @Override
    public PersistentMap c() {
        // While f is still the root node the owner holds, the owner is returned as is, so a build
        // with no edits allocates nothing. Otherwise a new map is made from f and i, e is
        // replaced, and that map becomes the owner. owner must be set before this runs.
        n_2 root = this.f;
        PersistentMap current = this.owner;
        if (root != current.d) {
            this.e = new V.b_2();
            current = new PersistentMap(this.f, this.i);
        }
        this.owner = current;
        return current;
    }

    @Override
    public Object get(Object obj) {
        if (!(obj instanceof p0_2)) {
            return null;
        }
        return (c1_2) super.get((p0_2) obj);
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof p0_2)) {
            return obj2;
        }
        // The default is cast too, so for a p0_2 key it must be a c1_2 or null.
        return (c1_2) super.getOrDefault((p0_2) obj, (c1_2) obj2);
    }

    @Override
    public Object remove(Object obj) {
        if (!(obj instanceof p0_2)) {
            return null;
        }
        return (c1_2) super.remove((p0_2) obj);
    }
}
