package app.ui2;

import app.ui.SemanticsUpdater;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content for a modal bottom sheet: a centered title, an optional subtitle, then a message row and
 * a footer row, both drawn by AgentScreens.drawLabel.
 */
public final class ModalBottomSheetContent implements Function3 {
    public final String title;
    public final EdaPalette theme;
    public final String subtitle;
    public final String message;
    public final boolean highlighted;
    public final String detailText;
    public final Function0 detailAction;
    public final String footerText;
    public final Function0 footerAction;

    public ModalBottomSheetContent(String title, EdaPalette theme, String subtitle, String message, boolean highlighted, String detailText, Function0 detailAction, String footerText, Function0 footerAction) {
        this.title = title;
        this.theme = theme;
        this.subtitle = subtitle;
        this.message = message;
        this.highlighted = highlighted;
        this.detailText = detailText;
        this.detailAction = detailAction;
        this.footerText = footerText;
        this.footerAction = footerAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.z_2 scope = (u.z_2) obj;
        O.q_2 composer = (O.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // With 17 = 0b10001, the body is skipped only when the flags' low bits read exactly 16 and
        // C() returns true; then only R() runs.
        if ((intValue & 17) != 16 || !composer.C()) {
            a0.n_2 modifierCompanion = a0.n_2.a;
            a0.q_2 fullWidth = u.e_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f));
            float spacing = 20;
            // The 20 is applied to start, end and bottom, and top stays 0.
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.m(fullWidth, spacing, 0.0f, spacing, spacing, 2);
            composer.X(-1118846205);
            String titleText = this.title;
            // The SemanticsUpdater is rebuilt only when the title changed or the stored slot holds
            // O.m_2.a; otherwise the stored instance is reused.
            boolean titleChanged = composer.f(titleText);
            Object remembered = composer.N();
            if (titleChanged || remembered == O.m_2.a) {
                remembered = new SemanticsUpdater(titleText, 6);
                composer.h0(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            // This closes the group opened by X(-1118846205); every X call here needs a matching
            // q(false).
            composer.q(false);
            a0.q_2 semanticsModifier = G0.k_2.a(padded, false, semanticsBlock);
            a0.g_2 horizontalAlignment = a0.b_2.q;
            u.y_2 measurePolicy = u.w_2.a(u.l_2.c, horizontalAlignment, composer, 48);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, semanticsModifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, measurePolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 nodeSetter = z0.j_2.g;
            // The setter runs only on the O_3 path or when the stored value no longer equals
            // keyHash.
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(keyHash))) {
                CommonUtils.setIntAndInvoke(keyHash, composer, keyHash, nodeSetter);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            K.k2_2.b(titleText, null, this.theme.textPrimary, C2.a_2.y(17), null, N0.k_2.h, null, 0L, null, new T0.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
            composer.X(1919452354);
            String str = this.subtitle;
            // A null subtitle, or one that x0 rejects, emits no text.
            if (str != null && !I2.o_2.x0(str)) {
                K.k2_2.b(str, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 8, 8, 8, 0.0f, 8), this.theme.textSecondary, C2.a_2.y(15), null, null, null, 0L, null, new T0.g_2(3), C2.a_2.y(21), 0, false, 0, 0, null, null, composer, 3072, 6, 129520);
            }
            composer.q(false);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 20));
            // highlighted swaps the message color from accent to danger.
            long messageColor = this.highlighted ? this.theme.danger : this.theme.accent;
            long surface = this.theme.surface;
            AgentScreens.drawLabel(this.message, messageColor, surface, this.detailText, this.detailAction, composer, 0);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 10));
            // footerText is passed both as the label and in the slot where the message row passes
            // detailText.
            AgentScreens.drawLabel(this.footerText, this.theme.textPrimary, this.theme.surface, this.footerText, this.footerAction, composer, 0);
            // This close passes true, unlike the q(false) calls that end the X groups above.
            composer.q(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
