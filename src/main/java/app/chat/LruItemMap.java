/*
 * A map of String keys to Conversation values capped at 48 entries, evicting in access or
 * insertion order as chosen at construction.
 */
package app.chat;

import app.model.Conversation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruItemMap extends LinkedHashMap {
    @Override // java.util.LinkedHashMap
    public final Object get(Object obj) {
        // Non-String keys can never be stored, so lookups with them return null without touching
        // the map or its access order.
        if (!(obj instanceof String)) {
            return null;
        }
        return (Conversation) super.get((String) obj);
    }

    @Override // java.util.LinkedHashMap, java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return obj2;
        }
        return (Conversation) super.getOrDefault((String) obj, (Conversation) obj2);
    }

    // Keeps at most 48 entries
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Runs after each insertion; at size 49 the eldest entry is dropped, bringing the map back
        // to 48.
        return super.size() > 48;
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Conversation) super.remove((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (!(obj2 instanceof Conversation)) {
            return false;
        }
        // Removal needs both a String key and a Conversation value; anything else reports false.
        return super.remove((String) obj, (Conversation) obj2);
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override // java.util.LinkedHashMap, java.util.Map
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Conversation)) {
            return false;
        }
        return super.containsValue((Conversation) obj);
    }

    /**
     * With z true, reads move an entry to the end, so eviction drops the least recently used
     * conversation; with false, the oldest inserted one.
     */
    public LruItemMap(int i, float f, boolean z) {
        super(i, f, z);
    }
}
