/*
 * Immutable record of one agent task: its key, owning agent, title, detail, status, step list and
 * two timestamps. Updates go through copy$default, which never changes the task's identity (key
 * and agentId) or its start time. It always takes status and updatedAt from the caller, and takes
 * title, detail and steps from the item or the arguments, one mask bit each. equals compares all
 * eight fields, and hashCode combines all eight.
 */
package app.chat;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TaskItem {
    public final String agentId;
    public final String detail;
    public final String key;
    public final List steps;
    /**
     * Set once at construction; copy$default always carries it over, while updatedAt is replaced
     * on every copy.
     */
    public final long startedAt;
    public final TaskStatus status;
    public final String title;
    public final long updatedAt;

    public TaskItem(String key, String agentId, String title, String detail, TaskStatus status, List steps, long startedAt, long updatedAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        this.key = key;
        this.agentId = agentId;
        this.title = title;
        this.detail = detail;
        this.status = status;
        this.steps = steps;
        this.startedAt = startedAt;
        this.updatedAt = updatedAt;
    }

    // Bits of mask mark the fields that are taken over from item instead of the arguments.
    public static TaskItem copy$default(TaskItem item, String title, String detail, TaskStatus status, ArrayList steps, long updatedAt, int mask) {
        String key = item.key;
        String agentId = item.agentId;
        String newTitle = (mask & 4) != 0 ? item.title : title;
        String newDetail = (mask & 8) != 0 ? item.detail : detail;
        List newSteps = (mask & 32) != 0 ? item.steps : steps;
        long startedAt = item.startedAt;
        item.getClass();
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        // The constructor accepts a null title, status or steps, but these checks make
        // copy$default throw if the chosen title, the status argument or the chosen steps is null.
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(newSteps, "steps");
        return new TaskItem(key, agentId, newTitle, newDetail, status, newSteps, startedAt, updatedAt);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskItem)) {
            return false;
        }
        TaskItem other = (TaskItem) o;
        return Intrinsics.areEqual(this.key, other.key) &&
                Intrinsics.areEqual(this.agentId, other.agentId) &&
                Intrinsics.areEqual(this.title, other.title) &&
                Intrinsics.areEqual(this.detail, other.detail) &&
                this.status == other.status &&
                Intrinsics.areEqual(this.steps, other.steps) &&
                this.startedAt == other.startedAt &&
                this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Hash order is key, agentId, title, detail (0 when null), status, steps, startedAt,
        // updatedAt, with 31 as the multiplier between steps.
        int keyHash = this.key.hashCode() * 31;
        int withTitle = CommonUtils.hashObject(CommonUtils.hashObject(keyHash, 31, this.agentId), 31, this.title);
        String detail = this.detail;
        return Long.hashCode(this.updatedAt) + CommonUtils.hashLong(CommonUtils.hashList(this.steps, (this.status.hashCode() + ((withTitle + (detail == null ? 0 : detail.hashCode())) * 31)) * 31, 31), 31, this.startedAt);
    }

    @Override
    public final String toString() {
        return "TaskItem(key=" + this.key + ", agentId=" + this.agentId + ", title=" + this.title + ", detail=" + this.detail + ", status=" + this.status + ", steps=" + this.steps + ", startedAt=" + this.startedAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
