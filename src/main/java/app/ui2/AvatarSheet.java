/*
 * Draws the content of a modal bottom sheet for changing an agent's avatar. It lays out a
 * scrollable column with a header row (title and close button) and a two-tab selector bound to
 * draftState. Under the tabs it shows one of two views: a preset editor driven by two integer
 * picker states, or an upload view with the current avatar card and image-picking buttons. Every
 * button callback is remembered in the composer slot table and rebuilt only when the values it
 * captures change. The restore and use buttons of the preset view dispatch through kind 2
 * ActionDispatcher, which applies the preset through the actions object and then runs onClose.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScopeInstance;

import app.chat.StateUpdater;
import app.model.AgentSummary;
import app.model.DouLook;
import app.model.DouPreset;
import app.ui3.EdaPalette;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are captured from the calling composable. The three state objects are shared with
 * that caller, so picker and tab changes made here are visible there.
 */
public final class AvatarSheet implements Function3 {
    public final MutableState draftState;
    public final DouLook presetInfo;
    public final MutableIntState leftPicker;
    public final MutableIntState rightPicker;
    public final AvatarPresetActions uiState;
    public final EdaPalette item;
    public final AgentSummary profile;
    public final boolean useDefault;
    public final Function0 onClose;
    public final boolean canUse;
    public final DouPreset presetList;
    public final Function0 onRestore;
    public final Function0 onPick;

