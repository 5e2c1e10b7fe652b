/*
 * Handles a tap on one attachment row and works only on the state holders and snapshot maps the
 * list hands it. For an image, a recorded load error turns the tap into a retry: the per-id retry
 * count goes up and the error is dropped. Without an error, the image is stored in
 * viewerAttachment. Every other attachment goes to startAttachmentLoad together with all the
 * download holders.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.model.ChatAttachment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tap on an attachment in AttachmentComposablesKt.AttachmentList. An image opens the viewer, or,
 * after a load error, retries the load. A video is loaded through the video downloader for
 * playing, any other file through the open handlers.
 */
public final class AttachmentItemLambda implements Function0 {
    public final ChatAttachment attachment;
    public final Function0 onRelogin;
    /**
     * This is the error captured when the lambda was built. When it is non-null, the last load of
     * this image failed and a tap retries instead of opening the viewer.
     */
    public final ImageLoadError imageError;
    public final SnapshotStateMap imageErrors;
    public final SnapshotStateMap imageRetryCounts;
    public final MutableState resultId;
    public final MutableState errorCode;
    public final MutableState viewerAttachment;
    public final Function2 download;
    public final ErrorPolicy videoDownloader;
    public final Function3 downloadWithProgress;
    public final CoroutineScope scope;
    public final MutableState activeDownloadId;
    public final MutableState downloadedFile;
    public final MutableState progress;
    public final SnapshotStateMap transcodingStatuses;

    public AttachmentItemLambda(ChatAttachment attachment, Function0 onRelogin, ImageLoadError imageError, SnapshotStateMap imageErrors,
            SnapshotStateMap imageRetryCounts, MutableState resultId, MutableState errorCode, MutableState viewerAttachment,
            Function2 download, ErrorPolicy videoDownloader, Function3 downloadWithProgress, CoroutineScope scope,
            MutableState activeDownloadId, MutableState downloadedFile, MutableState progress, SnapshotStateMap transcodingStatuses) {
        this.attachment = attachment;
        this.onRelogin = onRelogin;
        this.imageError = imageError;
        this.imageErrors = imageErrors;
        this.imageRetryCounts = imageRetryCounts;
        this.resultId = resultId;
        this.errorCode = errorCode;
        this.viewerAttachment = viewerAttachment;
        this.download = download;
        this.videoDownloader = videoDownloader;
        this.downloadWithProgress = downloadWithProgress;
        this.scope = scope;
        this.activeDownloadId = activeDownloadId;
        this.downloadedFile = downloadedFile;
        this.progress = progress;
        this.transcodingStatuses = transcodingStatuses;
    }

    @Override
    public final Object invoke() {
        ChatAttachment attachment = this.attachment;
        if (attachment.isImage()) {
            if (this.imageError != null) {
                // A new retry count makes a new request, and the error is cleared until it fails
                // again.
                String id = attachment.id;
                // A missing entry counts as 0, so the first retry stores 1 and a second one stores
                // 2.
                Integer retries = (Integer) this.imageRetryCounts.get(id);
                this.imageRetryCounts.put(id, (retries != null ? retries.intValue() : 0) + 1);
                this.imageErrors.remove(id);
            } else {
                // Only the attachment is stored here, and the viewer reads it from this state.
                this.viewerAttachment.setValue(attachment);
            }
        } else {
            // The last argument is true only for a video, so one load routine serves both playing
            // and opening. The state holders are passed through as they were captured.
            AttachmentComposablesKt.startAttachmentLoad(this.download, this.videoDownloader, this.downloadWithProgress, this.scope,
                    this.activeDownloadId, this.resultId, this.errorCode, this.downloadedFile, this.progress, this.transcodingStatuses,
                    attachment, attachment.isVideo());
        }
        return Unit.INSTANCE;
    }
}
