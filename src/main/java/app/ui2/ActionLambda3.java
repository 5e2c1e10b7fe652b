/*
 * Re-runs one of two composables, showColoredContainer or drawLaunchCover, with the captured
 * Modifier, boolean and changed flags and the composer passed to invoke. $r8$classId is fixed by
 * whichever constructor runs, and it picks the target. The changed argument given to invoke is
 * unboxed but never used.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ActionLambda3 implements Function2 {
   public final Modifier $content;
   public final boolean $enabled;
   public final int $$changed;
   public final int $r8$classId;

   public ActionLambda3(Modifier content, boolean enabled, int changed) {
      this.$r8$classId = 0;
      this.$content = content;
      this.$enabled = enabled;
      this.$$changed = changed;
   }

   /**
    * Putting the boolean first instead of the Modifier is what selects class id 1 instead of 0.
    */
   public ActionLambda3(boolean enabled, Modifier content, int changed) {
      this.$r8$classId = 1;
      this.$enabled = enabled;
      this.$content = content;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      switch (this.$r8$classId) {
         case 0:
            // Bit 0 of the stored flags is set before updateChangedFlags, so a stored 0x10 goes in
            // as 0x11.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            AgentScreens.showColoredContainer(this.$content, this.$enabled, composer, flags);
            return Unit.INSTANCE;
         default:
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            boolean enabled = this.$enabled;
            AgentScreens.drawLaunchCover(this.$content, enabled, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
