/*
 * Value record linking an account id, a conversation and a key. Equality and hashing use all three
 * fields in that order, and toString lists them the same way.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class SendAcceptance {
    public final String accountId;
    public final String conversation;
    public final String key;

    public SendAcceptance(String accountId, String conversation, String key) {
        // Only conversation and key are null-checked; accountId is stored as given.
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Intrinsics.checkNotNullParameter(key, "key");
        this.accountId = accountId;
        this.conversation = conversation;
        this.key = key;
    }

    @Override
    public final int hashCode() {
        // Combines accountId, conversation and key in that order with multiplier 31.
        int result = (this.conversation.hashCode() + this.accountId.hashCode() * 31) * 31;
        return this.key.hashCode() + result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendAcceptance)) {
            return false;
        }
        SendAcceptance sendAcceptance = (SendAcceptance) obj;
        if (!Intrinsics.areEqual(this.accountId, sendAcceptance.accountId) || !Intrinsics.areEqual(this.conversation, sendAcceptance.conversation) || !Intrinsics.areEqual(this.key, sendAcceptance.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SendAcceptance(accountId=").append(this.accountId).append(", conversation=").append(this.conversation).append(", key=");
        builder.append(this.key);
        builder.append(")");
        return builder.toString();
    }
}
