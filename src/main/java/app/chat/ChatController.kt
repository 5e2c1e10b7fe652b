package app.chat

import app.model.Aborted
import app.model.Accepted
import app.model.AgentAssets
import app.model.AgentChanged
import app.model.AgentError
import app.model.AgentEvent
import app.model.AgentExchange
import app.model.AgentExchangeList
import app.model.AgentHistory
import app.model.AgentRelayError
import app.model.AgentRelayResend
import app.model.AgentRelayResult
import app.model.AgentRelayStarted
import app.model.AgentShareError
import app.model.AgentShareLeft
import app.model.AgentShareList
import app.model.AgentSharesList
import app.model.AgentSummary
import app.model.AgentUpdated
import app.model.AgentUtils
import app.model.Agents
import app.model.ApiError
import app.model.Attachment
import app.model.BotError
import app.model.BotImported
import app.model.BotSettings
import app.model.BotTemplates
import app.model.Capability
import app.model.ChatAttachment
import app.model.ChatDetail
import app.model.ChatMessage
import app.model.ChatUtils
import app.model.ClientEntitlement
import app.model.CollaborationRecord
import app.model.Colleagues
import app.model.ConnectionState
import app.model.ConversationGroup
import app.model.ConversationPref
import app.model.ConversationPreview
import app.model.ConversationPrefs
import app.model.ConversationRead
import app.model.ConversationReadState
import app.model.ConversationRecord
import app.model.ConversationWork
import app.model.CredentialError
import app.model.CredentialResolved
import app.model.DeviceShareError
import app.model.DeviceShareOk
import app.model.Devices
import app.model.DouPreset
import app.model.FinalReply
import app.model.GroupAccepted
import app.model.GroupColleagues
import app.model.GroupCreated
import app.model.GroupDeleted
import app.model.GroupError
import app.model.GroupHistory
import app.model.GroupInviteCard
import app.model.GroupInvited
import app.model.GroupInviteReceived
import app.model.GroupInviteResult
import app.model.GroupPrefsUpdated
import app.model.GroupInvites
import app.model.GroupJoined
import app.model.GroupKicked
import app.model.GroupLeft
import app.model.GroupMessage
import app.model.GroupRemoved
import app.model.GroupStatus
import app.model.GroupUpdated
import app.model.Groups
import app.model.Heartbeat
import app.model.HelloOk
import app.model.InboundMessage
import app.model.JsonParsing
import app.model.LocalRequest
import app.model.MainBotSettingsResult
import app.model.MessageDeleted
import app.model.MessageRole
import app.model.MessageStore
import app.model.ModelError
import app.model.ModelOptions
import app.model.Pong
import app.model.Progress
import app.model.ProgressCard
import app.model.ProtocolRequests
import app.model.Question
import app.model.QuestionCard
import app.model.QuestionResolved
import app.model.RealSocketConnection
import app.model.RoutinesState
import app.model.ServerGroup
import app.model.Session2
import app.model.SessionStatus2
import app.model.SidebarGroupResult
import app.model.TextDelta
import app.model.UnknownBotEvent
import app.model.UserProfile
import app.model.ViewAnchor
import app.model.parseAgentQuestion
import app.model.withQuestionStatus
import app.model.WorkspaceError
import app.model.AttachmentKind
import app.model.WorkspaceFile
import app.model.WorkspaceFile2
import app.model.WorkspaceListing
import app.model.WorkspaceListing2
import app.model.parseServerEvent
import app.notification.AgentTarget
import app.notification.GroupTarget
import app.notification.MessageArrival
import app.model.VoiceAction
import app.model.VoiceCallHelper
import app.model.VoiceEvent
import app.model.VoiceSample
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The hub between the socket and the screens: it owns the connection, turns each server frame
 * (through parseServerEvent) into the agents, conversations, groups and messages state the screens
 * read from [stateHolder], and builds the frames the screens' actions send.
 */
