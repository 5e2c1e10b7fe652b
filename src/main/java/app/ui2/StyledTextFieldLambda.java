package app.ui2;

import app.chat.PlaybackController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds arguments that invoke forwards in the same order to CallScreenKt.VideoViewer. textStyle holds a
 * PlaybackController and colors holds a ComposableLambdaImpl.
 */
public final class StyledTextFieldLambda implements Function2 {
    public final String text;
    public final PlaybackController textStyle;
    public final int lines;
    public final boolean enabled;
    public final String hint;
    public final boolean singleLine;
    public final boolean readOnly;
    public final Function0 onTextChange;
    public final Function0 onFocus;
    public final Function0 onImeAction;
    public final Function0 onClick;
    public final ComposableLambdaImpl colors;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledTextFieldLambda(String str, PlaybackController playbackController, int i, boolean z, String str2, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, ComposableLambdaImpl composableLambdaN, int i2, int i3) {
        this.text = str;
        this.textStyle = playbackController;
        this.lines = i;
        this.enabled = z;
        this.hint = str2;
        this.singleLine = z2;
        this.readOnly = z3;
        this.onTextChange = function0;
        this.onFocus = function02;
        this.onImeAction = function03;
        this.onClick = function04;
        this.colors = composableLambdaN;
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
        ComposableLambdaImpl composableLambdaN = this.colors;
        CallScreenKt.VideoViewer(this.text, this.textStyle, this.lines, this.enabled, this.hint, this.singleLine, this.readOnly, this.onTextChange, this.onFocus, this.onImeAction, this.onClick, composableLambdaN, composer, updatedFlags, updatedDefaults);
        return Unit.INSTANCE;
    }
}
