package app.chat;

import androidx.emoji2.text.EmojiCompat;
import android.media.AudioDeviceCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadPoolExecutor;
import kotlin.jvm.functions.Function0;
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
      // Case 0 expects an AudioRouter, a reference and a Function0. Any other classId runs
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
               AudioRouter.handleCommDeviceChanged(audioRouter, nextRef, (Function0) this.third);
               return;
            }
            return;
         default:
            // emoji2's EmojiCompatInitializer.BackgroundDefaultLoader body (its doLoad). That
            // method and the loader's context are package-private in emoji2, so the loader's
            // public load runs the same work.
            EmojiCompat.MetadataRepoLoader loader = (EmojiCompat.MetadataRepoLoader) this.first;
            EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) this.second;
            ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
            loader.getClass();
            try {
               loader.load(callback);
               return;
            } catch (Throwable th) {
               callback.onFailed(th);
               // The executor is shut down only on failure; on success it is handed to the loader.
               threadPoolExecutor.shutdown();
               return;
            }
      }
   }
}
