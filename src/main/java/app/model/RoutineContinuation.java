/*
 * Suspension frame for SearchController.processResults, holding slots for the routine, cron, scope
 * and timeout plus the resume value and state.
 */
package app.model;

import app.coroutine.RoutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoutineContinuation extends ContinuationImpl {
    public SearchController routine;
    public String cron;
    public RoutineScope scope;
    public long timeout;
    public Object result;
    public int state;
    public final SearchController owner;

    public RoutineContinuation(SearchController searchController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resume the plain arguments are passed as 0L and nulls, so only this frame, with its
        // just-stored result and flagged state, carries the values.
        return SearchController.processResults(this.owner, 0L, null, null, this);
    }
}
