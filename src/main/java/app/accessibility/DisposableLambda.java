package app.accessibility;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Result of a DisposableEffect that registered a lifecycle observer: disposing it removes that
 * observer from the owner's lifecycle again.
 */
public final class DisposableLambda implements DisposableEffectResult {
    public final Object owner;
    public final int kind;
    public final Object observer;

    public DisposableLambda(Object owner, int kind, Object observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleObserver) this.observer);
    }
}
