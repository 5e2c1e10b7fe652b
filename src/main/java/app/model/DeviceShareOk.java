/*
 * Agent event reporting a device share for an agent together with its shared flag, compared,
 * hashed and printed by all three fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceShareOk implements AgentEvent {
    public final String deviceId;
    public final String agentId;
    public final boolean shared;

    public DeviceShareOk(String deviceId, String agentId, boolean shared) {
        this.deviceId = deviceId;
        this.agentId = agentId;
        this.shared = shared;
    }

    public final boolean isShared() {
        return this.shared;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceShareOk)) return false;
        if (!Intrinsics.areEqual(this.deviceId, ((DeviceShareOk) other).deviceId)) return false;
        if (!Intrinsics.areEqual(this.agentId, ((DeviceShareOk) other).agentId)) return false;
        return this.shared == ((DeviceShareOk) other).shared;
    }

    @Override
    public final int hashCode() {
        // Combines deviceId and agentId with factor 31, then adds the shared flag's hash.
        int hash = CommonUtils.hashObject(this.deviceId.hashCode() * 31, 31, this.agentId);
        return Boolean.hashCode(this.shared) + hash;
    }

    @Override
    public final String toString() {
        String deviceId = this.deviceId;
        String agentId = this.agentId;
        boolean shared = this.shared;
        return "DeviceShareOk(deviceId=" + deviceId + ", agentId=" + agentId + ", shared=" + shared + ")";
    }
}
