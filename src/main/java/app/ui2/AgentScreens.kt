@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.model.ChatAttachment
import coil.compose.AsyncImage
import coil.imageLoader
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.CompositionLocalProvider
import app.model.ChatUtils
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import app.chat.ChatUiState
import app.chat.Screen
import app.chat.UpdateState
import app.model.ConnectionState
import app.model.AgentSummary
import app.model.BotTemplate
import app.model.CapabilityRow
import app.model.ConversationPreview
import app.model.UserProfile
import app.model.ConversationGroup
import app.model.DouPreset
import app.chat.AppState
import app.chat.RegisterUi
import app.ui3.EdaPalette
import app.ui3.ThemeDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem

// The screens that MainContent2 and the pages route to (the composables their callers name).

/**
 * The login form: account and password, "remember me", the error or notice of the last attempt,
 * and the way to registration. [onLogin] gets (account, password, remember); typing after an
 * error clears it through [onClearError]. [tertiary] and [enabled] are passed by the one caller as
 * null and false.
 */
@Composable
fun showLoginScreen(
    state: AppState,
    onLogin: (String, String, Boolean) -> Unit,
    tertiary: ((String) -> Unit)?,
    onRegister: () -> Unit,
    onClearError: () -> Unit,
    enabled: Boolean,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    var account by remember { mutableStateOf(state.rememberedLogin.first as String) }
    var password by remember { mutableStateOf("") }
    var remember by remember { mutableStateOf(state.rememberMe) }
    val edit = { _: String -> if (state.loginError != null) onClearError() }
    val canSubmit = !state.loggingIn && account.isNotBlank() && password.isNotEmpty()
    Column(
        Modifier.fillMaxSize().background(paletteColor(palette.bg)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("EdaClaw", color = paletteColor(palette.text), fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
        Text("登录你的账号", color = paletteColor(palette.text2), fontSize = 14.sp)
        val fieldModifier = Modifier.fillMaxWidth().widthIn(max = 420.dp)
        OutlinedTextField(
            account, { account = it; edit(it) }, fieldModifier,
            label = { Text("账号") }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
        OutlinedTextField(
            password, { password = it; edit(it) }, fieldModifier,
            label = { Text("密码") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        )
        Row(fieldModifier, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(remember, { remember = it })
            Text("记住登录", color = paletteColor(palette.text2), fontSize = 14.sp)
        }
        state.loginError?.let { Text(it, color = paletteColor(palette.err), fontSize = 13.sp) }
        state.loginNotice?.let { Text(it, color = paletteColor(palette.text3), fontSize = 13.sp) }
        Button(
            { onLogin(account.trim(), password, remember) }, fieldModifier, enabled = canSubmit,
            colors = ButtonDefaults.buttonColors(containerColor = paletteColor(palette.accent)),
        ) {
            Text(if (state.loggingIn) "正在登录…" else "登录")
        }
        TextButton(onRegister) { Text("注册账号", color = paletteColor(palette.accent)) }
    }
}

/**
 * The registration form. [onLookupInvite] checks an invite code or link as it is typed (the
 * company it names is shown); [onSubmit] gets (username, email, password, real name, invite code);
 * [onClose] goes back to the login form.
 */
@Composable
fun RegisterScreen(
    state: RegisterUi,
    onLookupInvite: (String) -> Unit,
    onSubmit: (String, String, String, String, String) -> Unit,
    onClose: () -> Unit,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    var username by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var realName by remember { mutableStateOf("") }
    var invite by remember { mutableStateOf(state.inviteToken) }
    var password by remember { mutableStateOf("") }
    BackHandler(onBack = onClose)
    Column(
        Modifier.fillMaxSize().background(paletteColor(palette.bg)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("注册账号", color = paletteColor(palette.text), fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        val fieldModifier = Modifier.fillMaxWidth().widthIn(max = 420.dp)
        @Composable
        fun field(value: String, label: String, secret: Boolean = false, onChange: (String) -> Unit) =
            OutlinedTextField(
                value, onChange, fieldModifier, label = { Text(label) }, singleLine = true,
                visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
            )
        field(username, "用户名") { username = it }
        field(email, "邮箱") { email = it }
        field(realName, "真实姓名") { realName = it }
        if (state.options.inviteRequired || state.inviteToken.isNotEmpty() || invite.isNotEmpty()) {
            val appState = (LocalContext.current as? com.zallanor.edaclaw.android.MainActivity)?.viewModel?.appState
            field(invite, "邀请码或邀请链接") {
                invite = it
                // A changed code is checked afresh (lookupInvite checks none while an error shows): the last error goes.
                appState?.value?.takeIf { s -> s.register.error != null }?.let { s ->
                    appState.value = AppState.copy(s, null, null, null, 0.0f, false, null, false, false, null, false, false, false, false, false, 0,
                        false, null, false, null, RegisterUi.copy(s.register, false, null, null, null, null, false, null, 251), null, false, null, false,
                        null, false, 133693439)
                }
                onLookupInvite(it)
            }
        }
        state.companyName?.let { Text("加入：$it", color = paletteColor(palette.text2), fontSize = 13.sp) }
        field(password, "密码", secret = true) { password = it }
        state.error?.let { Text(it, color = paletteColor(palette.err), fontSize = 13.sp) }
        state.success?.let { Text(it, color = paletteColor(palette.ok), fontSize = 13.sp) }
        Button(
            { onSubmit(username, email, password, realName, invite) }, fieldModifier, enabled = !state.busy,
            colors = ButtonDefaults.buttonColors(containerColor = paletteColor(palette.accent)),
        ) {
            Text(if (state.busy) "正在提交…" else "注册")
        }
        TextButton(onClose) { Text("返回登录", color = paletteColor(palette.accent)) }
    }
}

/** The palette stores each colour as Compose's packed colour value. */
internal fun paletteColor(value: Long): Color = Color(value.toULong())

/** Centers [content] in the screen, no wider than [maxWidth] dp (the start screen before login state is read). */
@Composable
fun CenteredContainer(maxWidth: Float = DialogSizes.dialogMinHeight, content: @Composable () -> Unit) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    Box(Modifier.fillMaxSize().background(paletteColor(palette.bg)), contentAlignment = Alignment.Center) {
        Box(Modifier.widthIn(max = maxWidth.dp).fillMaxWidth()) { content() }
    }
}

/**
 * Switches between the top-level screens: a cross-fade on wide layouts, a horizontal slide on
 * phones. [content] draws the screen it is handed.
 */
@Composable
fun ScreenTransition(wide: Boolean, screen: Screen, content: @Composable (Screen) -> Unit) {
    AnimatedContent(
        screen,
        Modifier.fillMaxSize(),
        transitionSpec = {
            if (wide) {
                fadeIn() togetherWith fadeOut()
            } else {
                (slideInHorizontally { it / 3 } + fadeIn()) togetherWith (slideOutHorizontally { -it / 3 } + fadeOut())
            }
        },
        label = "screen",
    ) { target -> content(target) }
}

/** One agent to pick: avatar letter, name and description. */
@Composable
private fun AgentPickRow(agent: AgentSummary, palette: EdaPalette, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.clip(RoundedCornerShape(50)).background(paletteColor(palette.accentWeak)).padding(10.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(agent.name.take(1).ifEmpty { "?" }, color = paletteColor(palette.accent), fontWeight = FontWeight.SemiBold)
        }
        Column(Modifier.padding(start = 12.dp)) {
            Text(agent.name, color = paletteColor(palette.text), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val about = agent.description ?: agent.title
            if (!about.isNullOrBlank()) {
                Text(about, color = paletteColor(palette.text3), fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * One colleague (agent) in the colleague list: its initial and name and the last message; a dot
 * marks one that needs you ([highlighted]). A tap opens it ([onClick]).
 */
@Composable
fun colleagueItem(agent: AgentSummary, preview: ConversationPreview?, highlighted: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    Row(
        modifier.clip(RoundedCornerShape(10.dp)).clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(36.dp).clip(RoundedCornerShape(50)).background(paletteColor(palette.accentWeak)),
            contentAlignment = Alignment.Center,
        ) {
            Text(agent.getDisplayName().take(1), color = paletteColor(palette.accent), fontWeight = FontWeight.SemiBold)
        }
        Column(Modifier.weight(1f).padding(start = 10.dp)) {
            Text(agent.getDisplayName(), color = paletteColor(palette.text), fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val line = preview?.text.orEmpty()
            if (line.isNotBlank()) {
                Text(line, color = paletteColor(palette.text2), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        if (highlighted) {
            Box(Modifier.padding(start = 6.dp).size(8.dp).clip(RoundedCornerShape(50)).background(paletteColor(palette.accent)))
        }
    }
}

/** The pinned conversation keys ("group:" and a group id for a group), for the group rows' pin mark. */
val LocalPinnedKeys = androidx.compose.runtime.compositionLocalOf<Set<*>> { emptySet<Any>() }

/**
 * One group chat in the conversation list: its initial, name ([groupName] when known) and member
 * agents, "正在回复…" while [recentlyActive], and its unread count. A tap opens it, a long press its menu: the pin
 * ([onLongClick]), the read mark ([onAction]), [onLeave] under [leaveLabel] (delete for the owner, leave for the
 * others) and, when given, [onConfirm], which closes the session.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun renderConversation(
    group: ConversationGroup,
    agents: List<*>,
    onClick: () -> Unit,
    selected: Boolean,
    onLongClick: () -> Unit,
    showMenu: Boolean,
    onAction: (Any?) -> Unit,
    onLeave: () -> Unit,
    leaveLabel: String,
    onConfirm: (() -> Unit)?,
    groupName: String?,
    recentlyActive: Boolean,
    compact: Boolean = false,
    badge: Any? = null,
    trailing: Any? = null,
    user: UserProfile?,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    val name = groupName?.takeIf { it.isNotBlank() } ?: group.name
    val pinned = ChatUtils.makeGroupKey(group.id) in LocalPinnedKeys.current
    var menuOpen by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(paletteColor(if (selected) palette.accentWeak else palette.bg))
            .combinedClickable(onClick = onClick, onLongClick = if (showMenu) ({ menuOpen = true }) else null)
            .padding(horizontal = 12.dp, vertical = if (compact) 6.dp else 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row menu, as an agent row's: the pin, the read mark ([onAction] with read true or false), leave or delete, close.
        DropdownMenu(menuOpen, { menuOpen = false }) {
            DropdownMenuItem({ Text(if (pinned) "取消置顶" else "置顶") }, { menuOpen = false; onLongClick() })
            DropdownMenuItem({ Text(if (group.unread) "标为已读" else "标为未读") }, { menuOpen = false; onAction(group.unread) })
            DropdownMenuItem({ Text(leaveLabel) }, { menuOpen = false; onLeave() })
            if (onConfirm != null) DropdownMenuItem({ Text("关闭") }, { menuOpen = false; onConfirm() })
            // In the sidebar of folders, the folder and hide entries, as an agent row's (under the group's key).
            LocalSidebarMenu.current?.invoke(this, ChatUtils.makeGroupKey(group.id)) { menuOpen = false }
        }
        Box(
            Modifier.size(if (compact) 32.dp else 42.dp).clip(RoundedCornerShape(12.dp)).background(paletteColor(palette.accentWeak)),
            contentAlignment = Alignment.Center,
        ) {
            Text(name.take(1).ifEmpty { "#" }, color = paletteColor(palette.accent), fontWeight = FontWeight.SemiBold)
        }
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(name, Modifier.weight(1f, fill = false), color = paletteColor(palette.text), fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (pinned) Text(" · 置顶", color = paletteColor(palette.text3), fontSize = 11.sp)
            }
            // The group's agents, also those not the user's (another person's group), named as the group names them.
            val members = ChatUtils.toRosterMembers(group, agents) as List<AgentSummary>
            val line = if (recentlyActive) "正在回复…" else members.joinToString("、") { it.getDisplayName() }
            Text(line, color = paletteColor(palette.text2), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        // The group's unread mark, where an agent's row shows its count.
        unreadBadge(group.unreadBadgeCount(), Modifier.padding(start = 6.dp), "group-unread")
    }
}

/**
 * The new-conversation sheet: pick one of the agents to talk to ([onSelect] gets its id), or
 * create a new agent ([onCreate] gets name, description, tags, model and avatar preset, and
 * answers with the reason it refused, if any).
 */
@Composable
fun OverlayPanel(
    state: ChatUiState,
    onCreate: (String, String, List<String>, String?, DouPreset?) -> Any?,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    var creating by remember { mutableStateOf(false) }
    var name by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var createError by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = paletteColor(palette.surface),
        title = { Text(if (creating) "新建 Agent" else "开始新对话", color = paletteColor(palette.text)) },
        text = {
            if (creating) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("名称") }, singleLine = true)
                    OutlinedTextField(description, { description = it }, Modifier.fillMaxWidth(), label = { Text("描述") })
                    createError?.let { Text(it, color = paletteColor(palette.err), fontSize = 13.sp) }
                }
            } else {
                val agents = state.agents.filterIsInstance<AgentSummary>()
                if (agents.isEmpty()) {
                    Text("还没有 Agent，先新建一个吧。", color = paletteColor(palette.text2))
                } else {
                    LazyColumn(Modifier.heightIn(max = 360.dp)) {
                        items(agents, key = { it.id }) { agent -> AgentPickRow(agent, palette) { onSelect(agent.id) } }
                    }
                }
            }
        },
        confirmButton = {
            if (creating) {
                Button(
                    {
                        // createAgent answers with the reason it refused, or null once the request is sent.
                        createError = onCreate(name.trim(), description.trim(), emptyList(), state.newAgentDefaultModel, null) as? String
                        // Sent: back to the pick list, where the new agent shows, with the form empty for the next one.
                        if (createError == null) { name = ""; description = ""; creating = false }
                    },
                    enabled = name.isNotBlank() && !state.agentBusy,
                ) { Text("创建") }
            } else {
                TextButton({ creating = true }) { Text("新建 Agent", color = paletteColor(palette.accent)) }
            }
        },
        dismissButton = {
            TextButton({ if (creating) creating = false else onDismiss() }) {
                Text(if (creating) "返回" else "取消", color = paletteColor(palette.text2))
            }
        },
    )
}

/**
 * The main bot intro (MainBotIntroContent), over the whole screen: 使用现有 Bot lists the agents, one
 * picked becomes the main bot ([onSelect] gets its id); 创建主 Bot ([onDismiss]) opens the create sheet; 暂时跳过 and 关闭
 * ([onConfirm]) mark the intro seen. On wide layouts the panel is centered.
 */
@Composable
fun PromptPanel(
    state: ChatUiState,
    wide: Boolean,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
    onConfirm: () -> Unit,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    val expanded = remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().background(paletteColor(palette.bg)), contentAlignment = Alignment.Center) {
        Box(if (wide) Modifier.widthIn(max = 520.dp) else Modifier) {
            MainBotIntroContent(state, palette, expanded, !state.mainBotSettingsBusy, onDismiss, onConfirm, onSelect).invoke(currentComposer, 0)
        }
    }
}

/**
 * The market page: the capabilities ([onToggle] turns one on or asks for it, [onRemove] removes
 * an installed one) and the agent templates ([onImport]); [onRetry] reloads the catalog.
 */
@Composable
fun marketScreen(
    state: ChatUiState,
    onClose: () -> Unit,
    onToggle: (CapabilityRow) -> Unit,
    onRetry: () -> Unit,
    onRemove: (CapabilityRow) -> Unit,
    onImport: (BotTemplate) -> Unit,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    val rows = state.capability.buildEntries(state.interopEnabled).filterIsInstance<CapabilityRow>()
    val templates = state.capability.frameItems.filterIsInstance<BotTemplate>()
    Column(Modifier.fillMaxSize().background(paletteColor(palette.bg))) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("能力市场", Modifier.weight(1f), color = paletteColor(palette.text), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            TextButton(onRetry) { Text("刷新", color = paletteColor(palette.accent)) }
            TextButton(onClose) { Text("关闭", color = paletteColor(palette.text2)) }
        }
        // The last capability or import notice: a refusal, an import under way, an authorisation that came back.
        state.capability.message?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = paletteColor(palette.text2), fontSize = 13.sp) }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(rows, key = { "cap:" + it.key }) { row ->
                Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(paletteColor(palette.card)).padding(12.dp)) {
                    Text(row.title, color = paletteColor(palette.text), fontWeight = FontWeight.SemiBold)
                    Text(row.subtitle, color = paletteColor(palette.text2), fontSize = 13.sp)
                    Text(row.stateLabel, color = paletteColor(palette.text3), fontSize = 12.sp)
                    Row(Modifier.padding(top = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (row.hasAction()) {
                            OutlinedButton({ onToggle(row) }) { Text(row.actionLabel()) }
                        }
                        if (row.installed && row.isMine) {
                            TextButton({ onRemove(row) }) { Text("移除", color = paletteColor(palette.err)) }
                        }
                    }
                }
            }
            if (templates.isNotEmpty()) {
                item { Text("Agent 模板", Modifier.padding(top = 8.dp), color = paletteColor(palette.text2), fontSize = 13.sp) }
            }
            items(templates, key = { "tpl:" + it.id }) { template ->
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(paletteColor(palette.card)).padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(template.name, color = paletteColor(palette.text), fontWeight = FontWeight.SemiBold)
                        Text(template.summary, color = paletteColor(palette.text2), fontSize = 13.sp, maxLines = 2)
                    }
                    OutlinedButton({ onImport(template) }) { Text("导入") }
                }
            }
            item { Spacer(Modifier.height(24.dp)) }
        }
    }
}

/**
 * The conversation list (Screen.LIST): the app bar with settings and a new agent, the connection
 * and update notices, and the agents to talk to ([openAgentAt] opens one at its latest message).
 * The parameters follow MainContent2's call; each is named after the member its caller binds.
 */
@Composable
fun ChatScreen(
    state: ChatUiState,
    openAgent: (Any?) -> Unit,
    openSettings: () -> Unit,
    refreshAgents: () -> Unit,
    openAgentAt: (String, String?) -> Unit,
    search: (Any?, Any?) -> Any?,
    hasPendingUpdate: Boolean,
    update: UpdateState,
    selectedIndex: Int,
    openUpdate: () -> Unit,
    openGroup: (String) -> Unit,
    createGroup: (Any?, Any?) -> Unit,
    shareAction: (Any?, Any?, Any?) -> Unit,
    requestColleagues: () -> Unit,
    stateAction14: () -> Unit,
    openCreateAgent: () -> Unit,
    reconnect: () -> Unit,
    items: List<*>,
    memberAction18: (Any?) -> Unit,
    setConversationRead: (Any?, Any?) -> Any?,
    deleteGroup: (Any?) -> Unit,
    leaveGroup: (Any?) -> Unit,
    setGroupSetting: (Any?, Any?) -> Unit,
    answerInvite: (Any?, Any?) -> Unit,
    dismissGroupUpgradePrompt: () -> Unit,
    dismissGroupActionNotice: () -> Unit,
    sessionKey: String?,
    actions: Any?,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    // The group rows' leave and delete ask first (ToggleCallback holds the group here), and the
    // group sheet (新建群聊) covers the list while open.
    val pendingDelete = remember { mutableStateOf<Any?>(null) }
    val pendingLeave = remember { mutableStateOf<Any?>(null) }
    val groupSheetOpen = remember { mutableStateOf(false) }
    val searchOpen = remember { mutableStateOf(false) }
    // The rows show a conversation's unsent text (GroupMemberRow reads the state's drafts): the composer drafts' texts.
    val drafts = (LocalContext.current as? com.zallanor.edaclaw.android.MainActivity)?.viewModel?.composer?.drafts?.collectAsState()?.value as Map<*, *>?
    state.drafts = drafts.orEmpty().mapValues { (it.value as app.chat.ComposerDraft).text }
    Column(Modifier.fillMaxSize().background(paletteColor(palette.bg))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("EdaClaw", Modifier.weight(1f), color = paletteColor(palette.text), fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            TextButton(openCreateAgent) { Text("新建", color = paletteColor(palette.accent)) }
            // The sheet asks for the colleagues ([requestColleagues]) it offers to invite.
            TextButton({ groupSheetOpen.value = true; requestColleagues() }) { ChatActionsContent(palette, 17).invoke(currentComposer, 0) }
            TextButton({ searchOpen.value = true }) { Text("搜索", color = paletteColor(palette.text2)) }
            TextButton(openSettings) { Text("设置", color = paletteColor(palette.text2)) }
        }
        if (searchOpen.value) {
            // The system back closes the search page, as its 取消 does (the list has no other back handler).
            BackHandler { searchOpen.value = false }
            // The search page (as AgentListContent's search case lays it out): [search] finds messages,
            // a hit opens its agent at that message or its group (ActionHandler 6), an agent found by name opens its chat.
            searchPanel(
                "搜索 Agent、群聊或消息", "搜智能体的名字，或者你们聊过的话。点名字开始说话，点内容停在那条消息上。", state.agents, true,
                search as suspend (String) -> List<*>, {}, app.ui.ActionHandler(openGroup, openAgentAt, searchOpen, 6) as (Any?) -> Unit,
                { searchOpen.value = false }, state.searchEnabled, { agent -> searchOpen.value = false; openAgentAt((agent as AgentSummary).id, null) },
            )
            return@Column
        }
        if (state.connection != ConnectionState.ONLINE) {
            // A session the server no longer accepts is signed in again (LocalRelogin) rather than reconnected.
            val relogin = LocalRelogin.current.takeIf { state.connection == ConnectionState.UNAUTHORIZED }
            Row(
                Modifier.fillMaxWidth().background(paletteColor(palette.warnWeak)).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(if (relogin != null) AvatarUiKt.connectionStateLabel(state.connection) else "未连接到服务器",
                    Modifier.weight(1f), color = paletteColor(palette.warn), fontSize = 13.sp)
                if (relogin != null) TextButton(relogin) { TextButtonContent(palette, 1).invoke(this, currentComposer, 0) }
                else TextButton(reconnect) { Text("重新连接", color = paletteColor(palette.accent)) }
            }
        }
        if (hasPendingUpdate) {
            Row(
                Modifier.fillMaxWidth().background(paletteColor(palette.accentWeak)).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("有新版本可用", Modifier.weight(1f), color = paletteColor(palette.text), fontSize = 13.sp)
                TextButton(openUpdate) { Text("查看", color = paletteColor(palette.accent)) }
            }
        }
        state.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = paletteColor(palette.err), fontSize = 13.sp) }
        state.groupActionNotice?.let {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(it, Modifier.weight(1f), color = paletteColor(palette.err), fontSize = 13.sp)
                TextButton(dismissGroupActionNotice) { Text("知道了", fontSize = 13.sp) }
            }
        }
        if (groupSheetOpen.value) {
            // The sheet's create runs the picked ids and name through StateActionHandler 2 (a blank
            // name takes the members' names) and 3 (the sheet closes once the request went out).
            val create = remember(state.agents, shareAction) {
                app.coroutine.StateActionHandler(state.agents, 2, app.coroutine.StateActionHandler(shareAction, 3, groupSheetOpen))
            }
            GroupCreateSheet(state, palette, { name, ids, users -> create.invoke(name, ids, users) as String? }) { groupSheetOpen.value = false }
            return@Column
        }
        if (state.groupInvites.isNotEmpty()) {
            GroupInvites(state.groupInvites, state.groupInviteBusyIds, false, answerInvite, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        // The list of agents and groups (ScreenContentLambda's list layout): a tap opens an agent or
        // a group, a long press pins it, the pinned keys come first.
        val list = ScreenContentLambda(
            state, openCreateAgent, openAgent, { openGroup(it as String) }, { key, read -> setConversationRead(key, read) },
            sessionKey ?: "", ListOptions(), { _, _ -> }, items as List<Any?>, memberAction18, pendingDelete, pendingLeave,
        )
        // Outside the manage mode the conversations stand in the sidebar of folders ([actions]),
        // each drawn as the list's row (GroupMemberRow, with the same callbacks).
        val row: @Composable (LazyItemScope, String) -> Unit = { scope, key ->
            val agent = (state.agents as List<AgentSummary>).firstOrNull { it.id == key }
            val group = (state.groups as List<ConversationGroup>).firstOrNull { ChatUtils.makeGroupKey(it.id) == key }
            val item = agent?.let { SortedAgent(it, 0L) } ?: group?.let { MemberItem(it, 0L) }
            if (item != null) {
                GroupMemberRow(listOf(item), state, items as List<Any?>, sessionKey ?: "", openAgent, memberAction18,
                    { k, read -> setConversationRead(k, read) }, { openGroup(it as String) }, { _, _ -> }, pendingDelete, pendingLeave,
                ).invoke(scope, 0, currentComposer, 0)
            }
        }
        // The rows' day labels (ClockProvider.formatDay) read the one clock provideClock keeps for the list.
        val listContent: @Composable () -> Unit = { Box(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            if (state.manageMode || (state.agents.isEmpty() && state.groups.isEmpty()) || actions !is GrokSidebarActions) list(this)
            else CompositionLocalProvider(LocalSidebarRow provides row) {
                renderSidebar(state, openAgent, { openGroup(it as String) }, { _, _ -> }, {}, sessionKey, actions, {}, {})
            }
        } }
        @Suppress("INVISIBLE_REFERENCE")
        CompositionLocalProvider(LocalPinnedKeys provides state.getPinnedIds()) {
            ClockProvider.provideClock(listContent as androidx.compose.runtime.internal.ComposableLambdaImpl, currentComposer, 0)
        }
    }
    // GroupLeaveAction runs the confirmed delete (0) or leave (1) and keeps its title and refusal for the notice below.
    val actionTitle = remember { mutableStateOf<Any?>(null) }
    val actionError = remember { mutableStateOf<Any?>(null) }
    (pendingDelete.value as ConversationGroup?)?.let { group ->
        ConfirmDialog("删除群聊", "删除「${group.name}」？", "删除", GroupLeaveAction(deleteGroup, group, pendingDelete, actionTitle, actionError, 0) as () -> Unit, { pendingDelete.value = null }, destructive = true)
    }
    (pendingLeave.value as ConversationGroup?)?.let { group ->
        ConfirmDialog("退出群聊", "退出「${group.name}」？", "退出", GroupLeaveAction(leaveGroup, group, pendingLeave, actionTitle, actionError, 1) as () -> Unit, { pendingLeave.value = null }, destructive = true)
    }
    (actionError.value as String?)?.let { error ->
        ConfirmDialog(actionTitle.value as String, error, "好", { actionError.value = null }, { actionError.value = null }, dismissLabel = "关闭")
    }
}

