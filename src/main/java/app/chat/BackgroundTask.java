package app.chat;

import android.content.Context;
import android.media.AudioDeviceCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.internal.Ref;

// Shared runnable; classId selects which task runs.
public final class BackgroundTask implements Runnable {
   public final int classId;
   public final Object first;
   public final Object second;
   public final Object third;

   public BackgroundTask(Object first, Object second, Object third, int classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      // Case 0 expects an AudioRouter, a reference and a DeferredAction. Any other classId runs
      // the loader branch.
      switch (this.classId) {
         case 0:
            AudioRouter audioRouter = (AudioRouter) this.first;
            AudioDeviceCallback audioDeviceCallback = audioRouter.deviceCallback;
            Ref.ObjectRef nextRef = (Ref.ObjectRef) this.second;
            Object obj = nextRef.element;
            // An unset reference fails as an uninitialized "next" property.
            if (obj == null) {
               Intrinsics.throwUninitializedPropertyAccessException("next");
               throw null;
            }
            // Acts only when the router's callback is the one held in the reference and SCO has
            // started but is not ready. Otherwise the task does nothing.
            if (audioDeviceCallback == ((AudioDeviceCallback) obj) && audioRouter.scoStarted && !audioRouter.scoReady) {
               AudioRouter.handleCommDeviceChanged(audioRouter, nextRef, (DeferredAction) this.third);
               return;
            }
            return;
         default:
            j0.c_2 loader = (j0.c_2) this.first;
            g0.b_2 callback = (g0.b_2) this.second;
            ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
            loader.getClass();
            try {
               o1.q_2 config = g.a_2.m((Context) loader.e);
               // A missing config fails through the catch below, so callback receives the error.
               if (config == null) {
                  throw new RuntimeException("EmojiCompat font provider not available on this device.");
               }
               o1.p_2 metadataLoader = (o1.p_2) config.a;
               synchronized (metadataLoader.g) {
                  metadataLoader.i = threadPoolExecutor;
               }
               config.a.f(new o1.k_2(callback, threadPoolExecutor));
               return;
            } catch (Throwable th) {
               callback.t(th);
               // The executor is shut down only on failure; on success it is handed to the loader.
               threadPoolExecutor.shutdown();
               return;
            }
      }
   }
}
