package app.ui2;

/**
 * Three shared instances, one per kind. Kind 0 is for SettingsSubPage, 1 for TextButton, and any
 * other value for a lazy item.
 */
public final class SettingsPageContent implements z2.f_2 {
    public static final SettingsPageContent settingsSubPage;
    public static final SettingsPageContent textButton;
    public static final SettingsPageContent item;
    public final int kind;

    public SettingsPageContent(int n) {
        this.kind = n;
    }

    @Override
    public final Object f(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                // Each kind casts the scope to its own type, so using an instance in the wrong
                // scope throws ClassCastException.
                u.z_2 columnScope = (u.z_2) scopeObject;
                O.q_2 composer = (O.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                A2.k_2.e(columnScope, "$this$SettingsSubPage");
                // The mask keeps bits 0 and 4. Only 16 can take the R path, and only when C() is
                // true.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.R();
                } else {
                    CallScreenKt.SaveLocationNotice(0, composer);
                }
                return m2.z_2.a;
            }
            case 1: {
                u.j0_2 textButtonScope = (u.j0_2) scopeObject;
                O.q_2 composer = (O.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                A2.k_2.e(textButtonScope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.R();
                } else {
                    // Draws with color h0.u_2.c; 390 is passed unchanged with the composer.
                    K.k2_2.b("\u5173\u95ed", null, h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                }
                return m2.z_2.a;
            }
            default: {
                v.c_2 itemScope = (v.c_2) scopeObject;
                O.q_2 composer = (O.q_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                A2.k_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.R();
                } else {
                    // Only the fourth float, 24, is nonzero.
                    u.e_2.b(composer, androidx.compose.foundation.layout.a_2.m(a0.n_2.a, 0.0F, 0.0F, 0.0F, 24, 7));
                }
                return m2.z_2.a;
            }
        }
    }

    static {
        settingsSubPage = new SettingsPageContent(0);
        textButton = new SettingsPageContent(1);
        item = new SettingsPageContent(2);
    }
}
