/*
 * Returns the shared StoredDraftsSerializer.INSTANCE; StoredDrafts exposes this holder as
 * Companion.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return StoredDraftsSerializer.INSTANCE;
    }
}
