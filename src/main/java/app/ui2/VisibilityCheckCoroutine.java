/*
 * Suspend predicate run once per EntryNavigationSnapshot that compares it with $baseline and
 * returns true or false. $before is passed by reference into every copy create makes. It remembers
 * across calls whether any snapshot showed history or older as LOADING, and that changes how a
 * FAILED state is judged.
 */
package app.ui2;

import app.chat.LoadState;
import app.chat.LoadState2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;

public final class VisibilityCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Ref.BooleanRef $before;
    public final String $messageId;
    public final EntryNavigationSnapshot $baseline;

    public VisibilityCheckCoroutine(Ref.BooleanRef booleanRef, String str, EntryNavigationSnapshot entryNavigationSnapshot, Continuation continuation) {
        super(2, continuation);
        this.$before = booleanRef;
        this.$messageId = str;
        this.$baseline = entryNavigationSnapshot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The argument is the snapshot, not a CoroutineScope; create stores it in L$0 for
        // invokeSuspend.
        return ((VisibilityCheckCoroutine) create((EntryNavigationSnapshot) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$messageId;
        EntryNavigationSnapshot baseline = this.$baseline;
        VisibilityCheckCoroutine visibilityCheckCoroutine = new VisibilityCheckCoroutine(this.$before, str, baseline, continuation);
        visibilityCheckCoroutine.L$0 = obj;
        return visibilityCheckCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        LoadState loadState = LoadState.LOADING;
        ResultKt.throwOnFailure(obj);
        EntryNavigationSnapshot entryNavigationSnapshot = (EntryNavigationSnapshot) this.L$0;
        // Recorded before the FAILED checks, so a snapshot with one part loading and the other
        // failed counts the failure as new.
        if (entryNavigationSnapshot.history == LoadState2.LOADING || entryNavigationSnapshot.older == loadState) {
            this.$before.element = true;
        }
        if (entryNavigationSnapshot.deleted || entryNavigationSnapshot.ids.contains(this.$messageId)) {
            return true;
        }
        LoadState2 loadState2 = entryNavigationSnapshot.history;
        LoadState2 loadState22 = LoadState2.FAILED;
        // A failure counts only if it is new. For example, baseline history FAILED with $before
        // false gives !(true && true) = false, so no return; once any LOADING has been seen, the
        // same FAILED returns true.
        if (loadState2 == loadState22 && !(this.$baseline.history == loadState22 && !this.$before.element)) {
            return true;
        }
        LoadState loadState3 = entryNavigationSnapshot.older;
        LoadState loadState4 = LoadState.FAILED;
        if (loadState3 == loadState4 && !(this.$baseline.older == loadState4 && !this.$before.element)) {
            return true;
        }
        // While either part is still loading, the answer is false.
        if (entryNavigationSnapshot.history == LoadState2.LOADING || entryNavigationSnapshot.older == loadState) {
            return false;
        }
        // Otherwise true if loading was seen earlier, if hasPrecedingId holds against $baseline,
        // or if older went from a non-NONE value to NONE.
        return this.$before.element || entryNavigationSnapshot.hasPrecedingId(this.$baseline) || (this.$baseline.older != LoadState.NONE && entryNavigationSnapshot.older == LoadState.NONE);
    }
}
