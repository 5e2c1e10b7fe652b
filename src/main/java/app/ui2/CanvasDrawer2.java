/*
 * Picks one of six pose formulas by the stage's ordinal and feeds it a loop position taken from
 * the phase override or the shared time state. The gaze of that pose is then boosted, or the pose
 * is swapped for an eye-only one when the badge flag is on. Drawing nests canvas save/restore
 * pairs in this order: a fit-and-centre transform, the shadow, a body transform that also holds
 * the visor and both eyes, then a separate curl transform. Every layer bitmap goes into the same
 * LoadingIndicator.bounds rectangle, so only the canvas transforms place it.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import app.model.DouUpdatePose;
import app.model.AgentUtils;
import app.model.EyeStroke;
import app.model.Hop;
import app.model.UpdateStage;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Canvas draw callback. It builds an DouUpdatePose for the current point of the stage's loop, then
 * draws the shadow, body, visor, eyes and curl in a 1024-unit square.
 */
public final class CanvasDrawer2 implements Function1 {
    /**
     * The ordinal picks the pose branch, and progressWeight is the loop length that wraps the
     * time.
     */
    public final UpdateStage shape;
    /**
     * When non-null, this is used as the time instead of timeSource, which holds the pose at that
     * moment.
     */
    public final Double phaseOverride;
    public final MutableDoubleState timeSource;
    public final Layers layers;
    public final boolean highlight;
    /**
     * When true, the computed pose is replaced by one that keeps only the eye values, as done
     * further down.
     */
    public final boolean showBadge;

