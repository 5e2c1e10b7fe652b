package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Restart callback that replays ContentPanel with the captured elevation, content and defaults.
 * The int passed in is ignored, and the low bit is set on the changed flags before updateChangedFlags.
 */
public final class ElevatedContent implements Function2 {
    public final float $elevation;
    public final ComposableLambdaImpl $content;
    public final int $$changed;
    public final int $$default;

    public ElevatedContent(float f, ComposableLambdaImpl content, int i, int i2) {
        this.$elevation = f;
        this.$content = content;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChatActions.ContentPanel(this.$elevation, (Function2) this.$content, composer, updatedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
