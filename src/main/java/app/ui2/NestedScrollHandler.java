package app.ui2;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class NestedScrollHandler extends JavaNestedScrollConnection {
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    public NestedScrollHandler(SoftwareKeyboardController keyboardController, FocusManager focusManager) {
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    // Hides the keyboard and clears focus once a drag scroll moves the content.
    @Override
    public final long onPreScroll(long available, int source) {
        // Acts only when source is 1 and the y of available is non-zero. A null
        // keyboardController skips only the first call.
        if (source == 1 && ComposeJava.getY(available) != 0.0f) {
            SoftwareKeyboardController controller = this.keyboardController;
            if (controller != null) {
                controller.hide();
            }
            this.focusManager.clearFocus(false);
        }
        // Always returns 0L, whether or not the branch above ran.
        return 0L;
    }
}
