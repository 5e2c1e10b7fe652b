/*
 * One Function1 with thirteen behaviours chosen by kind, each using the captured long value in its
 * own way. Kind 0 moves a group's read mark forward to value. Kind 1 tests whether a map entry's
 * number is below value. Every other kind draws a small figure on a Compose Canvas, using value as
 * the colour. The drawing kinds place every point as a fraction of the canvas width and height, so
 * each figure scales to the size it is given; only kind 9 uses a fixed stroke in dp.
 */
package app.chat;

import app.model.ConversationGroup;
import app.model.GroupUserState;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;

import app.ui2.ComposeJava;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class IconDrawer implements Function1 {
    /**
     * Selects the branch in invoke; any value above 11 falls through to the last drawing.
     */
    public final int kind;
    /**
     * Serves as the read-mark timestamp for kind 0, the threshold for kind 1 and the colour for
     * the drawing kinds.
     */
    public final long value;

    public IconDrawer(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ConversationGroup stored = (ConversationGroup) obj;
                Intrinsics.checkNotNullParameter(stored, "stored");
                GroupUserState current = stored.userState;
                // A group with no user state yet gets a fresh GroupUserState, so the read mark is
                // still recorded instead of being skipped.
                GroupUserState state = current == null ? new GroupUserState() : current;
                // The read mark only moves forward. Math.max keeps an existing readMs later
                // than value, so an older timestamp never rewinds it.
                return ConversationGroup.copy$default(stored, null, null, null, 0L, 0L, false, 0, false, null, null, false,
                        GroupUserState.copy$default(state, false, false, Math.max(state.readMs, this.value), 3), 917503);
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                // The comparison is strict: with value 5000, an entry of 4999 yields true and an
                // entry of 5000 yields false. A value that is not a Number fails at the cast.
                return Boolean.valueOf(((Number) entry.getValue()).longValue() < this.value);
            }
            case 2: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                // The stroke grows with width but never drops below 1.6 px: at width 24 it is
                // 3.84, and at width 8 it would be 1.28, so it is raised to 1.6.
                float stroke = RangesKt.coerceAtLeast(width * 0.16f, 1.6f);
                float centerX = width * 0.5f;
                // A filled circle of radius 0.22w is centred at 32% of the height, and a vertical
                // line runs below it along the centre from 48% to 92% of the height.
                ComposeJava.drawCircle(scope, this.value, width * 0.22f, OffsetKt.Offset(centerX, height * 0.32f), 1.0f, Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(centerX, height * 0.48f), OffsetKt.Offset(centerX, 0.92f * height), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                // The bar at 42% of the height spans 22% to 78% of the width, above where the
                // vertical line starts. On a square canvas it passes through the circle, which
                // reaches down to 54%.
                float barY = height * 0.42f;
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(width * 0.22f, barY), OffsetKt.Offset(width * 0.78f, barY), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
            case 3: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                float stroke = width * 0.115f;
                // The left edge at 0.355w plus half of the 0.29w body width gives 0.5w, so the
                // body is centred. A corner radius of 0.145w, half the body width, makes its ends
                // fully round.
                float left = 0.355f * width;
                float top = 0.1f * height;
                float bodyHeight = 0.46f * height;
                ComposeJava.drawRoundRect(scope, this.value, OffsetKt.Offset(left, top), SizeKt.Size(0.29f * width, bodyHeight), CornerRadiusKt.CornerRadius(0.145f * width, 0.145f * width), Fill.INSTANCE, 1.0f, null, ComposeJava.getDefaultBlendMode());
                // The arc's box spans 21% to 79% of the width and 30% to 74% of the height.
                // Starting at 0 degrees and sweeping 180, it traces the lower half and bottoms out
                // at 74%, exactly where the vertical line below begins.
                ComposeJava.drawArc(scope, this.value, 0.0f, 180.0f, false, OffsetKt.Offset(0.21f * width, 0.3f * height), SizeKt.Size(0.58f * width, 0.44f * height), 1.0f, ComposeJava.newStroke(stroke, 4.0f, 1, 0, null), null, ComposeJava.getDefaultBlendMode());
                float centerX = width * 0.5f;
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(centerX, 0.74f * height), OffsetKt.Offset(centerX, height * 0.9f), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
            case 4: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                float left = 0.36f * width;
                float top = 0.22f * height;
                // Both strokes meet at the tip (68% of the width, half the height). Their outer
                // ends share x at 36% and sit at 22% and 78% of the height, so the shape is
                // mirror-symmetric about the middle.
                float tipX = width * 0.68f;
                float tipY = height * 0.5f;
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(left, top), OffsetKt.Offset(tipX, tipY), width * 0.14f, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(tipX, tipY), OffsetKt.Offset(left, height * 0.78f), width * 0.14f, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
            case 5: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                // Uses the same floor rule as kind 2, with a minimum of 1.4 px.
                float stroke = RangesKt.coerceAtLeast(0.14f * width, 1.4f);
                float top = height * 0.16f;
                // Sweeping 180 degrees from 180 draws the upper half of an oval whose box runs
                // from 16% to 72% of the height, so the arc's ends sit at 44%. The horizontal line
                // lies on the box's bottom edge at 72% and reaches a little past the box on each
                // side (16% to 84% against 22% to 78%).
                ComposeJava.drawArc(scope, this.value, 180.0f, 180.0f, false, OffsetKt.Offset(0.22f * width, top), SizeKt.Size(width * 0.56f, 0.56f * height), 1.0f, ComposeJava.newStroke(stroke, 4.0f, 1, 0, null), null, ComposeJava.getDefaultBlendMode());
                float left = width * 0.16f;
                float baseY = 0.72f * height;
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(left, baseY), OffsetKt.Offset(0.84f * width, baseY), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                // The diagonal starts at the base line's left x and the arc box's top y (16%, 16%)
                // and runs to (86%, 86%), crossing both the arc and the base line.
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(left, top), OffsetKt.Offset(width * 0.86f, height * 0.86f), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
            case 6: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                float startX = 0.18f * width;
                float startY = height * 0.53f;
                float midX = width * 0.42f;
                float midY = height * 0.77f;
                // Both strokes, 0.13w thick, share the point (42%, 77%): a short one comes down
                // from the left and a longer one rises to the upper right.
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(startX, startY), OffsetKt.Offset(midX, midY), width * 0.13f, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(midX, midY), OffsetKt.Offset(width * 0.84f, height * 0.27f), width * 0.13f, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
            case 7: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                float slotWidth = width * 0.34f;
                // Two slots 0.34w wide start at 6% and 56% of the width, so they cover 6% to 40%
                // and 56% to 90%, leaving a 16% gap between them.
                Iterator iterator = CollectionsKt.listOf(new Float[]{Float.valueOf(0.06f), Float.valueOf(0.56f)}).iterator();
                while (iterator.hasNext()) {
                    float fraction = ((Number) iterator.next()).floatValue();
                    float radius = slotWidth / 2;
                    float left = width * fraction;
                    float top = height * 0.42f;
                    // The circle is centred on the slot's top edge at 42% of the height, with a
                    // radius of half the slot width, which rounds the top into a dome. The rounded
                    // rect beneath it runs down to 88%.
                    ComposeJava.drawCircle(scope, this.value, radius, OffsetKt.Offset(left + radius, top), 1.0f, Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
                    ComposeJava.drawRoundRect(scope, this.value, OffsetKt.Offset(left, top), SizeKt.Size(slotWidth, height * 0.46f), CornerRadiusKt.CornerRadius(radius, radius), Fill.INSTANCE, 1.0f, null, ComposeJava.getDefaultBlendMode());
                }
                return Unit.INSTANCE;
            }
            case 8: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                float stroke = width * 0.09f;
                // An outlined square covers 26% to 74% on each axis, and a filled square covers
                // 40% to 60% inside it.
                ComposeJava.drawRoundRect(scope, this.value, OffsetKt.Offset(width * 0.26f, 0.26f * height), SizeKt.Size(width * 0.48f, height * 0.48f), CornerRadiusKt.CornerRadius(0.08f * width, 0.08f * width), ComposeJava.newStroke(stroke, 4.0f, 0, 0, null), 1.0f, null, ComposeJava.getDefaultBlendMode());
                ComposeJava.drawRect(scope, this.value, OffsetKt.Offset(0.4f * width, 0.4f * height), SizeKt.Size(width * 0.2f, height * 0.2f), 1.0f, Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
                // Each of the three positions gets one tick per side, twelve in total. The ticks
                // run 10% to 24% and 76% to 90%, ending just outside the square's edges at 26% and
                // 74%.
                for (Object item : CollectionsKt.listOf(new Float[]{Float.valueOf(0.36f), Float.valueOf(0.5f), Float.valueOf(0.64f)})) {
                    float fraction = ((Number) item).floatValue();
                    float x = fraction * width;
                    long color = this.value;
                    ComposeJava.drawLine(scope, color, OffsetKt.Offset(x, height * 0.1f), OffsetKt.Offset(x, height * 0.24f), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                    ComposeJava.drawLine(scope, color, OffsetKt.Offset(x, height * 0.76f), OffsetKt.Offset(x, height * 0.9f), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                    // The same fraction serves as x for the top and bottom ticks and as y for the
                    // side ticks, so on a square canvas the ticks line up on both axes.
                    float y = fraction * height;
                    ComposeJava.drawLine(scope, color, OffsetKt.Offset(width * 0.1f, y), OffsetKt.Offset(width * 0.24f, y), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                    ComposeJava.drawLine(scope, color, OffsetKt.Offset(width * 0.76f, y), OffsetKt.Offset(width * 0.9f, y), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // Endpoints at 15% and 85% of each side give a single diagonal from top-left to
                // bottom-right.
                long start = OffsetKt.Offset(ComposeJava.getWidth(ComposeJava.getSize(scope)) * 0.15f, ComposeJava.getHeight(ComposeJava.getSize(scope)) * 0.15f);
                long end = OffsetKt.Offset(ComposeJava.getWidth(ComposeJava.getSize(scope)) * 0.85f, ComposeJava.getHeight(ComposeJava.getSize(scope)) * 0.85f);
                // The stroke is 2.5 dp converted to pixels, so its thickness follows screen
                // density instead of canvas size, unlike the other drawings.
                float stroke = ComposeJava.toPx(scope, (float) 2.5d);
                ComposeJava.drawLine(scope, this.value, start, end, stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
            case 10: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                float inset = 0.08f * width;
                // The main body spans 8% to 92% of the width and 38% to 88% of the height.
                ComposeJava.drawRoundRect(scope, this.value, OffsetKt.Offset(inset, height * 0.38f), SizeKt.Size(0.84f * width, height * 0.5f), CornerRadiusKt.CornerRadius(width * 0.1f, width * 0.1f), Fill.INSTANCE, 1.0f, null, ComposeJava.getDefaultBlendMode());
                float tabHeight = height * 0.22f;
                // The tab sits at the body's top-left, covering 22% to 44% of the height and 8% to
                // 46% of the width. It overlaps the body between 38% and 44%, so the two filled
                // shapes join without a gap.
                ComposeJava.drawRoundRect(scope, this.value, OffsetKt.Offset(inset, tabHeight), SizeKt.Size(width * 0.38f, tabHeight), CornerRadiusKt.CornerRadius(inset, inset), Fill.INSTANCE, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
            case 11: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                // Same floor rule as the other stroked figures, here with a minimum of 1.5 px.
                float stroke = RangesKt.coerceAtLeast(width * 0.085f, 1.5f);
                float left = 0.08f * width;
                float top = height * 0.14f;
                float screenWidth = width * 0.84f;
                float screenHeight = 0.58f * height;
                // The outline covers 8% to 92% of the width and 14% to 72% of the height.
                ComposeJava.drawRoundRect(scope, this.value, OffsetKt.Offset(left, top), SizeKt.Size(screenWidth, screenHeight), CornerRadiusKt.CornerRadius(width * 0.09f, width * 0.09f), ComposeJava.newStroke(stroke, 4.0f, 0, 0, null), 1.0f, null, ComposeJava.getDefaultBlendMode());
                // The inner line is inset by one stroke from each side and raised 1.6 strokes
                // above the outline's bottom edge, which keeps it inside the outline. At width and
                // height 24, the stroke is 2.04 and the line sits at y ≈ 14.02.
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(stroke + left, (top + screenHeight) - (1.6f * stroke)), OffsetKt.Offset((left + screenWidth) - stroke, (top + screenHeight) - (1.6f * stroke)), stroke, 0, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                // Two legs leave the outline's bottom at 44% and 56% of the width and splay
                // outwards to 42% and 58% at 84% of the height, just above the base line at 86%.
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(width * 0.44f, top + screenHeight), OffsetKt.Offset(width * 0.42f, height * 0.84f), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(0.56f * width, top + screenHeight), OffsetKt.Offset(width * 0.58f, height * 0.84f), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                float baseY = height * 0.86f;
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(0.3f * width, baseY), OffsetKt.Offset(width * 0.7f, baseY), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
            default: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                float corner = 0.08f * width;
                // The stroke equals the corner radius of 0.08w unless that falls below 1.4 px.
                float stroke = RangesKt.coerceAtLeast(corner, 1.4f);
                ComposeJava.drawRoundRect(scope, this.value, OffsetKt.Offset(width * 0.14f, height * 0.22f), SizeKt.Size(width * 0.72f, 0.56f * height), CornerRadiusKt.CornerRadius(corner, corner), ComposeJava.newStroke(stroke, 4.0f, 0, 0, null), 1.0f, null, ComposeJava.getDefaultBlendMode());
                // A small outlined circle is centred at (34%, 40%).
                ComposeJava.drawCircle(scope, this.value, width * 0.07f, OffsetKt.Offset(0.34f * width, height * 0.4f), 1.0f, ComposeJava.newStroke(stroke, 4.0f, 0, 0, null), null, ComposeJava.getDefaultBlendMode());
                float lowY = height * 0.66f;
                // Two lines form a peak at (42%, 48%), rising from 66% of the height and falling
                // back to it, inside the frame's 22% to 78% band.
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(width * 0.22f, lowY), OffsetKt.Offset(width * 0.42f, height * 0.48f), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                ComposeJava.drawLine(scope, this.value, OffsetKt.Offset(width * 0.42f, height * 0.48f), OffsetKt.Offset(width * 0.78f, lowY), stroke, 1, null, 1.0f, null, ComposeJava.getDefaultBlendMode());
                return Unit.INSTANCE;
            }
        }
    }
}
