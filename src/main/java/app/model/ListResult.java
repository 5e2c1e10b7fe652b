/*
 * Immutable pair of an agent id and its rows, with agentId exposed through the HasAgentId getter.
 */
package app.model;

import java.util.ArrayList;

public final class ListResult implements HasAgentId {
   public final String agentId;
   public final ArrayList rows;

   /**
    * rows is kept by reference, so later changes to the caller's list alter equals and hashCode.
    * Both fields must be non-null because they are dereferenced directly.
    */
   public ListResult(String agentId, ArrayList rows) {
      this.agentId = agentId;
      this.rows = rows;
   }

   public final String getAgentId() {
      return this.agentId;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ListResult)) {
         return false;
      } else {
         ListResult that = (ListResult)other;
         String otherAgentId = that.agentId;
         if(!this.agentId.equals(otherAgentId)) {
            return false;
         } else if(!this.rows.equals(that.rows)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // With an agentId hash of h and a rows hash of r, the result is h*31 + r.
      return this.rows.hashCode() + this.agentId.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("ListResult(agentId=");
      builder.append(this.agentId);
      builder.append(", rows=");
      builder.append(this.rows);
      builder.append(")");
      return builder.toString();
   }
}
