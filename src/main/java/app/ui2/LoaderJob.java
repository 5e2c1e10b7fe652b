/*
 * Coroutine body that calls load() on a captured loader once and completes with Unit. invoke
 * builds a fresh instance through create and runs it. Any throwable from load() is caught and its
 * failure result is discarded, so the job finishes normally either way.
 */
package app.ui2;

import app.ui.FocusResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoaderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collected;
    public final FocusResult loader;

    public LoaderJob(FocusResult loader, Continuation continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own instance, so the stored scope is never shared between runs.
        return ((LoaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoaderJob loaderJob = new LoaderJob(this.loader, continuation);
        loaderJob.collected = obj;
        return loaderJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure before the body ran.
        ResultKt.throwOnFailure(obj);
        FocusResult focusResult = this.loader;
        try {
            focusResult.load();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
