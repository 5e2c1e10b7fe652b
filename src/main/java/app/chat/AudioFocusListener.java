/*
 * Reacts to audio focus changes by abandoning focus and calling onFocusLost. It does this only
 * when focus was lost and the gateway's secondary request is the very object held in nextRef.
 * nextRef must be set before any callback arrives, because a null element throws an
 * uninitialized-property error named "next".
 */
package app.chat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusGateway gateway;
    public final Ref.ObjectRef nextRef;
    public final Function0 onFocusLost;

    public AudioFocusListener(AudioFocusGateway gateway, Ref.ObjectRef nextRef, Function0 onFocusLost) {
        this.gateway = gateway;
        this.nextRef = nextRef;
        this.onFocusLost = onFocusLost;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int i) {
        AudioFocusGateway gateway = this.gateway;
        AudioFocusRequest current = (AudioFocusRequest) gateway.secondary;
        Object next = this.nextRef.element;
        if (next == null) {
            Intrinsics.throwUninitializedPropertyAccessException("next");
            throw null;
        }
        // -1 and -2: focus lost permanently or transiently
        if (current == (AudioFocusRequest) next && (i == -1 || i == -2)) {
            gateway.abandonAudioFocus();
            this.onFocusLost.invoke();
        }
    }
}
