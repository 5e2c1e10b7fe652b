package app.chat;

import app.accessibility.NoArgMethodRef;
import app.accessibility.OneArgMethodRef;
import app.accessibility.TwoArgMethodRef;
import app.coroutine.ThreeArgMethodRef;
import app.model.AgentSummary;
import app.model.GroupHumanMember;
import app.ui2.ActionDispatcher;
import app.ui2.CallScreenKt;
import app.ui2.TextButtonContent;
import app.ui3.EdaPalette;

import com.zallanor.edaclaw.android.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One class serves three bodies chosen by variant. Variant 0 draws the settings screen; the other
 * variants draw a confirm button for an agent or a group member. The fields hold different kinds
 * of values per variant, so their names fit only some of the cases.
 */
public final class SettingsComposable implements Function2 {
    /**
     * Value 0 runs the settings body and 1 runs the agent confirm button. Any other value falls
     * into the default branch, which draws the group kick button.
     */
    public final int variant;
    /**
     * Holds a MainActivity in variant 0 and a Function1 callback in the other variants. Each branch
     * casts it to the type it expects.
     */
    public final Object activity;
    /**
     * Holds the UpdateState holder in variant 0, an AgentSummary in variant 1, and a
     * GroupHumanMember in the default branch.
     */
    public final Object userState;
    /**
     * Holds the UpdateSettings holder in variant 0 and an EdaPalette in the other variants.
     */
    public final Object panelState;
    public final MutableState primaryState;
    public final MutableState settingsState;

    /**
     * Constructor for the button variants. Passing i = 0 would route to the settings body, whose
     * casts expect a MainActivity and state holders rather than a callback and a palette.
     */
    public SettingsComposable(MutableState mutableState, Function1 function1, Object obj, MutableState mutableState2, EdaPalette edaPalette, int i) {
        this.variant = i;
        this.primaryState = mutableState;
        this.activity = function1;
        this.userState = obj;
        this.settingsState = mutableState2;
        this.panelState = edaPalette;
    }

