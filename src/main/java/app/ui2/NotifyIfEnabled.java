/*
 * Coroutine body that asks the owning AgentShareActions to send its request for the captured
 * agent's id, but only when the owner is online and the captured enabled flag is true; otherwise
 * it does nothing. invoke copies itself onto the given continuation and runs the body to
 * completion.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotifyIfEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final AgentShareActions owner;
    public final AgentSummary item;

    public NotifyIfEnabled(AgentShareActions agentShareActions, boolean z, AgentSummary agentSummary, Continuation continuation) {
        super(2, continuation);
        this.owner = agentShareActions;
        this.enabled = z;
        this.item = agentSummary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyIfEnabled notifyIfEnabled = (NotifyIfEnabled) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifyIfEnabled.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyIfEnabled(this.owner, this.enabled, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AgentShareActions agentShareActions = this.owner;
        // online is read from the owner when the body runs, while enabled was fixed at
        // construction, so a change to online after launch still counts.
        if (agentShareActions.online && this.enabled) {
            agentShareActions.request.invoke(this.item.id);
        }
        return Unit.INSTANCE;
    }
}
