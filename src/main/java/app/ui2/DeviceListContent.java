/*
 * Draws one of three Compose content blocks, picked by variant: a sidebar group header with a
 * routine dropdown inside a lazy list item (0), the device rows of a settings card (1), or a lazy
 * list of routine actions inside a bottom sheet (any other value, set to 2). Each constructor
 * stores its arguments in shared Object fields, and the matching branch of invoke casts them back.
 * The branches build layout nodes directly through the Composer, pairing each startReusableNode
 * with an endNode and each startReplaceGroup with an endReplaceGroup. Click callbacks are cached
 * with rememberedValue and rebuilt only when a value they capture reports a change.
 */
package app.ui2;

import app.model.AgentRoutine;
import app.model.RoutineRowState;
import app.model.SidebarGroup;
import app.model.SidebarSection;
import app.model.WorkspaceDevice;
import app.ui3.EdaPalette;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One composable content lambda serving three layouts. Each constructor fixes variant and stores
 * its arguments in fields whose names do not match what they hold. The casts in invoke must agree with
 * the constructor that set variant, or invoke fails with ClassCastException.
 */
public final class DeviceListContent implements Function3 {
    /**
     * Only the constructors set this, to 0, 1 or 2. Values 0 and 1 match their cases, and every
     * other value takes the default branch.
     */
    public final int variant;
    /**
     * Holds a SidebarSection for variant 0, a List of WorkspaceDevice to draw as rows for variant
     * 1, and an AgentRoutine for variant 2.
     */
    public final Object data;
    /**
     * Holds a MutableState passed on to RoutineMenuContent for variant 0, the Function3 handed to
     * HelperShareList for variant 1, and the RoutineRowState for variant 2.
     */
    public final Object onAction;
    /**
     * Variant 1 draws share controls only when this is true. Variants 0 and 2 pass it on to their
     * nested content.
     */
    public final boolean showActions;
    /**
     * Holds the EdaPalette that supplies every colour for variants 0 and 1, and a Function3 passed
     * on to MessageListContent3 for variant 2.
     */
    public final Object settingsState;
    /**
     * Holds a MutableState of a List of selected group ids for variant 0, a MutableState of the
     * selected device id String for variant 1, and a state passed on unchanged for variant 2.
     */
    public final MutableState selectedId;
    /**
     * Holds the MutableState with the id of the group whose menu is open for variant 0. For
     * variant 1 it is a second List that is only checked for emptiness, and for variant 2 it is a
     * MutableState passed on.
     */
    public final Object expandedId;
    /**
     * Holds a MutableState passed on to the menu for variant 0, the ArrayList handed to
     * HelperShareList with each shareable device for variant 1, and a MutableState passed on for
     * variant 2.
     */
    public final Object pendingState;

    /**
     * Sidebar header constructor. The palette goes into settingsState and the last state goes into
     * onAction, and invoke reads them back in that order.
     */
    public DeviceListContent(SidebarSection section, MutableState mutableState, MutableState mutableState2, boolean showActions, MutableState mutableState3, EdaPalette edaPalette, MutableState mutableState4) {
        this.variant = 0;
        this.data = section;
        this.selectedId = mutableState;
        this.expandedId = mutableState2;
        this.showActions = showActions;
        this.pendingState = mutableState3;
        this.settingsState = edaPalette;
        this.onAction = mutableState4;
    }

