package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.Session2;
import app.model.VoiceConfig;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.CallControls: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class CallControlsRestart implements Function2 {
    public final Session2 session;
    public final String agentName;
    public final List messages;
    public final String callSubtitle;
    public final Function0 onToggleMute;
    public final Function0 onHangup;
    public final VoiceConfig voiceConfig;
    public final Function1 onVoiceSelected;
    public final Function1 onPreviewVoice;
    public final int changed;

    public CallControlsRestart(Session2 session, String agentName, List messages, String callSubtitle, Function0 onToggleMute, Function0 onHangup, VoiceConfig voiceConfig, Function1 onVoiceSelected, Function1 onPreviewVoice, int changed) {
        this.session = session;
        this.agentName = agentName;
        this.messages = messages;
        this.callSubtitle = callSubtitle;
        this.onToggleMute = onToggleMute;
        this.onHangup = onHangup;
        this.voiceConfig = voiceConfig;
        this.onVoiceSelected = onVoiceSelected;
        this.onPreviewVoice = onPreviewVoice;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        CallScreenKt.CallControls(this.session, this.agentName, this.messages, this.callSubtitle, this.onToggleMute, this.onHangup, this.voiceConfig, this.onVoiceSelected, this.onPreviewVoice, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
