package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import m2.a_2;
import m2.z_2;
import q2.d_2;
import s2.i_2;
import z2.e_2;

/**
 * Maps each emitted ChatUiState to whether the activity's connection is not idle; the state value
 * itself is ignored.
 */
public final class ActivityFlagCollector extends i_2 implements e_2 {
    public final MainActivity activity;

    public ActivityFlagCollector(MainActivity mainActivity, d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object value, Object completion) {
        return ((ActivityFlagCollector) k((ChatUiState) value, (d_2) completion)).m(z_2.a);
    }

    @Override
    public final d_2 k(Object value, d_2 continuation) {
        // Each call creates a new instance, so no state carries over between emissions.
        return new ActivityFlagCollector(activity, continuation);
    }

    @Override
    public final Object m(Object result) {
        a_2.e(result);
        return Boolean.valueOf(!MainActivity.isConnectionIdle(activity));
    }
}
