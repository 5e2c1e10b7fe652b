/*
 * Composes the voice call screen for a session and, when a flag is set, a voice picker dialog
 * after it. invoke is the composable body. It remembers a clock in a MutableLongState seeded with
 * the current time, runs a ticker through LaunchedEffect keyed on the session phase, and remembers
 * a Boolean flag for the picker. From the session and an optional VoiceConfig it derives the label
 * shown for the voice and a click handler, both present only when voices exist. Callbacks built
 * over the same flag state become the click and dismiss handlers.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.model.Session2;
import app.model.CallPhase;
import app.model.VoiceConfig;
import app.model.Voice;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ChatScreenContent2 implements Function2 {
    public final VoiceConfig $agentInfo;
    public final Session2 $sessionState;
    public final String $subtitle;
    public final String $title;
    public final Function0 $onBack;
    public final Function0 $onRefresh;
    public final Function1 $onSelect;
    public final Function1 $onAction;
    public final List $messages;

    public ChatScreenContent2(Session2 session2, VoiceConfig voiceConfig, String string, List list, String string2, Function0 function0, Function0 function02, Function1 function1, Function1 function12) {
        this.$sessionState = session2;
        this.$agentInfo = voiceConfig;
        this.$title = string;
        this.$messages = list;
        this.$subtitle = string2;
        this.$onBack = function0;
        this.$onRefresh = function02;
        this.$onSelect = function1;
        this.$onAction = function12;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // This follows the Compose changed-flag convention: low bits equal to 2 on a skipping
        // composer mean no input changed, so the whole group is skipped.
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1592552263);
            Object clockSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The clock state is created only the first time this slot is empty. Later
            // recompositions reuse the same state object, which is also the one handed to the
            // ticker.
            if (clockSlot == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                MutableLongState clock = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                composer.updateRememberedValue(clock);
                clockSlot = clock;
            }
            MutableLongState clockValue = (MutableLongState)clockSlot;
            composer.endReplaceGroup();
            Session2 session2 = this.$sessionState;
            CallPhase phase = session2.phase;
            composer.startReplaceGroup(-1592549068);
            boolean sessionChanged = composer.changedInstance(session2);
            Object tickerSlot = composer.rememberedValue();
            // The ticker is rebuilt whenever the session instance changes. LaunchedEffect restarts
            // only when phase changes, so a ticker rebuilt for a new session with the same phase
            // is not relaunched.
            if (sessionChanged || tickerSlot == empty) {
                tickerSlot = new LiveClockTicker(session2, clockValue, null);
                composer.updateRememberedValue(tickerSlot);
            }
            Function2 function2 = (Function2)tickerSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(phase, function2, composer, 0);
            composer.startReplaceGroup(-1592544608);
            Object pickerSlot = composer.rememberedValue();
            if (pickerSlot == empty) {
                // The picker flag starts false and is remembered once, using structural equality.
                pickerSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerSlot);
            }
            MutableState mutableState = (MutableState)pickerSlot;
            composer.endReplaceGroup();
            VoiceConfig voiceConfig = this.$agentInfo;
            // A config with no voices counts the same as no config. The result is a null label, no
            // click handler and no picker.
            if (voiceConfig == null || !voiceConfig.hasVoices()) {
                voiceConfig = null;
            }
            long l = clockValue.getLongValue();
            String agentId = session2.agentId;
            String voice = session2.voice;
            String voiceLabel;
            // An explicit session voice is shown by its option label, or by the raw voice id when
            // no option matches (voice "x" with no option gives "x"). Without a session voice, the
            // agent's resolved voice is looked up instead. If that resolves to null and no option
            // matches, the label becomes an empty string.
            if (voiceConfig != null) {
                if (voice != null) {
                    Voice option = voiceConfig.findVoice(voice);
                    voiceLabel = option != null ? option.label : voice;
                } else {
                    voiceLabel = voiceConfig.resolveVoice(agentId);
                    Voice option = voiceConfig.findVoice(voiceLabel);
                    if (option != null) {
                        voiceLabel = option.label;
                    } else if (voiceLabel == null) {
                        voiceLabel = "";
                    }
                }
            } else {
                // A null label is what the call screen receives when voices are unavailable.
                voiceLabel = null;
            }
            composer.startReplaceGroup(-1592533320);
            Function0 onVoiceClick;
            if (voiceConfig == null) {
                onVoiceClick = null;
            } else {
                // The nested group exists only on the branch with voices. It caches the click
                // callback once, built over the picker flag.
                composer.startReplaceGroup(-257518481);
                Object clickSlot = composer.rememberedValue();
                if (clickSlot == empty) {
                    clickSlot = new StateLambda(mutableState, 2);
                    composer.updateRememberedValue(clickSlot);
                }
                onVoiceClick = (Function0)clickSlot;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The call screen is always composed. The picker, when shown, is composed after it
            // within the same group.
            CallScreenKt.voiceCallScreen(this.$sessionState, this.$title, this.$messages, this.$subtitle, l, this.$onBack, this.$onRefresh, voiceLabel, onVoiceClick, composer, 0);
            // The voice picker is shown while its flag is set.
            if ((Boolean)mutableState.getValue() && voiceConfig != null) {
                // The selected voice uses the same fallback as the label: the session voice,
                // otherwise the agent's resolved voice.
                String selectedVoice = voice == null ? voiceConfig.resolveVoice(agentId) : voice;
                composer.startReplaceGroup(-1592526300);
                Function1 function1 = this.$onSelect;
                boolean selectChanged = composer.changed(function1);
                Object selectSlot = composer.rememberedValue();
                // The select callback is recreated when onSelect changes, so it never holds an
                // outdated handler. It is also built over the picker flag.
                if (selectChanged || selectSlot == empty) {
                    selectSlot = new ValueCallback(function1, mutableState, 6);
                    composer.updateRememberedValue(selectSlot);
                }
                Function1 onVoiceSelected = (Function1)selectSlot;
                // The value returned by CommonUtils.nextGroupValue is compared against the empty
                // sentinel, the same way a remembered value is. This way the dismiss callback is
                // built only once.
                Object dismissSlot = CommonUtils.nextGroupValue(-1592523759, composer, false);
                if (dismissSlot == empty) {
                    dismissSlot = new StateLambda(mutableState, 3);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismiss = (Function0)dismissSlot;
                composer.endReplaceGroup();
                // The dialog receives the config's voice list and preview, the current selection,
                // both cached callbacks, and $onAction unchanged.
                CallScreenKt.VoicePickerDialog((List)voiceConfig.voices, selectedVoice, voiceConfig.voicePreview, onVoiceSelected, this.$onAction, onDismiss, composer, 196608);
            }
        }
        return Unit.INSTANCE;
    }
}
