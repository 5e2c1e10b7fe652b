/*
 * An immutable snapshot of an agent's progress card: identity keys, label, status, detail, step
 * list, a revision, an update time and markdown text. COMPLETED_STATUSES is a fixed set of
 * lowercase status words, built once when the class loads. equals and hashCode walk the fields in
 * a fixed order that includes a slot for a title. toString prints that title as null.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressCard {

   /**
    * Seven lowercase words. String matching is exact and case-sensitive, so a status such as
    * "Done" must be lowercased before a contains check can find it.
    */
   public static final Set COMPLETED_STATUSES;

   public final String agentId;
   public final String sessionKey;
   public final String scope;
   public final String parentSessionKey;
   public final String label;
   public final String status;
   public final String detail;
   /**
    * Compared with ArrayList equality, so step order matters; the list is stored as given.
    */
   public final ArrayList steps;
   public final long revision;
   public final long updatedAt;
   public final String markdown;

   static {
      COMPLETED_STATUSES = SetsKt.setOf(new String[]{"done", "finished", "completed", "complete", "success", "succeeded", "ok"});
   }

   /**
    * Only agentId and markdown are null-checked. sessionKey and steps are called directly by
    * equals, so they must be non-null too. scope, parentSessionKey, label, status and detail may
    * be null.
    */
   public ProgressCard(String agentId, String sessionKey, String scope, String parentSessionKey, String label, String status, String detail, ArrayList steps, long revision, long updatedAt, String markdown) {
      Intrinsics.checkNotNullParameter(agentId, "agentId");
      Intrinsics.checkNotNullParameter(markdown, "markdown");
      this.agentId = agentId;
      this.sessionKey = sessionKey;
      this.scope = scope;
      this.parentSessionKey = parentSessionKey;
      this.label = label;
      this.status = status;
      this.detail = detail;
      this.steps = steps;
      this.revision = revision;
      this.updatedAt = updatedAt;
      this.markdown = markdown;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ProgressCard)) {
         return false;
      } else {
         ProgressCard other = (ProgressCard)o;
         if (!Intrinsics.areEqual(this.agentId, other.agentId)) {
            return false;
         } else if (!this.sessionKey.equals(other.sessionKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.scope, other.scope)) {
            return false;
         } else if (!Intrinsics.areEqual(this.parentSessionKey, other.parentSessionKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)null, (Object)null)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
         } else if (!this.steps.equals(other.steps)) {
            return false;
         } else if (this.revision != other.revision) {
            return false;
         } else if (this.updatedAt != other.updatedAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.markdown, other.markdown);
         }
      }
   }

   public int hashCode() {
      int hash = CommonUtils.hashObject(this.agentId.hashCode() * 31, 31, this.sessionKey);
      hash = (hash + (this.scope == null ? 0 : this.scope.hashCode())) * 31;
      hash = (hash + (this.parentSessionKey == null ? 0 : this.parentSessionKey.hashCode())) * 31;
      hash = (hash + (this.label == null ? 0 : this.label.hashCode())) * 31;
      // Multiplying by 961, which is 31*31, equals adding a zero term and multiplying by 31 twice.
      // The title slot between status and detail therefore counts as a null field.
      hash = (hash + (this.status == null ? 0 : this.status.hashCode())) * 961;
      hash = (hash + (this.detail != null ? this.detail.hashCode() : 0)) * 31;
      // steps is folded without a null guard, then revision and updatedAt go through the long
      // helper. markdown is added last with no further multiply.
      hash = CommonUtils.hashLong(CommonUtils.hashLong((this.steps.hashCode() + hash) * 31, 31, this.revision), 31, this.updatedAt);
      return this.markdown.hashCode() + hash;
   }

   public String toString() {
      return new StringBuilder("ProgressCard(agentId=").append(this.agentId).append(", sessionKey=").append(this.sessionKey).append(", scope=").append(this.scope).append(", parentSessionKey=").append(this.parentSessionKey).append(", label=").append(this.label).append(", status=").append(this.status).append(", title=null, detail=").append(this.detail).append(", steps=").append(this.steps).append(", revision=").append(this.revision).append(", updatedAt=").append(this.updatedAt).append(", markdown=").append(this.markdown).append(")").toString();
   }
}
