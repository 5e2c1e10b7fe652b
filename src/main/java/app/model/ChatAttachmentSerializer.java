package app.model;

/**
 * Serializer for ChatAttachment. It has four required fields (id, name, byteCount, contentType)
 * and six optional ones that are written only when non-null.
 */
public final class ChatAttachmentSerializer implements Y2.w_2 {

    public static final ChatAttachmentSerializer instance = new ChatAttachmentSerializer();

    private static final W2.e_2 descriptor;

    static {
        // The descriptor order, the array from b() and the switch cases must agree on indices 0 to
        // 9. Each index also fixes which bit it sets in the presence mask.
        Y2.O_2 descriptorBuilder = new Y2.O_2("com.zallanor.edaclaw.core.ChatAttachment", instance, 10);
        descriptorBuilder.m("id", false);
        descriptorBuilder.m("name", false);
        descriptorBuilder.m("byteCount", false);
        descriptorBuilder.m("contentType", false);
        descriptorBuilder.m("remoteUrl", true);
        descriptorBuilder.m("posterUrl", true);
        descriptorBuilder.m("durationMs", true);
        descriptorBuilder.m("width", true);
        descriptorBuilder.m("height", true);
        descriptorBuilder.m("videoVerified", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object a(X2.b_2 decoder) {
        W2.e_2 serialDescriptor = descriptor;
        X2.a_2 compositeDecoder = decoder.r(serialDescriptor);
        Long durationMs = null;
        Boolean videoVerified = null;
        String id = null;
        String name = null;
        String contentType = null;
        String remoteUrl = null;
        String posterUrl = null;
        // A primitive long cannot be null, so byteCount starts at 0. Only bit 4 of the mask
        // records whether it was actually read.
        long byteCount = 0L;
        // bit mask of the fields that were present
        int seen = 0;
        boolean reading = true;
        Integer width = null;
        Integer height = null;
        while (reading) {
            int index = compositeDecoder.g(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = compositeDecoder.m(serialDescriptor, 0);
                    // The four required fields set bits 1, 2, 4 and 8, so a record with just those
                    // yields seen = 15. A record with every field yields 1023.
                    seen |= 1;
                    continue;
                case 1:
                    name = compositeDecoder.m(serialDescriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    byteCount = compositeDecoder.w(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    contentType = compositeDecoder.m(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    remoteUrl = (String) compositeDecoder.s(serialDescriptor, 4, Y2.Z_2.a, remoteUrl);
                    seen |= 16;
                    continue;
                case 5:
                    posterUrl = (String) compositeDecoder.s(serialDescriptor, 5, Y2.Z_2.a, posterUrl);
                    seen |= 32;
                    continue;
                case 6:
                    durationMs = (Long) compositeDecoder.s(serialDescriptor, 6, Y2.H.a, durationMs);
                    seen |= 64;
                    continue;
                case 7:
                    width = (Integer) compositeDecoder.s(serialDescriptor, 7, Y2.B_2.a, width);
                    seen |= 128;
                    continue;
                case 8:
                    height = (Integer) compositeDecoder.s(serialDescriptor, 8, Y2.B_2.a, height);
                    seen |= 256;
                    continue;
                case 9:
                    videoVerified = (Boolean) compositeDecoder.s(serialDescriptor, 9, Y2.f_2.a, videoVerified);
                    seen |= 512;
                    continue;
                default:
                    // An unknown index throws instead of being ignored.
                    throw new U2.d_2(index);
            }
        }
        compositeDecoder.i(serialDescriptor);
        return new ChatAttachment(seen, id, name, byteCount, contentType, remoteUrl, posterUrl, durationMs, width, height, videoVerified);
    }

    @Override
    public final U2.a_2[] b() {
        Y2.Z_2 stringSerializer = Y2.Z_2.a;
        Y2.H longSerializer = Y2.H.a;
        U2.a_2 nullableRemoteUrl = k3.l_2.I(stringSerializer);
        U2.a_2 nullablePosterUrl = k3.l_2.I(stringSerializer);
        U2.a_2 nullableDurationMs = k3.l_2.I(longSerializer);
        Y2.B_2 intSerializer = Y2.B_2.a;
        // The array order mirrors the descriptor. The six optional fields are wrapped by k3.l_2.I,
        // matching the fields that c writes through n instead of s or l.
        return new U2.a_2[]{stringSerializer, stringSerializer, longSerializer, stringSerializer, nullableRemoteUrl, nullablePosterUrl, nullableDurationMs, k3.l_2.I(intSerializer), k3.l_2.I(intSerializer), k3.l_2.I(Y2.f_2.a)};
    }

    @Override
    public final void c(a3.r_2 encoder, Object obj) {
        ChatAttachment value = (ChatAttachment) obj;
        A2.k_2.e(value, "value");
        W2.e_2 serialDescriptor = descriptor;
        a3.r_2 structureEncoder = encoder.a(serialDescriptor);
        // The required fields are always written, whatever their value.
        structureEncoder.s(serialDescriptor, 0, value.id);
        structureEncoder.s(serialDescriptor, 1, value.name);
        structureEncoder.l(serialDescriptor, 2, value.byteCount);
        structureEncoder.s(serialDescriptor, 3, value.contentType);
        // optional fields are written only when set or when the format asks for defaults
        if (structureEncoder.u(serialDescriptor) || value.remoteUrl != null) {
            structureEncoder.n(serialDescriptor, 4, Y2.Z_2.a, value.remoteUrl);
        }
        if (structureEncoder.u(serialDescriptor) || value.posterUrl != null) {
            structureEncoder.n(serialDescriptor, 5, Y2.Z_2.a, value.posterUrl);
        }
        if (structureEncoder.u(serialDescriptor) || value.durationMs != null) {
            structureEncoder.n(serialDescriptor, 6, Y2.H.a, value.durationMs);
        }
        if (structureEncoder.u(serialDescriptor) || value.width != null) {
            structureEncoder.n(serialDescriptor, 7, Y2.B_2.a, value.width);
        }
        if (structureEncoder.u(serialDescriptor) || value.height != null) {
            structureEncoder.n(serialDescriptor, 8, Y2.B_2.a, value.height);
        }
        if (structureEncoder.u(serialDescriptor) || value.videoVerified != null) {
            structureEncoder.n(serialDescriptor, 9, Y2.f_2.a, value.videoVerified);
        }
        structureEncoder.t(serialDescriptor);
    }

    @Override
    public final W2.e_2 d() {
        return descriptor;
    }
}
