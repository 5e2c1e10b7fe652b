/*
 * Holds every argument of one voiceCallScreen call so that Compose can rerun that call when its
 * scope is invalidated: invoke receives the Composer and replays the stored values unchanged. The
 * fields are fixed at construction, so a restart always sees the values of the call that created
 * it.
 */
package app.ui2;

import app.model.Session2;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.voiceCallScreen: composes it again with the same arguments.
 */
public final class VoiceCallRestart implements Function2 {
    public final Session2 session;
    public final String agentName;
    public final List members;
    public final String title;
    public final long nowMs;
    public final Function0 onToggleMute;
    public final Function0 onHangup;
    public final String voiceLabel;
    public final Function0 onVoiceClick;
    /**
     * Changed-flags bitmask of the original call, kept for the restart.
     */
    public final int changed;

    public VoiceCallRestart(Session2 session, String agentName, List members, String title, long nowMs, Function0 onToggleMute,
            Function0 onHangup, String voiceLabel, Function0 onVoiceClick, int changed) {
        this.session = session;
        this.agentName = agentName;
        this.members = members;
        this.title = title;
        this.nowMs = nowMs;
        this.onToggleMute = onToggleMute;
        this.onHangup = onHangup;
        this.voiceLabel = voiceLabel;
        this.onVoiceClick = onVoiceClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before the result goes through updateChangedFlags; for
        // example, a stored 6 becomes 7 before that conversion.
        CallScreenKt.voiceCallScreen(this.session, this.agentName, this.members, this.title, this.nowMs, this.onToggleMute,
                this.onHangup, this.voiceLabel, this.onVoiceClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
