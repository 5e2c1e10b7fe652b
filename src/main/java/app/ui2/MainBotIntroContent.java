/*
 * Draws the main Bot introduction panel as a full-screen, scrolling, padded column with a header
 * row on top and one of two bodies below. The expandedState flag chooses the body: when true, one
 * clickable row per agent in state.agents; when false, an explanation, a star icon and buttons to
 * reuse an agent, create one or skip. Click handlers are remembered and rebuilt only when the
 * values they capture are flagged changed. An error line and a busy line follow when the state
 * asks for them. Each node opened with startReusableNode is closed by endNode in nesting order,
 * and each conditional sits in its own replace group.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.model.AgentSummary;
import app.ui3.EdaPalette;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;

public final class MainBotIntroContent implements Function2 {
    public final ChatUiState state;
    public final EdaPalette colors;
    public final MutableState expandedState;
    public final boolean enabled;
    public final Function0 onAddClick;
    public final Function0 onBotClick;
    public final Function1 onEntryClick;

    public MainBotIntroContent(ChatUiState state, EdaPalette colors, MutableState expandedState, boolean enabled, Function0 onAddClick, Function0 onBotClick, Function1 onEntryClick) {
        this.state = state;
        this.colors = colors;
        this.expandedState = expandedState;
        this.enabled = enabled;
        this.onAddClick = onAddClick;
        this.onBotClick = onBotClick;
        this.onEntryClick = onEntryClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The low two bits equal 2 only when no input is flagged, e.g. flags 2. Only then, and
        // only if composer.getSkipping() holds, is the panel not emitted.
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The chain fills the screen, pads for the status bar and then the navigation bar,
            // scrolls vertically with a remembered scroll state, pads by 28 on all sides and tags
            // the node for tests; because the 28 padding comes after verticalScroll it sits inside
            // the scrolled content, while the inset padding stays outside it.
            Modifier rootModifier = TestTagKt.testTag(ComposeJava.paddingAll(ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f))), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 28), "main-bot-introduction");
            // The same 20 sets the gap between column children and the spacer height above the
            // buttons in the collapsed body.
            float spacing = 20;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(spacing), Alignment.Companion.getStart(), composer, 6);
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened because they describe the current position in the composition and are
            // applied to the node created or reused just below.
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node: a new node is created only while inserting; on recomposition
            // the existing node is reused and only the setters below update it. Its matching
            // endNode is the last call in the else branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, columnLocalMap, setLocalMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when the remembered value differs
            // from the current hash, so an unchanged position leaves the node alone.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, columnMaterialized, setModifier);
            Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            // The header row reuses the node factory and setters fetched for the column; it is
            // closed by the endNode right after the TextButton, before the body is emitted as a
            // sibling inside the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, headerPolicy, setMeasurePolicy);
            ComposeJava.set(composer, headerLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                CommonUtils.updateAndApply(headerKeyHash, composer, headerKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, headerMaterialized, setModifier);
            MutableState mutableState = this.expandedState;
            // The title comes from AgentScreens.isExpanded, while the body below reads the same
            // state object directly as a Boolean.
            String title = AgentScreens.isExpanded(mutableState) ? "选择主 Bot" : "认识主 Bot";
            EdaPalette edaPalette = this.colors;
            long titleSize = TextUnitKt.getSp(25);
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            // The title takes weight 1 with fill, so it uses the row's leftover width and pushes
            // the header button to the end of the row.
            ComposeJava.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), edaPalette.text, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            composer.startReplaceGroup(114166135);
            boolean expandedChanged = composer.changed(mutableState);
            Function0 botClick = this.onBotClick;
            boolean zChanged = expandedChanged | composer.changed(botClick);
            Object headerRemembered = composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            // The header handler is rebuilt only when expandedState or onBotClick is flagged
            // changed, or on first composition when the slot holds the empty marker; otherwise the
            // stored instance is reused across recompositions.
            if (zChanged || headerRemembered == emptyValue) {
                headerRemembered = new StateResetAction(botClick, mutableState, 21);
                composer.updateRememberedValue(headerRemembered);
            }
            Function0 function0 = (Function0) headerRemembered;
            composer.endReplaceGroup();
            // The button label is a remembered composable lambda that captures the same expanded
            // state.
            ComposableLambdaImpl headerLabel = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1795728727, true, new SettingsSectionContent(mutableState, 2), composer, 0);
            boolean enabled = this.enabled;
            ButtonKt.TextButton(function0, null, enabled, null, null, null, null, null, null, (Function3) headerLabel, composer, 805306368, 506);
            composer.endNode();
            // The cast and unboxing require expandedState to hold a non-null Boolean; any other
            // value throws here.
            boolean isExpanded = ((Boolean) mutableState.getValue()).booleanValue();
            ChatUiState chatState = this.state;
            if (isExpanded) {
                composer.startReplaceGroup(-140335269);
                // One row per agent in list order; an empty list emits nothing between the header
                // and the status lines.
                for (AgentSummary agent : (List<AgentSummary>) chatState.agents) {
                    Modifier modifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    composer.startReplaceGroup(114176010);
                    boolean enabledChanged = composer.changed(enabled);
                    Function1 entryClick = this.onEntryClick;
                    // enabled is part of the check because ConditionalAction captures it, so
                    // toggling enabled replaces every row's click handler.
                    boolean zChanged2 = enabledChanged | composer.changed(entryClick) | composer.changedInstance(agent);
                    Object agentRemembered = composer.rememberedValue();
                    if (zChanged2 || agentRemembered == emptyValue) {
                        agentRemembered = new ConditionalAction(3, entryClick, agent, enabled);
                        composer.updateRememberedValue(agentRemembered);
                    }
                    Function0 function02 = (Function0) agentRemembered;
                    composer.endReplaceGroup();
                    // Clickability is applied before the vertical padding of 10, so the padded
                    // area is part of each row's click target.
                    Modifier modifier2 = ComposeJava.paddingHV(ListHelpers.withClick(modifier, function02), 0.0f, 10);
                    // Agent rows space their children by 12 and center them vertically.
                    MeasurePolicy agentRowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(12), centerVertically, composer, 54);
                    int agentKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap agentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier agentMaterialized = ComposedModifierKt.materializeModifier(composer, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 agentNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(agentNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, agentRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer, agentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 agentKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(agentKeyHash))) {
                        CommonUtils.updateAndApply(agentKeyHash, composer, agentKeyHash, agentKeyHashSetter);
                    }
                    ComposeJava.set(composer, agentMaterialized, ComposeUiNode.Companion.getSetModifier());
                    String displayName = agent.getDisplayName();
                    List avatarUrls = agent.getAvatarUrls();
                    String avatarColor = agent.resolveAvatarColor();
                    // The avatar is drawn at size 44 from the agent's display name, id, avatar
                    // URLs, pending flag, resolved color and preset.
                    AvatarUiKt.AgentAvatarCard(displayName, agent.id, 44, 0.0f, avatarUrls, agent.avatarPending, false, avatarColor, agent.avatarPreset, false, false, composer, 384, 0, 1608);
                    ComposeJava.Text(agent.getDisplayName(), RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), edaPalette.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                    composer.endNode();
                }
                composer.endReplaceGroup();
            } else {
                // Collapsed body: star icon, two lines of explanation, a spacer, then the action
                // buttons.
                composer.startReplaceGroup(-139630267);
                AgentScreens.StarIconBox(null, 48, composer, 48, 1);
                long bodySize = TextUnitKt.getSp(17);
                ComposeJava.Text("\u628a日常工作交给主 Bot。它能自己处理，也会找合适的 Bot 协作，收到结果后为你汇总。", null, edaPalette.text2, bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                long hintSize = TextUnitKt.getSp(14);
                ComposeJava.Text("需要你确认的事会集中提醒；每日进度汇报可在主 Bot 设置中调整。", null, edaPalette.text3, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                SpacerKt.Spacer(ComposeJava.height(modifierCompanion, spacing), composer, 0);
                composer.startReplaceGroup(-835778536);
                // The use-existing button and the skip button appear only when at least one agent
                // exists; with an empty list only the create button remains.
                if (!chatState.agents.isEmpty()) {
                    Modifier chooseModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    composer.startReplaceGroup(-835777125);
                    boolean changed = composer.changed(mutableState);
                    Object chooseRemembered = composer.rememberedValue();
                    // The choose handler captures only mutableState, so only that input is checked
                    // before the stored StateUpdater2 is reused.
                    if (changed || chooseRemembered == emptyValue) {
                        chooseRemembered = new StateUpdater2(mutableState, 11);
                        composer.updateRememberedValue(chooseRemembered);
                    }
                    Function0 onChoose = (Function0) chooseRemembered;
                    composer.endReplaceGroup();
                    ButtonKt.Button(onChoose, chooseModifier, enabled, null, null, null, null, null, null, ChatDialogContent.useExistingBotButton, composer, 805306416, 504);
                }
                composer.endReplaceGroup();
                Modifier modifier3 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                Function3 addContent = ChatDialogContent.createMainBotButton;
                // The create button calls onAddClick directly, with no remembered wrapper.
                ButtonKt.Button(this.onAddClick, modifier3, enabled, null, null, null, null, null, null, addContent, composer, 805306416, 504);
                if (!chatState.agents.isEmpty()) {
                    // The skip button calls onBotClick directly, unlike the header button, whose
                    // handler is the remembered StateResetAction built around the same callback.
                    ButtonKt.TextButton(botClick, SizeKt.fillMaxWidth(modifierCompanion, 1.0f), enabled, null, null, null, null, null, null, ChatDialogContent.skipForNowButton, composer, 805306416, 504);
                }
                composer.endReplaceGroup();
            }
            String str = chatState.mainBotSettingsError;
            composer.startReplaceGroup(-835763257);
            // The error line appears only when mainBotSettingsError is non-null, drawn in the
            // palette's error color.
            if (str != null) {
                ComposeJava.Text(str, null, edaPalette.err, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-835761689);
            // The sync notice appears only while mainBotSettingsBusy is true; it can show together
            // with the error line.
            if (chatState.mainBotSettingsBusy) {
                ComposeJava.Text("正在同步设置…", null, edaPalette.text3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
            }
            composer.endReplaceGroup();
            // Closes the column node opened at the top of the else branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
