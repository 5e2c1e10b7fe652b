/*
 * Builder paired with PersistentMap that accepts only CompositionLocal keys and ValueHolder
 * values. It remembers in owner the map it last produced, so finishing without edits returns that
 * same map.
 */
package app.ref;

import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.CompositionLocal;
import T.n_2;

public final class MapBuilder extends T.e_2 {
    /**
     * Must be set before c() runs, because c() reads owner.d. PersistentMap's builder factories
     * set it.
     */
    public PersistentMap owner;

    public MapBuilder(T.c_2 map) {
        super(map);
    }

    @Override
    public boolean containsKey(Object obj) {
        // A key of any other type reports absent instead of reaching the superclass with a
        // mistyped argument.
        if (!(obj instanceof CompositionLocal)) {
            return false;
        }
        return super.containsKey((CompositionLocal) obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) obj);
    }

    @Override
    public PersistentMap c() {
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
        if (!(obj instanceof CompositionLocal)) {
            return null;
        }
        return (ValueHolder) super.get((CompositionLocal) obj);
    }

    @Override
    public Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof CompositionLocal)) {
            // A key that is not a CompositionLocal yields the caller's default unchanged.
            return obj2;
        }
        return (ValueHolder) super.getOrDefault((CompositionLocal) obj, (ValueHolder) obj2);
    }

    @Override
    public Object remove(Object obj) {
        if (!(obj instanceof CompositionLocal)) {
            return null;
        }
        return (ValueHolder) super.remove((CompositionLocal) obj);
    }
}
