package app.chat;

import android.media.MediaPlayer;
import android.view.View;

import app.ui2.VideoHolder;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Result;

/** Playback state for one video engine. */
public final class PlaybackController {
    public final VideoHolder engine;
    /**
     * All three flags start false, and both stop and complete reset active and playing to false.
     */
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
        playing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()),
        completed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState speed = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    /**
     * pendingStart starts true. The released flag makes release run at most once, whether it is
     * reached through stop or through complete.
     */
    public boolean stopped, released, pendingStart = true;

    public PlaybackController(VideoHolder engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }
    public boolean isActive() { return ((Boolean) active.getValue()).booleanValue(); }
    public boolean isPlaying() { return ((Boolean) playing.getValue()).booleanValue(); }
    public boolean isCompleted() { return ((Boolean) completed.getValue()).booleanValue(); }
    public void setPlaying(boolean value) { playing.setValue(value); }

    public void stop() {
        stopped = true;
        active.setValue(Boolean.FALSE);
        setPlaying(false);
        release();
    }

    /**
     * Unlike stop, this sets completed and leaves stopped false.
     */
    public void complete() {
        completed.setValue(Boolean.TRUE);
        active.setValue(Boolean.FALSE);
        setPlaying(false);
        release();
    }

    /** Duration of the active video in milliseconds, or 0 when inactive or unavailable. */
    public int getDuration() {
        int duration = 0;
        if (isActive()) {
            Object result;
            try {
                int millis = engine.view.getDuration();
                // A negative duration from the view is reported as 0.
                result = millis < 0 ? 0 : millis;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            Integer fallback = 0;
            // A result of type Result.Failure is read as the fallback 0 instead of being cast to Number.
            duration = ((Number) (result instanceof Result.Failure ? fallback : result)).intValue();
        }
        return duration;
    }

    public void release() {
        if (released) { return; }
        // This is set before the try, so stopPlayback is never attempted a second time, even if it
        // threw.
        released = true;
        try {
            VideoHolder engine = this.engine;
            engine.view.stopPlayback();
            engine.player = null;
        } catch (Throwable e) {
            // failures while stopping are ignored
            ResultKt.createFailure(e);
        }
    }

    /**
     * Pauses an active video that plays and resumes one that does not. The playing flag is set while
     * the video plays (the toggle button reads it as "暂停" and the view stays awake).
     */
    public void toggle() {
        if (!isActive()) { return; }
        try {
            if (isPlaying()) {
                engine.view.pause();
            } else {
                engine.view.start();
            }
            setPlaying(!isPlaying());
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /** The surface shown for this video: kept awake while the video plays (the playing flag). */
    public void attach(View view) {
        view.setKeepScreenOn(isPlaying());
    }

    /** The slider's volume, 0 to 1: kept in speed and handed to the player once it exists. */
    public void changeVolume(float volume) {
        speed.setFloatValue(volume);
        MediaPlayer player = engine.player;
        if (player != null) {
            try {
                player.setVolume(volume, volume);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
    }
}
