package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Forwards the duration, icon resource, text and mode to AvatarUiKt.LabeledTintedIcon. The boxed integer
 * is only touched by getClass, which throws if it is null.
 */
public final class StatusIndicator implements Function2 {
   public final long durationMillis;
   public final int iconRes;
   public final String text;
   public final int changedFlags;
   public final int mode;

   public StatusIndicator(long durationMillis, int iconRes, String text, int changedFlags, int mode) {
      this.durationMillis = durationMillis;
      this.iconRes = iconRes;
      this.text = text;
      this.changedFlags = changedFlags;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      // Bit 1 is forced on before updateChangedFlags, matching the sibling wrappers.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      String text = this.text;
      int mode = this.mode;
      AvatarUiKt.LabeledTintedIcon(this.durationMillis, this.iconRes, text, composer, flags, mode);
      return Unit.INSTANCE;
   }
}
