package app.chat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import app.core.AppGateway;

/**
 * Reacts to focus loss only for the request this listener belongs to.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AppGateway gateway;
    public final A2.v_2 nextRef;
    public final z2.a_2 onFocusLost;

    public AudioFocusListener(AppGateway gateway, A2.v_2 nextRef, z2.a_2 onFocusLost) {
        this.gateway = gateway;
        this.nextRef = nextRef;
        this.onFocusLost = onFocusLost;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        AppGateway gateway = this.gateway;
        AudioFocusRequest current = (AudioFocusRequest) gateway.secondary;
        // An unset nextRef throws instead of matching.
        Object next = this.nextRef.d;
        if (next == null) {
            A2.k_2.i("next");
            throw null;
        }
        // -1 and -2: focus lost permanently or transiently
        if (current == (AudioFocusRequest) next && (i == -1 || i == -2)) {
            gateway.abandonAudioFocus();
            this.onFocusLost.a();
        }
    }
}
