/*
 * Serializable container of a version number and a map of drafts. It is built either from decoded
 * fields through a presence mask or directly from a LinkedHashMap at version 1, and equality and
 * hashing cover both fields.
 */
package app.model;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 带版本号的草稿容器；`version` 默认为 1。
 */
public final class StoredDrafts {
    public static final SerializerHolder Companion = new SerializerHolder();
    /**
     * Per-property serializers in declaration order: slot 0, for version, is null, and slot 1
     * handles drafts as a LinkedHashMap with String keys and StoredDraftSerializer.instance
     * values.
     */
    public static final KSerializer[] childSerializers;
    public final int version;
    public final Map drafts;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, new LinkedHashMapSerializer(stringSerializer, StoredDraftSerializer.instance)};
    }

    public StoredDrafts(int seenMask, int version, Map drafts) {
        // Bit 1 of seenMask marks version as present and bit 2 marks drafts. A missing version
        // becomes 1 and missing drafts become MapsKt.emptyMap().
        this.version = (seenMask & 1) == 0 ? 1 : version;
        if ((seenMask & 2) == 0) {
            this.drafts = MapsKt.emptyMap();
        } else {
            this.drafts = drafts;
        }
    }

    /**
     * Always sets version 1 and stores the given map itself, so later changes the caller makes to
     * that map show in this object.
     */
    public StoredDrafts(LinkedHashMap drafts) {
        this.version = 1;
        this.drafts = drafts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredDrafts)) {
            return false;
        }
        StoredDrafts storedDrafts = (StoredDrafts) obj;
        if (this.version != storedDrafts.version) {
            return false;
        }
        return Intrinsics.areEqual(this.drafts, storedDrafts.drafts);
    }

    @Override
    public final int hashCode() {
        // Map.hashCode sums entry hashes, so equal maps hash alike whatever their insertion order.
        return this.drafts.hashCode() + (Integer.hashCode(this.version) * 31);
    }

    @Override
    public final String toString() {
        return "StoredDrafts(version=" + this.version + ", drafts=" + this.drafts + ")";
    }
}
