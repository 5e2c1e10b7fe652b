/*
 * Zero-argument action over three shared MutableState objects, with kind picking one of three
 * behaviors. Kinds 0 and 1 reset the first two states to fixed values and increment the third as a
 * counter. Kinds 2 and above read all three and return them as a Triple.
 */
package app.ui2;

import app.chat.AgentRuntimeContext;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetStateAction3 implements Function0 {
   public final int kind;
   public final MutableState items;
   public final MutableState result;
   public final MutableState loading;

   public ResetStateAction3(MutableState items, MutableState result, MutableState loading, int kind) {
      this.kind = kind;
      this.items = items;
      this.result = result;
      this.loading = loading;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState loading = this.loading;
      MutableState result = this.result;
      MutableState items = this.items;
      switch (this.kind) {
         case 0:
            items.setValue(null);
            result.setValue(0);
            // Counter increment: a loading value of 4 becomes 5. The state must hold a Number, or
            // the cast throws.
            loading.setValue(((Number) loading.getValue()).intValue() + 1);
            return unit;
         case 1:
            items.setValue(0);
            // Same pattern as kind 0, except that items gets 0 and result gets
            // LocateStatus.LOCATING.
            result.setValue(LocateStatus.LOCATING);
            loading.setValue(((Number) loading.getValue()).intValue() + 1);
            return unit;
         case 2:
            {
               float maxWidth = ChatComponents.BubbleMaxWidth;
               List list = (List) items.getValue();
               AgentRuntimeContext context = (AgentRuntimeContext) result.getValue();
               Boolean flag = (Boolean) loading.getValue();
               // Unboxing makes a null third state throw NullPointerException instead of returning
               // a Triple that holds null.
               flag.booleanValue();
               return new Triple(list, context, flag);
            }
         default:
            {
               float maxWidth = ChatComponents.BubbleMaxWidth;
               List list = (List) items.getValue();
               AgentRuntimeContext context = (AgentRuntimeContext) result.getValue();
               Boolean flag = (Boolean) loading.getValue();
               flag.booleanValue();
               return new Triple(list, context, flag);
            }
      }
   }
}
