/*
 * Activity result launcher that casts each n1 input to Comparable and forwards it to the object in
 * field a of its a_2, failing when that object is absent.
 */
package d;

import kotlin.Unit;
import androidx.activity.result.ActivityResultLauncher;

public final class i_2 extends ActivityResultLauncher {
    public final a_2 e;

    public i_2(a_2 e) {
        this.e = e;
    }

    public final void n1(Object input) {
        Comparable comparable = (Comparable) input;
        f.g_2 launcher = this.e.a;
        Unit unit;
        if (launcher != null) {
            launcher.n1(comparable);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null field leaves unit null, so the call throws IllegalStateException instead of
        // silently dropping the input.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
