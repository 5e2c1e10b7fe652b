package app.chat;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Holds transient audio focus for a voice call. Focus change callbacks run on the main looper;
 * AudioFocusListener acts on a loss only while its request is still the current one.
 */
public final class AudioFocusGateway {
    public final AudioManager audioManager;
    public final Handler handler;
    /** The current AudioFocusRequest, or null while focus is not held. */
    public Object secondary;

    public AudioFocusGateway(AudioManager audioManager) {
        this.audioManager = audioManager;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Requests transient focus for voice communication. A second call while a request is held is
     * ignored. onFocusLost runs when focus is lost for good or transiently.
     */
    public final void requestFocus(Function0 onFocusLost) {
        if (this.secondary != null) {
            return;
        }
        Ref.ObjectRef next = new Ref.ObjectRef();
        AudioFocusListener listener = new AudioFocusListener(this, next, onFocusLost);
        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setOnAudioFocusChangeListener(listener, this.handler)
                .build();
        // The request is placed in the listener's cell before it is registered, so the first
        // callback already finds it.
        next.element = request;
        this.secondary = request;
        int result = this.audioManager.requestAudioFocus(request);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            this.secondary = null;
            throw new IllegalStateException("Audio focus denied");
        }
    }

    /** Gives up the current request, if any; repeated calls do nothing. */
    public final void abandonAudioFocus() {
        Object current = this.secondary;
        if (current == null) {
            return;
        }
        this.secondary = null;
        try {
            this.audioManager.abandonAudioFocusRequest((AudioFocusRequest) current);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
