package keyed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a map looked up by string key. AttachmentUtils.partitionByKeys moves the keys this map
 * contains to the front of a list.
 */
public final class KeyedHolder {
    public final Map map;

    public KeyedHolder(Map map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }
}
