package app.ui2;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class NestedScrollHandler implements NestedScrollConnection {
    public final A0.r1_2 keyboardController;
    public final f0.g_2 focusManager;

    public NestedScrollHandler(A0.r1_2 keyboardController, f0.g_2 focusManager) {
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    // Hides the keyboard and clears focus once a drag scroll moves the content.
    @Override
    public final long u(long available, int source) {
        // Acts only when g0.c_2.l(source, 1) holds and g0.e_2.f(available) is non-zero. A null
        // keyboardController skips only the first call.
        if (g0.c_2.l(source, 1) && ComposeJava.getY(available) != 0.0f) {
            A0.r1_2 controller = this.keyboardController;
            if (controller != null) {
                ((A0.N0_2) controller).a();
            }
            f0.g_2.a(this.focusManager);
        }
        // Always returns 0L, whether or not the branch above ran.
        return 0L;
    }
}
