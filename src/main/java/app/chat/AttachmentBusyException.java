package app.chat;

import app.model.AttachmentLinkResolver;
import app.model.ChatAttachment;
import app.model.Transcoding;

/**
 * Thrown while a video attachment is still being processed.
 */
public final class AttachmentBusyException extends IllegalStateException {

    public final ChatAttachment attachment;
    public final AttachmentLinkResolver link;
    public final Transcoding decision;

    /**
     * This extends IllegalStateException, so a catch for that type also catches this one. Test for
     * this subclass first to reach attachment, link and decision.
     */
    public AttachmentBusyException(ChatAttachment attachment, AttachmentLinkResolver link,
                                   Transcoding decision) {
        super("视频处理中");
        A2.k_2.e(attachment, "attachment");
        A2.k_2.e(link, "link");
        A2.k_2.e(decision, "decision");
        this.attachment = attachment;
        this.link = link;
        this.decision = decision;
    }
}
