/*
 * An immutable match record: the start and end indices of a path found in text, plus the path
 * string, with value equality over all three.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/** A path matched inside text, with its start and end index. */
public final class PathHit {

   public final int start;
   public final int end;
   public final String path;

   /**
    * The indices are stored without any range check. hashCode calls path.hashCode() directly, so
    * path must be non-null for hashing.
    */
   public PathHit(int start, int end, String path) {
      this.start = start;
      this.end = end;
      this.path = path;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PathHit)) {
         return false;
      } else {
         PathHit other = (PathHit)o;
         if (this.start != other.start) {
            return false;
         } else if (this.end != other.end) {
            return false;
         } else {
            return Intrinsics.areEqual(this.path, other.path);
         }
      }
   }

   public int hashCode() {
      // Integer.hashCode returns the int itself. Example: start 2 and end 5 give (2*31 + 5)*31 =
      // 2077, and the path's hash is then added.
      var hash = Integer.hashCode(this.start) * 31;
      hash = (this.end + hash) * 31;
      return hash + this.path.hashCode();
   }

   public String toString() {
      return new StringBuilder("PathHit(start=").append(this.start).append(", end=").append(this.end).append(", path=").append(this.path).append(")").toString();
   }
}
