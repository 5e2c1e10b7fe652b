/*
 * Theme setup for the Compose UI: a static block builds the light and dark palettes, a list of
 * colour swatches, a title text style and a Material Typography. ThemedContent picks one palette
 * for the theme mode and provides it through LocalColors together with an adjusted density. It
 * then passes a matching Material colour scheme and the content lambda to MainContent. All static
 * values are built once when the class loads and are shared by every composition.
 */
package app.ui3;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import app.chat.MainContent;


import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import app.ui2.ComposeJava;

import java.util.List;

public abstract class ThemeDefaults {

    /**
     * Both palettes are fixed at class load, and ThemedContent only chooses between them.
     */
    public static final EdaPalette lightPalette;
    public static final EdaPalette darkPalette;
    public static final ProvidableCompositionLocal LocalColors;

    static {
        // The 27 colours are positional EdaPalette arguments, and darkPalette uses the same slots
        // in the same order, so changing what a slot means requires editing both lists. The final
        // flag is false here and true for the dark palette.
        lightPalette = new EdaPalette(
            ColorKt.Color(4289088306L),
            ColorKt.Color(4285228380L),
            ColorKt.Color(4293910997L),
            ColorKt.Color(4293189588L),
            ColorKt.Color(4294440431L),
            ColorKt.Color(4294440431L),
            ColorKt.Color(4294967034L),
            ColorKt.Color(4293847778L),
            ColorKt.Color(4293189588L),
            ColorKt.Color(4294967034L),
            ColorKt.Color(4211080954L),
            ColorKt.Color(4280886817L),
            ColorKt.Color(4285228380L),
            ColorKt.Color(4287267962L),
            ColorKt.Color(4293189588L),
            ColorKt.Color(4293913571L),
            ColorKt.Color(4278613575L),
            ColorKt.Color(4293193704L),
            ColorKt.Color(4288771101L),
            ColorKt.Color(4294175450L),
            ColorKt.Color(4289995544L),
            ColorKt.Color(4294371299L),
            ColorKt.Color(4281938989L),
            ColorKt.Color(4294967034L),
            ColorKt.Color(4281938989L),
            ColorKt.Color(4294967034L),
            ColorKt.Color(338241057),
            false);

        darkPalette = new EdaPalette(
            ColorKt.Color(4293233261L),
            ColorKt.Color(4291150264L),
            ColorKt.Color(4282660655L),
            ColorKt.Color(4282795071L),
            ColorKt.Color(4280558369L),
            ColorKt.Color(4280558369L),
            ColorKt.Color(4281150505L),
            ColorKt.Color(4281545005L),
            ColorKt.Color(4282795071L),
            ColorKt.Color(4281150505L),
            ColorKt.Color(3173854249L),
            ColorKt.Color(4294177258L),
            ColorKt.Color(4291150264L),
            ColorKt.Color(4288518287L),
            ColorKt.Color(4282795071L),
            ColorKt.Color(4281347884L),
            ColorKt.Color(4284339102L),
            ColorKt.Color(4280430632L),
            ColorKt.Color(4293046357L),
            ColorKt.Color(4281543197L),
            ColorKt.Color(4294937216L),
            ColorKt.Color(4281673508L),
            ColorKt.Color(4293385676L),
            ColorKt.Color(4280886817L),
            ColorKt.Color(4293385676L),
            ColorKt.Color(4280886817L),
            ColorKt.Color(536870911),
            true);

        // staticCompositionLocalOf does not track individual reads, so providing a different
        // palette recomposes the whole provided subtree; the ShapeFactory instance is the value
        // seen where no palette has been provided.
        LocalColors = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new ShapeFactory(0));

        Color[] firstColors = new Color[7];
        firstColors[0] = (Color) ComposeJava.colorBox(ColorKt.Color(4282099852L));
        firstColors[1] = (Color) ComposeJava.colorBox(ColorKt.Color(4282090230L));
        firstColors[2] = (Color) ComposeJava.colorBox(ColorKt.Color(4287323382L));
        firstColors[3] = (Color) ComposeJava.colorBox(ColorKt.Color(4292907322L));
        firstColors[4] = (Color) ComposeJava.colorBox(ColorKt.Color(4292896091L));
        firstColors[5] = (Color) ComposeJava.colorBox(ColorKt.Color(4281312711L));
        firstColors[6] = (Color) ComposeJava.colorBox(ColorKt.Color(4290925723L));
        kotlin.collections.CollectionsKt.listOf(firstColors);

