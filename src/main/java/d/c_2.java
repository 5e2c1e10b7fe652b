/*
 * Zero-argument action whose behaviour is picked by kind: kind 0 sets the enabled state of the
 * held e_2 back callback to the flag, kind 1 runs the held action only when the flag is true, and
 * any other kind passes the negated flag to the held one-argument function. Each case returns
 * Unit.
 */
package d;

import kotlin.jvm.internal.Lambda;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class c_2 extends Lambda implements Function0 {
    public final int e;
    public final Object g;
    public final boolean f;

    public c_2(int kind, Object target, boolean flag) {
        super(0);
        e = kind;
        g = target;
        f = flag;
    }

    /**
     * Fixes the kind at 1, the guarded-action case.
     */
    public c_2(boolean flag, Function0 action) {
        super(0);
        e = 1;
        f = flag;
        g = (Lambda) action;
    }

    @Override
    public final Object invoke() {
        switch (e) {
            case 0:
                {
                    // Update the callback's flag and notify its listener
                    OnBackPressedCallback callback = (e_2) this.g;
                    callback.setEnabled(f);
                    return Unit.INSTANCE;
                }
            case 1:
                if (f) {
                    ((Function0) (Lambda) this.g).invoke();
                }
                return Unit.INSTANCE;
            default:
                {
                    // A stored flag of true passes false, so the function always receives the
                    // opposite of the stored value.
                    Boolean inverted = !f;
                    ((Function1) this.g).invoke(inverted);
                    return Unit.INSTANCE;
                }
        }
    }
}
