/*
 * Zero-argument action that links two MutableState objects through a one-argument function, with
 * kind choosing the direction.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class TextTransformAction implements Function0 {
   public final int kind;
   public final Function1 transform;
   public final MutableState source;
   public final MutableState target;

   public TextTransformAction(Function1 transform, MutableState source, MutableState target, int kind) {
      this.kind = kind;
      this.transform = transform;
      this.source = source;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            {
               // Reads source as a String, applies transform and writes the result into target.
               // The cast throws if transform returns something other than a String.
               String text = (String) this.source.getValue();
               String transformed = (String) this.transform.invoke(text);
               this.target.setValue(transformed);
               return Unit.INSTANCE;
            }
         default:
            {
               // Source is cleared to false before transform runs, so transform already sees it
               // false; the transform's result is discarded.
               this.source.setValue(Boolean.FALSE);
               String text = (String) this.target.getValue();
               this.transform.invoke(text);
               return Unit.INSTANCE;
            }
      }
   }
}
