/*
 * Ties a composition session to an Android compose view and its lifecycle. A destroy event
 * disposes both, and a create event reinstalls the stored content unless already disposed. Content
 * is installed only once the view tree owners are available.
 */
package app.accessibility;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import app.ref.DialogProvider;
import app.runtime.ComposeSession;
import app.runtime.CompositionHandle;

public final class ViewComposition implements CompositionHandle, LifecycleEventObserver {
    public boolean disposed;
    public Lifecycle lifecycle;
    public final AndroidComposeView view;
    public final ComposeSession composition;
    public DialogProvider content;

    public ViewComposition(AndroidComposeView owner, ComposeSession original) {
        this.view = owner;
        this.composition = original;
        this.content = EmptyContent.CONTENT;
    }

    /**
     * The tag reset and the observer removal run only on the first call, but the session's dispose
     * runs on every call.
     */
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            view.getView().setTag(2131034200, null);
            Lifecycle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        composition.dispose();
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            installContent(content);
        }
    }

    public final void installContent(Function2 content2) {
        // Installation is deferred until the view reports its tree owners, so this call may return
        // before any content is composed.
        DeferredCall deferredCall = new DeferredCall(this, 6, (DialogProvider) content2);
        view.setOnViewTreeOwnersAvailable(deferredCall);
    }
}
