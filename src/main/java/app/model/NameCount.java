/*
 * Plain holder pairing a name with an integer count.
 */
package app.model;

public final class NameCount {
   public final String name;
   public final int count;

   public NameCount(String name, int count) {
      this.count = count;
      this.name = name;
   }
}
