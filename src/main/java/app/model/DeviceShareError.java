/*
 * Agent event for a failed device share of an agent, carrying an error code and message. Instances
 * compare, hash and print by all four fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceShareError implements AgentEvent {
    public final String deviceId;
    public final String agentId;
    public final String code;
    public final String message;

    public DeviceShareError(String deviceId, String agentId, String code, String message) {
        this.deviceId = deviceId;
        this.agentId = agentId;
        this.code = code;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceShareError)) return false;
        if (!Intrinsics.areEqual(this.deviceId, ((DeviceShareError) other).deviceId)) return false;
        if (!Intrinsics.areEqual(this.agentId, ((DeviceShareError) other).agentId)) return false;
        if (!Intrinsics.areEqual(this.code, ((DeviceShareError) other).code)) return false;
        return Intrinsics.areEqual(this.message, ((DeviceShareError) other).message);
    }

    @Override
    public final int hashCode() {
        // Hashes deviceId, agentId, code (0 when null) and message in that order with factor 31.
        int hash = CommonUtils.hashObject(this.deviceId.hashCode() * 31, 31, this.agentId);
        String code = this.code;
        hash = (hash + (code == null ? 0 : code.hashCode())) * 31;
        return this.message.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DeviceShareError(deviceId=").append(this.deviceId)
                .append(", agentId=").append(this.agentId).append(", code=").append(this.code)
                .append(", message=").append(this.message).append(")").toString();
    }
}
