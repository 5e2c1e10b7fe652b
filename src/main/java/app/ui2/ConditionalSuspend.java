/*
 * Coroutine body that, when the captured $theme is positive, copies the captured AgentSummary into
 * the ChatInfoState through applyFrom; otherwise it does nothing. It never suspends, so it
 * finishes on its first run.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $theme;
    public final ChatInfoState $viewModel;
    public final AgentSummary $item;

    public ConditionalSuspend(int i, ChatInfoState chatInfoState, AgentSummary agentSummary, Continuation continuation) {
        super(2, continuation);
        this.$theme = i;
        this.$viewModel = chatInfoState;
        this.$item = agentSummary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy bound to the given continuation and runs it at once, so
        // the instance that was passed in keeps no run state.
        ConditionalSuspend conditionalSuspend = (ConditionalSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalSuspend(this.$theme, this.$viewModel, this.$item, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any work is done.
        ResultKt.throwOnFailure(obj);
        if (this.$theme > 0) {
            this.$viewModel.applyFrom(this.$item);
        }
        return Unit.INSTANCE;
    }
}
