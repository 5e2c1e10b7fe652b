/*
 * Draws the sharing UI for an agent with Jetpack Compose: a sharing card with its member rows, a
 * role badge, a colleague picker and a single member row. AgentShareSection reads an
 * AgentShareActions value from LocalShareState and looks up the agent's AgentShareList by id in
 * that value's lists map. It starts a load effect keyed on the agent, draws one ShareRow per share
 * entry, and adds an add row that opens a bottom sheet. UI state such as picker visibility, the
 * local error, the selected role, the search text and each row's menu is kept in remembered
 * MutableState keyed on the agent or user id, so it resets when that id changes. Each of the four
 * functions wraps its work in a restart group and, on exit, registers a restart lambda carrying
 * its own arguments, so Compose can recompose that function alone.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScopeInstance;

import app.chat.ConstantValueSetter;
import app.chat.SettingsContentLambda;
import app.chat.StateUpdater;
import app.chat.UiActionRunnable;
import app.model.AgentShareEntry;
import app.model.AgentShareList;
import app.model.AgentSummary;
import app.model.AgentUtils;
import app.model.GroupColleague;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import upload.ClickActionFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds only static members; the class is abstract, so it is never instantiated and is used only
 * through its static composables and the LocalShareState field.
 */
public abstract class AgentShareComponents {
    // Composition local that provides the agent share actions and state.
    public static final DynamicProvidableCompositionLocal LocalShareState;

    static {
        // The factory is the default value the composition local supplies when no provider sets
        // one; AgentShareSection casts what it reads to AgentShareActions, so any provided value
        // must be of that type.
        ClickActionFactory defaultFactory = new ClickActionFactory(8);
        // With structural equality, readers of LocalShareState recompose only when a newly
        // provided value is not equal to the previous one, not merely a different instance.
        androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        LocalShareState = new DynamicProvidableCompositionLocal(policy, defaultFactory);
    }

