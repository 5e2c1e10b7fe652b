/*
 * An immutable record of a named colour: an id, a display name, light and dark values, an eye
 * colour and a hex string. equals compares all six fields with null-safe checks. hashCode folds
 * them in the same order with multiplier 31.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

/** A named colour with light and dark variants, an eye colour and a hex value. */
public final class ColorDefinition {

   public final String id;
   public final String name;
   public final String light;
   public final String dark;
   public final String eyeColor;
   public final String hex;

   /**
    * Only dark is rejected when null. hashCode calls id.hashCode() and hex.hashCode() directly, so
    * hashing needs both to be non-null, even though equals copes with nulls.
    */
   public ColorDefinition(String id, String name, String light, String dark, String eyeColor, String hex) {
      Intrinsics.checkNotNullParameter(dark, "dark");
      this.id = id;
      this.name = name;
      this.light = light;
      this.dark = dark;
      this.eyeColor = eyeColor;
      this.hex = hex;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ColorDefinition)) {
         return false;
      } else {
         ColorDefinition other = (ColorDefinition)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.light, other.light)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dark, other.dark)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eyeColor, other.eyeColor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hex, other.hex);
         }
      }
   }

   public int hashCode() {
      // hex is added last with no multiply, after id, name, light, dark and eyeColor have been
      // folded in that order.
      return this.hex.hashCode() + CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.name), 31, this.light), 31, this.dark), 31, this.eyeColor);
   }

   public String toString() {
      return new StringBuilder("GrokColorDef(id=").append(this.id).append(", name=").append(this.name).append(", light=").append(this.light).append(", dark=").append(this.dark).append(", eyeColor=").append(this.eyeColor).append(", hex=").append(this.hex).append(")").toString();
   }
}
