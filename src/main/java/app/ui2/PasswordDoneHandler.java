package app.ui2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * onDone of the confirm field: when submitting is allowed, hands the new password and its
 * confirmation to the validator, as the submit button does. kind only tells the call sites apart.
 */
public final class PasswordDoneHandler implements Function1 {
    public final boolean allowSubmit;
    public final Function2 validator;
    public final MutableState newPassword;
    public final MutableState confirmPassword;
    public final int kind;

    public PasswordDoneHandler(boolean allowSubmit, Function2 validator, MutableState newPassword, MutableState confirmPassword, int kind) {
        this.allowSubmit = allowSubmit;
        this.validator = validator;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
        if (this.allowSubmit) {
            this.validator.invoke(this.newPassword.getValue(), this.confirmPassword.getValue());
        }
        return Unit.INSTANCE;
    }
}
