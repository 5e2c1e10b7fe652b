/*
 * Suspend lambda that turns a pending local-agent-created notice into a toast. It reads the notice
 * from the Compose uiState. If a notice is there, it hides the dialog, dismisses it in the view
 * model, shows the text and then replaces the controller's stateHolder value with a cleared copy.
 * Each invoke builds a fresh copy and runs it at once.
 */
package app.chat;

import android.widget.Toast;

import com.zallanor.edaclaw.android.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState uiState;
    public final MainActivity activity;
    public final MutableState dialogVisible;

    public ErrorToastCoroutine(MutableState uiState, MutableState dialogVisible, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.activity = activity;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorToastCoroutine coroutine = (ErrorToastCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned instead of the invokeSuspend result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorToastCoroutine(this.uiState, this.dialogVisible, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The notice is read from the Compose-side uiState, but the clear below is written to the
        // controller's stateHolder flow.
        String notice = ((ChatUiState) this.uiState.getValue()).localAgentCreatedNotice;
        // With no notice, nothing happens: the dialog stays open and the state is left unchanged.
        if (notice != null) {
            // The dialog is hidden both locally and in the view model before the toast appears, so
            // the long toast is shown over the screen behind it.
            this.dialogVisible.setValue(Boolean.FALSE);
            MainActivity mainActivity = this.activity;
            mainActivity.getViewModel().dismissDialog();
            Toast.makeText(mainActivity, notice, Toast.LENGTH_LONG).show();
            MutableStateFlow stateHolder = mainActivity.getViewModel().controller.stateHolder;
            // Clear the notice once it has been shown.
            stateHolder.setValue(
                    ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                    null, null, null, false, false, false, false, false, null, null, null, null, null, null, null,
                    false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                    null, false, null, false, false, false, null, false, null, null, false, null, null, false, false,
                    null, null, 0, null, null, null, 0, false, false, false, false, false, false, null, null, null,
                    null, null, null, false, false, false, null, false, false, null, null, false, null, null, null,
                    null, false, null, null, null, null, false, null, null, null, false, false, null, null, null, null,
                    false, null, null, -1, -1, -1, 4194295));
        }
        return Unit.INSTANCE;
    }
}
