@file:JvmName("UiComponents")

package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import app.model.ViewAnchor
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatUiState
import app.chat.ReplyWatcherRegistry
import app.model.AgentUtils
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import app.model.ConnectionState
import app.model.MessageRole
import app.model.RoutinesState
import app.ui3.EdaPalette
import app.ui3.ThemeDefaults

/**
 * The conversation screen (Screen.CHAT): the header with the way back to the list and a new
 * conversation, the messages of the open agent or group with older ones on demand, and the
 * composer. The parameters follow MainContent2's call; each is named after the view model or
 * controller member its caller binds to it. Members this screen doesn't draw yet are taken as
 * given.
 */
@Composable
fun WideChatScreen(
    state: ChatUiState,
    backToList: () -> Unit,
    submitText: (String) -> String?,
    stopReply: () -> Unit,
    loadOlder: () -> Unit,
    answer: (String, List<*>) -> Unit,
    dismissQuestion: (Any?) -> Unit,
    resetToConversation: () -> Unit,
    loadHistory: () -> Unit,
    answerAll: (String, Map<*, *>) -> Unit,
    rememberViewAnchor: (Any?) -> Unit,
    groupSettings: Any?,
    setDraftText: (String) -> Unit,
    setQuote: (Any?) -> Unit,
    sendDraft: () -> Unit,
    removeAttachment: (Any?) -> Unit,
    pickImages: () -> Unit,
    pickFiles: () -> Unit,
    takePhoto: () -> Unit,
    openExchange: (Any?) -> Unit,
    closeExchange: () -> Unit,
    selectIds: (String) -> Unit,
    pickAvatar: () -> Unit,
    startChatWithAgent: () -> Unit,
    signedIn: Boolean,
    selectedDeviceId: String?,
    sidebarVisible: Boolean,
    renameGroup: (String) -> String?,
    addGroupMember: (String) -> String?,
    removeGroupMember: (String) -> String?,
    authAction: () -> Unit,
    action31: () -> Unit,
    requestColleagues: () -> Unit,
    inviteGroupColleague: (String) -> String?,
    kickGroupHuman: (String) -> String?,
    setGroupSetting: (Boolean) -> Unit,
    openUpdate: () -> Unit,
    dismissGroupUpgradePrompt: () -> Unit,
    dismissGroupActionNotice: () -> Unit,
    openGroupLink: (Any?) -> Unit,
    openAgent: (String) -> Unit,
    setModel: (String) -> Unit,
    startNewConversation: () -> Unit,
    updateAgent: (String, String, String, String, List<String>) -> Unit,
    refreshModelOptions: () -> Unit,
    unused45: Any?,
    shareAgentTemplate: (Any?) -> Unit,
    deleteAgent: (Any?, Any?) -> Unit,
    leaveSharedAgent: (String) -> Unit,
    requestAgentAssets: (String) -> Unit,
    openWorkspace: () -> Unit,
    closeWorkspace: () -> Unit,
    workspaceBack: () -> Unit,
    openWorkspacePath: (String) -> Unit,
    refreshWorkspace: () -> Unit,
    toggleWorkspaceHidden: () -> Unit,
    toggleWorkspaceGrid: () -> Unit,
    readWorkspaceFile: (String) -> Unit,
    closeWorkspaceFile: () -> Unit,
    replyWatchers: ReplyWatcherRegistry,
    submitCredential: (String, Map<*, *>) -> Unit,
    credentialOpened: (String) -> Unit,
    cancelCredential: (String) -> Unit,
    resendMessage: (String) -> Unit,
    controllerAction: (Any?) -> Unit,
    resendExchange: ((Any?) -> Unit)?,
    ensureCollaborationRecords: (String, List<*>) -> Unit,
    setChatCovered: (Boolean) -> Unit,
    setInput: (Any?) -> Unit,
    openAgentAt: (String, String?) -> Unit,
    updatePrimaryState: (Boolean?, String?) -> Any?,
    openComputer: (() -> Unit)?,
    startVoiceCall: (() -> Unit)?,
    pickVoice: (() -> Unit)?,
    openWorkspaceFileFromMessage: (String) -> Unit,
    computerTab: Any?,
    startComputerTab: () -> Unit,
    stateAction77: () -> Unit,
    stateAction78: () -> Unit,
    stateAction79: () -> Unit,
    routines: RoutinesState,
    computerAction: (Any?) -> Unit,
    history: (Any?, Any?, Any?) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val agent = state.currentAgent
    val group = state.currentGroup
    var groupSettingsOpen by remember(group?.id) { mutableStateOf(false) }
    val messages = state.messages.filterIsInstance<ChatMessage>()
    // The open conversation's draft (the composer's text, quote and attachments; MainContent2 hands the one of its key).
    val draft = groupSettings as app.chat.ComposerDraft?
    val controller = (androidx.compose.ui.platform.LocalContext.current as? com.zallanor.edaclaw.android.MainActivity)?.viewModel?.controller
    // A group that is gone (left, deleted, removed from) leaves no conversation open: back to the list (action31).
    val gone = group == null && state.currentAgentId == null
    LaunchedEffect(gone) { if (gone) action31() }
    // A link tapped in a message opens in the browser (accessibility.ChatActionHandler 17: ChatViewModel.handleLink).
    val viewModel = (androidx.compose.ui.platform.LocalContext.current as? com.zallanor.edaclaw.android.MainActivity)?.viewModel
    val browse = remember(viewModel) { viewModel?.let { app.accessibility.ChatActionHandler(it, 17) as (String) -> Unit } }
    // A link to a path rather than an address names a file of the agent's workspace, which opens on it (openWorkspaceFileFromMessage).
    val openLink: ((String) -> Unit)? = browse?.let { { url: String ->
        if (url.startsWith("http://", true) || url.startsWith("https://", true) || !state.supportsWorkspace || group != null) browse(url)
        else openWorkspaceFileFromMessage(url)
    } }
    val listState = rememberLazyListState()
    // The message the chat opens at (openAgentAt: a search hit, a find here): the list stops there (its first row is
    // the load-older control), also as the history that the opening asks for comes; [opened] is the anchor it stopped at
    // once that came. The place remembered while reading is the newest message, which the list follows anyway.
    val entry = state.entryAnchor?.takeIf { !it.atBottom && it.agentId == agent?.id }
    val opened = remember { mutableStateOf<ViewAnchor?>(null) }
    // Else new messages, a question card and a refused send (its row grows by 发送失败 and 重试) scroll the list to its end (the rows
    // after the messages are at most the status line, the progress cards and the question card; the layout info still counts the
    // rows before the change), at the next layout: the list's height is then the one it has under a notice that came meanwhile.
    val refused = messages.lastOrNull()?.let { it.hasError || it.deliveryState == "failed" }
    LaunchedEffect(messages.size, state.question, entry, state.history, refused) {
        val index = messages.indexOfFirst { it.id == entry?.messageId }
        if (entry !== opened.value && index in 0 until messages.lastIndex) {
            listState.scrollToItem(index + 1)
            if (state.history != app.chat.LoadState2.LOADING) opened.value = entry
        } else if (messages.isNotEmpty() || state.question != null) listState.requestScrollToItem(messages.size + 3)
    }
    // The registered credential cards follow the messages (expired ones and late answers reset them).
    LaunchedEffect(state.messages) { (SelectedItemsSync(replyWatchers, state, System.currentTimeMillis(), null) as suspend CoroutineScope.() -> Unit)(this) }
    // Where the list stands goes to the controller (at the bottom the conversation counts as read).
    val atBottom by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 } }
    LaunchedEffect(agent?.id, atBottom, messages.lastOrNull()?.id) {
        val last = messages.lastOrNull()
        if (agent != null && last != null) rememberViewAnchor(ViewAnchor(0, agent.id, last.id, atBottom))
    }
    // The agent's routines panel: while it shows, the agent's routines are watched (computerAction).
    var showRoutines by rememberSaveable(agent?.id) { mutableStateOf(false) }
    // Finding in this conversation (ScreenContentLambda2's search case): a picked hit's message id
    // lands in [found], and the chat opens at it (openAgentAt).
    val findOpen = remember { mutableStateOf(false) }
    val found = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(found.value) { val id = found.value as String?; if (id != null && agent != null) openAgentAt(agent.id, id) }
    // While a page covers the chat its history isn't refreshed; it reloads once the chat shows again (setChatCovered).
    val covered = showRoutines || findOpen.value || state.workspaceOpen || groupSettingsOpen
    val wasCovered = remember { mutableStateOf(false) }
    LaunchedEffect(covered) { if (covered || wasCovered.value) setChatCovered(covered); wasCovered.value = covered }
    // The system back closes a panel over the chat (its routines, a find in it, 群设置), as the panel's own 返回 does.
    androidx.activity.compose.BackHandler(showRoutines || findOpen.value || groupSettingsOpen) {
        if (showRoutines) computerAction(false)
        showRoutines = false; findOpen.value = false; groupSettingsOpen = false
    }
    if (showRoutines && agent != null) {
        RoutinesContent(agent.id, routines, { showRoutines = false; computerAction(false) }, { computerAction(true) }, history)
        return
    }
    if (findOpen.value && group == null) {
        AnimatedVisibility(true) { ScreenContentLambda2(state, agent?.name, findOpen, found, 4).invoke(this, currentComposer, 0) }
        return
    }
    // The agent's workspace (ActionReference 20-27): the file browser covers the chat while it is open.
    if (state.workspaceOpen && group == null) {
        CallScreenKt.FileBrowserSheet(state, closeWorkspace, workspaceBack, openWorkspacePath, refreshWorkspace, toggleWorkspaceHidden,
            toggleWorkspaceGrid, readWorkspaceFile, closeWorkspaceFile, { System.currentTimeMillis() }, currentComposer, 0)
        return
    }
    Column(Modifier.fillMaxSize().background(colors.background).imePadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(backToList) { Text("‹ 返回", color = colors.primary) }
            Column(Modifier.weight(1f)) {
                Text(
                    group?.name ?: agent?.name ?: "对话", color = colors.onBackground, fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                if (state.connection != ConnectionState.ONLINE) {
                    Text("连接中…", color = colors.onSurfaceVariant, fontSize = 12.sp)
                }
            }
            if (group != null) {
                TextButton({ groupSettingsOpen = !groupSettingsOpen }, Modifier.semantics(properties = described(SemanticsSetter(13)))) {
                    Text(if (groupSettingsOpen) "返回聊天" else "群设置", color = colors.primary)
                }
            } else {
                TextButton({ findOpen.value = true }) { Text("搜索", color = colors.primary) }
                TextButton(startNewConversation, enabled = !state.startingNewConversation) { Text("新对话", color = colors.primary) }
            }
            // The voice call button (its label is StringLabelLambda's "发起语音聊天") shows for agents the server offers calls with.
            startVoiceCall?.let { TextButton(it, Modifier.semantics(properties = StringLabelLambda(17) as SemanticsPropertyReceiver.() -> Unit)) { Text("通话", color = colors.primary) } }
        }
        // An agent's chat and its exchanges with other agents: the 协作记录 tab (ChatUiState.tabIndex, which the
        // sidebar's tabs read too) shows them; it opens as well when an exchange is opened (exchangePeerId).
        val tab = rememberSaveable(agent?.id) { mutableStateOf(0) }
        LaunchedEffect(state.exchangePeerId) { if (state.exchangePeerId != null) tab.value = 1 }
        if (agent != null && group == null) {
            state.tabIndex = tab.value
            AgentToolsRow(state, agent, setModel, refreshModelOptions, pickVoice, openComputer, updatePrimaryState, pickAvatar) {
                listOf("对话", "协作记录").forEachIndexed { index, label ->
                    ExchangeTab(label, state.tabIndex == index) { tab.value = index; if (index == 0) closeExchange() }
                }
                // The agent's routines and workspace, which cover the chat as the tabs change it (in the header, they pushed
                // the title and 通话 out of a 360 dp window).
                TextButton({ showRoutines = true; computerAction(true) }) { Text("例行任务", color = colors.primary) }
                if (state.supportsWorkspace) {
                    TextButton(openWorkspace, Modifier.semantics(properties = SemanticsSetter(16) as SemanticsPropertyReceiver.() -> Unit)) {
                        ChatActionsContent(ThemeDefaults.LocalColors.current as EdaPalette, 10).invoke(currentComposer, 0)
                    }
                }
            }
        }
        // The computer tab's card (handed while the chat can use a computer): its status, polled from when it shows.
        val computer = computerTab as? app.chat.ComputerTabUi
        if (agent != null && computer != null) {
            LaunchedEffect(agent.id) { startComputerTab() }
            ComputerTabCard(agent.name, computer, openComputer ?: {}, startComputerTab)
        }
        // An error, with the way to load the conversation afresh from the server (resetToConversation).
        state.error?.let {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(it, Modifier.weight(1f), color = colors.error, fontSize = 13.sp)
                TextButton(resetToConversation) { Text("重新载入", fontSize = 13.sp) }
            }
        }
        // A client too old for the server: the banner (去更新 opens the download page) and the app's own
        // update offer (openUpdate).
        if (state.connection == ConnectionState.NEEDS_UPDATE) {
            AvatarUiKt.UpdateBanner(state.connection, null, Modifier.padding(horizontal = 12.dp), currentComposer, 0)
            TextButton(openUpdate, Modifier.padding(horizontal = 4.dp)) { Text("应用内更新", color = colors.primary) }
        }
        state.groupActionNotice?.takeIf { group != null }?.let { notice ->
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(notice, Modifier.weight(1f), color = colors.error, fontSize = 13.sp)
                TextButton(dismissGroupActionNotice) { Text("知道了", fontSize = 13.sp) }
            }
        }
        if (agent != null && group == null && tab.value == 1) {
            ExchangeList(state, agent, openExchange, closeExchange, ensureCollaborationRecords, selectIds, resendExchange)
            return@Column
        }
        if (group != null && groupSettingsOpen) {
            GroupSettingsPanel(
                state, group, ThemeDefaults.LocalColors.current as EdaPalette, renameGroup, addGroupMember, removeGroupMember,
                requestColleagues, inviteGroupColleague, kickGroupHuman, setGroupSetting, authAction,
            )
            return@Column
        }
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth(), state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item {
                // Older messages on demand; the whole history again from the server (loadHistory).
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    TextButton(loadOlder) { Text("加载更早的消息", color = colors.onSurfaceVariant, fontSize = 13.sp) }
                    if (group == null) TextButton(loadHistory) { Text("同步历史", color = colors.onSurfaceVariant, fontSize = 13.sp) }
                }
            }
            // Each message through ChatComponents.MessageRow: its long-press menu and, when its send failed, 重试 (resendMessage).
            items(messages, key = { it.id }) { message ->
                // A credential card draws as the card, its typed values kept by [replyWatchers].
                val card = if (message.isCredential) AgentUtils.parseAgentSpec(message.text) else null
                val canDelete = state.messageDeleteSupported && !state.agentBusy && app.model.PayloadMapper.isRealMessage(message)
                // A group link card opens its group (openGroupLink, which asks for the groups first when it is unknown).
                val link = if (message.isGroupLink) groupLinkOf(message.text) else null
                // A question card draws as the card, with the answer and dismiss handed to each row; one no
                // longer pending (answered, cancelled) can't be answered again.
                val question = if (message.isQuestion) app.model.parseAgentQuestion(message.text) else null
                if (link != null) GroupLinkCard(link, openGroupLink)
                else if (question != null) FileListItemLazy(
                    question, state.clockMs, state, state.connection == ConnectionState.ONLINE && question.status == "pending", answer, dismissQuestion,
                ).invoke(this, currentComposer, 0)
                else if (card == null) ChatComponents.MessageRow(message, canDelete, setQuote, { id -> controller?.deleteMessage(id) }, resendMessage) {
                    // In a group an agent's message names it; the name opens the agent's own chat (openAgent), where the user has one.
                    val sender = message.senderAgentId
                    if (group != null && message.role == MessageRole.ASSISTANT && sender != null) TextButton({ openAgent(sender) }, Modifier.padding(start = 4.dp), enabled = state.agents.any { (it as app.model.AgentSummary).id == sender }) {
                        Text(message.agentLabel ?: "Agent", color = colors.primary, fontSize = 12.sp)
                    }
                    // Another person's message in a group names them and stands on the other side (ConversationGroup.messageSenderId).
                    val person = group?.messageSenderId(message)?.takeIf { it != state.user?.id }
                    if (person != null) Text(app.model.ChatUtils.resolveDisplayName(person, group.humanNames, state.user) ?: "", Modifier.padding(start = 16.dp), color = colors.primary, fontSize = 12.sp)
                    MessageBubble(message, openLink, person == null)
                }
                else ChatComponents.showCredential(
                    card, remember(card) { replyWatchers.update(card, System.currentTimeMillis()) }, state.credentialErrors[card.id] as String?,
                    state.connection == ConnectionState.ONLINE, submitCredential, credentialOpened, cancelCredential,
                )
            }
            // As MessageListContent: the open agent's status line, then its question card.
            val statusText = state.currentAgentId?.let { id ->
                (state.activity[id] as String?)?.takeIf { it.isNotBlank() }
                    ?: if (id in state.workingAgents && state.sessionId != "pending-local") (agent?.displayName ?: "Agent") + " 正在工作" else null
            }
            if (statusText != null) item { app.chat.SettingsContent(state, 2, statusText).invoke(this, currentComposer, 0) }
            // The progress cards the server sends while the open agent works (progress_card).
            val cards = (state.progressCards as List<app.model.ProgressCard>?).orEmpty().filter { group == null && it.agentId == state.currentAgentId }
            if (cards.isNotEmpty()) item { Box(Modifier.padding(horizontal = 12.dp)) { ChatComponents.ProgressCard(cards) } }
            state.question?.let { card ->
                val online = state.connection == ConnectionState.ONLINE
                item {
                    if (card.questions.size > 1) RunRecordItem(card, online, answerAll, dismissQuestion).invoke(this, currentComposer, 0)
                    else FileListItemLazy(card, state.clockMs, state, online, answer, dismissQuestion).invoke(this, currentComposer, 0)
                }
            }
        }
        // The add button's menu: photos or videos (pickImages), the camera, any file (pickFiles), a new conversation.
        // ■ stops a running reply; a message waiting in the outbox (queued) leaves 发送, and the next one queues behind it.
        val replying = state.isWorking() && (state.runningRunId != null || (state.messages as List<ChatMessage>).any { it.streaming || it.sending })
        Composer(group?.let { "group:" + it.id } ?: agent?.id, submitText, replying, stopReply, draft, setDraftText, setQuote, sendDraft, removeAttachment) {
            AttachmentComposablesKt.AddAttachmentMenu(
                signedIn && state.connection == ConnectionState.ONLINE, pickImages, pickFiles, takePhoto, startNewConversation,
                true, state.startingNewConversation, currentComposer, 0,
            )
        }
    }
}

