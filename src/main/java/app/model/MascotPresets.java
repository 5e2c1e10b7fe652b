package app.model;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The mascot presets DouLook picks from by index: silhouettes, colours and expressions. Plain
 * placeholder presets: a round and a rounded-square silhouette of radius 1, ten colour sets (the
 * avatar sheet's colour grid shows indexes 0..9), and
 * one resting expression with the pose defaults (gaze OrbitBuilder.initialAngles, split 17.2, two
 * 0.2 × 0.39 capsule eyes).
 */
public final class MascotPresets {
    public static final List<MascotShape> shapes;
    public static final List<Color> palettes;
    public static final List<Expression> expressions;

    static {
        double[] round = new double[96];
        double[] soft = new double[96];
        for (int i = 0; i < 96; i++) {
            round[i] = 1.0;
            double c = Math.abs(TrigTables.COS_TABLE[i]);
            double s = Math.abs(TrigTables.SIN_TABLE[i]);
            soft[i] = 1.0 / Math.pow(Math.pow(c, 4) + Math.pow(s, 4), 0.25);
        }
        shapes = CollectionsKt.listOf(new MascotShape[]{new MascotShape(round), new MascotShape(soft)});
        palettes = CollectionsKt.listOf(new Color[]{
            new Color("mint", "薄荷", "#7ED6B4", "#1F3A33", "#5FB79A"),
            new Color("peach", "蜜桃", "#F6B48F", "#3F2418", "#D98E66"),
            new Color("sky", "天蓝", "#8EC5F2", "#17324A", "#6AA6D8"),
            new Color("lemon", "柠檬", "#F4DC6B", "#3D3410", "#D1B845"),
            new Color("lavender", "薰衣草", "#C3A8F0", "#2E2147", "#9F82D4"),
            new Color("rose", "玫瑰", "#F29AB8", "#47192B", "#D47393"),
            new Color("sand", "沙色", "#D9C2A0", "#3B2F1E", "#B89F7A"),
            new Color("slate", "石板", "#9AA7B8", "#1E2530", "#77869A"),
            new Color("coral", "珊瑚", "#F58A7A", "#4A1A14", "#D6685A"),
            new Color("leaf", "叶绿", "#9CD46A", "#233A12", "#7AB548")
        });
        Eye eye = new Eye(0.2, 0.39, 0.0, ShapeKind.CAPSULE);
        expressions = CollectionsKt.listOf(new Expression("calm", "平静", OrbitBuilder.initialAngles, 17.2, CollectionsKt.listOf(new Eye[]{eye, eye})));
    }
}
