package app.model;

import java.util.List;

/** One leg of a message relayed from one party to another. */
public final class CollaborationLeg {

   public final String id;
   public final String relayId;
   public final String from;
   public final String fromName;
   public final String to;
   public final String toName;
   public final long at;
   public final String text;
   public final List attachments;

   /**
    * All eight reference arguments are checked before assignment. at is a primitive and takes any
    * value.
    */
   public CollaborationLeg(String id, String relayId, String from, String fromName, String to, String toName, long at, String text, List attachments) {
      A2.k_2.e(id, "id");
      A2.k_2.e(relayId, "relayId");
      A2.k_2.e(from, "from");
      A2.k_2.e(fromName, "fromName");
      A2.k_2.e(to, "to");
      A2.k_2.e(toName, "toName");
      A2.k_2.e(text, "text");
      A2.k_2.e(attachments, "attachments");
      this.id = id;
      this.relayId = relayId;
      this.from = from;
      this.fromName = fromName;
      this.to = to;
      this.toName = toName;
      this.at = at;
      this.text = text;
      this.attachments = attachments;
   }

   /**
    * Equality spans all nine fields, display names and attachments included. Two legs that share
    * an id but differ in fromName are not equal, and at must match exactly.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CollaborationLeg)) {
         return false;
      } else {
         CollaborationLeg other = (CollaborationLeg)o;
         if (!A2.k_2.a(this.id, other.id)) {
            return false;
         } else if (!A2.k_2.a(this.relayId, other.relayId)) {
            return false;
         } else if (!A2.k_2.a(this.from, other.from)) {
            return false;
         } else if (!A2.k_2.a(this.fromName, other.fromName)) {
            return false;
         } else if (!A2.k_2.a(this.to, other.to)) {
            return false;
         } else if (!A2.k_2.a(this.toName, other.toName)) {
            return false;
         } else if (this.at != other.at) {
            return false;
         } else if (!A2.k_2.a(this.text, other.text)) {
            return false;
         } else {
            return A2.k_2.a(this.attachments, other.attachments);
         }
      }
   }

   public int hashCode() {
      // Each field is folded in declaration order with multiplier 31, at through its long hash.
      // attachments is added last without a further multiply.
      int hash = A0.Y_2.a(T1.V_2.g(A0.Y_2.a(A0.Y_2.a(A0.Y_2.a(A0.Y_2.a(A0.Y_2.a(this.id.hashCode() * 31, 31, this.relayId), 31, this.from), 31, this.fromName), 31, this.to), 31, this.toName), 31, this.at), 31, this.text);
      return this.attachments.hashCode() + hash;
   }

   public String toString() {
      return "CollaborationLeg(id=" + this.id + ", relayId=" + this.relayId + ", from=" + this.from + ", fromName=" + this.fromName + ", to=" + this.to + ", toName=" + this.toName + ", at=" + this.at + ", text=" + this.text + ", attachments=" + this.attachments + ")";
   }
}
