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

/**
 * One composable content lambda serving three layouts. Each constructor fixes variant and stores
 * its arguments in fields whose names do not match what they hold. The casts in f must agree with
 * the constructor that set variant, or f fails with ClassCastException.
 */
public final class DeviceListContent implements z2.f_2 {
    public final int variant;
    public final Object data;
    public final Object onAction;
    public final boolean showActions;
    public final Object settingsState;
    public final O.c0_2 selectedId;
    public final Object expandedId;
    public final Object pendingState;

    /**
     * Variant 0, the sidebar group. data is the section, selectedId holds a List of group ids,
     * expandedId holds a single group id, settingsState is the palette, and onAction and
     * pendingState are further states.
     */
    public DeviceListContent(SidebarSection section, O.c0_2 mutableState, O.c0_2 mutableState2, boolean showActions, O.c0_2 mutableState3, EdaPalette edaPalette, O.c0_2 mutableState4) {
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
     * Variant 2, the routine sheet. data is the routine, onAction the row state, settingsState a
     * three-argument callback, and the three states are passed through unchanged.
     */
    public DeviceListContent(O.c0_2 mutableState, O.c0_2 mutableState2, O.c0_2 mutableState3, AgentRoutine routine, RoutineRowState rowState, z2.f_2 function3, boolean showActions) {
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
     * Variant 1, the device card. data is the list of rows, expandedId is a second list that only
     * drives the empty hint, pendingState is an ArrayList, selectedId holds a single device id,
     * and onAction is a callback.
     */
    public DeviceListContent(List list, List list2, EdaPalette edaPalette, boolean showActions, ArrayList arrayList, O.c0_2 mutableState, z2.f_2 function3) {
        this.variant = 1;
        this.data = list;
        this.expandedId = list2;
        this.settingsState = edaPalette;
        this.showActions = showActions;
        this.pendingState = arrayList;
        this.selectedId = mutableState;
        this.onAction = function3;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        // Any variant other than 0 or 1 falls to the routine sheet branch.
        switch (this.variant) {
            case 0:
                {
                    // Sidebar group header with its expandable routine menu
                    v.c_2 itemScope = (v.c_2) receiver;
                    O.q_2 composer = (O.q_2) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    A2.k_2.e(itemScope, "$this$item");
                    // The body is skipped through composer.R() only when the low two bits of the
                    // changed mask equal 16 and composer.C() is true. Otherwise the whole header
                    // is emitted.
                    if ((intValue & 17) == 16 && composer.C()) {
                        composer.R();
                    } else {
                        a0.n_2 modifierCompanion = a0.n_2.a;
                        a0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f), 20, 10);
                        x0.H boxPolicy = u.q_2.e(a0.b_2.d, false);
                        int compositeKeyHash = composer.P_3;
                        O.n0_2 localMap = composer.m();
                        a0.q_2 materializedModifier = a0.a_2.d(composer, paddedModifier);
                        z0.k_2.c.getClass();
                        z0.i_2 nodeFactory = z0.j_2.b;
                        composer.b0();
                        // Both paths, creating a node from nodeFactory or reusing one, must be
                        // followed by the same setters below, in this order.
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        O.d_2.Z(composer, boxPolicy, z0.j_2.f);
                        O.d_2.Z(composer, localMap, z0.j_2.e);
                        z0.h_2 keyHashSetter = z0.j_2.g;
                        // The key hash is written on the creating path, or when the stored value
                        // differs from compositeKeyHash.
                        if (composer.O_3 || !A2.k_2.a(composer.N(), Integer.valueOf(compositeKeyHash))) {
                            ComposerInserter.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                        }
                        O.d_2.Z(composer, materializedModifier, z0.j_2.d);
                        SidebarSection section = (SidebarSection) this.data;
                        SidebarGroup sidebarGroup = section.group;
                        String name = sidebarGroup.name;
                        int size = section.keys.size();
                        O.c0_2 mutableState = this.selectedId;
                        // Here selectedId must hold a List of group ids. In variant 1 the same
                        // field holds a single String.
                        boolean selected = ((List) mutableState.getValue()).contains(sidebarGroup.id);
                        String groupId = sidebarGroup.id;
                        // Tag is built from the group id, e.g. id "g1" gives "sidebar-group-g1".
                        a0.q_2 headerModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "sidebar-group-".concat(groupId));
                        composer.X(-188566849);
                        // Non-short-circuit | so both change checks always run. The cached toggle
                        // is rebuilt only when the state or the section changes, so it keeps the
                        // section it was built with.
                        boolean selectionChanged = composer.f(mutableState) | composer.h(section);
                        Object toggleSelection = composer.N();
                        if (selectionChanged || toggleSelection == O.m_2.a) {
                            toggleSelection = new SelectionToggle(section, mutableState, 0);
                            composer.h0(toggleSelection);
                        }
                        z2.a_2 onToggleSelection = (z2.a_2) toggleSelection;
                        composer.q(false);
                        composer.X(-188560942);
                        boolean sectionChanged = composer.h(section);
                        O.c0_2 mutableState2 = (O.c0_2) this.expandedId;
                        Object toggleExpanded = composer.N();
                        // The expand toggle is keyed on the section only. A different expandedId
                        // state passed later is not picked up while the section stays equal.
                        if (sectionChanged || toggleExpanded == O.m_2.a) {
                            toggleExpanded = new SelectionToggle(section, mutableState2, 1);
                            composer.h0(toggleExpanded);
                        }
                        z2.a_2 onToggleExpanded = (z2.a_2) toggleExpanded;
                        composer.q(false);
                        AgentScreens.drawSidebarGroupHeader(name, size, selected, headerModifier, groupId, onToggleSelection, onToggleExpanded, composer, 0, 0);
                        // expandedId holds one id, so at most one group's menu is open at a time.
                        boolean expanded = A2.k_2.a((String) mutableState2.getValue(), groupId);
                        composer.X(-188557082);
                        Object dismiss = composer.N();
                        // Built once on the first pass and never rebuilt. It keeps the state
                        // object captured then.
                        if (dismiss == O.m_2.a) {
                            dismiss = new StateUpdateAction(mutableState2, 1);
                            composer.h0(dismiss);
                        }
                        z2.a_2 onDismiss = (z2.a_2) dismiss;
                        composer.q(false);
                        boolean showActions = this.showActions;
                        O.c0_2 mutableState3 = (O.c0_2) this.pendingState;
                        EdaPalette edaPalette = (EdaPalette) this.settingsState;
                        O.c0_2 mutableState4 = (O.c0_2) this.onAction;
                        // Menu visibility follows expanded. Dismissing goes through onDismiss, and
                        // the content gets the section, showActions, the palette and three states.
                        K.o_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, W.f_2.b(1838402675, new RoutineMenuContent(section, showActions, mutableState2, mutableState3, edaPalette, mutableState4), composer), composer, 48, 48, 2044);
                        composer.q(true);
                    }
                    return m2.z_2.a;
                }
            case 1:
                {
                    // Device rows of the settings card
                    u.z_2 columnScope = (u.z_2) receiver;
                    O.q_2 composer2 = (O.q_2) composerArg;
                    int intValue2 = ((Number) changedArg).intValue();
                    A2.k_2.e(columnScope, "$this$SettingsCard");
                    // Inverse of the skip test: rows are drawn unless the low two bits equal 16
                    // and composer2.C() is true.
                    if ((intValue2 & 17) != 16 || !composer2.C()) {
                        composer2.X(455866162);
                        Iterator it = ((List) this.data).iterator();
                        int index = 0;
                        EdaPalette edaPalette2;
                        a0.n_2 modifierCompanion2;
                        while (true) {
                            boolean hasNext = it.hasNext();
                            // Assigned before the exit check so both are set after the loop, where
                            // the empty hint uses them.
                            modifierCompanion2 = a0.n_2.a;
                            edaPalette2 = (EdaPalette) this.settingsState;
                            if (!hasNext) {
                                break;
                            }
                            Object next = it.next();
                            int nextIndex = index + 1;
                            // index turns negative only after more than Integer.MAX_VALUE rows.
                            // That case ends in the throw.
                            if (index < 0) {
                                n2.p_2.I();
                                throw null;
                            }
                            WorkspaceDevice workspaceDevice = (WorkspaceDevice) next;
                            composer2.X(455865929);
                            // A divider goes before every row but the first, e.g. three devices
                            // give two dividers.
                            if (index > 0) {
                                CallScreenKt.SectionDivider(0, composer2);
                            }
                            composer2.q(false);
                            a0.q_2 rowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 1.0f), 18, 13), "settings-device-".concat(workspaceDevice.deviceId));
                            a0.h_2 verticalAlignment = a0.b_2.n;
                            u.d_2 horizontalArrangement = u.l_2.a;
                            u.i0_2 rowPolicy = u.h0_2.b(horizontalArrangement, verticalAlignment, composer2, 48);
                            int rowKeyHash = composer2.P_3;
                            O.n0_2 rowLocalMap = composer2.m();
                            a0.q_2 rowMaterialized = a0.a_2.d(composer2, rowModifier);
                            z0.k_2.c.getClass();
                            z0.i_2 nodeFactory2 = z0.j_2.b;
                            composer2.b0();
                            if (composer2.O_3) {
                                composer2.l(nodeFactory2);
                            } else {
                                composer2.k0();
                            }
                            z0.h_2 policySetter = z0.j_2.f;
                            O.d_2.Z(composer2, rowPolicy, policySetter);
                            z0.h_2 localMapSetter = z0.j_2.e;
                            O.d_2.Z(composer2, rowLocalMap, localMapSetter);
                            z0.h_2 keyHashSetter2 = z0.j_2.g;
                            if (composer2.O_3 || !A2.k_2.a(composer2.N(), Integer.valueOf(rowKeyHash))) {
                                ComposerInserter.updateCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, keyHashSetter2);
                            }
                            z0.h_2 modifierSetter = z0.j_2.d;
                            O.d_2.Z(composer2, rowMaterialized, modifierSetter);
                            u.k0_2 rowScope = u.k0_2.a_3;
                            boolean mobile = workspaceDevice.isMobile();
                            long dotColor;
                            // Remote-controllable devices get the ok colour for their dot. All
                            // others get text2.
                            if (workspaceDevice.isRemoteControllable()) {
                                dotColor = edaPalette2.ok;
                            } else {
                                dotColor = edaPalette2.text2;
                            }
                            CallScreenKt.StatusDot(mobile, dotColor, composer2, 384);
                            u.e_2.b(composer2, androidx.compose.foundation.layout.c_2.q(modifierCompanion2, 14));
                            a0.q_2 columnModifier = u.j0_2.a();
                            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer2, 0);
                            int columnKeyHash = composer2.P_3;
                            O.n0_2 columnLocalMap = composer2.m();
                            a0.q_2 columnMaterialized = a0.a_2.d(composer2, columnModifier);
                            composer2.b0();
                            if (composer2.O_3) {
                                composer2.l(nodeFactory2);
                            } else {
                                composer2.k0();
                            }
                            O.d_2.Z(composer2, columnPolicy, policySetter);
                            O.d_2.Z(composer2, columnLocalMap, localMapSetter);
                            if (composer2.O_3 || !A2.k_2.a(composer2.N(), Integer.valueOf(columnKeyHash))) {
                                ComposerInserter.updateCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, keyHashSetter2);
                            }
                            O.d_2.Z(composer2, columnMaterialized, modifierSetter);
                            u.i0_2 titlePolicy = u.h0_2.b(horizontalArrangement, verticalAlignment, composer2, 48);
                            int titleKeyHash = composer2.P_3;
                            O.n0_2 titleLocalMap = composer2.m();
                            a0.q_2 titleMaterialized = a0.a_2.d(composer2, modifierCompanion2);
                            composer2.b0();
                            if (composer2.O_3) {
                                composer2.l(nodeFactory2);
                            } else {
                                composer2.k0();
                            }
                            O.d_2.Z(composer2, titlePolicy, policySetter);
                            O.d_2.Z(composer2, titleLocalMap, localMapSetter);
                            if (composer2.O_3 || !A2.k_2.a(composer2.N(), Integer.valueOf(titleKeyHash))) {
                                ComposerInserter.updateCompositeKeyHash(titleKeyHash, composer2, titleKeyHash, keyHashSetter2);
                            }
                            O.d_2.Z(composer2, titleMaterialized, modifierSetter);
                            String displayName = workspaceDevice.displayName();
                            long titleSize = C2.a_2.y(17);
                            long titleColor = edaPalette2.text;
                            K.k2_2.b(displayName, rowScope.b(false), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 3072, 3120, 120816);
                            composer2.X(533252589);
                            // The small badge appears only on the row for the current device.
                            if (workspaceDevice.isCurrent) {
                                u.e_2.b(composer2, androidx.compose.foundation.layout.c_2.q(modifierCompanion2, 6));
                                long badgeSize = C2.a_2.y(12);
                                K.k2_2.b("这台", null, edaPalette2.text2, badgeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                            }
                            composer2.q(false);
                            composer2.q(true);
                            String statusText;
                            // Mobile rows show an online or offline word. Others use statusLabel
                            // with the clock and system zone read at composition, so that text
                            // changes only when this content recomposes.
                            if (workspaceDevice.isMobile()) {
                                statusText = ComposerInserter.concat(workspaceDevice.platformLabel(), " · ", workspaceDevice.online ? "在线" : "离线");
                            } else {
                                statusText = ComposerInserter.concat(workspaceDevice.platformLabel(), " · ", workspaceDevice.statusLabel(System.currentTimeMillis(), ZoneId.systemDefault()));
                            }
                            long statusSize = C2.a_2.y(15);
                            K.k2_2.b(statusText, androidx.compose.foundation.layout.a_2.m(modifierCompanion2, 0.0f, 3, 0.0f, 0.0f, 13), edaPalette2.text2, statusSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, 3120, 3072, 122864);
                            composer2.q(true);
                            composer2.q(true);
                            composer2.X(455910908);
                            // Share actions only for other native clients, not this Android device
                            if (this.showActions && workspaceDevice.isNativeClient()) {
                                String deviceId = workspaceDevice.deviceId;
                                if (!I2.v_2.f0(deviceId, "local-android-", false)) {
                                    O.Z0_2 mutableState5 = this.selectedId;
                                    // Single selection: a row is selected when its device id
                                    // equals the String in selectedId.
                                    boolean isSelected = A2.k_2.a((String) mutableState5.getValue(), deviceId);
                                    composer2.X(928143158);
                                    // isSelected is part of the cache key so the toggle always
                                    // captures the current selection.
                                    boolean selectionChanged2 = composer2.f(mutableState5) | composer2.g(isSelected) | composer2.h(workspaceDevice);
                                    Object toggle = composer2.N();
                                    if (selectionChanged2 || toggle == O.m_2.a) {
                                        toggle = new ConditionalAction(2, workspaceDevice, mutableState5, isSelected);
                                        composer2.h0(toggle);
                                    }
                                    z2.a_2 onToggle = (z2.a_2) toggle;
                                    composer2.q(false);
                                    AgentScreens.HelperShareList(workspaceDevice, (ArrayList) this.pendingState, isSelected, onToggle, (z2.f_2) this.onAction, composer2, 0);
                                }
                            }
                            composer2.q(false);
                            index = nextIndex;
                        }
                        composer2.q(false);
                        // The hint depends on the second list, not on the rows drawn above. Rows
                        // can be present and the hint still appear, preceded by its own divider.
                        if (((List) this.expandedId).isEmpty()) {
                            CallScreenKt.SectionDivider(0, composer2);
                            long emptySize = C2.a_2.y(15);
                            long emptyColor = edaPalette2.text2;
                            K.k2_2.b("这个账号现在没有电脑登录着。在另一台电脑上打开 DOU 就会出现在这里。", androidx.compose.foundation.layout.a_2.i(modifierCompanion2, 18), emptyColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3126, 0, 131056);
                        }
                    } else {
                        composer2.R();
                    }
                    return m2.z_2.a;
                }
            default:
                {
                    // Routine actions list inside the bottom sheet
                    u.z_2 sheetScope = (u.z_2) receiver;
                    O.q_2 composer3 = (O.q_2) composerArg;
                    int intValue3 = ((Number) changedArg).intValue();
                    A2.k_2.e(sheetScope, "$this$ModalBottomSheet");
                    if ((intValue3 & 17) == 16 && composer3.C()) {
                        composer3.R();
                    } else {
                        // Full-width list tagged "routine-actions".
                        a0.q_2 listModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0f), "routine-actions");
                        float padding = 20;
                        // 20 on all four sides, with 8 between items.
                        u.d0_2 contentPadding = new u.d0_2(padding, padding, padding, padding);
                        u.i_2 spacing = u.l_2.g(8);
                        composer3.X(499427205);
                        boolean routineChanged = composer3.h((AgentRoutine) this.data);
                        RoutineRowState routineRowState = (RoutineRowState) this.onAction;
                        // All seven checks always run because | does not short-circuit. The list
                        // content is rebuilt when any input differs.
                        boolean changed = routineChanged | composer3.h(routineRowState) | composer3.g(this.showActions) | composer3.f((z2.f_2) this.settingsState) | composer3.f(this.selectedId) | composer3.f((O.c0_2) this.expandedId) | composer3.f((O.c0_2) this.pendingState);
                        Object content = composer3.N();
                        if (changed || content == O.m_2.a) {
                            content = new MessageListContent3(this.selectedId, (O.c0_2) this.expandedId, (O.c0_2) this.pendingState, (AgentRoutine) this.data, routineRowState, (z2.f_2) this.settingsState, this.showActions);
                            composer3.h0(content);
                        }
                        z2.c_2 listContent = (z2.c_2) content;
                        composer3.q(false);
                        g0.f_2.c(listModifier, null, contentPadding, false, spacing, null, null, false, listContent, composer3, 24966, 234);
                    }
                    return m2.z_2.a;
                }
        }
    }
}
