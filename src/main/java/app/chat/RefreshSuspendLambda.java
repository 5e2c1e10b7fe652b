/*
 * Coroutine body that calls loadInitialState on the view model's chat controller and completes
 * with Unit. create makes a fresh instance bound to the same view model for each run, and invoke
 * runs that instance at once. The body has no suspension point, so it runs to its end in one step.
 */
package app.chat;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;

    public RefreshSuspendLambda(ChatViewModel chatViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was started with a failure result, before anything is loaded.
        ResultKt.throwOnFailure(obj);
        this.viewModel.controller.loadInitialState();
        return Unit.INSTANCE;
    }
}
