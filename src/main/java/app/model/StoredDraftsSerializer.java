package app.model;

import java.util.Map;

public final class StoredDraftsSerializer implements Y2.w_2 {
    public static final StoredDraftsSerializer INSTANCE;
    private static final W2.e_2 descriptor;

    static {
        StoredDraftsSerializer storedDraftsSerializer = new StoredDraftsSerializer();
        INSTANCE = storedDraftsSerializer;
        // Element indices follow the order of these m calls, 0 for version and 1 for drafts; the
        // decode loop, b() and c() all use those numbers.
        Y2.O_2 pluginGeneratedSerialDescriptor = new Y2.O_2("com.zallanor.edaclaw.core.StoredDrafts", storedDraftsSerializer, 2);
        pluginGeneratedSerialDescriptor.m("version", true);
        pluginGeneratedSerialDescriptor.m("drafts", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(X2.b_2 decoder) {
        W2.e_2 serialDescriptor = descriptor;
        X2.a_2 beginStructure = decoder.r(serialDescriptor);
        U2.a_2[] childSerializers = StoredDrafts.childSerializers;
        Object obj2 = null;
        boolean z = true;
        int i2 = 0;
        int i3 = 0;
        // Loops until index -1. Each element read sets its bit in i2 (version 1, drafts 2), so
        // input holding only drafts passes mask 2 and version 0 to StoredDrafts.
        while (z) {
            int decodeElementIndex = beginStructure.g(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                i3 = beginStructure.d(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                obj2 = beginStructure.y(serialDescriptor, 1, childSerializers[1], obj2);
                i2 |= 2;
            } else {
                // Any index other than -1, 0 or 1 ends decoding with U2.d_2.
                throw new U2.d_2(decodeElementIndex);
            }
        }
        beginStructure.i(serialDescriptor);
        return new StoredDrafts(i2, i3, (Map) obj2);
    }

    @Override
    public final U2.a_2[] b() {
        // Same order as the descriptor: the serializer for version first, then the one for drafts.
        return new U2.a_2[]{Y2.B_2.a, StoredDrafts.childSerializers[1]};
    }

    @Override
    public final void c(a3.r_2 encoder, Object obj) {
        StoredDrafts storedDrafts = (StoredDrafts) obj;
        A2.k_2.e(storedDrafts, "value");
        W2.e_2 serialDescriptor = descriptor;
        a3.r_2 beginStructure = encoder.a(serialDescriptor);
        SerializerHolder serializerHolder = StoredDrafts.Companion;
        // Defaults (version 1, empty drafts) are written only when the format asks for them.
        if (beginStructure.u(serialDescriptor) || storedDrafts.version != 1) {
            beginStructure.f(serialDescriptor, 0);
            beginStructure.j(storedDrafts.version);
        }
        if (beginStructure.u(serialDescriptor) || !A2.k_2.a(storedDrafts.drafts, n2.x_2.d)) {
            beginStructure.o(serialDescriptor, 1, StoredDrafts.childSerializers[1], storedDrafts.drafts);
        }
        beginStructure.t(serialDescriptor);
    }

    @Override
    public final W2.e_2 d() {
        return descriptor;
    }
}
