/*
 * Restart lambda for a composable: when Compose recomposes the scope, invoke calls TinyLabeledIcon
 * again with the arguments captured on the first call.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposes AvatarUiKt.TinyLabeledIcon with the captured color, size and description.
 */
public final class TinyIconRestart implements Function2 {
   public final long color;
   public final int size;
   public final String description;
   public final int changed;

   public TinyIconRestart(long color, int size, String description, int changed) {
      this.color = color;
      this.size = size;
      this.description = description;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // Setting bit 1 of changed asks TinyLabeledIcon to recompose rather than skip;
      // updateChangedFlags converts the stored flags for this restart.
      AvatarUiKt.TinyLabeledIcon(this.size, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.color, composer, this.description);
      return Unit.INSTANCE;
   }
}
