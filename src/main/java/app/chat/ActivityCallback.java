/*
 * Routes each activity result back into the chat view model, with the branch chosen by the numeric
 * kind fixed at construction. List results are sent as files, and a camera result becomes a
 * captured photo that is attached. A single URI becomes the avatar, and kind 4 clears the
 * notifier's main state. Any other kind treats the result as a permission answer and either starts
 * a voice call or shows a toast.
 */
package app.chat;

import app.media.FlowBuilder;
import app.model.UserProfile;
import app.tasks.ViewModelJob;

import android.net.Uri;
import android.widget.Toast;

import com.zallanor.edaclaw.android.MainActivity;

import java.util.List;
import androidx.activity.result.ActivityResultCallback;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivityCallback implements ActivityResultCallback {
    public final MainActivity activity;
    /**
     * Each case casts obj to one fixed type (List, Boolean or Uri), so kind must match the
     * contract this callback was registered for, or the cast throws ClassCastException.
     */
    public final int kind;

    public ActivityCallback(MainActivity mainactivity, int kind) {
        this.kind = kind;
        this.activity = mainactivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MainActivity mainactivity = this.activity;
        switch (this.kind) {
            case 0: {
                List<? extends Uri> uriList = (List) obj;
                int state = MainActivity.STATE_INIT;
                mainactivity.getViewModel().sendFiles(uriList);
                return;
            }
            case 1: {
                List<? extends Uri> uriList = (List) obj;
                int state = MainActivity.STATE_INIT;
                mainactivity.getViewModel().sendFiles(uriList);
                return;
            }
            case 2: {
                boolean captured = ((Boolean) obj).booleanValue();
                int state = MainActivity.STATE_INIT;
                ChatViewModel viewModel = mainactivity.getViewModel();
                AttachmentManager tasks = viewModel.attachmentTasks;
                CapturedPhoto photo;
                try {
                    FlowBuilder fileStore = viewModel.fileStore;
                    // The user id passed to takeCapturedPhoto is null when the current state holds
                    // no profile.
                    UserProfile profile = ((ChatUiState) viewModel.chat.stateHolder.getValue()).user;
                    photo = fileStore.takeCapturedPhoto(profile != null ? profile.id : null, captured);
                } catch (Exception e) {
                    // A failure is reported only when a capture is still pending; the exception's
                    // own message is used, with the built-in text as fallback when the message is
                    // null.
                    String captureId = viewModel.pendingCaptureId();
                    if (captureId != null) {
                        String message = e.getMessage();
                        tasks.fail(captureId, message == null
                                ? "无法读取照片，请重新拍摄"
                                : message);
                    }
                    photo = null;
                }
                // Only a successful capture is registered with the attachment tasks, keyed by the
                // photo id, together with a completion action and a job built for that photo.
                if (photo != null) {
                    ViewModelAction onDone = new ViewModelAction(viewModel, 3, photo);
                    ViewModelJob job = new ViewModelJob(viewModel, photo, null, 2);
                    tasks.attach(photo.id, 1, onDone, job);
                }
                return;
            }
            case 3: {
                Uri uri = (Uri) obj;
                int state = MainActivity.STATE_INIT;
                mainactivity.getViewModel().onAvatarPicked(uri);
                return;
            }
            case 4: {
                int state = MainActivity.STATE_INIT;
                // This branch ignores obj entirely.
                mainactivity.getViewModel().notifier.mainState.setValue(null);
                return;
            }
            default: {
                // Every kind above 4 lands here, so those contracts must deliver a Boolean.
                boolean granted = ((Boolean) obj).booleanValue();
                if (granted) {
                    mainactivity.startVoiceCall();
                } else {
                    Toast.makeText(mainactivity, "需要麦克风权限才能通话", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
