/*
 * An agent event that pairs a request id with a status string, both set once. equals uses
 * null-safe comparison, but hashCode dereferences both fields, so hashing needs them to be
 * non-null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialResolved implements AgentEvent {

   public final String requestId;
   public final String status;

   public CredentialResolved(String requestId, String status) {
      super();
      this.requestId = requestId;
      this.status = status;
   }

   public final String getStatus() {
      return this.status;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CredentialResolved)) {
         return false;
      } else {
         CredentialResolved other = (CredentialResolved)o;
         if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.status, other.status);
         }
      }
   }

   public int hashCode() {
      var hash = this.requestId.hashCode() * 31;
      // Example: for requestId "a" (hash 97) and status "b" (hash 98), the result is 97*31 + 98 =
      // 3105.
      return hash + this.status.hashCode();
   }

   public String toString() {
      return new StringBuilder("CredentialResolved(requestId=").append(this.requestId).append(", status=").append(this.status).append(")").toString();
   }
}
