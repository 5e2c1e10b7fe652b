/*
 * SessionEvent carrying a batch of client notices with a long cursor; two results are equal when
 * both the list and the cursor match.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NoticesResult implements SessionEvent {
    public final long cursor;
    public final List<ClientNotice> notices;

    public NoticesResult(List<ClientNotice> notices, long cursor) {
        this.notices = notices;
        this.cursor = cursor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticesResult)) {
            return false;
        }
        NoticesResult noticesResult = (NoticesResult) other;
        return Intrinsics.areEqual(this.notices, noticesResult.notices) && this.cursor == noticesResult.cursor;
    }

    public final int hashCode() {
        // notices must be non-null here. A list's hashCode depends on each element in order, so
        // reordered notices hash differently.
        return Long.hashCode(this.cursor) + (this.notices.hashCode() * 31);
    }

    public final String toString() {
        // The printed label is Ok, not the class name.
        return "Ok(notices=" + this.notices + ", cursor=" + this.cursor + ")";
    }
}
