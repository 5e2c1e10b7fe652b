/*
 * Runs coroutine blocks in batches on the thread that serves its Handler and Choreographer.
 * dispatch queues each block under a lock and, when no drain is scheduled, posts one callback to
 * the Handler and, if none is marked as posted, also to the Choreographer. drainQueue empties the
 * queue, running each block outside the lock, and clears the scheduled flag only once it finds the
 * queue empty while holding the lock.
 */
package app.accessibility;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Coalesces coroutine dispatches into one frame or UI-message turn.
 */
public final class FrameDispatcher extends CoroutineDispatcher {
    public static final Lazy Main$delegate = LazyKt.lazy(MainDispatcherInitializer.INSTANCE);
    public static final FrameDispatcherCompanion Companion = new FrameDispatcherCompanion(0);
    public final Choreographer choreographer;
    public final FrameClock frameCallback;
    public final Handler handler;
    /**
     * Guards queue, scheduled and frameCallbackPosted, since coroutine dispatch can come from any
     * thread while a drain runs on the callback thread.
     */
    public final Object lock = new Object();
    public ArrayList pendingFrameTasks = new ArrayList<>();
    public ArrayList pendingTasks = new ArrayList<>();
    public final ArrayDeque queue = new ArrayDeque();
    public final DispatchCallback dispatchRunnable;
    public boolean frameCallbackPosted;
    public boolean scheduled;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        super();
        this.choreographer = choreographer;
        this.handler = handler;
        // The same DispatchCallback serves as both the Handler runnable and the frame callback, so
        // whichever fires first drains the queue.
        this.dispatchRunnable = new DispatchCallback(this);
        FrameClock clock = new FrameClock(choreographer, this);
        this.frameCallback = clock;
    }

    public static final void drainQueue(FrameDispatcher frameDispatcher) {
        boolean pending;
        do {
            Runnable runnable;
            // Each block is taken under the lock but run after releasing it, so a block that
            // dispatches more work can take the lock without deadlock, and its new block joins
            // this same drain.
            synchronized (frameDispatcher.lock) {
                ArrayDeque queue = frameDispatcher.queue;
                runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (frameDispatcher.lock) {
                    ArrayDeque queue = frameDispatcher.queue;
                    runnable = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // scheduled is cleared only under the lock and only when the queue is empty. A
            // dispatch arriving before this point sees scheduled as true and is picked up by the
            // repeated loop, while one arriving after it posts a new drain.
            synchronized (frameDispatcher.lock) {
                if (frameDispatcher.queue.isEmpty()) {
                    pending = false;
                    frameDispatcher.scheduled = false;
                } else {
                    pending = true;
                }
            }
        } while (pending);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.lock) {
            this.queue.addLast(block);
            // Only the first dispatch after a drain finishes posts callbacks; later ones just
            // append to the queue until it is drained.
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.dispatchRunnable);
                if (!this.frameCallbackPosted) {
                    this.frameCallbackPosted = true;
                    this.choreographer.postFrameCallback(this.dispatchRunnable);
                }
            }
        }
    }
}
