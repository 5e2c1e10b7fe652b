package app.chat

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.model.ApiClient
import app.model.ChatAttachment
import app.model.RelayRequestCoroutine
import app.model.ClientNotice
import app.model.ConversationPref
import app.model.DataSource
import app.model.FailedState
import app.model.NotFoundResult
import app.model.NoticesResult
import app.model.SearchController
import app.model.SessionEvent
import app.model.UnauthorizedResult
import app.model.UserMessageCache
import app.model.AttachmentUploader
import app.model.ClawClient
import app.model.ConnectionState
import app.model.RealSocketConnection
import app.model.ServerEnvironment
import app.model.VoiceCallHelper
import app.model.VoiceSample
import app.model.CallPhase
import app.model.Session2
import app.model.ProtocolRequests
import app.model.CodedException
import app.model.EdaClient
import okhttp3.Request
import app.notification.AgentTarget
import app.notification.GroupTarget
import app.notification.NotificationTap
import app.notification.NotificationTracker
import app.ui.ActionLambda
import app.ui3.ThemeMode
import app.accessibility.ChatStore
import app.media.FlowBuilder
import com.zallanor.edaclaw.android.EdaClawApp
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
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
    ).apply {
        // hello names this device as sign-in did, so the server can list it as online and current.
        deviceId = app.deviceId()
        deviceName = EdaClawApp.deviceName()
    }

    @JvmField val controller = ChatController(viewModelScope, socket)

    /** The chat state MainContent reads: the controller's. */
    @JvmField val chat: ChatController = controller

    /** The app's own settings (appearance, font scale, last conversation per user, resend rule). */
    @JvmField val prefs: SharedPreferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    @JvmField val apiClient = ApiClient(ServerEnvironment.PRODUCTION)

    // The update checker reads the account and device it checks for through kind 2 (the update
    // identity); callers also name that supplier AuthTokenProvider.
    @JvmField internal val updateChecker = UpdateChecker(application, viewModelScope, ChatStateSupplier(this, 2))

    /** The update checker under the name the main content reads its state by. */
    @JvmField internal val syncer: UpdateChecker = updateChecker

    @JvmField val notifier = NotificationTracker(application)

    /**
     * The composer drafts per conversation (text, attachments, upload and send state, error):
     * sends go through the controller, or the durable sender, once uploads are done. Callers also
     * name it attachments.
     */
    @JvmField val composer = AttachmentManager(
        viewModelScope, AttachmentUploadTask(1, this, application), SendAttachmentLambda(this, 0), PendingActions(this, 2),
        ChatStateSupplier(this, 5), ActionLambda(15), SendAttachmentLambda(this, 1),
    )
    @JvmField val attachments: AttachmentManager = composer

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

    /** The video playing over the screen, null when none plays. */
    @JvmField val videoPlayback = MutableStateFlow<VideoPlayback?>(null)

    /** The video player's state under the name the playback jobs publish to (SaveAttachmentJob, RecoverVideoCoroutine). */
    @JvmField val sessionState: MutableStateFlow<VideoPlayback?> = videoPlayback

    /** The remote computer dialog (the agent's desktop). */
    @JvmField val computer = MutableStateFlow(ComputerUi())

    /** The computer tab of the open agent chat (empty until one is opened). */
    @JvmField val computerState = MutableStateFlow(ComputerTabUi(null, false, 9))

    /** The job polling the computer tab's status while it is open. */
    @JvmField var pollJob: Job? = null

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
        // The client notices are polled while the app is in front and signed in.
        noticeCenter.pollingEnabled = isResumed
        if (isResumed) {
            noticeCenter.search(token)
            noticeCenter.signalChannel.trySend(0L)
            val connection = socket.connectionState.value
            if (connection == ConnectionState.IDLE || connection == ConnectionState.ASLEEP) {
                // To the gateway address the sign-in saved, as reconnect does.
                reconnect()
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
            is GroupTarget -> openGroup(target.id)
            is AgentTarget -> openAgentChat(target.id)
        }
    }

    /** Opens the chat with an agent. */
    fun openAgentChat(agentId: String) {
        controller.openAgent(agentId)
        notifier.cancelForTargets(setOf(AgentTarget(agentId)))
        show(Screen.CHAT)
        checkComputer(agentId)
    }

    /**
     * Asks whether [agentId]'s cloud computer answers (ClawClient.isComputerOnline); while it does, the chat offers it
     * (ComputerUi.availableAgentId, for which MainContent2 hands the chat screen openComputer).
     */
    private fun checkComputer(agentId: String) {
        val token = app.getTokenStore().state as? String ?: return
        viewModelScope.launch {
            val online = clawClient.isComputerOnline(token, agentId)
            val current = computer.value
            val available = if (online) agentId else current.availableAgentId.takeIf { it != agentId }
            computer.value = ComputerUi(available, current.open, current.loading, current.url, current.error, current.preparing)
        }
    }

    /** Opens a group's chat. */
    fun openGroup(groupId: String) {
        controller.openGroup(groupId)
        show(Screen.CHAT)
    }

    /** Opens the conversation a key names: "group:<id>" or an agent id. */
    fun switchConversation(conversationKey: String) {
        val groupId = extractGroupId(conversationKey)
        if (groupId != null) openGroup(groupId) else openAgentChat(conversationKey)
    }

    /** The agent of the open conversation, null when none is open. */
    fun currentTarget(): String? = controller.state.value.currentAgentId

    /** Shows a notice about the avatar upload on the screen state. */
    fun setAvatarNotice(notice: String?, busy: Boolean, error: Boolean) {
        // Bits 15 to 17 (busy, notice, error) are replaced; every other field is kept.
        mutableUiState.value = copyState(KEEP_ALL and (32768 or 65536 or 131072).inv(), avatarBusy = busy, avatarNotice = notice, avatarNoticeError = error)
    }

    /** Closes the video player. */
    fun closeVideo() {
        videoPlayback.value = null
    }

    /** The group id of a conversation key "group:<id>", null for an agent conversation. */
    fun extractGroupId(conversationKey: String): String? =
        if (conversationKey.startsWith(GROUP_PREFIX)) conversationKey.substring(GROUP_PREFIX.length).ifEmpty { null } else null

    fun showError(message: String?) = controller.showError(message)

    /** ActivityActions 0: no browser took [url]; the notifier's message (a toast, ActivityActions 2) says so, as openUrl does. */
    fun showOpenBrowserError(url: String) {
        notifier.clearableState.value = "没有可用的浏览器打开$url"
    }

    fun openAgent(agentId: String) = openAgentChat(agentId)

    // The agent share actions MainContent hands to AgentShareActions, in its order: request the
    // share list, request colleagues, set a share, remove a share, leave a shared agent.
    fun selectAgent(agentId: String) = shareFrame("agent_shares", agentId, null, null)

    fun removeAgent(agentId: String) = controller.requestColleagues(agentId)

    fun renameAgent(agentId: String, userId: String, role: String) = shareFrame("agent_share_set", agentId, userId, role)

    fun shareAgent(agentId: String, userId: String) = shareFrame("agent_share_remove", agentId, userId, null)

    fun refreshAgents(agentId: String) = controller.leaveSharedAgent(agentId)

    /** Sends a share frame; answers null once it is sent, else why not (the share sheet shows it). */
    private fun shareFrame(type: String, agentId: String, userId: String?, role: String?): String? {
        val sent = controller.trySendFrame(
            buildJsonObject {
                put("type", type)
                put("agent_id", agentId)
                if (userId != null) put("user_id", userId)
                if (role != null) put("role", role)
                put("request_id", "ashares-" + UUID.randomUUID())
            }.toString(),
        )
        return if (sent) null else "还没连上中心，稍后再试。"
    }

    /** Closes the open page (settings, agents, market) and shows the screen under it. */
    fun closePage() {
        mutableUiState.value = copyState(KEEP_ALL and 2.inv(), page = MainPage.NONE)
    }

    fun backToList() = show(Screen.LIST)

    /**
     * Back to the login screen with [notice] above the fields: the connection is dropped and the
     * stored token forgotten; the appearance and remembered login stay.
     */
    fun showLogin(notice: String?) {
        viewModelScope.launch { socket.disconnect() }
        noticeCenter.reset()
        app.getTokenStore().state = null
        val s = mutableUiState.value
        mutableUiState.value = AppState(
            Screen.LOGIN, s.appearance, s.fontScale, s.storageDegraded, s.rememberMe, s.rememberedLogin,
            s.notifyOnFinish, s.wifiOnlyAttachments, s.hapticsEnabled, notice, 0,
        )
    }

    fun reloginAfterSessionExpired() = showLogin("登录已失效，请重新登录")

    /** The session ends (for example the account was deleted): back to the login screen with [notice]. */
    fun resetSession(notice: String?) = showLogin(notice)

    /** Opens the sheet that creates an agent. */
    fun openCreateAgent() {
        mutableUiState.value = copyState(KEEP_ALL and 8192.inv(), createSheetOpen = true)
    }

    private fun show(screen: Screen) {
        mutableUiState.value = copyState(KEEP_ALL and 3.inv(), screen = screen, page = MainPage.NONE)
    }

    /** AppState.copy: a set bit of [marker] keeps that field of the current state. */
    private fun copyState(
        marker: Int,
        screen: Screen? = null,
        page: MainPage? = null,
        createSheetOpen: Boolean = false,
        avatarBusy: Boolean = false,
        avatarNotice: String? = null,
        avatarNoticeError: Boolean = false,
    ): AppState = AppState.copy(
        mutableUiState.value, screen, page, null, 0f, false, null, false, false, null, false, false, false, false,
        createSheetOpen, 0, avatarBusy, avatarNotice, avatarNoticeError, null, null, null, false, null, false, null,
        false, marker,
    )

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
        // The pick target of the avatar chosen in the create sheet, before the agent exists.
        const val CREATE_AVATAR_ID = "__create_avatar__"
        const val COMMUNITY_URL = "https://service.example/community"
        const val USER_CENTER_URL = "https://console.example"

        // All 27 bits of AppState.copy's marker: copy every field unchanged.
        private const val KEEP_ALL = 134217727

        private fun initialState(app: EdaClawApp, prefs: SharedPreferences): AppState {
            val store = app.getTokenStore()
            val signedIn = store.state != null
            val appearance = ThemeMode.values().firstOrNull { it.name == prefs.getString("appearance", null) }
                ?: ThemeMode.SYSTEM
            // Marker 0: the screen and the font scale given are kept.
            return AppState(
                if (signedIn) Screen.LIST else Screen.LOGIN, appearance, prefs.getFloat("font_scale", 1f),
                store.attached, store.isRemembered(), store.rememberedCredentials, prefs.getBoolean("notify_on_finish", true),
                prefs.getBoolean("wifi_only_attachments", false), prefs.getBoolean("haptics", true), null, 0,
            )
        }

    }

    // Members the activity and MainContent use

    /** The avatar picked for an agent: uploaded, with the notice on the screen state. */
    fun selectAgentAvatar(agentId: String, uri: Uri) =
        if (agentId == CREATE_AVATAR_ID) onAvatarPicked(uri) else uploadAvatar(agentId, uri)

    /** The image picked from the album for an agent: uploaded as its avatar. */
    fun uploadAlbumImage(id: String, uri: Uri) = uploadAvatar(id, uri)

    private fun uploadAvatar(agentId: String, uri: Uri) {
        val token = app.getTokenStore().state as? String
        if (token == null) {
            setAvatarNotice("登录已失效，请重新登录", false, true)
            return
        }
        setAvatarNotice("正在上传头像…", true, false)
        viewModelScope.launch {
            val image = withContext(Dispatchers.IO) {
                runCatching {
                    val resolver = app.contentResolver
                    resolver.openInputStream(uri)?.use { it.readBytes() }?.let { it to (resolver.getType(uri) ?: "image/jpeg") }
                }.getOrNull()
            }
            val failure = if (image == null) null else apiClient.uploadAvatar(token, agentId, image).exceptionOrNull()
            val error = when {
                image == null -> "无法读取图片"
                failure == null -> null
                failure is CodedException -> failure.message
                else -> "头像上传失败，请稍后重试"
            }
            if (error == null) setAvatarNotice("头像已更新", false, false) else setAvatarNotice(error, false, true)
        }
    }

    /** Removes the agent's uploaded avatar (恢复默认头像): it shows its default one again. */
    fun resetAvatar(agentId: String) {
        val token = app.getTokenStore().state as? String
        if (token == null) {
            setAvatarNotice("登录已失效，请重新登录", false, true)
            return
        }
        setAvatarNotice(null, true, false)
        viewModelScope.launch {
            val error = edaClient.deleteAvatar(token, agentId).exceptionOrNull()
            setAvatarNotice((error as? CodedException)?.message ?: error?.let { "恢复默认头像失败，请稍后重试" }, false, error != null)
        }
    }

    /** Removes uploaded avatars. */
    @JvmField val edaClient = EdaClient()

    // Members the app/chat tasks use

    /** The sign-in waiting to run again (cleared once a login flow finishes). */
    @JvmField var pendingLogin: Any? = null

    /** How often the pending sign-in was retried. */
    @JvmField var retryCount = 0

    /** Uploads a message's attachments (plain or chunked) to the attachment service. */
    @JvmField val store = AttachmentUploader(ServerEnvironment.PRODUCTION)

    /** Checks, downloads and opens message attachments (through the blob cache and [store]). */
    @JvmField val attachmentFetcher = AttachmentOpener(application, ChatStateSupplier(this, 3), store, app.attachmentCache)

    /** The member agent a group's attachments are uploaded for: its first agent, null when it has none. */
    fun groupUploadTarget(groupId: String): String? = controller.findGroup(groupId)?.memberAgentIds?.firstOrNull()

    /** Per workspace attachment identity: what was resolved for it, and the job loading it (dropped 35 s later). */
    @JvmField val workspaceAttachmentMemo = HashMap<String, Any?>()
    @JvmField val workspaceMessageJobs = HashMap<String, Job>()

    /** The agents' cloud computers (status, screen, viewer token). */
    @JvmField val clawClient = ClawClient(ServerEnvironment.PRODUCTION.httpBase)

    /** Loads the computer status of [agentId] into the computer tab while that agent's tab is open. */
    suspend fun loadFileState(token: String, agentId: String) {
        val result = clawClient.fetchAgentStatus(token, agentId)
        val tab = computerState.value
        if (tab.agentId != agentId) return
        // Mask 208 keeps waking, viewerOpen and tokenBlockedReason; a failed load keeps the last status.
        computerState.value = ComputerTabUi.copy(
            tab, result.getOrNull() ?: tab.status, tab.screen, false, false, result.exceptionOrNull()?.message, false, null, 208,
        )
    }

    // Members the durable sender uses

    /**
     * The outbox that keeps sends across restarts and retries them while online; a queued
     * message goes out through the controller and leaves the queue on the server's receipt.
     */
    @JvmField val durableSender: SendQueueManager = SendQueueManager(
        viewModelScope, java.io.File(app.filesDir, "send_queue"), SendAttachmentLambda(this, 2),
        { _, entry, attachments -> controller.sendMessage(entry.conversation, entry.text, attachments, entry.key) },
        { controller.state.value.connection == ConnectionState.ONLINE },
        // The queue's snapshots and note reach the chats and the list; the loop that hands them on runs off the main thread.
        { records, _ -> viewModelScope.launch { controller.showQueued(records, durableSender.activeSession?.note) } },
        { records, note -> viewModelScope.launch { controller.showQueued(records, note) } },
    ).also {
        controller.onAccepted = PendingActions(this, 0)::invoke
        controller.onAgentCreated = PendingActions(this, 1)::invoke
        controller.onRejected = { key -> it.activeSession?.queue?.markStuck(key) }
    }

    // Members the voice call uses

    /** Plays the voice samples the voice picker's "试听" asks for. */
    @JvmField val audioPlayer = VoiceSamplePlayer()

    /** The request id of the last voice preview; a sample answering an older one is not played. */
    @JvmField var voicePreviewRequest: String? = null

    /** Asks the server for a sample of [voice] (reply `call_voice_sample`, played by [playVoiceSample]). */
    fun previewVoice(voice: String) {
        audioPlayer.stop()
        val requestId = UUID.randomUUID().toString()
        voicePreviewRequest = requestId
        controller.trySendFrame(
            buildJsonObject {
                put("type", "call_voice_sample")
                put("voice", voice)
                put("request_id", requestId)
            }.toString(),
        )
    }

    /** Plays a `call_voice_sample` reply (16-bit PCM, base64) if it answers the last preview. */
    fun playVoiceSample(sample: VoiceSample) {
        if (sample.requestId != voicePreviewRequest || sample.format != "pcm16") return
        val pcm = VoiceCallHelper.decodeBase64(sample.audio) ?: return
        audioPlayer.play(pcm, sample.rate)
    }

    /** The voice picked for the open conversation's agent; an active call with it switches at once (call_voice). */
    fun switchVoice(voice: String) {
        val agentId = controller.state.value.currentAgentId ?: return
        controller.voicePrefs.value = controller.voicePrefs.value + (agentId to voice)
        val call = controller.callSession.value
        if (call.isActive && call.agentId == agentId) {
            controller.trySendFrame(
                buildJsonObject {
                    put("type", "call_voice")
                    put("call_id", call.callId)
                    put("voice", voice)
                }.toString(),
            )
        }
    }

    /** Mutes or unmutes the active call's microphone. */
    fun toggleCallMute() {
        val call = controller.callSession.value
        if (!call.isActive) return
        // Mask 0x3DC keeps every field but muted.
        controller.callSession.value = Session2.copy(call, null, null, null, !call.muted, null, null, null, null, 0x3DC)
    }

    /** Ends the active call (call_end); the call screen closes without a notice. */
    fun hangupCall() {
        val call = controller.callSession.value
        if (!call.isActive) return
        controller.callJob?.cancel()
        controller.callJob = null
        val (step, frame) = VoiceCallHelper.buildEndCallResult(call)
        controller.trySendFrame(frame as String)
        controller.handleConnectionChange(step as app.model.Step)
    }

    /** Mutes or unmutes a group (group_prefs); pinning goes through the conversation prefs. */
    fun setGroupSetting(groupId: String, enabled: Boolean) {
        controller.sendFrame(ProtocolRequests.groupPrefsRequest(groupId, null, enabled, null, 10))
    }

    /** Closes the create sheet. */
    fun dismissDialog() {
        mutableUiState.value = copyState(KEEP_ALL and 8192.inv(), createSheetOpen = false)
    }

    /** The reply watchers of the credential cards the chat shows. */
    val cache = ReplyWatcherRegistry()

    // Members the pickers use

    /** The attachment cache picked files are copied into (kind 0: the file store). */
    @JvmField val fileStore = FlowBuilder(application, java.io.File(application.cacheDir, "attachments"), null, 0)

    /** The composer drafts under the name the pickers' results read them by. */
    @JvmField val attachmentTasks: AttachmentManager = composer

    /** The file store under the name the camera action prepares its photo by. */
    @JvmField val savedStore: FlowBuilder = fileStore

    /** The conversation the camera is taking a photo for, null when none is pending. */
    fun pendingCaptureId(): String? = fileStore.pendingCapture?.id

    /**
     * Files picked for the composer of [pick] (a conversation key): copied into the cache
     * (AttachmentImporter) off the main thread and added to that draft.
     */
    @Suppress("UNCHECKED_CAST")
    fun attachPickedUris(pick: Any?, uris: List<Uri>) {
        val key = pick as? String ?: return
        val loader: suspend () -> List<DraftAttachment> = {
            withContext(Dispatchers.IO, AttachmentImporter(uris, fileStore, ArrayList(), null) as suspend CoroutineScope.() -> List<DraftAttachment>)
        }
        composer.attach(key, uris.size, {}, loader as Function1<Any?, Any?>)
    }

    // Members the main content reads

    /**
     * The client notices the server announces, polled every 15 s (GET /api/client/notices?since=<cursor>,
     * reply {notices:[{id, title, body, created_at}], cursor}).
     */
    @JvmField val noticeCenter = SearchController(viewModelScope, object : DataSource {
        override suspend fun fetchNotices(token: String, since: Long?): SessionEvent = withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(ServerEnvironment.PRODUCTION.httpBase + "/api/client/notices" + (since?.let { "?since=$it" } ?: ""))
                .header("Authorization", "Bearer $token")
                .build()
            runCatching {
                apiClient.httpClient.newCall(request).execute().use { response ->
                    when {
                        response.code == 401 -> UnauthorizedResult
                        response.code == 404 -> NotFoundResult
                        !response.isSuccessful -> FailedState("HTTP " + response.code)
                        else -> {
                            val json = Json.parseToJsonElement(response.body?.string() ?: "{}").jsonObject
                            val notices = json["notices"]?.jsonArray?.map { it.jsonObject }?.map {
                                ClientNotice(
                                    it["id"]!!.jsonPrimitive.long, it["title"]?.jsonPrimitive?.contentOrNull ?: "",
                                    it["body"]?.jsonPrimitive?.contentOrNull ?: "", it["created_at"]?.jsonPrimitive?.contentOrNull ?: "",
                                )
                            } ?: emptyList()
                            NoticesResult(notices, json["cursor"]?.jsonPrimitive?.longOrNull ?: (since ?: 0L))
                        }
                    }
                }
            }.getOrElse { FailedState(it.message ?: "notices") }
        }
    })

    /**
     * Downloads [attachment] into the blob cache (checked like a tap on it) and returns the file;
     * [onProgress] gets the percentage done.
     */
    suspend fun downloadFile(attachment: ChatAttachment, onProgress: (Any?) -> Any?): File =
        attachmentFetcher.downloadAndVerify(attachment) { onProgress(it) }

    /** Makes [attachment] ready to open, save or share: the same download into the blob cache. */
    suspend fun prepareAttachment(attachment: ChatAttachment, onProgress: (Any?) -> Any?): File =
        downloadFile(attachment, onProgress)

    // The web pages the settings open signed in (web hand-off): the community and the user centre.

    suspend fun loadTitle(): String = webHandoff(COMMUNITY_URL)

    suspend fun loadProfileTitle(): String = webHandoff(USER_CENTER_URL)

    /**
     * The hand-off link that opens [target] signed in (POST web-handoff with the stored token); the
     * page itself when signed out or when the server grants none.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun webHandoff(target: String): String {
        val token = app.getTokenStore().state as? String ?: return target
        val result = withContext(Dispatchers.IO) {
            RelayRequestCoroutine(apiClient, token, null, target, null).invokeSuspend(Unit) as Result<String>
        }
        return result.getOrDefault(target)
    }

    /** The avatar chosen in the create sheet, uploaded once the agent exists (PendingActions kind 1). */
    @JvmField var avatarUri: Uri? = null

    /**
     * An avatar image was picked: for the agent the pending pick names it is uploaded; with none
     * (the agent is still being created) it is kept and shown on the create sheet.
     */
    fun onAvatarPicked(uri: Uri) {
        val agentId = pendingPickTarget as? String
        pendingPickTarget = null
        if (agentId != null) {
            uploadAvatar(agentId, uri)
            return
        }
        avatarUri = uri
        // Bit 18 (createAvatarUri) is replaced; every other field is kept.
        mutableUiState.value = AppState.copy(
            mutableUiState.value, null, null, null, 0f, false, null, false, false, null, false, false, false, false,
            false, 0, false, null, false, uri.toString(), null, null, false, null, false, null, false, KEEP_ALL and 262144.inv(),
        )
    }

    /** Files picked for the composer the pending pick names. */
    fun sendFiles(uris: List<Uri>) {
        val pick = pendingPickTarget
        pendingPickTarget = null
        attachPickedUris(pick, uris)
    }

    // Members the action references (UiActionFunction, ActionReference, ChatActionHandler) call

    /** Where the pinned conversations of each user are kept on this device. */
    @JvmField val pinStore = ChatStore(0, prefs)

    /** The user id of the last signed-in profile, for pins made while the profile is not loaded. */
    @JvmField var lastProfileId: String? = null

    /** Keeps the composer drafts of the signed-in user on this device, one file per user. */
    @JvmField val draftSaver = DraftSaver(viewModelScope, composer, UserMessageCache(File(application.filesDir, "drafts"), 1))

    init {
        controller.storage = ChatStore(0, lazy { application.getSharedPreferences("eda_claw_chat", Context.MODE_PRIVATE) })
        // A signed-in start shows what the device kept until the server answers.
        if (app.getTokenStore().state != null) controller.restoreStored()
        controller.application = application
        controller.voiceSampleSink = { playVoiceSample(it) }
        // A message for a conversation not open in front, or while the app is away, goes to the notifier, which counts it
        // for the badge and posts it unless the conversation is muted (消息免打扰 in its row menu, or a group's in 群设置).
        controller.onArrival = { key, arrival, text ->
            val muted = (controller.state.value.conversationPrefs as List<ConversationPref>).any { it.conversationKey == key && !it.notify } ||
                key.startsWith("group:") && controller.findGroup(key.removePrefix("group:"))?.isUserStateFlagged() == true
            if (!(isResumed && controller.chatVisible && controller.isOpenConversation(key))) {
                notifier.onArrival(arrival, text, controller.state.value.account?.id, mutableUiState.value.notifyOnFinish && !muted)
            }
        }
        controller.onGroupOpened = { notifier.cancelForTargets(setOf(GroupTarget(it))) }
        updateChecker.start()
        viewModelScope.launch {
            controller.stateHolder.collect { state ->
                state.user?.id?.let { id ->
                    // A user who signs in gets back the pins this device kept for them (ChatActionHandler 20 saves them).
                    if (id != lastProfileId) mutableUiState.value = AppState.copy(mutableUiState.value, null, null, null, 0f, false, null, false,
                        false, null, false, false, false, false, false, 0, false, null, false, null, null,
                        pinStore.loadPinnedConversations(id), false, null, false, null, false, KEEP_ALL and 1048576.inv())
                    // The outbox of a user who signs in (or starts signed in) opens, and sends what it kept once online; each
                    // change hands it the current token (ChatObserver's binding), so a sign-in again sends with the new one.
                    app.getTokenStore().state?.let { PendingActions(this@ChatViewModel, 3).invoke(it) }
                    lastProfileId = id
                    // The stored drafts of a user who signs in fill the empty composers, then edits are saved; another
                    // user's drafts leave the composers first, unsaved under this one.
                    if (id != draftSaver.draftId) {
                        if (draftSaver.draftId != null) { draftSaver.active = false; composer.clear() }
                        draftSaver.draftId = id
                        draftSaver.mergeStoredState(draftSaver.lastSavedVersion, id)
                    }
                }
            }
        }
    }

    fun dismissGroupUpgradePrompt() = controller.dismissGroupUpgradePrompt()

    fun dismissGroupActionNotice() = controller.dismissGroupActionNotice()

    /** Opens the open agent's remote computer: its page address is asked for, then shown. */
    fun openComputer() {
        val agentId = controller.state.value.currentAgentId ?: return
        val token = app.getTokenStore().state as? String ?: return
        computer.value = ComputerUi(agentId, true, true, null, null, false)
        viewModelScope.launch {
            val result = clawClient.requestPageToken(token, agentId)
            val current = computer.value
            if (!current.open || current.availableAgentId != agentId) return@launch
            computer.value = ComputerUi(agentId, true, false, result.getOrNull(), result.exceptionOrNull()?.message, false)
        }
    }

    fun closeComputer() {
        computer.value = ComputerUi(computer.value.availableAgentId, false, false, null, null, false)
    }

    /** Asks for the capability catalog again after it failed to load. */
    fun retryCapabilityCatalog() {
        controller.stateHolder.value.capability?.errorMessage = null
        controller.sendFrame(buildJsonObject { put("type", "capability_catalog") }.toString())
    }

    fun openCapabilityMarket() {
        mutableUiState.value = copyState(KEEP_ALL and 2.inv(), page = MainPage.MARKET)
        controller.refreshCapabilities()
        retryCapabilityCatalog()
        // The agent templates (bot_templates_v1), sent again only when newer than the version held.
        controller.stateHolder.value.capability?.takeIf { it.templatesEnabled }?.let { capability ->
            controller.sendFrame(buildJsonObject { put("type", "bot_templates"); put("version", capability.frameText ?: "") }.toString())
        }
    }

    fun openAgentManagement() {
        mutableUiState.value = copyState(KEEP_ALL and 2.inv(), page = MainPage.AGENTS)
        controller.refreshAgents()
    }

    // The three settings switches flip their flag and keep it for the next start.
    fun toggleHaptics() {
        val on = !mutableUiState.value.hapticsEnabled
        prefs.edit().putBoolean("haptics", on).apply()
        mutableUiState.value = AppState.copy(
            mutableUiState.value, null, null, null, 0f, false, null, false, false, null, false, false, on, false,
            false, 0, false, null, false, null, null, null, false, null, false, null, false, KEEP_ALL and 2048.inv(),
        )
    }

    fun toggleNotify() {
        val on = !mutableUiState.value.notifyOnFinish
        prefs.edit().putBoolean("notify_on_finish", on).apply()
        mutableUiState.value = AppState.copy(
            mutableUiState.value, null, null, null, 0f, false, null, false, false, null, on, false, false, false,
            false, 0, false, null, false, null, null, null, false, null, false, null, false, KEEP_ALL and 512.inv(),
        )
    }

    fun toggleWifiOnly() {
        val on = !mutableUiState.value.wifiOnlyAttachments
        prefs.edit().putBoolean("wifi_only_attachments", on).apply()
        mutableUiState.value = AppState.copy(
            mutableUiState.value, null, null, null, 0f, false, null, false, false, null, false, on, false, false,
            false, 0, false, null, false, null, null, null, false, null, false, null, false, KEEP_ALL and 1024.inv(),
        )
    }

    fun clearDeleteAccountError() {
        mutableUiState.value = AppState.copy(
            mutableUiState.value, null, null, null, 0f, false, null, false, false, null, false, false, false, false,
            false, 0, false, null, false, null, null, null, false, null, false, null, false, KEEP_ALL and 4194304.inv(),
        )
    }

    /** Clears the change-password result (its error and the changed flag). */
    fun clearChangePassword() {
        mutableUiState.value = AppState.copy(
            mutableUiState.value, null, null, null, 0f, false, null, false, false, null, false, false, false, false,
            false, 0, false, null, false, null, null, null, false, null, false, null, false,
            KEEP_ALL and (16777216 or 33554432).inv(),
        )
    }

    /** Connects again with the stored token (and the gateway address the sign-in gave, if any). */
    fun reconnect() {
        val store = app.getTokenStore()
        val token = store.state as? String ?: return
        socket.connect(token, (store.store as? SharedPreferences)?.getString("client_url", null))
    }

    /**
     * Signs out: the stored token and password leave the device, notifications go, the server ends
     * the session (desktop logout) and the login screen shows.
     */
    fun logout() {
        val token = app.getTokenStore().state as? String
        app.getTokenStore().persist(ActionLambda(17))
        notifier.reset()
        if (token != null) viewModelScope.launch { controller.logout(); apiClient.logout(token) }
        showLogin(null)
    }

    /** Opens a link from a message in the browser. */
    fun handleLink(url: String) {
        browserRequests.tryEmit(BrowserRequest(url, url))
    }

    /** A tapped address in the text is opened like a link. */
    fun handleQuery(text: String) = handleLink(text)

    /** Closes whatever lies over the chat (page, create sheet, video, computer) before a link opens a conversation. */
    fun dismissOverlays() {
        mutableUiState.value = copyState(KEEP_ALL and (2 or 8192).inv(), page = MainPage.NONE)
        videoPlayback.value = null
        closeComputer()
    }

    /** Opens the agent [agentId] at the message [messageId] (from a search hit or a record). */
    fun openAgentAt(agentId: String, messageId: String?) {
        openAgentChat(agentId)
        if (messageId != null) controller.openMessage(messageId)
    }

    /**
     * Creates a group of the agents [ids] and the people [userIds] named [name] (group_create); the
     * error text when it could not be sent, else null.
     */
    fun createGroup(ids: List<*>, name: String, userIds: List<*>): String? {
        val frame = ProtocolRequests.groupCreateRequest(name, ArrayList(ids), "gcreate-" + UUID.randomUUID(), null, userIds, 8)
        return if (controller.sendGroupRequest(frame)) null else "网络未连接，请稍后重试"
    }

    /** A new conversation ("/new") with [agentId]; its chat opens first when another one shows. */
    fun startChatWithAgent(agentId: String) {
        if (controller.state.value.currentAgentId != agentId) openAgentChat(agentId)
        ActionReference(controller, 18).invoke()
    }
}
