package app.ui2;

/**
 * The settings page that is open. parent is the page that back leads to; none of the callers
 * names a sub page, so every page leads back to the settings list (null).
 */
public enum SettingCategory {
    GENERAL(null),
    CHANGE_PASSWORD(null),
    STORAGE(null),
    QUOTA(null),
    NOTIFICATIONS(null),
    DEVICES(null),
    SAVE_LOCATION(null),
    RECORDS(null),
    DELETE_ACCOUNT(null),
    USAGE(null),
    SUPPORT(null);

    public final SettingCategory parent;

    SettingCategory(SettingCategory parent) {
        this.parent = parent;
    }
}
