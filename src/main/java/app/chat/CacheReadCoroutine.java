/*
 * Suspend lambda that loads the map stored for one draft key. Each invoke makes a fresh copy with
 * the caller's continuation and runs it at once. The load happens while holding the DraftSaver's
 * lock, so it cannot overlap other code that synchronizes on the same lock.
 */
package app.chat;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CacheReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DraftSaver draftSaver;
    public final String draftKey;

    public CacheReadCoroutine(DraftSaver draftSaver, String draftKey, Continuation continuation) {
        super(2, continuation);
        this.draftSaver = draftSaver;
        this.draftKey = draftKey;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheReadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CacheReadCoroutine(this.draftSaver, this.draftKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the lock is taken.
        ResultKt.throwOnFailure(result);
        DraftSaver saver = this.draftSaver;
        Object lock = saver.lock;
        String key = this.draftKey;
        Map map;
        synchronized (lock) {
            map = saver.repository.load(key);
        }
        // Returns whatever the repository's load gives back for the key, null included.
        return map;
    }
}
