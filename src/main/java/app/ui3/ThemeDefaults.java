package app.ui3;

import A0.M0_2;

import I0.G;

import K.F_2;
import K.H;
import K.p2_2;

import N0.k_2;
import N0.q_2;

import O.a1_2;
import O.q0_2;
import O.r0_2;

import app.chat.MainContent;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import h0.p_2;
import h0.u_2;

import java.util.List;

/**
 * Holds the light and dark palettes, the composition local that carries the active palette, and
 * the shared swatches and text styles, all built once in the static initializer.
 */
public abstract class ThemeDefaults {

    public static final ThemePalette lightPalette;
    public static final ThemePalette darkPalette;
    public static final a1_2 LocalColors;

    static {
        // Entries are matched to ThemePalette's constructor by position only, so swapping two of
        // them changes a color without any error. The trailing flag is false here and true for the
        // dark palette.
        lightPalette = new ThemePalette(
            p_2.d(4289088306L),
            p_2.d(4285228380L),
            p_2.d(4293910997L),
            p_2.d(4293189588L),
            p_2.d(4294440431L),
            p_2.d(4294440431L),
            p_2.d(4294967034L),
            p_2.d(4293847778L),
            p_2.d(4293189588L),
            p_2.d(4294967034L),
            p_2.d(4211080954L),
            p_2.d(4280886817L),
            p_2.d(4285228380L),
            p_2.d(4287267962L),
            p_2.d(4293189588L),
            p_2.d(4293913571L),
            p_2.d(4278613575L),
            p_2.d(4293193704L),
            p_2.d(4288771101L),
            p_2.d(4294175450L),
            p_2.d(4289995544L),
            p_2.d(4294371299L),
            p_2.d(4281938989L),
            p_2.d(4294967034L),
            p_2.d(4281938989L),
            p_2.d(4294967034L),
            p_2.c(338241057),
            false);

        darkPalette = new ThemePalette(
            p_2.d(4293233261L),
            p_2.d(4291150264L),
            p_2.d(4282660655L),
            p_2.d(4282795071L),
            p_2.d(4280558369L),
            p_2.d(4280558369L),
            p_2.d(4281150505L),
            p_2.d(4281545005L),
            p_2.d(4282795071L),
            p_2.d(4281150505L),
            p_2.d(3173854249L),
            p_2.d(4294177258L),
            p_2.d(4291150264L),
            p_2.d(4288518287L),
            p_2.d(4282795071L),
            p_2.d(4281347884L),
            p_2.d(4284339102L),
            p_2.d(4280430632L),
            p_2.d(4293046357L),
            p_2.d(4281543197L),
            p_2.d(4294937216L),
            p_2.d(4281673508L),
            p_2.d(4293385676L),
            p_2.d(4280886817L),
            p_2.d(4293385676L),
            p_2.d(4280886817L),
            p_2.c(536870911),
            true);

        LocalColors = new a1_2(new ShapeFactory(0));

        u_2[] firstColors = new u_2[7];
        firstColors[0] = new u_2(p_2.d(4282099852L));
        firstColors[1] = new u_2(p_2.d(4282090230L));
        firstColors[2] = new u_2(p_2.d(4287323382L));
        firstColors[3] = new u_2(p_2.d(4292907322L));
        firstColors[4] = new u_2(p_2.d(4292896091L));
        firstColors[5] = new u_2(p_2.d(4281312711L));
        firstColors[6] = new u_2(p_2.d(4290925723L));
        n2.p_2.D(firstColors);

        u_2[] swatches = new u_2[8];
        swatches[0] = new u_2(p_2.d(4291580989L));
        swatches[1] = new u_2(p_2.d(4281239467L));
        swatches[2] = new u_2(p_2.d(4283079004L));
        swatches[3] = new u_2(p_2.d(4288571064L));
        swatches[4] = new u_2(p_2.d(4292447270L));
        swatches[5] = new u_2(p_2.d(4281562060L));
        swatches[6] = new u_2(p_2.d(4290727308L));
        swatches[7] = new u_2(p_2.d(4285759565L));
        // Swatch order is kept as given, so the index of each color in the list is fixed by this
        // array.
        colorSwatches = n2.p_2.D(swatches);

        N0.b_2 fontFamily = q_2.a;
        k_2 weight = k_2.h;
        long titleSize = C2.a_2.y(22);
        long titleLineHeight = C2.a_2.y(30);
        // The title style is 22 sp with a 30 sp line height and uses the same weight as
        // weightedStyle17.
        textStyle = new G(0L, titleSize, weight, fontFamily, 0L, 0, titleLineHeight, 16646105);
        G style17 = new G(0L, C2.a_2.y(17), null, null, 0L, 0, C2.a_2.y(26), 16646141);
        G style15 = new G(0L, C2.a_2.y(15), null, null, 0L, 0, C2.a_2.y(22), 16646141);
        G style13 = new G(0L, C2.a_2.y(13), null, null, 0L, 0, C2.a_2.y(19), 16646141);
        G weightedStyle17 = new G(0L, C2.a_2.y(17), weight, null, 0L, 0, 0L, 16777209);
        G weightedStyle15 = new G(0L, C2.a_2.y(15), k_2.g, null, 0L, 0, 0L, 16777209);
        G style12 = new G(0L, C2.a_2.y(12), null, null, 0L, 0, 0L, 16777213);
        G style11 = new G(0L, C2.a_2.y(11), null, null, 0L, 0, 0L, 16777213);
        // Styles are matched to p2_2's slots by position, so reordering these arguments moves a
        // style to a different slot.
        typographyStyles = new p2_2(weightedStyle17, weightedStyle15, style17, style15, style13, style12, style11, 4223);
    }

