/*
 * Coroutine body that picks the first agent not yet in a set of ids and hands it to refreshDrawer.
 * It reads the set from updateIcon and does nothing when that state is null. It acts only when
 * editing is off and the ChatUiState has no detail. On a match it clears updateIcon to null and
 * then calls refreshDrawer with the id. Nothing suspends, so the body runs to completion in one
 * call.
 */
package app.ui2;

import app.chat.ChatUiState;
import app.model.AgentSummary;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class PendingItemSelectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $editing;
    public final ChatUiState $persistent;
    public final Function1 $refreshDrawer;
    public final MutableState $updateIcon;

    public PendingItemSelectJob(boolean z, ChatUiState chatUiState, Function1 function1, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$editing = z;
        this.$persistent = chatUiState;
        this.$refreshDrawer = function1;
        this.$updateIcon = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create, bound to the given continuation, and
        // runs its body at once. The CoroutineScope argument is cast but not stored.
        PendingItemSelectJob pendingItemSelectJob = (PendingItemSelectJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pendingItemSelectJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingItemSelectJob(this.$editing, this.$persistent, this.$refreshDrawer, this.$updateIcon, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state must hold a Set of id strings or null. Any other type throws
        // ClassCastException here.
        Set<String> set = (Set) this.$updateIcon.getValue();
        if (set == null) {
            return Unit.INSTANCE;
        }
        // While editing, or while a detail is set, the job leaves both the state and the drawer
        // untouched.
        if (!this.$editing && this.$persistent.detail == null) {
            Iterable agents = this.$persistent.agents;
            // Collects every agent id first, sizing the list from the agents collection, or 10
            // when its size is unknown.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
            for (AgentSummary agentSummary : (Iterable<AgentSummary>) agents) {
                arrayList.add(agentSummary.id);
            }
            // First agent id that is not in the set
            Iterator it2 = arrayList.iterator();
            // obj is reused as the loop variable, and null marks that no id matched. Example:
            // agents a, b, c with set {a} picks b; with set {a, b, c} the result is null and the
            // job returns without clearing the state.
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                if (!set.contains((String) obj)) {
                    break;
                }
            }
            String str = (String) obj;
            if (str == null) {
                return Unit.INSTANCE;
            }
            // The state is cleared before the callback runs. If refreshDrawer throws, updateIcon
            // is already null, and a later run returns early at the null check.
            this.$updateIcon.setValue(null);
            this.$refreshDrawer.invoke(str);
        }
        return Unit.INSTANCE;
    }
}
