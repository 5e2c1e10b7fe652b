/*
 * Immutable row of twelve fields: id, headline, detail and time text, an origin, two flags, source
 * and target agent ids with their names, and a viewpointAgentId. equals compares all twelve in
 * declaration order, accepting null strings. hashCode folds the same twelve with a multiplier of
 * 31, and toString prints each as name=value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Row {
    public final String id;
    public final String headline;
    public final String detail;
    public final String time;
    public final String origin;
    /**
     * isFailed and isWaiting are independent booleans; nothing here stops both from being true,
     * and each takes part in equals and hashCode.
     */
    public final boolean isFailed;
    public final boolean isWaiting;
    public final String sourceAgentId;
    public final String targetAgentId;
    public final String sourceName;
    public final String targetName;
    /**
     * The only field hashCode treats as nullable, adding 0 for null; every other string is hashed
     * with its own hashCode.
     */
    public final String viewpointAgentId;

    public Row(String id, 
        String headline, 
        String detail, 
        String time, 
        String origin, 
        boolean isFailed, 
        boolean isWaiting, 
        String sourceAgentId, 
        String targetAgentId, 
        String sourceName, 
        String targetName, 
        String viewpointAgentId
        ) {
        // Only these five arguments are passed to Intrinsics.checkNotNullParameter; detail, origin, sourceName and
        // targetName are not.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(headline, "headline");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(sourceAgentId, "sourceAgentId");
        Intrinsics.checkNotNullParameter(targetAgentId, "targetAgentId");
        // Assignment follows the parameter order one to one. The two booleans sit between origin
        // and sourceAgentId, so positional callers must keep that order.
        this.id = id;
        this.headline = headline;
        this.detail = detail;
        this.time = time;
        this.origin = origin;
        this.isFailed = isFailed;
        this.isWaiting = isWaiting;
        this.sourceAgentId = sourceAgentId;
        this.targetAgentId = targetAgentId;
        this.sourceName = sourceName;
        this.targetName = targetName;
        this.viewpointAgentId = viewpointAgentId;
    }

    /**
     * Returns false at the first differing field; the two booleans are compared with != because
     * they are primitives.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Row)) return false;
        Row that = (Row) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(headline, that.headline)) return false;
        if (!Intrinsics.areEqual(detail, that.detail)) return false;
        if (!Intrinsics.areEqual(time, that.time)) return false;
        if (!Intrinsics.areEqual(origin, that.origin)) return false;
        if (isFailed != that.isFailed) return false;
        if (isWaiting != that.isWaiting) return false;
        if (!Intrinsics.areEqual(sourceAgentId, that.sourceAgentId)) return false;
        if (!Intrinsics.areEqual(targetAgentId, that.targetAgentId)) return false;
        if (!Intrinsics.areEqual(sourceName, that.sourceName)) return false;
        if (!Intrinsics.areEqual(targetName, that.targetName)) return false;
        if (!Intrinsics.areEqual(viewpointAgentId, that.viewpointAgentId)) return false;
        return true;
    }

    /**
     * Equal rows hash equally because the same fields are used in the same order; Boolean.hashCode
     * gives 1231 for true and 1237 for false.
     */
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + headline.hashCode();
        result = result * 31 + detail.hashCode();
        result = result * 31 + time.hashCode();
        result = result * 31 + origin.hashCode();
        result = result * 31 + Boolean.hashCode(isFailed);
        result = result * 31 + Boolean.hashCode(isWaiting);
        result = result * 31 + sourceAgentId.hashCode();
        result = result * 31 + targetAgentId.hashCode();
        result = result * 31 + sourceName.hashCode();
        result = result * 31 + targetName.hashCode();
        result = result * 31 + (viewpointAgentId == null ? 0 : viewpointAgentId.hashCode());
        return result;
    }

    public String toString() {
        // Prints every field in declaration order, writing any null field as the text null.
        return "Row(" + "id=" + id + ", " + "headline=" + headline + ", " + "detail=" + detail + ", " + "time=" + time + ", " + "origin=" + origin + ", " + "isFailed=" + isFailed + ", " + "isWaiting=" + isWaiting + ", " + "sourceAgentId=" + sourceAgentId + ", " + "targetAgentId=" + targetAgentId + ", " + "sourceName=" + sourceName + ", " + "targetName=" + targetName + ", " + "viewpointAgentId=" + viewpointAgentId + ")";
    }
}
