/*
 * Value holder for a roster list and two open callbacks, with equality, hashing and a string form
 * based on all three fields. The constructor rejects a null roster or onOpen; onOpenPath may be
 * null.
 */
package app.ui2;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MentionRender {
    public final Function1 onOpen;
    public final Function1 onOpenPath;
    public final List roster;

    public MentionRender(List roster, Function1 onOpen, Function1 onOpenPath) {
        Intrinsics.checkNotNullParameter(roster, "roster");
        Intrinsics.checkNotNullParameter(onOpen, "onOpen");
        this.roster = roster;
        this.onOpen = onOpen;
        this.onOpenPath = onOpenPath;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MentionRender)) {
            return false;
        }
        MentionRender mentionRender = (MentionRender) obj;
        // areEqual handles a null onOpenPath on either side, so two instances with null paths can
        // still be equal.
        return Intrinsics.areEqual(this.roster, mentionRender.roster) && Intrinsics.areEqual(this.onOpen, mentionRender.onOpen) && Intrinsics.areEqual(this.onOpenPath, mentionRender.onOpenPath);
    }

    public final int hashCode() {
        // For example, roster hash 1 and onOpen hash 2 give (31 + 2) * 31 = 1023. A null
        // onOpenPath adds 0.
        int hash = (this.onOpen.hashCode() + (this.roster.hashCode() * 31)) * 31;
        Function1 openPath = this.onOpenPath;
        return hash + (openPath == null ? 0 : openPath.hashCode());
    }

    public final String toString() {
        return "MentionRender(roster=" + this.roster + ", onOpen=" + this.onOpen + ", onOpenPath=" + this.onOpenPath + ")";
    }
}
