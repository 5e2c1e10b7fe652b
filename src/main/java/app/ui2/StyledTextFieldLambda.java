/*
 * Captures every argument of one CallScreenKt.VideoViewer call and replays them when invoked with
 * a Composer. The second invoke argument is converted to int and discarded. The
 * PlaybackController, callbacks and dialogs lambda are passed as the stored references each time,
 * so the call sees whatever state those objects hold at that moment.
 */
package app.ui2;

import app.chat.PlaybackController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds arguments that invoke forwards in the same order to CallScreenKt.VideoViewer.
 */
public final class StyledTextFieldLambda implements Function2 {
    public final String name;
    public final PlaybackController session;
    public final int position;
    public final boolean fullscreen;
    public final String status;
    public final boolean saving;
    public final boolean external;
    public final Function0 onFullscreen;
    public final Function0 onClose;
    public final Function0 onOpenExternal;
    public final Function0 onSave;
    /**
     * Passed through as the twelfth VideoViewer argument, after onSave.
     */
    public final ComposableLambdaImpl dialogs;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments map by position: the first boolean becomes fullscreen, the second saving and the
     * third external. The last two ints become changedFlags and then defaultFlags.
     */
    public StyledTextFieldLambda(String str, PlaybackController playbackController, int i, boolean z, String str2, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, ComposableLambdaImpl composableLambdaN, int i2, int i3) {
        this.name = str;
        this.session = playbackController;
        this.position = i;
        this.fullscreen = z;
        this.status = str2;
        this.saving = z2;
        this.external = z3;
        this.onFullscreen = function0;
        this.onClose = function02;
        this.onOpenExternal = function03;
        this.onSave = function04;
        this.dialogs = composableLambdaN;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changedFlags gets its low bit set. defaultFlags is passed to updateChangedFlags unchanged, so keep
        // the two separate.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Both flag values go last, after the Composer, with the changed flags first and the
        // defaults second.
        CallScreenKt.VideoViewer(this.name, this.session, this.position, this.fullscreen, this.status, this.saving, this.external, this.onFullscreen, this.onClose, this.onOpenExternal, this.onSave, this.dialogs, composer, updatedFlags, updatedDefaults);
        return Unit.INSTANCE;
    }
}
