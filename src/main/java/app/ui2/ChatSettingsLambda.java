/*
 * Re-runs ClearRecordsDialog with the eight arguments captured at construction and the composer it
 * receives, then returns Unit. Both paths through invoke end in the same call. Each takes the
 * stored flags, sets bit 0 and passes them through updateChangedFlags, and the incoming changed
 * value is never used.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChatSettingsLambda implements Function2 {
   public final boolean $enabled;
   public final int $$changed;
   public final boolean $isError;
   public final String $label;
   public final boolean $singleLine;
   public final Function0 $visualTransformation;
   public final Function0 $keyboardOptions;
   public final Function0 $color;
   public final Function0 $shape;
   public final int $r8$classId;

   /**
    * classId is stored as $r8$classId: 0 goes through the private overload, and any other value
    * runs the inline default branch, which has the same effect.
    */
   public ChatSettingsLambda(String label, boolean enabled, boolean isError, boolean singleLine, Function0 visualTransformation, Function0 keyboardOptions, Function0 color, Function0 shape, int changed, int classId) {
      this.$r8$classId = classId;
      this.$label = label;
      this.$enabled = enabled;
      this.$isError = isError;
      this.$singleLine = singleLine;
      this.$visualTransformation = visualTransformation;
      this.$keyboardOptions = keyboardOptions;
      this.$color = color;
      this.$shape = shape;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.$r8$classId) {
         case 0:
            // This branch casts the changed argument to Integer, while the default branch accepts
            // any Number.
            return this.invoke((Composer)composerArg, ((Integer)changedArg).intValue());
         default:
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            AgentScreens.ClearRecordsDialog(this.$label, this.$enabled, this.$isError, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$color, this.$shape, composer, flags);
            return Unit.INSTANCE;
      }
   }

   /**
    * The changed parameter is ignored and the flags come from $$changed alone, so 0x6 becomes 0x7
    * before updateChangedFlags.
    */
   private Unit invoke(Composer composer, int changed) {
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      AgentScreens.ClearRecordsDialog(this.$label, this.$enabled, this.$isError, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$color, this.$shape, composer, flags);
      return Unit.INSTANCE;
   }
}
