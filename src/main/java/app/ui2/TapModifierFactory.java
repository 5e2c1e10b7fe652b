/*
 * A composed-modifier factory: each time it composes, it wraps the receiver modifier in a
 * clickable that calls the captured onClick.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The composed factory of AvatarUiKt.tapClickable (kind 1): a modifier that runs onClick on a tap.
 */
public final class TapModifierFactory implements Function3 {
    public final Function0 onClick;
    public final int kind;

    public TapModifierFactory(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    /**
     * Takes the modifier, the Composer and the changed flags; the flags go unread, and the replace
     * group brackets the clickable call.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ((Composer) composer).startReplaceGroup(-1553716213);
        Modifier modifier = ComposeJava.clickable((Modifier) receiver, true, null, null, this.onClick);
        ((Composer) composer).endReplaceGroup();
        return modifier;
    }
}
