/*
 * Builds the Compose content of the chat screen as a Function2 that takes a Composer and its
 * changed flags, with an int mode choosing between two bodies. The mode-1 body reads an AppState
 * for appearance and font scale, and passes a new mode-0 instance to ThemeDefaults.ThemedContent,
 * so the call screen is drawn inside that themed wrapper. The mode-0 body reads the caller's
 * MutableState fields in a fixed order. It shows the video player when a playback exists, call
 * controls while the session is active, a voice picker while the banner flag is set, and the
 * computer dialog when it is open. It then launches effects keyed on the title, the call phase and
 * id, the user and the error, and finally lays out MainContent2 in a full-size BoxWithConstraints.
 * Callbacks passed to these composables are cached in composer slots and rebuilt only when their
 * keys change.
 */
package app.chat;

import app.accessibility.UiActionFunction;
import app.lambda.VideoCallbackLambda;
import app.model.AgentSummary;
import app.model.CallPhase;
import app.model.Session2;
import app.model.UserProfile;
import app.model.VoiceConfig;
import app.ui2.AgentScreens;
import app.ui2.CallScreenKt;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import app.ui3.ThemeMode;

import com.zallanor.edaclaw.android.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import app.ui2.ComposeJava;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;
import app.ui2.CommonUtils;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Composable body run as a Function2 of composer and changed flags. Mode 0 renders the video
 * player, call controls, voice picker, computer dialog, effects and main content. Any other mode
 * wraps a mode-0 instance in ThemedContent. Field names fit mode 0; in mode 1 titleState holds the
 * AppState.
 */