    /**
     * Routine sheet constructor. All seven arguments are only passed on, unchanged, to
     * MessageListContent3 when the sheet list is built.
     */
    public DeviceListContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, AgentRoutine routine, RoutineRowState rowState, Function3 function3, boolean showActions) {
        this.variant = 2;
        this.data = routine;
        this.onAction = rowState;
        this.showActions = showActions;
        this.settingsState = function3;
        this.selectedId = mutableState;
        this.expandedId = mutableState2;
        this.pendingState = mutableState3;
    }

    /**
     * Settings card constructor. The first list is walked to draw rows, while the second list only
     * decides whether the empty message appears, so the two lists can differ.
     */
    public DeviceListContent(List list, List list2, EdaPalette edaPalette, boolean showActions, ArrayList arrayList, MutableState mutableState, Function3 function3) {
        this.variant = 1;
        this.data = list;
        this.expandedId = list2;
        this.settingsState = edaPalette;
        this.showActions = showActions;
        this.pendingState = arrayList;
        this.selectedId = mutableState;
        this.onAction = function3;
    }

    /**
     * receiver is the builder scope (a LazyItemScope for variant 0, a ColumnScope otherwise),
     * composerArg is the Composer and changedArg is the boxed change mask. Every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    // Sidebar group header with its expandable routine menu
                    LazyItemScope itemScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    // Fails at once when the item scope is null, before anything is emitted.
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // The body is skipped through composer.skipToGroupEnd() only when the low two bits of the
                    // changed mask equal 16 and composer.getSkipping() is true. Otherwise the whole header
                    // is emitted.
                    if ((intValue & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // A full-width box, padded 20 horizontally and 10 vertically, holds both
                        // the header and its dropdown, so the menu is placed relative to this box.
                        Modifier paddedModifier = ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 20, 10);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The key hash, composition locals and materialized modifier are read
                        // before the node is started, because they are written into that node
                        // below.
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // A new layout node is created while inserting (first composition) and the
                        // existing one is reused on recomposition. The setters that follow apply
                        // in both cases.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value, so unchanged recompositions skip the update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                            CommonUtils.updateAndApply(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                        }
                        ComposeJava.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        SidebarSection section = (SidebarSection) this.data;
                        SidebarGroup sidebarGroup = section.group;
                        String name = sidebarGroup.name;
                        // The count shown in the header is the number of keys in the section.
                        int size = section.keys.size();
                        MutableState mutableState = this.selectedId;
                        // The header is drawn as selected when this group's id appears in the
                        // selected-ids list.
                        boolean selected = ((List) mutableState.getValue()).contains(sidebarGroup.id);
                        String groupId = sidebarGroup.id;
                        // The test tag is built from the group id, for example id "work" gives
                        // "sidebar-group-work".
                        Modifier headerModifier = TestTagKt.testTag(modifierCompanion, "sidebar-group-".concat(groupId));
                        composer.startReplaceGroup(-188566849);
                        // The selection toggle is rebuilt when the selection state object or the
                        // section instance changes. Otherwise the cached SelectionToggle is
                        // reused, so the header gets the same callback instance.
                        boolean selectionChanged = composer.changed(mutableState) | composer.changedInstance(section);
                        Object toggleSelection = composer.rememberedValue();
                        if (selectionChanged || toggleSelection == Composer.Companion.getEmpty()) {
                            toggleSelection = new SelectionToggle(section, mutableState, 0);
                            composer.updateRememberedValue(toggleSelection);
                        }
                        Function0 onToggleSelection = (Function0) toggleSelection;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-188560942);
                        // Only a new section rebuilds the expand toggle. A different expandedId
                        // state object alone does not rebuild it.
                        boolean sectionChanged = composer.changedInstance(section);
                        MutableState mutableState2 = (MutableState) this.expandedId;
                        Object toggleExpanded = composer.rememberedValue();
                        if (sectionChanged || toggleExpanded == Composer.Companion.getEmpty()) {
                            toggleExpanded = new SelectionToggle(section, mutableState2, 1);
                            composer.updateRememberedValue(toggleExpanded);
                        }
                        Function0 onToggleExpanded = (Function0) toggleExpanded;
                        composer.endReplaceGroup();
                        AgentScreens.drawSidebarGroupHeader(name, size, selected, headerModifier, groupId, onToggleSelection, onToggleExpanded, composer, 0, 0);
                        // The menu is open only while the expanded state holds exactly this
                        // group's id, so one stored id opens the menu of the group or groups that
                        // share it.
                        boolean expanded = Intrinsics.areEqual((String) mutableState2.getValue(), groupId);
                        composer.startReplaceGroup(-188557082);
                        // The dismiss callback is created only when the slot is empty and is never
                        // rebuilt afterwards, even if the expanded state object changes.
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == Composer.Companion.getEmpty()) {
                            dismiss = new StateUpdateAction(mutableState2, 1);
                            composer.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        composer.endReplaceGroup();
                        boolean showActions = this.showActions;
                        MutableState mutableState3 = (MutableState) this.pendingState;
                        EdaPalette edaPalette = (EdaPalette) this.settingsState;
                        MutableState mutableState4 = (MutableState) this.onAction;
                        // The menu items come from RoutineMenuContent, wrapped with
                        // rememberComposableLambda so the content lambda keeps its identity across
                        // recompositions.
                        ComposeJava.DropdownMenu(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1838402675, true, new RoutineMenuContent(section, showActions, mutableState2, mutableState3, edaPalette, mutableState4), composer, 0), composer, 48, 48, 2044);
                        // This closes the box started above. It comes after the dropdown so that
                        // the header and the menu are both children of the box.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Device rows of the settings card
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composer2 = (Composer) composerArg;
                    int intValue2 = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SettingsCard");
                    // Inverse of the skip test: rows are drawn unless the low two bits equal 16
                    // and composer2.getSkipping() is true.
                    if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                        // All device rows sit inside one replace group, so the number of rows can
                        // change between recompositions.
                        composer2.startReplaceGroup(455866162);
                        Iterator it = ((List) this.data).iterator();
                        // index counts the rows drawn so far and is used only to decide where
                        // dividers go.
                        int index = 0;
                        EdaPalette edaPalette2;
                        Modifier modifierCompanion2;
                        while (true) {
                            boolean hasNext = it.hasNext();
                            // Both values are assigned before the exit check, so they are also set
                            // after the loop ends, where the empty message uses them even when the
                            // list has no rows.
                            modifierCompanion2 = Modifier.Companion;
                            edaPalette2 = (EdaPalette) this.settingsState;
                            if (!hasNext) {
                                break;
                            }
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index can only become negative by overflowing past
                            // Integer.MAX_VALUE. throwIndexOverflow throws in that case, so the
                            // throw null line is never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            WorkspaceDevice workspaceDevice = (WorkspaceDevice) next;
                            composer2.startReplaceGroup(455865929);
                            // Dividers go only between rows. With three devices, rows 1 and 2 each
                            // get a divider above them and row 0 gets none.
                            if (index > 0) {
                                CallScreenKt.SettingsDivider(0, composer2);
                            }
                            composer2.endReplaceGroup();
                            // Each row is full width, padded 18 horizontally and 13 vertically,
                            // and tagged "settings-device-" followed by the device id.
                            Modifier rowModifier = TestTagKt.testTag(ComposeJava.paddingHV(SizeKt.fillMaxWidth(modifierCompanion2, 1.0f), 18, 13), "settings-device-".concat(workspaceDevice.deviceId));
                            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                            // The row centres its children vertically and packs them from the
                            // start.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 48);
                            int rowKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory2);
                            } else {
                                composer2.useNode();
                            }
                            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposeJava.set(composer2, rowPolicy, policySetter);
                            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeJava.set(composer2, rowLocalMap, localMapSetter);
                            Function2 keyHashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                CommonUtils.updateAndApply(rowKeyHash, composer2, rowKeyHash, keyHashSetter2);
                            }
                            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                            ComposeJava.set(composer2, rowMaterialized, modifierSetter);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // The mobile flag is passed on to StatusDot. The dot colour is the
                            // palette's ok colour for devices that can be remote controlled, and
                            // text2 for all others.
                            boolean mobile = workspaceDevice.isMobile();
                            long dotColor;
                            if (workspaceDevice.isRemoteControllable()) {
                                dotColor = edaPalette2.ok;
                            } else {
                                dotColor = edaPalette2.text2;
                            }
                            SettingsKt.StatusDot(mobile, dotColor, composer2, 384);
                            SpacerKt.Spacer(ComposeJava.width(modifierCompanion2, 14), composer2, 0);
                            // With weight 1 and fill true, the text column takes all the width
                            // left after the dot and the 14-wide spacer.
                            Modifier columnModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                            int columnKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer2, columnModifier);
                            // The nested column and title row reuse the row's node factory and
                            // setters, each with its own key hash, locals and modifier.
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory2);
                            } else {
                                composer2.useNode();
                            }
                            ComposeJava.set(composer2, columnPolicy, policySetter);
                            ComposeJava.set(composer2, columnLocalMap, localMapSetter);
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                                CommonUtils.updateAndApply(columnKeyHash, composer2, columnKeyHash, keyHashSetter2);
                            }
                            ComposeJava.set(composer2, columnMaterialized, modifierSetter);
                            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 48);
                            int titleKeyHash = composer2.getCompoundKeyHash();
                            CompositionLocalMap titleLocalMap = composer2.getCurrentCompositionLocalMap();
                            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer2, modifierCompanion2);
                            composer2.startReusableNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(nodeFactory2);
                            } else {
                                composer2.useNode();
                            }
                            ComposeJava.set(composer2, titlePolicy, policySetter);
                            ComposeJava.set(composer2, titleLocalMap, localMapSetter);
                            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(titleKeyHash))) {
                                CommonUtils.updateAndApply(titleKeyHash, composer2, titleKeyHash, keyHashSetter2);
                            }
                            ComposeJava.set(composer2, titleMaterialized, modifierSetter);
                            String displayName = workspaceDevice.displayName();
                            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(17);
                            long titleColor = edaPalette2.text;
                            // The name gets weight 1 with fill false, so it can shrink to leave
                            // room for the badge that may follow it.
                            ComposeJava.Text(displayName, rowScope.weight(Modifier.Companion, 1.0f, false), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 3072, 3120, 120816);
                            composer2.startReplaceGroup(533252589);
                            // Only a device with isCurrent set gets the short badge, placed after
                            // a 6-wide spacer, at 12 sp in the text2 colour.
                            if (workspaceDevice.isCurrent) {
                                SpacerKt.Spacer(ComposeJava.width(modifierCompanion2, 6), composer2, 0);
                                long badgeSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                                ComposeJava.Text("这台", null, edaPalette2.text2, badgeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                            }
                            composer2.endReplaceGroup();
                            // This closes the title row. The status line below belongs to the
                            // column, not to the title row.
                            composer2.endNode();
                            String statusText;
                            // Mobile devices show the platform label, " · ", and one of two fixed
                            // words chosen by online. Other devices use statusLabel, which is
                            // given the current time and the system zone, so its text can change
                            // from one recomposition to the next.
                            if (workspaceDevice.isMobile()) {
                                statusText = CommonUtils.concatThree(workspaceDevice.platformLabel(), " · ", workspaceDevice.online ? "在线" : "离线");
                            } else {
                                statusText = CommonUtils.concatThree(workspaceDevice.platformLabel(), " · ", workspaceDevice.statusLabel(System.currentTimeMillis(), ZoneId.systemDefault()));
                            }
                            long statusSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                            ComposeJava.Text(statusText, ComposeJava.padding(modifierCompanion2, 0.0f, 3, 0.0f, 0.0f), edaPalette2.text2, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 3120, 3072, 122864);
                            // The nodes close from the inside out: first the column, then the
                            // device row.
                            composer2.endNode();
                            composer2.endNode();
                            composer2.startReplaceGroup(455910908);
                            // Share actions only for other native clients, not this Android device
                            if (this.showActions && workspaceDevice.isNativeClient()) {
                                String deviceId = workspaceDevice.deviceId;
                                // The prefix test is case sensitive. A device id that starts with
                                // "local-android-" gets no share controls, even when it counts as
                                // a native client.
                                if (!StringsKt.startsWith(deviceId, "local-android-", false)) {
                                    State mutableState5 = this.selectedId;
                                    // The device is selected when the selected-id state holds
                                    // exactly this device's id.
                                    boolean isSelected = Intrinsics.areEqual((String) mutableState5.getValue(), deviceId);
                                    composer2.startReplaceGroup(928143158);
                                    // ConditionalAction keeps isSelected as a plain value, so the
                                    // callback must be rebuilt whenever isSelected, the state
                                    // object or the device changes. Otherwise a cached callback
                                    // would act on an old selection.
                                    boolean selectionChanged2 = composer2.changed(mutableState5) | composer2.changed(isSelected) | composer2.changedInstance(workspaceDevice);
                                    Object toggle = composer2.rememberedValue();
                                    if (selectionChanged2 || toggle == Composer.Companion.getEmpty()) {
                                        toggle = new ConditionalAction(2, workspaceDevice, mutableState5, isSelected);
                                        composer2.updateRememberedValue(toggle);
                                    }
                                    Function0 onToggle = (Function0) toggle;
                                    composer2.endReplaceGroup();
                                    // Every shareable device receives the same pendingState
                                    // ArrayList and the same onAction callback.
                                    AgentScreens.HelperShareList(workspaceDevice, (ArrayList) this.pendingState, isSelected, onToggle, (Function3) this.onAction, composer2, 0);
                                }
                            }
                            composer2.endReplaceGroup();
                            index = nextIndex;
                        }
                        composer2.endReplaceGroup();
                        // Whether the empty message appears depends on the second list, not on the
                        // rows list. If the second list is empty, a divider and the message appear
                        // below any rows already drawn.
                        if (((List) this.expandedId).isEmpty()) {
                            CallScreenKt.SettingsDivider(0, composer2);
                            long emptySize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                            long emptyColor = edaPalette2.text2;
                            // The message is padded 18 on every side and uses the text2 colour at
                            // 15 sp.
                            ComposeJava.Text("这个账号现在没有电脑登录着。在另一台电脑上打开 DOU 就会出现在这里。", ComposeJava.paddingAll(modifierCompanion2, 18), emptyColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3126, 0, 131056);
                        }
                    } else {
                        // When the skip test passes, no rows are emitted and the existing group is
                        // kept as it is.
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Routine actions list inside the bottom sheet
                    ColumnScope sheetScope = (ColumnScope) receiver;
                    Composer composer3 = (Composer) composerArg;
                    int intValue3 = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                    if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // The list fills the width and carries the "routine-actions" test tag.
                        Modifier listModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), "routine-actions");
                        float padding = 20;
                        // The list has 20 of padding on every side, and its items are spaced 8
                        // apart.
                        PaddingValues contentPadding = ComposeJava.PaddingValues(padding, padding, padding, padding);
                        Arrangement.HorizontalOrVertical spacing = ComposeJava.spacedBy(8);
                        composer3.startReplaceGroup(499427205);
                        boolean routineChanged = composer3.changedInstance((AgentRoutine) this.data);
                        RoutineRowState routineRowState = (RoutineRowState) this.onAction;
                        // Any change among the seven captured values rebuilds the list content.
                        // Each of them is passed into MessageListContent3, and leaving one out
                        // here would leave a stale lambda in place.
                        boolean changed = routineChanged | composer3.changedInstance(routineRowState) | composer3.changed(this.showActions) | composer3.changed((Function3) this.settingsState) | composer3.changed(this.selectedId) | composer3.changed((MutableState) this.expandedId) | composer3.changed((MutableState) this.pendingState);
                        Object content = composer3.rememberedValue();
                        if (changed || content == Composer.Companion.getEmpty()) {
                            content = new MessageListContent3(this.selectedId, (MutableState) this.expandedId, (MutableState) this.pendingState, (AgentRoutine) this.data, routineRowState, (Function3) this.settingsState, this.showActions);
                            composer3.updateRememberedValue(content);
                        }
                        Function1 listContent = (Function1) content;
                        composer3.endReplaceGroup();
                        // The cached content lambda builds the items of the LazyColumn.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, listContent, composer3, 24966, 234);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
