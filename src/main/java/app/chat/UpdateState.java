/*
 * An immutable value describing an update's phase, release, download progress, error text, whether
 * the sheet is open and whether permission is needed. Equality and hashing cover all six fields.
 * The static copy builds a new instance from an old one instead of changing it.
 */
package app.chat;

import app.model.UpdateProgress;
import app.model.UpdateRelease;
import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateState {
    public final UpdateStatus phase;
    public final UpdateRelease release;
    public final UpdateProgress progress;
    public final String error;
    public final boolean sheetOpen;
    public final boolean needsPermission;

    public UpdateState(UpdateStatus phase, UpdateRelease release, UpdateProgress progress, String error, boolean sheetOpen, boolean needsPermission) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
        this.release = release;
        this.progress = progress;
        this.error = error;
        this.sheetOpen = sheetOpen;
        this.needsPermission = needsPermission;
    }

    // Each set bit of mask replaces the matching argument with its default.
    public UpdateState(UpdateStatus updateStatus, UpdateRelease updateRelease, String errorText, boolean isSheetOpen, int mask) {
        // In this constructor progress is always null and needsPermission always false, and the
        // bit of value 4 is never read. Example: mask 3 gives IDLE with no release, while
        // errorText and isSheetOpen are kept as passed.
        this((mask & 1) != 0 ? UpdateStatus.IDLE : updateStatus, (mask & 2) != 0 ? null : updateRelease, null, (mask & 8) != 0 ? null : errorText, (mask & 16) != 0 ? false : isSheetOpen, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateState)) {
            return false;
        }
        UpdateState updateState = (UpdateState) obj;
        UpdateStatus otherPhase = updateState.phase;
        // Phase is compared by reference, and the nullable fields go through Intrinsics.areEqual,
        // where two nulls count as equal.
        if (this.phase != otherPhase || !Intrinsics.areEqual(this.release, updateState.release) || !Intrinsics.areEqual(this.progress, updateState.progress) || !Intrinsics.areEqual(this.error, updateState.error) || this.sheetOpen != updateState.sheetOpen || this.needsPermission != updateState.needsPermission) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int phaseHash = this.phase.hashCode() * 31;
        UpdateRelease updateRelease = this.release;
        int releaseHash = (phaseHash + (updateRelease == null ? 0 : updateRelease.hashCode())) * 31;
        UpdateProgress updateProgress = this.progress;
        int progressHash = (releaseHash + (updateProgress == null ? 0 : updateProgress.hashCode())) * 31;
        String errorText = this.error;
        // Each field is folded in with multiplier 31, and null fields add 0. sheetOpen is combined
        // through CommonUtils.hashBoolean, and Boolean.hashCode of needsPermission is added last.
        return Boolean.hashCode(this.needsPermission) + CommonUtils.hashBoolean((progressHash + (errorText != null ? errorText.hashCode() : 0)) * 31, 31, this.sheetOpen);
    }

    @Override
    public final String toString() {
        return "UpdateState(phase=" + this.phase + ", release=" + this.release + ", progress=" + this.progress + ", error=" + this.error + ", sheetOpen=" + this.sheetOpen + ", needsPermission=" + this.needsPermission + ")";
    }

    // Copies the state; each set bit of mask keeps the old value instead of the given argument.
    public static UpdateState copy(UpdateState updateState, UpdateStatus updateStatus, UpdateProgress updateProgress, String newError, boolean newSheetOpen, boolean newNeedsPermission, int mask) {
        UpdateStatus status = (mask & 1) != 0 ? updateState.phase : updateStatus;
        // release always comes from the old state; there is no argument for it, so the bit of
        // value 2 in mask has no effect.
        UpdateRelease release = updateState.release;
        UpdateProgress progress = (mask & 4) != 0 ? updateState.progress : updateProgress;
        String error = (mask & 8) != 0 ? updateState.error : newError;
        boolean sheetOpen = (mask & 16) != 0 ? updateState.sheetOpen : newSheetOpen;
        boolean needsPermission = (mask & 32) != 0 ? updateState.needsPermission : newNeedsPermission;
        updateState.getClass();
        // After masking, phase must not be null: a null updateStatus with bit 1 clear throws here.
        Intrinsics.checkNotNullParameter(status, "phase");
        return new UpdateState(status, release, progress, error, sheetOpen, needsPermission);
    }
}
