package app.chat;

import app.accessibility.ChatActionAdapter;
import app.accessibility.GroupScopes;
import app.accessibility.MemberActionReference;
import app.accessibility.UiActionFunction;
import app.compose.StateContentLambda;
import app.model.ChatTarget;
import app.model.ChatUtils;
import app.model.RoutinesState;
import app.model.VoiceConfig;
import app.pickers.ControllerAction;
import app.ui.ActionLambda;
import app.ui2.AgentScreens;
import app.ui2.ChatScreenActions;
import app.ui2.CommonUtils;
import app.ui2.DialogSizes;
import app.ui2.MessageQueueUi;
import app.ui2.UiComponents;
import app.ui2.UpdateText;

import androidx.compose.foundation.layout.FillElement;

import com.zallanor.edaclaw.android.MainActivity;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of the main BoxWithConstraints. It is called with the scope, the composer and the
 * changed flags, and always returns Unit. It chooses the wide or narrow layout, runs the startup
 * effect, and draws the screen transition, the settings, agents and market panels, the overlay,
 * the prompt, the notices, the update banner and three back handlers.
 */
public final class MainContent2 implements Function3 {
    public final MainActivity activity;
    public final O.c0_2 appState;
    public final O.c0_2 downloadState;
    public final O.c0_2 installState;
    public final O.c0_2 noticeVisible;
    public final O.c0_2 chatState;
    public final O.c0_2 historyState;
    public final O.c0_2 settingsState;
    public final O.c0_2 agentsState;
    public final O.c0_2 marketState;
    public final O.c0_2 drawerState;
    public final O.c0_2 pendingState;
    public final O.c0_2 noticeList;

