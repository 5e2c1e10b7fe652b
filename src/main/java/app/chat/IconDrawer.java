package app.chat;

import A2.k_2;
import a.a_2;
import app.model.ConversationGroup;
import app.model.GroupUserState;
import g0.b_2;
import g0.f_2;
import g0.i_2;
import j0.e_2;
import j0.h_2;
import n2.p_2;

import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Behaviour is chosen by kind. Kind 0 updates a group's read state and kind 1 tests a map entry.
 * Every other kind draws on a canvas in the colour value. Drawing coordinates are fractions of the
 * canvas size, so each figure scales with its box.
 */
public final class IconDrawer implements c_2 {
    public final int kind;
    public final long value;

    /**
     * The argument order is (value, kind), and what value means depends on kind.
     */
    public IconDrawer(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                ConversationGroup stored = (ConversationGroup) obj;
                k_2.e(stored, "stored");
                GroupUserState current = stored.userState;
                // A group without user state gets a fresh one before the update.
                GroupUserState state = current == null ? new GroupUserState() : current;
                // The read mark only moves forward. Math.max keeps an existing lastReadAt later
                // than value, so an older timestamp never rewinds it.
                return ConversationGroup.copy(stored, null, null, null, 0L, 0L, false, 0, false, null, null, false,
                        GroupUserState.copy(state, false, false, Math.max(state.lastReadAt, this.value), 3), 917503);
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                k_2.e(entry, "it");
                // This is true only for entries whose number is strictly below value; an entry
                // equal to value gives false.
                return Boolean.valueOf(((Number) entry.getValue()).longValue() < this.value);
            }
            case 2: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float stroke = a_2.M(width * 0.16f, 1.6f);
                float centerX = width * 0.5f;
                // At 100×100 the circle spans y 10 to 54 and the line below starts at 48, so the
                // two overlap and join.
                e_2.x(scope, this.value, width * 0.22f, f_2.e(centerX, height * 0.32f), null, 120);
                e_2.r(scope, this.value, f_2.e(centerX, height * 0.48f), f_2.e(centerX, 0.92f * height), stroke, 1, 480);
                float barY = height * 0.42f;
                // The crossbar runs from 0.22 to 0.78 of width, symmetric about the centre.
                e_2.r(scope, this.value, f_2.e(width * 0.22f, barY), f_2.e(width * 0.78f, barY), stroke, 1, 480);
                return z_2.a;
            }
            case 3: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float stroke = width * 0.115f;
                float left = 0.355f * width;
                float top = 0.1f * height;
                float bodyHeight = 0.46f * height;
                // The left edge 0.355 plus half the 0.29 width gives 0.5, so the body is centred.
                // A corner radius of 0.145 is half its width, so its ends are fully round.
                e_2.y0(scope, this.value, f_2.e(left, top), b_2.d(0.29f * width, bodyHeight), b_2.c(0.145f * width, 0.145f * width), null, 0.0f, 240);
                // The half-arc's box also spans 0.21 to 0.79 of width, so it is centred too.
                e_2.z(scope, this.value, 0.0f, 180.0f, f_2.e(0.21f * width, 0.3f * height), b_2.d(0.58f * width, 0.44f * height), 0.0f, new h_2(stroke, 0.0f, 1, 0, 26), 832);
                float centerX = width * 0.5f;
                e_2.r(scope, this.value, f_2.e(centerX, 0.74f * height), f_2.e(centerX, height * 0.9f), stroke, 1, 480);
                return z_2.a;
            }
            case 4: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float left = 0.36f * width;
                float top = 0.22f * height;
                float tipX = width * 0.68f;
                float tipY = height * 0.5f;
                // Both strokes share the tip (0.68w, 0.5h), so they meet. At width 24 they start
                // at x 8.64 and reach the tip at x 16.32.
                e_2.r(scope, this.value, f_2.e(left, top), f_2.e(tipX, tipY), width * 0.14f, 1, 480);
                e_2.r(scope, this.value, f_2.e(tipX, tipY), f_2.e(left, height * 0.78f), width * 0.14f, 1, 480);
                return z_2.a;
            }
            case 5: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float stroke = a_2.M(0.14f * width, 1.4f);
                float top = height * 0.16f;
                e_2.z(scope, this.value, 180.0f, 180.0f, f_2.e(0.22f * width, top), b_2.d(width * 0.56f, 0.56f * height), 0.0f, new h_2(stroke, 0.0f, 1, 0, 26), 832);
                float left = width * 0.16f;
                float baseY = 0.72f * height;
                e_2.r(scope, this.value, f_2.e(left, baseY), f_2.e(0.84f * width, baseY), stroke, 1, 480);
                // The diagonal is drawn last, so it lies over the arc and the base line.
                e_2.r(scope, this.value, f_2.e(left, top), f_2.e(width * 0.86f, height * 0.86f), stroke, 1, 480);
                return z_2.a;
            }
            case 6: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float startX = 0.18f * width;
                float startY = height * 0.53f;
                float midX = width * 0.42f;
                float midY = height * 0.77f;
                // The two segments share the point (0.42w, 0.77h), so they join without a gap.
                e_2.r(scope, this.value, f_2.e(startX, startY), f_2.e(midX, midY), width * 0.13f, 1, 480);
                e_2.r(scope, this.value, f_2.e(midX, midY), f_2.e(width * 0.84f, height * 0.27f), width * 0.13f, 1, 480);
                return z_2.a;
            }
            case 7: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float slotWidth = width * 0.34f;
                // There are two slots, each 0.34 of width wide with radius half that. At width 100
                // they span 6–40 and 56–90, with circles centred at x 23 and 73.
                Iterator iterator = p_2.D(new Float[]{Float.valueOf(0.06f), Float.valueOf(0.56f)}).iterator();
                while (iterator.hasNext()) {
                    float fraction = ((Number) iterator.next()).floatValue();
                    float radius = slotWidth / 2;
                    float left = width * fraction;
                    float top = height * 0.42f;
                    // The circle's centre sits on the slot's top edge, so its lower half overlaps
                    // the rounded rectangle.
                    e_2.x(scope, this.value, radius, f_2.e(left + radius, top), null, 120);
                    e_2.y0(scope, this.value, f_2.e(left, top), b_2.d(slotWidth, height * 0.46f), b_2.c(radius, radius), null, 0.0f, 240);
                }
                return z_2.a;
            }
            case 8: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float stroke = width * 0.09f;
                e_2.y0(scope, this.value, f_2.e(width * 0.26f, 0.26f * height), b_2.d(width * 0.48f, height * 0.48f), b_2.c(0.08f * width, 0.08f * width), new h_2(stroke, 0.0f, 0, 0, 30), 0.0f, 224);
                e_2.y(scope, this.value, f_2.e(0.4f * width, 0.4f * height), b_2.d(width * 0.2f, height * 0.2f), 0.0f, 120);
                // Each fraction adds one short stroke on every side. The strokes run 0.1–0.24 and
                // 0.76–0.9, just outside the 0.26–0.74 square.
                for (Object item : p_2.D(new Float[]{Float.valueOf(0.36f), Float.valueOf(0.5f), Float.valueOf(0.64f)})) {
                    float fraction = ((Number) item).floatValue();
                    float x = fraction * width;
                    long color = this.value;
                    e_2.r(scope, color, f_2.e(x, height * 0.1f), f_2.e(x, height * 0.24f), stroke, 1, 480);
                    e_2.r(scope, color, f_2.e(x, height * 0.76f), f_2.e(x, height * 0.9f), stroke, 1, 480);
                    float y = fraction * height;
                    e_2.r(scope, color, f_2.e(width * 0.1f, y), f_2.e(width * 0.24f, y), stroke, 1, 480);
                    e_2.r(scope, color, f_2.e(width * 0.76f, y), f_2.e(width * 0.9f, y), stroke, 1, 480);
                }
                return z_2.a;
            }
            case 9: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                // The line is inset 15% from opposite corners, so at 40×40 it runs from (6,6) to
                // (34,34).
                long start = f_2.e(i_2.d(scope.f()) * 0.15f, i_2.b(scope.f()) * 0.15f);
                long end = f_2.e(i_2.d(scope.f()) * 0.85f, i_2.b(scope.f()) * 0.85f);
                // Unlike the other figures, this stroke width is not taken from the canvas size.
                float stroke = scope.T((float) 2.5d);
                e_2.r(scope, this.value, start, end, stroke, 1, 480);
                return z_2.a;
            }
            case 10: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float inset = 0.08f * width;
                e_2.y0(scope, this.value, f_2.e(inset, height * 0.38f), b_2.d(0.84f * width, height * 0.5f), b_2.c(width * 0.1f, width * 0.1f), null, 0.0f, 240);
                float tabHeight = height * 0.22f;
                // The tab starts at 0.22 of height and is 0.22 tall, so it ends at 0.44. That
                // overlaps the body, which starts at 0.38.
                e_2.y0(scope, this.value, f_2.e(inset, tabHeight), b_2.d(width * 0.38f, tabHeight), b_2.c(inset, inset), null, 0.0f, 240);
                return z_2.a;
            }
            case 11: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float stroke = a_2.M(width * 0.085f, 1.5f);
                float left = 0.08f * width;
                float top = height * 0.14f;
                float screenWidth = width * 0.84f;
                float screenHeight = 0.58f * height;
                e_2.y0(scope, this.value, f_2.e(left, top), b_2.d(screenWidth, screenHeight), b_2.c(width * 0.09f, width * 0.09f), new h_2(stroke, 0.0f, 0, 0, 30), 0.0f, 224);
                // The inner line is inset one stroke from each side and raised 1.6 strokes above
                // the frame's bottom edge at 0.72 of height.
                e_2.r(scope, this.value, f_2.e(stroke + left, (top + screenHeight) - (1.6f * stroke)), f_2.e((left + screenWidth) - stroke, (top + screenHeight) - (1.6f * stroke)), stroke, 0, 480);
                // The legs run from the frame bottom at 0.72h to 0.84h and splay outward; the base
                // at 0.86h lies just below them.
                e_2.r(scope, this.value, f_2.e(width * 0.44f, top + screenHeight), f_2.e(width * 0.42f, height * 0.84f), stroke, 1, 480);
                e_2.r(scope, this.value, f_2.e(0.56f * width, top + screenHeight), f_2.e(width * 0.58f, height * 0.84f), stroke, 1, 480);
                float baseY = height * 0.86f;
                e_2.r(scope, this.value, f_2.e(0.3f * width, baseY), f_2.e(width * 0.7f, baseY), stroke, 1, 480);
                return z_2.a;
            }
            default: {
                e_2 scope = (e_2) obj;
                k_2.e(scope, "$this$Canvas");
                float width = i_2.d(scope.f());
                float height = i_2.b(scope.f());
                float corner = 0.08f * width;
                float stroke = a_2.M(corner, 1.4f);
                e_2.y0(scope, this.value, f_2.e(width * 0.14f, height * 0.22f), b_2.d(width * 0.72f, 0.56f * height), b_2.c(corner, corner), new h_2(stroke, 0.0f, 0, 0, 30), 0.0f, 224);
                e_2.x(scope, this.value, width * 0.07f, f_2.e(0.34f * width, height * 0.4f), new h_2(stroke, 0.0f, 0, 0, 30), 104);
                float lowY = height * 0.66f;
                // Both lines share the point (0.42w, 0.48h) and end at lowY, forming a peak.
                e_2.r(scope, this.value, f_2.e(width * 0.22f, lowY), f_2.e(width * 0.42f, height * 0.48f), stroke, 1, 480);
                e_2.r(scope, this.value, f_2.e(width * 0.42f, height * 0.48f), f_2.e(width * 0.78f, lowY), stroke, 1, 480);
                return z_2.a;
            }
        }
    }
}
