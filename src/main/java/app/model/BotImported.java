/*
 * Event wrapping a BotImportResult; equality, hash and text all delegate to that result.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class BotImported implements AgentEvent {
    public final BotImportResult result;

    public BotImported(BotImportResult botImportResult) {
        this.result = botImportResult;
    }

    public final BotImportResult getResult() {
        return this.result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotImported)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((BotImported) obj).result);
    }

    @Override
    public final int hashCode() {
        // Dereferences result, so the event must be built with a non-null result.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "BotImported(result=" + this.result + ")";
    }
}
