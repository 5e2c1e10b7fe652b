/*
 * Keeps notification and launcher-badge state for chat messages. onArrival drops repeated message
 * keys, counts each new message toward its conversation's unread total for BadgeUpdater, and posts
 * a notification. That notification is tagged with a per-account hash and holds the conversation's
 * target key. cancelForTargets clears those counts and cancels active notifications whose tag and
 * target key match. The tag is saved to SharedPreferences so it survives restarts, and reset
 * clears all of this state.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppGateway;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

public final class NotificationTracker {

    /**
     * Notification keys already handled in this process; a key seen again is ignored. Only reset
     * empties it.
     */
    public final LinkedHashSet shownKeys;

    /**
     * The flow has a replay of 1 and no extra buffer, so a new collector gets the last event. With
     * SUSPEND, an emit waits while a collector has not yet taken that event.
     */
    public final MutableSharedFlow eventSource;

    public final SharedFlow eventsFlow;

    public final MutableStateFlow mainState;

    public final StateFlow mainFlow;

    public final MutableStateFlow clearableState;

    public final StateFlow clearableFlow;
    public final AppGateway gateway;

    public final SharedPreferences preferences;
    public final int sdkInt;
    /**
     * Tag shared by the account's message notifications: the SHA-256 hex of the account id. It
     * stays null until a saved value is loaded or onArrival posts, and cancelForTargets cancels
     * nothing while it is null.
     */
    public String activeTag;

    /** The messages that arrived per conversation since it was last opened; their total is the launcher badge. */
    public final HashMap<Target, Integer> unread = new HashMap<>();
    public final BadgeUpdater badge;

    public NotificationTracker(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppGateway appGateway = new AppGateway(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("eda_claw_notifications", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        int sdk = Build.VERSION.SDK_INT;
        this.shownKeys = new LinkedHashSet();
        this.eventSource = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.eventsFlow = FlowKt.asSharedFlow(this.eventSource);
        this.mainState = StateFlowKt.MutableStateFlow(null);
        this.mainFlow = FlowKt.asStateFlow(this.mainState);
        this.clearableState = StateFlowKt.MutableStateFlow(null);
        this.clearableFlow = FlowKt.asStateFlow(this.clearableState);
        this.gateway = appGateway;
        this.preferences = sharedPreferences;
        this.sdkInt = sdk;
        this.badge = new BadgeUpdater(context);
        // The tag of the notifications posted before a restart, so that opening their conversation still cancels them.
        this.activeTag = sharedPreferences.getString("active_tag", null);
    }

    /**
     * A message that arrived for a conversation not open in front. Each message (its notificationKey) counts once
     * toward the unread total the launcher badge shows, and posts one notification while [enabled] (notifyOnFinish)
     * and the system allows it: on the "messages" channel (the badge's first positive count sets it up), tagged with
     * the account's scope (the SHA-256 of [accountId]), its tap opening the conversation (MainActivity's
     * handleNotificationIntent) and its "notify.targetKey" what cancelForTargets matches.
     */
    public final void onArrival(MessageArrival arrival, String text, String accountId, boolean enabled) {
        String key = arrival.notificationKey();
        // add returns false for a key already present, so a repeated delivery of one message
        // neither raises the unread count nor posts again.
        if (!this.shownKeys.add(key)) {
            return;
        }
        Target target = arrival.target;
        // Each new message adds one to its conversation's count, and the badge shows the sum. For
        // example, two for agent a1 and one for group g2 give 3.
        this.unread.merge(target, 1, Integer::sum);
        this.badge.setBadgeCount(CollectionsKt.sumOfInt(this.unread.values()));
        AppGateway appGateway = this.gateway;
        // The badge is updated even when notifications are off or no account is given; only the
        // posting stops here.
        if (!enabled || accountId == null || !appGateway.notificationCompat.areNotificationsEnabled()) {
            return;
        }
        // A failure posts nothing.
        try {
            // The tag is recomputed and saved on each post. After an account switch, later
            // notifications carry the new tag, and cancelForTargets matches only those.
            this.activeTag = app.accessibility.ChatStore.sha256Hex(accountId);
            this.preferences.edit().putString("active_tag", this.activeTag).apply();
            boolean group = target instanceof GroupTarget;
            Context context = appGateway.context;
            // The explicit package keeps the intent inside this app, and the extra's name tells
            // the opener whether the id is an agent or a group id.
            Intent intent = new Intent("com.zallanor.edaclaw.android.OPEN_CONVERSATION").setPackage(context.getPackageName())
                    .putExtra("notify.scope", this.activeTag).putExtra(group ? "notify.groupId" : "notify.agentId", target.getId());
            Bundle extras = new Bundle();
            extras.putString("notify.targetKey", (group ? "group:" : "agent:") + target.getId());
            // The notification id and the PendingIntent request code both come from
            // key.hashCode(), so each message's tap intent stays separate. FLAG_UPDATE_CURRENT
            // refreshes the extras when a code recurs.
            appGateway.notificationCompat.notify(this.activeTag, key.hashCode(), new NotificationCompat.Builder(context, "messages")
                    .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(arrival.title).setContentText(text).setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context, key.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                    .addExtras(extras).build());
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Marks the given conversations read: their unread counts are removed and the badge is
     * recomputed. When a tag is known and the set is non-empty, it also cancels their
     * notifications under that tag, leaving other tags alone.
     */
    public final void cancelForTargets(Set set) {
        Object activeNotifications;
        // The conversations opened are read: the badge drops their messages.
        if (this.unread.keySet().removeAll(set)) {
            this.badge.setBadgeCount(CollectionsKt.sumOfInt(this.unread.values()));
        }
        String str = this.activeTag;
        if (str == null || set.isEmpty()) {
            return;
        }
        AppGateway appGateway = this.gateway;
        if (set.isEmpty()) {
            return;
        }
        HashSet<String> targetKeys = new HashSet<>();
        // A Target of any other subclass throws NoWhenBranchMatchedException before any
        // notification is cancelled.
        for (Target target : (Iterable<Target>) set) {
            Intrinsics.checkNotNullParameter(target, "target");
            String key;
            if (target instanceof AgentTarget) {
                key = "agent:" + ((AgentTarget) target).id;
            } else {
                if (!(target instanceof GroupTarget)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                key = "group:" + ((GroupTarget) target).id;
            }
            targetKeys.add(key);
        }
        Object systemService = ((Context) appGateway.context).getSystemService("notification");
        NotificationManager notificationManager = systemService instanceof NotificationManager ? (NotificationManager) systemService : null;
        if (notificationManager == null) {
            return;
        }
        try {
            // Lists this app's notifications still shown; if the call throws, nothing is
            // cancelled.
            activeNotifications = notificationManager.getActiveNotifications();
        } catch (Throwable e) {
            activeNotifications = ResultKt.createFailure(e);
        }
        StatusBarNotification[] statusBarNotificationArr = (StatusBarNotification[]) (activeNotifications instanceof Result.Failure ? null : activeNotifications);
        if (statusBarNotificationArr == null) {
            return;
        }
        for (StatusBarNotification statusBarNotification : statusBarNotificationArr) {
            // Tag and target key must both match. For example, a notification keyed "group:g2"
            // under the active tag is cancelled only if GroupTarget g2 is in the set.
            if (Intrinsics.areEqual(statusBarNotification.getTag(), str)) {
                BaseBundle extras = statusBarNotification.getNotification().extras;
                if (CollectionsKt.contains(targetKeys, extras != null ? extras.getString("notify.targetKey") : null)) {
                    try {
                        ((NotificationManagerCompat) appGateway.notificationCompat).cancel(statusBarNotification.getTag(), statusBarNotification.getId());
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
            }
        }
    }

    /**
     * Settings' "发送测试通知": posts one notification on the "messages" channel of the replies (as BadgeUpdater sets it
     * up), under the active tag. Without the permission the system drops it; a failure posts nothing.
     */
    public final void sendTestNotification() {
        AppGateway appGateway = this.gateway;
        Context context = appGateway.context;
        try {
            // Creating the channel here lets the test post even before a positive badge count has
            // set the channel up.
            appGateway.notificationCompat.createNotificationChannel(new NotificationChannelCompat.Builder("messages", NotificationManagerCompat.IMPORTANCE_HIGH).setName("新消息").setDescription("助手回复的新消息提醒").build());
            // With the fixed id 1, a later test replaces the earlier one under the same tag; with
            // no tag yet, it posts untagged.
            appGateway.notificationCompat.notify(this.activeTag, 1, new NotificationCompat.Builder(context, "messages").setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle("测试通知").setContentText("通知已开启，助手回复时会这样提醒你。").setAutoCancel(true).build());
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Returns the tracker to its starting state, so a message whose key was seen before posts
     * again. Every notification of the app is also cancelled.
     */
    public final void reset() {
        this.activeTag = null;
        this.preferences.edit().remove("active_tag").apply();
        this.clearableState.setValue(null);
        this.shownKeys.clear();
        this.unread.clear();
        // A count of 0 skips channel setup and sends nothing if 0 was already the last count sent.
        this.badge.setBadgeCount(0);
        AppGateway appGateway = this.gateway;
        try {
            ((NotificationManagerCompat) appGateway.notificationCompat).cancelAll();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
