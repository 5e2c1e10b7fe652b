package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import chat.RestartLambda;
import app.model.ClientEntitlement;
import app.model.TaskItem;
import theme.AppPalette;
import app.ui3.ThemeDefaults;

// Screen and section composables for titled screens, storage, voice call tasks and the credit quota.
// TintedIcon(PaymentMethod, long, int, O.q_2, int) is declared in another part of this class.
public abstract class CallScreenKt {

    /**
     * The state value must be a non-null Boolean. Anything else fails either the cast or the
     * unboxing.
     */
    public static final boolean readBooleanState(O.c0_2 state) {
        return (Boolean) state.getValue();
    }

    // Screen scaffold: a top bar with a back button and title above the content, optionally pull-to-refresh.
    public static final void showTitledScreen(String title, z2.a_2 onBack, z2.a_2 onRefresh, W.a_2 content, O.q_2 composer, int changed, int defaults) {
        A2.k_2.e(onBack, "onBack");
        composer.Z(-175425624);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // Bit 4 of defaults means onRefresh was left at its default. The supplied value is then
        // ignored and treated as null, so the screen has no pull-to-refresh.
        int refreshDefault = defaults & 4;
        z2.a_2 refreshAction;
        if (refreshDefault != 0) {
            // A defaulted onRefresh gets fixed bits (384), so it can never stop the body from
            // being skipped.
            dirty |= 384;
            refreshAction = onRefresh;
        } else if ((changed & 384) == 0) {
            refreshAction = onRefresh;
            dirty |= composer.h(onRefresh) ? 256 : 128;
        } else {
            refreshAction = onRefresh;
        }
        int dirtyAll = (changed & 3072) == 0 ? dirty | (composer.h(content) ? 2048 : 1024) : dirty;
        // Each parameter owns a 3-bit slot in changed (14, 112, 896, 7168). The body is skipped
        // only when no slot reports a change and the force bit is clear; otherwise the whole
        // screen is emitted again.
        if ((dirtyAll & 1171) == 1170 && composer.C()) {
            composer.R();
        } else {
            refreshAction = refreshDefault != 0 ? null : refreshAction;
            AppPalette palette = (AppPalette) composer.k(ThemeDefaults.LocalPalette);
            a0.n_2 modifier = a0.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            a0.q_2 background = androidx.compose.foundation.a_2.b(fillMaxSize, palette.background, h0.p_2.a);
            composer.X(-1917870318);
            int titleDirty = dirtyAll & 14;
            // Title's slot equals 4 only when the title is known to differ. In that case the
            // semantics block built from it is recreated.
            boolean titleChanged = titleDirty == 4;
            Object semanticsBlock = composer.N();
            O.V_2 empty = O.m_2.a;
            // The block is also built when the cached slot holds the empty marker, which covers
            // the first composition.
            if (titleChanged || semanticsBlock == empty) {
                semanticsBlock = new VoiceChipClick(title, 2);
                composer.h0(semanticsBlock);
            }
            z2.c_2 semanticsProperties = (z2.c_2) semanticsBlock;
            composer.q(false);
            a0.q_2 semantics = G0.k_2.a(background, false, semanticsProperties);
            a0.i_2 topStart = a0.b_2.d;
            x0.H boxPolicy = u.q_2.e(topStart, false);
            int boxKey = composer.P_3;
            O.n0_2 boxLocals = composer.m();
            a0.q_2 boxModifier = a0.a_2.d(composer, semantics);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, boxLocals, setLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), boxKey)) {
                SnapshotUtils.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, boxModifier, setModifier);
            a0.q_2 columnModifier = u.e_2.j(u.e_2.k(fillMaxSize));
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int columnKey = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            O.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), columnKey)) {
                SnapshotUtils.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            O.d_2.Z(composer, columnMaterialized, setModifier);
            a0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    16, 8);
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, centerVertically, composer, 48);
            int rowKey = composer.P_3;
            O.n0_2 rowLocals = composer.m();
            a0.q_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            O.d_2.Z(composer, rowLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), rowKey)) {
                SnapshotUtils.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            O.d_2.Z(composer, rowMaterialized, setModifier);
            // Shifting left by 3 moves onBack's bits from slot 48 into slot 896, the third
            // argument of iconButton. For example, a changed onBack (32) becomes 256.
            IconButtons.iconButton(44, "返回", onBack, W.f_2.b(-1773416952, new ContentLambda(palette, 27), composer), composer,
                    dirtyAll << 3 & 896 | 3126);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 12));
            long titleSize = C2.a_2.y(17);
            N0.k_2 titleWeight = N0.k_2.h;
            // titleDirty passes the title's own slot bits straight through, because the text call
            // takes the title as its first argument too.
            K.k2_2.b(title, null, palette.textPrimary, titleSize, null, titleWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, titleDirty | 199680, 0, 131026);
            composer.q(true);
            W.a_2 body = W.f_2.b(-525686007, new ContentSlot2(2, content), composer);
            // Only a non-null refresh action wraps the body in the pull-to-refresh container.
            // Otherwise the body sits in a plain full-size box.
            if (refreshAction != null) {
                composer.X(1257815269);
                // The refreshing flag is read on every pass, so the indicator follows the state
                // rather than a copy taken once.
                RetryTrigger refreshState = AgentScreens.rememberRefreshState(7, composer, false);
                boolean isRefreshing = (Boolean) refreshState.refreshing.getValue();
                composer.X(-1067798515);
                // The pull callback is rebuilt when refreshState differs or when onRefresh's slot
                // reads 256 (changed). A new onRefresh therefore replaces the old callback instead
                // of being ignored.
                boolean refreshChanged = composer.f(refreshState) | (dirtyAll & 896) == 256;
                Object refreshBlock = composer.N();
                if (refreshChanged || refreshBlock == empty) {
                    refreshBlock = new RefreshAction(refreshState, refreshAction, 2);
                    composer.h0(refreshBlock);
                }
                z2.a_2 onPull = (z2.a_2) refreshBlock;
                composer.q(false);
                M.i_2.a(isRefreshing, onPull, fillMaxSize, null, null, null, body, composer, 1573248);
                composer.q(false);
            } else {
                composer.X(1258146442);
                x0.H contentPolicy = u.q_2.e(topStart, false);
                int contentKey = composer.P_3;
                O.n0_2 contentLocals = composer.m();
                a0.q_2 materializedModifier = a0.a_2.d(composer, fillMaxSize);
                composer.b0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, contentPolicy, setMeasurePolicy);
                O.d_2.Z(composer, contentLocals, setLocals);
                if (composer.O_3 || !A2.k_2.a(composer.N(), contentKey)) {
                    SnapshotUtils.setCompositeKeyHash(contentKey, composer, contentKey, setKeyHash);
                }
                O.d_2.Z(composer, materializedModifier, setModifier);
                body.f(androidx.compose.foundation.layout.b_2.a, composer, 54);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart block keeps the original changed and defaults, so a later recomposition
            // resolves onRefresh's default the same way.
            scope.d = new ComposeDialogLambda(title, onBack, refreshAction, content, changed, defaults);
        }
    }

    public static final void showStorageSpaceScreen(ClientEntitlement clientEntitlement, z2.a_2 onBack, z2.a_2 onRefresh, Integer value, z2.a_2 action, O.q_2 composer, int changed) {
        A2.k_2.e(onBack, "onBack");
        composer.Z(1382106563);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(clientEntitlement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        // OR-ing 27648 gives value and action fixed bits in slots 7168 and 57344. Only
        // clientEntitlement, onBack and onRefresh can then block skipping under mask 9363.
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composer.h(onRefresh) ? 256 : 128) : dirty) | 27648;
        Integer restartValue;
        z2.a_2 restartAction;
        if ((dirtyAll & 9363) == 9362 && composer.C()) {
            composer.R();
            restartValue = value;
            restartAction = action;
        } else {
            AppPalette palette = (AppPalette) composer.k(ThemeDefaults.LocalPalette);
            showTitledScreen("存储空间", onBack, onRefresh,
                    W.f_2.b(271949077, new ScreenContentLambda2((Object) palette, (Object) null, (Object) clientEntitlement, (m2.e_2) null, 9), composer),
                    composer, dirtyAll & 112 | 3078 | dirtyAll & 896, 0);
            restartValue = null;
            restartAction = null;
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            // On a skipped pass the restart block re-captures value and action. On a drawn pass it
            // captures null for both.
            scope.d = new DeferredComposable(clientEntitlement, onBack, onRefresh, restartValue, restartAction, changed, 4);
        }
    }

    // Row showing a voice call task: a status icon (done, failed or in progress) and its message.
    public static final void showVoiceCallTask(TaskItem task, O.q_2 composer, int changed) {
        composer.Z(-1445972974);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = (composer.h(task) ? 4 : 2) | changed;
        }
        // There is only one parameter here, so mask 3 against 2 decides skipping: task unchanged
        // and no forced redraw.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 modifier = a0.n_2.a;
            a0.q_2 fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            float corner = 12;
            a0.q_2 rowModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(a.a_2.K(fillWidth,
                    A.e_2.b(corner)), h0.p_2.d(4280164389L), h0.p_2.a), corner, 9), "voice-call-task-".concat(task.id));
            a0.h_2 centerVertically = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, centerVertically, composer, 48);
            int rowKey = composer.P_3;
            O.n0_2 rowLocals = composer.m();
            a0.q_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, rowLocals, setLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), rowKey)) {
                SnapshotUtils.setCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, rowMaterialized, setModifier);
            float iconSize = 18;
            a0.q_2 iconModifier = androidx.compose.foundation.layout.c_2.m(modifier, iconSize);
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int boxKey = composer.P_3;
            O.n0_2 boxLocals = composer.m();
            a0.q_2 boxMaterialized = a0.a_2.d(composer, iconModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            O.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), boxKey)) {
                SnapshotUtils.setCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
            }
            O.d_2.Z(composer, boxMaterialized, setModifier);
            String status = task.status;
            n0.f_2 icon;
            long tint;
            // status must be non-null, because a Java string switch throws on null. Only "done"
            // shows the done icon, and "error" and "failed" share the failure icon.
            switch (status) {
            case "done":
                composer.X(561158098);
                icon = a.a_2.N0();
                tint = h0.p_2.d(4282820440L);
                K.c0_2.a(icon, "已完成", androidx.compose.foundation.layout.c_2.m(modifier, iconSize), tint, composer,
                        3504, 0);
                composer.q(false);
                break;
            case "error":
            case "failed":
                composer.X(561285043);
                icon = k3.d_2.z();
                tint = h0.p_2.d(4293216333L);
                K.c0_2.a(icon, "失败", androidx.compose.foundation.layout.c_2.m(modifier, iconSize), tint, composer, 3504, 0);
                composer.q(false);
                break;
            // Any other status, including one not listed above, shows the progress spinner.
            // Unknown states therefore read as in progress.
            default:
                composer.X(2096319598);
                a0.q_2 progressModifier = androidx.compose.foundation.layout.c_2.m(modifier, 14);
                K.c1_2.b(2, 0, 438, 24, h0.u_2.c, 0L, composer, progressModifier);
                composer.q(false);
            }
            composer.q(true);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, 10));
            String message = task.message;
            K.k2_2.b(I2.o_2.x0(message) ? "处理中" : message, null, h0.p_2.d(4293322988L), C2.a_2.y(14), null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120, 120818);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart block captures the task so a recomposition redraws the same row.
            scope.d = new RestartLambda(changed, 4, task);
        }
    }

    // Placeholder shown while the server has not yet returned quota data for the account.
    public static final void showCreditQuotaUnavailable(int changed, O.q_2 composer) {
        // The icon always uses CREDIT_CARD, so its slot never reports a change after the first
        // composition.
        PaymentMethod paymentMethod = PaymentMethod.CREDIT_CARD;
        composer.Z(1673897542);
        int dirty;
        if ((changed & 6) == 0) {
            // Both texts are literals, so their slot checks compare the same strings on every
            // call.
            dirty = (composer.f("暂未取得额度") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f("服务器尚未返回本账号的额度数据，请连接后下拉刷新。")
                    ? 32 : 16;
        }
        int dirtyAll = (changed & 384) == 0 ? dirty | (composer.f(paymentMethod) ? 256 : 128) : dirty;
        if ((dirtyAll & 147) == 146 && composer.C()) {
            composer.R();
        } else {
            AppPalette palette = (AppPalette) composer.k(ThemeDefaults.LocalPalette);
            a0.n_2 modifier = a0.n_2.a;
            a0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F),
                    24, 48);
            a0.g_2 centerHorizontally = a0.b_2.q;
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int columnKey = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnMaterialized = a0.a_2.d(composer, columnModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, z0.j_2.f);
            O.d_2.Z(composer, columnLocals, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), columnKey)) {
                SnapshotUtils.setCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
            }
            O.d_2.Z(composer, columnMaterialized, z0.j_2.d);
            // Shifting right by 6 moves paymentMethod's bits from slot 896 down to slot 14,
            // TintedIcon's first argument. For example, 256 becomes 4. 384 gives fixed bits to the
            // literal size 44.
            TintedIcon(paymentMethod, palette.accent, 44, composer, dirtyAll >> 6 & 14 | 384);
            long titleSize = C2.a_2.y(20);
            N0.k_2 titleWeight = N0.k_2.h;
            K.k2_2.b("暂未取得额度",
                    androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 14, 0.0F, 0.0F, 13), palette.textPrimary, titleSize, null, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirtyAll & 14 | 199728, 0, 131024);
            long bodySize = C2.a_2.y(15);
            long lineHeight = C2.a_2.y(21);
            a0.q_2 bodyModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
            T0.g_2 textAlign = new T0.g_2(3);
            K.k2_2.b("服务器尚未返回本账号的额度数据，请连接后下拉刷新。",
                    bodyModifier, palette.textSecondary, bodySize, null, null, null, 0L, null, textAlign, lineHeight, 0,
                    false, 0, 0, null, null, composer, dirtyAll >> 3 & 14 | 3120, 6, 129520);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            // Only changed is captured, because every other input to this placeholder is fixed.
            scope.d = new ReadOnlyBarLambda(changed);
        }
    }
}
