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

/**
 * One class serves two composable bodies, chosen by mode: 0 comes from the section constructor and
 * 1 from the routine-row constructor. Fields are shared, so each mode casts item and onRun back to
 * its own type. Reading one constructor's object as the other mode fails with ClassCastException.
 */
public final class RoutineMenuContent implements Function3 {
    public final int mode;
    public final Object item;
    public final O.c0_2 editing;
    public final O.c0_2 deleting;
    public final boolean enabled;
    public final Object onRun;
    public final O.c0_2 state;

    // 0: dropdown menu items of a sidebar section
    // 1: card row of a routine

    public RoutineMenuContent(SidebarSection chatItem, boolean switcherEnabled, O.c0_2 arrowIcon, O.c0_2 showConfirmDialog, EdaPalette palette, O.c0_2 dismissRequest) {
        // In mode 0, onRun holds an EdaPalette rather than a callback. Parameters are stored under
        // different field names, and invoke$0 relies on this exact mapping.
        this.mode = 0;
        this.item = chatItem;
        this.enabled = switcherEnabled;
        this.state = arrowIcon;
        this.editing = showConfirmDialog;
        this.onRun = palette;
        this.deleting = dismissRequest;
    }

    public RoutineMenuContent(O.c0_2 selectedIndex, RoutineRowState item, O.c0_2 editing, O.c0_2 deleting, boolean showAnim, Function3 eleItemId) {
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
        u.z_2 receiver = (u.z_2) o;
        O.q_2 composer = (O.q_2) o1;
        int flags = ((Number) o2).intValue();
        // Any mode other than 0 draws the routine card.
        if (this.mode == 0) {
            return invoke$0(receiver, composer, flags);
        }
        return invoke$1(receiver, composer, flags);
    }

    private Object invoke$0(u.z_2 receiver, O.q_2 composer, int flags) {
        Intrinsics.checkNotNullParameter(receiver, "$this$DropdownMenu");
        // The body is skipped only when flags & 17 equals 16 and composer.C() is true. Every other
        // flag combination draws.
        if ((flags & 17) == 16 && composer.C()) {
            composer.R();
        } else {
            W.a_2 firstText = ComposableLambdaCache.switcherLambda1;
            composer.X(-1891908752);
            SidebarSection section = (SidebarSection) this.item;
            boolean invalid = composer.h(section);
            Object firstClick = composer.N();
            O.V_2 empty = O.m_2.a;
            O.c0_2 state = this.state;
            // A ChatItem with tag 0 is rebuilt only when the section check reports a change or the
            // stored value is the empty marker. Otherwise the earlier instance is reused.
            if (invalid || firstClick == empty) {
                firstClick = new ChatItem(section, state, this.editing, 0);
                composer.h0(firstClick);
            }
            Function0 onFirstClick = (Function0) firstClick;
            composer.q(false);
            // Both menu items take this.enabled, so one flag enables or disables them together.
            K.o_2.b(firstText, onFirstClick, null, null, null, this.enabled, null, null, null, composer, 6, 476);
            W.a_2 secondText = W.f_2.b(-328236788, new ChatActionsContent((EdaPalette) this.onRun, 19), composer);
            composer.X(-1891902043);
            boolean invalid2 = composer.h(section);
            Object secondClick = composer.N();
            if (invalid2 || secondClick == empty) {
                // This follows the same rule with tag 1 and the deleting holder. Only the section
                // is checked, so a new state or deleting holder alone does not rebuild this
                // callback.
                secondClick = new ChatItem(section, state, this.deleting, 1);
                composer.h0(secondClick);
            }
            Function0 onSecondClick = (Function0) secondClick;
            composer.q(false);
            K.o_2.b(secondText, onSecondClick, null, null, null, this.enabled, null, null, null, composer, 6, 476);
        }
        return Unit.INSTANCE;
    }

