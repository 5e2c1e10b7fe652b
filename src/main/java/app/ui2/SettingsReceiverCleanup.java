/*
 * Disposal result that undoes a broadcast receiver registration on a context and detaches a
 * lifecycle observer from its owner's lifecycle.
 */
package app.ui2;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.DisposableEffectResult;

public final class SettingsReceiverCleanup implements DisposableEffectResult {
    public final Context context;
    public final RefreshReceiver receiver;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleObserverAdapter observer;

    public SettingsReceiverCleanup(Context context, RefreshReceiver refreshReceiver, LifecycleOwner lifecycleOwner, LifecycleObserverAdapter lifecycleObserverAdapter) {
        this.context = context;
        this.receiver = refreshReceiver;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = lifecycleObserverAdapter;
    }

    @Override // O.H
    public final void dispose() {
        RefreshReceiver refreshReceiver = this.receiver;
        // The receiver is unregistered before the observer is removed; if the context throws
        // IllegalArgumentException for a receiver it does not hold, the observer stays attached.
        this.context.unregisterReceiver(refreshReceiver);
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
