/*
 * Holds one static U0_2, built once at class load, whose e is set from T() only when o1.i_2.c()
 * returns true, and is null otherwise.
 */
package app.text;

import A0.U0_2;

public final class DefaultParagraphStyle {
    public static final U0_2 defaultTextStyle;

    static {
        U0_2 style = new U0_2(18, false);
        style.e = o1.i_2.c() ? style.T() : null;
        defaultTextStyle = style;
    }
}
