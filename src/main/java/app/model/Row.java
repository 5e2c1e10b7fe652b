package app.model;

/**
 * One row linking a source agent to a target agent, with headline, detail, time, origin and failed
 * or waiting flags. viewpointAgentId is the only field hashCode lets be null.
 */
public final class Row {
    public final String id;
    public final String headline;
    public final String detail;
    public final String time;
    public final String origin;
    public final boolean isFailed;
    public final boolean isWaiting;
    public final String sourceAgentId;
    public final String targetAgentId;
    public final String sourceName;
    public final String targetName;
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
        // Only these five arguments are passed to A2.k_2.e; detail, origin, sourceName and
        // targetName are not.
        A2.k_2.e(id, "id");
        A2.k_2.e(headline, "headline");
        A2.k_2.e(time, "time");
        A2.k_2.e(sourceAgentId, "sourceAgentId");
        A2.k_2.e(targetAgentId, "targetAgentId");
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

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Row)) return false;
        Row that = (Row) other;
        if (!A2.k_2.a(id, that.id)) return false;
        if (!A2.k_2.a(headline, that.headline)) return false;
        if (!A2.k_2.a(detail, that.detail)) return false;
        if (!A2.k_2.a(time, that.time)) return false;
        if (!A2.k_2.a(origin, that.origin)) return false;
        if (isFailed != that.isFailed) return false;
        if (isWaiting != that.isWaiting) return false;
        if (!A2.k_2.a(sourceAgentId, that.sourceAgentId)) return false;
        if (!A2.k_2.a(targetAgentId, that.targetAgentId)) return false;
        if (!A2.k_2.a(sourceName, that.sourceName)) return false;
        if (!A2.k_2.a(targetName, that.targetName)) return false;
        if (!A2.k_2.a(viewpointAgentId, that.viewpointAgentId)) return false;
        return true;
    }

    /**
     * Every reference field except viewpointAgentId is dereferenced, so detail, origin, sourceName
     * and targetName must also be non-null for hashCode to return. Fields are combined in the same
     * order equals compares them; keep both lists in step when adding a field.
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
        return "Row(" + "id=" + id + ", " + "headline=" + headline + ", " + "detail=" + detail + ", " + "time=" + time + ", " + "origin=" + origin + ", " + "isFailed=" + isFailed + ", " + "isWaiting=" + isWaiting + ", " + "sourceAgentId=" + sourceAgentId + ", " + "targetAgentId=" + targetAgentId + ", " + "sourceName=" + sourceName + ", " + "targetName=" + targetName + ", " + "viewpointAgentId=" + viewpointAgentId + ")";
    }
}
