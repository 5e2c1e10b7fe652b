/*
 * Holds a client's plan limits and current usage for agents, storage and a dollar quota, and turns
 * the storage and quota figures into display labels. The two label methods read only the fields
 * and format with Locale.ROOT, so the decimal separator is a dot whatever the device locale. A
 * null storageGb or quotaUsd means no cap, and the labels then show an unlimited marker in its
 * place. equals and hashCode cover all eleven fields in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;
import java.util.Arrays;
import java.util.Locale;

public final class ClientEntitlement {
   public final boolean interopEnabled;
   public final Integer maxAgents;
   public final int agentCount;
   public final boolean canCreateAgent;
   /**
    * Null means no storage cap; storageLabel then shows 不限 as the total.
    */
   public final Integer storageGb;
   /**
    * Usage in megabytes; storageLabel converts it to GB by dividing by 1024.
    */
   public final int storageUsedMb;
   public final String storageState;
   public final boolean canUpload;
   /**
    * Null means the quota is not capped; quotaRemainingLabel then returns the infinity label.
    */
   public final Double quotaUsd;
   public final double quotaUsedUsd;
   public final String quotaState;

   public ClientEntitlement(boolean interopEnabled, Integer maxAgents, int agentCount, boolean canCreateAgent, Integer storageGb, int storageUsedMb, String storageState, boolean canUpload, Double quotaUsd, double quotaUsedUsd, String quotaState) {
      this.interopEnabled = interopEnabled;
      this.maxAgents = maxAgents;
      this.agentCount = agentCount;
      this.canCreateAgent = canCreateAgent;
      this.storageGb = storageGb;
      this.storageUsedMb = storageUsedMb;
      this.storageState = storageState;
      this.canUpload = canUpload;
      this.quotaUsd = quotaUsd;
      this.quotaUsedUsd = quotaUsedUsd;
      this.quotaState = quotaState;
   }

   /**
    * Computes remaining = quotaUsd - quotaUsedUsd, clamps it at zero, and formats it with fewer
    * decimals as the amount grows.
    */
   public final String quotaRemainingLabel() {
      Number quota = this.quotaUsd;
      Double remaining;
      if (quota != null) {
         double difference = quota.doubleValue() - this.quotaUsedUsd;
         // Overspend shows as zero rather than a negative amount: a quota of 5.0 with 6.2 used
         // gives 0.0 and the label 0.0000 美元.
         remaining = difference < 0.0 ? 0.0 : difference;
      } else {
         remaining = null;
      }

      if (remaining != null) {
         double value = remaining;
         // Precision tiers: 150.4 becomes 150 美元, 12.3 becomes 12.30 美元, and 0.05 becomes 0.0500
         // 美元, so small remainders stay visible.
         if (value >= 100.0D) {
            return String.format(Locale.ROOT, "%.0f 美元", Arrays.copyOf(new Object[]{remaining}, 1));
         } else if (value >= 1.0D) {
            return String.format(Locale.ROOT, "%.2f 美元", Arrays.copyOf(new Object[]{remaining}, 1));
         } else {
            return String.format(Locale.ROOT, "%.4f 美元", Arrays.copyOf(new Object[]{remaining}, 1));
         }
      } else {
         return "∞ 美元";
      }
   }

   public final String storageLabel() {
      // The cast happens before the division so the MB value is not truncated by integer division:
      // 1536 MB gives 1.5.
      double usedGb = (double) this.storageUsedMb / 1024.0D;
      String used;
      // Ten GB and above drop the decimal: 15360 MB shows 15, while 1536 MB shows 1.5.
      if (usedGb >= 10.0D) {
         used = String.format(Locale.ROOT, "%.0f", Arrays.copyOf(new Object[]{usedGb}, 1));
      } else {
         used = String.format(Locale.ROOT, "%.1f", Arrays.copyOf(new Object[]{usedGb}, 1));
      }

      Integer total = this.storageGb;
      String label;
      if (total != null) {
         // For example, 1536 MB used of a 20 GB cap gives 1.5GB / 20GB.
         label = used + "GB / " + total + "GB";
      } else {
         label = used + "GB / 不限";
      }

      return label;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ClientEntitlement)) {
         return false;
      } else {
         ClientEntitlement entitlement = (ClientEntitlement) other;
         if (this.interopEnabled != entitlement.interopEnabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.maxAgents, entitlement.maxAgents)) {
            return false;
         } else if (this.agentCount != entitlement.agentCount) {
            return false;
         } else if (this.canCreateAgent != entitlement.canCreateAgent) {
            return false;
         } else if (!Intrinsics.areEqual(this.storageGb, entitlement.storageGb)) {
            return false;
         } else if (this.storageUsedMb != entitlement.storageUsedMb) {
            return false;
         } else if (!Intrinsics.areEqual(this.storageState, entitlement.storageState)) {
            return false;
         } else if (this.canUpload != entitlement.canUpload) {
            return false;
         } else if (!Intrinsics.areEqual(this.quotaUsd, entitlement.quotaUsd)) {
            return false;
         } else if (Double.compare(this.quotaUsedUsd, entitlement.quotaUsedUsd) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.quotaState, entitlement.quotaState);
         }
      }
   }

   @Override
   public int hashCode() {
      // Chains each field into a 31-based hash in the same order equals checks them, using helper
      // calls for the primitive fields.
      int result = Boolean.hashCode(this.interopEnabled) * 31;
      Integer maxAgents = this.maxAgents;
      result = (result + (maxAgents == null ? 0 : maxAgents.hashCode())) * 31;
      result = CommonUtils.hashBoolean(CommonUtils.hashObject(result, 31, this.agentCount), 31, this.canCreateAgent);
      Integer storageGb = this.storageGb;
      result = (result + (storageGb == null ? 0 : storageGb.hashCode())) * 31;
      result = CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashObject(result, 31, this.storageUsedMb), 31, this.storageState), 31, this.canUpload);
      Double quotaUsd = this.quotaUsd;
      result = (result + (quotaUsd != null ? quotaUsd.hashCode() : 0)) * 31;
      result = CommonUtils.hashDouble(this.quotaUsedUsd, result, 31);
      return this.quotaState.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ClientEntitlement(interopEnabled=");
      builder.append(this.interopEnabled);
      builder.append(", maxAgents=");
      builder.append(this.maxAgents);
      builder.append(", agentCount=");
      builder.append(this.agentCount);
      builder.append(", canCreateAgent=");
      builder.append(this.canCreateAgent);
      builder.append(", storageGb=");
      builder.append(this.storageGb);
      builder.append(", storageUsedMb=");
      builder.append(this.storageUsedMb);
      builder.append(", storageState=");
      builder.append(this.storageState);
      builder.append(", canUpload=");
      builder.append(this.canUpload);
      builder.append(", quotaUsd=");
      builder.append(this.quotaUsd);
      builder.append(", quotaUsedUsd=");
      builder.append(this.quotaUsedUsd);
      builder.append(", quotaState=");
      builder.append(this.quotaState);
      builder.append(')');
      return builder.toString();
   }
}