class ChatController(
    @JvmField val scope: CoroutineScope,
    @JvmField val socket: RealSocketConnection,
    @JvmField val clock: () -> Long = { System.currentTimeMillis() },
) {
    @JvmField val stateHolder = MutableStateFlow(ChatUiState())

    // Other names callers read the same state under.
    @JvmField val uiState: MutableStateFlow<ChatUiState> = stateHolder
    @JvmField val state: MutableStateFlow<ChatUiState> = stateHolder
    @JvmField val mutableState: MutableStateFlow<ChatUiState> = stateHolder
    @JvmField val _state: MutableStateFlow<ChatUiState> = stateHolder

    @JvmField val connector: RealSocketConnection = socket

    /** Messages per agent id, kept in order by MessageStore. */
    @JvmField val messageStores = HashMap<String, MessageStore>()

    /** Messages per group id. */
    @JvmField val groupStores = HashMap<String, MessageStore>()

    @JvmField var groups: List<ConversationGroup> = emptyList()
    @JvmField var features: Set<String> = emptySet()

    /** Whether the server keeps the groups (groups_v1) rather than this device. */
    @JvmField var serverGroups = false
    @JvmField var groupChatSupported = false
    @JvmField var supportsColleagues = false

    /** Sends to agents the server has not finished answering, by idempotency key. */
    @JvmField val submissions = LinkedHashMap<String, AttachmentSubmission>()

    /** The keys of sends the server refused, whose error shows until one of them goes through (重试). */
    private val refusedSends = HashSet<String>()

    // Other names callers use for the same sends.
    @JvmField val callItems: LinkedHashMap<String, AttachmentSubmission> = submissions
    @JvmField val pendingRequests: LinkedHashMap<String, AttachmentSubmission> = submissions

    /** Set when the app went to the background; the next start then stops the send timers. */
    @JvmField var wasBackgrounded = false

    /** Until this time after coming back, a quiet connection is not taken as lost. */
    @JvmField var foregroundGraceUntil = 0L

    /** Jobs waiting on requests, cancelled when the app goes to the background. */
    @JvmField val requestJobs = HashMap<String, Job>()

    /** When the capabilities were last loaded; null before the first time. */
    @JvmField val capabilitiesLoadedAt = MutableStateFlow<Long?>(null)
    @JvmField var lastEventId: Long? = null

    /** The voice call session (idle until a call starts). */
    @JvmField val chatState = MutableStateFlow(Session2(null, null, null, null, 0x207))
    @JvmField val callSession: MutableStateFlow<Session2> = chatState
    @JvmField val mutableCallSession: MutableStateFlow<Session2> = chatState

    /** The job waiting for a call the server has not started yet. */
    @JvmField var callJob: Job? = null

    /** Jobs that settle a placeholder message, by message id. */
    @JvmField val attachmentsById = HashMap<String, Job>()

    /** History requests of the overview prefetch, by request id; the history reply completes them. */
    @JvmField val fileCache = HashMap<String, CompletableDeferred<Unit>>()

    /** No prefetch before this time. */
    @JvmField var backoffUntilMs = 0L

    /** How long the prefetch waits for one history reply. */
    @JvmField var timeoutMillis = 15000L

    /** The main bot choice waiting for the server's confirmation. */
    @JvmField var botSession: MainBotChoice? = null

    /** Main bot settings requests waiting for their confirmation, by request id. */
    @JvmField val botSettingsJobs = LinkedHashMap<String, Job>()

    /** Requests waiting for the reply that echoes their request_id: request id to what they are about. */
    @JvmField val trackedRequests = HashMap<String, String>()

    /** The routines of the agent whose routines screen is open (idle until one opens). */
    @JvmField val routinesState = MutableStateFlow(RoutinesState(0L, "", false, false, 15))

    /** Sidebar group requests in flight, by nonce, with the job that gives up on each. */
    @JvmField val sidebarGroupNonces = LinkedHashMap<String, Job>()

    /** Answers to group invites in flight, by request id: the group id and whether it was accepted. */
    @JvmField val inviteAnswers = LinkedHashMap<String, Pair<String, Boolean>>()

    // ---- frames from the server ----

    /** One text frame as the server sent it. A frame that is not a JSON object is dropped. */
    fun handleFrame(text: String) {
        val json = JsonParsing.parseObject(text) ?: return
        (json["request_id"] as? JsonPrimitive)?.content?.let {
            trackedRequests.remove(it)
            fileCache[it]?.complete(Unit)
        }
        handleEvent(parseServerEvent(json))
    }

    fun handleEvent(event: AgentEvent) {
        // A run frame without its agent has no conversation to land in.
        if (runAgentId(event)?.isEmpty() == true) return
        when (event) {
            is HelloOk -> onHello(event)
            is Agents -> setAgents(event.getAgents(), event.entitlement, event.placements)
            is AgentUpdated -> {
                val agents = event.agents as List<AgentSummary>
                val agent = event.agent
                if (agents.isNotEmpty()) {
                    setAgents(agents, event.entitlement, null)
                } else if (agent != null) {
                    val current = stateHolder.value.agents as List<AgentSummary>
                    setAgents(current.map { if (it.id == agent.id) agent else it }, event.entitlement, null)
                }
            }
            is AgentChanged -> {
                setAgents(event.agents as List<AgentSummary>, event.entitlement, event.placements)
                if (event.type == "agent_deleted" && event.agentId == stateHolder.value.currentAgentId) {
                    update { it.with(currentAgentId = null, messages = emptyList<ChatMessage>()) }
                }
                if (event.type == "agent_created") event.agentId?.let { onAgentCreated?.invoke(it) }
            }
            is AgentHistory -> onHistory(event)
            is Accepted -> {
                val store = storeOf(event.agentId)
                val key = event.requestId
                if (key != null) {
                    store.markAcknowledged(key)
                    store.setRemoteId(key, event.messageId)
                    submissions[key]?.accepted = true
                    onAccepted?.invoke(SendAcceptance(stateHolder.value.user?.id ?: "", event.agentId, key))
                    if (refusedSends.remove(key)) showError(null)
                }
                // A new session ("/new") starts no run.
                if (event.sessionReset == null) setWorking(event.agentId, true, event.runId)
                publish(event.agentId)
            }
            is TextDelta -> {
                MessageStore.appendToken(
                    storeOf(event.agentId), event.agentId, event.agentId, event.text, event.replace, event.offset,
                    event.messageId ?: event.runId, null, event.injected, null,
                )
                publish(event.agentId, !isOpenConversation(event.agentId))
            }
            is FinalReply -> {
                MessageStore.mergeReply(
                    storeOf(event.agentId), event.agentId, event.text, event.attachments, event.sequence,
                    event.terminalReason, event.failureCode, event.messageId ?: event.runId, null, event.injected, null,
                )
                finishSubmission(event.agentId, event.requestId)?.confirmed = true
                setWorking(event.agentId, false, null)
                publish(event.agentId, !isOpenConversation(event.agentId))
                val title = resolveMessageText(event.agentId, null) ?: event.agentId
                onArrival?.invoke(event.agentId, MessageArrival(AgentTarget(event.agentId), title, event.messageId ?: event.runId ?: "${event.sequence}"), event.text)
            }
            is Aborted -> {
                finishSubmission(event.agentId, event.requestId)
                storeOf(event.agentId).stopReply(event.agentId, clock())
                setWorking(event.agentId, false, null)
                publish(event.agentId)
            }
            is InboundMessage -> {
                storeOf(event.agentId).addMessage(
                    message(event.id ?: "inbound-" + UUID.randomUUID(), MessageRole.ASSISTANT, event.text, event.attachments, null, event.sequence, event.kind),
                )
                publish(event.agentId)
            }
            is SessionStatus2 -> {
                noteEventSeq(event.eventSeq)
                setWorking(event.agentId, event.status in RUNNING_STATES, event.runId)
            }
            is MessageDeleted -> {
                val store = event.groupId?.let { groupStoreOf(it) } ?: event.agentId?.let { storeOf(it) }
                store?.messages?.removeAll { (it as ChatMessage).id == event.messageId }
                event.groupId?.let { publishGroup(it) } ?: event.agentId?.let { publish(it) }
            }
            is app.model.MessageDeleteError -> showError(event.message)
            is ApiError -> {
                event.requestId?.let { submissions.remove(it) }?.let { sent ->
                    sent.rejected = true
                    refusedSends += sent.key
                    // A send the server refused shows as failed (重试) and the outbox gives it up.
                    MessageStore.updateSubmissionStatus(storeOf(sent.agentId), sent.key, "failed", null, false, 12)
                    publish(sent.agentId)
                    onRejected?.invoke(sent.key)
                }
                showError(event.message)
            }
            is Groups -> setServerGroups(event.groups as List<ServerGroup>)
            is GroupCreated -> upsertServerGroup(event.group)
            is GroupUpdated -> upsertServerGroup(event.group)
            is GroupDeleted -> removeGroup(event.groupId)
            is GroupLeft -> removeGroup(event.groupId)
            is GroupRemoved -> removeGroup(event.groupId)
            is GroupMessage -> {
                groupStoreOf(event.groupId).addMessage(event.message)
                // The group's row takes the message's time and, unless the group is open, its unread mark and count, kept for the next start (B6).
                findGroup(event.groupId)?.let { g -> updateGroup(g.id, MessageListUpdater(event.message, this, event.message.createdAt, isOpenConversation("group:" + g.id), g) as (ConversationGroup) -> ConversationGroup) }
                publishGroup(event.groupId)
                keepGroups()
                val title = findGroup(event.groupId)?.name ?: event.groupId
                onArrival?.invoke("group:" + event.groupId, MessageArrival(GroupTarget(event.groupId), title, event.message.id), event.message.text)
            }
            is GroupAccepted -> {
                val store = groupStoreOf(event.groupId)
                // The server's copy of the message takes the place of the local one under its key.
                val message = event.message
                if (message != null) {
                    event.idempotencyKey?.let { key -> store.messages.removeAll { (it as ChatMessage).id == "gu-$key" } }
                    store.addMessage(message)
                }
                publishGroup(event.groupId)
            }
            is GroupHistory -> {
                val store = groupStoreOf(event.groupId)
                val messages = event.messages as List<ChatMessage>
                if (event.historyOffset > 0) store.prependMessages(messages) else store.addMessages(messages)
                event.deletedMessageIds?.let { ids -> store.messages.removeAll { (it as ChatMessage).id in ids } }
                event.requestId?.let { agentOptions.remove(it) }
                val next = event.nextOffset
                if (event.hasMore && next != null) attachmentsByMessage[event.groupId] = next else attachmentsByMessage.remove(event.groupId)
                if (event.groupId == stateHolder.value.currentGroupId) update { it.with(older = if (event.hasMore && next != null) LoadState.AVAILABLE else LoadState.NONE) }
                publishGroup(event.groupId)
            }
            is ConversationPrefs -> update {
                // Kept for the next start (B6): one while the server is down shows the folders, the hidden and the muted.
                it.user?.id?.let { id -> storage.saveSidebar(id, event) }
                it.with(
                    conversationPrefs = event.prefs as List<*>,
                    conversationPrefsRevision = it.conversationPrefsRevision + 1,
                    sidebarGroups = event.groups as List<*>,
                    mainBotId = event.primaryKey,
                    mainBotSettings = event.mainBot,
                )
            }
            is ConversationReadState -> update { state ->
                val reads = if (event.full) HashMap() else HashMap(state.conversationReads as Map<String, ConversationRead>)
                for (read in event.reads as List<ConversationRead>) reads[read.key] = read
                state.with(conversationReads = reads).withReadMarks()
            }
            is WorkspaceListing2 -> update {
                it.with(workspaceListing = event.listing, workspacePath = event.listing.path, workspaceLoading = false, workspaceError = null)
            }
            is WorkspaceFile2 -> update { it.with(workspaceFile = event.file, workspaceLoading = false, workspaceError = null) }
            is WorkspaceError -> update { state ->
                val file = state.workspaceFile?.takeIf { it.loading }?.let { WorkspaceFile.withError(it, event.message, 0) }
                // A file's read error is the preview's (WorkspaceFile.error, as ClearPendingNoticeJob's timeout), not the folder list's.
                state.with(workspaceLoading = false, workspaceError = if (file == null) event.message else state.workspaceError, workspaceFile = file ?: state.workspaceFile)
            }
            is AgentAssets -> update {
                val assets = HashMap(it.agentAssets as Map<String, AgentAssets>)
                assets[event.agentId] = event
                it.with(agentAssets = assets)
            }
            // The server's model list after a set_model confirms the switch (SwitchConfirmationCheck waits no more).
            is ModelOptions -> {
                cancelJobs()
                update { it.with(modelOptions = event.models as List<*>, modelOptionsLoading = false, newAgentDefaultModel = event.newAgentDefault ?: it.newAgentDefaultModel, switchingModel = false) }
            }
            is Devices -> update { it.with(workspaceDevices = event.devices).also { s -> s.deviceListReceived = true } }
            is Question -> update { it.with(question = event.card) }
            is QuestionResolved -> update { if (it.question?.id == event.questionId) it.with(question = null) else it }
            is Progress -> update { state ->
                val cards = (state.progressCards as List<ProgressCard>).filter { c -> c.sessionKey != event.sessionKey }
                state.with(progressCards = if (event.clear || event.card == null) cards else cards + event.card)
            }
            is ConversationWork -> update { state ->
                noteEventSeq(event.eventSeq)
                // Both the rows (getConversationWorkFor) and the chat's status line (activity, by agent) read the label.
                val work = HashMap(state.conversationWork as Map<String, String>)
                val activity = HashMap(state.activity as Map<String, String>)
                val key = event.conversationKey ?: event.groupId?.let { "group:$it" } ?: event.agentId
                if (key != null) {
                    if (event.phase == "idle") work.remove(key) else work[key] = event.label ?: ""
                }
                if (event.agentId != null && event.groupId == null) {
                    if (event.phase == "idle") activity.remove(event.agentId) else activity[event.agentId] = event.label ?: ""
                }
                state.with(conversationWork = work, activity = activity)
            }
            is Capability -> {
                // An authorisation that came back before the first list (a start from its link) waits for those the list shows pending.
                val early = event.frameType == "capabilities" && capabilitiesLoadedAt.value == null && capabilityState.expiresAt != null
                if (event.frameType == "capabilities") capabilitiesLoadedAt.value = clock()
                val capability = stateHolder.value.capability
                if (capability != null) {
                    capability.onEvent(event.frameType, event.payload)
                    if (early) capabilityState.awaiting = pendingAuthKeys()
                    // An authorisation came back (execConnection): once the installations that waited for their sign-in
                    // then wait no more (none waited: confirmed already), the server has confirmed it, so the polling stops and the notice "正在确认…" goes.
                    if (capabilityState.expiresAt != null && capabilitiesLoadedAt.value != null && pendingAuthKeys().none { it in capabilityState.awaiting }) {
                        capabilityState.awaiting = emptySet()
                        capabilityState.expiresAt = null
                        capability.message = null
                    }
                    update { it.with(capabilityRevision = it.capabilityRevision + 1) }
                }
            }
            is CredentialError -> update { state ->
                val errors = HashMap(state.credentialErrors as Map<String, String>)
                errors[event.requestId] = event.message
                state.with(credentialErrors = errors)
            }
            is CredentialResolved -> {
                update { state ->
                    val errors = HashMap(state.credentialErrors as Map<String, String>)
                    errors.remove(event.requestId)
                    state.with(credentialErrors = errors)
                }
                updateMessage(event.requestId, event.status)
            }
            is SidebarGroupResult -> {
                sidebarGroupNonces.remove(event.requestId)?.cancel()
                update { it.with(sidebarError = if (event.ok) null else event.error ?: "分组没有保存成功") }
            }
            is AgentError -> update { it.with(error = event.message, entitlement = event.entitlement ?: it.entitlement) }
            is ModelError -> { cancelJobs(); update { it.with(modelOptionsError = event.message, modelOptionsLoading = false, switchingModel = false) } }
            is DeviceShareError -> {
                // A refused share: the list goes back to what the server holds.
                update { it.with(deviceShareError = event.message) }
                refreshDevices()
            }
            is DeviceShareOk -> {
                update { it.with(deviceShareError = null) }
                refreshDevices()
            }
            is GroupStatus -> {
                setWorking(event.agentId, event.status in RUNNING_STATES, event.runId)
                if (event.status == "error" && event.message != null) update { state ->
                    val errors = HashMap(state.groupSendErrors as Map<String, String>)
                    errors[event.groupId] = event.message
                    state.with(groupSendErrors = errors)
                }
            }
            is GroupInviteResult -> {
                // The answered invite leaves the list and is no longer busy.
                event.requestId?.let { inviteAnswers.remove(it) }
                update { state ->
                    val invites = (state.groupInvites as List<GroupInviteCard>).filter { it.groupId != event.groupId }
                    state.with(groupInvites = invites, groupInviteBusyIds = state.groupInviteBusyIds - event.groupId)
                }
                event.group?.let { upsertServerGroup(it) }
            }
            is GroupPrefsUpdated -> {
                updateGroup(event.groupId) { ConversationGroup.`copy$default`(it, null, null, null, 0L, 0L, false, 0, false, null, null, false, event.state, KEEP_ALL_BUT_USER_STATE) }
                // A group muted in 群设置 is kept so (B6).
                keepGroups()
            }
            is GroupJoined, is GroupKicked -> sendFrame(ProtocolRequests.groupsRequest())
            is GroupInvited -> {
                // The invited colleague shows among the group's people until they answer.
                event.requestId?.let { pendingInvites.remove(it) }
                updateGroup(event.groupId, app.ui.ActionHandler(event, this, event.userName, 1) as (ConversationGroup) -> ConversationGroup)
                saveGroups()
            }
            is AgentShareLeft -> {
                val agents = (stateHolder.value.agents as List<AgentSummary>).filter { it.id != event.agentId }
                setAgents(agents, null, null)
            }
            is AgentRelayStarted -> event.collaborationRecord?.let { putRecord(it) }
            is AgentRelayResult -> event.collaborationRecord?.let { putRecord(it) }
            is AgentRelayError -> event.collaborationRecord?.let { putRecord(it) }
            is app.model.AgentRelayState -> { update { it.with(exchanges = app.model.ReplyMerger.applyReply(it.exchanges, event)) }; saveExchanges() }
            is AgentExchangeList -> { update { state ->
                // A page of older exchanges (an anchor was given) goes after the ones shown.
                val shown = state.exchanges as List<AgentExchange>
                val ids = event.items.map { it.id }.toSet()
                state.with(exchanges = if (event.error != null) shown else shown.filter { it.id !in ids } + event.items)
            }; saveExchanges() }
            is GroupInvites -> update { it.with(groupInvites = event.invites as List<*>) }
            is GroupInviteReceived -> update { state ->
                val invites = (state.groupInvites as List<GroupInviteCard>).filter { it.groupId != event.invite.groupId }
                state.with(groupInvites = invites + event.invite)
            }
            is GroupColleagues -> update {
                it.with(groupColleagues = event.users as List<*>, groupColleaguesGroupId = event.groupId, groupColleaguesLoading = false, groupColleaguesError = null)
            }
            is Colleagues -> update { it.with(colleagues = event.users as List<*>, colleaguesLoading = false, colleaguesError = null) }
            is AgentSharesList -> update { state ->
                val lists = HashMap(state.agentShareLists as Map<String, AgentShareList>)
                lists[event.agent.agentId] = event.agent
                state.with(agentShareLists = lists, agentShareBusyId = null)
            }
            is AgentShareError -> update { state ->
                val errors = HashMap(state.agentShareErrors as Map<String, String>)
                event.agentId?.let { errors[it] = event.message }
                state.with(agentShareErrors = errors, agentShareBusyId = null)
            }
            is GroupError -> update {
                val answered = event.requestId?.let { id -> inviteAnswers.remove(id) }?.first
                it.with(groupActionNotice = AgentUtils.groupErrorMessage(event.code, event.message), groupColleaguesLoading = false, groupInviteBusyIds = it.groupInviteBusyIds - answered)
            }
            is ChatDetail -> {
                // Routine frames: the routines state drops those of another agent or connection.
                val routines = routinesState.value
                routinesState.value = routines.applyEvent(event.event, routines.epoch, clock())
            }
            is Heartbeat, Pong -> socket.lastPongTime = clock()
            is LocalRequest -> sendFrame(ProtocolRequests.unsupportedResult(event.id))
            is MainBotSettingsResult -> {
                event.requestId?.let { botSettingsJobs.remove(it)?.cancel() }
                val session = botSession
                if (session != null && session.settingsRequest == event.requestId) {
                    session.confirmed = event.ok
                    session.settingsRequest = null
                    // A confirmed choice is done: BotAckTimeoutJob warns only while it is still current.
                    if (event.ok) botSession = null
                }
                update { it.with(mainBotSettingsBusy = false, mainBotSettingsError = if (event.ok) null else event.error ?: "设置没有保存成功") }
            }
            is AgentRelayResend -> event.requestId?.let { showTransientError(it, event.error, event.ok) }
            is BotImported -> {
                finishImport(event.result.templateId, "已照「${event.result.templateName}」创建助手「${event.result.agentName}」")
                refreshAgents()
            }
            is BotError -> finishImport(event.templateId, event.message)
            is BotTemplates -> stateHolder.value.capability?.let { capability ->
                if (capability.onFrame(event.frame)) update { it.with(capabilityRevision = it.capabilityRevision + 1) }
            }
            is app.model.CallUpdate -> onCallEvent(event.event)
            is UnknownBotEvent -> Unit
            else -> Unit
        }
    }

    /** The newest event_seq goes back to the server as hello.event_cursor on the next connect. */
    private fun noteEventSeq(seq: Long?) {
        if (seq == null || seq <= (lastEventId ?: Long.MIN_VALUE)) return
        lastEventId = seq
        socket.eventCursor = seq
    }

    private fun runAgentId(event: AgentEvent): String? = when (event) {
        is Accepted -> event.agentId
        is TextDelta -> event.agentId
        is FinalReply -> event.agentId
        is Aborted -> event.agentId
        is AgentHistory -> event.agentId
        is InboundMessage -> event.agentId
        is SessionStatus2 -> event.agentId
        else -> null
    }

    private fun onHello(event: HelloOk) {
        features = event.serverFeatures as Set<String>
        serverGroups = "groups_v1" in features
        groupChatSupported = serverGroups
        supportsColleagues = "group_humans_v1" in features
        openMembership = "group_multi_v1" in features
        routinesReady = "routines_v1" in features
        noteEventSeq(event.eventSeq)
        update {
            it.with(
                connection = ConnectionState.ONLINE,
                updateUrl = event.updateUrl,
                user = event.user,
                serverTakesGroups = serverGroups,
                messageDeleteSupported = "message_delete_v1" in features,
                readStateSupported = "read_state_v1" in features,
                sidebarPrefsSupported = "sidebar_prefs_v2" in features,
                mainBotSupported = "main_bot_v1" in features,
                // Avatar presets go out as agent_update, an agent management request.
                avatarPresetSupported = "agent_management_v1" in features,
                sendsAttachmentsSupported = "send_attachments_v1" in features,
                supportsWorkspace = "agent_workspace_v1" in features,
                supportsDevices = "devices_v1" in features,
                supportsDeviceShare = "device_agent_share_v1" in features,
                groupHumansSupported = "group_humans_v1" in features,
                groupMultiSupported = "group_multi_v1" in features,
                agentSharesSupported = "agent_shares_v1" in features,
                exchangeHistorySupported = "agent_exchange_history_v1" in features,
                relayStateSupported = "relay_state_v1" in features,
                serverTakesAgentInterop = "agent_interop_v1" in features,
                usageLimitCard = "usage_limit_card_v1" in features,
                grokUiParity = "grok_ui_parity_v1" in features,
                interopEnabled = event.entitlement?.interopEnabled ?: false,
                voiceCallAgents = event.voiceCall?.agents ?: emptySet<String>(),
                voiceCallMaxMs = event.voiceCall?.maxMs,
                groupInvites = event.groupInvites as List<*>,
            )
        }
        voiceConfig.value = event.voiceCall
        voicePrefs.value = event.voiceCall?.voicePrefs ?: emptyMap()
        stateHolder.value.capability?.setFeatures(features)
        setAgents(event.agents as List<AgentSummary>, event.entitlement, event.placements)
        setServerGroups(event.groups as List<ServerGroup>)
        // The client's follow-up once the server names devices_v1 (SERVER.md 3.7): the devices page and the workspace sheet read the list.
        if ("devices_v1" in features) refreshDevices()
        stateHolder.value.currentAgentId?.let { loadChatHistory(it, 0, true) }
        // The open group's too: what came while the connection was down shows in it.
        stateHolder.value.currentGroupId?.let { requestGroupHistory(it, 0) }
        // The routines the open panel watched when the connection dropped (which cleared includeLocal) are asked for again.
        routinesState.value.takeIf { routinesReady && it.available && !it.online }?.let { ensureAgentRoutine(it.agentId, true) }
    }

    private fun onHistory(event: AgentHistory) {
        val store = storeOf(event.agentId)
        val messages = event.messages
        val anchor = stateHolder.value.entryAnchor?.takeIf { it.agentId == event.agentId }
        val anchored = (store.messages as List<ChatMessage>).firstOrNull { it.id == anchor?.messageId }
        when {
            event.reset || (event.mode == "snapshot" && !event.incremental && (event.nextOffset ?: messages.size) <= messages.size) ->
                // A snapshot keeps the rows this client made that it does not hold yet (a send
                // still on its way, a reply still streaming).
                store.replaceMessages(messages) { (it as ChatMessage).streaming || AgentUtils.isLocalRunId(it.id) }
            event.incremental -> store.addMessages(messages)
            else -> store.prependMessages(messages)
        }
        if (event.deletedMessageIds.isNotEmpty()) {
            store.messages.removeAll { (it as ChatMessage).id in event.deletedMessageIds }
        }
        publish(event.agentId)
        // The message the chat opens at (openMessage), a row of this session that the server's copy replaced (a send, a
        // streamed reply), goes on under the copy's id.
        if (anchor != null && anchored != null && store.messages.none { (it as ChatMessage).id == anchored.id }) {
            (store.messages as List<ChatMessage>).firstOrNull { it.role == anchored.role && (it.id == anchored.mergedRunId || it.runId == anchored.id || MessageStore.isSameMessage(it, anchored)) }
                ?.let { copy -> update { it.withEntryAnchor(ViewAnchor(anchor.offsetPx, anchor.agentId, copy.id, anchor.atBottom)) } }
        }
        if (event.agentId == stateHolder.value.currentAgentId) {
            activeHistory = null
            lastErrorCode = event.nextOffset?.takeIf { event.hasMore }
            update { it.with(history = LoadState2.READY, older = if (event.hasMore) LoadState.AVAILABLE else LoadState.NONE) }
        }
    }

    // ---- state ----

    private inline fun update(transform: (ChatUiState) -> ChatUiState) {
        stateHolder.value = transform(stateHolder.value)
    }

    fun storeOf(agentId: String): MessageStore = messageStores.getOrPut(agentId) { MessageStore() }

    private fun groupStoreOf(groupId: String): MessageStore = groupStores.getOrPut(groupId) { MessageStore() }

    /**
     * Shows the agent's messages when its conversation is open, and its newest text as preview (a group link card's
     * body is none); both are kept on the device (B6) once no reply streams, for search and the next start. An answer that
     * [arrived] while its chat doesn't show counts unread on its row (ConversationPreview.applyMessage) until a read mark reaches it.
     */
    private fun publish(agentId: String, arrived: Boolean = false) {
        val messages = ArrayList(storeOf(agentId).messages as List<ChatMessage>)
        update {
            val last = messages.lastOrNull { m -> m.text.isNotEmpty() && !m.isGroupLink }
            val previews = HashMap(it.previews as Map<String, Any>)
            // A card's text is its JSON: the list shows the card's name or title instead.
            val text = when {
                last == null -> null
                last.isCredential -> AgentUtils.parseAgentSpec(last.text)?.let { c -> c.name ?: c.key }
                last.isQuestion -> parseAgentQuestion(last.text)?.let { q -> q.title ?: q.header ?: q.body }
                else -> last.text
            }
            val old = previews[agentId] as? ConversationPreview
            val read = if (arrived && last != null) (old ?: ConversationPreview("", MessageRole.ASSISTANT, "", 0L, false, 0, false, false, 0)).applyMessage(last, false, false, 0L) else old
            if (last != null) previews[agentId] = ConversationPreview(text ?: "", last.role, last.id, last.createdAt, read?.unread == true, last.streaming, read?.unreadCount ?: 0, false, false, false)
            (if (agentId == it.currentAgentId) it.with(messages = messages, previews = previews) else it.with(previews = previews)).withReadMarks()
        }
        if (messages.lastOrNull()?.streaming == true) return
        storage.saveAgentRecord(app.model.Conversation(agentId, messages, null, null, emptyList<Any>()))
        (stateHolder.value.previews[agentId] as? ConversationPreview)?.let { storage.savePreview(agentId, it) }
    }

    /**
     * The agents, previews, places in the chats, groups, exchanges and sidebar prefs this device kept (B6): a signed-in start shows them until the
     * server's come. A chat's kept messages fill it when it opens (openAgent), so the prefetch still refreshes the others.
     */
    fun restoreStored() {
        val session = storage.loadSession() ?: return
        val agents = session.agents as List<AgentSummary>
        val previews = HashMap<String, Any>()
        for (agent in agents) {
            storage.loadPreview(agent.id)?.let { previews[agent.id] = it }
            storage.loadAnchor(agent.id)?.let { viewAnchors[agent.id] = it }
        }
        val userId = session.user?.id ?: ""
        // A kept group's messages fill its store: it opens with them, and the server's read mark meets its newest one (withReadMarks).
        if (groups.isEmpty()) groups = storage.loadGroups(userId).onEach { groupStoreOf(it.id).addMessages(it.messages) }
        update { it.with(user = session.user, agents = agents, previews = previews, groups = groups, exchanges = storage.loadExchanges(userId)).withReadIncidents(storage.loadReadIncidents(userId)) }
        storage.loadSidebar(userId)?.let { handleEvent(it) }
    }

    /** The exchanges and the incidents read are kept on the device for the signed-in user (B6), for the next start. */
    private fun saveExchanges() {
        val state = stateHolder.value
        val userId = state.user?.id ?: return
        storage.saveExchanges(userId, state.exchanges as List<AgentExchange>)
        storage.saveReadIncidents(userId, (state.readIncidentIds ?: emptySet<String>()) as Set<String>)
    }

    /** A conversation or group marked unread shows one unread on its row (ConversationItem draws the preview's count); read, none. */
    private fun ChatUiState.withReadMarks(): ChatUiState {
        val previews = HashMap(previews as Map<String, Any>)
        for ((key, read) in conversationReads as Map<String, ConversationRead>) {
            // A read mark short of the newest message leaves the unread an answer brought (publish), as a group's does.
            if (key.startsWith("group:") || !read.markedUnread && read.messageId != readCursor(key)) continue
            val preview = previews[key] as? ConversationPreview
                ?: if (read.markedUnread) ConversationPreview("", MessageRole.ASSISTANT, "", 0L, false, 0, false, false, 0) else continue
            // Mask 943 keeps every field but unread and unreadCount. A preview the mark changed is kept so (B6), as a group's is below.
            val marked = ConversationPreview.copy(preview, null, null, null, 0L, read.markedUnread, false, if (read.markedUnread) maxOf(1, preview.unreadCount) else 0, false, false, false, 943)
            if (marked != preview) storage.savePreview(key, marked)
            previews[key] = marked
        }
        // A group's mark sets its unread and count the same way (renderConversation draws the group's count); mask 1047039 keeps the rest.
        // A read mark short of the group's newest message leaves the unread that message brought (GroupMessage).
        val reads = conversationReads as Map<String, ConversationRead>
        var changed = false
        this@ChatController.groups = this@ChatController.groups.map { g ->
            val read = reads[ChatUtils.makeGroupKey(g.id)]?.takeIf { it.markedUnread || it.messageId == readCursor(ChatUtils.makeGroupKey(g.id)) } ?: return@map g
            val count = if (read.markedUnread) maxOf(1, g.unreadCount) else 0
            if (g.unread == read.markedUnread && g.unreadCount == count) g
            else ConversationGroup.`copy$default`(g, null, null, null, 0L, 0L, read.markedUnread, count, false, null, null, false, null, 1047039).also { changed = true }
        }
        // A group the marks changed is kept so (B6), as the local mark's saveGroups keeps it: else a start shows the unread it had when last kept.
        if (changed) keepGroups()
        return with(previews = previews, groups = this@ChatController.groups)
    }

    private fun publishGroup(groupId: String) {
        val messages = ArrayList(groupStoreOf(groupId).messages as List<ChatMessage>)
        updateGroup(groupId) { ConversationGroup.`copy$default`(it, null, null, messages, 0L, 0L, false, 0, false, null, null, false, null, KEEP_ALL_BUT_MESSAGES) }
        if (groupId == stateHolder.value.currentGroupId) update { it.with(messages = messages) }
    }

    /** Adds a relay between agents, or replaces the one with its id. */
    private fun putRecord(record: CollaborationRecord) = update { state ->
        val records = (state.collaborationRecords as List<CollaborationRecord>).filter { it.relayId != record.relayId }
        state.with(collaborationRecords = records + record)
    }

    private fun setAgents(agents: List<AgentSummary>, entitlement: ClientEntitlement?, placements: List<*>?) {
        update {
            it.with(
                agents = agents,
                entitlement = entitlement ?: it.entitlement,
                placements = placements ?: it.placements,
            )
        }
        storage.saveSession(app.model.Session(stateHolder.value.user, agents))
    }

    private fun setWorking(agentId: String, working: Boolean, runId: String?) {
        if (working && runId != null) runIds[agentId] = runId
        if (!working) {
            runIds.remove(agentId)
            abortingAgents.remove(agentId)
        }
        update {
            val set = LinkedHashSet(it.workingAgents as Set<String>)
            if (working) set.add(agentId) else set.remove(agentId)
            val running = if (agentId == it.currentAgentId) (if (working) runId ?: it.runningRunId else null) else it.runningRunId
            it.with(workingAgents = set, runningRunId = running)
        }
    }

    private fun setServerGroups(serverGroups: List<ServerGroup>) {
        val now = clock()
        groups = serverGroups.map { g -> ChatUtils.buildConversationState(g, groups.firstOrNull { it.id == g.id }, now) }
        saveGroups()
        pendingGroupId?.takeIf { findGroup(it) != null }?.let { pendingGroupId = null; openGroup(it) }
    }

    private fun upsertServerGroup(group: ServerGroup) {
        val built = ChatUtils.buildConversationState(group, findGroup(group.id), clock())
        groups = if (groups.any { it.id == group.id }) groups.map { if (it.id == group.id) built else it } else groups + built
        saveGroups()
    }

    private fun removeGroup(groupId: String) {
        groups = groups.filter { it.id != groupId }
        groupStores.remove(groupId)
        update { if (it.currentGroupId == groupId) it.with(currentGroupId = null, groups = groups) else it.with(groups = groups) }
        saveGroups()
    }

    fun findGroup(groupId: String?): ConversationGroup? = groups.firstOrNull { it.id == groupId }

    /** Replaces one group with [transform] of it. */
    fun updateGroup(groupId: String, transform: (ConversationGroup) -> ConversationGroup) {
        groups = groups.map { if (it.id == groupId) transform(it) else it }
        recomputeConversations()
    }

    /** Hands the current groups to the screens. */
    fun recomputeConversations() {
        update { it.with(groups = groups) }
    }

    /** Hands the groups to the screens and keeps them for the signed-in user (B6: a start while the server is down shows them). */
    fun saveGroups() {
        recomputeConversations()
        keepGroups()
    }

    /** Keeps the groups on the device for the signed-in user (B6). */
    private fun keepGroups() {
        stateHolder.value.user?.id?.let { storage.saveGroups(it, groups) }
    }

    fun showError(message: String?) = update { it.with(error = message) }

    fun title(message: String) = showError(message)

    /** Ends the active call with [message] on the call screen (a call the server or the audio gave up on). */
    fun setStatusLabel(message: String) = addSystemNotice(message)

    /** The name an agent goes by in [group], else its own name. */
    fun resolveMessageText(agentId: String, group: ConversationGroup?): String? =
        group?.memberNames?.get(agentId)?.takeIf { it.isNotBlank() }
            ?: (stateHolder.value.agents as List<AgentSummary>).firstOrNull { it.id == agentId }?.name

    /** Agents whose history the overview prefetch loads: not open and not loaded yet. */
    fun isPredicateMatch(agentId: String): Boolean =
        agentId != stateHolder.value.currentAgentId && (messageStores[agentId]?.messages?.isEmpty() ?: true)

    fun isAgentPending(agentId: String): Boolean = agentId in (stateHolder.value.workingAgents as Set<String>)

    /** Signs out: the socket closes and nothing of the account stays in memory. */
    suspend fun logout() {
        socket.disconnect()
        lastEventId = null
        socket.eventCursor = null
        clearCaches()
        groups = emptyList()
        submissions.clear()
        trackedRequests.clear()
        storage.clear()
        stateHolder.value = ChatUiState()
    }

    /**
     * Whether [key] is the conversation the chat screen shows now. The last one opened stays current after ‹ 返回 (the
     * agent page under 设置 is its page), but the list then shows instead of it.
     */
    fun isOpenConversation(key: String): Boolean {
        val state = stateHolder.value
        return chatVisible && (key == state.currentAgentId || key == "group:" + state.currentGroupId)
    }

    // ---- opening conversations ----

    fun openAgent(agentId: String) {
        if (storeOf(agentId).messages.isEmpty()) storage.loadAgentRecord(agentId)?.let { storeOf(agentId).addMessages(it.messages) }
        // The run shown (■) is the opened agent's own, not one of the chat left (setWorking keeps it only for the current agent).
        update { it.with(currentAgentId = agentId, currentGroupId = null, messages = ArrayList(storeOf(agentId).messages), history = LoadState2.LOADING, runningRunId = runIds[agentId]) }
        trySendFrame(ProtocolRequests.focusRequest(agentId))
        loadChatHistory(agentId)
    }

    fun openGroup(groupId: String) {
        update { it.with(currentGroupId = groupId, currentAgentId = null, messages = ArrayList(groupStoreOf(groupId).messages), runningRunId = null) }
        requestGroupHistory(groupId, 0)
        markConversationRead(ChatUtils.makeGroupKey(groupId))
        onGroupOpened?.invoke(groupId)
    }

    // ---- frames to the server ----

    /** Sends, or queues until the socket is online. */
    fun sendFrame(frame: String) = socket.sendFrame(frame)

    /** Sends only while online; false when the frame could not go out. */
    fun trySendFrame(frame: String): Boolean = socket.trySendFrame(frame)

    fun sendDraft(frame: String): Boolean = trySendFrame(frame)

    fun sendGroupRequest(frame: String): Boolean = trySendFrame(frame)

    fun sendMessage(frame: String): Boolean = trySendFrame(frame)

    fun refreshAgents() = sendFrame(ProtocolRequests.agentsRequest())

    fun refreshDevices() = sendFrame(ProtocolRequests.devicesRequest())

    fun refreshCapabilities() = sendFrame(frame("capabilities") {})

    fun loadChatHistory(agentId: String, offset: Int = 0, silent: Boolean = false, limit: Int = 100, force: Boolean = false) {
        if (!silent && agentId == stateHolder.value.currentAgentId) update { it.with(history = LoadState2.LOADING) }
        if (!silent && agentId == stateHolder.value.currentAgentId) activeHistory = agentId
        val frame = ProtocolRequests.historyRequest(limit, offset, agentId, null)
        if (force) sendFrame(frame) else trySendFrame(frame)
    }

    fun requestGroupHistory(groupId: String, offset: Int) {
        val requestId = UUID.randomUUID().toString()
        agentOptions[requestId] = GroupHistoryRead(groupId, offset)
        sendFrame(frame("group_history") {
            put("group_id", groupId)
            put("offset", offset)
            put("limit", 100)
            put("request_id", requestId)
        })
    }

    /**
     * Sends [text] to the agent [conversationId] and shows it at once as a local message that the
     * server's accepted frame confirms. Returns an error text, or null when it was sent or queued.
     */
    suspend fun sendMessage(conversationId: String, text: String, attachments: List<*>, idempotencyKey: String): String? =
        sendDraft(conversationId, text, attachments, idempotencyKey)

    suspend fun sendDraft(conversationId: String, text: String, attachments: List<*>, idempotencyKey: String): String? {
        if (text.isBlank() && attachments.isEmpty()) return "消息不能为空"
        val store = storeOf(conversationId)
        store.addMessage(message("local-$idempotencyKey", MessageRole.USER, text, chatAttachments(attachments), idempotencyKey, null))
        publish(conversationId)
        val ids = attachmentIds(attachments)
        val submission = AttachmentSubmission(
            conversationId, idempotencyKey, text, ids.toSet(), chatAttachments(attachments),
            (store.messages as List<ChatMessage>).map { it.id }.toSet(), emptySet<String>(), clock(), 0L, 0, null, false, false, false,
            SUBMISSION_DEFAULTS,
        )
        submissions[idempotencyKey] = submission
        sendFrame(ProtocolRequests.sendMessageRequest(conversationId, text, idempotencyKey, ids, 8))
        return null
    }

    /**
     * The outbox's [records] (C7, SendQueueManager's sinks) while the connection is down (online, the outbox hands them to
     * [sendDraft]): a message with no row yet shows in its chat as queued (sendDraft then confirms that row), and the list
     * says it waits ([note], else B3's "等待连接后发送…").
     */
    fun showQueued(records: List<ConversationRecord>, note: String?) {
        if (stateHolder.value.connection == ConnectionState.ONLINE) return
        for (record in records) {
            val store = storeOf(record.conversation)
            if ((store.messages as List<ChatMessage>).none { it.getBaseIdempotencyKey() == record.key }) {
                store.addMessage(message("local-${record.key}", MessageRole.USER, record.text, emptyList(), record.key, null))
                MessageStore.updateSubmissionStatus(store, record.key, "queued", null, false, 12)
                publish(record.conversation)
            }
            if (!record.failed) putTitle(record.conversation, note ?: "等待连接后发送…")
        }
    }

    /** Ends the send the frame answers: the one under [requestId], else the agent's oldest accepted one. */
    private fun finishSubmission(agentId: String, requestId: String?): AttachmentSubmission? {
        val key = requestId?.takeIf { it in submissions }
            ?: submissions.values.firstOrNull { it.agentId == agentId && it.accepted }?.key
            ?: return null
        return submissions.remove(key)
    }

    /** Sends to the open agent. */
    suspend fun sendMessage(text: String, attachments: List<*>): String? {
        val agentId = stateHolder.value.currentAgentId ?: return "当前没有会话"
        return sendDraft(agentId, text, attachments, UUID.randomUUID().toString())
    }

    fun sendGroupMessage(groupId: String, text: String, idempotencyKey: String, attachments: List<*>): String? {
        if (findGroup(groupId) == null) return "群聊不存在"
        if (text.isBlank() && attachments.isEmpty()) return "消息不能为空"
        groupStoreOf(groupId).addMessage(message("gu-$idempotencyKey", MessageRole.USER, text, chatAttachments(attachments), idempotencyKey, null))
        publishGroup(groupId)
        val frame = frame("group_send") {
            put("group_id", groupId)
            put("text", text)
            put("idempotency_key", idempotencyKey)
            put("attachments", JsonArray(attachmentIds(attachments).map { JsonPrimitive(it) }))
            put("request_id", idempotencyKey)
        }
        sendFrame(frame)
        return null
    }

    /** Sends to the open group. */
    fun sendGroupMessage(text: String): String? {
        val groupId = stateHolder.value.currentGroupId ?: return "群聊不存在"
        return sendGroupMessage(groupId, text, UUID.randomUUID().toString(), emptyList<Any>())
    }

    /** Sends an unanswered send again under its own key; false when there is none under [idempotencyKey]. */
    fun retrySend(idempotencyKey: String): Boolean {
        val submission = submissions[idempotencyKey] ?: return false
        submission.attempts += 1
        submission.lastAttemptAt = clock()
        sendFrame(ProtocolRequests.sendMessageRequest(submission.agentId, submission.text, submission.key, (submission.ids as Set<String>).toList(), 8))
        return true
    }

    /** The send's reply timer no longer runs. */
    fun stopRequestTimer(submission: AttachmentSubmission) {
        submission.timerStarted = false
    }

    /**
     * Loads again what the screens show: the agents, the groups and the open conversation. [full]
     * also reloads the conversations not open.
     */
    fun resync(full: Boolean) {
        refreshAgents()
        sendFrame(ProtocolRequests.groupsRequest())
        val state = stateHolder.value
        state.currentAgentId?.let { loadChatHistory(it, 0, true) }
        state.currentGroupId?.let { requestGroupHistory(it, 0) }
        if (full) messageStores.keys.filter { it != state.currentAgentId }.forEach { loadChatHistory(it, 0, true) }
    }

    /** Sends a routine request (queued while offline); [operation] and [jobId] name what it is for. */
    fun retrySend(frame: String, operation: Any?, jobId: String?) = sendFrame(frame)

    fun abort(agentId: String) {
        sendFrame(frame("abort") {
            put("agent_id", agentId)
            stateHolder.value.runningRunId?.let { put("run_id", it) }
        })
    }

    fun createAgent(name: String, model: String? = null, description: String = "", tags: List<String>? = null, preset: DouPreset? = null): String? {
        if (name.isBlank()) return "请填写 Agent 名称"
        sendFrame(frame("agent_create") {
            put("name", name.trim())
            put("description", description)
            model?.let { put("model", it) }
            tags?.let { put("tags", JsonArray(it.map { t -> JsonPrimitive(t) })) }
            preset?.let { put("avatar_preset", buildJsonObject { put("shape", it.shape); put("color", it.color) }) }
            put("request_id", UUID.randomUUID().toString())
        })
        return null
    }

    fun updateAgent(agentId: String, name: String?, title: String?, description: String?, tags: List<String>?): String? {
        sendFrame(frame("agent_update") {
            put("agent_id", agentId)
            name?.let { put("name", it.trim()) }
            title?.let { put("title", it) }
            description?.let { put("description", it) }
            tags?.let { put("tags", JsonArray(it.map { t -> JsonPrimitive(t) })) }
        })
        return null
    }

    fun deleteAgent(agentId: String, assets: Any?) {
        sendFrame(frame("agent_delete") {
            put("agent_id", agentId)
            put("request_id", UUID.randomUUID().toString())
        })
    }

    fun leaveSharedAgent(agentId: String) {
        sendFrame(frame("agent_share_leave") {
            put("agent_id", agentId)
            put("request_id", UUID.randomUUID().toString())
        })
    }

    /**
     * Changes one conversation's sidebar prefs; only the given values are sent. The sidebar's
     * callbacks (GrokSidebarActions pin, hide, main, move: AgentActionHandler 2, 6, 4, 8) fill
     * pinned, hidden, primary and groupId in that order; the row menu's mute item sets notify.
     */
    fun setConversationPrefs(key: String, pinned: Boolean? = null, hidden: Boolean? = null, primary: Boolean? = null, groupId: String? = null, notify: Boolean? = null) {
        sendFrame(frame("conversation_prefs") {
            put("conversation_key", key)
            pinned?.let { put("pinned", it) }
            hidden?.let { put("hidden", it) }
            primary?.let { put("primary", it) }
            groupId?.let { put("group_id", it) }
            notify?.let { put("notify", it) }
        })
    }

    /** Shows [prefs] at once (the server's conversation_prefs frame follows). */
    fun applyConversationPrefs(prefs: List<ConversationPref>) {
        val keys = prefs.map { it.conversationKey }.toSet()
        update { it.with(conversationPrefs = (it.conversationPrefs as List<ConversationPref>).filter { p -> p.conversationKey !in keys } + prefs, conversationPrefsRevision = it.conversationPrefsRevision + 1) }
        for (pref in prefs) setConversationPrefs(pref.conversationKey, pinned = pref.pinned)
    }

    /** Marks the conversation read up to its newest message. */
    fun markConversationRead(key: String) {
        val groupId = key.takeIf { it.startsWith("group:", ignoreCase = true) }?.substringAfter(':')
        val messages = (if (groupId != null) groupStoreOf(groupId) else storeOf(key)).messages as List<ChatMessage>
        val read = ConversationRead(key, clock(), messages.lastOrNull()?.id, false, clock())
        update { state ->
            val reads = HashMap(state.conversationReads as Map<String, ConversationRead>)
            reads[key] = read
            state.with(conversationReads = reads).withReadMarks()
        }
        sendFrame(ProtocolRequests.conversationReadRequest(read))
    }

    /** Asks to delete the group; returns an error text, or null when the request went out. */
    fun deleteGroup(groupId: String?): String? = groupRequest("group_delete", groupId)

    fun leaveGroup(groupId: String?): String? = groupRequest("group_leave", groupId)

    /** Asks the server to delete one message of the open conversation (message_delete_v1); its `message_deleted` drops the row. */
    fun deleteMessage(messageId: String): String? {
        val current = state.value
        val frame = frame("message_delete") {
            put("message_id", messageId)
            if (current.inGroup()) put("group_id", current.currentGroupId) else put("agent_id", current.currentAgentId)
            put("request_id", UUID.randomUUID().toString())
        }
        return if (trySendFrame(frame)) null else "网络未连接，请稍后重试"
    }

    private fun groupRequest(type: String, groupId: String?): String? {
        if (groupId == null || findGroup(groupId) == null) return "群聊不存在"
        val frame = frame(type) {
            put("group_id", groupId)
            put("request_id", UUID.randomUUID().toString())
        }
        return if (trySendFrame(frame)) null else "网络未连接，请稍后重试"
    }

    /** Answers every question of a question card: question id to the chosen labels. */
    fun answerAll(cardId: String, answers: Map<String, List<String>>) {
        sendFrame(frame("question_answer") {
            put("question_id", cardId)
            put("answers", buildJsonObject {
                for ((id, labels) in answers) put(id, JsonArray(labels.map { JsonPrimitive(it) }))
            })
        })
    }

    fun requestAgentAssets(agentId: String) = sendFrame(frame("agent_assets") { put("agent_id", agentId) })

    fun requestModelOptions(agentId: String) {
        update { it.with(modelOptionsLoading = true) }
        sendFrame(ProtocolRequests.modelOptionsRequest(agentId))
    }

    /** Asks for the colleagues that can be added to an agent (all of them without one). */
    fun requestColleagues(agentId: String? = null) {
        sendFrame(frame("colleagues") {
            agentId?.let { put("agent_id", it) }
            put("request_id", UUID.randomUUID().toString())
        })
    }

    /** Agent-to-agent exchanges of [agentId] before [beforeMs], newest first. */
    fun requestExchangeList(agentId: String, beforeMs: Long?, limit: Int = 30) {
        sendFrame(frame("agent_exchange_list") {
            put("agent_id", agentId)
            beforeMs?.let { put("before_ms", it) }
            put("limit", limit)
            put("request_id", UUID.randomUUID().toString())
        })
    }

    /** Main bot settings: which agent is the main one, and its intro text. */
    fun updatePrimaryState(primary: Boolean? = null, text: String? = null, introSeen: Boolean? = null): String? {
        val agentId = stateHolder.value.currentAgentId
        if (primary == true && agentId == null) return "当前没有会话"
        val requestId = UUID.randomUUID().toString()
        if (primary == true && agentId != null) {
            val session = MainBotChoice(stateHolder.value.user?.id, agentId)
            session.settingsRequest = requestId
            botSession = session
            // Warns when the server has not confirmed the choice after a while.
            scope.launch { BotAckTimeoutJob(this@ChatController, session)() }
        }
        update { it.with(mainBotSettingsBusy = true, mainBotSettingsError = null) }
        // Unanswered after 15 s, the settings stop showing as saving (the answer cancels it).
        botSettingsJobs[requestId] = scope.launch { ConfirmTimeoutHandler(this@ChatController, requestId) }
        sendFrame(frame("main_bot_settings") {
            put("request_id", requestId)
            if (primary == true && agentId != null) put("main_agent_id", agentId)
            text?.let { put("daily_time", it) }
            introSeen?.let { put("intro_seen", it) }
        })
        return null
    }

    // ---- the open agent's workspace ----

    fun openWorkspace() {
        update { it.with(workspaceOpen = true) }
        openWorkspaceList(stateHolder.value.workspacePath ?: "")
    }

    fun openWorkspaceList(path: String) {
        val agentId = stateHolder.value.currentAgentId ?: return
        update { it.with(workspacePath = path, workspaceLoading = true, workspaceError = null) }
        sendFrame(frame("workspace_list") {
            put("agent_id", agentId)
            put("path", path)
        })
    }

    fun readWorkspaceFile(path: String) {
        val agentId = stateHolder.value.currentAgentId ?: return
        // The preview shows the file loading until its workspace_file, or its workspace_error, comes.
        val pending = WorkspaceFile(agentId, path, AttachmentKind.TEXT, "", null, 0L, false, null, true)
        update { it.with(workspaceLoading = true, workspaceError = null, workspaceFile = pending) }
        sendFrame(frame("workspace_read") {
            put("agent_id", agentId)
            put("path", path)
        })
    }

    fun refreshWorkspace() = openWorkspaceList(stateHolder.value.workspacePath ?: "")

    fun closeWorkspace() = update { it.with(workspaceOpen = false, workspaceFile = null, workspaceListing = null, workspaceError = null) }

    /** A status line shown for one conversation in the list until its next message. */
    fun putTitle(key: String, text: String) = update {
        val previews = HashMap(it.previews as Map<String, Any>)
        previews[key] = ConversationPreview(text, MessageRole.ASSISTANT, "", clock(), false, false, 0, false, false, false)
        it.with(previews = previews)
    }

    fun sendRequest(frame: String): Boolean = trySendFrame(frame)

    /** Sends a request about [key] and tracks it until the reply with [requestId] arrives. */
    fun sendRequest(key: String, requestId: String, frame: String): Boolean {
        trackedRequests[requestId] = key
        if (trySendFrame(frame)) return true
        trackedRequests.remove(requestId)
        return false
    }

    /** As [sendRequest]; returns an error text when the request could not go out, else null. */
    fun submitRequest(key: String, requestId: String, frame: String): String? =
        if (sendRequest(key, requestId, frame)) null else "网络未连接，请稍后重试"

    /** Sends a request frame and tracks it until its reply; false when it could not go out. */
    fun isRequestTracked(frame: String): Boolean {
        if (!trySendFrame(frame)) return false
        val requestId = (JsonParsing.parseObject(frame)?.get("request_id") as? JsonPrimitive)?.content
        if (requestId != null) trackedRequests[requestId] = frame
        return true
    }

    fun trySend(frame: String): Boolean = trySendFrame(frame)

    /** Forgets the unanswered sends (their local rows stay, marked by the store). */
    fun cancelPendingSend() = submissions.clear()

    /** Drops the cached conversations; they load again when opened. */
    fun clearCaches() {
        messageStores.clear()
        groupStores.clear()
    }

    /**
     * Watches the routines of [agentId] while [enabled] (its routines panel is open): the state turns
     * to that agent, available when the server offers routines_v1, and its list is asked for.
     */
    fun ensureAgentRoutine(agentId: String, enabled: Boolean) {
        val online = stateHolder.value.connection == ConnectionState.ONLINE
        val routines = routinesState.value
        routinesState.value = routines.update(agentId, routines.epoch, enabled && routinesReady, online)
        includeLocal = enabled && routinesReady
        if (enabled && routinesReady && online) sendFrame(frame("routines") { put("agent_id", agentId) })
    }

    // ---- helpers ----

    private fun frame(type: String, body: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit): String =
        buildJsonObject {
            put("type", type)
            body()
        }.toString()

    private fun attachmentIds(attachments: List<*>): List<String> = attachments.mapNotNull {
        when (it) {
            is Attachment -> it.remoteId
            is ChatAttachment -> it.id
            is String -> it
            else -> null
        }
    }

    private fun chatAttachments(attachments: List<*>): List<ChatAttachment> = attachments.mapNotNull {
        when (it) {
            is Attachment -> it.remote
            is ChatAttachment -> it
            else -> null
        }
    }

    private fun message(id: String, role: MessageRole, text: String, attachments: List<ChatAttachment>, idempotencyKey: String?, sequence: Long?, kind: String? = null) =
        ChatMessage(
            id, role, text, clock(), null, false, attachments, idempotencyKey, null, null, null, null, false,
            emptyList<String>(), emptyList<String>(), 0, ArrayList<String>(), false, 0L, null, null, null, null, sequence, null,
            false, false, kind, null, null, null, null, null, null, false, null, null, MESSAGE_DEFAULTS, 0x3F,
        )

    companion object {
        // ChatMessage's masked constructor: every argument but id, role, text, time, attachments,
        // idempotency key, sequence and kind takes its default.
        private const val MESSAGE_DEFAULTS = -310378704

        // AttachmentSubmission's masked constructor: settleFrom, attempts, lastAttemptAt, confirmed,
        // accepted and timedOut take their defaults.
        private const val SUBMISSION_DEFAULTS = 256 or 1024 or 2048 or 4096 or 8192 or 32768

        // ConversationGroup's masked copy: everything but the messages is kept.
        private const val KEEP_ALL_BUT_MESSAGES = 225062
        // ... and everything but the user state (pinned, muted, read time).
        private const val KEEP_ALL_BUT_USER_STATE = 93998

        /** Session statuses that mean a run is going on. */
        @JvmField val RUNNING_STATES: Set<String> = setOf("running", "working", "started", "streaming")

        // Static forms Java callers use, with Kotlin's default-argument mask (bit n: argument n
        // takes its default).

        @JvmStatic
        fun loadChatHistory(c: ChatController, agentId: String, offset: Int, silent: Boolean, limit: Int, force: Boolean, mask: Int) =
            c.loadChatHistory(
                agentId,
                if (mask and 2 != 0) 0 else offset,
                if (mask and 4 != 0) false else silent,
                if (mask and 8 != 0) 100 else limit,
                if (mask and 16 != 0) false else force,
            )

        @JvmStatic
        fun setConversationPrefs(c: ChatController, key: String, pinned: Boolean?, hidden: Boolean?, primary: Boolean?, groupId: String?, mask: Int) =
            c.setConversationPrefs(
                key,
                if (mask and 2 != 0) null else pinned,
                if (mask and 4 != 0) null else hidden,
                if (mask and 8 != 0) null else primary,
                if (mask and 16 != 0) null else groupId,
            )

        @JvmStatic
        fun createAgent(c: ChatController, name: String, model: String?, description: String?, tags: List<String>?, preset: DouPreset?, mask: Int): String? =
            c.createAgent(
                name,
                if (mask and 2 != 0) null else model,
                if (mask and 4 != 0) "" else description ?: "",
                if (mask and 8 != 0) null else tags,
                if (mask and 16 != 0) null else preset,
            )

        @JvmStatic
        @JvmName("createAgent\$default")
        fun createAgentDefault(c: ChatController, name: String, model: String?, description: String?, tags: List<String>?, preset: DouPreset?, mask: Int): String? =
            createAgent(c, name, model, description, tags, preset, mask)

        @JvmStatic
        fun selectAgent(c: ChatController, agentId: String) = c.openAgent(agentId)

        @JvmStatic
        @JvmName("refreshMessages\$default")
        fun refreshMessagesDefault(c: ChatController, agentId: String, mask: Int) = c.loadChatHistory(agentId, 0, false, 100, true)

        @JvmStatic
        @JvmName("requestColleagues\$default")
        fun requestColleaguesDefault(c: ChatController, agentId: String?, mask: Int) = c.requestColleagues(if (mask and 1 != 0) null else agentId)

        @JvmStatic
        fun requestExchangeList(c: ChatController, agentId: String, anchor: String?, beforeMs: Long, cursor: String?, limit: Int, mask: Int) =
            c.requestExchangeList(agentId, beforeMs, if (mask and 16 != 0) 30 else limit)

        @JvmStatic
        fun updatePrimaryState(c: ChatController, primary: Boolean?, text: String?, introSeen: Boolean?, mask: Int): String? =
            c.updatePrimaryState(
                if (mask and 1 != 0) null else primary,
                if (mask and 2 != 0) null else text,
                if (mask and 4 != 0) null else introSeen,
            )

        @JvmStatic
        @JvmName("updatePrimaryState\$default")
        fun updatePrimaryStateDefault(c: ChatController, primary: Boolean?, text: String?, introSeen: Boolean?, mask: Int): String? =
            updatePrimaryState(c, primary, text, introSeen, mask)
    }

    // Members the activity and the view model use

    /** The call session under the name the call timeout reads. */
    @JvmField val sessionFlow: MutableStateFlow<Session2> = chatState

    /** The OAuth confirmation window the capability report loop polls in (see [execConnection]). */
    @JvmField val capabilityState = CapabilityProbe()

    /** How often the capability report loop asks for the capabilities again. */
    @JvmField var timeoutMs = 3_000L

    /** The running capability report loop, if any. */
    @JvmField var capabilityProbeJob: Job? = null

    /** How long a model switch waits for the server's confirmation (SwitchConfirmationCheck). */
    @JvmField var cooldownMs = 15_000L

    class CapabilityProbe {
        /** When the last authorization came back; null when none waits for confirmation. */
        @JvmField var expiresAt: Long? = null

        /** How long after that the capabilities are polled. */
        @JvmField var ttl = 60_000L

        /** The keys that waited for their sign-in when it came back. */
        @JvmField var awaiting: Set<String> = emptySet()
    }

    /** The app went to the background: an active call ends, with [notice] on the call screen. */
    fun addSystemNotice(notice: String) {
        val session = chatState.value
        if (!session.isActive) return
        callJob?.cancel()
        callJob = null
        trySendFrame(buildJsonObject { put("type", "call_end"); put("call_id", session.callId) }.toString())
        // Mask 0x2F8 keeps every field but the phase and the end notice.
        handleConnectionChange(app.model.Step(Session2.copy(session, app.model.CallPhase.ENDED, null, null, false, null, null, notice, null, 0x2F8), VoiceAction.STOP_ALL, null))
    }

    /** The application, for the call's audio (the view model sets it). */
    @JvmField var application: android.app.Application? = null

    /** The microphone and speaker of the running call. */
    @JvmField internal var callAudio: VoiceCallAudio? = null

    /** Plays the samples the voice picker asks for (the view model's player). */
    @JvmField var voiceSampleSink: (VoiceSample) -> Unit = {}

    /** Takes a call step: its session becomes the call, and its effect is done on the call's audio. */
    fun handleConnectionChange(step: app.model.Step) {
        chatState.value = step.session
        val callId = step.session.callId
        when (step.effect) {
            VoiceAction.START_MIC -> runCatching {
                val audio = callAudio ?: VoiceCallAudio(application ?: return, object : app.call.CallListener {
                    // The microphone's frames go to the server while the call is live and not muted.
                    override fun onFrame(frame: ByteArray, length: Int) {
                        val call = chatState.value
                        if (call.callId != callId || call.phase != app.model.CallPhase.LIVE || call.muted) return
                        trySendFrame(buildJsonObject {
                            put("type", "call_audio"); put("call_id", callId)
                            put("audio", java.util.Base64.getEncoder().encodeToString(frame.copyOf(length)))
                        }.toString())
                    }
                }).also { callAudio = it }
                audio.loopCallback = { CoroutineLauncher(this, callId, 0).invoke() }
                audio.focusCallback = { CoroutineLauncher(this, callId, 1).invoke() }
                audio.routeCallback = { CoroutineLauncher(this, callId, 2).invoke() }
                audio.startMic()
            }.onFailure { setStatusLabel("麦克风或扬声器异常，通话已结束") }
            VoiceAction.CLEAR_PLAYBACK -> callAudio?.flushPlayback()
            VoiceAction.STOP_ALL -> callAudio?.let { callAudio = null; it.stopCall() }
            else -> Unit
        }
        step.toast?.let { showError(it) }
    }

    /** A call frame: the state, transcript, tasks, audio and errors of the current call. */
    private fun onCallEvent(event: VoiceEvent) {
        if (event is VoiceSample) return voiceSampleSink(event)
        val call = chatState.value
        if (!call.isActive || event.callId != call.callId) return
        // Copy masks keep the session's own value: 0x1E0 muted, transcript, tasks and notice; 0x3BF all but the transcript.
        val step = when (event) {
            is app.model.State -> when (event.state) {
                "live" -> app.model.Step(Session2.copy(call, app.model.CallPhase.LIVE, call.liveSinceMs ?: clock(), event.maxMs ?: call.maxMs,
                    false, null, null, null, event.voice ?: call.voice, 0x1E0), if (call.phase == app.model.CallPhase.LIVE) VoiceAction.NONE else VoiceAction.START_MIC, null)
                "ended" -> app.model.Step(Session2.copy(call, app.model.CallPhase.ENDED, null, null, false, null, null,
                    null, null, 0x2F8), VoiceAction.STOP_ALL, null)
                else -> return
            }
            is app.model.Transcript -> app.model.Step(Session2.copy(call, null, null, null, false, call.transcript + app.model.ChatLine(event.role, event.text), null, null, null, 0x3BF), VoiceAction.NONE, null)
            is app.model.Task -> {
                val tasks = ArrayList(call.tasks.filterIsInstance<app.model.TaskItem>().filter { it.taskId != event.taskId })
                tasks.add(app.model.TaskItem(event.taskId, event.state, event.request))
                app.model.Step(Session2.copy(call, null, null, null, false, null, tasks, null, null, 0x37F), VoiceAction.NONE, null)
            }
            is app.model.Audio -> {
                VoiceCallHelper.decodeBase64(event.audio)?.let { pcm -> runCatching { callAudio?.writeFrame(pcm) } }
                return
            }
            is app.model.Clear -> app.model.Step(call, VoiceAction.CLEAR_PLAYBACK, null)
            is app.model.VoiceSelection -> app.model.Step(Session2.copy(call, null, null, null, false, null, null, null, event.voice, 0x1FF), VoiceAction.NONE, null)
            is app.model.Error -> app.model.Step(Session2.copy(call, app.model.CallPhase.ENDED, null, null, false, null, null,
                VoiceCallHelper.errorMessage(event.code, event.message), null, 0x2F8), VoiceAction.STOP_ALL, null)
            else -> return
        }
        handleConnectionChange(step)
    }

    /** Speech input has no recognizer session of its own in this client: nothing to end. */
    fun endAsrIfActive() {}

    /** The capability rows of the market page (installed and catalog entries). */
    @Suppress("UNCHECKED_CAST")
    fun capabilities(): List<app.model.CapabilityRow> =
        (stateHolder.value.capability?.buildEntries(true) as List<app.model.CapabilityRow>?) ?: emptyList()

    /** An authorization came back: the capabilities are polled until the server confirms it. */
    fun execConnection() {
        capabilityState.expiresAt = clock()
        capabilityState.awaiting = pendingAuthKeys()
    }

    /** The keys of the installations waiting for their sign-in (pending, or expired and signed in again: CapabilityRow.needsAuthorization). */
    private fun pendingAuthKeys(): Set<String> = ((stateHolder.value.capability?.revision as List<*>?) ?: emptyList<Any>())
        .map { it as app.model.CapabilityInstallation }.filter { it.auth?.status.equals("pending", ignoreCase = true) || it.auth?.status.equals("expired", ignoreCase = true) }.map { it.key }.toSet()

    /** Starts the capability report loop unless it runs already. */
    fun probeCapConnections() {
        if (capabilityProbeJob?.isActive == true) return
        capabilityProbeJob = scope.launch { CapabilityReportLoop(this@ChatController).run() }
    }

    /** The loop's frames go out on the socket. */
    fun sendDeviceId(frame: String) = sendFrame(frame)

    /** Calls are offered for the agents hello_ok.voice_call names. */
    fun canStartCall(agentId: String?): Boolean = stateHolder.value.voiceCallAgents.contains(agentId)

    /**
     * The voice for a call with [agentId]: the one picked for it ([selectedVoiceFor]; the ended call's session is reset,
     * EndedStateEffect, so its voice is gone by the next call), else that of the last call with it.
     */
    fun voiceFor(agentId: String): String? = selectedVoiceFor(agentId) ?: chatState.value.takeIf { it.agentId == agentId }?.voice

    /** Waits for the server to start [call]; a call still connecting after 20 s gets a notice. */
    suspend fun awaitCallStart(call: Session2) = VoiceConnectTimeout(this, call).run()

    // Members the app/chat tasks use

    /** Loads what the screens show after a sign-in or a refresh: the agents, groups and open conversation. */
    fun loadInitialState() = resync(false)

    /** Links to open in the browser (MainActivity's first startup collector opens each). */
    @JvmField val uiEvents = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The server's receipt of a send (the outbox drops the entry it names: PendingActions kind 0). */
    @JvmField var onAccepted: ((SendAcceptance) -> Any?)? = null

    /** A new agent exists (agent_created): the avatar picked while creating it goes up (PendingActions kind 1). */
    @JvmField var onAgentCreated: ((String) -> Any?)? = null

    /** The key of a send the server refused (the outbox marks its entry stuck: it is not sent again until 重试). */
    @JvmField var onRejected: ((String) -> Any?)? = null

    /** A final reply or a group message, with its conversation key and text (the view model's notifier may post it, N1). */
    @JvmField var onArrival: ((String, MessageArrival, String) -> Any?)? = null

    /** A group opened, also from a link card or when the group list a link waited for comes (its notifications go, N1). */
    @JvmField var onGroupOpened: ((String) -> Any?)? = null

    // What the main screen shows (ScreenStateUpdater sets these on each resume and clears them on pause).
    @JvmField var screenActive = false
    @JvmField var chatVisible = false
    @JvmField var listSyncEnabled = false
    @JvmField var listSyncForced = false

    fun setActive(active: Boolean) { screenActive = active }

    fun setConnected(visible: Boolean) { chatVisible = visible }

    fun setSyncEnabled(enabled: Boolean, force: Boolean) {
        listSyncEnabled = enabled
        listSyncForced = force
    }

    /** Shows [file] in the open workspace (or, when null, none). */
    fun showWorkspaceFile(file: WorkspaceFile?) = update { it.with(workspaceFile = file) }

    // Members the app/chat tasks use (2)

    /** The time now, which PeriodicHeartbeat compares with backoffUntilMs. */
    fun timeoutMillis(): Long = clock()

    /** The overview history prefetch (OverviewLoaderJob), which backoffUntilMs holds back. */
    suspend fun handleConnectionChange() = OverviewLoaderJob(this)()

    /** Hands the local chats (the current groups) to the screens again. */
    fun refreshLocalChats() = recomputeConversations()

    /** Whether any member may add agents to a group and take out the ones they added (group_multi_v1). */
    @JvmField var openMembership = false

    /** Group invites sent and not answered yet: request id to (group id, invited user id). */
    @JvmField val pendingInvites = LinkedHashMap<String, Pair<String, String>>()

    /** The job that gives up waiting for the confirmation of the last set_model. */
    @JvmField var modelJob: Job? = null

    /** Whether the server runs agent routines (routines_v1). */
    @JvmField var routinesReady = false

    /** Whether the routines panel watches an agent's routines: they are asked for again once back online. */
    @JvmField var includeLocal = false

    /** A model switch waits for no confirmation any more (confirmed, refused, or the connection dropped). */
    fun cancelJobs() {
        modelJob?.cancel()
        modelJob = null
    }

    /** The main bot choice ends with the connection; one the server had not confirmed yet shows [notice]. */
    fun resetSession(notice: String) {
        val session = botSession ?: return
        botSession = null
        if (!session.confirmed) showError(notice)
    }

    /** Device shares sent and not confirmed yet: device and agent key to the share flag asked for. */
    @JvmField val agentConfigs = LinkedHashMap<String, Boolean>()

    /** Empties the exchange list and the collaboration records; the exchanges page loads it afresh when it opens again. */
    fun clearExchanges() {
        update { it.with(exchanges = emptyList<AgentExchange>(), collaborationRecords = emptyList<CollaborationRecord>()) }
        saveExchanges()
    }

    fun clearDeviceShareError() = update { it.with(deviceShareError = null) }

    /** Relay resends waiting for their agent_relay_resend reply: request id to relay leg id. */
    @JvmField val groupMembers = LinkedHashMap<String, String>()

    /** While the chat is covered by a page over it, no history refresh runs. */
    @JvmField var sidebarCovered = false

    /** The history refresh running now, and the conversation whose refresh waits for the chat to show again. */
    @JvmField var refreshJob: Job? = null
    @JvmField var pendingRefresh: String? = null

    /** Reloads the open conversation once the chat shows again. */
    fun resumeRefresh() {
        val agentId = pendingRefresh ?: stateHolder.value.currentAgentId ?: return
        pendingRefresh = null
        loadChatHistory(agentId, 0, true)
    }

    /** Puts [status] into the credential card [requestId] wherever a conversation shows it. */
    fun updateMessage(requestId: String, status: String) = rewriteMessages { message ->
        if (!message.isCredential || AgentUtils.parseAgentSpec(message.text)?.id != requestId) return@rewriteMessages null
        val card = JsonParsing.parseObject(message.text) ?: return@rewriteMessages null
        // Mask -5 takes only the text from here.
        ChatMessage.`copy$default`(
            message, null, null, JsonObject(card + ("status" to JsonPrimitive(status))).toString(), 0L, null, false, null,
            null, null, null, false, null, null, 0, false, 0L, null, null, null, null, false, false, null, null, null,
            null, false, null, -5, -1,
        )
    }

    /** Marks the question card [questionId] with [status] (and [answers]) wherever a conversation shows it. */
    fun updateQuestionStatus(questionId: String, status: String, answers: ArrayList<String>?) = rewriteMessages { message ->
        if (message.isQuestion && parseAgentQuestion(message.text)?.id == questionId) withQuestionStatus(message, status, answers) else null
    }

    /** Replaces each message [transform] gives a new one for, and publishes the conversations that changed. */
    private fun rewriteMessages(transform: (ChatMessage) -> ChatMessage?) {
        for ((agentId, store) in messageStores) {
            if (rewrite(store, transform)) publish(agentId)
        }
        for ((groupId, store) in groupStores) {
            if (rewrite(store, transform)) publishGroup(groupId)
        }
    }

    private fun rewrite(store: MessageStore, transform: (ChatMessage) -> ChatMessage?): Boolean {
        val messages = store.messages as MutableList<ChatMessage>
        var changed = false
        for (i in messages.indices) {
            val updated = transform(messages[i]) ?: continue
            messages[i] = updated
            changed = true
        }
        return changed
    }

    /** When set, frames go to this sender instead of the socket, whatever the connection. */
    @JvmField var sendOverride: ((String) -> Unit)? = null

    /** Until when a settled own message or a local session start is kept across a history snapshot, by id. */
    @JvmField val retainDeadlines = LinkedHashMap<String, Long>()

    /** The bot import waiting for its bot_imported or bot_error reply. */
    @JvmField var importJob: Job? = null

    /** Ends the bot import of [templateId] (any import when null): none shows as running and [notice] shows. */
    fun finishImport(templateId: String?, notice: String?) {
        val capability = stateHolder.value.capability ?: return
        if (capability.importingTemplateId == null || (templateId != null && capability.importingTemplateId != templateId)) return
        capability.importingTemplateId = null
        capability.errorMessage = notice
        update { it.with(capabilityRevision = it.capabilityRevision + 1) }
        importJob?.cancel()
        importJob = null
    }

    /** Marks the given collaboration incidents read. */
    fun markIncidentsRead(ids: Collection<String>) {
        val state = stateHolder.value
        val read = (state.readIncidentIds ?: emptySet<String>()) as Set<String>
        if (read.containsAll(ids)) return
        stateHolder.value = state.withReadIncidents(read + ids)
        saveExchanges()
    }

    /** Where the user was in each conversation, by conversation id. */
    @JvmField val viewAnchors = LinkedHashMap<String, ViewAnchor>()

    /** Where the view anchors (and the other chat records) are saved; the view model sets it. */
    lateinit var storage: ChatStorage

    /** The open conversation [key] is shown from its remembered place, or from the end when [atBottom]. */
    fun applyViewAnchor(key: String, atBottom: Boolean) {
        val state = stateHolder.value
        if (key != state.currentAgentId) return
        stateHolder.value = state.withEntryAnchor(if (atBottom) null else viewAnchors[key])
    }

    /** Opens the authorization page of an installed capability whose authorization is pending or expired. */
    fun openCapabilitySettings(row: app.model.CapabilityRow) {
        row.authState?.url?.takeIf { it.isNotBlank() }?.let { uiEvents.tryEmit(it) }
    }

    /** The offset of each group's next older history page, while the server says there is one. */
    @JvmField val attachmentsByMessage = HashMap<String, Int>()

    /** Group history reads in flight, by request id. */
    @JvmField val agentOptions = LinkedHashMap<String, GroupHistoryRead>()

    /** The agent whose history is loading now; no older page is asked for meanwhile. */
    @JvmField var activeHistory: String? = null

    /** The offset of the open agent's next older history page, when the server gave one. */
    @JvmField var lastErrorCode: Int? = null

    /** The "/new" conversation asked for and not yet started, with the job that watches it. */
    @JvmField var pendingRequest: PendingNew? = null
    @JvmField var pendingOverview: Job? = null

    /** How long a new conversation may take, and the extra time when the connection was just live. */
    @JvmField var dialTimeoutMs = 10_000L
    @JvmField var batchSize = 3_000L

    /** The job retrying the read of the open workspace file. */
    @JvmField var retryJob: Job? = null

    /** Shows the open agent conversation from the message [messageId]. */
    fun openMessage(messageId: String) {
        val state = stateHolder.value
        val agentId = state.currentAgentId ?: return
        stateHolder.value = state.withEntryAnchor(ViewAnchor(0, agentId, messageId, false))
    }

    /** Opens the exchanges with the agent [peerId] (agent interop), loading its newest page. */
    fun openExchange(peerId: String) {
        stateHolder.value = stateHolder.value.withExchangePeer(peerId)
        requestExchangeList(peerId, null, 30)
    }

    fun closeExchange() {
        stateHolder.value = stateHolder.value.withExchangePeer(null)
    }

    /** The id of the newest message of conversation [key], where a read mark moves to. */
    fun readCursor(key: String): String? = messagesOf(key).lastOrNull()?.id

    /** Marks [key] read up to [messageId]; returns false only when [send] is set and the mark could not go out. */
    fun markRead(key: String, messageId: String?, send: Boolean): Boolean {
        val read = ConversationRead(key, clock(), messageId, false, clock())
        update { state ->
            val reads = HashMap(state.conversationReads as Map<String, ConversationRead>)
            reads[key] = read
            state.with(conversationReads = reads).withReadMarks()
        }
        return !send || trySendFrame(ProtocolRequests.conversationReadRequest(read))
    }

    /** Marks the conversation [key] unread on this device (without read_state_v1 the server keeps no mark). */
    fun markConversationUnread(key: String) = update { state ->
        val reads = HashMap(state.conversationReads as Map<String, ConversationRead>)
        val read = reads[key]
        reads[key] = ConversationRead(key, read?.readAt ?: 0L, read?.messageId, true, clock())
        state.with(conversationReads = reads).withReadMarks()
    }

    private fun messagesOf(key: String): List<ChatMessage> {
        val groupId = key.takeIf { it.startsWith("group:", ignoreCase = true) }?.substringAfter(':')
        return (if (groupId != null) groupStoreOf(groupId) else storeOf(key)).messages as List<ChatMessage>
    }

    /** The sidebar group whose conversations the list shows (its conversation keys), and its key. */
    @JvmField var listFilter: List<*> = emptyList<Any>()
    @JvmField var listFilterKey: String? = null

    fun dismissGroupActionNotice() = update { it.with(groupActionNotice = null) }

    fun dismissGroupUpgradePrompt() {
        stateHolder.value = stateHolder.value.withGroupUpgradePrompt(null)
    }

    /** A group a link asked to open before the group list held it; it opens once the list does. */
    @JvmField var pendingGroupId: String? = null

    /**
     * Ends the relay resend [requestId]: its leg stops showing as resending and, unless [ok],
     * shows [error] (the agent_relay_resend reply, a failed send or the wait running out).
     */
    fun showTransientError(requestId: String, error: String?, ok: Boolean) {
        val legId = groupMembers.remove(requestId) ?: return
        requestJobs.remove(requestId)?.cancel()
        val state = stateHolder.value
        val errors = HashMap(state.relayResendErrors as Map<String, String>)
        if (ok) errors.remove(legId) else errors[legId] = error ?: "没有重新发送"
        stateHolder.value = state.withRelayResend((state.relayResending as Set<String>) - legId, errors)
    }
    // Members the stop, voice picker and main bot intro actions use

    /** The run each agent's reply streams under (agent id to run id), kept by [setWorking]. */
    @JvmField val runIds = LinkedHashMap<String, String>()

    /** Agents whose reply the user stopped, until their run ends. */
    @JvmField val abortingAgents = LinkedHashSet<String>()

    /** Jobs tied to an agent's run, by agent id; stopping the reply cancels its job. */
    @JvmField val runJobs = LinkedHashMap<String, Job>()

    /** Marks [agentId]'s reply as running or over ([notify] is not used by this client). */
    fun setAgentBusy(agentId: String, busy: Boolean, notify: Boolean) = setWorking(agentId, busy, null)

    /** Forgets the unanswered send [key] of [agentId] ([error] and [notify] are not used by this client). */
    fun dropPendingSend(agentId: String, key: String, error: String?, notify: Boolean) {
        submissions.remove(key)
    }

    /** The voice picked for [agentId]: its preference when the offer has that voice, else the offer's choice. */
    fun selectedVoiceFor(agentId: String?): String? = voiceConfig.value?.let { config ->
        voicePrefs.value[agentId]?.takeIf { config.findVoice(it) != null } ?: config.resolveVoice(agentId)
    }

    /** The main bot intro picked [agentId]: its chat opens and it becomes the main bot, the intro seen. */
    fun startBotSession(agentId: String) {
        openAgent(agentId)
        updatePrimaryState(true, null, true)
    }

    // Members the main content reads

    /** The voice call offer of hello_ok.voice_call (voices, default voice, preview), null without one. */
    @JvmField val voiceConfig = MutableStateFlow<app.model.VoiceConfig?>(null)

    /** The voice chosen per agent (agent id to voice id), first from hello_ok.voice_call. */
    @JvmField val voicePrefs = MutableStateFlow<Map<String, String>>(emptyMap())

    /** An error the main screen shows once as a toast, then clears. */
    @JvmField val pairingError = MutableStateFlow<String?>(null)

    /** The tick of the heartbeat loop (PeriodicHeartbeat): the agents are reloaded every fourth tick. */
    @JvmField var delayMs = 15_000L

    init {
        // Every frame the socket receives, and every change of its state, lands in the screen state (once every field
        // above is set: a scope that runs it at once, as a view model first made outside a coroutine does, reads them).
        scope.launch { socket.eventStream.collect { handleFrame(it.frame) } }
        scope.launch { ConnectionFlowCollector(this@ChatController).run() }
        // The heartbeat, once every field above is set (a scope that runs it at once reads delayMs on the spot):
        // while online, the agents are reloaded every fourth tick and the history prefetched.
        scope.launch { PeriodicHeartbeat(this@ChatController).run(this) }
    }
}

