/*
 * An immutable voice description made of four strings: an id, a label, a gender and a style.
 * Equality covers all four fields in that order.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/** A voice with its label, gender and style. */
public final class Voice {

   public final String id;
   public final String label;
   public final String gender;
   public final String style;

   /**
    * Nothing is null-checked. equals copes with nulls through areEqual, but hashCode calls
    * id.hashCode() and style.hashCode() directly, so those two must be non-null for hashing.
    */
   public Voice(String id, String label, String gender, String style) {
      super();
      this.id = id;
      this.label = label;
      this.gender = gender;
      this.style = style;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Voice)) {
         return false;
      } else {
         Voice other = (Voice)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.style, other.style);
         }
      }
   }

   public int hashCode() {
      // id is multiplied by 31 and folded with label and gender through the helper. style's hash
      // is added last with no multiply.
      return this.style.hashCode() + CommonUtils.hashObject(CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.label), 31, this.gender);
   }

   public String toString() {
      return new StringBuilder("Voice(id=").append(this.id).append(", label=").append(this.label).append(", gender=").append(this.gender).append(", style=").append(this.style).append(")").toString();
   }
}
