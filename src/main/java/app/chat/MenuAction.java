package app.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * A single callable whose behaviour is chosen by action, with 0 through 4 handled separately and
 * any other value opening feedback.
 */
public final class MenuAction implements z2.a_2 {
    public final Context context;
    public final int action;

    public MenuAction(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final Object a() {
        Context context = this.context;
        switch (this.action) {
            case 0: {
                K1.b_2 builder = new K1.b_2(context);
                builder.b = 0.06d;
                return builder.a();
            }
            case 1: {
                K1.b_2 builder = new K1.b_2(context);
                builder.b = 0.05d;
                return builder.a();
            }
            case 2: {
                F1.a_2 diskBuilder = new F1.a_2();
                File cacheDir = context.getCacheDir();
                A2.k_2.d(cacheDir, "getCacheDir(...)");
                String unused = q3.A_2.e;
                diskBuilder.a_3 = k3.n_2.m(x2.j_2.z(cacheDir, "avatars"));
                diskBuilder.c = 0.0d;
                // 25165824 is 24 × 1024 × 1024.
                diskBuilder.f = 25165824L;
                return diskBuilder.a();
            }
            case 3: {
                A2.k_2.e(context, "context");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because context may not be
                // an Activity.
                Intent addFlags = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()).addFlags(268435456);
                A2.k_2.d(addFlags, "addFlags(...)");
                try {
                    context.startActivity(addFlags);
                } catch (Throwable th) {
                    // Failure to start the activity, such as when no handler exists, is swallowed.
                    m2.a_2.b(th);
                }
                return m2.z_2.a;
            }
            case 4:
                A2.k_2.e(context, "context");
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://labs.example/lab")).addFlags(268435456));
                } catch (Throwable th2) {
                    m2.a_2.b(th2);
                }
                return m2.z_2.a;
            default: {
                A2.k_2.e(context, "context");
                // Any action value other than 0 to 4 opens a plain-text share chooser with a
                // prefilled feedback template.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "DOU Android 0.4.42\n请描述问题、操作步骤及发生时间：");
                try {
                    context.startActivity(Intent.createChooser(intent, "发送反馈").addFlags(268435456));
                } catch (Throwable th3) {
                    m2.a_2.b(th3);
                }
                return m2.z_2.a;
            }
        }
    }
}
