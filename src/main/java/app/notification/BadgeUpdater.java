/*
 * Pushes an unread count to the launcher icon badge. setBadgeCount clamps the count and skips one
 * equal to the last. The first time a positive count comes, it creates the "messages" notification
 * channel. It then looks up the app's launch activity and sends package, class and count to two
 * launcher badge providers. Every platform call is caught, so a failure only leaves the badge
 * unchanged.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.ranges.RangesKt;

import androidx.core.app.NotificationManagerCompat;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class BadgeUpdater {
    /**
     * Provider authorities tried in turn; on a device without one, only that call's catch runs.
     */
    public static final List<String> LAUNCHER_PACKAGES = CollectionsKt.listOf("com.hihonor.android.launcher.settings", "com.huawei.android.launcher.settings");

    public final Application application;

    /**
     * True once channel setup succeeded; after a failure the next positive count tries again.
     */
    public boolean channelReady;

    public Integer lastCount;

    public BadgeUpdater(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.application = context;
    }

    public final void setBadgeCount(int count) {
        // Keeps the count within 0 to 999, e.g. 1500 is sent as 999 and -3 as 0.
        int clamped = RangesKt.coerceIn(count, 0, 999);
        Integer last = this.lastCount;
        // lastCount is set before the platform calls, so an equal count later returns here
        // whatever those calls did.
        if (last != null && last.intValue() == clamped) {
            return;
        }
        this.lastCount = Integer.valueOf(clamped);
        Application application = this.application;
        if (clamped > 0 && !this.channelReady) {
            Object result;
            try {
                Intrinsics.checkNotNullParameter(application, "context");
                NotificationManagerCompat.from(application);
                Object systemService = application.getSystemService("notification");
                NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
                // Created only when the manager reports no channel with this id.
                if (notificationManager != null && notificationManager.getNotificationChannel("messages") == null) {
                    NotificationChannel notificationChannel = new NotificationChannel("messages", "新消息", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setDescription("助手回复的新消息提醒");
                    notificationChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            this.channelReady = !(result instanceof Result.Failure);
        }
        Object componentName = null;
        try {
            Intent launchIntentForPackage = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            if (launchIntentForPackage != null) {
                componentName = launchIntentForPackage.getComponent();
            }
        } catch (Throwable e) {
            componentName = ResultKt.createFailure(e);
        }
        // No launch intent or a failed lookup leaves no component, and nothing is sent.
        ComponentName launcherComponent = (ComponentName) (componentName instanceof Result.Failure ? null : componentName);
        if (launcherComponent == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("package", application.getPackageName());
        bundle.putString("class", launcherComponent.getClassName());
        bundle.putInt("badgenumber", clamped);
        List<String> list = LAUNCHER_PACKAGES;
        // A failure at one provider does not stop the other.
        for (String str : list) {
            try {
                application.getContentResolver().call(Uri.parse("content://" + str + "/badge/"), "change_badge", (String) null, bundle);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
    }
}
