package app.ui2;

public final class TextLambda implements z2.e_2 {
    public final agentAssets.ColorPalette style;
    public final String text;
    public final int kind;

    public TextLambda(agentAssets.ColorPalette style, String text, int kind) {
        this.kind = kind;
        this.style = style;
        this.text = text;
    }

    /**
     * Holds the same fields as the other constructor with the argument order swapped, so each call
     * site picks one by its first type.
     */
    public TextLambda(String text, agentAssets.ColorPalette style, int kind) {
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    public static m2.z_2 showPrimaryText(agentAssets.ColorPalette style, String text, O.q_2 composer, int changed) {
        // composer.C() is consulted only when the low two bits of changed are exactly 2. For
        // example, changed 6 gives 6 & 3 = 2, while changed 3 always draws the text.
        if ((changed & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            long fontSize = C2.a_2.y(15);
            long color = style.text;
            // In every variant here, 3072 goes with a non-zero fontSize, and 0 goes with the 0L
            // size slot.
            K.k2_2.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return m2.z_2.a;
    }

    public static m2.z_2 showErrorTitle(agentAssets.ColorPalette style, String text, O.q_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            long color = style.err;
            long fontSize = C2.a_2.y(16);
            K.k2_2.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return m2.z_2.a;
    }

    public static m2.z_2 showSecondaryText(String text, agentAssets.ColorPalette style, O.q_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            long text2 = style.text2;
            K.k2_2.b(text, null, text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return m2.z_2.a;
    }

    public static m2.z_2 showSecondaryTextWithSemantics(agentAssets.ColorPalette style, String text, O.q_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            long text2 = style.text2;
            a0.n_2 modifier = a0.n_2.a;
            composer.X(116533244);
            // remembered semantics block, created once per composition
            Object properties = composer.N();
            if (properties == O.m_2.a) {
                properties = new AccessibilityLabels(8);
                composer.h0(properties);
            }
            // Whatever the slot already held must implement z2.c_2, or this cast throws.
            z2.c_2 semanticsBlock = (z2.c_2) properties;
            composer.q(false);
            K.k2_2.b(text, G0.k_2.a(modifier, false, semanticsBlock), text2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
        }
        return m2.z_2.a;
    }

    public static m2.z_2 showErrorText(agentAssets.ColorPalette style, String text, O.q_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            long color = style.err;
            K.k2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return m2.z_2.a;
    }

    public static m2.z_2 showTertiaryText(agentAssets.ColorPalette style, String text, O.q_2 composer, int changed) {
        if ((changed & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            long color = style.text3;
            long fontSize = C2.a_2.y(13);
            K.k2_2.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return m2.z_2.a;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        O.q_2 composer = (O.q_2) composerObj;
        // Unlike ActionLambda2, any Number is accepted here, and only its int value is used.
        int changed = ((Number) changedObj).intValue();
        switch (this.kind) {
            case 0:
                return showPrimaryText(this.style, this.text, composer, changed);
            case 1:
                return showErrorTitle(this.style, this.text, composer, changed);
            case 2:
                return showSecondaryText(this.text, this.style, composer, changed);
            case 3:
                return showSecondaryTextWithSemantics(this.style, this.text, composer, changed);
            case 4:
                return showErrorText(this.style, this.text, composer, changed);
            // Any kind from 5 up, or a negative kind, shows tertiary text.
            default:
                return showTertiaryText(this.style, this.text, composer, changed);
        }
    }
}