    /**
     * Stores the state holders shared by every panel. Each field is read on every call to invoke.
     */
    public MainContent2(MainActivity activity, O.c0_2 appState,
                        O.c0_2 downloadState, O.c0_2 installState,
                        O.c0_2 noticeVisibleArg,
                        O.c0_2 chatStateArg, O.c0_2 historyStateArg,
                        O.c0_2 settingsState, O.c0_2 agentsState,
                        O.c0_2 marketState, O.c0_2 drawerState,
                        O.c0_2 pendingState, O.c0_2 noticeList) {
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
     * Draws one screen. The wide flag only affects the session key in the ordinal 1 branch. Every
     * callback is built once and reused until its owner or a captured holder changes, so screens
     * receive the same function instances across passes.
     */
    public static final void renderScreen(MainActivity activity, boolean wide,
                                          O.c0_2 chatState, O.c0_2 loginState,
                                          O.c0_2 updateState, O.c0_2 routinesState,
                                          O.c0_2 groupSettingsState, O.c0_2 voiceConfigState,
                                          O.c0_2 attachState, O.c0_2 computerState,
                                          O.c0_2 computerTabState, O.c0_2 inputState,
                                          Screen screen, O.q_2 composer) {
        composer.X(589580230);
        // Dispatch goes by ordinal position in Screen, not by name. Ordinal 0 shows the centered
        // container, 1 shows AgentScreens.ChatScreen and 2 shows UiComponents.WideChatScreen.
        // Reordering the Screen constants changes which screen is drawn.
        int ordinal = screen.ordinal();
        if (ordinal != 0) {
            O.V_2 empty = O.m_2.a;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.X(1587021091);
                    composer.t();
                    // Any ordinal above 2 ends here with NoWhenBranchMatchedException, so a new
                    // Screen constant needs its own branch before it can be rendered.
                    throw new NoWhenBranchMatchedException();
                }
                composer.X(1957907010);
                // Group chats are keyed as "group:<id>" once joined; other chats use the session id.
                String sessionKey;
                // Joined groups get "group:" plus the group id. An unjoined group or a missing id
                // gives null. A new non-group chat gives null, and any other chat gives its
                // session id. Example: group id g1, joined, gives "group:g1".
                if (MainStates.chatUi(chatState).isGroupChat()) {
                    String groupId = MainStates.chatUi(chatState).groupId();
                    if (groupId != null) {
                        if (!MainStates.chatUi(chatState).groupJoined) {
                            groupId = null;
                        }
                        if (groupId != null) {
                            int keyFormat = ChatUtils.keyFormat;
                            sessionKey = "group:".concat(groupId);
                        } else {
                            sessionKey = null;
                        }
                    } else {
                        sessionKey = null;
                    }
                } else if (!MainStates.chatUi(chatState).isNewChat()) {
                    sessionKey = MainStates.chatUi(chatState).sessionId();
                } else {
                    sessionKey = null;
                }
                ChatUiState chatUi = MainStates.chatUi(chatState);
                RoutinesState routines = MainStates.routines(routinesState);
                // Reply watchers come from the view model's cache on every pass. They are passed
                // straight to WideChatScreen, with no caching here.
                ReplyWatcherRegistry replyWatchers = MainActivity.viewModelOf(activity).getCache();
                // viewModelOf is called again for each owner, so if it returns a different
                // instance the change check rebuilds the callback bound to the old one.
                ChatViewModel handleBackOwner = MainActivity.viewModelOf(activity);
                composer.X(1587205748);
                boolean handleBackChanged = composer.h(handleBackOwner);
                Object handleBackCached = composer.N();
                if (handleBackChanged || handleBackCached == empty) {
                    handleBackCached = new ActionReference(handleBackOwner, 9);
                    composer.h0(handleBackCached);
                }
                A2.i_2 handleBack = (A2.i_2) handleBackCached;
                ChatController noticeActionOwner = GroupScopes.controllerInGroup(composer, activity, 1587236798);
                boolean noticeActionChanged = composer.h(noticeActionOwner);
                Object noticeActionCached = composer.N();
                if (noticeActionChanged || noticeActionCached == empty) {
                    noticeActionCached = new ActionReference(noticeActionOwner, 10);
                    composer.h0(noticeActionCached);
                }
                A2.i_2 noticeAction = (A2.i_2) noticeActionCached;
                ChatController startupScreenOwner = GroupScopes.controllerInGroup(composer, activity, 1587239355);
                boolean startupScreenChanged = composer.h(startupScreenOwner);
                Object startupScreenCached = composer.N();
                if (startupScreenChanged || startupScreenCached == empty) {
                    startupScreenCached = new ChatActionAdapter(startupScreenOwner, 5);
                    composer.h0(startupScreenCached);
                }
                A2.i_2 startupScreen = (A2.i_2) startupScreenCached;
                ChatController updateChatHeaderOwner = GroupScopes.controllerInGroup(composer, activity, 1587241918);
                boolean updateChatHeaderChanged = composer.h(updateChatHeaderOwner);
                Object updateChatHeaderCached = composer.N();
                if (updateChatHeaderChanged || updateChatHeaderCached == empty) {
                    updateChatHeaderCached = new ChatActionAdapter(updateChatHeaderOwner, 6);
                    composer.h0(updateChatHeaderCached);
                }
                A2.i_2 updateChatHeader = (A2.i_2) updateChatHeaderCached;
                ChatController toggleMultiSelectOwner = GroupScopes.controllerInGroup(composer, activity, 1587244739);
                boolean toggleMultiSelectChanged = composer.h(toggleMultiSelectOwner);
                Object toggleMultiSelectCached = composer.N();
                if (toggleMultiSelectChanged || toggleMultiSelectCached == empty) {
                    toggleMultiSelectCached = new MemberActionReference(toggleMultiSelectOwner, 26);
                    composer.h0(toggleMultiSelectCached);
                }
                A2.i_2 toggleMultiSelect = (A2.i_2) toggleMultiSelectCached;
                ChatController toggleAddMetaOwner = GroupScopes.controllerInGroup(composer, activity, 1587260320);
                boolean toggleAddMetaChanged = composer.h(toggleAddMetaOwner);
                Object toggleAddMetaCached = composer.N();
                if (toggleAddMetaChanged || toggleAddMetaCached == empty) {
                    toggleAddMetaCached = new ActionReference(toggleAddMetaOwner, 12);
                    composer.h0(toggleAddMetaCached);
                }
                A2.i_2 toggleAddMeta = (A2.i_2) toggleAddMetaCached;
                ChatController toggleSidebarDeviceOwner = GroupScopes.controllerInGroup(composer, activity, 1587262951);
                boolean toggleSidebarDeviceChanged = composer.h(toggleSidebarDeviceOwner);
                Object toggleSidebarDeviceCached = composer.N();
                if (toggleSidebarDeviceChanged || toggleSidebarDeviceCached == empty) {
                    toggleSidebarDeviceCached = new MemberActionReference(toggleSidebarDeviceOwner, 27);
                    composer.h0(toggleSidebarDeviceCached);
                }
                A2.i_2 toggleSidebarDevice = (A2.i_2) toggleSidebarDeviceCached;
                composer.t();
                GroupChatSettings groupChatSettings;
                // Settings are looked up only when there is a session key. A key with nothing
                // stored gets a fresh default GroupChatSettings(0, 8191) on each pass, and nothing
                // here writes that default back into the map. No key passes null.
                if (sessionKey != null) {
                    GroupChatSettings storedSettings = (GroupChatSettings) MainStates.groupSettings(groupSettingsState).get(sessionKey);
                    // A stored null and a missing entry are treated alike, since both yield the
                    // default.
                    groupChatSettings = storedSettings == null ? new GroupChatSettings(0, 8191) : storedSettings;
                } else {
                    groupChatSettings = null;
                }
                composer.X(1587291754);
                boolean setViewChanged = composer.h(activity);
                Object setViewCached = composer.N();
                if (setViewChanged || setViewCached == empty) {
                    setViewCached = new ActionReference(activity);
                    composer.h0(setViewCached);
                }
                A2.i_2 setView = (A2.i_2) setViewCached;
                composer.t();
                boolean signedIn = MainStates.homeUi(loginState).isSignedIn();
                String selectedDeviceId = MainStates.homeUi(loginState).selectedDeviceId();
                boolean sidebarVisible = MainStates.homeUi(loginState).isSidebarVisible();
                ChatViewModel requestNotificationsOwner = MainActivity.viewModelOf(activity);
                composer.X(1587307126);
                boolean requestNotificationsChanged = composer.h(requestNotificationsOwner);
                Object requestNotificationsCached = composer.N();
                if (requestNotificationsChanged || requestNotificationsCached == empty) {
                    requestNotificationsCached = new MemberActionReference(requestNotificationsOwner, 28);
                    composer.h0(requestNotificationsCached);
                }
                A2.i_2 requestNotifications = (A2.i_2) requestNotificationsCached;
                ChatViewModel retryLoginOwner = GroupScopes.viewModelInGroup(composer, activity, 1587309655);
                boolean retryLoginChanged = composer.h(retryLoginOwner);
                Object retryLoginCached = composer.N();
                if (retryLoginChanged || retryLoginCached == empty) {
                    retryLoginCached = new ActionReference(retryLoginOwner, 14);
                    composer.h0(retryLoginCached);
                }
                A2.i_2 retryLogin = (A2.i_2) retryLoginCached;
                ChatViewModel setSidebarVisibleOwner = GroupScopes.viewModelInGroup(composer, activity, 1587315895);
                boolean setSidebarVisibleChanged = composer.h(setSidebarVisibleOwner);
                Object setSidebarVisibleCached = composer.N();
                if (setSidebarVisibleChanged || setSidebarVisibleCached == empty) {
                    setSidebarVisibleCached = new MemberActionReference(setSidebarVisibleOwner, 29);
                    composer.h0(setSidebarVisibleCached);
                }
                A2.i_2 setSidebarVisible = (A2.i_2) setSidebarVisibleCached;
                ChatViewModel multiSelectActionOwner = GroupScopes.viewModelInGroup(composer, activity, 1587318323);
                boolean multiSelectActionChanged = composer.h(multiSelectActionOwner);
                Object multiSelectActionCached = composer.N();
                if (multiSelectActionChanged || multiSelectActionCached == empty) {
                    multiSelectActionCached = new ChatActionHandler(multiSelectActionOwner, 0);
                    composer.h0(multiSelectActionCached);
                }
                A2.i_2 multiSelectAction = (A2.i_2) multiSelectActionCached;
                ChatController setConnectionLostOwner = GroupScopes.controllerInGroup(composer, activity, 1587327943);
                boolean setConnectionLostChanged = composer.h(setConnectionLostOwner);
                Object setConnectionLostCached = composer.N();
                if (setConnectionLostChanged || setConnectionLostCached == empty) {
                    setConnectionLostCached = new ChatActionHandler(setConnectionLostOwner, 1);
                    composer.h0(setConnectionLostCached);
                }
                A2.i_2 setConnectionLost = (A2.i_2) setConnectionLostCached;
                ChatViewModel confirmMultiDeleteOwner = GroupScopes.viewModelInGroup(composer, activity, 1587330933);
                boolean confirmMultiDeleteChanged = composer.h(confirmMultiDeleteOwner);
                Object confirmMultiDeleteCached = composer.N();
                if (confirmMultiDeleteChanged || confirmMultiDeleteCached == empty) {
                    confirmMultiDeleteCached = new ChatActionHandler(confirmMultiDeleteOwner, 2);
                    composer.h0(confirmMultiDeleteCached);
                }
                A2.i_2 confirmMultiDelete = (A2.i_2) confirmMultiDeleteCached;
                ChatViewModel deleteGroupOwner = GroupScopes.viewModelInGroup(composer, activity, 1587333464);
                boolean deleteGroupChanged = composer.h(deleteGroupOwner);
                Object deleteGroupCached = composer.N();
                if (deleteGroupChanged || deleteGroupCached == empty) {
                    deleteGroupCached = new ChatActionHandler(deleteGroupOwner, 3);
                    composer.h0(deleteGroupCached);
                }
                A2.i_2 deleteGroup = (A2.i_2) deleteGroupCached;
                ChatViewModel abortAgentOwner = GroupScopes.viewModelInGroup(composer, activity, 1587336187);
                boolean abortAgentChanged = composer.h(abortAgentOwner);
                Object abortAgentCached = composer.N();
                if (abortAgentChanged || abortAgentCached == empty) {
                    abortAgentCached = new ChatActionHandler(abortAgentOwner, 4);
                    composer.h0(abortAgentCached);
                }
                A2.i_2 abortAgent = (A2.i_2) abortAgentCached;
                ChatViewModel googleSignInOwner = GroupScopes.viewModelInGroup(composer, activity, 1587338805);
                boolean googleSignInChanged = composer.h(googleSignInOwner);
                Object googleSignInCached = composer.N();
                if (googleSignInChanged || googleSignInCached == empty) {
                    googleSignInCached = new AuthAction(googleSignInOwner);
                    composer.h0(googleSignInCached);
                }
                Function0 googleSignInAction = (Function0) googleSignInCached;
                ChatViewModel googleSignInLauncherOwner = GroupScopes.viewModelInGroup(composer, activity, 1587347358);
                boolean googleSignInLauncherChanged = composer.h(googleSignInLauncherOwner);
                Object googleSignInLauncherCached = composer.N();
                if (googleSignInLauncherChanged || googleSignInLauncherCached == empty) {
                    googleSignInLauncherCached = new ChatActionHandler(googleSignInLauncherOwner, 5);
                    composer.h0(googleSignInLauncherCached);
                }
                A2.i_2 googleSignInLauncher = (A2.i_2) googleSignInLauncherCached;
                ChatViewModel clearNotifOwner = GroupScopes.viewModelInGroup(composer, activity, 1587350168);
                boolean clearNotifChanged = composer.h(clearNotifOwner);
                Object clearNotifCached = composer.N();
                if (clearNotifChanged || clearNotifCached == empty) {
                    clearNotifCached = new ChatActionHandler(clearNotifOwner, 6);
                    composer.h0(clearNotifCached);
                }
                A2.i_2 clearNotifAction = (A2.i_2) clearNotifCached;
                // The owner here is the view model's UpdateChecker, not the view model, so the
                // change check follows the checker instance.
                UpdateChecker dismissAlertErrorOwner = GroupScopes.viewModelInGroup(composer, activity, 1587356957).syncer;
                boolean dismissAlertErrorChanged = composer.h(dismissAlertErrorOwner);
                Object dismissAlertErrorCached = composer.N();
                if (dismissAlertErrorChanged || dismissAlertErrorCached == empty) {
                    dismissAlertErrorCached = new ActionReference(dismissAlertErrorOwner, 15);
                    composer.h0(dismissAlertErrorCached);
                }
                A2.i_2 dismissAlertError = (A2.i_2) dismissAlertErrorCached;
                ChatViewModel clearClientNoticesOwner = GroupScopes.viewModelInGroup(composer, activity, 1587359907);
                boolean clearClientNoticesChanged = composer.h(clearClientNoticesOwner);
                Object clearClientNoticesCached = composer.N();
                if (clearClientNoticesChanged || clearClientNoticesCached == empty) {
                    clearClientNoticesCached = new ActionReference(clearClientNoticesOwner, 16);
                    composer.h0(clearClientNoticesCached);
                }
                A2.i_2 clearClientNotices = (A2.i_2) clearClientNoticesCached;
                ChatViewModel consumePendingClientNoticeOwner = GroupScopes.viewModelInGroup(composer, activity, 1587363010);
                boolean consumePendingClientNoticeChanged = composer.h(consumePendingClientNoticeOwner);
                Object consumePendingClientNoticeCached = composer.N();
                if (consumePendingClientNoticeChanged || consumePendingClientNoticeCached == empty) {
                    consumePendingClientNoticeCached = new ActionReference(consumePendingClientNoticeOwner, 17);
                    composer.h0(consumePendingClientNoticeCached);
                }
                A2.i_2 consumePendingClientNotice = (A2.i_2) consumePendingClientNoticeCached;
                ChatController onModelSelectedOwner = GroupScopes.controllerInGroup(composer, activity, 1587365757);
                boolean onModelSelectedChanged = composer.h(onModelSelectedOwner);
                Object onModelSelectedCached = composer.N();
                if (onModelSelectedChanged || onModelSelectedCached == empty) {
                    onModelSelectedCached = new ChatActionHandler(onModelSelectedOwner, 7);
                    composer.h0(onModelSelectedCached);
                }
                A2.i_2 onModelSelected = (A2.i_2) onModelSelectedCached;
                ChatController setEmojiPickerVisibleOwner = GroupScopes.controllerInGroup(composer, activity, 1587368585);
                boolean setEmojiPickerVisibleChanged = composer.h(setEmojiPickerVisibleOwner);
                Object setEmojiPickerVisibleCached = composer.N();
                if (setEmojiPickerVisibleChanged || setEmojiPickerVisibleCached == empty) {
                    setEmojiPickerVisibleCached = new ActionReference(setEmojiPickerVisibleOwner, 18);
                    composer.h0(setEmojiPickerVisibleCached);
                }
                A2.i_2 setEmojiPickerVisible = (A2.i_2) setEmojiPickerVisibleCached;
                ChatController confirmReportAndDeleteOwner = GroupScopes.controllerInGroup(composer, activity, 1587378952);
                boolean confirmReportAndDeleteChanged = composer.h(confirmReportAndDeleteOwner);
                Object confirmReportAndDeleteCached = composer.N();
                if (confirmReportAndDeleteChanged || confirmReportAndDeleteCached == empty) {
                    confirmReportAndDeleteCached = new ActionReference(confirmReportAndDeleteOwner, 19);
                    composer.h0(confirmReportAndDeleteCached);
                }
                A2.i_2 confirmReportAndDelete = (A2.i_2) confirmReportAndDeleteCached;
                composer.t();
                composer.X(1587382035);
                boolean setGroupViewChanged = composer.h(activity);
                Object setGroupViewCached = composer.N();
                if (setGroupViewChanged || setGroupViewCached == empty) {
                    setGroupViewCached = new ChatActionHandler(activity);
                    composer.h0(setGroupViewCached);
                }
                A2.i_2 setGroupView = (A2.i_2) setGroupViewCached;
                ChatController loadGroupOwner = GroupScopes.controllerInGroup(composer, activity, 1587384482);
                boolean loadGroupChanged = composer.h(loadGroupOwner);
                Object loadGroupCached = composer.N();
                if (loadGroupChanged || loadGroupCached == empty) {
                    loadGroupCached = new ActionReference(loadGroupOwner, 20);
                    composer.h0(loadGroupCached);
                }
                A2.i_2 loadGroup = (A2.i_2) loadGroupCached;
                ChatController clearSidebarGroupOwner = GroupScopes.controllerInGroup(composer, activity, 1587387427);
                boolean clearSidebarGroupChanged = composer.h(clearSidebarGroupOwner);
                Object clearSidebarGroupCached = composer.N();
                if (clearSidebarGroupChanged || clearSidebarGroupCached == empty) {
                    clearSidebarGroupCached = new ActionReference(clearSidebarGroupOwner, 21);
                    composer.h0(clearSidebarGroupCached);
                }
                A2.i_2 clearSidebarGroup = (A2.i_2) clearSidebarGroupCached;
                ChatController handleBackFromSidebarOwner = GroupScopes.controllerInGroup(composer, activity, 1587390370);
                boolean handleBackFromSidebarChanged = composer.h(handleBackFromSidebarOwner);
                Object handleBackFromSidebarCached = composer.N();
                if (handleBackFromSidebarChanged || handleBackFromSidebarCached == empty) {
                    handleBackFromSidebarCached = new ActionReference(handleBackFromSidebarOwner, 22);
                    composer.h0(handleBackFromSidebarCached);
                }
                A2.i_2 handleBackFromSidebar = (A2.i_2) handleBackFromSidebarCached;
                ChatController setShowDeleteGroupConfirmOwner = GroupScopes.controllerInGroup(composer, activity, 1587393414);
                boolean setShowDeleteGroupConfirmChanged = composer.h(setShowDeleteGroupConfirmOwner);
                Object setShowDeleteGroupConfirmCached = composer.N();
                if (setShowDeleteGroupConfirmChanged || setShowDeleteGroupConfirmCached == empty) {
                    setShowDeleteGroupConfirmCached = new ChatActionHandler(setShowDeleteGroupConfirmOwner, 9);
                    composer.h0(setShowDeleteGroupConfirmCached);
                }
                A2.i_2 setShowDeleteGroupConfirm = (A2.i_2) setShowDeleteGroupConfirmCached;
                ChatController confirmDeleteGroupOwner = GroupScopes.controllerInGroup(composer, activity, 1587396549);
                boolean confirmDeleteGroupChanged = composer.h(confirmDeleteGroupOwner);
                Object confirmDeleteGroupCached = composer.N();
                if (confirmDeleteGroupChanged || confirmDeleteGroupCached == empty) {
                    confirmDeleteGroupCached = new ActionReference(confirmDeleteGroupOwner, 23);
                    composer.h0(confirmDeleteGroupCached);
                }
                A2.i_2 confirmDeleteGroup = (A2.i_2) confirmDeleteGroupCached;
                ChatController confirmLeaveGroupOwner = GroupScopes.controllerInGroup(composer, activity, 1587399818);
                boolean confirmLeaveGroupChanged = composer.h(confirmLeaveGroupOwner);
                Object confirmLeaveGroupCached = composer.N();
                if (confirmLeaveGroupChanged || confirmLeaveGroupCached == empty) {
                    confirmLeaveGroupCached = new ActionReference(confirmLeaveGroupOwner, 24);
                    composer.h0(confirmLeaveGroupCached);
                }
                A2.i_2 confirmLeaveGroup = (A2.i_2) confirmLeaveGroupCached;
                ChatController dismissLeaveGroupOwner = GroupScopes.controllerInGroup(composer, activity, 1587403176);
                boolean dismissLeaveGroupChanged = composer.h(dismissLeaveGroupOwner);
                Object dismissLeaveGroupCached = composer.N();
                if (dismissLeaveGroupChanged || dismissLeaveGroupCached == empty) {
                    dismissLeaveGroupCached = new ActionReference(dismissLeaveGroupOwner, 25);
                    composer.h0(dismissLeaveGroupCached);
                }
                A2.i_2 dismissLeaveGroup = (A2.i_2) dismissLeaveGroupCached;
                ChatController dismissDeleteGroupOwner = GroupScopes.controllerInGroup(composer, activity, 1587406406);
                boolean dismissDeleteGroupChanged = composer.h(dismissDeleteGroupOwner);
                Object dismissDeleteGroupCached = composer.N();
                if (dismissDeleteGroupChanged || dismissDeleteGroupCached == empty) {
                    dismissDeleteGroupCached = new ChatActionHandler(dismissDeleteGroupOwner, 10);
                    composer.h0(dismissDeleteGroupCached);
                }
                A2.i_2 dismissDeleteGroup = (A2.i_2) dismissDeleteGroupCached;
                ChatController resetDangerConfirmOwner = GroupScopes.controllerInGroup(composer, activity, 1587409607);
                boolean resetDangerConfirmChanged = composer.h(resetDangerConfirmOwner);
                Object resetDangerConfirmCached = composer.N();
                if (resetDangerConfirmChanged || resetDangerConfirmCached == empty) {
                    resetDangerConfirmCached = new ActionReference(resetDangerConfirmOwner, 27);
                    composer.h0(resetDangerConfirmCached);
                }
                A2.i_2 resetDangerConfirm = (A2.i_2) resetDangerConfirmCached;
                ChatController dangerConfirmDialogOwner = GroupScopes.controllerInGroup(composer, activity, 1587412773);
                boolean dangerConfirmDialogChanged = composer.h(dangerConfirmDialogOwner);
                Object dangerConfirmDialogCached = composer.N();
                if (dangerConfirmDialogChanged || dangerConfirmDialogCached == empty) {
                    dangerConfirmDialogCached = new ChatActionAdapter(dangerConfirmDialogOwner, 9);
                    composer.h0(dangerConfirmDialogCached);
                }
                A2.i_2 dangerConfirmDialog = (A2.i_2) dangerConfirmDialogCached;
                ChatController setExportAllDialogVisibleOwner = GroupScopes.controllerInGroup(composer, activity, 1587415877);
                boolean setExportAllDialogVisibleChanged = composer.h(setExportAllDialogVisibleOwner);
                Object setExportAllDialogVisibleCached = composer.N();
                if (setExportAllDialogVisibleChanged || setExportAllDialogVisibleCached == empty) {
                    setExportAllDialogVisibleCached = new ChatActionHandler(setExportAllDialogVisibleOwner, 11);
                    composer.h0(setExportAllDialogVisibleCached);
                }
                A2.i_2 setExportAllDialogVisible = (A2.i_2) setExportAllDialogVisibleCached;
                ChatController setImportDialogVisibleOwner = GroupScopes.controllerInGroup(composer, activity, 1587418981);
                boolean setImportDialogVisibleChanged = composer.h(setImportDialogVisibleOwner);
                Object setImportDialogVisibleCached = composer.N();
                if (setImportDialogVisibleChanged || setImportDialogVisibleCached == empty) {
                    setImportDialogVisibleCached = new ChatActionHandler(setImportDialogVisibleOwner, 12);
                    composer.h0(setImportDialogVisibleCached);
                }
                A2.i_2 setImportDialogVisible = (A2.i_2) setImportDialogVisibleCached;
                ChatController startApiKeyFilePickerOwner = GroupScopes.controllerInGroup(composer, activity, 1587428322);
                boolean startApiKeyFilePickerChanged = composer.h(startApiKeyFilePickerOwner);
                Object startApiKeyFilePickerCached = composer.N();
                if (startApiKeyFilePickerChanged || startApiKeyFilePickerCached == empty) {
                    startApiKeyFilePickerCached = new ControllerAction(startApiKeyFilePickerOwner);
                    composer.h0(startApiKeyFilePickerCached);
                }
                Function1 startApiKeyFilePicker = (Function1) startApiKeyFilePickerCached;
                composer.t();
                composer.X(1587431472);
                A2.i_2 addSidebarDevice;
                // The add-device callback exists only while the chat has devices; otherwise
                // WideChatScreen receives null for it.
                if (MainStates.chatUi(chatState).hasDevices()) {
                    ChatController addSidebarDeviceOwner = MainActivity.viewModelOf(activity).getController();
                    composer.X(1587432392);
                    boolean addSidebarDeviceChanged = composer.h(addSidebarDeviceOwner);
                    Object addSidebarDeviceCached = composer.N();
                    if (addSidebarDeviceChanged || addSidebarDeviceCached == empty) {
                        addSidebarDeviceCached = new ChatActionHandler(addSidebarDeviceOwner, 13);
                        composer.h0(addSidebarDeviceCached);
                    }
                    addSidebarDevice = (A2.i_2) addSidebarDeviceCached;
                    composer.t();
                } else {
                    addSidebarDevice = null;
                }
                ChatController removeSidebarDeviceOwner = GroupScopes.controllerInGroup(composer, activity, 1587436015);
                boolean removeSidebarDeviceChanged = composer.h(removeSidebarDeviceOwner);
                Object removeSidebarDeviceCached = composer.N();
                if (removeSidebarDeviceChanged || removeSidebarDeviceCached == empty) {
                    removeSidebarDeviceCached = new ChatActionAdapter(removeSidebarDeviceOwner, 10);
                    composer.h0(removeSidebarDeviceCached);
                }
                A2.i_2 removeSidebarDevice = (A2.i_2) removeSidebarDeviceCached;
                ChatController setPickerVisibleOwner = GroupScopes.controllerInGroup(composer, activity, 1587439267);
                boolean setPickerVisibleChanged = composer.h(setPickerVisibleOwner);
                Object setPickerVisibleCached = composer.N();
                if (setPickerVisibleChanged || setPickerVisibleCached == empty) {
                    setPickerVisibleCached = new ChatActionHandler(setPickerVisibleOwner, 14);
                    composer.h0(setPickerVisibleCached);
                }
                A2.i_2 setPickerVisible = (A2.i_2) setPickerVisibleCached;
                ChatViewModel onContentSizeChangeOwner = GroupScopes.viewModelInGroup(composer, activity, 1587445429);
                boolean onContentSizeChangeChanged = composer.h(onContentSizeChangeOwner);
                Object onContentSizeChangeCached = composer.N();
                if (onContentSizeChangeChanged || onContentSizeChangeCached == empty) {
                    onContentSizeChangeCached = new ChatActionAdapter(onContentSizeChangeOwner, 11);
                    composer.h0(onContentSizeChangeCached);
                }
                A2.i_2 onContentSizeChange = (A2.i_2) onContentSizeChangeCached;
                composer.t();
                composer.X(1587452828);
                Function0 clearChat;
                // canClearChat is asked on every pass with the current session id. While it
                // returns false the clear-chat callback is null.
                if (MainActivity.viewModelOf(activity).getController().canClearChat(MainStates.chatUi(chatState).sessionId())) {
                    composer.X(1587454832);
                    boolean clearChatChanged = composer.h(activity);
                    Object clearChatCached = composer.N();
                    if (clearChatChanged || clearChatCached == empty) {
                        clearChatCached = new ActivityActions2(activity, 0);
                        composer.h0(clearChatCached);
                    }
                    clearChat = (Function0) clearChatCached;
                    composer.t();
                } else {
                    clearChat = null;
                }
                composer.t();
                composer.X(1587457748);
                VoiceConfig voiceConfig = MainStates.voiceConfig(voiceConfigState);
                Function0 attachMedia;
                // Media attach needs a non-null voice config that is enabled and canAttachMedia to
                // be true for the current session. A null voiceConfig short-circuits before
                // isEnabled is called.
                if (voiceConfig != null && voiceConfig.isEnabled() && MainActivity.viewModelOf(activity).getController().canAttachMedia(MainStates.chatUi(chatState).sessionId())) {
                    composer.X(1587462201);
                    Object attachMediaCached = composer.N();
                    // This slot is filled once with no change check, so it keeps the attachState
                    // holder from the first pass. It assumes the same holder is passed every time.
                    if (attachMediaCached == empty) {
                        attachMediaCached = new ToggleStateAction(attachState, 1);
                        composer.h0(attachMediaCached);
                    }
                    attachMedia = (Function0) attachMediaCached;
                    composer.t();
                } else {
                    attachMedia = null;
                }
                ChatController canAttachPlainFileOwner = GroupScopes.controllerInGroup(composer, activity, 1587465265);
                boolean canAttachPlainFileChanged = composer.h(canAttachPlainFileOwner);
                Object canAttachPlainFileCached = composer.N();
                if (canAttachPlainFileChanged || canAttachPlainFileCached == empty) {
                    canAttachPlainFileCached = new ChatActionHandler(canAttachPlainFileOwner, 16);
                    composer.h0(canAttachPlainFileCached);
                }
                A2.i_2 canAttachPlainFile = (A2.i_2) canAttachPlainFileCached;
                composer.t();
                composer.X(1587468739);
                A2.i_2 openDefaultSubagentChat;
                // The subagent action is offered only when the computer session id is non-null and
                // equal to the chat's session id. A null id on either side yields null.
                if (((ComputerUi) computerState.getValue()).sessionId != null && Intrinsics.areEqual(((ComputerUi) computerState.getValue()).sessionId, MainStates.chatUi(chatState).sessionId())) {
                    ChatViewModel openDefaultSubagentChatOwner = MainActivity.viewModelOf(activity);
                    composer.X(1587472790);
                    boolean openDefaultSubagentChatChanged = composer.h(openDefaultSubagentChatOwner);
                    Object openDefaultSubagentChatCached = composer.N();
                    if (openDefaultSubagentChatChanged || openDefaultSubagentChatCached == empty) {
                        openDefaultSubagentChatCached = new ActionReference(openDefaultSubagentChatOwner, 28);
                        composer.h0(openDefaultSubagentChatCached);
                    }
                    openDefaultSubagentChat = (A2.i_2) openDefaultSubagentChatCached;
                    composer.t();
                } else {
                    openDefaultSubagentChat = null;
                }
                composer.t();
                // liveState is null unless the chat has a computer, even if computerTabState holds
                // a value.
                ComputerTabUi liveState = MainStates.chatUi(chatState).hasComputer() ? MainStates.computerTab(computerTabState) : null;
                ChatViewModel deactivateLiveActionOwner = MainActivity.viewModelOf(activity);
                composer.X(1587479322);
                boolean deactivateLiveActionChanged = composer.h(deactivateLiveActionOwner);
                Object deactivateLiveActionCached = composer.N();
                if (deactivateLiveActionChanged || deactivateLiveActionCached == empty) {
                    deactivateLiveActionCached = new ActionReference(deactivateLiveActionOwner, 29);
                    composer.h0(deactivateLiveActionCached);
                }
                A2.i_2 deactivateLiveAction = (A2.i_2) deactivateLiveActionCached;
                ChatViewModel onExtraTapOwner = GroupScopes.viewModelInGroup(composer, activity, 1587482041);
                boolean onExtraTapChanged = composer.h(onExtraTapOwner);
                Object onExtraTapCached = composer.N();
                if (onExtraTapChanged || onExtraTapCached == empty) {
                    onExtraTapCached = new StateActionHandler(onExtraTapOwner, 0);
                    composer.h0(onExtraTapCached);
                }
                A2.i_2 onExtraTap = (A2.i_2) onExtraTapCached;
                ChatViewModel onImageTapOwner = GroupScopes.viewModelInGroup(composer, activity, 1587484829);
                boolean onImageTapChanged = composer.h(onImageTapOwner);
                Object onImageTapCached = composer.N();
                if (onImageTapChanged || onImageTapCached == empty) {
                    onImageTapCached = new StateActionHandler(onImageTapOwner, 1);
                    composer.h0(onImageTapCached);
                }
                A2.i_2 onImageTap = (A2.i_2) onImageTapCached;
                ChatViewModel sendTextOwner = GroupScopes.viewModelInGroup(composer, activity, 1587487542);
                boolean sendTextChanged = composer.h(sendTextOwner);
                Object sendTextCached = composer.N();
                if (sendTextChanged || sendTextCached == empty) {
                    sendTextCached = new StateActionHandler(sendTextOwner, 2);
                    composer.h0(sendTextCached);
                }
                A2.i_2 sendText = (A2.i_2) sendTextCached;
                composer.t();
                // Each cached object is cast to the function arity the screen expects, such as
                // Function0 or Function2. An object of the wrong arity fails only here, at run
                // time, with ClassCastException.
                Function0 handleBackCallback = (Function0) handleBack;
                composer.X(1587208673);
                // The bitwise | makes both checks run on every pass. This callback is rebuilt when
                // either the chatState holder or the activity changes.
                boolean openComputerTabChanged = composer.f(chatState) | composer.h(activity);
                Object openComputerTabCached = composer.N();
                if (openComputerTabChanged || openComputerTabCached == empty) {
                    openComputerTabCached = new ComputerTabHandler(activity, chatState, 2);
                    composer.h0(openComputerTabCached);
                }
                Function1 openComputerTab = (Function1) openComputerTabCached;
                composer.t();
                composer.X(1587234111);
                boolean dismissNoticeChanged = composer.h(activity);
                Object dismissNoticeCached = composer.N();
                if (dismissNoticeChanged || dismissNoticeCached == empty) {
                    dismissNoticeCached = new ActivityActions2(activity, 1);
                    composer.h0(dismissNoticeCached);
                }
                Function0 dismissNotice = (Function0) dismissNoticeCached;
                composer.t();
                Function0 noticeActionCallback = (Function0) noticeAction;
                Function2 startupScreenCallback = (Function2) startupScreen;
                Function1 toggleMultiSelectCallback = (Function1) toggleMultiSelect;
                composer.X(1587247957);
                boolean loginHomeChanged = composer.h(activity) | composer.f(chatState);
                Object loginHomeCached = composer.N();
                if (loginHomeChanged || loginHomeCached == empty) {
                    loginHomeCached = new AgentActionRunner(activity, chatState, 1);
                    composer.h0(loginHomeCached);
                }
                Function0 loginHome = (Function0) loginHomeCached;
                composer.t();
                Function0 toggleAddMetaCallback = (Function0) toggleAddMeta;
                Function2 updateChatHeaderCallback = (Function2) updateChatHeader;
                Function1 toggleSidebarDeviceCallback = (Function1) toggleSidebarDevice;
                composer.X(1587272348);
                // These four callbacks capture sessionKey, so they are rebuilt whenever it changes
                // and always act on the key of the current pass. A null key is captured as null.
                boolean openAgentChatChanged = composer.f(sessionKey) | composer.h(activity);
                Object openAgentChatCached = composer.N();
                if (openAgentChatChanged || openAgentChatCached == empty) {
                    openAgentChatCached = new AgentShareAction(sessionKey, activity, 0);
                    composer.h0(openAgentChatCached);
                }
                Function1 openAgentChat = (Function1) openAgentChatCached;
                composer.t();
                composer.X(1587276034);
                boolean toggleAgentShareChanged = composer.f(sessionKey) | composer.h(activity);
                Object toggleAgentShareCached = composer.N();
                if (toggleAgentShareChanged || toggleAgentShareCached == empty) {
                    toggleAgentShareCached = new AgentShareAction(sessionKey, activity, 1);
                    composer.h0(toggleAgentShareCached);
                }
                Function1 toggleAgentShare = (Function1) toggleAgentShareCached;
                composer.t();
                composer.X(1587279726);
                boolean sessionKeyActionChanged = composer.f(sessionKey) | composer.h(activity);
                Object sessionKeyActionCached = composer.N();
                if (sessionKeyActionChanged || sessionKeyActionCached == empty) {
                    sessionKeyActionCached = new SessionKeyAction(sessionKey, 2, activity);
                    composer.h0(sessionKeyActionCached);
                }
                Function0 sessionKeyAction = (Function0) sessionKeyActionCached;
                composer.t();
                composer.X(1587283130);
                boolean regenerateLastReplyChanged = composer.f(sessionKey) | composer.h(activity);
                Object regenerateLastReplyCached = composer.N();
                if (regenerateLastReplyChanged || regenerateLastReplyCached == empty) {
                    regenerateLastReplyCached = new AgentShareAction(sessionKey, activity, 2);
                    composer.h0(regenerateLastReplyCached);
                }
                Function1 regenerateLastReply = (Function1) regenerateLastReplyCached;
                composer.t();
                composer.X(1587286682);
                boolean loadMoreReportsChanged = composer.h(activity);
                Object loadMoreReportsCached = composer.N();
                if (loadMoreReportsChanged || loadMoreReportsCached == empty) {
                    loadMoreReportsCached = new ActivityActions2(activity, 2);
                    composer.h0(loadMoreReportsCached);
                }
                Function0 loadMoreReports = (Function0) loadMoreReportsCached;
                composer.t();
                composer.X(1587289211);
                boolean backOrNewChatChanged = composer.h(activity);
                Object backOrNewChatCached = composer.N();
                if (backOrNewChatChanged || backOrNewChatCached == empty) {
                    backOrNewChatCached = new ActivityActions2(activity, 3);
                    composer.h0(backOrNewChatCached);
                }
                Function0 backOrNewChat = (Function0) backOrNewChatCached;
                composer.t();
                Function0 setViewCallback = (Function0) setView;
                Function1 requestNotificationsCallback = (Function1) requestNotifications;
                Function0 retryLoginCallback = (Function0) retryLogin;
                composer.X(1587312219);
                boolean requestHomeChanged = composer.h(activity);
                Object requestHomeCached = composer.N();
                if (requestHomeChanged || requestHomeCached == empty) {
                    requestHomeCached = new ChatActions(activity, 5);
                    composer.h0(requestHomeCached);
                }
                Function1 requestHome = (Function1) requestHomeCached;
                composer.t();
                composer.X(1587293833);
                boolean selectFavoriteModelChanged = composer.f(chatState) | composer.h(activity);
                Object selectFavoriteModelCached = composer.N();
                if (selectFavoriteModelChanged || selectFavoriteModelCached == empty) {
                    selectFavoriteModelCached = new AgentActionRunner(activity, chatState, 2);
                    composer.h0(selectFavoriteModelCached);
                }
                Function0 selectFavoriteModel = (Function0) selectFavoriteModelCached;
                composer.t();
                composer.X(1587296915);
                boolean newChatChanged = composer.f(chatState) | composer.h(activity);
                Object newChatCached = composer.N();
                if (newChatChanged || newChatCached == empty) {
                    newChatCached = new AgentActionRunner(activity, chatState, 3);
                    composer.h0(newChatCached);
                }
                Function0 newChat = (Function0) newChatCached;
                composer.t();
                Function1 confirmMultiDeleteCallback = (Function1) confirmMultiDelete;
                Function1 deleteGroupCallback = (Function1) deleteGroup;
                Function1 abortAgentCallback = (Function1) abortAgent;
                composer.X(1587341209);
                boolean closeKeyboardChanged = composer.h(activity);
                Object closeKeyboardCached = composer.N();
                if (closeKeyboardChanged || closeKeyboardCached == empty) {
                    closeKeyboardCached = new ActivityActions2(activity, 4);
                    composer.h0(closeKeyboardCached);
                }
                Function0 closeKeyboard = (Function0) closeKeyboardCached;
                composer.t();
                composer.X(1587344133);
                boolean openComputerSessionChanged = composer.h(activity);
                Object openComputerSessionCached = composer.N();
                if (openComputerSessionChanged || openComputerSessionCached == empty) {
                    openComputerSessionCached = new ActivityActions2(activity, 5);
                    composer.h0(openComputerSessionCached);
                }
                Function0 openComputerSession = (Function0) openComputerSessionCached;
                composer.t();
                Function1 googleSignInLauncherCallback = (Function1) googleSignInLauncher;
                Function1 clearNotifCallback = (Function1) clearNotifAction;
                composer.X(1587352875);
                boolean dismissComputerDialogChanged = composer.f(chatState) | composer.h(activity);
                Object dismissComputerDialogCached = composer.N();
                if (dismissComputerDialogChanged || dismissComputerDialogCached == empty) {
                    dismissComputerDialogCached = new ComputerTabHandler(chatState, activity, 3);
                    composer.h0(dismissComputerDialogCached);
                }
                Function1 dismissComputerDialog = (Function1) dismissComputerDialogCached;
                composer.t();
                Function0 dismissAlertErrorCallback = (Function0) dismissAlertError;
                Function0 clearClientNoticesCallback = (Function0) clearClientNotices;
                Function0 consumePendingClientNoticeCallback = (Function0) consumePendingClientNotice;
                Function1 setSidebarVisibleCallback = (Function1) setSidebarVisible;
                Function1 multiSelectActionCallback = (Function1) multiSelectAction;
                Function1 onModelSelectedCallback = (Function1) onModelSelected;
                Function0 setEmojiPickerVisibleCallback = (Function0) setEmojiPickerVisible;
                composer.X(1587371787);
                boolean activityHandlerChanged = composer.h(activity);
                Object activityHandlerCached = composer.N();
                if (activityHandlerChanged || activityHandlerCached == empty) {
                    activityHandlerCached = new ActivityHandler(activity, 1);
                    composer.h0(activityHandlerCached);
                }
                z2.h_2 activityHandler = (z2.h_2) activityHandlerCached;
                composer.t();
                Function0 confirmReportAndDeleteCallback = (Function0) confirmReportAndDelete;
                Function1 setGroupViewCallback = (Function1) setGroupView;
                composer.X(1587320733);
                boolean startupContentChanged = composer.h(activity);
                Object startupContentCached = composer.N();
                if (startupContentChanged || startupContentCached == empty) {
                    startupContentCached = new ActivityComposable(activity, 5);
                    composer.h0(startupContentCached);
                }
                Function2 startupContent = (Function2) startupContentCached;
                composer.t();
                composer.X(1587324401);
                boolean uiStateActionChanged = composer.h(activity);
                Object uiStateActionCached = composer.N();
                if (uiStateActionChanged || uiStateActionCached == empty) {
                    uiStateActionCached = new ChatActions(activity, 7);
                    composer.h0(uiStateActionCached);
                }
                Function1 uiStateAction = (Function1) uiStateActionCached;
                composer.t();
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
                composer.X(1587421969);
                boolean onEditInputResizeChanged = composer.h(activity);
                Object onEditInputResizeCached = composer.N();
                if (onEditInputResizeChanged || onEditInputResizeCached == empty) {
                    onEditInputResizeCached = new ChatActions(activity, 8);
                    composer.h0(onEditInputResizeCached);
                }
                Function1 onEditInputResize = (Function1) onEditInputResizeCached;
                composer.t();
                // addSidebarDevice may be null, and casting null succeeds, so WideChatScreen can
                // receive a null callback here.
                Function1 addSidebarDeviceCallback = (Function1) addSidebarDevice;
                Function2 removeSidebarDeviceCallback = (Function2) removeSidebarDevice;
                Function1 setPickerVisibleCallback = (Function1) setPickerVisible;
                composer.X(1587442527);
                Object onInputStreamChangeCached = composer.N();
                // Filled once with no change check; it keeps the inputState holder from the first
                // pass.
                if (onInputStreamChangeCached == empty) {
                    onInputStreamChangeCached = new StateSetter(inputState, 0);
                    composer.h0(onInputStreamChangeCached);
                }
                Function1 onInputStreamChange = (Function1) onInputStreamChangeCached;
                composer.t();
                Function2 onContentSizeChangeCallback = (Function2) onContentSizeChange;
                composer.X(1587448064);
                boolean homeClickChanged = composer.h(activity);
                Object homeClickCached = composer.N();
                if (homeClickChanged || homeClickCached == empty) {
                    homeClickCached = new ActivityComposable(activity, 7);
                    composer.h0(homeClickCached);
                }
                Function2 homeClick = (Function2) homeClickCached;
                composer.t();
                Function0 openDefaultSubagentChatCallback = (Function0) openDefaultSubagentChat;
                Function1 canAttachPlainFileCallback = (Function1) canAttachPlainFile;
                Function0 deactivateLiveActionCallback = (Function0) deactivateLiveAction;
                Function0 onExtraTapCallback = (Function0) onExtraTap;
                Function0 onImageTapCallback = (Function0) onImageTap;
                Function0 sendTextCallback = (Function0) sendText;
                composer.X(1587190773);
                boolean setAgentVisibleChanged = composer.f(chatState) | composer.h(activity);
                Object setAgentVisibleCached = composer.N();
                if (setAgentVisibleChanged || setAgentVisibleCached == empty) {
                    setAgentVisibleCached = new ComputerTabHandler(chatState, activity, 4);
                    composer.h0(setAgentVisibleCached);
                }
                Function1 setAgentVisible = (Function1) setAgentVisibleCached;
                composer.t();
                composer.X(1587195429);
                boolean historyChanged = composer.f(chatState) | composer.h(activity);
                Object historyCached = composer.N();
                if (historyChanged || historyCached == empty) {
                    historyCached = new StateContentLambda(chatState, 1, activity);
                    composer.h0(historyCached);
                }
                Function3 history = (Function3) historyCached;
                composer.t();
                // Every argument is positional, and many neighbours share a function type, so a
                // swap still compiles but wires the wrong action. The argument after
                // confirmReportAndDeleteCallback is always null here.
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
                composer.t();
            } else {
                composer.X(1953856643);
                ChatUiState chatUi = MainStates.chatUi(chatState);
                ChatViewModel memberReference23Owner = MainActivity.viewModelOf(activity);
                composer.X(1587048179);
                boolean memberReference23Changed = composer.h(memberReference23Owner);
                Object memberReference23Cached = composer.N();
                if (memberReference23Changed || memberReference23Cached == empty) {
                    memberReference23Cached = new MemberActionReference(memberReference23Owner, 23);
                    composer.h0(memberReference23Cached);
                }
                A2.i_2 memberReference23 = (A2.i_2) memberReference23Cached;
                ChatViewModel reference8Owner = GroupScopes.viewModelInGroup(composer, activity, 1587050582);
                boolean reference8Changed = composer.h(reference8Owner);
                Object reference8Cached = composer.N();
                if (reference8Changed || reference8Cached == empty) {
                    reference8Cached = new ActionReference(reference8Owner, 8);
                    composer.h0(reference8Cached);
                }
                A2.i_2 reference8 = (A2.i_2) reference8Cached;
                ChatController reference11Owner = GroupScopes.controllerInGroup(composer, activity, 1587053122);
                boolean reference11Changed = composer.h(reference11Owner);
                Object reference11Cached = composer.N();
                if (reference11Changed || reference11Cached == empty) {
                    reference11Cached = new ActionReference(reference11Owner, 11);
                    composer.h0(reference11Cached);
                }
                A2.i_2 reference11 = (A2.i_2) reference11Cached;
                ChatViewModel adapter7Owner = GroupScopes.viewModelInGroup(composer, activity, 1587055957);
                boolean adapter7Changed = composer.h(adapter7Owner);
                Object adapter7Cached = composer.N();
                if (adapter7Changed || adapter7Cached == empty) {
                    adapter7Cached = new ChatActionAdapter(adapter7Owner, 7);
                    composer.h0(adapter7Cached);
                }
                A2.i_2 adapter7 = (A2.i_2) adapter7Cached;
                ChatViewModel adapter8Owner = GroupScopes.viewModelInGroup(composer, activity, 1587058224);
                boolean adapter8Changed = composer.h(adapter8Owner);
                Object adapter8Cached = composer.N();
                if (adapter8Changed || adapter8Cached == empty) {
                    adapter8Cached = new ChatActionAdapter(adapter8Owner, 8);
                    composer.h0(adapter8Cached);
                }
                A2.i_2 adapter8 = (A2.i_2) adapter8Cached;
                composer.t();
                // The update state is read twice. hasPendingUpdate is true whenever pendingUpdate
                // is non-null, whatever else the state holds.
                boolean hasPendingUpdate = ((UpdateState) updateState.getValue()).pendingUpdate != null;
                UpdateState update = (UpdateState) updateState.getValue();
                ChatViewModel checkerViewModel = MainActivity.viewModelOf(activity);
                composer.X(1587064349);
                UpdateChecker reference26Owner = checkerViewModel.syncer;
                boolean reference26Changed = composer.h(reference26Owner);
                Object reference26Cached = composer.N();
                if (reference26Changed || reference26Cached == empty) {
                    reference26Cached = new ActionReference(reference26Owner, 26);
                    composer.h0(reference26Cached);
                }
                A2.i_2 reference26 = (A2.i_2) reference26Cached;
                ChatViewModel handler15Owner = GroupScopes.viewModelInGroup(composer, activity, 1587066963);
                boolean handler15Changed = composer.h(handler15Owner);
                Object handler15Cached = composer.N();
                if (handler15Changed || handler15Cached == empty) {
                    handler15Cached = new ChatActionHandler(handler15Owner, 15);
                    composer.h0(handler15Cached);
                }
                A2.i_2 handler15 = (A2.i_2) handler15Cached;
                ChatViewModel stateHandler3Owner = GroupScopes.viewModelInGroup(composer, activity, 1587080061);
                boolean stateHandler3Changed = composer.h(stateHandler3Owner);
                Object stateHandler3Cached = composer.N();
                if (stateHandler3Changed || stateHandler3Cached == empty) {
                    stateHandler3Cached = new StateActionHandler(stateHandler3Owner, 3);
                    composer.h0(stateHandler3Cached);
                }
                A2.i_2 stateHandler3 = (A2.i_2) stateHandler3Cached;
                ChatViewModel reference3Owner = GroupScopes.viewModelInGroup(composer, activity, 1587082745);
                boolean reference3Changed = composer.h(reference3Owner);
                Object reference3Cached = composer.N();
                if (reference3Changed || reference3Cached == empty) {
                    reference3Cached = new ActionReference(reference3Owner, 3);
                    composer.h0(reference3Cached);
                }
                A2.i_2 reference3 = (A2.i_2) reference3Cached;
                ChatViewModel reference4Owner = GroupScopes.viewModelInGroup(composer, activity, 1587085235);
                boolean reference4Changed = composer.h(reference4Owner);
                Object reference4Cached = composer.N();
                if (reference4Changed || reference4Cached == empty) {
                    reference4Cached = new ActionReference(reference4Owner, 4);
                    composer.h0(reference4Cached);
                }
                A2.i_2 reference4 = (A2.i_2) reference4Cached;
                composer.t();
                List items = MainStates.homeUi(loginState).items();
                ChatViewModel memberReference20Owner = MainActivity.viewModelOf(activity);
                composer.X(1587090102);
                boolean memberReference20Changed = composer.h(memberReference20Owner);
                Object memberReference20Cached = composer.N();
                if (memberReference20Changed || memberReference20Cached == empty) {
                    memberReference20Cached = new MemberActionReference(memberReference20Owner, 20);
                    composer.h0(memberReference20Cached);
                }
                A2.i_2 memberReference20 = (A2.i_2) memberReference20Cached;
                ChatViewModel adapter3Owner = GroupScopes.viewModelInGroup(composer, activity, 1587092445);
                boolean adapter3Changed = composer.h(adapter3Owner);
                Object adapter3Cached = composer.N();
                if (adapter3Changed || adapter3Cached == empty) {
                    adapter3Cached = new ChatActionAdapter(adapter3Owner, 3);
                    composer.h0(adapter3Cached);
                }
                A2.i_2 adapter3 = (A2.i_2) adapter3Cached;
                ChatViewModel memberReference21Owner = GroupScopes.viewModelInGroup(composer, activity, 1587095133);
                boolean memberReference21Changed = composer.h(memberReference21Owner);
                Object memberReference21Cached = composer.N();
                if (memberReference21Changed || memberReference21Cached == empty) {
                    memberReference21Cached = new MemberActionReference(memberReference21Owner, 21);
                    composer.h0(memberReference21Cached);
                }
                A2.i_2 memberReference21 = (A2.i_2) memberReference21Cached;
                ChatViewModel memberReference22Owner = GroupScopes.viewModelInGroup(composer, activity, 1587097788);
                boolean memberReference22Changed = composer.h(memberReference22Owner);
                Object memberReference22Cached = composer.N();
                if (memberReference22Changed || memberReference22Cached == empty) {
                    memberReference22Cached = new MemberActionReference(memberReference22Owner, 22);
                    composer.h0(memberReference22Cached);
                }
                A2.i_2 memberReference22 = (A2.i_2) memberReference22Cached;
                ChatViewModel reference5Owner = GroupScopes.viewModelInGroup(composer, activity, 1587108131);
                boolean reference5Changed = composer.h(reference5Owner);
                Object reference5Cached = composer.N();
                if (reference5Changed || reference5Cached == empty) {
                    reference5Cached = new ActionReference(reference5Owner, 5);
                    composer.h0(reference5Cached);
                }
                A2.i_2 reference5 = (A2.i_2) reference5Cached;
                ChatViewModel reference6Owner = GroupScopes.viewModelInGroup(composer, activity, 1587111234);
                boolean reference6Changed = composer.h(reference6Owner);
                Object reference6Cached = composer.N();
                if (reference6Changed || reference6Cached == empty) {
                    reference6Cached = new ActionReference(reference6Owner, 6);
                    composer.h0(reference6Cached);
                }
                A2.i_2 reference6 = (A2.i_2) reference6Cached;
                composer.t();
                int selectedIndex = MainStates.homeUi(loginState).selectedIndex();
                // On wide layouts the chat screen also gets the key of the open session.
                String sessionKey;
                // A session key is produced only on the wide layout while the home state's current
                // screen is CHAT. Otherwise ChatScreen receives null.
                if (wide && MainStates.homeUi(loginState).currentScreen() == Screen.CHAT) {
                    String groupId = MainStates.chatUi(chatState).groupId();
                    // A group id that converts to a key wins. The session id is used when there is
                    // no group id or when the conversion returns null. This differs from the
                    // ordinal 2 branch, which builds "group:" plus the id and only once the group
                    // is joined.
                    if (groupId == null || (sessionKey = ChatUtils.toSessionKey(groupId)) == null) {
                        sessionKey = MainStates.chatUi(chatState).sessionId();
                    }
                } else {
                    sessionKey = null;
                }
                composer.X(1587126257);
                boolean activityComposable2Changed = composer.h(activity);
                Object activityComposable2Cached = composer.N();
                if (activityComposable2Changed || activityComposable2Cached == empty) {
                    activityComposable2Cached = new ActivityComposable(activity, 2);
                    composer.h0(activityComposable2Cached);
                }
                Function2 activityComposable2 = (Function2) activityComposable2Cached;
                composer.t();
                composer.X(1587130452);
                boolean activityComposable4Changed = composer.h(activity);
                Object activityComposable4Cached = composer.N();
                if (activityComposable4Changed || activityComposable4Cached == empty) {
                    activityComposable4Cached = new ActivityComposable(activity, 4);
                    composer.h0(activityComposable4Cached);
                }
                Function2 activityComposable4 = (Function2) activityComposable4Cached;
                composer.t();
                composer.X(1587134737);
                boolean activityComposable6Changed = composer.h(activity);
                Object activityComposable6Cached = composer.N();
                if (activityComposable6Changed || activityComposable6Cached == empty) {
                    activityComposable6Cached = new ActivityComposable(activity, 6);
                    composer.h0(activityComposable6Cached);
                }
                Function2 activityComposable6 = (Function2) activityComposable6Cached;
                composer.t();
                composer.X(1587138928);
                boolean activityComposable8Changed = composer.h(activity);
                Object activityComposable8Cached = composer.N();
                if (activityComposable8Changed || activityComposable8Cached == empty) {
                    activityComposable8Cached = new ActivityComposable(activity, 8);
                    composer.h0(activityComposable8Cached);
                }
                Function2 activityComposable8 = (Function2) activityComposable8Cached;
                ChatController controllerHandlerOwner = GroupScopes.controllerInGroup(composer, activity, 1587143079);
                boolean controllerHandlerChanged = composer.h(controllerHandlerOwner);
                Object controllerHandlerCached = composer.N();
                if (controllerHandlerChanged || controllerHandlerCached == empty) {
                    controllerHandlerCached = new ControllerHandler(controllerHandlerOwner);
                    composer.h0(controllerHandlerCached);
                }
                A2.i_2 controllerHandler = (A2.i_2) controllerHandlerCached;
                composer.t();
                // The cached handler must also implement the type it is cast to here. A mismatch
                // fails at run time, not at build time.
                z2.g_2 controllerHandlerCallback = (z2.g_2) controllerHandler;
                composer.X(1587146062);
                boolean activityComposable9Changed = composer.h(activity);
                Object activityComposable9Cached = composer.N();
                if (activityComposable9Changed || activityComposable9Cached == empty) {
                    activityComposable9Cached = new ActivityComposable(activity, 9);
                    composer.h0(activityComposable9Cached);
                }
                Function2 activityComposable9 = (Function2) activityComposable9Cached;
                ChatController memberReference24Owner = GroupScopes.controllerInGroup(composer, activity, 1587151399);
                boolean memberReference24Changed = composer.h(memberReference24Owner);
                Object memberReference24Cached = composer.N();
                if (memberReference24Changed || memberReference24Cached == empty) {
                    memberReference24Cached = new MemberActionReference(memberReference24Owner, 24);
                    composer.h0(memberReference24Cached);
                }
                A2.i_2 memberReference24 = (A2.i_2) memberReference24Cached;
                composer.t();
                Function1 memberReference24Callback = (Function1) memberReference24;
                ChatController adapter4Owner = MainActivity.viewModelOf(activity).getController();
                composer.X(1587154464);
                boolean adapter4Changed = composer.h(adapter4Owner);
                Object adapter4Cached = composer.N();
                if (adapter4Changed || adapter4Cached == empty) {
                    adapter4Cached = new ChatActionAdapter(adapter4Owner, 4);
                    composer.h0(adapter4Cached);
                }
                A2.i_2 adapter4 = (A2.i_2) adapter4Cached;
                composer.t();
                Function2 adapter4Callback = (Function2) adapter4;
                composer.X(1587157297);
                boolean chatActions9Changed = composer.h(activity);
                Object chatActions9Cached = composer.N();
                if (chatActions9Changed || chatActions9Cached == empty) {
                    chatActions9Cached = new ChatActions(activity, 9);
                    composer.h0(chatActions9Cached);
                }
                Function1 chatActions9 = (Function1) chatActions9Cached;
                ChatController reference7Owner = GroupScopes.controllerInGroup(composer, activity, 1587160745);
                boolean reference7Changed = composer.h(reference7Owner);
                Object reference7Cached = composer.N();
                if (reference7Changed || reference7Cached == empty) {
                    reference7Cached = new ActionReference(reference7Owner, 7);
                    composer.h0(reference7Cached);
                }
                A2.i_2 reference7 = (A2.i_2) reference7Cached;
                composer.t();
                Function0 reference7Callback = (Function0) reference7;
                ChatController memberReference25Owner = MainActivity.viewModelOf(activity).getController();
                composer.X(1587163750);
                boolean memberReference25Changed = composer.h(memberReference25Owner);
                Object memberReference25Cached = composer.N();
                if (memberReference25Changed || memberReference25Cached == empty) {
                    memberReference25Cached = new MemberActionReference(memberReference25Owner, 25);
                    composer.h0(memberReference25Cached);
                }
                A2.i_2 memberReference25 = (A2.i_2) memberReference25Cached;
                composer.t();
                Function1 memberReference25Callback = (Function1) memberReference25;
                // ChatScreenActions takes its eleven callbacks by position. Their order must
                // follow its constructor.
                ChatScreenActions screenActions = new ChatScreenActions(activityComposable2, activityComposable4, activityComposable6,
                        activityComposable8, controllerHandlerCallback, activityComposable9, memberReference24Callback,
                        adapter4Callback, chatActions9, reference7Callback, memberReference25Callback);
                Function1 memberReference23Callback = (Function1) memberReference23;
                Function0 reference8Callback = (Function0) reference8;
                Function0 reference11Callback = (Function0) reference11;
                Function2 adapter7Callback = (Function2) adapter7;
                Function2 adapter8Callback = (Function2) adapter8;
                Function0 reference26Callback = (Function0) reference26;
                Function1 handler15Callback = (Function1) handler15;
                composer.X(1587069360);
                boolean activityComposable10Changed = composer.h(activity);
                Object activityComposable10Cached = composer.N();
                if (activityComposable10Changed || activityComposable10Cached == empty) {
                    activityComposable10Cached = new ActivityComposable(activity, 10);
                    composer.h0(activityComposable10Cached);
                }
                Function2 activityComposable10 = (Function2) activityComposable10Cached;
                composer.t();
                composer.X(1587072990);
                boolean activityContentChanged = composer.h(activity);
                Object activityContentCached = composer.N();
                if (activityContentChanged || activityContentCached == empty) {
                    activityContentCached = new ActivityContent(activity, 1);
                    composer.h0(activityContentCached);
                }
                Function3 activityContent = (Function3) activityContentCached;
                composer.t();
                composer.X(1587076907);
                boolean activityActions6Changed = composer.h(activity);
                Object activityActions6Cached = composer.N();
                if (activityActions6Changed || activityActions6Cached == empty) {
                    activityActions6Cached = new ActivityActions2(activity, 6);
                    composer.h0(activityActions6Cached);
                }
                Function0 activityActions6 = (Function0) activityActions6Cached;
                composer.t();
                Function0 stateHandler3Callback = (Function0) stateHandler3;
                Function0 reference3Callback = (Function0) reference3;
                Function0 reference4Callback = (Function0) reference4;
                Function1 memberReference20Callback = (Function1) memberReference20;
                Function2 adapter3Callback = (Function2) adapter3;
                Function1 memberReference21Callback = (Function1) memberReference21;
                Function1 memberReference22Callback = (Function1) memberReference22;
                composer.X(1587100596);
                boolean activityComposable11Changed = composer.h(activity);
                Object activityComposable11Cached = composer.N();
                if (activityComposable11Changed || activityComposable11Cached == empty) {
                    activityComposable11Cached = new ActivityComposable(activity, 11);
                    composer.h0(activityComposable11Cached);
                }
                Function2 activityComposable11 = (Function2) activityComposable11Cached;
                composer.t();
                composer.X(1587104251);
                boolean activityComposable3Changed = composer.h(activity);
                Object activityComposable3Cached = composer.N();
                if (activityComposable3Changed || activityComposable3Cached == empty) {
                    activityComposable3Cached = new ActivityComposable(activity, 3);
                    composer.h0(activityComposable3Cached);
                }
                Function2 activityComposable3 = (Function2) activityComposable3Cached;
                composer.t();
                // The five ActionReference and adapter callbacks built earlier in this branch are
                // cast here in the same positional order that ChatScreen declares.
                AgentScreens.ChatScreen(chatUi, memberReference23Callback, reference8Callback, reference11Callback,
                        adapter7Callback, adapter8Callback, hasPendingUpdate, update, selectedIndex, reference26Callback,
                        handler15Callback, activityComposable10, activityContent, activityActions6, stateHandler3Callback,
                        reference3Callback, reference4Callback, items, memberReference20Callback, adapter3Callback,
                        memberReference21Callback, memberReference22Callback, activityComposable11, activityComposable3,
                        (Function0) reference5, (Function0) reference6, sessionKey, screenActions, composer, 0, 0, 0);
                composer.t();
            }
        } else {
            composer.X(1587009988);
            // The first screen shows only a centered container of DialogSizes.dialogMinHeight,
            // whose content reads loginState.
            AgentScreens.CenteredContainer(DialogSizes.dialogMinHeight, W.f_2.b(-354720002, new MessageAction(activity, loginState, 1), composer), composer, 54, 0);
            composer.t();
        }
        composer.t();
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        u.v_2 scope = (u.v_2) o1;
        O.q_2 composer = (O.q_2) o2;
        int changedFlags = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When neither bit of mask 6 is set in the incoming flags, the scope bits are filled in
        // here: 4 if composer.f(scope) is true, otherwise 2. Example: incoming 16 with f false
        // gives 16 | 2 = 18. Incoming 4 is kept unchanged, because 4 & 6 is not zero.
        int flags = (changedFlags & 6) == 0 ? changedFlags | (composer.f(scope) ? 4 : 2) : changedFlags;
        // The body is skipped only when flags masked with 0x13 equals 18 and composer.C() also
        // returns true. That means bits 0x10 and 0x02 must be set and bit 0x01 clear. Example:
        // flags 18 gives 18 & 0x13 = 18 and may skip. Flags 2 gives 2, and flags 19 gives 19, so
        // both always run the body.
        if ((flags & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            float minWidth = DialogSizes.dialogMinWidth;
            composer.X(-1636106833);
            // The width comes from the BoxWithConstraints scope, not from the screen, so the wide
            // or narrow choice follows the space this box is actually given.
            float widthDp = ((U0.b_2) composer.k(A0.M0_2.f)).t0(U0.a_2.h(scope.b));
            composer.q(false);
            // Float.compare counts a width equal to dialogMinWidth as wide. It also orders NaN
            // above every number, so a NaN width would count as wide too.
            int compare = Float.compare(widthDp, DialogSizes.dialogMinWidth);
            O.c0_2 appState = this.appState;
            Screen login = Screen.LOGIN;
            // Wide layout once the available width reaches the dialog width, except on the login screen.
            boolean wide;
            if (compare >= 0 && ((AppState) appState.getValue()).screen != login) {
                wide = true;
            } else {
                wide = false;
            }
            int initState = MainActivity.STATE_INIT;
            MainActivity activity = this.activity;
            // updateState is built from syncer.stateFlow and homeState from syncer.statusFlow.
            // Both are created again on every pass through this body.
            O.c0_2 updateState = g0.f_2.h(activity.getViewModel().syncer.stateFlow, composer);
            O.c0_2 homeState = g0.f_2.h(activity.getViewModel().syncer.statusFlow, composer);
            O.c0_2 chatState = this.chatState;
            // chatState must hold a ChatUiState, and appState an AppState; the casts here and
            // below assume it.
            boolean promptEnabled = ((ChatUiState) chatState.getValue()).promptEnabled;
            MainPage noPage = MainPage.NONE;
            boolean showPrompt;
            // The prompt shows only when it is enabled, promptCount is above zero, and either
            // promptForced is set or the promptText check passes and the prompt was not dismissed.
            // Because && binds tighter than ||, promptForced overrides a dismissal. On top of
            // that, the screen must not be LOGIN, no page may be open and no overlay may be
            // visible. Example: forced with count 1 on the chat screen with page NONE shows the
            // prompt even after dismissal. The same case with count 0 does not.
            if (promptEnabled && ((ChatUiState) chatState.getValue()).promptCount > 0 && (((ChatUiState) chatState.getValue()).promptForced
                    || I2.o_2.x0(((ChatUiState) chatState.getValue()).promptText) && !((ChatUiState) chatState.getValue()).promptOptions.dismissed)
                    && ((AppState) appState.getValue()).screen != login && ((AppState) appState.getValue()).page == noPage && !((AppState) appState.getValue()).overlayVisible) {
                showPrompt = true;
            } else {
                showPrompt = false;
            }
            // Nine keys go with the effect block at 1260: screen, page, chat target, layout mode,
            // prompt visibility, overlay flag, update visibility, the current playback value and
            // the computer active flag. Adding an input the effect depends on without adding it
            // here leaves the keys out of step with that input.
            Object[] keys = new Object[9];
            Screen screen = ((AppState) appState.getValue()).screen;
            MainPage page = ((AppState) appState.getValue()).page;
            ChatTarget target = ((ChatUiState) chatState.getValue()).target;
            Boolean wideKey = wide;
            Boolean promptKey = showPrompt;
            Boolean overlayKey = ((AppState) appState.getValue()).overlayVisible;
            Boolean updateVisibleKey = ((UpdateState) updateState.getValue()).visible;
            O.Z0_2 downloadState = this.downloadState;
            // downloadState must hold a VideoPlayback and installState a ComputerUi. Any other
            // value type fails these casts at run time.
            VideoPlayback playback = (VideoPlayback) downloadState.getValue();
            O.Z0_2 installState = this.installState;
            // The computer active flag comes from installState, which holds a ComputerUi.
            Boolean computerActive = ((ComputerUi) installState.getValue()).active;
            keys[0] = screen;
            keys[1] = page;
            keys[2] = target;
            keys[3] = wideKey;
            keys[4] = promptKey;
            keys[5] = overlayKey;
            keys[6] = updateVisibleKey;
            keys[7] = playback;
            keys[8] = computerActive;
            composer.X(641155257);
            // The effect block is rebuilt when activity, appState, showPrompt, updateState,
            // downloadState, installState or wide changes. The bitwise | runs all seven checks on
            // every pass. With || the later checks would be skipped as soon as one reported true,
            // so the number of checks per pass would vary. Page, target, overlay, playback and the
            // computer flag appear only in keys, not in this check.
            boolean effectChanged = composer.h(activity) | composer.f(appState) | composer.g(showPrompt) | composer.f(updateState) | composer.f(downloadState) | composer.f(installState) | composer.g(wide);
            Object effect = composer.N();
            O.V_2 empty = O.m_2.a;
            if (effectChanged || effect == empty) {
                MainActivity effectActivity = this.activity;
                O.c0_2 effectDownloadState = this.downloadState;
                O.c0_2 effectInstallState = this.installState;
                // showPrompt and wide are captured as plain values when the block is built, which
                // is why both are part of the rebuild check above. The holders are passed as they
                // are. The trailing argument is always null here.
                effect = new StartupEffect(effectActivity, showPrompt, wide, appState, updateState, effectDownloadState, effectInstallState, null);
                composer.h0(effect);
            }
            Function2 effectBlock = (Function2) effect;
            composer.q(false);
            O.d_2.j(keys, effectBlock, composer);
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            composer.X(641682895);
            boolean drawChanged = composer.h(activity);
            Object drawCallback = composer.N();
            if (drawChanged || drawCallback == empty) {
                drawCallback = new ChatActions(activity, 6);
                composer.h0(drawCallback);
            }
            Function1 onDraw = (Function1) drawCallback;
            composer.q(false);
            a0.q_2 modifier = androidx.compose.ui.draw.a_2.c(fill, onDraw);
            x0.H measurePolicy = u.q_2.e(a0.b_2.d, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, measurePolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            // The key hash is applied when the inserting flag is set, or when the stored value
            // differs from keyHash. A node whose stored hash already matches is left alone.
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            Screen currentScreen = ((AppState) appState.getValue()).screen;
            O.c0_2 marketState = this.marketState;
            O.c0_2 installStateRef = this.installState;
            MainActivity contentActivity = this.activity;
            O.c0_2 historyState = this.historyState;
            O.c0_2 settingsState = this.settingsState;
            O.c0_2 agentsState = this.agentsState;
            O.c0_2 drawerState = this.drawerState;
            O.c0_2 pendingState = this.pendingState;
            // The screen content lambda is handed the holders rather than their values, so the
            // content can read them itself. wide and currentScreen are passed as values of this
            // pass.
            AgentScreens.ScreenTransition(wide, currentScreen, W.f_2.b(526137145, new ScreenContentLambda(contentActivity, wide, chatState, appState, updateState, historyState, settingsState, agentsState, marketState, installStateRef, drawerState, pendingState), composer), composer, 384);
            composer.q(true);
            MainPage currentPage = ((AppState) appState.getValue()).page;
            // These pages compare by identity with the AppState page. NONE here means no page
            // panel is open.
            MainPage settingsPage = MainPage.SETTINGS;
            MainPage agentsPage = MainPage.AGENTS;
            MainPage marketPage = MainPage.MARKET;
            // Because && binds tighter than ||, the settings panel shows on the SETTINGS page, on
            // the MARKET page, or on the AGENTS page only while an agent detail is open.
            boolean settingsVisible = currentPage == settingsPage || ((AppState) appState.getValue()).page == marketPage
                    || ((AppState) appState.getValue()).page == agentsPage && ((AppState) appState.getValue()).agentDetailOpen;
            o.v_2 easing = o.A_2.a;
            // The settings, agents and market panels use the same values: 300 and 140 on enter,
            // 260 and 220 on exit, with the same easing. Changing one panel alone makes its motion
            // differ from the other two.
            o.o0_2 enterSpec = o.d_2.q(300, 0, easing, 2);
            composer.X(641706802);
            Object enterOffsetCached = composer.N();
            if (enterOffsetCached == empty) {
                // This offset lambda is built once, with no change check, because it captures
                // nothing from this pass.
                enterOffsetCached = new ActionLambda(13);
                composer.h0(enterOffsetCached);
            }
            Function1 enterOffset = (Function1) enterOffsetCached;
            composer.q(false);
            D.v_2 springDefaults = n.A_2.a;
            Y.c_2 slideIn = new Y.c_2(1, enterOffset);
            Object enterNone = n.F_2.b;
            n.M_2 enterSlide = new n.M_2(slideIn, enterSpec);
            n.O_2 enterData = new n.O_2(null, enterSlide, null, null, false, null, 61);
            n.F_2 enter = new n.F_2(enterData).a(n.A_2.a(o.d_2.q(140, 0, null, 6), 2));
            o.o0_2 exitSpec = o.d_2.q(260, 0, easing, 2);
            composer.X(641715346);
            Object exitOffsetCached = composer.N();
            if (exitOffsetCached == empty) {
                exitOffsetCached = new ActionLambda(13);
                composer.h0(exitOffsetCached);
            }
            Function1 exitOffset = (Function1) exitOffsetCached;
            composer.q(false);
            Y.c_2 slideOut = new Y.c_2(3, exitOffset);
            Object exitNone = n.G.b;
            n.M_2 exitSlide = new n.M_2(slideOut, exitSpec);
            n.O_2 exitData = new n.O_2(null, exitSlide, null, null, false, null, 61);
            n.G exit = new n.G(exitData).a(n.A_2.b(o.d_2.q(220, 0, null, 6), 2));
            MainActivity panelActivity = this.activity;
            W.a_2 settingsContent = W.f_2.b(-306007819,
                    new SettingsContentLambda((Object) panelActivity, (Object) appState, (Object) chatState, (Object) updateState, (Object) homeState, 0), composer);
            O.Z0_2 updateStateView = updateState;
            O.Z0_2 appStateView = appState;
            // The settings content reads appState, chatState, updateState and homeState. homeState
            // is used nowhere else in this method.
            androidx.compose.animation.a_2.b(settingsVisible, null, enter, exit, null, settingsContent, composer, 196608, 18);
            // This is true on the AGENTS page whether or not an agent detail is open. With a
            // detail open, settingsVisible at 1306 is also true and both panels are visible at
            // once.
            boolean agentsVisible = ((AppState) appStateView.getValue()).page == agentsPage;
            o.o0_2 agentsEnterSpec = o.d_2.q(300, 0, easing, 2);
            composer.X(641814226);
            Object agentsEnterCached = composer.N();
            if (agentsEnterCached == empty) {
                agentsEnterCached = new ActionLambda(13);
                composer.h0(agentsEnterCached);
            }
            Function1 agentsEnterOffset = (Function1) agentsEnterCached;
            composer.q(false);
            Y.c_2 agentsSlideIn = new Y.c_2(1, agentsEnterOffset);
            n.M_2 agentsEnterSlide = new n.M_2(agentsSlideIn, agentsEnterSpec);
            n.O_2 agentsEnterData = new n.O_2(null, agentsEnterSlide, null, null, false, null, 61);
            n.F_2 agentsEnter = new n.F_2(agentsEnterData).a(n.A_2.a(o.d_2.q(140, 0, null, 6), 2));
            o.o0_2 agentsExitSpec = o.d_2.q(260, 0, easing, 2);
            composer.X(641822770);
            Object agentsExitCached = composer.N();
            if (agentsExitCached == empty) {
                agentsExitCached = new ActionLambda(13);
                composer.h0(agentsExitCached);
            }
            Function1 agentsExitOffset = (Function1) agentsExitCached;
            composer.q(false);
            Y.c_2 agentsSlideOut = new Y.c_2(3, agentsExitOffset);
            n.M_2 agentsExitSlide = new n.M_2(agentsSlideOut, agentsExitSpec);
            n.O_2 agentsExitData = new n.O_2(null, agentsExitSlide, null, null, false, null, 61);
            // The agents content is built with appStateView, which is the same holder as appState.
            androidx.compose.animation.a_2.b(agentsVisible, null, agentsEnter, new n.G(agentsExitData).a(n.A_2.b(o.d_2.q(220, 0, null, 6), 2)), null,
                    W.f_2.b(1838962156, new SettingsContent2(activity, chatState, appStateView, 0), composer), composer, 196608, 18);
            composer.X(641880116);
            boolean overlay = ((AppState) appStateView.getValue()).overlayVisible;
            O.c0_2 noticeVisible = this.noticeVisible;
            // The overlay panel and its three callbacks exist only while overlayVisible is true.
            // The dismiss and select callbacks capture noticeVisible, so they are rebuilt when
            // that holder or the activity changes.
            if (overlay) {
                ChatUiState overlayChat = (ChatUiState) chatState.getValue();
                composer.X(641885429);
                boolean overlayHandlerChanged = composer.h(activity);
                Object overlayHandlerCached = composer.N();
                if (overlayHandlerChanged || overlayHandlerCached == empty) {
                    overlayHandlerCached = new ActivityHandler(activity, 0);
                    composer.h0(overlayHandlerCached);
                }
                z2.h_2 overlayHandler = (z2.h_2) overlayHandlerCached;
                composer.q(false);
                composer.X(641901497);
                boolean overlayDismissChanged = composer.f(noticeVisible) | composer.h(activity);
                Object overlayDismissCached = composer.N();
                if (overlayDismissChanged || overlayDismissCached == empty) {
                    overlayDismissCached = new AgentActionRunner(activity, noticeVisible, 0);
                    composer.h0(overlayDismissCached);
                }
                Function0 overlayDismiss = (Function0) overlayDismissCached;
                composer.q(false);
                composer.X(641905169);
                boolean overlaySelectChanged = composer.f(noticeVisible) | composer.h(activity);
                Object overlaySelectCached = composer.N();
                if (overlaySelectChanged || overlaySelectCached == empty) {
                    overlaySelectCached = new ComputerTabHandler(activity, noticeVisible, 1);
                    composer.h0(overlaySelectCached);
                }
                Function1 overlaySelect = (Function1) overlaySelectCached;
                composer.q(false);
                AgentScreens.OverlayPanel(overlayChat, overlayHandler, overlayDismiss, overlaySelect, composer, 0);
            }
            composer.q(false);
            boolean marketVisible = ((AppState) appStateView.getValue()).page == marketPage;
            o.o0_2 marketEnterSpec = o.d_2.q(300, 0, easing, 2);
            composer.X(641930162);
            // The market panel's offsets are filled once, like the other panels', because they
            // capture nothing from this pass.
            Object marketEnterCached = composer.N();
            if (marketEnterCached == empty) {
                marketEnterCached = new ActionLambda(13);
                composer.h0(marketEnterCached);
            }
            Function1 marketEnterOffset = (Function1) marketEnterCached;
            composer.q(false);
            Y.c_2 marketSlideIn = new Y.c_2(1, marketEnterOffset);
            n.M_2 marketEnterSlide = new n.M_2(marketSlideIn, marketEnterSpec);
            n.O_2 marketEnterData = new n.O_2(null, marketEnterSlide, null, null, false, null, 61);
            n.F_2 marketEnter = new n.F_2(marketEnterData).a(n.A_2.a(o.d_2.q(140, 0, null, 6), 2));
            o.o0_2 marketExitSpec = o.d_2.q(260, 0, easing, 2);
            composer.X(641938706);
            Object marketExitCached = composer.N();
            if (marketExitCached == empty) {
                marketExitCached = new ActionLambda(13);
                composer.h0(marketExitCached);
            }
            Function1 marketExitOffset = (Function1) marketExitCached;
            composer.q(false);
            Y.c_2 marketSlideOut = new Y.c_2(3, marketExitOffset);
            n.M_2 marketExitSlide = new n.M_2(marketSlideOut, marketExitSpec);
            n.O_2 marketExitData = new n.O_2(null, marketExitSlide, null, null, false, null, 61);
            // The market content captures chatState and the activity.
            androidx.compose.animation.a_2.b(marketVisible, null, marketEnter, new n.G(marketExitData).a(n.A_2.b(o.d_2.q(220, 0, null, 6), 2)), null,
                    W.f_2.b(1535104621, new MarketContentLambda(activity, 0, chatState), composer), composer, 196608, 18);
            composer.X(641962657);
            // The prompt panel uses the same showPrompt that decides notice raising and chat back.
            // Changing the prompt rule at 1219 changes all three together.
            if (showPrompt) {
                ChatUiState promptChat = (ChatUiState) chatState.getValue();
                composer.X(641966199);
                boolean promptDismissChanged = composer.f(noticeVisible) | composer.h(activity);
                Object promptDismissCached = composer.N();
                if (promptDismissChanged || promptDismissCached == empty) {
                    promptDismissCached = new AgentActionRunner(activity, noticeVisible, 4);
                    composer.h0(promptDismissCached);
                }
                Function0 promptDismiss = (Function0) promptDismissCached;
                composer.q(false);
                composer.X(641969280);
                boolean promptSelectChanged = composer.h(activity);
                Object promptSelectCached = composer.N();
                if (promptSelectChanged || promptSelectCached == empty) {
                    promptSelectCached = new ChatActions(activity, 10);
                    composer.h0(promptSelectCached);
                }
                Function1 promptSelect = (Function1) promptSelectCached;
                composer.q(false);
                composer.X(641971677);
                boolean promptConfirmChanged = composer.h(activity);
                Object promptConfirmCached = composer.N();
                if (promptConfirmChanged || promptConfirmCached == empty) {
                    promptConfirmCached = new ActivityActions2(activity, 7);
                    composer.h0(promptConfirmCached);
                }
                Function0 promptConfirm = (Function0) promptConfirmCached;
                composer.q(false);
                AgentScreens.PromptPanel(promptChat, wide, promptDismiss, promptSelect, promptConfirm, composer, 0);
            }
            composer.q(false);
            composer.X(641978952);
            // Client notices are never drawn on the LOGIN screen, so no dismiss callback is built
            // there either.
            if (((AppState) appStateView.getValue()).screen != login) {
                List notices = (List) noticeList.getValue();
                // The notice list is raised when the prompt shows, or when noticeVisible and the
                // overlay are both true. noticeVisible is read only when showPrompt is false, and
                // it must then hold a non-null Boolean.
                boolean noticesRaised = showPrompt || (Boolean) noticeVisible.getValue() && ((AppState) appStateView.getValue()).overlayVisible;
                ChatViewModel noticeViewModel = activity.getViewModel();
                composer.X(641986334);
                boolean noticeChanged = composer.h(noticeViewModel);
                Object noticeCached = composer.N();
                if (noticeChanged || noticeCached == empty) {
                    // The name and descriptor strings describe ChatViewModel.dismissClientNotice
                    // taking one long and returning void, as "(J)V" states. They must be kept
                    // matching if that method is renamed or its parameter changes. The reference
                    // is rebuilt only when the view model instance changes.
                    MemberActionReference dismissReference = new MemberActionReference(1, noticeViewModel, ChatViewModel.class, "dismissClientNotice", "dismissClientNotice(J)V", 0, 8);
                    composer.h0(dismissReference);
                    noticeCached = dismissReference;
                }
                A2.i_2 dismissNotice = (A2.i_2) noticeCached;
                composer.q(false);
                // dismissNotice is cast to Function1, matching the single long argument of
                // dismissClientNotice.
                MessageQueueUi.NoticeList(notices, noticesRaised, (Function1) dismissNotice, composer, 0);
            }
            composer.q(false);
            UpdateState update = (UpdateState) updateStateView.getValue();
            ChatViewModel retryViewModel = activity.getViewModel();
            composer.X(641995426);
            UpdateChecker retryChecker = retryViewModel.syncer;
            boolean retryChanged = composer.h(retryChecker);
            Object retryCached = composer.N();
            if (retryChanged || retryCached == empty) {
                // The five banner actions (retryOrDownload, install, openPermissionSettings, skip
                // and dismiss) are keyed on the UpdateChecker held in the view model's syncer, so
                // a new checker yields new callbacks. Each "()V" descriptor states a method with
                // no arguments that returns void, and it must stay true of the named method.
                retryCached = new UiActionFunction(0, retryChecker, UpdateChecker.class, "retryOrDownload", "retryOrDownload()V", 0, 9);
                composer.h0(retryCached);
            }
            A2.i_2 retryReference = (A2.i_2) retryCached;
            composer.q(false);
            Function0 onRetry = (Function0) retryReference;
            ChatViewModel installViewModel = activity.getViewModel();
            composer.X(641997850);
            UpdateChecker installChecker = installViewModel.syncer;
            boolean installChanged = composer.h(installChecker);
            Object installCached = composer.N();
            if (installChanged || installCached == empty) {
                installCached = new UiActionFunction(0, installChecker, UpdateChecker.class, "install", "install()V", 0, 10);
                composer.h0(installCached);
            }
            A2.i_2 installReference = (A2.i_2) installCached;
            composer.q(false);
            Function0 onInstall = (Function0) installReference;
            ChatViewModel permissionViewModel = activity.getViewModel();
            composer.X(642000297);
            UpdateChecker permissionChecker = permissionViewModel.syncer;
            boolean permissionChanged = composer.h(permissionChecker);
            Object permissionCached = composer.N();
            if (permissionChanged || permissionCached == empty) {
                permissionCached = new UiActionFunction(0, permissionChecker, UpdateChecker.class, "openPermissionSettings", "openPermissionSettings()V", 0, 11);
                composer.h0(permissionCached);
            }
            A2.i_2 permissionReference = (A2.i_2) permissionCached;
            composer.q(false);
            Function0 onOpenPermissionSettings = (Function0) permissionReference;
            ChatViewModel skipViewModel = activity.getViewModel();
            composer.X(642002839);
            UpdateChecker skipChecker = skipViewModel.syncer;
            boolean skipChanged = composer.h(skipChecker);
            Object skipCached = composer.N();
            if (skipChanged || skipCached == empty) {
                skipCached = new UiActionFunction(0, skipChecker, UpdateChecker.class, "skip", "skip()V", 0, 12);
                composer.h0(skipCached);
            }
            A2.i_2 skipReference = (A2.i_2) skipCached;
            composer.q(false);
            Function0 onSkip = (Function0) skipReference;
            ChatViewModel dismissViewModel = activity.getViewModel();
            composer.X(642004922);
            UpdateChecker dismissChecker = dismissViewModel.syncer;
            boolean dismissChanged = composer.h(dismissChecker);
            Object dismissCached = composer.N();
            if (dismissChanged || dismissCached == empty) {
                dismissCached = new UiActionFunction(0, dismissChecker, UpdateChecker.class, "dismiss", "dismiss()V", 0, 13);
                composer.h0(dismissCached);
            }
            A2.i_2 dismissReference = (A2.i_2) dismissCached;
            composer.q(false);
            // Only bits 0x2, 0x4 and 0x8 of flags are forwarded along with scope. Example: flags
            // 18 forwards 18 & 0xe = 2.
            UpdateText.UpdateBanner(scope, update, onRetry, onInstall, onOpenPermissionSettings, onSkip, (Function0) dismissReference, composer, flags & 0xe);
            // Update visibility is read again here rather than reused from keys, so the handler
            // follows the current value.
            boolean updateVisible = ((UpdateState) updateStateView.getValue()).visible;
            composer.X(642012639);
            boolean updateBackChanged = composer.h(activity);
            Object updateBackCached = composer.N();
            if (updateBackChanged || updateBackCached == empty) {
                updateBackCached = new ActivityActions2(activity, 8);
                composer.h0(updateBackCached);
            }
            Function0 onUpdateBack = (Function0) updateBackCached;
            composer.q(false);
            // This handler is enabled exactly while the update banner state is visible, so an open
            // update takes back presses ahead of any page or chat.
            k3.d_2.a(0, 0, composer, onUpdateBack, updateVisible);
            boolean pageBackEnabled;
            // Page back is enabled only while no update is shown and a page other than NONE or
            // AGENTS is open. It can never be on together with the update back at 1557, which
            // needs visible to be true. It can never be on together with chat back at 1574, which
            // needs page NONE. At most one of the three handlers is enabled at a time.
            if (!((UpdateState) updateStateView.getValue()).visible && (((AppState) appStateView.getValue()).page != noPage && ((AppState) appStateView.getValue()).page != agentsPage)) {
                pageBackEnabled = true;
            } else {
                pageBackEnabled = false;
            }
            composer.X(642019341);
            boolean pageBackChanged = composer.h(activity);
            Object pageBackCached = composer.N();
            if (pageBackChanged || pageBackCached == empty) {
                pageBackCached = new ActivityActions2(activity, 9);
                composer.h0(pageBackCached);
            }
            Function0 onPageBack = (Function0) pageBackCached;
            composer.q(false);
            k3.d_2.a(0, 0, composer, onPageBack, pageBackEnabled);
            // Chat back is enabled only when all five hold: no update is shown, pendingState is
            // false, no prompt is shown, the page is NONE and the screen is CHAT. pendingState
            // must hold a non-null Boolean, because unboxing a null here throws. If any condition
            // fails and neither the update back nor the page back applies, none of the three
            // handlers is enabled. The AGENTS page is one such case.
            boolean chatBackEnabled = !((UpdateState) updateStateView.getValue()).visible && !(Boolean) this.pendingState.getValue() && !showPrompt
                    && ((AppState) appStateView.getValue()).page == noPage && ((AppState) appStateView.getValue()).screen == Screen.CHAT;
            composer.X(642026990);
            boolean chatBackChanged = composer.h(activity);
            Object chatBackCached = composer.N();
            if (chatBackChanged || chatBackCached == empty) {
                chatBackCached = new ActivityActions2(activity, 10);
                composer.h0(chatBackCached);
            }
            Function0 onChatBack = (Function0) chatBackCached;
            composer.q(false);
            k3.d_2.a(0, 0, composer, onChatBack, chatBackEnabled);
            // Activity content is composed last, after every panel, banner and back handler in
            // this box.
            activity.Content(0, composer);
        }
        return Unit.INSTANCE;
    }
}