/** A copy with the relay resend set and errors replaced (mask 4194297 keeps every other field). */
private fun ChatUiState.withRelayResend(resending: Set<*>, errors: Map<*, *>): ChatUiState = ChatUiState.`copy$default`(
    this,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
        false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null,
        null, null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
        null, false, null, false, false, false, null, false, null, null, false, null, null, false, false, null, null,
        0, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, null, null, false,
        false, false, null, false, false, null, null, false, null, resending, errors, null, false, null, null, null,
        null, false, null, null, null, false, false, null, null, null, null, false, null, null, -1, -1, -1, 4194297
)

/** A copy with the given fields replaced; ChatUiState's masked copy keeps every other field. */
private fun ChatUiState.with(
    connection: ConnectionState? = this.connection,
    updateUrl: String? = this.updateUrl,
    user: UserProfile? = this.user,
    agents: List<*>? = this.agents,
    previews: Map<*, *>? = this.previews,
    currentAgentId: String? = this.currentAgentId,
    messages: List<*>? = this.messages,
    progressCards: List<*>? = this.progressCards,
    question: QuestionCard? = this.question,
    runningRunId: String? = this.runningRunId,
    history: LoadState2? = this.history,
    older: LoadState? = this.older,
    error: String? = this.error,
    sendsAttachmentsSupported: Boolean = this.sendsAttachmentsSupported,
    groups: List<*>? = this.groups,
    currentGroupId: String? = this.currentGroupId,
    exchanges: List<*>? = this.exchanges,
    collaborationRecords: List<*>? = this.collaborationRecords,
    interopEnabled: Boolean = this.interopEnabled,
    serverTakesAgentInterop: Boolean = this.serverTakesAgentInterop,
    groupSending: Boolean = this.groupSending,
    serverTakesGroups: Boolean = this.serverTakesGroups,
    workingAgents: Set<*>? = this.workingAgents,
    entitlement: ClientEntitlement? = this.entitlement,
    modelOptions: List<*>? = this.modelOptions,
    newAgentDefaultModel: String? = this.newAgentDefaultModel,
    placements: List<*>? = this.placements,
    modelOptionsLoading: Boolean = this.modelOptionsLoading,
    modelOptionsError: String? = this.modelOptionsError,
    agentAssets: Map<*, *>? = this.agentAssets,
    startingNewConversation: Boolean = this.startingNewConversation,
    switchingModel: Boolean = this.switchingModel,
    groupSendErrors: Map<*, *>? = this.groupSendErrors,
    activity: Map<*, *>? = this.activity,
    supportsWorkspace: Boolean = this.supportsWorkspace,
    voiceCallAgents: Set<*>? = this.voiceCallAgents,
    grokUiParity: Boolean = this.grokUiParity,
    voiceCallMaxMs: Long? = this.voiceCallMaxMs,
    usageLimitCard: Boolean = this.usageLimitCard,
    supportsDevices: Boolean = this.supportsDevices,
    supportsDeviceShare: Boolean = this.supportsDeviceShare,
    deviceShareError: String? = this.deviceShareError,
    workspaceOpen: Boolean = this.workspaceOpen,
    workspacePath: String? = this.workspacePath,
    workspaceListing: WorkspaceListing? = this.workspaceListing,
    workspaceLoading: Boolean = this.workspaceLoading,
    workspaceError: String? = this.workspaceError,
    workspaceFile: WorkspaceFile? = this.workspaceFile,
    workspaceDevices: List<*>? = this.workspaceDevices,
    conversationPrefs: List<*>? = this.conversationPrefs,
    conversationPrefsRevision: Int = this.conversationPrefsRevision,
    conversationWork: Map<*, *>? = this.conversationWork,
    credentialErrors: Map<*, *>? = this.credentialErrors,
    capabilityRevision: Int = this.capabilityRevision,
    messageDeleteSupported: Boolean = this.messageDeleteSupported,
    exchangeHistorySupported: Boolean = this.exchangeHistorySupported,
    relayStateSupported: Boolean = this.relayStateSupported,
    sidebarPrefsSupported: Boolean = this.sidebarPrefsSupported,
    readStateSupported: Boolean = this.readStateSupported,
    conversationReads: Map<*, *>? = this.conversationReads,
    sidebarGroups: List<*>? = this.sidebarGroups,
    sidebarError: String? = this.sidebarError,
    mainBotId: String? = this.mainBotId,
    mainBotSettings: BotSettings? = this.mainBotSettings,
    mainBotSupported: Boolean = this.mainBotSupported,
    avatarPresetSupported: Boolean = this.avatarPresetSupported,
    mainBotSettingsBusy: Boolean = this.mainBotSettingsBusy,
    mainBotSettingsError: String? = this.mainBotSettingsError,
    groupHumansSupported: Boolean = this.groupHumansSupported,
    groupInvites: List<*>? = this.groupInvites,
    groupInviteBusyIds: Set<*>? = this.groupInviteBusyIds,
    groupColleagues: List<*>? = this.groupColleagues,
    groupColleaguesGroupId: String? = this.groupColleaguesGroupId,
    groupColleaguesLoading: Boolean = this.groupColleaguesLoading,
    groupColleaguesError: String? = this.groupColleaguesError,
    groupActionNotice: String? = this.groupActionNotice,
    agentSharesSupported: Boolean = this.agentSharesSupported,
    groupMultiSupported: Boolean = this.groupMultiSupported,
    agentShareLists: Map<*, *>? = this.agentShareLists,
    agentShareBusyId: String? = this.agentShareBusyId,
    agentShareErrors: Map<*, *>? = this.agentShareErrors,
    colleagues: List<*>? = this.colleagues,
    colleaguesLoading: Boolean = this.colleaguesLoading,
    colleaguesError: String? = this.colleaguesError,
): ChatUiState = ChatUiState.`copy$default`(
    this,
    connection, updateUrl, user, agents, previews, currentAgentId, messages, progressCards, question,
    runningRunId, history, older, null, null, error, sendsAttachmentsSupported, false, false, false, groups,
    currentGroupId, null, exchanges, collaborationRecords?.let { it as? ArrayList<*> ?: ArrayList(it) },
    null, false, interopEnabled, serverTakesAgentInterop, groupSending, serverTakesGroups, workingAgents,
    null, entitlement, modelOptions, null, newAgentDefaultModel, placements, modelOptionsLoading,
    modelOptionsError, false, agentAssets, null, startingNewConversation, switchingModel, null, null, 0, activity, null, groupSendErrors,
    0L, supportsWorkspace, false, voiceCallAgents, grokUiParity, voiceCallMaxMs, usageLimitCard,
    supportsDevices, supportsDeviceShare, deviceShareError, workspaceOpen, workspacePath, workspaceListing,
    workspaceLoading, workspaceError, workspaceFile, false, false, workspaceDevices, conversationPrefs,
    conversationPrefsRevision, conversationWork, credentialErrors, null, capabilityRevision,
    messageDeleteSupported, false, exchangeHistorySupported, relayStateSupported, sidebarPrefsSupported,
    readStateSupported, conversationReads, sidebarGroups, sidebarError, null, mainBotId, mainBotSettings,
    mainBotSupported, avatarPresetSupported, mainBotSettingsBusy, mainBotSettingsError, false, false, null, null, false,
    null, null, null, null, groupHumansSupported, groupInvites, groupInviteBusyIds, groupColleagues,
    groupColleaguesGroupId, groupColleaguesLoading, groupColleaguesError, null, groupActionNotice,
    agentSharesSupported, groupMultiSupported, agentShareLists, agentShareBusyId, agentShareErrors,
    colleagues, colleaguesLoading, colleaguesError, null,
    -2094583808, 1405572, -133164532, 2099215,
)

