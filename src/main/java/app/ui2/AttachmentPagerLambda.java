package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AttachmentComposablesKt.AttachmentPager: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AttachmentPagerLambda implements Function2 {
    public final List data;
    public final String name;
    public final Modifier modifier;
    public final String label;
    public final Color background;
    public final int changed;

    public AttachmentPagerLambda(List data, String name, Modifier modifier, String label, Color background, int changed) {
        this.data = data;
        this.name = name;
        this.modifier = modifier;
        this.label = label;
        this.background = background;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        AttachmentComposablesKt.AttachmentPager(this.data, this.name, this.modifier, this.label, this.background, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
