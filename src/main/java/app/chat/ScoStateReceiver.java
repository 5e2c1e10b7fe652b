/*
 * Handles Bluetooth SCO audio state broadcasts on behalf of AudioRouter. It acts only while the
 * router's current device callback is the one held in the shared reference and SCO has been
 * started. A connected state marks SCO ready, cancels the pending timeout and turns SCO on. An
 * unknown state, or a disconnect after readiness, hands off to AudioRouter.handleScoStateUpdate
 * with the same reference and callback.
 */
package app.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ScoStateReceiver extends BroadcastReceiver {
    public final AudioRouter controller;
    public final Ref.ObjectRef nextCallback;
    public final Function0 callback;

    public ScoStateReceiver(AudioRouter scoRouteController, Ref.ObjectRef next, Function0 functioned) {
        this.controller = scoRouteController;
        this.nextCallback = next;
        this.callback = functioned;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        AudioRouter scoRouteController = this.controller;
        AudioDeviceCallback audioDeviceCallback = scoRouteController.deviceCallback;
        Ref.ObjectRef next = this.nextCallback;
        Object obj = next.element;
        // The reference must be filled before any broadcast arrives; an empty one throws instead
        // of proceeding.
        if (obj == null) {
            Intrinsics.throwUninitializedPropertyAccessException("next");
            throw null;
        }
        // Compares by identity, so a receiver whose callback no longer matches the router's
        // current one does nothing.
        if (audioDeviceCallback != ((AudioDeviceCallback) obj) || !scoRouteController.scoStarted || !Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.media.ACTION_SCO_AUDIO_STATE_UPDATED")) {
            return;
        }
        int intExtra = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1);
        Function0 functioned = this.callback;
        if (intExtra == -1) {
            AudioRouter.handleScoStateUpdate(scoRouteController, next, functioned);
            return;
        }
        // A disconnect is acted on only after the connected state has been seen; earlier
        // disconnects are ignored.
        if (intExtra == 0) {
            if (scoRouteController.scoReady) {
                AudioRouter.handleScoStateUpdate(scoRouteController, next, functioned);
            }
        } else if (intExtra == 1) {
            // Ready is set before the timeout is removed and SCO is switched on, so later
            // disconnects are handled.
            scoRouteController.scoReady = true;
            BackgroundTask backgroundTask = scoRouteController.scoTimeout;
            if (backgroundTask != null) {
                scoRouteController.handler.removeCallbacks(backgroundTask);
            }
            scoRouteController.scoTimeout = null;
            scoRouteController.audioManager.setBluetoothScoOn(true);
        }
    }
}