    private Object invoke$1(u.z_2 receiver, O.q_2 composer, int flags) {
        Intrinsics.checkNotNullParameter(receiver, "$this$Card");
        if ((flags & 17) == 16 && composer.C()) {
            composer.R();
        } else {
            composer.X(1657816888);
            O.c0_2 selectedIndex = this.state;
            // The row callback is rebuilt when selectedIndex, item, editing or deleting changes.
            // The checks are joined with |, not ||, so every check runs on each pass.
            boolean invalid = composer.f(selectedIndex);
            RoutineRowState item = (RoutineRowState) this.item;
            boolean invalid2 = invalid | composer.h(item);
            O.c0_2 editing = this.editing;
            boolean invalid3 = invalid2 | composer.f(editing);
            O.c0_2 deleting = this.deleting;
            boolean invalid4 = invalid3 | composer.f(deleting);
            Object clickAction = composer.N();
            O.V_2 empty = O.m_2.a;
            if (invalid4 || clickAction == empty) {
                clickAction = new LoadStateAction(item, selectedIndex, editing, deleting);
                composer.h0(clickAction);
            }
            Function0 onClick = (Function0) clickAction;
            composer.q(false);
            a0.n_2 modifierCompanion = a0.n_2.a;
            a0.q_2 padding = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifierCompanion,
                    1.0F), 64, 0.0F, 2), null, null, null, onClick, onClick, 47), 16);

            // Row node
            a0.h_2 verticalAlignment = a0.b_2.m;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P_3;
            O.n0_2 rowLocalMap = composer.m();
            a0.q_2 rowModifier = a0.a_2.d(composer, padding);
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            // The row and column nodes use the same sequence: create when composer.O_3 is true and
            // reuse otherwise, then set policy, local map, key hash and modifier. The key hash is
            // written only on insert or when the stored value differs.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, rowLocalMap, setLocalMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(rowKeyHash))) {
                CommonUtils.setIntAndInvoke(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, rowModifier, setModifier);

            // Column node with the texts
            a0.q_2 weight = u.j0_2.a();
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocalMap = composer.m();
            a0.q_2 columnModifier = a0.a_2.d(composer, weight);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            O.d_2.Z(composer, columnLocalMap, setLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(columnKeyHash))) {
                CommonUtils.setIntAndInvoke(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, columnModifier, setModifier);
            AgentRoutine routine = item.routine;
            I0.G titleStyle = ((K.p2_2) composer.k(K.q2_2.a)).h;
            // The test tag is "routine-name-" plus routine.id, so two routines with the same id
            // share a tag.
            K.k2_2.b(routine.name, androidx.compose.ui.platform.a_2.a(modifierCompanion, "routine-name-".concat(routine.id)), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55292);
            // An enabled routine shows scheduleText, or "自定义时间" when I2.o_2.x0 is true for that
            // text. A disabled routine always shows "已暂停".
            K.k2_2.b(routine.enabled ? !I2.o_2.x0(routine.scheduleText) ? routine.scheduleText : "自定义时间" : "已暂停", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.X(-339685696);
            if (routine.running) {
                K.k2_2.b("正在运行（受理不代表执行成功）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            composer.q(false);
            RoutinePending pending = item.pending;
            // A pending RUN shows "运行中…" and any other pending operation shows "正在处理…". A null
            // pending shows neither.
            if ((pending != null ? pending.operation : null) == Operation.RUN) {
                composer.X(-339681029);
                K.k2_2.b("运行中…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                composer.q(false);
            } else {
                if (pending != null) {
                    composer.X(-339678212);
                    K.k2_2.b("正在处理…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.X(-1940077485);
                }
                composer.q(false);
            }
            composer.X(-339675928);
            String err = item.error;
            // The error line appears for any non-null error, including an empty string.
            if (err != null) {
                K.k2_2.b(err, null, ((K.F_2) composer.k(K.H.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.q(true);

            // The switch is disabled while an operation is pending
            boolean actionsEnabled = this.enabled && pending == null;
            a0.q_2 switchModifier = androidx.compose.ui.platform.a_2.a(modifierCompanion, "routine-switch-".concat(routine.id));
            composer.X(-2030245622);
            // Mode 1 requires onRun to be a Function3, and the cast fails otherwise.
            Function3 onRun = (Function3) this.onRun;
            // The switch callback is rebuilt only when onRun or item changes. Enabled state is not
            // part of this check because it goes straight to the switch.
            boolean invalid5 = composer.f(onRun) | composer.h(item);
            Object checkedAction = composer.N();
            if (invalid5 || checkedAction == empty) {
                checkedAction = new TagComposable(onRun, 4, item);
                composer.h0(checkedAction);
            }
            Function1 onCheckedChange = (Function1) checkedAction;
            composer.q(false);
            // The checked value is read from routine.enabled. The switch therefore changes only
            // when an item with a different routine.enabled arrives.
            androidx.compose.material3.a_2.a(routine.enabled, onCheckedChange, switchModifier, null, actionsEnabled, null, null, composer, 0, 104);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}
