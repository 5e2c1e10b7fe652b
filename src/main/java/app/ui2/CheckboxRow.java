/*
 * Replays one ChatActions.ChangePasswordDialog call. The constructor captures six arguments and a
 * flags word, and invoke, called as a two-argument function with a Composer and a changed Integer,
 * passes them on with that Composer and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckboxRow implements Function2 {
   public final boolean checked;
   public final String label;
   public final boolean enabled;
   public final Function0 onCheckedChange;
   public final Function2 interaction;
   public final Function0 colors;
   public final int flags;

   public CheckboxRow(boolean checked, String label, boolean enabled, Function0 onCheckedChange, Function2 interaction, Function0 colors, int flags) {
      this.checked = checked;
      this.label = label;
      this.enabled = enabled;
      this.onCheckedChange = onCheckedChange;
      this.interaction = interaction;
      this.colors = colors;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg is only cast and dereferenced, so null or a non-Integer throws before any work.
      // Its value never reaches the call, which takes its flags from the captured field.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0 is set in the flags before they pass through updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      Function2 interaction = this.interaction;
      Function0 colors = this.colors;
      ChatActions.ChangePasswordDialog(this.checked, this.label, this.enabled, this.onCheckedChange, interaction, colors, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
