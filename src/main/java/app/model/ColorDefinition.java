package app.model;

/** A named colour with light and dark variants, an eye colour and a hex value. */
public final class ColorDefinition {

   public final String id;
   public final String name;
   public final String light;
   public final String dark;
   public final String eyeColor;
   public final String hex;

   /**
    * Only dark is checked here, yet hashCode dereferences id and hex directly. Those two must also
    * be non-null before the value is hashed or used as a key.
    */
   public ColorDefinition(String id, String name, String light, String dark, String eyeColor, String hex) {
      A2.k_2.e(dark, "dark");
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
         if (!A2.k_2.a(this.id, other.id)) {
            return false;
         } else if (!A2.k_2.a(this.name, other.name)) {
            return false;
         } else if (!A2.k_2.a(this.light, other.light)) {
            return false;
         } else if (!A2.k_2.a(this.dark, other.dark)) {
            return false;
         } else if (!A2.k_2.a(this.eyeColor, other.eyeColor)) {
            return false;
         } else {
            return A2.k_2.a(this.hex, other.hex);
         }
      }
   }

   public int hashCode() {
      // The order is id, name, light, dark, eyeColor, each step times 31, with hex added last.
      return this.hex.hashCode() + A0.Y_2.a(A0.Y_2.a(A0.Y_2.a(A0.Y_2.a(this.id.hashCode() * 31, 31, this.name), 31, this.light), 31, this.dark), 31, this.eyeColor);
   }

   public String toString() {
      return T1.V_2.r(new StringBuilder("GrokColorDef(id=").append(this.id).append(", name=").append(this.name).append(", light=").append(this.light).append(", dark=").append(this.dark).append(", eyeColor=").append(this.eyeColor).append(", hex="), this.hex, ")");
   }
}
