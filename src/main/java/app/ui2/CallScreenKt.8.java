package app.ui2;

import app.accessibility.StringBuilderKt;
import androidx.compose.foundation.layout.FillElement;
import corners.RoundedCornerShape2;
import draw.Clip;
import drawing.CanvasKt;
import font.FontWeight;
import functions.Function0;
import functions.Function1;
import graphics.Colors;
import graphics.Shapes;
import lambdas.ComposableLambdas;
import lang.Intrinsics;
import layout.Arrangement;
import layout.BoxHelper;
import layout.ColumnMeasurePolicy;
import layout.ColumnRowLayout;
import layout.ColumnScope;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowWeights;
import layout.Spacers;
import material.BasicText;
import measure.MeasurePolicyHolder;
import messages.FontProvider;
import node.ComposeNodeConstants;
import node.NodeConstructor;
import node.NodeSetter;
import app.chat.IconDrawer;
import app.chat.MainContent;
import runtime.ComposeUpdater;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import runtime.ScopeUpdateScope;
import selection.SelectionArea;
import semantics.ClickableModifier;
import shapes.RectShape;
import text.StringsKt;
import app.ui3.Dimens;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import ui.Alignment;
import ui.BoxAlignment;
import ui.ComposeNodeHelper;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignmentPosition;
import unit.TextUnitKt2;
import app.model.AttachmentKind;
import app.model.PayloadMapper;
import app.model.WorkspaceEntry;
import app.model.WorkspaceFile;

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
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F), 0.0F, 48, 1);
            HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
            ColumnMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.top, horizontalAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, columnModifier);
            NodeConstructor constructor = ComposeNodeConstants.constructor;
            composer.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below push only values that differ.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeConstants.setCompositionLocals);
            NodeSetter setKeyHash = ComposeNodeConstants.setCompositeKeyHash;
            // The key hash is written on first insertion, or when the value remembered in this
            // slot no longer matches. This avoids a node write on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNodeConstants.setModifier);
            // The badge is drawn at 56 with the last flag false. The loading branch of
            // showFilePreview uses the same badge with the flag true.
            LogoBadge.show("DOU", 56, null, null, false, composer, 54, 28);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 10));
            // Chooses between the "only hidden files" and "empty" wording. The layout is the same
            // for both.
            String message = hasHiddenFiles ? "这一层只有隐藏文件。" : "这一层是空的。";
            long fontSize = TextUnitKt2.sp(15);
            BasicText.text(message, null, palette.textMuted, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058);
            composer.endGroup(true);
        }
        // The restart scope captures the original changed value, not the locally computed state. A
        // restart therefore re-checks every parameter itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new EmptyOrHiddenContent(changed, hasHiddenFiles);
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
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The same 12 is used for the row's outer and inner horizontal padding and for the
            // retry chip's corner radius.
            float horizontalPadding = 12;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(Clip.clip(
                    androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(modifierCompanion,
                    horizontalPadding, 6), 1.0F), RoundedCornerShape2.rounded(Dimens.cornerRadius)),
                    palette.errorBackground, Shapes.rectangle), horizontalPadding, 10);
            VerticalAlignmentPosition centerVertically = Alignment.centerVertically;
            float spacing = 8;
            RowMeasurePolicy measurePolicy = ColumnRowLayout.measurePolicy(Arrangement.spacedBy(spacing),
                    centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, rowModifier);
            NodeConstructor constructor = ComposeNodeConstants.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
            ComposeUpdater.set(composer, localMap, ComposeNodeConstants.setCompositionLocals);
            NodeSetter setKeyHash = ComposeNodeConstants.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, materialized, ComposeNodeConstants.setModifier);
            LogoBadge.show("DOU", 20, null, null, false, composer, 54, 28);
            Modifier messageModifier = RowWeights.fillRemaining();
            long messageSize = TextUnitKt2.sp(13);
            // dirty & 0xe hands message's slot straight to the text call, because message is also
            // that call's first argument.
            BasicText.text(message, messageModifier, palette.errorText, messageSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc00, 0, 131056);
            long retrySize = TextUnitKt2.sp(13);
            FontWeight medium = FontWeight.medium;
            // Only this chip is clickable and calls onRetry. The message text itself does nothing
            // on tap.
            BasicText.text("重试",
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(Clip.clip(modifierCompanion,
                    RoundedCornerShape2.rounded(horizontalPadding)), false, null, null, onRetry, 7), spacing, 4),
                    palette.errorText, retrySize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199686, 0, 131024);
            composer.endGroup(true);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelActionContent(message, onRetry, changed, 4);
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
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // A null file is handled the same as a file still loading: both show the centered
            // loading badge at the bottom branch.
            if (file != null && !file.loading) {
                String error = file.error;
                // A blank error string is ignored and the content branches run as if there were no
                // error.
                if (error != null && !StringsKt.isBlank(error)) {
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
                        ColumnMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangement.top, Alignment.start,
                                composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeNodeHelper.materialize(composer, scrollModifier);
                        NodeConstructor constructor = ComposeNodeConstants.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy);
                        ComposeUpdater.set(composer, localMap, ComposeNodeConstants.setCompositionLocals);
                        NodeSetter setKeyHash = ComposeNodeConstants.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUpdater.set(composer, materialized, ComposeNodeConstants.setModifier);
                        SelectionArea.container(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0F),
                                ComposableLambdas.remember(1287407254, new MainContent(file, 3, palette), composer),
                                composer, 54, 0);
                        // The truncation hint is in its own group so that toggling truncated does
                        // not shift the slots of the info line below.
                        composer.startReplaceableGroup(-545617332);
                        if (file.truncated) {
                            long hintSize = TextUnitKt2.sp(12);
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
                            long infoSize = TextUnitKt2.sp(12);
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
                MeasurePolicyHolder boxPolicy = BoxHelper.measurePolicy(Alignment.center, false);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materialize(composer, fillElement);
                NodeConstructor constructor = ComposeNodeConstants.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, boxPolicy, ComposeNodeConstants.setMeasurePolicy);
                ComposeUpdater.set(composer, localMap, ComposeNodeConstants.setCompositionLocals);
                NodeSetter setKeyHash = ComposeNodeConstants.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposerInserter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeUpdater.set(composer, materialized, ComposeNodeConstants.setModifier);
                composer.startReplaceableGroup(-545644614);
                Object rememberedValue = composer.rememberedValue();
                // The semantics block takes no inputs, so it is built once and kept for the life
                // of this slot.
                if (rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = new LabelMapper(27);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 semanticsBlock = (Function1) rememberedValue;
                composer.endGroup(false);
                LogoBadge.show("DOU", 56, ClickableModifier.semantics(modifierCompanion, false, semanticsBlock), null, true,
                        composer, 24630, 8);
                // Closes the box node first, then the loading-branch group, in the reverse order
                // of opening.
                composer.endGroup(true);
                composer.endGroup(false);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DualModeContent(entry, file, longColor, changed);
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
            EmptySlot empty = ComposerEmpty.EMPTY;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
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
                CanvasKt.canvas(sizeModifier, drawBlock, composer, 0);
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
                CanvasKt.canvas(sizeModifier, drawBlock, composer, 0);
                composer.endGroup(false);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FileTypeIconContent(kind, longColor, size, changed);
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
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            BoxAlignment topStart = Alignment.topStart;
            MeasurePolicyHolder rootPolicy = BoxHelper.measurePolicy(topStart, false);
            int rootKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposeNodeHelper.materialize(composer, fillElement);
            NodeConstructor constructor = ComposeNodeConstants.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeConstants.setMeasurePolicy;
            ComposeUpdater.set(composer, rootPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeConstants.setCompositionLocals;
            ComposeUpdater.set(composer, rootLocals, setCompositionLocals);
            NodeSetter setKeyHash = ComposeNodeConstants.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposerInserter.applyKeyHash(rootKeyHash, composer, rootKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeConstants.setModifier;
            ComposeUpdater.set(composer, rootModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            long scrimColor = Colors.copyAlpha(0.38F, Colors.black);
            RectShape rectangle = Shapes.rectangle;
            // Tapping anywhere on the scrim calls onClose. The scrim is black at 0.38 alpha.
            Modifier scrimModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(fillElement,
                    scrimColor, rectangle), false, null, null, onClose, 7);
            composer.startReplaceableGroup(-1343785969);
            Object scrimRemembered = composer.rememberedValue();
            EmptySlot empty = ComposerEmpty.EMPTY;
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
            BoxHelper.box(ClickableModifier.semantics(scrimModifier, false, scrimSemantics), composer, 0);
            Modifier sheetBase = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.e(
                    boxScope.a(modifierCompanion, Alignment.bottomCenter), 1.0F), 0.86F);
            float sheetCorner = 18;
            // 18 is both the top corner radius and the vertical padding. Only the top corners are
            // rounded, since the sheet is aligned to the bottom.
            Modifier sheetModifier = androidx.compose.foundation.layout.a_2.j(Spacers.insetsPadding(
                    androidx.compose.foundation.a_2.b(Clip.clip(sheetBase, RoundedCornerShape2.topRounded(sheetCorner,
                    sheetCorner)), palette.surface, rectangle)), 20, sheetCorner);
            composer.startReplaceableGroup(-1343771379);
            Object sheetRemembered = composer.rememberedValue();
            if (sheetRemembered == empty) {
                sheetRemembered = new LabelMapper(26);
                composer.updateRememberedValue(sheetRemembered);
            }
            Function1 sheetSemantics = (Function1) sheetRemembered;
            composer.endGroup(false);
            Modifier sheetWithSemantics = ClickableModifier.semantics(sheetModifier, false, sheetSemantics);
            ColumnMeasurePolicy sheetPolicy = RowLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
            int sheetKeyHash = composer.compoundKeyHash;
            CompositionLocalMap sheetLocals = composer.getCurrentCompositionLocalMap();
            Modifier sheetMaterialized = ComposeNodeHelper.materialize(composer, sheetWithSemantics);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, sheetPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, sheetLocals, setCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sheetKeyHash)) {
                ComposerInserter.applyKeyHash(sheetKeyHash, composer, sheetKeyHash, setKeyHash);
            }
            ComposeUpdater.set(composer, sheetMaterialized, setModifier);
            Modifier handleModifier = androidx.compose.foundation.layout.c_2.q(
                    ColumnScope.INSTANCE.align(modifierCompanion, Alignment.centerHorizontally), 36);
            float handleHeight = 4;
            BoxHelper.box(androidx.compose.foundation.a_2.b(Clip.clip(androidx.compose.foundation.layout.c_2.g(
                    handleModifier, handleHeight), RoundedCornerShape2.rounded(2)), palette.handle, rectangle),
                    composer, 0);
            float gap = 12;
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, gap));
            VerticalAlignmentPosition centerVertically = Alignment.centerVertically;
            RowMeasurePolicy headerPolicy = ColumnRowLayout.measurePolicy(Arrangement.spacedBy(gap), centerVertically,
                    composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeNodeHelper.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, headerPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, headerLocals, setCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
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
            long titleSize = TextUnitKt2.sp(17);
            FontWeight semiBold = FontWeight.semiBold;
            BasicText.text(title, titleModifier, palette.textPrimary, titleSize, null, semiBold, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            long closeSize = TextUnitKt2.sp(14);
            // The close text reuses handleHeight (4) as its padding and calls the same onClose as
            // the scrim.
            BasicText.text("关闭",
                    androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.f(modifierCompanion, false,
                    null, null, onClose, 7), handleHeight), palette.accent, closeSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            composer.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 10));
            Modifier bodyModifier = androidx.compose.foundation.layout.c_2.e(ColumnScope.fillWeight(modifierCompanion),
                    1.0F);
            MeasurePolicyHolder bodyPolicy = BoxHelper.measurePolicy(topStart, false);
            int bodyKeyHash = composer.compoundKeyHash;
            CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposeNodeHelper.materialize(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, bodyPolicy, setMeasurePolicy);
            ComposeUpdater.set(composer, bodyLocals, setCompositionLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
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
            scope.block = new DataContent(entry, file, longColor, onClose, changed, 0);
        }
    }
}
