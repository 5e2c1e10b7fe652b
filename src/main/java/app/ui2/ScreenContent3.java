package app.ui2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition callback that calls ChatActions.SearchContent again with every argument captured
 * at construction, plus the composer it is handed.
 */
public final class ScreenContent3 implements Function2 {
    public final List items;
    public final Function2 content;
    public final Function0 shape;
    public final List extras;
    public final int flags;
    public final String tag;
    public final boolean enabled;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int padding;
    public final String label;
    public final Function1 onDismiss;

    public ScreenContent3(String tag, String label, List items, boolean z, Function2 content, Function1 function1, Function1 function12, Function0 shape, List extras, Function1 function14, int i, int i2) {
        this.tag = tag;
        this.label = label;
        this.items = items;
        this.enabled = z;
        this.content = content;
        this.onClick = function1;
        this.onLongClick = function12;
        this.shape = shape;
        this.extras = extras;
        this.onDismiss = function14;
        this.flags = i;
        this.padding = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before they are normalised, and only the result is
        // passed on.
        int chatState2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow the constructor's order, not the field order. Flags and padding are
        // kept apart and go after the composer, with padding last.
        ChatActions.SearchContent(this.tag, this.label, this.items, this.enabled, this.content, this.onClick, this.onLongClick, this.shape, this.extras, this.onDismiss, composer, chatState2, this.padding);
        return Unit.INSTANCE;
    }
}
