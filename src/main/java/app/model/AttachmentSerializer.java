/*
 * Serializer for the Attachment type that reads and writes it as a seven-element structure through
 * kotlinx.serialization. A single descriptor, built once in the static block, fixes each element's
 * name, its index from 0 to 6 and whether it is marked optional. deserialize, serialize and
 * childSerializers all address elements by those same indices, so the four places must change
 * together. Decoding gathers values into locals plus a presence bitmask and hands both to an
 * Attachment constructor. Encoding writes the three required strings and then the four nullable
 * elements under a condition.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class AttachmentSerializer implements GeneratedSerializer {
    /**
     * The descriptor is registered with INSTANCE as its owning serializer, so INSTANCE must
     * already be set when the static block runs. Static initialisers run in textual order, and
     * declaring this field first guarantees that.
     */
    public static final AttachmentSerializer INSTANCE = new AttachmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The boolean passed to each addElement marks the element as optional in the descriptor.
        // fileName, name and contentType are flagged required, and remoteId, remote, durationMs
        // and videoVerified are flagged optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zallanor.edaclaw.core.DurableSendQueue.Attachment", INSTANCE, 7);
        generatedDescriptor.addElement("fileName", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("contentType", false);
        generatedDescriptor.addElement("remoteId", true);
        generatedDescriptor.addElement("remote", true);
        generatedDescriptor.addElement("durationMs", true);
        generatedDescriptor.addElement("videoVerified", true);
        descriptor = generatedDescriptor;
    }

    /**
     * mask gets bit n set when element n is read. For example, reading only fileName, name,
     * contentType and durationMs gives 1 + 2 + 4 + 32 = 39. Index -1 ends the loop, any index
     * outside 0 to 6 throws UnknownFieldException, and elements that are never read stay null.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure and the endStructure after the loop bracket all element reads.
        // endStructure is reached only when the loop ends on index -1, because an unknown index
        // throws first.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        String fileName = null;
        String name = null;
        String contentType = null;
        String remoteId = null;
        ChatAttachment remote = null;
        Long durationMs = null;
        Boolean videoVerified = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    fileName = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    contentType = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // Each nullable element passes the value read so far as the previous value, so
                    // if an index repeats in the input, the decoder receives the earlier value
                    // instead of null.
                    remoteId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, remoteId);
                    mask |= 8;
                    break;
                case 4:
                    remote = (ChatAttachment) composite.decodeNullableSerializableElement(serialDescriptor, 4, ChatAttachmentSerializer.instance, remote);
                    mask |= 16;
                    break;
                case 5:
                    durationMs = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, durationMs);
                    mask |= 32;
                    break;
                case 6:
                    videoVerified = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, videoVerified);
                    mask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Attachment receives the mask together with the seven locals. A nullable element read as
        // an explicit null and one that never appeared both arrive as null, and only the mask bit
        // tells them apart.
        return new Attachment(mask, fileName, name, contentType, remoteId, remote, durationMs, videoVerified);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element indices 0 to 6. The last four are wrapped with getNullable to
        // match the nullable decode and encode calls made for those indices.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ChatAttachmentSerializer.instance), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // obj must be an Attachment; any other type fails this cast with ClassCastException before
        // anything is written.
        Attachment self = (Attachment) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, self.fileName);
        composite.encodeStringElement(serialDescriptor, 1, self.name);
        composite.encodeStringElement(serialDescriptor, 2, self.contentType);
        // Elements 3 to 6 are written only when non-null or when composite.shouldEncodeElementDefault returns true, and are
        // left out of the output otherwise. Elements 0 to 2 are always written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || self.remoteId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.remoteId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || self.remote != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, ChatAttachmentSerializer.instance, self.remote);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || self.durationMs != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, LongSerializer.INSTANCE, self.durationMs);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || self.videoVerified != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, self.videoVerified);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor that deserialize and serialize use for every element call.
        return descriptor;
    }
}
