/*
 * Coroutine body that rebuilds video playback after a login recovery, but only if the signed-in
 * identity still matches. invoke() runs a fresh copy made by create(). invokeSuspend() compares
 * expectedUserId with the token store state, then combines the profile URL, a LoginRecoverFunction
 * and a reference to the resolver's recovered method into a FlowBuilder. It wraps that in a
 * VideoPlayback and publishes it to sessionState.
 */
package app.chat;

import app.auth.LoginRecoverFunction;
import app.model.AttachmentLinkResolver;
import app.model.ChatAttachment;
import app.model.Ready;
import app.media.FlowBuilder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

public final class RecoverVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String expectedUserId;
    public final ChatViewModel screen;
    public final ChatAttachment repository;
    public final Ready profile;
    public final AttachmentLinkResolver videoSource;

    public RecoverVideoCoroutine(String expectedUserId, ChatViewModel screen, ChatAttachment repository, Ready profile, AttachmentLinkResolver videoSource, Continuation continuation) {
        super(2, continuation);
        this.expectedUserId = expectedUserId;
        this.screen = screen;
        this.repository = repository;
        this.profile = profile;
        this.videoSource = videoSource;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs a fresh copy with Unit as input and returns Unit, because invokeSuspend here never
        // suspends: it either finishes or throws.
        RecoverVideoCoroutine coroutine = (RecoverVideoCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecoverVideoCoroutine(this.expectedUserId, this.screen, this.repository, this.profile, this.videoSource, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        String expected = this.expectedUserId;
        if (expected != null) {
            ChatViewModel screen = this.screen;
            // Compares against the value held by the token store at this moment; a null expected
            // id goes straight to the exception.
            if (expected.equals((String) screen.app.getTokenStore().state)) {
                String url = this.profile.url;
                AttachmentLinkResolver videoSource = this.videoSource;
                LoginRecoverFunction playback = new LoginRecoverFunction(screen, expected, videoSource, null, 1);
                RecoveredRef loginRef = new RecoveredRef(0, this.videoSource, AttachmentLinkResolver.class, "recovered", "recovered()V", 0, 6);
                FlowBuilder flowBuilder = new FlowBuilder(url, playback, loginRef, 9);
                VideoPlayback videoPlayback = new VideoPlayback(this.repository, null, flowBuilder);
                MutableStateFlow chatStateFlow = screen.sessionState;
                chatStateFlow.setValue(videoPlayback);
                return Unit.INSTANCE;
            }
        }
        // Reached for a null expectedUserId or a mismatch, so no playback is published for a
        // changed login.
        throw new IllegalStateException("登录已改变，请重新打开视频");
    }
}
