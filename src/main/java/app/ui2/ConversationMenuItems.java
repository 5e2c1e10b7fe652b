/*
 * Composable label lambdas for menu entries, where variant selects what to draw. Variant 0 draws a
 * single glyph at 26sp, tinted with the palette's text color when checked and text3 otherwise.
 * Variants 1, 2 and every other value draw one of two fixed 16sp labels, chosen by checked, in the
 * palette's text color.
 */
package app.ui2;

import app.ui3.EdaPalette;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConversationMenuItems implements Function2 {
    /**
     * Fixed at construction. Any value other than 0, 1 or 2 reaches the default branch, which is
     * how the mute entry's variant 3 is served.
     */
    public final int variant;
    public final boolean $checked;
    public final EdaPalette $style;

    public ConversationMenuItems(boolean checked, EdaPalette style, int variant) {
        this.variant = variant;
        this.$checked = checked;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Every branch repeats the same skip test: when the low changed bits equal 2 and
                // skipping is allowed, the previously emitted text is kept.
                if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(26);
                    // This is the only branch where checked changes the color rather than the
                    // wording.
                    ComposeJava.Text("\uFF0B", null, (this.$checked ? this.$style.text : this.$style.text3), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // checked true and false select two different fixed labels; the two branches
                    // below follow the same pattern.
                    ComposeJava.Text((this.$checked ? "\u53D6\u6D88\u7F6E\u9876" : "\u7F6E\u9876"), null, this.$style.text, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ComposeJava.Text((this.$checked ? "\u6807\u4E3A\u5DF2\u8BFB" : "\u6807\u4E3A\u672A\u8BFB"), null, this.$style.text, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ComposeJava.Text((this.$checked ? "\u53D6\u6D88\u514D\u6253\u6270" : "\u6D88\u606F\u514D\u6253\u6270"), null, this.$style.text, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
