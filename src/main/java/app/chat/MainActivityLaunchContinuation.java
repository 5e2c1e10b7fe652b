package app.chat;

import com.zallanor.edaclaw.android.MainActivity;

/**
 * Resume frame for MainActivity.scheduleDelayedCheck; result and label carry its state between
 * calls.
 */
public final class MainActivityLaunchContinuation extends s2.c_2 {
    public Object result;
    public int label;

    public MainActivityLaunchContinuation(q2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resume, which the suspend function checks before
        // continuing.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.scheduleDelayedCheck(null, 0L, this);
    }
}
