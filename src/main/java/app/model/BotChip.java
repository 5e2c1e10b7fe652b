package app.model;

import app.ui2.CommonUtils;

/**
 * A key paired with a display name. Equality and hash use both fields, so two chips with the same
 * key but different names are not equal.
 */
public final class BotChip {
    public final String key;

    public final String name;

    public BotChip(String key, 
        String name) {
        A2.k_2.e(key, "key");
        A2.k_2.e(name, "name");
        this.key = key;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BotChip)) return false;
        BotChip that = (BotChip) other;
        if (!A2.k_2.a(key, that.key)) return false;
        if (!A2.k_2.a(name, that.name)) return false;
        return true;
    }

    public int hashCode() {
        int result = key.hashCode();
        result = result * 31 + name.hashCode();
        return result;
    }

    public String toString() {
        return CommonUtils.appendStrings(new StringBuilder().append("BotChip(key=").append(key).append(", name="),name,")");
    }
}
