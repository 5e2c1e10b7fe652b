/*
 * Error event for a voice call, tied to the call by callId and carrying a code, a message and an
 * optional requestId; it is a plain value compared on all four fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Error implements VoiceEvent {
    @NotNull
    public final String callId;
    @NotNull
    public final String code;
    @NotNull
    public final String message;
    @Nullable
    public final String requestId;

    /**
     * No null checks run here; callId, code and message must be non-null for hashCode, while
     * requestId may be null.
     */
    public Error(@NotNull String callId, @NotNull String code, @NotNull String message, @Nullable String requestId) {
        this.callId = callId;
        this.code = code;
        this.message = message;
        this.requestId = requestId;
    }

    @Override
    @NotNull
    public final String getCallId() {
        return callId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Error)) return false;

        Error that = (Error) other;
        if (!Intrinsics.areEqual(callId, that.callId)) return false;
        if (!Intrinsics.areEqual(code, that.code)) return false;
        if (!Intrinsics.areEqual(message, that.message)) return false;
        if (!Intrinsics.areEqual(requestId, that.requestId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes callId, code and message in that order, then adds requestId's hash, or 0 when it
        // is null.
        int result = CommonUtils.hashObject(CommonUtils.hashObject(callId.hashCode() * 31, 31, code), 31, message);
        String requestId = this.requestId;
        return result + (requestId == null ? 0 : requestId.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("Error(callId=").append(callId).append(", code=").append(code).append(", message=")
                .append(message).append(", requestId=").append(requestId).append(")").toString();
    }
}
