/*
 * Suspend predicate that decides whether a new navigation snapshot counts as changed relative to a
 * previous one. The BooleanRef is shared with the creator and with every copy made by create, so
 * one LOADING older-state latches it for all later evaluations. A LOADING snapshot is never
 * reported as changed, and once loading has been seen, every non-loading snapshot is. Before that,
 * a snapshot is unchanged only when hasPrecedingId is false and its older state equals the
 * previous one's.
 */
package app.ui2;

import app.chat.LoadState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class ReloadStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object snapshot;
   public final Ref.BooleanRef seenLoading;
   public final EntryNavigationSnapshot previous;

   public ReloadStateCheck(Ref.BooleanRef seenLoading, EntryNavigationSnapshot previous, Continuation continuation) {
      super(2, continuation);
      this.seenLoading = seenLoading;
      this.previous = previous;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((ReloadStateCheck)this.create((EntryNavigationSnapshot)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The copy shares the same seenLoading ref and previous snapshot, so a flag set in one
      // evaluation is visible to the next.
      ReloadStateCheck check = new ReloadStateCheck(this.seenLoading, this.previous, continuation);
      check.snapshot = value;
      return check;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      EntryNavigationSnapshot snapshot = (EntryNavigationSnapshot)this.snapshot;
      LoadState state = snapshot.older;
      LoadState loading = LoadState.LOADING;
      boolean changed = true;
      Ref.BooleanRef seenLoading = this.seenLoading;
      if (state == loading) {
         // This code sets the flag and never clears it, so it latches once set.
         seenLoading.element = true;
      }

      // Unchanged only when loading was never seen and the snapshot matches the previous one
      if (state != loading) {
         if (!seenLoading.element) {
            EntryNavigationSnapshot previous = this.previous;
            // Example: both older states equal the same non-loading value and hasPrecedingId is
            // false, which gives false; the same snapshot after any earlier LOADING gives true.
            if (!snapshot.hasPrecedingId(previous)) {
               LoadState previousState = previous.older;
               if (snapshot.older == previousState) {
                  changed = false;
               }
            }
         }
      } else {
         changed = false;
      }

      return changed;
   }
}
