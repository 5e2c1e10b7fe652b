/*
 * Composes the main chat content inside a BoxWithConstraints and decides which screen body,
 * sliding panels and dialogs appear. invoke reads the activity and the shared state holders given
 * to the constructor, works out whether the layout is wide, and starts a keyed LaunchedEffect. It
 * then composes the screen transition, panels, notice queue, update dialog, back handlers and the
 * activity's Content, in that order. The static renderScreen picks one of three screen bodies by
 * Screen ordinal and wires each to callbacks on the activity, its view model, the controller and
 * the syncer. Both keep callbacks in remembered slots that are rebuilt only when what they capture
 * changes.
 */
package app.chat;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.accessibility.ChatActionAdapter;
import app.accessibility.UiActionFunction;
import app.model.ChatUtils;
import app.model.RoutinesState;
import app.model.VoiceConfig;
import app.pickers.ControllerAction;
import app.ui.ActionLambda;
import app.ui2.AgentScreens;
import app.ui2.GrokSidebarActions;
import app.ui2.CommonUtils;
import app.ui2.DialogSizes;
import app.ui2.MessageQueueUi;
import app.ui2.UiComponents;
import app.ui2.UpdateScreens;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;

import com.zallanor.edaclaw.android.MainActivity;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.Slide;
import androidx.compose.animation.TransitionData;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import app.ui2.ComposeJava;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

/**
 * Used as the content of a BoxWithConstraints: invoke receives the constraint scope, the composer
 * and the changed-flag integer, and returns Unit whether its body runs or is skipped. All thirteen
 * fields are final and set once by the constructor. invoke only reads the holders or passes them
 * on to child lambdas and callbacks, so ownership of each holder stays with the caller that
 * created it.
 */
public final class MainContent2 implements Function3 {
    /**
     * Activity whose view model, controller and syncer own most callbacks; every callback that
     * captures it is rebuilt when a different activity instance composes this code.
     */
    public final MainActivity activity;
    /**
     * Holds an AppState. Its screen, page, createSheetOpen and settingsHeld fields decide the wide
     * layout, the prompt, which panels slide in and which back handler is enabled.
     */
    public final MutableState appState;
    /**
     * Read as a VideoPlayback. The whole value is one of the nine LaunchedEffect keys, and the
     * holder itself is captured by the effect block.
     */
    public final MutableState downloadState;
    /**
     * Read as a ComputerUi whose open flag is an effect key. The holder also goes to the effect
     * block and to the screen transition content.
     */
    public final MutableState installState;
    /**
     * Boolean holder. Together with createSheetOpen it raises the notice queue, and the overlay
     * and prompt dismiss callbacks capture it, so they are rebuilt when this holder changes.
     */
    public final MutableState noticeVisible;
    /**
     * Holds the ChatUiState read for the prompt decision, for the current agent effect key and for
     * the overlay and prompt panels; the holder is also handed to every content lambda.
     */
    public final MutableState chatState;
    /**
     * historyState, settingsState, agentsState, marketState and drawerState are never read in
     * invoke; they are only handed on to the screen transition content.
     */
    public final MutableState historyState;
    public final MutableState settingsState;
    public final MutableState agentsState;
    public final MutableState marketState;
    public final MutableState drawerState;
    /**
     * Boolean holder. While it holds true the chat back handler stays disabled; it is also passed
     * to the screen transition content.
     */
    public final MutableState pendingState;
    /**
     * Holds the List of notices handed to MessageQueueUi.ShowQueue on every screen except LOGIN.
     */
    public final MutableState noticeList;

    /**
     * Assigns each argument to its field without checking or copying it, so the fields share the
     * very holders the caller passes. The three parameters ending in Arg fill noticeVisible,
     * chatState and historyState.
     */
    public MainContent2(MainActivity activity, MutableState appState,
                        MutableState downloadState, MutableState installState,
                        MutableState noticeVisibleArg,
                        MutableState chatStateArg, MutableState historyStateArg,
                        MutableState settingsState, MutableState agentsState,
                        MutableState marketState, MutableState drawerState,
                        MutableState pendingState, MutableState noticeList) {
        this.activity = activity;
        this.appState = appState;
        this.downloadState = downloadState;
        this.installState = installState;
        noticeVisible = noticeVisibleArg;
        chatState = chatStateArg;
        historyState = historyStateArg;
        this.settingsState = settingsState;
        this.agentsState = agentsState;
        this.marketState = marketState;
        this.drawerState = drawerState;
        this.pendingState = pendingState;
        this.noticeList = noticeList;
    }

