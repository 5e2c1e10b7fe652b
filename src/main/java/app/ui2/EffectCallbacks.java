package app.ui2;

/**
 * One handler serves three effects, chosen by kind. The four-argument constructor always yields
 * kind 1.
 */
public final class EffectCallbacks implements z2.c_2 {
  public final int kind;
  public final boolean enabled;
  public final O.c0_2 valueState;
  public final O.c0_2 otherState;
  public final Object target;

  public EffectCallbacks(boolean enabled, O.c0_2 valueState, O.c0_2 otherState, O.c0_2 target) {
    kind = 1;
    this.enabled = enabled;
    this.valueState = valueState;
    this.otherState = otherState;
    this.target = target;
  }

  public EffectCallbacks(boolean enabled, Object target, O.c0_2 valueState, O.c0_2 otherState, int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.target = target;
    this.valueState = valueState;
    this.otherState = otherState;
  }

  @Override
  public final Object i(Object arg) {
    switch (kind) {
      case 0: {
        A2.k_2.e((B.k0_2) arg, "$this$KeyboardActions");
        // The keyboard action passes both current state values to target, but only while enabled.
        if (enabled) {
          ((z2.e_2) target).h((String) valueState.getValue(),
              (String) otherState.getValue());
        }
        return m2.z_2.a;
      }
      case 1: {
        A2.k_2.e((O.I) arg, "$this$DisposableEffect");
        ((z2.c_2) valueState.getValue()).i(Boolean.valueOf(enabled));
        ((z2.c_2) otherState.getValue()).i(
            Boolean.valueOf(((O.c0_2) target).getValue() != null));
        return new A0.j0_2(valueState, 4, otherState);
      }
      default: {
        A2.k_2.e((O.I) arg, "$this$DisposableEffect");
        // When disabled, the valueState callback runs at once and no lifecycle observer is added.
        if (!enabled) {
          ((z2.a_2) valueState.getValue()).a();
          return new EmptyCallback();
        }
        app.ui2.LifecycleObserverAdapter lifecycleObserver =
            new app.ui2.LifecycleObserverAdapter(otherState, 0, valueState);
        androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) target;
        // already started: run the start callback right away
        if (lifecycleOwner.c().c().compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
          ((z2.a_2) otherState.getValue()).a();
        }
        // Registration comes after the immediate start call, so that call always runs first.
        lifecycleOwner.c().a(lifecycleObserver);
        return new app.ui2.TaskRunnable(lifecycleOwner, lifecycleObserver, valueState, 0);
      }
    }
  }
}
