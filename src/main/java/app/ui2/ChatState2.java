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
 * Click of a video's "download original" button in AttachmentComposablesKt.AttachmentList: the
 * original file is loaded, without the video downloader.
 */
public final class ChatState2 implements Function0 {
    public final ChatAttachment attachment;
    public final Function2 download;
    public final ErrorPolicy videoDownloader;
    public final Function3 downloadWithProgress;
    public final CoroutineScope scope;
    public final MutableState activeDownloadId;
    public final MutableState resultId;
    public final MutableState errorCode;
    public final MutableState downloadedFile;
    public final MutableState progress;
    public final SnapshotStateMap transcodingStatuses;

    public ChatState2(ChatAttachment attachment, Function2 download, ErrorPolicy videoDownloader, Function3 downloadWithProgress,
            CoroutineScope scope, MutableState activeDownloadId, MutableState resultId, MutableState errorCode,
            MutableState downloadedFile, MutableState progress, SnapshotStateMap transcodingStatuses) {
        this.attachment = attachment;
        this.download = download;
        this.videoDownloader = videoDownloader;
        this.downloadWithProgress = downloadWithProgress;
        this.scope = scope;
        this.activeDownloadId = activeDownloadId;
        this.resultId = resultId;
        this.errorCode = errorCode;
        this.downloadedFile = downloadedFile;
        this.progress = progress;
        this.transcodingStatuses = transcodingStatuses;
    }

    @Override
    public final Object invoke() {
        AttachmentComposablesKt.startAttachmentLoad(this.download, this.videoDownloader, this.downloadWithProgress, this.scope,
                this.activeDownloadId, this.resultId, this.errorCode, this.downloadedFile, this.progress, this.transcodingStatuses,
                this.attachment, false);
        return Unit.INSTANCE;
    }
}
