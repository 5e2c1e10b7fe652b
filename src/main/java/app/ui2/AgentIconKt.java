/*
 * Renders an agent avatar as a Compose icon. AgentIcon parses the avatar string into an image, a
 * preset shape or a colour, and resolves a ColorDefinition from the presets, a custom hex value or
 * a hash of the label. It reads the system animator scale, then hands off to AgentIconFrame for a
 * decoded image, AgentRing for a shape index, or AgentPulse for a generated blob. The static block
 * builds the keyframe tables that AgentPulse picks by seed. Animation time comes from one
 * remembered float state, wrapped in DoubleValueAdapter and handed to a RefreshLoop effect and the
 * draw lambdas. The drawing helpers turn sampled KeyFrames into affine transforms and paint paths,
 * eyes, blurred glows and spinner arcs on the native canvas.
 */
package app.ui2;

import androidx.compose.ui.Alignment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.provider.Settings;
import android.util.Base64;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.animation.core.Easing;
import app.model.AvatarStyles;
import app.model.ColorDefinition;
import app.model.ParsedBotAvatar;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class AgentIconKt {
    /**
     * Packed Compose colour that AgentIconFrame paints as the circular background behind a decoded
     * image.
     */
    public static final long highlightColor = ColorKt.Color(4294046190L);
    /**
     * Packed Compose colour that AgentIconFrame uses for the width-1 circular border around an
     * image avatar.
     */
    public static final long shadowColor = ColorKt.Color(335544320);
    /**
     * Slow two-phase motion. createSpec wraps the mid-cycle frame at 0.5 with the edge frame at
     * both 0 and 1, so each cycle ends on the pose it started from.
     */
    public static final KeyframeInterpolator baseSpec;
    /**
     * Ten idle motions. AgentPulse indexes this list with seed % 10, so a list shorter than ten
     * would make that get throw.
     */
    public static final List idleSpecs;
    /**
     * Four scan timelines built below, each with its own period and phase argument.
     */
    public static final List workingSpecs;
    /**
     * Four celebration timelines, built with createSpec in the same way as the scan ones.
     */
    public static final List doneSpecs;
    /**
     * Cubic Bézier easings kept as shared constants. shapeScaleEasing is the linear easing that
     * AgentRing uses for its 300 ms scale tween.
     */
    public static final androidx.compose.animation.core.CubicBezierEasing offsetRange;
    public static final androidx.compose.animation.core.CubicBezierEasing offsetSmall;
    public static final Easing shapeScaleEasing;
    public static final androidx.compose.animation.core.CubicBezierEasing offsetLarge;

    static {
        // Midpoint position shared by the single-keyframe idle specs; the boxed Float goes
        // straight into each Pair.
        Float half = 0.5F;
        // Every idle spec except tilt passes mask 48, which has bit 0x20 set, so createSpec
        // discards their offset argument and uses 0.
        baseSpec = createSpec(5.6, 0.0,
                new Pair[]{new Pair(half, new KeyFrame(0.0F, -1.4F, 0.988F, 1.012F, 0.0F, 17))},
                new KeyFrame(0.0F, 1.2F, 1.012F, 0.988F, 0.0F, 17), 0.0F, 48);
        KeyframeInterpolator bob = createSpec(1.8, 0.0,
                new Pair[]{new Pair(half, new KeyFrame(0.0F, -3.0F, 0.98F, 0.0F, 0.0F, 25))},
                new KeyFrame(0.0F, 2.0F, 1.02F, 0.0F, 0.0F, 25), 0.0F, 48);
        KeyframeInterpolator hop = createSpec(1.35, 0.0,
                new Pair[]{new Pair(half, new KeyFrame(0.0F, -3.0F, 0.96F, 1.05F, 0.0F, 17))},
                new KeyFrame(0.0F, 2.0F, 1.04F, 0.96F, 0.0F, 17), 0.0F, 48);
        KeyframeInterpolator sway = createSpec(1.6, 0.0,
                new Pair[]{new Pair(half, new KeyFrame(1.0F, 0.0F, 0.0F, 0.0F, 3.0F, 14))},
                new KeyFrame(-1.0F, 0.0F, 0.0F, 0.0F, -3.0F, 14), 0.0F, 48);
        KeyframeInterpolator breathe = createSpec(2.4, 0.0,
                new Pair[]{new Pair(half, new KeyFrame(0.0F, 0.0F, 1.04F, 1.04F, 4.0F, 3))},
                new KeyFrame(0.0F, 0.0F, 0.98F, 0.98F, -4.0F, 3), 0.0F, 48);
        KeyframeInterpolator squash = createSpec(1.35, 0.0,
                new Pair[]{new Pair(half, new KeyFrame(0.0F, 0.0F, 0.96F, 1.04F, 0.0F, 19))},
                new KeyFrame(0.0F, 0.0F, 1.04F, 0.96F, 0.0F, 19), 0.0F, 48);
        // The peak sits at 0.45 rather than 0.5, so the rise from the edge frame takes less of the
        // cycle than the fall back to it.
        KeyframeInterpolator pulse = createSpec(1.1, 0.0,
                new Pair[]{new Pair(0.45F, new KeyFrame(0.0F, 0.0F, 1.06F, 1.06F, 0.0F, 19))},
                new KeyFrame(0.0F, 0.0F, 0.96F, 0.96F, 0.0F, 19), 0.0F, 48);
        // This is the only spec here built with mask 16. Bit 0x20 is clear, so createSpec keeps
        // the -36.0 offset and passes it to the interpolator.
        KeyframeInterpolator tilt = createSpec(1.35, 0.0,
                new Pair[]{
                        new Pair(0.35F, new KeyFrame(0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 15)),
                        new Pair(0.65F, new KeyFrame(0.0F, 0.0F, 0.0F, 0.0F, -3.0F, 15))},
                new KeyFrame(0.0F, 0.0F, 0.0F, 0.0F, -4.0F, 15), -36.0F, 16);
        // breathe, sway and squash each appear twice, so a seed % 10 index lands on them twice as
        // often as on bob, hop, pulse or tilt.
        idleSpecs = CollectionsKt.listOf(new KeyframeInterpolator[]{bob, hop, sway, breathe, breathe, squash, pulse, tilt, sway, squash});

        // Resting frame. Placing it at nearby positions, such as 0.32 and 0.38, holds the neutral
        // pose around each short shadowSpec accent.
        KeyFrame rest = KeyFrame.DEFAULT;
        // Scan timeline. It shows rest, a brief shadowSpec accent, then holds one KeyFrame from
        // 0.48 to 0.62 and another from 0.70 to 0.84, then a second accent and rest again. Each
        // hold repeats the same frame at two positions so the pose stays fixed between them.
        KeyframeInterpolator scanA = createSpec(5.8, 0.0, new Pair[]{
                new Pair(0.32F, rest),
                new Pair(0.35F, shadowSpec(0.08F)),
                new Pair(0.38F, rest),
                new Pair(0.48F, new KeyFrame(3.0F, -0.5F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.62F, new KeyFrame(3.0F, -0.5F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.7F, new KeyFrame(-2.5F, 0.5F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.84F, new KeyFrame(-2.5F, 0.5F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.89F, shadowSpec(0.12F)),
                new Pair(0.91F, rest)}, rest, 0.0F, 48);
        // scanB, scanC and scanD pass phase values of -1.7, -3.1 and -2.3, and their periods all
        // differ, so the four scan loops do not line up with one another.
        KeyframeInterpolator scanB = createSpec(6.4, -1.7, new Pair[]{
                new Pair(0.25F, rest),
                new Pair(0.32F, new KeyFrame(-3.0F, -1.0F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.48F, new KeyFrame(-3.0F, -1.0F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.54F, shadowSpec(0.08F)),
                new Pair(0.56F, rest),
                new Pair(0.59F, shadowSpec(0.08F)),
                new Pair(0.61F, rest),
                new Pair(0.68F, new KeyFrame(2.5F, 0.5F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.82F, new KeyFrame(2.5F, 0.5F, 0.0F, 0.0F, 0.0F, 28))}, rest, 0.0F, 48);
        KeyframeInterpolator scanC = createSpec(5.2, -3.1, new Pair[]{
                new Pair(0.28F, rest),
                new Pair(0.36F, new KeyFrame(0.5F, -1.8F, 0.0F, 1.05F, 0.0F, 20)),
                new Pair(0.52F, new KeyFrame(0.5F, -1.8F, 0.0F, 1.05F, 0.0F, 20)),
                new Pair(0.58F, shadowSpec(0.08F)),
                new Pair(0.6F, rest),
                new Pair(0.68F, new KeyFrame(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.85F, new KeyFrame(3.0F, 0.0F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.92F, shadowSpec(0.1F)),
                new Pair(0.94F, rest)}, rest, 0.0F, 48);
        KeyframeInterpolator scanD = createSpec(6.8, -2.3, new Pair[]{
                new Pair(0.24F, rest),
                new Pair(0.3F, new KeyFrame(-2.5F, 1.2F, 0.0F, 0.95F, 0.0F, 20)),
                new Pair(0.46F, new KeyFrame(-2.5F, 1.2F, 0.0F, 0.95F, 0.0F, 20)),
                new Pair(0.52F, shadowSpec(0.08F)),
                new Pair(0.54F, rest),
                new Pair(0.62F, new KeyFrame(2.8F, -1.0F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.78F, new KeyFrame(2.8F, -1.0F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.86F, shadowSpec(0.08F)),
                new Pair(0.88F, rest)}, rest, 0.0F, 48);
        workingSpecs = CollectionsKt.listOf(new KeyframeInterpolator[]{scanA, scanB, scanC, scanD});

        // Celebration timelines use more frames and no rest holds. Their edge frame is a
        // constructed pose rather than rest, and createSpec repeats it at 0 and 1.
        KeyframeInterpolator celebrateA = createSpec(6.6, 0.0, new Pair[]{
                new Pair(0.18F, new KeyFrame(10.8F, -2.4F, 0.0F, 1.04F, 0.0F, 20)),
                new Pair(0.34F, new KeyFrame(0.0F, -9.6F, 1.08F, 1.08F, 0.0F, 16)),
                new Pair(0.48F, new KeyFrame(0.0F, 0.0F, 1.12F, 0.82F, 0.0F, 19)),
                new Pair(0.51F, new KeyFrame(0.0F, 0.0F, 1.05F, 0.08F, 0.0F, 19)),
                new Pair(0.54F, new KeyFrame(0.0F, 0.0F, 1.12F, 0.9F, 0.0F, 19)),
                new Pair(0.72F, new KeyFrame(-6.0F, 8.400001F, 0.0F, 0.9F, 0.0F, 20)),
                new Pair(0.86F, new KeyFrame(8.400001F, 3.6000001F, 0.0F, 0.0F, 0.0F, 28))},
                new KeyFrame(-10.8F, 1.2F, 0.0F, 0.94F, 0.0F, 20), 0.0F, 48);
        KeyframeInterpolator celebrateB = createSpec(7.2, -1.4, new Pair[]{
                new Pair(0.16F, new KeyFrame(9.6F, 2.4F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.31F, new KeyFrame(0.0F, 9.6F, 0.0F, 0.9F, 0.0F, 20)),
                new Pair(0.46F, new KeyFrame(-9.6F, 2.4F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.61F, new KeyFrame(0.0F, 0.0F, 0.88F, 1.1F, 0.0F, 19)),
                new Pair(0.76F, new KeyFrame(0.0F, -8.400001F, 0.0F, 1.08F, 0.0F, 21)),
                new Pair(0.88F, new KeyFrame(0.0F, 7.2000003F, 1.08F, 0.86F, 0.0F, 17))},
                new KeyFrame(0.0F, -9.6F, 1.06F, 1.06F, 0.0F, 16), 0.0F, 48);
        KeyframeInterpolator celebrateC = createSpec(6.1, -3.2, new Pair[]{
                new Pair(0.2F, new KeyFrame(0.0F, 0.0F, 1.14F, 0.84F, 0.0F, 19)),
                new Pair(0.24F, new KeyFrame(0.0F, 0.0F, 1.08F, 0.08F, 0.0F, 19)),
                new Pair(0.28F, new KeyFrame(0.0F, 0.0F, 1.02F, 1.02F, 0.0F, 19)),
                new Pair(0.45F, new KeyFrame(-10.8F, -3.6000001F, 0.0F, 0.94F, 0.0F, 20)),
                new Pair(0.62F, new KeyFrame(10.8F, 2.4F, 0.0F, 1.05F, 0.0F, 20)),
                new Pair(0.8F, new KeyFrame(0.0F, -9.6F, 1.06F, 1.06F, 0.0F, 16))},
                new KeyFrame(0.0F, 0.0F, 0.9F, 1.08F, 0.0F, 19), 0.0F, 48);
        KeyframeInterpolator celebrateD = createSpec(7.8, -2.1, new Pair[]{
                new Pair(0.14F, new KeyFrame(0.0F, -10.8F, 0.0F, 1.08F, 0.0F, 21)),
                new Pair(0.3F, new KeyFrame(9.6F, -2.4F, 0.0F, 0.0F, 0.0F, 28)),
                new Pair(0.47F, new KeyFrame(-9.6F, 3.6000001F, 0.0F, 0.94F, 0.0F, 20)),
                new Pair(0.63F, new KeyFrame(0.0F, 0.0F, 1.12F, 0.82F, 0.0F, 19)),
                new Pair(0.78F, new KeyFrame(0.0F, -8.400001F, 0.9F, 1.08F, 0.0F, 16)),
                new Pair(0.91F, new KeyFrame(0.0F, 6.0F, 1.06F, 0.9F, 0.0F, 16))},
                new KeyFrame(0.0F, 8.400001F, 0.0F, 0.9F, 0.0F, 21), 0.0F, 48);
        doneSpecs = CollectionsKt.listOf(new KeyframeInterpolator[]{celebrateA, celebrateB, celebrateC, celebrateD});

        // Standard ease-in-out control points. offsetSmall and offsetLarge differ only in their
        // second x control point (0.2 against 0.6).
        offsetRange = new androidx.compose.animation.core.CubicBezierEasing(0.42F, 0.0F, 0.58F, 1.0F);
        offsetSmall = new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
        shapeScaleEasing = androidx.compose.animation.core.EasingKt.getLinearEasing();
        offsetLarge = new androidx.compose.animation.core.CubicBezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
    }

    /**
     * Entry composable. It takes name, size, modifier, avatar string and working flag. changed and
     * defaults are the Compose bit sets; defaults bits 4, 8 and 0x10 mark modifier, avatar and
     * working as omitted by the caller.
     */
    public static final void AgentIcon(String name, int size, Modifier modifier, String avatar, boolean working,
            Composer composer, int changed, int defaults) {
        String label = name;
        boolean enabled = true;
        // The restart group lets Compose re-run this function on its own. Both exit paths close it
        // with endRestartGroup and register a recompose scope.
        composer.startRestartGroup(604945351);
        int dirty;
        // Each parameter owns a three-bit slot in changed: name 0x6, size 0x30, modifier 0x180,
        // avatar 0xc00 and working 0x6000. When the caller left a slot empty, composer.changed
        // fills it with "different" (4, 32, …) or "same" (2, 16, …).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // An omitted parameter is marked static (both low slot bits), so it never counts as
        // changed. Its default value is substituted only after the skip check.
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int avatarDefault = defaults & 8;
        String actualAvatar;
        if (avatarDefault != 0) {
            dirty |= 0xc00;
            actualAvatar = avatar;
        } else if ((changed & 0xc00) == 0) {
            actualAvatar = avatar;
            dirty |= composer.changed(avatar) ? 2048 : 1024;
        } else {
            actualAvatar = avatar;
        }
        int workingDefault = defaults & 0x10;
        if (workingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(working) ? 16384 : 8192;
        }
        // 0x2492 is the low bit of all five slots. The test passes only when every slot reports
        // same or static and the force bit 0 is clear, and then the whole body is skipped.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs: Modifier.Companion, no avatar, and not
            // working.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (avatarDefault != 0) {
                actualAvatar = null;
            }
            if (workingDefault != 0) {
                working = false;
            }
            // A null avatar becomes an empty string, so a missing avatar and a whitespace-only
            // avatar take the same branch below.
            String trimmed = StringsKt.trim(actualAvatar == null ? "" : actualAvatar).toString();
            // The parsed avatar is remembered per trimmed string and rebuilt only when that string
            // changes.
            composer.startReplaceGroup(-1779420909);
            boolean trimmedChanged = composer.changed(trimmed);
            Object parsedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (trimmedChanged || parsedValue == empty) {
                List presets = AvatarStyles.PRESETS;
                Intrinsics.checkNotNullParameter(trimmed, "rawColor");
                ParsedBotAvatar created;
                // Empty input gives no shape, no image and the default colour string "#F97316".
                if (trimmed.length() == 0) {
                    created = new ParsedBotAvatar(10, null, "#F97316", null, false);
                    parsedValue = created;
                } else if (!StringsKt.startsWith(trimmed, "data:image/", false)) {
                    if (StringsKt.contains(trimmed, "::shape_", false)) {
                        // Splits on the marker: part 0 is the colour and part 1 the shape number.
                        // Any further parts are ignored.
                        List parts = kotlin.text.StringsKt.split(trimmed, new String[]{"::shape_"}, false, 0);
                        String shapePart = (String) CollectionsKt.getOrNull(parts, 1);
                        if (shapePart == null) {
                            shapePart = "0";
                        }
                        // BigInteger accepts arbitrarily long digit runs. A part that fails
                        // DIGITS_PATTERN, or a number above MAX_SHAPE_INDEX, selects shape 0.
                        boolean isNumber = AvatarStyles.DIGITS_PATTERN.matches(shapePart);
                        List shapes = AvatarStyles.SHAPES;
                        int shapeNumber;
                        if (isNumber) {
                            BigInteger number = new BigInteger(shapePart);
                            if (number.compareTo(AvatarStyles.MAX_SHAPE_INDEX) > 0) {
                                number = null;
                            }
                            if (number != null) {
                                BigInteger count = BigInteger.valueOf(shapes.size());
                                Intrinsics.checkNotNullExpressionValue(count, "valueOf(...)");
                                // Reduces the number modulo the shape count; with 6 shapes, "7"
                                // gives 7 mod 6 = 1. BigInteger.mod never returns a negative value
                                // and throws on a zero modulus, so SHAPES must not be empty.
                                shapeNumber = number.mod(count).intValue();
                            } else {
                                shapeNumber = 0;
                            }
                        } else {
                            shapeNumber = 0;
                        }
                        CharSequence colorPart = (CharSequence) parts.get(0);
                        // An empty colour part, as in "::shape_2", falls back to the default
                        // colour string.
                        String color = (String) (colorPart.length() == 0 ? "#F97316" : colorPart);
                        Integer index = shapeNumber % shapes.size();
                        parsedValue = new ParsedBotAvatar(8, index, color, null, false);
                    } else {
                        // Any other text becomes the colour with no shape index, which later
                        // routes drawing to AgentPulse.
                        parsedValue = new ParsedBotAvatar(10, null, trimmed, null, false);
                    }
                } else {
                    // A data URI keeps the whole trimmed string as the image source and sets
                    // isImage. The colour field holds only the default.
                    created = new ParsedBotAvatar(2, null, "#F97316", trimmed, true);
                    parsedValue = created;
                }
                composer.updateRememberedValue(parsedValue);
            }
            ParsedBotAvatar parsed = (ParsedBotAvatar) parsedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1779418829);
            if (parsed.isImage) {
                String imageData = parsed.imageUrl;
                if (imageData != null) {
                    composer.startReplaceGroup(-1779416957);
                    boolean imageChanged = composer.changed(imageData);
                    Object bitmapValue = composer.rememberedValue();
                    // The decoded bitmap is remembered per image string, so Base64 and bitmap
                    // decoding run once for each distinct data URI.
                    if (imageChanged || bitmapValue == empty) {
                        Object decoded;
                        try {
                            // Expects "data:<header>,<payload>". A missing comma, or a header
                            // without ";base64", yields null rather than an error.
                            int comma = kotlin.text.StringsKt.indexOf(imageData, ',', 0, false);
                            if (comma >= 0) {
                                String header = imageData.substring(0, comma);
                                Intrinsics.checkNotNullExpressionValue(header, "substring(...)");
                                if (StringsKt.contains(header, ";base64", false)) {
                                    String payload = imageData.substring(comma + 1);
                                    Intrinsics.checkNotNullExpressionValue(payload, "substring(...)");
                                    // Flag 0 is Base64.DEFAULT. Malformed Base64 throws
                                    // IllegalArgumentException, and BitmapFactory returns null for
                                    // bytes it cannot decode.
                                    byte[] bytes = Base64.decode(payload, 0);
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                    if (bitmap != null) {
                                        decoded = new AndroidImageBitmap(bitmap);
                                    } else {
                                        decoded = null;
                                    }
                                } else {
                                    decoded = null;
                                }
                            } else {
                                decoded = null;
                            }
                        } catch (Throwable error) {
                            decoded = ResultKt.createFailure(error);
                        }
                        bitmapValue = (androidx.compose.ui.graphics.ImageBitmap) (decoded instanceof Result.Failure ? null : decoded);
                        composer.updateRememberedValue(bitmapValue);
                    }
                    androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) bitmapValue;
                    composer.endReplaceGroup();
                    // Only a decoded image takes this branch. A null bitmap falls through to the
                    // colour avatar below.
                    if (image != null) {
                        // The frame gets a content slot that draws the bitmap. The flag expression
                        // moves the size, working and modifier bits into AgentIconFrame's slots 0,
                        // 1 and 2, and 0xc00 marks content (slot 3) as static.
                        AgentIconFrame(size, working, actualModifier, (ComposableLambdaImpl)
                                ComposableLambdaKt.rememberComposableLambda(-332551870, true, new ContentSlot2(0, image), composer, 0), composer,
                                dirty >> 3 & 0xe | 0xc00 | dirty >> 9 & 0x70 | dirty & 0x380);
                        // Returning early skips the closing calls at the bottom. So the open
                        // replace group and the restart group are closed here, and the recompose
                        // scope is registered before leaving.
                        composer.endReplaceGroup();
                        ScopeUpdateScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.updateScope(new AgentIconRecompose(name, size, actualModifier, actualAvatar, working, changed,
                                    defaults, 0));
                        }
                        return;
                    }
                }
            }
            // Reached when there is no image or it failed to decode. avatarColor is null for image
            // avatars, so their fallback icon depends only on the label.
            composer.endReplaceGroup();
            String avatarColor;
            if (trimmed.length() > 0 && !parsed.isImage) {
                avatarColor = parsed.color;
            } else {
                avatarColor = null;
            }
            // The label is the non-empty name, else the avatar colour text, else "agent". It seeds
            // both the colour hash below and AgentPulse's blob shape and motion.
            resolveLabel: {
                if (name != null) {
                    if (name.length() <= 0) {
                        label = null;
                    }
                    if (label != null) {
                        break resolveLabel;
                    }
                }
                if (avatarColor == null) {
                    label = "agent";
                } else {
                    label = avatarColor;
                }
            }
            composer.startReplaceGroup(-1779399425);
            // Colour resolution is remembered per label and avatarColor pair.
            boolean colorChanged = composer.changed(label) | composer.changed(avatarColor);
            Object colorValue = composer.rememberedValue();
            if (colorChanged || colorValue == empty) {
                List presets = AvatarStyles.PRESETS;
                resolveColor: {
                    // An explicit colour is looked up in order: preset id or name, then preset
                    // hex, then a parsed custom hex. Only when all of these fail does the hash
                    // below pick a preset.
                    if (avatarColor != null && avatarColor.length() != 0) {
                        String wanted = avatarColor.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(wanted, "toLowerCase(...)");
                        Iterator iterator = presets.iterator();
                        Object candidate;
                        String candidateName;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            ColorDefinition preset = (ColorDefinition) candidate;
                            // The preset id is compared as stored against the lower-cased input.
                            // Name and hex are lower-cased before their comparisons.
                            if (preset.id.equals(wanted)) {
                                break;
                            }
                            Locale locale = Locale.ROOT;
                            candidateName = preset.name.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(candidateName, "toLowerCase(...)");
                        } while (!candidateName.equals(wanted));
                        ColorDefinition matched = (ColorDefinition) candidate;
                        if (matched != null) {
                            colorValue = matched;
                            enabled = true;
                            break resolveColor;
                        }
                        Iterator hexIterator = presets.iterator();
                        Object hexCandidate;
                        String candidateHex;
                        do {
                            if (!hexIterator.hasNext()) {
                                hexCandidate = null;
                                break;
                            }
                            hexCandidate = hexIterator.next();
                            candidateHex = ((ColorDefinition) hexCandidate).hex.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(candidateHex, "toLowerCase(...)");
                        } while (!candidateHex.equals(wanted));
                        ColorDefinition matchedHex = (ColorDefinition) hexCandidate;
                        if (matchedHex != null) {
                            colorValue = matchedHex;
                            enabled = true;
                            break resolveColor;
                        }
                        // A custom colour is built only when the text matches HEX_PATTERN.
                        // normalizeHex supplies the digits parsed in base 16, and a failed parse
                        // leaves rgb at 0.
                        if (AvatarStyles.HEX_PATTERN.matches(avatarColor)) {
                            Integer parsedRgb = StringsKt.toIntOrNull(AvatarStyles.normalizeHex(avatarColor), 16);
                            int rgb;
                            if (parsedRgb != null) {
                                rgb = parsedRgb;
                            } else {
                                rgb = 0;
                            }
                            // Shade colour: every channel darkened by 20%
                            double factor = 1 - 20 / 100.0;
                            // Adding 0x1000000 (16777216) forces a seven-digit hex string, so
                            // dropping its leading "1" keeps the zero padding. Example: rgb
                            // 0x0A1B2C gives channels 10, 27 and 44, which floor(×0.8) turns into
                            // 8, 21 and 35. That is 0x1081523, giving "#081523".
                            int shade = (Math.max(0, (int) Math.floor((rgb >> 16 & 0xff) * factor)) << 16) + 16777216
                                    + (Math.max(0, (int) Math.floor((rgb >> 8 & 0xff) * factor)) << 8)
                                    + Math.max(0, (int) Math.floor((rgb & 0xff) * factor));
                            kotlin.text.CharsKt.checkRadix(16);
                            String shadeHex = Integer.toString(shade, 16);
                            Intrinsics.checkNotNullExpressionValue(shadeHex, "toString(...)");
                            String shadeDigits = shadeHex.substring(1);
                            Intrinsics.checkNotNullExpressionValue(shadeDigits, "substring(...)");
                            String shadeColor = "#".concat(shadeDigits);
                            String normalized = AvatarStyles.normalizeHex(avatarColor);
                            // Perceived brightness picks dark or light text
                            int red = AvatarStyles.channel(normalized, 0) * 299;
                            int redGreen = AvatarStyles.channel(normalized, 2) * 587 + red;
                            // Weights are 299, 587 and 114 per mille. If channel yields 255, 255,
                            // 255, the result is 255 > 180, giving "#141414". For 0, 128, 255 it
                            // is (0 + 75136 + 29070) / 1000 ≈ 104.2, giving "#FFFFFF".
                            String textColor = (AvatarStyles.channel(normalized, 4) * 114 + redGreen) / 1000.0 > 180.0
                                    ? "#141414" : "#FFFFFF";
                            // The custom definition puts the input text in two of its slots and
                            // carries the derived shade and text colours.
                            colorValue = new ColorDefinition("custom", "Custom", avatarColor, shadeColor, textColor,
                                    avatarColor);
                            enabled = true;
                            break resolveColor;
                        }
                    }
                    // FNV-1a hash of the label, mixed and scaled to a preset index
                    int length = label.length();
                    // -2128831035 is the 32-bit FNV offset basis written as a signed int, and
                    // 16777619 is the FNV prime. Int overflow supplies the wrap modulo 2^32. This
                    // path also runs when there is no avatar colour at all.
                    int hash = -2128831035;
                    for (int index = 0; index < length; index++) {
                        hash = (hash ^ label.charAt(index)) * 16777619;
                    }
                    // The two XORs with 0x9e3779b9 cancel each other, so mixed equals the hash
                    // plus 1831565813, wrapping modulo 2^32.
                    int mixed = (int) (((hash & 0xffffffffL ^ 0x9e3779b9L) & 0xffffffffL ^ 0x9e3779b9L) & 0xffffffffL)
                            + 1831565813;
                    enabled = true;
                    // Two multiply-xorshift rounds spread the bits. The unsigned >>> shifts keep
                    // the sign bit from being copied in.
                    int step = (mixed >>> 15 ^ mixed) * (mixed | 1);
                    int scrambled = (step >>> 7 ^ step) * (step | 0x3d) + step ^ step;
                    // The final value, read as unsigned and divided by 2^32, lies in [0, 1).
                    // Multiplying by the preset count and flooring gives an index, for example
                    // 0x80000000 with 8 presets gives 0.5 × 8 = 4. The % size guards the top edge,
                    // and PRESETS must not be empty.
                    colorValue = (ColorDefinition) presets.get(
                            (int) Math.floor((0xffffffffL & (scrambled ^ scrambled >>> 14)) / 4.294967296E09 * presets.size())
                                    % presets.size());
                }
                composer.updateRememberedValue(colorValue);
            }
            ColorDefinition colors = (ColorDefinition) colorValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-27028137);
            // LocalContext is read here so the animation setting is looked up again only when the
            // context changes.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-492370861);
            boolean contextChanged = composer.changed(context);
            Object enabledValue = composer.rememberedValue();
            if (contextChanged || enabledValue == empty) {
                Object scale;
                try {
                    // Reads Settings.Global "animator_duration_scale", defaulting to 1.0, where 0
                    // means system animations are off. Any exception falls back to 1.0 on the next
                    // step.
                    scale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
                } catch (Throwable error) {
                    scale = ResultKt.createFailure(error);
                }
                Float fallback = 1.0F;
                // Animations run only when the scale is above zero. enabled is true on every path
                // above, so the setting alone decides.
                enabledValue = !(((Number) (scale instanceof Result.Failure ? fallback : scale)).floatValue() > 0.0F) ? false : enabled;
                composer.updateRememberedValue(enabledValue);
            }
            boolean animationsEnabled = (Boolean) enabledValue;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            composer.startReplaceGroup(155746207);
            composer.startReplaceGroup(-1084040753);
            // Animation clock: one float state created on first composition and kept for the
            // icon's lifetime. DoubleValueAdapter wraps it for the refresh loop and the draw
            // lambdas.
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(stateValue);
            }
            MutableFloatState clockState = (MutableFloatState) stateValue;
            Object clockValue = CommonUtils.nextGroupValue(-1084039028, composer, false);
            if (clockValue == empty) {
                clockValue = new DoubleValueAdapter(clockState);
                composer.updateRememberedValue(clockValue);
            }
            DoubleValueAdapter clock = (DoubleValueAdapter) clockValue;
            composer.endReplaceGroup();
            // With animations off no loop is launched, and the draw code receives
            // animationsEnabled as false.
            if (animationsEnabled) {
                // Small icons use a fixed delay between frames
                long frameDelay;
                // Threshold example: size 28 uses a 33 ms delay, size 29 uses 0.
                if (size <= 28) {
                    frameDelay = 33L;
                } else {
                    frameDelay = 0L;
                }
                Long frameDelayKey = frameDelay;
                composer.startReplaceGroup(-1084034318);
                boolean delayChanged = composer.changed(frameDelay);
                Object loopValue = composer.rememberedValue();
                // A new RefreshLoop is remembered when the delay changes. LaunchedEffect, keyed on
                // the same delay, then cancels the running loop and starts the new one.
                if (delayChanged || loopValue == empty) {
                    loopValue = new RefreshLoop(frameDelay, clock, null);
                    composer.updateRememberedValue(loopValue);
                }
                Function2 loop = (Function2) loopValue;
                composer.endReplaceGroup();
                EffectsKt.LaunchedEffect(frameDelayKey, loop, composer, 0);
            }
            composer.endReplaceGroup();
            // A shape index selects AgentRing; otherwise AgentPulse draws the generated blob.
            Integer shapeIndex = parsed.shapeIndex;
            if (shapeIndex == null) {
                composer.startReplaceGroup(673442690);
                // Flag remap: the size slot moves from 1 to 2, working from 4 to 3, and modifier
                // from 2 to 6. The callee's other slots stay empty, so it compares those arguments
                // itself.
                AgentPulse(label, colors, size, working, animationsEnabled, clock, actualModifier, composer,
                        dirty << 3 & 0x380 | dirty >> 3 & 0x1c00 | 0x380000 & dirty << 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(673540805);
                AgentRing(shapeIndex, colors, size, working, animationsEnabled, clock, actualModifier, composer,
                        dirty << 3 & 0x380 | dirty >> 3 & 0x1c00 | 0x380000 & dirty << 12);
                composer.endReplaceGroup();
            }
        }
        // Normal exit: registers AgentIconRecompose so Compose can call AgentIcon again with the
        // same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgentIconRecompose(name, size, actualModifier, actualAvatar, working, changed, defaults, 1));
        }
    }

    /**
     * Circular container for an image avatar. It sizes, clips to a circle, fills with
     * highlightColor and borders with shadowColor, then emits a centred Box that runs content in a
     * BoxScope.
     */
    public static final void AgentIconFrame(int size, boolean working, Modifier modifier, ComposableLambdaImpl content,
            Composer composer, int changed) {
        composer.startRestartGroup(-2057702989);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // The skip test covers the force bit and the size, modifier and content slots; the working
        // flag is not compared.
        if ((dirty & 0x483) == 1154 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Order matters. The clip comes before the background, so the rectangle fill is cut to
            // the circle, and the border is drawn with the same circle shape.
            Modifier sized = ComposeJava.size(modifier, size);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(sized, shape);
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            Modifier background = ComposeJava.background(clipped, highlightColor, backgroundShape);
            Modifier bordered = ComposeJava.border(background, 1, shadowColor, shape);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bordered);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Inline Box layout. It creates the layout node on first composition and reuses it
            // afterwards, then sets measure policy, locals, composite key and modifier before the
            // children run.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only when inserting, or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                CommonUtils.updateAndApply(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The content slot's change bits move to the lambda's slot 1, and 6 marks the BoxScope
            // receiver as static.
            content.invoke(BoxScopeInstance.INSTANCE, composer, dirty >> 6 & 0x70 | 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageItemLambda(size, working, modifier, content, changed));
        }
    }

    /**
     * Generated blob avatar. It derives a seed from the label, builds two blob paths, and picks an
     * idle spec, tilt, variant and speed from that seed. All of these go into a remembered
     * SpinnerCanvas draw lambda.
     */
    public static final void AgentPulse(String label, ColorDefinition colors, int size, boolean working,
            boolean animationsEnabled, DoubleValueAdapter clock, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1260117290);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(working) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(animationsEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(clock) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // 0x92493 is the force bit plus the low bit of all seven slots. The body is skipped only
        // when every argument reports same or static.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-76336187);
            // The seed is recomputed only when the label slot reports "different" (4) or on first
            // composition. It reads the flags rather than calling composer.changed again.
            int labelChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object seedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (labelChanged != 0 || seedValue == empty) {
                List presets = AvatarStyles.PRESETS;
                int length = label.length();
                int hash = 0;
                for (int index = 0; index < length; index++) {
                    // Java-style 31·h + c with int overflow; for example "ab" gives 97 × 31 + 98 =
                    // 3105.
                    hash = (hash << 5) - hash + label.charAt(index);
                }
                // abs is taken on the long, so even Integer.MIN_VALUE gives a non-negative seed,
                // and the % results below stay non-negative.
                seedValue = Math.abs((long) hash);
                composer.updateRememberedValue(seedValue);
            }
            long seed = ((Number) seedValue).longValue();
            composer.endReplaceGroup();
            composer.startReplaceGroup(-76333566);
            boolean seedChanged = composer.changed(seed);
            Object pathsValue = composer.rememberedValue();
            if (seedChanged || pathsValue == empty) {
                Object pathCompanion = SvgPathBuilder.COMMAND_ARGUMENTS;
                // Two blob outlines from the same seed, built with 0.0 and 0.42 as blobPath's
                // second argument. They are parsed into path builders and remembered per seed.
                SvgPathBuilder outer = CallScreenKt.parsePathData(AvatarStyles.blobPath(seed, 0.0));
                SvgPathBuilder inner = CallScreenKt.parsePathData(AvatarStyles.blobPath(seed, 0.42));
                pathsValue = new Pair(outer, inner);
                composer.updateRememberedValue(pathsValue);
            }
            Pair paths = (Pair) pathsValue;
            composer.endReplaceGroup();
            // With seed 3105: spec index 5 (squash), variant 3105 % 4 = 1, tilt 3105 % 9 − 4 = −4,
            // and speed 4.8 + 9 / 10.0 = 5.7.
            int specIndex = (int) (seed % 10);
            long four = 4;
            int variant = (int) (seed % four);
            // tilt ranges from −4 to 4, and speed from 4.8 to 7.1 in steps of 0.1.
            float tilt = seed % 9 - four;
            double speed = 4.8 + seed % 24 / 10.0;
            String hex = colors.hex;
            composer.startReplaceGroup(-76322499);
            boolean hexChanged = composer.changed(hex);
            Object colorValue = composer.rememberedValue();
            // The fill colour is parsed from colors.hex and remembered per hex string.
            if (hexChanged || colorValue == empty) {
                long parsedColor = parseHexColor(colors.hex);
                Color boxed = (Color) ComposeJava.colorBox(parsedColor);
                composer.updateRememberedValue(boxed);
                colorValue = boxed;
            }
            long color = ComposeJava.colorUnbox(colorValue);
            // The dark colour is a constant, so it is parsed once and kept.
            Object darkValue = CommonUtils.nextGroupValue(-76320139, composer, false);
            if (darkValue == empty) {
                long parsedDark = parseHexColor("#0B0C0E");
                darkValue = (Color) ComposeJava.colorBox(parsedDark);
                composer.updateRememberedValue(darkValue);
            }
            long darkColor = ComposeJava.colorUnbox(darkValue);
            composer.endReplaceGroup();
            float target = working ? 1.0F : 0.0F;
            // working drives progress between 0 and 1 over 180 ms. With animations off, the tween
            // lasts 0 ms and the value jumps.
            State progress = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(target, androidx.compose.animation.core.AnimationSpecKt.tween(animationsEnabled ? 180 : 0, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01f, "grok-working", null, composer, 3072, 20);
            KeyframeInterpolator spec = (KeyframeInterpolator) idleSpecs.get(specIndex);
            Modifier sized = ComposeJava.size(modifier, size);
            composer.startReplaceGroup(-76307672);
            // The draw lambda is rebuilt when any captured input changes. That covers the
            // animationsEnabled, clock and size slots from the flags, plus composer checks on
            // speed, paths, colour, progress state, spec, tilt and variant.
            boolean inputsChanged = (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072;
            boolean speedChanged = composer.changed(speed);
            boolean invalid = inputsChanged | speedChanged | composer.changedInstance(paths) | (dirty & 0x380) == 256 | composer.changed(color)
                    | composer.changed(progress) | composer.changedInstance(spec) | composer.changed(tilt) | composer.changed(variant);
            Object drawValue = composer.rememberedValue();
            if (invalid || drawValue == empty) {
                SpinnerCanvas draw = new SpinnerCanvas(animationsEnabled, clock, speed, paths, size, spec, variant,
                        progress, color, tilt, darkColor);
                composer.updateRememberedValue(draw);
                drawValue = draw;
            }
            Function1 onDraw = (Function1) drawValue;
            composer.endReplaceGroup();
            CanvasKt.Canvas(sized, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AgentPulseRecompose(label, colors, size, working, animationsEnabled, clock, modifier, changed));
        }
    }

    /**
     * Draws one sampled path. The spec is sampled at time only when animate is true, else the rest
     * frame is used. The local transform is scaled and moved to center, and a copy of the path is
     * drawn first as a glow or drop shadow, then filled.
     */
    public static final void drawSpecPath(boolean animate, double time, long center, float scale, DrawScope drawScope,
            long color, float blur, AndroidPath path, KeyframeInterpolator spec, float alpha, boolean glow) {
        // For a fully transparent alpha nothing is drawn, and the spec is not sampled.
        if (alpha <= 0.0F) {
            return;
        }
        KeyFrame frame = animate ? spec.sample(time) : KeyFrame.DEFAULT;
        float centerX = ComposeJava.getX(center);
        float centerY = ComposeJava.getY(center);
        // The spec's own min and max values are handed to the frame to build its local matrix.
        AffineMatrix local = frame.offsetMatrix(spec.minValue, spec.maxValue);
        float localA = local.a;
        float localB = local.b;
        float localC = local.c;
        float localD = local.d;
        float localE = local.e;
        float localF = local.f;
        // The product T(center) · S(scale) · local, written out. The linear entries are scaled,
        // and the translation is scaled then shifted by the centre; the 0.0F terms are the zero
        // entries of the scale matrix.
        AffineMatrix transform = new AffineMatrix(scale * localA + 0.0F * localB, localB * scale + localA * 0.0F,
                scale * localC + 0.0F * localD, localD * scale + localC * 0.0F,
                0.0F * localF + scale * localE + centerX, localF * scale + localE * 0.0F + centerY);
        // Copying into a new path leaves the caller's path untransformed, so the same path can be
        // passed again on every frame.
        AndroidPath placed = (AndroidPath) AndroidPath_androidKt.Path();
        float originX = ComposeJava.getX(0L);
        float originY = ComposeJava.getY(0L);
        placed.getInternalPath().addPath(path.getInternalPath(), originX, originY);
        ComposeJava.transform(placed, transform.toMatrix());
        // Glow mode blurs the path in its own colour by blur. Otherwise a black shadow is drawn at
        // 34 % of alpha, blurred by 3·scale and shifted down by 2·scale.
        if (glow) {
            drawBlurredPath(drawScope, placed, ComposeJava.copyAlpha(color, alpha), blur, 0L);
        } else {
            drawBlurredPath(drawScope, placed, ComposeJava.copyAlpha(ComposeJava.getBlack(), 0.34F * alpha), scale * 3.0F,
                    OffsetKt.Offset(0.0F, 2.0F * scale));
        }
        // The solid fill is drawn last, on top of the glow or shadow.
        ComposeJava.drawPath(drawScope, placed, ComposeJava.copyAlpha(color, alpha), 1.0f, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
    }

    /**
     * Draws the two eye rectangles. The spec frame, sampled only when animate is true, is applied
     * inside a base transform of scale, rotation by angle degrees and translation to center.
     */
    public static final void drawEyes(boolean animate, double time, long center, float scale, float angle,
            DrawScope drawScope, long color, KeyframeInterpolator spec, float alpha) {
        if (alpha <= 0.0F) {
            return;
        }
        KeyFrame frame = animate ? spec.sample(time) : KeyFrame.DEFAULT;
        float centerX = ComposeJava.getX(center);
        float centerY = ComposeJava.getY(center);
        // Converts degrees to radians; angle 90 gives π/2, so cos is 0 and sin is 1.
        double radians = 3.1415927F * angle / 180.0F;
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float negativeSin = -(float) Math.sin(radians);
        float cosAgain = (float) Math.cos(radians);
        // Base = T(center) · R(angle) · S(scale). (a, b) and (c, d) are the rotated, scaled axes,
        // and the zero terms come from the scale-rotation having no translation of its own.
        AffineMatrix base = new AffineMatrix(scale * cos + 0.0F * sin, cos * 0.0F + sin * scale,
                scale * negativeSin + 0.0F * cosAgain, cosAgain * scale + negativeSin * 0.0F,
                centerX + (0.0F * 0.0F + scale * 0.0F), centerY + (scale * 0.0F + 0.0F * 0.0F));
        // Zero min and max values are passed here, whereas drawSpecPath passes the spec's own.
        AffineMatrix local = frame.offsetMatrix(0.0F, 0.0F);
        float baseA = base.a;
        float localA = local.a;
        float baseC = base.c;
        float localB = local.b;
        float baseB = base.b;
        float baseD = base.d;
        float localC = local.c;
        float localD = local.d;
        float localE = local.e;
        float localF = local.f;
        // Translation of base × local: the local offset is carried through base's linear part and
        // added to base's translation.
        float translateX = base.e + (baseC * localF + baseA * localE);
        float translateY = base.f + (baseD * localF + baseB * localE);
        // Linear part of base × local, so the sampled frame acts in eye space before the rotation
        // and placement.
        AffineMatrix combined = new AffineMatrix(baseA * localA + baseC * localB, localA * baseB + localB * baseD,
                baseA * localC + baseC * localD, localC * baseB + localD * baseD, translateX, translateY);
        AndroidPath eyes = (AndroidPath) AndroidPath_androidKt.Path();
        // Eyes in unit space: two 7 × 24 rounded rectangles with corner radius 3.5, centred at x =
        // ±10.5 and spanning y −12 to 12.
        eyes.addRoundRect(ComposeJava.RoundRect(-14.0F, -12.0F, -7.0F, 12.0F, CornerRadiusKt.CornerRadius(3.5F, 3.5F)), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
        eyes.addRoundRect(ComposeJava.RoundRect(7.0F, -12.0F, 14.0F, 12.0F, CornerRadiusKt.CornerRadius(3.5F, 3.5F)), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
        ComposeJava.transform(eyes, combined.toMatrix());
        ComposeJava.drawPath(drawScope, eyes, ComposeJava.copyAlpha(color, alpha), 1.0f, androidx.compose.ui.graphics.drawscope.Fill.INSTANCE, null, ComposeJava.getDefaultBlendMode());
    }

    /**
     * Shape avatar. It looks up a path by index and parses the light, dark and eye colours, then
     * animates a ring and a scale when working. In a centred Box it stacks a ring canvas, present
     * only while the ring shows, under the shape canvas.
     */
    public static final void AgentRing(int shapeIndex, ColorDefinition colors, int size, boolean working,
            boolean animationsEnabled, DoubleValueAdapter clock, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1615458138);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(shapeIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(working) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(animationsEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(clock) ? 131072 : 65536;
        }
        // Same slot scheme as AgentPulse, with the modifier check folded into flags.
        int flags = (0x180000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 1048576 : 524288) : dirty;
        if ((0x92493 & flags) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-680870819);
            int shapeChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object shapeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (shapeChanged != 0 || shapeValue == empty) {
                Object pathCompanion = SvgPathBuilder.COMMAND_ARGUMENTS;
                int count = AvatarStyles.SHAPES.size();
                // Wraps any int into range, including negatives; with 6 shapes, −1 gives (−1 + 6)
                // % 6 = 5. SHAPE_PATHS must hold at least SHAPES.size() entries.
                int wrapped = (shapeIndex % count + count) % count;
                shapeValue = CallScreenKt.parsePathData((String) AvatarStyles.SHAPE_PATHS.get(wrapped));
                composer.updateRememberedValue(shapeValue);
            }
            SvgPathBuilder shape = (SvgPathBuilder) shapeValue;
            composer.endReplaceGroup();
            // Three remembered colour parses, each keyed on its own hex string: light for the
            // fill, dark for the shade, and eyeColor for the eyes.
            String fillHex = colors.light;
            composer.startReplaceGroup(-680867241);
            boolean fillChanged = composer.changed(fillHex);
            Object fillValue = composer.rememberedValue();
            if (fillChanged || fillValue == empty) {
                long parsedFill = parseHexColor(colors.light);
                fillValue = (Color) ComposeJava.colorBox(parsedFill);
                composer.updateRememberedValue(fillValue);
            }
            long fill = ComposeJava.colorUnbox(fillValue);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680864875);
            String shadeHex = colors.dark;
            boolean shadeChanged = composer.changed(shadeHex);
            Object shadeValue = composer.rememberedValue();
            if (shadeChanged || shadeValue == empty) {
                long parsedShade = parseHexColor(shadeHex);
                shadeValue = (Color) ComposeJava.colorBox(parsedShade);
                composer.updateRememberedValue(shadeValue);
            }
            long shade = ComposeJava.colorUnbox(shadeValue);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-680862595);
            String textHex = colors.eyeColor;
            boolean textChanged = composer.changed(textHex);
            Object textValue = composer.rememberedValue();
            if (textChanged || textValue == empty) {
                long parsedText = parseHexColor(textHex);
                Color boxed = (Color) ComposeJava.colorBox(parsedText);
                composer.updateRememberedValue(boxed);
                textValue = boxed;
            }
            long textColor = ComposeJava.colorUnbox(textValue);
            composer.endReplaceGroup();
            float target = working ? 1.0F : 0.0F;
            int duration;
            if (animationsEnabled) {
                duration = 180;
            } else {
                duration = 0;
            }
            // Ring visibility eases between 0 and 1 over 180 ms, or changes instantly when
            // animations are off.
            State ringProgress = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(target, androidx.compose.animation.core.AnimationSpecKt.tween(duration, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.01f, "grok-ring", null, composer, 3072, 20);
            // The shape grows to 1.04 while working, tweened linearly over 300 ms.
            State shapeScale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(working ? 1.04F : 1.0F, androidx.compose.animation.core.AnimationSpecKt.tween(animationsEnabled ? 300 : 0, 0, shapeScaleEasing), 0.01f, "grok-shape-scale", null, composer, 3072, 20);
            float sizeDp = size;
            Modifier sized = ComposeJava.size(modifier, sizeDp);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                CommonUtils.updateAndApply(compositeKey, composer, compositeKey, setCompositeKey);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1821921820);
            // The ring canvas exists only while progress is above 0, so after working ends it
            // stays until the fade reaches 0.
            if (((Number) ringProgress.getValue()).floatValue() > 0.0F) {
                // The ring canvas is 8 larger than the icon, extending 4 beyond each side inside
                // the centring Box.
                Modifier ringSize = ComposeJava.size(Modifier.Companion, size + 8);
                composer.startReplaceGroup(1821924259);
                long ringColor = fill;
                // The ring lambda is rebuilt when the animationsEnabled or clock slots differ, or
                // when the fill colour or progress state changes.
                boolean ringChanged = (flags & 0xe000) == 16384 | (flags & 0x70000) == 131072 | composer.changed(ringColor)
                        | composer.changed(ringProgress);
                Object ringValue = composer.rememberedValue();
                if (!ringChanged && ringValue != empty) {
                    fill = ringColor;
                } else {
                    fill = ringColor;
                    ringValue = new RingGlowDraw(animationsEnabled, clock, fill, ringProgress);
                    composer.updateRememberedValue(ringValue);
                }
                Function1 onDrawRing = (Function1) ringValue;
                composer.endReplaceGroup();
                CanvasKt.Canvas(ringSize, onDrawRing, composer, 0);
            }
            composer.endReplaceGroup();
            Modifier shapeSized = ComposeJava.size(Modifier.Companion, sizeDp);
            composer.startReplaceGroup(1821951641);
            boolean scaleChanged = composer.changed(shapeScale);
            int workingBits = flags & 0x1c00;
            // The layer block is rebuilt when the scale state, working, animationsEnabled or clock
            // change. It is passed to graphicsLayer, so the state it reads is read while the layer
            // is applied.
            boolean layerChanged = scaleChanged | workingBits == 2048 | (flags & 0xe000) == 16384
                    | (flags & 0x70000) == 131072;
            Object layerValue = composer.rememberedValue();
            if (layerChanged || layerValue == empty) {
                layerValue = new LayerOrSemanticsLambda(working, animationsEnabled, clock, shapeScale);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.endReplaceGroup();
            Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(shapeSized, layerBlock);
            composer.startReplaceGroup(1821963516);
            // The shape draw lambda captures the path, working and the three colours, and a change
            // to any of them rebuilds it.
            boolean shapeDrawChanged = composer.changedInstance(shape) | workingBits == 2048 | composer.changed(fill) | composer.changed(shade)
                    | composer.changed(textColor);
            Object shapeDrawValue = composer.rememberedValue();
            if (shapeDrawChanged || shapeDrawValue == empty) {
                CanvasDrawer5 draw = new CanvasDrawer5(shape, working, fill, shade, textColor);
                composer.updateRememberedValue(draw);
                shapeDrawValue = draw;
            }
            Function1 onDrawShape = (Function1) shapeDrawValue;
            composer.endReplaceGroup();
            // Emitted after the ring canvas, so the shape paints on top of the ring.
            CanvasKt.Canvas(layered, onDrawShape, composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChatSessionPanelLambda(shapeIndex, colors, size, working, animationsEnabled, clock, modifier,
                    changed));
        }
    }

    /**
     * KeyFrame with only its fourth value set. The scan specs use it for short accents between
     * rest frames.
     */
    public static final KeyFrame shadowSpec(float value) {
        return new KeyFrame(0.0F, 0.0F, 0.0F, value, 0.0F, 23);
    }

    /**
     * Paints path on the native canvas with an anti-aliased Paint, optionally blurred and shifted
     * by offset. It does nothing for a fully transparent colour.
     */
    public static final void drawBlurredPath(DrawScope drawScope, AndroidPath path, long color, float blur, long offset) {
        if (ComposeJava.colorAlpha(color) <= 0.0F) {
            return;
        }
        androidx.compose.ui.graphics.Canvas canvasHolder = drawScope.getDrawContext().getCanvas();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(ComposeJava.toArgb(color));
        if (blur > 0.0F) {
            // Radius = blur / 2 / 0.57735, floored at 0.5 because BlurMaskFilter rejects a
            // non-positive radius. For example, blur 6 gives 3 / 0.57735 ≈ 5.2.
            paint.setMaskFilter(new BlurMaskFilter(RangesKt.coerceAtLeast(blur / 2.0F / 0.57735F, 0.5F), BlurMaskFilter.Blur.NORMAL));
        }
        Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(canvasHolder);
        // save and restore limit the offset translation to this one path, so later drawing on the
        // canvas is not shifted.
        canvas.save();
        canvas.translate(ComposeJava.getX(offset), ComposeJava.getY(offset));
        canvas.drawPath(path.getInternalPath(), paint);
        canvas.restore();
    }

    /**
     * Draws a fixed arc of radius 22 units. First each (colour, blur) pair in glows becomes a
     * blurred stroke, then the brush stroke goes on top with the same geometry and width.
     */
    public static final void drawSpinnerArcs(DrawScope drawScope, float scale, androidx.compose.ui.graphics.Brush brush, float alpha, List glows) {
        // The circumference is 2π·22 ≈ 138.23. The start angle is then ≈ −(13.23 / 138.23)·360 ≈
        // −34.5°, and the sweep is ≈ (58.23 / 138.23)·360 ≈ 151.6°.
        float circumference = (float) (22.0F * 6.283185307179586);
        float startAngle = -(circumference - 125.0F) / circumference * 360.0F;
        float sweepAngle = (45.0F + circumference - 125.0F) / circumference * 360.0F;
        // An inset of 2 and a diameter of 44, both in scale units, place the arc inside a 48-unit
        // square with 2 on each side.
        float inset = 2.0F * scale;
        long topLeft = OffsetKt.Offset(inset, inset);
        float diameter = 2 * 22.0F * scale;
        long arcSize = SizeKt.Size(diameter, diameter);
        float strokeWidth = scale * 3.2F;
        // glows holds Pairs of a boxed colour and a Number blur. Each colour's own alpha is
        // multiplied by alpha before painting.
        for (Pair glow : (List<Pair>) glows) {
            long glowColor = ComposeJava.colorUnbox(glow.getFirst());
            float glowBlur = ((Number) glow.getSecond()).floatValue();
            AndroidPath arc = (AndroidPath) AndroidPath_androidKt.Path();
            Rect bounds = ComposeJava.Rect(topLeft, arcSize);
            RectF arcRect = new RectF();
            arcRect.set(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
            Path arcPath = arc.getInternalPath();
            arcPath.addArc(arcRect, startAngle, sweepAngle);
            androidx.compose.ui.graphics.Canvas canvasHolder = drawScope.getDrawContext().getCanvas();
            Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(ComposeJava.toArgb(ComposeJava.copyAlpha(glowColor, ComposeJava.colorAlpha(glowColor) * alpha)));
            // Uses the same blur-to-radius conversion and 0.5 floor as drawBlurredPath.
            if (glowBlur > 0.0F) {
                paint.setMaskFilter(new BlurMaskFilter(RangesKt.coerceAtLeast(glowBlur / 2.0F / 0.57735F, 0.5F),
                        BlurMaskFilter.Blur.NORMAL));
            }
            AndroidCanvas_androidKt.getNativeCanvas(canvasHolder).drawPath(arcPath, paint);
        }
        // The main stroke is drawn last with the brush and the glows' stroke width, so it sits on
        // top of them.
        ComposeJava.drawArc(drawScope, brush, startAngle, sweepAngle, false, topLeft, arcSize, alpha, ComposeJava.newStroke(strokeWidth, 4.0F, 1, 0, null), null, 3);
    }

    /**
     * Builds a looping interpolator. The edge frame is placed at 0 and at 1 around the given
     * frames, which keep the order they were passed in, so a cycle starts and ends on the same
     * pose.
     */
    public static KeyframeInterpolator createSpec(double period, double phase, Pair[] frames, KeyFrame edge, float offset,
            int mask) {
        // Mask bit 0x20 replaces the offset with 0. Mask 48 therefore drops the offset, while mask
        // 16 keeps it.
        float actualOffset = (mask & 0x20) != 0 ? 0.0F : offset;
        Float start = 0.0F;
        ArrayList withStart = (ArrayList) CollectionsKt.plus(CollectionsKt.listOf(new Pair(start, edge)), kotlin.collections.ArraysKt.asList(frames));
        Float end = 1.0F;
        ArrayList allFrames = (ArrayList) CollectionsKt.plus(withStart, CollectionsKt.listOf(new Pair(end, edge)));
        // This helper always passes 0 as the fourth argument; period and phase pass through
        // unchanged.
        return new KeyframeInterpolator(period, phase, allFrames, 0.0F, actualOffset);
    }

    /**
     * Parses "#RGB" or "#RRGGBB" style text into a packed Compose colour with full alpha. Text
     * that does not parse as hex gets a fixed fallback colour.
     */
    public static final long parseHexColor(String hex) {
        Intrinsics.checkNotNullParameter(hex, "hex");
        String digits = StringsKt.removePrefix(hex, "#");
        // Three-digit shorthand doubles each digit; for example "F73" becomes "FF7733".
        if (digits.length() == 3) {
            ArrayList doubled = new ArrayList(digits.length());
            for (int index = 0; index < digits.length(); index++) {
                char digit = digits.charAt(index);
                StringBuilder sb = new StringBuilder();
                sb.append(digit);
                sb.append(digit);
                doubled.add(sb.toString());
            }
            digits = kotlin.collections.CollectionsKt.joinToString(doubled, "", "", "", -1, "...", null);
        }
        Long value = StringsKt.toLongOrNull(digits, 16);
        if (value != null) {
            // ORing with 0xFF000000 sets the top byte. Six-digit input becomes opaque, and
            // eight-digit input keeps its low 24 bits but also ends with alpha 0xFF.
            return ColorKt.Color(value.longValue() | 4278190080L);
        }
        // Fallback colour, returned whenever the digits do not parse as a base-16 long.
        return ColorKt.Color(4287323382L);
    }
}
