package app.chat;

import app.model.UserMessageCache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Debounced persistence for the active composer drafts.
 */
public final class DraftSaver {
    public final u1.a_2 scope;
    public final MessageStore store;
    public final UserMessageCache repository;
    public final L2.s_2 dispatcher;
    /**
     * Saves wait 400 ms so that rapid edits collapse into one write.
     */
    public final long debounceMillis;
    public final Object lock = new Object();

    public String draftId;
    public boolean active;
    public L2.m0_2 saveJob;
    /**
     * This field is volatile so that reads in scheduleSave see values written on other threads.
     */
    public volatile long lastSavedVersion;
    public Map lastSaved = n2.x_2.d;

    public DraftSaver(u1.a_2 scope, MessageStore store,
                      UserMessageCache repository) {
        S2.e_2 defaultDispatcher = L2.G.a;
        S2.d_2 io = S2.d_2.f;
        A2.k_2.e(io, "io");
        this.scope = scope;
        this.store = store;
        this.repository = repository;
        this.dispatcher = io;
        this.debounceMillis = 400L;

        // The constructor launches UpdateStartContinuation in scope right away.
        L2.z_2.u(scope, null, null,
            new UpdateStartContinuation(this, null), 3);
    }

    /**
     * Nothing is saved until a draftId is set and active is true.
     */
    public static void scheduleSave(DraftSaver saver) {
        String draftId = saver.draftId;
        if (draftId == null || !saver.active) return;

        LinkedHashMap map = saver.store.draftSnapshot();
        // When the snapshot matches the last write, any pending job is cancelled, because it would
        // only write the same drafts again.
        if (map.equals(saver.lastSaved)) {
            L2.f0_2 job = saver.saveJob;
            if (job != null) job.a(null);
            return;
        }

        // true when a previously saved draft is no longer present
        boolean cleared = false;
        // cleared becomes true if any key written last time is absent from the new snapshot.
        for (Object id : saver.lastSaved.keySet()) {
            if (!map.containsKey((String) id)) {
                cleared = true;
                break;
            }
        }
        // The version is read before the old job is cancelled. The delayed check receives it along
        // with the snapshot.
        long version = saver.lastSavedVersion;
        L2.f0_2 old = saver.saveJob;
        if (old != null) {
            // At most one delayed save is pending, since the previous one is cancelled before it
            // is replaced.
            old.a(null);
        }
        saver.saveJob = L2.z_2.u(saver.scope, null, null,
            new DelayedVersionCheck(cleared, saver, version, map, draftId, null), 3);
    }

    /** Cancel the pending job, then write the current snapshot synchronously. */
    public void saveNow() {
        String id = this.draftId;
        if (id == null) return;
        if (!this.active) return;

        L2.f0_2 job = this.saveJob;
        if (job != null) job.a(null);

        LinkedHashMap drafts = this.store.draftSnapshot();
        if (drafts.equals(this.lastSaved)) return;
        // lastSaved is updated before the write, so a write that throws is not retried for the
        // same snapshot.
        this.lastSaved = drafts;
        // Repository writes from this method happen under lock.
        synchronized (this.lock) {
            this.repository.save(id, drafts);
        }
    }
}
