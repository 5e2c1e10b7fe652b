package app.notification;

import app.accessibility.ChatStore;

import jvm.Intrinsics;

import app.core.AppGateway;

import store.LinkedSetHolder;

import flow.ChatStateFlow;
import flow.FlowFactory;
import flow.MutableFlag;
import flow.ReadOnlyState;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import compat.CallbackAdapter;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import stdlib.Failure;
import stdlib.ResultKt;

import collections.CollectionOps;

/**
 * Keeps the set of shown notification keys, exposes event and state flows, and cancels
 * notifications by target.
 */
public final class NotificationTracker {

    public final LinkedSetHolder shownKeys;

    public final MutableFlag eventSource;

    public final ChatStore eventsFlow;

    public final ChatStateFlow mainState;

    public final ReadOnlyState mainFlow;

    public final ChatStateFlow clearableState;

    public final ReadOnlyState clearableFlow;
    public final AppGateway gateway;

    public final SharedPreferences preferences;
    public final int sdkInt;
    public String activeTag;

    public NotificationTracker(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppGateway appGateway = new AppGateway(context);
        // Mode 0 is a private preferences file; renaming the file loses what was stored under the
        // old name.
        SharedPreferences sharedPreferences = context.getSharedPreferences("eda_claw_notifications", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        int sdk = Build.VERSION.SDK_INT;
        this.shownKeys = new LinkedSetHolder(1);
        this.eventSource = FlowFactory.sharedFlow(1, 0, null, 6);
        this.eventsFlow = new ChatStore(14, this.eventSource);
        this.mainState = FlowFactory.stateFlow(null);
        this.mainFlow = new ReadOnlyState(this.mainState);
        this.clearableState = FlowFactory.stateFlow(null);
        this.clearableFlow = new ReadOnlyState(this.clearableState);
        this.gateway = appGateway;
        this.preferences = sharedPreferences;
        this.sdkInt = sdk;
    }

    /**
     * Cancels this app's active notifications that carry the active tag and whose
     * "notify.targetKey" extra names one of the given targets. It does nothing when no tag is
     * active or the set is empty.
     */
    public final void cancelForTargets(Set set) {
        Object activeNotifications;
        String str = this.activeTag;
        if (str == null || set.isEmpty()) {
            return;
        }
        AppGateway appGateway = this.gateway;
        if (set.isEmpty()) {
            return;
        }
        HashSet<String> targetKeys = new HashSet<>();
        for (Target target : (Iterable<Target>) set) {
            Intrinsics.checkNotNullParameter(target, "target");
            String key;
            if (target instanceof AgentTarget) {
                // The keys are "agent:<id>" and "group:<id>"; they must match the
                // "notify.targetKey" extra on posted notifications. Any other Target subclass
                // throws.
                key = "agent:" + ((AgentTarget) target).id;
            } else {
                if (!(target instanceof GroupTarget)) {
                    throw new status.SendStatus(0);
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
        // A failed lookup is treated as having nothing to cancel.
        try {
            activeNotifications = notificationManager.getActiveNotifications();
        } catch (Throwable e) {
            activeNotifications = ResultKt.createFailure(e);
        }
        StatusBarNotification[] statusBarNotificationArr = (StatusBarNotification[]) (activeNotifications instanceof Failure ? null : activeNotifications);
        if (statusBarNotificationArr == null) {
            return;
        }
        for (StatusBarNotification statusBarNotification : statusBarNotificationArr) {
            // Notifications under another tag are left alone, even when their key matches.
            if (Intrinsics.areEqual(statusBarNotification.getTag(), str)) {
                BaseBundle extras = statusBarNotification.getNotification().extras;
                // A notification with no extras or no target key is never cancelled.
                if (CollectionOps.contains(targetKeys, extras != null ? extras.getString("notify.targetKey") : null)) {
                    // Failures are swallowed for each notification, so the rest are still
                    // cancelled.
                    try {
                        ((CallbackAdapter) appGateway.notificationCompat).manager.cancel(statusBarNotification.getTag(), statusBarNotification.getId());
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
            }
        }
    }

    /**
     * Local state is cleared first, then every notification is cancelled; a failed cancel is
     * ignored and the local state stays cleared.
     */
    public final void reset() {
        this.activeTag = null;
        this.clearableState.setValue(null);
        ((LinkedHashSet) this.shownKeys.items).clear();
        AppGateway appGateway = this.gateway;
        try {
            ((CallbackAdapter) appGateway.notificationCompat).manager.cancelAll();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
