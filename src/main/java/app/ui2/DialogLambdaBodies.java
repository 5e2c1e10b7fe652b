package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The two composable bodies DialogDefaults wraps. Nothing reads DialogDefaults, so nothing tells
 * what they draw: each one only takes part in the composer's skip protocol.
 */
public final class DialogLambdaBodies implements Function2 {
    public static final DialogLambdaBodies first = new DialogLambdaBodies(0);
    public static final DialogLambdaBodies second = new DialogLambdaBodies(1);
    public final int kind;

    public DialogLambdaBodies(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
