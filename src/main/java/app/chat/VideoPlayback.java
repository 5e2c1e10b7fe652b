/*
 * A value that pairs a chat attachment with where to play it from: a local File, a FlowBuilder
 * stream, or both. The constructor rejects the case where both sources are null. Equality, hashing
 * and toString cover all three fields.
 */
package app.chat;

import app.model.ChatAttachment;
import app.media.FlowBuilder;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayback {
    public final ChatAttachment attachment;
    public final File file;
    public final FlowBuilder stream;

    public VideoPlayback(ChatAttachment chatAttachment, File file, FlowBuilder flowBuilder) {
        // A null attachment throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(chatAttachment, "attachment");
        this.attachment = chatAttachment;
        this.file = file;
        this.stream = flowBuilder;
        // Only the case with neither source fails; an instance with both a file and a stream is
        // accepted.
        if (file == null && flowBuilder == null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlayback)) {
            return false;
        }
        VideoPlayback videoPlayback = (VideoPlayback) obj;
        if (!Intrinsics.areEqual(this.attachment, videoPlayback.attachment) || !Intrinsics.areEqual(this.file, videoPlayback.file) || !Intrinsics.areEqual(this.stream, videoPlayback.stream)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int attachmentHash = this.attachment.hashCode() * 31;
        File file = this.file;
        // A missing file or stream adds 0 to the hash, in line with equals treating two nulls as
        // equal.
        int fileHash = (attachmentHash + (file == null ? 0 : file.hashCode())) * 31;
        FlowBuilder flowBuilder = this.stream;
        return fileHash + (flowBuilder != null ? flowBuilder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VideoPlayback(attachment=" + this.attachment + ", file=" + this.file + ", stream=" + this.stream + ")";
    }
}