    /**
     * Composes the body for screen. Ordinal 0 shows a centred container, 1 shows
     * AgentScreens.ChatScreen and 2 shows UiComponents.WideChatScreen; anything else throws. Each
     * branch runs inside one outer replace group plus a branch group with its own key, so changing
     * screens drops the old branch's remembered callbacks instead of reusing their slots. wide is
     * read only in branch 1, and several holders belong to one branch alone, for example
     * updateState to branch 1 and computerState to branch 2.
     */
    public static final void renderScreen(MainActivity activity, boolean wide,
                                          MutableState chatState, MutableState loginState,
                                          MutableState updateState, MutableState routinesState,
                                          MutableState groupSettingsState, MutableState voiceConfigState,
                                          MutableState attachState, MutableState computerState,
                                          MutableState computerTabState, MutableState inputState,
                                          Screen screen, Composer composer) {
        composer.startReplaceGroup(589580230);
        // Only the ordinal is compared, so the choice follows the declaration order of the Screen
        // constants: moving a constant within Screen sends it to a different body here.
        int ordinal = screen.ordinal();
        if (ordinal != 0) {
            // empty marks a slot that has never held a value; every cache check below compares the
            // remembered value with it to decide whether a callback is being built for the first
            // time.
            Object empty = Composer.Companion.getEmpty();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 opens and closes an empty group and then throws
                    // NoWhenBranchMatchedException, so a new Screen constant cannot be shown until
                    // it gets a branch here.
                    composer.startReplaceGroup(1587021091);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                // Branch for ordinal 2. Everything up to the WideChatScreen call builds its
                // arguments. The session key is worked out first because the settings lookup and
                // four of the callbacks depend on it.
                composer.startReplaceGroup(1957907010);
                // Group chats are keyed as "group:<id>" once joined; other chats use the session id.
                String sessionKey;
                // A group key needs both a current group id and a non-null getCurrentGroup(); with
                // the id alone the key is null. Example: inGroup() true, id "42" and a loaded
                // group give "group:42"; the same id without a loaded group gives null.
                // isDirectAgentChat() is only consulted when not in a group.
                if (MainStates.chatUi(chatState).inGroup()) {
                    String groupId = MainStates.chatUi(chatState).getCurrentGroupId();
                    if (groupId != null) {
                        if (MainStates.chatUi(chatState).getCurrentGroup() == null) {
                            groupId = null;
                        }
                        if (groupId != null) {
                            sessionKey = "group:".concat(groupId);
                        } else {
                            sessionKey = null;
                        }
                    } else {
                        sessionKey = null;
                    }
                } else if (MainStates.chatUi(chatState).isDirectAgentChat()) {
                    sessionKey = MainStates.chatUi(chatState).getCurrentAgentId();
                } else {
                    sessionKey = null;
                }
                // These three are read once per pass and passed unchanged to WideChatScreen.
                // replyWatchers is the ReplyWatcherRegistry returned by the view model's
                // getCache().
                ChatUiState chatUi = MainStates.chatUi(chatState);
                RoutinesState routines = MainStates.routines(routinesState);
                ReplyWatcherRegistry replyWatchers = MainActivity.viewModelOf(activity).getCache();
                ChatViewModel handleBackOwner = MainActivity.viewModelOf(activity);
                // Every callback below follows this pattern. Open a replace group with a fixed key
                // and ask changedInstance whether the owner is a different object from the last
                // pass; it compares identity, not equals. Then read the remembered slot and build
                // a new reference only when the owner changed or the slot is still empty. The new
                // object is stored back, so later passes reuse it and children see a stable
                // callback. Slots are matched by position, so adding, removing or reordering any
                // of these groups shifts every slot after it.
                composer.startReplaceGroup(1587205748);
                boolean handleBackChanged = composer.changedInstance(handleBackOwner);
                Object handleBackCached = composer.rememberedValue();
                if (handleBackChanged || handleBackCached == empty) {
                    // The integer given with the owner is what tells this reference apart from
                    // others of the same class on the same owner. Keep each integer with its
                    // variable: WideChatScreen takes its arguments by position, and a mixed-up
                    // pair of callbacks with the same arity would still compile and run.
                    handleBackCached = new ActionReference(handleBackOwner, 9);
                    composer.updateRememberedValue(handleBackCached);
                }
                FunctionReferenceImpl handleBack = (FunctionReferenceImpl) handleBackCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587236798);
                // The owner is the view model's controller field, not the view model itself. This
                // reference is therefore rebuilt when a different controller object appears, even
                // with the same view model, and not when only the view model changes. The type of
                // each Owner variable shows which object a block follows.
                ChatController noticeActionOwner = MainActivity.viewModelOf(activity).controller;
                boolean noticeActionChanged = composer.changedInstance(noticeActionOwner);
                Object noticeActionCached = composer.rememberedValue();
                if (noticeActionChanged || noticeActionCached == empty) {
                    noticeActionCached = new ActionReference(noticeActionOwner, 10);
                    composer.updateRememberedValue(noticeActionCached);
                }
                FunctionReferenceImpl noticeAction = (FunctionReferenceImpl) noticeActionCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587239355);
                ChatController startupScreenOwner = MainActivity.viewModelOf(activity).controller;
                boolean startupScreenChanged = composer.changedInstance(startupScreenOwner);
                Object startupScreenCached = composer.rememberedValue();
                if (startupScreenChanged || startupScreenCached == empty) {
                    // Every ChatActionAdapter built here is later cast to Function2, every
                    // ActionReference and unqualified StateActionHandler to Function0, and every
                    // ChatActionHandler to Function1. A cast throws ClassCastException at run time
                    // if the object built does not implement that interface, so that arity must
                    // hold for any new variant.
                    startupScreenCached = new ChatActionAdapter(startupScreenOwner, 5);
                    composer.updateRememberedValue(startupScreenCached);
                }
                FunctionReferenceImpl startupScreen = (FunctionReferenceImpl) startupScreenCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587241918);
                ChatController updateChatHeaderOwner = MainActivity.viewModelOf(activity).controller;
                boolean updateChatHeaderChanged = composer.changedInstance(updateChatHeaderOwner);
                Object updateChatHeaderCached = composer.rememberedValue();
                if (updateChatHeaderChanged || updateChatHeaderCached == empty) {
                    updateChatHeaderCached = new ChatActionAdapter(updateChatHeaderOwner, 6);
                    composer.updateRememberedValue(updateChatHeaderCached);
                }
                FunctionReferenceImpl updateChatHeader = (FunctionReferenceImpl) updateChatHeaderCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587244739);
                ChatController toggleMultiSelectOwner = MainActivity.viewModelOf(activity).controller;
                boolean toggleMultiSelectChanged = composer.changedInstance(toggleMultiSelectOwner);
                Object toggleMultiSelectCached = composer.rememberedValue();
                if (toggleMultiSelectChanged || toggleMultiSelectCached == empty) {
                    // This is app.accessibility.ChatActionHandler, written out in full because the
                    // unqualified ChatActionHandler in this file is the one from this package.
                    // Both are used as Function1, but they are different classes, so an integer
                    // valid for one says nothing about the other.
                    toggleMultiSelectCached = new app.accessibility.ChatActionHandler(toggleMultiSelectOwner, 26);
                    composer.updateRememberedValue(toggleMultiSelectCached);
                }
                FunctionReferenceImpl toggleMultiSelect = (FunctionReferenceImpl) toggleMultiSelectCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587260320);
                ChatController toggleAddMetaOwner = MainActivity.viewModelOf(activity).controller;
                boolean toggleAddMetaChanged = composer.changedInstance(toggleAddMetaOwner);
                Object toggleAddMetaCached = composer.rememberedValue();
                if (toggleAddMetaChanged || toggleAddMetaCached == empty) {
                    toggleAddMetaCached = new ActionReference(toggleAddMetaOwner, 12);
                    composer.updateRememberedValue(toggleAddMetaCached);
                }
                FunctionReferenceImpl toggleAddMeta = (FunctionReferenceImpl) toggleAddMetaCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587262951);
                ChatController toggleSidebarDeviceOwner = MainActivity.viewModelOf(activity).controller;
                boolean toggleSidebarDeviceChanged = composer.changedInstance(toggleSidebarDeviceOwner);
                Object toggleSidebarDeviceCached = composer.rememberedValue();
                if (toggleSidebarDeviceChanged || toggleSidebarDeviceCached == empty) {
                    toggleSidebarDeviceCached = new app.accessibility.ChatActionHandler(toggleSidebarDeviceOwner, 27);
                    composer.updateRememberedValue(toggleSidebarDeviceCached);
                }
                FunctionReferenceImpl toggleSidebarDevice = (FunctionReferenceImpl) toggleSidebarDeviceCached;
                composer.endReplaceGroup();
                ComposerDraft groupChatSettings;
                // Settings are looked up only when there is a session key. A key with nothing
                // stored gets a fresh default ComposerDraft(0, 8191) on each pass, and nothing
                // here writes that default back into the map. No key passes null.
                if (sessionKey != null) {
                    ComposerDraft storedSettings = (ComposerDraft) MainStates.groupSettings(groupSettingsState).get(sessionKey);
                    groupChatSettings = storedSettings == null ? new ComposerDraft(0, 8191) : storedSettings;
                } else {
                    groupChatSettings = null;
                }
                // This block and setGroupView below are owned by the activity itself and use the
                // one-argument constructors of ActionReference and ChatActionHandler. They are
                // rebuilt only when a new activity instance composes this code.
                composer.startReplaceGroup(1587291754);
                boolean setViewChanged = composer.changedInstance(activity);
                Object setViewCached = composer.rememberedValue();
                if (setViewChanged || setViewCached == empty) {
                    setViewCached = new ActionReference(activity);
                    composer.updateRememberedValue(setViewCached);
                }
                FunctionReferenceImpl setView = (FunctionReferenceImpl) setViewCached;
                composer.endReplaceGroup();
                // signedIn, selectedDeviceId and sidebarVisible are plain reads of the home UI in
                // loginState, taken fresh on each pass and never remembered, so WideChatScreen
                // always receives the current values.
                boolean signedIn = MainStates.homeUi(loginState).isSignedIn();
                String selectedDeviceId = MainStates.homeUi(loginState).selectedDeviceId();
                boolean sidebarVisible = MainStates.homeUi(loginState).isSidebarVisible();
                // Here the owner is fetched before the group opens rather than inside it. Only the
                // place of the read differs; the check and the remembered slot work as in the
                // other blocks.
                ChatViewModel requestNotificationsOwner = MainActivity.viewModelOf(activity);
                composer.startReplaceGroup(1587307126);
                boolean requestNotificationsChanged = composer.changedInstance(requestNotificationsOwner);
                Object requestNotificationsCached = composer.rememberedValue();
                if (requestNotificationsChanged || requestNotificationsCached == empty) {
                    requestNotificationsCached = new app.accessibility.ChatActionHandler(requestNotificationsOwner, 28);
                    composer.updateRememberedValue(requestNotificationsCached);
                }
                FunctionReferenceImpl requestNotifications = (FunctionReferenceImpl) requestNotificationsCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587309655);
                ChatViewModel retryLoginOwner = MainActivity.viewModelOf(activity);
                boolean retryLoginChanged = composer.changedInstance(retryLoginOwner);
                Object retryLoginCached = composer.rememberedValue();
                if (retryLoginChanged || retryLoginCached == empty) {
                    retryLoginCached = new ActionReference(retryLoginOwner, 14);
                    composer.updateRememberedValue(retryLoginCached);
                }
                FunctionReferenceImpl retryLogin = (FunctionReferenceImpl) retryLoginCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587315895);
                ChatViewModel setSidebarVisibleOwner = MainActivity.viewModelOf(activity);
                boolean setSidebarVisibleChanged = composer.changedInstance(setSidebarVisibleOwner);
                Object setSidebarVisibleCached = composer.rememberedValue();
                if (setSidebarVisibleChanged || setSidebarVisibleCached == empty) {
                    setSidebarVisibleCached = new app.accessibility.ChatActionHandler(setSidebarVisibleOwner, 29);
                    composer.updateRememberedValue(setSidebarVisibleCached);
                }
                FunctionReferenceImpl setSidebarVisible = (FunctionReferenceImpl) setSidebarVisibleCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587318323);
                ChatViewModel multiSelectActionOwner = MainActivity.viewModelOf(activity);
                boolean multiSelectActionChanged = composer.changedInstance(multiSelectActionOwner);
                Object multiSelectActionCached = composer.rememberedValue();
                if (multiSelectActionChanged || multiSelectActionCached == empty) {
                    multiSelectActionCached = new ChatActionHandler(multiSelectActionOwner, 0);
                    composer.updateRememberedValue(multiSelectActionCached);
                }
                FunctionReferenceImpl multiSelectAction = (FunctionReferenceImpl) multiSelectActionCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587327943);
                ChatController setConnectionLostOwner = MainActivity.viewModelOf(activity).controller;
                boolean setConnectionLostChanged = composer.changedInstance(setConnectionLostOwner);
                Object setConnectionLostCached = composer.rememberedValue();
                if (setConnectionLostChanged || setConnectionLostCached == empty) {
                    setConnectionLostCached = new ChatActionHandler(setConnectionLostOwner, 1);
                    composer.updateRememberedValue(setConnectionLostCached);
                }
                FunctionReferenceImpl setConnectionLost = (FunctionReferenceImpl) setConnectionLostCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587330933);
                ChatViewModel confirmMultiDeleteOwner = MainActivity.viewModelOf(activity);
                boolean confirmMultiDeleteChanged = composer.changedInstance(confirmMultiDeleteOwner);
                Object confirmMultiDeleteCached = composer.rememberedValue();
                if (confirmMultiDeleteChanged || confirmMultiDeleteCached == empty) {
                    confirmMultiDeleteCached = new ChatActionHandler(confirmMultiDeleteOwner, 2);
                    composer.updateRememberedValue(confirmMultiDeleteCached);
                }
                FunctionReferenceImpl confirmMultiDelete = (FunctionReferenceImpl) confirmMultiDeleteCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587333464);
                ChatViewModel deleteGroupOwner = MainActivity.viewModelOf(activity);
                boolean deleteGroupChanged = composer.changedInstance(deleteGroupOwner);
                Object deleteGroupCached = composer.rememberedValue();
                if (deleteGroupChanged || deleteGroupCached == empty) {
                    deleteGroupCached = new ChatActionHandler(deleteGroupOwner, 3);
                    composer.updateRememberedValue(deleteGroupCached);
                }
                FunctionReferenceImpl deleteGroup = (FunctionReferenceImpl) deleteGroupCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587336187);
                ChatViewModel abortAgentOwner = MainActivity.viewModelOf(activity);
                boolean abortAgentChanged = composer.changedInstance(abortAgentOwner);
                Object abortAgentCached = composer.rememberedValue();
                if (abortAgentChanged || abortAgentCached == empty) {
                    abortAgentCached = new ChatActionHandler(abortAgentOwner, 4);
                    composer.updateRememberedValue(abortAgentCached);
                }
                FunctionReferenceImpl abortAgent = (FunctionReferenceImpl) abortAgentCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587338805);
                ChatViewModel googleSignInOwner = MainActivity.viewModelOf(activity);
                boolean googleSignInChanged = composer.changedInstance(googleSignInOwner);
                Object googleSignInCached = composer.rememberedValue();
                if (googleSignInChanged || googleSignInCached == empty) {
                    // AuthAction is kept as a plain Function0 rather than a FunctionReferenceImpl,
                    // and it is still rebuilt whenever the view model object changes.
                    googleSignInCached = new AuthAction(googleSignInOwner);
                    composer.updateRememberedValue(googleSignInCached);
                }
                Function0 googleSignInAction = (Function0) googleSignInCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587347358);
                ChatViewModel googleSignInLauncherOwner = MainActivity.viewModelOf(activity);
                boolean googleSignInLauncherChanged = composer.changedInstance(googleSignInLauncherOwner);
                Object googleSignInLauncherCached = composer.rememberedValue();
                if (googleSignInLauncherChanged || googleSignInLauncherCached == empty) {
                    googleSignInLauncherCached = new ChatActionHandler(googleSignInLauncherOwner, 5);
                    composer.updateRememberedValue(googleSignInLauncherCached);
                }
                FunctionReferenceImpl googleSignInLauncher = (FunctionReferenceImpl) googleSignInLauncherCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587350168);
                ChatViewModel clearNotifOwner = MainActivity.viewModelOf(activity);
                boolean clearNotifChanged = composer.changedInstance(clearNotifOwner);
                Object clearNotifCached = composer.rememberedValue();
                if (clearNotifChanged || clearNotifCached == empty) {
                    clearNotifCached = new ChatActionHandler(clearNotifOwner, 6);
                    composer.updateRememberedValue(clearNotifCached);
                }
                FunctionReferenceImpl clearNotifAction = (FunctionReferenceImpl) clearNotifCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587356957);
                // Owned by the view model's syncer, an UpdateChecker, so the reference follows
                // that object; the view model is only the path to it.
                UpdateChecker dismissAlertErrorOwner = MainActivity.viewModelOf(activity).syncer;
                boolean dismissAlertErrorChanged = composer.changedInstance(dismissAlertErrorOwner);
                Object dismissAlertErrorCached = composer.rememberedValue();
                if (dismissAlertErrorChanged || dismissAlertErrorCached == empty) {
                    dismissAlertErrorCached = new ActionReference(dismissAlertErrorOwner, 15);
                    composer.updateRememberedValue(dismissAlertErrorCached);
                }
                FunctionReferenceImpl dismissAlertError = (FunctionReferenceImpl) dismissAlertErrorCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587359907);
                ChatViewModel clearClientNoticesOwner = MainActivity.viewModelOf(activity);
                boolean clearClientNoticesChanged = composer.changedInstance(clearClientNoticesOwner);
                Object clearClientNoticesCached = composer.rememberedValue();
                if (clearClientNoticesChanged || clearClientNoticesCached == empty) {
                    clearClientNoticesCached = new ActionReference(clearClientNoticesOwner, 16);
                    composer.updateRememberedValue(clearClientNoticesCached);
                }
                FunctionReferenceImpl clearClientNotices = (FunctionReferenceImpl) clearClientNoticesCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587363010);
                ChatViewModel consumePendingClientNoticeOwner = MainActivity.viewModelOf(activity);
                boolean consumePendingClientNoticeChanged = composer.changedInstance(consumePendingClientNoticeOwner);
                Object consumePendingClientNoticeCached = composer.rememberedValue();
                if (consumePendingClientNoticeChanged || consumePendingClientNoticeCached == empty) {
                    consumePendingClientNoticeCached = new ActionReference(consumePendingClientNoticeOwner, 17);
                    composer.updateRememberedValue(consumePendingClientNoticeCached);
                }
                FunctionReferenceImpl consumePendingClientNotice = (FunctionReferenceImpl) consumePendingClientNoticeCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587365757);
                ChatController onModelSelectedOwner = MainActivity.viewModelOf(activity).controller;
                boolean onModelSelectedChanged = composer.changedInstance(onModelSelectedOwner);
                Object onModelSelectedCached = composer.rememberedValue();
                if (onModelSelectedChanged || onModelSelectedCached == empty) {
                    onModelSelectedCached = new ChatActionHandler(onModelSelectedOwner, 7);
                    composer.updateRememberedValue(onModelSelectedCached);
                }
                FunctionReferenceImpl onModelSelected = (FunctionReferenceImpl) onModelSelectedCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587368585);
                ChatController setEmojiPickerVisibleOwner = MainActivity.viewModelOf(activity).controller;
                boolean setEmojiPickerVisibleChanged = composer.changedInstance(setEmojiPickerVisibleOwner);
                Object setEmojiPickerVisibleCached = composer.rememberedValue();
                if (setEmojiPickerVisibleChanged || setEmojiPickerVisibleCached == empty) {
                    setEmojiPickerVisibleCached = new ActionReference(setEmojiPickerVisibleOwner, 18);
                    composer.updateRememberedValue(setEmojiPickerVisibleCached);
                }
                FunctionReferenceImpl setEmojiPickerVisible = (FunctionReferenceImpl) setEmojiPickerVisibleCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587378952);
                ChatController confirmReportAndDeleteOwner = MainActivity.viewModelOf(activity).controller;
                boolean confirmReportAndDeleteChanged = composer.changedInstance(confirmReportAndDeleteOwner);
                Object confirmReportAndDeleteCached = composer.rememberedValue();
                if (confirmReportAndDeleteChanged || confirmReportAndDeleteCached == empty) {
                    confirmReportAndDeleteCached = new ActionReference(confirmReportAndDeleteOwner, 19);
                    composer.updateRememberedValue(confirmReportAndDeleteCached);
                }
                FunctionReferenceImpl confirmReportAndDelete = (FunctionReferenceImpl) confirmReportAndDeleteCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587382035);
                boolean setGroupViewChanged = composer.changedInstance(activity);
                Object setGroupViewCached = composer.rememberedValue();
                if (setGroupViewChanged || setGroupViewCached == empty) {
                    setGroupViewCached = new ChatActionHandler(activity);
                    composer.updateRememberedValue(setGroupViewCached);
                }
                FunctionReferenceImpl setGroupView = (FunctionReferenceImpl) setGroupViewCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587384482);
                ChatController loadGroupOwner = MainActivity.viewModelOf(activity).controller;
                boolean loadGroupChanged = composer.changedInstance(loadGroupOwner);
                Object loadGroupCached = composer.rememberedValue();
                if (loadGroupChanged || loadGroupCached == empty) {
                    loadGroupCached = new ActionReference(loadGroupOwner, 20);
                    composer.updateRememberedValue(loadGroupCached);
                }
                FunctionReferenceImpl loadGroup = (FunctionReferenceImpl) loadGroupCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587387427);
                ChatController clearSidebarGroupOwner = MainActivity.viewModelOf(activity).controller;
                boolean clearSidebarGroupChanged = composer.changedInstance(clearSidebarGroupOwner);
                Object clearSidebarGroupCached = composer.rememberedValue();
                if (clearSidebarGroupChanged || clearSidebarGroupCached == empty) {
                    clearSidebarGroupCached = new ActionReference(clearSidebarGroupOwner, 21);
                    composer.updateRememberedValue(clearSidebarGroupCached);
                }
                FunctionReferenceImpl clearSidebarGroup = (FunctionReferenceImpl) clearSidebarGroupCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587390370);
                ChatController handleBackFromSidebarOwner = MainActivity.viewModelOf(activity).controller;
                boolean handleBackFromSidebarChanged = composer.changedInstance(handleBackFromSidebarOwner);
                Object handleBackFromSidebarCached = composer.rememberedValue();
                if (handleBackFromSidebarChanged || handleBackFromSidebarCached == empty) {
                    handleBackFromSidebarCached = new ActionReference(handleBackFromSidebarOwner, 22);
                    composer.updateRememberedValue(handleBackFromSidebarCached);
                }
                FunctionReferenceImpl handleBackFromSidebar = (FunctionReferenceImpl) handleBackFromSidebarCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587393414);
                ChatController setShowDeleteGroupConfirmOwner = MainActivity.viewModelOf(activity).controller;
                boolean setShowDeleteGroupConfirmChanged = composer.changedInstance(setShowDeleteGroupConfirmOwner);
                Object setShowDeleteGroupConfirmCached = composer.rememberedValue();
                if (setShowDeleteGroupConfirmChanged || setShowDeleteGroupConfirmCached == empty) {
                    setShowDeleteGroupConfirmCached = new ChatActionHandler(setShowDeleteGroupConfirmOwner, 9);
                    composer.updateRememberedValue(setShowDeleteGroupConfirmCached);
                }
                FunctionReferenceImpl setShowDeleteGroupConfirm = (FunctionReferenceImpl) setShowDeleteGroupConfirmCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587396549);
                ChatController confirmDeleteGroupOwner = MainActivity.viewModelOf(activity).controller;
                boolean confirmDeleteGroupChanged = composer.changedInstance(confirmDeleteGroupOwner);
                Object confirmDeleteGroupCached = composer.rememberedValue();
                if (confirmDeleteGroupChanged || confirmDeleteGroupCached == empty) {
                    confirmDeleteGroupCached = new ActionReference(confirmDeleteGroupOwner, 23);
                    composer.updateRememberedValue(confirmDeleteGroupCached);
                }
                FunctionReferenceImpl confirmDeleteGroup = (FunctionReferenceImpl) confirmDeleteGroupCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587399818);
                ChatController confirmLeaveGroupOwner = MainActivity.viewModelOf(activity).controller;
                boolean confirmLeaveGroupChanged = composer.changedInstance(confirmLeaveGroupOwner);
                Object confirmLeaveGroupCached = composer.rememberedValue();
                if (confirmLeaveGroupChanged || confirmLeaveGroupCached == empty) {
                    confirmLeaveGroupCached = new ActionReference(confirmLeaveGroupOwner, 24);
                    composer.updateRememberedValue(confirmLeaveGroupCached);
                }
                FunctionReferenceImpl confirmLeaveGroup = (FunctionReferenceImpl) confirmLeaveGroupCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587403176);
                ChatController dismissLeaveGroupOwner = MainActivity.viewModelOf(activity).controller;
                boolean dismissLeaveGroupChanged = composer.changedInstance(dismissLeaveGroupOwner);
                Object dismissLeaveGroupCached = composer.rememberedValue();
                if (dismissLeaveGroupChanged || dismissLeaveGroupCached == empty) {
                    dismissLeaveGroupCached = new ActionReference(dismissLeaveGroupOwner, 25);
                    composer.updateRememberedValue(dismissLeaveGroupCached);
                }
                FunctionReferenceImpl dismissLeaveGroup = (FunctionReferenceImpl) dismissLeaveGroupCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587406406);
                ChatController dismissDeleteGroupOwner = MainActivity.viewModelOf(activity).controller;
                boolean dismissDeleteGroupChanged = composer.changedInstance(dismissDeleteGroupOwner);
                Object dismissDeleteGroupCached = composer.rememberedValue();
                if (dismissDeleteGroupChanged || dismissDeleteGroupCached == empty) {
                    dismissDeleteGroupCached = new ChatActionHandler(dismissDeleteGroupOwner, 10);
                    composer.updateRememberedValue(dismissDeleteGroupCached);
                }
                FunctionReferenceImpl dismissDeleteGroup = (FunctionReferenceImpl) dismissDeleteGroupCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587409607);
                ChatController resetDangerConfirmOwner = MainActivity.viewModelOf(activity).controller;
                boolean resetDangerConfirmChanged = composer.changedInstance(resetDangerConfirmOwner);
                Object resetDangerConfirmCached = composer.rememberedValue();
                if (resetDangerConfirmChanged || resetDangerConfirmCached == empty) {
                    resetDangerConfirmCached = new ActionReference(resetDangerConfirmOwner, 27);
                    composer.updateRememberedValue(resetDangerConfirmCached);
                }
                FunctionReferenceImpl resetDangerConfirm = (FunctionReferenceImpl) resetDangerConfirmCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587412773);
                ChatController dangerConfirmDialogOwner = MainActivity.viewModelOf(activity).controller;
                boolean dangerConfirmDialogChanged = composer.changedInstance(dangerConfirmDialogOwner);
                Object dangerConfirmDialogCached = composer.rememberedValue();
                if (dangerConfirmDialogChanged || dangerConfirmDialogCached == empty) {
                    dangerConfirmDialogCached = new ChatActionAdapter(dangerConfirmDialogOwner, 9);
                    composer.updateRememberedValue(dangerConfirmDialogCached);
                }
                FunctionReferenceImpl dangerConfirmDialog = (FunctionReferenceImpl) dangerConfirmDialogCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587415877);
                ChatController setExportAllDialogVisibleOwner = MainActivity.viewModelOf(activity).controller;
                boolean setExportAllDialogVisibleChanged = composer.changedInstance(setExportAllDialogVisibleOwner);
                Object setExportAllDialogVisibleCached = composer.rememberedValue();
                if (setExportAllDialogVisibleChanged || setExportAllDialogVisibleCached == empty) {
                    setExportAllDialogVisibleCached = new ChatActionHandler(setExportAllDialogVisibleOwner, 11);
                    composer.updateRememberedValue(setExportAllDialogVisibleCached);
                }
                FunctionReferenceImpl setExportAllDialogVisible = (FunctionReferenceImpl) setExportAllDialogVisibleCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587418981);
                ChatController setImportDialogVisibleOwner = MainActivity.viewModelOf(activity).controller;
                boolean setImportDialogVisibleChanged = composer.changedInstance(setImportDialogVisibleOwner);
                Object setImportDialogVisibleCached = composer.rememberedValue();
                if (setImportDialogVisibleChanged || setImportDialogVisibleCached == empty) {
                    setImportDialogVisibleCached = new ChatActionHandler(setImportDialogVisibleOwner, 12);
                    composer.updateRememberedValue(setImportDialogVisibleCached);
                }
                FunctionReferenceImpl setImportDialogVisible = (FunctionReferenceImpl) setImportDialogVisibleCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587428322);
                ChatController startApiKeyFilePickerOwner = MainActivity.viewModelOf(activity).controller;
                boolean startApiKeyFilePickerChanged = composer.changedInstance(startApiKeyFilePickerOwner);
                Object startApiKeyFilePickerCached = composer.rememberedValue();
                if (startApiKeyFilePickerChanged || startApiKeyFilePickerCached == empty) {
                    startApiKeyFilePickerCached = new ControllerAction(startApiKeyFilePickerOwner);
                    composer.updateRememberedValue(startApiKeyFilePickerCached);
                }
                Function1 startApiKeyFilePicker = (Function1) startApiKeyFilePickerCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587431472);
                FunctionReferenceImpl addSidebarDevice;
                // The relay resend callback exists only while the server keeps relay state;
                // otherwise WideChatScreen receives null for it.
                if (MainStates.chatUi(chatState).isRelayStateSupported()) {
                    ChatController addSidebarDeviceOwner = MainActivity.viewModelOf(activity).controller;
                    // The outer group is opened on every pass, but this inner one only while relay
                    // state is supported. The remembered slot lives inside the inner group, so
                    // when support goes away its slot is dropped without moving the slots of the
                    // groups that follow. clearChat, attachMedia and openDefaultSubagentChat below
                    // use the same nesting.
                    composer.startReplaceGroup(1587432392);
                    boolean addSidebarDeviceChanged = composer.changedInstance(addSidebarDeviceOwner);
                    Object addSidebarDeviceCached = composer.rememberedValue();
                    if (addSidebarDeviceChanged || addSidebarDeviceCached == empty) {
                        addSidebarDeviceCached = new ChatActionHandler(addSidebarDeviceOwner, 13);
                        composer.updateRememberedValue(addSidebarDeviceCached);
                    }
                    addSidebarDevice = (FunctionReferenceImpl) addSidebarDeviceCached;
                    composer.endReplaceGroup();
                } else {
                    addSidebarDevice = null;
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587436015);
                ChatController removeSidebarDeviceOwner = MainActivity.viewModelOf(activity).controller;
                boolean removeSidebarDeviceChanged = composer.changedInstance(removeSidebarDeviceOwner);
                Object removeSidebarDeviceCached = composer.rememberedValue();
                if (removeSidebarDeviceChanged || removeSidebarDeviceCached == empty) {
                    removeSidebarDeviceCached = new ChatActionAdapter(removeSidebarDeviceOwner, 10);
                    composer.updateRememberedValue(removeSidebarDeviceCached);
                }
                FunctionReferenceImpl removeSidebarDevice = (FunctionReferenceImpl) removeSidebarDeviceCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587439267);
                ChatController setPickerVisibleOwner = MainActivity.viewModelOf(activity).controller;
                boolean setPickerVisibleChanged = composer.changedInstance(setPickerVisibleOwner);
                Object setPickerVisibleCached = composer.rememberedValue();
                if (setPickerVisibleChanged || setPickerVisibleCached == empty) {
                    setPickerVisibleCached = new ChatActionHandler(setPickerVisibleOwner, 14);
                    composer.updateRememberedValue(setPickerVisibleCached);
                }
                FunctionReferenceImpl setPickerVisible = (FunctionReferenceImpl) setPickerVisibleCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587445429);
                ChatViewModel onContentSizeChangeOwner = MainActivity.viewModelOf(activity);
                boolean onContentSizeChangeChanged = composer.changedInstance(onContentSizeChangeOwner);
                Object onContentSizeChangeCached = composer.rememberedValue();
                if (onContentSizeChangeChanged || onContentSizeChangeCached == empty) {
                    onContentSizeChangeCached = new ChatActionAdapter(onContentSizeChangeOwner, 11);
                    composer.updateRememberedValue(onContentSizeChangeCached);
                }
                FunctionReferenceImpl onContentSizeChange = (FunctionReferenceImpl) onContentSizeChangeCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587452828);
                Function0 clearChat;
                // clearChat is non-null only while the controller's canStartCall accepts the
                // current agent id. That check runs on every pass, so the callback appears and
                // disappears with its answer. When present, the remembered ActivityActions2 is
                // owned by the activity.
                if (MainActivity.viewModelOf(activity).controller.canStartCall(MainStates.chatUi(chatState).getCurrentAgentId())) {
                    composer.startReplaceGroup(1587454832);
                    boolean clearChatChanged = composer.changedInstance(activity);
                    Object clearChatCached = composer.rememberedValue();
                    if (clearChatChanged || clearChatCached == empty) {
                        clearChatCached = new ActivityActions2(activity, 0);
                        composer.updateRememberedValue(clearChatCached);
                    }
                    clearChat = (Function0) clearChatCached;
                    composer.endReplaceGroup();
                } else {
                    clearChat = null;
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587457748);
                VoiceConfig voiceConfig = MainStates.voiceConfig(voiceConfigState);
                Function0 attachMedia;
                // All three conditions must hold, checked left to right: a voice config exists,
                // its voiceSwitch is on, and canStartCall accepts the current agent. Example: a
                // null voiceConfig gives a null attachMedia without canStartCall being called; a
                // config with voiceSwitch false gives the same result.
                if (voiceConfig != null && voiceConfig.voiceSwitch && MainActivity.viewModelOf(activity).controller.canStartCall(MainStates.chatUi(chatState).getCurrentAgentId())) {
                    composer.startReplaceGroup(1587462201);
                    Object attachMediaCached = composer.rememberedValue();
                    // The check looks only for an empty slot, so the ConstantValueSetter keeps the
                    // attachState holder it first captured. It is built again only after the
                    // branch is left and the slot in its group is discarded.
                    if (attachMediaCached == empty) {
                        attachMediaCached = new ConstantValueSetter(attachState, 1);
                        composer.updateRememberedValue(attachMediaCached);
                    }
                    attachMedia = (Function0) attachMediaCached;
                    composer.endReplaceGroup();
                } else {
                    attachMedia = null;
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587465265);
                ChatController canAttachPlainFileOwner = MainActivity.viewModelOf(activity).controller;
                boolean canAttachPlainFileChanged = composer.changedInstance(canAttachPlainFileOwner);
                Object canAttachPlainFileCached = composer.rememberedValue();
                if (canAttachPlainFileChanged || canAttachPlainFileCached == empty) {
                    canAttachPlainFileCached = new ChatActionHandler(canAttachPlainFileOwner, 16);
                    composer.updateRememberedValue(canAttachPlainFileCached);
                }
                FunctionReferenceImpl canAttachPlainFile = (FunctionReferenceImpl) canAttachPlainFileCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587468739);
                FunctionReferenceImpl openDefaultSubagentChat;
                // The null check runs first, so a null availableAgentId never matches;
                // Intrinsics.areEqual then compares the two ids with equals. Example:
                // availableAgentId "a1" with current agent "a1" builds the reference. "a1" with
                // "b2", or with a null current agent, passes null to WideChatScreen.
                if (((ComputerUi) computerState.getValue()).availableAgentId != null && Intrinsics.areEqual(((ComputerUi) computerState.getValue()).availableAgentId, MainStates.chatUi(chatState).getCurrentAgentId())) {
                    ChatViewModel openDefaultSubagentChatOwner = MainActivity.viewModelOf(activity);
                    composer.startReplaceGroup(1587472790);
                    boolean openDefaultSubagentChatChanged = composer.changedInstance(openDefaultSubagentChatOwner);
                    Object openDefaultSubagentChatCached = composer.rememberedValue();
                    if (openDefaultSubagentChatChanged || openDefaultSubagentChatCached == empty) {
                        openDefaultSubagentChatCached = new ActionReference(openDefaultSubagentChatOwner, 28);
                        composer.updateRememberedValue(openDefaultSubagentChatCached);
                    }
                    openDefaultSubagentChat = (FunctionReferenceImpl) openDefaultSubagentChatCached;
                    composer.endReplaceGroup();
                } else {
                    openDefaultSubagentChat = null;
                }
                composer.endReplaceGroup();
                // Computer tab state is passed only while canUseComputer() is true; otherwise
                // WideChatScreen gets null in that position. No remembered slot is involved, so
                // this follows the chat state on every pass.
                ComputerTabUi liveState = MainStates.chatUi(chatState).canUseComputer() ? MainStates.computerTab(computerTabState) : null;
                ChatViewModel deactivateLiveActionOwner = MainActivity.viewModelOf(activity);
                composer.startReplaceGroup(1587479322);
                boolean deactivateLiveActionChanged = composer.changedInstance(deactivateLiveActionOwner);
                Object deactivateLiveActionCached = composer.rememberedValue();
                if (deactivateLiveActionChanged || deactivateLiveActionCached == empty) {
                    deactivateLiveActionCached = new ActionReference(deactivateLiveActionOwner, 29);
                    composer.updateRememberedValue(deactivateLiveActionCached);
                }
                FunctionReferenceImpl deactivateLiveAction = (FunctionReferenceImpl) deactivateLiveActionCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587482041);
                ChatViewModel onExtraTapOwner = MainActivity.viewModelOf(activity);
                boolean onExtraTapChanged = composer.changedInstance(onExtraTapOwner);
                Object onExtraTapCached = composer.rememberedValue();
                if (onExtraTapChanged || onExtraTapCached == empty) {
                    onExtraTapCached = new StateActionHandler(onExtraTapOwner, 0);
                    composer.updateRememberedValue(onExtraTapCached);
                }
                FunctionReferenceImpl onExtraTap = (FunctionReferenceImpl) onExtraTapCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587484829);
                ChatViewModel onImageTapOwner = MainActivity.viewModelOf(activity);
                boolean onImageTapChanged = composer.changedInstance(onImageTapOwner);
                Object onImageTapCached = composer.rememberedValue();
                if (onImageTapChanged || onImageTapCached == empty) {
                    onImageTapCached = new StateActionHandler(onImageTapOwner, 1);
                    composer.updateRememberedValue(onImageTapCached);
                }
                FunctionReferenceImpl onImageTap = (FunctionReferenceImpl) onImageTapCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587487542);
                ChatViewModel sendTextOwner = MainActivity.viewModelOf(activity);
                boolean sendTextChanged = composer.changedInstance(sendTextOwner);
                Object sendTextCached = composer.rememberedValue();
                if (sendTextChanged || sendTextCached == empty) {
                    sendTextCached = new StateActionHandler(sendTextOwner, 2);
                    composer.updateRememberedValue(sendTextCached);
                }
                FunctionReferenceImpl sendText = (FunctionReferenceImpl) sendTextCached;
                composer.endReplaceGroup();
                // From here the cached objects are cast to the function types WideChatScreen
                // expects, and the callbacks owned by the activity and by state holders are built.
                // The casts only change the static type; nothing is copied.
                Function0 handleBackCallback = (Function0) handleBack;
                composer.startReplaceGroup(1587208673);
                // The two change checks are joined with | rather than ||, so both always run. Each
                // changed call compares against its own slot and records the new value there.
                // Skipping the second would leave its slot unvisited and shift every slot after
                // it.
                boolean openComputerTabChanged = composer.changed(chatState) | composer.changedInstance(activity);
                Object openComputerTabCached = composer.rememberedValue();
                if (openComputerTabChanged || openComputerTabCached == empty) {
                    // ComputerTabHandler is built here with the activity first, while
                    // dismissComputerDialog and setAgentVisible below pass chatState first; keep
                    // each call's argument order as written.
                    openComputerTabCached = new ComputerTabHandler(activity, chatState, 2);
                    composer.updateRememberedValue(openComputerTabCached);
                }
                Function1 openComputerTab = (Function1) openComputerTabCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587234111);
                boolean dismissNoticeChanged = composer.changedInstance(activity);
                Object dismissNoticeCached = composer.rememberedValue();
                if (dismissNoticeChanged || dismissNoticeCached == empty) {
                    dismissNoticeCached = new ActivityActions2(activity, 1);
                    composer.updateRememberedValue(dismissNoticeCached);
                }
                Function0 dismissNotice = (Function0) dismissNoticeCached;
                composer.endReplaceGroup();
                Function0 noticeActionCallback = (Function0) noticeAction;
                Function2 startupScreenCallback = (Function2) startupScreen;
                Function1 toggleMultiSelectCallback = (Function1) toggleMultiSelect;
                composer.startReplaceGroup(1587247957);
                // changed(chatState) compares the holder, not the ChatUiState inside it. A new
                // chat state value alone therefore does not rebuild loginHome; only a different
                // holder or activity does.
                boolean loginHomeChanged = composer.changedInstance(activity) | composer.changed(chatState);
                Object loginHomeCached = composer.rememberedValue();
                if (loginHomeChanged || loginHomeCached == empty) {
                    loginHomeCached = new AgentActionRunner(activity, chatState, 1);
                    composer.updateRememberedValue(loginHomeCached);
                }
                Function0 loginHome = (Function0) loginHomeCached;
                composer.endReplaceGroup();
                Function0 toggleAddMetaCallback = (Function0) toggleAddMeta;
                Function2 updateChatHeaderCallback = (Function2) updateChatHeader;
                Function1 toggleSidebarDeviceCallback = (Function1) toggleSidebarDevice;
                composer.startReplaceGroup(1587272348);
                // These four callbacks capture sessionKey. changed compares with equals, so moving
                // from "group:42" to "group:43" rebuilds all four, while recomposing with an equal
                // key keeps the old objects. A null key is a valid input and is captured as null.
                boolean openAgentChatChanged = composer.changed(sessionKey) | composer.changedInstance(activity);
                Object openAgentChatCached = composer.rememberedValue();
                if (openAgentChatChanged || openAgentChatCached == empty) {
                    openAgentChatCached = new CallRecordUpdater(sessionKey, activity, 0);
                    composer.updateRememberedValue(openAgentChatCached);
                }
                Function1 openAgentChat = (Function1) openAgentChatCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587276034);
                boolean toggleAgentShareChanged = composer.changed(sessionKey) | composer.changedInstance(activity);
                Object toggleAgentShareCached = composer.rememberedValue();
                if (toggleAgentShareChanged || toggleAgentShareCached == empty) {
                    toggleAgentShareCached = new CallRecordUpdater(sessionKey, activity, 1);
                    composer.updateRememberedValue(toggleAgentShareCached);
                }
                Function1 toggleAgentShare = (Function1) toggleAgentShareCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587279726);
                boolean sessionKeyActionChanged = composer.changed(sessionKey) | composer.changedInstance(activity);
                Object sessionKeyActionCached = composer.rememberedValue();
                if (sessionKeyActionChanged || sessionKeyActionCached == empty) {
                    // DeferredAction takes the key, then its integer, then the activity, an order
                    // that differs from the CallRecordUpdater calls around it.
                    sessionKeyActionCached = new DeferredAction(sessionKey, 2, activity);
                    composer.updateRememberedValue(sessionKeyActionCached);
                }
                Function0 sessionKeyAction = (Function0) sessionKeyActionCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587283130);
                boolean regenerateLastReplyChanged = composer.changed(sessionKey) | composer.changedInstance(activity);
                Object regenerateLastReplyCached = composer.rememberedValue();
                if (regenerateLastReplyChanged || regenerateLastReplyCached == empty) {
                    regenerateLastReplyCached = new CallRecordUpdater(sessionKey, activity, 2);
                    composer.updateRememberedValue(regenerateLastReplyCached);
                }
                Function1 regenerateLastReply = (Function1) regenerateLastReplyCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587286682);
                boolean loadMoreReportsChanged = composer.changedInstance(activity);
                Object loadMoreReportsCached = composer.rememberedValue();
                if (loadMoreReportsChanged || loadMoreReportsCached == empty) {
                    loadMoreReportsCached = new ActivityActions2(activity, 2);
                    composer.updateRememberedValue(loadMoreReportsCached);
                }
                Function0 loadMoreReports = (Function0) loadMoreReportsCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587289211);
                boolean backOrNewChatChanged = composer.changedInstance(activity);
                Object backOrNewChatCached = composer.rememberedValue();
                if (backOrNewChatChanged || backOrNewChatCached == empty) {
                    backOrNewChatCached = new ActivityActions2(activity, 3);
                    composer.updateRememberedValue(backOrNewChatCached);
                }
                Function0 backOrNewChat = (Function0) backOrNewChatCached;
                composer.endReplaceGroup();
                Function0 setViewCallback = (Function0) setView;
                Function1 requestNotificationsCallback = (Function1) requestNotifications;
                Function0 retryLoginCallback = (Function0) retryLogin;
                composer.startReplaceGroup(1587312219);
                boolean requestHomeChanged = composer.changedInstance(activity);
                Object requestHomeCached = composer.rememberedValue();
                if (requestHomeChanged || requestHomeCached == empty) {
                    requestHomeCached = new ChatActions(activity, 5);
                    composer.updateRememberedValue(requestHomeCached);
                }
                Function1 requestHome = (Function1) requestHomeCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587293833);
                boolean selectFavoriteModelChanged = composer.changed(chatState) | composer.changedInstance(activity);
                Object selectFavoriteModelCached = composer.rememberedValue();
                if (selectFavoriteModelChanged || selectFavoriteModelCached == empty) {
                    selectFavoriteModelCached = new AgentActionRunner(activity, chatState, 2);
                    composer.updateRememberedValue(selectFavoriteModelCached);
                }
                Function0 selectFavoriteModel = (Function0) selectFavoriteModelCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587296915);
                boolean newChatChanged = composer.changed(chatState) | composer.changedInstance(activity);
                Object newChatCached = composer.rememberedValue();
                if (newChatChanged || newChatCached == empty) {
                    newChatCached = new AgentActionRunner(activity, chatState, 3);
                    composer.updateRememberedValue(newChatCached);
                }
                Function0 newChat = (Function0) newChatCached;
                composer.endReplaceGroup();
                Function1 confirmMultiDeleteCallback = (Function1) confirmMultiDelete;
                Function1 deleteGroupCallback = (Function1) deleteGroup;
                Function1 abortAgentCallback = (Function1) abortAgent;
                composer.startReplaceGroup(1587341209);
                boolean closeKeyboardChanged = composer.changedInstance(activity);
                Object closeKeyboardCached = composer.rememberedValue();
                if (closeKeyboardChanged || closeKeyboardCached == empty) {
                    closeKeyboardCached = new ActivityActions2(activity, 4);
                    composer.updateRememberedValue(closeKeyboardCached);
                }
                Function0 closeKeyboard = (Function0) closeKeyboardCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587344133);
                boolean openComputerSessionChanged = composer.changedInstance(activity);
                Object openComputerSessionCached = composer.rememberedValue();
                if (openComputerSessionChanged || openComputerSessionCached == empty) {
                    openComputerSessionCached = new ActivityActions2(activity, 5);
                    composer.updateRememberedValue(openComputerSessionCached);
                }
                Function0 openComputerSession = (Function0) openComputerSessionCached;
                composer.endReplaceGroup();
                Function1 googleSignInLauncherCallback = (Function1) googleSignInLauncher;
                Function1 clearNotifCallback = (Function1) clearNotifAction;
                composer.startReplaceGroup(1587352875);
                boolean dismissComputerDialogChanged = composer.changed(chatState) | composer.changedInstance(activity);
                Object dismissComputerDialogCached = composer.rememberedValue();
                if (dismissComputerDialogChanged || dismissComputerDialogCached == empty) {
                    dismissComputerDialogCached = new ComputerTabHandler(chatState, activity, 3);
                    composer.updateRememberedValue(dismissComputerDialogCached);
                }
                Function1 dismissComputerDialog = (Function1) dismissComputerDialogCached;
                composer.endReplaceGroup();
                Function0 dismissAlertErrorCallback = (Function0) dismissAlertError;
                Function0 clearClientNoticesCallback = (Function0) clearClientNotices;
                Function0 consumePendingClientNoticeCallback = (Function0) consumePendingClientNotice;
                Function1 setSidebarVisibleCallback = (Function1) setSidebarVisible;
                Function1 multiSelectActionCallback = (Function1) multiSelectAction;
                Function1 onModelSelectedCallback = (Function1) onModelSelected;
                Function0 setEmojiPickerVisibleCallback = (Function0) setEmojiPickerVisible;
                composer.startReplaceGroup(1587371787);
                boolean activityHandlerChanged = composer.changedInstance(activity);
                Object activityHandlerCached = composer.rememberedValue();
                if (activityHandlerChanged || activityHandlerCached == empty) {
                    // AgentBridge is used here as a Function5 with integer 1; the overlay panel in
                    // invoke builds the same class with 0.
                    activityHandlerCached = new AgentBridge(activity, 1);
                    composer.updateRememberedValue(activityHandlerCached);
                }
                Function5 activityHandler = (Function5) activityHandlerCached;
                composer.endReplaceGroup();
                Function0 confirmReportAndDeleteCallback = (Function0) confirmReportAndDelete;
                Function1 setGroupViewCallback = (Function1) setGroupView;
                composer.startReplaceGroup(1587320733);
                boolean startupContentChanged = composer.changedInstance(activity);
                Object startupContentCached = composer.rememberedValue();
                if (startupContentChanged || startupContentCached == empty) {
                    startupContentCached = new AgentActionHandler(activity, 5);
                    composer.updateRememberedValue(startupContentCached);
                }
                Function2 startupContent = (Function2) startupContentCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587324401);
                boolean uiStateActionChanged = composer.changedInstance(activity);
                Object uiStateActionCached = composer.rememberedValue();
                if (uiStateActionChanged || uiStateActionCached == empty) {
                    uiStateActionCached = new ChatActions(activity, 7);
                    composer.updateRememberedValue(uiStateActionCached);
                }
                Function1 uiStateAction = (Function1) uiStateActionCached;
                composer.endReplaceGroup();
                Function1 setConnectionLostCallback = (Function1) setConnectionLost;
                Function0 loadGroupCallback = (Function0) loadGroup;
                Function0 clearSidebarGroupCallback = (Function0) clearSidebarGroup;
                Function0 handleBackFromSidebarCallback = (Function0) handleBackFromSidebar;
                Function1 setShowDeleteGroupConfirmCallback = (Function1) setShowDeleteGroupConfirm;
                Function0 confirmDeleteGroupCallback = (Function0) confirmDeleteGroup;
                Function0 confirmLeaveGroupCallback = (Function0) confirmLeaveGroup;
                Function0 dismissLeaveGroupCallback = (Function0) dismissLeaveGroup;
                Function1 dismissDeleteGroupCallback = (Function1) dismissDeleteGroup;
                Function0 resetDangerConfirmCallback = (Function0) resetDangerConfirm;
                Function2 dangerConfirmDialogCallback = (Function2) dangerConfirmDialog;
                Function1 setExportAllDialogVisibleCallback = (Function1) setExportAllDialogVisible;
                Function1 setImportDialogVisibleCallback = (Function1) setImportDialogVisible;
                composer.startReplaceGroup(1587421969);
                boolean onEditInputResizeChanged = composer.changedInstance(activity);
                Object onEditInputResizeCached = composer.rememberedValue();
                if (onEditInputResizeChanged || onEditInputResizeCached == empty) {
                    onEditInputResizeCached = new ChatActions(activity, 8);
                    composer.updateRememberedValue(onEditInputResizeCached);
                }
                Function1 onEditInputResize = (Function1) onEditInputResizeCached;
                composer.endReplaceGroup();
                Function1 addSidebarDeviceCallback = (Function1) addSidebarDevice;
                Function2 removeSidebarDeviceCallback = (Function2) removeSidebarDevice;
                Function1 setPickerVisibleCallback = (Function1) setPickerVisible;
                composer.startReplaceGroup(1587442527);
                Object onInputStreamChangeCached = composer.rememberedValue();
                if (onInputStreamChangeCached == empty) {
                    // The StateSetter is built once for the slot with no change check, like
                    // attachMedia, so it keeps the inputState holder from its first pass.
                    onInputStreamChangeCached = new StateSetter(inputState, 0);
                    composer.updateRememberedValue(onInputStreamChangeCached);
                }
                Function1 onInputStreamChange = (Function1) onInputStreamChangeCached;
                composer.endReplaceGroup();
                Function2 onContentSizeChangeCallback = (Function2) onContentSizeChange;
                composer.startReplaceGroup(1587448064);
                boolean homeClickChanged = composer.changedInstance(activity);
                Object homeClickCached = composer.rememberedValue();
                if (homeClickChanged || homeClickCached == empty) {
                    homeClickCached = new AgentActionHandler(activity, 7);
                    composer.updateRememberedValue(homeClickCached);
                }
                Function2 homeClick = (Function2) homeClickCached;
                composer.endReplaceGroup();
                Function0 openDefaultSubagentChatCallback = (Function0) openDefaultSubagentChat;
                Function1 canAttachPlainFileCallback = (Function1) canAttachPlainFile;
                Function0 deactivateLiveActionCallback = (Function0) deactivateLiveAction;
                Function0 onExtraTapCallback = (Function0) onExtraTap;
                Function0 onImageTapCallback = (Function0) onImageTap;
                Function0 sendTextCallback = (Function0) sendText;
                composer.startReplaceGroup(1587190773);
                boolean setAgentVisibleChanged = composer.changed(chatState) | composer.changedInstance(activity);
                Object setAgentVisibleCached = composer.rememberedValue();
                if (setAgentVisibleChanged || setAgentVisibleCached == empty) {
                    setAgentVisibleCached = new ComputerTabHandler(chatState, activity, 4);
                    composer.updateRememberedValue(setAgentVisibleCached);
                }
                Function1 setAgentVisible = (Function1) setAgentVisibleCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587195429);
                boolean historyChanged = composer.changed(chatState) | composer.changedInstance(activity);
                Object historyCached = composer.rememberedValue();
                if (historyChanged || historyCached == empty) {
                    // This StateActionHandler is the app.coroutine class and is cast to Function3,
                    // unlike the unqualified StateActionHandler above, which is used as Function0.
                    // It captures chatState and the activity and is rebuilt when either changes.
                    historyCached = new app.coroutine.StateActionHandler(chatState, 1, activity);
                    composer.updateRememberedValue(historyCached);
                }
                Function3 history = (Function3) historyCached;
                composer.endReplaceGroup();
                // WideChatScreen takes everything by position, so a new parameter needs its
                // argument in the matching place; type checks catch only arity and type
                // mismatches. One argument is the literal null, passed as it stands. Several
                // others may be null on a given pass: groupChatSettings, addSidebarDeviceCallback,
                // clearChat, attachMedia, openDefaultSubagentChatCallback and liveState. The
                // integers at the end are passed as written.
                UiComponents.WideChatScreen(chatUi, handleBackCallback, openComputerTab, dismissNotice, noticeActionCallback,
                        startupScreenCallback, toggleMultiSelectCallback, loginHome, toggleAddMetaCallback,
                        updateChatHeaderCallback, toggleSidebarDeviceCallback, groupChatSettings, openAgentChat,
                        toggleAgentShare, sessionKeyAction, regenerateLastReply, loadMoreReports, backOrNewChat,
                        setViewCallback, requestNotificationsCallback, retryLoginCallback, requestHome,
                        selectFavoriteModel, newChat, signedIn, selectedDeviceId, sidebarVisible,
                        confirmMultiDeleteCallback, deleteGroupCallback, abortAgentCallback, googleSignInAction,
                        closeKeyboard, openComputerSession, googleSignInLauncherCallback, clearNotifCallback,
                        dismissComputerDialog, dismissAlertErrorCallback, clearClientNoticesCallback,
                        consumePendingClientNoticeCallback, setSidebarVisibleCallback, multiSelectActionCallback,
                        onModelSelectedCallback, setEmojiPickerVisibleCallback, activityHandler,
                        confirmReportAndDeleteCallback, null, setGroupViewCallback, startupContent, uiStateAction,
                        setConnectionLostCallback, loadGroupCallback, clearSidebarGroupCallback,
                        handleBackFromSidebarCallback, setShowDeleteGroupConfirmCallback, confirmDeleteGroupCallback,
                        confirmLeaveGroupCallback, dismissLeaveGroupCallback, dismissDeleteGroupCallback,
                        resetDangerConfirmCallback, replyWatchers, dangerConfirmDialogCallback,
                        setExportAllDialogVisibleCallback, setImportDialogVisibleCallback, onEditInputResize,
                        startApiKeyFilePicker, addSidebarDeviceCallback, removeSidebarDeviceCallback,
                        setPickerVisibleCallback, onInputStreamChange, onContentSizeChangeCallback, homeClick,
                        openDefaultSubagentChatCallback, clearChat, attachMedia, canAttachPlainFileCallback, liveState,
                        deactivateLiveActionCallback, onExtraTapCallback, onImageTapCallback, sendTextCallback,
                        routines, setAgentVisible, history, composer, 0, 0, 0, 0, 0, 0, 100663296, 0, 0);
                composer.endReplaceGroup();
            } else {
                // Branch for ordinal 1. Its callbacks use the same remembered-slot pattern. The
                // variable names record the class and integer each callback was built from rather
                // than a role, so the argument position in ChatScreen is the only guide to what
                // each one does.
                composer.startReplaceGroup(1953856643);
                ChatUiState chatUi = MainStates.chatUi(chatState);
                ChatViewModel memberReference23Owner = MainActivity.viewModelOf(activity);
                composer.startReplaceGroup(1587048179);
                boolean memberReference23Changed = composer.changedInstance(memberReference23Owner);
                Object memberReference23Cached = composer.rememberedValue();
                if (memberReference23Changed || memberReference23Cached == empty) {
                    memberReference23Cached = new app.accessibility.ChatActionHandler(memberReference23Owner, 23);
                    composer.updateRememberedValue(memberReference23Cached);
                }
                FunctionReferenceImpl memberReference23 = (FunctionReferenceImpl) memberReference23Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587050582);
                ChatViewModel reference8Owner = MainActivity.viewModelOf(activity);
                boolean reference8Changed = composer.changedInstance(reference8Owner);
                Object reference8Cached = composer.rememberedValue();
                if (reference8Changed || reference8Cached == empty) {
                    reference8Cached = new ActionReference(reference8Owner, 8);
                    composer.updateRememberedValue(reference8Cached);
                }
                FunctionReferenceImpl reference8 = (FunctionReferenceImpl) reference8Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587053122);
                ChatController reference11Owner = MainActivity.viewModelOf(activity).controller;
                boolean reference11Changed = composer.changedInstance(reference11Owner);
                Object reference11Cached = composer.rememberedValue();
                if (reference11Changed || reference11Cached == empty) {
                    reference11Cached = new ActionReference(reference11Owner, 11);
                    composer.updateRememberedValue(reference11Cached);
                }
                FunctionReferenceImpl reference11 = (FunctionReferenceImpl) reference11Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587055957);
                ChatViewModel adapter7Owner = MainActivity.viewModelOf(activity);
                boolean adapter7Changed = composer.changedInstance(adapter7Owner);
                Object adapter7Cached = composer.rememberedValue();
                if (adapter7Changed || adapter7Cached == empty) {
                    adapter7Cached = new ChatActionAdapter(adapter7Owner, 7);
                    composer.updateRememberedValue(adapter7Cached);
                }
                FunctionReferenceImpl adapter7 = (FunctionReferenceImpl) adapter7Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587058224);
                ChatViewModel adapter8Owner = MainActivity.viewModelOf(activity);
                boolean adapter8Changed = composer.changedInstance(adapter8Owner);
                Object adapter8Cached = composer.rememberedValue();
                if (adapter8Changed || adapter8Cached == empty) {
                    adapter8Cached = new ChatActionAdapter(adapter8Owner, 8);
                    composer.updateRememberedValue(adapter8Cached);
                }
                FunctionReferenceImpl adapter8 = (FunctionReferenceImpl) adapter8Cached;
                composer.endReplaceGroup();
                // The update state is read twice. hasPendingUpdate is true whenever the release
                // is non-null, whatever else the state holds.
                boolean hasPendingUpdate = ((UpdateState) updateState.getValue()).release != null;
                UpdateState update = (UpdateState) updateState.getValue();
                // The view model is fetched before the group, but the owner checked is its syncer.
                // reference26 is therefore rebuilt when the UpdateChecker object changes, not when
                // the view model does.
                ChatViewModel checkerViewModel = MainActivity.viewModelOf(activity);
                composer.startReplaceGroup(1587064349);
                UpdateChecker reference26Owner = checkerViewModel.syncer;
                boolean reference26Changed = composer.changedInstance(reference26Owner);
                Object reference26Cached = composer.rememberedValue();
                if (reference26Changed || reference26Cached == empty) {
                    reference26Cached = new ActionReference(reference26Owner, 26);
                    composer.updateRememberedValue(reference26Cached);
                }
                FunctionReferenceImpl reference26 = (FunctionReferenceImpl) reference26Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587066963);
                ChatViewModel handler15Owner = MainActivity.viewModelOf(activity);
                boolean handler15Changed = composer.changedInstance(handler15Owner);
                Object handler15Cached = composer.rememberedValue();
                if (handler15Changed || handler15Cached == empty) {
                    handler15Cached = new ChatActionHandler(handler15Owner, 15);
                    composer.updateRememberedValue(handler15Cached);
                }
                FunctionReferenceImpl handler15 = (FunctionReferenceImpl) handler15Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587080061);
                ChatViewModel stateHandler3Owner = MainActivity.viewModelOf(activity);
                boolean stateHandler3Changed = composer.changedInstance(stateHandler3Owner);
                Object stateHandler3Cached = composer.rememberedValue();
                if (stateHandler3Changed || stateHandler3Cached == empty) {
                    stateHandler3Cached = new StateActionHandler(stateHandler3Owner, 3);
                    composer.updateRememberedValue(stateHandler3Cached);
                }
                FunctionReferenceImpl stateHandler3 = (FunctionReferenceImpl) stateHandler3Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587082745);
                ChatViewModel reference3Owner = MainActivity.viewModelOf(activity);
                boolean reference3Changed = composer.changedInstance(reference3Owner);
                Object reference3Cached = composer.rememberedValue();
                if (reference3Changed || reference3Cached == empty) {
                    reference3Cached = new ActionReference(reference3Owner, 3);
                    composer.updateRememberedValue(reference3Cached);
                }
                FunctionReferenceImpl reference3 = (FunctionReferenceImpl) reference3Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587085235);
                ChatViewModel reference4Owner = MainActivity.viewModelOf(activity);
                boolean reference4Changed = composer.changedInstance(reference4Owner);
                Object reference4Cached = composer.rememberedValue();
                if (reference4Changed || reference4Cached == empty) {
                    reference4Cached = new ActionReference(reference4Owner, 4);
                    composer.updateRememberedValue(reference4Cached);
                }
                FunctionReferenceImpl reference4 = (FunctionReferenceImpl) reference4Cached;
                composer.endReplaceGroup();
                // items is the pinned conversation key list from the home UI, passed to ChatScreen
                // as read; no copy is made here.
                List items = MainStates.homeUi(loginState).getPinnedConversationKeys();
                ChatViewModel memberReference20Owner = MainActivity.viewModelOf(activity);
                composer.startReplaceGroup(1587090102);
                boolean memberReference20Changed = composer.changedInstance(memberReference20Owner);
                Object memberReference20Cached = composer.rememberedValue();
                if (memberReference20Changed || memberReference20Cached == empty) {
                    memberReference20Cached = new app.accessibility.ChatActionHandler(memberReference20Owner, 20);
                    composer.updateRememberedValue(memberReference20Cached);
                }
                FunctionReferenceImpl memberReference20 = (FunctionReferenceImpl) memberReference20Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587092445);
                ChatViewModel adapter3Owner = MainActivity.viewModelOf(activity);
                boolean adapter3Changed = composer.changedInstance(adapter3Owner);
                Object adapter3Cached = composer.rememberedValue();
                if (adapter3Changed || adapter3Cached == empty) {
                    adapter3Cached = new ChatActionAdapter(adapter3Owner, 3);
                    composer.updateRememberedValue(adapter3Cached);
                }
                FunctionReferenceImpl adapter3 = (FunctionReferenceImpl) adapter3Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587095133);
                ChatViewModel memberReference21Owner = MainActivity.viewModelOf(activity);
                boolean memberReference21Changed = composer.changedInstance(memberReference21Owner);
                Object memberReference21Cached = composer.rememberedValue();
                if (memberReference21Changed || memberReference21Cached == empty) {
                    memberReference21Cached = new app.accessibility.ChatActionHandler(memberReference21Owner, 21);
                    composer.updateRememberedValue(memberReference21Cached);
                }
                FunctionReferenceImpl memberReference21 = (FunctionReferenceImpl) memberReference21Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587097788);
                ChatViewModel memberReference22Owner = MainActivity.viewModelOf(activity);
                boolean memberReference22Changed = composer.changedInstance(memberReference22Owner);
                Object memberReference22Cached = composer.rememberedValue();
                if (memberReference22Changed || memberReference22Cached == empty) {
                    memberReference22Cached = new app.accessibility.ChatActionHandler(memberReference22Owner, 22);
                    composer.updateRememberedValue(memberReference22Cached);
                }
                FunctionReferenceImpl memberReference22 = (FunctionReferenceImpl) memberReference22Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587108131);
                ChatViewModel reference5Owner = MainActivity.viewModelOf(activity);
                boolean reference5Changed = composer.changedInstance(reference5Owner);
                Object reference5Cached = composer.rememberedValue();
                if (reference5Changed || reference5Cached == empty) {
                    reference5Cached = new ActionReference(reference5Owner, 5);
                    composer.updateRememberedValue(reference5Cached);
                }
                FunctionReferenceImpl reference5 = (FunctionReferenceImpl) reference5Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587111234);
                ChatViewModel reference6Owner = MainActivity.viewModelOf(activity);
                boolean reference6Changed = composer.changedInstance(reference6Owner);
                Object reference6Cached = composer.rememberedValue();
                if (reference6Changed || reference6Cached == empty) {
                    reference6Cached = new ActionReference(reference6Owner, 6);
                    composer.updateRememberedValue(reference6Cached);
                }
                FunctionReferenceImpl reference6 = (FunctionReferenceImpl) reference6Cached;
                composer.endReplaceGroup();
                // selectedIndex carries getSearchDismissTick() from the home UI. It is an int read
                // on each pass and passed to ChatScreen as it is.
                int selectedIndex = MainStates.homeUi(loginState).getSearchDismissTick();
                // On wide layouts the chat screen also gets the key of the open session.
                String sessionKey;
                // wide alone is not enough: the home UI in loginState must also report
                // Screen.CHAT, regardless of the screen argument that chose this branch. With a
                // group id the key comes from ChatUtils.makeGroupKey. When the id is null or
                // makeGroupKey returns null, the current agent id is used instead. Example: a
                // narrow layout always gives null.
                if (wide && MainStates.homeUi(loginState).getScreen() == Screen.CHAT) {
                    String groupId = MainStates.chatUi(chatState).getCurrentGroupId();
                    // sessionKey is assigned inside the condition only when a group id exists. If
                    // makeGroupKey returns null, the assignment still happens and the body then
                    // overwrites it with the agent id.
                    if (groupId == null || (sessionKey = ChatUtils.makeGroupKey(groupId)) == null) {
                        sessionKey = MainStates.chatUi(chatState).getCurrentAgentId();
                    }
                } else {
                    sessionKey = null;
                }
                composer.startReplaceGroup(1587126257);
                boolean activityComposable2Changed = composer.changedInstance(activity);
                Object activityComposable2Cached = composer.rememberedValue();
                if (activityComposable2Changed || activityComposable2Cached == empty) {
                    activityComposable2Cached = new AgentActionHandler(activity, 2);
                    composer.updateRememberedValue(activityComposable2Cached);
                }
                Function2 activityComposable2 = (Function2) activityComposable2Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587130452);
                boolean activityComposable4Changed = composer.changedInstance(activity);
                Object activityComposable4Cached = composer.rememberedValue();
                if (activityComposable4Changed || activityComposable4Cached == empty) {
                    activityComposable4Cached = new AgentActionHandler(activity, 4);
                    composer.updateRememberedValue(activityComposable4Cached);
                }
                Function2 activityComposable4 = (Function2) activityComposable4Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587134737);
                boolean activityComposable6Changed = composer.changedInstance(activity);
                Object activityComposable6Cached = composer.rememberedValue();
                if (activityComposable6Changed || activityComposable6Cached == empty) {
                    activityComposable6Cached = new AgentActionHandler(activity, 6);
                    composer.updateRememberedValue(activityComposable6Cached);
                }
                Function2 activityComposable6 = (Function2) activityComposable6Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587138928);
                boolean activityComposable8Changed = composer.changedInstance(activity);
                Object activityComposable8Cached = composer.rememberedValue();
                if (activityComposable8Changed || activityComposable8Cached == empty) {
                    activityComposable8Cached = new AgentActionHandler(activity, 8);
                    composer.updateRememberedValue(activityComposable8Cached);
                }
                Function2 activityComposable8 = (Function2) activityComposable8Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587143079);
                ChatController controllerHandlerOwner = MainActivity.viewModelOf(activity).controller;
                boolean controllerHandlerChanged = composer.changedInstance(controllerHandlerOwner);
                Object controllerHandlerCached = composer.rememberedValue();
                if (controllerHandlerChanged || controllerHandlerCached == empty) {
                    // SidebarGroupFunction takes only the controller and is the one callback in
                    // this branch used as a Function4.
                    controllerHandlerCached = new SidebarGroupFunction(controllerHandlerOwner);
                    composer.updateRememberedValue(controllerHandlerCached);
                }
                FunctionReferenceImpl controllerHandler = (FunctionReferenceImpl) controllerHandlerCached;
                composer.endReplaceGroup();
                Function4 controllerHandlerCallback = (Function4) controllerHandler;
                composer.startReplaceGroup(1587146062);
                boolean activityComposable9Changed = composer.changedInstance(activity);
                Object activityComposable9Cached = composer.rememberedValue();
                if (activityComposable9Changed || activityComposable9Cached == empty) {
                    activityComposable9Cached = new AgentActionHandler(activity, 9);
                    composer.updateRememberedValue(activityComposable9Cached);
                }
                Function2 activityComposable9 = (Function2) activityComposable9Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587151399);
                ChatController memberReference24Owner = MainActivity.viewModelOf(activity).controller;
                boolean memberReference24Changed = composer.changedInstance(memberReference24Owner);
                Object memberReference24Cached = composer.rememberedValue();
                if (memberReference24Changed || memberReference24Cached == empty) {
                    memberReference24Cached = new app.accessibility.ChatActionHandler(memberReference24Owner, 24);
                    composer.updateRememberedValue(memberReference24Cached);
                }
                FunctionReferenceImpl memberReference24 = (FunctionReferenceImpl) memberReference24Cached;
                composer.endReplaceGroup();
                Function1 memberReference24Callback = (Function1) memberReference24;
                ChatController adapter4Owner = MainActivity.viewModelOf(activity).controller;
                composer.startReplaceGroup(1587154464);
                boolean adapter4Changed = composer.changedInstance(adapter4Owner);
                Object adapter4Cached = composer.rememberedValue();
                if (adapter4Changed || adapter4Cached == empty) {
                    adapter4Cached = new ChatActionAdapter(adapter4Owner, 4);
                    composer.updateRememberedValue(adapter4Cached);
                }
                FunctionReferenceImpl adapter4 = (FunctionReferenceImpl) adapter4Cached;
                composer.endReplaceGroup();
                Function2 adapter4Callback = (Function2) adapter4;
                composer.startReplaceGroup(1587157297);
                boolean chatActions9Changed = composer.changedInstance(activity);
                Object chatActions9Cached = composer.rememberedValue();
                if (chatActions9Changed || chatActions9Cached == empty) {
                    chatActions9Cached = new ChatActions(activity, 9);
                    composer.updateRememberedValue(chatActions9Cached);
                }
                Function1 chatActions9 = (Function1) chatActions9Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587160745);
                ChatController reference7Owner = MainActivity.viewModelOf(activity).controller;
                boolean reference7Changed = composer.changedInstance(reference7Owner);
                Object reference7Cached = composer.rememberedValue();
                if (reference7Changed || reference7Cached == empty) {
                    reference7Cached = new ActionReference(reference7Owner, 7);
                    composer.updateRememberedValue(reference7Cached);
                }
                FunctionReferenceImpl reference7 = (FunctionReferenceImpl) reference7Cached;
                composer.endReplaceGroup();
                Function0 reference7Callback = (Function0) reference7;
                ChatController memberReference25Owner = MainActivity.viewModelOf(activity).controller;
                composer.startReplaceGroup(1587163750);
                boolean memberReference25Changed = composer.changedInstance(memberReference25Owner);
                Object memberReference25Cached = composer.rememberedValue();
                if (memberReference25Changed || memberReference25Cached == empty) {
                    memberReference25Cached = new app.accessibility.ChatActionHandler(memberReference25Owner, 25);
                    composer.updateRememberedValue(memberReference25Cached);
                }
                FunctionReferenceImpl memberReference25 = (FunctionReferenceImpl) memberReference25Cached;
                composer.endReplaceGroup();
                Function1 memberReference25Callback = (Function1) memberReference25;
                // GrokSidebarActions takes its eleven callbacks by position. Their order must
                // follow its constructor.
                GrokSidebarActions screenActions = new GrokSidebarActions(activityComposable2, activityComposable4, activityComposable6,
                        activityComposable8, controllerHandlerCallback, activityComposable9, memberReference24Callback,
                        adapter4Callback, chatActions9, reference7Callback, memberReference25Callback);
                // These casts give ChatScreen the arities it expects. Each holds the object
                // remembered above, so no callback is built here.
                Function1 memberReference23Callback = (Function1) memberReference23;
                Function0 reference8Callback = (Function0) reference8;
                Function0 reference11Callback = (Function0) reference11;
                Function2 adapter7Callback = (Function2) adapter7;
                Function2 adapter8Callback = (Function2) adapter8;
                Function0 reference26Callback = (Function0) reference26;
                Function1 handler15Callback = (Function1) handler15;
                composer.startReplaceGroup(1587069360);
                boolean activityComposable10Changed = composer.changedInstance(activity);
                Object activityComposable10Cached = composer.rememberedValue();
                if (activityComposable10Changed || activityComposable10Cached == empty) {
                    activityComposable10Cached = new AgentActionHandler(activity, 10);
                    composer.updateRememberedValue(activityComposable10Cached);
                }
                Function2 activityComposable10 = (Function2) activityComposable10Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587072990);
                boolean activityContentChanged = composer.changedInstance(activity);
                Object activityContentCached = composer.rememberedValue();
                if (activityContentChanged || activityContentCached == empty) {
                    // AgentShareAction is the only Function3 passed to ChatScreen and is rebuilt
                    // whenever the activity changes.
                    activityContentCached = new AgentShareAction(activity, 1);
                    composer.updateRememberedValue(activityContentCached);
                }
                Function3 activityContent = (Function3) activityContentCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587076907);
                boolean activityActions6Changed = composer.changedInstance(activity);
                Object activityActions6Cached = composer.rememberedValue();
                if (activityActions6Changed || activityActions6Cached == empty) {
                    activityActions6Cached = new ActivityActions2(activity, 6);
                    composer.updateRememberedValue(activityActions6Cached);
                }
                Function0 activityActions6 = (Function0) activityActions6Cached;
                composer.endReplaceGroup();
                Function0 stateHandler3Callback = (Function0) stateHandler3;
                Function0 reference3Callback = (Function0) reference3;
                Function0 reference4Callback = (Function0) reference4;
                Function1 memberReference20Callback = (Function1) memberReference20;
                Function2 adapter3Callback = (Function2) adapter3;
                Function1 memberReference21Callback = (Function1) memberReference21;
                Function1 memberReference22Callback = (Function1) memberReference22;
                composer.startReplaceGroup(1587100596);
                boolean activityComposable11Changed = composer.changedInstance(activity);
                Object activityComposable11Cached = composer.rememberedValue();
                if (activityComposable11Changed || activityComposable11Cached == empty) {
                    activityComposable11Cached = new AgentActionHandler(activity, 11);
                    composer.updateRememberedValue(activityComposable11Cached);
                }
                Function2 activityComposable11 = (Function2) activityComposable11Cached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1587104251);
                boolean activityComposable3Changed = composer.changedInstance(activity);
                Object activityComposable3Cached = composer.rememberedValue();
                if (activityComposable3Changed || activityComposable3Cached == empty) {
                    activityComposable3Cached = new AgentActionHandler(activity, 3);
                    composer.updateRememberedValue(activityComposable3Cached);
                }
                Function2 activityComposable3 = (Function2) activityComposable3Cached;
                composer.endReplaceGroup();
                // ChatScreen takes its arguments by position. sessionKey may be null, as worked
                // out above, and hasPendingUpdate and update come from the same holder read twice.
                // reference5 and reference6 are cast within the call itself.
                AgentScreens.ChatScreen(chatUi, memberReference23Callback, reference8Callback, reference11Callback,
                        adapter7Callback, adapter8Callback, hasPendingUpdate, update, selectedIndex, reference26Callback,
                        handler15Callback, activityComposable10, activityContent, activityActions6, stateHandler3Callback,
                        reference3Callback, reference4Callback, items, memberReference20Callback, adapter3Callback,
                        memberReference21Callback, memberReference22Callback, activityComposable11, activityComposable3,
                        (Function0) reference5, (Function0) reference6, sessionKey, screenActions, composer, 0, 0, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.startReplaceGroup(1587009988);
            // Ordinal 0 shows a container with minimum height DialogSizes.dialogMinHeight.
            // rememberComposableLambda keeps one lambda object at this slot across passes and
            // swaps in the newly built AppScreenContent each time. The content therefore sees the
            // current activity and loginState without the lambda's identity changing.
            AgentScreens.CenteredContainer(DialogSizes.dialogMinHeight, (Function2) ComposableLambdaKt.rememberComposableLambda(-354720002, true, new AppScreenContent(activity, loginState, 1), composer, 0), composer, 54, 0);
            composer.endReplaceGroup();
        }
        // Closes the outer group for all three normal branches; the throwing branch leaves before
        // reaching it.
        composer.endReplaceGroup();
    }

    /**
     * Builds the layout for one pass of the BoxWithConstraints content, or skips it when the scope
     * is unchanged and the composer allows skipping. The width and state reads come first so that
     * one computed wide flag and one showPrompt value feed the effect keys, the panels and the
     * back handlers alike.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o1;
        Composer composer = (Composer) o2;
        int changedFlags = ((Number) o3).intValue();
        // checkNotNullParameter fails at once if the scope is null, before the composer is
        // touched.
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller's flags carry neither bit 2 nor bit 4, the composer is asked about the
        // scope directly, adding 4 if it changed and 2 if not. Example: changedFlags 16 with an
        // unchanged scope gives 18, and 18 & 0x13 is 18, so a skipping composer jumps to the group
        // end. A changed scope gives 20, and 20 & 0x13 is 16, so the body runs. changedFlags 0
        // gives 2, and the body always runs.
        int flags = (changedFlags & 6) == 0 ? changedFlags | (composer.changed(scope) ? 4 : 2) : changedFlags;
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1636106833);
            // The maximum width is read as a float in its own replace group and compared with
            // DialogSizes.dialogMinWidth below.
            float widthDp = ComposeJava.getMaxWidth(scope);
            composer.endReplaceGroup();
            // Example: a width equal to dialogMinWidth makes compare return 0, which counts as
            // wide. Float.compare also ranks NaN above every number, so a NaN width would count as
            // wide too.
            int compare = Float.compare(widthDp, DialogSizes.dialogMinWidth);
            MutableState appState = this.appState;
            Screen login = Screen.LOGIN;
            // Wide layout once the available width reaches the dialog width, except on the login screen.
            boolean wide;
            if (compare >= 0 && ((AppState) appState.getValue()).screen != login) {
                wide = true;
            } else {
                wide = false;
            }
            // activity is read into a local here. The same field is read again into
            // effectActivity, contentActivity and panelActivity below, and all four name the same
            // object.
            MainActivity activity = this.activity;
            // updateState is built from syncer.getState() and homeState from syncer.getSettings().
            // Both are created again on every pass through this body.
            MutableState updateState = (MutableState) SnapshotStateKt.collectAsState(activity.getViewModel().syncer.getState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MutableState homeState = (MutableState) SnapshotStateKt.collectAsState(activity.getViewModel().syncer.getSettings(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            MutableState chatState = this.chatState;
            boolean promptEnabled = ((ChatUiState) chatState.getValue()).mainBotSupported;
            MainPage noPage = MainPage.NONE;
            boolean showPrompt;
            // The main bot prompt shows only when the server supports it, there are agents, and
            // either the introduction is active or no main bot is set and its intro was not seen.
            // Because && binds tighter than ||, an active introduction overrides intro seen. On top of
            // that, the screen must not be LOGIN, no page may be open and no overlay may be
            // visible. Example: an active introduction with one agent on the chat screen with page
            // NONE shows the prompt even after the intro was seen. With no agents it does not.
            if (promptEnabled && ((ChatUiState) chatState.getValue()).agents.size() > 0 && (((ChatUiState) chatState.getValue()).mainBotIntroductionActive
                    || (((ChatUiState) chatState.getValue()).mainBotId == null || StringsKt.isBlank(((ChatUiState) chatState.getValue()).mainBotId)) && !(((ChatUiState) chatState.getValue()).mainBotSettings != null && ((ChatUiState) chatState.getValue()).mainBotSettings.introSeen))
                    && ((AppState) appState.getValue()).screen != login && ((AppState) appState.getValue()).page == noPage && !((AppState) appState.getValue()).createSheetOpen) {
                // Example: mainBotSupported true, two agents, no active introduction, a blank
                // mainBotId and a null mainBotSettings. The intro-seen test yields true for null
                // settings, so on a non-login screen with page NONE and the sheet closed,
                // showPrompt is true.
                showPrompt = true;
            } else {
                showPrompt = false;
            }
            // LaunchedEffect compares the nine keys one by one, by position, with their previous
            // values using equals. Any difference cancels the running effect and starts
            // effectBlock again. A null in keys[2] is a valid key. Moving an entry to another
            // index causes one restart on the next pass.
            Object[] keys = new Object[9];
            Screen screen = ((AppState) appState.getValue()).screen;
            MainPage page = ((AppState) appState.getValue()).page;
            String target = ((ChatUiState) chatState.getValue()).getCurrentAgentId();
            Boolean wideKey = wide;
            Boolean promptKey = showPrompt;
            Boolean overlayKey = ((AppState) appState.getValue()).createSheetOpen;
            Boolean updateVisibleKey = ((UpdateState) updateState.getValue()).sheetOpen;
            State downloadState = this.downloadState;
            // playback is the whole VideoPlayback value, so any change that makes it unequal by
            // equals restarts the effect, not a change in one particular field.
            VideoPlayback playback = (VideoPlayback) downloadState.getValue();
            State installState = this.installState;
            Boolean computerActive = ((ComputerUi) installState.getValue()).open;
            keys[0] = screen;
            keys[1] = page;
            keys[2] = target;
            keys[3] = wideKey;
            keys[4] = promptKey;
            keys[5] = overlayKey;
            keys[6] = updateVisibleKey;
            keys[7] = playback;
            keys[8] = computerActive;
            composer.startReplaceGroup(641155257);
            // The effect block is rebuilt when the activity, any of the four holders, showPrompt
            // or wide changes. The holders themselves are compared, not the values inside them,
            // and all seven checks run because they are joined with |.
            boolean effectChanged = composer.changedInstance(activity) | composer.changed(appState) | composer.changed(showPrompt) | composer.changed(updateState) | composer.changed(downloadState) | composer.changed(installState) | composer.changed(wide);
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || effect == empty) {
                // The block receives the fields, which are the same objects as the locals used in
                // the checks above, so what it captures and what the checks track agree.
                MainActivity effectActivity = this.activity;
                MutableState effectDownloadState = this.downloadState;
                MutableState effectInstallState = this.installState;
                // showPrompt and wide are captured as plain values when the block is built, which
                // is why both are part of the rebuild check above. The holders are passed as they
                // are.
                effect = new ScreenStateUpdater(effectActivity, showPrompt, wide, appState, updateState, effectDownloadState, effectInstallState);
                composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.endReplaceGroup();
            // LaunchedEffect keeps the block it launched with until a key changes, so a rebuilt
            // effectBlock with equal keys does not run. wide and showPrompt are among the keys as
            // well, so a change in either restarts the effect with the fresh block.
            EffectsKt.LaunchedEffect(keys, effectBlock, composer, 0);
            // The root Box fills the available size. Its drawBehind callback is a ChatActions
            // built with the activity and is rebuilt only when the activity changes.
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(641682895);
            boolean drawChanged = composer.changedInstance(activity);
            Object drawCallback = composer.rememberedValue();
            if (drawChanged || drawCallback == empty) {
                drawCallback = new ChatActions(activity, 6);
                composer.updateRememberedValue(drawCallback);
            }
            Function1 onDraw = (Function1) drawCallback;
            composer.endReplaceGroup();
            Modifier modifier = DrawModifierKt.drawBehind(fill, onDraw);
            // Children of this Box are placed at the top start and do not receive the Box's
            // minimum constraints, as set by the false argument to maybeCachedBoxMeasurePolicy.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // This builds a Box node by hand. startReusableNode comes first, then createNode on
            // first insertion or useNode to reuse the existing node, then the setters for measure
            // policy, locals, key hash and modifier. The setters must run after the node exists
            // and before its content, and endNode must close the node after ScreenTransition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written through CommonUtils.updateAndApply only on first
            // insertion or when the remembered value differs; on other passes the node keeps its
            // hash untouched.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateAndApply(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // currentScreen is read here only for ScreenTransition; the content lambda captures
            // the holders themselves, not values read on this pass.
            Screen currentScreen = ((AppState) appState.getValue()).screen;
            MutableState marketState = this.marketState;
            MutableState installStateRef = this.installState;
            MainActivity contentActivity = this.activity;
            MutableState historyState = this.historyState;
            MutableState settingsState = this.settingsState;
            MutableState agentsState = this.agentsState;
            MutableState drawerState = this.drawerState;
            MutableState pendingState = this.pendingState;
            // ScreenTransition gets wide and the current screen. Its content is a remembered
            // lambda built from twelve captured values: the activity, the wide flag and ten
            // holders.
            AgentScreens.ScreenTransition(wide, currentScreen, (Function3) ComposableLambdaKt.rememberComposableLambda(526137145, true, new ScreenContentLambda(contentActivity, wide, chatState, appState, updateState, historyState, settingsState, agentsState, marketState, installStateRef, drawerState, pendingState), composer, 0), composer, 384);
            // endNode closes the Box. Everything after this is composed directly in the
            // BoxWithConstraints in source order, so each later child is drawn above the earlier
            // ones.
            composer.endNode();
            MainPage currentPage = ((AppState) appState.getValue()).page;
            MainPage settingsPage = MainPage.SETTINGS;
            MainPage agentsPage = MainPage.AGENTS;
            MainPage marketPage = MainPage.MARKET;
            // && binds tighter than ||, so this reads SETTINGS, or MARKET, or AGENTS with
            // settingsHeld. Example: page AGENTS with settingsHeld false hides the settings panel;
            // with settingsHeld true it stays visible under the agents panel. On MARKET the
            // settings panel is visible too, with the market panel composed after it.
            boolean settingsVisible = currentPage == settingsPage || ((AppState) appState.getValue()).page == marketPage
                    || ((AppState) appState.getValue()).page == agentsPage && ((AppState) appState.getValue()).settingsHeld;
            Easing easing = EasingKt.getFastOutSlowInEasing();
            // The enter transition is a horizontal slide over 300 ms with fast-out-slow-in easing,
            // plus a fade in from alpha 0 over 140 ms, so the panel is opaque before half the
            // slide is done. The exit transition slides over 260 ms and fades out over 220 ms, so
            // the panel is invisible 40 ms before its slide ends.
            TweenSpec enterSpec = AnimationSpecKt.tween(300, 0, easing);
            composer.startReplaceGroup(641706802);
            Object enterOffsetCached = composer.rememberedValue();
            // The offset function captures nothing that changes, so it is built only for an empty
            // slot. Each panel keeps its own copies in separate groups, and all of them use
            // ActionLambda(13).
            if (enterOffsetCached == empty) {
                enterOffsetCached = new ActionLambda(13);
                composer.updateRememberedValue(enterOffsetCached);
            }
            Function1 enterOffset = (Function1) enterOffsetCached;
            composer.endReplaceGroup();
            EnterTransition enter = EnterExitTransitionKt.slideInHorizontally(enterSpec, enterOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            TweenSpec exitSpec = AnimationSpecKt.tween(260, 0, easing);
            composer.startReplaceGroup(641715346);
            Object exitOffsetCached = composer.rememberedValue();
            if (exitOffsetCached == empty) {
                exitOffsetCached = new ActionLambda(13);
                composer.updateRememberedValue(exitOffsetCached);
            }
            Function1 exitOffset = (Function1) exitOffsetCached;
            composer.endReplaceGroup();
            ExitTransition exit = EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            MainActivity panelActivity = this.activity;
            // The settings panel content is a remembered lambda built from the activity, appState,
            // chatState and both collected holders. The Object casts only select the constructor
            // form, and 0 is passed with them.
            ComposableLambdaImpl settingsContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-306007819, true, new SettingsContentLambda((Object) panelActivity, (Object) appState, (Object) chatState, (Object) updateState, (Object) homeState, 0), composer, 0);
            // updateStateView and appStateView are the same holders typed as State. All later
            // reads go through them and see the same objects as updateState and appState.
            State updateStateView = updateState;
            State appStateView = appState;
            // AnimatedVisibility keeps the panel composed while its exit animation runs, so the
            // settings content can stay on screen briefly after settingsVisible turns false.
            AnimatedVisibilityKt.AnimatedVisibility(settingsVisible, null, enter, exit, null, (Function3) settingsContent, composer, 196608, 18);
            // The agents panel shows only on page AGENTS. Its transitions repeat the settings
            // timings with their own remembered offset slots.
            boolean agentsVisible = ((AppState) appStateView.getValue()).page == agentsPage;
            TweenSpec agentsEnterSpec = AnimationSpecKt.tween(300, 0, easing);
            composer.startReplaceGroup(641814226);
            Object agentsEnterCached = composer.rememberedValue();
            if (agentsEnterCached == empty) {
                agentsEnterCached = new ActionLambda(13);
                composer.updateRememberedValue(agentsEnterCached);
            }
            Function1 agentsEnterOffset = (Function1) agentsEnterCached;
            composer.endReplaceGroup();
            EnterTransition agentsEnter = EnterExitTransitionKt.slideInHorizontally(agentsEnterSpec, agentsEnterOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            TweenSpec agentsExitSpec = AnimationSpecKt.tween(260, 0, easing);
            composer.startReplaceGroup(641822770);
            Object agentsExitCached = composer.rememberedValue();
            if (agentsExitCached == empty) {
                agentsExitCached = new ActionLambda(13);
                composer.updateRememberedValue(agentsExitCached);
            }
            Function1 agentsExitOffset = (Function1) agentsExitCached;
            composer.endReplaceGroup();
            ExitTransition agentsExit = EnterExitTransitionKt.slideOutHorizontally(agentsExitSpec, agentsExitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            // The agents content lambda captures the activity, chatState and the appState holder,
            // with integer 0.
            AnimatedVisibilityKt.AnimatedVisibility(agentsVisible, null, agentsEnter, agentsExit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1838962156, true, new SettingsContent2(activity, chatState, appStateView, 0), composer, 0), composer, 196608, 18);
            // The overlay group is opened on every pass, so the panel's remembered callbacks
            // inside it can come and go with createSheetOpen without moving later slots.
            composer.startReplaceGroup(641880116);
            boolean overlay = ((AppState) appStateView.getValue()).createSheetOpen;
            MutableState noticeVisible = this.noticeVisible;
            // The overlay panel and its three callbacks exist only while createSheetOpen is true.
            // The dismiss and select callbacks capture noticeVisible, so they are rebuilt when
            // that holder or the activity changes.
            if (overlay) {
                // overlayChat is the ChatUiState value read on this pass; the panel receives that
                // value, not the holder.
                ChatUiState overlayChat = (ChatUiState) chatState.getValue();
                composer.startReplaceGroup(641885429);
                boolean overlayHandlerChanged = composer.changedInstance(activity);
                Object overlayHandlerCached = composer.rememberedValue();
                if (overlayHandlerChanged || overlayHandlerCached == empty) {
                    overlayHandlerCached = new AgentBridge(activity, 0);
                    composer.updateRememberedValue(overlayHandlerCached);
                }
                Function5 overlayHandler = (Function5) overlayHandlerCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(641901497);
                boolean overlayDismissChanged = composer.changed(noticeVisible) | composer.changedInstance(activity);
                Object overlayDismissCached = composer.rememberedValue();
                if (overlayDismissChanged || overlayDismissCached == empty) {
                    overlayDismissCached = new AgentActionRunner(activity, noticeVisible, 0);
                    composer.updateRememberedValue(overlayDismissCached);
                }
                Function0 overlayDismiss = (Function0) overlayDismissCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(641905169);
                boolean overlaySelectChanged = composer.changed(noticeVisible) | composer.changedInstance(activity);
                Object overlaySelectCached = composer.rememberedValue();
                if (overlaySelectChanged || overlaySelectCached == empty) {
                    overlaySelectCached = new ComputerTabHandler(activity, noticeVisible, 1);
                    composer.updateRememberedValue(overlaySelectCached);
                }
                Function1 overlaySelect = (Function1) overlaySelectCached;
                composer.endReplaceGroup();
                AgentScreens.OverlayPanel(overlayChat, overlayHandler, overlayDismiss, overlaySelect, composer, 0);
            }
            composer.endReplaceGroup();
            // The market panel shows only on page MARKET, where the settings panel is also
            // visible; being composed later, the market panel is drawn above it.
            boolean marketVisible = ((AppState) appStateView.getValue()).page == marketPage;
            TweenSpec marketEnterSpec = AnimationSpecKt.tween(300, 0, easing);
            composer.startReplaceGroup(641930162);
            Object marketEnterCached = composer.rememberedValue();
            if (marketEnterCached == empty) {
                marketEnterCached = new ActionLambda(13);
                composer.updateRememberedValue(marketEnterCached);
            }
            Function1 marketEnterOffset = (Function1) marketEnterCached;
            composer.endReplaceGroup();
            EnterTransition marketEnter = EnterExitTransitionKt.slideInHorizontally(marketEnterSpec, marketEnterOffset).plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(140, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            TweenSpec marketExitSpec = AnimationSpecKt.tween(260, 0, easing);
            composer.startReplaceGroup(641938706);
            Object marketExitCached = composer.rememberedValue();
            if (marketExitCached == empty) {
                marketExitCached = new ActionLambda(13);
                composer.updateRememberedValue(marketExitCached);
            }
            Function1 marketExitOffset = (Function1) marketExitCached;
            composer.endReplaceGroup();
            ExitTransition marketExit = EnterExitTransitionKt.slideOutHorizontally(marketExitSpec, marketExitOffset).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            // The market content lambda captures only the activity and chatState, with integer 0
            // between them.
            AnimatedVisibilityKt.AnimatedVisibility(marketVisible, null, marketEnter, marketExit, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1535104621, true, new MarketContentLambda(activity, 0, chatState), composer, 0), composer, 196608, 18);
            composer.startReplaceGroup(641962657);
            // The prompt group is always opened, and the panel and its three callbacks are
            // composed only while showPrompt is true; the panel also receives wide.
            if (showPrompt) {
                ChatUiState promptChat = (ChatUiState) chatState.getValue();
                composer.startReplaceGroup(641966199);
                boolean promptDismissChanged = composer.changed(noticeVisible) | composer.changedInstance(activity);
                Object promptDismissCached = composer.rememberedValue();
                if (promptDismissChanged || promptDismissCached == empty) {
                    // promptDismiss is an AgentActionRunner capturing noticeVisible with integer
                    // 4, while the overlay dismiss uses the same class with 0. promptSelect and
                    // promptConfirm depend only on the activity.
                    promptDismissCached = new AgentActionRunner(activity, noticeVisible, 4);
                    composer.updateRememberedValue(promptDismissCached);
                }
                Function0 promptDismiss = (Function0) promptDismissCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(641969280);
                boolean promptSelectChanged = composer.changedInstance(activity);
                Object promptSelectCached = composer.rememberedValue();
                if (promptSelectChanged || promptSelectCached == empty) {
                    promptSelectCached = new ChatActions(activity, 10);
                    composer.updateRememberedValue(promptSelectCached);
                }
                Function1 promptSelect = (Function1) promptSelectCached;
                composer.endReplaceGroup();
                composer.startReplaceGroup(641971677);
                boolean promptConfirmChanged = composer.changedInstance(activity);
                Object promptConfirmCached = composer.rememberedValue();
                if (promptConfirmChanged || promptConfirmCached == empty) {
                    promptConfirmCached = new ActivityActions2(activity, 7);
                    composer.updateRememberedValue(promptConfirmCached);
                }
                Function0 promptConfirm = (Function0) promptConfirmCached;
                composer.endReplaceGroup();
                AgentScreens.PromptPanel(promptChat, wide, promptDismiss, promptSelect, promptConfirm, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(641978952);
            // The notice queue is skipped on the LOGIN screen. The surrounding group is opened
            // either way, so the dismiss slot inside it can come and go.
            if (((AppState) appStateView.getValue()).screen != login) {
                List notices = (List) noticeList.getValue();
                // && binds tighter than ||. Example: showPrompt false, noticeVisible true and
                // createSheetOpen false give false; showPrompt true raises the queue whatever the
                // other two hold.
                boolean noticesRaised = showPrompt || (Boolean) noticeVisible.getValue() && ((AppState) appStateView.getValue()).createSheetOpen;
                ChatViewModel noticeViewModel = activity.getViewModel();
                composer.startReplaceGroup(641986334);
                boolean noticeChanged = composer.changedInstance(noticeViewModel);
                Object noticeCached = composer.rememberedValue();
                if (noticeChanged || noticeCached == empty) {
                    // The dismiss callback is a reference to ChatViewModel.dismissClientNotice
                    // built by name. Its descriptor (J)V means it takes a long and returns
                    // nothing. It is rebuilt when the view model object changes.
                    app.accessibility.ChatActionHandler dismissReference = new app.accessibility.ChatActionHandler(1, noticeViewModel, ChatViewModel.class, "dismissClientNotice", "dismissClientNotice(J)V", 0, 8);
                    composer.updateRememberedValue(dismissReference);
                    noticeCached = dismissReference;
                }
                FunctionReferenceImpl dismissNotice = (FunctionReferenceImpl) noticeCached;
                composer.endReplaceGroup();
                // ShowQueue receives the list as read from noticeList on this pass, the raised
                // flag and the dismiss reference cast to Function1.
                MessageQueueUi.ShowQueue(notices, noticesRaised, (Function1) dismissNotice, composer, 0);
            }
            composer.endReplaceGroup();
            // The update value is read from the holder once and passed whole to updateDialog; the
            // sheetOpen flag is read again below for the back handlers.
            UpdateState update = (UpdateState) updateStateView.getValue();
            ChatViewModel retryViewModel = activity.getViewModel();
            composer.startReplaceGroup(641995426);
            UpdateChecker retryChecker = retryViewModel.syncer;
            boolean retryChanged = composer.changedInstance(retryChecker);
            Object retryCached = composer.rememberedValue();
            if (retryChanged || retryCached == empty) {
                // The five update dialog actions are references to the UpdateChecker methods named
                // in their strings: retryOrDownload, install, openPermissionSettings, skip and
                // dismiss, each taking no argument. Each is rebuilt only when the syncer object
                // changes.
                retryCached = new UiActionFunction(0, retryChecker, UpdateChecker.class, "retryOrDownload", "retryOrDownload()V", 0, 9);
                composer.updateRememberedValue(retryCached);
            }
            FunctionReferenceImpl retryReference = (FunctionReferenceImpl) retryCached;
            composer.endReplaceGroup();
            Function0 onRetry = (Function0) retryReference;
            ChatViewModel installViewModel = activity.getViewModel();
            composer.startReplaceGroup(641997850);
            UpdateChecker installChecker = installViewModel.syncer;
            boolean installChanged = composer.changedInstance(installChecker);
            Object installCached = composer.rememberedValue();
            if (installChanged || installCached == empty) {
                installCached = new UiActionFunction(0, installChecker, UpdateChecker.class, "install", "install()V", 0, 10);
                composer.updateRememberedValue(installCached);
            }
            FunctionReferenceImpl installReference = (FunctionReferenceImpl) installCached;
            composer.endReplaceGroup();
            Function0 onInstall = (Function0) installReference;
            ChatViewModel permissionViewModel = activity.getViewModel();
            composer.startReplaceGroup(642000297);
            UpdateChecker permissionChecker = permissionViewModel.syncer;
            boolean permissionChanged = composer.changedInstance(permissionChecker);
            Object permissionCached = composer.rememberedValue();
            if (permissionChanged || permissionCached == empty) {
                permissionCached = new UiActionFunction(0, permissionChecker, UpdateChecker.class, "openPermissionSettings", "openPermissionSettings()V", 0, 11);
                composer.updateRememberedValue(permissionCached);
            }
            FunctionReferenceImpl permissionReference = (FunctionReferenceImpl) permissionCached;
            composer.endReplaceGroup();
            Function0 onOpenPermissionSettings = (Function0) permissionReference;
            ChatViewModel skipViewModel = activity.getViewModel();
            composer.startReplaceGroup(642002839);
            UpdateChecker skipChecker = skipViewModel.syncer;
            boolean skipChanged = composer.changedInstance(skipChecker);
            Object skipCached = composer.rememberedValue();
            if (skipChanged || skipCached == empty) {
                skipCached = new UiActionFunction(0, skipChecker, UpdateChecker.class, "skip", "skip()V", 0, 12);
                composer.updateRememberedValue(skipCached);
            }
            FunctionReferenceImpl skipReference = (FunctionReferenceImpl) skipCached;
            composer.endReplaceGroup();
            Function0 onSkip = (Function0) skipReference;
            ChatViewModel dismissViewModel = activity.getViewModel();
            composer.startReplaceGroup(642004922);
            UpdateChecker dismissChecker = dismissViewModel.syncer;
            boolean dismissChanged = composer.changedInstance(dismissChecker);
            Object dismissCached = composer.rememberedValue();
            if (dismissChanged || dismissCached == empty) {
                dismissCached = new UiActionFunction(0, dismissChecker, UpdateChecker.class, "dismiss", "dismiss()V", 0, 13);
                composer.updateRememberedValue(dismissCached);
            }
            FunctionReferenceImpl dismissReference = (FunctionReferenceImpl) dismissCached;
            composer.endReplaceGroup();
            // updateDialog runs in the BoxWithConstraints scope and receives only the scope's bits
            // of the flags, masked with 0xe. Example: flags 20 pass 4 and flags 18 pass 2.
            UpdateScreens.updateDialog(scope, update, onRetry, onInstall, onOpenPermissionSettings, onSkip, (Function0) dismissReference, composer, flags & 0xe);
            // The first back handler is enabled while the update sheet is open; its callback is an
            // ActivityActions2 built with the activity.
            boolean updateVisible = ((UpdateState) updateStateView.getValue()).sheetOpen;
            composer.startReplaceGroup(642012639);
            boolean updateBackChanged = composer.changedInstance(activity);
            Object updateBackCached = composer.rememberedValue();
            if (updateBackChanged || updateBackCached == empty) {
                updateBackCached = new ActivityActions2(activity, 8);
                composer.updateRememberedValue(updateBackCached);
            }
            Function0 onUpdateBack = (Function0) updateBackCached;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(updateVisible, onUpdateBack, composer, 0, 0);
            boolean pageBackEnabled;
            // At most one of the three handlers is enabled on any pass. The first needs the sheet
            // open and the other two need it closed; page back needs a page other than NONE, while
            // chat back needs NONE. Example: page AGENTS with the sheet closed enables none of
            // them.
            if (!((UpdateState) updateStateView.getValue()).sheetOpen && (((AppState) appStateView.getValue()).page != noPage && ((AppState) appStateView.getValue()).page != agentsPage)) {
                pageBackEnabled = true;
            } else {
                pageBackEnabled = false;
            }
            composer.startReplaceGroup(642019341);
            boolean pageBackChanged = composer.changedInstance(activity);
            Object pageBackCached = composer.rememberedValue();
            if (pageBackChanged || pageBackCached == empty) {
                pageBackCached = new ActivityActions2(activity, 9);
                composer.updateRememberedValue(pageBackCached);
            }
            Function0 onPageBack = (Function0) pageBackCached;
            composer.endReplaceGroup();
            // Example: page SETTINGS or MARKET with the sheet closed enables page back; page NONE
            // or AGENTS does not.
            BackHandlerKt.BackHandler(pageBackEnabled, onPageBack, composer, 0, 0);
            // Example: sheet closed, pendingState false, no prompt, page NONE and screen CHAT
            // enable chat back. The same state with pendingState true, or with the prompt showing,
            // leaves it disabled.
            boolean chatBackEnabled = !((UpdateState) updateStateView.getValue()).sheetOpen && !(Boolean) this.pendingState.getValue() && !showPrompt
                    && ((AppState) appStateView.getValue()).page == noPage && ((AppState) appStateView.getValue()).screen == Screen.CHAT;
            composer.startReplaceGroup(642026990);
            boolean chatBackChanged = composer.changedInstance(activity);
            Object chatBackCached = composer.rememberedValue();
            if (chatBackChanged || chatBackCached == empty) {
                chatBackCached = new ActivityActions2(activity, 10);
                composer.updateRememberedValue(chatBackCached);
            }
            Function0 onChatBack = (Function0) chatBackCached;
            composer.endReplaceGroup();
            BackHandlerKt.BackHandler(chatBackEnabled, onChatBack, composer, 0, 0);
            // activity.Content is composed last in the BoxWithConstraints, after the panels,
            // notices and update dialog, so it is drawn above them.
            activity.Content(composer, 0);
        }
        // Unit is returned on both paths, whether the body was skipped or composed.
        return Unit.INSTANCE;
    }
}
