package app.ui2;

import app.chat.CapturedAction;
import app.theme.UiPalette;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Change-password page body: lead text, the new and confirm fields, a requirements hint, an
 * optional error line, and the submit button.
 */
public final class ChangePasswordPage implements Function3 {
    public final String errorMessage;
    public final Function2 validator;
    public final boolean allowSubmit;
    public final O.c0_2 confirmPassword;
    public final Function0 onSubmit;
    public final O.c0_2 newPassword;
    public final boolean saving;
    public final UiPalette palette;

    public ChangePasswordPage(UiPalette palette, O.c0_2 newPassword, Function0 onSubmit, O.c0_2 confirmPassword, boolean allowSubmit, Function2 validator, String errorMessage, boolean saving) {
        this.palette = palette;
        this.newPassword = newPassword;
        this.onSubmit = onSubmit;
        this.confirmPassword = confirmPassword;
        this.allowSubmit = allowSubmit;
        this.validator = validator;
        this.errorMessage = errorMessage;
        this.saving = saving;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        O.q_2 composer = (O.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when the change flags masked with 0x11 equal 16 (0x10 set, 0x01
        // clear) and composer.C() also holds.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            long leadFontSize = C2.a_2.y(15);
            long leadLineHeight = C2.a_2.y(22);
            UiPalette palette = this.palette;
            long leadColor = palette.primaryText;
            a0.n_2 modifier = a0.n_2.a;
            // The test tag change-password-lead lets tests find this text.
            K.k2_2.b("\u6539\u5b8c\u5bc6\u7801\u540e\uff0c\u5176\u4ed6\u8bbe\u5907\u9700\u8981\u7528\u65b0\u5bc6\u7801\u91cd\u65b0\u767b\u5f55\uff0c\u8fd9\u53f0\u624b\u673a\u4e0d\u7528\u91cd\u65b0\u767b\u5f55\u3002",
                    androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 0.0F, 0.0F,
                    18, 7), "change-password-lead"), leadColor, leadFontSize, null, null, null, 0L, null, null, leadLineHeight, 0, false, 0, 0, null,
                    null, composer, 3126, 6, 130032);
            O.c0_2 newPassword = this.newPassword;
            String newPasswordValue = (String) newPassword.getValue();
            composer.X(-648326899);
            boolean changedNewPassword = composer.f(newPassword);
            Function0 onSubmit = this.onSubmit;
            boolean invalidNewPassword = changedNewPassword | composer.f(onSubmit);
            Object newPasswordRemembered = composer.N();
            O.V_2 empty = O.m_2.a;
            // A handler is rebuilt only when a captured input changes or the slot is empty, so the
            // field keeps a stable callback across recompositions.
            if (invalidNewPassword || newPasswordRemembered == empty) {
                newPasswordRemembered = new PasswordInputHandler(onSubmit, newPassword, 0);
                composer.h0(newPasswordRemembered);
            }
            Function1 onNewPasswordChange = (Function1) newPasswordRemembered;
            composer.q(false);
            AgentScreens.SettingsTextField(newPasswordValue, onNewPasswordChange, "\u65b0\u5bc6\u7801", true, false, "change-password-next", 6, null, null, composer, 1772928, 400);
            O.c0_2 confirmPassword = this.confirmPassword;
            String confirmValue = (String) confirmPassword.getValue();
            composer.X(-648318448);
            boolean invalidConfirm = composer.f(confirmPassword) | composer.f(onSubmit);
            Object confirmRemembered = composer.N();
            if (invalidConfirm || confirmRemembered == empty) {
                // Same handler class as the new-password field, built with confirmPassword and a
                // trailing 1 instead of newPassword and 0.
                confirmRemembered = new PasswordInputHandler(onSubmit, confirmPassword, 1);
                composer.h0(confirmRemembered);
            }
            Function1 onConfirmChange = (Function1) confirmRemembered;
            composer.q(false);
            composer.X(-648310530);
            boolean allowSubmit = this.allowSubmit;
            boolean changedAllowSubmit = composer.g(allowSubmit);
            Function2 validator = this.validator;
            // allowSubmit is captured by the done handler, so it must be a key. Otherwise the
            // keyboard action would keep a stale flag after the flag flips.
            boolean invalidDone = changedAllowSubmit | composer.f(validator) | composer.f(newPassword) | composer.f(confirmPassword);
            Object doneRemembered = composer.N();
            if (invalidDone || doneRemembered == empty) {
                doneRemembered = new PasswordDoneHandler(allowSubmit, validator, newPassword, confirmPassword, 0);
                composer.h0(doneRemembered);
            }
            Function1 onDone = (Function1) doneRemembered;
            composer.q(false);
            AgentScreens.SettingsTextField(confirmValue, onConfirmChange, "\u786e\u8ba4\u65b0\u5bc6\u7801", true, false, "change-password-confirm", 7,
                    new B.l0_2(onDone, null, null, 62),
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 12, 0.0F, 0.0F, 13), composer, 102436224, 16);
            long hintFontSize = C2.a_2.y(13);
            long hintLineHeight = C2.a_2.y(18);
            K.k2_2.b("\u81f3\u5c11 10 \u4e2a\u5b57\u7b26\uff0c\u9700\u5305\u542b\u5b57\u6bcd\u3001\u6570\u5b57\u3001\u7b26\u53f7\u4e2d\u7684\u81f3\u5c11\u4e24\u7c7b",
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 8, 0.0F, 0.0F, 13), palette.secondaryText, hintFontSize, null, null, null,
                    0L, null, null, hintLineHeight, 0, false, 0, 0, null, null, composer, 3126, 6, 130032);
            composer.X(-648301392);
            String errorMessage = this.errorMessage;
            // The error line is emitted only when errorMessage is non-null and I2.o_2.x0 returns
            // false for it.
            if (errorMessage != null && !I2.o_2.x0(errorMessage)) {
                long errorFontSize = C2.a_2.y(14);
                a0.q_2 errorModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 10,
                        0.0F, 0.0F, 13), "change-password-error");
                K.k2_2.b(this.errorMessage, errorModifier, palette.errorText, errorFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131056);
            }
            composer.q(false);
            a0.q_2 buttonModifier = a.a_2.K(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(modifier,
                    0.0F, 22, 0.0F, 0.0F, 13), 1.0F), 50), A.e_2.b(14));
            K1.a_2 backgroundShape = h0.p_2.a;
            // The value passed is 0.45 when submission is not allowed and 1.0 otherwise.
            a0.q_2 backgroundModifier = C2.a_2.g(androidx.compose.foundation.a_2.b(buttonModifier, palette.accent, backgroundShape), !allowSubmit ? 0.45F : 1.0F);
            G0.g_2 role = new G0.g_2(0);
            composer.X(-648283791);
            // allowSubmit is not a key here. It is passed separately as the second argument when
            // clickableModifier is built.
            boolean invalidClick = composer.f(validator) | composer.f(newPassword) | composer.f(confirmPassword);
            Object clickRemembered = composer.N();
            if (invalidClick || clickRemembered == empty) {
                clickRemembered = new CapturedAction((Object) validator, (Object) newPassword, (Object) confirmPassword, 7);
                composer.h0(clickRemembered);
            }
            Function0 onClick = (Function0) clickRemembered;
            composer.q(false);
            a0.q_2 clickableModifier = androidx.compose.foundation.a_2.f(backgroundModifier, this.allowSubmit, null, role, onClick, 2);
            composer.X(-648281893);
            boolean saving = this.saving;
            // The semantics block captures both saving and allowSubmit, so a change to either
            // rebuilds it.
            boolean invalidSemantics = composer.g(saving) | composer.g(allowSubmit);
            Object semanticsRemembered = composer.N();
            if (invalidSemantics || semanticsRemembered == empty) {
                semanticsRemembered = new SubmitSemantics(0, saving, allowSubmit);
                composer.h0(semanticsRemembered);
            }
            Function1 semanticsBlock = (Function1) semanticsRemembered;
            composer.q(false);
            // The test tag change-password-submit lets tests find the button.
            a0.q_2 submitModifier = androidx.compose.ui.platform.a_2.a(G0.k_2.a(clickableModifier, false, semanticsBlock), "change-password-submit");
            // Submit button box with its centered label
            x0.H measurePolicy = u.q_2.e(a0.b_2.h, false);
            // The composite key is read before the node is set up; it is written back only on
            // insertion or when the stored value differs.
            int compositeKey = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materializedModifier = a0.a_2.d(composer, submitModifier);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, measurePolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setCompositeKey = z0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                ComposeHelpers.updateCompositeKey(compositeKey, composer, compositeKey, setCompositeKey);
            }
            O.d_2.Z(composer, materializedModifier, z0.j_2.d);
            // The label follows saving alone; allowSubmit does not change the text.
            String buttonLabel = saving ? "\u4fdd\u5b58\u4e2d..." : "\u4fdd\u5b58\u65b0\u5bc6\u7801";
            long buttonFontSize = C2.a_2.y(17);
            N0.k_2 fontWeight = N0.k_2.h;
            // Must stay between the node setup above and composer.q(true) below so the label lands
            // inside the button box.
            K.k2_2.b(buttonLabel, null, palette.onAccent, buttonFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
