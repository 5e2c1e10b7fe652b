/*
 * Outcome variant carrying a list of indexes, held in an Object field, with equality and hashing
 * delegated to that list.
 */
package app.model;

import java.util.List;

public final class Missing extends Outcome {
   public final Object indexes;

   public Missing(List indexes) {
      this.indexes = indexes;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Missing)) {
         return false;
      } else {
         Missing missing = (Missing)obj;
         // Relies on the stored list's equals, so two Missing values with equal index lists, in
         // the same order, compare equal.
         if (!this.indexes.equals(missing.indexes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.indexes.hashCode();
   }

   @Override
   public String toString() {
      return "Missing(indexes=" + this.indexes + ")";
   }
}
