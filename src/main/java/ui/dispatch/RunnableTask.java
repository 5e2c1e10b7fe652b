/*
 * A Runnable whose run picks one of three jobs by kind, and each constructor fixes that kind: hand
 * a context object to a continuation, work through a limited dispatcher's queued tasks, or act on
 * a view and then start an animator. In kind 1, target is swapped for each next task taken from
 * the pool, which is why that field is not final.
 */
package ui.dispatch;

import app.core.AppGateway;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import L2.z_2;

import android.animation.ValueAnimator;
import android.view.View;

import j1.D_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.LimitedDispatcher;

public final class RunnableTask implements Runnable {
    public final int kind;
    public Object target;
    public final Object payload;

    public RunnableTask(CancellableContinuationImpl sub, CoroutineContextType RunnableTask) {
        this.kind = 0;
        this.target = sub;
        this.payload = RunnableTask;
    }

    public RunnableTask(LimitedDispatcher pool, Runnable runnable) {
        this.kind = 1;
        this.payload = pool;
        this.target = runnable;
    }

    public RunnableTask(View view, D_2 animation, AppGateway smartViewAnimator, ValueAnimator valueAnimator) {
        this.kind = 2;
        this.target = view;
        this.payload = valueAnimator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CancellableContinuationImpl) this.target).F((CoroutineContextType) this.payload);
                return;
            case 1: {
                // Runs queued tasks; after 16 in a row, hands back to the dispatcher if it asks for that.
                int count = 0;
                LimitedDispatcher pool;
                CoroutineDispatcher dispatcher;
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        // A throwing task is passed to z_2.p and does not stop the loop.
                        z_2.p(th, EmptyCoroutineContext.INSTANCE);
                    }
                    pool = (LimitedDispatcher) this.payload;
                    Runnable runnable = pool.N();
                    // A null from pool.N() means nothing is queued, so the loop ends without
                    // re-dispatching.
                    if (runnable == null) {
                        return;
                    }
                    this.target = runnable;
                    // count reaches 16 after the sixteenth follow-on task. From then on the
                    // dispatcher is asked after every task, and the loop goes on until it answers
                    // yes or the queue runs dry.
                    if (++count < 16) {
                        continue;
                    }
                    dispatcher = pool.g;
                    if (dispatcher.isDispatchNeeded(pool)) {
                        break;
                    }
                }
                // Re-dispatches this same object, whose target already holds the next task, so
                // yielding drops no work.
                dispatcher.dispatch(pool, this);
                return;
            }
            default:
                j1.z_2.g((View) this.target);
                ((ValueAnimator) this.payload).start();
                return;
        }
    }
}
