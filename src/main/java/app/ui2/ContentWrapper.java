/*
 * Restart lambda for the SettingsTextField composable. It holds every argument of one call and,
 * when Compose invokes it with a Composer, repeats that call with the same values. changed and
 * flags are the caller's two integer masks, both captured at construction.
 */
package app.ui2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final String title;
    public final Function1 onClick;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final String tag;
    public final int iconRes;
    public final KeyboardActions colors;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    /**
     * Parameters are stored in the same order SettingsTextField takes them, so the call in invoke
     * is a straight copy of the fields.
     */
    public ContentWrapper(String title, Function1 onClick, String subtitle, boolean enabled, boolean selected, String tag, int iconRes, KeyboardActions colors, Modifier modifier, int changed, int flags) {
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.tag = tag;
        this.iconRes = iconRes;
        this.colors = colors;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 of changed is always set before updateChangedFlags. flags passes through untouched, and
        // changedObj is only unboxed.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String title = this.title;
        Function1 onClick = this.onClick;
        // composer and the updated mask are inserted just before flags; every other argument keeps
        // its constructor position.
        AgentScreens.SettingsTextField(title, onClick, subtitle, enabled, selected, tag, iconRes, colors, modifier, composer, updated, flags);
        return Unit.INSTANCE;
    }
}
