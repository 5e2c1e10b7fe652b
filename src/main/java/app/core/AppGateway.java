package app.core;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The app's handle on the system notification service: the context it was made with and the
 * NotificationManagerCompat that cancels this app's notifications.
 */
public final class AppGateway {
    public final Context context;
    public final NotificationManagerCompat notificationCompat;

    public AppGateway(Context context) {
        this.context = context;
        this.notificationCompat = NotificationManagerCompat.from(context);
    }
}
