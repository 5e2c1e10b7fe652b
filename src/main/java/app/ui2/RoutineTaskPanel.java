package app.ui2;


import app.model.RoutineTask;
import app.model.RoutinesState;
import java.util.Iterator;
import java.util.List;

/**
 * A Box filling the space. It holds a Column with a header row and the body, and the snackbar host
 * aligned over it.
 */
public final class RoutineTaskPanel implements z2.e_2 {
    public final K.R1_2 snackbarHost;
    public final boolean connected;
    public final RoutinesState routineState;
    public final List tasks;
    public final O.c0_2 onItemClick;
    public final O.c0_2 onItemEdit;
    public final O.c0_2 onItemDelete;
    public final boolean showCount;
    public final z2.f_2 itemRenderer;
    public final z2.a_2 topContent;
    public final z2.a_2 bottomContent;

    public RoutineTaskPanel(K.R1_2 snackbarHost, boolean connected, RoutinesState routineState, List tasks, O.c0_2 onItemClick, O.c0_2 onItemEdit, O.c0_2 onItemDelete, boolean showCount, z2.f_2 itemRenderer, z2.a_2 topContent, z2.a_2 bottomContent) {
        this.snackbarHost = snackbarHost;
        this.connected = connected;
        this.routineState = routineState;
        this.tasks = tasks;
        this.onItemClick = onItemClick;
        this.onItemEdit = onItemEdit;
        this.onItemDelete = onItemDelete;
        this.showCount = showCount;
        this.itemRenderer = itemRenderer;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) obj;
        // Skips the whole panel only when bits 0–1 read 2 and the composer can skip.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 companion = a0.n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            x0.H boxPolicy = u.q_2.e(a0.b_2.d, false);
            int boxKey = composer.P_3;
            O.n0_2 boxLocals = composer.m();
            a0.q_2 boxModifier = a0.a_2.d(composer, fillElement);
            z0.i_2 nodeFactory = z0.j_2.b;
            // A node is created only while composer.O_3 is set.
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, boxLocals, setLocals);
            z0.h_2 setCompositeKey = z0.j_2.g;
            // The composite key is written only when inserting or when the stored value differs.
            if (composer.O_3 || !A2.k_2.a(composer.N(), boxKey)) {
                CommonUtils.setIntAndInvoke(boxKey, composer, boxKey, setCompositeKey);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, boxModifier, setModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            a0.q_2 columnModifier = u.e_2.j(u.e_2.k(fillElement));
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int columnKey = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnNodeModifier = a0.a_2.d(composer, columnModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            O.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), columnKey)) {
                CommonUtils.setIntAndInvoke(columnKey, composer, columnKey, setCompositeKey);
            }
            O.d_2.Z(composer, columnNodeModifier, setModifier);
            a0.q_2 rowWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f);
            float spacing = 8;
            a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(rowWidth, spacing);
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, centerVertically, composer, 48);
            int rowKey = composer.P_3;
            O.n0_2 rowLocals = composer.m();
            a0.q_2 rowNodeModifier = a0.a_2.d(composer, rowModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            O.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), rowKey)) {
                CommonUtils.setIntAndInvoke(rowKey, composer, rowKey, setCompositeKey);
            }
            O.d_2.Z(composer, rowNodeModifier, setModifier);
            W.a_2 topIcon = TextStyles.headlineStyle;
            K.n0_2.i(this.topContent, null, false, null, null, null, null, null, topIcon, composer, 805306368, 510);
            I0.G titleStyle = ((K.p2_2) composer.k(K.q2_2.a)).g;
            K.k2_2.b("例行任务", u.j0_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65532);
            List taskList = this.tasks;
            boolean showCount = this.showCount;
            // enabled only when no task has a pending operation
            boolean bottomEnabled;
            // When showCount is false the bottom action is always disabled. An empty list keeps it
            // enabled. Any task with a pending operation disables it.
            if (showCount) {
                bottomEnabled = true;
                if (!taskList.isEmpty()) {
                    Iterator iterator = taskList.iterator();
                    while (iterator.hasNext()) {
                        if (((RoutineTask) iterator.next()).pendingOperation != null) {
                            bottomEnabled = false;
                            break;
                        }
                    }
                }
            } else {
                bottomEnabled = false;
            }
            W.a_2 bottomIcon = TextStyles.titleStyle;
            K.n0_2.i(this.bottomContent, null, bottomEnabled, null, null, null, null, null, bottomIcon, composer, 805306368, 506);
            // Closes the row. The closes at the end of this method pair with the column and the
            // box in that order, so moving one breaks the nesting.
            composer.q(true);
            // When not connected only the unsupported message appears, with no list or status
            // lines.
            if (this.connected) {
                composer.X(-353614110);
                composer.X(-1258334718);
                RoutinesState routinesState = this.routineState;
                if (!routinesState.online) {
                    K.k2_2.b("连接已断开，操作暂不可用", androidx.compose.foundation.layout.a_2.k(companion, 20, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                composer.q(false);
                composer.X(-1258331033);
                String str = routinesState.error;
                if (str != null) {
                    K.k2_2.b(str, androidx.compose.foundation.layout.a_2.i(companion, 20), ((K.F_2) composer.k(K.H.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                }
                composer.q(false);
                composer.X(-1258327609);
                Long loadingSince = routinesState.loadingSinceMs;
                // Any non-null loadingSinceMs shows the progress bar, whatever the list holds.
                if (loadingSince != null) {
                    K.c1_2.d(0.0f, 0, 6, 30, 0L, 0L, composer, androidx.compose.foundation.layout.c_2.e(companion, 1.0f));
                }
                composer.q(false);
                composer.X(-1258324090);
                // The empty hint appears only with no tasks, no loading and no error, so it never
                // shows alongside those lines.
                if (taskList.isEmpty() && loadingSince == null && str == null) {
                    a0.q_2 hintModifier = androidx.compose.foundation.layout.a_2.i(companion, 20);
                    K.k2_2.b("在聊天里让它设一个例行任务", hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                }
                composer.q(false);
                a0.q_2 listModifier = u.z_2.c(companion);
                float contentPadding = 16;
                u.d0_2 paddingValues = new u.d0_2(contentPadding, contentPadding, contentPadding, contentPadding);
                u.i_2 itemSpacing = u.l_2.g(spacing);
                composer.X(-1258311900);
                // The list content is rebuilt when the list, any callback, showCount or the
                // renderer changes.
                boolean changed = composer.h(taskList) | composer.f(this.onItemClick) | composer.f(this.onItemEdit) | composer.f(this.onItemDelete) | composer.g(showCount) | composer.f(this.itemRenderer);
                Object listBlock = composer.N();
                if (changed || listBlock == O.m_2.a) {
                    listBlock = new RoutineListContent(taskList, this.onItemClick, this.onItemEdit, this.onItemDelete, showCount, this.itemRenderer);
                    composer.h0(listBlock);
                }
                z2.c_2 listContent = (z2.c_2) listBlock;
                composer.q(false);
                g0.f_2.c(listModifier, null, paddingValues, false, itemSpacing, null, null, false, listContent, composer, 24960, 234);
                composer.q(false);
            } else {
                composer.X(-1258337950);
                K.k2_2.b("当前助手暂不支持例行任务", androidx.compose.foundation.layout.a_2.i(companion, 20), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                composer.q(false);
            }
            composer.q(true);
            // The snackbar carries the string tag "routine-snackbar".
            a0.q_2 snackbarModifier = androidx.compose.ui.platform.a_2.a(u.e_2.h(u.e_2.j(boxScope.a(companion, a0.b_2.k))), "routine-snackbar");
            K.n0_2.h(this.snackbarHost, snackbarModifier, null, composer, 0);
            composer.q(true);
        }
        return m2.z_2.a;
    }
}
