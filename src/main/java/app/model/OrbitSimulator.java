/*
 * Turns a pet state and a clock time into a DouFrame of drawable shapes, with output coordinates
 * scaled by 100. snapshot looks up the state's view and samples its pose through sampleFrame.
 * While a transition lasts, it eases from the previous state's pose. It then adds sway, blinks,
 * drift and breathing, or a fixed 2.4-period wobble in a steady orbit, before building the
 * outline, eyes, sprout, dots, notch and arcs. solveOffset searches an eye offset per child, state
 * and expression and memoizes it in the shared EyeLayout.CACHE, so later frames reuse it. The
 * state, previousState, stateStartTime, previousTimeOffset, cachedFrame and fadeStart fields are
 * only read here, so whatever sets them before a snapshot decides which states blend and when the
 * fade runs.
 */
package app.model;

import app.coroutine.MultiCaseFunction;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/// Builds the mascot frames for a child: samples the pose of the current state,
/// blends it with the previous state during a transition, adds the idle or orbit
/// motion and converts everything into drawable shapes.
public final class OrbitSimulator {

    /**
     * Pose source blended from during a transition; when this and cachedFrame are both null, no
     * blend occurs.
     */
    public PetState previousState;
    /**
     * When non-null during a transition, it is used as the old pose instead of sampling
     * previousState.
     */
    public DouPose cachedFrame;
    /**
     * Time the current state began; time minus this drives both pose sampling and transition
     * progress.
     */
    public double stateStartTime;
    /**
     * Subtracted from the clock when sampling previousState, so the old state keeps running on its
     * own timeline.
     */
    public double previousTimeOffset;
    /**
     * Multiplier from pose units to output units; fixed at 100, the same factor solveOffset uses
     * for toPoints.
     */
    public final double scale;
    public final Integer childIndex;
    public final DouExpression expressionOverride;
    /**
     * Added to the clock before motion noise and blinks; it is fixed at 0 here.
     */
    public final double timeShift;
    /**
     * Holds the preset shape's radii; it is null when childIndex has no preset, which makes
     * sampleFrame keep the pose's own silhouette.
     */
    public final double[] periods;
    public PetState state;
    /**
     * Start of the 0.2-long eye fade dip; the initial -10 puts it far in the past, so fade is 1
     * from time -9.8 on.
     */
    public double fadeStart;

    public OrbitSimulator(PetState initial, Integer childIndex, DouExpression expressionOverride) {
        this.scale = 100.0;
        this.childIndex = childIndex;
        this.expressionOverride = expressionOverride;
        this.timeShift = 0.0;
        // getOrNull returns null for an index outside the preset list, which leaves periods null.
        MascotShape s = (MascotShape) CollectionsKt.getOrNull(MascotPresets.shapes, childIndex.intValue());
        this.periods = s != null ? s.radii : null;
        this.state = initial;
        this.fadeStart = -10.0;
    }

