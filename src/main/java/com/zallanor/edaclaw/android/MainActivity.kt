/*
 * MainActivity hosts the Compose UI and connects Android system services to a shared
 * ChatViewModel. Each picker or permission flow stores a pending id or target on the view model
 * before it launches. The result callback reads that value, clears it, and acts on it, so the
 * handoff survives activity recreation between launch and result. The lifecycle hooks work in
 * pairs: onStop records the background time, ends the call work and may put the socket to sleep,
 * and onStart undoes this and re-shows the splash through resumeRevision. Deep links (a capability
 * OAuth return and notification taps) are parsed here and routed into the view model.
 */
package com.zallanor.edaclaw.android

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.lifecycleScope
import androidx.core.content.FileProvider
import app.attachment.AttachmentCacheResult
import app.attachment.AttachmentExportJob
import app.model.ChatAttachment
import app.ui2.AttachmentDownloader
import app.chat.ActivityStartJob
import app.chat.AttachmentOpener
import app.chat.AttachmentUtils
import app.chat.SaveAttachmentJob
import app.chat.ChatStateSupplier
import java.io.File
import app.chat.ActivityCallback
import app.chat.AppState
import app.chat.ChatViewModel
import app.chat.MainContent
import app.chat.MainPage
import app.chat.ResumeMode
import app.chat.Screen
import app.chat.UpdateState
import app.chat.UpdateStatus
import app.model.CallPhase
import app.model.CapabilityOAuthReturn
import app.model.ConnectionState
import app.model.Session2
import app.notification.AgentTarget
import app.notification.GroupTarget
import app.notification.NotificationTap
import app.notification.Target
import app.ui.SplashScreen
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class MainActivity : ComponentActivity() {

    /**
     * The viewModels delegate scopes the ChatViewModel to this activity, so the same instance,
     * with its pending fields and splashDone, outlives configuration changes.
     */
    private val lazyViewModel = viewModels<ChatViewModel>()

    private val vm: ChatViewModel get() = lazyViewModel.value

    // The view model as the screens and their callbacks read it.
    val viewModel: ChatViewModel get() = vm

    /**
     * Set only when registration in onStart succeeds; it stays null otherwise, so onStop never
     * unregisters a callback that was not registered.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(),
    ) { uris: List<Uri> ->
        val pick = vm.pendingPickTarget
        // The pending target is cleared before the empty check, so a cancelled pick (an empty
        // list) cannot leave a stale target for the next launch.
        vm.pendingPickTarget = null
        if (uris.isEmpty()) return@registerForActivityResult
        vm.attachPickedUris(pick, uris)
    }

    private val anyFilePickerLauncher = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) { uri: Uri? ->
        val pick = vm.pendingPickTarget
        vm.pendingPickTarget = null
        // OpenDocument returns null when the user backs out; a single chosen file is wrapped in a
        // one-element list to reuse attachPickedUris.
        uri?.let { vm.attachPickedUris(pick, listOf(it)) }
    }

    private val albumPickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
    ) { uri ->
        val id = vm.pendingAlbumId
        vm.pendingAlbumId = null
        // Both the uri and the album id stored by uploadAvatar must be present; a cancel clears
        // the id and does nothing else.
        if (uri != null && id != null) vm.uploadAlbumImage(id, uri)
    }

    private val avatarPickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri ->
        val agentId = vm.pendingAgent
        vm.pendingAgent = null
        // pendingAgent also serves as pickAgentAvatar's busy guard, so clearing it here, even on
        // cancel, allows the next pick.
        if (uri != null && agentId != null) vm.selectAgentAvatar(agentId, uri)
    }

    @JvmField internal val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        val id = vm.pendingPermissionId
        vm.pendingPermissionId = null
        // The grant result becomes the answer string for the dialogue whose id was stored before
        // the request: "approved" or "rejected".
        if (id != null) vm.resolveDialogue(id, if (granted) "approved" else "rejected")
    }

    // Asks for the microphone before a voice call: granted starts the call, denied shows a toast.
    @Suppress("UNCHECKED_CAST")
    @JvmField val audioPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), ActivityCallback(this, 5) as ActivityResultCallback<Boolean>,
    )

    // Takes a photo into the capture uri the view model prepared; the result attaches it.
    @Suppress("UNCHECKED_CAST")
    @JvmField val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(), ActivityCallback(this, 2) as ActivityResultCallback<Boolean>,
    )

    /**
     * The result is ignored on purpose; only the system prompt matters.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }

    // Bumped when the app returns after a long stay in the background; re-shows the splash.
    val resumeRevision = mutableIntStateOf(0)

    @JvmField val flagState = mutableStateOf(false)

    /**
     * Holds the elapsedRealtime value at the last onStop and is null while in the foreground.
     * elapsedRealtime also counts deep sleep, so a device that slept still accrues background
     * time.
     */
    private var backgroundedAtMillis: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // enableEdgeToEdge runs before super.onCreate so the window is configured before any
        // content is attached.
        super.onCreate(savedInstanceState)
        val appGraph = (application as EdaClawApp).graph()
        // Notification taps are handled on every creation, including recreation with the same
        // intent.
        handleNotificationIntent(intent)
        // OAuth returns are handled only on a fresh start. After recreation the system hands back
        // the original intent with its data, and without this guard the return would run a second
        // time.
        if (savedInstanceState == null) handleOAuthIntent(intent)

        lifecycleScope.launch {
            // Collected in lifecycleScope, so the collection ends when the activity is destroyed;
            // a recreated activity starts a new one.
            vm.browserRequests.collect { request -> openUrl(request.url, request.label) }
        }
        // The controller's links to open (a capability's authorisation page), the notifier's permission requests and
        // its one-line messages: ActivityStartJob's three collectors (ActivityActions kinds 0-2).
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ActivityStartJob(this, null) as suspend CoroutineScope.() -> Unit)

        setContent { MainContent(0, this@MainActivity, appGraph)() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see this intent. Both handlers then run
        // unconditionally, because a new intent is never a replay.
        setIntent(intent)
        handleNotificationIntent(intent)
        handleOAuthIntent(intent)
    }

    override fun onPause() {
        val viewModel = vm
        // The flag is cleared before super.onPause, so the view model already sees itself as not
        // resumed during the rest of the pause.
        viewModel.isResumed = false
        viewModel.onResumeStateChanged()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val updateChecker = vm.updateChecker
        val us = updateChecker.state.value
        // An update that is READY but was blocked on install permission is re-published as soon as
        // the user has granted that permission in settings.
        if (us.phase == UpdateStatus.READY && us.needsPermission &&
            updateChecker.application.packageManager.canRequestPackageInstalls()
        ) {
            // The positional arguments and the trailing mask go to UpdateState's own copy; only
            // the view model's code gives them meaning.
            updateChecker.state.value = UpdateState.copy(us, null, null, null, false, false, 29)
        } else if (updateChecker.checkJob == null || updateChecker.checkInFlight) {
            updateChecker.startCheck(ResumeMode.RESUME, false)
        }
        val viewModel = vm
        viewModel.isResumed = true
        viewModel.onResumeStateChanged()
    }

    override fun onStart() {
        super.onStart()
        val at = backgroundedAtMillis
        // Example: stopped at 1,000,000 ms and started at 1,130,000 ms gives 130,000, which is at
        // least 120,000, so the revision goes up and Content shows the splash again. A return
        // after 119,999 ms does not.
        if (at != null && SystemClock.elapsedRealtime() - at >= 120_000L) {
            resumeRevision.intValue = resumeRevision.intValue + 1
        }
        backgroundedAtMillis = null

        val controller = vm.controller
        if (controller.wasBackgrounded) {
            controller.wasBackgrounded = false
            // A 10,000 ms grace window, measured on the controller's own clock, starts at the
            // moment of return.
            controller.foregroundGraceUntil = controller.clock() + 10_000L
            // Only call items whose timer is running and that are not done, hidden or timed out
            // have their request timers stopped.
            val pending = controller.callItems.values.filter { s ->
                s.timerStarted && !s.done && !s.hidden && !s.timedOut
            }
            pending.forEach { full ->
                controller.stopRequestTimer(full)
            }
        }
        val socket = controller.socket
        // This cancels the delayed sleep that onStop may have scheduled, so a return within the
        // idle grace keeps the socket awake.
        socket.backgroundJob?.cancel()
        socket.backgroundJob = null
        val url = socket.authToken
        // Reconnection is attempted only when a token exists. Ordinal 4 asks for a retry if
        // offline; ordinal 6 resets the backoff attempts to zero so the connect is not delayed by
        // earlier failures. Other states are left alone.
        if (url != null) {
            // Enum ordinals of ConnectionState as compiled into the app.
            when (socket.connectionState.value.ordinal) {
                4 -> socket.retryIfOffline()
                6 -> {
                    socket.backoff.attempts = 0
                    socket.connect(url, null)
                }
            }
        }
        // Capabilities are requested again only if they were loaded at least once before.
        if (controller.capabilitiesLoadedAt.value != null) {
            controller.sendFrame(buildJsonObject { put("type", "capabilities") }.toString())
        }
        controller.resync(false)

        val visibility = vm.appVisibility
        val wasInForeground = visibility.inForeground
        visibility.inForeground = true
        // foregroundEvents gets a signal only on a real background-to-foreground change, not on
        // every onStart.
        if (!wasInForeground) {
            visibility.foregroundEvents.tryEmit(Unit)
        }

        // With no ConnectivityManager the method ends here, after all the work above, so only the
        // network callback is skipped.
        val cm = getSystemService(ConnectivityManager::class.java) ?: return
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                vm.updateChecker.onNetworkAvailable()
            }
        }
        // registerDefaultNetworkCallback can throw; runCatching keeps onStart from failing, and
        // the field is set only on success.
        runCatching { cm.registerDefaultNetworkCallback(callback) }
            .onSuccess { networkCallback = callback }
    }

    override fun onStop() {
        super.onStop()
        vm.appVisibility.inForeground = false
        backgroundedAtMillis = SystemClock.elapsedRealtime()
        networkCallback?.let { cb ->
            try {
                // Unregister errors are swallowed, and the field is cleared in every case, so the
                // next onStart registers a fresh callback.
                getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(cb)
            } catch (_: Throwable) {
            }
        }
        networkCallback = null

        val controller = vm.controller
        controller.addSystemNotice("应用已退到后台，通话已结束")
        // The wasBackgrounded flag is read and reset by onStart to start the grace window and stop
        // the call timers.
        controller.wasBackgrounded = true
        // Jobs are cancelled before the map is cleared, so none keeps running without an entry.
        controller.requestJobs.values.forEach { it.cancel() }
        controller.requestJobs.clear()
        controller.endAsrIfActive()
        val socket = controller.socket
        if (socket.authToken != null) {
            val connection = socket.connectionState.value
            // The socket is put to sleep only if it has a token and is not in one of these four
            // states, which onStart's reconnect does not need to undo.
            if (connection != ConnectionState.UNAUTHORIZED && connection != ConnectionState.IDLE &&
                connection != ConnectionState.NEEDS_UPDATE && connection != ConnectionState.ASLEEP
            ) {
                val job = socket.backgroundJob
                // An active sleep job is kept rather than replaced. With an idleGraceMs of, for
                // example, 30,000, returning within 30 s lets onStart cancel the job, and the
                // socket never sleeps; zero or a negative value sleeps at once.
                if (job == null || !job.isActive) {
                    if (socket.idleGraceMs <= 0L) {
                        socket.sleep()
                    } else {
                        socket.backgroundJob = socket.scope.launch {
                            delay(socket.idleGraceMs)
                            socket.sleep()
                        }
                    }
                }
            }
        }
        vm.audioPlayer.stop()
    }

    private fun handleOAuthIntent(intent: Intent?) {
        if (intent == null || intent.action != "android.intent.action.VIEW") return
        val dataString = intent.dataString
        val oauthReturn: CapabilityOAuthReturn? = if (dataString != null && !dataString.isBlank()) {
            // A malformed string makes URI throw; runCatching turns that into null, and the intent
            // is ignored.
            val uri = runCatching { URI(dataString.trim()) }.getOrNull()
            if (uri != null && uri.scheme.equals("edaclaw", ignoreCase = true) &&
                uri.host.equals("capability-oauth", ignoreCase = true)
            ) {
                val rawQuery = uri.rawQuery
                // The raw query is split and decoded by hand. Example:
                // "key=a%20b&status=OK&key=x&flag" gives key "a b", status "OK" and flag "".
                // URLDecoder also turns '+' into a space, and a pair that fails to decode is
                // dropped on its own.
                val params: Map<String, String> = if (!rawQuery.isNullOrEmpty()) {
                    val map = LinkedHashMap<String, String>()
                    for (part in rawQuery.split('&')) {
                        if (part.isEmpty()) continue
                        val eq = part.indexOf('=')
                        val rawName = if (eq < 0) part else part.substring(0, eq)
                        val name = runCatching { URLDecoder.decode(rawName, "UTF-8") }.getOrNull()
                        val value = if (eq < 0) {
                            ""
                        } else {
                            runCatching { URLDecoder.decode(part.substring(eq + 1), "UTF-8") }.getOrNull()
                        }
                        // The first occurrence of a parameter wins.
                        if (name != null && value != null && !map.containsKey(name)) {
                            map[name] = value
                        }
                    }
                    map
                } else {
                    emptyMap()
                }
                // The key must have 1 to 400 characters after trimming; an empty, blank or longer
                // key means the link is ignored.
                val key = params["key"]?.trim()?.takeIf { it.length in 1..400 }
                if (key != null) {
                    // A missing status makes the safe-call chain null, and equals then gives
                    // false, so only an explicit "ok" in any case counts as success.
                    val ok = params["status"]?.trim().equals("ok", ignoreCase = true)
                    CapabilityOAuthReturn(key, ok)
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
        if (oauthReturn == null) return

        val owner = vm
        val uiFlow = owner.mutableUiState
        // The page switches to MARKET only if it is not already showing, and the copy records that
        // the link opened it.
        if (uiFlow.value.page != MainPage.MARKET) {
            uiFlow.value = uiFlow.value.copy(page = MainPage.MARKET, openedFromLink = true)
        }
        val graph = owner.controller
        val notice = graph.mutableState.value.capabilityAuth
        // The label is the title of the enabled capability with this key; if none matches, the raw
        // key is shown.
        val label = graph.capabilities()
            .firstOrNull { it.key == oauthReturn.key && !it.isDisabled }
            ?.title ?: oauthReturn.key
        val ok = oauthReturn.ok
        notice.message = if (ok) {
            "「${label}」授权已返回，正在确认…"
        } else {
            "「${label}」授权没有完成，可以再点「去授权」重试。"
        }
        // The capability list is requested in every case; a connection attempt runs only on
        // success, and the probe runs in every case.
        graph.sendFrame(buildJsonObject { put("type", "capabilities") }.toString())
        if (ok) graph.execConnection()
        graph.probeCapConnections()
        // The data is cleared so that a later read of this intent in the same instance no longer
        // carries the OAuth return.
        intent.data = null
    }

    private fun handleNotificationIntent(intent: Intent?) {
        val tap: NotificationTap? = run {
            if (intent == null || intent.action != "com.zallanor.edaclaw.android.OPEN_CONVERSATION") {
                return@run null
            }
            val scope = intent.getStringExtra("notify.scope") ?: return@run null
            // A blank id counts as absent. When both ids are present, the group target wins over
            // the agent target.
            val agentId = intent.getStringExtra("notify.agentId")?.takeUnless { it.isBlank() }
            val groupId = intent.getStringExtra("notify.groupId")?.takeUnless { it.isBlank() }
            val target: Target = when {
                groupId != null -> GroupTarget(groupId)
                agentId != null -> AgentTarget(agentId)
                else -> return@run null
            }
            NotificationTap(scope, target)
        }
        if (tap == null) return

        val owner = vm
        val accountId = owner.controller.state.value.account?.id
        val scope = tap.scope
        // A tap is only honoured when its scope is the SHA-256 hex of the signed-in account id.
        if (accountId != null) {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(accountId.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, so a SHA-256 match is a 64-character
            // string.
            if (digest.joinToString("") { "%02x".format(it) } != scope) return
        }
        val notifier = owner.notifier
        val activeScope = notifier.activeTag
        // The tap is delivered only if the notifier has no active tag or the tag equals the tap's
        // scope; mainState is set before openGroup runs.
        if (activeScope == null || scope == activeScope) {
            notifier.mainState.value = tap
            owner.openGroup(tap)
        }
    }

    internal fun openUrl(url: String, fallback: String) {
        try {
            // The BROWSABLE category limits the chooser to apps that accept links from a browser
            // context.
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addCategory(Intent.CATEGORY_BROWSABLE),
            )
        } catch (_: ActivityNotFoundException) {
            // Both failure kinds show the same toast, with fallback as the label; the companion
            // openUrl passes the URL itself as the label.
            Toast.makeText(this, "没有可用的浏览器打开$fallback", Toast.LENGTH_SHORT).show()
        } catch (_: SecurityException) {
            Toast.makeText(this, "没有可用的浏览器打开$fallback", Toast.LENGTH_SHORT).show()
        }
    }

    internal fun launchFilePicker(allowMultipleFallback: Boolean) {
        // Nothing is stored or launched when the view model refuses attachments.
        if (!vm.canAttachImage()) return
        // The picked files go to the composer of the open conversation.
        vm.pendingPickTarget = vm.currentTarget()
        try {
            // true launches the multi-select photo and video picker; false launches a single
            // OpenDocument pick of any MIME type.
            if (allowMultipleFallback) {
                filePickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo),
                )
            } else {
                anyFilePickerLauncher.launch(arrayOf("*/*"))
            }
        } catch (_: ActivityNotFoundException) {
            // A launch failure means no result callback will come, so the error goes to the stored
            // target and the target is cleared here instead.
            val viewModel = vm
            val pick = viewModel.pendingPickTarget
            if (pick != null) viewModel.attachments.reportError(pick, "无法打开文件选择器，请稍后重试")
            viewModel.pendingPickTarget = null
        } catch (_: SecurityException) {
            val viewModel = vm
            val pick = viewModel.pendingPickTarget
            if (pick != null) viewModel.attachments.reportError(pick, "无法打开文件选择器，请稍后重试")
            viewModel.pendingPickTarget = null
        }
    }

    // The pickers the screens reach through LocalMediaPickers: photos and videos, or any file.
    fun pickImages() = launchFilePicker(true)

    fun pickFile() = launchFilePicker(false)

    // LocalUploadAvatar (the avatar sheet's 选择图片…): pick an image from the album, then upload it as the agent's avatar.
    fun uploadAvatar(agentId: String) {
        // The agent id is stored before the launch because albumPickerLauncher's callback reads it
        // back.
        vm.pendingAlbumId = agentId
        albumPickerLauncher.launch("image/*")
    }

    // LocalOpenAttachment and LocalSaveAttachment, as the attachment list runs them (suspending, on
    // one attachment). Open downloads it into the blob cache and hands it to a viewer app (a video
    // that checks out plays in the app's player instead); a missing viewer app throws FileOpenException, which the
    // list answers with "保存文件". Save downloads it and returns the file the list copies out.
    suspend fun openAttachment(attachment: ChatAttachment): File {
        // The account is read before the download, so the later step gets the account that was
        // current when opening began.
        val account = vm.app.getTokenStore().state as String?
        val file = vm.attachmentFetcher.downloadAndVerify(attachment) {}
        // A video that checks out plays in the app's player, if the same account is still signed in.
        if (AttachmentOpener.isFileValid(attachment, file)) SaveAttachmentJob(account, vm, attachment, file, null).invokeSuspend(Unit)
        // The downloaded file is returned whether or not the in-app playback step ran.
        return file
    }

    suspend fun saveAttachment(attachment: ChatAttachment): File =
        AttachmentDownloader(vm.app.attachmentCache, ChatStateSupplier(vm, 3), vm.store).download(attachment, AttachmentUtils.buildFileName(attachment)) {}

    // LocalShareAttachment: the attachment is copied into the cache (AttachmentExportJob), then shared.
    fun shareAttachment(attachment: ChatAttachment) = withExported(attachment) { result ->
        val send = Intent(Intent.ACTION_SEND).setType(result.mimeType)
            .putExtra(Intent.EXTRA_STREAM, exportedUri(result))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_GRANT_READ_URI_PERMISSION goes on both the send intent and the chooser, so the
        // chosen app can read the FileProvider uri.
        startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    private fun exportedUri(result: AttachmentCacheResult): Uri =
        FileProvider.getUriForFile(this, "$packageName.attachments", result.file)

    private fun withExported(attachment: ChatAttachment, use: suspend (AttachmentCacheResult) -> Unit) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The export runs on the IO dispatcher, and any exception becomes null, which
                // leads to the read-failure toast.
                runCatching { AttachmentExportJob(this@MainActivity, attachment, null)() }.getOrNull()
            }
            try {
                // use runs back on lifecycleScope's main dispatcher, so it can start activities; a
                // missing target app becomes the no-app toast.
                if (result != null) use(result) else Toast.makeText(this@MainActivity, "附件读取失败，请重试", Toast.LENGTH_SHORT).show()
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(this@MainActivity, "没有可以打开这个文件的应用", Toast.LENGTH_SHORT).show()
            }
        }
    }

    internal fun pickAgentAvatar(agentId: String) {
        val viewModel = vm
        // A blank id, a pick already pending or an avatar upload in progress return silently, so
        // repeated taps launch only one picker.
        if (agentId.isBlank() || viewModel.pendingAgent != null ||
            viewModel.mutableUiState.value.avatarBusy
        ) {
            return
        }
        if (viewModel.app.getTokenStore().state == null) {
            viewModel.setAvatarNotice("登录已失效，请重新登录", false, true)
            return
        }
        viewModel.pendingAgent = agentId
        // The old notice is cleared before launching so that it does not stay visible over the
        // picker result.
        viewModel.setAvatarNotice(null, false, false)
        try {
            avatarPickerLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
        } catch (_: ActivityNotFoundException) {
            // With no result callback coming, the pending agent is released here so the next pick
            // is not blocked.
            val current = vm
            current.pendingAgent = null
            current.setAvatarNotice("无法打开相册，请稍后重试", false, true)
        } catch (_: SecurityException) {
            val current = vm
            current.pendingAgent = null
            current.setAvatarNotice("无法打开相册，请稍后重试", false, true)
        }
    }

    fun startCall() {
        val chatGraph = vm.controller
        val target = chatGraph.state.value.activeAgentId
        if (target != null) {
            val signal = chatGraph.mutableCallSession
            // A call starts only with an active agent, no call already active and the controller's
            // permission for that agent.
            if (!signal.value.isActive && chatGraph.canStartCall(target)) {
                val ip = chatGraph.voiceFor(target)
                // The UUID's 32 hex digits lose their dashes and are cut to 24, giving ids like
                // "call-" followed by 24 hex characters.
                val callId = "call-" + UUID.randomUUID().toString().replace("-", "").take(24)
                val call = Session2(callId, target, CallPhase.CONNECTING, ip, 0)
                    .copy(speakerOn = chatGraph.mutableState.value.speakerOn)
                // The session is published as CONNECTING before the frame is sent, so the UI
                // reflects the attempt at once.
                signal.value = call
                val frame = buildJsonObject {
                    put("type", "call_start")
                    put("call_id", call.callId)
                    put("agent_id", target)
                    // voice is sent only when the agent has a non-blank voice.
                    if (ip != null && !ip.isBlank()) put("voice", ip)
                }
                if (chatGraph.trySendFrame(frame.toString())) {
                    chatGraph.callJob?.cancel()
                    // Any earlier waiting job is cancelled first, so only one awaitCallStart
                    // follows the current call.
                    chatGraph.callJob = chatGraph.scope.launch { chatGraph.awaitCallStart(call) }
                    return
                }
                // Mask 0x2F8 keeps every field but the phase and the end notice.
                signal.value = Session2.copy(call, CallPhase.ENDED, null, null, false, null, null, "没连上，稍后再打", null, 0x2F8)
            }
        }
        val session = vm.controller.callSession.value
        // The toast appears when no call is active and no end notice is set. A failed send above
        // sets a notice, so it does not double up; a refused start with an older notice still on
        // the session shows no toast.
        if (!session.isActive && vm.controller.callSession.value.endNotice == null) {
            Toast.makeText(this, "现在打不了，稍后再试", Toast.LENGTH_SHORT).show()
        }
    }

    fun startVoiceCall() = startCall()

    // The startup check as the startup task calls it with the two states it combines.
    fun isStartupReady(screen: Any?, agents: Any?): Boolean = isStartupSettled()

    // The splash may go once the login screen shows or the connection has settled.
    private fun isStartupSettled(): Boolean {
        val onLogin = vm.uiState.value.screen == Screen.LOGIN
        val connection = vm.controller.state.value.connection
        if (onLogin) return true
        // Any connection ordinal other than 1 or 2 counts as settled, so this is true in most
        // states.
        val ordinal = connection.ordinal
        return ordinal != 1 && ordinal != 2
    }

    private suspend fun awaitStartup(timeoutMs: Long) {
        withTimeoutOrNull(timeoutMs) {
            // combine emits again when either flow changes, and first returns at the first true
            // value, including the current one. A timeout yields null, and the splash is dismissed
            // anyway.
            combine(vm.uiState, vm.controller.state) { _, _ -> isStartupSettled() }.first { it }
        }
        // The extra 80 ms is added on both paths. Example: with a 5,000 ms timeout the splash
        // starts leaving at most about 5,080 ms after the start.
        delay(80)
    }

    // Runs the splash exit animation, then removes it.
    private suspend fun dismissSplash(exiting: MutableState<Boolean>, visible: MutableState<Boolean>) {
        exiting.value = true
        delay(300)
        visible.value = false
        // exiting is reset after the splash is hidden, so the next showing starts without the exit
        // animation.
        exiting.value = false
    }

    @Composable
    fun Content() {
        // remember does not survive recreation, so the initial value comes from vm.splashDone, and
        // a recreated activity does not show the startup splash again.
        val splashVisible = remember { mutableStateOf(!vm.splashDone) }
        val splashExiting = remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            if (splashVisible.value) {
                // This effect runs once when Content enters composition and does nothing if the
                // splash was already done.
                awaitStartup(vm.startupTimeoutMs)
                dismissSplash(splashExiting, splashVisible)
            }
        }

        // Reading intValue here subscribes Content to it. A new revision restarts the effect below
        // and cancels any run still in progress.
        val revision = resumeRevision.intValue
        LaunchedEffect(revision) {
            // Revision 0 is skipped because the first effect already covers startup.
            if (revision > 0) {
                splashVisible.value = true
                awaitStartup(vm.startupTimeoutMs)
                dismissSplash(splashExiting, splashVisible)
            }
        }

        SideEffect {
            // SideEffect runs after every successful composition, so splashDone is set once a
            // frame without the splash has been committed.
            if (!splashVisible.value) vm.splashDone = true
        }

        if (splashVisible.value) {
            val exiting = splashExiting.value
            SplashScreen(
                Modifier.pointerInput(Unit) {
                    // Swallow touches so nothing underneath reacts while the splash is up.
                    awaitPointerEventScope {
                        // The endless loop ends only when the splash leaves composition and the
                        // pointer-input coroutine is cancelled.
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                },
                exiting,
            )
        }
    }

    companion object {
        // Read by the screens' callbacks as this class's stability marker.
        const val STATE_INIT = 0
        const val STABILITY = 0
        const val userRole = 0

        /**
         * Static bridges for callers that receive the activity as a parameter; each one forwards
         * to an instance member with the same guards.
         */
        @JvmStatic
        fun viewModelOf(activity: MainActivity): ChatViewModel = activity.vm

        @JvmStatic
        fun selectAgent(activity: MainActivity, agentId: String) = activity.pickAgentAvatar(agentId)

        @JvmStatic
        fun launchFilePicker(activity: MainActivity, allowMultipleFallback: Boolean) =
            activity.launchFilePicker(allowMultipleFallback)

        @JvmStatic
        fun openUrl(activity: MainActivity, url: String) = activity.openUrl(url, url)

        // True once startup has settled (the login screen shows or the connection left 1 and 2).
        @JvmStatic
        fun isConnectionIdle(activity: MainActivity): Boolean = activity.isStartupSettled()

        // After a pull-to-refresh: waits, at most timeoutMs, for the connection to settle.
        @JvmStatic
        suspend fun scheduleDelayedCheck(activity: MainActivity, timeoutMs: Long) {
            // Only emissions of the controller state re-run the check, so a change to the UI state
            // alone does not end the wait. A timeout returns normally.
            withTimeoutOrNull(timeoutMs) { activity.vm.controller.state.first { activity.isStartupSettled() } }
        }

        // The check is over: the spinner stops and the done pulse shows.
        @JvmStatic
        fun pulseFlags(pulseFlag: MutableState<Boolean>, isChecking: MutableState<Boolean>) {
            isChecking.value = false
            pulseFlag.value = true
        }
    }
}

// The copies the activity makes by field name, over the masked copies of the Java state classes.
private fun Session2.copy(speakerOn: Boolean): Session2 =
    Session2.copy(this, null, null, null, false, null, null, null, null, 0x3FC).also { it.speakerOn = speakerOn }

/**
 * The page goes through AppState's masked positional copy; openedFromLink is then set on the
 * returned object.
 */
private fun AppState.copy(page: MainPage, openedFromLink: Boolean): AppState =
    AppState.copy(
        this, null, page, null, 0f, false, null, false, false, null, false, false, false, false, false, 0, false,
        null, false, null, null, null, false, null, false, null, false, 134217727 and 2.inv(),
    ).also { it.openedFromLink = openedFromLink }
