/*
 * Listens for communication-device changes from AudioManager and passes them on to an AudioRouter.
 * An event is acted on only while the router's deviceCallback is the same object as the one held
 * in the Ref cell. When that holds, the router either runs its SCO update with the cell and the
 * deferred action, or records the reported device as routedDevice.
 */
package app.chat;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class AudioRouteListener implements AudioManager.OnCommunicationDeviceChangedListener {
    public final AudioRouter audioRouter;
    /**
     * Mutable holder whose element is read again on each event, so a later write by its owner
     * changes which callback counts as current.
     */
    public final Ref.ObjectRef pendingCallback;
    public final Function0 onDeviceChanged;

    public AudioRouteListener(AudioRouter audioRouter, Ref.ObjectRef chainNode, Function0 deferredAction) {
        this.audioRouter = audioRouter;
        this.pendingCallback = chainNode;
        this.onDeviceChanged = deferredAction;
    }

    @Override // android.media.AudioManager.OnCommunicationDeviceChangedListener
    public final void onCommunicationDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
        // Each field is read once per event, so the identity check and the branch below both see
        // the same callback.
        AudioRouter audioRouter = this.audioRouter;
        Ref.ObjectRef chainNode = this.pendingCallback;
        Function0 deferredAction = this.onDeviceChanged;
        AudioDeviceCallback audioDeviceCallback = audioRouter.deviceCallback;
        Object nextCallback = chainNode.element;
        // chainNode.element must be set before the first event arrives. If Intrinsics.throwUninitializedPropertyAccessException returns, the throw
        // null below raises a NullPointerException.
        if (nextCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("next");
            throw null;
        }
        // Only react while the router still uses the callback held by this listener.
        if (audioDeviceCallback == ((AudioDeviceCallback) nextCallback)) {
            // A missing communication device sends the event to the SCO update path, which gets
            // the same cell and action this listener holds.
            if (AudioRouter.isCommDeviceMissing(audioRouter)) {
                AudioRouter.handleScoStateUpdate(audioRouter, chainNode, deferredAction);
            } else {
                audioRouter.routedDevice = audioDeviceInfo;
            }
        }
    }
}