/**
 * One conversation in the list: the agent's initial and name, the pin, the last message or the
 * unsent draft, its time and the unread count, and the sync failure. A tap opens it, a long
 * press opens its menu ([onLongClick]); [onAction] gets the menu's choice.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationItem(
    agent: AgentSummary,
    preview: ConversationPreview?,
    onClick: () -> Unit,
    selected: Boolean,
    onLongClick: () -> Unit,
    showMenu: Boolean,
    onAction: (Any?) -> Unit,
    pinned: Boolean,
    draft: String?,
    syncFailed: Boolean,
    displayName: String?,
    compact: Boolean = false,
    muted: Boolean = false,
    offline: Boolean,
    badge: Any? = null,
    trailing: Any? = null,
    usageLimited: Boolean,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    var menuOpen by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(paletteColor(if (selected) palette.accentWeak else palette.bg))
            .combinedClickable(onClick = onClick, onLongClick = if (showMenu) ({ menuOpen = true }) else null)
            .padding(horizontal = 12.dp, vertical = if (compact) 6.dp else 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row menu: the pin ([onLongClick]) and the read mark ([onAction] with read true or false).
        DropdownMenu(menuOpen, { menuOpen = false }) {
            DropdownMenuItem({ Text(if (pinned) "取消置顶" else "置顶") }, { menuOpen = false; onLongClick() })
            DropdownMenuItem({ Text("标为已读") }, { menuOpen = false; onAction(true) })
            DropdownMenuItem({ Text("标为未读") }, { menuOpen = false; onAction(false) })
            // In the sidebar of folders: a new folder with it, into or out of a folder, hide it.
            LocalSidebarMenu.current?.invoke(this, agent.id) { menuOpen = false }
        }
        Box(
            Modifier.size(if (compact) 32.dp else 42.dp).clip(RoundedCornerShape(50)).background(paletteColor(palette.accentWeak)),
            contentAlignment = Alignment.Center,
        ) {
            Text(agent.name.take(1).ifEmpty { "?" }, color = paletteColor(palette.accent), fontWeight = FontWeight.SemiBold)
        }
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    displayName ?: agent.name, Modifier.weight(1f, fill = false), color = paletteColor(if (muted) palette.text3 else palette.text),
                    fontSize = 15.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                if (pinned) Text(" · 置顶", color = paletteColor(palette.text3), fontSize = 11.sp)
            }
            val line = when {
                !draft.isNullOrBlank() -> "[草稿] $draft"
                preview?.replying == true || preview?.streaming == true -> "正在回复…"
                else -> preview?.text.orEmpty()
            }
            Text(
                line, color = paletteColor(if (!draft.isNullOrBlank()) palette.err else palette.text2), fontSize = 13.sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            if (syncFailed) Text("同步失败", color = paletteColor(palette.err), fontSize = 11.sp)
            // GroupMemberRow passes DrawingUtils.isConnectedState, which holds for OFFLINE and ASLEEP.
            if (offline) Text("未连接", color = paletteColor(palette.text3), fontSize = 11.sp)
        }
        Column(horizontalAlignment = Alignment.End) {
            if (preview != null && preview.updatedAt > 0) {
                // The day label of the clock ClockProvider keeps (refreshed at midnight and on time, date or zone changes).
                Text(ClockProvider.formatDay(preview.updatedAt, currentComposer), color = paletteColor(palette.text3), fontSize = 11.sp)
            }
            if (preview != null && preview.unreadCount > 0) {
                Box(
                    Modifier.padding(top = 4.dp).clip(RoundedCornerShape(50)).background(paletteColor(palette.accent))
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                ) { Text("${preview.unreadCount}", color = paletteColor(palette.sendFg), fontSize = 11.sp) }
            }
        }
    }
}

/**
 * One page of the image viewer: the picture through the attachments' image loader, pinch or
 * double tap to zoom. [onZoomChange] says whether the page is zoomed (the pager holds still
 * meanwhile); a page that is no longer [active] returns to its full view.
 */
