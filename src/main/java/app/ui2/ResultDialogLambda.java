package app.ui2;

/**
 * Kind 0 builds the change-password OK button and every other kind builds the login-error OK
 * button. Both pass onClick with their own test tag.
 */
public final class ResultDialogLambda implements z2.e_2 {
    public final int kind;
    public final z2.a_2 onClick;

    public ResultDialogLambda(z2.a_2 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                O.q_2 composer = (O.q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.C() is true. In that case only composer.R() runs.
                if ((intValue & 3) != 2 || !composer.C()) {
                    a0.q_2 tag = androidx.compose.ui.platform.a_2.a(a0.n_2.a, "change-password-done-ok");
                    W.a_2 dialogProvider = ComposeSingletons.emptyStateLambda;
                    K.n0_2.i(this.onClick, tag, false, null, null, null, null, null, dialogProvider, composer, 805306416, 508);
                    break;
                } else {
                    composer.R();
                    break;
                }
            default:
                O.q_2 composer2 = (O.q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.C()) {
                    a0.n_2 modifier = a0.n_2.a;
                    a0.q_2 tag2 = androidx.compose.ui.platform.a_2.a(modifier, "login-error-ok");
                    W.a_2 composableLambda = ComposableLambdas2.firstLambda;
                    K.n0_2.i(this.onClick, tag2, false, null, null, null, null, null, composableLambda, composer2, 805306416, 508);
                    break;
                } else {
                    composer2.R();
                    break;
                }
        }
        return m2.z_2.a;
    }
}
