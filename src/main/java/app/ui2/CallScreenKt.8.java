package app.ui2;

import app.accessibility.StringBuilderKt;
import androidx.compose.foundation.layout.FillElement;
import corners.RoundedCornerShape2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.Colors;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import layout.ColumnRowLayout;
import layout.ColumnScope;
import layout.RowLayout;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import layout.RowWeights;
import layout.Spacers;
import material.BasicText;
import androidx.compose.ui.layout.MeasurePolicy;
import messages.FontProvider;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import app.chat.IconDrawer;
import app.chat.MainContent;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptySlot;
import androidx.compose.runtime.ScopeUpdateScope;
import selection.SelectionArea;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import shapes.RectShape;
import text.StringsKt;
import app.ui3.Dimens;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.model.AttachmentKind;
import app.model.PayloadMapper;
import app.model.WorkspaceEntry;
import app.model.WorkspaceFile;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

public abstract class CallScreenKt {

    public static final void showEmptyOrHiddenState(int changed, Composer composer, boolean hasHiddenFiles) {
        composer.startRestartGroup(815559033);
        // The only input is hasHiddenFiles. Its state sits in bits 1-2 of changed. The body is
        // skipped only when bit 0 is clear and bit 1 reports it unchanged, so (x & 3) == 2.
        if ((((changed & 6) == 0 ? (composer.changed(hasHiddenFiles) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.localPalette);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(
                    SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 48, 1);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy measurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below push only values that differ.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion, or when the value remembered in this
            // slot no longer matches. This avoids a node write on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The badge is drawn at 56 with the last flag false. The loading branch of
            // showFilePreview uses the same badge with the flag true.
            LogoBadge.show("DOU", 56, null, null, false, composer, 54, 28);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 10));
            // Chooses between the "only hidden files" and "empty" wording. The layout is the same
            // for both.
            String message = hasHiddenFiles ? "这一层只有隐藏文件。" : "这一层是空的。";
            long fontSize = TextUnitKt.getSp(15);
            BasicText.text(message, null, palette.textMuted, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            composer.endGroup(true);
        }
        // The restart scope captures the original changed value, not the locally computed state. A
        // restart therefore re-checks every parameter itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyOrHiddenContent(changed, hasHiddenFiles));
        }
    }

