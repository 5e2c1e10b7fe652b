/*
 * Immutable record of a timestamp, an optional ChatMessage row and a non-null list of legs. Its
 * constructor fills defaults from a bit mask before storing the values, and equality and hashing
 * cover all three fields.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class Entry {
    public final long at;
    public final ChatMessage row;
    public final List legs;
    /**
     * mask selects default arguments. Bit 2 replaces chatMsg with null and bit 4 replaces legs
     * with EmptyList.INSTANCE, so mask 6 resets both. legs is checked after the defaults.
     */
    public Entry(long at, ChatMessage chatMsg, List legs, int mask) {
        // Only bits 2 and 4 are tested, so mask 2 alone yields Entry(at, null, legs) and other
        // bits have no effect.
        if ((mask & 2) != 0) {
            chatMsg = null;
        }
        if ((mask & 4) != 0) {
            legs = EmptyList.INSTANCE;
        }
        // Runs after the defaults, so a null legs argument passes only when bit 4 is set;
        // otherwise checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(legs, "legs");
        this.at = at;
        this.row = chatMsg;
        this.legs = legs;
    }
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Entry)) {
                return false;
            }
            Entry callEntry = (Entry) obj;
            if (this.at != callEntry.at) {
                return false;
            }
            if (!Intrinsics.areEqual(this.row, callEntry.row)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.legs, callEntry.legs)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        // row contributes 0 when null; the fold is (Long.hashCode(at) × 31 + row hash) × 31 + legs
        // hash.
        int hashCode = Long.hashCode(this.at) * 31;
        ChatMessage chatMessage = this.row;
        return this.legs.hashCode() + ((hashCode + (chatMessage == null ? 0 : chatMessage.hashCode())) * 31);
    }
    public String toString() {
        return "Entry(at=" + this.at + ", row=" + this.row + ", legs=" + this.legs + ")";
    }
}
