/*
 * Provides the hang-up button's content as one shared composable lambda. When it draws, it shows
 * the filled call icon at 28dp, rotated 135 degrees, in white, with the escaped string as its
 * content description.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon contents of the voice call's round buttons: hangupIcon draws the hang-up glyph in white.
 */
public final class CallIcons implements Function2 {
    /**
     * The lambda is created once as a static, so every use shares this instance under one fixed
     * group key.
     */
    public static final ComposableLambdaImpl hangupIcon = new ComposableLambdaImpl(-1046230187, false, new CallIcons());

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits of binary 10 mean nothing changed. If the composer may also skip, the whole
        // group is skipped and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.Icon(androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE), "\u6302\u65ad",
                    androidx.compose.ui.draw.RotateKt.rotate(ComposeJava.size(Modifier.Companion, 28), 135.0F), ComposeJava.getWhite(), composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
