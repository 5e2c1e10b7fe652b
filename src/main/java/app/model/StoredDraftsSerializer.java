/*
 * Reads and writes StoredDrafts as a structure with two optional elements: an int version and a
 * drafts map whose serializer is StoredDrafts.childSerializers[1]. One shared INSTANCE and its
 * descriptor are built once in the static initializer. deserialize loops over element indices
 * until -1, recording which elements it saw in a bit mask, and hands that mask to the StoredDrafts
 * constructor with the values read. serialize writes each element only if it differs from its
 * default or the format asks for defaults.
 */
package app.model;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class StoredDraftsSerializer implements GeneratedSerializer {
    public static final StoredDraftsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StoredDraftsSerializer storedDraftsSerializer = new StoredDraftsSerializer();
        INSTANCE = storedDraftsSerializer;
        // Element indices follow the order of these addElement calls, 0 for version and 1 for drafts; the
        // decode loop, childSerializers() and serialize() all use those numbers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zallanor.edaclaw.core.StoredDrafts", storedDraftsSerializer, 2);
        // The true flag marks the element optional, so input that lacks version or drafts still
        // decodes.
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("drafts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = StoredDrafts.childSerializers;
        Object obj2 = null;
        boolean z = true;
        // i2 collects one bit per element seen: 1 for version, 2 for drafts. Input holding only
        // drafts ends with i2 = 2 and version 0, and StoredDrafts receives that mask along with
        // the values.
        int i2 = 0;
        int i3 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i3 = beginStructure.decodeIntElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // The previously decoded map is passed back in, so a repeated drafts element is
                // decoded with the earlier value available to the serializer.
                obj2 = beginStructure.decodeSerializableElement(serialDescriptor, 1, childSerializers[1], obj2);
                i2 |= 2;
            } else {
                // Any index other than -1, 0 or 1 ends decoding with UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must follow the loop so the decoder closes the structure it opened.
        beginStructure.endStructure(serialDescriptor);
        return new StoredDrafts(i2, i3, (Map) obj2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: the int serializer at 0 and the map
        // serializer at 1.
        return new KSerializer[]{IntSerializer.INSTANCE, StoredDrafts.childSerializers[1]};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoredDrafts storedDrafts = (StoredDrafts) obj;
        // Throws if the value is null, before anything is written.
        Intrinsics.checkNotNullParameter(storedDrafts, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Defaults (version 1, empty drafts) are written only when the format asks for them.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || storedDrafts.version != 1) {
            beginStructure.encodeIntElement(serialDescriptor, 0, storedDrafts.version);
        }
        // The comparison uses map equality, so any empty map counts as the default. With a format
        // that skips defaults, version 1 with an empty map encodes as a structure with no
        // elements.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(storedDrafts.drafts, MapsKt.emptyMap())) {
            beginStructure.encodeSerializableElement(serialDescriptor, 1, StoredDrafts.childSerializers[1], storedDrafts.drafts);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // StoredDrafts has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
