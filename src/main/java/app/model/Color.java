/*
 * Immutable value describing one color entry by id, display name, main hex, eye hex and a rim
 * value. equals compares all five fields, and hashCode combines them in the order id, name, hex,
 * eyeHex, rim.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Color {
   public final String eyeHex;
   public final String hex;
   public final String id;
   public final String name;
   public final String rim;

   /**
    * No argument is checked and any may be null here, but hashCode needs a non-null id.
    */
   public Color(String id, String name, String hex, String eyeHex, String rim) {
      this.id = id;
      this.name = name;
      this.hex = hex;
      this.eyeHex = eyeHex;
      this.rim = rim;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Color)) {
         return false;
      } else {
         String otherId = ((Color)other).id;
         // Fields are compared one by one, and the first mismatch returns false;
         // Intrinsics.areEqual treats two nulls as equal.
         if(!Intrinsics.areEqual(this.id, otherId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, ((Color)other).name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.hex, ((Color)other).hex)) {
            return false;
         } else if(!Intrinsics.areEqual(this.eyeHex, ((Color)other).eyeHex)) {
            return false;
         } else if(!Intrinsics.areEqual(this.rim, ((Color)other).rim)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // hashCode requires a non-null id because it is dereferenced directly, while equals accepts
      // a null id.
      int idHash = this.id.hashCode();
      String name = this.name;
      String hex = this.hex;
      String eyeHex = this.eyeHex;
      String rim = this.rim;
      int rimHash;
      // Only rim is null-checked here. A missing rim contributes 0, added after the other four
      // fields are folded together.
      if(rim == null) {
         rimHash = 0;
      } else {
         rimHash = rim.hashCode();
      }

      return rimHash + CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(idHash * 31, 31, name), 31, hex), 31, eyeHex);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Color(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", hex=");
      builder.append(this.hex);
      builder.append(", eyeHex=");
      builder.append(this.eyeHex);
      builder.append(", rim=");
      return builder.append(this.rim).append(")").toString();
   }
}
