/*
 * Immutable holder for eleven sidebar callbacks, with value semantics like a Kotlin data class.
 * The constructor rejects any null callback, so equals, hashCode and toString use every field
 * without null checks. Two instances are equal only when each pair of callbacks is equal field by
 * field. For callbacks that do not override equals this means the same instance, so rebuilding the
 * holder with fresh lambdas yields an unequal value.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class GrokSidebarActions {
   /**
    * Only the arity is typed: pin, main, hide, move, rename and deleteAgent take two arguments,
    * group takes four, requestAssets, leaveShare and covered take one, and dismissNotice takes
    * none.
    */
   public final Function2 pin;
   public final Function2 main;
   public final Function2 hide;
   public final Function2 move;
   public final Function4 group;
   public final Function2 rename;
   public final Function1 requestAssets;
   public final Function2 deleteAgent;
   public final Function1 leaveShare;
   public final Function0 dismissNotice;
   public final Function1 covered;

   public GrokSidebarActions(Function2 pin, Function2 main, Function2 hide, Function2 move, Function4 group, Function2 rename, Function1 requestAssets, Function2 deleteAgent, Function1 leaveShare, Function0 dismissNotice, Function1 covered) {
      // Each argument is passed to Intrinsics.checkNotNullParameter with its own parameter name before any field is
      // assigned.
      Intrinsics.checkNotNullParameter(pin, "pin");
      Intrinsics.checkNotNullParameter(main, "main");
      Intrinsics.checkNotNullParameter(hide, "hide");
      Intrinsics.checkNotNullParameter(move, "move");
      Intrinsics.checkNotNullParameter(group, "group");
      Intrinsics.checkNotNullParameter(rename, "rename");
      Intrinsics.checkNotNullParameter(requestAssets, "requestAssets");
      Intrinsics.checkNotNullParameter(deleteAgent, "deleteAgent");
      Intrinsics.checkNotNullParameter(leaveShare, "leaveShare");
      Intrinsics.checkNotNullParameter(dismissNotice, "dismissNotice");
      Intrinsics.checkNotNullParameter(covered, "covered");
      // Fields are assigned only after every check has passed, so a failed check throws before any
      // field is set.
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
      // Checks identity first, then type; the class is final, so instanceof accepts only this
      // exact class.
      if (this == o) {
         return true;
      } else if (!(o instanceof GrokSidebarActions)) {
         return false;
      } else {
         GrokSidebarActions other = (GrokSidebarActions)o;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.pin, other.pin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.main, other.main)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hide, other.hide)) {
            return false;
         } else if (!Intrinsics.areEqual(this.move, other.move)) {
            return false;
         } else if (!Intrinsics.areEqual(this.group, other.group)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rename, other.rename)) {
            return false;
         } else if (!Intrinsics.areEqual(this.requestAssets, other.requestAssets)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deleteAgent, other.deleteAgent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.leaveShare, other.leaveShare)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dismissNotice, other.dismissNotice)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.covered, other.covered);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starting from pin's hash, each later field in declaration order applies acc * 31 + hash.
      // For example, pin 1 and main 2 give 33, and then hide 0 gives 1023. Overflow wraps as int
      // arithmetic, and the same eleven fields feed equals, so equal objects hash equally.
      return this.covered.hashCode() + (this.dismissNotice.hashCode() + (this.leaveShare.hashCode() + (this.deleteAgent.hashCode() + (this.requestAssets.hashCode() + (this.rename.hashCode() + (this.group.hashCode() + (this.move.hashCode() + (this.hide.hashCode() + (this.main.hashCode() + this.pin.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
   }

   @Override
   public final String toString() {
      Function2 pin = this.pin;
      Function2 main = this.main;
      Function2 hide = this.hide;
      Function2 move = this.move;
      Function4 group = this.group;
      Function2 rename = this.rename;
      Function1 requestAssets = this.requestAssets;
      Function2 deleteAgent = this.deleteAgent;
      Function1 leaveShare = this.leaveShare;
      Function0 dismissNotice = this.dismissNotice;
      Function1 covered = this.covered;
      // The output names the class and lists all eleven fields in declaration order as name=value,
      // separated by commas, using each callback's own toString.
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
