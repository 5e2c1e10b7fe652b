/*
 * Adapts a stored block into a composable callback that takes a composer and a changed mask.
 * invoke casts its two arguments and dispatches on kind to one of four static helpers. Each helper
 * forwards block to a screen function together with updateChangedFlags(flags | 1). No helper reads
 * the changed value it receives, so recomposition uses only the flags captured at construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Chooses one of three screens by kind. Block and flags are fixed at construction and reused on
 * every call to invoke.
 */
public final class ActionLambda2 implements Function2 {
    public final Function0 block;
    public final int flags;
    /**
     * Kind 0 selects the voice chat composer, 1 the header, 2 the about screen, and any other
     * value also the about screen.
     */
    public final int kind;

    public ActionLambda2(int flags, int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    /**
     * The low bit of flags is always set before it reaches updateChangedFlags. For example, flags 4 becomes
     * 5.
     */
    public static Unit composeVoiceChat(Function0 block, int flags, Composer composer, int changed) {
        ChatComponents.VoiceChatComposer(block, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public static Unit composeHeader(Function0 block, int flags, Composer composer, int changed) {
        ChatComponents.showHeader(block, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    public static Unit composeAbout(Function0 block, int flags, Composer composer, int changed) {
        AgentScreens.AboutScreen(block, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same body as composeAbout; invoke reaches it for any kind outside 0 to 2, such as 3 or -1.
     */
    public static Unit composeAboutDefault(Function0 block, int flags, Composer composer, int changed) {
        AgentScreens.AboutScreen(block, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unboxing through Integer throws ClassCastException if the mask arrives as another Number
        // type.
        int changed = ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                return composeVoiceChat(this.block, this.flags, composer, changed);
            case 1:
                return composeHeader(this.block, this.flags, composer, changed);
            case 2:
                return composeAbout(this.block, this.flags, composer, changed);
            default:
                return composeAboutDefault(this.block, this.flags, composer, changed);
        }
    }
}
