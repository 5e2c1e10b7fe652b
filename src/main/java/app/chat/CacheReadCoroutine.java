package app.chat;

import java.util.Map;

/**
 * Coroutine that loads the draft map for draftKey and returns that map as its result.
 */
public final class CacheReadCoroutine extends s2.i_2 implements z2.e_2 {
    public final DraftSaver draftSaver;
    public final String draftKey;

    public CacheReadCoroutine(DraftSaver draftSaver, String draftKey, q2.d_2 continuation) {
        super(2, continuation);
        this.draftSaver = draftSaver;
        this.draftKey = draftKey;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((CacheReadCoroutine) k(scope, (q2.d_2) continuation)).m(m2.z_2.a);
    }

    @Override
    public final q2.d_2 k(Object value, q2.d_2 continuation) {
        return new CacheReadCoroutine(this.draftSaver, this.draftKey, continuation);
    }

    @Override
    public final Object m(Object result) {
        m2.a_2.e(result);
        DraftSaver saver = this.draftSaver;
        Object lock = saver.lock;
        String key = this.draftKey;
        Map map;
        // Synchronising on saver.lock serialises this load with any other code that locks the same
        // object.
        synchronized (lock) {
            map = saver.repository.loadDraft(key);
        }
        return map;
    }
}
