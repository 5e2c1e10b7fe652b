package app.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the assistant reply that MessageStore.findAssistantIndex looks for. Kind 0 matches a reply
 * of the same turn; kind 1 matches another reply of the same turn (by time), not the one whose id
 * is runId.
 */
public final class TurnMatcher implements Function1 {
    public final MessageStore store;
    public final String runId;
    public final long now;
    public final int kind;

    public TurnMatcher(MessageStore store, String runId, long now, int kind) {
        this.store = store;
        this.runId = runId;
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatMessage candidate = (ChatMessage) obj;
        Intrinsics.checkNotNullParameter(candidate, "it");
        if (this.kind == 0) {
            return Boolean.valueOf(MessageStore.isSameTurn(candidate, this.runId, this.now));
        }
        return Boolean.valueOf(!Intrinsics.areEqual(candidate.id, this.runId) && MessageStore.isSameTurn(candidate, null, this.now));
    }
}
