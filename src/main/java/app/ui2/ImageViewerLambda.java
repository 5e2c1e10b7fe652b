package app.ui2;

import java.util.List;

import app.chat.ComputerTabUi;
import app.ui.CreateDialogState;
import app.chat.UpdateSettings;
import app.chat.UpdateState;

/**
 * A deferred call to one of several composables, chosen by kind. Each kind expects specific types
 * in first to fourth, and a mismatch fails with a ClassCastException only when h runs.
 */
public final class ImageViewerLambda implements z2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final int flags;

    /**
     * onChange is stored in fourth and modifier in third. Case 5 passes fourth before third, which
     * restores the original argument order.
     */
    public ImageViewerLambda(UpdateState updateState, UpdateSettings updateSettings, z2.c_2 onChange,
            a0.q_2 modifier, int flags) {
        this.kind = 5;
        this.first = updateState;
        this.second = updateSettings;
        this.fourth = onChange;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * General form, where the caller sets kind. Any kind outside 0 to 5, including negatives,
     * takes the UpdateText branch.
     */
    public ImageViewerLambda(Object first, Object second, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * The fields are stored out of order: onConfirm in third, onDismiss in second and modifier in
     * fourth. Case 3 swaps them back, so UpgradeBanner receives str, onConfirm, onDismiss,
     * modifier.
     */
    public ImageViewerLambda(String str, z2.a_2 onConfirm, z2.a_2 onDismiss, a0.q_2 modifier, int flags) {
        this.kind = 3;
        this.first = str;
        this.third = onConfirm;
        this.second = onDismiss;
        this.fourth = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    O.q_2 composer = (O.q_2) obj;
                    ((Integer) obj2).getClass();
                    // Every branch sets the lowest bit before d0, so flags 0 becomes 1. obj2 is
                    // not used, but a non-Integer value still throws a ClassCastException.
                    int updatedFlags = O.d_2.d0(this.flags | 1);
                    z2.a_2 third = (z2.a_2) this.third;
                    z2.c_2 fourth = (z2.c_2) this.fourth;
                    AgentScreens.CreateDialog((CreateDialogState) this.first, (z2.h_2) this.second, third, fourth,
                            composer, updatedFlags);
                    return m2.z_2.a;
                }
            case 1:
                {
                    O.q_2 composer2 = (O.q_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = O.d_2.d0(this.flags | 1);
                    ChatComponents.TypingIndicator((String) this.first, (String) this.second, (List) this.third,
                            (String) this.fourth, composer2, updatedFlags);
                    return m2.z_2.a;
                }
            case 2:
                {
                    O.q_2 composer3 = (O.q_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = O.d_2.d0(this.flags | 1);
                    AgentScreens.ComputerTabCard((String) this.first, (ComputerTabUi) this.second,
                            (z2.a_2) this.third, (z2.a_2) this.fourth, composer3, updatedFlags);
                    return m2.z_2.a;
                }
            case 3:
                {
                    O.q_2 composer4 = (O.q_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = O.d_2.d0(this.flags | 1);
                    String first = (String) this.first;
                    z2.a_2 second = (z2.a_2) this.second;
                    a0.q_2 fourth = (a0.q_2) this.fourth;
                    AgentScreens.UpgradeBanner(first, (z2.a_2) this.third, second, fourth, composer4, updatedFlags);
                    return m2.z_2.a;
                }
            case 4:
                {
                    O.q_2 composer5 = (O.q_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = O.d_2.d0(this.flags | 1);
                    AgentScreens.renderLabelRow((String) this.first, (String) this.second, (List) this.third,
                            (a0.q_2) this.fourth, composer5, updatedFlags);
                    return m2.z_2.a;
                }
            case 5:
                {
                    O.q_2 composer6 = (O.q_2) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = O.d_2.d0(this.flags | 1);
                    z2.c_2 fourth = (z2.c_2) this.fourth;
                    a0.q_2 third = (a0.q_2) this.third;
                    ChatScreenKt.showUpdateSection((UpdateState) this.first, (UpdateSettings) this.second, fourth,
                            third, composer6, updatedFlags);
                    return m2.z_2.a;
                }
            default:
                {
                    O.q_2 composer7 = (O.q_2) obj;
                    ((Integer) obj2).intValue();
                    int updatedFlags = O.d_2.d0(this.flags | 1);
                    UpdateText.Content((String) this.first, (String) this.second, (String) this.third,
                            (a0.q_2) this.fourth, composer7, updatedFlags);
                    return m2.z_2.a;
                }
        }
    }
}
