/*
 * State whose value is fixed when it is built: getValue returns the boxed flag every time.
 */
package app.text;

import androidx.compose.runtime.State;

public final class ConstantValue implements State {
    public final boolean enabled;

    public ConstantValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object getValue() {
        return enabled;
    }
}
