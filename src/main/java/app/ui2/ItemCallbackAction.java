/*
 * Zero-argument action that passes its stored CapabilityRow to a one-argument callback. Both
 * switch branches do the same thing, so kind does not change the result.
 */
package app.ui2;

import app.model.CapabilityRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCallbackAction implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final CapabilityRow value;

   public ItemCallbackAction(Function1 callback, CapabilityRow value, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Each invoke calls the callback exactly once and discards its return value.
      switch (this.kind) {
         case 0:
            this.callback.invoke(this.value);
            return Unit.INSTANCE;
         default:
            this.callback.invoke(this.value);
            return Unit.INSTANCE;
      }
   }
}
