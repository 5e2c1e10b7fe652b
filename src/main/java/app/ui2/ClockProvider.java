package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import upload.ClickActionFactory;
import app.model.DateTimeUtil;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Static holder of the clock keys and of the composables that provide, remember and read a
 * ConversationClock.
 */
public abstract class ClockProvider {
    public static final O.a1_2 defaultsKey = new O.a1_2(new ClickActionFactory(21));
    public static final O.A_2 clockKey = new O.A_2(O.V_2.i, new ClickActionFactory(22));

    public static final void provideClock(W.a_2 content, O.q_2 composer, int changed) {
        composer.Z(-1497206783);
        // When bits 2 and 4 of changed are both clear, composer.h(content) decides between 4 and 2
        // for dirty.
        int dirty = (changed & 6) == 0 ? changed | (composer.h(content) ? 4 : 2) : changed;
        // The body is skipped only when the low two bits of dirty equal 2 and composer.C() returns
        // true.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            ConversationClock rememberClock = ClockProvider.rememberClock(composer);
            // Moves content's bits up three places and adds 8. For example, a dirty of 4 gives 32
            // | 8 = 40.
            O.d_2.a(ClockProvider.clockKey.a(rememberClock), content, composer, (dirty << 3) & 112 | 8);
        }

        O.r0_2 u = composer.u();
        if (u != null) {
            // Receives the caller's original changed value, not dirty.
            u.d = new ArgsDispatcher(content, changed, 2);
        }

        return;
    }

    public static final String formatDay(long time, O.q_2 composer) {
        composer.X(-1870061053);
        Object provided = composer.k(ClockProvider.clockKey);
        // Falls back to a freshly remembered clock when none has been provided under clockKey.
        ConversationClock rememberClock = provided != null ? ((ConversationClock) provided) : ClockProvider.rememberClock(composer);
        ZoneId zone = rememberClock.zone;
        A2.k_2.e(zone, "zone");
        DateTimeFormatter formatter = DateTimeUtil.timeFormatter;
        // The reference instant is the clock's captured now, not the current time.
        String formatted = DateTimeUtil.formatTime(time, rememberClock.now, zone);
        composer.q(false);
        return formatted;
    }

    public static final ConversationClock rememberClock(O.q_2 composer) {
        composer.X(-1947492471);
        ChatDefaults defaults = (ChatDefaults) composer.k(ClockProvider.defaultsKey);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer.k(s1.e_2.a);
        composer.X(-508386860);
        boolean defaultsChanged = composer.f(defaults);
        Object remembered = composer.N();
        O.V_2 empty = O.m_2.a;
        // Current time and zone, recreated when the defaults change
        if (defaultsChanged || remembered == empty) {
            // Throws NullPointerException when no defaults are provided. The snapshot itself
            // ignores their contents.
            defaults.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            ZoneId zone = ZoneId.systemDefault();
            remembered = O.d_2.R(new ConversationClock(currentTimeMillis, zone), O.V_2.i);
            composer.h0(remembered);
        }
        O.c0_2 clockState = (O.c0_2) remembered;
        composer.q(false);
        composer.X(-508380628);
        // The non-short-circuit | makes every composer call run on each pass, whatever the earlier
        // results.
        boolean timerChanged = composer.f(clockState) | composer.h(defaults);
        Object timer = composer.N();
        if (timerChanged || timer == empty) {
            timer = new DailyTimerTask(defaults, clockState, null);
            composer.h0(timer);
        }
        z2.e_2 timerEffect = (z2.e_2) timer;
        composer.q(false);
        O.d_2.g(composer, defaults, timerEffect);
        composer.X(-508369130);
        boolean observerChanged = composer.f(clockState) | composer.h(defaults) | composer.h(context) | composer.h(lifecycleOwner);
        Object observer = composer.N();
        if (observerChanged || observer == empty) {
            ViewModelLambda created = new ViewModelLambda(context, lifecycleOwner, defaults, clockState, 3);
            composer.h0(created);
            observer = created;
        }
        z2.c_2 observerEffect = (z2.c_2) observer;
        composer.q(false);
        O.d_2.c(context, lifecycleOwner, defaults, observerEffect, composer);
        ConversationClock value = (ConversationClock) clockState.getValue();
        composer.q(false);
        return value;
    }

    /**
     * Builds the same snapshot as rememberClock, so a refreshed clock matches the initial one.
     */
    public static final void updateClock(ChatDefaults defaults, O.c0_2 clockState) {
        defaults.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        ZoneId zone = ZoneId.systemDefault();
        clockState.setValue(new ConversationClock(currentTimeMillis, zone));
        return;
    }
}
