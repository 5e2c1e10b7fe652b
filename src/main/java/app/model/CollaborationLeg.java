/*
 * An immutable value holding one relayed message leg: the ids of the leg and its relay, the sender
 * and recipient ids with display names, a long time value, the text and the attachments.
 * Construction rejects null for every reference field. equals compares all nine fields in
 * declaration order, and hashCode folds them in the same order, so equal legs hash alike.
 */
package app.model;

import app.ui2.CommonUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** One leg of a message relayed from one party to another. */
public final class CollaborationLeg {

   public final String id;
   public final String relayId;
   public final String from;
   public final String fromName;
   public final String to;
   public final String toName;
   /**
    * Stored as given with no unit conversion; equals compares it exactly, so two legs that differ
    * by one unit are different.
    */
   public final long at;
   public final String text;
   public final List attachments;

   public CollaborationLeg(String id, String relayId, String from, String fromName, String to, String toName, long at, String text, List attachments) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(relayId, "relayId");
      Intrinsics.checkNotNullParameter(from, "from");
      Intrinsics.checkNotNullParameter(fromName, "fromName");
      Intrinsics.checkNotNullParameter(to, "to");
      Intrinsics.checkNotNullParameter(toName, "toName");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(attachments, "attachments");
      this.id = id;
      this.relayId = relayId;
      this.from = from;
      this.fromName = fromName;
      this.to = to;
      this.toName = toName;
      this.at = at;
      this.text = text;
      // Keeps the caller's list reference, so later changes to that list show up in equals,
      // hashCode and toString.
      this.attachments = attachments;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CollaborationLeg)) {
         return false;
      } else {
         CollaborationLeg other = (CollaborationLeg)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.relayId, other.relayId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fromName, other.fromName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.to, other.to)) {
            return false;
         } else if (!Intrinsics.areEqual(this.toName, other.toName)) {
            return false;
         } else if (this.at != other.at) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
         } else {
            // List equality, so the attachments must match element by element and in the same
            // order.
            return Intrinsics.areEqual(this.attachments, other.attachments);
         }
      }
   }

   public int hashCode() {
      // Starts from id with multiplier 31 and folds at through the long helper. attachments is
      // added last with no final multiply.
      int hash = CommonUtils.hashObject(CommonUtils.hashLong(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.id.hashCode() * 31, 31, this.relayId), 31, this.from), 31, this.fromName), 31, this.to), 31, this.toName), 31, this.at), 31, this.text);
      return this.attachments.hashCode() + hash;
   }

   public String toString() {
      return "CollaborationLeg(id=" + this.id + ", relayId=" + this.relayId + ", from=" + this.from + ", fromName=" + this.fromName + ", to=" + this.to + ", toName=" + this.toName + ", at=" + this.at + ", text=" + this.text + ", attachments=" + this.attachments + ")";
   }
}
