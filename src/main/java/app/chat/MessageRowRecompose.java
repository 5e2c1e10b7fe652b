/*
 * A coroutine body, built around a MainActivity, that starts a quiet update check through the
 * activity's view model and returns. invoke builds a fresh copy through create and runs
 * invokeSuspend directly with Unit, so the body never suspends.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MessageRowRecompose extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public MessageRowRecompose(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageRowRecompose messageRowRecompose = (MessageRowRecompose) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        messageRowRecompose.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageRowRecompose(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumption value carries a failure, and is otherwise a no-op.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        UpdateChecker updateChecker = mainActivity.getViewModel().updateChecker;
        // getClass acts as a null check: a null updateChecker throws here, before startCheck.
        updateChecker.getClass();
        // This starts a QUIET check with false and ignores its result. m always completes with
        // Unit.INSTANCE.
        updateChecker.startCheck(ResumeMode.QUIET, false);
        return Unit.INSTANCE;
    }
}
