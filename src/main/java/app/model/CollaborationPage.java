/*
 * An immutable holder for one page of collaboration content: header faces, items and receipts
 * supplied by the caller, plus a footer fixed to the read-only label 只读. Equality and hashing
 * cover all four fields.
 */
package app.model;

import app.ui2.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/** A page of collaboration items with header faces, receipts and a read-only footer. */
public final class CollaborationPage {

   public final List headerFaces;
   public final ArrayList items;
   public final String footer;
   public final List receipts;

   /**
    * Callers must pass non-null lists, because equals and hashCode call methods on them directly.
    */
   public CollaborationPage(List headerFaces, ArrayList items, List receipts) {
      super();
      this.headerFaces = headerFaces;
      this.items = items;
      // The footer is not a parameter, so every page carries the same footer and it never makes
      // two pages unequal.
      this.footer = "只读";
      this.receipts = receipts;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CollaborationPage)) {
         return false;
      } else {
         CollaborationPage other = (CollaborationPage)o;
         if (!this.headerFaces.equals(other.headerFaces)) {
            return false;
         } else if (!this.items.equals(other.items)) {
            return false;
         } else if (!this.footer.equals(other.footer)) {
            return false;
         } else {
            return this.receipts.equals(other.receipts);
         }
      }
   }

   public int hashCode() {
      return CommonUtils.hashObject((this.items.hashCode() + this.headerFaces.hashCode() * 31) * 31, 31, this.footer) + this.receipts.hashCode();
   }

   public String toString() {
      return "CollaborationPage(headerFaces=" + this.headerFaces + ", items=" + this.items + ", footer=" + this.footer + ", receipts=" + this.receipts + ")";
   }
}
