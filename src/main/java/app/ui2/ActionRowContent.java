/*
 * Restarts the sidebar group header composable with the arguments captured at its first call, so
 * the runtime can recompose that call alone. invoke reads and ignores the incoming changed int,
 * rebuilds the flags from the stored mask, and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRowContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onToggle;
    public final Function0 onAction;
    public final int flags;
    public final String actionLabel;
    public final String title;
    public final int count;
    public final boolean expanded;
    public final int defaults;

    /**
     * Captures the header's arguments plus the caller's changed mask (i2) and default-parameter
     * mask (i3). Both masks are passed back unchanged apart from the single bit set below.
     */
    public ActionRowContent(String str, int i, boolean z, Modifier modifier, String str2, Function0 function0, Function0 function02, int i2, int i3) {
        this.title = str;
        this.count = i;
        this.expanded = z;
        this.modifier = modifier;
        this.actionLabel = str2;
        this.onToggle = function0;
        this.onAction = function02;
        this.flags = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting bit 1 marks the call as forced under Compose's changed-flag convention, so the
        // header recomposes even when its arguments compare equal.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Arguments follow the constructor's order. Flags and defaults are not part of it: flags
        // goes after the composer and defaults goes last.
        ChatActions.drawSidebarGroupHeader(this.title, this.count, this.expanded, this.modifier, this.actionLabel, this.onToggle, this.onAction, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
