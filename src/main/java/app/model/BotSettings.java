/*
 * Immutable value holding three bot preferences: whether a daily report is on, the time text for
 * it, and whether the intro was seen. Equality, hashing and the text form all cover the same three
 * fields, so two instances built from equal values can stand in for each other as map keys.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BotSettings {
   public final boolean dailyReport;
   public final String dailyTime;
   public final boolean introSeen;

   public BotSettings() {
      // Defaults are a daily report switched on at "09:00" with the intro not yet seen.
      this("09:00", true, false);
   }

   public BotSettings(String dailyTime, boolean dailyReport, boolean introSeen) {
      // A null dailyTime throws here, so every instance carries a time string.
      Intrinsics.checkNotNullParameter(dailyTime, "dailyTime");
      this.dailyReport = dailyReport;
      this.dailyTime = dailyTime;
      this.introSeen = introSeen;
   }

   public final boolean getIntroSeen() {
      return this.introSeen;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof BotSettings)) {
         return false;
      } else {
         BotSettings that = (BotSettings)other;
         boolean otherDailyReport = that.dailyReport;
         if(this.dailyReport != otherDailyReport) {
            return false;
         } else if(!Intrinsics.areEqual(this.dailyTime, that.dailyTime)) {
            return false;
         } else {
            return this.introSeen == that.introSeen;
         }
      }
   }

   public final int hashCode() {
      // dailyReport seeds the hash, then dailyTime and introSeen are folded in, matching the
      // fields equals compares.
      int hash = CommonUtils.hashObject(Boolean.hashCode(this.dailyReport) * 31, 31, this.dailyTime);
      return Boolean.hashCode(this.introSeen) + hash;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("MainBotSettings(dailyReport=");
      builder.append(this.dailyReport);
      builder.append(", dailyTime=");
      builder.append(this.dailyTime);
      builder.append(", introSeen=");
      builder.append(this.introSeen);
      builder.append(")");
      return builder.toString();
   }
}
