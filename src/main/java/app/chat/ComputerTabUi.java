/*
 * Immutable state of an agent's computer tab: the reported status, latest screen bytes, loading
 * and waking flags, an error, whether the viewer is open, and a token-blocked reason. copy
 * replaces fields by mask. canOpenViewer works out from the viewer flag and the status whether the
 * viewer may open. equals and hashCode compare the screen by content rather than by array
 * identity.
 */
package app.chat;

import app.model.ClawClient;
import app.model.ComputerStatus;
import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;

public final class ComputerTabUi {
    public final String agentId;
    public final ComputerStatus status;
    /**
     * The array is stored as given, and toString prints every byte of it.
     */
    public final byte[] screen;
    public final boolean loading;
    public final boolean waking;
    public final String error;
    public final boolean viewerOpen;
    public final String tokenBlockedReason;

    public ComputerTabUi(String agentId, ComputerStatus computerStatus, byte[] screen, boolean loading, boolean waking, String error, boolean viewerOpen, String tokenBlockedReason) {
        this.agentId = agentId;
        this.status = computerStatus;
        this.screen = screen;
        this.loading = loading;
        this.waking = waking;
        this.error = error;
        this.viewerOpen = viewerOpen;
        this.tokenBlockedReason = tokenBlockedReason;
    }

    // The agent id is always carried over from the source state.
    public static ComputerTabUi copy(ComputerTabUi computerTabUi, ComputerStatus newStatus, byte[] newScreen, boolean newLoading, boolean newWaking, String newError, boolean newViewerOpen, String newTokenBlockedReason, int mask) {
        // Mask bits keep source values: 2 status, 4 screen, 8 loading, 16 waking, 32 error, 64
        // viewerOpen, 128 tokenBlockedReason. Bit 1 has no effect in copy.
        String agentId = computerTabUi.agentId;
        ComputerStatus status = (mask & 2) != 0 ? computerTabUi.status : newStatus;
        byte[] screen = (mask & 4) != 0 ? computerTabUi.screen : newScreen;
        boolean loading = (mask & 8) != 0 ? computerTabUi.loading : newLoading;
        boolean waking = (mask & 16) != 0 ? computerTabUi.waking : newWaking;
        String error = (mask & 32) != 0 ? computerTabUi.error : newError;
        boolean viewerOpen = (mask & 64) != 0 ? computerTabUi.viewerOpen : newViewerOpen;
        String tokenBlockedReason = (mask & 128) != 0 ? computerTabUi.tokenBlockedReason : newTokenBlockedReason;
        return new ComputerTabUi(agentId, status, screen, loading, waking, error, viewerOpen, tokenBlockedReason);
    }

    /**
     * An already open viewer counts as openable whatever the status. Otherwise the status must be
     * non-null and enabled, with a state in ClawClient's active statuses. An enabled status in any
     * other state gives false.
     */
    public final boolean canOpenViewer() {
        if (this.viewerOpen) {
            return true;
        }
        ComputerStatus computerStatus = this.status;
        return (computerStatus == null || !computerStatus.enabled || !ClawClient.Companion.getActiveStatuses().contains(computerStatus.state)) ? false : true;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ComputerTabUi)) {
            return false;
        }
        ComputerTabUi computerTabUi = (ComputerTabUi) obj;
        // Two screens are equal when both are null or hold the same bytes; one null and one
        // present are unequal.
        return Intrinsics.areEqual(this.agentId, computerTabUi.agentId) && Intrinsics.areEqual(this.status, computerTabUi.status) && (this.screen == computerTabUi.screen || (this.screen != null && computerTabUi.screen != null && Arrays.equals(this.screen, computerTabUi.screen))) && this.loading == computerTabUi.loading && this.waking == computerTabUi.waking && Intrinsics.areEqual(this.error, computerTabUi.error) && this.viewerOpen == computerTabUi.viewerOpen && Intrinsics.areEqual(this.tokenBlockedReason, computerTabUi.tokenBlockedReason);
    }

    public final int hashCode() {
        byte[] screen = this.screen;
        // Hashes the screen by content, or null when it is absent, so equal byte arrays hash alike
        // as equals needs. All eight values are hashed as one list.
        Integer screenHash = screen != null ? Integer.valueOf(Arrays.hashCode(screen)) : null;
        return CollectionsKt.listOf(new Object[]{this.agentId, this.status, screenHash, Boolean.valueOf(this.loading), Boolean.valueOf(this.waking), this.error, Boolean.valueOf(this.viewerOpen), this.tokenBlockedReason}).hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ComputerTabUi(agentId=");
        sb.append(this.agentId);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", screen=");
        sb.append(Arrays.toString(this.screen));
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", waking=");
        sb.append(this.waking);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", viewerOpen=");
        sb.append(this.viewerOpen);
        sb.append(", tokenBlockedReason=");
        return CommonUtils.appendTwo(sb, this.tokenBlockedReason, ")");
    }

    /**
     * Builds a fresh tab with only agentId and loading set. Mask bit 1 makes agentId null and bit
     * 8 makes loading false. For example, ("a", true, 0) is loading for "a", while ("a", true, 9)
     * has no id and is not loading.
     */
    public ComputerTabUi(String agentId, boolean loading, int mask) {
        this((mask & 1) != 0 ? null : agentId, null, null, (mask & 8) != 0 ? false : loading, false, null, false, null);
    }
}