/**
 * The open agent's tools under the header: [tabs] first (with 例行任务 and 工作空间), then its model (ModelPickerMenu; opening it asks for the options,
 * [refreshModelOptions], a pick goes to [setModel]), the call voice picker ([pickVoice], while the server lets
 * the voice be switched), its cloud computer ([openComputer], while it answers) and, where the server keeps a
 * main bot, 设为主 Bot or, on the main bot, its settings: the daily report's time ([updatePrimaryState] with the
 * flag or the time); 换头像 picks the agent's picture from the album ([pickAvatar]).
 */
@Composable
private fun AgentToolsRow(state: ChatUiState, agent: app.model.AgentSummary, setModel: (String) -> Unit, refreshModelOptions: () -> Unit,
    pickVoice: (() -> Unit)?, openComputer: (() -> Unit)?, updatePrimaryState: (Boolean?, String?) -> Any?, pickAvatar: () -> Unit,
    tabs: @Composable () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val modelMenu = remember(agent.id) { mutableStateOf(false) }
    val botSettings = remember(agent.id) { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        tabs()
        Box(Modifier.widthIn(min = 120.dp, max = 180.dp)) {
            ModelPickerMenu(
                state.modelOptions.orEmpty().filterIsInstance<app.model.ModelOption>(), !state.switchingModel, agent.modelLabel ?: agent.model,
                "选择模型", modelMenu.value, state.modelOptionsError, if (state.switchingModel) "切换中…" else null, state.connection,
                state.modelOptionsLoading, setModel, { modelMenu.value = true; refreshModelOptions() }, { modelMenu.value = false },
            )
        }
        pickVoice?.let { TextButton(it) { Text("音色", color = colors.primary) } }
        openComputer?.let { TextButton(it) { Text("云电脑", color = colors.primary) } }
        if (state.mainBotSupported) {
            if (state.mainBotId == agent.id) TextButton({ botSettings.value = true }) { Text("主 Bot 设置", color = colors.primary) }
            else TextButton({ updatePrimaryState(true, null) }, enabled = !state.mainBotSettingsBusy) { Text("设为主 Bot", color = colors.primary) }
        }
        if (agent.isCanConfigure) TextButton(pickAvatar) { Text("换头像", color = colors.primary) }
    }
    state.mainBotSettingsError?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = colors.error, fontSize = 12.sp) }
    if (botSettings.value) {
        val time = remember { mutableStateOf(state.mainBotSettings?.dailyTime ?: "09:00") }
        androidx.compose.material3.AlertDialog(
            { botSettings.value = false },
            confirmButton = { TextButton({ updatePrimaryState(null, time.value.trim()); botSettings.value = false }) { Text("保存") } },
            dismissButton = { TextButton({ botSettings.value = false }) { Text("取消") } },
            title = { Text("主 Bot 设置") },
            text = { OutlinedTextField(time.value, { time.value = it }, label = { Text("每日进度汇报时间") }, singleLine = true) },
        )
    }
}

