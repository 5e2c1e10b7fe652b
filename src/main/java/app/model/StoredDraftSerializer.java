/*
 * Converts StoredDraft values to and from a kotlinx.serialization format with two optional
 * elements, text and quote. serialize omits text when it is empty and quote when it is null,
 * unless the format asks for defaults. deserialize collects the elements into a presence mask and
 * passes it, with both values, to the StoredDraft constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class StoredDraftSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, which passes this instance to the descriptor.
     */
    public static final StoredDraftSerializer instance = new StoredDraftSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zallanor.edaclaw.core.StoredDraft", instance, 2);
        // Both elements are registered as optional, matching the guards in serialize.
        descriptorBuilder.addElement("text", true);
        descriptorBuilder.addElement("quote", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String text = null;
        boolean reading = true;
        // bit mask of the fields that were present
        int seen = 0;
        String quote = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                text = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                // Any index other than -1, 0 or 1 is rejected with UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // quote may arrive as an explicit null. The previous value is passed in case the
                // element repeats.
                quote = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, quote);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new StoredDraft(seen, text, quote);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // text uses the plain string serializer and quote the nullable one, matching
        // encodeStringElement and encodeNullableSerializableElement in serialize.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StoredDraft value = (StoredDraft) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // defaults are skipped unless the format asks for them
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.text, "")) {
            // Written with the non-null string encoder, so text reaches this call as a string
            // value.
            structureEncoder.encodeStringElement(serialDescriptor, 0, value.text);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.quote != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.quote);
        }
        // Closes the structure after both optional writes.
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
