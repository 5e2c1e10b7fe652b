package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * onValueChange of a change-password field: stores the typed text in the field's state, then runs
 * the page's callback. kind only tells the two fields apart.
 */
public final class PasswordInputHandler implements Function1 {
    public final Function0 onChange;
    public final MutableState value;
    public final int kind;

    public PasswordInputHandler(Function0 onChange, MutableState value, int kind) {
        this.onChange = onChange;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "it");
        this.value.setValue(text);
        this.onChange.invoke();
        return Unit.INSTANCE;
    }
}