/** The relay ids of [exchanges] and [records] but those retried under another relay id (RelayMessages.removeRelayedDuplicates): those no longer show. */
internal fun keptRelayIds(exchanges: List<app.model.AgentExchange>, records: List<app.model.CollaborationRecord> = emptyList()): Set<String> =
    app.model.RelayMessages.removeRelayedDuplicates(ArrayList(records + exchanges.map(app.model.ChatRelayUtils::toRelayItem))).map { it.relayId }.toSet()

/**
 * The open agent's exchanges with other agents: a tab per other agent ([openExchange] loads the exchanges with it,
 * [closeExchange] shows them all again), then each exchange with its request and its reply, or why it failed. The
 * exchanges that the collaboration records name and the list lacks are asked for ([ensureRecords]); tapping a failed
 * one that is still unread marks it read ([markRead]). One an agent's tool started that failed resendably is sent again
 * with 重新发送 ([resend], while the server keeps relay state).
 */
@Composable
private fun ExchangeList(state: ChatUiState, agent: app.model.AgentSummary, openExchange: (Any?) -> Unit, closeExchange: () -> Unit,
    ensureRecords: (String, List<*>) -> Unit, markRead: (String) -> Unit, resend: ((Any?) -> Unit)?) {
    val colors = MaterialTheme.colorScheme
    val peer = state.exchangePeerId
    val read = state.readIncidentIds.orEmpty()
    val records = state.collaborationRecords.orEmpty().filterIsInstance<app.model.CollaborationRecord>().filter { it.from == agent.id || it.to == agent.id }
    LaunchedEffect(agent.id, records.size) { if (records.isNotEmpty()) ensureRecords(agent.id, records.map { it.relayId }) }
    val exchanges = state.exchanges.orEmpty().filterIsInstance<app.model.AgentExchange>()
    val kept = keptRelayIds(exchanges)
    val all = exchanges.filter { it.involvesAgent(agent.id) && (it.relayId ?: it.id) in kept }
    fun unread(x: app.model.AgentExchange) = (x.incident || x.state == app.model.ExchangeState.FAILED) && (x.relayId ?: x.id) !in read
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (other in state.agents.filterIsInstance<app.model.AgentSummary>().filter { it.id != agent.id }) {
            ExchangeTab(other.name, other.id == peer, null, all.count { it.involvesAgent(other.id) && unread(it) }) {
                if (other.id == peer) closeExchange() else openExchange(other.id)
            }
        }
    }
    val shown = all.filter { peer == null || it.involvesAgent(peer) }
    if (shown.isEmpty()) Text("还没有协作记录。", Modifier.padding(16.dp), color = colors.onSurfaceVariant, fontSize = 14.sp)
    LazyColumn(Modifier.fillMaxWidth()) {
        items(shown, key = { it.id }) { x ->
            val unread = unread(x)
            Column(Modifier.fillMaxWidth().clickable(enabled = unread) { markRead(x.relayId ?: x.id) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(x.sourceName + " → " + x.targetName + if (unread) "  · 未读" else "", color = colors.onBackground, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                x.requestText?.takeIf { it.isNotBlank() }?.let { Text(it, color = colors.onSurfaceVariant, fontSize = 13.sp) }
                (x.errorText ?: x.replyText)?.takeIf { it.isNotBlank() }?.let {
                    Text(it, color = if (x.errorText != null) colors.error else colors.onSurface, fontSize = 13.sp)
                }
                val relay = app.model.ChatRelayUtils.toRelayItem(x)
                if (resend != null && relay.resendable && relay.state.isResendable() && x.origin == app.model.ExchangeOrigin.AGENT_TOOL) {
                    TextButton({ resend(relay.relayId) }, enabled = relay.relayId !in state.relayResending) { Text("重新发送", fontSize = 13.sp) }
                }
            }
        }
    }
}

/** One message: the user's on the right in the accent colour, the agent's on the left. */
@Composable
private fun MessageBubble(message: ChatMessage, openLink: ((String) -> Unit)?, own: Boolean) {
    val colors = MaterialTheme.colorScheme
    val mine = message.role == MessageRole.USER && own
    Box(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Column(
            Modifier.widthIn(max = ChatComponents.BubbleMaxWidth.dp).clip(RoundedCornerShape(14.dp))
                .background(if (mine) colors.primary else colors.surfaceVariant).padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            val text = message.text ?: ""
            val onBubble = if (mine) colors.onPrimary else colors.onSurfaceVariant
            // The links of either side's text open as the agent's do (openLink); the user's text shows as typed, its bare links tappable.
            MarkdownText(if (mine) remember(text) { plainText(text) } else rememberMarkdown(text), onBubble, onLink = openLink)
            // The message's files, images and videos, as the collaboration messages draw them.
            if (message.attachments.isNotEmpty()) AttachmentComposablesKt.AttachmentList(message.attachments, null, currentComposer, 0, 2)
            // The status lines take the bubble's own text colour, which reads on it.
            if (message.sending) Text("发送中…", color = onBubble.copy(alpha = 0.75f), fontSize = 11.sp)
            else if (message.queued()) Text("等待连接后发送…", color = onBubble.copy(alpha = 0.75f), fontSize = 11.sp)
            if (message.hasError || message.deliveryState == "failed") Text("发送失败", color = if (mine) onBubble else colors.error, fontSize = 11.sp)
        }
    }
}

/** [text] as it was typed, one paragraph of plain spans, each bare http(s) address (MarkdownParser.autolinkEnd) a link span. */
private fun plainText(text: String): List<Any> {
    val spans = ArrayList<app.model.MdSpan>()
    var start = 0
    var i = 0
    while (i < text.length) {
        val end = app.model.MarkdownParser.autolinkEnd(text, i)
        if (end == null) { i++; continue }
        if (i > start) spans.add(app.model.MdSpan(text.substring(start, i), false, false, false, null, 30))
        spans.add(app.model.MdSpan(text.substring(i, end), false, false, false, text.substring(i, end), 14))
        start = end
        i = end
    }
    if (start < text.length) spans.add(app.model.MdSpan(text.substring(start), false, false, false, null, 30))
    return if (spans.isEmpty()) emptyList() else listOf(app.model.Paragraph(spans))
}

/** A group link card's body (its text is JSON: group_id, group_name, text, members), as GroupLink. */
private fun groupLinkOf(text: String?): app.model.GroupLink? = runCatching {
    val o = kotlinx.serialization.json.Json.parseToJsonElement(text ?: "") as kotlinx.serialization.json.JsonObject
    val members = (o["members"] as? kotlinx.serialization.json.JsonArray)?.mapNotNull { (it as? kotlinx.serialization.json.JsonPrimitive)?.content }
    app.model.GroupLink(AgentUtils.optString(o, "group_id")!!, AgentUtils.optString(o, "group_name") ?: "群聊", AgentUtils.optString(o, "text") ?: "", members ?: emptyList<String>())
}.getOrNull()

/** A group link in the conversation: the group's name, what the card says and its members; a tap opens it ([openGroupLink]). */
@Composable
private fun GroupLinkCard(link: app.model.GroupLink, openGroupLink: (Any?) -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.padding(horizontal = 12.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant)
            .clickable(onClick = app.chat.DeferredAction(openGroupLink, 15, link) as () -> Unit).padding(12.dp),
    ) {
        Text("群聊「${link.groupName}」", color = colors.onSurface, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
        if (link.text.isNotBlank()) Text(link.text, color = colors.onSurfaceVariant, fontSize = 13.sp)
        (link.members as List<*>).takeIf { it.isNotEmpty() }?.let { Text(it.joinToString("、"), color = colors.onSurfaceVariant, fontSize = 12.sp) }
        Text("打开群聊", color = colors.primary, fontSize = 13.sp)
    }
}

/**
 * The composer of the conversation [key]: [addButton], the draft's attachments (removed with [removeAttachment]), the text
 * and the send button, which stops the reply ([stopReply]) while the agent is [replying]. The text, the quote and the
 * attachments are the conversation's [draft] in the view model's composer ([setDraft], [setQuote]; DraftSaver keeps text and
 * quote on the device). An agent's draft goes out with [sendDraft]; a group's text with [submitText]. A refusal, and the
 * draft's own error (a pick that failed, a text over the limit), show above it.
 */
@Composable
private fun Composer(
    key: String?, submitText: (String) -> String?, replying: Boolean, stopReply: () -> Unit, draft: app.chat.ComposerDraft?,
    setDraft: (String) -> Unit, setQuote: (Any?) -> Unit, sendDraft: () -> Unit, removeAttachment: (Any?) -> Unit, addButton: @Composable () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val textState = rememberSaveable(key) { mutableStateOf(draft?.text.orEmpty()) }
    // An empty composer takes its draft while that isn't being sent: one restored from the device, or one a refused send kept.
    LaunchedEffect(key, draft) { if (draft != null && !draft.busy && textState.value.isEmpty()) textState.value = draft.text }
    var text by textState
    val refusalState = remember { mutableStateOf<String?>(null) }
    var refusal by refusalState
    val focusManager = LocalFocusManager.current
    // The microphone opens the keyboard on the text, whose dictation then writes it (MainContent's LocalVoiceControls).
    val voice = LocalVoiceControls.current
    val focus = remember { androidx.compose.ui.focus.FocusRequester() }
    val keyboard = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    val group = key?.startsWith("group:") == true
    val attached = draft?.attachments?.isNotEmpty() == true
    Column(Modifier.fillMaxWidth().padding(8.dp)) {
        (refusal ?: draft?.error)?.let { Text(it, Modifier.padding(bottom = 4.dp), color = colors.error, fontSize = 12.sp) }
        if (draft != null) {
            AttachmentComposablesKt.DraftAttachments(draft, removeAttachment, currentComposer, 0)
            draft.status?.let { Text(it, color = colors.onSurfaceVariant, fontSize = 12.sp) }
        }
        // The message the next one quotes (引用); ReplySubmitHandler puts it before the text.
        draft?.quote?.let { Row(verticalAlignment = Alignment.CenterVertically) {
            Text("引用：「$it」", Modifier.weight(1f), color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            TextButton({ setQuote(null) }) { Text("取消引用", fontSize = 12.sp) }
        } }
        Row(verticalAlignment = Alignment.CenterVertically) {
            addButton()
            OutlinedTextField(
                text, { text = it; refusal = null; setDraft(it) }, Modifier.weight(1f).focusRequester(focus),
                placeholder = { Text("输入消息") }, maxLines = 5,
            )
            if (voice != null && voice.enabled) TextButton(
                { focus.requestFocus(); keyboard?.show() },
                Modifier.semantics(properties = SemanticsSetter(10) as SemanticsPropertyReceiver.() -> Unit), enabled = voice.online,
            ) { Text("语音", color = colors.primary) }
            // While the agent replies the button stops the reply (ChatComponents.SendButton).
            if (replying) Box(Modifier.padding(start = 8.dp)) { ChatComponents.SendButton(false, true, false, {}, stopReply) }
            else Button(
                {
                    // The quote goes into the text; the draft then leaves with its attachments and is emptied once sent.
                    val send = { it: String -> if (group) submitText(it).also { refused -> if (refused == null) setDraft("") } else { setDraft(it); setQuote(null); sendDraft(); null } }
                    ReplySubmitHandler(draft?.quote, false, focusManager, null, {}, {}, setQuote, send, refusalState, textState,
                        mutableStateOf(false), mutableStateOf(0)).invoke(text.trim())
                },
                Modifier.padding(start = 8.dp), enabled = (text.isNotBlank() || attached && !group) && draft?.busy != true,
            ) { Text("发送") }
        }
    }
}
