/*
 * Immutable value returned by a login: the token, the UserProfile, the agent list, an optional
 * device id, and the client URL and protocol. equals, hashCode and toString are built from all six
 * fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoginResult {
    public final String token;
    public final UserProfile user;
    /**
     * Declared as Object but filled from the List the constructor takes, so equals and hashCode
     * use the list's own equality.
     */
    public final Object agents;

    public final String deviceId;
    public final String clientUrl;

    public final String clientProtocol;

    public LoginResult(String token, UserProfile user, List agents, String deviceId, String clientUrl, String clientProtocol) {
        this.token = token;
        this.user = user;
        this.agents = agents;
        this.deviceId = deviceId;
        this.clientUrl = clientUrl;
        this.clientProtocol = clientProtocol;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginResult)) return false;
        LoginResult other = (LoginResult) o;
        // Only deviceId is compared null-safely; token, user, agents, clientUrl and clientProtocol
        // are dereferenced on this side, so a null in any of them makes equals throw
        // NullPointerException.
        if (!this.token.equals(other.token)) return false;
        if (!user.equals(other.user)) return false;
        if (!agents.equals(other.agents)) return false;
        if (!Intrinsics.areEqual(deviceId, other.deviceId)) return false;
        if (!clientUrl.equals(other.clientUrl)) return false;
        if (!clientProtocol.equals(other.clientProtocol)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.token.hashCode() * 31;
        result = CommonUtils.hashObject((user.hashCode() + result) * 31, 31, agents);
        result = CommonUtils.hashObject(result, 31, deviceId);
        result = CommonUtils.hashObject(result, 31, clientUrl);
        // clientProtocol is dereferenced directly and so must not be null for hashCode.
        return clientProtocol.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LoginResult(token=").append(token).append(", user=").append(user)
                .append(", agents=").append(agents).append(", deviceId=").append(deviceId).append(", clientUrl=").append(clientUrl)
                .append(", clientProtocol=").append(clientProtocol).append(")").toString();
    }
}
