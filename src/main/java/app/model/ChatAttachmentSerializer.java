/*
 * Converts ChatAttachment values to and from any kotlinx.serialization format, through one shared
 * instance and one static descriptor of ten named elements. serialize always writes the four
 * required fields (id, name, byteCount, contentType). It writes each of the six nullable fields
 * only when the value is non-null or the encoder asks for defaults. deserialize reads elements in
 * whatever order the decoder reports them and records each one in a bit mask. It then passes that
 * mask, followed by the values, to a ChatAttachment constructor. The descriptor, childSerializers,
 * deserialize and serialize all address the same indices 0 to 9, so reordering one of them means
 * reordering all four.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ChatAttachmentSerializer implements GeneratedSerializer {

    /**
     * The static block below passes this field to the descriptor, and static initializers run in
     * textual order. This declaration must therefore stay above the block, or the descriptor would
     * receive null.
     */
    public static final ChatAttachmentSerializer instance = new ChatAttachmentSerializer();

    /**
     * Built once in the static block and returned by getDescriptor. The boolean in each addElement
     * call marks the element as optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor order, the array from childSerializers() and the switch cases must agree on indices 0 to
        // 9. Each index also fixes which bit it sets in the presence mask.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.zallanor.edaclaw.core.ChatAttachment", instance, 10);
        // Elements 0 to 3 are registered as required. The size given to the builder, 10, must
        // equal the number of addElement calls.
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("byteCount", false);
        descriptorBuilder.addElement("contentType", false);
        // Elements 4 to 9 are optional, matching the fields that serialize guards with
        // shouldEncodeElementDefault.
        descriptorBuilder.addElement("remoteUrl", true);
        descriptorBuilder.addElement("posterUrl", true);
        descriptorBuilder.addElement("durationMs", true);
        descriptorBuilder.addElement("width", true);
        descriptorBuilder.addElement("height", true);
        descriptorBuilder.addElement("videoVerified", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Long durationMs = null;
        Boolean videoVerified = null;
        String id = null;
        String name = null;
        String contentType = null;
        String remoteUrl = null;
        String posterUrl = null;
        // Stays 0 if element 2 never appears, and bit 4 of seen stays clear.
        long byteCount = 0L;
        // bit mask of the fields that were present
        int seen = 0;
        boolean reading = true;
        Integer width = null;
        Integer height = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure signal, which stops the loop.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    byteCount = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    contentType = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // The current value is passed as the previous value, so a repeated element
                    // decodes with the earlier value available.
                    remoteUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, remoteUrl);
                    seen |= 16;
                    continue;
                case 5:
                    posterUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, posterUrl);
                    seen |= 32;
                    continue;
                case 6:
                    durationMs = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, durationMs);
                    seen |= 64;
                    continue;
                case 7:
                    width = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, width);
                    seen |= 128;
                    continue;
                case 8:
                    height = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, height);
                    seen |= 256;
                    continue;
                case 9:
                    videoVerified = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, videoVerified);
                    seen |= 512;
                    continue;
                // Any index outside 0 to 9 is rejected with UnknownFieldException carrying that
                // index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Pairs with beginStructure. It must run after the loop and before the object is built, so
        // that the decoder finishes consuming the structure.
        compositeDecoder.endStructure(serialDescriptor);
        return new ChatAttachment(seen, id, name, byteCount, contentType, remoteUrl, posterUrl, durationMs, width, height, videoVerified);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ChatAttachment has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableRemoteUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullablePosterUrl = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableDurationMs = BuiltinSerializersKt.getNullable(longSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The array order mirrors the descriptor. The six optional fields are wrapped by BuiltinSerializersKt.getNullable,
        // matching the fields that serialize writes through encodeNullableSerializableElement instead of
        // encodeStringElement or encodeLongElement.
        return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, stringSerializer, nullableRemoteUrl, nullablePosterUrl, nullableDurationMs, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChatAttachment value = (ChatAttachment) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Elements 0 to 3 are written on every call, with the primitive string and long encoders.
        structureEncoder.encodeStringElement(serialDescriptor, 0, value.id);
        structureEncoder.encodeStringElement(serialDescriptor, 1, value.name);
        structureEncoder.encodeLongElement(serialDescriptor, 2, value.byteCount);
        structureEncoder.encodeStringElement(serialDescriptor, 3, value.contentType);
        // optional fields are written only when set or when the format asks for defaults
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.remoteUrl != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.remoteUrl);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.posterUrl != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.posterUrl);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.durationMs != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, value.durationMs);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.width != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.width);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.height != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, value.height);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || value.videoVerified != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, value.videoVerified);
        }
        // Closes the structure opened above. Every element write must come before this call.
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
