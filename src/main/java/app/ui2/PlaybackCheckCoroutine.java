package app.ui2;

/**
 * Suspending predicate that is true only when the received int is positive.
 */
public final class PlaybackCheckCoroutine extends s2.i_2 implements z2.e_2 {
    public int count;

    public PlaybackCheckCoroutine(int i, q2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each call goes through k, so count is never shared between invocations.
        return ((PlaybackCheckCoroutine) k(((Number) obj).intValue(), (q2.d_2) obj2)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object obj, q2.d_2 continuation) {
        PlaybackCheckCoroutine playbackCheckCoroutine = new PlaybackCheckCoroutine(2, continuation);
        playbackCheckCoroutine.count = ((Number) obj).intValue();
        return playbackCheckCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        m2.a_2.e(obj);
        // Zero and negative counts give false.
        return Boolean.valueOf(this.count > 0);
    }
}
