/*
 * Immutable pair of key and name whose constructor rejects null for either. Because of that check,
 * equals, hashCode and toString can use both fields directly.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BotChip {
    public final String key;

    public final String name;

    public BotChip(String key, 
        String name) {
        // Intrinsics.checkNotNullParameter throws when its argument is null and names the
        // parameter in the message; key is checked before name.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotChip)) return false;
        BotChip that = (BotChip) other;
        if (!Intrinsics.areEqual(key, that.key)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return true;
    }

    /**
     * Key's hash first, then multiplied by 31 and name's hash added.
     */
    public int hashCode() {
        int result = key.hashCode();
        result = result * 31 + name.hashCode();
        return result;
    }

    public String toString() {
        return new StringBuilder().append("BotChip(key=").append(key).append(", name=").append(name).append(")").toString();
    }
}
