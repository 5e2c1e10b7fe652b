/*
 * Renders one of three composable bodies chosen by variant, and every branch returns Unit. Variant
 * 0 reads the current app, UI and update values from MutableStates and builds a remembered
 * callback for each settings action from the ChatViewModel, its UpdateChecker, its ChatController
 * or the MainActivity. It passes them all by position to CallScreenKt.SettingsContent. Variant 1
 * and the default branch each remember an ActionDispatcher built from a Function1, a target object
 * and two MutableStates, then hand it to ButtonKt.TextButton with a TextButtonContent label. Every
 * branch first checks whether the composer lets it skip.
 */
package app.chat;

import app.accessibility.UiActionFunction;
import app.accessibility.ChatActionHandler;
import app.accessibility.ChatActionAdapter;
import app.coroutine.MultiCaseFunction;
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.material3.ButtonKt;

/**
 * The first argument of invoke must be a Composer and the second a Number of change flags; any
 * other type makes the casts in invoke throw ClassCastException.
 */
public final class SettingsComposable implements Function2 {
    /**
     * Only the MainActivity constructor fixes this at 0. The first constructor stores whatever it
     * is given: 1 selects the agent confirm button, and any other value except 0 takes the default
     * branch. Passing 0 there would make invoke cast the Function1 to MainActivity, which throws.
     */
    public final int variant;
    /**
     * Holds a MainActivity in variant 0 and a Function1 callback in the other variants. Each branch
     * casts it to the type it expects.
     */
    public final Object activity;
    /**
     * In variant 0 this is a MutableState holding UpdateState. In variant 1 it is an AgentSummary,
     * and in the default branch a GroupHumanMember; each branch casts it to that type.
     */
    public final Object userState;
    /**
     * In variant 0 this is a MutableState holding UpdateSettings. In the other variants it is the
     * EdaPalette handed to TextButtonContent for the button label.
     */
    public final Object panelState;
    /**
     * In variant 0 this holds AppState. In the other variants it is passed to ActionDispatcher and
     * is one of the keys that decide when the click handler is rebuilt.
     */
    public final MutableState primaryState;
    /**
     * In variant 0 this holds ChatUiState. In the other variants it is the dialog state given to
     * ActionDispatcher, and it is also a key for the remembered click handler.
     */
    public final MutableState settingsState;

    /**
     * Used for the confirm buttons. The parameter order differs from the field order: function1
     * goes to activity, userState stays userState, mutableState2 goes to settingsState and
     * edaPalette goes to panelState.
     */
    public SettingsComposable(MutableState mutableState, Function1 function1, Object userState, MutableState mutableState2, EdaPalette edaPalette, int variant) {
        this.variant = variant;
        this.primaryState = mutableState;
        this.activity = function1;
        this.userState = userState;
        this.settingsState = mutableState2;
        this.panelState = edaPalette;
    }

