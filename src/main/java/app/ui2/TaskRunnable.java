package app.ui2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import app.chat.PlaybackController;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Dispose action for an effect, selected by kind. What first, second and third hold depends on
 * kind, and each branch casts them to its own types.
 */
public final class TaskRunnable implements DisposableEffectResult {
    public final int kind;
    public final Object first, second, third;

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public final void dispose() {
        switch (kind) {
            case 0: {
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleCallbacks) second);
                ((Function0) ((MutableState) third).getValue()).invoke();
                return;
            }
            case 1: {
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleCallbacks) second);
                ((PlaybackController) third).release();
                return;
            }
            case 2: {
                // Left out of the build: a copy of a Compose-internal lambda (SaveableStateHolderImpl, SaveableStateRegistryImpl), whose classes Java can't reach.
                // X.g_2 stateHolder = (X.g_2) second;
                // Map savedStates = stateHolder.a;
                // X.f_2 registryHolder = (X.f_2) first;
                // // Keep the entry's saved state, or forget it when there is nothing to keep.
                // if (registryHolder.b) {
                //     Map saved = registryHolder.c.b();
                //     Object key = registryHolder.a;
                //     if (saved.isEmpty()) {
                //         savedStates.remove(key);
                //     } else {
                //         savedStates.put(key, saved);
                //     }
                // }
                // // Runs whether or not saved state was kept.
                // stateHolder.b.remove(third);
                return;
            }
            // Any kind other than 0, 1 or 2 lands here.
            default: {
                // Left out of the build: a copy of a Compose-internal lambda (SnapshotStateList, AnimatedContentTransitionScopeImpl), whose classes Java can't reach.
                // Y.v_2 visibleItems = (Y.v_2) first;
                // Object item = second;
                // visibleItems.remove(item);
                // ((n.n_2) third).d.g(item);
                return;
            }
        }
    }
}
