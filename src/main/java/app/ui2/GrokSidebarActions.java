package app.ui2;

/**
 * Holder for eleven sidebar callbacks. equals, hashCode and toString each cover every field in
 * declaration order, so a new field must be added to all three.
 */
public final class GrokSidebarActions {
   public final z2.e_2 pin;
   public final z2.e_2 main;
   public final z2.e_2 hide;
   public final z2.e_2 move;
   public final z2.g_2 group;
   public final z2.e_2 rename;
   public final z2.c_2 requestAssets;
   public final z2.e_2 deleteAgent;
   public final z2.c_2 leaveShare;
   public final z2.a_2 dismissNotice;
   public final z2.c_2 covered;

   public GrokSidebarActions(z2.e_2 pin, z2.e_2 main, z2.e_2 hide, z2.e_2 move, z2.g_2 group, z2.e_2 rename, z2.c_2 requestAssets, z2.e_2 deleteAgent, z2.c_2 leaveShare, z2.a_2 dismissNotice, z2.c_2 covered) {
      // Each argument is passed to A2.k_2.e with its own parameter name before any field is
      // assigned.
      A2.k_2.e(pin, "pin");
      A2.k_2.e(main, "main");
      A2.k_2.e(hide, "hide");
      A2.k_2.e(move, "move");
      A2.k_2.e(group, "group");
      A2.k_2.e(rename, "rename");
      A2.k_2.e(requestAssets, "requestAssets");
      A2.k_2.e(deleteAgent, "deleteAgent");
      A2.k_2.e(leaveShare, "leaveShare");
      A2.k_2.e(dismissNotice, "dismissNotice");
      A2.k_2.e(covered, "covered");
      this.pin = pin;
      this.main = main;
      this.hide = hide;
      this.move = move;
      this.group = group;
      this.rename = rename;
      this.requestAssets = requestAssets;
      this.deleteAgent = deleteAgent;
      this.leaveShare = leaveShare;
      this.dismissNotice = dismissNotice;
      this.covered = covered;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GrokSidebarActions)) {
         return false;
      } else {
         GrokSidebarActions other = (GrokSidebarActions)o;
         // Fields are compared in declaration order. The first mismatch returns false, and covered
         // decides the result last.
         if (!A2.k_2.a(this.pin, other.pin)) {
            return false;
         } else if (!A2.k_2.a(this.main, other.main)) {
            return false;
         } else if (!A2.k_2.a(this.hide, other.hide)) {
            return false;
         } else if (!A2.k_2.a(this.move, other.move)) {
            return false;
         } else if (!A2.k_2.a(this.group, other.group)) {
            return false;
         } else if (!A2.k_2.a(this.rename, other.rename)) {
            return false;
         } else if (!A2.k_2.a(this.requestAssets, other.requestAssets)) {
            return false;
         } else if (!A2.k_2.a(this.deleteAgent, other.deleteAgent)) {
            return false;
         } else if (!A2.k_2.a(this.leaveShare, other.leaveShare)) {
            return false;
         } else if (!A2.k_2.a(this.dismissNotice, other.dismissNotice)) {
            return false;
         } else {
            return A2.k_2.a(this.covered, other.covered);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier scheme, so pin is scaled by 31^10, main by 31^9, and so on down to
      // covered, which is unscaled. With only pin=1 and main=2 the result would be 1*31+2 = 33.
      // Overflow wraps silently. Every field is dereferenced here, so a null field throws
      // NullPointerException.
      return this.covered.hashCode() + (this.dismissNotice.hashCode() + (this.leaveShare.hashCode() + (this.deleteAgent.hashCode() + (this.requestAssets.hashCode() + (this.rename.hashCode() + (this.group.hashCode() + (this.move.hashCode() + (this.hide.hashCode() + (this.main.hashCode() + this.pin.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      z2.e_2 pin = this.pin;
      z2.e_2 main = this.main;
      z2.e_2 hide = this.hide;
      z2.e_2 move = this.move;
      z2.g_2 group = this.group;
      z2.e_2 rename = this.rename;
      z2.c_2 requestAssets = this.requestAssets;
      z2.e_2 deleteAgent = this.deleteAgent;
      z2.c_2 leaveShare = this.leaveShare;
      z2.a_2 dismissNotice = this.dismissNotice;
      z2.c_2 covered = this.covered;
      // Produces "GrokSidebarActions(pin=..., main=..., ..., covered=...)", with each value taken
      // from its own toString.
      StringBuilder builder = new StringBuilder("GrokSidebarActions(pin=");
      builder.append(pin);
      builder.append(", main=");
      builder.append(main);
      builder.append(", hide=");
      builder.append(hide);
      builder.append(", move=");
      builder.append(move);
      builder.append(", group=");
      builder.append(group);
      builder.append(", rename=");
      builder.append(rename);
      builder.append(", requestAssets=");
      builder.append(requestAssets);
      builder.append(", deleteAgent=");
      builder.append(deleteAgent);
      builder.append(", leaveShare=");
      builder.append(leaveShare);
      builder.append(", dismissNotice=");
      builder.append(dismissNotice);
      builder.append(", covered=");
      builder.append(covered);
      builder.append(")");
      return builder.toString();
   }
}
