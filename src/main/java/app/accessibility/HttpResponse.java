/*
 * Keeps one shared StateFlow per Context that tracks the global animator duration scale setting,
 * and reads a parent context tagged on a view. A content observer on a main-looper handler feeds a
 * channel. The channel is wrapped in a producer and a distinct filter, then started in its own
 * scope on the main dispatcher, with the current setting as the initial value.
 */
package app.accessibility;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import kotlinx.coroutines.channels.ChannelKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.flow.FlowKt;
import app.flow.SharingPolicy;
import kotlinx.coroutines.flow.StateFlow;
import app.job.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import app.ops.AgentModelKt;
import app.runtime.ParentContext;
import app.scope.FlowScope;
import app.util.HandlerFactory;

import java.util.LinkedHashMap;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class HttpResponse {
    /**
     * Keyed by Context and guarded by its own monitor; this class adds entries but never removes
     * them.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static final StateFlow getAnimatorScaleFlow(Context context) {
        StateFlow flow;
        LinkedHashMap cacheMap = cache;
        // The lookup and the creation happen under one lock, so concurrent callers with the same
        // context get the same flow.
        synchronized (cacheMap) {
            Object value = cacheMap.get(context);
            if (value == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                // Capacity -1 is the conflated channel, so a burst of change signals collapses
                // into a single pending signal.
                Channel changes = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                AnimatorScaleObserver animatorScaleObserver = new AnimatorScaleObserver(changes, handler);
                AnimatorScaleProducer callbackFlow = new AnimatorScaleProducer(contentResolver, uri, animatorScaleObserver, changes, context, null);
                ChatStore distinctUntilChanged = new ChatStore(callbackFlow);
                CompletableJob job = CoroutineBuilders.newJob();
                DefaultScheduler dispatcher = Dispatchers.getDefault();
                CoroutineContext immediate = AgentModelKt.plus(job, Dispatchers.getMain());
                // getFloat returns the 1.0f default when the setting is absent, so the flow starts
                // at 1.0 before any change arrives.
                value = FlowKt.stateIn(distinctUntilChanged, new FlowScope(immediate), new SharingPolicy(0L, Long.MAX_VALUE), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                cacheMap.put(context, value);
            }
            flow = (StateFlow) value;
        }
        return flow;
    }

    /**
     * Returns null when the tag is absent or holds some other type.
     */
    public static final ParentContext getTaggedOwner(View view) {
        Object obj = view.getTag(2131034150);
        if (obj instanceof ParentContext) {
            return (ParentContext) obj;
        }
        return null;
    }
}
