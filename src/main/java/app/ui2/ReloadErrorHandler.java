/*
 * Handles a retry tap on one chat attachment by taking the first of four outcomes that matches:
 * calling onSuccess when a stored code matches, bumping a retry counter for tracked images,
 * setting an error state for untracked images, or starting a fresh load for anything else. Every
 * state object comes from the constructor and is shared with the caller. Each branch acts only by
 * writing into those states or by calling the supplied functions, and invoke returns Unit on every
 * path.
 */
package app.ui2;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.model.ChatAttachment;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadErrorHandler implements Function0 {
    public final ChatAttachment info;
    public final Function0 onSuccess;
    public final ImageLoadError tracker;
    public final SnapshotStateMap pendingMap;
    public final SnapshotStateMap retryCounts;
    public final MutableState errorMessage;
    public final MutableState errorCode;
    public final MutableState errorState;
    public final Function2 onFailure;
    public final ErrorPolicy cache;
    public final Function3 listener;
    public final CoroutineScope settings;
    public final MutableState dialogOpen;
    public final MutableState loadingState;
    public final MutableState selection;
    public final SnapshotStateMap progress;

    public ReloadErrorHandler(ChatAttachment info, Function0 onSuccess, ImageLoadError tracker, SnapshotStateMap pendingMap, SnapshotStateMap retryCounts, MutableState errorMessage, MutableState errorCode, MutableState errorState, Function2 onFailure, ErrorPolicy cache, Function3 listener, CoroutineScope settings, MutableState dialogOpen, MutableState loadingState, MutableState selection, SnapshotStateMap progress) {
        this.info = info;
        this.onSuccess = onSuccess;
        this.tracker = tracker;
        this.pendingMap = pendingMap;
        this.retryCounts = retryCounts;
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
        this.errorState = errorState;
        this.onFailure = onFailure;
        this.cache = cache;
        this.listener = listener;
        this.settings = settings;
        this.dialogOpen = dialogOpen;
        this.loadingState = loadingState;
        this.selection = selection;
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        Integer code;
        int retries;
        MutableState errorMessage = this.errorMessage;
        String failedId = (String) errorMessage.getValue();
        ChatAttachment chatAttachment = this.info;
        String id = chatAttachment.id;
        boolean sameId = Intrinsics.areEqual(failedId, id);
        MutableState errorCode = this.errorCode;
        // This check runs first and needs both errorMessage equal to this attachment's id and
        // errorCode equal to 401. For example, id "a1" with a stored code of 500 falls through to
        // the image checks. A null onSuccess makes this branch do nothing.
        if (sameId && (code = (Integer) errorCode.getValue()) != null && code.intValue() == 401) {
            Function0 onSuccess = this.onSuccess;
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else if (chatAttachment.isImage() && this.tracker != null) {
            this.pendingMap.remove(id);
            // A missing count starts at 0, so the first retry stores 1 and an id already at 2
            // becomes 3. The pending entry is removed before the new count is written back into
            // the snapshot map.
            Integer previous = (Integer) this.retryCounts.get(id);
            if (previous != null) {
                retries = previous.intValue();
            } else {
                retries = 0;
            }
            this.retryCounts.put(id, retries + 1);
        } else if (chatAttachment.isImage()) {
            this.errorState.setValue(chatAttachment);
        } else {
            // Non-image attachments restart loading with the same shared states, plus the
            // attachment and false as the final argument.
            AttachmentComposablesKt.startAttachmentLoad(this.onFailure, this.cache, this.listener, this.settings, this.dialogOpen, errorMessage, errorCode, this.loadingState, this.selection, this.progress, chatAttachment, false);
        }
        return Unit.INSTANCE;
    }
}
