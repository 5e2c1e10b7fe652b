/*
 * Immutable value holder for one relay between two agents: who sent it and to whom, the relayed
 * text, its status, reply or error, when it happened, its outcome and an attached collaboration
 * record. Every field is public and final, and each is set exactly once by the constructor with no
 * null checks. equals, hashCode and toString all cover the same sixteen fields in declaration
 * order. As a result, two results holding equal values behave as the same key in hash-based maps
 * and sets.
 */
package app.model;

import app.ui2.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AgentRelayResult implements Addressable {
   public final String requestId;
   public final String relayId;
   public final String relayOrigin;
   public final String fromAgentId;
   public final String fromName;
   public final String toAgentId;
   public final String toName;
   public final String relayText;
   public final String status;
   public final String reply;
   public final String errorText;
   /**
    * Boxed Long so an unknown time can be held as null, which equals treats as its own value and
    * hashCode counts as 0.
    */
   public final Long occurredAt;
   public final String outcome;
   /**
    * Three states: true, false, or null when not reported; equals treats null and false as
    * different.
    */
   public final Boolean executionClosed;
   public final CollaborationRecord collaborationRecord;
   public final String turnId;

   /**
    * Stores each argument as given, with no validation or copying; the parameter order matches the
    * field order and must stay in step with equals, hashCode and toString.
    */
   public AgentRelayResult(String requestId, String relayId, String relayOrigin, String fromAgentId, String fromName, String toAgentId, String toName, String relayText, String status, String reply, String errorText, Long occurredAt, String outcome, Boolean executionClosed, CollaborationRecord collaborationRecord, String turnId) {
      this.requestId = requestId;
      this.relayId = relayId;
      this.relayOrigin = relayOrigin;
      this.fromAgentId = fromAgentId;
      this.fromName = fromName;
      this.toAgentId = toAgentId;
      this.toName = toName;
      this.relayText = relayText;
      this.status = status;
      this.reply = reply;
      this.errorText = errorText;
      this.occurredAt = occurredAt;
      this.outcome = outcome;
      this.executionClosed = executionClosed;
      this.collaborationRecord = collaborationRecord;
      this.turnId = turnId;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-cut first; after that, fields are compared one by one with null-safe
      // equality, returning false at the first mismatch.
      if (this == other) {
         return true;
      } else if (!(other instanceof AgentRelayResult)) {
         return false;
      } else {
         AgentRelayResult result = (AgentRelayResult) other;
         if (!Intrinsics.areEqual(this.requestId, result.requestId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.relayId, result.relayId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.relayOrigin, result.relayOrigin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fromAgentId, result.fromAgentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fromName, result.fromName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.toAgentId, result.toAgentId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.toName, result.toName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.relayText, result.relayText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, result.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reply, result.reply)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorText, result.errorText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.occurredAt, result.occurredAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.outcome, result.outcome)) {
            return false;
         } else if (!Intrinsics.areEqual(this.executionClosed, result.executionClosed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.collaborationRecord, result.collaborationRecord)) {
            return false;
         } else {
            // The last field's comparison is the result, so all sixteen fields must match for
            // true.
            return Intrinsics.areEqual(this.turnId, result.turnId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields into a 31-based polynomial hash in the same order equals compares them:
      // add a field's hash, or 0 for null, then multiply by 31 before the next field.
      String requestId = this.requestId;
      int result = (requestId == null ? 0 : requestId.hashCode()) * 31;
      String relayId = this.relayId;
      result = (result + (relayId == null ? 0 : relayId.hashCode())) * 31;
      String relayOrigin = this.relayOrigin;
      // The five middle fields go through CommonUtils.hashObject with the same multiplier instead
      // of inline null checks.
      result = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject((result + (relayOrigin == null ? 0 : relayOrigin.hashCode())) * 31, 31, this.fromAgentId), 31, this.fromName),
            31, this.toAgentId), 31, this.toName), 31, this.relayText);
      String status = this.status;
      result = (result + (status == null ? 0 : status.hashCode())) * 31;
      String reply = this.reply;
      result = (result + (reply == null ? 0 : reply.hashCode())) * 31;
      String errorText = this.errorText;
      result = (result + (errorText == null ? 0 : errorText.hashCode())) * 31;
      Long occurredAt = this.occurredAt;
      result = (result + (occurredAt == null ? 0 : occurredAt.hashCode())) * 31;
      String outcome = this.outcome;
      result = (result + (outcome == null ? 0 : outcome.hashCode())) * 31;
      Boolean executionClosed = this.executionClosed;
      result = (result + (executionClosed == null ? 0 : executionClosed.hashCode())) * 31;
      CollaborationRecord collaborationRecord = this.collaborationRecord;
      result = (result + (collaborationRecord == null ? 0 : collaborationRecord.hashCode())) * 31;
      String turnId = this.turnId;
      // The final field is added without a trailing multiply, which closes the chain.
      return result + (turnId != null ? turnId.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Produces AgentRelayResult(requestId=..., ...) with every field in declaration order; null
      // fields print as null.
      StringBuilder builder = new StringBuilder("AgentRelayResult(requestId=");
      builder.append(this.requestId);
      builder.append(", relayId=");
      builder.append(this.relayId);
      builder.append(", relayOrigin=");
      builder.append(this.relayOrigin);
      builder.append(", fromAgentId=");
      builder.append(this.fromAgentId);
      builder.append(", fromName=");
      builder.append(this.fromName);
      builder.append(", toAgentId=");
      builder.append(this.toAgentId);
      builder.append(", toName=");
      builder.append(this.toName);
      builder.append(", relayText=");
      builder.append(this.relayText);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", reply=");
      builder.append(this.reply);
      builder.append(", errorText=");
      builder.append(this.errorText);
      builder.append(", occurredAt=");
      builder.append(this.occurredAt);
      builder.append(", outcome=");
      builder.append(this.outcome);
      builder.append(", executionClosed=");
      builder.append(this.executionClosed);
      builder.append(", collaborationRecord=");
      builder.append(this.collaborationRecord);
      builder.append(", turnId=");
      builder.append(this.turnId);
      builder.append(')');
      return builder.toString();
   }
}
