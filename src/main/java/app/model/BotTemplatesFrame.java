/*
 * Immutable value holding a list of templates, an optional version string and an unchanged flag,
 * with equality and hashing over all three fields.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BotTemplatesFrame {
    /**
     * Stored as Object although the constructor takes a List; equals and hashCode call straight
     * into it, so templates must be non-null for either to run.
     */
    public final Object templates;
    public final String version;
    public final boolean unchanged;
    public BotTemplatesFrame(List templates, String version, boolean unchanged) {
        this.templates = templates;
        this.version = version;
        this.unchanged = unchanged;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BotTemplatesFrame)) {
                return false;
            }
            BotTemplatesFrame other = (BotTemplatesFrame) obj;
            if (!this.templates.equals(other.templates)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.version, other.version)) {
                return false;
            }
            if (this.unchanged != other.unchanged) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // Uses a 31-multiplier fold: templates, then version (0 when null), then Boolean.hashCode
        // of the flag, which is 1231 for true and 1237 for false.
        int hashCode = this.templates.hashCode() * 31;
        String version = this.version;
        return Boolean.hashCode(this.unchanged) + ((hashCode + (version == null ? 0 : version.hashCode())) * 31);
    }
    public String toString() {
        return "BotTemplatesFrame(templates=" + this.templates + ", version=" + this.version + ", unchanged=" + this.unchanged + ")";
    }
}
