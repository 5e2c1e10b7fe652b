/*
 * Recomposition entry that redraws a tag chip: each invoke calls AvatarUiKt.TagChip with the
 * captured label, text color and background color, plus adjusted changed flags.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class HeaderText implements Function2 {
   public final String label;
   public final long textColor;
   public final long backgroundColor;
   public final int changedFlags;

   public HeaderText(String label, long textColor, long backgroundColor, int changedFlags) {
      this.label = label;
      this.textColor = textColor;
      this.backgroundColor = backgroundColor;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // The second argument is unboxed and ignored; a null there throws NullPointerException
      // before anything is drawn.
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      // Bit 1 is always set before the flags pass through updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      AvatarUiKt.TagChip(this.label, this.textColor, this.backgroundColor, composer, flags);
      return Unit.INSTANCE;
   }
}
