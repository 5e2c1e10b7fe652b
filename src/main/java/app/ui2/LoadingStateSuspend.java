/*
 * Coroutine predicate over a Triple: it returns true only when the third value is false and the
 * second is LoadState2.LOADING, and it ignores the first. invoke creates a fresh instance holding
 * the input and runs it at once.
 */
package app.ui2;

import app.chat.LoadState2;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set by create before invokeSuspend reads it; each call works on its own instance.
   */
  public Object inputValue;

  @Override
  public final Object invoke(Object arg, Object continuation) {
  return ((LoadingStateSuspend)this.create((Triple)arg, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
  LoadingStateSuspend coroutine = new LoadingStateSuspend(2, continuation);
  coroutine.inputValue = obj;
  return coroutine;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
  ResultKt.throwOnFailure(obj);
  Triple values = (Triple)this.inputValue;
  // For example, (any, LOADING, false) gives true, while (any, LOADING, true) gives false, as does
  // any other state with false.
  LoadState2 loadState = (LoadState2)values.getSecond();
  // The third value must be a non-null Boolean, because a null would throw on unboxing.
  return !(Boolean)values.getThird() && loadState == LoadState2.LOADING;
  }

  public LoadingStateSuspend(int arity, Continuation continuation) {
    super(arity, continuation);
  }
}
