/*
 * Persists the drafts reported by the attachment manager to the user message cache under draftId,
 * only while draftId is set and active is true. scheduleSave compares a fresh snapshot with
 * lastSaved: an unchanged snapshot cancels any pending job, a changed one replaces the pending job
 * with a DelayedVersionCheck carrying the snapshot, draftId, lastSavedVersion and whether a saved
 * draft disappeared. saveNow cancels the pending job and writes at once under lock, recording the
 * snapshot as lastSaved.
 */
package app.chat;

import app.model.UserMessageCache;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * Debounced persistence for the active composer drafts.
 */
public final class DraftSaver {
    public final CoroutineScope scope;
    public final AttachmentManager store;
    public final UserMessageCache repository;
    public final CoroutineDispatcher dispatcher;
    public final long debounceMillis;
    public final Object lock = new Object();

    public String draftId;
    public boolean active;
    public Job saveJob;
    public volatile long lastSavedVersion;
    public Map lastSaved = MapsKt.emptyMap();

    public DraftSaver(CoroutineScope scope, AttachmentManager store,
                      UserMessageCache repository) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(io, "io");
        this.scope = scope;
        this.store = store;
        this.repository = repository;
        this.dispatcher = io;
        this.debounceMillis = 400L;

        // The constructor starts an UpdateStartContinuation in scope at once, so it can run before
        // the caller sets draftId or active.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new UpdateStartContinuation(this, null));
    }

    public static void scheduleSave(DraftSaver saver) {
        String draftId = saver.draftId;
        if (draftId == null || !saver.active) return;

        LinkedHashMap map = saver.store.storedDrafts();
        if (map.equals(saver.lastSaved)) {
            Job job = saver.saveJob;
            if (job != null) job.cancel(null);
            return;
        }

        // true when a previously saved draft is no longer present
        boolean cleared = false;
        // Example: lastSaved holds a and b while the new snapshot holds only a, so cleared becomes
        // true.
        for (Object id : saver.lastSaved.keySet()) {
            if (!map.containsKey((String) id)) {
                cleared = true;
                break;
            }
        }
        long version = saver.lastSavedVersion;
        Job old = saver.saveJob;
        if (old != null) {
            old.cancel(null);
        }
        saver.saveJob = BuildersKt.launch(saver.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            new DelayedVersionCheck(cleared, saver, version, map, draftId));
    }

    /** Cancel the pending job, then write the current snapshot synchronously. */
    public void saveNow() {
        String id = this.draftId;
        if (id == null) return;
        if (!this.active) return;

        Job job = this.saveJob;
        if (job != null) job.cancel(null);

        LinkedHashMap drafts = this.store.storedDrafts();
        // lastSaved is updated before the write so a later scheduleSave with the same drafts finds
        // nothing to do; the lock keeps this write from overlapping others that hold it.
        if (drafts.equals(this.lastSaved)) return;
        this.lastSaved = drafts;
        synchronized (this.lock) {
            this.repository.save(id, drafts);
        }
    }
}
