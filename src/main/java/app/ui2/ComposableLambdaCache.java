package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable texts of the sidebar menus, built once when the class loads.
 */
public abstract class ComposableLambdaCache {
    /** The sidebar group menu's rename item. */
    public static final ComposableLambdaImpl switcherLambda1 = new ComposableLambdaImpl(-1306281340, false, (Function2) (composerArg, changedArg) -> {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.Text("重命名分组", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    });
}
