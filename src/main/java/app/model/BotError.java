/*
 * Immutable event value carrying an operation name, an optional template id and a message, with
 * value equality over all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class BotError implements AgentEvent {
    public final String op;
    public final String templateId;
    public final String message;

    public BotError(String op, String templateId, String message) {
        this.op = op;
        this.templateId = templateId;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getOp() {
        return this.op;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotError)) {
            return false;
        }
        BotError other = (BotError) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two errors without a templateId match
        // when op and message do.
        return Intrinsics.areEqual(this.op, other.op) && Intrinsics.areEqual(this.templateId, other.templateId) && Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // op and message are dereferenced here, so both must be non-null, and a null templateId
        // contributes 0. With templateId null the result is (31·hash(op))·31 + hash(message), that
        // is 961·hash(op) + hash(message).
        int result = this.op.hashCode() * 31;
        String str = this.templateId;
        return this.message.hashCode() + ((result + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BotError(op=").append(this.op).append(", templateId=").append(this.templateId)
                .append(", message=").append(this.message).append(")").toString();
    }
}
