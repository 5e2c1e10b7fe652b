package app.ui2;

import app.core.IndexedAction;
import app.model.ClientNotice;
import app.ui3.AppPalette;
import app.ui3.ThemeDefaults;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class MessageQueueUi {
    public static final long successColor = h0.p_2.d(4278221567L);
    public static final long errorColor = h0.p_2.d(4278879487L);
    public static final m2.o_2 lazyProvider = m2.a_2.d(new IndexedAction(16));

    /**
     * Shows a single notice. entry is not null-checked, but entry.id is read, so entry must be
     * non-null. Alpha starts at 0 and scale at 0.96 for the pulse task. Dark palettes use
     * errorColor and light ones use successColor.
     */
    public static final void ShowMessage(ClientNotice entry, Function1 onAcknowledge, O.q_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onAcknowledge, "onAcknowledge");
        $composer.Z(1576867547);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(entry) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The onAcknowledge bits (32 or 16) are added only when bits 48 of $changed are clear. The
        // skip branch needs the bits under mask 19 to equal exactly 18.
        if ((((($changed & 48) == 0) ? $dirty | ($composer.h(onAcknowledge) ? 32 : 16) : $dirty) & 19) == 18 && $composer.C()) {
            $composer.R();
        } else {
            AppPalette colors = (AppPalette) $composer.k(ThemeDefaults.LocalColors);
            long accentColor = colors.dark ? errorColor : successColor;
            $composer.V(517802511, entry.id);
            $composer.X(517799875);
            Object cached = $composer.N();
            O.V_2 empty = O.m_2.a;
            if (cached == empty) {
                cached = o.d_2.a(0.0f);
                $composer.h0(cached);
            }
            o.c_2 alpha = (o.c_2) cached;
            Object cached2 = A0.Y_2.g(517801414, $composer, false);
            if (cached2 == empty) {
                cached2 = o.d_2.a(0.96f);
                $composer.h0(cached2);
            }
            o.c_2 scale = (o.c_2) cached2;
            $composer.q(false);
            Unit unit = Unit.INSTANCE;
            $composer.X(517804274);
            boolean invalid = $composer.h(alpha) | $composer.h(scale);
            Object cachedTask = $composer.N();
            if (invalid || cachedTask == empty) {
                // The task is recreated only when invalid is set or nothing was cached, so it
                // always holds the current alpha and scale objects.
                cachedTask = new LaunchedPulseTask(scale, alpha, null);
                $composer.h0(cachedTask);
            }
            Function2 launchedPulseTask = (Function2) cachedTask;
            $composer.q(false);
            O.d_2.g($composer, unit, launchedPulseTask);
            $composer.X(517811082);
            Object cached3 = $composer.N();
            if (cached3 == empty) {
                cached3 = new IndexedAction(17);
                $composer.h0(cached3);
            }
            Function0 function0 = (Function0) cached3;
            $composer.q(false);
            k3.d_2.c(function0, new Y0.p_2(false, false, false),
                    W.f_2.b(-856485161, new VisibilityCheckerEffect(alpha, scale, colors, accentColor, entry, onAcknowledge), $composer), $composer, 438);
            $composer.q(false);
        }
        O.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // The restart action gets the original $changed, not $dirty.
            endRestartGroup.d = new ComposableWrapper3($changed, 5, entry, onAcknowledge);
        }
    }

    /**
     * Shows at most one notice. Nothing is shown while animateOut is true, or when n2.o_2.Y
     * returns null for the queue.
     */
    public static final void ShowQueue(List queue, boolean animateOut, Function1 onAcknowledge, O.q_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(queue, "queue");
        Intrinsics.checkNotNullParameter(onAcknowledge, "onAcknowledge");
        $composer.Z(541846066);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(queue) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(animateOut) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(onAcknowledge) ? 256 : 128;
        }
        if (($dirty & 147) != 146 || !$composer.C()) {
            ClientNotice clientNotice;
            if (animateOut) {
                clientNotice = null;
            } else {
                clientNotice = (ClientNotice) n2.o_2.Y(queue);
            }
            if (clientNotice != null) {
                // Shifting right by 3 and masking with 112 moves the onAcknowledge bits (256/128)
                // into ShowMessage's 32/16 slot and drops the rest. For example, 292 becomes 36,
                // then 32.
                ShowMessage(clientNotice, onAcknowledge, $composer, ($dirty >> 3) & 112);
            }
        } else {
            $composer.R();
        }
        O.r0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NoticeQueueRestart(queue, animateOut, onAcknowledge, $changed);
        }
    }
}