/**
 * Waits for the agent_relay_resend reply of one relay resend. When none came in time, the leg
 * stops showing as resending and shows that the resend was not confirmed.
 */
internal class ResendJob(
    private val controller: ChatController,
    private val requestId: String,
    private val legId: String,
) {
    suspend fun run() {
        delay(controller.timeoutMillis)
        if (controller.groupMembers[requestId] == legId) {
            controller.showTransientError(requestId, "没有收到重新发送的确认，请稍后重试", false)
        }
    }
}

/** A copy with the read incident ids replaced; the mask keeps every other field. */
private fun ChatUiState.withReadIncidents(readIncidentIds: Set<*>): ChatUiState = ChatUiState.`copy$default`(
    this,
    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
    false, null, null, null, null, null, readIncidentIds, false, false, false, false, false, null, null, null, null,
    null, null, null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
    null, false, null, false, false, false, null, false, null, null, false, null, null, false, false, null, null, 0,
    null, null, null, 0, false, false, false, false, false, false, null, null, null, null, null, null, false, false,
    false, null, false, false, null, null, false, null, null, null, null, false, null, null, null, null, false, null,
    null, null, false, false, null, null, null, null, false, null, null, -16777217, -1, -1, 4194303
)

/** A copy with the entry anchor replaced; the mask keeps every other field. */
private fun ChatUiState.withEntryAnchor(entryAnchor: ViewAnchor?): ChatUiState = ChatUiState.`copy$default`(
    this,
    null, null, null, null, null, null, null, null, null, null, null, null, entryAnchor, null, null, false, false,
    false, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null,
    null, null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false, null,
    false, null, false, false, false, null, false, null, null, false, null, null, false, false, null, null, 0, null,
    null, null, 0, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false,
    null, false, false, null, null, false, null, null, null, null, false, null, null, null, null, false, null, null,
    null, false, false, null, null, null, null, false, null, null, -4097, -1, -1, 4194303
)

