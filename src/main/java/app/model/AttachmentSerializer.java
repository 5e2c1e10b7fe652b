package app.model;

/**
 * Element indices 0 to 6 declared below must stay in step with the case numbers in a, the array
 * order in b and the index arguments in c.
 */
public final class AttachmentSerializer implements Y2.w_2 {
    public static final AttachmentSerializer INSTANCE = new AttachmentSerializer();
    private static final W2.e_2 descriptor;

    static {
        Y2.O_2 generatedDescriptor = new Y2.O_2("com.zallanor.edaclaw.core.DurableSendQueue.Attachment", INSTANCE, 7);
        generatedDescriptor.m("fileName", false);
        generatedDescriptor.m("name", false);
        generatedDescriptor.m("contentType", false);
        generatedDescriptor.m("remoteId", true);
        generatedDescriptor.m("remote", true);
        generatedDescriptor.m("durationMs", true);
        generatedDescriptor.m("videoVerified", true);
        descriptor = generatedDescriptor;
    }

    /**
     * mask gets bit n set when element n is read. For example, reading only fileName, name,
     * contentType and durationMs gives 1 + 2 + 4 + 32 = 39. Index -1 ends the loop, any index
     * outside 0 to 6 throws U2.d_2, and elements that are never read stay null.
     */
    @Override
    public final Object a(X2.b_2 decoder) {
        W2.e_2 serialDescriptor = descriptor;
        X2.a_2 composite = decoder.r(serialDescriptor);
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
            int index = composite.g(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    fileName = composite.m(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    name = composite.m(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    contentType = composite.m(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    remoteId = (String) composite.s(serialDescriptor, 3, Y2.Z_2.a, remoteId);
                    mask |= 8;
                    break;
                case 4:
                    remote = (ChatAttachment) composite.s(serialDescriptor, 4, ChatAttachmentSerializer.instance, remote);
                    mask |= 16;
                    break;
                case 5:
                    durationMs = (Long) composite.s(serialDescriptor, 5, Y2.H.a, durationMs);
                    mask |= 32;
                    break;
                case 6:
                    videoVerified = (Boolean) composite.s(serialDescriptor, 6, Y2.f_2.a, videoVerified);
                    mask |= 64;
                    break;
                default:
                    throw new U2.d_2(index);
            }
        }
        // The closing call on composite must come after the loop and before the object is built.
        composite.i(serialDescriptor);
        return new Attachment(mask, fileName, name, contentType, remoteId, remote, durationMs, videoVerified);
    }

    @Override
    public final U2.a_2[] b() {
        Y2.Z_2 stringSerializer = Y2.Z_2.a;
        return new U2.a_2[]{stringSerializer, stringSerializer, stringSerializer, k3.l_2.I(stringSerializer), k3.l_2.I(ChatAttachmentSerializer.instance), k3.l_2.I(Y2.H.a), k3.l_2.I(Y2.f_2.a)};
    }

    @Override
    public final void c(a3.r_2 encoder, Object obj) {
        Attachment self = (Attachment) obj;
        W2.e_2 serialDescriptor = descriptor;
        a3.r_2 composite = encoder.a(serialDescriptor);
        composite.s(serialDescriptor, 0, self.fileName);
        composite.s(serialDescriptor, 1, self.name);
        composite.s(serialDescriptor, 2, self.contentType);
        // Elements 3 to 6 are written only when non-null or when composite.u returns true, and are
        // left out of the output otherwise. Elements 0 to 2 are always written.
        if (composite.u(serialDescriptor) || self.remoteId != null) {
            composite.n(serialDescriptor, 3, Y2.Z_2.a, self.remoteId);
        }
        if (composite.u(serialDescriptor) || self.remote != null) {
            composite.n(serialDescriptor, 4, ChatAttachmentSerializer.instance, self.remote);
        }
        if (composite.u(serialDescriptor) || self.durationMs != null) {
            composite.n(serialDescriptor, 5, Y2.H.a, self.durationMs);
        }
        if (composite.u(serialDescriptor) || self.videoVerified != null) {
            composite.n(serialDescriptor, 6, Y2.f_2.a, self.videoVerified);
        }
        composite.t(serialDescriptor);
    }

    @Override
    public final W2.e_2 d() {
        return descriptor;
    }
}