    /**
     * Shows the sharing card for one agent. It has an origin line for agents shared with the user,
     * the member list with role and remove actions, an add row, the error line and the colleague
     * picker sheet. Nothing is drawn when shareActions.supported is false.
     */
    public static final void AgentShareSection(AgentSummary agentSummary, Modifier modifier2, Composer composer, int i) {
        // Every path out of this function, including the early return for unsupported sharing,
        // must call endRestartGroup to balance this start.
        composer.startRestartGroup(-2110683824);
        Modifier modifier;
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (((((i & 6) == 0 ? (composer.changedInstance(agentSummary) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifier2;
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // AgentShareActions is the shared source for this card: the per-agent share lists, the
            // busy agent id, the online flag, the per-agent error map and the supported switch all
            // come from it.
            AgentShareActions shareActions = (AgentShareActions) composer.consume(LocalShareState);
            if (!shareActions.supported) {
                // The early exit emits no layout node, but it still closes the restart group and
                // registers a restart lambda (mode 0, plain Modifier), so the card appears if
                // supported later becomes true.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ItemComposableRenderer(agentSummary, modifierCompanion, i, 0));
                }
                return;
            }
            EdaPalette edaPalette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            Map shareLists = shareActions.lists;
            String agentId = agentSummary.id;
            // The map is keyed by agent id; a missing entry leaves shareList null, and the member
            // area below treats that as "not loaded yet".
            AgentShareList shareList = (AgentShareList) shareLists.get(agentId);
            // areEqual is null-safe, so loading is false whenever busyId is null; it is true only
            // while the busy id matches this agent, for example busyId "a1" and agent id "a1".
            boolean loading = Intrinsics.areEqual(shareActions.busyId, agentId);
            // Remembered because composer.changed(agentId) is one of the keys, so pickerOpen
            // restarts at false whenever the card switches to another agent and never carries an
            // open sheet across agents.
            composer.startReplaceGroup(1927297466);
            boolean changedId = composer.changed(agentId);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (changedId || rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState pickerOpen = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1927299618);
            boolean changedIdForError = composer.changed(agentId);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedIdForError || rememberedValue2 == empty) {
                // The local error starts as null and, like pickerOpen, is recreated for a new
                // agent id; while it stays null the card falls back to shareActions.errors for
                // this agent.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState actionError = (MutableState) rememberedValue2;
            composer.endReplaceGroup();
            // Only the exact role "collaborator" hides member management; any other resolved role,
            // such as owner or manager, gives canShare true.
            boolean isCollaborator = agentSummary.resolveRole().equals("collaborator");
            boolean canShare = !isCollaborator;
            boolean online = shareActions.online;
            Boolean onlineKey = online;
            Boolean canShareKey = canShare;
            composer.startReplaceGroup(1927306710);
            // The load block is rebuilt when the actions object, canShare or the summary changes,
            // but LaunchedEffect only cancels and relaunches when one of its keys (agentId,
            // online, canShare) changes; a rebuilt block under unchanged keys does not run again.
            boolean changed = composer.changedInstance(shareActions) | composer.changed(canShare) | composer.changedInstance(agentSummary);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new NotifyIfEnabled(shareActions, canShare, agentSummary, null);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function2 loadEffect = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            // Going from offline to online flips onlineKey, which restarts the effect and so
            // retries the load once connectivity returns.
            EffectsKt.LaunchedEffect(agentId, onlineKey, canShareKey, loadEffect, composer, 0);
            // The outer column fills the width and carries the test tag for the whole section; its
            // children are the section title and the bordered card.
            Modifier sectionModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                    "agent-share-section");
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each layout node here follows the same order: start a reusable node, create it when
            // inserting or reuse the existing one, set the measure policy, composition locals, key
            // hash and modifier, emit children, then endNode. Skipping endNode would leave the
            // node open and shift every later child into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written on insertion or when the remembered hash differs,
            // which avoids touching the node on recompositions where nothing moved.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CommonUtils.updateAndApply(hash, composer, hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, setModifier);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            long titleColor = edaPalette.text2;
            float titleInset = 18;
            float gap = 8;
            // The title sits outside the card, inset by 18 with an 8 gap below it, so it lines up
            // as a header above the rounded surface.
            ComposeJava.Text("\u5171\u4eab", ComposeJava.padding(modifierCompanion, titleInset, 0.0F, 0.0F, gap), titleColor,
                    titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            Modifier cardWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float cardRadius = 14;
            // The card is clipped to a 14-radius rounded shape before the background is drawn, so
            // a plain rectangle fill still shows rounded corners; the 1-wide border uses the same
            // radius so its outline matches the clip.
            Modifier clipped = ClipKt.clip(cardWidth, ComposeJava.RoundedCornerShape(cardRadius));
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier background = ComposeJava.background(clipped, edaPalette.surface, rectangleShape);
            RoundedCornerShape cardShape = ComposeJava.RoundedCornerShape(cardRadius);
            // The card pads its content by 14 and 10, and the column policy below spaces its
            // children 6 apart.
            Modifier cardModifier = ComposeJava.paddingHV(ComposeJava.border(background, 1, edaPalette.line, cardShape),
                    cardRadius, 10);
            androidx.compose.ui.layout.MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(ComposeJava.spacedBy(6), start, composer, 6);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, cardPolicy, setMeasurePolicy);
            ComposeJava.set(composer, cardLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                CommonUtils.updateAndApply(cardHash, composer, cardHash, setHash);
            }
            ComposeJava.set(composer, cardMaterialized, setModifier);
            composer.startReplaceGroup(1003177050);
            // The origin line is drawn only for agents that were shared to the user; owned agents
            // go straight to the member area.
            if (agentSummary.isShared()) {
                String sharedBy = agentSummary.ownerName;
                String owner;
                // Prefer the trimmed sharer name, else the share list's owner name.
                ownerLookup: {
                    if (sharedBy != null) {
                        owner = StringsKt.trim(sharedBy).toString();
                        if (owner != null) {
                            if (owner.length() <= 0) {
                                owner = null;
                            }
                            if (owner != null) {
                                break ownerLookup;
                            }
                        }
                    }
                    // The fallback value from the share list is taken as stored and is not
                    // trimmed, unlike the sharer name above.
                    if (shareList == null || StringsKt.isBlank(owner = shareList.ownerName)) {
                        owner = null;
                    }
                }
                // listOfNotNull drops the origin part when owner is null, so the line is either
                // "origin · role" or only the role part; a limit of -1 means joinToString never
                // truncates, so the "..." marker is never used.
                String summaryLine = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{owner != null ? "\u6765\u81ea ".concat(owner) : null,
                        "\u4f60\u662f".concat(AgentUtils.roleHint(agentSummary.resolveRole()))}), " \u00b7 ", "", "", -1, "...", null);
                long summarySize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                ComposeJava.Text(summaryLine, TestTagKt.testTag(modifierCompanion, "agent-share-mine"), edaPalette.text,
                        summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                // The longer hint appears only when the summary reports that the user cannot
                // configure the agent; it uses a 17 line height so the wrapped lines are not
                // cramped at 12 size.
                if (!agentSummary.isCanConfigure()) {
                    long hintSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    long hintLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                    ComposeJava.Text("\u4f60\u662f\u534f\u4f5c\u8005\uff1a\u53ef\u4ee5\u548c\u5b83\u804a\u5929\u3001\u6d3e\u6d3b\u3001\u62c9\u8fdb\u7fa4\uff1b\u6539\u540d\u3001\u5934\u50cf\u3001\u6a21\u578b\u3001\u4f8b\u884c\u4efb\u52a1\u548c\u5de5\u4f5c\u7a7a\u95f4\u7531\u4e3b\u4eba\u6216\u7ba1\u7406\u8005\u4fee\u6539\u3002",
                            null, edaPalette.text3, hintSize, null, null, null, 0L, null, null, hintLineHeight, 0, false, 0, 0,
                            null, null, composer, 3078, 6, 130034);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1003200099);
            // Collaborators see no member list, loading state or add row; for them the card holds
            // only the origin line, the hint and any error.
            if (!isCollaborator) {
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // Three states are told apart: no list while this agent is busy shows a spinner
                // with loading text; no list otherwise shows a status text that depends on online;
                // a loaded list shows either the empty text or one row per entry.
                if (shareList == null && loading) {
                    composer.startReplaceGroup(1034449917);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(gap), centerVertically, composer, 54);
                    int rowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeJava.set(composer, rowLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        CommonUtils.updateAndApply(rowHash, composer, rowHash, setHash);
                    }
                    ComposeJava.set(composer, rowMaterialized, setModifier);
                    // cardRadius (14) is reused here as the spinner size, so changing the card
                    // radius also resizes this spinner.
                    Modifier spinnerModifier = ComposeJava.size(modifierCompanion, cardRadius);
                    ComposeJava.CircularProgressIndicator(spinnerModifier, edaPalette.text2, 2, 0L, 0, composer, 390, 24);
                    long loadingSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    ComposeJava.Text("\u6b63\u5728\u8bfb\u53d6\u5171\u4eab\u540d\u5355\u2026", null, edaPalette.text2, loadingSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (shareList == null) {
                    composer.startReplaceGroup(1034790266);
                    // The offline wording is chosen from shareActions.online, which is read at the
                    // top of the function.
                    String status = online ? "\u8fd8\u6ca1\u6709\u8bfb\u5230\u5171\u4eab\u540d\u5355"
                            : "\u79bb\u7ebf\uff0c\u8fde\u4e0a\u540e\u663e\u793a\u5171\u4eab\u540d\u5355";
                    long statusSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    ComposeJava.Text(status, null, edaPalette.text3, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 131058);
                    composer.endReplaceGroup();
                } else {
                    // getShares is read as a List for the empty check and as an Iterable for the
                    // loop, so the same object must support both.
                    Object entries = shareList.getShares();
                    if (((List) entries).isEmpty()) {
                        composer.startReplaceGroup(1034927503);
                        long emptySize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                        ComposeJava.Text("\u8fd8\u6ca1\u6709\u5171\u4eab\u7ed9\u4efb\u4f55\u540c\u4e8b",
                                TestTagKt.testTag(modifierCompanion, "agent-share-empty"), edaPalette.text3,
                                emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0,
                                131056);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1035080922);
                        // Each entry gets its own replace group for its two callbacks, so the
                        // remembered slots line up with the entry's position in the list during
                        // recomposition.
                        for (Iterator iterator = ((Iterable) entries).iterator(); iterator.hasNext();) {
                            AgentShareEntry entry = (AgentShareEntry) iterator.next();
                            composer.startReplaceGroup(1970359245);
                            // The role-change callback is rebuilt when the error state, the
                            // actions object, the summary or the entry instance changes; it
                            // receives actionError, so the row can report a failure into the
                            // card's local error line.
                            boolean changedRole = composer.changed(actionError) | composer.changedInstance(shareActions) | composer.changedInstance(agentSummary)
                                    | composer.changedInstance(entry);
                            Object onRoleChange = composer.rememberedValue();
                            if (changedRole || onRoleChange == empty) {
                                onRoleChange = new ViewModelLambda(shareActions, agentSummary, entry, actionError, 0);
                                composer.updateRememberedValue(onRoleChange);
                            }
                            Function1 roleChange = (Function1) onRoleChange;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1970362658);
                            // The remove callback is keyed the same way as the role callback and
                            // receives the same four values, so both row actions report to the
                            // same error state.
                            boolean changedRemove = composer.changed(actionError) | composer.changedInstance(shareActions) | composer.changedInstance(agentSummary)
                                    | composer.changedInstance(entry);
                            Object onRemove = composer.rememberedValue();
                            if (changedRemove || onRemove == empty) {
                                ActionDispatcher removeAction = new ActionDispatcher(shareActions, agentSummary, entry, actionError,
                                        0);
                                composer.updateRememberedValue(removeAction);
                                onRemove = removeAction;
                            }
                            Function0 removeClick = (Function0) onRemove;
                            composer.endReplaceGroup();
                            // shareActions.online is passed through so each row can disable its
                            // role menu and remove action while offline.
                            ShareRow(entry, shareList, shareActions.online, roleChange, removeClick, composer, 0);
                        }
                        composer.endReplaceGroup();
                    }
                }
                // The add row is drawn only once the list is loaded and the user's own role in
                // that list can grant at least one role; an empty grantable list hides it.
                if (shareList != null && !AgentUtils.grantableRoles(shareList.myRole).isEmpty()) {
                    // Adding requires being online and this agent not being busy; for example,
                    // online with busyId equal to this agent gives addEnabled false, the row stops
                    // responding to clicks and the icon and text switch to the muted color.
                    boolean addEnabled = online && !loading;
                    Modifier addClip = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ComposeJava.RoundedCornerShape(12));
                    composer.startReplaceGroup(1003245886);
                    boolean changedAdd = composer.changedInstance(shareActions) | composer.changedInstance(agentSummary) | composer.changed(pickerOpen);
                    Object onAdd = composer.rememberedValue();
                    if (changedAdd || onAdd == empty) {
                        // The add click is built from the actions object, the summary and
                        // pickerOpen, and is keyed on all three so a new agent or actions value
                        // gets a fresh callback.
                        onAdd = new UiActionRunnable(shareActions, agentSummary, pickerOpen, 4);
                        composer.updateRememberedValue(onAdd);
                    }
                    Function0 addClick = (Function0) onAdd;
                    composer.endReplaceGroup();
                    Modifier addModifier = TestTagKt.testTag(ComposeJava.paddingHV(ComposeJava.clickable(addClip, addEnabled, null, null, addClick), 0.0F, gap), "agent-share-add");
                    composer.startReplaceGroup(1003255255);
                    Object semanticsValue = composer.rememberedValue();
                    // The semantics block has no keys because its description text is constant, so
                    // it is created once and reused for the life of this slot.
                    if (semanticsValue == empty) {
                        semanticsValue = new DescriptionSemantics("\u6dfb\u52a0\u540c\u4e8b", 3);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    Function1 semanticsBlock = (Function1) semanticsValue;
                    composer.endReplaceGroup();
                    // The row carries an explicit content description because the leading icon is
                    // given a null description and would otherwise add nothing to accessibility.
                    Modifier addSemantics = SemanticsModifierKt.semantics(addModifier, false, semanticsBlock);
                    androidx.compose.ui.layout.MeasurePolicy addPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(gap), centerVertically, composer, 54);
                    int addHash = composer.getCompoundKeyHash();
                    CompositionLocalMap addLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier addMaterialized = ComposedModifierKt.materializeModifier(composer, addSemantics);
                    Function0 addFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(addFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, addPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer, addLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 addSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), addHash)) {
                        CommonUtils.updateAndApply(addHash, composer, addHash, addSetHash);
                    }
                    ComposeJava.set(composer, addMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ImageVector addIcon = androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long mutedColor = edaPalette.text3;
                    long accentColor = edaPalette.accent;
                    // The icon and text take the same color decision, so the enabled state always
                    // reads the same across the whole add row.
                    long iconTint = addEnabled ? accentColor : mutedColor;
                    ComposeJava.Icon(addIcon, null, ComposeJava.size(modifierCompanion, titleInset), iconTint, composer, 432,
                            0);
                    ComposeJava.Text("\u6dfb\u52a0\u540c\u4e8b", null, addEnabled ? accentColor : mutedColor, androidx.compose.ui.unit.TextUnitKt.getSp(15), null, FontWeight.Companion.getNormal(),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    composer.endNode();
                }
            }
            composer.endReplaceGroup();
            String actionErrorValue = (String) actionError.getValue();
            // A local action error set by a row callback wins; only when it is null does the card
            // show the per-agent error from shareActions.errors, and with neither set no error
            // line is drawn.
            String errorText = actionErrorValue == null ? (String) shareActions.errors.get(agentId) : actionErrorValue;
            composer.startReplaceGroup(1003275115);
            if (errorText != null) {
                long errorSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                ComposeJava.Text(errorText, TestTagKt.testTag(modifierCompanion, "agent-share-error"), edaPalette.err,
                        errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.endReplaceGroup();
            // The first endNode closes the card column and the second closes the section column;
            // the bottom sheet below is composed after both, outside the column layout.
            composer.endNode();
            composer.endNode();
            // The sheet needs both the open flag and a loaded list; if the list disappears while
            // the flag is true, the sheet is removed but pickerOpen stays true until the user
            // reopens or the agent id changes.
            if ((Boolean) pickerOpen.getValue() && shareList != null) {
                // skipPartiallyExpanded is true, so the sheet opens straight to its full height
                // instead of stopping half open.
                SheetState sheetState = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                composer.startReplaceGroup(1927435809);
                boolean changedOpen = composer.changed(pickerOpen);
                Object onDismiss = composer.rememberedValue();
                if (changedOpen || onDismiss == empty) {
                    // The dismiss callback is built on pickerOpen and remembered against it, so
                    // swiping or tapping outside the sheet acts on this card's picker state.
                    onDismiss = new ConstantValueSetter(pickerOpen, 15);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 dismiss = (Function0) onDismiss;
                composer.endReplaceGroup();
                // The sheet content receives the loaded list, the actions object, the summary, the
                // local error state and pickerOpen, so work done inside the sheet can report
                // errors to the card and close the picker.
                ComposableLambdaImpl sheetContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-332908353, true, new SettingsContentLambda(shareList, shareActions, agentSummary, actionError, pickerOpen), composer, 0);
                ComposeJava.ModalBottomSheet(dismiss, null, sheetState, 0.0F, null, edaPalette.surface, 0L, 0.0F, 0L, null, null, null,
                        (Function3) sheetContent, composer, 0, 384, 4058);
            }
            // Normal completion registers the restart lambda with mode 3, unlike mode 0 on the
            // unsupported early exit.
            modifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemComposableRenderer(agentSummary, modifier, i, 3));
        }
    }

    /**
     * Draws a small label for agents shared with the user as manager or collaborator, and draws
     * nothing for owned agents.
     */
    public static final void ShareRoleBadge(AgentSummary agentSummary, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(1010654597);
        Modifier modifier;
        // The agent summary is the only tracked input; the modifier slot is forced to unchanged,
        // so the function is skipped when the summary is unchanged and skipping is allowed.
        if (((((i & 6) == 0 ? (composer.changedInstance(agentSummary) ? 4 : 2) | i : i) | 0x30) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifier2;
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            String label = null;
            String shareRole = agentSummary.shareRole;
            String trimmed;
            String normalized;
            // The role is trimmed and lowercased with Locale.ROOT, so " Manager " becomes
            // "manager" no matter the device locale; a null shareRole gives a null normalized
            // value.
            if (shareRole != null && (trimmed = StringsKt.trim(shareRole).toString()) != null) {
                normalized = trimmed.toLowerCase(Locale.ROOT);
            } else {
                normalized = null;
            }
            String role;
            // Any value other than manager or collaborator, including null, empty or unknown
            // strings, is treated as owner.
            if (Intrinsics.areEqual(normalized, "manager")) {
                role = "manager";
            } else if (Intrinsics.areEqual(normalized, "collaborator")) {
                role = "collaborator";
            } else {
                role = "owner";
            }
            if (role.equals("manager")) {
                label = "\u5171\u4eab\u00b7\u7ba1\u7406\u8005";
            } else if (role.equals("collaborator")) {
                label = "\u5171\u4eab\u00b7\u534f\u4f5c\u8005";
            }
            // Owners get no badge.
            if (label == null) {
                // As in AgentShareSection, the early exit still closes the restart group and
                // registers a restart lambda (mode 1) without emitting a node.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ItemComposableRenderer(agentSummary, modifierCompanion, i, 1));
                }
                return;
            }
            EdaPalette edaPalette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            long badgeSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
            long badgeColor = edaPalette.text2;
            // The badge clips a rectangle background to an 8-radius rounded shape and pads the
            // text by 6 and 2, so its size follows the label's length.
            Modifier clipped = ClipKt.clip(modifierCompanion, ComposeJava.RoundedCornerShape(8));
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            ComposeJava.Text(label,
                    TestTagKt.testTag(ComposeJava.paddingHV(ComposeJava.background(clipped,
                    edaPalette.surface2, rectangleShape), 6, 2), "share-badge-" + agentSummary.id), badgeColor, badgeSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3456, 118768);
            modifier = modifierCompanion;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemComposableRenderer(agentSummary, modifier, i, 2));
        }
    }

