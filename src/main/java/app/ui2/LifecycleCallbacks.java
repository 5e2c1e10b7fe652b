/*
 * One lifecycle observer class with four behaviors picked by kind, each casting target to its own
 * type. The behaviors are: counting resumes in a MutableIntState, pausing and stopping a
 * PlaybackController, mirroring each event's target state into a MutableStateFlow, and toggling
 * whether a SavedStateRegistry may save state. kind and target must match, or the cast fails when
 * the first event arrives.
 */
package app.ui2;

import app.chat.PlaybackController;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleCallbacks implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch(this.kind) {
            case 0: {
                if(event == Lifecycle.Event.ON_RESUME) {
                    MutableIntState counter = (MutableIntState)this.target;
                    counter.setIntValue(counter.getIntValue() + 1);
                }
                return;
            }
            case 1: {
                int ordinal = event.ordinal();
                PlaybackController playbackController = (PlaybackController)this.target;
                // Ordinals follow Lifecycle.Event declaration order: 2 is ON_RESUME, 3 ON_PAUSE, 4
                // ON_STOP and 5 ON_DESTROY. Create, start and any other events are ignored.
                switch(ordinal) {
                    case 3:
                    case 4:
                        // On pause or stop, any pending start is dropped and playback is paused if
                        // it is active and playing. If pause throws, complete is called instead,
                        // and the playing flag is cleared in both cases.
                        playbackController.pendingStart = false;
                        if(playbackController.isActive() && playbackController.isPlaying()) {
                            try {
                                playbackController.engine.player.pause();
                            }
                            catch(Exception ignored) {
                                playbackController.complete();
                            }
                        }
                        playbackController.setPlaying(false);
                        break;
                    case 2:
                        // Resume only marks a start as pending; nothing is played here.
                        playbackController.pendingStart = true;
                        break;
                    case 5:
                        playbackController.stop();
                        break;
                    default:
                        break;
                }
                return;
            }
            case 2: {
                ((MutableStateFlow)this.target).setValue(event.getTargetState());
                return;
            }
            default: {
                SavedStateRegistry registry = (SavedStateRegistry)this.target;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                // Saving is allowed from ON_START until ON_STOP; every other event leaves the flag
                // as it is.
                if(event == Lifecycle.Event.ON_START) {
                    registry.setAllowingSavingState$savedstate_release(true);
                }
                else if(event == Lifecycle.Event.ON_STOP) {
                    registry.setAllowingSavingState$savedstate_release(false);
                }
                return;
            }
        }
    }
}
