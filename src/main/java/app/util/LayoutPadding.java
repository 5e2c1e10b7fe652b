package app.util;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.attachment.ChosenLocation;
import app.attachment.DefaultLocation;
import app.attachment.MissingLocation;
import app.attachment.SaveLocation;

/**
 * The folder picked for saved attachments: its tree URI is kept under "tree_uri" in the
 * "eda_claw_save_location" preferences, and counts only while the app still holds write access
 * to it.
 */
public abstract class LayoutPadding {

    /** The picked folder's tree URI, or null when none is stored or write access was lost. */
    public static Uri savedTreeUri(Context context) {
        String stored = context.getSharedPreferences("eda_claw_save_location", Context.MODE_PRIVATE).getString("tree_uri", null);
        if (stored == null) {
            return null;
        }
        Uri uri = Uri.parse(stored);
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isWritePermission() && uri.equals(permission.getUri())) {
                return uri;
            }
        }
        return null;
    }

    public static SaveLocation resolveSaveLocation(Context context) {
        if (context.getSharedPreferences("eda_claw_save_location", Context.MODE_PRIVATE).getString("tree_uri", null) == null) {
            return DefaultLocation.INSTANCE;
        }
        Uri uri = savedTreeUri(context);
        if (uri == null) {
            return MissingLocation.INSTANCE;
        }
        // A tree id reads "<volume>:<path>", e.g. "primary:Download/Claw"; the path part is shown.
        String name;
        try {
            name = DocumentsContract.getTreeDocumentId(uri);
        } catch (IllegalArgumentException e) {
            name = uri.toString();
        }
        int colon = name.indexOf(':');
        String path = colon >= 0 ? name.substring(colon + 1) : name;
        return new ChosenLocation(uri, path.isEmpty() ? name : path);
    }
}
