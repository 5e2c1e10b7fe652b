package app.ui2;

import app.ui3.EdaPalette;

/**
 * Content of the account-deletion sub-page: warning text, a password field, an optional error line
 * and the submit button.
 */
public final class DeleteAccountSection implements z2.f_2 {
    public final String errorMessage;
    public final O.c0_2 confirmState;
    public final O.c0_2 passwordState;
    public final EdaPalette accountInfo;
    public final boolean isLoading;
    public final z2.a_2 onDelete;
    public final boolean isSubmitting;

    public DeleteAccountSection(EdaPalette palette, O.c0_2 passwordState, z2.a_2 onDelete, boolean isLoading, String errorMessage, boolean isSubmitting, O.c0_2 confirmState) {
        this.accountInfo = palette;
        this.passwordState = passwordState;
        this.onDelete = onDelete;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.isSubmitting = isSubmitting;
        this.confirmState = confirmState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        u.z_2 SettingsSubPage = (u.z_2) obj;
        O.q_2 composer = (O.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        A2.k_2.e(SettingsSubPage, "$this$SettingsSubPage");
        // The body is skipped only when intValue & 17 equals 16 and composer.C() is true.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.R();
        } else {
            K.k2_2.b("永久删除这个账号、你自己创建的 Agent、所有对话和设备登录，无法恢复。管理员分配给你的 Agent 只会解除绑定。", androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(a0.n_2.a, 0.0f, 0.0f, 0.0f, 18, 7), "delete-account-body"), this.accountInfo.text2, C2.a_2.y(15), null, null, null, 0L, null, null, C2.a_2.y(22), 0, false, 0, 0, null, null, composer, 3126, 6, 130032);
            String it = (String) this.passwordState.getValue();
            // Each composer.X call is closed by composer.q(false) before the next one. Keep these
            // pairs balanced when adding or removing cached values.
            composer.X(-100903538);
            boolean f = composer.f(this.passwordState) | composer.f(this.onDelete);
            Object onPasswordChange = composer.N();
            O.V_2 empty = O.m_2.a;
            // The text callback is rebuilt when either composer.f check is true or the slot is
            // empty. Otherwise the value from composer.N() is reused.
            if (f || onPasswordChange == empty) {
                onPasswordChange = new TextUpdateCallback(this.onDelete, this.passwordState, 2);
                composer.h0(onPasswordChange);
            }
            O.c0_2 mutableState2 = this.confirmState;
            z2.c_2 function1 = (z2.c_2) onPasswordChange;
            composer.q(false);
            composer.X(-100895499);
            boolean g = composer.g(this.isLoading);
            Object onDone = composer.N();
            if (g || onDone == empty) {
                onDone = new ChangeHandler(this.isLoading, mutableState2, 1);
                composer.h0(onDone);
            }
            composer.q(false);
            AgentScreens.LoginTextField(it, function1, "输入当前密码以确认", true, false, "delete-account-password", 7, new B.l0_2((z2.c_2) onDone, null, null, 62), null, composer, 1772928, 272);
            composer.X(-100893556);
            String it2 = this.errorMessage;
            if (it2 != null && !I2.o_2.x0(it2)) {
                K.k2_2.b(it2, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(a0.n_2.a, 0.0f, 10, 0.0f, 0.0f, 13), "delete-account-error"), this.accountInfo.err, C2.a_2.y(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.q(false);
            a0.q_2 l = a.a_2.K(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.m(a0.n_2.a, 0.0f, 22, 0.0f, 0.0f, 13), 1.0f), 50), A.e_2.b(14));
            // isLoading sets the opacity here (false gives 0.45, true gives 1.0). It is also the
            // second argument of the click modifier below.
            float f2 = !this.isLoading ? 0.45f : 1.0f;
            a0.q_2 g2 = C2.a_2.g(androidx.compose.foundation.a_2.b(l, this.accountInfo.err, h0.p_2.a), f2);
            G0.g_2 role = new G0.g_2(0);
            composer.X(-100876024);
            Object onSubmitClick = composer.N();
            // This value has no keys, so it is created once and keeps the confirmState instance
            // captured at that time.
            if (onSubmitClick == empty) {
                onSubmitClick = new StateSetter2(mutableState2, 17);
                composer.h0(onSubmitClick);
            }
            composer.q(false);
            a0.q_2 clickable = androidx.compose.foundation.a_2.f(g2, this.isLoading, null, role, (z2.a_2) onSubmitClick, 2);
            composer.X(-100874317);
            boolean g3 = composer.g(this.isSubmitting) | composer.g(this.isLoading);
            Object submitSemantics = composer.N();
            if (g3 || submitSemantics == empty) {
                // Rebuilt when either isSubmitting or isLoading changes, so the semantics always
                // reflect both current values.
                submitSemantics = new ActionSemantics(1, this.isSubmitting, this.isLoading);
                composer.h0(submitSemantics);
            }
            composer.q(false);
            a0.q_2 submitModifier = androidx.compose.ui.platform.a_2.a(G0.k_2.a(clickable, false, (z2.c_2) submitSemantics), "delete-account-submit");
            x0.H i = u.q_2.e(a0.b_2.h, false);
            int i2 = composer.P_3;
            O.n0_2 m = composer.m();
            a0.q_2 e = a0.a_2.d(composer, submitModifier);
            z0.k_2.c.getClass();
            z0.i_2 factory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, i, z0.j_2.f);
            O.d_2.Z(composer, m, z0.j_2.e);
            z0.h_2 setter = z0.j_2.g;
            // i2 is written only when composer.O_3 is set or the stored value differs from i2.
            if (composer.O_3 || !A2.k_2.a(composer.N(), Integer.valueOf(i2))) {
                CommonUtils.setIntAndInvoke(i2, composer, i2, setter);
            }
            O.d_2.Z(composer, e, z0.j_2.d);
            K.k2_2.b(this.isSubmitting ? "正在注销…" : "注销账号", null, h0.u_2.c, C2.a_2.y(17), null, N0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            // Closes the node opened by composer.b0() above, so the label is the button's child.
            composer.q(true);
        }
        return m2.z_2.a;
    }
}