    public CanvasDrawer2(Double phaseOverride, UpdateStage stage, boolean showBadge, MutableDoubleState timeSource, Layers layers, boolean highlight) {
        this.phaseOverride = phaseOverride;
        this.shape = stage;
        this.showBadge = showBadge;
        this.timeSource = timeSource;
        this.layers = layers;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        Double phaseOverride = this.phaseOverride;
        double time;
        // A non-null override wins; otherwise the animated time is read from the state on every
        // draw call.
        if (phaseOverride != null) {
            time = phaseOverride;
        } else {
            time = this.timeSource.getDoubleValue();
        }
        UpdateStage shape = this.shape;
        double period = shape.progressWeight;
        // Position inside one loop of the animation, also for negative times.
        double t = (time % period + period) % period;
        // Branches are chosen by declaration order in UpdateStage, so reordering its constants
        // changes which motion each stage gets.
        int ordinal = shape.ordinal();
        DouUpdatePose pose;
        if (ordinal == 0) {
            double bobHeight = 30;
            // The body bobs once every 1.4 units of t. The curl uses the same bob shifted 0.17
            // later with a slightly larger height and factor, so it trails the body.
            Hop bob = AgentUtils.bobTransform(t / 1.4, bobHeight * 1.2, 0.0576);
            Hop curlBob = AgentUtils.bobTransform((t - 0.17) / 1.4, bobHeight * 1.25, 0.0625);
            // One sway cycle takes 2.8 units of t. In most terms below, body values are multiplied
            // by 1.2 and curl values by 1.25.
            double angle = t / 2.8 * 6.283185307179586;
            double sway = Math.sin(angle);
            double bobY = bob.y;
            double gazeX;
            double gazeY;
            double blinkLeft;
            double blinkRight;
            double eyeScaleY;
            double rightWink;
            // Four eye phases: both eyes blink twice before 0.65. From 0.65 to 0.88 rightWink
            // ramps by smoothStep while gaze and eye height follow sin(pi*rightWink). rightWink is
            // held at 1.0 until 2.15 and released by 2.4.
            if (t < 0.65) {
                blinkLeft = Math.max(AgentUtils.bumpWindow(t, 0.1, 0.14), AgentUtils.bumpWindow(t, 0.32, 0.14));
                gazeX = Math.sin(t * 4.5) * 0.18;
                gazeY = 0.006 * bobY;
                blinkRight = blinkLeft;
                eyeScaleY = 1.0;
                rightWink = 0.0;
            } else if (t < 0.9) {
                rightWink = AgentUtils.smoothStep(0.65, 0.88, t);
                double arc = 3.141592653589793 * rightWink;
                gazeX = Math.sin(arc) * 0.24;
                gazeY = -0.22 * Math.sin(arc);
                eyeScaleY = Math.sin(arc) * 0.1 + 1.0;
                blinkLeft = 0.0;
                blinkRight = 0.0;
            } else if (!(t < 2.15)) {
                rightWink = 1.0 - AgentUtils.smoothStep(2.15, 2.4, t);
                gazeX = (1.0 - AgentUtils.smoothStep(2.4, 2.75, t)) * -0.18;
                blinkLeft = AgentUtils.bumpWindow(t, 2.52, 0.14);
                blinkRight = blinkLeft;
                eyeScaleY = 1.0;
                gazeY = 0.0;
            } else {
                gazeX = Math.sin((t - 0.9) * 3.0) * 0.28;
                blinkLeft = AgentUtils.bumpWindow(t, 1.5, 0.15);
                gazeY = bobY * 0.005 - 0.08;
                rightWink = 1.0;
                eyeScaleY = 1.0;
                blinkRight = 0.0;
            }
            double curlY = curlBob.y;
            // Uses the unwrapped time, not t, so this curl wobble runs at its own rate,
            // independent of the loop period.
            double curlPhase = time * 4.5;
            double curlBobY = curlY * 1.15 - Math.sin(curlPhase) * 6 * 1.25;
            double curlRotDeg = Math.sin(curlPhase - 0.4) * 14 * 1.25 + curlY * -0.45;
            double curlScale = (curlBob.sy - 1.0) * 1.2 + 1.0;
            // visorLagY is 0.32 times the gap between the delayed curl bob and the body bob, so
            // the visor lags the bounce.
            pose = new DouUpdatePose(12 * sway * 1.2, bob.y, bob.sx, bob.sy, sway * 4.2 * 1.2,
                    Math.cos(angle) * 0.028 * 1.2, (curlY - bobY) * 0.32, gazeX, gazeY, blinkLeft, blinkRight, 0.0,
                    rightWink, 0.0, eyeScaleY, Math.cos(2.25 * time - 0.3) * 14 * 1.25, curlBobY, curlRotDeg,
                    curlScale, 10240);
        } else if (ordinal == 1) {
            double bobHeight = 22;
            // A faster bob, every 0.65 units, with a sway cycle of 2.6 units and a curl delay of
            // 0.14.
            Hop bob = AgentUtils.bobTransform(t / 0.65, bobHeight * 1.2, 0.048);
            Hop curlBob = AgentUtils.bobTransform((t - 0.14) / 0.65, bobHeight * 1.25, 0.05);
            double cycle = t / 2.6;
            double sway = Math.sin(6.283185307179586 * cycle);
            double blink = Math.max(AgentUtils.bumpWindow(t, 0.62, 0.13), AgentUtils.bumpWindow(t, 1.92, 0.13));
            double curlY = curlBob.y;
            double bobY = bob.y;
            // cos(cycle*4*pi) gives two gaze cycles per sway cycle. For example, cycle 0.25 gives
            // cos(pi) = -1 and gazeY -0.32.
            double gazeY = Math.cos(cycle * 3.141592653589793 * 4) * 0.22 - 0.1;
            // The eyes stretch with the size of the sway in either direction: 0.94 at the centre,
            // 1.06 at full sway.
            double eyeScaleY = Math.abs(sway) * 0.12 + 0.94;
            double curlBobY = curlY * 1.1 - Math.abs(sway) * 12 * 1.25;
            double curlRotDeg = Math.sin(time * 14) * 5 * 1.25 + 18 * sway * 1.25;
            double curlScale = Math.abs(sway) * 0.06 * 1.25 + 1.0;
            pose = new DouUpdatePose(20 * sway * 1.2, bobY, bob.sx, bob.sy, 5.2 * sway * 1.2, 0.038 * sway * 1.2,
                    (curlY - bobY) * 0.3, sway * 0.88, gazeY, blink, blink, 0.0, 0.0, 0.0, eyeScaleY,
                    16 * sway * 1.25, curlBobY, curlRotDeg, curlScale, 14336);
        } else if (ordinal == 2) {
            double bobHeight = 34;
            Hop bob = AgentUtils.bobTransform(t / 0.8, bobHeight * 1.2, 0.0672);
            Hop curlBob = AgentUtils.bobTransform((t - 0.15) / 0.8, bobHeight * 1.25, 0.07);
            double sway = Math.sin(t / 2.4 * 6.283185307179586);
            double wink;
            // The wink exists only for 0.85 < t < 1.55. It ramps in until 1.02 and out from 1.38,
            // and the two ramps are multiplied.
            if (t > 0.85 && t < 1.55) {
                double closing = AgentUtils.smoothStep(0.85, 1.02, t);
                wink = (1.0 - AgentUtils.smoothStep(1.38, 1.55, t)) * closing;
            } else {
                wink = 0.0;
            }
            double blink = Math.max(AgentUtils.bumpWindow(t, 0.48, 0.13), AgentUtils.bumpWindow(t, 2.05, 0.13));
            double swing = 15 * sway;
            double curlY = curlBob.y;
            double bobY = bob.y;
            double bobScaleY = bob.sy;
            double curlScale = (curlBob.sy - 1.0) * 1.3 + 1.0;
            // The right blink is multiplied by (1 - wink), so it fades out as the right wink nears
            // 1.
            pose = new DouUpdatePose(swing * 1.2, bobY, bob.sx, bobScaleY, 4.5 * sway * 1.2, 0.032 * sway * 1.2,
                    (curlY - bobY) * 0.35, sway * 0.42, 0.007 * bobY - 0.06, blink, (1.0 - wink) * blink, 0.0, wink,
                    0.0, (bobScaleY - 1.0) * 1.1 + 1.0, swing * 1.25, curlY * 1.22, sway * 14 * 1.25 + -curlY * 0.48,
                    curlScale, 10240);
        } else if (ordinal == 3) {
            // No bob transform here: body and curl both move on ellipses with period 2.8, the curl
            // 0.16 behind.
            double angle = t / 2.8 * 6.283185307179586;
            double curlAngle = (t - 0.16) / 2.8 * 6.283185307179586;
            double bodyX = Math.cos(angle) * 4;
            double bodyY = Math.sin(angle) * 12;
            double scaleX = Math.cos(angle) * 0.024 + 1.0;
            double scaleY = 1.0 - Math.cos(angle) * 0.024;
            // The tilt swings around a -1.8 degree base, which is -2.16 degrees at sin 0 after the
            // 1.2 factor.
            double rotateDeg = (Math.sin(angle) * 1.4 + -1.8) * 1.2;
            double skewX = Math.cos(angle) * 0.012 * 1.2;
            // The visor lag is the difference between the delayed curl sine and the body sine.
            double visorLagY = (Math.sin(curlAngle) - Math.sin(angle)) * 4.5 * 1.2;
            double gazeX = Math.sin(angle) * 0.14;
            double gazeY = Math.cos(angle) * 0.08 - 0.04;
            double blink = AgentUtils.bumpWindow(t, 1.4, 0.15);
            double curlBobX = Math.cos(curlAngle) * 6 * 1.25;
            double curlBobY = Math.sin(curlAngle) * 14 * 1.25;
            double curlRotDeg = Math.sin(curlAngle) * 8 * 1.25;
            double curlScale = Math.cos(curlAngle) * 0.03 * 1.25 + 1.0;
            pose = new DouUpdatePose(bodyX, bodyY, scaleX, scaleY, rotateDeg, skewX, visorLagY, gazeX, gazeY, blink, 0.0,
                    0.0, 1.0, 0.0, 0.0, curlBobX, curlBobY, curlRotDeg, curlScale, 27648);
        } else if (ordinal == 4) {
            Hop bob;
            // Two parts: before 1.5, two bobs of 0.75 units each. After that, a settling sine with
            // period 1.1 is built directly as a Hop.
            if (t < 1.5) {
                bob = AgentUtils.bobTransform(t / 0.75, 46 * 1.2, 0.084);
            } else {
                double settle = (t - 1.5) / 1.1 * 6.283185307179586;
                double settleY = Math.sin(settle) * 10 * 1.2;
                double settleScaleX = Math.cos(settle) * 0.022 * 1.2 + 1.0;
                double settleScaleY = 1.0 - Math.cos(settle) * 0.022 * 1.2;
                bob = new Hop(settleY, settleScaleX, settleScaleY);
            }
            // Clamping at zero keeps the delayed curl time from going negative during the first
            // 0.16 units, which holds the curl at the start of its bob.
            double curlTime = Math.max(0.0, t - 0.16);
            Hop curlBob;
            if (curlTime < 1.5) {
                curlBob = AgentUtils.bobTransform(curlTime / 0.75, 46 * 1.25, 0.08750000000000001);
            } else {
                double curlSettleY = Math.sin((curlTime - 1.5) / 1.1 * 6.283185307179586) * 10 * 1.25;
                curlBob = new Hop(curlSettleY, 1.0, 1.0);
            }
            // The eye values switch at 1.45, just before the bob phase ends at 1.5.
            boolean firstPhase = t < 1.45;
            // t/2.6 times 4*pi gives two sideways cycles per 2.6 units.
            double angle = t / 2.6 * 3.141592653589793 * 4;
            double bodyX = Math.sin(angle) * 12 * 1.2;
            // The rotation follows the bob's rhythm until 1.5, then holds at -3.2 degrees (-3.84
            // after the 1.2 factor).
            double rotateDeg = (t < 1.5 ? Math.sin(t / 0.75 * 6.283185307179586) * 6.0 : -3.2) * 1.2;
            double skewX = Math.sin(angle) * 0.032 * 1.2;
            double bobY = bob.y;
            double curlY = curlBob.y;
            double visorLagY = (curlY - bobY) * 0.36;
            double gazeX = firstPhase ? 0.0 : Math.sin((t - 1.45) * 3.2) * 0.18;
            double gazeY = firstPhase ? Math.sin(t / 1.45 * 3.141592653589793) * -0.24 : 0.0;
            double blink;
            if (firstPhase) {
                blink = 0.0;
            } else {
                blink = AgentUtils.bumpWindow(t, 2.05, 0.14);
            }
            double wink;
            if (firstPhase) {
                // The wink ramps in from 0 to 0.18 and out from 1.22 to 1.45, as the product of
                // both ramps.
                double opening = AgentUtils.smoothStep(0.0, 0.18, t);
                wink = (1.0 - AgentUtils.smoothStep(1.22, 1.45, t)) * opening;
            } else {
                wink = 0.0;
            }
            // Unwrapped time again, so the curl swings at its own rate.
            double curlPhase = time * 4.8;
            double curlBobX = Math.cos(curlPhase) * 14 * 1.25;
            double curlRotDeg = Math.sin(curlPhase) * 16 * 1.25 + -curlY * 0.55;
            double curlScale = (curlBob.sy - 1.0) * 1.35 + 1.0;
            pose = new DouUpdatePose(bodyX, bob.y, bob.sx, bob.sy, rotateDeg, skewX, visorLagY, gazeX, gazeY, blink, 0.0,
                    wink, 1.0, 0.0, 0.0, curlBobX, curlY * 1.3, curlRotDeg, curlScale, 25600);
        } else if (ordinal == 5) {
            double angle = t / 3.4 * 6.283185307179586;
            double curlAngle = (t - 0.16) / 3.4 * 6.283185307179586;
            double shake;
            // The shake fades linearly over the first 0.55 units and makes two full sine cycles.
            // For example, t 0.06875 gives progress 0.125, sin(pi/2) = 1 and shake 0.875.
            if (t < 0.55) {
                double progress = t / 0.55;
                shake = (1.0 - progress) * Math.sin(3.141592653589793 * progress * 4);
            } else {
                shake = 0.0;
            }
            double blink = AgentUtils.bumpWindow(t, 1.85, 0.22);
            double sway = Math.sin(angle);
            // The 0.022 base keeps the body wider than tall at all times: scaleX stays between
            // 1.0096 and 1.0432, and scaleY between 0.9568 and 0.9904.
            double scaleX = (sway * 0.014 + 0.022) * 1.2 + 1.0;
            double scaleY = 1.0 - (sway * 0.014 + 0.022) * 1.2;
            double rotateDeg = (sway * 1.2 + (4.0 * shake - 2.2)) * 1.2;
            double gazeY = sway * 0.06 + 0.3;
            double curlBobY = Math.sin(curlAngle) * 4 + 18;
            double curlRotDeg = Math.sin(curlAngle) * 4 + 8.5;
            // bodyY stays between 14 and 18, sadSlant is 1.0 with eyeScaleY 0.8, and the curl
            // scale is fixed at 0.98.
            pose = new DouUpdatePose((sway * 4 + shake * 16) * 1.2, sway * 2 + 16, scaleX, scaleY, rotateDeg,
                    0.025 * shake * 1.2, 4.8, shake * 0.45, gazeY, blink, blink, 0.0, 0.0, 1.0, 0.8,
                    shake * 10 * 1.25, curlBobY, curlRotDeg, 0.98, 6144);
        } else {
            // Any other ordinal throws, so a new UpdateStage constant needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
        // Copies the stage pose with only gaze X and Y multiplied by 1.15; for example, gazeX 0.24
        // becomes 0.276. This uses the shorter constructor without the trailing int.
        DouUpdatePose current = new DouUpdatePose(pose.bodyX, pose.bodyY, pose.scaleX, pose.scaleY, pose.rotateDeg, pose.skewX,
                pose.visorLagY, pose.gazeX * 1.15, pose.gazeY * 1.15, pose.blinkLeft, pose.blinkRight, pose.leftWink,
                pose.rightWink, pose.sadSlant, pose.eyeScaleY, pose.curlBobX, pose.curlBobY, pose.curlRotDeg,
                pose.curlScale);
        if (this.showBadge) {
            // The badge pose takes only the blinks, winks and slant from the stage pose. ERROR
            // also gets gazeY 0.345 and keeps its eye scale; other stages get 0.0 and 1.0.
            double badgeGazeY = shape == UpdateStage.ERROR ? 0.345 : 0.0;
            double badgeEyeScaleY = shape == UpdateStage.ERROR ? pose.eyeScaleY : 1.0;
            current = new DouUpdatePose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, badgeGazeY, pose.blinkLeft,
                    pose.blinkRight, pose.leftWink, pose.rightWink, pose.sadSlant, badgeEyeScaleY, 0.0, 0.0, 0.0, 0.0,
                    491775);
        }
        // Draws directly on the Android canvas behind the draw scope, so every save below must be
        // matched by a restore.
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        float width = ComposeJava.getWidth(ComposeJava.getSize(drawScope));
        float height = ComposeJava.getHeight(ComposeJava.getSize(drawScope));
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Layers layers = this.layers;
        Intrinsics.checkNotNullParameter(layers, "layers");
        // Fits the 1024-unit artwork into the smaller side with a 4% margin. For example, a 500 by
        // 300 area gives 300/1024*0.96 = 0.28125.
        float scale = (float) (Math.min(width, height) / 1024.0 * 0.96);
        canvas.save();
        // Centre, scale, then shift by -512, so the artwork point (512, 512) lands in the middle
        // of the view.
        canvas.translate(width / 2.0F, height / 2.0F);
        canvas.scale(scale, scale);
        canvas.translate(-512.0F, -512.0F);
        double bodyY = current.bodyY;
        // The shadow shrinks as bodyY goes negative, since bodyY -47.5 gives 0.5. The clamp keeps
        // it within 0.48 to 1.28.
        float shadowScale = (float) RangesKt.coerceIn(bodyY / 95.0 + 1.0, 0.48, 1.28);
        canvas.save();
        double bodyX = current.bodyX;
        // The shadow follows only 65% of the body's horizontal offset and stays at a fixed height
        // of 816.
        canvas.translate((float) (0.65 * bodyX + 500.0), 816.0F);
        float scaleX = (float) current.scaleX;
        double shadowScaleValue = shadowScale;
        // The vertical factor 0.22 flattens the circle into an ellipse, and the width also follows
        // the body's scaleX.
        canvas.scale(shadowScale * scaleX, (float) (shadowScaleValue * 0.22));
        // The highlight flag darkens the shadow, and a smaller shadow is also fainter because
        // alpha is multiplied by its scale.
        double shadowAlpha = (this.highlight ? 0.34 : 0.24) * shadowScaleValue;
        Paint paint = new Paint(1);
        int[] shadowColors = {LoadingIndicator.argb(shadowAlpha, 2, 24, 82), LoadingIndicator.argb(shadowAlpha, 2, 24, 82),
                LoadingIndicator.argb(shadowAlpha * 0.55, 4, 34, 108), LoadingIndicator.argb(0.0, 4, 34, 108)};
        float[] shadowStops = {0.0F, 0.057142857F, 0.5757143F, 1.0F};
        // A radius-315 gradient around the translated origin fades to zero alpha at the rim.
        paint.setShader(new RadialGradient(0.0F, 0.0F, 315.0F, shadowColors, shadowStops, Shader.TileMode.CLAMP));
        canvas.drawCircle(0.0F, 0.0F, 315.0F, paint);
        canvas.restore();
        canvas.save();
        // Moving to the pivot (500, 675) plus the body offset, transforming, then moving back
        // makes rotate, skew and scale act around that point.
        canvas.translate((float) (bodyX + 500.0), (float) (bodyY + 675.0));
        canvas.rotate((float) current.rotateDeg);
        canvas.skew((float) current.skewX, 0.0F);
        canvas.scale(scaleX, (float) current.scaleY);
        canvas.translate(-500.0F, -675.0F);
        RectF bounds = LoadingIndicator.bounds;
        Paint layerPaint = LoadingIndicator.bitmapPaint;
        canvas.drawBitmap(layers.body, null, bounds, layerPaint);
        // The visor offset has its own save/restore, so it does not shift the eyes drawn after it.
        canvas.save();
        double gazeX = current.gazeX;
        // The visor moves at most 22 units sideways and 15 vertically. The curl lag is added to
        // the gaze term before the vertical clamp.
        float visorX = (float) RangesKt.coerceIn(gazeX * 17.0, -22.0, 22.0);
        double gazeY = current.gazeY;
        double visorLagY = current.visorLagY;
        canvas.translate(visorX, (float) RangesKt.coerceIn(gazeY * 11.0 + visorLagY, -15.0, 15.0));
        canvas.drawBitmap(layers.visor, null, bounds, layerPaint);
        canvas.restore();
        // The eyes repeat the visor's clamped offsets at 85% and add their own gaze shift, clamped
        // to 52 and 30. For example, gazeX 1.0 gives 17*0.85 + 42 = 56.45.
        double eyeShiftX = RangesKt.coerceIn(gazeX * 42, -52.0, 52.0);
        double eyeOffsetX = RangesKt.coerceIn(gazeX * 17.0, -22.0, 22.0) * 0.85 + eyeShiftX;
        double eyeOffsetY = RangesKt.coerceIn(gazeY * 26, -30.0, 30.0) + RangesKt.coerceIn(gazeY * 11.0 + visorLagY, -15.0, 15.0) * 0.85;
        double sadSlant = current.sadSlant;
        // The slant is passed to both eyes as a lift of 20 and a tilt of 6 per 1.0 of sadSlant.
        double slantLift = 20.0 * sadSlant;
        double slantTilt = sadSlant * 6.0;
        double eyeSkew = gazeX * 0.06;
        Pair[] leftOutline = {new Pair(375.0, 523.0), new Pair(432.0, 560.0), new Pair(375.0, 591.0)};
        List leftPoints = CollectionsKt.listOf(leftOutline);
        EyeStroke leftEye = AgentUtils.buildCurvePath(current, slantLift, slantTilt, eyeOffsetX, eyeOffsetY, 404.0,
                1.0, current.leftWink, current.blinkLeft, 1.0 - eyeSkew, leftPoints);
        // The right eye gets direction -1.0 against the left eye's 1.0, and the gaze skew enters
        // with the opposite sign: 1 + eyeSkew against 1 - eyeSkew.
        Pair[] rightOutline = {new Pair(627.5, 523.0), new Pair(569.5, 560.0), new Pair(627.5, 591.0)};
        List rightPoints = CollectionsKt.listOf(rightOutline);
        EyeStroke rightEye = AgentUtils.buildCurvePath(current, slantLift, slantTilt, eyeOffsetX, eyeOffsetY, 598.5,
                -1.0, current.rightWink, current.blinkRight, eyeSkew + 1.0, rightPoints);
        // The eyes are drawn inside the body transform, so they rotate, skew and scale with the
        // body.
        LoadingIndicator.drawCheckmark(canvas, leftEye);
        LoadingIndicator.drawCheckmark(canvas, rightEye);
        // Ends the body transform, so the curl below is not rotated or skewed with the body.
        canvas.restore();
        canvas.save();
        // The curl follows 72% of the body's x offset and 85% of its y offset, plus its own bob,
        // around the pivot (795, 222).
        canvas.translate((float) (bodyX * 0.72 + 795.0 + current.curlBobX), (float) (bodyY * 0.85 + 222.0 + current.curlBobY));
        canvas.rotate((float) current.curlRotDeg);
        double curlScale = current.curlScale;
        // The y scale is 2 - curlScale, so a stretch in x comes with a squash in y: 1.05 gives
        // 0.95.
        canvas.scale((float) curlScale, (float) (2.0 - curlScale));
        canvas.translate(-795.0F, -222.0F);
        canvas.drawBitmap(layers.curl, null, bounds, layerPaint);
        canvas.restore();
        // Matches the save made before the fit-and-centre transform.
        canvas.restore();
        return Unit.INSTANCE;
    }
}
