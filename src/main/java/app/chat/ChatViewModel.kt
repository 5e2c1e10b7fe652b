package app.chat

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model.ApiClient
import app.model.ConnectionState
import app.model.RealSocketConnection
import app.model.ServerEnvironment
import app.notification.AgentTarget
import app.notification.GroupTarget
import app.notification.NotificationTap
import app.notification.NotificationTracker
import app.ui3.ThemeMode
import app.core.AppGateway
import com.zallanor.edaclaw.android.EdaClawApp
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The main screen's view model (MainActivity's `viewModels<ChatViewModel>()`). It owns the
 * connection to the gateway (ChatController over RealSocketConnection), the update checker, the
 * notifier, the app-wide screen state (AppState) and the pending picks that the activity's result
 * callbacks resolve. Callers also name it AppViewModel, EdaClawViewModel and MainViewModel.
 */
class ChatViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val app: EdaClawApp = application as EdaClawApp

    @JvmField val socket = RealSocketConnection(
        viewModelScope, "android", GATEWAY_HOST, ServerEnvironment.PRODUCTION.wsBase,
    )

    @JvmField val controller = ChatController(viewModelScope, socket)

    /** The chat state MainContent reads: the controller's. */
    @JvmField val chat: ChatController = controller

    /** The app's own settings (appearance, font scale, last conversation per user, resend rule). */
    @JvmField val prefs: SharedPreferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmField val apiClient = ApiClient(ServerEnvironment.PRODUCTION)

    // The update checker reads the account and device it checks for through kind 2 (the update
    // identity); callers also name that supplier AuthTokenProvider.
    @JvmField val updateChecker = UpdateChecker(application, viewModelScope, ChatStateSupplier(this, 2))

    @JvmField val notifier = NotificationTracker(application)

    /**
     * The app-wide screen state. The start shows the login screen when the token store holds no
     * token, and the conversation list otherwise.
     */
    @JvmField val mutableUiState = MutableStateFlow(initialState(app, prefs))
    @JvmField val uiState: MutableStateFlow<AppState> = mutableUiState
    @JvmField val appState: MutableStateFlow<AppState> = mutableUiState
    @JvmField val screen: MutableStateFlow<AppState> = mutableUiState
    @JvmField val screenFlow: MutableStateFlow<AppState> = mutableUiState
    @JvmField val state: MutableStateFlow<AppState> = mutableUiState
    @JvmField val stateFlow: MutableStateFlow<AppState> = mutableUiState

    /** Links the screens ask the activity to open in a browser. */
    @JvmField val browserRequests = MutableSharedFlow<BrowserRequest>(extraBufferCapacity = 8)

    @JvmField val appVisibility = AppVisibility()

    /** How long the splash waits at most for startup to settle. */
    @JvmField val startupTimeoutMs = 2_500L

    /** Kept here so a recreated activity does not show the startup splash again. */
    @JvmField var splashDone = false

    @JvmField var isResumed = false

    // Set before a picker launches and read (then cleared) by its result callback.
    @JvmField var pendingPickTarget: Any? = null
    @JvmField var pendingAlbumId: String? = null
    @JvmField var pendingAgent: String? = null
    @JvmField var pendingPermissionId: String? = null

    /**
     * Called when the activity resumes or pauses. A resumed activity with a stored token and an
     * idle or sleeping connection connects: this is what connects a signed-in start.
     */
    fun onResumeStateChanged() {
        val token = app.getTokenStore().state as? String ?: return
        if (isResumed) {
            val connection = socket.connectionState.value
            if (connection == ConnectionState.IDLE || connection == ConnectionState.ASLEEP) {
                socket.connect(token, null)
            }
        }
    }

    /** Attachments can be picked only while signed in and connected. */
    fun canAttachImage(): Boolean =
        app.getTokenStore().state != null && socket.connectionState.value == ConnectionState.ONLINE

    /** Answers a permission dialogue the agent opened ("approved" or "rejected"). */
    fun resolveDialogue(id: String, decision: String) {
        controller.sendFrame(
            buildJsonObject {
                put("type", "dialogue_response")
                put("dialogue_id", id)
                put("decision", decision)
            }.toString(),
        )
    }

    /** Opens the conversation a notification tap names: a group, else an agent. */
    fun openGroup(tap: NotificationTap) {
        when (val target = tap.target) {
            is GroupTarget -> controller.openGroup(target.id)
            is AgentTarget -> controller.openAgent(target.id)
        }
    }

    /** Shows a notice about the avatar upload on the screen state. */
    fun setAvatarNotice(notice: String?, busy: Boolean, error: Boolean) {
        val s = mutableUiState.value
        mutableUiState.value = AppState.copy(
            s, s.screen, s.page, s.appearance, s.fontScale, s.loggingIn, s.loginError, s.storageDegraded, s.rememberMe,
            s.rememberedLogin, s.notifyOnFinish, s.wifiOnlyAttachments, s.hapticsEnabled, s.settingsHeld,
            s.createSheetOpen, s.searchDismissTick, busy, notice, error, s.createAvatarUri, s.register,
            s.pinnedConversationKeys, s.deletingAccount, s.deleteAccountError, s.changingPassword,
            s.changePasswordError, s.passwordChanged, s.loginNotice,
        )
    }

    /** The group id of a conversation key "group:<id>", null for an agent conversation. */
    fun extractGroupId(conversationKey: String): String? =
        if (conversationKey.startsWith(GROUP_PREFIX)) conversationKey.substring(GROUP_PREFIX.length).ifEmpty { null } else null

    fun showError(message: String?) = controller.showError(message)

    fun openAgent(agentId: String) = controller.openAgent(agentId)

    fun selectAgent(agentId: String) = controller.openAgent(agentId)

    fun removeAgent(agentId: String) = controller.deleteAgent(agentId, null)

    fun renameAgent(agentId: String, name: String) {
        controller.updateAgent(agentId, name, null, null, null)
    }

    /** Asks for the people the agent is shared with (answered by agent_shares). */
    fun shareAgent(agentId: String) {
        controller.sendFrame(
            buildJsonObject {
                put("type", "agent_shares")
                put("agent_id", agentId)
                put("request_id", "ashares-" + UUID.randomUUID())
            }.toString(),
        )
    }

    fun refreshAgents() = controller.refreshAgents()

    /** Closes the open page (settings, agents, market) and shows the screen under it. */
    fun closePage() = updateState { it.screen to MainPage.NONE }

    fun backToList() = updateState { Screen.LIST to MainPage.NONE }

    /**
     * Back to the login screen with [notice] above the fields: the connection is dropped and the
     * stored token forgotten; the appearance and remembered login stay.
     */
    fun showLogin(notice: String?) {
        viewModelScope.launch { socket.disconnect() }
        app.getTokenStore().state = null
        val s = mutableUiState.value
        mutableUiState.value = AppState(
            Screen.LOGIN, s.appearance, s.fontScale, s.storageDegraded, s.rememberMe, s.rememberedLogin,
            s.notifyOnFinish, s.wifiOnlyAttachments, s.hapticsEnabled, notice, 0,
        )
    }

    fun reloginAfterSessionExpired() = showLogin("登录已失效，请重新登录")

    private inline fun updateState(target: (AppState) -> Pair<Screen, MainPage>) {
        val s = mutableUiState.value
        val (screen, page) = target(s)
        mutableUiState.value = AppState.copy(
            s, screen, page, s.appearance, s.fontScale, s.loggingIn, s.loginError, s.storageDegraded, s.rememberMe,
            s.rememberedLogin, s.notifyOnFinish, s.wifiOnlyAttachments, s.hapticsEnabled, s.settingsHeld,
            s.createSheetOpen, s.searchDismissTick, s.avatarBusy, s.avatarNotice, s.avatarNoticeError, s.createAvatarUri,
            s.register, s.pinnedConversationKeys, s.deletingAccount, s.deleteAccountError, s.changingPassword,
            s.changePasswordError, s.passwordChanged, s.loginNotice,
        )
    }

    /** A link for the browser and the name the fallback toast gives it. */
    class BrowserRequest(@JvmField val url: String, @JvmField val label: String)

    /** Whether the app is in the foreground; each return to it is emitted once. */
    class AppVisibility {
        @JvmField var inForeground = false
        @JvmField val foregroundEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }

    companion object {
        const val GATEWAY_HOST = "gateway.example"
        const val PREFS_NAME = "eda_claw_settings"
        const val GROUP_PREFIX = "group:"

        private fun initialState(app: EdaClawApp, prefs: SharedPreferences): AppState {
            val store = app.getTokenStore()
            val signedIn = store.state != null
            val appearance = ThemeMode.values().firstOrNull { it.name == prefs.getString("appearance", null) }
                ?: ThemeMode.SYSTEM
            // Marker 0: the screen and the font scale given are kept.
            return AppState(
                if (signedIn) Screen.LIST else Screen.LOGIN, appearance, prefs.getFloat("font_scale", 1f),
                store.attached, store.isRemembered(), AppGateway(app), true, false, true, null, 0,
            )
        }

    }
}