    /// Searches the smallest eye offset that keeps the eyes clear of the outline,
    /// memoized by (childIndex, state label, expression id).
    public final DoublePoint solveOffset(PetState state) {
        // A zero offset is returned when there is no child index, the index is outside
        // MascotPresets.shapes, or the view is not animated.
        Integer index = this.childIndex;
        if (index != null) {
            List shapes = MascotPresets.shapes;
            IntRange indices = CollectionsKt.getIndices(shapes);
            int value = index;
            if (value >= 0 && value <= indices.getLast()) {
                ViewState view = ItemLookup.findById(state);
                if (view.animated) {
                    DouExpression expression = this.expressionOverride;
                    boolean selected = view.selected;
                    // An override on an unselected view is ignored by sampleFrame, so this case
                    // also returns zero rather than computing an offset.
                    if (selected || expression == null) {
                        String expressionId = expression != null ? expression.id : null;
                        // Key example: child 2 with no expression gives "2|<label>|", and a
                        // selected view with expression id x gives "2|<label>|x".
                        String exprKey = index + "|" + state.label + "|" + (expressionId == null ? "" : expressionId);
                        ConcurrentHashMap cache = EyeLayout.CACHE;
                        Object cached = cache.get(exprKey);
                        if (cached == null) {
                            // Both outlines come from the pose at time 0 and are sampled at scale
                            // 100: hair is built with the preset radii, body with the pose's own
                            // silhouette.
                            double[] base = ((MascotShape) shapes.get(value)).radii;
                            DouPose pose = (DouPose) view.source.invoke(Double.valueOf(0.0));
                            ArrayList hair = SproutShape.copy$default(pose.silhouette, base, 0.0, 0.0, 0.0, 62).toPoints(100.0);
                            SproutShape silhouette = pose.silhouette;
                            ArrayList body = silhouette.toPoints(100.0);
                            // The expression's gaze, split and eyes replace the pose's only for a
                            // selected view, matching sampleFrame.
                            boolean useExpression = selected && expression != null;
                            GazeAngles poseGaze = useExpression ? expression.gaze : pose.gaze;
                            double split = useExpression ? expression.split : pose.split;
                            List eyes = useExpression ? expression.eyes : pose.eyes;
                            ArrayList<EllipseGroup> ellipseGroups = new ArrayList<>();
                            // Four gaze corners (yaw ±7.1, pitch ±5.5) are tested, so the chosen
                            // offset has to clear all four at once. circles use the preset radii
                            // and fixedC the pose's radii.
                            for (double dx : new double[]{-7.1, 7.1}) {
                                for (double dy : new double[]{-5.5, 5.5}) {
                                    GazeAngles shifted = new GazeAngles(poseGaze.yaw + dx, poseGaze.pitch + dy, poseGaze.roll);
                                    ArrayList circles = EyeLayout.buildCircles(shifted, split, eyes, base);
                                    ArrayList fixedC = EyeLayout.buildCircles(shifted, split, eyes, silhouette.radii);
                                    ellipseGroups.add(new EllipseGroup(circles, fixedC, hair, body));
                                }
                            }
                            DoublePoint result;
                            if (ellipseGroups.isEmpty()) {
                                result = new DoublePoint(0.0, 0.0);
                            } else {
                                // baseline is the worst clearance of the pose's own eye circles
                                // against its body at zero offset over the four corners; the
                                // required target never exceeds it.
                                double baseline = Double.POSITIVE_INFINITY;
                                for (EllipseGroup f : ellipseGroups) {
                                    baseline = Math.min(baseline, EyeLayout.pairSeparation(f.body, f.fixedCircles, 0.0, 0.0));
                                }
                                ArrayList lc2 = ellipseGroups.get(0).circles;
                                double nx = 0.0;
                                double ny = 0.0;
                                // nx, ny is the negated mean centre of the first group's circles.
                                // For example, circles at (10,4) and (20,4) give (-15,-4).
                                for (Object item : lc2) {
                                    Ellipse pp = (Ellipse) item;
                                    nx -= pp.centerX / lc2.size();
                                    ny -= pp.centerY / (double) lc2.size();
                                }
                                // With (-15,-4) the length is about 15.5, and times 1.25 that is
                                // 19.4, so the 35 floor applies.
                                double maxR = Math.max(35.0, Math.sqrt(ny * ny + nx * nx) * 1.25);
                                // target takes the lower of baseline and the clearance at (nx,
                                // ny). bestScore starts as the clearance with no shift.
                                double target = Math.min(baseline, EyeLayout.minSeparation(ellipseGroups, nx, ny));
                                double bestScore = EyeLayout.minSeparation(ellipseGroups, 0.0, 0.0);
                                // No shift is applied when the unshifted eyes already reach target
                                // and their score is not negative.
                                if (bestScore >= target && bestScore >= 0.0) {
                                    result = new DoublePoint(0.0, 0.0);
                                } else {
                                    // A negative target is raised to 0, so any shifted position
                                    // must score at least 0.
                                    double dlEnd = Math.max(target, 0.0);
                                    double hitX = 0.0;
                                    double fbDx = 0.0;
                                    double hitY = 0.0;
                                    double fbDy = 0.0;
                                    double bestRadius = Double.POSITIVE_INFINITY;
                                    // Twelve directions 30 degrees apart are tried; for each, the
                                    // clearance at distance maxR decides between fallback sampling
                                    // and bisection.
                                    for (int s = 0; s < 12; s++) {
                                        double angle = s / 12.0 * 6.283185307179586;
                                        double ux = Math.cos(angle);
                                        double uy = Math.sin(angle);
                                        double edgeX = ux * maxR;
                                        double edgeY = uy * maxR;
                                        if (EyeLayout.minSeparation(ellipseGroups, edgeX, edgeY) < dlEnd) {
                                            // No clear point in this direction: remember the least overlapping one.
                                            for (double frac : new double[]{0.3, 0.6, 1.0}) {
                                                double ax = edgeX * frac;
                                                double ay = edgeY * frac;
                                                double sc = EyeLayout.minSeparation(ellipseGroups, ax, ay);
                                                // A fallback sample replaces the best only when it
                                                // beats it, starting from the zero-shift score, so
                                                // fbDx, fbDy stay 0 if nothing improves.
                                                if (sc > bestScore) {
                                                    fbDx = ax;
                                                    fbDy = ay;
                                                    bestScore = sc;
                                                }
                                            }
                                        } else {
                                            // Bisect the shortest distance along this direction that is clear.
                                            double dlTry = maxR;
                                            double dlSolved = 0.0;
                                            // dlTry starts at the checked clear edge and only
                                            // moves to clear midpoints, so it always stays clear.
                                            // Eight halvings narrow it to within maxR/256, about
                                            // 0.14 for maxR 35.
                                            for (int it = 0; it < 8; it++) {
                                                double m = (dlSolved + dlTry) / 2;
                                                if (EyeLayout.minSeparation(ellipseGroups, ux * m, uy * m) >= dlEnd) {
                                                    dlTry = m;
                                                } else {
                                                    dlSolved = m;
                                                }
                                            }
                                            // The direction with the shortest clear distance wins,
                                            // giving the smallest clearing shift among the twelve.
                                            if (dlTry < bestRadius) {
                                                bestRadius = dlTry;
                                                hitY = uy * dlTry;
                                                hitX = ux * dlTry;
                                            }
                                        }
                                    }
                                    // If no direction had a clear edge, bestRadius stays infinite
                                    // and the best fallback point is used, which may be zero.
                                    double px = bestRadius == Double.POSITIVE_INFINITY ? fbDx : hitX;
                                    double py = bestRadius == Double.POSITIVE_INFINITY ? fbDy : hitY;
                                    // Rounded to five decimals so the cached offsets are stable.
                                    double roundedX = Double.parseDouble(String.format(Locale.ROOT, "%.5f", px / 100.0));
                                    double roundedY = Double.parseDouble(String.format(Locale.ROOT, "%.5f", py / 100.0));
                                    // The division by 100 converts from the toPoints(100.0) space
                                    // back to pose units, since snapshot adds the offset before
                                    // multiplying by scale.
                                    result = new DoublePoint(roundedX, roundedY);
                                }
                            }
                            // putIfAbsent keeps the first stored result if another thread stored
                            // one first, so every caller gets the same point for a key.
                            cached = cache.putIfAbsent(exprKey, result);
                            if (cached == null) {
                                cached = result;
                            }
                        }
                        return (DoublePoint) cached;
                    }
                }
                return new DoublePoint(0.0, 0.0);
            }
        }
        return new DoublePoint(0.0, 0.0);
    }

