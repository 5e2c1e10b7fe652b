package app.chat;

import app.accessibility.ComposerSlots;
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

/**
 * Composable body run as a Function2 of composer and changed flags. Mode 0 renders the video
 * player, call controls, voice picker, computer dialog, effects and main content. Any other mode
 * wraps a mode-0 instance in ThemedContent. Field names fit mode 0; in mode 1 titleState holds a
 * ContentStyle.
 */
public final class CallScreenContent implements Function2 {
    public final int mode;
    public final O.c0_2 titleState;
    public final MainActivity activity;
    public final O.c0_2 callInfoState;
    public final O.c0_2 sessionState;
    public final O.c0_2 videoState;
    public final O.c0_2 deviceState;
    public final O.c0_2 bannerVisible;
    public final O.c0_2 mapState;
    public final O.c0_2 computerState;
    public final O.c0_2 themeState;
    public final O.c0_2 firstForwardedState;
    public final O.c0_2 secondForwardedState;
    public final O.c0_2 thirdForwardedState;
    public final O.c0_2 fourthForwardedState;

    /**
     * Putting the activity first selects mode 0.
     */
    public CallScreenContent(MainActivity activity, O.c0_2 titleState, O.c0_2 callInfoState, O.c0_2 sessionState,
            O.c0_2 videoState, O.c0_2 deviceState, O.c0_2 bannerVisible, O.c0_2 mapState, O.c0_2 computerState,
            O.c0_2 themeState, O.c0_2 firstForwardedState, O.c0_2 secondForwardedState,
            O.c0_2 thirdForwardedState, O.c0_2 fourthForwardedState) {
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
     * Putting titleState before the activity selects mode 1. The parameter lists are otherwise
     * identical, so argument order alone decides the mode.
     */
    public CallScreenContent(O.c0_2 titleState, MainActivity activity, O.c0_2 callInfoState, O.c0_2 sessionState,
            O.c0_2 videoState, O.c0_2 deviceState, O.c0_2 bannerVisible, O.c0_2 mapState, O.c0_2 computerState,
            O.c0_2 themeState, O.c0_2 firstForwardedState, O.c0_2 secondForwardedState,
            O.c0_2 thirdForwardedState, O.c0_2 fourthForwardedState) {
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

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                O.q_2 composer = (O.q_2) composerObject;
                // When the low two bits of changedFlags equal 2 and composer.C() returns true, the
                // body is bypassed through composer.R() and no state is read.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalColors);
                    VideoPlayback videoPlayback = (VideoPlayback) this.videoState.getValue();
                    // Each X(key) here is followed by a matching q(false) on every path. The one
                    // opened here is matched after the video block whether or not a playback
                    // exists, and the V call inside is matched before that block ends. Any early
                    // exit added in between must keep both pairs balanced.
                    composer.X(1565187455);
                    O.V_2 empty = O.m_2.a;
                    MainActivity mainActivity = this.activity;
                    if (videoPlayback != null) {
                        composer.V(640978437, videoPlayback);
                        int stable = MainActivity.$stable;
                        ChatViewModel videoViewModel = mainActivity.getViewModel();
                        composer.X(640981077);
                        boolean closeVideoChanged = composer.h(videoViewModel);
                        Object closeVideoSlot = composer.N();
                        // Every cached callback follows one rule. A slot is rebuilt only when its
                        // key check returns true or it still holds the empty marker from O.m_2.a;
                        // otherwise the stored object is reused on later passes.
                        if (closeVideoChanged || closeVideoSlot == empty) {
                            closeVideoSlot = new UiActionFunction(0, videoViewModel, ChatViewModel.class, "closeVideo", "closeVideo()V", 0, 5);
                            composer.h0(closeVideoSlot);
                        }
                        composer.q(false);
                        Function0 onCloseVideo = (Function0) closeVideoSlot;
                        composer.X(640983403);
                        // The three playback callbacks are keyed on both the activity and the
                        // playback, so switching to another playback replaces them. Close-video
                        // above depends only on the view model.
                        boolean videoActionChanged = composer.h(mainActivity) | composer.h(videoPlayback);
                        Object videoActionSlot = composer.N();
                        if (videoActionChanged || videoActionSlot == empty) {
                            videoActionSlot = new DeferredAction(mainActivity, 1, videoPlayback);
                            composer.h0(videoActionSlot);
                        }
                        Function0 videoAction = (Function0) videoActionSlot;
                        composer.q(false);
                        composer.X(640986312);
                        boolean videoEffectChanged = composer.h(mainActivity) | composer.h(videoPlayback);
                        Object videoEffectSlot = composer.N();
                        if (videoEffectChanged || videoEffectSlot == empty) {
                            videoEffectSlot = new VideoPlaybackEffect(mainActivity, videoPlayback, null);
                            composer.h0(videoEffectSlot);
                        }
                        Function2 videoEffect = (Function2) videoEffectSlot;
                        composer.q(false);
                        composer.X(640990066);
                        boolean videoCallbackChanged = composer.h(mainActivity) | composer.h(videoPlayback);
                        Object videoCallbackSlot = composer.N();
                        if (videoCallbackChanged || videoCallbackSlot == empty) {
                            videoCallbackSlot = new VideoCallbackLambda(mainActivity, videoPlayback, null, 1);
                            composer.h0(videoCallbackSlot);
                        }
                        Function1 videoCallback = (Function1) videoCallbackSlot;
                        composer.q(false);
                        CallScreenKt.videoPlayer(videoPlayback, onCloseVideo, videoAction, videoEffect, videoCallback, composer, 0);
                        composer.q(false);
                    }
                    composer.q(false);
                    composer.X(1565205773);
                    O.c0_2 callInfoState = this.callInfoState;
                    boolean callActive = ((Session2) callInfoState.getValue()).isActive();
                    O.c0_2 sessionState = this.sessionState;
                    O.Z0_2 deviceState = this.deviceState;
                    if (callActive) {
                        // Look up the agent taking part in the current call.
                        Iterator iterator = ((ChatUiState) sessionState.getValue()).agents.iterator();
                        // candidate ends as null when no agent matches, and the fallbacks below
                        // rely on that.
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!I2.v_2.Y(((AgentSummary) candidate).id, ((Session2) callInfoState.getValue()).agentId));
                        AgentSummary agentSummary = (AgentSummary) candidate;
                        Session2 session2 = (Session2) callInfoState.getValue();
                        String agentName;
                        // Without a matching agent, or with a null name, the raw agentId is shown
                        // as the name.
                        if (agentSummary == null || (agentName = agentSummary.name) == null) {
                            agentName = ((Session2) callInfoState.getValue()).agentId;
                        }
                        List avatars;
                        if (agentSummary != null) {
                            avatars = agentSummary.avatarData();
                        } else {
                            avatars = null;
                        }
                        // Avatars fall back to n2.w_2.d when no agent matched or it returned null.
                        // avatarColor stays null without an agent.
                        if (avatars == null) {
                            avatars = n2.w_2.d;
                        }
                        String avatarColor = agentSummary != null ? agentSummary.resolveAvatarColor() : null;
                        int stable = MainActivity.$stable;
                        ChatViewModel muteViewModel = mainActivity.getViewModel();
                        composer.X(1565221210);
                        boolean muteChanged = composer.h(muteViewModel);
                        Object muteSlot = composer.N();
                        if (muteChanged || muteSlot == empty) {
                            muteSlot = new CallActionReference(0, muteViewModel, ChatViewModel.class, "toggleCallMute", "toggleCallMute()V", 0, 4);
                            composer.h0(muteSlot);
                        }
                        composer.q(false);
                        Function0 onToggleMute = (Function0) muteSlot;
                        ChatViewModel hangupViewModel = mainActivity.getViewModel();
                        composer.X(1565223318);
                        boolean hangupChanged = composer.h(hangupViewModel);
                        Object hangupSlot = composer.N();
                        if (hangupChanged || hangupSlot == empty) {
                            hangupSlot = new CallActionReference(0, hangupViewModel, ChatViewModel.class, "hangupCall", "hangupCall()V", 0, 5);
                            composer.h0(hangupSlot);
                        }
                        composer.q(false);
                        Function0 onHangup = (Function0) hangupSlot;
                        VoiceConfig voiceConfig = (VoiceConfig) deviceState.getValue();
                        ChatViewModel voiceViewModel = mainActivity.getViewModel();
                        composer.X(1565227223);
                        boolean selectVoiceChanged = composer.h(voiceViewModel);
                        Object selectVoiceSlot = composer.N();
                        if (selectVoiceChanged || selectVoiceSlot == empty) {
                            selectVoiceSlot = new ChatActionHandler(1, voiceViewModel, ChatViewModel.class, "selectVoice", "selectVoice(Ljava/lang/String;)V", 0, 17);
                            composer.h0(selectVoiceSlot);
                        }
                        composer.q(false);
                        Function1 onSelectVoice = (Function1) selectVoiceSlot;
                        composer.X(1565229439);
                        boolean callActionChanged = composer.h(mainActivity);
                        Object callActionSlot = composer.N();
                        if (callActionChanged || callActionSlot == empty) {
                            callActionSlot = new ChatActions(mainActivity, 3);
                            composer.h0(callActionSlot);
                        }
                        Function1 callAction = (Function1) callActionSlot;
                        composer.q(false);
                        CallScreenKt.CallControls(session2, agentName, avatars, avatarColor, onToggleMute, onHangup, voiceConfig, onSelectVoice, callAction, composer, 0);
                    }
                    composer.q(false);
                    VoiceConfig pickerConfig = (VoiceConfig) deviceState.getValue();
                    // A config with no voices counts as missing, so the picker never opens with an
                    // empty list.
                    if (pickerConfig == null || !pickerConfig.hasVoices()) {
                        pickerConfig = null;
                    }
                    composer.X(1565238209);
                    O.c0_2 bannerVisible = this.bannerVisible;
                    // The picker shows only while the banner flag is set, voices exist and no call
                    // is active.
                    if ((Boolean) bannerVisible.getValue() && pickerConfig != null && !((Session2) callInfoState.getValue()).isActive()) {
                        Map voiceMap = (Map) this.mapState.getValue();
                        int stable = MainActivity.$stable;
                        ChatViewModel pickerViewModel = mainActivity.getViewModel();
                        String agentId = ((ChatUiState) sessionState.getValue()).currentAgentId;
                        String selectedVoice = pickerViewModel.controller.selectedVoiceFor(agentId);
                        composer.X(1565250807);
                        boolean voicePickedChanged = composer.h(mainActivity);
                        Object voicePickedSlot = composer.N();
                        if (voicePickedChanged || voicePickedSlot == empty) {
                            voicePickedSlot = new ComputerTabHandler(mainActivity, bannerVisible, 0);
                            composer.h0(voicePickedSlot);
                        }
                        Function1 onVoicePicked = (Function1) voicePickedSlot;
                        composer.q(false);
                        composer.X(1565253855);
                        boolean previewChanged = composer.h(mainActivity);
                        Object previewSlot = composer.N();
                        if (previewChanged || previewSlot == empty) {
                            previewSlot = new ChatActions(mainActivity, 4);
                            composer.h0(previewSlot);
                        }
                        Function1 onPreviewVoice = (Function1) previewSlot;
                        // The dismiss callback has no keys, so it is created once and kept for the
                        // life of this slot.
                        Object dismissSlot = ComposerSlots.nextGroupValue(1565256156, composer, false);
                        if (dismissSlot == empty) {
                            dismissSlot = new StateResetAction(bannerVisible, 0);
                            composer.h0(dismissSlot);
                        }
                        Function0 onDismiss = (Function0) dismissSlot;
                        composer.q(false);
                        CallScreenKt.VoicePickerDialog((List) pickerConfig.voices, selectedVoice, pickerConfig.voicePreview, onVoicePicked, onPreviewVoice, onDismiss, composer, 196608);
                    } else if ((Boolean) bannerVisible.getValue() && (pickerConfig == null || ((Session2) callInfoState.getValue()).isActive())) {
                        bannerVisible.setValue(Boolean.FALSE);
                    }
                    composer.q(false);
                    O.c0_2 titleState = this.titleState;
                    String title = (String) titleState.getValue();
                    composer.X(1565265594);
                    // The title effect is rebuilt when titleState or the activity changes. The
                    // current title string is passed with it to O.d_2.g.
                    boolean titleEffectChanged = composer.f(titleState) | composer.h(mainActivity);
                    Object titleEffectSlot = composer.N();
                    if (titleEffectChanged || titleEffectSlot == empty) {
                        titleEffectSlot = new ToastErrorEffect(titleState, mainActivity, null);
                        composer.h0(titleEffectSlot);
                    }
                    Function2 titleEffect = (Function2) titleEffectSlot;
                    composer.q(false);
                    O.d_2.g(composer, title, titleEffect);
                    CallPhase phase = ((Session2) callInfoState.getValue()).phase;
                    String callId = ((Session2) callInfoState.getValue()).callId;
                    composer.X(1565277455);
                    // Rebuilt when callInfoState or the activity changes. The phase and callId
                    // read just above are handed over with it.
                    boolean endedChanged = composer.f(callInfoState) | composer.h(mainActivity);
                    Object endedSlot = composer.N();
                    if (endedChanged || endedSlot == empty) {
                        endedSlot = new EndedStateEffect(callInfoState, mainActivity, null);
                        composer.h0(endedSlot);
                    }
                    Function2 endedEffect = (Function2) endedSlot;
                    composer.q(false);
                    O.d_2.i(phase, callId, endedEffect, composer);
                    composer.X(1565290700);
                    O.Z0_2 computerState = this.computerState;
                    if (((ComputerUi) computerState.getValue()).open) {
                        ComputerUi computerUi = (ComputerUi) computerState.getValue();
                        AgentSummary currentAgent = ((ChatUiState) sessionState.getValue()).currentAgent();
                        String assistantName;
                        if (currentAgent == null || (assistantName = currentAgent.name) == null) {
                            // Fallback label when there is no current agent or its name is null.
                            assistantName = "助手";
                        }
                        int stable = MainActivity.$stable;
                        ChatViewModel computerViewModel = mainActivity.getViewModel();
                        composer.X(1565295673);
                        boolean closeComputerChanged = composer.h(computerViewModel);
                        Object closeComputerSlot = composer.N();
                        if (closeComputerChanged || closeComputerSlot == empty) {
                            closeComputerSlot = new UiActionFunction(0, computerViewModel, ChatViewModel.class, "closeComputer", "closeComputer()V", 0, 6);
                            composer.h0(closeComputerSlot);
                        }
                        composer.q(false);
                        AgentScreens.computerDialog(computerUi, assistantName, (Function0) closeComputerSlot, composer, 0);
                    }
                    // Created once with FALSE and kept across passes. Unlike the user-scoped flag
                    // below it has no key, so a change of user does not reset it.
                    Object rememberedSlot = ComposerSlots.nextGroupValue(1565299683, composer, false);
                    O.V_2 policy = O.V_2.i;
                    if (rememberedSlot == empty) {
                        rememberedSlot = O.d_2.R(Boolean.FALSE, policy);
                        composer.h0(rememberedSlot);
                    }
                    O.c0_2 rememberedFlag = (O.c0_2) rememberedSlot;
                    composer.q(false);
                    UserProfile user = ((ChatUiState) sessionState.getValue()).user;
                    String userId = user != null ? user.id : null;
                    composer.X(1565302194);
                    // Recreated whenever the signed-in user changes.
                    boolean userChanged = composer.f(userId);
                    Object userFlagSlot = composer.N();
                    if (userChanged || userFlagSlot == empty) {
                        userFlagSlot = O.d_2.R(Boolean.FALSE, policy);
                        composer.h0(userFlagSlot);
                    }
                    O.c0_2 userScopedFlag = (O.c0_2) userFlagSlot;
                    composer.q(false);
                    String syncKey = ((ChatUiState) sessionState.getValue()).syncKey;
                    composer.X(1565308110);
                    // Rebuilt when sessionState or the activity changes. syncKey is passed with it
                    // to O.d_2.g.
                    boolean syncChanged = composer.f(sessionState) | composer.h(mainActivity);
                    Object syncSlot = composer.N();
                    if (syncChanged || syncSlot == empty) {
                        syncSlot = new ChatSyncEffect(sessionState, mainActivity, null);
                        composer.h0(syncSlot);
                    }
                    Function2 syncEffect = (Function2) syncSlot;
                    composer.q(false);
                    O.d_2.g(composer, syncKey, syncEffect);
                    String errorMessage = ((ChatUiState) sessionState.getValue()).errorMessage;
                    composer.X(1565319989);
                    // Keying on userScopedFlag as well means a user change, which replaces that
                    // flag, also rebuilds the error effect so it holds the new flag.
                    boolean errorChanged = composer.f(sessionState) | composer.f(userScopedFlag) | composer.h(mainActivity);
                    Object errorSlot = composer.N();
                    if (errorChanged || errorSlot == empty) {
                        errorSlot = new ErrorToastCoroutine(sessionState, userScopedFlag, mainActivity, null);
                        composer.h0(errorSlot);
                    }
                    Function2 errorEffect = (Function2) errorSlot;
                    composer.q(false);
                    O.d_2.g(composer, errorMessage, errorEffect);
                    // The background color comes from the palette read from
                    // ThemeDefaults.LocalColors at the start of this pass.
                    a0.q_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, palette.bg,
                            h0.p_2.a);
                    // MainContent2 receives the same rememberedFlag and userScopedFlag objects
                    // created above, so it and the error effect share one object for each flag.
                    u.e_2.a(background, null, false,
                            W.f_2.b(-2003088867, new MainContent2(this.activity, this.themeState, this.videoState,
                                    this.computerState, userScopedFlag, sessionState, this.firstForwardedState,
                                    this.secondForwardedState, this.deviceState, this.bannerVisible,
                                    this.thirdForwardedState, rememberedFlag, this.fourthForwardedState), composer),
                            composer, 3072);
                }
                return unit;
            }
            default: {
                O.q_2 composer = (O.q_2) composerObject;
                // Same bypass test as in mode 0.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    O.c0_2 titleState = this.titleState;
                    // In this mode titleState holds a ContentStyle. Its themeMode and scale drive
                    // ThemedContent for the whole inner tree.
                    ThemeMode themeMode = ((ContentStyle) titleState.getValue()).themeMode;
                    float scale = ((ContentStyle) titleState.getValue()).scale;
                    ThemeDefaults.ThemedContent(themeMode, scale,
                            W.f_2.b(1355816775, new CallScreenContent(this.activity, this.callInfoState,
                                    this.sessionState, this.videoState, this.deviceState, this.bannerVisible,
                                    this.mapState, this.computerState, this.themeState, titleState,
                                    this.firstForwardedState, this.secondForwardedState, this.thirdForwardedState,
                                    this.fourthForwardedState), composer),
                            composer, 384);
                }
                return unit;
            }
        }
    }
}
