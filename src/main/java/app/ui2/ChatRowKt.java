/*
 * Builds the Compose pieces of an agent avatar editor: a pill-shaped labeled button, a segmented
 * row of text options, a two-grid shape and color picker, and a modal bottom sheet that seeds the
 * editable shape and color from the agent and hands them to the sheet content. Every composable
 * here runs the same cycle: fold per-argument change flags into a dirty mask, skip the body when
 * no argument changed and the composer allows skipping, otherwise emit layout nodes, then register
 * a restart object that calls it again with the same arguments. The sheet reads the shared
 * DefaultStyle local as AvatarPresetActions to decide whether saving is allowed. Lambdas and state
 * are kept with the composer's remember slots, keyed on the values they capture.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScopeInstance;

import app.model.AgentSummary;
import app.model.Color;
import app.model.DouLook;
import app.model.DouPreset;
import app.model.AgentUtils;
import app.model.MascotPresets;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import java.util.List;
import upload.ClickActionFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for top-level composables plus the DefaultStyle composition local that the avatar sheet
 * reads.
 */
public abstract class ChatRowKt {
    /**
     * Uses structural equality, so readers of this local recompose only when a newly provided
     * value is not equal to the old one. ProfileAvatarSheet casts the current value to
     * AvatarPresetActions, so whatever is provided here, and whatever ClickActionFactory(11)
     * produces as the default, must be of that type or the cast throws.
     */
    public static final DynamicProvidableCompositionLocal DefaultStyle = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), new ClickActionFactory(11));

    /**
     * Draws a 48-high box with the label centered, fully rounded because the corner radius of 24
     * is half the height. Selection swaps the fill to accent, the text to sendFg and hides the
     * border. Disabling dims to 45% alpha and drops the click handler. Bit 8 of defaultBits means
     * the caller left enabled out.
     */
    public static final void AgentPulse(final String label, final boolean selected, final Modifier modifier, boolean enabled, final Function0 onClick, Composer composer, final int changed, final int defaultBits) {
        // Opens the restart group that endRestartGroup closes below; both the skip path and the
        // full path must reach that close so the group stays balanced.
        composer.startRestartGroup(2142541040);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each argument owns a 3-bit slot in changed. If the caller already filled the slot, it is
        // reused as-is. Otherwise the composer compares against the last value and writes 4
        // (changed) or 2 (same). For example, an unchanged label leaves 2 in the low slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // enabled is the fourth parameter, so its default flag is bit 3 (value 8). A defaulted
        // argument gets both slot bits (0xc00), which the skip test below reads as unchanged.
        int enabledDefault = defaultBits & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the lower bit of each of the five 3-bit argument slots (2, 16,
        // 128, 1024, 8192), and 9362 is 0x2492, which is those slot bits set with bit 0 clear. The
        // else branch is therefore skipped only when every slot reads as unchanged and
        // composer.getSkipping() holds. A defaulted enabled (0xc00) still passes, because only the lower bit
        // of its slot is tested.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fill in the default only on the run path, after the skip decision, so the skip test
            // never depends on this value.
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Reading the theme colors through the composition local makes this scope recompose
            // when a different palette is provided.
            final EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // The modifier chain is applied in order: height, alpha, clip, background, border,
            // click, semantics. Clipping comes before background so the fill follows the rounded
            // shape rather than the full rectangle.
            Modifier modifierAlpha = androidx.compose.ui.draw.AlphaKt.alpha(ComposeJava.height(modifier, 48), enabled ? 1.0F : 0.45F);
            float corner = 24;
            Modifier modifierBackground = ComposeJava.background(ClipKt.clip(modifierAlpha, ComposeJava.RoundedCornerShape(corner)), selected ? palette.accent : palette.surface2, RectangleShapeKt.getRectangleShape());
            // When selected, the outline is transparent so the accent pill has no visible edge;
            // otherwise a 1-unit line-colored outline traces the same 24 corner.
            Modifier modifierBorder = ComposeJava.border(modifierBackground, 1, selected ? ComposeJava.getTransparent() : palette.line, ComposeJava.RoundedCornerShape(corner));
            Modifier baseModifier = Modifier.Companion;
            // When disabled, plain Modifier.Companion is appended, so no tap handler is attached
            // and onClick can never fire.
            Modifier modifierClick = modifierBorder.then(enabled ? AvatarUiKt.tapClickable(baseModifier, onClick) : baseModifier);
            composer.startReplaceGroup(1690587418);
            // labelBits is the label's slot; the value 4 means the label changed. In that case, or
            // on first composition, a new SemanticsLabel replaces the remembered one; otherwise
            // the cached lambda is reused.
            int labelBits = dirty & 0xe;
            boolean labelChanged = labelBits == 4;
            Object objRememberedValue = composer.rememberedValue();
            if (labelChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SemanticsLabel(label, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 semantics = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierClick, false, semantics);
            // Single-child box that centers its content; the false argument keeps the parent's
            // minimum constraints from being forced on the text.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierSemantics);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission order: open a reusable node, create it when inserting or reuse the
            // existing one, then set measure policy, composition locals, key hash and modifier
            // before endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the stored
            // value, which avoids redundant writes on ordinary recompositions.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // Text is 15 sp semibold, colored sendFg on the accent fill and text otherwise. The
            // label's change bits are forwarded so Text can reuse them instead of comparing the
            // label again.
            ComposeJava.Text(label, null, selected ? palette.sendFg : palette.text, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, labelBits | 0x30c00, 0, 131026);
            composer.endNode();
        }
        // endRestartGroup returns null when the body read no observable state; in that case there
        // is nothing to restart.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // OwnerAttachedBoundary holds every argument plus the original changed and
            // defaultBits, so a later recomposition re-enters this function with the same
            // defaulting rules.
            scopeUpdateScope.updateScope(new OwnerAttachedBoundary(label, selected, modifier, enabled, onClick, changed, defaultBits));
        }
    }

    /**
     * Shows a modal bottom sheet for editing an agent's avatar. It derives a base look from the
     * agent id, and a starting look from the id plus the saved preset. It keeps a text state and
     * separate shape and color index states, recomputes whether Save is possible, and passes all
     * of it to AvatarSheet as the sheet body. onDismiss is also the sheet's own dismiss callback.
     */
    public static final void ProfileAvatarSheet(final AgentSummary agent, final boolean hasImage, final Function0 onDismiss, final Function0 onPickImage, final Function0 onResetImage, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onPickImage, "onPickImage");
        Intrinsics.checkNotNullParameter(onResetImage, "onResetImage");
        composer.startRestartGroup(-238690200);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(agent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hasImage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPickImage) ? 2048 : 1024;
        }
        // onResetImage is the fifth slot (bits 13-15), folded in with the same 2/4 rule as the
        // earlier arguments.
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onResetImage) ? 16384 : 8192) : dirty;
        // Same five-slot skip test as AgentPulse: every slot must read as unchanged and the
        // composer must allow skipping.
        if ((dirtyAll & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // The avatar preset capabilities come from DefaultStyle rather than from a parameter,
            // so they follow whatever the enclosing composition provides.
            final AvatarPresetActions avatarPresetActions = (AvatarPresetActions) composer.consume(DefaultStyle);
            composer.startReplaceGroup(1257659302);
            // The agent id keys every remembered value below. Reading agent.id with no prior check
            // means a null agent fails here.
            final String str = agent.id;
            boolean zChanged = composer.changed(str);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (zChanged || objRememberedValue == emptyMarker) {
                // Passing null as the preset gives the id-derived base look, independent of any
                // saved choice; the sheet body receives it as douLook.
                objRememberedValue = AgentUtils.hashToPalette(str, null);
                composer.updateRememberedValue(objRememberedValue);
            }
            final DouLook douLook = (DouLook) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1257661640);
            boolean zChanged1 = composer.changed(str);
            DouPreset savedPreset = agent.avatarPreset;
            // Non-short-circuit | makes both changed() calls run on every pass, because each call
            // consumes and updates its own slot. Short-circuiting would skip the second slot and
            // shift later remembered values.
            boolean zChanged2 = zChanged1 | composer.changed(savedPreset);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = AgentUtils.hashToPalette(str, savedPreset);
                composer.updateRememberedValue(objRememberedValue2);
            }
            DouLook douLook2 = (DouLook) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1257664961);
            boolean zChanged3 = composer.changed(str);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == emptyMarker) {
                // The initial text depends on hasImage only when the state is first created, or
                // when the id changes. A later hasImage change for the same agent keeps the
                // current value.
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(hasImage ? "上传" : "Bot", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(objRememberedValue3);
            }
            final MutableState mutableState = (MutableState) objRememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1257669069);
            boolean zChanged4 = composer.changed(str);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged4 || objRememberedValue4 == emptyMarker) {
                // The shape and color states are seeded from the preset-aware look and keyed only
                // on the id. A new saved preset for the same agent recomputes douLook2, but it
                // does not reset these in-progress picks.
                objRememberedValue4 = SnapshotIntStateKt.mutableIntStateOf(douLook2.shapeIndex);
                composer.updateRememberedValue(objRememberedValue4);
            }
            final MutableIntState composeState = (MutableIntState) objRememberedValue4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1257671565);
            boolean zChanged5 = composer.changed(str);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged5 || objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = SnapshotIntStateKt.mutableIntStateOf(douLook2.colorIndex);
                composer.updateRememberedValue(objRememberedValue5);
            }
            final MutableIntState composeState2 = (MutableIntState) objRememberedValue5;
            composer.endReplaceGroup();
            // Built on every pass from the live index states. Reading getIntValue subscribes this
            // scope, so each pick rebuilds douPreset and canSave.
            final DouPreset douPreset = new DouPreset(composeState.getIntValue(), composeState2.getIntValue());
            // Saving needs support and a connection, and then either an uploaded image or a pick
            // that differs from the saved preset. For example, with saved (2,3) and shape changed
            // to 4, DouPreset(4,3) differs and canSave becomes true.
            final boolean canSave = avatarPresetActions.supported && avatarPresetActions.connected && (hasImage || !douPreset.equals(savedPreset));
            // The first argument true is skipPartiallyExpanded, so the sheet opens fully rather
            // than stopping at a half-height state.
            SheetState sheetState = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
            long sheetColor = palette.surface;
            float cornerRadius = 26;
            // Only the top two corners are rounded (26 each); the bottom corners are square where
            // the sheet meets the screen edge.
            RoundedCornerShape sheetShape = ComposeJava.RoundedCornerShape(cornerRadius, cornerRadius, 0.0f, 0.0f);
            // The remembered composable lambda keeps one identity across passes while its
            // AvatarSheet block is refreshed with the latest captured state, callbacks, canSave
            // and douPreset.
            ComposableLambdaImpl sheetContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(636543237, true, new AvatarSheet(mutableState, douLook, composeState, composeState2, avatarPresetActions, palette, agent, hasImage, onDismiss, canSave, douPreset, onResetImage, onPickImage), composer, 0);
            // dirtyAll >> 6 & 0xe moves onDismiss's slot (bits 7-9) into slot 0, because onDismiss
            // is ModalBottomSheet's first argument. For example, a changed onDismiss sets 256, 256
            // >> 6 = 4, and 4 & 0xe = 4.
            ComposeJava.ModalBottomSheet(onDismiss, null, sheetState, 0.0F, sheetShape, sheetColor, palette.text, 0.0F, 0L, null, null, null, (Function3) sheetContent, composer, dirtyAll >> 6 & 0xe, 384, 3978);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers a restart with the same arguments and original flags so this sheet can
            // recompose alone.
            scopeUpdateScope.updateScope(new AvatarSheetRestart(agent, hasImage, onDismiss, onPickImage, onResetImage, changed, 2));
        }
    }

    /**
     * Lays out a row of text options inside a rounded, accentWeak-filled container with 3 units of
     * padding. The option equal to selected gets a surface2 pill and semibold primary text; the
     * others stay transparent with medium text3 text. Tapping any option calls onSelect through a
     * remembered action built from that option.
     */
    public static final void SelectableOptions(final List options, final String selected, final Function1 onSelect, Composer composer, final int changed) {
        composer.startRestartGroup(-1457902649);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        // onSelect fills the third slot (bits 7-9); the result gates the skip test and the
        // click-lambda cache below.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSelect) ? 256 : 128) : dirty;
        // 0x93 tests bit 0 and the lower bit of the three argument slots, and 146 is 0x92. The
        // body is skipped only when all three read as unchanged and composer.getSkipping() holds.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // Modifier.Companion is the empty chain. Each option starts from it rather than from
            // the container modifier, so padding and background are not inherited.
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier modifierClip = ClipKt.clip(baseModifier, ComposeJava.RoundedCornerShape(20));
            long highlightColor = palette.accentWeak;
            Shape rectShape = RectangleShapeKt.getRectangleShape();
            Modifier modifierContainer = ComposeJava.paddingAll(ComposeJava.background(modifierClip, highlightColor, rectShape), 3);
            // Options sit left to right at their natural width, aligned to the top, with no
            // spacing between them.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierContainer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1019876835);
            // The raw list is treated as strings, so a non-String element throws at the loop
            // variable. An empty list leaves only the padded container. Equal duplicate entries
            // are all highlighted together.
            for (String str : (List<String>) options) {
                // Intrinsics.areEqual is null-safe, so a null selected simply matches no non-null
                // option.
                final boolean zAreEqual = Intrinsics.areEqual(str, selected);
                Modifier modifierBackground = ComposeJava.background(ClipKt.clip(baseModifier, ComposeJava.RoundedCornerShape(17)), zAreEqual ? palette.surface2 : ComposeJava.getTransparent(), rectShape);
                composer.startReplaceGroup(1019884390);
                // (dirtyAll & 0x380) == 256 means onSelect changed. The click action is rebuilt
                // when either onSelect or the option text changes, so a stale callback is never
                // kept.
                boolean zChanged = (dirtyAll & 0x380) == 256 | composer.changed(str);
                Object objRememberedValue = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (zChanged || objRememberedValue == emptyMarker) {
                    objRememberedValue = new TextCallbackAction(0, str, onSelect);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 onClick = (Function0) objRememberedValue;
                composer.endReplaceGroup();
                Modifier modifierWithClickAction = AvatarUiKt.tapClickable(modifierBackground, onClick);
                composer.startReplaceGroup(1019886198);
                // Semantics are keyed on both the text and the selected flag, so moving the
                // selection refreshes the accessibility state of each affected option.
                boolean zChanged2 = composer.changed(str) | composer.changed(zAreEqual);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new TabSemantics(str, zAreEqual, 2);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function1 semantics = (Function1) objRememberedValue2;
                composer.endReplaceGroup();
                // Padding (28 horizontal, 8 vertical) sits inside the clip, background and click
                // modifiers, so the pill fill and the tap target both cover the padded area.
                Modifier modifierPadding = ComposeJava.paddingHV(SemanticsModifierKt.semantics(modifierWithClickAction, false, semantics), 28, 8);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int itemKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                ComposeUiNode.Companion.getClass();
                Function0 itemConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 itemSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                    CommonUtils.updateAndApply(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                ComposeJava.set(composer, itemMaterialized, ComposeUiNode.Companion.getSetModifier());
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                // Selection shows through both color and weight: semibold with text for the chosen
                // option, medium with text3 for the rest, all at 14 sp.
                FontWeight fontWeight = zAreEqual ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium();
                ComposeJava.Text(str, null, zAreEqual ? palette.text : palette.text3, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                composer.endNode();
            }
            // Closes the per-item group and then the container row, in the reverse of the order
            // they were opened.
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // OptionsRestart captures the list, selection, callback and flags so this row can
            // recompose on its own.
            scopeUpdateScope.updateScope(new OptionsRestart(options, selected, onSelect, changed, 1));
        }
    }

    /**
     * Exposes DefaultStyle as a ProvidableCompositionLocal so callers can supply their own
     * AvatarPresetActions.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal getDefaultStyle() {
        return DefaultStyle;
    }

    /**
     * Builds a column with a shape title, a 2x5 grid of shape previews, a color title and a 2x5
     * grid of color swatches. Indices run 0-9 in both grids. Taps report the tapped index through
     * onShape or onColor, and only when enabled is true. defaultBits 0x20 defaults symIndex to 0
     * and 0x40 defaults enabled to true.
     */
    public static final void ShapeColorPicker(final int shapeIndex, final int colorIndex, final Function1 onShape, final Function1 onColor, final Modifier modifier, int symIndex, boolean enabled, Composer composer, final int changed, final int defaultBits) {
        Intrinsics.checkNotNullParameter(onShape, "onShape");
        Intrinsics.checkNotNullParameter(onColor, "onColor");
        composer.startRestartGroup(-837468448);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(shapeIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(colorIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onShape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onColor) ? 2048 : 1024;
        }
        // The modifier slot (0x6000) is set outright rather than compared, so modifier never
        // counts as changed in the skip test.
        int dirtyAll = dirty | 0x6000;
        int symDefault = defaultBits & 0x20;
        if (symDefault != 0) {
            // 0x36000 marks both the modifier slot and the defaulted symIndex slot (0x30000) as
            // unchanged in one step.
            dirtyAll = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changed(symIndex) ? 131072 : 65536;
        }
        int enabledDefault = defaultBits & 0x40;
        if (enabledDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changed(enabled) ? 1048576 : 524288;
        }
        // Holds the modifier that is handed to the restart: Modifier.Companion after a full run,
        // and the caller's modifier when the body is skipped.
        Modifier resolvedModifier;
        // 0x92493 tests bit 0 and the lower bit of seven slots, and 599186 is 0x92492. The body
        // runs unless every slot reads as unchanged and composer.getSkipping() holds.
        if ((0x92493 & dirtyAll) != 599186 || !composer.getSkipping()) {
            Modifier.Companion baseModifier = Modifier.Companion;
            // Defaults are applied only on the run path; symIndex falls back to 0 when the caller
            // left it out.
            symIndex = symDefault != 0 ? 0 : symIndex;
            if (enabledDefault != 0) {
                enabled = true;
            }
            final EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // The column puts 10 units between children and aligns them to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long shapeTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            FontWeight shapeTitleWeight = FontWeight.Companion.getSemiBold();
            // Section title at 13 sp semibold in the primary text color; the second title is
            // styled the same way.
            ComposeJava.Text("形状", null, palette.text, shapeTitleSize, null, shapeTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.startReplaceGroup(1423180025);
            Object emptyMarker = Composer.Companion.getEmpty();
            Alignment center = Alignment.Companion.getCenter();
            Shape rectShape = RectangleShapeKt.getRectangleShape();
            // Despite the variable name, grid rows align their cells to the top edge.
            Alignment.Vertical centerVertically = Alignment.Companion.getTop();
            long textColor = palette.text;
            // Shapes are laid out as two rows of five cells.
            int shapeRow = 0;
            // Two rows of five cells give shape indices 0-9.
            while (shapeRow < 2) {
                Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(8), centerVertically, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth2);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposeJava.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(140089304);
                int shapeColumn = 0;
                while (shapeColumn < 5) {
                    // Flattened index, e.g. row 1, column 2 gives 1*5+2 = 7.
                    int index = shapeRow * 5 + shapeColumn;
                    final boolean isSelected = index == shapeIndex;
                    // weight(1, fill=true) makes the five cells share the row width equally, and
                    // aspectRatio(1) then makes each cell square at that width.
                    Modifier modifierSquare = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 1.0F, false);
                    float corner = 14;
                    Modifier modifierClip = ClipKt.clip(modifierSquare, ComposeJava.RoundedCornerShape(corner));
                    // A selected cell gets an accentWeak fill and a 1.5-wide border in the text
                    // color. Unselected cells use transparent for both, so every cell draws the
                    // same shape.
                    long fillColor = isSelected ? palette.accentWeak : ComposeJava.getTransparent();
                    Modifier modifierBackground = ComposeJava.background(modifierClip, fillColor, rectShape);
                    float borderWidth = (float) 1.5;
                    long borderColor = isSelected ? textColor : ComposeJava.getTransparent();
                    Modifier modifierBorder = ComposeJava.border(modifierBackground, borderWidth, borderColor, ComposeJava.RoundedCornerShape(corner));
                    // The enabled branch sits in its own replace group, so turning enabled on or
                    // off swaps this group's contents without disturbing the slots that follow.
                    composer.startReplaceGroup(140106246);
                    Modifier modifierClick;
                    if (enabled) {
                        composer.startReplaceGroup(140107038);
                        // (dirtyAll & 0x380) == 256 means onShape changed; the tap action is
                        // rebuilt when onShape or the index changes.
                        boolean zChanged = (dirtyAll & 0x380) == 256 | composer.changed(index);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == emptyMarker) {
                            objRememberedValue = new IndexSelectAction(index, 0, onShape);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Function0 onClick = (Function0) objRememberedValue;
                        composer.endReplaceGroup();
                        modifierClick = AvatarUiKt.tapClickable(baseModifier, onClick);
                    } else {
                        modifierClick = baseModifier;
                    }
                    composer.endReplaceGroup();
                    Modifier modifierCell = modifierBorder.then(modifierClick);
                    composer.startReplaceGroup(140109588);
                    boolean zChanged2 = composer.changed(index) | composer.changed(isSelected);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new GraphicBufferTarget(index, 1, isSelected);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 semantics = (Function1) objRememberedValue2;
                    composer.endReplaceGroup();
                    // The test tag is built from the index, e.g. avatar-shape-7, so each cell can
                    // be located by position.
                    Modifier modifierTestTag = TestTagKt.testTag(SemanticsModifierKt.semantics(modifierCell, false, semantics), "avatar-shape-" + index);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int cellKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
                    ComposeUiNode.Companion.getClass();
                    Function0 cellConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer, cellLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 cellSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                        CommonUtils.updateAndApply(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                    }
                    ComposeJava.set(composer, cellMaterialized, ComposeUiNode.Companion.getSetModifier());
                    // Each preview combines the cell's own shape index with the current colorIndex
                    // and symIndex at size 44, so changing the color re-tints the whole shape
                    // grid.
                    DrawingUtils.showLook(new DouLook(index, colorIndex, symIndex), 44, null, null, composer, 48, 12);
                    composer.endNode();
                    shapeColumn++;
                }
                composer.endReplaceGroup();
                composer.endNode();
                shapeRow++;
            }
            composer.endReplaceGroup();
            // The spacer is a column child, so the column's 10-unit spacing applies on both sides:
            // 10 + 4 + 10 = 24 between the last shape row and the color title.
            SpacerKt.Spacer(ComposeJava.height(baseModifier, 4), composer, 0);
            long colorTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            FontWeight colorTitleWeight = FontWeight.Companion.getSemiBold();
            ComposeJava.Text("颜色", null, palette.text, colorTitleSize, null, colorTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.startReplaceGroup(1423227526);
            // Colors are laid out as two rows of five swatches.
            for (int colorRow = 0; colorRow < 2; colorRow++) {
                Modifier modifierFillMaxWidth3 = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(8), centerVertically, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth3);
                ComposeUiNode.Companion.getClass();
                Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeJava.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposeJava.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                composer.startReplaceGroup(140136805);
                for (int colorColumn = 0; colorColumn < 5; colorColumn++) {
                    int index = colorRow * 5 + colorColumn;
                    // Looked up for indices 0-9, so MascotPresets.palettes must hold at least ten
                    // entries; a shorter list throws here.
                    Color colorSwatch = MascotPresets.palettes.get(index);
                    final boolean isSelected = index == colorIndex;
                    // Color cells share the row width equally and have a fixed height of 48,
                    // instead of being square like the shape cells.
                    Modifier modifierSize = ComposeJava.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 48);
                    composer.startReplaceGroup(140146758);
                    Modifier modifierClick;
                    if (enabled) {
                        composer.startReplaceGroup(140147550);
                        // (dirtyAll & 0x1c00) == 2048 means onColor changed; the tap action is
                        // rebuilt when onColor or the index changes.
                        boolean zChanged = (dirtyAll & 0x1c00) == 2048 | composer.changed(index);
                        Object objRememberedValue = composer.rememberedValue();
                        if (zChanged || objRememberedValue == emptyMarker) {
                            objRememberedValue = new IndexSelectAction(index, 1, onColor);
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Function0 onClick = (Function0) objRememberedValue;
                        composer.endReplaceGroup();
                        modifierClick = AvatarUiKt.tapClickable(baseModifier, onClick);
                    } else {
                        modifierClick = baseModifier;
                    }
                    composer.endReplaceGroup();
                    Modifier modifierCell = modifierSize.then(modifierClick);
                    composer.startReplaceGroup(140150100);
                    boolean zChanged2 = composer.changed(index) | composer.changed(isSelected);
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new GraphicBufferTarget(index, 0, isSelected);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 semantics = (Function1) objRememberedValue2;
                    composer.endReplaceGroup();
                    // Tags follow the same pattern as the shape grid, e.g. avatar-color-3.
                    Modifier modifierTestTag = TestTagKt.testTag(SemanticsModifierKt.semantics(modifierCell, false, semantics), "avatar-color-" + index);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int cellKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
                    ComposeUiNode.Companion.getClass();
                    Function0 cellConstructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(cellConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer, cellLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 cellSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellKeyHash)) {
                        CommonUtils.updateAndApply(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                    }
                    ComposeJava.set(composer, cellMaterialized, ComposeUiNode.Companion.getSetModifier());
                    Modifier modifierSwatchSize = ComposeJava.size(baseModifier, 38);
                    float ringWidth = 2;
                    long ringColor = isSelected ? textColor : ComposeJava.getTransparent();
                    RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
                    // Chain order: a 38 box gets a 2-wide ring (text color when selected,
                    // otherwise transparent), is padded 5 inward, clipped to a circle and filled
                    // with the parsed hex color. The colored disc is therefore 38 - 2*5 = 28
                    // across, and the ring sits at the outer edge.
                    Modifier modifierSwatch = ComposeJava.background(ClipKt.clip(ComposeJava.paddingAll(ComposeJava.border(modifierSwatchSize, ringWidth, ringColor, circleShape), 5), circleShape), AgentIconKt.parseHexColor(colorSwatch.hex), rectShape);
                    // A 1-wide line-colored outline is drawn on the disc itself, inside the
                    // selection ring, so every swatch keeps a visible edge.
                    BoxKt.Box(ComposeJava.border(modifierSwatch, 1, palette.line, circleShape), composer, 0);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the outer column node, matching the startReusableNode that opened it before
            // the titles and grids.
            composer.endNode();
            resolvedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // ScreenContentWrapper captures the arguments, the resolved modifier and the original
            // flags; passing the raw defaultBits lets the next run apply the same defaults again.
            scopeUpdateScope.updateScope(new ScreenContentWrapper(shapeIndex, colorIndex, onShape, onColor, resolvedModifier, symIndex, enabled, changed, defaultBits));
        }
    }
}
