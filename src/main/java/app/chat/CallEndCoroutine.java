package app.chat;

import app.model.CallSession;

/**
 * Coroutine that sets a status label for callId, but only while that call is still the current,
 * active one.
 */
public final class CallEndCoroutine extends s2.i_2 implements z2.e_2 {
    public final ChatController controller;
    public final String callId;

    public CallEndCoroutine(ChatController chatController, String callId, q2.d_2 continuation) {
        super(2, continuation);
        this.controller = chatController;
        this.callId = callId;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        CallEndCoroutine coroutine = (CallEndCoroutine) k(scope, (q2.d_2) continuation);
        m2.z_2 unit = m2.z_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final q2.d_2 k(Object value, q2.d_2 continuation) {
        return new CallEndCoroutine(this.controller, this.callId, continuation);
    }

    @Override
    public final Object m(Object result) {
        m2.a_2.e(result);
        // Comparing callId stops a late run for an earlier call from overwriting a newer call's
        // status. A call that is no longer active is left alone.
        ChatController chatController = this.controller;
        // Only end the call if it is still the same active call.
        if (A2.k_2.a(((CallSession) chatController.callState.getValue()).callId, this.callId) && ((CallSession) chatController.callState.getValue()).isActive()) {
            chatController.setStatusLabel("\u9ea6\u514b\u98ce\u6216\u626c\u58f0\u5668\u5f02\u5e38\uff0c\u901a\u8bdd\u5df2\u7ed3\u675f");
        }
        return m2.z_2.a;
    }
}
