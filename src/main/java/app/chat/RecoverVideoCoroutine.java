package app.chat;

import app.login.LoginRecoverFunction;
import app.model.AttachmentLinkResolver;
import app.model.ChatAttachment;
import app.model.Ready;
import app.video.FlowBuilder;

/**
 * Coroutine body that publishes a VideoPlayback for the attachment, but only while the login it
 * was started for is still current.
 */
public final class RecoverVideoCoroutine extends s2.i_2 implements z2.e_2 {

    public final String expectedUserId;
    public final ChatViewModel screen;
    public final ChatAttachment repository;
    public final Ready profile;
    public final AttachmentLinkResolver videoSource;

    public RecoverVideoCoroutine(String expectedUserId, ChatViewModel screen, ChatAttachment repository, Ready profile, AttachmentLinkResolver videoSource, q2.d_2 continuation) {
        super(2, continuation);
        this.expectedUserId = expectedUserId;
        this.screen = screen;
        this.repository = repository;
        this.profile = profile;
        this.videoSource = videoSource;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        RecoverVideoCoroutine coroutine = (RecoverVideoCoroutine) k((L2.w_2) p1, (q2.d_2) p2);
        m2.z_2 unit = m2.z_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final q2.d_2 k(Object value, q2.d_2 completion) {
        return new RecoverVideoCoroutine(this.expectedUserId, this.screen, this.repository, this.profile, this.videoSource, completion);
    }

    @Override
    public final Object m(Object result) {
        m2.a_2.e(result);
        String expected = this.expectedUserId;
        // A null expectedUserId, or one that no longer equals the token store's current value,
        // ends in the exception below. Playback from an old login is never published.
        if (expected != null) {
            ChatViewModel screen = this.screen;
            if (expected.equals((String) screen.app.getTokenStore().c)) {
                String url = this.profile.url;
                AttachmentLinkResolver videoSource = this.videoSource;
                LoginRecoverFunction playback = new LoginRecoverFunction(screen, expected, videoSource, null, 1);
                // The recovery callback is bound to the same videoSource that the playback
                // function uses.
                RecoveredRef loginRef = new RecoveredRef(0, this.videoSource, AttachmentLinkResolver.class, "recovered", "recovered()V", 0, 6);
                FlowBuilder flowBuilder = new FlowBuilder(url, playback, loginRef, 9);
                VideoPlayback videoPlayback = new VideoPlayback(this.repository, null, flowBuilder);
                O2.I chatStateFlow = screen.sessionState;
                // Replaces whatever session state was shown with the new playback.
                chatStateFlow.i(null, videoPlayback);
                return m2.z_2.a;
            }
        }
        throw new IllegalStateException("登录已改变，请重新打开视频");
    }
}
