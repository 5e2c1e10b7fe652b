/*
 * Agent event that keeps a type string and a raw JsonObject and is compared by both.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class UnknownBotEvent implements AgentEvent {
    public final String type;
    public final JsonObject raw;

    /**
     * The constructor takes raw before type, the reverse of the field order, so positional calls
     * must pass the JSON first.
     */
    public UnknownBotEvent(JsonObject raw, String type) {
        this.type = type;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownBotEvent)) {
            return false;
        }
        UnknownBotEvent other = (UnknownBotEvent) obj;
        // Two events are equal only when the type strings match and the JSON objects have the same
        // content.
        return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.raw, other.raw);
    }

    @Override
    public final int hashCode() {
        // raw hashes by its content (JsonObject.hashCode), so equal raw values hash alike.
        int result = this.type.hashCode() * 31;
        return this.raw.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints as "Unknown(type=..., raw=...)" with the JSON rendered by JsonObject.toString.
        return "Unknown(type=" + this.type + ", raw=" + this.raw + ")";
    }
}