    /**
     * Settings constructor, with variant fixed to 0. The holders are not stored under matching
     * names: uiState goes to settingsState, updateState to userState and updateSettings to
     * panelState. h reads them back with the same mapping, so a change here must be mirrored
     * there.
     */
    public SettingsComposable(MainActivity mainActivity, MutableState appState, MutableState uiState, MutableState updateState, MutableState updateSettings) {
        this.variant = 0;
        this.activity = mainActivity;
        this.primaryState = appState;
        this.settingsState = uiState;
        this.userState = updateState;
        this.panelState = updateSettings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        O.q_2 composer;
        Unit unit = Unit.INSTANCE;
        Object panelValue = this.panelState;
        Object userValue = this.userState;
        Object activityValue = this.activity;
        switch (this.variant) {
            case 0:
                O.q_2 settingsComposer = (O.q_2) composerArg;
                // Example: changedArg 6 gives 6 & 3 = 2, which can skip the body. Changedarg 7
                // gives 3, which always runs the body.
                if ((((Number) changedArg).intValue() & 3) == 2 && settingsComposer.C()) {
                    settingsComposer.R();
                } else {
                    // These four values are read again on every pass that runs the body. They feed
                    // the first four parameters of SettingsContent, in this order.
                    AppState appState = (AppState) this.primaryState.getValue();
                    ChatUiState uiState = (ChatUiState) this.settingsState.getValue();
                    UpdateState updateState = (UpdateState) ((MutableState) userValue).getValue();
                    UpdateSettings updateSettings = (UpdateSettings) ((MutableState) panelValue).getValue();
                    int stateInit = MainActivity.STATE_INIT;
                    MainActivity mainActivity = (MainActivity) activityValue;
                    // Each callback is a bound method reference remembered across recompositions.
                    ChatViewModel autoCheckModel = mainActivity.getViewModel();
                    // Every block below has the same shape: X(key), a check, a rebuild only when
                    // needed, then q(false). The keys are all distinct. A new callback should
                    // follow this shape with its own key.
                    settingsComposer.X(1297471581);
                    UpdateChecker autoCheckSyncer = autoCheckModel.syncer;
                    // This reference is keyed on the syncer, not the view model. It is rebuilt
                    // only when a different UpdateChecker instance shows up.
                    boolean autoCheckChanged = settingsComposer.h(autoCheckSyncer);
                    Object autoCheckRef = settingsComposer.N();
                    // When N() returns this marker, the slot is treated as holding nothing yet. So
                    // the first pass always builds every reference.
                    O.V_2 empty = O.m_2.a;
                    if (autoCheckChanged || autoCheckRef == empty) {
                        // The first argument is the parameter count and must agree with the
                        // descriptor. "(Z)V" means one boolean and a void return, so this is a
                        // one-argument reference.
                        autoCheckRef = new OneArgMethodRef(1, autoCheckSyncer, UpdateChecker.class, "setAutoCheck", "setAutoCheck(Z)V", 0, 9);
                        settingsComposer.h0(autoCheckRef);
                    }
                    FunctionReferenceImpl autoCheckFn = (FunctionReferenceImpl) autoCheckRef;
                    settingsComposer.q(false);
                    ChatViewModel closePageModel = mainActivity.getViewModel();
                    settingsComposer.X(1297473938);
                    boolean closePageChanged = settingsComposer.h(closePageModel);
                    Object closePageRef = settingsComposer.N();
                    if (closePageChanged || closePageRef == empty) {
                        // A no-argument reference, so arity 0 and "()V". The same holds for every
                        // NoArgMethodRef below.
                        closePageRef = new NoArgMethodRef(0, closePageModel, ChatViewModel.class, "closePage", "closePage()V", 0, 20);
                        settingsComposer.h0(closePageRef);
                    }
                    FunctionReferenceImpl closePageFn = (FunctionReferenceImpl) closePageRef;
                    settingsComposer.q(false);
                    ChatViewModel logoutModel = mainActivity.getViewModel();
                    settingsComposer.X(1297476015);
                    boolean logoutChanged = settingsComposer.h(logoutModel);
                    Object logoutRef = settingsComposer.N();
                    if (logoutChanged || logoutRef == empty) {
                        logoutRef = new NoArgMethodRef(0, logoutModel, ChatViewModel.class, "logout", "logout()V", 0, 24);
                        settingsComposer.h0(logoutRef);
                    }
                    FunctionReferenceImpl logoutFn = (FunctionReferenceImpl) logoutRef;
                    settingsComposer.q(false);
                    ChatViewModel notifyModel = mainActivity.getViewModel();
                    settingsComposer.X(1297478197);
                    boolean notifyChanged = settingsComposer.h(notifyModel);
                    Object notifyRef = settingsComposer.N();
                    if (notifyChanged || notifyRef == empty) {
                        notifyRef = new NoArgMethodRef(0, notifyModel, ChatViewModel.class, "toggleNotify", "toggleNotify()V", 0, 25);
                        settingsComposer.h0(notifyRef);
                    }
                    FunctionReferenceImpl notifyFn = (FunctionReferenceImpl) notifyRef;
                    settingsComposer.q(false);
                    ChatViewModel wifiOnlyModel = mainActivity.getViewModel();
                    settingsComposer.X(1297480631);
                    boolean wifiOnlyChanged = settingsComposer.h(wifiOnlyModel);
                    Object wifiOnlyRef = settingsComposer.N();
                    if (wifiOnlyChanged || wifiOnlyRef == empty) {
                        wifiOnlyRef = new NoArgMethodRef(0, wifiOnlyModel, ChatViewModel.class, "toggleWifiOnly", "toggleWifiOnly()V", 0, 26);
                        settingsComposer.h0(wifiOnlyRef);
                    }
                    FunctionReferenceImpl wifiOnlyFn = (FunctionReferenceImpl) wifiOnlyRef;
                    settingsComposer.q(false);
                    ChatViewModel appearanceModel = mainActivity.getViewModel();
                    settingsComposer.X(1297482998);
                    boolean appearanceChanged = settingsComposer.h(appearanceModel);
                    Object appearanceRef = settingsComposer.N();
                    if (appearanceChanged || appearanceRef == empty) {
                        // The descriptor names the Appearance class by its full path. Renaming or
                        // moving that class means updating this string as well.
                        appearanceRef = new OneArgMethodRef(1, appearanceModel, ChatViewModel.class, "setAppearance", "setAppearance(Lcom/zallanor/edaclaw/android/ui/theme/Appearance;)V", 0, 12);
                        settingsComposer.h0(appearanceRef);
                    }
                    FunctionReferenceImpl appearanceFn = (FunctionReferenceImpl) appearanceRef;
                    settingsComposer.q(false);
                    ChatViewModel fontScaleModel = mainActivity.getViewModel();
                    settingsComposer.X(1297485301);
                    boolean fontScaleChanged = settingsComposer.h(fontScaleModel);
                    Object fontScaleRef = settingsComposer.N();
                    if (fontScaleChanged || fontScaleRef == empty) {
                        // "(F)V" means a single float argument. Changing setFontScale to another
                        // number type requires changing this descriptor too.
                        fontScaleRef = new OneArgMethodRef(1, fontScaleModel, ChatViewModel.class, "setFontScale", "setFontScale(F)V", 0, 13);
                        settingsComposer.h0(fontScaleRef);
                    }
                    FunctionReferenceImpl fontScaleFn = (FunctionReferenceImpl) fontScaleRef;
                    settingsComposer.q(false);
                    ChatViewModel openOrCheckModel = mainActivity.getViewModel();
                    settingsComposer.X(1297487644);
                    // Keyed on the syncer, like the auto-check reference, because openOrCheck is
                    // bound to the UpdateChecker rather than the view model.
                    UpdateChecker openOrCheckSyncer = openOrCheckModel.syncer;
                    boolean openOrCheckChanged = settingsComposer.h(openOrCheckSyncer);
                    Object openOrCheckRef = settingsComposer.N();
                    if (openOrCheckChanged || openOrCheckRef == empty) {
                        openOrCheckRef = new NoArgMethodRef(0, openOrCheckSyncer, UpdateChecker.class, "openOrCheck", "openOrCheck()V", 0, 27);
                        settingsComposer.h0(openOrCheckRef);
                    }
                    FunctionReferenceImpl openOrCheckFn = (FunctionReferenceImpl) openOrCheckRef;
                    settingsComposer.q(false);
                    ChatViewModel agentManagementModel = mainActivity.getViewModel();
                    settingsComposer.X(1297490236);
                    boolean agentManagementChanged = settingsComposer.h(agentManagementModel);
                    Object agentManagementRef = settingsComposer.N();
                    if (agentManagementChanged || agentManagementRef == empty) {
                        agentManagementRef = new NoArgMethodRef(0, agentManagementModel, ChatViewModel.class, "openAgentManagement", "openAgentManagement()V", 0, 28);
                        settingsComposer.h0(agentManagementRef);
                    }
                    FunctionReferenceImpl agentManagementFn = (FunctionReferenceImpl) agentManagementRef;
                    settingsComposer.q(false);
                    ChatViewModel capabilityMarketModel = mainActivity.getViewModel();
                    settingsComposer.X(1297492765);
                    boolean capabilityMarketChanged = settingsComposer.h(capabilityMarketModel);
                    Object capabilityMarketRef = settingsComposer.N();
                    if (capabilityMarketChanged || capabilityMarketRef == empty) {
                        capabilityMarketRef = new NoArgMethodRef(0, capabilityMarketModel, ChatViewModel.class, "openCapabilityMarket", "openCapabilityMarket()V", 0, 14);
                        settingsComposer.h0(capabilityMarketRef);
                    }
                    FunctionReferenceImpl capabilityMarketFn = (FunctionReferenceImpl) capabilityMarketRef;
                    settingsComposer.q(false);
                    ChatViewModel hapticsModel = mainActivity.getViewModel();
                    settingsComposer.X(1297503830);
                    boolean hapticsChanged = settingsComposer.h(hapticsModel);
                    Object hapticsRef = settingsComposer.N();
                    if (hapticsChanged || hapticsRef == empty) {
                        hapticsRef = new NoArgMethodRef(0, hapticsModel, ChatViewModel.class, "toggleHaptics", "toggleHaptics()V", 0, 15);
                        settingsComposer.h0(hapticsRef);
                    }
                    FunctionReferenceImpl hapticsFn = (FunctionReferenceImpl) hapticsRef;
                    settingsComposer.q(false);
                    ChatViewModel refreshAgentsModel = mainActivity.getViewModel();
                    settingsComposer.X(1297506305);
                    // The controller-bound references here and below are keyed on
                    // model.controller. A new controller instance rebuilds them even when the view
                    // model is unchanged.
                    ChatController refreshAgentsController = refreshAgentsModel.controller;
                    boolean refreshAgentsChanged = settingsComposer.h(refreshAgentsController);
                    Object refreshAgentsRef = settingsComposer.N();
                    if (refreshAgentsChanged || refreshAgentsRef == empty) {
                        refreshAgentsRef = new NoArgMethodRef(0, refreshAgentsController, ChatController.class, "refreshAgents", "refreshAgents()V", 0, 16);
                        settingsComposer.h0(refreshAgentsRef);
                    }
                    FunctionReferenceImpl refreshAgentsFn = (FunctionReferenceImpl) refreshAgentsRef;
                    settingsComposer.q(false);
                    ChatViewModel markIncidentsModel = mainActivity.getViewModel();
                    settingsComposer.X(1297509221);
                    ChatController markIncidentsController = markIncidentsModel.controller;
                    boolean markIncidentsChanged = settingsComposer.h(markIncidentsController);
                    Object markIncidentsRef = settingsComposer.N();
                    if (markIncidentsChanged || markIncidentsRef == empty) {
                        // "(Ljava/util/Collection;)V" means a single Collection argument.
                        markIncidentsRef = new OneArgMethodRef(1, markIncidentsController, ChatController.class, "markIncidentsRead", "markIncidentsRead(Ljava/util/Collection;)V", 0, 10);
                        settingsComposer.h0(markIncidentsRef);
                    }
                    FunctionReferenceImpl markIncidentsFn = (FunctionReferenceImpl) markIncidentsRef;
                    settingsComposer.q(false);
                    ChatViewModel clearExchangesModel = mainActivity.getViewModel();
                    settingsComposer.X(1297512162);
                    ChatController clearExchangesController = clearExchangesModel.controller;
                    boolean clearExchangesChanged = settingsComposer.h(clearExchangesController);
                    Object clearExchangesRef = settingsComposer.N();
                    if (clearExchangesChanged || clearExchangesRef == empty) {
                        clearExchangesRef = new NoArgMethodRef(0, clearExchangesController, ChatController.class, "clearExchanges", "clearExchanges()V", 0, 17);
                        settingsComposer.h0(clearExchangesRef);
                    }
                    FunctionReferenceImpl clearExchangesFn = (FunctionReferenceImpl) clearExchangesRef;
                    settingsComposer.q(false);
                    ChatViewModel openExchangeModel = mainActivity.getViewModel();
                    settingsComposer.X(1297514944);
                    boolean openExchangeChanged = settingsComposer.h(openExchangeModel);
                    Object openExchangeRef = settingsComposer.N();
                    if (openExchangeChanged || openExchangeRef == empty) {
                        // Two String arguments, so arity 2. The call site casts this reference to
                        // Function2.
                        openExchangeRef = new TwoArgMethodRef(2, openExchangeModel, ChatViewModel.class, "openExchangeFromRecords", "openExchangeFromRecords(Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                        settingsComposer.h0(openExchangeRef);
                    }
                    FunctionReferenceImpl openExchangeFn = (FunctionReferenceImpl) openExchangeRef;
                    settingsComposer.q(false);
                    ChatViewModel deleteAccountModel = mainActivity.getViewModel();
                    settingsComposer.X(1297517686);
                    boolean deleteAccountChanged = settingsComposer.h(deleteAccountModel);
                    Object deleteAccountRef = settingsComposer.N();
                    if (deleteAccountChanged || deleteAccountRef == empty) {
                        deleteAccountRef = new OneArgMethodRef(1, deleteAccountModel, ChatViewModel.class, "deleteAccount", "deleteAccount(Ljava/lang/String;)V", 0, 11);
                        settingsComposer.h0(deleteAccountRef);
                    }
                    FunctionReferenceImpl deleteAccountFn = (FunctionReferenceImpl) deleteAccountRef;
                    settingsComposer.q(false);
                    ChatViewModel clearDeleteErrorModel = mainActivity.getViewModel();
                    settingsComposer.X(1297520448);
                    boolean clearDeleteErrorChanged = settingsComposer.h(clearDeleteErrorModel);
                    Object clearDeleteErrorRef = settingsComposer.N();
                    if (clearDeleteErrorChanged || clearDeleteErrorRef == empty) {
                        clearDeleteErrorRef = new NoArgMethodRef(0, clearDeleteErrorModel, ChatViewModel.class, "clearDeleteAccountError", "clearDeleteAccountError()V", 0, 18);
                        settingsComposer.h0(clearDeleteErrorRef);
                    }
                    FunctionReferenceImpl clearDeleteErrorFn = (FunctionReferenceImpl) clearDeleteErrorRef;
                    settingsComposer.q(false);
                    ChatViewModel changePasswordModel = mainActivity.getViewModel();
                    settingsComposer.X(1297523223);
                    boolean changePasswordChanged = settingsComposer.h(changePasswordModel);
                    Object changePasswordRef = settingsComposer.N();
                    if (changePasswordChanged || changePasswordRef == empty) {
                        changePasswordRef = new TwoArgMethodRef(2, changePasswordModel, ChatViewModel.class, "changePassword", "changePassword(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                        settingsComposer.h0(changePasswordRef);
                    }
                    FunctionReferenceImpl changePasswordFn = (FunctionReferenceImpl) changePasswordRef;
                    settingsComposer.q(false);
                    ChatViewModel clearChangePasswordModel = mainActivity.getViewModel();
                    settingsComposer.X(1297525884);
                    boolean clearChangePasswordChanged = settingsComposer.h(clearChangePasswordModel);
                    Object clearChangePasswordRef = settingsComposer.N();
                    if (clearChangePasswordChanged || clearChangePasswordRef == empty) {
                        clearChangePasswordRef = new NoArgMethodRef(0, clearChangePasswordModel, ChatViewModel.class, "clearChangePassword", "clearChangePassword()V", 0, 19);
                        settingsComposer.h0(clearChangePasswordRef);
                    }
                    FunctionReferenceImpl clearChangePasswordFn = (FunctionReferenceImpl) clearChangePasswordRef;
                    settingsComposer.q(false);
                    ChatViewModel refreshDevicesModel = mainActivity.getViewModel();
                    settingsComposer.X(1297528546);
                    ChatController refreshDevicesController = refreshDevicesModel.controller;
                    boolean refreshDevicesChanged = settingsComposer.h(refreshDevicesController);
                    Object refreshDevicesRef = settingsComposer.N();
                    if (refreshDevicesChanged || refreshDevicesRef == empty) {
                        refreshDevicesRef = new NoArgMethodRef(0, refreshDevicesController, ChatController.class, "refreshDevices", "refreshDevices()V", 0, 21);
                        settingsComposer.h0(refreshDevicesRef);
                    }
                    FunctionReferenceImpl refreshDevicesFn = (FunctionReferenceImpl) refreshDevicesRef;
                    settingsComposer.q(false);
                    ChatViewModel deviceShareModel = mainActivity.getViewModel();
                    settingsComposer.X(1297531298);
                    ChatController deviceShareController = deviceShareModel.controller;
                    boolean deviceShareChanged = settingsComposer.h(deviceShareController);
                    Object deviceShareRef = settingsComposer.N();
                    if (deviceShareChanged || deviceShareRef == empty) {
                        // Three arguments: two Strings and a boolean, so arity 3. The call site
                        // casts this reference to Function3.
                        deviceShareRef = new ThreeArgMethodRef(3, deviceShareController, ChatController.class, "setDeviceShare", "setDeviceShare(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 2);
                        settingsComposer.h0(deviceShareRef);
                    }
                    FunctionReferenceImpl deviceShareFn = (FunctionReferenceImpl) deviceShareRef;
                    settingsComposer.q(false);
                    ChatViewModel clearDeviceShareErrorModel = mainActivity.getViewModel();
                    settingsComposer.X(1297534377);
                    ChatController clearDeviceShareErrorController = clearDeviceShareErrorModel.controller;
                    boolean clearDeviceShareErrorChanged = settingsComposer.h(clearDeviceShareErrorController);
                    Object clearDeviceShareErrorRef = settingsComposer.N();
                    if (clearDeviceShareErrorChanged || clearDeviceShareErrorRef == empty) {
                        clearDeviceShareErrorRef = new NoArgMethodRef(0, clearDeviceShareErrorController, ChatController.class, "clearDeviceShareError", "clearDeviceShareError()V", 0, 22);
                        settingsComposer.h0(clearDeviceShareErrorRef);
                    }
                    FunctionReferenceImpl clearDeviceShareErrorFn = (FunctionReferenceImpl) clearDeviceShareErrorRef;
                    settingsComposer.q(false);
                    ChatViewModel reconnectModel = mainActivity.getViewModel();
                    settingsComposer.X(1297537266);
                    boolean reconnectChanged = settingsComposer.h(reconnectModel);
                    Object reconnectRef = settingsComposer.N();
                    if (reconnectChanged || reconnectRef == empty) {
                        reconnectRef = new NoArgMethodRef(0, reconnectModel, ChatViewModel.class, "reconnect", "reconnect()V", 0, 23);
                        settingsComposer.h0(reconnectRef);
                    }
                    FunctionReferenceImpl reconnectFn = (FunctionReferenceImpl) reconnectRef;
                    settingsComposer.q(false);
                    settingsComposer.X(1297495459);
                    // Both activity actions are keyed on the MainActivity instance. A new activity
                    // therefore rebuilds them.
                    boolean primaryActivityChanged = settingsComposer.h(mainActivity);
                    Object primaryActivityRef = settingsComposer.N();
                    if (primaryActivityChanged || primaryActivityRef == empty) {
                        // The same class with different selector values, 11 and 12, produces two
                        // separate actions.
                        primaryActivityRef = new ActivityActions2(mainActivity, 11);
                        settingsComposer.h0(primaryActivityRef);
                    }
                    Function0 primaryActivityAction = (Function0) primaryActivityRef;
                    settingsComposer.q(false);
                    settingsComposer.X(1297499321);
                    boolean secondaryActivityChanged = settingsComposer.h(mainActivity);
                    Object secondaryActivityRef = settingsComposer.N();
                    if (secondaryActivityChanged || secondaryActivityRef == empty) {
                        secondaryActivityRef = new ActivityActions2(mainActivity, 12);
                        settingsComposer.h0(secondaryActivityRef);
                    }
                    Function0 secondaryActivityAction = (Function0) secondaryActivityRef;
                    settingsComposer.q(false);
                    // The cast type follows arity. No-argument references become Function0,
                    // one-argument Function1, two-argument Function2, and three-argument Function3.
                    Function1 actionsPort = (Function1) autoCheckFn;
                    // These local names do not describe their contents. albumPort is closePage,
                    // chatPlatformPort is logout, preferencePort is toggleWifiOnly, storagePort is
                    // openCapabilityMarket, and actionsPort is setAutoCheck.
                    Function0 albumPort = (Function0) closePageFn;
                    Function0 chatPlatformPort = (Function0) logoutFn;
                    Function0 notifyAction = (Function0) notifyFn;
                    Function0 preferencePort = (Function0) wifiOnlyFn;
                    Function1 appearanceAction = (Function1) appearanceFn;
                    Function1 fontScaleAction = (Function1) fontScaleFn;
                    Function0 openOrCheckAction = (Function0) openOrCheckFn;
                    Function0 agentManagementAction = (Function0) agentManagementFn;
                    Function0 storagePort = (Function0) capabilityMarketFn;
                    // The arguments are purely positional. Swapping two callbacks of the same type
                    // still compiles but wires the wrong action to a control, so keep this order
                    // in step with the SettingsContent signature.
                    CallScreenKt.SettingsContent(appState, uiState, updateState, updateSettings, actionsPort, albumPort, chatPlatformPort, notifyAction, preferencePort, appearanceAction, fontScaleAction, openOrCheckAction, agentManagementAction, storagePort, primaryActivityAction, secondaryActivityAction, (Function0) hapticsFn, (Function0) refreshAgentsFn, null, (Function1) markIncidentsFn, (Function0) clearExchangesFn, (Function2) openExchangeFn, (Function1) deleteAccountFn, (Function0) clearDeleteErrorFn, (Function2) changePasswordFn, (Function0) clearChangePasswordFn, (Function0) refreshDevicesFn, (Function0) reconnectFn, (Function3) deviceShareFn, (Function0) clearDeviceShareErrorFn, settingsComposer, 0, 0, 0, 262144);
                }
                return unit;
            case 1:
                O.q_2 confirmComposer = (O.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && confirmComposer.C()) {
                    confirmComposer.R();
                } else {
                    confirmComposer.X(-1776739409);
                    // Non-short-circuit | makes every f/h check run on each pass. Using || would
                    // skip the later checks once an earlier one is true.
                    boolean confirmStateChanged = confirmComposer.f(this.primaryState);
                    Function1 confirmCallback = (Function1) activityValue;
                    boolean confirmCallbackChanged = confirmComposer.f(confirmCallback) | confirmStateChanged;
                    AgentSummary agentSummary = (AgentSummary) userValue;
                    boolean agentChanged = confirmCallbackChanged | confirmComposer.h(agentSummary);
                    MutableState confirmDialogState = this.settingsState;
                    boolean confirmAnyChanged = agentChanged | confirmComposer.f(confirmDialogState);
                    Object confirmClickRef = confirmComposer.N();
                    // The click handler is rebuilt when the state, callback, agent or dialog
                    // holder changes, or when nothing is stored yet.
                    if (confirmAnyChanged || confirmClickRef == O.m_2.a) {
                        // Selector 7 picks the agent confirm action. The kick branch uses 8 with a
                        // GroupHumanMember.
                        confirmClickRef = new ActionDispatcher(confirmCallback, agentSummary, this.primaryState, confirmDialogState, 7);
                        confirmComposer.h0(confirmClickRef);
                    }
                    Function0 confirmOnClick = (Function0) confirmClickRef;
                    confirmComposer.q(false);
                    // No label string is attached to the button here, unlike the kick branch. The
                    // palette is passed in through TextButtonContent with selector 3.
                    K.n0_2.i(confirmOnClick, null, false, null, null, null, null, null, W.f_2.b(-987952296, new TextButtonContent((EdaPalette) panelValue, 3), confirmComposer), confirmComposer, 805306368, 510);
                }
                return unit;
            default:
                O.q_2 kickComposer = (O.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && kickComposer.C()) {
                    kickComposer.R();
                } else {
                    // Same remember pattern as the agent branch, with a different key and a
                    // GroupHumanMember in place of the agent.
                    kickComposer.X(-1776710762);
                    boolean kickStateChanged = kickComposer.f(this.primaryState);
                    Function1 kickCallback = (Function1) activityValue;
                    boolean kickCallbackChanged = kickStateChanged | kickComposer.f(kickCallback);
                    GroupHumanMember groupHumanMember = (GroupHumanMember) userValue;
                    boolean memberChanged = kickComposer.h(groupHumanMember) | kickCallbackChanged;
                    MutableState kickDialogState = this.settingsState;
                    boolean kickAnyChanged = kickComposer.f(kickDialogState) | memberChanged;
                    Object kickClickRef = kickComposer.N();
                    if (kickAnyChanged || kickClickRef == O.m_2.a) {
                        // Both state holders are given to the dispatcher so the click can reach
                        // them. Only the selector value and the subject object differ from case 1.
                        kickClickRef = new ActionDispatcher(kickCallback, groupHumanMember, this.primaryState, kickDialogState, 8);
                        kickComposer.h0(kickClickRef);
                    }
                    Function0 kickOnClick = (Function0) kickClickRef;
                    kickComposer.q(false);
                    composer = kickComposer;
                    // The second argument attaches the "group-kick-confirm" string to the button.
                    // Anything looking the button up by that text depends on it staying unchanged.
                    K.n0_2.i(kickOnClick, androidx.compose.ui.platform.a_2.a(a0.n_2.a, "group-kick-confirm"), false, null, null, null, null, null, W.f_2.b(1330930646, new TextButtonContent((EdaPalette) panelValue, 5), composer), composer, 805306416, 508);
                    return unit;
                }
                return unit;
        }
    }
}
