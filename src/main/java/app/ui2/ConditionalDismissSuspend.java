package app.ui2;

/**
 * Calls onDismiss only while visibleState holds true and autoDismiss is set.
 */
public final class ConditionalDismissSuspend extends s2.i_2 implements z2.e_2 {
  public final boolean autoDismiss;
  public final z2.a_2 onDismiss;
  public final O.c0_2 visibleState;

  public ConditionalDismissSuspend(boolean autoDismiss, z2.a_2 onDismiss, O.c0_2 visibleState,
      q2.d_2 continuation) {
    super(2, continuation);
    this.autoDismiss = autoDismiss;
    this.onDismiss = onDismiss;
    this.visibleState = visibleState;
  }

  @Override
  public final Object h(Object arg, Object arg2) {
    ConditionalDismissSuspend coroutine =
        (ConditionalDismissSuspend) k((L2.w_2) arg, (q2.d_2) arg2);
    m2.z_2 result = m2.z_2.a;
    // m runs directly and its result is discarded, so callers always get the unit value.
    coroutine.m(result);
    return result;
  }

  @Override
  public final q2.d_2 k(Object value, q2.d_2 continuation) {
    // The incoming value is ignored, and only the captured fields carry over.
    return new ConditionalDismissSuspend(autoDismiss, onDismiss, visibleState, continuation);
  }

  @Override
  public final Object m(Object arg) {
    m2.a_2.e(arg);
    if (((Boolean) visibleState.getValue()).booleanValue() && autoDismiss) {
      onDismiss.a();
    }
    return m2.z_2.a;
  }
}
