/*
 * Sets a Compose content description from a stored label, with kind choosing the text. Kinds 0, 1
 * and 3 use the label as is, and kind 2 appends a space and a fixed suffix. Any other kind puts a
 * fixed prefix, a colon and a space before the label.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsLabel implements Function1 {
   public final int kind;
   public final String label;

   public SemanticsLabel(String label, int kind) {
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) o;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(scope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(scope, this.label);
            return Unit.INSTANCE;
         case 1:
            Intrinsics.checkNotNullParameter(scope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(scope, this.label);
            return Unit.INSTANCE;
         case 2:
            Intrinsics.checkNotNullParameter(scope, "$this$semantics");
            // For the label "Inbox" the description is "Inbox", a space, then the fixed suffix. A
            // null label becomes the text "null" through string concatenation.
            SemanticsPropertiesKt.setContentDescription(scope, this.label + " \u9875");
            return Unit.INSTANCE;
         case 3:
            Intrinsics.checkNotNullParameter(scope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(scope, this.label);
            return Unit.INSTANCE;
         default:
            Intrinsics.checkNotNullParameter(scope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(scope, "\u97f3\u8272: " + this.label);
            return Unit.INSTANCE;
      }
   }
}
