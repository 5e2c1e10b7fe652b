/*
 * Builds Compose content for eleven small pieces of UI from one Function3: dropdown menus, market
 * rows for templates and capabilities, an in-conversation search panel, a receipt list item and
 * several settings cards. The kind field picks the branch inside invoke. Each constructor packs
 * its arguments into the same four Object fields in a different order, and each branch casts them
 * back to the types it expects, so the constructor and the kind must agree. Most branches follow
 * one pattern. They test the change flags to skip, remember click lambdas keyed on the values
 * those lambdas capture, then emit layout nodes or call shared composables in AgentScreens and
 * CallScreenKt.
 */
package app.ui2;

import android.content.Context;

import app.chat.ChatUiState;
import app.chat.SettingsContent;
import app.chat.SettingsContent2;
import app.chat.UiActionRunnable;
import app.chat.UpdateState;
import app.model.AgentShareEntry;
import app.model.AgentSummary;
import app.model.BotTemplate;
import app.model.CapabilityRow;
import app.model.ChatMessage;
import app.model.ClientEntitlement;
import app.model.CollaborationReceipt;
import app.model.WorkspaceDevice;
import app.ui3.EdaPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Composable content shared by several screens; {@code kind} selects which block runs.
 */
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Branch selector, read once per invoke; 0 to 9 each have a case and any other value falls to
     * the default two-item dropdown.
     */
    public final int kind;
    /**
     * Main value of the branch, such as a label list, template, capability row, chat state, agent
     * list, receipt, palette or optional action, depending on kind.
     */
    public final Object subject;
    /**
     * Secondary value whose type also depends on kind, for example the share entry in kind 0, the
     * palette in kinds 1 and 3 or the conversation key in kind 4.
     */
    public final Object extra;
    /**
     * Usually a MutableState, but kinds 2 and 3 keep an action callback here, kind 1 a selected
     * id, kind 6 a Set and kind 9 a nullable count.
     */
    public final Object state;
    /**
     * Usually the click or pick callback, though kind 8 stores update state and the default branch
     * stores chat state here.
     */
    public final Object callback;

    /**
     * Layout read by kinds 4 and 8: subject is chat state, while extra and callback are untyped
     * because kind 4 passes a key and a second state, and kind 8 passes a check action and update
     * state.
     */
    public ScreenContentLambda2(ChatUiState chatUiState, Object obj, MutableState mutableState, Object obj2, int i) {
        this.kind = i;
        this.subject = chatUiState;
        this.extra = obj;
        this.state = mutableState;
        this.callback = obj2;
    }

    /**
     * Fixes kind to 5: the message supplies the relay peer ids and names, and the list supplies
     * the known agents used to label them.
     */
    public ScreenContentLambda2(ChatMessage chatMessage, List list, MutableState mutableState, Function1 function1) {
        this.kind = 5;
        this.extra = chatMessage;
        this.subject = list;
        this.state = mutableState;
        this.callback = function1;
    }

    /**
     * Takes the callback as any kotlin Function, and the field order fits branches that read
     * subject, state, extra and a Function1 callback, such as 0 and 6.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, kotlin.Function function, int i) {
        this.kind = i;
        this.subject = obj;
        this.state = obj2;
        this.extra = obj3;
        this.callback = function;
    }

    /**
     * Field layout that kinds 2 and 3 read: subject is the capability row, callback opens it, and
     * state is the per-row action handler.
     */
    public ScreenContentLambda2(Object obj, Function1 function1, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.subject = obj;
        this.callback = function1;
        this.state = obj2;
        this.extra = obj3;
    }

    /**
     * Layout read by kind 7 and the default branch, where subject is a Function0; in kind 7 it may
     * be null, which drops the second settings card.
     */
    public ScreenContentLambda2(Function0 function0, Object obj, Object obj2, MutableState mutableState, int i) {
        this.kind = i;
        this.subject = function0;
        this.extra = obj;
        this.callback = obj2;
        this.state = mutableState;
    }

    /**
     * Layout read by kind 1: callback receives the chosen template, state holds the selected id
     * and extra the palette.
     */
    public ScreenContentLambda2(Function1 function1, Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.callback = function1;
        this.subject = obj;
        this.state = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // The body is skipped only when bits 0 and 4 of the flags equal 16 and the
                // composer allows skipping; otherwise the whole menu recomposes. Most other
                // branches repeat this test.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One menu item per label, in list order; an empty list gives a menu with no
                    // items.
                    for (String str : (List<String>) this.subject) {
                        // The label lambda is remembered under a fixed key, so each item keeps the
                        // same label instance across recompositions.
                        Function2 label = ComposableLambdaKt.rememberComposableLambda(1597018344, true, new DialogActionLambda(str, 0), composer, 0);
                        // Every iteration opens a replace group with the same key, so the composer
                        // matches remembered handlers by position in the list.
                        composer.startReplaceGroup(-527230576);
                        MutableState mutableState = (MutableState) this.state;
                        // The handler is rebuilt when any captured value changes (the state, the
                        // label, the entry or the callback) or when the slot is still empty on
                        // first composition. Otherwise the old instance is reused, so
                        // DropdownMenuItem gets a stable argument.
                        boolean changed = composer.changed(mutableState) | composer.changed(str);
                        AgentShareEntry entry = (AgentShareEntry) this.extra;
                        boolean changed2 = changed | composer.changedInstance(entry);
                        Function1 function1 = (Function1) this.callback;
                        boolean changed3 = changed2 | composer.changed(function1);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ActionDispatcher(str, entry, function1, mutableState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(label, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MarketGroup");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    // The row spans the full width, and the modifiers below are chained onto it.
                    Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    composer.startReplaceGroup(1874934776);
                    Function1 onSelect = (Function1) this.callback;
                    boolean changed = composer.changed(onSelect);
                    BotTemplate botTemplate = (BotTemplate) this.subject;
                    boolean changed2 = changed | composer.changedInstance(botTemplate);
                    Object rememberedValue = composer.rememberedValue();
                    // ItemAction wraps onSelect together with this template; it is rebuilt only
                    // when either of them changes.
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ItemAction(onSelect, 0, botTemplate);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The tap handler and 16 units of padding are chained onto the full-width
                    // modifier before the column node takes it.
                    Modifier padded = ComposeJava.paddingAll(AvatarUiKt.tapClickable(modifier, function0), 16);
                    // Emits a Column by hand: createNode builds the node while inserting, useNode
                    // reuses it on later passes, then the measure policy, composition locals and
                    // modifier are set on it.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed only when inserting or when the stored value differs,
                    // so an unchanged node gets no redundant update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        CommonUtils.updateAndApply(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                    }
                    ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    String id = botTemplate.id;
                    // The selected flag is true only when the state string equals the template id;
                    // a null state never matches a non-null id.
                    AgentScreens.showImportItem(botTemplate, Intrinsics.areEqual((String) this.state, id), composer, 0);
                    long fontSize = TextUnitKt.getSp(13);
                    long color = ((EdaPalette) this.extra).text2;
                    Modifier topPadding = ComposeJava.padding(companion, 0.0F, 10, 0.0F, 0.0F);
                    // Summary text sits 10 units below the import item, at 13 sp in the palette's
                    // secondary text colour.
                    ComposeJava.Text(botTemplate.summary, topPadding, color, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer,
                            3120, 3120, 120816);
                    // Closes the column opened by startReusableNode. Each started node must be
                    // ended, or the composer's groups go out of balance.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MarketGroup");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    composer.startReplaceGroup(-1049077658);
                    Function1 onOpen = (Function1) this.callback;
                    boolean changed = composer.changed(onOpen);
                    CapabilityRow capabilityRow = (CapabilityRow) this.subject;
                    boolean changed2 = changed | composer.changedInstance(capabilityRow);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed2 || rememberedValue == empty) {
                        // SelectAction mode 0 wraps onOpen for a tap on the whole card; it is
                        // rebuilt when the callback or the row changes.
                        rememberedValue = new SelectAction(onOpen, capabilityRow, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    Modifier padded = ComposeJava.paddingAll(AvatarUiKt.tapClickable(modifier, function0), 16);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeJava.set(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeJava.set(composer, localMap, setLocalMap);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        CommonUtils.updateAndApply(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeJava.set(composer, materialized, setModifier);
                    // Title first, then the description 8 units below it.
                    AgentScreens.capabilityTitle(capabilityRow, true, composer, 48, 0);
                    float spacing = 8;
                    AgentScreens.capabilityDescription(capabilityRow, ComposeJava.padding(companion, 0.0F, spacing, 0.0F, 0.0F), false,
                            composer, 48, 4);
                    Modifier topPadding = ComposeJava.padding(companion, 0.0F, 12, 0.0F, 0.0F);
                    // The button row places its children 8 units apart and aligns them to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, topPadding);
                    // The row reuses the node factory and setters fetched for the column and
                    // becomes the column's child, since the column node is still open.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeJava.set(composer, localMap2, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        CommonUtils.updateAndApply(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter);
                    }
                    ComposeJava.set(composer, materialized2, setModifier);
                    // A replace group around the optional button keeps its slots apart, so a
                    // change in needsAuthorization does not shift the remembered values after it.
                    composer.startReplaceGroup(631866469);
                    if (capabilityRow.needsAuthorization()) {
                        String actionLabel = capabilityRow.actionLabel();
                        composer.startReplaceGroup(631868515);
                        Function1 onAction = (Function1) this.state;
                        boolean changed3 = composer.changed(onAction) | composer.changedInstance(capabilityRow);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed3 || rememberedValue2 == empty) {
                            // Mode 1 wraps the handler kept in state; it is rebuilt when that
                            // handler or the row changes.
                            rememberedValue2 = new SelectAction(onAction, capabilityRow, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onClick = (Function0) rememberedValue2;
                        composer.endReplaceGroup();
                        AgentScreens.actionButton(actionLabel, onClick, true, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(631869810);
                    // Controls always appear for non-local rows, but for local rows only once
                    // installed. For example, a local row that is not installed shows no controls.
                    if (!capabilityRow.isLocal() || capabilityRow.installed) {
                        AgentScreens.capabilityControls(capabilityRow, (Function1) this.extra, composer, 0);
                    }
                    // Nothing else in this branch closes the replace group opened above or the row
                    // and column nodes, so this call is where they end.
                    CommonUtils.endGroups(composer, false, true, true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MarketGroup");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    composer.startReplaceGroup(1076012960);
                    CapabilityRow capabilityRow = (CapabilityRow) this.subject;
                    boolean changed = composer.changedInstance(capabilityRow);
                    Function1 onOpen = (Function1) this.callback;
                    boolean changed2 = changed | composer.changed(onOpen);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed2 || rememberedValue == empty) {
                        // This SelectAction is built from the row and callback without a mode
                        // number, unlike the action handlers further down.
                        rememberedValue = new SelectAction(capabilityRow, onOpen);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    Modifier padded = ComposeJava.paddingAll(AvatarUiKt.tapClickable(modifier, function0), 16);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeJava.set(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeJava.set(composer, localMap, setLocalMap);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        CommonUtils.updateAndApply(compoundKeyHash, composer, compoundKeyHash, nodeSetter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeJava.set(composer, materialized, setModifier);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // The header row is centred vertically: a weighted box holding the title comes
                    // first, and the action area follows it.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compoundKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeJava.set(composer, localMap2, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                        CommonUtils.updateAndApply(compoundKeyHash2, composer, compoundKeyHash2, nodeSetter);
                    }
                    ComposeJava.set(composer, materialized2, setModifier);
                    // Weight 1 with fill set lets the title box take the width left over after the
                    // spacer and action area are measured.
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
                    ComposeJava.set(composer, localMap3, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                        CommonUtils.updateAndApply(compoundKeyHash3, composer, compoundKeyHash3, nodeSetter);
                    }
                    ComposeJava.set(composer, materialized3, setModifier);
                    AgentScreens.capabilityTitle(capabilityRow, true, composer, 48, 0);
                    // Closes the title box; the header row stays open for the action area.
                    composer.endNode();
                    composer.startReplaceGroup(1994388450);
                    // A row without an action gets neither the 8-unit spacer nor any of the four
                    // outcomes.
                    if (capabilityRow.hasAction()) {
                        SpacerKt.Spacer(ComposeJava.width(companion, 8), composer, 0);
                        boolean hasAction = capabilityRow.hasAction();
                        Function1 onAction = (Function1) this.state;
                        boolean installable = capabilityRow.installable;
                        boolean added = capabilityRow.installed;
                        // The action area has four outcomes, tested in this order. First, an
                        // enabled action button when the row is not installable and is either not
                        // added or waiting on auth. Second, the success label when it is added
                        // and is not waiting on auth. Third, a button whose last
                        // flag is false when it is installable and not yet added. Otherwise
                        // nothing shows. Example: a row that is added, is waiting on auth and is
                        // installable fails every test and shows nothing.
                        if (hasAction && (!added || capabilityRow.needsAuthorization()) && !installable) {
                            // Each outcome opens its own replace-group key, and the empty fallback
                            // still opens and closes one. This keeps the slot layout consistent
                            // when a row moves between outcomes.
                            composer.startReplaceGroup(1994392634);
                            String actionLabel = capabilityRow.actionLabel();
                            composer.startReplaceGroup(1994394091);
                            boolean changed3 = composer.changed(onAction) | composer.changedInstance(capabilityRow);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed3 || rememberedValue2 == empty) {
                                // Modes 2 and 3 both wrap the state-held handler; the only visible
                                // difference between the two buttons is the last flag passed to
                                // actionButton, true here and false below.
                                rememberedValue2 = new SelectAction(onAction, capabilityRow, 2);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Function0 onClick = (Function0) rememberedValue2;
                            composer.endReplaceGroup();
                            AgentScreens.actionButton(actionLabel, onClick, true, composer, 0);
                            composer.endReplaceGroup();
                        } else if (added && !capabilityRow.needsAuthorization()) {
                            composer.startReplaceGroup(1696740120);
                            long fontSize = TextUnitKt.getSp(13);
                            // The success label uses the palette's ok colour at 13 sp.
                            ComposeJava.Text("✓ 已添加", null, ((EdaPalette) this.extra).ok, fontSize, null, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.endReplaceGroup();
                        } else if (installable && !added) {
                            composer.startReplaceGroup(1994399291);
                            String actionLabel = capabilityRow.actionLabel();
                            composer.startReplaceGroup(1994400779);
                            boolean changed3 = composer.changed(onAction) | composer.changedInstance(capabilityRow);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed3 || rememberedValue2 == empty) {
                                rememberedValue2 = new SelectAction(onAction, capabilityRow, 3);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Function0 onClick = (Function0) rememberedValue2;
                            composer.endReplaceGroup();
                            AgentScreens.actionButton(actionLabel, onClick, false, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1696917285);
                            composer.endReplaceGroup();
                        }
                    }
                    composer.endReplaceGroup();
                    // Closes the header row; the description then goes under it inside the column,
                    // 10 units down.
                    composer.endNode();
                    AgentScreens.capabilityDescription(capabilityRow, ComposeJava.padding(companion, 0.0F, 10, 0.0F, 0.0F), false,
                            composer, 48, 4);
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // This branch has no skip test, since the flags are only unboxed, so the search
                // panel is composed each time the lambda runs.
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                ChatUiState chatUiState = (ChatUiState) this.subject;
                // With no current agent the search runs against the "eda" id.
                String agentId = chatUiState.currentAgentId;
                if (agentId == null) {
                    agentId = "eda";
                }
                // The panel starts with no results until the search function returns some.
                EmptyList initialResults = EmptyList.INSTANCE;
                composer.startReplaceGroup(1173572204);
                boolean changed = composer.changedInstance(chatUiState) | composer.changed(agentId);
                String conversationKey = (String) this.extra;
                boolean changed2 = changed | composer.changed(conversationKey);
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed2 || rememberedValue == empty) {
                    // The suspend search captures chat state, agent id and conversation key, with
                    // null as its last argument. It is rebuilt when any of the three changes, so
                    // switching agent or conversation gives a fresh search.
                    rememberedValue = new RemoteQuerySuspend(chatUiState, agentId, conversationKey, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 search = (Function2) rememberedValue;
                // The default select handler has no keys, so it is created once and kept for the
                // life of this slot.
                Object rememberedValue2 = CommonUtils.nextGroupValue(1173577601, composer, false);
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new DefaultSelectHandler(12);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1173578667);
                MutableState mutableState = (MutableState) this.state;
                boolean changed3 = composer.changed(mutableState);
                MutableState mutableState2 = (MutableState) this.callback;
                boolean changed4 = changed3 | composer.changed(mutableState2);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed4 || rememberedValue3 == empty) {
                    // The pick handler captures both states and is rebuilt when either state
                    // instance changes.
                    rememberedValue3 = new StateSetterLambda(mutableState, mutableState2, 1);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 onPick = (Function1) rememberedValue3;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1173580948);
                boolean changed5 = composer.changed(mutableState);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed5 || rememberedValue4 == empty) {
                    // The dismiss handler captures only the first state.
                    rememberedValue4 = new StateUpdater2(mutableState, 19);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function0 onDismiss = (Function0) rememberedValue4;
                composer.endReplaceGroup();
                // Fixed title and hint strings go first, then the empty results, the search
                // function, the handlers and the packed flag ints.
                AgentScreens.searchPanel("在这条会话里找",
                        "找这条会话里说过的话。点一条就停在那儿，不用一路往上翻。",
                        initialResults, false, search, function1, onPick, onDismiss, null, null, composer, 200118, 768);
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChatMessage chatMessage = (ChatMessage) this.extra;
                    // Walks the peers by position, because the fallback name is looked up in
                    // relayPeerNames at the same index.
                    Iterator it = chatMessage.relayPeerIds.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        Object match = null;
                        // The index only goes negative after int overflow past Integer.MAX_VALUE
                        // peers, and then this throws.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String peerId = (String) next;
                        // Linear search through the known agents, where the first id match wins,
                        // so a duplicate id resolves to the earliest agent.
                        Iterator it2 = ((List) this.subject).iterator();
                        while (it2.hasNext()) {
                            Object candidate = it2.next();
                            if (Intrinsics.areEqual(((AgentSummary) candidate).id, peerId)) {
                                match = candidate;
                                break;
                            }
                        }
                        AgentSummary agentSummary = (AgentSummary) match;
                        String name;
                        // Name fallback: the agent's display name, else the stored name at this
                        // index, else the raw id. Example: ids ["a","b"], no agent "b", names
                        // ["A"]; at index 1 getOrNull returns null, so the label is "b".
                        if (agentSummary == null || (name = agentSummary.getDisplayName()) == null) {
                            name = (String) CollectionsKt.getOrNull(chatMessage.relayPeerNames, index);
                            if (name == null) {
                                name = peerId;
                            }
                        }
                        Function2 label = ComposableLambdaKt.rememberComposableLambda(-150028630, true, new DialogActionLambda(name, 3), composer, 0);
                        composer.startReplaceGroup(-981606327);
                        MutableState mutableState = (MutableState) this.state;
                        boolean changed = composer.changed(mutableState);
                        Function1 onPick = (Function1) this.callback;
                        // The handler is keyed on the state, the callback and the peer id, so each
                        // item's handler follows its own peer.
                        boolean changed2 = changed | composer.changed(onPick) | composer.changed(peerId);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new UiActionRunnable(onPick, peerId, mutableState, 11);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        // Each item gets a test tag built from its peer id; for example, peer "p1"
                        // is tagged "collaboration-peer-p1".
                        AndroidMenu_androidKt.DropdownMenuItem(label, onClick, TestTagKt.testTag(Modifier.Companion, "collaboration-peer-" + peerId),
                                null, null, false, null, null, null, composer, 6, 504);
                        // The index advances after the item is emitted, so the next peer looks up
                        // the next stored name.
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CollaborationReceipt collaborationReceipt = (CollaborationReceipt) this.subject;
                    // The item is expanded when its relay id is in the set, and the note is the
                    // map entry for that id, or null when the map has none.
                    boolean expanded = ((Set) this.state).contains(collaborationReceipt.relayId);
                    String note = (String) ((Map) this.extra).get(collaborationReceipt.relayId);
                    AgentScreens.collaborationReceiptItem(collaborationReceipt, (Function1) this.callback, expanded, note, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsSubPage");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState mutableState = (MutableState) this.state;
                    Context context = (Context) this.extra;
                    Function0 function0 = (Function0) this.callback;
                    // The first card is always shown, built from the context, the callback and the
                    // state.
                    CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(1935177723, true, new SettingsContent2(context, function0, mutableState), composer, 0), composer, 6);
                    Function0 optionalAction = (Function0) this.subject;
                    // The second card, with a 24-unit gap above it, appears only when an optional
                    // action was given.
                    if (optionalAction != null) {
                        SpacerKt.Spacer(ComposeJava.height(Modifier.Companion, 24), composer, 0);
                        CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(-1802615168, true, new ContentLambda4(optionalAction, 2), composer, 0), composer, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaymentMethod bellIcon = PaymentMethod.BELL;
                    composer.startReplaceGroup(411660501);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState mutableState = (MutableState) this.state;
                    // Both handlers in this card have no keys: each is created once when its slot
                    // is empty and kept, even if a different state instance arrives later. Modes
                    // 22 and 23 tell notifications and devices apart.
                    if (rememberedValue == empty) {
                        rememberedValue = new StateUpdateAction(mutableState, 22);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onNotifications = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    CallScreenKt.SettingItem("通知", null, bellIcon, null, onNotifications, false, null, composer, 24966, 106);
                    CallScreenKt.SettingsDivider(0, composer);
                    // Devices come from chat state; checkNotNullParameter throws
                    // NullPointerException if the list is null.
                    Iterable devices = ((ChatUiState) this.subject).workspaceDevices;
                    Intrinsics.checkNotNullParameter(devices, "devices");
                    // Only non-mobile devices count as computers for the summary line.
                    ArrayList computers = new ArrayList();
                    for (Object device : devices) {
                        if (!((WorkspaceDevice) device).isMobile()) {
                            computers.add(device);
                        }
                    }
                    String summary;
                    // Summary order: no computers, then none online, then online with or without
                    // authorized ones. Example: three computers, two online, one granted gives "2
                    // 台在线 · 1 台可使唤".
                    if (computers.isEmpty()) {
                        summary = "没有电脑登录着";
                    } else {
                        int online;
                        if (computers.isEmpty()) {
                            online = 0;
                        } else {
                            online = 0;
                            for (Object item : computers) {
                                // Each match increments first and then checks for a negative
                                // result, which happens only on int overflow.
                                if (((WorkspaceDevice) item).online && ++online < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        if (online == 0) {
                            summary = "全部离线";
                        } else {
                            int authorized;
                            if (computers.isEmpty()) {
                                authorized = 0;
                            } else {
                                authorized = 0;
                                // Authorized counts granted computers whether online or not. For
                                // example, two computers, one online and both granted, give online
                                // 1 and authorized 2.
                                for (Object item : computers) {
                                    if (((WorkspaceDevice) item).granted && ++authorized < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            if (authorized > 0) {
                                summary = "" + online + " 台在线 · " + authorized + " 台可使唤";
                            } else {
                                summary = "" + online + " 台在线 · 都还没授权";
                            }
                        }
                    }
                    PaymentMethod devicesIcon = PaymentMethod.DEVICES;
                    composer.startReplaceGroup(411670703);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateUpdateAction(mutableState, 23);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onDevices = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    CallScreenKt.SettingItem("已登录的设备", summary, devicesIcon, null, onDevices, false, null, composer, 24966, 104);
                    CallScreenKt.SettingsDivider(0, composer);
                    PaymentMethod downloadIcon = PaymentMethod.DOWNLOAD;
                    UpdateState updateState = (UpdateState) this.callback;
                    // The trailing content of the update item is built from the update state, so
                    // it follows that state's changes.
                    Function2 trailing = ComposableLambdaKt.rememberComposableLambda(1284238039, true, new ShareStatusBanner(updateState, 0), composer, 0);
                    // The check-for-updates click runs the extra action directly, with no
                    // remembered wrapper.
                    CallScreenKt.SettingItem("检查更新", "v0.4.42", downloadIcon, null, (Function0) this.extra, false, trailing, composer, 1573254, 40);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsSubPage");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ClientEntitlement clientEntitlement = (ClientEntitlement) this.extra;
                    // The entitlement card comes first, followed by a 24-unit gap and the
                    // local-cache section.
                    CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(-1440586747, true, new SettingsCardContent2(clientEntitlement, 2), composer, 0), composer, 6);
                    Modifier.Companion companion = Modifier.Companion;
                    float sectionGap = 24;
                    SpacerKt.Spacer(ComposeJava.height(companion, sectionGap), composer, 0);
                    // The section title is 17 sp semibold in the main text colour; the body below
                    // is 15 sp with a 22 sp line height in the secondary colour.
                    long titleSize = TextUnitKt.getSp(17);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    EdaPalette palette = (EdaPalette) this.subject;
                    ComposeJava.Text("本地缓存", null, palette.text, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 199686, 0, 131026);
                    SpacerKt.Spacer(ComposeJava.height(companion, 8), composer, 0);
                    long bodySize = TextUnitKt.getSp(15);
                    long lineHeight = TextUnitKt.getSp(22);
                    ComposeJava.Text("聊天记录加密存在手机上，每个助手最多 400 条",
                            null, palette.text2, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                            3078, 6, 130034);
                    Integer count = (Integer) this.state;
                    // The cache card appears only when a count is known; a null count leaves just
                    // the title and description.
                    if (count != null) {
                        SpacerKt.Spacer(ComposeJava.height(companion, sectionGap), composer, 0);
                        Function0 onClear = (Function0) this.callback;
                        CallScreenKt.SettingsCard(ComposableLambdaKt.rememberComposableLambda(-597543584, true, new SettingsContent(count, 12, onClear), composer, 0), composer, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here callback holds chat state, which both labels read, told apart by the 0
                    // and 1 arguments.
                    ChatUiState chatUiState = (ChatUiState) this.callback;
                    Function2 firstLabel = ComposableLambdaKt.rememberComposableLambda(85564838, true, new HiddenFilesToggleContent(chatUiState, 0), composer, 0);
                    composer.startReplaceGroup(1603828224);
                    Function0 firstAction = (Function0) this.subject;
                    boolean changed = composer.changed(firstAction);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    MutableState mutableState = (MutableState) this.state;
                    // Each handler is keyed only on its own action; the state is captured at first
                    // build and is not a key, so a new state instance alone does not rebuild it.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateResetAction(firstAction, mutableState, 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onFirstClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(firstLabel, onFirstClick, null, null, null, false, null, null, null, composer, 6, 508);
                    Function2 secondLabel = ComposableLambdaKt.rememberComposableLambda(1911337743, true, new HiddenFilesToggleContent(chatUiState, 1), composer, 0);
                    composer.startReplaceGroup(1603836222);
                    Function0 secondAction = (Function0) this.extra;
                    boolean changed2 = composer.changed(secondAction);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The second handler shares the same state with the first and differs only
                        // in its action and mode number, 25 instead of 24.
                        rememberedValue2 = new StateResetAction(secondAction, mutableState, 25);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onSecondClick = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(secondLabel, onSecondClick, null, null, null, false, null, null, null, composer, 6, 508);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
