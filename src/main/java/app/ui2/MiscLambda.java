/*
 * A single Function1 class whose kind selects one of many small, unrelated lambdas. These cover
 * fixed semantics descriptions, byte-to-hex formatting, HTTP response tests, Json builder setup,
 * and functions that map a Double to a DouPose. The pose cases 10, 11 and 14 use the Double only
 * for a null check, while 12, 13 and 15 compute from it. Instances hold no state besides kind, so
 * one instance can serve any number of calls.
 */
package app.ui2;

import app.model.DouPose;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import okhttp3.Response;

public final class MiscLambda implements Function1 {
    public final int kind;

    public MiscLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases that only act on their argument return Unit.INSTANCE rather than null.
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    // Kinds 0 and 1 differ only in their fixed description text.
                    SemanticsPropertiesKt.setContentDescription(scope, "工作空间面板");
                    return unit;
                }
            case 1:
                {
                    SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                    SemanticsPropertiesKt.setContentDescription(scope, "工作空间加载中");
                    return unit;
                }
            case 2:
                // Formats one byte as two lowercase hex digits. Formatter treats a negative byte
                // as unsigned, so (byte) -1 gives "ff" and 10 gives "0a". Kinds 3, 7, 9, 18 and 19
                // do the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 3:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 4:
                // True only for status 404; any other code, including other 4xx codes, gives
                // false.
                return Boolean.valueOf(((Response) obj).code() == 404);
            case 5:
                // Any non-null Response yields true; its status code is never read.
                Intrinsics.checkNotNullParameter((Response) obj, "it");
                return Boolean.TRUE;
            case 6:
                {
                    ((Integer) obj).getClass();
                    // reading the field forces the holder's static initialisation
                    Regex regex = app.model.AttachmentUploader.contentRangeRegex;
                    return unit;
                }
            case 7:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 8:
                {
                    JsonBuilder jsonBuilder = (JsonBuilder) obj;
                    Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                    // With this flag set, decoding skips JSON keys the target class lacks instead
                    // of throwing.
                    jsonBuilder.setIgnoreUnknownKeys(true);
                    return unit;
                }
            case 9:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 10:
                ((Double) obj).getClass();
                // The input is ignored. Each call builds a new DouPose with null for every object
                // argument and 0.0 for the number, so callers get a fresh object rather than a
                // shared one.
                return new DouPose(null, null, 0.0, null, null, null, null, 2047);
            case 11:
                {
                    ((Double) obj).getClass();
                    // A fixed pose: the gaze angles, the 16.25 value and the two eye settings are
                    // the same for every input.
                    app.model.GazeAngles gaze = new app.model.GazeAngles(-5.37d, 14.5d, 6.7d);
                    List list = CollectionsKt.listOf(
                            new app.model.DouEyeConfig[]{new app.model.DouEyeConfig(0.21d, 0.44d), new app.model.DouEyeConfig(0.38d, 0.085d)});
                    return new DouPose(null, gaze, 16.25d, list, null, null, null, 1991);
                }
            case 12:
                {
                    // Taking the input modulo 2.2 makes the result repeat every 2.2 units, and
                    // within each period the raw ratio reaches 1 at 0.45.
                    double progress = app.model.TrigTables.clamp01((Double) obj % 2.2d / 0.45d);
                    double one = 1;
                    double bounce = (one - 0.35d * progress) * (Math.sin(3.141592653589793d * progress) * 0.1399999999999999d) + one;
                    // While the value p is below 1, the width swells by the decaying sine term;
                    // from 1 up it is exactly 0.15. Example: p = 0.5 gives sin = 1, bounce = 1 +
                    // 0.825 × 0.14 = 1.1155 and a width of about 0.1673. At p = 0 the sine is 0,
                    // so bounce is 1 and the width is 0.15, meaning the swell starts at the base
                    // width.
                    double width = (!(progress < 1.0d) ? 1.0d : bounce) * 0.15d;
                    app.model.GazeAngles gaze = new app.model.GazeAngles(24.0d, 26.0d, -12.0d);
                    List list = app.model.ChatRelayUtils.createCapsulePair(0.22d, 0.45d);
                    // A fixed direction of length 1.003; in the notch, only the width and the
                    // width plus 0.054 depend on the input.
                    double dirX = Math.cos(-0.7330382858376184d) * 1.003d;
                    double dirY = Math.sin(-0.7330382858376184d) * 1.003d;
                    app.model.NotchBounds notch = new app.model.NotchBounds(dirX, dirY, width, width + 0.054d);
                    return new DouPose(null, gaze, 16.5d, list, null, null, notch, 967);
                }
            case 13:
                {
                    double angle = (Double) obj;
                    app.model.GazeAngles initialAngles = app.model.OrbitBuilder.initialAngles;
                    // Example: angle 0 gives phase 0, so x = 10.5 and y = 29. Across all angles, x
                    // stays within 10.5 ± 32 and y within 11 to 29.
                    double phase = 2.6179938779914944d * angle;
                    double wave = Math.sin(2 * phase);
                    double y = Math.cos(phase) * 9 + 20;
                    app.model.GazeAngles gaze = new app.model.GazeAngles(10.5d + wave * 32, y, -11.0d);
                    List list = app.model.ChatRelayUtils.createCapsulePair(0.195d, 0.4d);
                    Iterable entries = (List) app.model.ColorConverter.formatter.getValue();
                    // Capacity is the entry count when the source is a Collection and 10
                    // otherwise, as in Kotlin's own map.
                    int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList colors = new ArrayList<>(capacity);
                    int i = 0;
                    for (Object entry : entries) {
                        int next = i + 1;
                        // Reachable only if the counter wraps past Integer.MAX_VALUE. If
                        // throwIndexOverflow() returns, throw null raises NullPointerException.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        app.model.DouRingSeed layer = (app.model.DouRingSeed) entry;
                        // Each arc gets an id built by concatInt from "rg" and the entry's
                        // zero-based position, together with the input angle and 1.0.
                        String s = CommonUtils.concatInt("rg", i);
                        colors.add(new app.model.DouArcRef(s, layer, angle, 1.0d));
                        i = next;
                    }
                    return new DouPose(null, gaze, 0.0d, list, null, colors, null, 1495);
                }
            case 14:
                {
                    ((Double) obj).getClass();
                    // The stem's points come from primaryItems.getValue() on every call; the input
                    // itself is only checked for null.
                    double[] value = (double[]) app.model.ItemLookup.primaryItems.getValue();
                    app.model.SproutShape stem = new app.model.SproutShape(value, 0.0d, -0.1875d, 54);
                    List list = CollectionsKt.listOf(new app.model.DouDot(-0.012d, 0.526d, 0.113d, 1.0d));
                    return new DouPose(stem, null, 0.0d, null, list, null, null, 1726);
                }
            case 15:
                {
                    // The second argument swings as 0.11 + 0.19·sin(10.47…·t), so it ranges from
                    // −0.08 to 0.30; t = 0 gives 0.11.
                    app.model.SproutShape stem = app.model.ChatRelayUtils.createFlatSparkline(0.1585d,
                            Math.sin((Double) obj * 10.471975511965978d) * 0.19d + 0.11d, 2);
                    return new DouPose(stem, null, 0.0d, null, null, null, null, 1982);
                }
            case 16:
                {
                    JsonBuilder jsonBuilder = (JsonBuilder) obj;
                    Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                    jsonBuilder.setIgnoreUnknownKeys(true);
                    return unit;
                }
            case 17:
                // Returns false for every non-null ChatMessage; no field of the message is read.
                Intrinsics.checkNotNullParameter((app.model.ChatMessage) obj, "it");
                return Boolean.FALSE;
            case 18:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 19:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 20:
                {
                    JsonBuilder jsonBuilder = (JsonBuilder) obj;
                    Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                    jsonBuilder.setIgnoreUnknownKeys(true);
                    // Cases 8 and 16 set only ignoreUnknownKeys; this case also sets isLenient and
                    // encodeDefaults to true and explicitNulls to false.
                    jsonBuilder.setLenient(true);
                    jsonBuilder.setExplicitNulls(false);
                    jsonBuilder.setEncodeDefaults(true);
                    return unit;
                }
            case 21:
                // Only the receiver's null check runs; nothing is added to the descriptor.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) obj, "<this>");
                return unit;
            case 22:
                // Left out of the build: a copy of kotlinx.serialization's JsonElementSerializer descriptor
                // (its defer() is private, and no code builds this kind); the library's own serializer is used.
                // {
                //     ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                //     Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                //     app.ui3.ShapeFactory primitiveLambda = new app.ui3.ShapeFactory(9);
                //     // Five elements are added in this order, each wrapping a ShapeFactory whose
                //     // kind (9 to 13) is paired by position with its name.
                //     W2.a_2.a(buildSerialDescriptor, "JsonPrimitive", new Z2.o_2(primitiveLambda));
                //     app.ui3.ShapeFactory nullLambda = new app.ui3.ShapeFactory(10);
                //     W2.a_2.a(buildSerialDescriptor, "JsonNull", new Z2.o_2(nullLambda));
                //     app.ui3.ShapeFactory literalLambda = new app.ui3.ShapeFactory(11);
                //     W2.a_2.a(buildSerialDescriptor, "JsonLiteral", new Z2.o_2(literalLambda));
                //     app.ui3.ShapeFactory objectLambda = new app.ui3.ShapeFactory(12);
                //     W2.a_2.a(buildSerialDescriptor, "JsonObject", new Z2.o_2(objectLambda));
                //     app.ui3.ShapeFactory arrayLambda = new app.ui3.ShapeFactory(13);
                //     W2.a_2.a(buildSerialDescriptor, "JsonArray", new Z2.o_2(arrayLambda));
                //     return unit;
                // }
                return Unit.INSTANCE;
            default:
                {
                    // Any kind above 22 lands here and expects a Map.Entry with a String key and a
                    // JsonElement value.
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    // Example: key "a" with a JsonPrimitive number 1 produces "a":1.
                    StringBuilder sb = new StringBuilder();
                    StringOpsKt.printQuoted(sb, key);
                    // The key goes through printQuoted into the builder first, followed by a colon
                    // and the value's toString.
                    String text = sb.append(':').append(value).toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    return text;
                }
        }
    }
}
