/*
 * Holds a composable that draws a DouLook, plus static helpers that build and stroke
 * android.graphics paths from model geometry. showLook sizes a centred Box to i and draws on a
 * Canvas 1.3416 times that size. Its per-look state lives in remembered slots: a MetricsCollector,
 * a phase double state and a boolean state, all rebuilt whenever the look changes. It also
 * remembers an animations flag read from the system animator scale. The SpeedSampler effect and
 * the CanvasDrawer4 draw lambda receive that same state, and that shared state is how the effect's
 * updates reach drawing.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.model.ArcPoint;
import app.model.BlobGeometry;
import app.model.ConnectionState;
import app.model.DouArc;
import app.model.DouLook;
import app.model.DoublePoint;
import app.model.PetState;
import app.model.Segment;
import app.model.TrigTables;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import upload.ClickActionFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public abstract class DrawingUtils {
    /**
     * This map is one per process and shared by all callers; ConcurrentHashMap allows access from
     * several threads and rejects null keys and values.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    /**
     * Built on first access and then reused; LazyKt.lazy synchronizes by default, so the factory
     * runs at most once.
     */
    public static final Lazy lazyDefault = LazyKt.lazy(new ClickActionFactory(24));

    /**
     * i2 carries Compose's changed bits, three per argument, in the order look, i, modifier,
     * petState. i3 marks defaulted arguments: bit 4 for modifier and bit 8 for petState, which
     * then fall back to Modifier.Companion and PetState.IDLE.
     */
    public static final void showLook(DouLook douLook, int i, Modifier modifier, PetState petState, Composer composer, int i2, int i3) {
        Intrinsics.checkNotNullParameter(douLook, "look");
        composer.startRestartGroup(-372306466);
        int i4;
        // When the caller gives no change information for look, the composer is asked: 4 marks it
        // changed and 2 unchanged. The pattern repeats for i with 32/16, for modifier with 256/128
        // and for petState with 2048/1024.
        if ((i2 & 6) == 0) {
            i4 = (composer.changedInstance(douLook) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changed(i) ? 32 : 16;
        }
        int i5 = i3 & 4;
        Modifier modifier2 = modifier;
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composer.changed(modifier) ? 256 : 128;
        }
        int i6 = i3 & 8;
        PetState petState2 = petState;
        if (i6 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= composer.changed(petState) ? 2048 : 1024;
        }
        // The body is skipped only when all four arguments report unchanged and composer.getSkipping()
        // holds. The restart below is registered either way.
        if ((i4 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i6 != 0) {
                petState2 = PetState.IDLE;
            }
            composer.startReplaceGroup(987817364);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1789636112);
            boolean f = composer.changed(context);
            Object animationsValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The flag is recomputed only on first composition or when the Context changes, so a
            // settings change under the same Context is not seen. Any exception from the lookup
            // falls back to 1.0, which leaves animations on.
            if (f || animationsValue == empty) {
                Object scale;
                try {
                    scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
                } catch (Throwable th) {
                    scale = ResultKt.createFailure(th);
                }
                Float defaultScale = 1.0f;
                // animations run unless the system animator scale is zero
                animationsValue = ((Number) (scale instanceof Result.Failure ? defaultScale : scale)).floatValue() > 0.0f;
                composer.updateRememberedValue(animationsValue);
            }
            Boolean animationsEnabled = (Boolean) animationsValue;
            boolean booleanValue = animationsEnabled;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.startReplaceGroup(1697953489);
            boolean f2 = composer.changed(douLook);
            Object controllerValue = composer.rememberedValue();
            // The controller is keyed on the look alone and keeps the petState it was created
            // with. A later petState change rebuilds only the SpeedSampler and the draw lambda.
            if (f2 || controllerValue == empty) {
                controllerValue = new MetricsCollector(douLook, petState2);
                composer.updateRememberedValue(controllerValue);
            }
            MetricsCollector modeTransitionController = (MetricsCollector) controllerValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1697955471);
            boolean f3 = composer.changed(douLook);
            Object phaseValue = composer.rememberedValue();
            // Phase restarts at 0.0 for every new look, and the boolean state below restarts at
            // false.
            if (f3 || phaseValue == empty) {
                phaseValue = androidx.compose.runtime.SnapshotDoubleStateKt.mutableDoubleStateOf(0.0d);
                composer.updateRememberedValue(phaseValue);
            }
            MutableDoubleState phase = (MutableDoubleState) phaseValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1697957515);
            boolean f4 = composer.changed(douLook);
            Object stateValue = composer.rememberedValue();
            if (f4 || stateValue == empty) {
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState mutableState = (MutableState) stateValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1697960767);
            // (i4 & 112) == 32 means i changed, and i8 == 2048 means petState changed. Either one,
            // or a new animations flag, state or controller, rebuilds the effect body.
            boolean z = (i4 & 112) == 32 | (composer.changed(booleanValue) | composer.changed(mutableState)) | composer.changed(phase) | composer.changedInstance(modeTransitionController);
            int i8 = i4 & 7168;
            boolean z2 = z | i8 == 2048;
            Object samplerValue = composer.rememberedValue();
            if (z2 || samplerValue == empty) {
                samplerValue = new SpeedSampler(booleanValue, i, modeTransitionController, petState2, mutableState, phase, null);
                composer.updateRememberedValue(samplerValue);
            }
            Function2 function2 = (Function2) samplerValue;
            composer.endReplaceGroup();
            // The effect is cancelled and relaunched only when the controller, the petState or the
            // animations flag differs. A new SpeedSampler alone does not restart it, because it is
            // the block and not a key.
            EffectsKt.LaunchedEffect(modeTransitionController, petState2, animationsEnabled, function2, composer, 0);
            float f6 = i;
            Modifier sized = ComposeJava.size(modifier2, f6);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int i9 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created while inserting and reused otherwise. The measure policy,
            // composition locals, key hash and modifier are then applied, and endNode below closes
            // the node after the Canvas child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i9))) {
                CommonUtils.updateAndApply(i9, composer, i9, nodeSetter);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier canvasModifier = ComposeJava.size(Modifier.Companion, f6 * 1.3416001f);
            composer.startReplaceGroup(-825934676);
            boolean z3 = composer.changed(booleanValue) | composer.changed(mutableState) | composer.changedInstance(modeTransitionController) | composer.changed(phase) | i8 == 2048 | composer.changedInstance(douLook);
            Object drawValue = composer.rememberedValue();
            if (z3 || drawValue == empty) {
                drawValue = new CanvasDrawer4(booleanValue, modeTransitionController, petState2, douLook, mutableState, phase);
                composer.updateRememberedValue(drawValue);
            }
            Function1 function1 = (Function1) drawValue;
            composer.endReplaceGroup();
            CanvasKt.Canvas(canvasModifier, function1, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart replays the call with the resolved modifier and petState and the
            // original flags, so defaulted arguments stay marked as defaulted.
            scope.updateScope(new ShowLookRestart(douLook, i, modifier2, petState2, i2, i3));
        }
    }

    /**
     * No density scaling happens here; the value only passes through TrigTables.round2 and is
     * narrowed to float.
     */
    public static final float toDp(double d) {
        TrigTables trigTables = TrigTables.INSTANCE;
        return (float) TrigTables.round2(d);
    }

    /**
     * Appends an arc to (d3, d4) as ten straight segments and assumes the path already stands at
     * (d, d2). The radius is half the chord but at least 5.5, and the centre lies on the chord's
     * perpendicular bisector.
     */
    public static final void addRoundCorner(Path path, double d, double d2, double d3, double d4) {
        double d5 = d3 - d;
        double d6 = d4 - d2;
        double sqrt = Math.sqrt((d6 * d6) + (d5 * d5));
        // Coincident end points would divide by zero below, so nothing is added.
        if (sqrt <= 1.0E-9d) {
            return;
        }
        double max = Math.max(5.5d, sqrt / 2);
        // This is the distance from the chord midpoint to the centre, and it is zero once the
        // chord reaches 11. For example, a chord of 6 gives radius 5.5 and an offset of √(30.25 −
        // 9) ≈ 4.61.
        double sqrt2 = Math.sqrt(Math.max(0.0d, (max * max) - ((sqrt * sqrt) / 4))) * 1.0d;
        double d7 = ((d5 / 2) + d) - ((d6 * sqrt2) / sqrt);
        double d8 = ((d6 / 2) + d2) + ((sqrt2 * d5) / sqrt);
        double atan2 = Math.atan2(d2 - d8, d - d7);
        double atan22 = Math.atan2(d4 - d8, d3 - d7) - atan2;
        // The sweep is forced into [0, 2π), so the arc always runs with increasing angle. For
        // (0,0)→(20,0): the centre is (10,0), the start angle is π, and the raw sweep −π becomes
        // π, so the points pass through (10, −10).
        while (atan22 < 0.0d) {
            atan22 += 6.283185307179586d;
        }
        int i = 1;
        // i runs from 1 to 10, so the start point is not repeated and the last point lands exactly
        // on the end point.
        while (i < 11) {
            double d11 = atan2 + ((i * atan22) / 10);
            path.lineTo((float) ((Math.cos(d11) * max) + d7), (float) ((Math.sin(d11) * max) + d8));
            i++;
        }
    }

    /**
     * Builds an ARGB int whose alpha is d clamped to 0..1 and rounded onto 0..255. The RGB part is
     * the low 24 bits of the hex text after any leading #, so alpha digits in the text are dropped
     * and unparsable text gives black. For example, "#FF8800" with 0.5 gives alpha 128 and the
     * result 0x80FF8800.
     */
    public static final int parseColor(String str, double d) {
        Long k0 = StringsKt.toLongOrNull(StringsKt.removePrefix(str, "#"), 16);
        long longValue = k0 != null ? k0.longValue() : 0L;
        return ((int) (TrigTables.clamp01(d) * 255 + 0.5d) << 24) | (((int) longValue) & 16777215);
    }

    public static final boolean isConnectedState(ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter(connectionState, "connection");
        // The result depends on declaration order: ordinals 4, 6 and 7 count as connected, so
        // reordering or inserting ConnectionState constants changes it.
        int ordinal = connectionState.ordinal();
        return ordinal == 4 || ordinal == 6 || ordinal == 7;
    }

    /**
     * Returns a closed curve through every point, turning each span of a uniform Catmull-Rom
     * spline into a cubic Bézier with 1/6 tangent scaling. An empty list gives an empty path, and
     * fewer than three points give only a move and a close.
     */
    public static final Path smoothPath(ArrayList list) {
        Path path = new Path();
        if (list.isEmpty()) {
            return path;
        }
        path.moveTo((float) ((DoublePoint) list.get(0)).x, (float) ((DoublePoint) list.get(0)).y);
        ArrayList basePoints = BlobGeometry.basePoints;
        int size = list.size();
        List segments;
        if (size < 3) {
            segments = EmptyList.INSTANCE;
        } else {
            ArrayList result = new ArrayList(size);
            // control points of each closed-curve segment come from the neighbouring points
            for (int i = 0; i < size; i++) {
                // Indices wrap modulo size, so the curve closes smoothly at point 0; with four
                // points, span 3 uses points 2, 3, 0 and 1.
                DoublePoint prev = (DoublePoint) list.get((i - 1 + size) % size);
                DoublePoint cur = (DoublePoint) list.get(i);
                DoublePoint next = (DoublePoint) list.get((i + 1) % size);
                DoublePoint afterNext = (DoublePoint) list.get((i + 2) % size);
                DoublePoint control1 = new DoublePoint((next.x - prev.x) * 0.16666666666666666d + cur.x, (next.y - prev.y) * 0.16666666666666666d + cur.y);
                DoublePoint control2 = new DoublePoint(next.x - (afterNext.x - cur.x) * 0.16666666666666666d, next.y - (afterNext.y - cur.y) * 0.16666666666666666d);
                result.add(new Segment(control1, control2, next));
            }
            segments = result;
        }
        for (Segment segment : (List<Segment>) segments) {
            float f = (float) segment.c1.x;
            float f2 = (float) segment.c1.y;
            float f3 = (float) segment.c2.x;
            float f4 = (float) segment.c2.y;
            float f5 = (float) segment.to.x;
            float f6 = (float) segment.to.y;
            path.cubicTo(f, f2, f3, f4, f5, f6);
        }
        path.close();
        return path;
    }

    /**
     * Strokes the front or back list with a linear gradient from (x1, y1) to (x2, y2), with stops
     * at 0, 0.5 and 1 and clamped beyond them, so stops needs at least three entries. The paint
     * alpha comes from the rounded, clamped opacity and scales the shader colours. The shader and
     * stroke width stay set on the passed Paint after the call.
     */
    public static final void drawGradientPath(Paint paint, Canvas canvas, DouArc douArc, boolean primary) {
        List points;
        if (primary) {
            points = douArc.front;
        } else {
            points = douArc.back;
        }
        if (points.isEmpty()) {
            return;
        }
        float startX = (float) douArc.x1;
        float startY = (float) douArc.y1;
        float endX = (float) douArc.x2;
        float endY = (float) douArc.y2;
        int[] gradientColors = new int[3];
        List colors = douArc.stops;
        gradientColors[0] = parseColor((String) colors.get(0), 1.0d);
        gradientColors[1] = parseColor((String) colors.get(1), 1.0d);
        gradientColors[2] = parseColor((String) colors.get(2), 1.0d);
        float[] positions = {0.0f, 0.5f, 1.0f};
        paint.setShader(new LinearGradient(startX, startY, endX, endY, gradientColors, positions, Shader.TileMode.CLAMP));
        TrigTables trigTables = TrigTables.INSTANCE;
        paint.setAlpha((int) (TrigTables.clamp01(TrigTables.round2(douArc.opacity)) * 255 + 0.5d));
        paint.setStrokeWidth(toDp(douArc.width));
        Path path = new Path();
        boolean first = true;
        for (ArcPoint arcPoint : (List<ArcPoint>) points) {
            // A point flagged move starts a new subpath, and so does the first point whatever its
            // flag; every other point extends the subpath with a straight line.
            if (!arcPoint.move && !first) {
                path.lineTo((float) arcPoint.x, (float) arcPoint.y);
            } else {
                path.moveTo((float) arcPoint.x, (float) arcPoint.y);
            }
            first = false;
        }
        canvas.drawPath(path, paint);
    }
}
