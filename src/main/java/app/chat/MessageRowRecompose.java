package app.chat;

import com.zallanor.edaclaw.android.MainActivity;

/**
 * Each k call builds a fresh instance bound to the given continuation, and h runs that instance
 * straight through.
 */
public final class MessageRowRecompose extends s2.i_2 implements z2.e_2 {
    public final MainActivity activity;

    public MessageRowRecompose(MainActivity mainActivity, q2.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        MessageRowRecompose messageRowRecompose = (MessageRowRecompose) k((L2.w_2) obj, (q2.d_2) obj2);
        m2.z_2 unit = m2.z_2.a;
        messageRowRecompose.m(unit);
        return unit;
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        return new MessageRowRecompose(this.activity, continuation);
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        MainActivity mainActivity = this.activity;
        int i = MainActivity.STATE_INIT;
        UpdateChecker updateChecker = mainActivity.getViewModel().updateChecker;
        updateChecker.getClass();
        // This starts a QUIET check with false and ignores its result. m always completes with
        // m2.z_2.a.
        updateChecker.startCheck(ResumeMode.QUIET, false);
        return m2.z_2.a;
    }
}
