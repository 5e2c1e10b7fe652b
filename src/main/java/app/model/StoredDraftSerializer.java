package app.model;

/**
 * Serializer for StoredDraft. Both of its fields, text at index 0 and quote at index 1, are
 * optional.
 */
public final class StoredDraftSerializer implements Y2.w_2 {

    public static final StoredDraftSerializer instance = new StoredDraftSerializer();

    private static final W2.e_2 descriptor;

    static {
        // The serial name and the order of the m(...) calls fix each field's index. Reordering
        // them changes which value a given index decodes into.
        Y2.O_2 descriptorBuilder = new Y2.O_2("com.zallanor.edaclaw.core.StoredDraft", instance, 2);
        descriptorBuilder.m("text", true);
        descriptorBuilder.m("quote", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Object a(X2.b_2 decoder) {
        W2.e_2 serialDescriptor = descriptor;
        X2.a_2 compositeDecoder = decoder.r(serialDescriptor);
        String text = null;
        boolean reading = true;
        // bit mask of the fields that were present
        int seen = 0;
        String quote = null;
        while (reading) {
            int index = compositeDecoder.g(serialDescriptor);
            // -1 ends the object. Any index other than 0 or 1 throws instead of being skipped.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                text = compositeDecoder.m(serialDescriptor, 0);
                // Bit 1 marks text and bit 2 marks quote. The mask goes to the StoredDraft
                // constructor together with the values.
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new U2.d_2(index);
                }
                quote = (String) compositeDecoder.s(serialDescriptor, 1, Y2.Z_2.a, quote);
                seen |= 2;
            }
        }
        compositeDecoder.i(serialDescriptor);
        return new StoredDraft(seen, text, quote);
    }

    @Override
    public final U2.a_2[] b() {
        Y2.Z_2 stringSerializer = Y2.Z_2.a;
        // The order of this array must match the descriptor indices: text first, quote second.
        return new U2.a_2[]{stringSerializer, k3.l_2.I(stringSerializer)};
    }

    @Override
    public final void c(a3.r_2 encoder, Object obj) {
        StoredDraft value = (StoredDraft) obj;
        A2.k_2.e(value, "value");
        W2.e_2 serialDescriptor = descriptor;
        a3.r_2 structureEncoder = encoder.a(serialDescriptor);
        // defaults are skipped unless the format asks for them
        if (structureEncoder.u(serialDescriptor) || !A2.k_2.a(value.text, "")) {
            structureEncoder.s(serialDescriptor, 0, value.text);
        }
        // quote is written only when non-null, unless the format asks for defaults.
        if (structureEncoder.u(serialDescriptor) || value.quote != null) {
            structureEncoder.n(serialDescriptor, 1, Y2.Z_2.a, value.quote);
        }
        structureEncoder.t(serialDescriptor);
    }

    @Override
    public final W2.e_2 d() {
        return descriptor;
    }
}
