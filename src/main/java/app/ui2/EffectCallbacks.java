/*
 * One Function1 serves three effect callbacks, chosen by kind. Kind 0 is a keyboard action: while
 * enabled, it passes the two current strings from the states to a Function2 target. Kind 1 is a
 * DisposableEffect body that reports enabled, and whether target holds a non-null value, to two
 * callbacks kept in state. Any other kind links the Function0 in otherState to a LifecycleOwner,
 * or runs the Function0 in valueState at once when disabled.
 */
package app.ui2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EffectCallbacks implements Function1 {
  public final int kind;
  public final boolean enabled;
  public final MutableState valueState;
  public final MutableState otherState;
  public final Object target;

  /**
   * This constructor always produces kind 1, where target must be a MutableState.
   */
  public EffectCallbacks(boolean enabled, MutableState valueState, MutableState otherState, MutableState target) {
    kind = 1;
    this.enabled = enabled;
    this.valueState = valueState;
    this.otherState = otherState;
    this.target = target;
  }

  public EffectCallbacks(boolean enabled, Object target, MutableState valueState, MutableState otherState, int kind) {
    this.kind = kind;
    this.enabled = enabled;
    this.target = target;
    this.valueState = valueState;
    this.otherState = otherState;
  }

  @Override
  public final Object invoke(Object arg) {
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
        if (enabled) {
          ((Function2) target).invoke((String) valueState.getValue(),
              (String) otherState.getValue());
        }
        return Unit.INSTANCE;
      }
      case 1: {
        // Both callbacks are read from their states when the effect runs, so the latest lambdas
        // receive the values.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
        ((Function1) valueState.getValue()).invoke(Boolean.valueOf(enabled));
        ((Function1) otherState.getValue()).invoke(
            Boolean.valueOf(((MutableState) target).getValue() != null));
        return new A0.j0_2(valueState, 4, otherState);
      }
      default: {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
        // When disabled, the Function0 in valueState runs once, nothing is observed, and
        // EmptyCallback is returned as the dispose handle.
        if (!enabled) {
          ((Function0) valueState.getValue()).invoke();
          return new EmptyCallback();
        }
        app.ui2.LifecycleObserverAdapter lifecycleObserver =
            new app.ui2.LifecycleObserverAdapter(otherState, 0, valueState);
        // For example, a RESUMED owner also passes the STARTED check below, while a CREATED one
        // does not trigger the immediate call.
        LifecycleOwner lifecycleOwner = (LifecycleOwner) target;
        // already started: run the start callback right away
        if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
          ((Function0) otherState.getValue()).invoke();
        }
        // The observer is added after the immediate check. TaskRunnable receives the owner, the
        // observer and valueState, and serves as the effect's dispose handle.
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        return new app.ui2.TaskRunnable(lifecycleOwner, lifecycleObserver, valueState, 0);
      }
    }
  }
}
