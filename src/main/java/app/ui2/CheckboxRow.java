package app.ui2;

/**
 * Restart block that calls ChatActions.ChangePasswordDialog again with the captured arguments.
 */
public final class CheckboxRow implements z2.e_2 {
   public final boolean checked;
   public final String label;
   public final boolean enabled;
   public final z2.a_2 onCheckedChange;
   public final z2.e_2 interaction;
   public final z2.a_2 colors;
   public final int flags;

   public CheckboxRow(boolean checked, String label, boolean enabled, z2.a_2 onCheckedChange, z2.e_2 interaction, z2.a_2 colors, int flags) {
      this.checked = checked;
      this.label = label;
      this.enabled = enabled;
      this.onCheckedChange = onCheckedChange;
      this.interaction = interaction;
      this.colors = colors;
      this.flags = flags;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      O.q_2 composer = (O.q_2) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0 is set in the flags before they pass through O.d_2.d0.
      int updatedFlags = O.d_2.d0(this.flags | 1);
      z2.e_2 interaction = this.interaction;
      z2.a_2 colors = this.colors;
      ChatActions.ChangePasswordDialog(this.checked, this.label, this.enabled, this.onCheckedChange, interaction, colors, composer, updatedFlags);
      return m2.z_2.a;
   }
}
