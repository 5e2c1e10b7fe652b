/*
 * Gives callers the shared StoredDraftSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class StoredDraftCompanion {
    public final KSerializer serializer() {
        return StoredDraftSerializer.instance;
    }
}
