/*
 * Voice event describing a task within a call: the call id, task id, state and request text,
 * compared over all four and hashed in the same order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class Task implements VoiceEvent {
    public final String callId;
    public final String taskId;
    public final String state;
    public final String request;

    public Task(String callId, String taskId, String state, String request) {
        this.callId = callId;
        this.taskId = taskId;
        this.state = state;
        this.request = request;
    }

    @Override
    public final String getCallId() {
        return this.callId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Task)) {
            return false;
        }
        Task other = (Task) obj;
        return Intrinsics.areEqual(this.callId, other.callId) && Intrinsics.areEqual(this.taskId, other.taskId) && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.request, other.request);
    }

    @Override
    public final int hashCode() {
        // callId and request are dereferenced, so they must be non-null. taskId and state go
        // through CommonUtils.hashObject with multiplier 31, and request's hash is added last
        // without a further multiply.
        int result = CommonUtils.hashObject(CommonUtils.hashObject(this.callId.hashCode() * 31, 31, this.taskId), 31, this.state);
        return this.request.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Task(callId=").append(this.callId).append(", taskId=").append(this.taskId)
                .append(", state=").append(this.state).append(", request=").append(this.request).append(")").toString();
    }
}
