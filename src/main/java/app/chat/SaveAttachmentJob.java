package app.chat;

import app.model.ChatAttachment;

import java.io.File;

/** Publishes a downloaded video for playback if the signed-in account is unchanged. */
public final class SaveAttachmentJob extends s2.i_2 implements z2.e_2 {
    public final String requestedAccount;
    public final ChatViewModel viewModel;
    public final ChatAttachment attachment;
    public final File target;

    public SaveAttachmentJob(String requestedAccount, ChatViewModel viewModel, ChatAttachment attachment, File target, q2.d_2 completion) {
        super(2, completion);
        this.requestedAccount = requestedAccount;
        this.viewModel = viewModel;
        this.attachment = attachment;
        this.target = target;
    }

    @Override public final Object h(Object object, Object object2) {
        SaveAttachmentJob job = (SaveAttachmentJob) k((L2.w_2) object, (q2.d_2) object2);
        m2.z_2 unit = m2.z_2.a;
        // h runs the fresh job immediately with unit as its input.
        job.m(unit);
        return unit;
    }

    @Override public final q2.d_2 k(Object value, q2.d_2 continuation) {
        // This builds a fresh job with the same account, view model, attachment and file, bound to
        // the given continuation.
        SaveAttachmentJob result = new SaveAttachmentJob(requestedAccount, this.viewModel, this.attachment, this.target, continuation);
        return result;
    }

    /**
     * The video is published only if requestedAccount is non-null and equals the account of the
     * current session. Otherwise, including when requestedAccount is null, this throws
     * IllegalStateException.
     */
    @Override public final Object m(Object object) {
        m2.a_2.e(object);
        String string = requestedAccount;
        if (string != null) if (string.equals((String) ((LoginSession) viewModel.app.c()).account)) {
            VideoPlayback playback = new VideoPlayback(attachment, target, null);
            O2.I sessionState = viewModel.sessionState;
            sessionState.getClass();
            sessionState.i(null, playback); return m2.z_2.a;
        }
        throw new IllegalStateException("登录已改变，请重新打开视频");
    }
}
