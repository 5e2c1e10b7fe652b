/*
 * An immutable value of three DoublePoint fields, c1, c2 and to, with equality and hashing over
 * all three in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {

   public final DoublePoint c1;
   public final DoublePoint c2;
   public final DoublePoint to;

   /**
    * No null checks here, yet hashCode calls hashCode on each point directly, so all three must be
    * non-null for hashing.
    */
   public Segment(DoublePoint c1, DoublePoint c2, DoublePoint to) {
      this.c1 = c1;
      this.c2 = c2;
      this.to = to;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Segment)) {
         return false;
      } else {
         Segment other = (Segment)o;
         if (!Intrinsics.areEqual(this.c1, other.c1)) {
            return false;
         } else if (!Intrinsics.areEqual(this.c2, other.c2)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.to, other.to);
         }
      }
   }

   public int hashCode() {
      // Expands to (c1*31 + c2)*31 + to, the usual fold over the three fields in order.
      return this.to.hashCode() + (this.c2.hashCode() + this.c1.hashCode() * 31) * 31;
   }

   public String toString() {
      return "Segment(c1=" + this.c1 + ", c2=" + this.c2 + ", to=" + this.to + ")";
   }
}
