/*
 * Advances the upload progress of one composer draft while a single attachment is still pending.
 * invokeSuspend reads the draft for routineId and writes a copy back through store.setState only
 * if all of these hold: the shared request flag is set, the store's generation still equals
 * expectedVersion, the draft is busy with the target's draftId active, and the target attachment
 * has no uploaded value. invoke always returns Unit and discards the invokeSuspend result.
 */
package app.chat;

import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.RangesKt;

public final class RoutineStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AttachmentManager store;
    public final String routineId;
    /**
     * Shared reference read when the body runs, not when it is built, so a change made after
     * construction still takes effect.
     */
    public final BooleanRef request;
    /**
     * Snapshot of store.generation; a mismatch at run time means the store has moved on, and the
     * update is skipped.
     */
    public final long expectedVersion;
    public final DraftAttachment targetEntry;
    public final int timeoutMs;

    public RoutineStateUpdate(AttachmentManager store, String routineId, BooleanRef request, long expectedVersion,
                              DraftAttachment targetEntry, int timeoutMs, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.routineId = routineId;
        this.request = request;
        this.expectedVersion = expectedVersion;
        this.targetEntry = targetEntry;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope value and copies every captured field into the new instance.
        RoutineStateUpdate update = (RoutineStateUpdate) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RoutineStateUpdate(store, routineId, request, expectedVersion, targetEntry, timeoutMs, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ComposerDraft draft = store.getState(routineId);
        if (request.element) {
            long version = store.generation;
            if (expectedVersion == version && draft.busy) {
                String targetId = targetEntry.draftId;
                if (Intrinsics.areEqual(draft.activeId, targetId)) {
                    List attachments = draft.attachments;
                    if (attachments == null || !attachments.isEmpty()) {
                        Iterator iterator = attachments.iterator();
                        DraftAttachment attachment;
                        // Update only when the target attachment is still waiting for upload
                        do {
                            if (!iterator.hasNext()) {
                                return Unit.INSTANCE;
                            }
                            attachment = (DraftAttachment) iterator.next();
                        } while (!Intrinsics.areEqual(attachment.draftId, targetId) || attachment.uploaded != null);

                        // coerceIn clamps timeoutMs into draft.progress..99, so the new value is
                        // never below the current one. With progress 40, a timeoutMs of 50 gives
                        // 50, 10 gives 40 and 120 gives 99. It throws if draft.progress is above
                        // 99.
                        int progress = RangesKt.coerceIn(timeoutMs, draft.progress, 99);
                        // Reaching 99 replaces the status with a fixed waiting message; any lower
                        // value keeps the existing status.
                        ComposerDraft updated = ComposerDraft.copy(draft,
                                null, null, null, false,
                                (progress == 99) ? "正在等待服务器确认" : draft.status,
                                null, progress, null, false, false, 0,
                                null, 8111);
                        // Written back under the same routineId key it was read from, replacing
                        // the whole draft.
                        store.setState(routineId, updated);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
