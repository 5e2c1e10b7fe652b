package app.ui2;

import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Two-argument composable lambda. A variant of 0 draws the icon from a.a_2.S0(). Any other variant
 * draws the "Filled.MoreVert" vector built below. Both use the same 20 size modifier, the palette
 * text colour and the flag 432.
 */
public final class OverflowMenuIcon implements Function2 {
    public final int variant;
    public final EdaPalette palette;

    public OverflowMenuIcon(EdaPalette palette, int variant) {
        this.variant = variant;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) p1;
                    // If bits 0-1 of p2 equal 2 and Composer.C() is true, only Composer.R() runs
                    // and nothing is drawn. Any other combination draws the icon.
                    if ((((Number) p2).intValue() & 3) == 2 && Composer.getSkipping()) {
                        Composer.skipToGroupEnd();
                    } else {
                        ComposeJava.Icon(a.a_2.S0(), null, ComposeJava.size(Modifier.Companion, 20), this.palette.text, Composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && Composer.getSkipping()) {
                        Composer.skipToGroupEnd();
                    } else {
                        // Builds the "Filled.MoreVert" vector once and caches it.
                        ImageVector moreVert = k3.l_2.e;
                        // The vector is held in the static field k3.l_2.e, so every instance
                        // shares it. Only the first call, when the field is still null, runs the
                        // path code.
                        if (moreVert == null) {
                            ImageVector.Builder builder = new n0.e_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = n0.G.a;
                            SolidColor fill = new h0.Q_2(h0.u_2.b);
                            PathBuilder path = new PathBuilder();
                            // The offsets trace three circles of radius 2, centred at (12,6),
                            // (12,12) and (12,18) in the 24x24 viewport.
                            path.moveTo(12.0f, 8.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                            path.close();
                            path.moveTo(12.0f, 10.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(12.0f, 16.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            n0.e_2.a(builder, path.getNodes(), "", fill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                            moreVert = k3.l_2.e = builder.build();
                        }
                        ComposeJava.Icon(moreVert, null, ComposeJava.size(Modifier.Companion, 20), this.palette.text, Composer, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
