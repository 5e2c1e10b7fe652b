package app.accessibility;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.channel.Cleanup;
import app.context.ExecutionContext;
import app.coroutine.EventChannel;
import app.dispatch.SchedulerDispatcher;
import app.flow.FlowOps;
import app.flow.SharingPolicy;
import app.flow.StateStream;
import app.job.CoroutineBuilders;
import app.job.Dispatchers;
import app.job.JobHandle;
import app.ops.AgentModelKt;
import app.runtime.ParentContext;
import app.scope.ContextProvider;
import app.scope.FlowScope;
import app.util.HandlerFactory;

import java.util.LinkedHashMap;

public abstract class HttpResponse {
    /**
     * One shared flow per Context. All access goes through the lock on this map.
     */
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static final StateStream getAnimatorScaleFlow(Context context) {
        StateStream flow;
        LinkedHashMap cacheMap = cache;
        // The lock is held while building, so two callers for one context cannot both create a
        // flow.
        synchronized (cacheMap) {
            Object value = cacheMap.get(context);
            if (value == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                // The observer posts to this channel on the main looper's handler.
                EventChannel changes = Cleanup.createChannel(-1, 6, null);
                Handler handler = HandlerFactory.create(Looper.getMainLooper());
                AnimatorScaleObserver animatorScaleObserver = new AnimatorScaleObserver(changes, handler);
                AnimatorScaleProducer callbackFlow = new AnimatorScaleProducer(contentResolver, uri, animatorScaleObserver, changes, context, null);
                ChatStore distinctUntilChanged = new ChatStore(callbackFlow);
                JobHandle job = CoroutineBuilders.newJob();
                SchedulerDispatcher dispatcher = Dispatchers.DEFAULT;
                ExecutionContext immediate = AgentModelKt.plus(job, ContextProvider.MAIN);
                // The starting value is the current global setting, or 1.0f when the setting is
                // absent.
                value = FlowOps.share(distinctUntilChanged, new FlowScope(immediate), new SharingPolicy(0L, Long.MAX_VALUE), Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                cacheMap.put(context, value);
            }
            flow = (StateStream) value;
        }
        return flow;
    }

    public static final ParentContext getTaggedOwner(View view) {
        // Returns null both when the tag is unset and when it holds a different type.
        Object obj = view.getTag(2131034150);
        if (obj instanceof ParentContext) {
            return (ParentContext) obj;
        }
        return null;
    }
}
