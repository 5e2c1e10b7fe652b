/*
 * Composables for an app-update flow, colored from ThemeDefaults.LocalColors: a caption label, a
 * pill-shaped action button, a status card that summarizes an UpdateState, a dialog whose two
 * animated layers show while the state's sheetOpen is true, and a three-line message card.
 * updateStatusCard turns download progress into text through progressText, which formats sizes
 * with formatMegabytes. Each composable ends its restart group and hands its own arguments to
 * updateScope, so the runtime can call it again alone when its inputs change.
 */
package app.ui2;

import java.util.Arrays;
import java.util.Locale;

import app.model.UpdateProgress;
import app.model.UpdateRelease;
import app.chat.UpdateState;
import app.chat.UpdateStatus;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Each composable below packs one two-bit slot per parameter into its flag int: 4 for changed and
 * 2 for unchanged. When every slot is unchanged and composer.getSkipping() is true, the body is skipped
 * through composer.skipToGroupEnd().
 */
public abstract class UpdateScreens {
    /**
     * Fixed background color of actionRow; unlike the other surfaces here it does not come from
     * the theme palette.
     */
    public static final long cardBackground = ColorKt.Color(4282094576L);

    /**
     * Draws value across the full width with 10 of top padding, in the palette's text2 color at 14
     * sp with 22 sp line height.
     */
    public static final void label(String value, Composer composer, int i) {
        composer.startRestartGroup(-828082124);
        int dirty;
        // A nonzero slot in i means the caller already knows whether value changed; otherwise an
        // equality check through changed decides between 4 and 2.
        if ((i & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Skips only when value's slot reads unchanged (2) and the low bit is clear, as (dirty &
        // 3) == 2 tests.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = ((EdaPalette) composer.consume(ThemeDefaults.LocalColors)).text2;
            long fontSize = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(22);
            // dirty & 0xe passes value's change slot on as the first slot of Text, so Text
            // receives the change state already computed here.
            ComposeJava.Text(value,
                    ComposeJava.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    0.0F, 10, 0.0F, 0.0F), color, fontSize, null, null, null, 0L, null, ComposeJava.textAlign(3), lineHeight,
                    0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc30, 6, 129520);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets i and value, the arguments needed to run label again for
            // this scope.
            endRestartGroup.updateScope(new DispatchUiAction(i, 6, value));
        }
    }

