/*
 * Lifecycle observer whose behaviour is fixed by kind at construction. Kind 0 runs the callback
 * held in the first state on ON_START and the one in the second state on ON_STOP. It reads the
 * states at event time, so callbacks swapped in later take effect. Kind 1 refreshes the clock on
 * each ON_RESUME, and any other kind hands the activity's back-invoked dispatcher to the
 * back-pressed dispatcher on ON_CREATE.
 */
package app.ui2;

import android.window.OnBackInvokedDispatcher;

import com.zallanor.edaclaw.android.MainActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
   public final int kind;
   public final Object second;
   public final Object first;

   /**
    * Kind 1 stores the defaults in second and the state in first, the reverse of the argument
    * order.
    */
   public LifecycleObserverAdapter(ChatDefaults defaults, MutableState state) {
      this.kind = 1;
      this.second = defaults;
      this.first = state;
   }

   public LifecycleObserverAdapter(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      switch (this.kind) {
         case 0:
            switch (event) {
               case ON_START: {
                  ((Function0)((MutableState)this.first).getValue()).invoke();
                  break;
               }
               case ON_STOP: {
                  ((Function0)((MutableState)this.second).getValue()).invoke();
                  break;
               }
               default:
                  break;
            }

            return;
         case 1:
            if (event == Lifecycle.Event.ON_RESUME) {
               ClockProvider.updateClock((ChatDefaults)this.second, (MutableState)this.first);
            }

            return;
         default: {
            OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher)this.first;
            MainActivity activity = (MainActivity)this.second;
            if (event == Lifecycle.Event.ON_CREATE) {
               OnBackInvokedDispatcher invoker = activity.getOnBackInvokedDispatcher();
               // Throws if the activity returns a null dispatcher, before any hand-off happens.
               Intrinsics.checkNotNullParameter(invoker, "invoker");
               dispatcher.setOnBackInvokedDispatcher(invoker);
            }

            return;
         }
      }
   }
}
