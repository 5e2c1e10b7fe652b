package app.attachment;

import android.net.Uri;

/** A folder the user picked and the app can still write to, with the name shown for it. */
public final class ChosenLocation extends SaveLocation {
    public final Uri uri;
    public final String displayName;

    public ChosenLocation(Uri uri, String displayName) {
        this.uri = uri;
        this.displayName = displayName;
    }
}
