/*
 * Zero-argument provider tied to one MainActivity; kind selects what it returns. Kinds 0 to 2
 * return the value of u or the results of f and e. Kind 3 builds a T_2 from the application, the
 * activity and the intent extras. Kind 4 calls reportFullyDrawn. Kind 5 pairs the executor i with
 * a kind 4 provider. Any other kind builds a B_2 and, on API 33 and newer, registers it through
 * the main thread.
 */
package app.chat;

import T1.p5;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zallanor.edaclaw.android.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityProvider extends A2.l_2 implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                androidx.lifecycle.X_2 store = (androidx.lifecycle.X_2) this.activity.u.getValue();
                return store;
            case 1:
                return this.activity.f();
            case 2:
                return this.activity.e();
            case 3:
                MainActivity activity = this.activity;
                Application application = activity.getApplication();
                // A missing intent gives a null bundle instead of throwing.
                Bundle bundle = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                androidx.lifecycle.T_2 defaultArgs = new androidx.lifecycle.T_2(application, activity, bundle);
                return defaultArgs;
            case 4:
                this.activity.reportFullyDrawn();
                return z_2.a;
            case 5:
                MainActivity activity3 = this.activity;
                // Building kind 5 does not report anything; reportFullyDrawn runs only when the
                // wrapped kind 4 provider is itself invoked.
                MainActivityProvider reportTask = new MainActivityProvider(activity3, 4);
                c.h_2 executor = activity3.i;
                return new c.s_2(executor, reportTask);
            default:
                c.l_2 owner = this.activity;
                A0.n_2 task = new A0.n_2(8, owner);
                c.B_2 result = new c.B_2(task);
                // Below API 33 the B_2 is returned without either registration step.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread the registration is posted to the main looper; on the
                    // main thread it goes straight through d_3.a.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new c.k_2(owner, 0, result));
                    } else {
                        owner.d_3.a(new p5(result, 2, owner));
                    }
                }
                return result;
        }
    }
}
