package app.model;

public final class StoredDraftCompanion {
    /**
     * Returns the one shared instance rather than creating a serializer per call.
     */
    public final U2.a_2 serializer() {
        return StoredDraftSerializer.instance;
    }
}
