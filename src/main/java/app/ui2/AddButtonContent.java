/*
 * A composable content lambda that draws the add button's icon. The enabled flag and palette are
 * fixed when it is built, so a change to either needs a new instance.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Icon of the add-attachment button: a plus in the text colour, muted while the button is
 * disabled.
 */
public final class AddButtonContent implements Function2 {
    public final boolean enabled;
    public final EdaPalette palette;
    public final int kind;

    public AddButtonContent(boolean enabled, EdaPalette palette, int kind) {
        this.enabled = enabled;
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // With no forced or changed input the composer may skip and keep the icon drawn last time.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null content description marks the icon as decorative, and text3 is the palette
            // tone used in the disabled state.
            ComposeJava.Icon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null,
                    ComposeJava.size(androidx.compose.ui.Modifier.Companion, 22), this.enabled ? this.palette.text : this.palette.text3, composer, 432, 0);
        }
        return Unit.INSTANCE;
    }
}
