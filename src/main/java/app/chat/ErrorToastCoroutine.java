package app.chat;

import android.widget.Toast;

import com.zallanor.edaclaw.android.MainActivity;

/**
 * Coroutine that acts only when the UI state holds a local-agent-created notice. It hides the
 * dialog, shows the notice as a long toast, then removes it from the shared state so it is shown
 * once.
 */
public final class ErrorToastCoroutine extends s2.i_2 implements z2.e_2 {
    public final O.c0_2 uiState;
    public final MainActivity activity;
    public final O.c0_2 dialogVisible;

    public ErrorToastCoroutine(O.c0_2 uiState, O.c0_2 dialogVisible, MainActivity activity, q2.d_2 continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.activity = activity;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Builds a fresh instance for this continuation and runs its body directly. The body never
        // suspends, so unit is always returned.
        ErrorToastCoroutine coroutine = (ErrorToastCoroutine) k(scope, (q2.d_2) continuation);
        m2.z_2 unit = m2.z_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final q2.d_2 k(Object value, q2.d_2 continuation) {
        return new ErrorToastCoroutine(this.uiState, this.dialogVisible, this.activity, continuation);
    }

    @Override
    public final Object m(Object result) {
        m2.a_2.e(result);
        String notice = ((ChatUiState) this.uiState.getValue()).localAgentCreatedNotice;
        // A null notice means there is nothing to show, and the dialog is left as it is.
        if (notice != null) {
            this.dialogVisible.setValue(Boolean.FALSE);
            MainActivity mainActivity = this.activity;
            mainActivity.getViewModel().dismissDialog();
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(mainActivity, notice, 1).show();
            O2.I stateHolder = mainActivity.getViewModel().controller.stateHolder;
            // Clear the notice once it has been shown.
            stateHolder.i(null,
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
        return m2.z_2.a;
    }
}
