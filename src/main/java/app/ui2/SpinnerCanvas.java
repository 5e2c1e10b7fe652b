/*
 * Canvas draw block for an animated icon. It builds one path from the two SvgPathBuilders in
 * colors, then calls drawSpecPath and drawEyes twice each, once with a base spec and once with a
 * spin or done spec, cross-faded by a shared fade value. The scale unit, centre and stroke width
 * are derived from the DrawScope size on every call.
 */
package app.ui2;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerCanvas implements Function1 {

    public final boolean animated;
    public final DoubleValueAdapter progress;
    public final State fade;
    public final long seed;
    public final Pair colors;
    public final float radius;
    public final long color;
    public final int segments;
    public final KeyframeInterpolator spinSpec;
    public final double period;
    public final int index;

    public SpinnerCanvas(boolean animated, DoubleValueAdapter progress, double period, Pair colors, int segments, KeyframeInterpolator spinSpec, int index, State fade, long seed, float radius, long color) {
        this.animated = animated;
        this.progress = progress;
        this.period = period;
        this.colors = colors;
        this.segments = segments;
        this.spinSpec = spinSpec;
        this.index = index;
        this.fade = fade;
        this.seed = seed;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        float morph;
        Pair actionButtonConfig = this.colors;
        State fadeState = this.fade;
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        boolean isAnimated = this.animated;
        // When not animated, time is fixed at 0 and morph below is 0, so the drawing is static.
        double doubleValue = isAnimated ? ((Number) this.progress.getValue()).doubleValue() : 0.0d;
        // Scale unit: the smaller canvas side divided by 120; for example, a 240 by 360 canvas
        // gives 2.
        float width = ComposeJava.getMinDimension(ComposeJava.getSize(drawScope)) / 120.0f;
        // Example: 25 segments give round(4.0) = 4, and 10 segments give round(1.6) = 2.
        float baseStroke = (float) Math.round(this.segments * 0.16f);
        long center = OffsetKt.Offset(ComposeJava.getWidth(ComposeJava.getSize(drawScope)) / 2.0f, ComposeJava.getHeight(ComposeJava.getSize(drawScope)) / 2.0f);
        if (isAnimated) {
            double cycle = this.period;
            // For non-negative time, phase is the position within one period, in the range 0 to 1.
            // For example, period 2.0 and time 3.5 give phase 0.75 and morph (1 - 0.75) * 2 = 0.5.
            float phase = (float) ((doubleValue % cycle) / cycle);
            // Ping-pong between the two shapes over one period
            morph = phase < 0.5f ? 2 * phase : (1 - phase) * 2.0f;
        } else {
            morph = 0.0f;
        }
        AndroidPath path = ((SvgPathBuilder) actionButtonConfig.getFirst()).toPath((SvgPathBuilder) actionButtonConfig.getSecond(), morph);
        // Example: a base stroke of 4 with a unit of 2 gives a stroke width of 8.
        float strokeWidth = baseStroke * width;
        // The base pass is weighted 1 - fade and the spin pass below is weighted fade, so the two
        // weights always sum to 1.
        AgentIconKt.drawSpecPath(isAnimated, doubleValue, center, width, drawScope, this.seed, strokeWidth, path, AgentIconKt.baseSpec, 1.0f - ((Number) fadeState.getValue()).floatValue(), false);
        AgentIconKt.drawSpecPath(isAnimated, doubleValue, center, width, drawScope, this.seed, strokeWidth, path, this.spinSpec, ((Number) fadeState.getValue()).floatValue(), true);
        // index picks the matching entry from workingSpecs here and from doneSpecs below, weighted
        // 1 - fade and fade like the two path passes.
        AgentIconKt.drawEyes(isAnimated, doubleValue, center, width, this.radius, drawScope, this.color, (KeyframeInterpolator) AgentIconKt.workingSpecs.get(this.index), 1.0f - ((Number) fadeState.getValue()).floatValue());
        AgentIconKt.drawEyes(isAnimated, doubleValue, center, width, this.radius, drawScope, this.color, (KeyframeInterpolator) AgentIconKt.doneSpecs.get(this.index), ((Number) fadeState.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
