/*
 * Runs as a coroutine body that reacts to a call session reaching the ended phase. It shows the
 * session's end notice as a long toast, then replaces the view model's call session with a fresh
 * Session2 unless that session is still active.
 */
package app.chat;

import app.model.CallPhase;
import app.model.Session2;
import androidx.compose.runtime.MutableState;
import com.zallanor.edaclaw.android.MainActivity;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EndedStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final MutableState sessionState;

    public EndedStateEffect(MutableState sessionState, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.sessionState = sessionState;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object obj) {
        // Builds a fresh instance through create and runs its body at once; the body has no
        // suspension point, so Unit is returned directly.
        EndedStateEffect effect = (EndedStateEffect) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new EndedStateEffect(this.sessionState, this.activity, continuation);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Nothing happens unless the watched state is in the ENDED phase; any other phase returns
        // with no effect.
        if (((Session2) this.sessionState.getValue()).phase == CallPhase.ENDED) {
            String endNotice = ((Session2) this.sessionState.getValue()).endNotice;
            MainActivity mainActivity = this.activity;
            if (endNotice != null) {
                // A null notice skips the toast, but the reset below still runs.
                Toast.makeText(mainActivity, endNotice, Toast.LENGTH_LONG).show();
            }
            // The reset targets the controller's callSession flow, which is separate from the
            // watched sessionState; an active session there is never replaced.
            MutableStateFlow callSession = mainActivity.getViewModel().controller.callSession;
            if (!((Session2) callSession.getValue()).isActive()) {
                callSession.setValue(new Session2(null, null, null, null, 1023));
            }
        }
        return Unit.INSTANCE;
    }
}
