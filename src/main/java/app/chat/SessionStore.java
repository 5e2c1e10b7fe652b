/*
 * Holds two untyped slots, store and state, plus an attached flag, and their meaning depends on
 * which constructor built the instance. One form wraps encrypted SharedPreferences for remembered
 * login data and the client token. One wraps a saved-state registry for its owner, one keeps a
 * pending set and a callback vector, and one reads hover state from a pointer event. Each method
 * casts the slots to the types of one form, so calling it on an instance built another way throws.
 */
package app.chat;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.zallanor.edaclaw.android.EdaClawApp;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import androidx.compose.ui.input.pointer.PointerInputEventData;
import app.ui2.ComposeJava;
import androidx.compose.ui.input.pointer.PointerInputEvent;
import kotlin.Pair;

public final class SessionStore {
    /**
     * In the preferences form, true means the secure store is missing or a write failed. In the
     * registry form, it means the registry is attached. The pending-set form resets it to false
     * when it clears or commits.
     */
    public boolean attached;

    public final Object store;
    public Object state;

    public SessionStore(MutableScatterMap source, PointerInputEvent gateway) {
        this.store = source;
        this.state = gateway;
    }

    public SessionStore(SavedStateRegistryOwner savedStateRegistryOwner) {
        this.store = savedStateRegistryOwner;
        this.state = new SavedStateRegistry();
    }

    public SessionStore() {
        this.store = new MutableScatterSet();
        this.state = new MutableVector(new Function0[16], 0);
    }