    /**
     * Draws label in white semi-bold 15 sp text, centered in a full-width rounded button of at
     * least 50 height, filled with cardBackground, that calls onClick when tapped.
     */
    public static final void actionRow(String label, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(712823701);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // onClick is compared with changedInstance, that is by reference, so a new lambda
            // instance on each pass counts as a change.
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 0x13 keeps the low bit and the unchanged bit of both slots; 18 is 2 + 16, so the body is
        // skipped only when label and onClick both read unchanged.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // Corner radius 25 is half the minimum height 50, so a row at that height gets fully
            // round ends; clipping first makes the background and the click area follow that
            // shape.
            Modifier clipped = ClipKt.clip(ComposeJava.heightIn(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 50, Float.NaN), ComposeJava.RoundedCornerShape(25));
            Shape backgroundShape = RectangleShapeKt.getRectangleShape();
            // Padding comes after the click modifier, so the padded area is also clickable.
            Modifier rowModifier = ComposeJava.paddingHV(ListHelpers.withClick(
                    ComposeJava.background(clipped, cardBackground, backgroundShape), onClick), 20, 14);
            MeasurePolicy layout = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, layout, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CommonUtils.updateAndApply(currentCompositeKeyHash, composer, currentCompositeKeyHash, block);
            }
            ComposeJava.set(composer, composed, ComposeUiNode.Companion.getSetModifier());
            long fontSize = TextUnitKt.getSp(15);
            FontWeight weight = FontWeight.Companion.getSemiBold();
            ComposeJava.Text(label, null, ComposeJava.getWhite(), fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0xe | 0x30d80, 0, 131026);
            // This closes the node opened by composer.startReusableNode() above. Every added child must be
            // emitted before it.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabelClickLambda(label, onClick, i, 3));
        }
    }

    /**
     * Shows a tappable card for a pending release: an icon, a title and subtitle that depend on
     * state.phase, and a chevron. Nothing is drawn when state.release is null.
     */
    public static final void updateStatusCard(UpdateState state, Function0 onClick, Modifier modifier, Composer composer,
            int i) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-614950839);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The modifier's slot is folded into the test without being stored in dirty; 0x93 keeps
        // the low bit and the unchanged bits of all three slots, and 146 is 2 + 16 + 128.
        if ((((i & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UpdateRelease release = state.release;
            // With no release the card is empty; the restart group is closed here because the
            // return skips the closing at the end of the method.
            if (release == null) {
                ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ComposeUpdateAction(state, onClick, modifier, i, 0));
                }
                return;
            }
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            UpdateStatus phase = state.phase;
            // Title text depends on the position of the phase in the enum
            int ordinal = phase.ordinal();
            String version = null;
            String prefix;
            String title;
            // Ordinal 3 gives the downloading title with the version, 4 the update-ready title, 6
            // the retry title, and every other ordinal the new-version title; reordering
            // UpdateStatus would change these texts.
            if (ordinal != 3) {
                if (ordinal == 4) {
                    title = "更新已就绪";
                } else if (ordinal == 6) {
                    title = "更新未完成 · 点此重试";
                } else {
                    if (release != null) {
                        version = release.version;
                    }
                    prefix = "发现新版本 ";
                    title = CommonUtils.concat(prefix, version);
                }
            } else {
                if (release != null) {
                    version = release.version;
                }
                prefix = "正在下载 ";
                title = CommonUtils.concat(prefix, version);
            }
            int phaseOrdinal = phase.ordinal();
            // Ordinal 3 shows live progress from progressText, ordinal 4 an install prompt, and
            // every other ordinal a prompt to view the update details.
            String subtitle = phaseOrdinal != 3
                    ? phaseOrdinal != 4 ? "查看更新内容与安装详情"
                    : "点击确认安装，无需重新下载" : progressText(state);
            // The clip is applied before the background and the click, so both follow the rounded
            // shape of radius 18; padding 16 then sits inside the clickable area.
            Modifier padOuter = ComposeJava.paddingAll(ListHelpers.withClick(
                    ComposeJava.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F),
                    ComposeJava.RoundedCornerShape(18)), palette.surface, RectangleShapeKt.getRectangleShape()), onClick), 16);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children of the row are spaced 12 apart and centered vertically.
            MeasurePolicy layout = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(12), verticalAlignment, composer, 54);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, padOuter);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, layout, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, compositionLocalMap, setLocalMap);
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                CommonUtils.updateAndApply(currentCompositeKeyHash, composer, currentCompositeKeyHash, block);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, composed, setModifier);
            // The boolean argument is true only in the CHECKING and DOWNLOADING phases.
            AgentIconKt.AgentIcon("DOU", 28, null, null,
                    phase == UpdateStatus.CHECKING || phase == UpdateStatus.DOWNLOADING, composer, 54, 12);
            Modifier.Companion companion = Modifier.Companion;
            // The text column takes the width left between the icon and the chevron through weight
            // 1 with fill true.
            Modifier forParent = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy layout2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int currentCompositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composer, forParent);
            // The column reuses the constructor and setters fetched for the row. It nests inside
            // the row, so the two composer.endNode() calls below close the column first and then the
            // row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, layout2, setMeasurePolicy);
            ComposeJava.set(composer, compositionLocalMap2, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                CommonUtils.updateAndApply(currentCompositeKeyHash2, composer, currentCompositeKeyHash2,
                        block);
            }
            ComposeJava.set(composer, composed2, setModifier);
            long titleSize = TextUnitKt.getSp(14);
            FontWeight weight = FontWeight.Companion.getNormal();
            ComposeJava.Text(title, null, palette.text, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199680, 0, 131026);
            long subtitleSize = TextUnitKt.getSp(12);
            ComposeJava.Text(subtitle, ComposeJava.padding(companion, 0.0F, 4, 0.0F, 0.0F),
                    palette.text2, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3120, 0, 131056);
            composer.endNode();
            // The chevron is emitted after the column's node is closed, so it becomes the row's
            // last child rather than part of the column.
            ListHelpers.chevron(palette.text3, 0, composer, 0, 2);
            // Closes the row node that the card's modifier, icon, column and chevron were emitted
            // into.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeUpdateAction(state, onClick, modifier, i, 1));
        }
    }

    /**
     * Shows the update sheet over its parent as two AnimatedVisibility layers that both enter and
     * leave with state.sheetOpen; every callback goes to the sheet content, and onDismiss also to
     * the first layer.
     */
    public static final void updateDialog(BoxWithConstraintsScope scope, UpdateState state, Function0 onUpdate, Function0 onInstall,
            Function0 onGrantPermission, Function0 onSkip, Function0 onDismiss, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onUpdate, "onUpdate");
        Intrinsics.checkNotNullParameter(onInstall, "onInstall");
        Intrinsics.checkNotNullParameter(onGrantPermission, "onGrantPermission");
        Intrinsics.checkNotNullParameter(onSkip, "onSkip");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1284657930);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(state) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(onUpdate) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(onInstall) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(onGrantPermission) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changedInstance(onSkip) ? 131072 : 65536;
        }
        // 0x92493 keeps the low bit and the unchanged bit of all seven slots; 599186 is 0x92492,
        // so skipping needs every slot, including onDismiss's, to read unchanged.
        if ((((0x180000 & i) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 1048576 : 524288) : dirty) & 0x92493) == 599186
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // spring(1.0, 400) is a critically damped spring with stiffness 400, shared by every
            // transition here; the fades start from alpha 0.
            EnterTransition enterTransition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            ExitTransition exitTransition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            // rememberComposableLambda keeps one lambda object across recompositions under this
            // key and updates what it captures, so AnimatedVisibility is not handed a new content
            // instance on each pass.
            ComposableLambdaImpl lambda = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-663346738, true, new ContentLambda4(onDismiss, 4), composer, 0);
            AnimatedVisibilityKt.AnimatedVisibility(state.sheetOpen, null, enterTransition, exitTransition, null, (Function3) lambda,
                    composer, 200064, 18);
            // The sheet scales in from 0.94 around its center while fading in, but only fades out.
            EnterTransition sheetIn = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F).plus(ComposeJava.scaleIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.94F, ComposeJava.getTransformOriginCenter()));
            ExitTransition sheetOut = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
            Modifier.Companion companion = Modifier.Companion;
            Alignment alignment = Alignment.Companion.getCenter();
            // The sheet is centered in the enclosing box; being emitted after the first layer, it
            // is drawn above it.
            Modifier sheetModifier = BoxScopeInstance.INSTANCE.align(companion, alignment);
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(672353157, true, new UpdateContent(palette, state, onDismiss, onGrantPermission,
                    onInstall, onUpdate, onSkip), composer, 0);
            AnimatedVisibilityKt.AnimatedVisibility(state.sheetOpen, sheetModifier, sheetIn, sheetOut, null, (Function3) content, composer,
                    200064, 16);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets every argument, scope through onDismiss, plus i.
            endRestartGroup.updateScope(new ResolvedCertificatePin(scope, state, onUpdate, onInstall, onGrantPermission,
                    onSkip, onDismiss, i));
        }
    }

    /**
     * Draws a rounded surface card holding three stacked texts: title at 12 sp in text3, subtitle
     * at 20 sp and normal weight in text, and text at 11 sp in text2.
     */
    public static final void titledMessage(String title, String subtitle, String text, Modifier modifier,
            Composer composer, int i) {
        composer.startRestartGroup(83626060);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is 0x492 = 2 + 16 + 128 + 1024, the unchanged bits of all four slots; with the low
        // bit clear and skipping allowed the card is not redrawn.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // radius serves both as the corner radius and as the inner padding.
            float radius = 14;
            Modifier surfaceModifier = ComposeJava.paddingAll(ComposeJava.background(
                    ClipKt.clip(modifier, ComposeJava.RoundedCornerShape(radius)), palette.surface, RectangleShapeKt.getRectangleShape()), radius);
            MeasurePolicy content = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int screenKey = composer.getCompoundKeyHash();
            CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, surfaceModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, content, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, composition, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), screenKey)) {
                CommonUtils.updateAndApply(screenKey, composer, screenKey, block);
            }
            ComposeJava.set(composer, materialize, ComposeUiNode.Companion.getSetModifier());
            long titleSize = TextUnitKt.getSp(12);
            ComposeJava.Text(title, null, palette.text3, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, dirty & 0xe | 0xc00, 0, 131058);
            FontWeight weight = FontWeight.Companion.getNormal();
            long subtitleSize = TextUnitKt.getSp(20);
            // dirty >> 3 & 0xe moves subtitle's slot into the first position for Text: a changed
            // subtitle sets 32 in dirty, which becomes 4; text's slot is shifted by 6 the same way
            // below.
            ComposeJava.Text(subtitle, ComposeJava.paddingHV(Modifier.Companion, 0.0F, 5), palette.text,
                    subtitleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30c30, 0, 131024);
            long textSize = TextUnitKt.getSp(11);
            ComposeJava.Text(text, null, palette.text2, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirty >> 6 & 0xe | 0xc00, 0, 131058);
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageViewerLambda(title, subtitle, text, modifier, i, 6));
        }
    }

    /**
     * Builds the subtitle shown while downloading: a connecting message before any progress
     * exists, a percentage with both sizes when the total is known, and only the downloaded size
     * otherwise.
     */
    public static final String progressText(UpdateState state) {
        UpdateProgress progress = state.progress;
        if (progress == null) {
            return "正在建立下载连接…";
        }
        long total = progress.total;
        long downloaded = progress.downloaded;
        Float fraction;
        // A total of zero or less is treated as unknown, which also keeps the division away from a
        // zero total.
        if (total > 0L) {
            // coerceIn clamps the ratio to 0..1, so downloading 12 MB of a 10 MB total still reads
            // 100%.
            fraction = RangesKt.coerceIn((float) downloaded / total, 0.0F, 1.0F);
        } else {
            fraction = null;
        }
        if (fraction != null) {
            // The percentage is truncated, not rounded: 5242880 of 10485760 bytes gives "50% · 5.0
            // MB / 10.0 MB", and a ratio of 0.999 gives 99%.
            return (int) (fraction * 100) + "% · " + formatMegabytes(downloaded) + " / " + formatMegabytes(total);
        }
        // With an unknown total only the downloaded amount is shown, after the 已下载 prefix.
        return "已下载 ".concat(formatMegabytes(downloaded));
    }

    /**
     * Converts bytes to mebibytes with one decimal, so 1572864 gives "1.5 MB"; the division runs
     * on doubles, so fractions are kept.
     */
    public static final String formatMegabytes(long value) {
        // Locale.ROOT keeps the decimal point a period whatever the device locale is.
        return String.format(Locale.ROOT, "%.1f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(value / 1024.0 / 1024.0)}, 1));
    }
}
