package app.ui2;

import android.window.OnBackInvokedDispatcher;

import com.zallanor.edaclaw.android.MainActivity;

/**
 * Observer whose reaction depends on kind. Kind 0 runs callbacks on ON_START and ON_STOP, kind 1
 * notifies on ON_RESUME, and any other kind wires the activity's back dispatcher on ON_CREATE. All
 * other events are ignored.
 */
public final class LifecycleObserverAdapter implements androidx.lifecycle.u_2 {
   public final int kind;
   public final Object second;
   public final Object first;

   /**
    * Stores state in first and defaults in second, the order in which the kind 1 branch casts
    * them.
    */
   public LifecycleObserverAdapter(ChatDefaults defaults, O.c0_2 state) {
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
   public final void d(androidx.lifecycle.w_2 owner, androidx.lifecycle.n_2 event) {
      switch (this.kind) {
         case 0:
            switch (event) {
               // The callback is read from the state when the event arrives, so the latest stored
               // value runs.
               case ON_START: {
                  ((z2.a_2)((O.c0_2)this.first).getValue()).a();
                  break;
               }
               case ON_STOP: {
                  ((z2.a_2)((O.c0_2)this.second).getValue()).a();
                  break;
               }
               default:
                  break;
            }

            return;
         case 1:
            if (event == androidx.lifecycle.n_2.ON_RESUME) {
               LifecycleHandlers.notifyClockChanged((ChatDefaults)this.second, (O.c0_2)this.first);
            }

            return;
         default: {
            c.B_2 dispatcher = (c.B_2)this.first;
            MainActivity activity = (MainActivity)this.second;
            if (event == androidx.lifecycle.n_2.ON_CREATE) {
               OnBackInvokedDispatcher invoker = c.f_2.a.a(activity);
               A2.k_2.e(invoker, "invoker");
               dispatcher.e = invoker;
               dispatcher.d(dispatcher.g);
            }

            return;
         }
      }
   }
}
