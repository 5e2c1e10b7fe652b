package app.ui2;

import app.model.AgentUtils;

/**
 * kind selects the text. 0 shows AgentUtils.roleHint(text), and 1 shows a removal question built
 * around text. 2 to 4 show text as it is, and any other value shows text tagged "login-error".
 */
public final class DialogActionLambda implements z2.e_2 {
    public final int kind;
    public final String text;

    public DialogActionLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                O.q_2 composer = (O.q_2) obj;
                // Every branch draws only if this test fails. When the low two bits of the second
                // argument equal 2 and composer.C() is true, composer.R() runs instead.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    K.k2_2.b(AgentUtils.roleHint(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return m2.z_2.a;
            case 1:
                O.q_2 composer2 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.R();
                } else {
                    // text is placed between a fixed prefix in corner brackets and a closing
                    // question mark.
                    K.k2_2.b(CommonUtils.appendStrings(new StringBuilder("移出「"), this.text, "」？"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return m2.z_2.a;
            case 2:
                O.q_2 composer3 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.R();
                } else {
                    K.k2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return m2.z_2.a;
            case 3:
                O.q_2 composer4 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.R();
                } else {
                    K.k2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return m2.z_2.a;
            case 4:
                O.q_2 composer5 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.R();
                } else {
                    K.k2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return m2.z_2.a;
            default:
                O.q_2 composer6 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.R();
                } else {
                    // Only this branch passes a modifier. Its flag arguments (48, 131068) differ
                    // from the other branches' (0, 131070) to match.
                    a0.q_2 tagged = androidx.compose.ui.platform.a_2.a(a0.n_2.a, "login-error");
                    K.k2_2.b(this.text, tagged, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 48, 0, 131068);
                }
                return m2.z_2.a;
        }
    }
}
