/*
 * Reads and writes ConversationRecord through kotlinx.serialization using a fixed eight-element
 * descriptor: key, conversation, text and attachments are required, while retryAt, sentAt, failed
 * and createdAt are optional. deserialize accepts elements in whatever order the decoder reports
 * them, records each one seen as a mask bit and passes that mask with the values to the
 * ConversationRecord constructor. serialize always writes the four required elements and each
 * optional one only when it differs from its default or the format asks for defaults.
 */
package app.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EntrySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when passed to the descriptor
     * constructor; moving it below would pass null.
     */
    public static final EntrySerializer INSTANCE = new EntrySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 8 must match the addElement calls below, and each call's position
        // becomes the index used by both the decode switch and the encode calls.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.zallanor.edaclaw.core.DurableSendQueue.Entry", INSTANCE, 8);
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("conversation", false);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("attachments", false);
        // The true flag marks retryAt and the three elements after it as optional, so formats may
        // omit them.
        serialDescriptor.addElement("retryAt", true);
        serialDescriptor.addElement("sentAt", true);
        serialDescriptor.addElement("failed", true);
        serialDescriptor.addElement("createdAt", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the descriptor indices; index 5 is wrapped as nullable because sentAt
        // is a Long that can be null, while retryAt and createdAt are plain longs.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE,
                ConversationRecord.childSerializers[3], LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE,
                LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        KSerializer[] serializers = ConversationRecord.childSerializers;
        Long sentAt = null;
        // Bit n is set once element n has been read.
        int mask = 0;
        boolean failed = false;
        String key = null;
        String conversation = null;
        String text = null;
        List attachments = null;
        // These local defaults (null, 0, false) stand for elements that never appear in the input;
        // the mask is what separates an absent element from one read with that same value.
        long retryAt = 0L;
        long createdAt = 0L;
        boolean reading = true;
        while (reading) {
            int index = beginStructure.decodeElementIndex(desc);
            switch (index) {
                // -1 is the value decodeElementIndex returns once no elements remain, ending the
                // loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = beginStructure.decodeStringElement(desc, 0);
                    mask |= 1;
                    break;
                case 1:
                    conversation = beginStructure.decodeStringElement(desc, 1);
                    mask |= 2;
                    break;
                case 2:
                    text = beginStructure.decodeStringElement(desc, 2);
                    mask |= 4;
                    break;
                case 3:
                    attachments = (List) beginStructure.decodeSerializableElement(
                            desc, 3, serializers[3], attachments);
                    mask |= 8;
                    break;
                case 4:
                    retryAt = beginStructure.decodeLongElement(desc, 4);
                    mask |= 16;
                    break;
                case 5:
                    sentAt = (Long) beginStructure.decodeNullableSerializableElement(
                            desc, 5, LongSerializer.INSTANCE, sentAt);
                    mask |= 32;
                    break;
                case 6:
                    failed = beginStructure.decodeBooleanElement(desc, 6);
                    mask |= 64;
                    break;
                case 7:
                    createdAt = beginStructure.decodeLongElement(desc, 7);
                    mask |= 128;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(desc);
        // For input holding only the four required elements the mask is 1|2|4|8 = 15, and retryAt,
        // sentAt, failed and createdAt reach the constructor as 0, null, false and 0.
        return new ConversationRecord(mask, key, conversation, text, attachments, retryAt, sentAt, failed,
                createdAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConversationRecord value = (ConversationRecord) obj;
        // Throws if the value is null; the cast above already throws for any other type.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeStringElement(desc, 0, value.key);
        beginStructure.encodeStringElement(desc, 1, value.conversation);
        beginStructure.encodeStringElement(desc, 2, value.text);
        beginStructure.encodeSerializableElement(desc, 3, ConversationRecord.childSerializers[3], value.attachments);
        // retryAt is skipped when it is 0 unless the format encodes defaults; by the same rule
        // sentAt is skipped when null and failed when false.
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || value.retryAt != 0L) {
            beginStructure.encodeLongElement(desc, 4, value.retryAt);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 5) || value.sentAt != null) {
            beginStructure.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, value.sentAt);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 6) || value.failed) {
            beginStructure.encodeBooleanElement(desc, 6, value.failed);
        }
        // createdAt defaults to the current time, so it is written unless it matches that default.
        if (beginStructure.shouldEncodeElementDefault(desc, 7) || value.createdAt != System.currentTimeMillis()) {
            beginStructure.encodeLongElement(desc, 7, value.createdAt);
        }
        beginStructure.endStructure(desc);
    }
}
