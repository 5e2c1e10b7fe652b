package app.ui2;

import app.chat.ComputerTabUi;

/**
 * Holds the arguments of one ChatActions.AgentTab call so the call can be made again later with
 * the same values.
 */
public final class RecomposeUpdater implements z2.e_2 {
    public final int changedBits;
    public final boolean enabled;
    public final z2.a_2 onFirst;
    public final z2.a_2 onFourth;
    public final z2.a_2 onSecond;
    public final z2.a_2 onThird;
    public final ComputerTabUi model;
    public final String title;
    public final int mode;

    public RecomposeUpdater(String str, ComputerTabUi model, boolean z, z2.a_2 function0, z2.a_2 function02, z2.a_2 function03, z2.a_2 function04, int i, int mode) {
        this.mode = mode;
        this.title = str;
        this.model = model;
        this.enabled = z;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.onFourth = function04;
        this.changedBits = i;
    }

    /**
     * Both mode values run the same call; the composer comes first and the Integer second is read
     * but unused.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                O.q_2 composer = (O.q_2) obj;
                ((Integer) obj2).intValue();
                // Bit 1 is always set on changedBits before it goes through O.d_2.d0.
                int iD0 = O.d_2.d0(this.changedBits | 1);
                ChatActions.AgentTab(this.title, this.model, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, iD0);
                return m2.z_2.a;
            default:
                O.q_2 composer2 = (O.q_2) obj;
                ((Integer) obj2).intValue();
                int iD02 = O.d_2.d0(this.changedBits | 1);
                ChatActions.AgentTab(this.title, this.model, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer2, iD02);
                return m2.z_2.a;
        }
    }
}
