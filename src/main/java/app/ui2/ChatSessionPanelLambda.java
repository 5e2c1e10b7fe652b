package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.model.ColorDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AgentIconKt.AgentRing: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class ChatSessionPanelLambda implements Function2 {
    public final int shapeIndex;
    public final ColorDefinition colors;
    public final int size;
    public final boolean working;
    public final boolean animationsEnabled;
    public final DoubleValueAdapter clock;
    public final Modifier modifier;
    public final int changed;

    public ChatSessionPanelLambda(int shapeIndex, ColorDefinition colors, int size, boolean working, boolean animationsEnabled, DoubleValueAdapter clock, Modifier modifier, int changed) {
        this.shapeIndex = shapeIndex;
        this.colors = colors;
        this.size = size;
        this.working = working;
        this.animationsEnabled = animationsEnabled;
        this.clock = clock;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        AgentIconKt.AgentRing(this.shapeIndex, this.colors, this.size, this.working, this.animationsEnabled, this.clock, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