    /**
     * Shows the colleague picker: role chips limited to roles the user can grant, a search field,
     * an optional error row with retry, and a scrolling list of colleagues who are neither members
     * nor the owner; tapping a row passes the colleague and selected role to onPick.
     */
    public static final void SharePicker(AgentShareList agentShareList, List list, boolean loading, String error, boolean enabled,
            Function0 onRetry, Function2 onPick, Composer composer, int i) {
        composer.startRestartGroup(-629032153);
        // Each parameter takes a 3-bit slot in dirty, starting at bit 1: within a slot, 2 means
        // unchanged and 4 means changed, and a slot is only checked when the caller left it at 0.
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(agentShareList) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(list) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(loading) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(error) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & i) == 0 ? dirty | (composer.changedInstance(onPick) ? 1048576 : 524288) : dirty;
        // 0x92493 selects the unchanged and changed bits of all seven slots plus bit 0; the body
        // is skipped only when the result is 599186 (0x92492), that is every slot reports
        // unchanged and bit 0 is clear, and the composer is skipping.
        if ((dirtyAll & 0x92493) != 599186 || !composer.getSkipping()) {
            EdaPalette edaPalette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            // Both the role chips and the default selection come from this list, so an empty
            // result shows no chips and falls back to collaborator below.
            List roles = AgentUtils.grantableRoles(agentShareList.myRole);
            String agentId = agentShareList.agentId;
            composer.startReplaceGroup(695005678);
            boolean changedAgent = composer.changed(agentId);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // The default selection is the last grantable role and falls back to "collaborator"
            // when the list is empty. It is rebuilt only when agentId changes, so a refreshed
            // agentShareList for the same agent keeps the user's choice.
            if (changedAgent || rememberedValue == empty) {
                // The default selection is the last (lowest) grantable role, and an empty role list falls
                // back to "collaborator". It is recreated only when agentId changes, so a
                // refreshed agentShareList for the same agent keeps the user's choice.
                String lowestRole = (String) CollectionsKt.lastOrNull(roles);
                rememberedValue = SnapshotStateKt.mutableStateOf(lowestRole == null ? "collaborator" : lowestRole, policy);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState selectedRole = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(695009213);
            boolean changedAgentQuery = composer.changed(agentId);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedAgentQuery || rememberedValue2 == empty) {
                // The search text starts empty and is reset only when the agent id changes, so
                // typed text survives list refreshes for the same agent.
                rememberedValue2 = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState searchQuery = (MutableState) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(695011242);
            // Keyed with composer.changed, so the exclusion set is rebuilt when the share list
            // differs by equality, not only when a new instance arrives.
            boolean changedList = composer.changed(agentShareList);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedList || rememberedValue3 == empty) {
                // Current members and the owner cannot be picked again.
                Iterable members = agentShareList.getShares();
                // Trace: shares for users u1 and u2 with ownerUserId u0 give the excluded set {u1,
                // u2, u0}; a null owner id adds nothing, and duplicate member ids collapse in the
                // set.
                int capacity = CollectionsKt.collectionSizeOrDefault(members, 10);
                ArrayList memberIds = new ArrayList<>(capacity);
                for (AgentShareEntry entry : (Iterable<AgentShareEntry>) members) {
                    memberIds.add(entry.userId);
                }
                Set memberIdSet = CollectionsKt.toSet(memberIds);
                String ownerId = agentShareList.ownerUserId;
                rememberedValue3 = SetsKt.plus(memberIdSet, ownerId != null ? CollectionsKt.listOf(ownerId) : EmptyList.INSTANCE);
                composer.updateRememberedValue(rememberedValue3);
            }
            Set excludedIds = (Set) rememberedValue3;
            composer.endReplaceGroup();
            // Candidates are filtered in two passes: first anyone in the exclusion set is removed,
            // then the rest are matched against the search text.
            ArrayList available = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (!excludedIds.contains(((GroupColleague) candidate).userId)) {
                    available.add(candidate);
                }
            }
            ArrayList matches = new ArrayList<>();
            for (Object candidate : available) {
                GroupColleague colleague = (GroupColleague) candidate;
                // The query is trimmed and lowercased per candidate; it gives the same result each
                // time because the state does not change during this loop.
                String query = StringsKt.trim((String) searchQuery.getValue()).toString();
                Locale locale = Locale.ROOT;
                String needle = query.toLowerCase(locale);
                // An empty query matches everyone. Otherwise a candidate stays if the lowercased
                // query occurs in either the display name or the username: " Ab " becomes "ab" and
                // matches a display name "Cabin" or a username "abc".
                if (needle.length() != 0) {
                    String name = colleague.displayName().toLowerCase(locale);
                    if (!StringsKt.contains(name, needle, false)) {
                        String handle = colleague.username.toLowerCase(locale);
                        if (!StringsKt.contains(handle, needle, false)) {
                            continue;
                        }
                    }
                }
                matches.add(candidate);
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The picker column fills the width with 20 horizontal padding and 24 extra at the
            // bottom, and carries the picker test tag.
            Modifier pickerModifier = TestTagKt.testTag(ComposeJava.padding(ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), 20, 0.0F), 0.0F, 0.0F, 0.0F, 24), "agent-share-picker");
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, pickerModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CommonUtils.updateAndApply(hash, composer, hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, setModifier);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            ComposeJava.Text("\u6dfb\u52a0\u540c\u4e8b", null, edaPalette.text, titleSize, null, semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199686, 0, 131026);
            float spacing = 10;
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, spacing), composer, 0);
            long labelSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            ComposeJava.Text("\u89d2\u8272", null, edaPalette.text3, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 0, 131058);
            Modifier roleRowPadding = ComposeJava.paddingHV(modifierCompanion, 0.0F, 6);
            float rowGap = 8;
            // The role chips are laid out in a row spaced 8 apart and aligned to the top.
            androidx.compose.ui.layout.MeasurePolicy roleRowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(rowGap), Alignment.Companion.getTop(), composer, 6);
            int roleRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap roleRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier roleRowMaterialized = ComposedModifierKt.materializeModifier(composer, roleRowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, roleRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, roleRowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), roleRowHash)) {
                CommonUtils.updateAndApply(roleRowHash, composer, roleRowHash, setHash);
            }
            ComposeJava.set(composer, roleRowMaterialized, setModifier);
            composer.startReplaceGroup(1793749998);
            Iterator roleIterator = roles.iterator();
            Shape rectangleShape;
            long textColor;
            // The shape and text color are reset at the start of every pass, including the final
            // pass that breaks, so after the loop textColor is always edaPalette.text even if a
            // chip was selected; the cursor brush below relies on that value.
            while (true) {
                boolean hasNext = roleIterator.hasNext();
                rectangleShape = RectangleShapeKt.getRectangleShape();
                textColor = edaPalette.text;
                if (!hasNext) {
                    break;
                }
                String role = (String) roleIterator.next();
                // A chip is selected when its role equals the state value; the default chosen
                // above always names one of these roles unless the list was empty.
                boolean selected = Intrinsics.areEqual(role, (String) selectedRole.getValue());
                String roleLabel = AgentUtils.roleHint(role);
                long roleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                // The selected chip uses the accent background with sendFg text, and the others
                // use surface2 with normal text.
                if (selected) {
                    textColor = edaPalette.sendFg;
                }
                Modifier chipBackground = ComposeJava.background(ClipKt.clip(modifierCompanion, ComposeJava.RoundedCornerShape(16)),
                        selected ? edaPalette.accent : edaPalette.surface2, rectangleShape);
                composer.startReplaceGroup(-843324263);
                // The select callback is keyed on the selection state and the role string, so each
                // chip keeps its own callback bound to its role.
                boolean changedChip = composer.changed(selectedRole) | composer.changed(role);
                Object onSelect = composer.rememberedValue();
                if (changedChip || onSelect == empty) {
                    onSelect = new RoleSelectAction(role, selectedRole, 0);
                    composer.updateRememberedValue(onSelect);
                }
                Function0 selectClick = (Function0) onSelect;
                composer.endReplaceGroup();
                ComposeJava.Text(roleLabel,
                        CommonUtils.testTagModifier("agent-share-pick-role-", role,
                        ComposeJava.paddingHV(ComposeJava.clickable(chipBackground, true, null, null, selectClick), 14, 7)), textColor, roleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131056);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Manager gets the manager description; any other selection, including the
            // collaborator fallback, shows the collaborator description.
            String roleDescription = Intrinsics.areEqual((String) selectedRole.getValue(), "manager")
                    ? "\u7ba1\u7406\u8005\uff1a\u80fd\u804a\u5929\u6d3e\u6d3b\uff0c\u4e5f\u80fd\u6539\u5b83\u7684\u914d\u7f6e\u3001\u628a\u5b83\u5171\u4eab\u7ed9\u534f\u4f5c\u8005\u3002"
                    : "\u534f\u4f5c\u8005\uff1a\u80fd\u804a\u5929\u3001\u6d3e\u6d3b\u3001\u62c9\u8fdb\u7fa4\uff0c\u4e0d\u80fd\u6539\u914d\u7f6e\u3002";
            long descSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            long descLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(17);
            ComposeJava.Text(roleDescription, null, edaPalette.text3, descSize, null, null, null, 0L, null, null, descLineHeight, 0,
                    false, 0, 0, null, null, composer, 3072, 6, 130034);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, spacing), composer, 0);
            Modifier fieldWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float fieldRadius = 12;
            // The search box reuses fieldRadius 12 for both the rounded clip and the horizontal
            // padding, and spacing 10 for the vertical padding.
            Modifier fieldModifier = ComposeJava.paddingHV(ComposeJava.background(ClipKt.clip(fieldWidth,
                    ComposeJava.RoundedCornerShape(fieldRadius)), edaPalette.surface, rectangleShape), fieldRadius, spacing);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                CommonUtils.updateAndApply(boxHash, composer, boxHash, setHash);
            }
            ComposeJava.set(composer, boxMaterialized, setModifier);
            composer.startReplaceGroup(1793785077);
            // Placeholder shown while the search field is empty.
            if (((String) searchQuery.getValue()).length() == 0) {
                long placeholderSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                ComposeJava.Text("\u641c\u7d22\u540c\u516c\u53f8\u540c\u4e8b", null, edaPalette.text3, placeholderSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.endReplaceGroup();
            String queryValue = (String) searchQuery.getValue();
            Object defaultStyle = TextStyle.Companion.getDefault();
            long fieldSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            long fieldColor = edaPalette.text;
            TextStyle fieldStyle = ComposeJava.TextStyleColor(fieldColor, fieldSize);
            // The cursor color comes from textColor left by the role loop, which at this point
            // always holds edaPalette.text.
            SolidColor cursorBrush = ComposeJava.SolidColor(textColor);
            Modifier inputModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            composer.startReplaceGroup(1793790236);
            boolean changedQuery = composer.changed(searchQuery);
            Object onQueryChange = composer.rememberedValue();
            // The change callback is remembered against searchQuery, so every keystroke writes
            // into the same state that drives the filter above.
            if (changedQuery || onQueryChange == empty) {
                onQueryChange = new StateUpdater(searchQuery, 6);
                composer.updateRememberedValue(onQueryChange);
            }
            Function1 queryChange = (Function1) onQueryChange;
            composer.endReplaceGroup();
            // The field is single-line, fills the box width and shows the raw stored text;
            // trimming only happens when filtering.
            BasicTextFieldKt.BasicTextField(queryValue, queryChange, inputModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null,
                    cursorBrush, null, composer, 100663680, 0, 48856);
            composer.endNode();
            composer.startReplaceGroup(-739396699);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The error row appears only when error is non-null; the message takes all free width
            // through its weight and the retry text calls onRetry directly.
            if (error != null) {
                Modifier errorRowPadding = ComposeJava.padding(modifierCompanion, 0.0F, rowGap, 0.0F, 0.0F);
                androidx.compose.ui.layout.MeasurePolicy errorRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                int errorRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap errorRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier errorRowMaterialized = ComposedModifierKt.materializeModifier(composer, errorRowPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, errorRowPolicy, setMeasurePolicy);
                ComposeJava.set(composer, errorRowLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), errorRowHash)) {
                    CommonUtils.updateAndApply(errorRowHash, composer, errorRowHash, setHash);
                }
                ComposeJava.set(composer, errorRowMaterialized, setModifier);
                long errorSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                ComposeJava.Text(error, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), edaPalette.err, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131056);
                long retrySize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                ComposeJava.Text("\u91cd\u8bd5",
                        ComposeJava.paddingAll(ComposeJava.clickable(modifierCompanion, true, null, null, onRetry), 4), edaPalette.accent, retrySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131056);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // The list fills the width and scrolls vertically, with its height capped at 360 and
            // no minimum, so a short list shrinks and a long one scrolls inside the sheet.
            Modifier listModifier = ComposeJava.padding(androidx.compose.foundation.ScrollKt.verticalScroll(ComposeJava.heightIn(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), Float.NaN, 360), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0.0F, rowGap, 0.0F, 0.0F);
            androidx.compose.ui.layout.MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int listHash = composer.getCompoundKeyHash();
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, listPolicy, setMeasurePolicy);
            ComposeJava.set(composer, listLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), listHash)) {
                CommonUtils.updateAndApply(listHash, composer, listHash, setHash);
            }
            ComposeJava.set(composer, listMaterialized, setModifier);
            // The spinner shows only while loading with no colleagues yet; if loading is true but
            // earlier results are present, the rows stay visible instead.
            if (loading && list.isEmpty()) {
                composer.startReplaceGroup(-226244064);
                float spinnerSize = 16;
                Modifier loadingPadding = ComposeJava.paddingHV(modifierCompanion, 0.0F, spinnerSize);
                androidx.compose.ui.layout.MeasurePolicy loadingPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(rowGap), centerVertically, composer, 54);
                int loadingHash = composer.getCompoundKeyHash();
                CompositionLocalMap loadingLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, loadingPolicy, setMeasurePolicy);
                ComposeJava.set(composer, loadingLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingHash)) {
                    CommonUtils.updateAndApply(loadingHash, composer, loadingHash, setHash);
                }
                ComposeJava.set(composer, loadingMaterialized, setModifier);
                Modifier spinnerModifier = ComposeJava.size(modifierCompanion, spinnerSize);
                ComposeJava.CircularProgressIndicator(spinnerModifier, edaPalette.text2, 2, 0L, 0, composer, 390, 24);
                long loadingSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                ComposeJava.Text("\u6b63\u5728\u8bfb\u53d6\u540c\u516c\u53f8\u540c\u4e8b\u540d\u5355\u2026", null, edaPalette.text2,
                        loadingSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (matches.isEmpty()) {
                composer.startReplaceGroup(-225875195);
                long emptySize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                ComposeJava.Text("\u6ca1\u6709\u53ef\u6dfb\u52a0\u7684\u540c\u4e8b\uff08\u53ea\u5217\u51fa\u540c\u4e00\u5bb6\u516c\u53f8\u7684\u540c\u4e8b\uff09",
                        ComposeJava.paddingHV(modifierCompanion, 0.0F, 16), edaPalette.text2, emptySize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-225698619);
                for (GroupColleague colleague : (ArrayList<GroupColleague>) matches) {
                    Modifier rowClip = ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), ComposeJava.RoundedCornerShape(fieldRadius));
                    composer.startReplaceGroup(-843246393);
                    // True only when the onPick slot in dirtyAll holds the changed flag and not
                    // the unchanged one, so a new onPick instance rebuilds each row's remembered
                    // callback.
                    boolean pickChanged = (dirtyAll & 0x380000) == 1048576;
                    boolean changedPick = composer.changedInstance(colleague) | pickChanged | composer.changed(selectedRole);
                    Object onPickValue = composer.rememberedValue();
                    if (changedPick || onPickValue == empty) {
                        // The pick callback captures onPick, this colleague and the selection
                        // state, so a tap uses whatever role is selected at that moment.
                        onPickValue = new UiActionRunnable(onPick, colleague, selectedRole, 3);
                        composer.updateRememberedValue(onPickValue);
                    }
                    Function0 pickClick = (Function0) onPickValue;
                    composer.endReplaceGroup();
                    // Rows stay visible when enabled is false but ignore taps; the test tag embeds
                    // the colleague's user id.
                    Modifier pickModifier = TestTagKt.testTag(ComposeJava.paddingHV(ComposeJava.clickable(rowClip, enabled, null, null, pickClick), 0.0F, rowGap), "agent-share-pick-".concat(colleague.userId));
                    androidx.compose.ui.layout.MeasurePolicy pickPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(fieldRadius), centerVertically, composer, 54);
                    int pickHash = composer.getCompoundKeyHash();
                    CompositionLocalMap pickLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier pickMaterialized = ComposedModifierKt.materializeModifier(composer, pickModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, pickPolicy, setMeasurePolicy);
                    ComposeJava.set(composer, pickLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pickHash)) {
                        CommonUtils.updateAndApply(pickHash, composer, pickHash, setHash);
                    }
                    ComposeJava.set(composer, pickMaterialized, setModifier);
                    // The avatar is built from the display name and user id at size 34.
                    AvatarUiKt.InitialAvatar(colleague.displayName(), colleague.userId, 34, null, composer, 384);
                    // The name column takes the remaining row width through its weight, pushing
                    // the share-as label to the end.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                    int textHash = composer.getCompoundKeyHash();
                    CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, textColumnPolicy, setMeasurePolicy);
                    ComposeJava.set(composer, textLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                        CommonUtils.updateAndApply(textHash, composer, textHash, setHash);
                    }
                    ComposeJava.set(composer, textMaterialized, setModifier);
                    String displayName = colleague.displayName();
                    long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                    ComposeJava.Text(displayName, null, edaPalette.text, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, null, composer, 3072, 3120, 120818);
                    composer.startReplaceGroup(118622560);
                    String handle = colleague.username;
                    // The @username line is drawn only when the username is not blank and differs
                    // from the display name, so the same text is not shown twice.
                    if (!StringsKt.isBlank(handle) && !handle.equals(colleague.displayName())) {
                        String handleText = "@".concat(handle);
                        long handleSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                        ComposeJava.Text(handleText, null, edaPalette.text3, handleSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 3072, 0, 131058);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // The trailing label repeats the currently selected role for every row and
                    // uses the accent color only when picking is enabled.
                    String shareAs = "\u5171\u4eab\u4e3a".concat(AgentUtils.roleHint((String) selectedRole.getValue()));
                    long shareAsSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                    ComposeJava.Text(shareAs, null, enabled ? edaPalette.accent : edaPalette.text3, shareAsSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.endNode();
                }
                composer.endReplaceGroup();
            }
            // The first endNode closes the scrolling list and the second closes the picker column;
            // both must come before the restart group ends.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageListContent2(agentShareList, list, loading, error, enabled, onRetry, onPick, i));
        }
    }

    /**
     * Draws one member row: avatar, name, role chip with an optional change menu and an optional
     * remove action; permissions come from comparing the viewer's role in the list with the
     * member's role.
     */
    public static final void ShareRow(AgentShareEntry agentShareEntry, AgentShareList agentShareList, boolean online,
            Function1 onRoleChange, Function0 onRemove, Composer composer, int i) {
        composer.startRestartGroup(-784207463);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(agentShareEntry) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(agentShareList) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(online) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRoleChange) ? 2048 : 1024;
        }
        // Five parameter slots are checked; 0x2493 and 9362 (0x2492) mean the row is skipped only
        // when all five slots report unchanged and the composer is skipping.
        if ((((i & 0x6000) == 0 ? dirty | (composer.changedInstance(onRemove) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EdaPalette edaPalette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
            String myRole = agentShareList.myRole;
            // canManage decides both whether the role chip can open its menu and whether the
            // remove action is drawn at all.
            boolean canManage = AgentUtils.canAssignRole(myRole, agentShareEntry.role);
            // Only the owner may switch a member between roles.
            List roles = myRole.equals("owner") ? AgentUtils.grantableRoles(myRole) : EmptyList.INSTANCE;
            composer.startReplaceGroup(-545742648);
            String userId = agentShareEntry.userId;
            // The menu flag is keyed on the member's user id, so a row that is reused for another
            // member starts closed.
            boolean changedUser = composer.changed(userId);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changedUser || rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState menuOpen = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row is at least 40 high with no maximum, fills the width and is tagged with the
            // member's user id.
            Modifier rowModifier = TestTagKt.testTag(ComposeJava.heightIn(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), 40, Float.NaN), "agent-share-row-".concat(userId));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float spacing = 10;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing), centerVertically, composer, 54);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, setLocalMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                CommonUtils.updateAndApply(hash, composer, hash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materialized, setModifier);
            AvatarUiKt.InitialAvatar(agentShareEntry.getDisplayName(), userId, 30, null, composer, 384);
            String displayName = agentShareEntry.getDisplayName();
            long nameSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            long nameColor = edaPalette.text;
            // The name takes the free width through its weight, keeping the role chip and remove
            // action at the end of the row.
            ComposeJava.Text(displayName, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composer, 3072, 3120, 120816);
            // The role chip sits in a box with the dropdown menu, so the menu is anchored to the
            // chip.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                CommonUtils.updateAndApply(boxHash, composer, boxHash, setHash);
            }
            ComposeJava.set(composer, boxMaterialized, setModifier);
            // The down-arrow marker is added only when there are two or more roles to switch
            // between and the viewer can manage this member; for example, an owner with two
            // grantable roles sees "role ▾".
            String roleText = AgentUtils.roleHint(agentShareEntry.role).concat(roles.size() > 1 && canManage ? " \u25be" : "");
            long roleSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
            Modifier roleClip = ClipKt.clip(modifierCompanion, ComposeJava.RoundedCornerShape(spacing));
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier roleBackground = ComposeJava.background(roleClip, edaPalette.surface2, rectangleShape);
            // The chip responds to taps only when online, manageable and there are two or more
            // roles, the same conditions as the marker plus online.
            boolean roleEnabled = online && canManage && roles.size() > 1;
            composer.startReplaceGroup(690405);
            boolean changedMenu = composer.changed(menuOpen);
            Object onToggle = composer.rememberedValue();
            if (changedMenu || onToggle == empty) {
                // The chip's click and the menu's dismiss are two separate callbacks built on
                // menuOpen, each remembered against that state.
                onToggle = new ConstantValueSetter(menuOpen, 16);
                composer.updateRememberedValue(onToggle);
            }
            Function0 toggleClick = (Function0) onToggle;
            composer.endReplaceGroup();
            Modifier roleClickable = ComposeJava.clickable(roleBackground, roleEnabled, null, null, toggleClick);
            float verticalPadding = 4;
            ComposeJava.Text(roleText,
                    TestTagKt.testTag(ComposeJava.paddingHV(roleClickable, 8, verticalPadding),
                    "agent-share-role-".concat(userId)), edaPalette.text2, roleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3072, 0, 131056);
            boolean expanded = (Boolean) menuOpen.getValue();
            composer.startReplaceGroup(697510);
            boolean changedDismiss = composer.changed(menuOpen);
            Object onDismiss = composer.rememberedValue();
            if (changedDismiss || onDismiss == empty) {
                onDismiss = new ConstantValueSetter(menuOpen, 17);
                composer.updateRememberedValue(onDismiss);
            }
            Function0 dismissMenu = (Function0) onDismiss;
            composer.endReplaceGroup();
            // The menu content gets the role list, the open flag, the entry and onRoleChange, so
            // choosing a role can report the change for this member and close the menu.
            ComposeJava.DropdownMenu(expanded, dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1271453848, true, new ScreenContentLambda2(roles, menuOpen, agentShareEntry, onRoleChange, 0), composer, 0), composer, 0, 48, 2044);
            // This endNode closes the box holding the chip and menu; the remove action below is a
            // direct child of the row.
            composer.endNode();
            composer.startReplaceGroup(-543549125);
            // The remove action is not drawn at all when the viewer cannot manage this member;
            // when drawn, offline state only disables it and mutes its color to text3.
            if (canManage) {
                long removeSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                long removeColor = online ? edaPalette.err : edaPalette.text3;
                Modifier removeModifier = TestTagKt.testTag(ComposeJava.paddingHV(ComposeJava.clickable(ClipKt.clip(modifierCompanion,
                        ComposeJava.RoundedCornerShape(spacing)), online, null, null, onRemove), 6, verticalPadding), "agent-share-remove-".concat(userId));
                composer.startReplaceGroup(-543534611);
                boolean changedEntry = composer.changedInstance(agentShareEntry);
                Object semanticsValue = composer.rememberedValue();
                // The content description includes the member's display name and is rebuilt when
                // the entry instance changes, so screen readers name the person being removed.
                if (changedEntry || semanticsValue == empty) {
                    semanticsValue = new DescriptionSemantics("\u79fb\u9664 " + agentShareEntry.getDisplayName(), 13);
                    composer.updateRememberedValue(semanticsValue);
                }
                Function1 removeSemantics = (Function1) semanticsValue;
                composer.endReplaceGroup();
                ComposeJava.Text("\u79fb\u9664", SemanticsModifierKt.semantics(removeModifier, false, removeSemantics), removeColor, removeSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries all five arguments and the original flags, so this row
            // can recompose on its own without its parent.
            scope.updateScope(new SwitchableAction(agentShareEntry, agentShareList, online, onRoleChange, onRemove, i));
        }
    }
}
