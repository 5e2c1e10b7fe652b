/*
 * Outcome of a main bot settings request, matched to it by requestId, with an ok flag and an
 * optional error, compared by value over the three fields.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MainBotSettingsResult implements Addressable {

    public final String requestId;

    public final boolean ok;

    public final String error;

    /**
     * Parameters run requestId, error, ok while the fields run requestId, ok, error, so positional
     * callers must pass the error text second.
     */
    public MainBotSettingsResult(String requestId, String error, boolean ok) {
        this.requestId = requestId;
        this.ok = ok;
        this.error = error;
    }

    public final String getRequestId() {
        return requestId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainBotSettingsResult)) {
            return false;
        }
        MainBotSettingsResult result = (MainBotSettingsResult) other;
        if (!Intrinsics.areEqual(requestId, result.requestId)) {
            return false;
        }
        if (ok != result.ok) {
            return false;
        }
        if (!Intrinsics.areEqual(error, result.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null requestId or error adds 0 to the hash, so either may be null without equals or
        // hashCode throwing.
        int hash = CommonUtils.hashBoolean((requestId == null ? 0 : requestId.hashCode()) * 31, 31, ok);
        return hash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("MainBotSettingsResult(requestId=").append(requestId)
                .append(", ok=").append(ok).append(", error=").append(error).append(")").toString();
    }
}
