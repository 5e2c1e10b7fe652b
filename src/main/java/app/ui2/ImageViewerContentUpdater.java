package app.ui2;

import app.chat.RegisterUi;

/**
 * Re-runs RegisterScreen with the stored arguments. Mode 0 and every other mode make the same
 * call.
 */
public final class ImageViewerContentUpdater implements z2.e_2 {
    public final int mode;
    public final RegisterUi config;
    public final z2.c_2 onAction;
    public final z2.h_2 modifier;
    public final z2.a_2 onTap;
    public final int changed;

    public ImageViewerContentUpdater(RegisterUi config, z2.c_2 onAction, z2.h_2 modifier, z2.a_2 onTap, int changed,
            int mode) {
        this.mode = mode;
        this.config = config;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onTap = onTap;
        this.changed = changed;
    }

    // Recomposes the screen with the stored arguments and refreshed change flags.
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    O.q_2 composer = (O.q_2) obj;
                    ((Integer) obj2).intValue();
                    // The lowest bit is set before d0, so changed 4 becomes 5. obj2 is not used,
                    // but a non-Integer value still throws a ClassCastException.
                    int updatedFlags = O.d_2.d0(this.changed | 1);
                    AgentScreens.RegisterScreen(this.config, this.onAction, this.modifier, this.onTap, composer,
                            updatedFlags);
                    return m2.z_2.a;
                }
            default:
                {
                    O.q_2 composer2 = (O.q_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = O.d_2.d0(this.changed | 1);
                    AgentScreens.RegisterScreen(this.config, this.onAction, this.modifier, this.onTap, composer2,
                            updatedFlags);
                    return m2.z_2.a;
                }
        }
    }
}