@Composable
fun ImageViewer(attachment: ChatAttachment, active: Boolean, onZoomChange: (Boolean) -> Unit) {
    val loader = LocalImageLoader.current ?: LocalContext.current.imageLoader
    var scale by remember { mutableStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    LaunchedEffect(active) {
        if (!active) {
            scale = 1f
            offset = Offset.Zero
        }
    }
    LaunchedEffect(scale > 1f) { onZoomChange(scale > 1f) }
    val transform = rememberTransformableState { zoom, pan, _ ->
        scale = (scale * zoom).coerceIn(1f, 5f)
        offset = if (scale > 1f) offset + pan else Offset.Zero
    }
    Box(
        Modifier.fillMaxSize().background(Color.Black)
            .pointerInput(Unit) {
                detectTapGestures(onDoubleTap = {
                    scale = if (scale > 1f) 1f else 2.5f
                    offset = Offset.Zero
                })
            }
            .transformable(transform),
        contentAlignment = Alignment.Center,
    ) {
        AsyncImage(
            attachment.remoteUrl, attachment.name, loader,
            Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y),
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * The pull-to-refresh state of a list, remembered in a replace group under [key]: its dismissed flag
 * is the refreshing flag the indicator shows. [renew] replaces a remembered one.
 */
fun rememberRefreshState(key: Int, composer: androidx.compose.runtime.Composer, renew: Boolean): RetryTrigger {
    composer.startReplaceGroup(key)
    var value = composer.rememberedValue()
    if (renew || value === androidx.compose.runtime.Composer.Empty) {
        value = RetryTrigger()
        composer.updateRememberedValue(value)
    }
    composer.endReplaceGroup()
    return value as RetryTrigger
}
