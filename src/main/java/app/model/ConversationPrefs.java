/*
 * Immutable AgentEvent carrying a prefs list, a groups list, a primary key and the main bot
 * settings. The two lists are stored in Object fields and exposed as List through the two getters.
 */
package app.model;

import java.util.List;

public final class ConversationPrefs implements AgentEvent {
    public final Object prefs;
    public final Object groups;
    public final String primaryKey;
    public final BotSettings mainBot;

    public ConversationPrefs(List prefs, List groups, String primaryKey, BotSettings mainBot) {
        this.prefs = prefs;
        this.groups = groups;
        this.primaryKey = primaryKey;
        this.mainBot = mainBot;
    }

    /**
     * Casts the stored object back to List. The cast cannot fail, because the constructor only
     * accepts a List, and a null stored value comes back as null.
     */
    public final java.util.List getGroups() {
        return (List) groups;
    }

    public final java.util.List getPrefs() {
        return (List) prefs;
    }

    /**
     * Uses all four fields without null checks, so an instance built with any null argument throws
     * here.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConversationPrefs)) return false;
        ConversationPrefs that = (ConversationPrefs) o;
        if (!prefs.equals(that.prefs)) return false;
        if (!groups.equals(that.groups)) return false;
        if (!primaryKey.equals(that.primaryKey)) return false;
        if (!mainBot.equals(that.mainBot)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int result = prefs.hashCode();
        result = 31 * result + groups.hashCode();
        result = 31 * result + primaryKey.hashCode();
        result = 31 * result + mainBot.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "ConversationPrefs(prefs=" + prefs + ", groups=" + groups + ", primaryKey=" + primaryKey + ", mainBot=" + mainBot + ")";
    }
}
