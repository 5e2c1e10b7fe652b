package app.ui2;

import java.util.List;

public final class MentionRender {
    public final z2.c_2 onOpen;
    public final z2.c_2 onOpenPath;
    public final List roster;

    public MentionRender(List roster, z2.c_2 onOpen, z2.c_2 onOpenPath) {
        // Only roster and onOpen are checked. onOpenPath may be null, which equals and hashCode
        // allow for.
        A2.k_2.e(roster, "roster");
        A2.k_2.e(onOpen, "onOpen");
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
        return A2.k_2.a(this.roster, mentionRender.roster) && A2.k_2.a(this.onOpen, mentionRender.onOpen) && A2.k_2.a(this.onOpenPath, mentionRender.onOpenPath);
    }

    public final int hashCode() {
        // Example: roster hash 1 and onOpen hash 2 give (2 + 31) * 31 = 1023. A null onOpenPath
        // then adds 0.
        int hash = (this.onOpen.hashCode() + (this.roster.hashCode() * 31)) * 31;
        z2.c_2 openPath = this.onOpenPath;
        return hash + (openPath == null ? 0 : openPath.hashCode());
    }

    public final String toString() {
        return "MentionRender(roster=" + this.roster + ", onOpen=" + this.onOpen + ", onOpenPath=" + this.onOpenPath + ")";
    }
}
