/*
 * Immutable scroll anchor for one agent, made of a message id, a pixel offset and an at-bottom
 * flag, with value equality and a matching hash.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnchor {
    public final String agentId;
    public final boolean atBottom;
    public final int offsetPx;
    public final String messageId;

    public ViewAnchor(int offsetPx, String agentId, String messageId, boolean atBottom) {
        // Null agentId and messageId are rejected here, which lets hashCode use agentId directly.
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.agentId = agentId;
        this.messageId = messageId;
        this.offsetPx = offsetPx;
        this.atBottom = atBottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewAnchor)) {
            return false;
        }
        ViewAnchor viewAnchor = (ViewAnchor) obj;
        return Intrinsics.areEqual(this.agentId, viewAnchor.agentId)
                && Intrinsics.areEqual(this.messageId, viewAnchor.messageId)
                && this.offsetPx == viewAnchor.offsetPx
                && this.atBottom == viewAnchor.atBottom;
    }

    @Override
    public final int hashCode() {
        int iA = CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, this.messageId);
        // Adds offsetPx before multiplying, folding the fields in the same order as equals; for
        // example, offsetPx 12 contributes 12 * 31 = 372 to the result.
        int iA2 = (this.offsetPx + iA) * 31;
        return Boolean.hashCode(this.atBottom) + iA2;
    }

    @Override
    public final String toString() {
        return "ViewAnchor(agentId=" + this.agentId + ", messageId=" + this.messageId + ", offsetPx=" + this.offsetPx
                + ", atBottom=" + this.atBottom + ")";
    }
}
