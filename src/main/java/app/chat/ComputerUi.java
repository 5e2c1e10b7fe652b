/*
 * Immutable state for a computer session view: the available agent, open and loading flags, a url,
 * an error and a preparing flag. copy builds new state from a mask and arguments; it can keep or
 * clear preparing but never set it to true. equals and hashCode cover all six fields.
 */
package app.chat;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ComputerUi {
    public final String availableAgentId;
    public final boolean open;
    public final boolean loading;
    public final String url;
    public final String error;
    public final boolean preparing;

    /**
     * All-empty state: no agent, closed, not loading, no url or error, not preparing.
     */
    public ComputerUi() {
        this(null, false, false, null, null, false);
    }

    public ComputerUi(String availableAgentId, boolean open, boolean loading, String url, String error, boolean preparing) {
        this.availableAgentId = availableAgentId;
        this.open = open;
        this.loading = loading;
        this.url = url;
        this.error = error;
        this.preparing = preparing;
    }

    // Unless kept by the mask, preparing is reset.
    public static ComputerUi copy(ComputerUi computerUi, String availableAgentId, boolean newOpen, boolean newLoading, String newUrl, String newError, int mask) {
        // Set bits keep source values: 1 availableAgentId, 2 open, 4 loading, 8 url, 16 error, 32
        // preparing. Mask 63 returns an equal copy, and mask 31 gives the same state with
        // preparing false.
        if ((mask & 1) != 0) {
            availableAgentId = computerUi.availableAgentId;
        }
        boolean open = (mask & 2) != 0 ? computerUi.open : newOpen;
        boolean loading = (mask & 4) != 0 ? computerUi.loading : newLoading;
        String url = (mask & 8) != 0 ? computerUi.url : newUrl;
        String error = (mask & 16) != 0 ? computerUi.error : newError;
        boolean preparing = (mask & 32) != 0 ? computerUi.preparing : false;
        // Touches the source so that a null source still fails when mask is 0 and no field of it
        // was read.
        computerUi.getClass();
        return new ComputerUi(availableAgentId, open, loading, url, error, preparing);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputerUi)) {
            return false;
        }
        ComputerUi computerUi = (ComputerUi) obj;
        return Intrinsics.areEqual(this.availableAgentId, computerUi.availableAgentId) && this.open == computerUi.open && this.loading == computerUi.loading && Intrinsics.areEqual(this.url, computerUi.url) && Intrinsics.areEqual(this.error, computerUi.error) && this.preparing == computerUi.preparing;
    }

    public final int hashCode() {
        String availableAgentId = this.availableAgentId;
        int hash = CommonUtils.hashBoolean(CommonUtils.hashBoolean((availableAgentId == null ? 0 : availableAgentId.hashCode()) * 31, 31, this.open), 31, this.loading);
        String url = this.url;
        int hashWithUrl = (hash + (url == null ? 0 : url.hashCode())) * 31;
        String error = this.error;
        // Null url and error count as 0, so states that are equal under equals hash the same.
        return Boolean.hashCode(this.preparing) + ((hashWithUrl + (error != null ? error.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComputerUi(availableAgentId=");
        sb.append(this.availableAgentId);
        sb.append(", open=");
        sb.append(this.open);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", preparing=");
        sb.append(this.preparing);
        sb.append(")");
        return sb.toString();
    }
}
