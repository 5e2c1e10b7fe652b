/*
 * Coroutine body that calls onDismiss once when autoDismiss is set and visibleState is true at the
 * moment it runs. It never suspends. invoke builds a fresh instance through create and runs it at
 * once, and create copies the three captured values along with the new continuation.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalDismissSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean autoDismiss;
  public final Function0 onDismiss;
  public final MutableState visibleState;

  public ConditionalDismissSuspend(boolean autoDismiss, Function0 onDismiss, MutableState visibleState,
      Continuation continuation) {
    super(2, continuation);
    this.autoDismiss = autoDismiss;
    this.onDismiss = onDismiss;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke(Object arg, Object arg2) {
    ConditionalDismissSuspend coroutine =
        (ConditionalDismissSuspend) create((CoroutineScope) arg, (Continuation) arg2);
    Unit result = Unit.INSTANCE;
    coroutine.invokeSuspend(result);
    return result;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The scope argument is not kept; only the captured values carry over.
    return new ConditionalDismissSuspend(autoDismiss, onDismiss, visibleState, continuation);
  }

  @Override
  public final Object invokeSuspend(Object arg) {
    ResultKt.throwOnFailure(arg);
    // visibleState is read when the body runs, so if it became false after launch no dismiss
    // happens; it must hold a non-null Boolean.
    if (((Boolean) visibleState.getValue()).booleanValue() && autoDismiss) {
      onDismiss.invoke();
    }
    return Unit.INSTANCE;
  }
}
