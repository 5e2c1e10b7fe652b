package app.ui2;

import app.chat.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The video viewer's close action (kind 0 for the viewer's top bar, 1 for the pager's): stops the
 * playback, then runs the caller's close callback.
 */
public final class PlayerDismissAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final PlaybackController playback;
    public final Function0 onClose;

    public PlayerDismissAction(PlaybackController playback, Function0 onClose, int kind) {
        super(0, PlaybackController.class, "close", "close()V", 0);
        this.kind = kind;
        this.playback = playback;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        this.playback.stop();
        this.onClose.invoke();
        return Unit.INSTANCE;
    }
}
