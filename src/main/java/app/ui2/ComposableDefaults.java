package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared W.a_2 around SettingsPageContent.INSTANCE, created once when the class is
 * initialized.
 */
public abstract class ComposableDefaults {
    public static final ComposableLambdaImpl Default = new ComposableLambdaImpl(1223992469, false, SettingsPageContent.textButton);
}
