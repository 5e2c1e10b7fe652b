/*
 * Click callback for one app item, chosen by the item's action string. The action "install" goes
 * to AppActions.install together with the enabled flag and the install and progress task states.
 * Any other action runs only when enabled: it opens the item's target, reports the item id through
 * onOpen, sets the launch state to Waiting and finishes the result state with null. Each path
 * returns Unit.
 */
package app.ui2;

import android.content.Context;
import app.chat.TaskState;
import app.chat.TaskStatus;
import app.model.AppItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AppActionClick implements Function0 {
    public final AppItem item;
    public final boolean enabled;
    public final TaskState installState;
    public final Function2 onInstall;
    public final TaskState progressState;
    public final Function1 onOpen;
    public final Context context;
    public final TaskState launchState;
    public final TaskState resultState;

    public AppActionClick(AppItem appItem, boolean z, TaskState taskState, Function2 function2, TaskState taskState2,
        Function1 function1, Context context, TaskState taskState3, TaskState taskState4) {
        this.item = appItem;
        this.enabled = z;
        this.installState = taskState;
        this.onInstall = function2;
        this.progressState = taskState2;
        this.onOpen = function1;
        this.context = context;
        this.launchState = taskState3;
        this.resultState = taskState4;
    }

    @Override
    public final Object invoke() {
        AppItem appItem = this.item;
        // Calls equals on the action itself, so a null action throws a NullPointerException here.
        boolean isInstall = appItem.action.equals("install");
        boolean z = this.enabled;
        if (isInstall) {
            // enabled is passed through rather than checked here. Whether a disabled item can
            // install is decided inside AppActions.install.
            AppActions.install(z, this.installState, this.onInstall, appItem, this.progressState);
        } else {
            TaskState launch = this.launchState;
            TaskState result = this.resultState;
            // When disabled, a non-install click does nothing at all and no state changes.
            if (z) {
                // The steps run in a fixed order: open the target, notify onOpen with the id, mark
                // the launch state Waiting, then call result.finish(null). If open throws, none of
                // the later steps run.
                AppActions.open(this.context, appItem.target);
                this.onOpen.invoke(appItem.id);
                launch.status.setValue(TaskStatus.Waiting);
                result.finish(null);
            }
        }
        return Unit.INSTANCE;
    }
}
