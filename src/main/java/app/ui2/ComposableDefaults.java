package app.ui2;

/**
 * Holds one shared W.a_2 around SettingsPageContent.INSTANCE, created once when the class is
 * initialized.
 */
public abstract class ComposableDefaults {
    public static final W.a_2 defaultContent = new W.a_2(
        1223992469, SettingsPageContent.INSTANCE, false);
}
