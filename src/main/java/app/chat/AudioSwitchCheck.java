/*
 * A coroutine body that sets a fixed status label on the chat controller when it runs. The label
 * is set only if the session in chatState still carries this callId and reports isActive, so a
 * check for a call that has already finished or been replaced changes nothing.
 */
package app.chat;

import kotlinx.coroutines.CoroutineScope;
import app.model.Session2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AudioSwitchCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatController viewModel;

    public final String callId;

    public AudioSwitchCheck(ChatController viewModel, String callId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callId = callId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new copy made by create, so the fields captured here are reused while
        // the continuation is new.
        AudioSwitchCheck audioSwitchCheck = (AudioSwitchCheck) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        audioSwitchCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChatController viewModel = this.viewModel;
        return new AudioSwitchCheck(viewModel, this.callId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatController controller = this.viewModel;
        // Both conditions must hold: an equal callId, with null matching null, and an active
        // session; otherwise the current label is kept.
        if (Intrinsics.areEqual(((Session2) controller.chatState.getValue()).callId, this.callId) && ((Session2) controller.chatState.getValue()).isActive()) {
            controller.setStatusLabel("音频设备已切换，通话已结束，请重新拨打");
        }
        return Unit.INSTANCE;
    }
}
