/*
 * Persistent map from CompositionLocal keys to ValueHolder values, exposed as a
 * CompositionLocalMap. Lookups with other key or value types answer absent or default. a_4 and d
 * both hand out a MapBuilder seeded with this map as its owner.
 */
package app.ref;

import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import T.n_2;

import java.util.Map;

public final class PersistentMap extends T.c_2 implements CompositionLocalMap {

    /**
     * Shared empty instance, created once with n_2.e and size argument 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(n_2.e, 0);

    public PersistentMap(n_2 trieNode, int i) {
        super(trieNode, i);
    }

    @Override
    public T.e_2 a_4() {
        // Seeding owner lets MapBuilder.c() hand back this same map when nothing changed.
        MapBuilder builder = new MapBuilder(this);
        builder.owner = this;
        return builder;
    }

    @Override
    public boolean containsKey(Object obj) {
        // Keys of other types report absent.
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
    public R.c_2 d() {
        MapBuilder builder = new MapBuilder(this);
        builder.owner = this;
        return builder;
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
        // A key that is not a CompositionLocal returns the supplied default as is.
        if (!(obj instanceof CompositionLocal)) {
            return obj2;
        }
        return (ValueHolder) super.getOrDefault((CompositionLocal) obj, (ValueHolder) obj2);
    }
}