public final class CallScreenContent implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. invoke switches on it: 0 runs the screen body, and
     * any other value runs the themed wrapper.
     */
    public final int mode;
    /**
     * Mode 0 reads a String from this state as the key of the title effect. Mode 1 reads an
     * AppState from it for appearance and font scale.
     */
    public final MutableState titleState;
    public final MainActivity activity;
    /**
     * Holds a Session2. Its isActive, agentId, phase and callId drive the call controls, the
     * voice-picker guard and the ended-call effect.
     */
    public final MutableState callInfoState;
    /**
     * Holds a ChatUiState. Its agents list, current agent, user, error and current user id are
     * read throughout the mode-0 body.
     */
    public final MutableState sessionState;
    public final MutableState videoState;
    public final MutableState deviceState;
    /**
     * Boolean that requests the voice picker. The body clears it to false whenever the picker
     * cannot be shown.
     */
    public final MutableState bannerVisible;
    /**
     * Map read only when the voice picker is shown. It is fetched but not passed on by the code
     * here.
     */
    public final MutableState mapState;
    /**
     * Holds a ComputerUi. Its open flag decides whether the computer dialog is drawn, and it is
     * also forwarded to MainContent2.
     */
    public final MutableState computerState;
    public final MutableState themeState;
    /**
     * The four forwarded states are not read here; mode 0 passes them unchanged to MainContent2.
     */
    public final MutableState firstForwardedState;
    public final MutableState secondForwardedState;
    public final MutableState thirdForwardedState;
    public final MutableState fourthForwardedState;

    /**
     * Mode-0 constructor. It differs from the mode-1 constructor only in taking the activity first
     * instead of the title state, so argument order picks the mode.
     */
    public CallScreenContent(MainActivity activity, MutableState titleState, MutableState callInfoState, MutableState sessionState,
            MutableState videoState, MutableState deviceState, MutableState bannerVisible, MutableState mapState, MutableState computerState,
            MutableState themeState, MutableState firstForwardedState, MutableState secondForwardedState,
            MutableState thirdForwardedState, MutableState fourthForwardedState) {
        this.mode = 0;
        this.activity = activity;
        this.titleState = titleState;
        this.callInfoState = callInfoState;
        this.sessionState = sessionState;
        this.videoState = videoState;
        this.deviceState = deviceState;
        this.bannerVisible = bannerVisible;
        this.mapState = mapState;
        this.computerState = computerState;
        this.themeState = themeState;
        this.firstForwardedState = firstForwardedState;
        this.secondForwardedState = secondForwardedState;
        this.thirdForwardedState = thirdForwardedState;
        this.fourthForwardedState = fourthForwardedState;
    }

    /**
     * Mode-1 constructor, chosen by putting the state first and the activity second. The default
     * branch of invoke turns an instance built this way into a mode-0 instance.
     */
    public CallScreenContent(MutableState titleState, MainActivity activity, MutableState callInfoState, MutableState sessionState,
            MutableState videoState, MutableState deviceState, MutableState bannerVisible, MutableState mapState, MutableState computerState,
            MutableState themeState, MutableState firstForwardedState, MutableState secondForwardedState,
            MutableState thirdForwardedState, MutableState fourthForwardedState) {
        this.mode = 1;
        this.titleState = titleState;
        this.activity = activity;
        this.callInfoState = callInfoState;
        this.sessionState = sessionState;
        this.videoState = videoState;
        this.deviceState = deviceState;
        this.bannerVisible = bannerVisible;
        this.mapState = mapState;
        this.computerState = computerState;
        this.themeState = themeState;
        this.firstForwardedState = firstForwardedState;
        this.secondForwardedState = secondForwardedState;
        this.thirdForwardedState = thirdForwardedState;
        this.fourthForwardedState = fourthForwardedState;
    }

    /**
     * Always returns Unit.INSTANCE. Both branches either skip to the group end or emit the whole
     * body.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // The composer is the current composition. Every slot lookup below depends on the
                // calls reaching it in the same order on every pass.
                Composer composer = (Composer) composerObject;
                // When the low two bits of changedFlags equal 2 and composer.getSkipping() returns true, the
                // body is bypassed through composer.skipToGroupEnd() and no state is read.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The palette read from LocalColors is used only at the end, for the
                    // background colour of the outer box.
                    EdaPalette palette = (EdaPalette) composer.consume(ThemeDefaults.LocalColors);
                    VideoPlayback videoPlayback = (VideoPlayback) this.videoState.getValue();
                    // Each startReplaceGroup(key) here is followed by a matching endReplaceGroup() on every path. The one
                    // opened here is matched after the video block whether or not a playback
                    // exists, and the startMovableGroup call inside is matched before that block ends. Any early
                    // exit added in between must keep both pairs balanced.
                    composer.startReplaceGroup(1565187455);
                    // The empty marker tells an unwritten slot apart from a cached value. A null
                    // check would not work, because a slot may hold a value that is not yet set.
                    Object empty = Composer.Companion.getEmpty();
                    MainActivity mainActivity = this.activity;
                    if (videoPlayback != null) {
                        // The movable group is keyed on the playback object, so a different
                        // playback gets its own slots instead of reusing those of the previous
                        // one.
                        composer.startMovableGroup(640978437, videoPlayback);
                        int stable = MainActivity.$stable;
                        // getViewModel is called again before each callback below, and each
                        // callback is keyed on the instance it returned.
                        ChatViewModel videoViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(640981077);
                        boolean closeVideoChanged = composer.changedInstance(videoViewModel);
                        Object closeVideoSlot = composer.rememberedValue();
                        // Every cached callback follows one rule. A slot is rebuilt only when its
                        // key check returns true or it still holds the empty marker from Composer.Companion.getEmpty();
                        // otherwise the stored object is reused on later passes.
                        if (closeVideoChanged || closeVideoSlot == empty) {
                            // A function reference bound to ChatViewModel.closeVideo, rebuilt only
                            // when the view-model instance changes.
                            closeVideoSlot = new UiActionFunction(0, videoViewModel, ChatViewModel.class, "closeVideo", "closeVideo()V", 0, 5);
                            composer.updateRememberedValue(closeVideoSlot);
                        }
                        composer.endReplaceGroup();
                        Function0 onCloseVideo = (Function0) closeVideoSlot;
                        composer.startReplaceGroup(640983403);
                        // The | operator, unlike ||, runs both changedInstance calls on every
                        // pass, so the composer records both keys each time.
                        boolean videoActionChanged = composer.changedInstance(mainActivity) | composer.changedInstance(videoPlayback);
                        Object videoActionSlot = composer.rememberedValue();
                        if (videoActionChanged || videoActionSlot == empty) {
                            // The video-related callbacks all capture the activity and the current
                            // playback, so each is keyed on both instances.
                            videoActionSlot = new DeferredAction(mainActivity, 1, videoPlayback);
                            composer.updateRememberedValue(videoActionSlot);
                        }
                        Function0 videoAction = (Function0) videoActionSlot;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(640986312);
                        boolean videoEffectChanged = composer.changedInstance(mainActivity) | composer.changedInstance(videoPlayback);
                        Object videoEffectSlot = composer.rememberedValue();
                        if (videoEffectChanged || videoEffectSlot == empty) {
                            videoEffectSlot = new VideoPlaybackEffect(mainActivity, videoPlayback, null);
                            composer.updateRememberedValue(videoEffectSlot);
                        }
                        Function2 videoEffect = (Function2) videoEffectSlot;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(640990066);
                        boolean videoCallbackChanged = composer.changedInstance(mainActivity) | composer.changedInstance(videoPlayback);
                        Object videoCallbackSlot = composer.rememberedValue();
                        if (videoCallbackChanged || videoCallbackSlot == empty) {
                            videoCallbackSlot = new VideoCallbackLambda(mainActivity, videoPlayback, null, 1);
                            composer.updateRememberedValue(videoCallbackSlot);
                        }
                        Function1 videoCallback = (Function1) videoCallbackSlot;
                        composer.endReplaceGroup();
                        // After the cached callbacks are set up, the player receives the playback
                        // together with the close action, the deferred action, the effect and the
                        // callback.
                        CallScreenKt.videoPlayer(videoPlayback, onCloseVideo, videoAction, videoEffect, videoCallback, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // This group wraps the call-controls block. It is opened and closed whether or
                    // not a call is active.
                    composer.startReplaceGroup(1565205773);
                    MutableState callInfoState = this.callInfoState;
                    // The session is read again after this point rather than held in a local, so
                    // later reads see the current state value.
                    boolean callActive = ((Session2) callInfoState.getValue()).isActive();
                    MutableState sessionState = this.sessionState;
                    State deviceState = this.deviceState;
                    if (callActive) {
                        // Look up the agent taking part in the current call.
                        Iterator iterator = ((ChatUiState) sessionState.getValue()).agents.iterator();
                        Object candidate;
                        // Linear search over the agents, comparing ids without regard to case (the
                        // third argument to StringsKt.equals). For example, an agent id "Abc"
                        // matches a session agentId "abc". If nothing matches, candidate ends as
                        // null.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!StringsKt.equals(((AgentSummary) candidate).id, ((Session2) callInfoState.getValue()).agentId, true));
                        AgentSummary agentSummary = (AgentSummary) candidate;
                        Session2 session2 = (Session2) callInfoState.getValue();
                        String agentName;
                        // The name shown falls back to the session's raw agentId when no agent
                        // matched or the matched agent has no name.
                        if (agentSummary == null || (agentName = agentSummary.name) == null) {
                            agentName = ((Session2) callInfoState.getValue()).agentId;
                        }
                        List avatars;
                        if (agentSummary != null) {
                            avatars = agentSummary.getAvatarUrls();
                        } else {
                            avatars = null;
                        }
                        // Avatars fall back to CollectionsKt.emptyList() when no agent matched or it returned null.
                        // avatarColor stays null without an agent.
                        if (avatars == null) {
                            avatars = CollectionsKt.emptyList();
                        }
                        String avatarColor = agentSummary != null ? agentSummary.resolveAvatarColor() : null;
                        int stable = MainActivity.$stable;
                        ChatViewModel muteViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(1565221210);
                        boolean muteChanged = composer.changedInstance(muteViewModel);
                        Object muteSlot = composer.rememberedValue();
                        if (muteChanged || muteSlot == empty) {
                            // Bound to ChatViewModel.toggleCallMute. Like hangupCall below, it is
                            // keyed only on the view-model instance.
                            muteSlot = new CallActionReference(0, muteViewModel, ChatViewModel.class, "toggleCallMute", "toggleCallMute()V", 0, 4);
                            composer.updateRememberedValue(muteSlot);
                        }
                        composer.endReplaceGroup();
                        Function0 onToggleMute = (Function0) muteSlot;
                        ChatViewModel hangupViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(1565223318);
                        boolean hangupChanged = composer.changedInstance(hangupViewModel);
                        Object hangupSlot = composer.rememberedValue();
                        if (hangupChanged || hangupSlot == empty) {
                            hangupSlot = new CallActionReference(0, hangupViewModel, ChatViewModel.class, "hangupCall", "hangupCall()V", 0, 5);
                            composer.updateRememberedValue(hangupSlot);
                        }
                        composer.endReplaceGroup();
                        Function0 onHangup = (Function0) hangupSlot;
                        // The same VoiceConfig read here is read again below for the voice picker,
                        // which does its own null and hasVoices check.
                        VoiceConfig voiceConfig = (VoiceConfig) deviceState.getValue();
                        ChatViewModel voiceViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(1565227223);
                        boolean selectVoiceChanged = composer.changedInstance(voiceViewModel);
                        Object selectVoiceSlot = composer.rememberedValue();
                        if (selectVoiceChanged || selectVoiceSlot == empty) {
                            // Bound to ChatViewModel.selectVoice, which takes a String, so this
                            // reference is a Function1.
                            selectVoiceSlot = new ChatActionHandler(1, voiceViewModel, ChatViewModel.class, "selectVoice", "selectVoice(Ljava/lang/String;)V", 0, 17);
                            composer.updateRememberedValue(selectVoiceSlot);
                        }
                        composer.endReplaceGroup();
                        Function1 onSelectVoice = (Function1) selectVoiceSlot;
                        composer.startReplaceGroup(1565229439);
                        boolean callActionChanged = composer.changedInstance(mainActivity);
                        Object callActionSlot = composer.rememberedValue();
                        if (callActionChanged || callActionSlot == empty) {
                            // Keyed only on the activity. The ChatActions variant is chosen by the
                            // int argument: 3 here and 4 for the voice preview below.
                            callActionSlot = new ChatActions(mainActivity, 3);
                            composer.updateRememberedValue(callActionSlot);
                        }
                        Function1 callAction = (Function1) callActionSlot;
                        composer.endReplaceGroup();
                        // The controls are drawn only while the session is active, with the agent
                        // name, the avatars, the avatar colour (possibly null) and the cached
                        // callbacks.
                        CallScreenKt.CallControls(session2, agentName, avatars, avatarColor, onToggleMute, onHangup, voiceConfig, onSelectVoice, callAction, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // pickerConfig becomes null unless a config exists and hasVoices returns true.
                    // Both picker branches test it for null.
                    VoiceConfig pickerConfig = (VoiceConfig) deviceState.getValue();
                    if (pickerConfig == null || !pickerConfig.hasVoices()) {
                        pickerConfig = null;
                    }
                    composer.startReplaceGroup(1565238209);
                    MutableState bannerVisible = this.bannerVisible;
                    // The picker is shown only when all three conditions hold: the banner flag is
                    // set, voices are available, and no call is active. For example, with the
                    // banner true, voices present and a call inactive, the dialog is drawn.
                    if ((Boolean) bannerVisible.getValue() && pickerConfig != null && !((Session2) callInfoState.getValue()).isActive()) {
                        Map voiceMap = (Map) this.mapState.getValue();
                        int stable = MainActivity.$stable;
                        ChatViewModel pickerViewModel = mainActivity.getViewModel();
                        String agentId = ((ChatUiState) sessionState.getValue()).currentAgentId;
                        // The preselected voice is looked up for the current agent id, so each
                        // agent shows its own saved choice.
                        String selectedVoice = pickerViewModel.controller.selectedVoiceFor(agentId);
                        composer.startReplaceGroup(1565250807);
                        boolean voicePickedChanged = composer.changedInstance(mainActivity);
                        Object voicePickedSlot = composer.rememberedValue();
                        if (voicePickedChanged || voicePickedSlot == empty) {
                            // The pick handler captures bannerVisible as well as the activity, so
                            // choosing a voice can affect the banner flag.
                            voicePickedSlot = new ComputerTabHandler(mainActivity, bannerVisible, 0);
                            composer.updateRememberedValue(voicePickedSlot);
                        }
                        Function1 onVoicePicked = (Function1) voicePickedSlot;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1565253855);
                        boolean previewChanged = composer.changedInstance(mainActivity);
                        Object previewSlot = composer.rememberedValue();
                        if (previewChanged || previewSlot == empty) {
                            previewSlot = new ChatActions(mainActivity, 4);
                            composer.updateRememberedValue(previewSlot);
                        }
                        Function1 onPreviewVoice = (Function1) previewSlot;
                        // The dismiss slot has no key check. It is built once, when the slot is
                        // still empty, and then reused on every later pass.
                        Object dismissSlot = CommonUtils.nextGroupValue(1565256156, composer, false);
                        if (dismissSlot == empty) {
                            dismissSlot = new ConstantValueSetter(bannerVisible, 0);
                            composer.updateRememberedValue(dismissSlot);
                        }
                        Function0 onDismiss = (Function0) dismissSlot;
                        composer.endReplaceGroup();
                        // pickerConfig is known to be non-null here because the branch condition
                        // required it. Its voices are cast to List for the dialog.
                        CallScreenKt.VoicePickerDialog((List) pickerConfig.voices, selectedVoice, pickerConfig.voicePreview, onVoicePicked, onPreviewVoice, onDismiss, composer, 196608);
                    } else if ((Boolean) bannerVisible.getValue() && (pickerConfig == null || ((Session2) callInfoState.getValue()).isActive())) {
                        bannerVisible.setValue(Boolean.FALSE);
                    }
                    composer.endReplaceGroup();
                    MutableState titleState = this.titleState;
                    String title = (String) titleState.getValue();
                    composer.startReplaceGroup(1565265594);
                    // The title effect is rebuilt when titleState or the activity changes. The
                    // current title string is passed with it to LaunchedEffect.
                    boolean titleEffectChanged = composer.changed(titleState) | composer.changedInstance(mainActivity);
                    Object titleEffectSlot = composer.rememberedValue();
                    if (titleEffectChanged || titleEffectSlot == empty) {
                        titleEffectSlot = new ToastErrorEffect(titleState, mainActivity, null);
                        composer.updateRememberedValue(titleEffectSlot);
                    }
                    Function2 titleEffect = (Function2) titleEffectSlot;
                    composer.endReplaceGroup();
                    // LaunchedEffect restarts its coroutine when the title string key changes, so
                    // a new title runs the effect again.
                    EffectsKt.LaunchedEffect(title, titleEffect, composer, 0);
                    // Phase and callId are read separately so that the effect below relaunches
                    // when either one changes, for example when a new call id arrives in the same
                    // phase.
                    CallPhase phase = ((Session2) callInfoState.getValue()).phase;
                    String callId = ((Session2) callInfoState.getValue()).callId;
                    composer.startReplaceGroup(1565277455);
                    boolean endedChanged = composer.changed(callInfoState) | composer.changedInstance(mainActivity);
                    Object endedSlot = composer.rememberedValue();
                    if (endedChanged || endedSlot == empty) {
                        // The ended-state effect captures the callInfoState object itself, not a
                        // snapshot, so it sees later session values while it runs.
                        endedSlot = new EndedStateEffect(callInfoState, mainActivity, null);
                        composer.updateRememberedValue(endedSlot);
                    }
                    Function2 endedEffect = (Function2) endedSlot;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(phase, callId, endedEffect, composer, 0);
                    composer.startReplaceGroup(1565290700);
                    State computerState = this.computerState;
                    // The dialog is drawn only while ComputerUi.open is true. Its title falls back
                    // to a fixed label when there is no current agent or the agent has no name.
                    if (((ComputerUi) computerState.getValue()).open) {
                        ComputerUi computerUi = (ComputerUi) computerState.getValue();
                        AgentSummary currentAgent = ((ChatUiState) sessionState.getValue()).getCurrentAgent();
                        String assistantName;
                        if (currentAgent == null || (assistantName = currentAgent.name) == null) {
                            assistantName = "助手";
                        }
                        int stable = MainActivity.$stable;
                        ChatViewModel computerViewModel = mainActivity.getViewModel();
                        composer.startReplaceGroup(1565295673);
                        boolean closeComputerChanged = composer.changedInstance(computerViewModel);
                        Object closeComputerSlot = composer.rememberedValue();
                        if (closeComputerChanged || closeComputerSlot == empty) {
                            // Bound to ChatViewModel.closeComputer and passed straight to the
                            // dialog as its close action.
                            closeComputerSlot = new UiActionFunction(0, computerViewModel, ChatViewModel.class, "closeComputer", "closeComputer()V", 0, 6);
                            composer.updateRememberedValue(closeComputerSlot);
                        }
                        composer.endReplaceGroup();
                        AgentScreens.computerDialog(computerUi, assistantName, (Function0) closeComputerSlot, composer, 0);
                    }
                    Object rememberedSlot = CommonUtils.nextGroupValue(1565299683, composer, false);
                    // The structural-equality policy is shared by both Boolean flags created
                    // below.
                    SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                    if (rememberedSlot == empty) {
                        // This flag is created once, when the slot is empty, and keeps its value
                        // for the life of the slot. It is passed to MainContent2.
                        rememberedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(rememberedSlot);
                    }
                    MutableState rememberedFlag = (MutableState) rememberedSlot;
                    composer.endReplaceGroup();
                    UserProfile user = ((ChatUiState) sessionState.getValue()).user;
                    // userId is null when no user is set. A change between null and an id also
                    // counts as a change and resets the flag.
                    String userId = user != null ? user.id : null;
                    composer.startReplaceGroup(1565302194);
                    // Recreated whenever the signed-in user changes.
                    boolean userChanged = composer.changed(userId);
                    Object userFlagSlot = composer.rememberedValue();
                    if (userChanged || userFlagSlot == empty) {
                        userFlagSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                        composer.updateRememberedValue(userFlagSlot);
                    }
                    // Because the flag is recreated when the user changes, any true value set for
                    // one user starts again as false for the next user.
                    MutableState userScopedFlag = (MutableState) userFlagSlot;
                    composer.endReplaceGroup();
                    // The sync effect's key is the current user id, so the sync coroutine restarts
                    // when the user changes.
                    String syncKey = ((ChatUiState) sessionState.getValue()).getCurrentUserId();
                    composer.startReplaceGroup(1565308110);
                    // Rebuilt when sessionState or the activity changes. syncKey is passed with it
                    // to LaunchedEffect.
                    boolean syncChanged = composer.changed(sessionState) | composer.changedInstance(mainActivity);
                    Object syncSlot = composer.rememberedValue();
                    if (syncChanged || syncSlot == empty) {
                        syncSlot = new ChatSyncEffect(sessionState, mainActivity, null);
                        composer.updateRememberedValue(syncSlot);
                    }
                    Function2 syncEffect = (Function2) syncSlot;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(syncKey, syncEffect, composer, 0);
                    String errorMessage = ((ChatUiState) sessionState.getValue()).error;
                    composer.startReplaceGroup(1565319989);
                    // Keyed on the user-scoped flag as well, so the error effect is rebuilt along
                    // with that flag when the user changes.
                    boolean errorChanged = composer.changed(sessionState) | composer.changed(userScopedFlag) | composer.changedInstance(mainActivity);
                    Object errorSlot = composer.rememberedValue();
                    if (errorChanged || errorSlot == empty) {
                        errorSlot = new ErrorToastCoroutine(sessionState, userScopedFlag, mainActivity, null);
                        composer.updateRememberedValue(errorSlot);
                    }
                    Function2 errorEffect = (Function2) errorSlot;
                    composer.endReplaceGroup();
                    // Keyed on the error message, so a new error, or a return from one message to
                    // another, relaunches the toast coroutine.
                    EffectsKt.LaunchedEffect(errorMessage, errorEffect, composer, 0);
                    // Fills the whole available size with the palette's background colour in a
                    // plain rectangle. This modifier is applied to the outer box.
                    Modifier background = ComposeJava.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), palette.bg,
                            RectangleShapeKt.getRectangleShape());
                    // The main content is given the activity, the theme, the video, the computer,
                    // the session, the device and the banner states, the two local flags and the
                    // forwarded states. It is cached as a composable lambda under a fixed key.
                    BoxWithConstraintsKt.BoxWithConstraints(background, null, false, (Function3)
                            ComposableLambdaKt.rememberComposableLambda(-2003088867, true, new MainContent2(this.activity, this.themeState, this.videoState,
                                    this.computerState, userScopedFlag, sessionState, this.firstForwardedState,
                                    this.secondForwardedState, this.deviceState, this.bannerVisible,
                                    this.thirdForwardedState, rememberedFlag, this.fourthForwardedState), composer, 0),
                            composer, 3072, 2);
                }
                // Reached after either skipping or emitting the body.
                return unit;
            }
            // Runs for every mode other than 0. The constructors set mode only to 0 or 1, so this
            // is the mode-1 path.
            default: {
                Composer composer = (Composer) composerObject;
                // Uses the same skip rule as mode 0: with the low flag bits equal to 2 and
                // skipping allowed, nothing is read.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState titleState = this.titleState;
                    // In this mode titleState holds the AppState. Its appearance and fontScale drive
                    // ThemedContent for the whole inner tree.
                    ThemeMode themeMode = ((AppState) titleState.getValue()).appearance;
                    float scale = ((AppState) titleState.getValue()).fontScale;
                    // The inner mode-0 instance is cached as a composable lambda and drawn inside
                    // the themed wrapper with the read appearance and scale.
                    ThemeDefaults.ThemedContent(themeMode, scale,
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1355816775, true, new CallScreenContent(this.activity, this.callInfoState,
                                    this.sessionState, this.videoState, this.deviceState, this.bannerVisible,
                                    this.mapState, this.computerState, this.themeState, titleState,
                                    this.firstForwardedState, this.secondForwardedState, this.thirdForwardedState,
                                    this.fourthForwardedState), composer, 0),
                            composer, 384);
                }
                // Returned on both the skip path and the emit path of the wrapper.
                return unit;
            }
        }
    }
}
