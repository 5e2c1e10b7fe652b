package app.ui2;

public final class CanvasDrawer implements z2.c_2 {
    public final int kind;
    public final long fillColor;
    public final long strokeColor;

    /**
     * Arguments come stroke color before fill color, the reverse of the field declarations.
     */
    public CanvasDrawer(long strokeColor, long fillColor, int kind) {
        this.kind = kind;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    j0.e_2 scope = (j0.e_2) obj;
                    A2.k_2.e(scope, "$this$Canvas");
                    float size = g0.i_2.d(scope.f());
                    long color = this.strokeColor;
                    j0.e_2.x(scope, color, size / 2.0f, 0L, null, 124);
                    // Geometry scales with size. For size 40 the points sit at 13.6 and 26.4, and
                    // the second stroke swaps coordinates so the two strokes cross at the centre.
                    float sw = a.a_2.M(0.11f * size, 1.5f);
                    float off = 0.34f * size;
                    long start = g0.f_2.e(off, off);
                    float off2 = 0.66f * size;
                    long end = g0.f_2.e(off2, off2);
                    long fillColor = this.fillColor;
                    j0.e_2.r(scope, fillColor, start, end, sw, 1, 480);
                    j0.e_2.r(scope, fillColor, g0.f_2.e(off2, off), g0.f_2.e(off, off2), sw, 1, 480);
                    return m2.z_2.a;
                }
            default:
                {
                    j0.e_2 scope = (j0.e_2) obj;
                    A2.k_2.e(scope, "$this$Canvas");
                    float w = g0.i_2.d(scope.f());
                    float h = g0.i_2.b(scope.f());
                    // For w = 100, sw = 6. The bar spans x 6 to 94, leaving equal margins, the tab
                    // spans 32 to 68, and the circle centre sits at 50, so all three stay
                    // horizontally centred.
                    float sw = w * 0.06f;
                    long barTopLeft = g0.f_2.e(sw, 0.28f * h);
                    long barSize = g0.b_2.d(0.88f * w, 0.58f * h);
                    long barRadius = g0.b_2.c(0.14f * w, 0.14f * w);
                    long color = this.strokeColor;
                    j0.e_2.y0(scope, color, barTopLeft, barSize, barRadius, null, 0.0f, 240);
                    // The tab runs from 0.14h to 0.34h, so it overlaps the bar, which starts at
                    // 0.28h, by 0.06h.
                    long tabTopLeft = g0.f_2.e(0.32f * w, 0.14f * h);
                    long tabSize = g0.b_2.d(0.36f * w, 0.2f * h);
                    long tabRadius = g0.b_2.c(sw, sw);
                    j0.e_2.y0(scope, color, tabTopLeft, tabSize, tabRadius, null, 0.0f, 240);
                    long center = g0.f_2.e(0.5f * w, 0.57f * h);
                    float maxSize = 0.17f * w;
                    j0.h_2 style = new j0.h_2(0.08f * w, 0.0f, 0, 0, 30);
                    j0.e_2.x(scope, this.fillColor, maxSize, center, style, 104);
                    return m2.z_2.a;
                }
        }
    }
}
