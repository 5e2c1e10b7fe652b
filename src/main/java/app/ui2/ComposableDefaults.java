package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the shared composable lambdas around the SettingsPageContent instances, created once when
 * the class is initialized.
 */
public abstract class ComposableDefaults {
    public static final ComposableLambdaImpl defaultContent = new ComposableLambdaImpl(1223992469, false, SettingsPageContent.item);
    /** The save-location settings sub page's content. */
    public static final ComposableLambdaImpl settingsSubPage = new ComposableLambdaImpl(-1330469093, false, SettingsPageContent.settingsSubPage);
    /** The white "关闭" label of the video viewer's close button. */
    public static final ComposableLambdaImpl Default = new ComposableLambdaImpl(1223992469, false, SettingsPageContent.textButton);
}