/**
 * Waits for the bot_imported or bot_error reply of one bot import. When none came in time, the
 * import stops showing as running.
 */
internal class BotImportTask(
    private val controller: ChatController,
    private val template: app.model.BotTemplate,
) {
    suspend fun run() {
        delay(controller.timeoutMillis)
        controller.finishImport(template.id, "「${template.name}」还没有导入完成，请稍后刷新再看")
    }
}

/**
 * Watches the "/new" conversation asked for [agentId]: sends it once the connection is back when
 * it had to wait, and ends it when the agent's history shows a new session start, or as failed
 * when that takes longer than its budget.
 */
internal class PendingSendRetryLoop(
    private val controller: ChatController,
    private val agentId: String,
) {
    suspend fun run() {
        while (true) {
            var pending = controller.pendingRequest?.takeIf { it.agentId == agentId && !it.failed } ?: return
            val started = (controller.storeOf(agentId).messages as List<ChatMessage>)
                .lastOrNull { it.isSessionStart && !it.id.startsWith("local-session-start-") }?.id
            if (started != null && started != pending.seenStartId) {
                controller.pendingRequest = null
                controller.stateHolder.value = controller.stateHolder.value.with(startingNewConversation = false)
                return
            }
            if (pending.queued && controller.stateHolder.value.connection == ConnectionState.ONLINE &&
                controller.sendRequest(ProtocolRequests.sendMessageRequest(agentId, "/new", pending.key, null, 16))
            ) {
                // Mask 152 keeps seenStartId, failed and failedAt.
                pending = PendingNew.`copy$default`(pending, null, false, false, null, 152)
                controller.pendingRequest = pending
                controller.putTitle(agentId, "正在新建对话…")
            }
            if (controller.clock() - pending.startedAt >= pending.budgetMs && !pending.queued) {
                // Mask 72 keeps seenStartId and queued.
                controller.pendingRequest = PendingNew.`copy$default`(pending, null, true, false, controller.clock(), 72)
                controller.putTitle(agentId, "新建对话没有完成，请重试")
                controller.stateHolder.value = controller.stateHolder.value.with(startingNewConversation = false)
                return
            }
            if (!pending.queued) controller.loadChatHistory(agentId, 0, true)
            delay(1_000L)
        }
    }
}

