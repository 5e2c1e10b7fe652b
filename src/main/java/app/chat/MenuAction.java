/*
 * One Function0 class that picks its work by the action code given at construction. Codes 0 and 1
 * build Coil memory caches, 2 builds an on-disk cache, 3 and 4 launch system screens, and any
 * other code opens a share chooser with a feedback text. The launching branches catch any
 * Throwable from startActivity and return Unit, so a missing handler shows nothing.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import coil.disk.DiskCache;
import coil.memory.MemoryCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import okio.Path;

public final class MenuAction implements Function0 {
    public final Context context;
    public final int action;

    public MenuAction(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.action) {
            case 0: {
                MemoryCache.Builder builder = new MemoryCache.Builder(context);
                // Caps the cache at 6% of the app's available memory, while code 1 uses 5%.
                builder.maxSizePercent(0.06d);
                return builder.build();
            }
            case 1: {
                MemoryCache.Builder builder = new MemoryCache.Builder(context);
                builder.maxSizePercent(0.05d);
                return builder.build();
            }
            case 2: {
                DiskCache.Builder diskBuilder = new DiskCache.Builder();
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // The disk cache lives in an avatars folder under the app's cache directory.
                diskBuilder.directory(Path.get(FilesKt.resolve(cacheDir, "avatars")));
                diskBuilder.maxSizePercent(0.0d);
                // The byte cap is 25165824 = 24 × 1024 × 1024, which is 24 MiB.
                diskBuilder.maxSizeBytes(25165824L);
                return diskBuilder.build();
            }
            case 3: {
                Intrinsics.checkNotNullParameter(context, "context");
                // FLAG_ACTIVITY_NEW_TASK is needed because context may not be
                // an Activity.
                Intent addFlags = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                try {
                    context.startActivity(addFlags);
                } catch (Throwable th) {
                    // createFailure only wraps the throwable, and its result is discarded, so the
                    // failure is dropped.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            }
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                try {
                    // Opens a fixed web address in whatever app handles VIEW intents.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://labs.example/lab")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
            default: {
                Intrinsics.checkNotNullParameter(context, "context");
                // A plain-text SEND with a prefilled feedback template, wrapped in a chooser.
                // NEW_TASK is added to the chooser intent, not to the inner one.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "DOU Android 0.4.42\n请描述问题、操作步骤及发生时间：");
                try {
                    context.startActivity(Intent.createChooser(intent, "发送反馈").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
