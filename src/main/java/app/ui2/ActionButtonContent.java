package app.ui2;

import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * $theme holds an EdaPalette for variant 0 but an O.c0_2 for every other variant. The cast in each
 * branch depends on the variant the creator passed.
 */
public final class ActionButtonContent implements Function3 {
    public final int variant;
    public final boolean $it;
    public final Object $theme;

    public ActionButtonContent(int variant, Object theme, boolean it) {
        this.variant = variant;
        this.$it = it;
        this.$theme = theme;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                {
                    // Label of the resend button.
                    O.q_2 composer = (O.q_2) p2;
                    int i = ((Number) p3).intValue();
                    // 0x11 covers bits 0 and 4. The body is skipped through composer.R only when
                    // bit 4 alone is set (value 16) and composer.C holds.
                    if ((i & 0x11) == 16 && composer.C()) {
                        composer.R();
                    } else {
                        // $it chooses between the two label strings. The text uses the palette's
                        // text3 colour at size 12.
                        K.k2_2.b(this.$it ? "\u6b63\u5728\u91cd\u65b0\u53d1\u9001\u2026" : "\u91cd\u65b0\u53d1\u9001", null,
                                ((EdaPalette) this.$theme).text3, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Delete entry of a list item.
                    O.q_2 composer = (O.q_2) p2;
                    int i = ((Number) p3).intValue();
                    if ((i & 0x11) == 16 && composer.C()) {
                        composer.R();
                    } else {
                        // The menu colour is read from the composer on each run, not captured at
                        // construction.
                        long color = ((K.F_2) composer.k(K.H.a)).w;
                        composer.X(-1092161492);
                        O.c0_2 state = (O.c0_2) this.$theme;
                        boolean changed = composer.f(state);
                        Object remembered = composer.N();
                        // The delete callback is rebuilt when composer.f reports the state as
                        // changed or when nothing has been stored yet. Otherwise the remembered
                        // instance is reused.
                        if (changed || remembered == O.m_2.a) {
                            remembered = new StateCallback(state, 14);
                            composer.h0(remembered);
                        }
                        Function0 onDelete = (Function0) remembered;
                        composer.q(false);
                        ChatComponentsKt.MenuAction("\u5220\u9664", this.$it, color, onDelete, composer, 6, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