    /**
     * Every state argument stays a MutableState and is read only inside invoke, so each
     * composition sees the values current at that moment rather than at construction.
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
        Composer composer;
        Unit unit = Unit.INSTANCE;
        Object panelValue = this.panelState;
        Object userValue = this.userState;
        Object activityValue = this.activity;
        switch (this.variant) {
            case 0:
                Composer settingsComposer = (Composer) composerArg;
                // When the low two bits of the change flags equal 2 and the composer reports
                // getSkipping(), skipToGroupEnd() skips the whole body and nothing is read or
                // built. Example: flags 6 give 6 & 3 = 2, so a skipping composer skips; flags 1
                // give 1 & 3 = 1, so the body runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && settingsComposer.getSkipping()) {
                    settingsComposer.skipToGroupEnd();
                } else {
                    // Reading each MutableState with getValue() during composition subscribes this
                    // body to it, so a later write to any of the four states schedules it to run
                    // again. A state holding a different type throws ClassCastException at its
                    // cast.
                    AppState appState = (AppState) this.primaryState.getValue();
                    ChatUiState uiState = (ChatUiState) this.settingsState.getValue();
                    UpdateState updateState = (UpdateState) ((MutableState) userValue).getValue();
                    UpdateSettings updateSettings = (UpdateSettings) ((MutableState) panelValue).getValue();
                    // The activity field holds the MainActivity only in variant 0; getViewModel()
                    // is then called once per block below rather than once for the whole body.
                    MainActivity mainActivity = (MainActivity) activityValue;
                    // Each callback is a bound method reference remembered across recompositions.
                    ChatViewModel autoCheckModel = mainActivity.getViewModel();
                    // Every block below has the same shape: startReplaceGroup(key), a check, a rebuild only when
                    // needed, then endReplaceGroup(). The keys are all distinct. A new callback should
                    // follow this shape with its own key.
                    settingsComposer.startReplaceGroup(1297471581);
                    // This block is keyed on the UpdateChecker, not on the view model, so the
                    // reference is rebuilt when the model holds a different updateChecker instance
                    // even if the model itself is the same object.
                    UpdateChecker autoCheckSyncer = autoCheckModel.updateChecker;
                    // changedInstance compares by identity and writes the new instance into its
                    // slot. It runs before rememberedValue, so the key slot and the value slot are
                    // always read in the same order.
                    boolean autoCheckChanged = settingsComposer.changedInstance(autoCheckSyncer);
                    Object autoCheckRef = settingsComposer.rememberedValue();
                    // Compose's marker for a slot that was never written, as on first composition.
                    // It is fetched once and reused by every block in this variant.
                    Object empty = Composer.Companion.getEmpty();
                    // A new reference is built when the key instance changed or the slot is new;
                    // otherwise the stored one is reused, so SettingsContent receives the same
                    // object across recompositions.
                    if (autoCheckChanged || autoCheckRef == empty) {
                        // Arity 1 matches the single boolean of setAutoCheck(Z)V, which is why
                        // this reference is later cast to Function1.
                        autoCheckRef = new ChatActionHandler(1, autoCheckSyncer, UpdateChecker.class, "setAutoCheck", "setAutoCheck(Z)V", 0, 9);
                        settingsComposer.updateRememberedValue(autoCheckRef);
                    }
                    // rememberedValue returns Object; the cast holds because only this block
                    // writes this slot, and only with a FunctionReferenceImpl subtype.
                    FunctionReferenceImpl autoCheckFn = (FunctionReferenceImpl) autoCheckRef;
                    settingsComposer.endReplaceGroup();
                    // getViewModel() is called again here; if it returns another instance, only
                    // the blocks keyed on that view model rebuild, while the blocks keyed on its
                    // UpdateChecker or ChatController compare those objects instead.
                    ChatViewModel closePageModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297473938);
                    boolean closePageChanged = settingsComposer.changedInstance(closePageModel);
                    Object closePageRef = settingsComposer.rememberedValue();
                    if (closePageChanged || closePageRef == empty) {
                        // closePage() takes no arguments, so arity 0 and a later cast to
                        // Function0.
                        closePageRef = new UiActionFunction(0, closePageModel, ChatViewModel.class, "closePage", "closePage()V", 0, 20);
                        settingsComposer.updateRememberedValue(closePageRef);
                    }
                    FunctionReferenceImpl closePageFn = (FunctionReferenceImpl) closePageRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel logoutModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297476015);
                    boolean logoutChanged = settingsComposer.changedInstance(logoutModel);
                    Object logoutRef = settingsComposer.rememberedValue();
                    if (logoutChanged || logoutRef == empty) {
                        // Arity 0, like the other no-argument actions bound to the view model.
                        logoutRef = new UiActionFunction(0, logoutModel, ChatViewModel.class, "logout", "logout()V", 0, 24);
                        settingsComposer.updateRememberedValue(logoutRef);
                    }
                    FunctionReferenceImpl logoutFn = (FunctionReferenceImpl) logoutRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel notifyModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297478197);
                    boolean notifyChanged = settingsComposer.changedInstance(notifyModel);
                    Object notifyRef = settingsComposer.rememberedValue();
                    if (notifyChanged || notifyRef == empty) {
                        notifyRef = new UiActionFunction(0, notifyModel, ChatViewModel.class, "toggleNotify", "toggleNotify()V", 0, 25);
                        settingsComposer.updateRememberedValue(notifyRef);
                    }
                    FunctionReferenceImpl notifyFn = (FunctionReferenceImpl) notifyRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel wifiOnlyModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297480631);
                    boolean wifiOnlyChanged = settingsComposer.changedInstance(wifiOnlyModel);
                    Object wifiOnlyRef = settingsComposer.rememberedValue();
                    if (wifiOnlyChanged || wifiOnlyRef == empty) {
                        wifiOnlyRef = new UiActionFunction(0, wifiOnlyModel, ChatViewModel.class, "toggleWifiOnly", "toggleWifiOnly()V", 0, 26);
                        settingsComposer.updateRememberedValue(wifiOnlyRef);
                    }
                    FunctionReferenceImpl wifiOnlyFn = (FunctionReferenceImpl) wifiOnlyRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel appearanceModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297482998);
                    boolean appearanceChanged = settingsComposer.changedInstance(appearanceModel);
                    Object appearanceRef = settingsComposer.rememberedValue();
                    if (appearanceChanged || appearanceRef == empty) {
                        // Arity 1: the one parameter is an Appearance value, which SettingsContent
                        // supplies when it calls appearanceAction.
                        appearanceRef = new ChatActionHandler(1, appearanceModel, ChatViewModel.class, "setAppearance", "setAppearance(Lcom/zallanor/edaclaw/android/ui/theme/Appearance;)V", 0, 12);
                        settingsComposer.updateRememberedValue(appearanceRef);
                    }
                    FunctionReferenceImpl appearanceFn = (FunctionReferenceImpl) appearanceRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel fontScaleModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297485301);
                    boolean fontScaleChanged = settingsComposer.changedInstance(fontScaleModel);
                    Object fontScaleRef = settingsComposer.rememberedValue();
                    if (fontScaleChanged || fontScaleRef == empty) {
                        // setFontScale takes a primitive float, so through Function1 the value
                        // arrives boxed as a Float and is unboxed on the call.
                        fontScaleRef = new ChatActionHandler(1, fontScaleModel, ChatViewModel.class, "setFontScale", "setFontScale(F)V", 0, 13);
                        settingsComposer.updateRememberedValue(fontScaleRef);
                    }
                    FunctionReferenceImpl fontScaleFn = (FunctionReferenceImpl) fontScaleRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel openOrCheckModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297487644);
                    // Like the auto-check block, this one is keyed on the UpdateChecker, so both
                    // rebuild together when the model's updateChecker instance changes.
                    UpdateChecker openOrCheckSyncer = openOrCheckModel.updateChecker;
                    boolean openOrCheckChanged = settingsComposer.changedInstance(openOrCheckSyncer);
                    Object openOrCheckRef = settingsComposer.rememberedValue();
                    if (openOrCheckChanged || openOrCheckRef == empty) {
                        openOrCheckRef = new UiActionFunction(0, openOrCheckSyncer, UpdateChecker.class, "openOrCheck", "openOrCheck()V", 0, 27);
                        settingsComposer.updateRememberedValue(openOrCheckRef);
                    }
                    FunctionReferenceImpl openOrCheckFn = (FunctionReferenceImpl) openOrCheckRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel agentManagementModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297490236);
                    boolean agentManagementChanged = settingsComposer.changedInstance(agentManagementModel);
                    Object agentManagementRef = settingsComposer.rememberedValue();
                    if (agentManagementChanged || agentManagementRef == empty) {
                        agentManagementRef = new UiActionFunction(0, agentManagementModel, ChatViewModel.class, "openAgentManagement", "openAgentManagement()V", 0, 28);
                        settingsComposer.updateRememberedValue(agentManagementRef);
                    }
                    FunctionReferenceImpl agentManagementFn = (FunctionReferenceImpl) agentManagementRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel capabilityMarketModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297492765);
                    boolean capabilityMarketChanged = settingsComposer.changedInstance(capabilityMarketModel);
                    Object capabilityMarketRef = settingsComposer.rememberedValue();
                    if (capabilityMarketChanged || capabilityMarketRef == empty) {
                        // This reference reaches SettingsContent as storagePort. The local names
                        // at the call site do not follow the bound method names, so check the
                        // position in the argument list rather than the name.
                        capabilityMarketRef = new UiActionFunction(0, capabilityMarketModel, ChatViewModel.class, "openCapabilityMarket", "openCapabilityMarket()V", 0, 14);
                        settingsComposer.updateRememberedValue(capabilityMarketRef);
                    }
                    FunctionReferenceImpl capabilityMarketFn = (FunctionReferenceImpl) capabilityMarketRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel hapticsModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297503830);
                    boolean hapticsChanged = settingsComposer.changedInstance(hapticsModel);
                    Object hapticsRef = settingsComposer.rememberedValue();
                    if (hapticsChanged || hapticsRef == empty) {
                        // Arity 0; passed to SettingsContent directly in the argument list with a
                        // Function0 cast.
                        hapticsRef = new UiActionFunction(0, hapticsModel, ChatViewModel.class, "toggleHaptics", "toggleHaptics()V", 0, 15);
                        settingsComposer.updateRememberedValue(hapticsRef);
                    }
                    FunctionReferenceImpl hapticsFn = (FunctionReferenceImpl) hapticsRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel refreshAgentsModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297506305);
                    // Controller-bound blocks key on refreshAgentsModel.controller, so they
                    // rebuild when the view model's controller instance changes, independent of
                    // the view model identity.
                    ChatController refreshAgentsController = refreshAgentsModel.controller;
                    boolean refreshAgentsChanged = settingsComposer.changedInstance(refreshAgentsController);
                    Object refreshAgentsRef = settingsComposer.rememberedValue();
                    if (refreshAgentsChanged || refreshAgentsRef == empty) {
                        refreshAgentsRef = new UiActionFunction(0, refreshAgentsController, ChatController.class, "refreshAgents", "refreshAgents()V", 0, 16);
                        settingsComposer.updateRememberedValue(refreshAgentsRef);
                    }
                    FunctionReferenceImpl refreshAgentsFn = (FunctionReferenceImpl) refreshAgentsRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel markIncidentsModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297509221);
                    ChatController markIncidentsController = markIncidentsModel.controller;
                    boolean markIncidentsChanged = settingsComposer.changedInstance(markIncidentsController);
                    Object markIncidentsRef = settingsComposer.rememberedValue();
                    if (markIncidentsChanged || markIncidentsRef == empty) {
                        // markIncidentsRead takes a Collection, so arity 1 and a Function1 cast;
                        // the collection to mark comes from whoever calls the callback inside
                        // SettingsContent.
                        markIncidentsRef = new ChatActionHandler(1, markIncidentsController, ChatController.class, "markIncidentsRead", "markIncidentsRead(Ljava/util/Collection;)V", 0, 10);
                        settingsComposer.updateRememberedValue(markIncidentsRef);
                    }
                    FunctionReferenceImpl markIncidentsFn = (FunctionReferenceImpl) markIncidentsRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel clearExchangesModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297512162);
                    ChatController clearExchangesController = clearExchangesModel.controller;
                    boolean clearExchangesChanged = settingsComposer.changedInstance(clearExchangesController);
                    Object clearExchangesRef = settingsComposer.rememberedValue();
                    if (clearExchangesChanged || clearExchangesRef == empty) {
                        clearExchangesRef = new UiActionFunction(0, clearExchangesController, ChatController.class, "clearExchanges", "clearExchanges()V", 0, 17);
                        settingsComposer.updateRememberedValue(clearExchangesRef);
                    }
                    FunctionReferenceImpl clearExchangesFn = (FunctionReferenceImpl) clearExchangesRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel openExchangeModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297514944);
                    boolean openExchangeChanged = settingsComposer.changedInstance(openExchangeModel);
                    Object openExchangeRef = settingsComposer.rememberedValue();
                    if (openExchangeChanged || openExchangeRef == empty) {
                        // Two String arguments, so arity 2. The call site casts this reference to
                        // Function2.
                        openExchangeRef = new ChatActionAdapter(2, openExchangeModel, ChatViewModel.class, "openExchangeFromRecords", "openExchangeFromRecords(Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
                        settingsComposer.updateRememberedValue(openExchangeRef);
                    }
                    FunctionReferenceImpl openExchangeFn = (FunctionReferenceImpl) openExchangeRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel deleteAccountModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297517686);
                    boolean deleteAccountChanged = settingsComposer.changedInstance(deleteAccountModel);
                    Object deleteAccountRef = settingsComposer.rememberedValue();
                    if (deleteAccountChanged || deleteAccountRef == empty) {
                        // deleteAccount takes one String, so arity 1 and a Function1 cast at the
                        // call site.
                        deleteAccountRef = new ChatActionHandler(1, deleteAccountModel, ChatViewModel.class, "deleteAccount", "deleteAccount(Ljava/lang/String;)V", 0, 11);
                        settingsComposer.updateRememberedValue(deleteAccountRef);
                    }
                    FunctionReferenceImpl deleteAccountFn = (FunctionReferenceImpl) deleteAccountRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel clearDeleteErrorModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297520448);
                    boolean clearDeleteErrorChanged = settingsComposer.changedInstance(clearDeleteErrorModel);
                    Object clearDeleteErrorRef = settingsComposer.rememberedValue();
                    if (clearDeleteErrorChanged || clearDeleteErrorRef == empty) {
                        clearDeleteErrorRef = new UiActionFunction(0, clearDeleteErrorModel, ChatViewModel.class, "clearDeleteAccountError", "clearDeleteAccountError()V", 0, 18);
                        settingsComposer.updateRememberedValue(clearDeleteErrorRef);
                    }
                    FunctionReferenceImpl clearDeleteErrorFn = (FunctionReferenceImpl) clearDeleteErrorRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel changePasswordModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297523223);
                    boolean changePasswordChanged = settingsComposer.changedInstance(changePasswordModel);
                    Object changePasswordRef = settingsComposer.rememberedValue();
                    if (changePasswordChanged || changePasswordRef == empty) {
                        // Two String parameters give arity 2, so it is passed to SettingsContent
                        // as a Function2, as the records-exchange reference is.
                        changePasswordRef = new ChatActionAdapter(2, changePasswordModel, ChatViewModel.class, "changePassword", "changePassword(Ljava/lang/String;Ljava/lang/String;)V", 0, 2);
                        settingsComposer.updateRememberedValue(changePasswordRef);
                    }
                    FunctionReferenceImpl changePasswordFn = (FunctionReferenceImpl) changePasswordRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel clearChangePasswordModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297525884);
                    boolean clearChangePasswordChanged = settingsComposer.changedInstance(clearChangePasswordModel);
                    Object clearChangePasswordRef = settingsComposer.rememberedValue();
                    if (clearChangePasswordChanged || clearChangePasswordRef == empty) {
                        clearChangePasswordRef = new UiActionFunction(0, clearChangePasswordModel, ChatViewModel.class, "clearChangePassword", "clearChangePassword()V", 0, 19);
                        settingsComposer.updateRememberedValue(clearChangePasswordRef);
                    }
                    FunctionReferenceImpl clearChangePasswordFn = (FunctionReferenceImpl) clearChangePasswordRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel refreshDevicesModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297528546);
                    // Keyed on the controller, like the other device blocks that follow.
                    ChatController refreshDevicesController = refreshDevicesModel.controller;
                    boolean refreshDevicesChanged = settingsComposer.changedInstance(refreshDevicesController);
                    Object refreshDevicesRef = settingsComposer.rememberedValue();
                    if (refreshDevicesChanged || refreshDevicesRef == empty) {
                        refreshDevicesRef = new UiActionFunction(0, refreshDevicesController, ChatController.class, "refreshDevices", "refreshDevices()V", 0, 21);
                        settingsComposer.updateRememberedValue(refreshDevicesRef);
                    }
                    FunctionReferenceImpl refreshDevicesFn = (FunctionReferenceImpl) refreshDevicesRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel deviceShareModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297531298);
                    ChatController deviceShareController = deviceShareModel.controller;
                    boolean deviceShareChanged = settingsComposer.changedInstance(deviceShareController);
                    Object deviceShareRef = settingsComposer.rememberedValue();
                    if (deviceShareChanged || deviceShareRef == empty) {
                        // Three arguments: two Strings and a boolean, so arity 3. The call site
                        // casts this reference to Function3.
                        deviceShareRef = new MultiCaseFunction(3, deviceShareController, ChatController.class, "setDeviceShare", "setDeviceShare(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 2);
                        settingsComposer.updateRememberedValue(deviceShareRef);
                    }
                    FunctionReferenceImpl deviceShareFn = (FunctionReferenceImpl) deviceShareRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel clearDeviceShareErrorModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297534377);
                    ChatController clearDeviceShareErrorController = clearDeviceShareErrorModel.controller;
                    boolean clearDeviceShareErrorChanged = settingsComposer.changedInstance(clearDeviceShareErrorController);
                    Object clearDeviceShareErrorRef = settingsComposer.rememberedValue();
                    if (clearDeviceShareErrorChanged || clearDeviceShareErrorRef == empty) {
                        clearDeviceShareErrorRef = new UiActionFunction(0, clearDeviceShareErrorController, ChatController.class, "clearDeviceShareError", "clearDeviceShareError()V", 0, 22);
                        settingsComposer.updateRememberedValue(clearDeviceShareErrorRef);
                    }
                    FunctionReferenceImpl clearDeviceShareErrorFn = (FunctionReferenceImpl) clearDeviceShareErrorRef;
                    settingsComposer.endReplaceGroup();
                    ChatViewModel reconnectModel = mainActivity.getViewModel();
                    settingsComposer.startReplaceGroup(1297537266);
                    boolean reconnectChanged = settingsComposer.changedInstance(reconnectModel);
                    Object reconnectRef = settingsComposer.rememberedValue();
                    if (reconnectChanged || reconnectRef == empty) {
                        // Arity 0, bound to the view model rather than the controller, and passed
                        // near the end of the argument list as a Function0.
                        reconnectRef = new UiActionFunction(0, reconnectModel, ChatViewModel.class, "reconnect", "reconnect()V", 0, 23);
                        settingsComposer.updateRememberedValue(reconnectRef);
                    }
                    FunctionReferenceImpl reconnectFn = (FunctionReferenceImpl) reconnectRef;
                    settingsComposer.endReplaceGroup();
                    // These two groups key on the MainActivity itself rather than on the view
                    // model. They build ActivityActions2 objects that differ only in their int
                    // argument.
                    settingsComposer.startReplaceGroup(1297495459);
                    boolean primaryActivityChanged = settingsComposer.changedInstance(mainActivity);
                    Object primaryActivityRef = settingsComposer.rememberedValue();
                    if (primaryActivityChanged || primaryActivityRef == empty) {
                        // Not a method reference: the object is cast straight to Function0 below,
                        // with no FunctionReferenceImpl step.
                        primaryActivityRef = new ActivityActions2(mainActivity, 11);
                        settingsComposer.updateRememberedValue(primaryActivityRef);
                    }
                    Function0 primaryActivityAction = (Function0) primaryActivityRef;
                    settingsComposer.endReplaceGroup();
                    settingsComposer.startReplaceGroup(1297499321);
                    boolean secondaryActivityChanged = settingsComposer.changedInstance(mainActivity);
                    Object secondaryActivityRef = settingsComposer.rememberedValue();
                    if (secondaryActivityChanged || secondaryActivityRef == empty) {
                        secondaryActivityRef = new ActivityActions2(mainActivity, 12);
                        settingsComposer.updateRememberedValue(secondaryActivityRef);
                    }
                    Function0 secondaryActivityAction = (Function0) secondaryActivityRef;
                    settingsComposer.endReplaceGroup();
                    // The cast type follows arity. No-argument references become Function0,
                    // one-argument Function1, two-argument Function2, and three-argument Function3.
                    Function1 actionsPort = (Function1) autoCheckFn;
                    // albumPort, chatPlatformPort, preferencePort and storagePort hold the
                    // closePage, logout, toggleWifiOnly and openCapabilityMarket references, in
                    // that order.
                    Function0 albumPort = (Function0) closePageFn;
                    Function0 chatPlatformPort = (Function0) logoutFn;
                    Function0 notifyAction = (Function0) notifyFn;
                    Function0 preferencePort = (Function0) wifiOnlyFn;
                    Function1 appearanceAction = (Function1) appearanceFn;
                    Function1 fontScaleAction = (Function1) fontScaleFn;
                    Function0 openOrCheckAction = (Function0) openOrCheckFn;
                    Function0 agentManagementAction = (Function0) agentManagementFn;
                    Function0 storagePort = (Function0) capabilityMarketFn;
                    // All arguments are positional, so their order must match SettingsContent's
                    // parameter list. The callbacks come first, then the composer, then four int
                    // flags. One callback position receives null. A callback added to
                    // SettingsContent must be inserted here at the same position, with the cast
                    // that matches its arity.
                    CallScreenKt.SettingsContent(appState, uiState, updateState, updateSettings, actionsPort, albumPort, chatPlatformPort, notifyAction, preferencePort, appearanceAction, fontScaleAction, openOrCheckAction, agentManagementAction, storagePort, primaryActivityAction, secondaryActivityAction, (Function0) hapticsFn, (Function0) refreshAgentsFn, null, (Function1) markIncidentsFn, (Function0) clearExchangesFn, (Function2) openExchangeFn, (Function1) deleteAccountFn, (Function0) clearDeleteErrorFn, (Function2) changePasswordFn, (Function0) clearChangePasswordFn, (Function0) refreshDevicesFn, (Function0) reconnectFn, (Function3) deviceShareFn, (Function0) clearDeviceShareErrorFn, settingsComposer, 0, 0, 0, 262144);
                }
                // Unit is returned whether the body ran or was skipped.
                return unit;
            case 1:
                // Variant 1: confirm button whose click handler is rebuilt whenever any of its
                // four inputs changes.
                Composer confirmComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && confirmComposer.getSkipping()) {
                    confirmComposer.skipToGroupEnd();
                } else {
                    confirmComposer.startReplaceGroup(-1776739409);
                    // changed compares by equals and records the value in its slot. The checks are
                    // joined with the non-short-circuit |, so each runs on every composition and
                    // the slots are always read in the same order. With ||, a true first result
                    // would skip the later checks and shift every slot after it.
                    boolean confirmStateChanged = confirmComposer.changed(this.primaryState);
                    Function1 confirmCallback = (Function1) activityValue;
                    boolean confirmCallbackChanged = confirmComposer.changed(confirmCallback) | confirmStateChanged;
                    // Variant 1 requires userState to be an AgentSummary; it is compared by
                    // identity with changedInstance, while the states and the callback use equals.
                    AgentSummary agentSummary = (AgentSummary) userValue;
                    boolean agentChanged = confirmCallbackChanged | confirmComposer.changedInstance(agentSummary);
                    MutableState confirmDialogState = this.settingsState;
                    boolean confirmAnyChanged = agentChanged | confirmComposer.changed(confirmDialogState);
                    Object confirmClickRef = confirmComposer.rememberedValue();
                    if (confirmAnyChanged || confirmClickRef == Composer.Companion.getEmpty()) {
                        // The handler captures the callback, the agent and both states; its int
                        // argument differs from the one in the default branch.
                        confirmClickRef = new ActionDispatcher(confirmCallback, agentSummary, this.primaryState, confirmDialogState, 7);
                        confirmComposer.updateRememberedValue(confirmClickRef);
                    }
                    Function0 confirmOnClick = (Function0) confirmClickRef;
                    confirmComposer.endReplaceGroup();
                    // The label is a composable lambda remembered under its own key and built from
                    // the palette with TextButtonContent, so the same lambda instance is reused
                    // across recompositions. This button gets no modifier, unlike the default
                    // branch.
                    ButtonKt.TextButton(confirmOnClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-987952296, true, new TextButtonContent((EdaPalette) panelValue, 3), confirmComposer, 0), confirmComposer, 805306368, 510);
                }
                return unit;
            // Reached for any variant other than 0 and 1. It follows the same steps as variant 1,
            // with a GroupHumanMember as the target and a test tag on the button.
            default:
                Composer kickComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && kickComposer.getSkipping()) {
                    kickComposer.skipToGroupEnd();
                } else {
                    kickComposer.startReplaceGroup(-1776710762);
                    boolean kickStateChanged = kickComposer.changed(this.primaryState);
                    Function1 kickCallback = (Function1) activityValue;
                    // The operands appear in a different order than in variant 1, but | still
                    // evaluates every check, so each one runs on every composition.
                    boolean kickCallbackChanged = kickStateChanged | kickComposer.changed(kickCallback);
                    // userState must be a GroupHumanMember in this branch, or the cast throws.
                    GroupHumanMember groupHumanMember = (GroupHumanMember) userValue;
                    boolean memberChanged = kickComposer.changedInstance(groupHumanMember) | kickCallbackChanged;
                    MutableState kickDialogState = this.settingsState;
                    boolean kickAnyChanged = kickComposer.changed(kickDialogState) | memberChanged;
                    Object kickClickRef = kickComposer.rememberedValue();
                    if (kickAnyChanged || kickClickRef == Composer.Companion.getEmpty()) {
                        // Same four captures as variant 1, with this branch's own int argument.
                        kickClickRef = new ActionDispatcher(kickCallback, groupHumanMember, this.primaryState, kickDialogState, 8);
                        kickComposer.updateRememberedValue(kickClickRef);
                    }
                    Function0 kickOnClick = (Function0) kickClickRef;
                    kickComposer.endReplaceGroup();
                    composer = kickComposer;
                    // The test tag group-kick-confirm lets UI tests find this button. As in
                    // variant 1, the label lambda is remembered under its own key with a
                    // TextButtonContent built from the palette.
                    ButtonKt.TextButton(kickOnClick, TestTagKt.testTag(Modifier.Companion, "group-kick-confirm"), false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1330930646, true, new TextButtonContent((EdaPalette) panelValue, 5), composer, 0), composer, 805306416, 508);
                    return unit;
                }
                // Reached only when the body was skipped; the branch that ran returned already.
                return unit;
        }
    }
}
