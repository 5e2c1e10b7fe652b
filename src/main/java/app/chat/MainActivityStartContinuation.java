/*
 * Suspension frame for MainActivity.pulseFlags. It keeps the value it is resumed with, a state
 * label and two MutableState slots, then re-enters that method with itself.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MainActivityStartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Neither state slot is written in this class; only the frame's owner can fill them.
     */
    public MutableState firstState;
    public MutableState secondState;

    public MainActivityStartContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, leaving the lower bits, before null arguments and this
        // frame are passed back in.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.pulseFlags(null, null, this);
    }
}
