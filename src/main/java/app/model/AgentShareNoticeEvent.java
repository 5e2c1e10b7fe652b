/*
 * Addressable event wrapping a single Notice; equality and hash delegate entirely to that notice.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AgentShareNoticeEvent implements Addressable {
    public final Notice notice;

    public AgentShareNoticeEvent(Notice notice) {
        this.notice = notice;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentShareNoticeEvent)) {
            return false;
        }
        return Intrinsics.areEqual(this.notice, ((AgentShareNoticeEvent) other).notice);
    }

    public final int hashCode() {
        // Dereferences notice, so an instance built with a null notice throws here even though
        // equals tolerates null.
        return this.notice.hashCode();
    }

    public final String toString() {
        return "AgentShareNoticeEvent(notice=" + this.notice + ")";
    }
}