    // Picks the light or dark palette for the theme mode and provides it together with a density whose
    // font scale is clamped to [0.85, 1.75].
    public static final void ThemedContent(
            ThemeMode themeMode,
            float fontScale,
            W.a_2 androidContent,
            O.q_2 composer,
            int $changed) {
        boolean isDark;
        ThemePalette palette;
        F_2 materialColors;

        composer.Z(624700851);

        // Each parameter has a two-bit field in $dirty: 4/2 for themeMode, 32/16 for fontScale and
        // 256/128 for androidContent. A field already set in $changed is not checked again.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.f(themeMode) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.c(fontScale) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.h(androidContent) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each parameter's field, and 146 means all three were
        // reported unchanged. Only then, and only if the composer allows it, is the body skipped.
        if (($dirty & 147) != 146 || !composer.C()) {
            composer.X(-1175299881);
            if (themeMode == ThemeMode.SYSTEM) {
                // uiMode & 48 keeps the Android night-mode bits, and 32 is the "night" value. Any
                // other value, including "undefined", gives the light palette.
                isDark = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
            } else if (themeMode == ThemeMode.DARK) {
                isDark = true;
            } else if (themeMode == ThemeMode.LIGHT) {
                isDark = false;
            } else {
                // Any theme mode not listed above ends here, so a new ThemeMode constant needs its
                // own branch.
                throw new E0.e_2(0);
            }
            // Closes the group opened just before the mode check, so the two calls must stay
            // paired.
            composer.q(false);
            if (isDark) {
                palette = darkPalette;
            } else {
                palette = lightPalette;
            }
            // In both branches onBackground is also used as the onSurface color.
            if (isDark) {
                materialColors = new F_2(
                    palette.primary, palette.onPrimary,
                    N.a_2.m,
                    N.a_2.g,
                    N.a_2.c,
                    N.a_2.o,
                    N.a_2.h,
                    N.a_2.p,
                    N.a_2.i,
                    N.a_2.x,
                    N.a_2.j,
                    N.a_2.y,
                    N.a_2.k,
                    palette.background, palette.onBackground, palette.surface,
                    palette.onBackground, palette.surfaceVariant, palette.onSurfaceVariant,
                    palette.primary,
                    N.a_2.d,
                    N.a_2.b,
                    palette.error,
                    N.a_2.e,
                    N.a_2.a,
                    N.a_2.f,
                    palette.outline,
                    N.a_2.l,
                    N.a_2.n,
                    N.a_2.q,
                    N.a_2.w,
                    N.a_2.r,
                    N.a_2.s,
                    N.a_2.t,
                    N.a_2.u,
                    N.a_2.v);
            } else {
                materialColors = H.e(
                    palette.primary, palette.onPrimary,
                    palette.background, palette.onBackground, palette.surface,
                    palette.onBackground, palette.surfaceVariant, palette.onSurfaceVariant,
                    palette.error, palette.outline, -71819268);
            }

            q0_2[] providedValueArr = new q0_2[2];
            a1_2 localDensity = M0_2.f;
            U0.b_2 density = (U0.b_2) composer.k(localDensity);
            float densityValue = density.e();
            float densityFontScale = density.w();
            // The requested scale is clamped first and then multiplied by the device scale. For
            // example, 2.0 on a device at 1.1 gives 1.75 × 1.1 = 1.925, and 0.5 gives 0.85 × 1.1 =
            // 0.935.
            float scaledFontScale = a.a_2.S(fontScale, 0.85F, 1.75F) * densityFontScale;
            // Only the font scale is replaced, and the density value is passed through unchanged.
            providedValueArr[0] = localDensity.a(new U0.c_2(densityValue, scaledFontScale));
            providedValueArr[1] = LocalColors.a(palette);
            // Both values are provided before MainContent composes, so everything inside sees the
            // adjusted density and the chosen palette.
            O.d_2.b(providedValueArr,
                W.f_2.b(735871219, new MainContent(materialColors, 4, androidContent), composer), composer, 56);
        } else {
            composer.R();
        }
        // When a restart scope exists, ModeContent re-runs this function with the same arguments
        // and the original $changed.
        r0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ModeContent(themeMode, fontScale, androidContent, $changed);
        }
    }

    public static final a1_2 getColorsLocal() {
        return LocalColors;
    }

    public static final p2_2 typographyStyles;
    public static final G textStyle;
    public static final List colorSwatches;
}
