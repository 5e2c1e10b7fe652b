package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.chat.PlaybackController;
import app.model.Operation;
import app.model.RoutinePending;
import app.model.RoutineRowState;

/**
 * Which body f draws depends on variant: 0 to 3 are handled, and any other value falls through to
 * the default branch, which expects captured to be a String.
 */
public final class ContentSlot2 implements z2.f_2 {
    public final int variant;
    public final Object captured;

    /**
     * The type of captured must match the variant. f casts it without a check, so a mismatch
     * throws ClassCastException.
     */
    public ContentSlot2(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.variant) {
            case 0:
                u.t_2 boxScope = (u.t_2) obj;
                O.q_2 composer = (O.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                A2.k_2.e(boxScope, "$this$BotAvatarPicture");
                // The body is not drawn only when the flags have bit 16 set and bit 1 clear (16 &
                // 17 == 16; 17 & 17 == 17 draws) and composer.C() returns true. In that case
                // composer.R() runs instead.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    x0.L_2 alignment = x0.i_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    n2.D_2.f((h0.g_2) this.captured, null, fillElement, alignment, composer);
                }
                return m2.z_2.a;
            case 1:
                v.c_2 itemScope = (v.c_2) obj;
                O.q_2 composer2 = (O.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                A2.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) == 16 && composer2.C()) {
                    composer2.R();
                } else {
                    K.k2_2.b("最近 5 条运行记录", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((K.p2_2) composer2.k(K.q2_2.a)).h, composer2, 6, 0, 65534);
                    RoutineRowState routineRowState = (RoutineRowState) this.captured;
                    RoutinePending routinePending = routineRowState.pending;
                    // Loading, then error, then empty state; a non-empty list shows nothing here
                    if ((routinePending != null ? routinePending.operation : null) == Operation.RUNS) {
                        // Each branch opens with its own composer2.X key and closes with
                        // composer2.q(false). Keep the two paired in any new branch.
                        composer2.X(-1092190843);
                        K.k2_2.b("正在加载运行记录…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                        composer2.q(false);
                    } else {
                        String str = routineRowState.runsError;
                        if (str != null) {
                            composer2.X(-1092188518);
                            K.k2_2.b(str, null, ((K.F_2) composer2.k(K.H.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                            composer2.q(false);
                        } else {
                            List list = routineRowState.runs;
                            if (list != null && list.isEmpty()) {
                                composer2.X(-1092184415);
                                K.k2_2.b("还没运行过", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                                composer2.q(false);
                            } else {
                                composer2.X(502059790);
                                composer2.q(false);
                            }
                        }
                    }
                }
                return m2.z_2.a;
            case 2:
                u.t_2 boxScope2 = (u.t_2) obj;
                O.q_2 composer3 = (O.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                A2.k_2.e(boxScope2, "<this>");
                if ((intValue2 & 17) == 16 && composer3.C()) {
                    composer3.R();
                } else {
                    // Padded, scrollable column node that hosts the captured content lambda
                    a0.q_2 modifier = androidx.compose.foundation.layout.a_2.i(g.a_2.B(androidx.compose.foundation.layout.c_2.c, g.a_2.x(composer3)), 18);
                    u.y_2 measurePolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer3, 0);
                    int compositeKeyHash = composer3.P_3;
                    O.n0_2 localMap = composer3.m();
                    a0.q_2 materialized = a0.a_2.d(composer3, modifier);
                    z0.k_2.c.getClass();
                    z0.i_2 nodeFactory = z0.j_2.b;
                    // b0 must come before the insert-or-reuse step, and the node stays open until
                    // q(true) after the captured content is drawn.
                    composer3.b0();
                    if (composer3.O_3) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.k0();
                    }
                    O.d_2.Z(composer3, measurePolicy, z0.j_2.f);
                    O.d_2.Z(composer3, localMap, z0.j_2.e);
                    z0.h_2 nodeSetter = z0.j_2.g;
                    // The key hash is written only on insert or when the stored value differs from
                    // compositeKeyHash.
                    if (composer3.O_3 || !A2.k_2.a(composer3.N(), Integer.valueOf(compositeKeyHash))) {
                        CommonUtils.setIntAndInvoke(compositeKeyHash, composer3, compositeKeyHash, nodeSetter);
                    }
                    O.d_2.Z(composer3, materialized, z0.j_2.d);
                    ((W.a_2) this.captured).f(u.z_2.a_3, composer3, 6);
                    composer3.q(true);
                }
                return m2.z_2.a;
            case 3:
                u.j0_2 textButtonScope = (u.j0_2) obj;
                O.q_2 composer4 = (O.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                A2.k_2.e(textButtonScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer4.C()) {
                    composer4.R();
                } else {
                    K.k2_2.b(((PlaybackController) this.captured).isPaused() ? "暂停" : "播放", null, h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 384, 0, 131066);
                }
                return m2.z_2.a;
            default:
                v.c_2 itemScope2 = (v.c_2) obj;
                O.q_2 composer5 = (O.q_2) obj2;
                intValue = ((Number) obj3).intValue();
                A2.k_2.e(itemScope2, "$this$item");
                if ((intValue & 17) == 16 && composer5.C()) {
                    composer5.R();
                } else {
                    long size = C2.a_2.y(13);
                    long j = ((K.F_2) composer5.k(K.H.a)).s;
                    // The captured string is both the visible text and part of the tag. For
                    // example, "Alto" is tagged "voice-group-Alto".
                    K.k2_2.b((String) this.captured, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(a0.n_2.a, 20, 14, 0.0f, 4, 4), "voice-group-" + ((String) this.captured)), j, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 3072, 0, 131056);
                }
                return m2.z_2.a;
        }
    }
}
