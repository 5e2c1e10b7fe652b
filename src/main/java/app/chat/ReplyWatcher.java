/*
 * Keeps the observable state for one card: typed values by field name, a reply phase and an error
 * message. All three are held in Compose snapshot states with structural equality, so writing an
 * equal value does not notify readers.
 */
package app.chat;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ReplyWatcher {
    public long busyStartedAt;
    public long replyDeadline;
    public final MutableState resultFlow = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState stateFlow;
    public final MutableState errorFlow;
    /**
     * lastKeys and messages remember the key triple and field list of the last pending card seen;
     * reset leaves them and replyDeadline unchanged.
     */
    public List lastKeys;
    public List messages;

    public ReplyWatcher() {
        ReplyState replyState = ReplyState.Idle;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.stateFlow = SnapshotStateKt.mutableStateOf(replyState, policy);
        this.errorFlow = SnapshotStateKt.mutableStateOf(null, policy);
        List list = CollectionsKt.emptyList();
        this.lastKeys = list;
        this.messages = list;
    }

    public final void reset() {
        this.resultFlow.setValue(MapsKt.emptyMap());
        ReplyState replyState = ReplyState.Idle;
        this.stateFlow.setValue(replyState);
        setError(null);
        this.busyStartedAt = 0L;
    }

    public final void checkTimeout(long now) {
        // Fails only from Busy, after 30000 units on the caller's clock: with busyStartedAt at
        // 1000, now 31000 fails but 30999 does not.
        if (getState() == ReplyState.Busy && now - this.busyStartedAt >= 30000L) {
            setError("没收到回应，再试一次。");
            ReplyState replyState = ReplyState.Failed;
            this.stateFlow.setValue(replyState);
        }
    }

    public final ReplyState getState() {
        return (ReplyState) this.stateFlow.getValue();
    }

    public final void setError(String str) {
        this.errorFlow.setValue(str);
    }
}
