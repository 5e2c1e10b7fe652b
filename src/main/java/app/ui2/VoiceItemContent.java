package app.ui2;

import java.util.List;

import app.model.ChatSearchHit;

public final class VoiceItemContent extends A2.l_2 implements z2.g_2 {
    public final List items;
    public final boolean enabled;
    public final z2.c_2 onSelect;

    public VoiceItemContent(List list, boolean z, z2.c_2 function1) {
        super(4);
        this.items = list;
        this.enabled = z;
        this.onSelect = function1;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        v.c_2 itemScope = (v.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        O.q_2 composer = (O.q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 and 48 of the incoming flags are filled in only when the caller left them clear.
        // For example, 0 becomes 2 | 16 = 18, and 18 & 147 != 146, so the item is drawn.
        if ((intValue2 & 6) == 0) {
            i = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        if ((i & 147) == 146 && composer.C()) {
            composer.R();
        } else {
            // The index must be inside items, or get throws IndexOutOfBoundsException.
            ChatSearchHit chatSearchHit = (ChatSearchHit) this.items.get(intValue);
            // Two keys open here, and the two q(false) calls below close them in reverse order.
            composer.X(-1916092282);
            composer.X(1600760602);
            // Remembered click action, rebuilt when the callback or the item changes
            boolean f = composer.f(this.onSelect) | composer.h(chatSearchHit);
            Object N = composer.N();
            if (f || N == O.m_2.a) {
                N = new ItemAction(this.onSelect, 4, chatSearchHit);
                composer.h0(N);
            }
            z2.a_2 function0 = (z2.a_2) N;
            composer.q(false);
            AgentScreens.MessageHeader(chatSearchHit, this.enabled, function0, composer, 0);
            composer.q(false);
        }
        return m2.z_2.a;
    }
}