        // Exposed as colorSwatches, a read-only list of these eight colours in this order.
        Color[] swatches = new Color[8];
        swatches[0] = (Color) ComposeJava.colorBox(ColorKt.Color(4291580989L));
        swatches[1] = (Color) ComposeJava.colorBox(ColorKt.Color(4281239467L));
        swatches[2] = (Color) ComposeJava.colorBox(ColorKt.Color(4283079004L));
        swatches[3] = (Color) ComposeJava.colorBox(ColorKt.Color(4288571064L));
        swatches[4] = (Color) ComposeJava.colorBox(ColorKt.Color(4292447270L));
        swatches[5] = (Color) ComposeJava.colorBox(ColorKt.Color(4281562060L));
        swatches[6] = (Color) ComposeJava.colorBox(ColorKt.Color(4290727308L));
        swatches[7] = (Color) ComposeJava.colorBox(ColorKt.Color(4285759565L));
        colorSwatches = kotlin.collections.CollectionsKt.listOf(swatches);

        FontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight weight = FontWeight.Companion.getSemiBold();
        // textStyle is kept apart from typographyStyles, so changing it does not alter any
        // Material Typography slot.
        long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
        long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(30);
        textStyle = ComposeJava.TextStyle(titleSize, weight, fontFamily, titleLineHeight);
        TextStyle style17 = ComposeJava.TextStyle(androidx.compose.ui.unit.TextUnitKt.getSp(17), null, null, androidx.compose.ui.unit.TextUnitKt.getSp(26));
        TextStyle style15 = ComposeJava.TextStyle(androidx.compose.ui.unit.TextUnitKt.getSp(15), null, null, androidx.compose.ui.unit.TextUnitKt.getSp(22));
        TextStyle style13 = ComposeJava.TextStyle(androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, androidx.compose.ui.unit.TextUnitKt.getSp(19));
        // These four pass an unspecified line height, unlike the three above, which set fixed line
        // heights of 26, 22 and 19sp.
        TextStyle weightedStyle17 = ComposeJava.TextStyle(androidx.compose.ui.unit.TextUnitKt.getSp(17), weight, null, ComposeJava.getUnspecifiedTextUnit());
        TextStyle weightedStyle15 = ComposeJava.TextStyle(androidx.compose.ui.unit.TextUnitKt.getSp(15), FontWeight.Companion.getNormal(), null, ComposeJava.getUnspecifiedTextUnit());
        TextStyle style12 = ComposeJava.TextStyle(androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, ComposeJava.getUnspecifiedTextUnit());
        TextStyle style11 = ComposeJava.TextStyle(androidx.compose.ui.unit.TextUnitKt.getSp(11), null, null, ComposeJava.getUnspecifiedTextUnit());
        // Styles are matched to Typography's slots by position, so reordering these arguments moves a
        // style to a different slot.
        Typography defaults = new Typography();
        // In Material3's order, titleMedium gets weightedStyle17, titleSmall weightedStyle15,
        // bodyLarge style17, bodyMedium style15, bodySmall style13, labelMedium style12 and
        // labelSmall style11; the display, headline, titleLarge and labelLarge slots keep their
        // defaults.
        typographyStyles = new Typography(defaults.getDisplayLarge(), defaults.getDisplayMedium(), defaults.getDisplaySmall(), defaults.getHeadlineLarge(), defaults.getHeadlineMedium(), defaults.getHeadlineSmall(), defaults.getTitleLarge(), weightedStyle17, weightedStyle15, style17, style15, style13, defaults.getLabelLarge(), style12, style11);
    }

    // Picks the light or dark palette for the theme mode and provides it together with a density whose
    // font scale is clamped to [0.85, 1.75].
    public static final void ThemedContent(
            ThemeMode themeMode,
            float fontScale,
            androidx.compose.runtime.internal.ComposableLambdaImpl androidContent,
            androidx.compose.runtime.Composer composer,
            int $changed) {
        boolean isDark;
        EdaPalette palette;
        ColorScheme materialColors;

        // The restart group, under its fixed key, lets Compose rerun only this function when its
        // inputs change.
        composer = composer.startRestartGroup(624700851);

        // Each parameter's change state sits in two bits of $changed (masks 6, 48 and 384); when
        // both bits are clear the state is unknown, and composer.changed sets the higher bit (4,
        // 32, 256) if the value changed or the lower bit (2, 16, 128) if it did not.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(themeMode) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(fontScale) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedInstance(androidContent) ? 256 : 128;
        }
        // 147 selects bit 0 plus the three unchanged bits, and 146 means all three inputs are
        // unchanged with bit 0 clear. Example: all unchanged gives 2|16|128 = 146, so the body is
        // skipped while the composer is skipping; a changed themeMode gives 4|16|128 = 148, and
        // 148 & 147 = 144, so the body runs.
        if (($dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1175299881);
            if (themeMode == ThemeMode.SYSTEM) {
                // uiMode & 48 keeps the night-mode bits of the Android configuration, and 32 is
                // the night-yes value, so SYSTEM follows the device's dark setting.
                isDark = (composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).uiMode & 48) == 32;
            } else if (themeMode == ThemeMode.DARK) {
                isDark = true;
            } else if (themeMode == ThemeMode.LIGHT) {
                isDark = false;
            } else {
                // Any other value, including null, ends here and throws.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup();
            if (isDark) {
                palette = darkPalette;
            } else {
                palette = lightPalette;
            }
            if (isDark) {
                // Both branches pass the same palette fields in the same order, with text given
                // twice; they differ only in calling darkColorScheme or lightColorScheme.
                materialColors = ComposeJava.darkColorScheme(
                    palette.accent, palette.sendFg,
                    palette.bg, palette.text, palette.surface,
                    palette.text, palette.surface2, palette.text2,
                    palette.err, palette.line);
            } else {
                materialColors = ComposeJava.lightColorScheme(
                    palette.accent, palette.sendFg,
                    palette.bg, palette.text, palette.surface,
                    palette.text, palette.surface2, palette.text2,
                    palette.err, palette.line);
            }

            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            ProvidableCompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(localDensity);
            float densityValue = density.getDensity();
            float densityFontScale = density.getFontScale();
            // The user scale is clamped and then multiplied by the system font scale rather than
            // replacing it; for example, fontScale 2.0 with a system scale of 1.3 gives 1.75 × 1.3
            // = 2.275, and 0.5 gives 0.85 × 1.3 = 1.105.
            float scaledFontScale = kotlin.ranges.RangesKt.coerceIn(fontScale, 0.85F, 1.75F) * densityFontScale;
            // Screen density passes through unchanged, so only sp-based sizes respond to the new
            // scale.
            providedValueArr[0] = localDensity.provides(androidx.compose.ui.unit.DensityKt.Density(densityValue, scaledFontScale));
            providedValueArr[1] = LocalColors.provides(palette);
            // The content lambda is remembered under a fixed key and runs inside both provided
            // locals, so MainContent and everything below it see the chosen palette and the scaled
            // density.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(providedValueArr,
                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(735871219, true, themedContent(new MainContent(4, materialColors, androidContent)), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can invalidate this scope; otherwise the scope
        // receives a ModeContent built from the same four arguments to rerun with.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ModeContent(themeMode, fontScale, androidContent, $changed));
        }
    }

    public static final ProvidableCompositionLocal getColorsLocal() {
        return LocalColors;
    }

    public static final Typography typographyStyles;
    public static final TextStyle textStyle;
    public static final List colorSwatches;

    /** MainContent's composable invoke as the lambda body the composable lambda calls. */
    static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> themedContent(MainContent content) {
        // Adapts MainContent to the Function2 shape that rememberComposableLambda expects,
        // returning Unit after the call.
        return (c, changed) -> {
            content.invoke(c, changed);
            return kotlin.Unit.INSTANCE;
        };
    }
}
