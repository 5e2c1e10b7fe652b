/*
 * A composable lambda that emits one TextButton running onClick. kind selects the test tag and the
 * button content. Kind 0 uses the change-password-done-ok tag with
 * ComposeSingletons.emptyStateLambda. Every other kind uses login-error-ok with
 * ComposableLambdas2.firstLambda.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResultDialogLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;

    /**
     * The callback comes first and the kind second, which is the reverse of the field order.
     */
    public ResultDialogLambda(Function0 function0, int i) {
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.getSkipping() is true. In that case only composer.skipToGroupEnd() runs.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Modifier tag = TestTagKt.testTag(Modifier.Companion, "change-password-done-ok");
                    ComposableLambdaImpl dialogProvider = ComposeSingletons.emptyStateLambda;
                    // The shared singleton lambda supplies the button content, and the two
                    // trailing ints go to TextButton as its changed and default flags.
                    ButtonKt.TextButton(this.onClick, tag, false, null, null, null, null, null, null, (Function3) dialogProvider, composer, 805306416, 508);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                // Applies the same skip rule as kind 0, using the second composer.
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier tag2 = TestTagKt.testTag(modifier, "login-error-ok");
                    ComposableLambdaImpl composableLambda = ComposableLambdas2.firstLambda;
                    ButtonKt.TextButton(this.onClick, tag2, false, null, null, null, null, null, null, (Function3) composableLambda, composer2, 805306416, 508);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        // Both branches break to here, so the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
