/*
 * An immutable grouping of sidebar entries into four lists: grid, groups, list and hidden. Only
 * grid is null-checked, but equals and hashCode call the other three directly, so they must be
 * non-null too. Each list is compared element by element, and order matters.
 */
package app.model;

import java.util.ArrayList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

/** 侧边栏的分段：网格、分组、列表与隐藏项。 */
public final class SidebarSections {

   /**
    * A Kotlin ListBuilder rather than an ArrayList; equals compares it through
    * Intrinsics.areEqual, which delegates to its own equals.
    */
   public final ListBuilder grid;
   public final ArrayList groups;
   public final ArrayList list;
   public final ArrayList hidden;

   public SidebarSections(ListBuilder grid, ArrayList groups, ArrayList list, ArrayList hidden) {
      Intrinsics.checkNotNullParameter(grid, "grid");
      this.grid = grid;
      this.groups = groups;
      this.list = list;
      this.hidden = hidden;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SidebarSections)) {
         return false;
      } else {
         SidebarSections other = (SidebarSections)o;
         if (!Intrinsics.areEqual(this.grid, other.grid)) {
            return false;
         } else if (!this.groups.equals(other.groups)) {
            return false;
         } else if (!this.list.equals(other.list)) {
            return false;
         } else {
            return this.hidden.equals(other.hidden);
         }
      }
   }

   public int hashCode() {
      // Folds grid, groups, list and hidden in that order with multiplier 31; hidden is added last
      // with no further multiply.
      var hash = this.grid.hashCode() * 31;
      hash = (hash + this.groups.hashCode()) * 31;
      hash = (hash + this.list.hashCode()) * 31;
      return hash + this.hidden.hashCode();
   }

   public String toString() {
      return "SidebarSections(grid=" + this.grid + ", groups=" + this.groups + ", list=" + this.list + ", hidden=" + this.hidden + ")";
   }
}
