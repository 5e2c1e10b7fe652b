/*
 * Implements one Function1 that, depending on which constructor built it, fills a lazy list with
 * chat messages, fills a lazy list with routines, or draws a still or animated pet figure onto a
 * Compose draw scope. The two list modes only wire key, content-type and item-content objects over
 * a captured list and pass them to LazyListScope.items. The drawing mode picks a DouFrame, centres
 * and scales the native canvas, then paints back arcs, the body with its optional rim,
 * body-clipped eye shapes and notch, and then dots, the accent dot and front arcs, with saves and
 * restores nested in a fixed order.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.model.BlobGeometry;
import app.model.DouArc;
import app.model.NotchBounds;
import app.model.DouDot;
import app.model.DouFrame;
import app.model.DouLook;
// Left out of the build: app.model's DOU frames have no DouMark
// import app.model.DouMark;
import app.model.DouMath;
import app.model.DouEye;
import app.model.DoublePoint;
import app.model.Matrix2;
import app.model.PetState;
import app.model.ShapeKind;
import app.model.SproutShape;
import app.ui3.EdaPalette;
import app.util.MessageKeyFunction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.NoWhenBranchMatchedException;

/**
 * The constructor chosen fixes mode, and the generic fields primary, secondary and extra hold
 * different types in each mode, so invoke casts them back according to mode.
 */
public final class CanvasDrawer4 implements Function1 {
    /**
     * Set to 0 for the chat list, 1 for drawing and 2 for the routine list; any value other than 0
     * or 1 falls into the routine-list branch.
     */
    public final int mode;
    public final Object primary, secondary, extra;
    public final boolean enabled;
    /**
     * In mode 1, otherState must be a MutableDoubleState, because invoke reads it with
     * getDoubleValue.
     */
    public final MutableState flagState, otherState;

    /**
     * Mode 0: keeps the chat state, message callback, palette and both states for the item content
     * built on each invoke.
     */
    public CanvasDrawer4(ChatUiState chatUiState, Function1 callback, boolean enabled, EdaPalette edaPalette, MutableState flagState, MutableState otherState) {
        mode = 0;
        primary = chatUiState;
        secondary = callback;
        this.enabled = enabled;
        extra = edaPalette;
        this.flagState = flagState;
        this.otherState = otherState;
    }

    /**
     * Mode 1: flagState decides whether the figure animates, and otherState supplies the animation
     * time.
     */
    public CanvasDrawer4(boolean enabled, MetricsCollector metricsCollector, PetState petState, DouLook douLook, MutableState isUserModeState, MutableDoubleState sourceGroupState) {
        mode = 1;
        this.enabled = enabled;
        this.primary = metricsCollector;
        this.secondary = petState;
        this.extra = douLook;
        this.flagState = isUserModeState;
        this.otherState = sourceGroupState;
    }

    /**
     * Mode 2: the states are stored in parameter order as flagState and otherState, and invoke
     * hands them to RoutineListItem in that same order.
     */
    public CanvasDrawer4(List list, MutableState sourceGroupState, MutableState isUserModeState, MutableState selectedState, boolean enabled, Function3 onAction) {
        mode = 2;
        primary = list;
        flagState = sourceGroupState;
        otherState = isUserModeState;
        secondary = selectedState;
        this.enabled = enabled;
        extra = onAction;
    }

    @Override public final Object invoke(Object receiver) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                LazyListScope lazyColumn = (LazyListScope) receiver;

