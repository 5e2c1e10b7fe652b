/*
 * Composable content lambda that shows one line of text derived from the captured string, chosen
 * by kind. Kind 0 shows AgentUtils.roleHint(text), kind 1 wraps text in a removal question, kinds
 * 2 to 4 show text as it is, and any other kind shows text with the test tag "login-error". Each
 * branch applies the same skip check before drawing.
 */
package app.ui2;

import app.model.AgentUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogActionLambda implements Function2 {
    public final int kind;
    public final String text;

    public DialogActionLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Every branch draws only if this test fails. When the low two bits of the second
                // argument equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd() runs instead.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeJava.Text(AgentUtils.roleHint(this.text), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The question is built by CommonUtils.appendTwo from a builder holding the
                    // opening mark, then text, then the closing mark.
                    ComposeJava.Text(CommonUtils.appendTwo(new StringBuilder("移出「"), this.text, "」？"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Kinds 2, 3 and 4 have identical bodies and show text unchanged.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeJava.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposeJava.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ComposeJava.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Only this branch passes a modifier; the test tag lets UI tests find the
                    // error text.
                    Modifier tagged = TestTagKt.testTag(Modifier.Companion, "login-error");
                    // The changed value and the final mask differ from the other branches, in step
                    // with the non-null modifier argument.
                    ComposeJava.Text(this.text, tagged, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 48, 0, 131068);
                }
                return Unit.INSTANCE;
        }
    }
}
