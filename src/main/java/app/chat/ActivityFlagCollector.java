/*
 * Suspend lambda that takes a ChatUiState and returns true exactly when
 * MainActivity.isConnectionIdle returns false for the captured activity, meaning the connection is
 * busy.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ActivityFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ActivityFlagCollector(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The incoming state is only cast; create drops it, so the result depends on the activity
        // alone.
        return ((ActivityFlagCollector) create((ChatUiState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ActivityFlagCollector(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is read fresh from the activity on every call instead of being derived from the
        // state passed in.
        return Boolean.valueOf(!MainActivity.isConnectionIdle(activity));
    }
}
