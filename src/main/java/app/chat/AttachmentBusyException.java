/*
 * An IllegalStateException with a fixed message that also carries the attachment, its link
 * resolver and the transcoding decision, all required non-null, so a handler catching
 * IllegalStateException can recognise this case and act on those three values.
 */
package app.chat;

import app.model.AttachmentLinkResolver;
import app.model.ChatAttachment;
import app.model.Transcoding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thrown while a video attachment is still being processed.
 */
public final class AttachmentBusyException extends IllegalStateException {

    public final ChatAttachment attachment;
    public final AttachmentLinkResolver link;
    public final Transcoding decision;

    public AttachmentBusyException(ChatAttachment attachment, AttachmentLinkResolver link,
                                   Transcoding decision) {
        super("视频处理中");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(decision, "decision");
        this.attachment = attachment;
        this.link = link;
        this.decision = decision;
    }
}
