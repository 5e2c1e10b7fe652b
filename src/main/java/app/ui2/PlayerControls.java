/*
 * Recomposition entry that calls ShowGroupMenu again with twenty-one captured arguments: the
 * playback booleans, title, subtitle, track list and the control callbacks. It also carries three
 * int fields of changed flags, which are refreshed through updateChangedFlags and passed after the
 * Composer.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControls implements Function2 {

    public final boolean showVolume;
    public final Function0 onStop;
    public final boolean showPrevious;
    public final String title;
    public final boolean showCaptions;
    public final String subtitle;
    public final List tracks;
    public final boolean muted;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final boolean playing;
    public final Function0 onPlay;
    /**
     * Second changed-flags word, refreshed in invoke and passed right after updatedFlags.
     */
    public final int changed1;
    public final Function0 onMute;
    public final Function0 onClose;
    public final boolean looping;
    public final Function0 onPause;
    /**
     * Third changed-flags word, passed as the last argument.
     */
    public final int changed2;
    /**
     * Seek callback, the only one-argument callback among the controls.
     */
    public final Function1 onSeek;
    public final boolean showSeek;
    public final Function0 onFullscreen;
    public final boolean showNext;
    public final boolean showHeader;
    /**
     * First changed-flags word, the only one that gets bit 0 set in invoke.
     */
    public final int flags;

    /**
     * The constructor's parameter order differs from the field declaration order but matches the
     * ShowGroupMenu call in invoke, with flags, changed1 and changed2 last.
     */
    public PlayerControls(boolean playing, boolean muted, boolean looping, boolean showPrevious, boolean showNext, boolean showSeek, String title, List tracks, boolean showVolume, boolean showCaptions, Function0 onPlay, Function0 onPause, Function0 onNext, Function0 onPrevious, Function1 onSeek, Function0 onStop, Function0 onMute, Function0 onFullscreen, boolean showHeader, Function0 onClose, String subtitle, int flags, int changed1, int changed2) {
        this.playing = playing;
        this.muted = muted;
        this.looping = looping;
        this.showPrevious = showPrevious;
        this.showNext = showNext;
        this.showSeek = showSeek;
        this.title = title;
        this.tracks = tracks;
        this.showVolume = showVolume;
        this.showCaptions = showCaptions;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSeek = onSeek;
        this.onStop = onStop;
        this.onMute = onMute;
        this.onFullscreen = onFullscreen;
        this.showHeader = showHeader;
        this.onClose = onClose;
        this.subtitle = subtitle;
        this.flags = flags;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Only flags gets bit 0 set before updateChangedFlags; changed1 and changed2 go through
        // updateChangedFlags as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // Many neighbouring parameters share a type (boolean, Function0), so a swapped pair still
        // compiles. Keep this order matched to ShowGroupMenu.
        ChatActions.ShowGroupMenu(this.playing, this.muted, this.looping, this.showPrevious, this.showNext, this.showSeek, this.title, this.tracks, this.showVolume, this.showCaptions, this.onPlay, this.onPause, this.onNext, this.onPrevious, this.onSeek, this.onStop, this.onMute, this.onFullscreen, this.showHeader, this.onClose, this.subtitle, (Composer) obj, updatedFlags, updatedChanged1, updatedChanged2);
        return Unit.INSTANCE;
    }
}
