/*
 * Coroutine body that hides a menu: when priority is positive it calls AgentScreens.setMenuVisible
 * with false, and otherwise it does nothing.
 */
package app.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int priority;
   public final MutableState visibleState;

   public VisibilityResetJob(int priority, MutableState visibleState, Continuation completion) {
      super(2, completion);
      this.priority = priority;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // create builds a fresh copy with the given continuation, so each invoke runs on its own
      // instance. The body never suspends, so Unit comes back directly.
      VisibilityResetJob job = (VisibilityResetJob) this.create((CoroutineScope) o, (Continuation) o1);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object o, Continuation completion) {
      return new VisibilityResetJob(this.priority, this.visibleState, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here before any state changes. For a priority of 0 or
      // below the menu is left as it is.
      ResultKt.throwOnFailure(result);
      if (this.priority > 0) {
         AgentScreens.setMenuVisible(this.visibleState, false);
      }

      return Unit.INSTANCE;
   }
}
