/*
 * Renders one row of a lazy colleague list. invoke gets the item scope, the index, the Composer
 * and changed flags, and looks up the AgentSummary at that index. It then emits a full-width Row
 * holding the colleague item and a control on the right. Each click and semantics callback is
 * remembered inside its own replace group and rebuilt only when the values it captures change. The
 * right-hand control is a delete column with an optional caption when the agent is not shared or
 * can be deleted, and otherwise a leave label tagged for tests. The state, onEvent, onLeave and
 * onDelete objects belong to whoever builds the list.
 */
package app.ui2;

import androidx.compose.foundation.layout.RowScopeInstance;

import java.util.List;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The arity of 4 matches lazy item content: scope, index, Composer, flags.
 */
public final class ColleagueListItem extends Lambda implements Function4 {
    /**
     * Indexed directly by the item index, so an index outside the list throws from List.get.
     */
    public final List colleagues;
    /**
     * Read once per row for the previews keyed by agent id, the needsYou set and the agentBusy
     * flag.
     */
    public final app.chat.ChatUiState state;
    public final Function1 onEvent;
    /**
     * Gates clicking on the right-hand label. When false, neither leave nor delete gets a
     * clickable modifier, and both labels are drawn in text2.
     */
    public final boolean isSelected;
    public final app.ui3.EdaPalette colors;
    /**
     * Passed to StateUpdater together with the row's AgentSummary, forming the leave click.
     */
    public final MutableState onLeave;
    /**
     * Passed to StateUpdater together with the row's AgentSummary, forming the delete click.
     */
    public final MutableState onDelete;

