package app.chat;

import app.ui.SuccessState;

public final class ResumeCallback implements z2.c_2 {
    public final int kind;
    public final z2.a_2 callback;

    public ResumeCallback(z2.a_2 callback, int kind) { this.kind = kind; this.callback = callback; }

    /**
     * Kind 0 expects a Throwable and ignores it. Every other kind expects a SuccessState. Both run
     * the callback, and a wrong argument type throws ClassCastException.
     */
    @Override public final Object i(Object object) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) object;
                callback.a();
                return m2.z_2.a;
            }
            default: {
                SuccessState state = (SuccessState) object;
                A2.k_2.e(state, "it");
                callback.a();
                return m2.z_2.a;
            }
        }
    }
}
