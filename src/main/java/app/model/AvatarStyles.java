package app.model;

import java.util.ArrayList;

/** Built-in avatar outlines and the helpers that read them. */
public final class AvatarStyles {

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
}
