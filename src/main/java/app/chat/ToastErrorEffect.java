/*
 * Runs as a coroutine body that shows the current error text as a short toast and then clears the
 * controller's pairingError state; a null text does nothing.
 */
package app.chat;

import android.widget.Toast;

import com.zallanor.edaclaw.android.MainActivity;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ToastErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState errorText;
    public final MainActivity activity;

    public ToastErrorEffect(MutableState errorText, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.errorText = errorText;
        this.activity = activity;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object obj) {
        // Builds a fresh instance through create and runs its body at once; the body has no
        // suspension point, so Unit is returned directly.
        ToastErrorEffect effect = (ToastErrorEffect) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastErrorEffect(this.errorText, this.activity, continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String it = (String) this.errorText.getValue();
        if (it != null) {
            MainActivity activity = this.activity;
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show();
            // Clearing happens only after a toast has been shown, and it writes the controller's
            // pairingError rather than errorText itself.
            activity.getViewModel().controller.pairingError.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
