package app.model;

import schema.FieldAccessor;

public final class ChatAttachmentCompanion {
    /**
     * Always returns the one shared serializer instance, never a new one.
     */
    public final FieldAccessor serializer() {
        return ChatAttachmentSerializer.INSTANCE;
    }
}
