/*
 * Reacts to values emitted on a coroutine flow by acting on the main activity, with the
 * constructor's kind choosing the action: opening a link, asking for the notification permission,
 * or showing a one-shot toast. Failures of the first two are turned into view-model state rather
 * than thrown, and every branch returns Unit so collection goes on.
 */
package app.chat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.zallanor.edaclaw.android.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ActivityActions implements FlowCollector {
    public final MainActivity activity;
    /**
     * Selects the branch in emit: 0 opens a link, 1 requests the notification permission, any
     * other value shows a toast.
     */
    public final int kind;

    public ActivityActions(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                mainActivity.getClass();
                try {
                    // The BROWSABLE category narrows the match to activities that may be opened
                    // from a link.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addCategory("android.intent.category.BROWSABLE"));
                } catch (ActivityNotFoundException | SecurityException unused) {
                    // With no handler or a refused start, the view model is given the link so it
                    // can report the failure instead of the activity crashing.
                    mainActivity.getViewModel().showOpenBrowserError(str);
                }
                return unit;
            case 1:
                Unit unit2 = (Unit) obj;
                // Left out of the build: NotificationTracker holds no requester and no file says what its request() does
                // (nothing emits the notifier events that reach this kind).
                // mainActivity.getViewModel().notifier.requester.request();
                // The runtime permission request exists only from API 33. Older versions get only
                // the request() call above.
                if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        mainActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    } catch (RuntimeException unused2) {
                        ChatViewModel viewModel = mainActivity.getViewModel();
                        // A failed launch is reported through the same clearable message that the
                        // default branch shows and then clears.
                        viewModel.notifier.clearableState.setValue("无法申请通知权限，请稍后重试。");
                    }
                }
                return unit;
            default:
                String str2 = (String) obj;
                if (str2 != null) {
                    Toast.makeText(mainActivity, str2, Toast.LENGTH_SHORT).show();
                    ChatViewModel viewModel2 = mainActivity.getViewModel();
                    // Resetting the message to null after showing it makes it one-shot; a null
                    // value skips the toast above.
                    viewModel2.notifier.clearableState.setValue(null);
                }
                return unit;
        }
    }
}
