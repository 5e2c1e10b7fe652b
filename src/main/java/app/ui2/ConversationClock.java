/*
 * Immutable pair of a timestamp and a time zone with value equality, so two instances holding the
 * same instant and zone compare and hash alike.
 */
package app.ui2;

import java.time.ZoneId;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationClock {
    public final long now;
    public final ZoneId zone;

    public ConversationClock(long j, ZoneId zoneId) {
        // A null zone is rejected here, which lets hashCode call zone.hashCode without a check.
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        this.now = j;
        this.zone = zoneId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationClock)) {
            return false;
        }
        ConversationClock conversationClock = (ConversationClock) obj;
        return this.now == conversationClock.now && Intrinsics.areEqual(this.zone, conversationClock.zone);
    }

    @Override
    public final int hashCode() {
        // Combines the zone hash plus 31 times Long.hashCode(now), so equal objects share a hash.
        return this.zone.hashCode() + (Long.hashCode(this.now) * 31);
    }

    @Override
    public final String toString() {
        return "ConversationClock(now=" + this.now + ", zone=" + this.zone + ")";
    }
}
