/*
 * An immutable triple of yaw, pitch and roll doubles, compared and hashed field by field in that
 * order.
 */
package app.model;

import app.ui2.CommonUtils;

/** Gaze orientation as yaw, pitch and roll. */
public final class GazeAngles {

   public final double yaw;
   public final double pitch;
   public final double roll;

   public GazeAngles(double yaw, double pitch, double roll) {
      this.yaw = yaw;
      this.pitch = pitch;
      this.roll = roll;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GazeAngles)) {
         return false;
      } else {
         GazeAngles other = (GazeAngles)o;
         // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
         // keeps equals consistent with the Double.hashCode values used in hashCode.
         if (Double.compare(this.yaw, other.yaw) != 0) {
            return false;
         } else if (Double.compare(this.pitch, other.pitch) != 0) {
            return false;
         } else {
            return Double.compare(this.roll, other.roll) == 0;
         }
      }
   }

   public int hashCode() {
      // yaw is multiplied by 31 and folded with pitch, then roll is added last.
      return Double.hashCode(this.roll) + CommonUtils.hashDouble(this.pitch, Double.hashCode(this.yaw) * 31, 31);
   }

   public String toString() {
      return "DouGaze(yaw=" + this.yaw + ", pitch=" + this.pitch + ", roll=" + this.roll + ")";
   }
}
