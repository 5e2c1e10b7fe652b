package app.model;

public final class SerializerCompanion {
    /**
     * Always returns the shared AttachmentSerializer instance.
     */
    public final U2.KSerializer serializer() {
        return AttachmentSerializer.INSTANCE;
    }
}
