/*
 * Addressable wrapper around one VoiceEvent; equality and hash delegate to the event, and toString
 * labels it Call rather than CallUpdate.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CallUpdate implements Addressable {
    public final VoiceEvent event;
    public CallUpdate(VoiceEvent event) {
        this.event = event;
    }
    public VoiceEvent getEvent() {
        return this.event;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CallUpdate)) {
                return false;
            }
            CallUpdate callUpdate = (CallUpdate) obj;
            if (!Intrinsics.areEqual(this.event, callUpdate.event)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // Dereferences event, so a CallUpdate built with null throws when hashed, even though
        // equals accepts it.
        return this.event.hashCode();
    }
    public String toString() {
        return "Call(event=" + this.event + ")";
    }
}
