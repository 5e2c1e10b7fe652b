package app.chat;

import app.core.AppGateway;
import app.ui2.SavedStateObserver;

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

/**
 * store and state change type depending on which constructor was used, and each method casts them
 * to its own types. Call a method only on an instance built by the matching constructor. attached
 * also means something different per constructor.
 */
public final class SessionStore {
    public boolean attached;

    public final Object store;
    public Object state;

    public SessionStore(l.p_2 source, AppGateway gateway) {
        this.store = source;
        this.state = gateway;
    }

    public SessionStore(w1.f_2 savedStateRegistryOwner) {
        this.store = savedStateRegistryOwner;
        this.state = new w1.e_2();
    }

    public SessionStore() {
        long[] emptyGroup = l.I.a;
        this.store = new l.C_2();
        this.state = new Q.d_2(new Function0[16]);
    }

    /**
     * If opening eda-claw-secure throws, store is null, state is null and attached is true. With
     * no store, persist does nothing and isRemembered returns false.
     */
    public SessionStore(EdaClawApp edaClawApp) {
        Object result;
        try {
            F.k_2 keyBuilder = new F.k_2(edaClawApp);
            keyBuilder.i();
            result = x1.b_2.a(edaClawApp, "eda-claw-secure", keyBuilder.c());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        SharedPreferences preferences = (SharedPreferences) (result instanceof Result.Failure ? null : result);
        this.store = preferences;
        this.attached = preferences == null;
        this.state = preferences != null ? preferences.getString("client_token", null) : null;
        // Always clears any client_token in eda-claw-fallback, even when the secure store could
        // not be opened.
        edaClawApp.getSharedPreferences("eda-claw-fallback", 0).edit().remove("client_token").apply();
    }

    public static final void dispatchClear(SessionStore session) {
        ((l.C_2) session.store).a();
        int i = 0;
        session.attached = false;
        Q.d_2 callbacks = (Q.d_2) session.state;
        // size is read once, so callbacks added while others are running are not invoked here.
        int size = callbacks.f;
        if (size > 0) {
            Object[] content = callbacks.d;
            do {
                ((Function0) content[i]).invoke();
            } while (++i < size);
        }
        callbacks.g();
    }

    public static final void commitPending(SessionStore session) {
        l.C_2 pending = (l.C_2) session.store;
        Object[] keys = pending.b;
        long[] metadata = pending.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // Walk the occupied slots of the pending map and commit each node's record
            while (true) {
                long slots = metadata[group];
                // -9187201950435737472L is 0x8080808080808080L, so this skips any group with no
                // occupied slot. An occupied slot's byte has its top bit clear.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group has 8 slots, except the last, which has 7. With lastGroup 3,
                    // groups 0 to 2 give 8 - 0 and group 3 gives 8 - 1.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            // The key index is group*8 + slot, so group 2 slot 5 is keys[21].
                            f0.r_2 node = (f0.r_2) keys[(group << 3) + slot];
                            f0.q_2 record = (f0.q_2) ((l.C_2) f0.d_2.F(node).b).e(node);
                            // If this throws, nodes already processed keep their new record and
                            // pending is not cleared.
                            if (record == null) {
                                g0.b_2.C("committing a node that was not updated in the current transaction");
                                throw null;
                            }
                            node.s = record;
                        }
                        slots >>= 8;
                    }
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
        // Reached only when every pending node had a record.
        pending.a();
        session.attached = false;
        ((Q.d_2) session.state).g();
    }

    /**
     * Returns h of the first matching entry in gateway.primary. Returns false when none match or
     * the list is empty.
     */
    public boolean getFlag(long entityId) {
        ArrayList changes = (ArrayList) ((AppGateway) this.state).primary;
        int size = changes.size();
        int i = 0;
        Object match;
        while (true) {
            if (i >= size) {
                match = null;
                break;
            }
            match = changes.get(i);
            if (t0.q_2.a(((t0.t_2) match).a, entityId)) {
                break;
            }
            i++;
        }
        t0.t_2 entity = (t0.t_2) match;
        if (entity != null) {
            return entity.h;
        }
        return false;
    }

    public boolean isRemembered() {
        SharedPreferences preferences = (SharedPreferences) this.store;
        // A store without the remember_login key counts as remembered. A missing store never does.
        return preferences != null && preferences.getBoolean("remember_login", true);
    }

    public AppGateway getRememberedCredentials() {
        if (!isRemembered()) {
            return new AppGateway(14);
        }
        SharedPreferences preferences = (SharedPreferences) this.store;
        String username = preferences != null ? preferences.getString("remembered_username", null) : null;
        String password = preferences != null ? preferences.getString("remembered_password", null) : null;
        // A missing username or password becomes an empty string, never null.
        return new AppGateway(username == null ? "" : username, password != null ? password : "");
    }

    public void attach() {
        Object owner = this.store;
        androidx.lifecycle.p_2 lifecycle = ((androidx.lifecycle.w_2) owner).c();
        // Must run while the owner is still INITIALIZED, and only once per registry.
        if (lifecycle.c() != androidx.lifecycle.o_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.a(new w1.b_2(0, owner));
        w1.e_2 registry = (w1.e_2) this.state;
        registry.getClass();
        if (registry.b) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        lifecycle.a(new SavedStateObserver(3, registry));
        registry.b = true;
        this.attached = true;
    }

    public void restore(Bundle bundle) {
        if (!this.attached) {
            // Attaches on demand, so restore may be called before attach.
            attach();
        }
        androidx.lifecycle.p_2 lifecycle = ((androidx.lifecycle.w_2) this.store).c();
        // Restore is allowed only before the owner reaches STARTED, and only once.
        if (lifecycle.c().compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.c()).toString());
        }
        w1.e_2 registry = (w1.e_2) this.state;
        if (!registry.b) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        if (registry.d) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        // A null bundle still marks the registry as restored, with nothing to hand out.
        registry.c = bundle != null ? bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        registry.d = true;
    }

    public void save(Bundle outBundle) {
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");
        w1.e_2 registry = (w1.e_2) this.state;
        Bundle saved = new Bundle();
        Bundle restored = registry.c;
        // Restored entries go in first so that those not yet consumed survive. Provider output for
        // the same key replaces them.
        if (restored != null) {
            saved.putAll(restored);
        }
        k.f_2 providers = registry.a;
        providers.getClass();
        k.d_2 iterator = new k.d_2(providers);
        providers.f.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            saved.putBundle((String) entry.getKey(), ((w1.d_2) entry.getValue()).a());
        }
        // An empty result leaves outBundle untouched.
        if (!saved.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
        }
    }

    public void persist(Function1 block) {
        Object result;
        SharedPreferences preferences = (SharedPreferences) this.store;
        // With no store, the block never runs.
        if (preferences == null) {
            return;
        }
        try {
            SharedPreferences.Editor editor = preferences.edit();
            block.invoke(editor);
            // Uses commit rather than apply so the write result is known before returning.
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
