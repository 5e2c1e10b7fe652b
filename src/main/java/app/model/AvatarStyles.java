package app.model;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

/** Built-in avatar colours and outlines and the helpers that read them. */
public final class AvatarStyles {

    /** Built-in avatar colours; the default orange "#F97316" comes first. */
    public static final List PRESETS = CollectionsKt.listOf(new ColorDefinition[]{
            new ColorDefinition("orange", "Orange", "#FDBA74", "#C2410C", "#FFFFFF", "#F97316"),
            new ColorDefinition("green", "Green", "#86EFAC", "#15803D", "#FFFFFF", "#22C55E"),
            new ColorDefinition("blue", "Blue", "#93C5FD", "#1D4ED8", "#FFFFFF", "#3B82F6")});

    /** Names of the built-in shapes; SHAPE_PATHS holds the outline of each, in the same order. */
    public static final List SHAPES = CollectionsKt.listOf(new String[]{"circle", "squircle", "capsule", "triangle", "hexagon"});

    /** SVG outlines of SHAPES in a 100 x 100 box. */
    public static final List SHAPE_PATHS = CollectionsKt.listOf(new String[]{
            "M50 4 A46 46 0 1 1 50 96 A46 46 0 1 1 50 4 Z",
            "M50 4 C88 4 96 12 96 50 C96 88 88 96 50 96 C12 96 4 88 4 50 C4 12 12 4 50 4 Z",
            "M30 14 L70 14 A36 36 0 0 1 70 86 L30 86 A36 36 0 0 1 30 14 Z",
            "M50 8 L94 88 L6 88 Z",
            "M50 4 L90 27 L90 73 L50 96 L10 73 L10 27 Z"});

    /** Whole string is decimal digits: the shape number after "::shape_". */
    public static final Regex DIGITS_PATTERN = new Regex("^[0-9]+$");

    /** "#RGB" or "#RRGGBB", the "#" optional. */
    public static final Regex HEX_PATTERN = new Regex("^#?([0-9a-fA-F]{3}|[0-9a-fA-F]{6})$");

    /** Largest shape number taken as given; larger ones fall back to shape 0. */
    public static final BigInteger MAX_SHAPE_INDEX = BigInteger.valueOf(Integer.MAX_VALUE);

    private AvatarStyles() {
    }

    /** Consecutive x, y pairs as points: (-43, 22, -51, 16) gives (-43, 22) and (-51, 16). */
    public static ArrayList pointsFromCoords(int... coords) {
        ArrayList points = new ArrayList(coords.length / 2);
        for (int i = 0; i + 1 < coords.length; i += 2) {
            points.add(new DoublePair(coords[i], coords[i + 1]));
        }
        return points;
    }

    /** Six lowercase hex digits without "#": "#F97316" gives "f97316", "#abc" gives "aabbcc". */
    public static String normalizeHex(String hex) {
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        if (digits.length() == 3) {
            StringBuilder builder = new StringBuilder(6);
            for (int i = 0; i < 3; i++) {
                builder.append(digits.charAt(i)).append(digits.charAt(i));
            }
            digits = builder.toString();
        }
        return digits.toLowerCase(Locale.ROOT);
    }

    /** The two hex digits at offset of a normalized colour as 0..255: channel("f97316", 2) is 0x73. */
    public static int channel(String normalizedHex, int offset) {
        return Integer.parseInt(normalizedHex.substring(offset, offset + 2), 16);
    }

    /**
     * A closed blob outline in a 100 x 100 box, the same for the same seed: eight points around
     * (50, 50) whose radii vary with the seed, each pulled in by inset (0 = full size, 0.42 = 58%).
     */
    public static String blobPath(long seed, double inset) {
        int count = 8;
        long state = seed;
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < count; i++) {
            state = (state * 1103515245L + 12345L) & 0x7fffffffL;
            double radius = (38.0 + (state % 9L)) * (1.0 - inset);
            double angle = i * 6.283185307179586 / count;
            double x = 50.0 + Math.cos(angle) * radius;
            double y = 50.0 + Math.sin(angle) * radius;
            path.append(i == 0 ? "M" : " L").append(TrigTables.round2(x)).append(' ').append(TrigTables.round2(y));
        }
        return path.append(" Z").toString();
    }
}
