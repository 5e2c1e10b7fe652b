/*
 * Immutable listing of one workspace path for an agent. It holds the entries plus the total byte
 * count, file count and truncation flag exactly as passed in, with value-based equality over all
 * six fields. countFlaggedEntries scans entries on each call and returns how many have isHidden
 * set; the result is not cached.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * 工作区目录列表：条目、总字节数、总文件数与是否截断。
 */
public final class WorkspaceListing {

    public final String agentId;
    public final String path;
    public final List entries;
    public final long totalByteCount;
    public final int totalFileCount;
    public final boolean truncated;

    /**
     * The totals are stored as given and are not derived from entries, so nothing here ties them
     * to entries.size().
     */
    public WorkspaceListing(String agentId, String path, List entries, long totalByteCount, int totalFileCount, boolean truncated) {
        this.agentId = agentId;
        this.path = path;
        this.entries = entries;
        this.totalByteCount = totalByteCount;
        this.totalFileCount = totalFileCount;
        this.truncated = truncated;
    }

    public final String getAgentId() {
        return this.agentId;
    }

    /**
     * Every element is cast to WorkspaceEntry, so the list must hold only that type; an empty list
     * returns 0 without creating an iterator. For entries hidden, visible, hidden the result is 2.
     */
    public final int countFlaggedEntries() {
        List list = this.entries;
        int count = 0;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // If the count overflows int it turns negative. CollectionsKt.throwCountOverflow() is then called,
                // followed by throw null, so a negative count is never returned.
                if (((WorkspaceEntry) it.next()).isHidden && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkspaceListing)) {
            return false;
        }
        WorkspaceListing workspaceListing = (WorkspaceListing) obj;
        if (!Intrinsics.areEqual(this.agentId, workspaceListing.agentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, workspaceListing.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, workspaceListing.entries)) {
            return false;
        }
        if (this.totalByteCount != workspaceListing.totalByteCount) {
            return false;
        }
        if (this.totalFileCount != workspaceListing.totalFileCount) {
            return false;
        }
        return this.truncated == workspaceListing.truncated;
    }

    @Override
    public final int hashCode() {
        // agentId is dereferenced, so it must be non-null to hash; path and entries go through
        // CommonUtils helpers, and totalFileCount is added as its raw int value.
        return Boolean.hashCode(this.truncated) + (this.totalFileCount + CommonUtils.hashLong(CommonUtils.hashList(this.entries, CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, this.path), 31), 31, this.totalByteCount)) * 31;
    }

    @Override
    public final String toString() {
        return "WorkspaceListing(agentId=" + this.agentId + ", path=" + this.path + ", entries=" + this.entries + ", totalByteCount=" + this.totalByteCount + ", totalFileCount=" + this.totalFileCount + ", truncated=" + this.truncated + ")";
    }
}
