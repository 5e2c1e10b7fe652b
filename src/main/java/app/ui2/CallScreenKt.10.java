package app.ui2;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import callbacks.ContextStateLambda;
import canvas.CanvasView;
import checks.Equality;
import common.UiHelpers;
import composables.ContentLambda;
import composables.LambdaFactory;
import functions.Callback0;
import functions.Callback1;
import kotlin.jvm.functions.Function2;
import graphics.ColorAlpha;
import graphics.RectShape;
import launch.LauncherHandle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import layouts.ColumnRowLayout;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layouts.RowWeights;
import layouts.Spacers;
import material.TextLabel;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Marker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import screens.ColorDrawLambda;
import screens.FolderPickerContract;
import screens.SaveLocationCardLambda;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import shapes.RoundedShapes;
import storage.MissingFolderLocation;
import storage.SaveLocation;
import app.text2.TextAccessibility;
import theme.ThemeLocals;
import theme.edaPalette;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.SizeKt;

public abstract class CallScreenKt {

    /**
     * Shows the save-location card and then a notice text. The location is reloaded from the
     * context each time the remembered refresh counter changes.
     */
    public static final void SaveLocationNotice(int changed, Composer composer) {
        composer.startRestartGroup(-2087096751);
        // With changed == 0 there is nothing to compare, so the whole body is skipped whenever the
        // composer allows skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            edaPalette palette = (edaPalette) composer.consume(ThemeLocals.PALETTE);
            composer.startReplaceGroup(212559164);
            Object counter = composer.rememberedValue();
            Marker empty = Composer.Companion.getEmpty();
            if (counter == empty) {
                // The counter starts at 0 and survives recomposition. Both the result callback and
                // the card lambda receive this same object.
                counter = ComposeUpdater.mutableState(0, Marker.EQUALITY_POLICY);
                composer.updateRememberedValue(counter);
            }
            MutableState refreshCount = (MutableState) counter;
            composer.endReplaceGroup();
            // Reading the value here subscribes this function, so a change to the counter
            // recomposes it.
            int intValue = ((Number) refreshCount.getValue()).intValue();
            // The save location is reloaded whenever the refresh counter changes.
            composer.startReplaceGroup(212560749);
            boolean countChanged = composer.changed(intValue);
            Object location = composer.rememberedValue();
            if (countChanged || location == empty) {
                location = UiHelpers.loadSaveLocation(context);
                composer.updateRememberedValue(location);
            }
            SaveLocation saveLocation = (SaveLocation) location;
            composer.endReplaceGroup();
            FolderPickerContract contract = new FolderPickerContract(2);
            composer.startReplaceGroup(212568531);
            // The callback is rebuilt only when the context instance changes. refreshCount needs
            // no key because it is the same remembered object on every pass.
            boolean contextChanged = composer.changedInstance(context);
            Object onResult = composer.rememberedValue();
            if (contextChanged || onResult == empty) {
                onResult = new ContextStateLambda(context, 14, refreshCount);
                composer.updateRememberedValue(onResult);
            }
            Callback1 resultCallback = (Callback1) onResult;
            composer.endReplaceGroup();
            LauncherHandle launcher = UiHelpers.rememberLauncher(contract, resultCallback, composer);
            SettingsCard(LambdaFactory.create(-1381211839,
                    new SaveLocationCardLambda(saveLocation, palette, launcher, context, refreshCount, 4), composer),
                    composer, 6);
            // The second paragraph is appended only when the location is a MissingFolderLocation.
            // Otherwise an empty string is concatenated and the text is unchanged.
            String notice = "\u4e0d\u9009\u65f6\uff1a\u56fe\u7247\u4fdd\u5b58\u5230\u76f8\u518c\uff0c\u6587\u4ef6\u548c\u89c6\u9891\u7684\u300c\u53e6\u5b58\u4e3a\u300d\u7531\u7cfb\u7edf\u51b3\u5b9a\u4f4d\u7f6e\u3002\u9009\u62e9\u540e\uff0c\u56fe\u7247\u76f4\u63a5\u5b58\u5165\u6240\u9009\u6587\u4ef6\u5939\uff0c\u6587\u4ef6\u548c\u89c6\u9891\u7684\u300c\u53e6\u5b58\u4e3a\u300d\u4ece\u8be5\u6587\u4ef6\u5939\u5f00\u59cb\u3002\u4f4d\u7f6e\u53ea\u4fdd\u5b58\u5728\u8fd9\u53f0\u8bbe\u5907\u4e0a\u3002"
                    .concat(saveLocation instanceof MissingFolderLocation
                    ? "\n\n\u6240\u9009\u6587\u4ef6\u5939\u5df2\u627e\u4e0d\u5230\uff08\u53ef\u80fd\u88ab\u5220\u9664\u6216\u6388\u6743\u5931\u6548\uff09\uff0c\u6682\u65f6\u6309\u9ed8\u8ba4\u4fdd\u5b58\u3002"
                    : "");
            long color = palette.secondaryText;
            long fontSize = TextUnitKt.getSp(12);
            TextLabel.text(notice, androidx.compose.foundation.layout.a_2.m(Modifier.Companion, 4, 8, 0.0F, 0.0F, 12),
                    color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131056);
        }
        // endRestart returns null when no restart scope is needed, so the block is only attached
        // when one exists.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableRow(changed, 7));
        }
    }

    /**
     * Draws a square of the given color. size only feeds the modifier, while the draw lambda is
     * keyed on color alone.
     */
    public static final void ColorSwatch(long color, int size, Composer composer, int changed) {
        composer.startRestartGroup(869923969);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1. Here 4 means the value
        // changed and 2 means it is the same. Bits the caller already set are kept and not
        // compared again.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // Skips only when bit 0 is clear and both parameters are unchanged. Mask 0x13 keeps bit 0
        // and the low bit of each slot, and 18 is 0x12, both low bits set.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, size);
            composer.startReplaceGroup(675499541);
            Object properties = composer.rememberedValue();
            Marker empty = Composer.Companion.getEmpty();
            if (properties == empty) {
                // The semantics block takes no inputs, so it is created once and never replaced.
                properties = new SemanticsLambda(28);
                composer.updateRememberedValue(properties);
            }
            Callback1 semanticsBlock = (Callback1) properties;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(sized, false, semanticsBlock);
            composer.startReplaceGroup(675501596);
            // (dirty & 0xe) == 4 means color was reported changed, which forces a new draw lambda.
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object draw = composer.rememberedValue();
            if (colorChanged != 0 || draw == empty) {
                draw = new ColorDrawLambda(color, 11);
                composer.updateRememberedValue(draw);
            }
            Callback1 onDraw = (Callback1) draw;
            composer.endReplaceGroup();
            CanvasView.draw(withSemantics, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IdActionContent(color, size, changed, 5));
        }
    }

    /**
     * A column node whose children come from content. Its colors are read from the theme palette.
     */
    public static final void SettingsCard(ContentLambda content, Composer composer, int changed) {
        composer.startRestartGroup(760223414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            edaPalette palette = (edaPalette) composer.consume(ThemeLocals.PALETTE);
            // The background uses RectShape, so any rounding comes from the
            // RoundedShapes.rounded(18) shape given to the inner clip.
            Modifier modifier = androidx.compose.foundation.a_2.b(UiHelpers.clip(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), RoundedShapes.rounded(18)), palette.cardBackground, RectShape.INSTANCE);
            // Moves content's slot into slot 1 for the invoke below. Example: if content changed,
            // dirty & 6 is 4; 4 << 9 = 0x800, then >> 6 & 0x70 = 0x20. With | 6 the call gets
            // 0x26, where 6 marks the column scope in slot 0 as static.
            int shifted = dirty << 9 & 0x1c00;
            ColumnRowLayout policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is created. Later passes reuse it, and the setters
            // below update its measure policy, locals, hash and modifier.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The group hash is only written when inserting or when it changed.
            if (composer.getInserting() || !Equality.equal(composer.rememberedValue(), hash)) {
                ComposerInserter.insertHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // content runs inside the node group, so what it emits becomes children of this
            // column. The group is closed by end(true).
            content.invoke(ColumnScopeInstance.INSTANCE, composer, shifted >> 6 & 0x70 | 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgsDispatcher(content, changed, 3));
        }
    }

    public static final void SettingsDivider(int changed, Composer composer) {
        composer.startRestartGroup(820764427);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            edaPalette palette = (edaPalette) composer.consume(ThemeLocals.PALETTE);
            BoxKt.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.m(SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F), 18, 0.0F, 0.0F, 0.0F, 14), (float) 0.5), palette.dividerColor, RectShape.INSTANCE), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableRow(changed, 8));
        }
    }

    /**
     * Each set bit of defaults means the caller left that argument out: 2 subtitle, 4 icon, 8
     * tint, 0x10 onClick, 0x20 showChevron, 0x40 trailing.
     */
    public static final void SettingItem(String title, String subtitle, IconSpec icon, ColorAlpha tint, Callback0 onClick,
            boolean showChevron, Function2 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-472974574);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 2;
        String subtitleValue;
        if (subtitleDefault != 0) {
            // A defaulted argument gets both slot bits set (static), so on its own it never counts
            // as changed.
            dirty |= 0x30;
            subtitleValue = subtitle;
        } else if ((changed & 0x30) == 0) {
            subtitleValue = subtitle;
            dirty |= composer.changed(subtitle) ? 32 : 16;
        } else {
            subtitleValue = subtitle;
        }
        int iconDefault = defaults & 4;
        IconSpec iconValue;
        if (iconDefault != 0) {
            dirty |= 0x180;
            iconValue = icon;
        } else if ((changed & 0x180) == 0) {
            iconValue = icon;
            dirty |= composer.changed(icon) ? 256 : 128;
        } else {
            iconValue = icon;
        }
        int tintDefault = defaults & 8;
        ColorAlpha tintValue;
        if (tintDefault != 0) {
            dirty |= 0xc00;
            tintValue = tint;
        } else if ((changed & 0xc00) == 0) {
            tintValue = tint;
            dirty |= composer.changed(tint) ? 2048 : 1024;
        } else {
            tintValue = tint;
        }
        int clickDefault = defaults & 0x10;
        Callback0 clickValue;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            clickValue = onClick;
        } else if ((changed & 0x6000) == 0) {
            clickValue = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            clickValue = onClick;
        }
        if ((0x30000 & changed) == 0) {
            int chevronBits;
            // showChevron is compared only when passed explicitly. A defaulted chevron is reported
            // as unchanged.
            if ((defaults & 0x20) == 0 && composer.changedBoolean(showChevron)) {
                chevronBits = 131072;
            } else {
                chevronBits = 65536;
            }
            dirty |= chevronBits;
        }
        int trailingDefault = defaults & 0x40;
        Function2 trailingValue;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
            trailingValue = trailing;
        } else if ((0x180000 & changed) == 0) {
            trailingValue = trailing;
            dirty |= composer.changedInstance(trailing) ? 1048576 : 524288;
        } else {
            trailingValue = trailing;
        }
        // 0x92493 keeps bit 0 plus the low bit of all seven slots. 599186 is 0x92492, meaning
        // every argument is unchanged and nothing is forced.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a restart with bit 0 set and valid defaults, the defaults group is skipped and
            // the values captured by the restart block are used as they are.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    // The chevron slot is cleared because a defaulted showChevron is computed here
                    // rather than passed in.
                    dirty &= ~0x70000;
                }
            } else {
                // Defaulted subtitle, icon, tint, onClick and trailing all become null.
                if (subtitleDefault != 0) {
                    subtitleValue = null;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
                if (tintDefault != 0) {
                    tintValue = null;
                }
                if (clickDefault != 0) {
                    clickValue = null;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                    // By default the chevron shows on clickable rows without a custom tint.
                    showChevron = clickValue != null && tintValue == null;
                }
                if (trailingDefault != 0) {
                    trailingValue = null;
                }
            }
            composer.endDefaults();
            edaPalette palette = (edaPalette) composer.consume(ThemeLocals.PALETTE);
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // The row is clickable only when a click callback is present.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(clickValue != null ? ListHelpers.clickable(fillWidth, clickValue) : fillWidth, 18, 17);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Equality.equal(composer.rememberedValue(), hash)) {
                ComposerInserter.insertHash(hash, composer, hash, setHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(300174163);
            // The icon and the 14 spacer after it appear only when an icon is given.
            if (iconValue != null) {
                // The icon's slot moves from bits 7-9 to bits 1-3, and 0x180 marks size as static.
                TintedIcon(iconValue, tintValue != null ? tintValue.value : palette.secondaryText, 20, composer, dirty >> 6 & 0xe | 0x180);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(base, 14));
            }
            composer.endReplaceGroup();
            long titleSize = TextUnitKt.getSp(17);
            // A tint colors both the icon and the title. Without one, the icon uses secondaryText
            // and the title uses primaryText.
            long titleColor = tintValue != null ? tintValue.value : palette.primaryText;
            TextLabel.text(title, RowWeights.fill(), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0xc00, 0, 131056);
            composer.startReplaceGroup(300181838);
            // An empty subtitle is treated the same as a missing one.
            if (subtitleValue != null && subtitleValue.length() != 0) {
                long subtitleSize = TextUnitKt.getSp(14);
                TextLabel.text(subtitleValue, null, palette.tertiaryText, subtitleSize, null, null, null, 0L, null, new TextAccessibility(6), 0L, 0, false, 0, 0, null, null,
                        composer, dirty >> 3 & 0xe | 0xc00, 0, 130546);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(300185585);
            if (trailingValue != null) {
                // dirty >> 18 & 0xe moves trailing's slot (bits 19-21) into slot 0 of the lambda
                // call.
                trailingValue.invoke(composer, dirty >> 18 & 0xe);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(300186219);
            // The chevron comes after any trailing content and is preceded by an 8 spacer.
            if (showChevron) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.q(base, 8));
                ListHelpers.chevron(palette.tertiaryText, 0, composer, 0, 2);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved values, including defaults filled in above, along
            // with the original changed and defaults.
            scope.updateScope(new ComposeSheetLambda(title, subtitleValue, iconValue, tintValue, clickValue, showChevron, trailingValue, changed, defaults));
        }
    }

    /**
     * Draws icon in color inside a square of size. The draw lambda is keyed on icon and color but
     * not on size.
     */
    public static final void TintedIcon(IconSpec icon, long color, int size, Composer composer, int changed) {
        composer.startRestartGroup(-743316243);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bit of each of the three slots. 146 is 0x92, meaning all
        // three are unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, size);
            composer.startReplaceGroup(1849952277);
            // A new draw lambda is needed when icon (slot 0 equal to 4) or color (slot 1 equal to
            // 32) was reported changed.
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object draw = composer.rememberedValue();
            if (inputsChanged != 0 || draw == Composer.Companion.getEmpty()) {
                draw = new IconDrawLambda(icon, color, 2);
                composer.updateRememberedValue(draw);
            }
            Callback1 onDraw = (Callback1) draw;
            composer.endReplaceGroup();
            CanvasView.draw(sized, onDraw, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TintedIconRestartLambda(icon, color, size, changed));
        }
    }
}
