/*
 * Immutable value pairing an optional request id with a list of invites; equality and hashing use
 * both fields.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GroupInvites implements Addressable {
   public final Object invites;
   public final String requestId;

   /**
    * The list is stored as given and shared with the caller. invites must be non-null because
    * equals and hashCode call it directly, while requestId may be null.
    */
   public GroupInvites(String requestId, List invites) {
      this.invites = invites;
      this.requestId = requestId;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GroupInvites)) {
         return false;
      } else {
         Object otherInvites = ((GroupInvites)other).invites;
         if(!this.invites.equals(otherInvites)) {
            return false;
         } else if(!Intrinsics.areEqual(this.requestId, ((GroupInvites)other).requestId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int invitesHash = this.invites.hashCode();
      String requestId = this.requestId;
      int requestIdHash;
      // A null requestId contributes 0; the result is the invites hash times 31 plus the requestId
      // hash.
      if(requestId == null) {
         requestIdHash = 0;
      } else {
         requestIdHash = requestId.hashCode();
      }

      return requestIdHash + invitesHash * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GroupInvites(invites=");
      builder.append(this.invites);
      builder.append(", requestId=");
      return builder.append(this.requestId).append(")").toString();
   }
}