    /**
     * Each parameter owns a 3-bit slot in changed: message in bits 1-3 and onRetry in bits 4-6.
     * Bit 0 is kept apart and must be clear for skipping.
     */
    public static final void showErrorWithRetry(String message, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-926717625);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onRetry is compared by instance. A new lambda each pass counts as changed and forces the
        // row to recompose.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 32 : 16;
        }
        // 0x13 tests bit 0, bit 1 and bit 4. Skipping needs 18 (2 + 16): both parameters unchanged
        // and bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.localPalette);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The same 12 is used for the row's outer and inner horizontal padding and for the
            // retry chip's corner radius.
            float horizontalPadding = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(ClipKt.clip(
                    SizeKt.fillMaxWidth(androidx.compose.foundation.layout.a_2.j(modifierCompanion,
                    horizontalPadding, 6), 1.0F), RoundedCornerShape2.rounded(Dimens.cornerRadius)),
                    palette.errorBackground, RectangleShapeKt.getRectangleShape()), horizontalPadding, 10);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float spacing = 8;
            RowMeasurePolicy measurePolicy = ColumnRowLayout.measurePolicy(Arrangement.spacedBy(spacing),
                    centerVertically, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            LogoBadge.show("DOU", 20, null, null, false, composer, 54, 28);
            Modifier messageModifier = RowWeights.fillRemaining();
            long messageSize = TextUnitKt.getSp(13);
            // dirty & 0xe hands message's slot straight to the text call, because message is also
            // that call's first argument.
            BasicText.text(message, messageModifier, palette.errorText, messageSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            long retrySize = TextUnitKt.getSp(13);
            FontWeight medium = FontWeight.Companion.getMedium();
            // Only this chip is clickable and calls onRetry. The message text itself does nothing
            // on tap.
            BasicText.text("重试",
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(ClipKt.clip(modifierCompanion,
                    RoundedCornerShape2.rounded(horizontalPadding)), false, null, null, onRetry, 7), spacing, 4),
                    palette.errorText, retrySize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131024);
            composer.endGroup(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelActionContent(message, onRetry, changed, 4));
        }
    }

    /**
     * Shows a file as one of: a loading badge, an error line, a binary or too-large notice, an
     * image, or selectable text with an info line. Slots: entry bits 1-3, file bits 4-6, longColor
     * bits 7-9.
     */
    public static final void showFilePreview(WorkspaceEntry entry, WorkspaceFile file, long longColor, Composer composer,
            int changed) {
        composer.startRestartGroup(-187841604);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        // 0x93 tests bits 0, 1, 4 and 7. Skipping needs 146 (2 + 16 + 128): all three parameters
        // unchanged.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changed(longColor) ? 256 : 128) : dirty) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.localPalette);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A null file is handled the same as a file still loading: both show the centered
            // loading badge at the bottom branch.
            if (file != null && !file.loading) {
                String error = file.error;
                // A blank error string is ignored and the content branches run as if there were no
                // error.
                if (error != null && !kotlin.text.StringsKt.isBlank(error)) {
                    composer.startReplaceableGroup(-1730225513);
                    Label(error, composer, 0);
                    composer.endGroup(false);
                } else {
                    AttachmentKind binary = AttachmentKind.BINARY;
                    long byteCount = file.byteCount;
                    AttachmentKind kind = file.kind;
                    // The binary and too-large branches never read the content. They only format
                    // byteCount.
                    if (kind == binary) {
                        composer.startReplaceableGroup(-1730222986);
                        String sizeLabel = PayloadMapper.formatBytes(byteCount);
                        Label("这是一个二进制文件(" + sizeLabel + "),没法在这里预览。", composer, 0);
                        composer.endGroup(false);
                    } else if (kind == AttachmentKind.TOO_LARGE) {
                        composer.startReplaceableGroup(-1730219400);
                        String sizeLabel = PayloadMapper.formatBytes(byteCount);
                        Label("这个文件太大了(" + sizeLabel + "),没有读上来。", composer, 0);
                        composer.endGroup(false);
                    } else if (kind == AttachmentKind.IMAGE) {
                        composer.startReplaceableGroup(-1730215909);
                        WorkspaceImage(file.imageBase64, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1730213620);
                        // The whole text branch scrolls vertically. Its scroll state is
                        // remembered, so the position survives recomposition.
                        Modifier scrollModifier = FontProvider.verticalScroll(androidx.compose.foundation.layout.c_2.c,
                                FontProvider.rememberScrollState(composer));
                        ColumnMeasurePolicy measurePolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                                composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        SelectionArea.container(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                                ComposableLambdaKt.rememberComposableLambda(1287407254, true, new MainContent(file, 3, palette), composer, 0),
                                composer, 54, 0);
                        // The truncation hint is in its own group so that toggling truncated does
                        // not shift the slots of the info line below.
                        composer.startReplaceableGroup(-545617332);
                        if (file.truncated) {
                            long hintSize = TextUnitKt.getSp(12);
                            BasicText.text("文件太大,只显示了开头一段。", null, palette.errorText, hintSize, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        }
                        composer.endGroup(false);
                        String labelString;
                        // A missing entry, or a null infoLine result, falls back to "". The info
                        // line is then left out entirely.
                        if (entry != null) {
                            labelString = WorkspaceEntry.infoLine(entry, longColor);
                        } else {
                            labelString = null;
                        }
                        if (labelString == null) {
                            labelString = "";
                        }
                        composer.startReplaceableGroup(-545611153);
                        if (labelString.length() > 0) {
                            long infoSize = TextUnitKt.getSp(12);
                            long secondaryColor = palette.textSecondary;
                            BasicText.text(labelString, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 4,
                                    0.0F, 0.0F, 13), secondaryColor, infoSize, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 3120, 0, 131056);
                        }
                        // Three groups are still open here: the info-line group, the column node
                        // and the text-branch group. Anything added above must keep that count
                        // balanced.
                        StringBuilderKt.endNodes(composer, false, true, false);
                    }
                }
            } else {
                composer.startReplaceableGroup(-1730232339);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillElement);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceableGroup(-545644614);
                Object rememberedValue = composer.rememberedValue();
                // The semantics block takes no inputs, so it is built once and kept for the life
                // of this slot.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new LabelMapper(27);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 semanticsBlock = (Function1) rememberedValue;
                composer.endGroup(false);
                LogoBadge.show("DOU", 56, SemanticsModifierKt.semantics(modifierCompanion, false, semanticsBlock), null, true,
                        composer, 24630, 8);
                // Closes the box node first, then the loading-branch group, in the reverse order
                // of opening.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DualModeContent(entry, file, longColor, changed));
        }
    }

    /**
     * kind must be non-null, because kind.equals throws NullPointerException on null. Slots: kind
     * bits 1-3, longColor bits 4-6, size bits 7-9.
     */
    public static final void showFileTypeIcon(int size, int changed, long longColor, Composer composer, String kind) {
        composer.startRestartGroup(1423818430);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(kind) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(longColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Skipping needs kind, longColor and size all unchanged (2 + 16 + 128 = 146) and bit 0
        // clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind.equals("Folder")) {
            composer.startReplaceableGroup(-220033424);
            // Shifting right by 3 moves longColor's slot from bits 4-6 to bits 1-3, and size's
            // slot from bits 7-9 to bits 4-6. The mask 0x7e keeps exactly those six bits for
            // Indicator's first two parameters.
            Indicator(longColor, size, composer, dirty >> 3 & 0x7e);
            composer.endGroup(false);
        } else {
            boolean isImage = kind.equals("Image");
            EmptySlot empty = Composer.Companion.getEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (isImage) {
                composer.startReplaceableGroup(-220031313);
                Modifier sizeModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, size);
                composer.startReplaceableGroup(-220030011);
                // The image drawer is built from longColor alone. Only a changed color (slot value
                // 32) forces a rebuild.
                boolean invalid = (dirty & 0x70) == 32;
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new IconDrawer(longColor, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 drawBlock = (Function1) rememberedValue;
                composer.endGroup(false);
                CanvasKt.Canvas(sizeModifier, drawBlock, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-220005474);
                Modifier sizeModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, size);
                composer.startReplaceableGroup(-220004172);
                // This painter also takes kind, so a changed kind (slot value 4) forces a rebuild
                // too. Without it the old kind's icon would stay cached.
                boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new IconPainter(3, longColor, kind);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 drawBlock = (Function1) rememberedValue;
                composer.endGroup(false);
                CanvasKt.Canvas(sizeModifier, drawBlock, composer, 0);
                composer.endGroup(false);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FileTypeIconContent(kind, longColor, size, changed));
        }
    }

    /**
     * Shows a bottom sheet over a dimmed scrim with a handle, a header row (icon, title, close)
     * and the file preview. onClose owns bits 10-12 of changed.
     */
    public static final void showFileDialog(WorkspaceEntry entry, WorkspaceFile file, long longColor, Function0 onClose,
            Composer composer, int changed) {
        composer.startRestartGroup(1644188062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(file) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(longColor) ? 256 : 128;
        }
        int dirtyWithClose = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClose) ? 2048 : 1024) : dirty;
        // 0x493 adds bit 10 to the preview mask. Skipping needs 1170 (2 + 16 + 128 + 1024): all
        // four parameters unchanged.
        if ((dirtyWithClose & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.localPalette);
            // Title: last path segment of the file, falling back to the entry name
            String title;
            resolved: {
                if (file != null) {
                    title = file.path;
                    String name = PayloadMapper.normalizePath(title);
                    // An empty normalized path is mapped to "工作区". The check below then rejects
                    // that name, so a root path falls back to entry.name.
                    if (name.length() == 0) {
                        name = "工作区";
                    } else {
                        // For example, "src/app/Main.kt" gives "Main.kt". If the part after the
                        // last slash is empty, the raw path stays as the title.
                        int slash = StringsKt.lastIndexOf(name, '/', 0, 6);
                        if (slash >= 0) {
                            name = name.substring(slash + 1);
                        }
                    }
                    if (name.length() != 0) {
                        title = name;
                    }
                    if (title != null) {
                        if (title.length() <= 0 || title.equals("工作区")) {
                            title = null;
                        }
                        if (title != null) {
                            break resolved;
                        }
                    }
                }
                // With no usable file name and no entry, the title is "", never null.
                if (entry != null) {
                    title = entry.name;
                } else {
                    title = "";
                }
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composer, rootLocals, setCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposerInserter.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composer, rootModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long scrimColor = Colors.copyAlpha(0.38F, Colors.black);
            RectShape rectangle = RectangleShapeKt.getRectangleShape();
            // Tapping anywhere on the scrim calls onClose. The scrim is black at 0.38 alpha.
            Modifier scrimModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(fillElement,
                    scrimColor, rectangle), false, null, null, onClose, 7);
            composer.startReplaceableGroup(-1343785969);
            Object scrimRemembered = composer.rememberedValue();
            EmptySlot empty = Composer.Companion.getEmpty();
            // The scrim and sheet semantics blocks take no inputs. Each is built once per slot and
            // never re-keyed.
            if (scrimRemembered == empty) {
                scrimRemembered = new LabelMapper(25);
                composer.updateRememberedValue(scrimRemembered);
            }
            Function1 scrimSemantics = (Function1) scrimRemembered;
            composer.endGroup(false);
            // The scrim is added before the sheet so the sheet is drawn above it and receives its
            // own taps first.
            BoxKt.Box(SemanticsModifierKt.semantics(scrimModifier, false, scrimSemantics), composer, 0);
            Modifier sheetBase = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(
                    boxScope.align(modifierCompanion, Alignment.Companion.getBottomCenter()), 1.0F), 0.86F);
            float sheetCorner = 18;
            // 18 is both the top corner radius and the vertical padding. Only the top corners are
            // rounded, since the sheet is aligned to the bottom.
            Modifier sheetModifier = androidx.compose.foundation.layout.a_2.j(Spacers.insetsPadding(
                    androidx.compose.foundation.a_2.b(ClipKt.clip(sheetBase, RoundedCornerShape2.topRounded(sheetCorner,
                    sheetCorner)), palette.surface, rectangle)), 20, sheetCorner);
            composer.startReplaceableGroup(-1343771379);
            Object sheetRemembered = composer.rememberedValue();
            if (sheetRemembered == empty) {
                sheetRemembered = new LabelMapper(26);
                composer.updateRememberedValue(sheetRemembered);
            }
            Function1 sheetSemantics = (Function1) sheetRemembered;
            composer.endGroup(false);
            Modifier sheetWithSemantics = SemanticsModifierKt.semantics(sheetModifier, false, sheetSemantics);
            ColumnMeasurePolicy sheetPolicy = RowLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int sheetKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap sheetLocals = composer.getCurrentCompositionLocalMap();
            Modifier sheetMaterialized = ComposedModifierKt.materializeModifier(composer, sheetWithSemantics);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, sheetPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, sheetLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sheetKeyHash)) {
                ComposerInserter.applyKeyHash(sheetKeyHash, composer, sheetKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, sheetMaterialized, setModifier);
            Modifier handleModifier = androidx.compose.foundation.layout.c_2.q(
                    ColumnScopeInstance.INSTANCE.align(modifierCompanion, Alignment.Companion.getCenterHorizontally()), 36);
            float handleHeight = 4;
            BoxKt.Box(androidx.compose.foundation.a_2.b(ClipKt.clip(androidx.compose.foundation.layout.c_2.g(
                    handleModifier, handleHeight), RoundedCornerShape2.rounded(2)), palette.handle, rectangle),
                    composer, 0);
            float gap = 12;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, gap));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            RowMeasurePolicy headerPolicy = ColumnRowLayout.measurePolicy(Arrangement.spacedBy(gap), centerVertically,
                    composer, 54);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, headerLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                ComposerInserter.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, headerMaterialized, setModifier);
            composer.startReplaceableGroup(-1372389305);
            // With no entry the header has no icon, and the title takes the whole leading space.
            if (entry != null) {
                String typeName = entry.typeName();
                // 384 fills size's slot (bits 7-8). showFileTypeIcon therefore skips comparing
                // size and treats it as unchanged, while kind and color are still compared.
                showFileTypeIcon(28, 384, entryColor(entry, composer), composer, typeName);
            }
            composer.endGroup(false);
            Modifier titleModifier = RowWeights.fillRemaining();
            long titleSize = TextUnitKt.getSp(17);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            BasicText.text(title, titleModifier, palette.textPrimary, titleSize, null, semiBold, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            long closeSize = TextUnitKt.getSp(14);
            // The close text reuses handleHeight (4) as its padding and calls the same onClose as
            // the scrim.
            BasicText.text("关闭",
                    androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(modifierCompanion, false,
                    null, null, onClose, 7), handleHeight), palette.accent, closeSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 10));
            Modifier bodyModifier = SizeKt.fillMaxWidth(ColumnScope.fillWeight(modifierCompanion),
                    1.0F);
            MeasurePolicy bodyPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, bodyPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, bodyLocals, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                ComposerInserter.applyKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, bodyMaterialized, setModifier);
            // 0x3fe keeps bits 1-9: the slots of entry, file and longColor. They line up with
            // showFilePreview's first three parameters. Bit 0 and onClose's bits are dropped.
            showFilePreview(entry, file, longColor, composer, dirtyWithClose & 0x3fe);
            // Closes the body box, the sheet column and the root box, all opened above in this
            // method.
            StringBuilderKt.endNodes(composer, true, true, true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DataContent(entry, file, longColor, onClose, changed, 0));
        }
    }
}
