/*
 * Suspend predicate over an EntryNavigationSnapshot that yields true only when neither the older
 * messages nor the history are in their LOADING state. invoke creates a new instance bound to the
 * snapshot and runs it at once. The body never suspends, so the result comes back directly. For
 * example, older LOADING gives false whatever the history state is.
 */
package app.ui2;

import app.chat.LoadState;
import app.chat.LoadState2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MessageLoadingCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object snapshot;

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((MessageLoadingCheck)this.create((EntryNavigationSnapshot)value, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each call works on a new instance that holds that call's snapshot.
      MessageLoadingCheck check = new MessageLoadingCheck(2, continuation);
      check.snapshot = value;
      return check;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      EntryNavigationSnapshot snapshot = (EntryNavigationSnapshot)this.snapshot;
      boolean ready;
      if (snapshot.older != LoadState.LOADING) {
         LoadState2 loading = LoadState2.LOADING;
         if (snapshot.history != loading) {
            ready = true;
         } else {
            ready = false;
         }
      } else {
         ready = false;
      }

      // The Boolean is boxed and returned as the coroutine's result.
      return ready;
   }

   public MessageLoadingCheck(int arity, Continuation continuation) {
      super(arity, continuation);
   }
}
