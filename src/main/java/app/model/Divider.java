/*
 * Immutable value holder, typed as a DividerItem, carrying an id, two long timestamps (at and
 * until), a VerbKeyword mode, a count, peer and peer-name lists, leg ids, two flags and a
 * CollaborationStatus. equals, hashCode and toString all cover the same eleven fields in
 * constructor order.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Divider implements DividerItem {
    public final long at;
    public final ArrayList legIds;
    public final VerbKeyword mode;
    public final List peerNames;
    public final List peers;
    public final String id;
    public final boolean pending;
    public final boolean allFailed;
    public final CollaborationStatus status;
    public final long until;
    public final int count;

    /**
     * Only id is null-checked. equals calls methods on peers, peerNames, legIds and status, and
     * hashCode also calls mode.hashCode(), so those references are expected to be non-null.
     */
    public Divider(String id, long at, long until, VerbKeyword verbKeyword, int count, List peers, List peerNames, ArrayList legIds, boolean pending, boolean allFailed, CollaborationStatus collaborationStatus) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.at = at;
        this.until = until;
        this.mode = verbKeyword;
        this.count = count;
        this.peers = peers;
        this.peerNames = peerNames;
        this.legIds = legIds;
        this.pending = pending;
        this.allFailed = allFailed;
        this.status = collaborationStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Divider)) {
            return false;
        }
        Divider divider = (Divider) obj;
        // Compares id with areEqual, the numbers and flags with ==, mode by reference, and the
        // lists and status with equals. Two dividers whose lists hold equal elements are therefore
        // equal.
        return Intrinsics.areEqual(this.id, divider.id) && this.at == divider.at && this.until == divider.until && this.mode == divider.mode && this.count == divider.count && this.peers.equals(divider.peers) && this.peerNames.equals(divider.peerNames) && this.legIds.equals(divider.legIds) && this.pending == divider.pending && this.allFailed == divider.allFailed && this.status.equals(divider.status);
    }

    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds in every field compared by equals, in the same
        // order, through the CommonUtils helpers with multiplier 31. Equal dividers therefore get
        // equal hashes.
        return this.status.hashCode() + CommonUtils.hashBoolean(CommonUtils.hashBoolean((this.legIds.hashCode() + CommonUtils.hashList(this.peerNames, CommonUtils.hashList(this.peers, CommonUtils.hashObject((this.mode.hashCode() + CommonUtils.hashLong(CommonUtils.hashLong(this.id.hashCode() * 31, 31, this.at), 31, this.until)) * 31, 31, this.count), 31), 31)) * 31, 31, this.pending), 31, this.allFailed);
    }

    public final String toString() {
        return "Divider(id=" + this.id + ", at=" + this.at + ", until=" + this.until + ", mode=" + this.mode + ", count=" + this.count + ", peers=" + this.peers + ", peerNames=" + this.peerNames + ", legIds=" + this.legIds + ", pending=" + this.pending + ", allFailed=" + this.allFailed + ", status=" + this.status + ")";
    }
}
