/*
 * A coroutine body that saves a map under a key through draftSaver's repository. The save happens
 * only if the timestamp it carries still equals draftSaver.lastSavedVersion at the moment it runs.
 * Any request whose timestamp no longer matches, because lastSavedVersion has since changed, does
 * no write at all.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;

public final class CallMapSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LinkedHashMap map;

    public final DraftSaver store;

    public final long timestamp;

    public final String key;

    public CallMapSaver(DraftSaver draftSaver, long timestamp, String key, LinkedHashMap map, Continuation continuation) {
        super(2, continuation);
        this.store = draftSaver;
        this.timestamp = timestamp;
        this.key = key;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallMapSaver callMapSaver = (CallMapSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        callMapSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LinkedHashMap linkedHashMap = this.map;
        // The same store, timestamp, key and map reference are handed to the new instance; the map
        // itself is not copied here.
        return new CallMapSaver(store, this.timestamp, this.key, linkedHashMap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DraftSaver draftSaver = this.store;
        Object lock = draftSaver.lock;
        long version = this.timestamp;
        String mapKey = this.key;
        LinkedHashMap linkedHashMap = this.map;
        // The comparison and the save both run while draftSaver.lock is held, so other code
        // synchronizing on that lock cannot change the version between them. Example: with
        // timestamp 5 and lastSavedVersion 5 the map is saved; if lastSavedVersion is 6 the block
        // writes nothing.
        synchronized (lock) {
            // Only the most recent save request is written.
            if (version == draftSaver.lastSavedVersion) {
                draftSaver.repository.save(mapKey, linkedHashMap);
            }
        }
        return Unit.INSTANCE;
    }
}