    /**
     * Samples the view's pose at t. An animated view with preset radii gets a silhouette using
     * those radii, and a selected view with an override takes its gaze, split and eyes. The two
     * edits are independent, and either can apply alone.
     */
    public final DouPose sampleFrame(ViewState view, double t) {
        DouPose p = (DouPose) view.source.invoke(t);
        if (view.animated) {
            double[] radii = this.periods;
            if (radii != null) {
                p = DouPose.copy(p, SproutShape.copy$default(p.silhouette, radii, 0.0, 0.0, 0.0, 62), null, 0.0, null, 2046);
            }
        }
        if (view.selected) {
            DouExpression e = this.expressionOverride;
            if (e != null) {
                p = DouPose.copy(p, null, e.gaze, e.split, e.eyes, 1991);
            }
        }
        return p;
    }

    /**
     * Builds one frame at the given clock time, with angleDegrees placing the sprout on the
     * outline. Pose, offset and motion are worked out in pose units, and each output part is
     * multiplied by scale as it is built.
     */
    public final DouFrame snapshot(double time, double angleDegrees) {
        ViewState view = ItemLookup.findById(this.state);
        // Sampling time is clamped at 0, so a clock before stateStartTime shows the state's first
        // pose.
        DouPose frame = sampleFrame(view, Math.max(0.0, time - this.stateStartTime));
        DoublePoint offset = solveOffset(this.state);
        double elapsed = time - this.stateStartTime;
        // The view's opacity value serves as the transition length, and blending happens only
        // while elapsed is below it.
        double transitionDuration = view.opacity;
        DouPose oldFrame;
        if (elapsed < transitionDuration) {
            // A set cachedFrame takes priority over sampling previousState; with neither, there is
            // nothing to blend from.
            oldFrame = this.cachedFrame;
            if (oldFrame == null) {
                PetState previous = this.previousState;
                if (previous != null) {
                    oldFrame = sampleFrame(ItemLookup.findById(previous), Math.max(0.0, time - this.previousTimeOffset));
                } else {
                    oldFrame = null;
                }
            }
        } else {
            oldFrame = null;
        }
        if (oldFrame != null) {
            double t = TrigTables.clamp01(elapsed / transitionDuration);
            // This is a quintic ease-out: t = 0.5 gives 1 - 0.5^5 = 0.96875, so most of the change
            // happens early.
            double eased = 1 - Math.pow(1 - t, 5);
            frame = AgentUtils.lerpPose(oldFrame, frame, eased);
            PetState previous = this.previousState;
            if (previous != null) {
                // The eye offset eases along with the pose, from the previous state's memoized
                // offset to the current one.
                DoublePoint prevOff = solveOffset(previous);
                double offX = TrigTables.lerp(prevOff.x, offset.x, eased);
                double offY = TrigTables.lerp(prevOff.y, offset.y, eased);
                offset = new DoublePoint(offX, offY);
            }
        }
        boolean excited = frame.eyeAlpha > 0.01;
        // A steady orbit with no blend running uses the fixed spin wobble. Every other case sways
        // only while the eyes are visible, because motionWeight is 0 otherwise.
        boolean productionOrbit = this.state == PetState.ORBIT && oldFrame == null;
        double motionWeight = excited && !productionOrbit ? 1.0 : 0.0;
        boolean blinking = excited && !productionOrbit;
        double spin = productionOrbit ? 2.4 : 0.0;
        double t_ = time + this.timeShift;
        MotionSample motion;
        if (spin > 0.0) {
            // base completes one turn every 2.4 time units. Drift, vertical drift, pulse and
            // sprout swing share that phase, and visibility stays 1, so no blink runs.
            double base = t_ / spin * 6.283185307179586;
            double drift = Math.sin(base) * 0.004;
            double spinDy = Math.cos(base) * 0.005;
            double pulse = Math.sin(base) * 0.006 + 1;
            double spSwing = Math.sin(base) * 3.2;
            motion = new MotionSample(0.0, 0.0, 0.0, 1.0, drift, spinDy, pulse, spSwing);
        } else {
            // Wraps TrigTables.loopNoise as a three-argument function; each channel below passes
            // its own pair of constants.
            MultiCaseFunction loopNoise = new MultiCaseFunction(3, TrigTables.INSTANCE, TrigTables.class, "loopNoise", "loopNoise(DDD)D", 0, 4);
            double swayBase = ((Number) loopNoise.invoke(t_, 11.3, 0.4)).doubleValue() * 5.5;
            // Yaw and pitch each add a larger and a smaller noise term, then multiply by
            // motionWeight, which is 0 in this branch when the eyes are hidden.
            double swayYaw = (((Number) loopNoise.invoke(t_, 3.7, 2.1)).doubleValue() * 1.6 + swayBase) * motionWeight;
            double pitchBase = ((Number) loopNoise.invoke(t_, 9.1, 1.3)).doubleValue() * 4.2;
            double swayPitch = (((Number) loopNoise.invoke(t_, 4.3, 0.7)).doubleValue() * 1.3 + pitchBase) * motionWeight;
            double swayRoll = ((Number) loopNoise.invoke(t_, 13.7, 3.2)).doubleValue() * 2.2 * motionWeight;
            double blink;
            if (blinking) {
                // Blink starts come from OrbitBuilder.defaultState. The loop stops at the first
                // start later than t_, so it expects the starts in ascending order.
                double[] starts = (double[]) OrbitBuilder.defaultState.getValue();
                blink = 1.0;
                for (double start : starts) {
                    if (t_ < start) {
                        break;
                    }
                    // Each blink lasts 0.18. At 0.045 after a start, dt is 0.25 and blink is 1 -
                    // 0.25/0.45 ≈ 0.44; dt 0.45 closes the eye fully, and dt 0.725 gives 0.5.
                    double dt = (t_ - start) / 0.18;
                    if (0.0 <= dt && dt <= 1.0) {
                        // Close over the first 45% of the blink, reopen over the rest.
                        blink = dt < 0.45 ? 1 - dt / 0.45 : (dt - 0.45) / 0.55;
                        break;
                    }
                }
            } else {
                blink = 1.0;
            }
            double drift = ((Number) loopNoise.invoke(t_, 7.9, 1.9)).doubleValue() * 0.006;
            double spinDy = ((Number) loopNoise.invoke(t_, 5.3, 0.3)).doubleValue() * 0.007;
            // pulse breathes with period 3.4, and lidTarget swings with period 2.6 in the same
            // constructor slot that the orbit branch fills with spSwing.
            double pulse = Math.sin(t_ / 3.4 * 6.283185307179586) * 0.006 + 1;
            double lidTarget = Math.sin(t_ / 2.6 * 6.283185307179586) * 3.2;
            motion = new MotionSample(swayYaw, swayPitch, swayRoll, blink, drift, spinDy, pulse, lidTarget);
        }
        GazeAngles poseGaze = frame.gaze;
        GazeAngles movedGaze = new GazeAngles(poseGaze.yaw + motion.yaw, poseGaze.pitch + motion.pitch, poseGaze.roll + motion.roll);
        // orbOpacity ramps from 0 to 1 over 0.2 after fadeStart, and fade = |2·orbOpacity - 1|. So
        // 0.05 after the start gives 0.5, 0.1 gives 0, and from 0.2 on fade is 1.
        double orbOpacity = TrigTables.clamp01((time - this.fadeStart) / 0.2);
        double fade = orbOpacity < 1.0 ? Math.abs(orbOpacity * 2 - 1) : 1.0;
        // lid takes the lower of blink and fade, so either one can close the eyes.
        double lid = Math.min(motion.visibility, fade);
        double ctxOffX = frame.offX + motion.driftX;
        double ctxOffY = frame.offY + motion.driftY;
        SproutShape silhouette = frame.silhouette;
        // The drawn outline moves by the pose offset plus drift and is stretched vertically by
        // breath; eyes, dots and notch reuse the same ctxOffX, ctxOffY.
        SproutShape shapeVis = SproutShape.copy$default(silhouette, null, silhouette.centerX + ctxOffX, silhouette.centerY + ctxOffY, silhouette.scaleY * motion.breath, 19);
        double scale = this.scale;
        ArrayList shape = shapeVis.toPoints(scale);
        ArrayList<DouEye> eyes = new ArrayList<>();
        double eyeAlpha = frame.eyeAlpha;
        if (eyeAlpha > 0.01) {
            List eyePoses = OrbitBuilder.buildSegments(movedGaze, scale, frame.split);
            // Eye positions from buildSegments are multiplied by the mean of the unstretched
            // silhouette radii.
            double squircleRadius = EyeLayout.averageRadius(silhouette.radii);
            for (int i = 0; i < 2; i++) {
                EyePose toggle = (EyePose) eyePoses.get(i);
                // Eyes with depth 0.02 or less are skipped. Alpha reaches full strength at depth
                // 0.12, so depth 0.06 gives half of eyeAlpha.
                if (toggle.depth <= 0.02) {
                    continue;
                }
                DouEyeConfig cfg = (DouEyeConfig) frame.eyes.get(i);
                double angle = cfg.tilt * Math.PI / 180;
                double cos = Math.cos(angle);
                double sin = Math.sin(angle);
                // Rotate the eye axes by the configured tilt.
                double a2 = toggle.c * sin + toggle.a * cos;
                double a3 = toggle.d * sin + toggle.b * cos;
                double a4 = toggle.c * cos + -toggle.a * sin;
                double a5 = toggle.d * cos + -toggle.b * sin;
                // expr is the eye openness, floored at 0.06: lid 0 gives 0.06, and lid 1 with open
                // 1 gives 1.
                double expr = TrigTables.clamp01(Math.min(lid, cfg.open)) * 0.94 + 0.06;
                ShapeKind capsule = ShapeKind.CAPSULE;
                ShapeKind shapeKind = cfg.kind;
                // When lid is 0.35 or below, every eye turns into a capsule. Non-capsule eyes get
                // expr 1, so only capsules flatten.
                if (shapeKind == capsule || !(lid > 0.35)) {
                    shapeKind = capsule;
                }
                if (shapeKind != capsule) {
                    expr = 1.0;
                }
                double width = cfg.width * scale;
                double height = cfg.height * scale;
                // The offsets are in pose units and are multiplied by scale, while the eye
                // position is in outline radii.
                double tx = (ctxOffX + offset.x) * scale + toggle.x * squircleRadius;
                double ty = (ctxOffY + offset.y) * scale + toggle.y * squircleRadius;
                // expr scales only the second and fourth entries, flattening the eye along one of
                // its tilted axes.
                Matrix2 matrix = new Matrix2(a2, a3 * expr, a4, a5 * expr, tx, ty);
                double alpha = TrigTables.clamp01(toggle.depth / 0.12) * eyeAlpha;
                eyes.add(new DouEye(shapeKind, width, height, matrix, alpha));
            }
        }
        // The sprout sits at the given angle, measured against the silhouette rotation and pulled
        // in to 94% of the outline radius. It is then placed with shapeVis's stretched scale and
        // shifted centre.
        double theta = angleDegrees * Math.PI / 180;
        double rotation = silhouette.rotation;
        double notchRadius = ShapeMath.radiusAt(silhouette.radii, theta - rotation) * 0.94;
        double cx = (Math.cos(theta) * notchRadius * shapeVis.scaleX + shapeVis.centerX) * scale;
        double cy = (Math.sin(theta) * notchRadius * shapeVis.scaleY + shapeVis.centerY) * scale;
        DouSprout sprouting = new DouSprout(cx, cy, motion.sproutSwing, frame.eyeAlpha);
        ArrayList<DouDot> src = new ArrayList<>();
        // Dots with opacity 0.01 or less, or radius 0.0005 or less, are dropped. Kept dots get the
        // drift offset but not the eye offset.
        for (Object item : frame.dots) {
            DouDot d2 = (DouDot) item;
            if (d2.opacity > 0.01 && d2.r > 0.0005) {
                src.add(d2);
            }
        }
        ArrayList<DouDot> dots = new ArrayList<>(src.size());
        for (DouDot p : src) {
            dots.add(new DouDot((p.x + ctxOffX) * scale, (p.y + ctxOffY) * scale, p.r * scale, p.opacity));
        }
        NotchBounds frameNotch = frame.notif;
        NotchBounds rect;
        NotchBounds haloRect;
        if (frameNotch != null) {
            // The notch centre acts as a direction: its angle relative to rotation picks the
            // outline radius, and the centre is multiplied by that radius, so a unit-length centre
            // lands on the outline.
            double dirY = frameNotch.centerY;
            double dirX = frameNotch.centerX;
            double notchAngle = Math.atan2(dirY, dirX) - rotation;
            double reach = ShapeMath.radiusAt(silhouette.radii, notchAngle);
            double nx = (dirX * reach + ctxOffX) * scale;
            double ny = (dirY * reach + ctxOffY) * scale;
            // Both bounds share the same point; rect takes the notch radius, and haloRect takes
            // its notch field.
            rect = new NotchBounds(nx, ny, frameNotch.radius * scale, 0.0);
            haloRect = new NotchBounds(nx, ny, frameNotch.notch * scale, 0.0);
        } else {
            rect = null;
            haloRect = null;
        }
        ArrayList<DouArcRef> after = new ArrayList<>();
        for (Object item : frame.arcs) {
            DouArcRef a = (DouArcRef) item;
            // Arcs with opacity 0.01 or below are dropped.
            if (a.opacity > 0.01) {
                after.add(a);
            }
        }
        ArrayList<DouArc> arcs = new ArrayList<>(after.size());
        for (DouArcRef ref : after) {
            DouRingSeed seed = ref.seed;
            // DouRingSeed's fields here: a is the ring radius, k its tilt (flattening, 0.05 to 0.45),
            // tilt its rotation angle, phase the phase offset and width the stroke width.
            String id = ref.id;
            double speed = seed.speed;
            // The ring advances speed full turns per unit of ref.t, offset by the seed's phase.
            double phase = ref.t * speed * 6.283185307179586 + seed.phase;
            double arcRotation = seed.tilt;
            double cosR = Math.cos(arcRotation);
            double sinR = Math.sin(arcRotation);
            double tilt = seed.k;
            // depthScale is sqrt(1 - k²); for example, k 0.45 gives about 0.89, and the max keeps
            // the root defined when |k| exceeds 1.
            double depthScale = Math.sqrt(Math.max(0.0, 1 - tilt * tilt));
            // sweep is the fraction of a full turn drawn, so 0.5 covers half the ring.
            double sweep = seed.sweep * 6.283185307179586;
            ArrayList<ArcPoint> front = new ArrayList<>();
            ArrayList<ArcPoint> back = new ArrayList<>();
            Boolean wasBehind = null;
            int step = 0;
            double radius;
            // Sample 57 points along the tilted ring, split by whether they lie behind the body.
            while (true) {
                double angle = (double) step / 56 * sweep + phase;
                double cosT = Math.cos(angle);
                double sinT = Math.sin(angle);
                radius = seed.a;
                double px = (-sinR * sinT * tilt + cosT * cosR) * radius + 0.0;
                double py = (sinT * cosR * tilt + cosT * sinR) * radius + 0.06;
                // For a positive radius and depthScale, a point is behind exactly when sinT is
                // negative.
                boolean behind = sinT * radius * depthScale < 0.0;
                double rx = TrigTables.round2(px * scale);
                double ry = TrigTables.round2(py * scale);
                // startsSegment is true for the first point (wasBehind is null) and at every
                // switch between front and back, marking where a new run begins in the list it
                // joins.
                boolean startsSegment = !Boolean.valueOf(behind).equals(wasBehind);
                ArcPoint point = new ArcPoint(rx, ry, startsSegment);
                if (behind) {
                    back.add(point);
                } else {
                    front.add(point);
                }
                wasBehind = behind;
                if (step == 56) {
                    break;
                }
                step++;
            }
            // radius holds seed.a from the last loop pass. The endpoints lie on the ring's
            // rotated, unflattened axis through the centre (0, 0.06), scaled to output units.
            double ax = Math.cos(arcRotation) * radius * scale;
            double ay = Math.sin(arcRotation) * radius * scale;
            double strokeWidth = seed.width * scale;
            double centerX = 0.0 * scale;
            double x1 = TrigTables.round2(centerX - ax);
            double centerY = 0.06 * scale;
            double y1 = TrigTables.round2(centerY - ay);
            double x2 = TrigTables.round2(centerX + ax);
            double y2 = TrigTables.round2(centerY + ay);
            String[] colors = new String[3];
            // Three colours are used, at hue, hue plus half the span, and hue plus the full span.
            double hue = seed.hue;
            colors[0] = ColorConverter.hueToHex(hue);
            double hueSpan = seed.hueSpan;
            colors[1] = ColorConverter.hueToHex(0.5 * hueSpan + hue);
            colors[2] = ColorConverter.hueToHex(hue + hueSpan);
            List colorList = CollectionsKt.listOf(colors);
            arcs.add(new DouArc(id, front, back, strokeWidth, ref.opacity, x1, y1, x2, y2, colorList));
        }
        return new DouFrame(shape, frame.bodyAlpha, frame.eyeAlpha, eyes, dots, arcs, rect, haloRect, sprouting);
    }
}
