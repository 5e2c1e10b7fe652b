/*
 * Packs many small one-argument lambdas into one Function1, and the kind fixed at construction
 * picks the behavior on each invoke. Most kinds treat the argument as a Compose semantics receiver
 * and set a fixed content description. Kinds 1, 2, 3 and 6 integer-divide a boxed Integer by 12,
 * and kind 7 pulls a key from a chat item. Kinds 19, 20 and 23 return their string unchanged, kind
 * 28 builds a keyframe animation, and every other kind marks the node as a heading. The argument's
 * runtime type must match the kind, or the cast throws ClassCastException.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class AccessibilityLabels implements Function1 {
   /**
    * Set once at construction and never changed. Values 0 to 28 have their own branch, and
    * anything else, negatives included, falls to the heading branch.
    */
   public final int kind;

   public AccessibilityLabels(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Shared return value for every branch that only mutates its receiver, so those branches
      // return Unit rather than null.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            {
               // The cast runs before the null check. A wrongly typed argument fails with
               // ClassCastException, while a null receiver passes the cast and then fails
               // checkNotNullParameter, which names the Kotlin receiver in its message.
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               // Replaces any content description already on this node with one fixed literal;
               // each semantics branch below repeats this pattern with a different literal.
               SemanticsPropertiesKt.setContentDescription(scope, "\u6709\u65b0\u7248\u672c");
               return unit;
            }
         case 1:
            // Integer division truncates toward zero: 30 gives 2, 11 gives 0 and -13 gives -1, and
            // the result is autoboxed back to Integer. A null argument throws NullPointerException
            // on unboxing.
            return ((Integer) value).intValue() / 12;
         case 2:
            // Same division as kind 1. Kinds 2, 3 and 6 are separate cases with identical bodies,
            // so editing one leaves the others unchanged.
            return ((Integer) value).intValue() / 12;
         case 3:
            return ((Integer) value).intValue() / 12;
         case 4:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u5173\u95ed\u65b0\u5efa\u83dc\u5355");
               return unit;
            }
         case 5:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u65b0\u5efa\u83dc\u5355\u9762\u677f");
               return unit;
            }
         case 6:
            return ((Integer) value).intValue() / 12;
         case 7:
            {
               // Returns whatever getKey yields for the item, after rejecting a null item.
               ChatItemOwner entry = (ChatItemOwner) value;
               Intrinsics.checkNotNullParameter(entry, "it");
               return entry.getKey();
            }
         case 8:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u65b0\u5efa\u7fa4\u804a\u8bf4\u660e");
               return unit;
            }
         case 9:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u663e\u793a\u5168\u90e8 Agent");
               return unit;
            }
         case 10:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u53d6\u6d88\u6e05\u7a7a");
               return unit;
            }
         case 11:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u786e\u8ba4\u6e05\u7a7a\u8bb0\u5f55");
               return unit;
            }
         case 12:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u5168\u90e8\u6807\u4e3a\u5df2\u8bfb");
               return unit;
            }
         case 13:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u6e05\u7a7a\u8bb0\u5f55");
               return unit;
            }
         case 14:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u672a\u8bfb");
               return unit;
            }
         case 15:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u534f\u4f5c\u8bb0\u5f55\u9875");
               return unit;
            }
         case 16:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u8fd4\u56de\u5f02\u5e38\u5217\u8868");
               return unit;
            }
         case 17:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u6253\u5f00\u8fd9\u4e24\u4e2a Agent \u7684\u5f80\u6765");
               return unit;
            }
         case 18:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u4e3b Bot");
               return unit;
            }
         case 19:
            {
               // Identity mapping: the same String instance comes back, and a null is rejected by
               // the check instead of passing through.
               String text = (String) value;
               Intrinsics.checkNotNullParameter(text, "it");
               return text;
            }
         case 20:
            {
               String text = (String) value;
               Intrinsics.checkNotNullParameter(text, "it");
               return text;
            }
         case 21:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u9700\u8981\u5904\u7406");
               return unit;
            }
         case 22:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u6b63\u5728\u5de5\u4f5c");
               return unit;
            }
         case 23:
            {
               String text = (String) value;
               Intrinsics.checkNotNullParameter(text, "it");
               return text;
            }
         case 24:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u540d\u79f0");
               return unit;
            }
         case 25:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u7fa4\u540d");
               return unit;
            }
         case 26:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "\u5173\u95ed");
               return unit;
            }
         case 27:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               SemanticsPropertiesKt.setContentDescription(scope, "DOU");
               return unit;
            }
         case 28:
            {
               // The cast expects the keyframes configuration that Compose hands to a keyframes
               // builder block.
               KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) value;
               Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
               // Total animation length; every keyframe time below falls within 0 to 900 ms.
               keyframes.setDurationMillis(900);
               // The chained assignment sets FastOutSlowInEasing on the point at 0 and keeps it for the 225
               // point. The 450 point gets FastOutLinearInEasing, and the 900 point is left as created.
               Easing easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
               // Traced over time, the value starts at 0, reaches 1 at 225 ms, drops back to 0 at
               // 450 ms and stays there until 900 ms. The result is one pulse in the first half
               // and a rest in the second.
               keyframes.using(keyframes.at(0.0F, 0), easing);
               keyframes.using(keyframes.at(1.0F, 225), easing);
               keyframes.using(keyframes.at(0.0F, 450), androidx.compose.animation.core.EasingKt.getFastOutLinearInEasing());
               // Pins the value to 0 at the end, so the second half holds at rest.
               keyframes.at(0.0F, 900);
               return unit;
            }
         // Any kind above 28 sets the heading property rather than a text label.
         default:
            {
               SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) value;
               Intrinsics.checkNotNullParameter(scope, "$this$semantics");
               // heading() adds only the heading property, and this branch sets no text.
               SemanticsPropertiesKt.heading(scope);
               return unit;
            }
      }
   }
}
