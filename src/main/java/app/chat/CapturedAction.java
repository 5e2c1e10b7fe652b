package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A click action over three captured values, picked by kind. Every kind hands the current values
 * of the second and third holders to the first, a two-argument callback: the change-password
 * button (kind 7) submits the new password and its confirmation this way.
 */
public final class CapturedAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CapturedAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Function2) this.first).invoke(((MutableState) this.second).getValue(), ((MutableState) this.third).getValue());
        return Unit.INSTANCE;
    }
}