    public SessionStore(EdaClawApp edaClawApp) {
        Object result;
        // Any failure while building the AES-256 master key or the encrypted preferences is
        // caught. This leaves store null and attached true, so later reads return defaults and
        // persist writes nothing.
        try {
            MasterKey.Builder keyBuilder = new MasterKey.Builder(edaClawApp);
            keyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            result = EncryptedSharedPreferences.create(edaClawApp, "eda-claw-secure", keyBuilder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        SharedPreferences preferences = (SharedPreferences) (result instanceof Result.Failure ? null : result);
        this.store = preferences;
        this.attached = preferences == null;
        // state caches the client token read once at construction. Later persist calls that change
        // client_token do not update it.
        this.state = preferences != null ? preferences.getString("client_token", null) : null;
        // The client token is removed from the plain fallback preferences on every construction,
        // even when the encrypted store failed to open. apply writes this change asynchronously.
        edaClawApp.getSharedPreferences("eda-claw-fallback", Context.MODE_PRIVATE).edit().remove("client_token").apply();
    }

    public static final void dispatchClear(SessionStore session) {
        ((MutableScatterSet) session.store).clear();
        int i = 0;
        session.attached = false;
        // Callbacks run after the set is cleared, in insertion order. size and the content array
        // are read once, so callbacks added while the loop runs are not invoked but are dropped by
        // the clear below.
        MutableVector callbacks = (MutableVector) session.state;
        int size = callbacks.getSize();
        if (size > 0) {
            Object[] content = callbacks.getContent();
            do {
                ((Function0) content[i]).invoke();
            } while (++i < size);
        }
        callbacks.clear();
    }

    public static final void commitPending(SessionStore session) {
        MutableScatterSet pending = (MutableScatterSet) session.store;
        Object[] keys = pending.elements;
        long[] metadata = pending.metadata;
        // With metadata of length 3, lastGroup is 1. Group 0 scans all 8 slots. Group 1 scans 7,
        // because the count formula yields 7 only when group equals lastGroup. Slot 2 of group 1
        // reads keys[(1 << 3) + 2], that is keys[10].
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walk the occupied slots of the pending map and commit each node's record
            while (true) {
                long slots = metadata[group];
                // A group is scanned only when this test differs from the mask. Inside it, a low
                // metadata byte under 128 marks an occupied slot, and the shift by 8 moves on to
                // the next slot's byte.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            FocusTargetNode node = (FocusTargetNode) keys[(group << 3) + slot];
                            // Takes the node's record from the transaction; if there is none this
                            // throws "committing a node that was not updated in the current
                            // transaction", nodes already processed keep their new record and
                            // pending is not cleared.
                            node.commitFocusState$ui_release();
                        }
                        slots >>= 8;
                    }
                    // count is 7 only for the last group, so this break ends the walk there. A
                    // skipped last group ends at the group == lastGroup check instead.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // After all nodes commit, pending is emptied, attached is reset and the callback vector is
        // cleared without running any callback, unlike dispatchClear.
        pending.clear();
        session.attached = false;
        ((MutableVector) session.state).clear();
    }

    /**
     * Returns activeHover of the first matching entry in gateway's pointers. Returns false when none
     * match or the list is empty.
     */
    public boolean getFlag(long entityId) {
        ArrayList changes = (ArrayList) ((PointerInputEvent) this.state).getPointers();
        int size = changes.size();
        int i = 0;
        Object match;
        while (true) {
            if (i >= size) {
                match = null;
                break;
            }
            match = changes.get(i);
            if (ComposeJava.getId((PointerInputEventData) match) == entityId) {
                break;
            }
            i++;
        }
        PointerInputEventData entity = (PointerInputEventData) match;
        if (entity != null) {
            return entity.getActiveHover();
        }
        return false;
    }

    public boolean isRemembered() {
        SharedPreferences preferences = (SharedPreferences) this.store;
        // A missing remember_login entry counts as remembered, but having no preferences at all
        // counts as not remembered.
        return preferences != null && preferences.getBoolean("remember_login", true);
    }

    public Pair getRememberedCredentials() {
        if (!isRemembered()) {
            // When login is not remembered, including when the secure store is unavailable, the
            // result is a pair of empty strings.
            return new Pair("", "");
        }
        SharedPreferences preferences = (SharedPreferences) this.store;
        String username = preferences != null ? preferences.getString("remembered_username", null) : null;
        String password = preferences != null ? preferences.getString("remembered_password", null) : null;
        // Absent entries become empty strings, so the pair never holds null.
        return new Pair(username == null ? "" : username, password != null ? password : "");
    }

    public void attach() {
        Object owner = this.store;
        Lifecycle lifecycle = ((LifecycleOwner) owner).getLifecycle();
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator((SavedStateRegistryOwner) owner));
        SavedStateRegistry registry = (SavedStateRegistry) this.state;
        registry.getClass();
        // Throws "SavedStateRegistry was already attached." on a second attach.
        registry.performAttach$savedstate_release(lifecycle);
        this.attached = true;
    }

    public void restore(Bundle bundle) {
        // Attaching happens lazily on the first restore, which succeeds only while the owner is
        // still INITIALIZED. An owner already past that state and never attached throws from
        // attach.
        if (!this.attached) {
            attach();
        }
        Lifecycle lifecycle = ((LifecycleOwner) this.store).getLifecycle();
        // Allowed while the owner is INITIALIZED or CREATED. STARTED or RESUMED throws.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.getCurrentState()).toString());
        }
        SavedStateRegistry registry = (SavedStateRegistry) this.state;
        // Throws unless attached and not yet restored. A null bundle still marks the registry as
        // restored, with nothing to hand out.
        registry.performRestore$savedstate_release(bundle);
    }

    public void save(Bundle outBundle) {
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");
        SavedStateRegistry registry = (SavedStateRegistry) this.state;
        // Restored entries go in first so that those not yet consumed survive. Provider output for
        // the same key replaces them. An empty result leaves outBundle untouched.
        registry.performSave(outBundle);
    }

    public void persist(Function1 block) {
        Object result;
        SharedPreferences preferences = (SharedPreferences) this.store;
        // Without the secure store the block is never run and nothing is written.
        if (preferences == null) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            block.invoke(editor);
            result = Boolean.valueOf(editor.commit());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failed or thrown commit marks the store as unreliable
        if (!((Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)).booleanValue()) {
            this.attached = true;
        }
    }
}
