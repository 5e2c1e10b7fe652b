package app.ui2;

import java.util.List;

public final class ComposeFunction2 implements z2.e_2 {
    public final int kind;
    public final z2.c_2 content;
    public final int changedBits;
    public final List items;

    public ComposeFunction2(List items, z2.c_2 content, int changedBits, int kind) {
        this.kind = kind;
        this.items = items;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        // changedObj is only unboxed, and a non-Integer fails the cast. Bit 0 of changedBits is
        // always set before O.d_2.d0. Any kind but 0 routes to OptionList.
        int kind = this.kind;
        O.q_2 composer = (O.q_2) composerObj;
        ((Integer) changedObj).intValue();
        switch (kind) {
            case 0:
                ChatComponents.EntryList(items, content, composer, O.d_2.d0(changedBits | 1));
                return m2.z_2.a;
            default:
                CallScreenKt.OptionList(items, content, composer, O.d_2.d0(changedBits | 1));
                return m2.z_2.a;
        }
    }
}
