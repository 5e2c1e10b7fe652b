package app.chat;

import com.zallanor.edaclaw.android.MainActivity;

/**
 * Resume frame for MainActivity.pulseFlags, carrying result, label and two state fields.
 */
public final class MainActivityStartContinuation extends s2.c_2 {
    public Object result;
    public int label;
    public O.c0_2 firstState;
    public O.c0_2 secondState;

    public MainActivityStartContinuation(q2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resume, which the suspend function checks before
        // continuing.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.pulseFlags(null, null, this);
    }
}
