/*
 * Immutable record of a task's id, state and request text, with field-by-field equality and a
 * combined hash.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;


public final class TaskItem {

    public final String taskId;
    public final String state;
    public final String request;

    public TaskItem(String taskId, String state, String request) {
        this.taskId = taskId;
        this.state = state;
        this.request = request;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        // Each field is compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (other instanceof TaskItem == false) return false;
        if (!Intrinsics.areEqual(this.taskId, ((TaskItem) other).taskId)) return false;
        if (!Intrinsics.areEqual(this.state, ((TaskItem) other).state)) return false;
        return Intrinsics.areEqual(this.request, ((TaskItem) other).request);
    }

    public final int hashCode() {
        // taskId and request are hashed directly, so both must be non-null; CommonUtils.hashObject
        // combines state with taskId * 31, and request's hash is added last.
        int taskId = this.taskId.hashCode();
        return this.request.hashCode() + CommonUtils.hashObject(taskId * 31, 31, this.state);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskItem(taskId=");
        sb.append(this.taskId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", request=");
        sb.append(this.request);
        sb.append(")");
        return sb.toString();
    }
}
