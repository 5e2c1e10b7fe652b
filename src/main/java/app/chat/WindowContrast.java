/*
 * Static helpers that turn the system's enforced contrast scrim on or off for a window's
 * navigation bar or status bar.
 */
package app.chat;

import android.view.Window;

public abstract class WindowContrast {
    public static void enableNavigationBarContrast(Window window) { window.setNavigationBarContrastEnforced(true); }

    public static void disableStatusBarContrast(Window window) { window.setStatusBarContrastEnforced(false); }

    public static void disableNavigationBarContrast(Window window) { window.setNavigationBarContrastEnforced(false); }
}
