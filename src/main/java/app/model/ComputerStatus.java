/*
 * Immutable status value holding whether something is enabled, whether it can be enabled, an
 * optional reason text and a state string. equals checks enabled, canEnable, reason and state in
 * that order, and hashCode folds the same fields in the same order.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ComputerStatus {
   public final String reason;
   public final boolean enabled;
   public final boolean canEnable;
   public final String state;

   /**
    * Arguments are stored as given; reason may be null, but hashCode needs a non-null state.
    */
   public ComputerStatus(String reason, String state, boolean enabled, boolean canEnable) {
      this.enabled = enabled;
      this.canEnable = canEnable;
      this.reason = reason;
      this.state = state;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ComputerStatus)) {
         return false;
      } else {
         ComputerStatus that = (ComputerStatus)other;
         boolean otherEnabled = that.enabled;
         if(this.enabled != otherEnabled) {
            return false;
         } else if(this.canEnable != that.canEnable) {
            return false;
         } else if(!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.state, that.state);
         }
      }
   }

   public final int hashCode() {
      int hash = CommonUtils.hashBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.canEnable);
      String reason = this.reason;
      int reasonHash;
      // A null reason contributes 0. The running sum is then multiplied by 31 and state's hash is
      // added, so state is dereferenced without a check.
      if(reason == null) {
         reasonHash = 0;
      } else {
         reasonHash = reason.hashCode();
      }

      return (hash + reasonHash) * 31 + this.state.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ComputerStatus(enabled=");
      builder.append(this.enabled);
      builder.append(", canEnable=");
      builder.append(this.canEnable);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", state=");
      return builder.append(this.state).append(")").toString();
   }
}
