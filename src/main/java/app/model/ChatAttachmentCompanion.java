/*
 * Hands out the single ChatAttachmentSerializer instance, which encodes and decodes attachments.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ChatAttachmentCompanion {
    public final KSerializer serializer() {
        return ChatAttachmentSerializer.instance;
    }
}
