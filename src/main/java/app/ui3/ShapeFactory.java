/*
 * Produces one value per kind when invoked: a palette, seeded position and ring tables, shape
 * outlines sampled from distance functions or arcs, a list of view states, clock readings, or
 * kotlinx JSON serializer descriptors. Each case builds its result from scratch on every call. No
 * case shares state with the others, and the only instance state used is the kind fixed at
 * construction. Kinds 0 to 12 each have a case; any other value, negative ones included, falls to
 * the default and yields the JSON array descriptor.
 */
package app.ui3;

import app.model.AvatarStyles;
import app.model.BlobGeometry;
import app.model.DoublePair;
import app.model.DoublePoint;
import app.model.DouRingSeed;
import app.model.PetState;
import app.model.TrigTables;
import app.model.ViewState;

import app.ui.SeededNumbers;

import app.ui2.MiscLambda;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 按 kind 生成对应的默认值或造型数据。
 */
public final class ShapeFactory implements Function0 {
    /**
     * Selects the branch taken by invoke and stays fixed for the life of the instance.
     */
    public final int kind;

    public ShapeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Returns the object ThemeDefaults.lightPalette refers to, as is, with no copy made
            // here.
            case 0:
                return ThemeDefaults.lightPalette;
            case 1:
                {
                    TrigTables tables = TrigTables.INSTANCE;
                    // A fresh seed holder is created on every call, so each invocation starts from
                    // the same seed value rather than one left over from an earlier call.
                    Ref.IntRef seed = new Ref.IntRef();
                    seed.element = 24301;
                    SeededNumbers random = new SeededNumbers(7, seed);
                    ArrayList list = new ArrayList<>();
                    double position = 1.4;
                    // Walks forward from 1.4 in steps of 1.9 plus 2.7 times a draw; a draw of 0.5,
                    // for example, gives a step of 1.9 + 1.35 = 3.25. The bound is tested only
                    // before each pass, so a paired position added within a pass can reach 900 or
                    // more.
                    while (position < 900.0) {
                        list.add(Double.valueOf(position));
                        position += ((Number) random.invoke()).doubleValue() * 2.7 + 1.9;
                        // A second, separate draw below 0.18 records the new position immediately
                        // and then moves it on by 0.24, so the next pass adds a close partner
                        // exactly 0.24 further along.
                        if (((Number) random.invoke()).doubleValue() < 0.18) {
                            list.add(Double.valueOf(position));
                            position += 0.24;
                        }
                    }
                    // Unboxes the list into a primitive array, keeping the order in which
                    // positions were added.
                    double[] result = new double[list.size()];
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        result[index] = ((Number) iterator.next()).doubleValue();
                        index++;
                    }
                    return result;
                }
            case 2:
                {
                    ArrayList list = new ArrayList<>(48);
                    // Samples 48 directions, 7.5 degrees apart, around the centre (-1, 0).
                    for (int i = 0; i < 48; i++) {
                        double angle = (double) i / 48 * 6.283185307179586;
                        double cos = Math.cos(angle);
                        double sin = Math.sin(angle);
                        double high = 24.0;
                        double low = 0.0;
                        // 二分查找该方向上轮廓边界所在的半径
                        for (int step = 0; step < 16; step++) {
                            // Searches radii between 0 and 24; after 16 halvings the interval is
                            // 24/65536, about 0.00037 wide. The search assumes the centre is
                            // inside and radius 24 is outside; otherwise the result settles at one
                            // end of the range.
                            double mid = (low + high) * 0.5;
                            double x = cos * mid + -1.0;
                            double y = sin * mid + 0.0;
                            double distanceA = BlobGeometry.signedDistance(x, y, -9.6, 9.6);
                            double distanceB = BlobGeometry.signedDistance(x, y, 9.6, -9.6);
                            // Polynomial smooth minimum of the two signed distances with blend
                            // width 1.2. When they differ by d below 1.2, it subtracts ((1.2 -
                            // d)/1.2)^2 * 0.3, rounding the join; equal distances, for example,
                            // lower the minimum by 0.3. A result of 0 or less counts as inside.
                            double blend = Math.max(1.2 - Math.abs(distanceA - distanceB), 0.0) / 1.2;
                            if (Math.min(distanceA, distanceB) - blend * blend * 1.2 * 0.25 <= 0.0) {
                                low = mid;
                            } else {
                                high = mid;
                            }
                        }
                        // Takes the middle of the final interval and adds the centre offset back
                        // to get absolute coordinates.
                        double radius = (low + high) * 0.5;
                        list.add(new DoublePoint(cos * radius + -1.0, sin * radius + 0.0));
                    }
                    return list;
                }
            case 3:
                {
                    TrigTables tables = TrigTables.INSTANCE;
                    Ref.IntRef seed = new Ref.IntRef();
                    seed.element = 659918;
                    SeededNumbers random = new SeededNumbers(7, seed);
                    ArrayList list = new ArrayList<>(6);
                    // Builds six ring seeds. Each one consumes nine draws in a fixed order, so
                    // adding or reordering a draw shifts every value after it.
                    for (int i = 0; i < 6; i++) {
                        double radius = ((Number) random.invoke()).doubleValue() * 0.1 + 1.3;
                        double amplitude = ((Number) random.invoke()).doubleValue() * 0.4 + 0.05;
                        // Base angles advance by pi/6 (30 degrees) per ring, so the six rings span
                        // half a turn before adding 0.5 times a draw. Hue, by contrast, advances a
                        // full 60 degrees per ring.
                        double angle = ((Number) random.invoke()).doubleValue() * 0.5 + i / 6.0 * 3.141592653589793;
                        // Quantises the count: (0.7 * draw + 3) * 2.4 is rounded half up, kept at
                        // least 1, and divided by 2.4 when stored, so the stored value is a
                        // multiple of 1/2.4. A draw of 0 gives floor(7.7) = 7, stored as 7/2.4 ≈
                        // 2.917.
                        double steps = Math.max(1.0, Math.floor((((Number) random.invoke()).doubleValue() * 0.7 + 3) * 2.4 + 0.5));
                        double phase = ((Number) random.invoke()).doubleValue() * 6.283185307179586;
                        double opacity = ((Number) random.invoke()).doubleValue() * 0.25 + 0.6;
                        double hue = ((Number) random.invoke()).doubleValue() * 30 + (double) (i * 360) / 6;
                        double range = 60;
                        // The period is 60 plus 60 times a draw, and the thickness that follows is
                        // 0.052 plus 0.012 times a draw.
                        double period = ((Number) random.invoke()).doubleValue() * range + range;
                        double thickness = ((Number) random.invoke()).doubleValue() * 0.012 + 0.052;
                        list.add(new DouRingSeed(radius, amplitude, angle, steps / 2.4, phase, opacity, hue, period, thickness));
                    }
                    return list;
                }
            case 4:
                {
                    ArrayList outline = BlobGeometry.outline;
                    // 0.635 is the distance between the two arc centres (0, -0.505) and (0, 0.13),
                    // and 0.057 is the difference of their radii, 0.132 and 0.075. acos of their
                    // ratio, about 1.481 rad, is the angle where the straight tangent edges meet
                    // both arcs. atan2 gives pi/2, the direction from the lower centre to the
                    // upper one. The 1e-06 fallback keeps the division finite if the length were
                    // zero.
                    double sqrt = Math.sqrt(0.403225);
                    double length = sqrt == 0.0 ? 1e-06 : sqrt;
                    double atan2 = Math.atan2(0.635, 0.0);
                    double acos = Math.acos(Math.max(-1.0, Math.min(1.0, 0.05700000000000001 / length)));
                    double segments = 48;
                    ArrayList list = new ArrayList<>();
                    // Larger arc around (0, -0.505): 49 points (i runs 0 to 48 inclusive) sweeping
                    // 2π minus the gap, about 3.32 rad, starting at π/2 + acos ≈ 3.05 rad.
                    int i = 0;
                    double gap;
                    while (true) {
                        gap = 2 * acos;
                        double angle = (6.283185307179586 - gap) * i / segments + (atan2 + acos);
                        double x = Math.cos(angle) * 0.132 + 0.0;
                        double y = Math.sin(angle) * 0.132;
                        list.add(new DoublePoint(x, y + -0.505));
                        if (i == 48) {
                            break;
                        }
                        i++;
                    }
                    // Smaller arc around (0, 0.13): 49 points sweeping the gap of about 2.96 rad
                    // from π/2 - acos ≈ 0.09 rad. Each arc ends at the angle where the other
                    // starts, so the two arcs and the tangent edges between them form one closed
                    // 98-point loop.
                    int j = 0;
                    while (true) {
                        double angle = j * gap / segments + (atan2 - acos);
                        double x = Math.cos(angle) * 0.075 + 0.0;
                        double y = Math.sin(angle) * 0.075 + 0.13;
                        list.add(new DoublePoint(x, y));
                        if (j == 48) {
                            break;
                        }
                        j++;
                    }
                    // 从 (0, -0.1875) 沿 96 个方向投射射线，记录与轮廓各边交点中最远的距离
                    double[] result = new double[96];
                    // Each ray starts at (0, -0.1875), points along the table direction for its
                    // index and is tested against every edge; the last edge wraps back to the
                    // first point through k % size.
                    int size = list.size();
                    for (int ray = 0; ray < 96; ray++) {
                        double dirX = TrigTables.COS_TABLE[ray];
                        double dirY = TrigTables.SIN_TABLE[ray];
                        int k = 0;
                        double farthest = 0.0;
                        while (k < size) {
                            DoublePoint start = (DoublePoint) list.get(k);
                            k++;
                            DoublePoint end = (DoublePoint) list.get(k % size);
                            double edgeX = end.x - start.x;
                            double endY = end.y;
                            double startY = start.y;
                            double edgeY = endY - startY;
                            // Solves origin + t·dir = start + u·edge with 2D cross products. The
                            // denominator is dir × edge, the distance t is offset × edge divided
                            // by it, and edgeParam u is offset × dir divided by it. Edges nearly
                            // parallel to the ray, with |denominator| below 1e-9, are skipped.
                            double denominator = dirX * edgeY - dirY * edgeX;
                            if (!(Math.abs(denominator) < 1e-09)) {
                                double offsetX = start.x - 0.0;
                                double offsetY = startY - -0.1875;
                                double distance = (edgeY * offsetX - edgeX * offsetY) / denominator;
                                double edgeParam = (offsetX * dirY - offsetY * dirX) / denominator;
                                // Keeps the largest positive t whose hit lies on the segment (0 ≤
                                // u ≤ 1); a ray that hits nothing leaves 0 in its slot.
                                if (distance > farthest && (edgeParam >= 0.0 && edgeParam <= 1.0)) {
                                    farthest = distance;
                                }
                            }
                        }
                        result[ray] = farthest;
                    }
                    return result;
                }
            case 5:
                {
                    // Six view states in list order IDLE, WINK, NOTIFY, ORBIT, EXCLAIM, SLEEP,
                    // each given its own MiscLambda kind from 10 to 15. The sleep entry is built
                    // after the first three slots are filled but is still placed last.
                    PetState idle = PetState.IDLE;
                    MiscLambda idleEffect = new MiscLambda(10);
                    ViewState idleState = new ViewState(idle, 0.45, false, true, true, idleEffect);
                    PetState wink = PetState.WINK;
                    MiscLambda winkEffect = new MiscLambda(11);
                    ViewState winkState = new ViewState(wink, 0.3, true, false, true, winkEffect);
                    PetState notify = PetState.NOTIFY;
                    MiscLambda notifyEffect = new MiscLambda(12);
                    ViewState notifyState = new ViewState(notify, 0.5, true, false, true, notifyEffect);
                    PetState orbit = PetState.ORBIT;
                    MiscLambda orbitEffect = new MiscLambda(13);
                    ViewState orbitState = new ViewState(orbit, 0.45, false, false, true, orbitEffect);
                    PetState exclaim = PetState.EXCLAIM;
                    MiscLambda exclaimEffect = new MiscLambda(14);
                    ViewState exclaimState = new ViewState(exclaim, 0.45, false, false, false, exclaimEffect);
                    ViewState[] states = new ViewState[6];
                    states[0] = idleState;
                    states[1] = winkState;
                    states[2] = notifyState;
                    PetState sleep = PetState.SLEEP;
                    MiscLambda sleepEffect = new MiscLambda(15);
                    ViewState sleepState = new ViewState(sleep, 0.5, false, false, false, sleepEffect);
                    states[3] = orbitState;
                    states[4] = exclaimState;
                    states[5] = sleepState;
                    return CollectionsKt.listOf(states);
                }
            case 6:
                // Elapsed milliseconds from System.nanoTime, whose origin is arbitrary, so only
                // differences between readings are meaningful.
                return System.nanoTime() / 1000000L;
            case 7:
                {
                    // Ten outlines in a fixed order: three from coordinate lists, three generated
                    // below, then four more from coordinate lists. The generated ones hold
                    // DoublePair points, while the others are whatever
                    // AvatarStyles.pointsFromCoords returns.
                    ArrayList firstOutline = AvatarStyles.pointsFromCoords(-43, 22, -51, 16, -53, 6, -49, -4, -40, -12, -30, -13, -27, -24, -18, -34, -6,
                            -36, 4, -32, 12, -42, 25, -45, 37, -38, 43, -27, 42, -17, 51, -11, 56, 0, 54, 12, 46, 20,
                            30, 24, 0, 25, -29, 25);
                    ArrayList secondOutline = AvatarStyles.pointsFromCoords(0, -52, 12, -35, 28, -17, 39, 2, 42, 21, 34, 38, 19, 49, 0, 52, -19, 49, -34,
                            38, -42, 21, -39, 2, -28, -17, -12, -35);
                    ArrayList thirdOutline = AvatarStyles.pointsFromCoords(-42, -23, -27, -40, -7, -46, 14, -40, 33, -27, 46, -8, 46, 14, 35, 34, 14,
                            46, -8, 46, -29, 38, -43, 21, -48, 0);
                    ArrayList flower = new ArrayList<>(40);
                    // 40 points, 9 degrees apart, with radius 44 + 5·cos(5θ), giving five lobes
                    // between radius 39 and 49.
                    for (int i = 0; i < 40; i++) {
                        double angle = i / 40.0 * 3.141592653589793 * 2;
                        double lobes = 5;
                        double radius = Math.cos(angle * lobes) * lobes + 44;
                        double x = Math.cos(angle) * radius;
                        double y = Math.sin(angle) * radius;
                        flower.add(new DoublePair(x, y));
                    }
                    ArrayList gear = new ArrayList<>(36);
                    // 36 points, 10 degrees apart, with radius 43 + 7·cos(6θ), giving six bumps
                    // between radius 36 and 50.
                    for (int i = 0; i < 36; i++) {
                        double angle = i / 36.0 * 3.141592653589793 * 2;
                        double radius = Math.cos(6 * angle) * 7 + 43;
                        double x = Math.cos(angle) * radius;
                        double y = Math.sin(angle) * radius;
                        gear.add(new DoublePair(x, y));
                    }
                    ArrayList squircle = new ArrayList<>(32);
                    // 32 points. Taking the square root of |cos| and |sin| while keeping their
                    // sign pushes points outward toward the diagonals. At 45 degrees both become
                    // about 0.841, giving (38.7, 36.2) instead of (32.5, 30.4) on a plain ellipse
                    // with semi-axes 46 and 43.
                    for (int i = 0; i < 32; i++) {
                        double angle = i / 32.0 * 3.141592653589793 * 2;
                        double cos = Math.cos(angle);
                        double sin = Math.sin(angle);
                        double signumCos = Math.signum(cos);
                        double x = Math.sqrt(Math.abs(cos)) * signumCos;
                        double signumSin = Math.signum(sin);
                        double y = Math.sqrt(Math.abs(sin)) * signumSin * 43;
                        squircle.add(new DoublePair(x * 46, y));
                    }
                    return CollectionsKt.listOf(new List[]{firstOutline, secondOutline, thirdOutline, flower, gear, squircle,
                            AvatarStyles.pointsFromCoords(0, 48, -14, 36, -32, 20, -45, 0, -43, -20, -29, -36, -10, -39, 0, -27, 10, -39, 29,
                            -36, 43, -20, 45, 0, 32, 20, 14, 36),
                            AvatarStyles.pointsFromCoords(-48, 35, -38, 22, -34, -8, -27, -31, -12, -44, 0, -48, 12, -44, 27, -31, 34, -8, 38,
                            22, 48, 35, 26, 42, 0, 44, -26, 42),
                            AvatarStyles.pointsFromCoords(-45, -19, -28, -38, -4, -46, 22, -41, 42, -25, 49, -2, 42, 23, 22, 42, -4, 47, -29, 38,
                            -46, 18, -50, 0),
                            AvatarStyles.pointsFromCoords(-50, 0, -45, -20, -30, -38, 0, -48, 30, -38, 45, -20, 50, 0, 35, 10, 18, 12, 16, 38, 0,
                            46, -16, 38, -18, 12, -35, 10)});
                }
            case 8:
                // Wall-clock whole seconds since the Unix epoch, truncated by integer division.
                return System.currentTimeMillis() / 1000;
            case 9:
                // Cases 9 to 12 and the default return descriptors of the kotlinx JSON
                // serializers; case 11 takes the element descriptor at index 2 of the JsonElement
                // descriptor.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 10:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 11:
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 12:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
