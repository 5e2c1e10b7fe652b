package app.ui2;

import app.chat.SettingsContent;
import app.lazylist.RunItemContent;
import app.model.AgentRoutine;
import app.model.RoutineRowState;
import java.util.List;

/**
 * Builds the LazyColumn rows in order. Four fixed items come first, then the run header and runs
 * only while showRuns is true. A static item and an action item always come last.
 */
public final class MessageListContent3 implements z2.c_2 {
    public final RoutineRowState state;
    public final AgentRoutine routine;
    public final boolean expanded;
    public final z2.f_2 onShare;
    public final O.c0_2 selected;
    public final O.c0_2 showRuns;
    public final O.c0_2 collapsed;

    public MessageListContent3(O.c0_2 selected, O.c0_2 showRuns, O.c0_2 collapsed, AgentRoutine routine, RoutineRowState state, z2.f_2 onShare, boolean expanded) {
        this.state = state;
        this.routine = routine;
        this.expanded = expanded;
        this.onShare = onShare;
        this.selected = selected;
        this.showRuns = showRuns;
        this.collapsed = collapsed;
    }

    @Override
    public final Object i(Object obj) {
        v.g_2 scope = (v.g_2) obj;
        A2.k_2.e(scope, "$this$LazyColumn");
        v.g_2.v(scope, null, new W.a_2(1130079453, new SettingsContent(this.routine, 9, this.state), true), 3);
        v.g_2.v(scope, null, new W.a_2(265825734, new PauseToggleButton(this.routine, this.expanded, this.onShare), true), 3);
        v.g_2.v(scope, null, new W.a_2(2145352357, new SwitchComposableLambda(this.state, this.expanded, this.routine, this.selected, this.onShare), true), 3);
        v.g_2.v(scope, null, new W.a_2(-270088316, new RunRecordItem(this.expanded, this.showRuns, this.onShare, this.routine), true), 3);
        // showRuns is read while building, so toggling it changes which items are emitted.
        if (((Boolean) this.showRuns.getValue()).booleanValue()) {
            v.g_2.v(scope, null, new W.a_2(1646433058, new ContentSlot2(1, this.state), true), 3);
            List list = this.state.runs;
            // A null runs list falls back to n2.w_2.d, so size() is never called on null.
            if (list == null) {
                list = n2.w_2.d;
            }
            // Adds one item per run. Keys and content both come from this same list.
            scope.w(list.size(), null, new DeletedRecord(7, list), new W.a_2(-632812321, new RunItemContent(2, list), true));
        }
        v.g_2.v(scope, null, TextStyles.staticItem, 3);
        v.g_2.v(scope, null, new W.a_2(-806002366, new ActionButtonContent(1, this.collapsed, this.expanded), true), 3);
        return m2.z_2.a;
    }
}
