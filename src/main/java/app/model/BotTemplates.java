/*
 * Wraps one BotTemplatesFrame as an Addressable value. Equality, hash and text form all come from
 * that frame alone, so two wrappers around equal frames compare equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BotTemplates implements Addressable {
    public final BotTemplatesFrame frame;
    public BotTemplates(BotTemplatesFrame frame) {
        this.frame = frame;
    }
    public BotTemplatesFrame getFrame() {
        return this.frame;
    }
    /**
     * The same instance is equal at once; otherwise only another BotTemplates whose frame matches
     * through the null-tolerant areEqual counts as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BotTemplates)) {
                return false;
            }
            BotTemplates other = (BotTemplates) obj;
            if (!Intrinsics.areEqual(this.frame, other.frame)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        return this.frame.hashCode();
    }
    public String toString() {
        return "BotTemplates(frame=" + this.frame + ")";
    }
}
