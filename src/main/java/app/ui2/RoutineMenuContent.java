/*
 * Supplies composable content for one of two hosts, chosen by the constructor. One is the body of
 * a sidebar section's dropdown menu: two items whose click handlers are remembered per section.
 * The other is the body of a routine card: a clickable row holding name, schedule, status and
 * error texts beside an enable switch. invoke unpacks the column scope, composer and flag word,
 * then dispatches on mode. The Object-typed fields item and onRun hold different types per mode,
 * and each branch casts them to what its own constructor stored.
 */
package app.ui2;

import app.model.AgentRoutine;
import app.model.Operation;
import app.model.RoutinePending;
import app.model.RoutineRowState;
import app.model.SidebarSection;
import app.ui1.TagComposable;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RoutineMenuContent implements Function3 {
    /**
     * Fixed by the constructor: 0 for menu items, 1 for the card. invoke treats every value other
     * than 0 as the card.
     */
    public final int mode;
    /**
     * A SidebarSection in mode 0 and a RoutineRowState in mode 1.
     */
    public final Object item;
    public final MutableState editing;
    public final MutableState deleting;
    public final boolean enabled;
    /**
     * In mode 0 this is an EdaPalette, used for the second item's text. In mode 1 it is a
     * Function3, captured by the switch's change handler.
     */
    public final Object onRun;
    public final MutableState state;

    // 0: dropdown menu items of a sidebar section
    // 1: card row of a routine

    public RoutineMenuContent(SidebarSection chatItem, boolean switcherEnabled, MutableState arrowIcon, MutableState showConfirmDialog, EdaPalette palette, MutableState dismissRequest) {
        this.mode = 0;
        this.item = chatItem;
        this.enabled = switcherEnabled;
        this.state = arrowIcon;
        this.editing = showConfirmDialog;
        this.onRun = palette;
        this.deleting = dismissRequest;
    }

    /**
     * Mode 1 keeps the selected index, both dialog states and the row state for the click handler,
     * plus the Function3 for the switch.
     */
    public RoutineMenuContent(MutableState selectedIndex, RoutineRowState item, MutableState editing, MutableState deleting, boolean showAnim, Function3 eleItemId) {
        this.mode = 1;
        this.state = selectedIndex;
        this.item = item;
        this.editing = editing;
        this.deleting = deleting;
        this.enabled = showAnim;
        this.onRun = eleItemId;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope receiver = (ColumnScope) o;
        Composer composer = (Composer) o1;
        // The flag word arrives boxed as a Number and is unboxed once here.
        int flags = ((Number) o2).intValue();
        if (this.mode == 0) {
            return invoke$0(receiver, composer, flags);
        }
        return invoke$1(receiver, composer, flags);
    }

    private Object invoke$0(ColumnScope receiver, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(receiver, "$this$DropdownMenu");
        // The body is skipped only when flags & 17 equals 16 and composer.getSkipping() is true. Every other
        // flag combination draws.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The first item's text comes from a shared cached lambda, while the second is built
            // and remembered per composition below.
            ComposableLambdaImpl firstText = ComposableLambdaCache.switcherLambda1;
            composer.startReplaceGroup(-1891908752);
            SidebarSection section = (SidebarSection) this.item;
            // The first handler is rebuilt only when the section instance changes or nothing is
            // cached yet. A change to state or editing alone keeps the cached ChatItem.
            boolean invalid = composer.changedInstance(section);
            Object firstClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState state = this.state;
            if (invalid || firstClick == empty) {
                // Apart from the state they receive (editing or deleting), the two handlers differ
                // only in the trailing 0 or 1 passed to ChatItem.
                firstClick = new ChatItem(section, state, this.editing, 0);
                composer.updateRememberedValue(firstClick);
            }
            Function0 onFirstClick = (Function0) firstClick;
            composer.endReplaceGroup();
            // Both items pass this.enabled in the enabled position, so one flag turns both entries
            // on or off together.
            AndroidMenu_androidKt.DropdownMenuItem((Function2) firstText, onFirstClick, null, null, null, this.enabled, null, null, null, composer, 6, 476);
            // The fixed key lets rememberComposableLambda keep the same lambda object across
            // recompositions while it wraps ChatActionsContent with the current palette.
            ComposableLambdaImpl secondText = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-328236788, true, new ChatActionsContent((EdaPalette) this.onRun, 19), composer, 0);
            composer.startReplaceGroup(-1891902043);
            // Same cache check as the first item, under its own group key so the two remembered
            // values do not collide.
            boolean invalid2 = composer.changedInstance(section);
            Object secondClick = composer.rememberedValue();
            if (invalid2 || secondClick == empty) {
                secondClick = new ChatItem(section, state, this.deleting, 1);
                composer.updateRememberedValue(secondClick);
            }
            Function0 onSecondClick = (Function0) secondClick;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem((Function2) secondText, onSecondClick, null, null, null, this.enabled, null, null, null, composer, 6, 476);
        }
        return Unit.INSTANCE;
    }

    private Object invoke$1(ColumnScope receiver, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(receiver, "$this$Card");
        // Same skip rule as the menu body: only flags with bit 4 set and bit 0 clear, such as 16,
        // may skip, and only while the composer is skipping.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1657816888);
            MutableState selectedIndex = this.state;
            // The checks are combined with a non-short-circuit OR, so the composer records every
            // input. A change to any of the four rebuilds the handler.
            boolean invalid = composer.changed(selectedIndex);
            RoutineRowState item = (RoutineRowState) this.item;
            boolean invalid2 = invalid | composer.changedInstance(item);
            MutableState editing = this.editing;
            boolean invalid3 = invalid2 | composer.changed(editing);
            MutableState deleting = this.deleting;
            boolean invalid4 = invalid3 | composer.changed(deleting);
            Object clickAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid4 || clickAction == empty) {
                // The same LoadStateAction is passed twice to combinedClickable below.
                clickAction = new LoadStateAction(item, selectedIndex, editing, deleting);
                composer.updateRememberedValue(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifier chain is built inside out: fillMaxWidth first, then heightIn,
            // combinedClickable and paddingAll, with onClick in both handler positions.
            Modifier padding = ComposeJava.paddingAll(ComposeJava.combinedClickable(ComposeJava.heightIn(SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), 64, Float.NaN), true, null, null, null, onClick, null, onClick), 16);

            // Row node
            Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
            // The row aligns children to the top and starts them at the leading edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padding);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The row and column nodes use the same sequence: create when composer.getInserting() is true and
            // reuse otherwise, then set policy, local map, key hash and modifier. The key hash is
            // written only on insert or when the stored value differs.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rowLocalMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                CommonUtils.updateAndApply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rowModifier, setModifier);

            // Column node with the texts
            Modifier weight = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                CommonUtils.updateAndApply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, columnModifier, setModifier);
            AgentRoutine routine = item.routine;
            // The title uses the theme's titleMedium style and carries a test tag built from the
            // routine id. For example, id a1 gives routine-name-a1.
            TextStyle titleStyle = composer.consume(TypographyKt.getLocalTypography()).getTitleMedium();
            ComposeJava.Text(routine.name, TestTagKt.testTag(modifierCompanion, "routine-name-".concat(routine.id)), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55292);
            // An enabled routine shows scheduleText, or "自定义时间" when StringsKt.isBlank is true for that
            // text. A disabled routine always shows "已暂停".
            ComposeJava.Text(routine.enabled ? !StringsKt.isBlank(routine.scheduleText) ? routine.scheduleText : "自定义时间" : "已暂停", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The running notice sits in its own replace group, so it can appear or vanish without
            // shifting the slots of the texts after it.
            composer.startReplaceGroup(-339685696);
            if (routine.running) {
                ComposeJava.Text("正在运行（受理不代表执行成功）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.endReplaceGroup();
            RoutinePending pending = item.pending;
            // A pending RUN operation shows one status text, any other pending operation shows a
            // different one, and no pending operation shows none. Each branch opens a group with
            // its own key. The two non-RUN cases share the endReplaceGroup after them, so starts
            // and ends stay balanced.
            if ((pending != null ? pending.operation : null) == Operation.RUN) {
                composer.startReplaceGroup(-339681029);
                ComposeJava.Text("运行中…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.endReplaceGroup();
            } else {
                if (pending != null) {
                    composer.startReplaceGroup(-339678212);
                    ComposeJava.Text("正在处理…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.startReplaceGroup(-1940077485);
                }
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-339675928);
            String err = item.error;
            if (err != null) {
                // The error text takes the error color from the current color scheme. A null error
                // draws nothing.
                ComposeJava.Text(err, null, ComposeJava.getError(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            // Closes the column node; the next endNode closes the row.
            composer.endNode();

            // The switch is disabled while an operation is pending
            boolean actionsEnabled = this.enabled && pending == null;
            Modifier switchModifier = TestTagKt.testTag(modifierCompanion, "routine-switch-".concat(routine.id));
            composer.startReplaceGroup(-2030245622);
            Function3 onRun = (Function3) this.onRun;
            // The change handler is rebuilt when the Function3 or the row state instance changes.
            // It wraps both, together with the constant 4, in a TagComposable.
            boolean invalid5 = composer.changed(onRun) | composer.changedInstance(item);
            Object checkedAction = composer.rememberedValue();
            if (invalid5 || checkedAction == empty) {
                checkedAction = new TagComposable(onRun, 4, item);
                composer.updateRememberedValue(checkedAction);
            }
            Function1 onCheckedChange = (Function1) checkedAction;
            composer.endReplaceGroup();
            // The switch shows routine.enabled and reports changes through the remembered handler.
            // It accepts input only while actionsEnabled is true.
            SwitchKt.Switch(routine.enabled, onCheckedChange, switchModifier, null, actionsEnabled, null, null, composer, 0, 104);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