    public ColleagueListItem(List colleagues, app.chat.ChatUiState state, Function1 onEvent, boolean isSelected, app.ui3.EdaPalette colors, MutableState onLeave, MutableState onDelete) {
        super(4);
        this.colleagues = colleagues;
        this.state = state;
        this.onEvent = onEvent;
        this.isSelected = isSelected;
        this.colors = colors;
        this.onLeave = onLeave;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // When bits 6 of flags are clear, the change bits are filled from composer.changed(itemScope): 4
        // when it returns true, 2 otherwise. When those bits are set, flags are kept as passed.
        if ((flags & 6) == 0) {
            changed = (composer.changed(itemScope) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        // Applies the same rule to the index. When bits 48 are clear, 32 is set if the index
        // changed and 16 otherwise.
        if ((flags & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when (changed & 147) == 146 and getSkipping() is true. For example, 2 |
        // 16 | 128 = 146 can skip.
        if ((changed & 147) != 146 || !composer.getSkipping()) {
            app.model.AgentSummary agentSummary = (app.model.AgentSummary) this.colleagues.get(index);
            composer.startReplaceGroup(-192008282);
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Row children are spaced 10 apart and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeJava.spacedBy(10), verticalAlignment, composer, 54);
            int compoundKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A layout node is created on first insertion and reused after that. The factory and
            // the four setters fetched around here are reused for the nested column further down.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, measurePolicy, nodeSetter);
            Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, nodeSetter2);
            Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key is written again when getInserting() is true or when the cached value differs
            // from compoundKey.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey))) {
                CommonUtils.updateAndApply(compoundKey, composer, compoundKey, nodeSetter3);
            }
            Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, materializedRow, nodeSetter4);
            // The preview is looked up by agent id and handed to colleagueItem as is.
            app.model.ConversationPreview conversationPreview = (app.model.ConversationPreview) this.state.previews.get(agentSummary.id);
            Set set = this.state.needsYou;
            String agentId = agentSummary.id;
            // The row is highlighted when its agent id is in needsYou.
            boolean highlighted = set.contains(agentId);
            composer.startReplaceGroup(-530413430);
            Function1 onEvent = this.onEvent;
            // Uses | rather than || so that both changed and changedInstance are always called. The action is rebuilt
            // when either reports a change or when nothing is cached yet.
            boolean clickChanged = composer.changed(onEvent) | composer.changedInstance(agentSummary);
            Object clickAction = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (clickChanged || clickAction == emptyMarker) {
                clickAction = new ActionRunnable(onEvent, agentSummary, 0);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.endReplaceGroup();
            // A weight of 1 with fill true makes the item take the width left over after the
            // right-hand control.
            AgentScreens.colleagueItem(agentSummary, conversationPreview, highlighted, onClick, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 0);
            // Delete is active only when the list is selected, the agent is selfCreated and no
            // agent is busy. For example, isSelected true, selfCreated true and agentBusy true
            // gives false.
            boolean canDelete = this.isSelected && agentSummary.selfCreated && !this.state.agentBusy;
            boolean isShared = agentSummary.isShared();
            app.ui3.EdaPalette palette = this.colors;
            long secondaryColor = palette.text2;
            long accentColor = palette.accent;
            // A shared agent that cannot be deleted gets the leave label. Every other agent gets
            // the delete column; for example, isShared false takes this branch whatever
            // isCanDelete returns.
            if (!isShared || agentSummary.isCanDelete()) {
                composer.startReplaceGroup(738385825);
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getEnd();
                Modifier columnModifier = ComposeJava.padding(modifier, 0.0f, 0.0f, 8, 0.0f);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
                int compoundKey2 = composer.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, columnPolicy, nodeSetter);
                ComposeJava.set(composer, localMap2, nodeSetter2);
                // As for the row, the key hash is written only on insert or when the cached hash
                // differs.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKey2))) {
                    CommonUtils.updateAndApply(compoundKey2, composer, compoundKey2, nodeSetter3);
                }
                ComposeJava.set(composer, materializedColumn, nodeSetter4);
                // The accent colour marks an active delete, and text2 marks an inactive one.
                long deleteColor = canDelete ? accentColor : secondaryColor;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                FontWeight fontWeight = FontWeight.Companion.getNormal();
                composer.startReplaceGroup(1086613019);
                // The semantics are rebuilt when canDelete flips or a different summary instance
                // arrives.
                boolean semanticsChanged = composer.changed(canDelete) | composer.changedInstance(agentSummary);
                Object semantics = composer.rememberedValue();
                if (semanticsChanged || semantics == emptyMarker) {
                    semantics = new DeleteSemanticsDescriptor(canDelete, agentSummary);
                    composer.updateRememberedValue(semantics);
                }
                Function1 semanticsBlock = (Function1) semantics;
                composer.endReplaceGroup();
                // The semantics are built on the base modifier before the click is added. The
                // click is joined later through semanticsModifier.then(modifier).
                Modifier semanticsModifier = SemanticsModifierKt.semantics(modifier, false, semanticsBlock);
                composer.startReplaceGroup(1086617779);
                // With canDelete false, no clickable is added, so the label is drawn but does not
                // react.
                if (canDelete) {
                    composer.startReplaceGroup(1086618633);
                    boolean actionChanged = composer.changedInstance(agentSummary);
                    Object deleteAction = composer.rememberedValue();
                    if (actionChanged || deleteAction == emptyMarker) {
                        deleteAction = new StateUpdater(agentSummary, this.onDelete, 1);
                        composer.updateRememberedValue(deleteAction);
                    }
                    Function0 onDeleteClick = (Function0) deleteAction;
                    composer.endReplaceGroup();
                    modifier = ComposeJava.clickable(modifier, true, null, null, onDeleteClick);
                }
                composer.endReplaceGroup();
                ComposeJava.Text("\u5220\u9664", ComposeJava.padding(semanticsModifier.then(modifier), 8, 6, 0.0f, 2), deleteColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                composer.startReplaceGroup(1086624632);
                // A smaller caption in text2 appears only for agents whose selfCreated is false.
                if (!agentSummary.selfCreated) {
                    long smallFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                    ComposeJava.Text("\u7ba1\u7406\u5458\u5206\u914d", null, palette.text2, smallFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                CommonUtils.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(737500155);
                // The leave label uses the accent colour only when the list is selected.
                long leaveColor = this.isSelected ? accentColor : secondaryColor;
                long fontSize2 = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                FontWeight fontWeight2 = FontWeight.Companion.getNormal();
                Modifier endPadding = ComposeJava.padding(modifier, 0.0f, 0.0f, 8, 0.0f);
                composer.startReplaceGroup(-530383641);
                // The semantics depend only on the summary instance, so they are rebuilt when a
                // different AgentSummary arrives.
                boolean semanticsChanged2 = composer.changedInstance(agentSummary);
                Object semantics2 = composer.rememberedValue();
                if (semanticsChanged2 || semantics2 == emptyMarker) {
                    semantics2 = new AgentSemantics(0, agentSummary);
                    composer.updateRememberedValue(semantics2);
                }
                Function1 semanticsBlock2 = (Function1) semantics2;
                composer.endReplaceGroup();
                Modifier semanticsModifier2 = SemanticsModifierKt.semantics(endPadding, false, semanticsBlock2);
                composer.startReplaceGroup(-530380528);
                // Leave is clickable only when isSelected. Otherwise modifier stays the plain base
                // modifier.
                if (this.isSelected) {
                    composer.startReplaceGroup(-530379767);
                    boolean actionChanged2 = composer.changedInstance(agentSummary);
                    Object leaveAction = composer.rememberedValue();
                    if (actionChanged2 || leaveAction == emptyMarker) {
                        leaveAction = new StateUpdater(agentSummary, this.onLeave, 0);
                        composer.updateRememberedValue(leaveAction);
                    }
                    Function0 onLeaveClick = (Function0) leaveAction;
                    composer.endReplaceGroup();
                    modifier = ComposeJava.clickable(modifier, true, null, null, onLeaveClick);
                }
                composer.endReplaceGroup();
                // The tag combines the prefix with agentId and wraps the semantics joined with the
                // optional click.
                Modifier taggedModifier = CommonUtils.testTagModifier("colleague-leave-", agentId, semanticsModifier2.then(modifier));
                ComposeJava.Text("\u9000\u51fa\u5171\u4eab", ComposeJava.padding(taggedModifier, 8, 6, 0.0f, 6), leaveColor, fontSize2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131024);
                composer.endReplaceGroup();
            }
            // Closes the row node opened before the branches. Each branch must have closed its own
            // groups by this point.
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
