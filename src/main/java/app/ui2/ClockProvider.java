/*
 * Gives composables a shared ConversationClock, which pairs a current time in milliseconds with a
 * ZoneId. rememberClock keeps that clock in a remembered MutableState tied to the ChatDefaults
 * read from defaultsKey. It hands both the defaults and that state to a LaunchedEffect built from
 * DailyTimerTask and to a DisposableEffect built from ViewModelLambda. provideClock calls
 * rememberClock once and publishes the result under clockKey for its content, and formatDay reads
 * clockKey to turn a timestamp into a day label measured against the clock's now and zone.
 * updateClock replaces the value in a given state with a fresh reading of the system clock and
 * default zone.
 */
package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import upload.ClickActionFactory;
import app.model.DateTimeUtil;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClockProvider {
    /**
     * Holds the ChatDefaults that rememberClock casts and keys its remembered values on. Being a
     * static local, providing a new value recomposes everything below the provider, not only the
     * readers.
     */
    public static final StaticProvidableCompositionLocal defaultsKey = new StaticProvidableCompositionLocal(new ClickActionFactory(21));
    /**
     * Readers of this dynamic local are tracked one by one. Under structural equality, a newly
     * provided clock that equals the old one causes none of them to recompose.
     */
    public static final DynamicProvidableCompositionLocal clockKey = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), new ClickActionFactory(22));

    /**
     * Wraps content so that every formatDay call inside it shares one clock instead of each
     * remembering its own. changed carries the caller's Compose change bits for content.
     */
    public static final void provideClock(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1497206783);
        // When bits 2 and 4 of changed are both clear, composer.changedInstance(content) decides between 4 and 2
        // for dirty.
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : 2) : changed;
        // The body is skipped only when the low two bits of dirty equal 2 and composer.getSkipping() returns
        // true.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConversationClock rememberClock = ClockProvider.rememberClock(composer);
            // (dirty << 3) & 112 moves content's change bits from bits 1-3 into bits 4-6, the slot
            // of the content argument. For example, dirty 4 becomes 32, and with | 8 the flags
            // passed are 40.
            CompositionLocalKt.CompositionLocalProvider(ClockProvider.clockKey.provides(rememberClock), (Function2) content, composer, (dirty << 3) & 112 | 8);
        }

        // endRestartGroup returns a scope only when something in this group can be invalidated.
        // The scope is given an ArgsDispatcher holding content and the original changed, for use
        // when this group restarts.
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            u.updateScope(new ArgsDispatcher(content, changed, 2));
        }

        return;
    }

    /**
     * time goes unchanged to DateTimeUtil.formatDayLabel together with the clock's now and zone. A
     * clock provided through clockKey is used first. If the local yields null, rememberClock runs
     * inside this replace group, so its state and effects belong to this call site alone.
     */
    public static final String formatDay(long time, Composer composer) {
        composer.startReplaceGroup(-1870061053);
        Object provided = composer.consume(ClockProvider.clockKey);
        ConversationClock rememberClock = provided != null ? ((ConversationClock) provided) : ClockProvider.rememberClock(composer);
        ZoneId zone = rememberClock.zone;
        // Throws NullPointerException when the clock has no zone, before any formatting happens.
        Intrinsics.checkNotNullParameter(zone, "zone");
        DateTimeFormatter formatter = DateTimeUtil.timeFormatter;
        String formatted = DateTimeUtil.formatDayLabel(time, rememberClock.now, zone);
        composer.endReplaceGroup();
        return formatted;
    }

    /**
     * Three replace groups each remember one value, in a fixed order the slot table relies on: the
     * clock state, then the timer lambda, then the observer lambda. Reading clockState.getValue()
     * at the end subscribes the caller, so a later setValue on that state, such as one made by
     * updateClock, recomposes it.
     */
    public static final ConversationClock rememberClock(Composer composer) {
        composer.startReplaceGroup(-1947492471);
        ChatDefaults defaults = (ChatDefaults) composer.consume(ClockProvider.defaultsKey);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        LifecycleOwner lifecycleOwner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        composer.startReplaceGroup(-508386860);
        boolean defaultsChanged = composer.changed(defaults);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Current time and zone, recreated when the defaults change
        if (defaultsChanged || remembered == empty) {
            // getClass() here only dereferences defaults and throws NullPointerException when no
            // ChatDefaults is available; nothing else about it is read in this branch.
            defaults.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            ZoneId zone = ZoneId.systemDefault();
            remembered = SnapshotStateKt.mutableStateOf(new ConversationClock(currentTimeMillis, zone), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState clockState = (MutableState) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-508380628);
        // Uses the non-short-circuit | so both changed checks always run and record their values
        // in the slot table. The lambda is rebuilt when the state object or the defaults instance
        // differs.
        boolean timerChanged = composer.changed(clockState) | composer.changedInstance(defaults);
        Object timer = composer.rememberedValue();
        if (timerChanged || timer == empty) {
            timer = new DailyTimerTask(defaults, clockState, null);
            composer.updateRememberedValue(timer);
        }
        Function2 timerEffect = (Function2) timer;
        composer.endReplaceGroup();
        // Keyed only on defaults. A rebuilt timerEffect with the same defaults does not restart
        // the running coroutine, while new defaults cancel it and start it again.
        EffectsKt.LaunchedEffect(defaults, timerEffect, composer, 0);
        composer.startReplaceGroup(-508369130);
        boolean observerChanged = composer.changed(clockState) | composer.changedInstance(defaults) | composer.changedInstance(context) | composer.changedInstance(lifecycleOwner);
        Object observer = composer.rememberedValue();
        if (observerChanged || observer == empty) {
            ViewModelLambda created = new ViewModelLambda(context, lifecycleOwner, defaults, clockState, 3);
            composer.updateRememberedValue(created);
            observer = created;
        }
        Function1 observerEffect = (Function1) observer;
        composer.endReplaceGroup();
        // When context, lifecycleOwner or defaults changes, the previous effect is disposed and
        // observerEffect runs again with the current remembered lambda.
        androidx.compose.runtime.EffectsKt.DisposableEffect(context, lifecycleOwner, defaults, observerEffect, composer, 0);
        ConversationClock value = (ConversationClock) clockState.getValue();
        composer.endReplaceGroup();
        return value;
    }

    /**
     * Does the same as the first branch of rememberClock but on an existing state, so every
     * composable reading that state sees the new clock. defaults is only null-checked.
     */
    public static final void updateClock(ChatDefaults defaults, MutableState clockState) {
        defaults.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        ZoneId zone = ZoneId.systemDefault();
        clockState.setValue(new ConversationClock(currentTimeMillis, zone));
        return;
    }
}