                // The messages list is read once per invoke, so the item count and every per-item
                // helper below see the same list instance.
                ChatUiState chatUiState = (ChatUiState) primary;
                List messages = chatUiState.messages;
                MessageKeyFunction keyFunction = new MessageKeyFunction(22);
                int size = messages.size();
                RoutineItemKey itemKey = new RoutineItemKey(keyFunction, 23, messages);
                ListContentType contentType = new ListContentType(0, messages);
                EdaPalette palette = (EdaPalette) extra;
                ColleagueListItem itemContent = new ColleagueListItem(messages, chatUiState, (Function1) secondary, enabled, palette, flagState, otherState);
                // Registers one item per message, taking the count from the list size at this
                // moment, with the key, content type and content all built over the captured
                // messages.
                lazyColumn.items(size, itemKey, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                return unit;
            }
            case 1: {
                DrawScope canvasScope = (DrawScope) receiver;

                PetState petState = (PetState) secondary;
                DouLook look = (DouLook) extra;
                DouFrame frame;
                // The figure animates only when enabled is true and flagState holds true;
                // flagState must hold a non-null Boolean here, because unboxing null would throw.
                if (enabled && (Boolean) flagState.getValue()) {
                    double time = ((MutableDoubleState) otherState).getDoubleValue();
                    MetricsCollector metricsCollector = (MetricsCollector) primary;
                    // The collector is updated with the current state and time before the snapshot
                    // is taken, so the frame reflects this draw's inputs.
                    metricsCollector.update(petState, time);
                    // Left out of the build: app.model's DOU looks have no motion().speed; snapshot's second
                    // argument is the sprout angle, which only places frame.sprout (not drawn here).
                    // double speed = metricsCollector.look.motion().speed;
                    frame = metricsCollector.animation.snapshot(time, 0.0);
                } else {
                    // Still frames are cached per look and state.
                    ConcurrentHashMap frameCache = DouLook.frameCache;
                    // The key joins the look's three indices and the state label with dashes; for
                    // example shape 2, colour 0, expression 1 and label "idle" give "2-0-1-idle".
                    String cacheKey = look.shapeIndex + "-" + look.colorIndex + "-" + look.exprIndex + "-" + petState.label;
                    Object cached = frameCache.get(cacheKey);
                    if (cached == null) {
                        // A still frame is the persona's snapshot at time zero.
                        cached = look.createPersona(petState).snapshot(0.0, 0.0);
                        // putIfAbsent handles a race: if another thread stored a frame for the
                        // same key first, that frame is used instead of this one, so every caller
                        // shares a single cached frame.
                        Object previous = frameCache.putIfAbsent(cacheKey, cached);
                        if (previous != null) {
                            cached = previous;
                        }
                    }
                    frame = (DouFrame) cached;
                }
                // The figure fits a 156-unit radius into half the shorter side. For a 400 by 600
                // canvas, min is 400 and scale is 400 / 2 / 156, about 1.282, so a point 156 units
                // from the centre lands at x 200, the edge of the shorter side.
                float min = Math.min(ComposeJava.getWidth(ComposeJava.getSize(canvasScope)), ComposeJava.getHeight(ComposeJava.getSize(canvasScope)));
                float divisor = 2;
                float scale = (float) (min / divisor / 156.0);
                // A zero-sized canvas gives a scale of 0, and then nothing is drawn.
                if (!(scale <= 0.0F)) {
                    int bodyColor = DrawingUtils.parseColor(look.color().hex, 1.0);
                    Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(canvasScope.getDrawContext().getCanvas());
                    // Pairs with the final restore, which undoes the centring translate and the
                    // scale.
                    canvas.save();
                    canvas.translate(ComposeJava.getWidth(ComposeJava.getSize(canvasScope)) / divisor, ComposeJava.getHeight(ComposeJava.getSize(canvasScope)) / divisor);
                    canvas.scale(scale, scale);
                    // One stroke paint is shared by both arc passes.
                    Paint strokePaint = new Paint(1);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeCap(Paint.Cap.ROUND);
                    strokePaint.setStrokeJoin(Paint.Join.ROUND);
                    ArrayList arcs = frame.arcs;
                    for (DouArc arc : (ArrayList<DouArc>) arcs) {
                        // The arcs are drawn twice: here with false before the body, and again
                        // with true once the rest of the figure is done.
                        DrawingUtils.drawGradientPath(strokePaint, canvas, arc, false);
                    }
                    Path bodyPath = DrawingUtils.smoothPath(frame.body);
                    // Opacity is clamped to the unit range, and a layer is opened only below
                    // 0.999, so a fully opaque body needs no offscreen layer.
                    double opacity = DouMath.clampUnit(frame.bodyAlpha);
                    boolean faded = opacity < 0.999;
                    if (faded) {
                        // The alpha is turned into 0..255 and rounded by adding 0.5 before
                        // truncating; the layer stays open until after the notch and clip are
                        // restored.
                        canvas.saveLayerAlpha(null, (int) (DouMath.alphaFraction(opacity) * 255 + 0.5));
                    }
                    // The fill paint is reused after this for eye shapes, the notch, dots and the
                    // accent dot, with only its colour changed each time.
                    Paint fillPaint = new Paint(1);
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(bodyColor);
                    canvas.drawPath(bodyPath, fillPaint);
                    String outlineColor = look.color().rim;
                    // The rim is stroked only when the colour defines one, and its width of 2 is
                    // in figure units, so it grows with the canvas scale.
                    if (outlineColor != null) {
                        Paint outlinePaint = new Paint(1);
                        outlinePaint.setStyle(Paint.Style.STROKE);
                        outlinePaint.setStrokeWidth(2.0F);
                        outlinePaint.setColor(DrawingUtils.parseColor(outlineColor, 1.0));
                        canvas.drawPath(bodyPath, outlinePaint);
                    }
                    // Clipping to the body keeps eye shapes and the notch inside the body outline;
                    // the clip is undone by the restore after the notch.
                    canvas.save();
                    canvas.clipPath(bodyPath);
                    // The matrix and the output path are reused for every eye shape, so no new
                    // objects are made per shape.
                    Matrix matrix = new Matrix();
                    Path shapePath = new Path();
                    for (DouEye sprout : (ArrayList<DouEye>) frame.eyes) {
                        Matrix2 transform = sprout.matrix;
                        // Android's setValues takes a row-major 3x3 matrix, so the affine fields
                        // go in as rows a c e and b d f, mapping x to a·x + c·y + e and y to b·x +
                        // d·y + f, with the identity bottom row.
                        matrix.setValues(new float[]{DrawingUtils.toDp(transform.a), DrawingUtils.toDp(transform.c),
                                DrawingUtils.toDp(transform.e), DrawingUtils.toDp(transform.b),
                                DrawingUtils.toDp(transform.d), DrawingUtils.toDp(transform.f), 0.0F, 0.0F, 1.0F});
                        shapePath.reset();
                        ConcurrentHashMap shapeCache = DrawingUtils.cache;
                        ShapeKind shapeKind = sprout.kind;
                        double width = sprout.w;
                        double height = sprout.h;
                        // Built shapes are cached by kind label and raw size, for example
                        // "label|12.0|20.0", so shapes with the same kind and size share one path
                        // whatever their position.
                        String shapeKey = shapeKind.label + "|" + width + "|" + height;
                        Object shape = shapeCache.get(shapeKey);
                        if (shape == null) {
                            // The cache is capped by clearing it completely once it holds more
                            // than 200 entries, instead of removing single entries.
                            if (shapeCache.size() > 200) {
                                shapeCache.clear();
                            }
                            // Kind ordinal 0 builds a rounded rectangle, 1 a scaled stored
                            // outline, 2 a four-curve outline and 3 a curved band; any other
                            // ordinal throws.
                            int ordinal = shapeKind.ordinal();
                            Path built;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        built = new Path();
                                        // Sizes are floored before scaling. Width 10 gives
                                        // halfWidth 20 × 0.62 = 12.4, and height 10 gives depth 24
                                        // × 0.36 = 8.64 and baseY 3.888; the upper curve runs from
                                        // left to right base with its control at y −11.664.
                                        double halfWidth = Math.max(width, 20.0) * 0.62;
                                        double depth = Math.max(height, 24.0) * 0.36;
                                        float edgeX = (float) halfWidth;
                                        double baseY = depth * 0.45;
                                        float baseYf = (float) baseY;
                                        built.moveTo(-edgeX, baseYf);
                                        double negDepth = -depth;
                                        built.quadTo(0.0F, (float) (negDepth * 1.35), edgeX, baseYf);
                                        double lowerY = baseY + 7.5;
                                        // From the right end, a rounded corner leads 7.5 units
                                        // down and in; a shallower curve goes back to the left
                                        // inner point, and a second corner closes to the start,
                                        // giving a band 7.5 units thick.
                                        DrawingUtils.addRoundCorner(built, halfWidth, baseY, halfWidth - 7.5, lowerY);
                                        double negHalfWidth = -halfWidth;
                                        double innerX = 7.5 + negHalfWidth;
                                        built.quadTo(0.0F, (float) (negDepth * 0.45), (float) innerX, (float) lowerY);
                                        DrawingUtils.addRoundCorner(built, innerX, lowerY, negHalfWidth, baseY);
                                        built.close();
                                    } else {
                                        built = new Path();
                                        // The four curves join the top, right, bottom and left
                                        // points, with controls at 0.28 of each radius, which lies
                                        // inside the straight chords, so every side bows inward;
                                        // width 10 gives radiusX 22 × 0.68 = 14.96.
                                        double radiusX = Math.max(width, 22.0) * 0.68;
                                        double radiusY = Math.max(height, 28.0) * 0.58;
                                        float bottom = (float) radiusY;
                                        float top = -bottom;
                                        built.moveTo(0.0F, top);
                                        float controlX = (float) (radiusX * 0.28);
                                        float controlY = (float) (0.28 * radiusY);
                                        float negControlY = -controlY;
                                        float right = (float) radiusX;
                                        built.quadTo(controlX, negControlY, right, 0.0F);
                                        built.quadTo(controlX, controlY, 0.0F, bottom);
                                        float negControlX = -controlX;
                                        built.quadTo(negControlX, controlY, -right, 0.0F);
                                        built.quadTo(negControlX, negControlY, 0.0F, top);
                                        built.close();
                                    }
                                } else {
                                    // Scale the stored outline, each axis kept within 0.78..1.18.
                                    double scaleX = width / 25;
                                    // scaleY starts at the lower bound and keeps it when the raw
                                    // height ratio is below 0.78. For example, width 20 gives 0.8,
                                    // and height 50 gives 1.316, which is clamped to 1.18.
                                    double scaleY = 0.78;
                                    if (scaleX < 0.78) {
                                        scaleX = 0.78;
                                    } else if (scaleX > 1.18) {
                                        scaleX = 1.18;
                                    }
                                    double rawScaleY = height / 38;
                                    if (!(rawScaleY < 0.78)) {
                                        scaleY = rawScaleY > 1.18 ? 1.18 : rawScaleY;
                                    }
                                    // Scaled points go into a new list, so the stored outline
                                    // stays unchanged for later sizes.
                                    Iterable points = (List) BlobGeometry.leafOutline.getValue();
                                    int capacity = CollectionsKt.collectionSizeOrDefault(points, 10);
                                    ArrayList scaled = new ArrayList<>(capacity);
                                    for (DoublePoint point : (Iterable<DoublePoint>) points) {
                                        double x = point.x * scaleX;
                                        double y = point.y * scaleY;
                                        scaled.add(new DoublePoint(x, y));
                                    }
                                    built = DrawingUtils.smoothPath(scaled);
                                }
                            } else {
                                built = new Path();
                                // The floor of 0.01 keeps the rectangle non-empty, and a corner
                                // radius of the smaller half-side gives rounded ends; 30 by 10
                                // gives half-sizes 15 and 5 and radius 5.
                                double max = Math.max(width, 0.01);
                                double two = 2;
                                float halfW = (float) (max / two);
                                float halfH = (float) (Math.max(height, 0.01) / two);
                                float radius = Math.min(halfW, halfH);
                                built.addRoundRect(new RectF(-halfW, -halfH, halfW, halfH), radius, radius, Path.Direction.CW);
                            }
                            // If another thread cached a path for this key first, that path is
                            // used and the one just built is dropped.
                            shape = shapeCache.putIfAbsent(shapeKey, built);
                            if (shape == null) {
                                shape = built;
                            }
                        }
                        ((Path) shape).transform(matrix, shapePath);
                        String detailColor = look.color().eyeHex;
                        // Each eye shape uses the look's eye colour at its own clamped alpha.
                        fillPaint.setColor(DrawingUtils.parseColor(detailColor, DouMath.clampUnit(sprout.alpha)));
                        canvas.drawPath(shapePath, fillPaint);
                    }
                    // The notch is drawn inside the body clip at full opacity, in the eye colour.
                    NotchBounds innerDot = frame.notch;
                    if (innerDot != null) {
                        fillPaint.setColor(DrawingUtils.parseColor(look.color().eyeHex, 1.0));
                        canvas.drawCircle(DrawingUtils.toDp(innerDot.centerX), DrawingUtils.toDp(innerDot.centerY), DrawingUtils.toDp(innerDot.radius), fillPaint);
                    }
                    // Removes the body clip; the layer and the centring transform are still
                    // active.
                    canvas.restore();
                    // The accent dot is read here but drawn only after the alpha layer closes.
                    NotchBounds accentDot = frame.notif;
                    // Left out of the build: app.model's DOU frames have no mark (DouMark), its look no motion().showsAccent
                    // boolean showsAccent = look.motion().showsAccent;
                    // if (showsAccent) {
                    //     DouMark mark = frame.mark;
                    //     // mark must be non-null whenever the motion shows an accent.
                    //     double strength = mark.strength;
                    //     // The mark is only drawn while no accent dot is shown.
                    //     if (strength > 0.05 && accentDot == null) {
                    //         double markScale = DouMath.clampUnit(strength);
                    //         canvas.save();
                    //         canvas.translate(DrawingUtils.toFloat(mark.x), DrawingUtils.toFloat(mark.y));
                    //         canvas.rotate(DrawingUtils.toFloat(mark.rotation));
                    //         float markScaleF = (float) markScale;
                    //         canvas.scale(markScaleF, markScaleF);
                    //         Paint markPaint = new Paint(1);
                    //         markPaint.setStyle(Paint.Style.STROKE);
                    //         markPaint.setStrokeCap(Paint.Cap.ROUND);
                    //         markPaint.setStrokeJoin(Paint.Join.ROUND);
                    //         markPaint.setStrokeWidth(7.2F);
                    //         // The "cloud-white" and "mc-white" palettes use a fixed blue instead
                    //         // of the body color. The color's alpha follows the clamped strength.
                    //         markPaint.setColor(DrawingUtils.colorOf(!look.palette().id.equals("cloud-white") && !look.palette().id.equals("mc-white")
                    //                 ? look.palette().bodyColor : "#2563EB", markScale));
                    //         canvas.drawPath((Path) DrawingUtils.markPath.getValue(), markPaint);
                    //         canvas.restore();
                    //     }
                    // }
                    // Closes the alpha layer, so the dots, accent dot and front arcs are not faded
                    // by the frame opacity.
                    if (faded) {
                        canvas.restore();
                    }
                    // Dots use the body colour with their own clamped opacity, outside the clip
                    // and the body's alpha layer.
                    for (DouDot dot : (ArrayList<DouDot>) frame.dots) {
                        String dotColor = look.color().hex;
                        fillPaint.setColor(DrawingUtils.parseColor(dotColor, DouMath.clampUnit(dot.opacity)));
                        canvas.drawCircle(DrawingUtils.toDp(dot.x), DrawingUtils.toDp(dot.y), DrawingUtils.toDp(dot.r), fillPaint);
                    }
                    if (accentDot != null) {
                        // The accent dot has a fixed colour that does not depend on the look.
                        fillPaint.setColor(DrawingUtils.parseColor("#2496E8", 1.0));
                        canvas.drawCircle(DrawingUtils.toDp(accentDot.centerX), DrawingUtils.toDp(accentDot.centerY), DrawingUtils.toDp(accentDot.radius), fillPaint);
                    }
                    for (DouArc arc : (ArrayList<DouArc>) arcs) {
                        // Second arc pass, drawn last so these arcs sit on top of everything else.
                        DrawingUtils.drawGradientPath(strokePaint, canvas, arc, true);
                    }
                    // Undoes the translate and scale from the first save; by now the clip and any
                    // alpha layer have already been restored.
                    canvas.restore();
                }
                return unit;
            }
            default: {
                LazyListScope lazyColumn = (LazyListScope) receiver;

                LabelMapper keyFunction = new LabelMapper(5);
                // Same wiring as the chat list: the count, key, content type and content are all
                // built over this one captured list.
                List list = (List) primary;
                int size = list.size();
                RoutineItemKey itemKey = new RoutineItemKey(keyFunction, 2, list);
                ListContentType contentType = new ListContentType(6, list);
                Function3 onAction = (Function3) extra;
                MutableState selectedState = (MutableState) secondary;
                RoutineListItem itemContent = new RoutineListItem(list, flagState, otherState, selectedState, enabled, onAction);
                // Registers one routine item per entry; the item content receives both states, the
                // selection, enabled and the action callback.
                lazyColumn.items(size, itemKey, contentType, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, itemContent));
                return unit;
            }
        }
    }
}
