package app.ui2;

import app.chat.LoadState2;

/**
 * Yields true only when inputValue's f flag is false and its e holds LoadState2.LOADING.
 */
public final class LoadingStateSuspend extends s2.i_2 implements z2.e_2 {
  public Object inputValue;

  @Override
  public final Object h(Object arg, Object continuation) {
  return ((LoadingStateSuspend)this.k((m2.p_2)arg, (q2.d_2)continuation)).m(m2.z_2.a);
  }

  @Override
  public final q2.d_2 k(Object obj, q2.d_2 continuation) {
  LoadingStateSuspend coroutine = new LoadingStateSuspend(2, continuation);
  coroutine.inputValue = obj;
  return coroutine;
  }

  @Override
  public final Object m(Object obj) {
  m2.a_2.e(obj);
  m2.p_2 values = (m2.p_2)this.inputValue;
  LoadState2 loadState = (LoadState2)values.e;
  // f must be a non-null Boolean, because a null would throw on unboxing.
  return !(Boolean)values.f && loadState == LoadState2.LOADING;
  }

  public LoadingStateSuspend(int arity, q2.d_2 continuation) {
    super(arity, continuation);
  }
}
