/*
 * Turns content-observer callbacks into coroutine channel signals: every onChange call runs on the
 * handler given to the constructor and pushes one Unit into the channel, whatever URI changed.
 */
package app.accessibility;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

public final class AnimatorScaleObserver extends ContentObserver {
    public final Channel changes;

    public AnimatorScaleObserver(Channel changes, Handler handler) {
        super(handler);
        this.changes = changes;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        Unit unit = Unit.INSTANCE;
        app.ui2.ComposeJava.trySend(changes, unit);
    }
}
