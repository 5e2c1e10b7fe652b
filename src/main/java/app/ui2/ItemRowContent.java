/*
 * Recomposition entry for a code block row: each invoke calls MarkdownRendererKt.renderCodeBlock
 * with the captured item, timestamp, enabled and selected flags, plus adjusted changed flags.
 */
package app.ui2;

import app.model.Code;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ItemRowContent implements Function2 {
   public final Code item;
   public final long timestamp;
   public final boolean isEnabled;
   public final boolean isSelected;
   /**
    * Changed bitmask captured from the original call; invoke reuses it on every run instead of
    * taking a fresh value.
    */
   public final int changedFlags;

   public ItemRowContent(Code item, long timestamp, boolean isEnabled, boolean isSelected, int changedFlags) {
      this.item = item;
      this.timestamp = timestamp;
      this.isEnabled = isEnabled;
      this.isSelected = isSelected;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Only the Composer argument is used; the boxed int is unboxed and dropped, and it throws if
      // null.
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      // Bit 1 is forced on before updateChangedFlags, as in the other forwarding wrappers.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      MarkdownRendererKt.renderCodeBlock(this.item, this.timestamp, this.isEnabled, this.isSelected, composer, flags);
      return Unit.INSTANCE;
   }
}
