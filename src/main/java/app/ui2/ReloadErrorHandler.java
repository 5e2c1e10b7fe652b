package app.ui2;

import app.model.ChatAttachment;

/**
 * Picks one of four paths for info, checked in this order: the 401 callback, image retry with a
 * tracker, image error without a tracker, then reloading any other attachment.
 */
public final class ReloadErrorHandler implements z2.a_2 {
    public final ChatAttachment info;
    public final z2.a_2 onSuccess;
    public final ImageLoadError tracker;
    public final Y.y_2 pendingMap;
    public final Y.y_2 retryCounts;
    public final O.c0_2 errorMessage;
    public final O.c0_2 errorCode;
    public final O.c0_2 errorState;
    public final z2.e_2 onFailure;
    public final ConversationState cache;
    public final z2.f_2 listener;
    public final L2.w_2 settings;
    public final O.c0_2 dialogOpen;
    public final O.c0_2 loadingState;
    public final O.c0_2 selection;
    public final Y.y_2 progress;

    public ReloadErrorHandler(ChatAttachment info, z2.a_2 onSuccess, ImageLoadError tracker, Y.y_2 pendingMap, Y.y_2 retryCounts, O.c0_2 errorMessage, O.c0_2 errorCode, O.c0_2 errorState, z2.e_2 onFailure, ConversationState cache, z2.f_2 listener, L2.w_2 settings, O.c0_2 dialogOpen, O.c0_2 loadingState, O.c0_2 selection, Y.y_2 progress) {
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
    public final Object a() {
        Integer code;
        int retries;
        O.c0_2 errorMessage = this.errorMessage;
        String failedId = (String) errorMessage.getValue();
        ChatAttachment chatAttachment = this.info;
        String id = chatAttachment.id;
        boolean sameId = A2.k_2.a(failedId, id);
        O.c0_2 errorCode = this.errorCode;
        // This path applies only when errorMessage holds this attachment's id and errorCode is
        // exactly 401. If onSuccess is null, nothing else happens and no reload starts.
        if (sameId && (code = (Integer) errorCode.getValue()) != null && code.intValue() == 401) {
            z2.a_2 onSuccess = this.onSuccess;
            if (onSuccess != null) {
                onSuccess.a();
            }
        } else if (chatAttachment.isImage() && this.tracker != null) {
            // A missing retry count is taken as 0, so the first retry stores 1 and a stored 2
            // becomes 3.
            this.pendingMap.remove(id);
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
            // Every non-image attachment is loaded again, with false as the final argument.
            AttachmentComposablesKt.startAttachmentLoad(this.onFailure, this.cache, this.listener, this.settings, this.dialogOpen, errorMessage, errorCode, this.loadingState, this.selection, this.progress, chatAttachment, false);
        }
        return m2.z_2.a;
    }
}