/** A copy with the exchange peer replaced; the mask keeps every other field. */
private fun ChatUiState.withExchangePeer(exchangePeerId: String?): ChatUiState = ChatUiState.`copy$default`(
    this,
    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
    false, null, null, exchangePeerId, null, null, null, false, false, false, false, false, null, null, null, null,
    null, null, null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
    null, false, null, false, false, false, null, false, null, null, false, null, null, false, false, null, null, 0,
    null, null, null, 0, false, false, false, false, false, false, null, null, null, null, null, null, false, false,
    false, null, false, false, null, null, false, null, null, null, null, false, null, null, null, null, false, null,
    null, null, false, false, null, null, null, null, false, null, null, -2097153, -1, -1, 4194303
)

/** A copy with the group upgrade prompt replaced; the mask keeps every other field. */
private fun ChatUiState.withGroupUpgradePrompt(groupUpgradePrompt: String?): ChatUiState = ChatUiState.`copy$default`(
    this,
    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false,
    false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null,
    null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false, null, false,
    null, false, false, false, null, false, null, null, false, null, null, false, false, null, null, 0, null, null,
    null, 0, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, null,
    false, false, null, null, false, null, null, null, null, false, null, null, null, null, false, null,
    groupUpgradePrompt, null, false, false, null, null, null, null, false, null, null, -1, -1, -1, 4192255
)
