package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition callback that calls drawSidebarGroupHeader again with the captured arguments.
 */
public final class ActionRowContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int flags;
    public final String subtitle;
    public final String title;
    public final int count;
    public final boolean enabled;
    public final int padding;

    public ActionRowContent(String str, int i, boolean z, Modifier modifier, String str2, Function0 function0, Function0 function02, int i2, int i3) {
        this.title = str;
        this.count = i;
        this.enabled = z;
        this.modifier = modifier;
        this.subtitle = str2;
        this.onFirst = function0;
        this.onSecond = function02;
        this.flags = i2;
        this.padding = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured flags before they are normalised. Only the normalised value
        // is passed on.
        int chatState2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow the constructor's order. Flags and padding are not part of it: flags
        // goes after the composer and padding goes last.
        ChatActions.drawSidebarGroupHeader(this.title, this.count, this.enabled, this.modifier, this.subtitle, this.onFirst, this.onSecond, composer, chatState2, this.padding);
        return Unit.INSTANCE;
    }
}