    public AvatarSheet(MutableState draftState, DouLook presetInfo, MutableIntState leftPicker, MutableIntState rightPicker, AvatarPresetActions uiState,
            EdaPalette item, AgentSummary profile, boolean useDefault, Function0 onClose, boolean canUse,
            DouPreset presetList, Function0 onRestore, Function0 onPick) {
        this.draftState = draftState;
        this.presetInfo = presetInfo;
        this.leftPicker = leftPicker;
        this.rightPicker = rightPicker;
        this.uiState = uiState;
        this.item = item;
        this.profile = profile;
        this.useDefault = useDefault;
        this.onClose = onClose;
        this.canUse = canUse;
        this.presetList = presetList;
        this.onRestore = onRestore;
        this.onPick = onPick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Compose change flags for the lambda's parameters; only the 0x11 bits are consulted
        // below.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        // The body is skipped only when the changed bits masked with 0x11 equal exactly 16 and
        // composer.getSkipping() holds. Any other flag combination redraws the whole sheet.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The modifiers apply in this order: full width, navigation bar inset padding, then
            // vertical scrolling with a scroll state remembered at position 0.
            Modifier scrolled = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(modifier, 1.0F)), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float horizontal = 18;
            // Padding is 18 on both sides, 0 on top and 24 at the bottom, applied inside the
            // scroll container.
            Modifier padded = ComposeJava.padding(scrolled, horizontal, 0.0F, horizontal, 24);
            composer.startReplaceGroup(-1669682769);
            // No dependency is checked here, so the SemanticsSetter is built once and then reused
            // from the slot. Kind 15 describes the sheet as "Bot头像" (kind 11 unboxes a Long and fails on semantics).
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new SemanticsSetter(15);
                composer.updateRememberedValue(remembered);
            }
            Function1 semantics = (Function1) remembered;
            composer.endReplaceGroup();
            Modifier columnModifier = SemanticsModifierKt.semantics(padded, false, semantics);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are spaced 16 apart and centered horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(16), horizontalAlignment, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each layout node below repeats one sequence: composer.startReusableNode(), then composer.createNode or
            // composer.useNode() depending on getInserting(), then measure policy, local map, key hash and modifier.
            // Keep that order in all three copies.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written only on first insertion, or when it differs from
            // the value remembered in the slot. This keeps an unchanged node from being rewritten.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, setModifier);
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The header row uses start arrangement. Because the title below takes weight 1, the
            // close control is pushed to the trailing edge.
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
            ComposeJava.set(composer, headerLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                CommonUtils.updateAndApply(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, headerMaterialized, setModifier);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            EdaPalette palette = item;
            ComposeJava.Text("头像", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), palette.text, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131024);
            ComposableLambdaImpl closeIcon = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-457023893, true, new ChatActionsContent(palette, 3), composer, 0);
            Function0 onClose = this.onClose;
            AvatarUiKt.ClickableRow(44, "关闭", onClose, closeIcon, composer, 3126);
            composer.endNode();
            // The tab labels must match the comparison below exactly. Only "Bot" selects the
            // preset editor, and any other value of draftState shows the upload view.
            List tabs = CollectionsKt.listOf(new String[]{"Bot", "上传"});
            MutableState draftState = this.draftState;
            String selectedTab = (String) draftState.getValue();
            composer.startReplaceGroup(1499398267);
            // The selection callback is rebuilt only when a different draftState instance is
            // passed in, not when its value changes.
            boolean draftChanged = composer.changed(draftState);
            Object tabRemembered = composer.rememberedValue();
            if (draftChanged || tabRemembered == empty) {
                tabRemembered = new StateUpdater(draftState, 8);
                composer.updateRememberedValue(tabRemembered);
            }
            Function1 onTabSelected = (Function1) tabRemembered;
            composer.endReplaceGroup();
            ChatRowKt.SelectableOptions(tabs, selectedTab, onTabSelected, composer, 6);
            boolean botTab = Intrinsics.areEqual((String) draftState.getValue(), "Bot");
            AgentSummary profile = this.profile;
            if (botTab) {
                composer.startReplaceGroup(-763198063);
                MutableIntState leftPicker = this.leftPicker;
                MutableIntState rightPicker = this.rightPicker;
                DouLook presetInfo = this.presetInfo;
                // The preview is a fresh DouLook combining the two picker indices with the
                // preset's expression index, so it follows the pickers live while the expression
                // stays fixed.
                DrawingUtils.showLook(new DouLook(leftPicker.getIntValue(), rightPicker.getIntValue(), presetInfo.exprIndex), 112,
                        TestTagKt.testTag(modifier, "avatar-preset-preview"), null, composer, 432, 8);
                int leftIndex = leftPicker.getIntValue();
                int rightIndex = rightPicker.getIntValue();
                composer.startReplaceGroup(1499406237);
                // Each picker setter is remembered in its own group and keyed only on its own
                // state object.
                boolean leftChanged = composer.changed(leftPicker);
                Object leftRemembered = composer.rememberedValue();
                if (leftChanged || leftRemembered == empty) {
                    leftRemembered = new IntStateSetter(leftPicker, 2);
                    composer.updateRememberedValue(leftRemembered);
                }
                Function1 onLeftChange = (Function1) leftRemembered;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1499406749);
                boolean rightChanged = composer.changed(rightPicker);
                Object rightRemembered = composer.rememberedValue();
                if (rightChanged || rightRemembered == empty) {
                    rightRemembered = new IntStateSetter(rightPicker, 3);
                    composer.updateRememberedValue(rightRemembered);
                }
                Function1 onRightChange = (Function1) rightRemembered;
                composer.endReplaceGroup();
                // The picker receives the same expression index as the preview, so both show the
                // same expression.
                ChatRowKt.ShapeColorPicker(leftIndex, rightIndex, onLeftChange, onRightChange, null, presetInfo.exprIndex, false, composer, 0, 80);
                composer.startReplaceGroup(1499408838);
                AvatarPresetActions flags = uiState;
                // The hint group is opened and closed even when connected, which keeps the group
                // structure identical in both cases.
                if (!flags.connected) {
                    long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    ComposeJava.Text("未连接，连上后再换头像", null, palette.warn, hintSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                composer.endReplaceGroup();
                Modifier buttonsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(10), verticalAlignment, composer, 54);
                int buttonsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, buttonsPolicy, setMeasurePolicy);
                ComposeJava.set(composer, buttonsLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    CommonUtils.updateAndApply(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, buttonsMaterialized, setModifier);
                // Every composer.startReplaceGroup here is paired with a later composer.endReplaceGroup(). That includes
                // conditional blocks, which must close their marker even when the block is
                // skipped.
                composer.startReplaceGroup(-543605193);
                // The restore button exists only when the agent already has an avatar preset. It
                // is enabled only while connected.
                if (profile.avatarPreset != null) {
                    Modifier restoreModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(-543599697);
                    // The bitwise | keeps every changed() call running on each pass. Each call
                    // reads and updates its own slot, so a short-circuit would shift later slots.
                    boolean restoreChanged = composer.changed(flags) | composer.changedInstance(profile) | composer.changed(onClose);
                    Object restoreRemembered = composer.rememberedValue();
                    if (restoreChanged || restoreRemembered == empty) {
                        // The preset slot is null, so invoking this calls setPreset with the agent
                        // id and a null preset, then onClose.
                        restoreRemembered = new ActionDispatcher(flags, profile, null, onClose, 2);
                        composer.updateRememberedValue(restoreRemembered);
                    }
                    Function0 onRestoreAuto = (Function0) restoreRemembered;
                    composer.endReplaceGroup();
                    ChatRowKt.AgentPulse("恢复自动", false, restoreModifier, flags.connected, onRestoreAuto, composer, 54, 0);
                }
                composer.endReplaceGroup();
                Modifier useModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                composer.startReplaceGroup(-543591035);
                boolean useChanged = composer.changed(flags) | composer.changedInstance(profile);
                DouPreset preset = presetList;
                // The use callback also depends on the selected preset, so picking another preset
                // rebuilds it.
                boolean anyChanged = useChanged | composer.changedInstance(preset) | composer.changed(onClose);
                Object useRemembered = composer.rememberedValue();
                if (anyChanged || useRemembered == empty) {
                    // Invoking this applies presetList to the agent through setPreset, then runs
                    // onClose.
                    useRemembered = new ActionDispatcher(flags, profile, preset, onClose, 2);
                    composer.updateRememberedValue(useRemembered);
                }
                Function0 onUse = (Function0) useRemembered;
                composer.endReplaceGroup();
                // This button's enabled state comes from canUse rather than from the connection
                // flag.
                ChatRowKt.AgentPulse("使用这个头像", true, useModifier, canUse, onUse, composer, 54, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-762086062);
                String name = profile.getDisplayName();
                boolean useDefault = this.useDefault;
                // The default avatar images are passed only when useDefault is set; otherwise
                // kotlin.collections.EmptyList.INSTANCE is passed.
                List images = useDefault ? profile.getAvatarUrls() : EmptyList.INSTANCE;
                // The card is drawn at size 112, matching the preset preview in the other tab, and
                // receives the agent's current preset.
                AvatarUiKt.AgentAvatarCard(name, profile.id, 112, 0.0F, images, false, false, null, profile.avatarPreset, false, false, composer, 384, 0, 1768);
                long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                TextAlign textAlign = ComposeJava.textAlign(3);
                ComposeJava.Text("上传的图片会同步到你的所有设备；再到「Bot」页签选一组豆豆，图片就会换掉。",
                        null, palette.text3, hintSize, null, null, null, 0L, null, textAlign, lineHeight, 0, false, 0, 0, null, null, composer, 3078, 6,
                        129522);
                Modifier buttonsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(10), Alignment.Companion.getTop(), composer, 6);
                int buttonsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, buttonsPolicy, setMeasurePolicy);
                ComposeJava.set(composer, buttonsLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    CommonUtils.updateAndApply(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                ComposeJava.set(composer, buttonsMaterialized, setModifier);
                composer.startReplaceGroup(-543572606);
                // The restore-default button appears only when useDefault is set; without it the
                // row holds only the pick button.
                if (useDefault) {
                    Modifier restoreModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    composer.startReplaceGroup(-543569156);
                    Function0 onRestore = this.onRestore;
                    boolean restoreChanged = composer.changed(onRestore) | composer.changed(onClose);
                    Object restoreRemembered = composer.rememberedValue();
                    if (restoreChanged || restoreRemembered == empty) {
                        // SequentialAction is built from onRestore and onClose. It is rebuilt
                        // whenever either one changes.
                        restoreRemembered = new SequentialAction(onRestore, onClose, 0);
                        composer.updateRememberedValue(restoreRemembered);
                    }
                    Function0 onRestoreDefault = (Function0) restoreRemembered;
                    composer.endReplaceGroup();
                    ChatRowKt.AgentPulse("恢复默认头像", false, restoreModifier, false, onRestoreDefault, composer, 54, 8);
                }
                composer.endReplaceGroup();
                Modifier pickModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                composer.startReplaceGroup(-543561457);
                Function0 onPick = this.onPick;
                boolean pickChanged = composer.changed(onPick) | composer.changed(onClose);
                Object pickRemembered = composer.rememberedValue();
                if (pickChanged || pickRemembered == empty) {
                    // Built from onPick and onClose in the same way, but with kind 1 instead of 0.
                    pickRemembered = new SequentialAction(onPick, onClose, 1);
                    composer.updateRememberedValue(pickRemembered);
                }
                Function0 onPickImage = (Function0) pickRemembered;
                composer.endReplaceGroup();
                ChatRowKt.AgentPulse("选择图片…", true, pickModifier, false, onPickImage, composer, 54, 8);
                composer.endNode();
                // Closes the upload branch's replace group after its button row node has ended,
                // mirroring the order in the preset branch.
                composer.endReplaceGroup();
            }
            // Matches the column's composer.startReusableNode() at the top. The header and button rows each had
            // their own composer.endNode() earlier.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
