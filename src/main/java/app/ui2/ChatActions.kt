@file:JvmName("ChatActions")

package app.ui2

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import app.model.AgentAssets
import app.model.AgentSummary
import app.model.ChatAttachment
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.ui.text.input.ImeAction
import app.model.ChatSearchHit
import app.model.DouPreset
import app.model.CapabilityRow
import app.model.GroupInviteCard
import app.chat.ComputerUi
import app.model.BotTemplate
import app.model.AgentExchange
import app.model.ExchangeState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The agent and chat action composables' helpers (app.chat.ChatActions is another class). The
// same accessors stand in other holders too, so each has its own Kotlin name.

@JvmName("setFlag")
fun chatActionsSetFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

@JvmName("setMenuVisible")
fun chatActionsSetMenuVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

@JvmName("setSwitchValue")
fun chatActionsSetSwitchValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** A section's title; tapping it runs [onAction]. */
@Composable
fun sectionTitle(label: String, onAction: () -> Unit) {
    Text(
        label,
        Modifier.fillMaxWidth().clickable(onClick = onAction).padding(horizontal = 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
    )
}

/** The quoted message above the composer; the cross drops the quote. */
@Composable
fun QuoteBar(label: String, onAction: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(colors.surfaceVariant).padding(start = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        TextButton(onAction) { Text("✕", color = colors.onSurfaceVariant) }
    }
}

/** The notice after a registration went through, with the way back to the login form. */
@Composable
fun showRegisterSuccess(label: String, onAction: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, color = colors.onBackground, fontSize = 16.sp)
        Button(onAction) { Text("返回登录") }
    }
}

/** A page heading with the line under it. */
@Composable
fun showHeaderText(title: String, subtitle: String?) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(title, color = colors.onBackground, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        if (!subtitle.isNullOrBlank()) Text(subtitle, color = colors.onSurfaceVariant, fontSize = 13.sp)
    }
}

/** A row's title with the smaller line under it. */
@Composable
fun showTitleWithSubtitle(title: String, subtitle: String?) {
    val colors = MaterialTheme.colorScheme
    Column {
        Text(title, color = colors.onSurface, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!subtitle.isNullOrBlank()) {
            Text(subtitle, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/** A routine's small action button ("运行记录" and the like); [color] 0 takes the accent. */
@Composable
@JvmName("RoutineActionButton")
fun chatActionsRoutineButton(label: String, enabled: Boolean, color: Long = 0L, onClick: () -> Unit) {
    RoutineButton(label, enabled, color, onClick)
}

@Composable
internal fun RoutineButton(label: String, enabled: Boolean, color: Long, onClick: () -> Unit) {
    val tint = if (color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong())
    TextButton(onClick, enabled = enabled) { Text(label, color = tint, fontSize = 13.sp) }
}

/** A raised panel ([elevation] dp) on the surface colour. */
@Composable
fun ContentPanel(elevation: Float = 2f, content: @Composable () -> Unit) {
    Surface(
        Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = MaterialTheme.colorScheme.surface,
        shadowElevation = elevation.dp, content = content,
    )
}

/** The star of a favourite, [size] dp. */
@Composable
fun StarIconBox(modifier: Modifier = Modifier, size: Int = 16) {
    Icon(Icons.Filled.Star, "收藏", modifier.size(size.dp), tint = MaterialTheme.colorScheme.primary)
}

/**
 * A sidebar section's header: its title and count; tapping it folds or unfolds the section
 * ([expanded] shows which), and [actionLabel], when given, is a button for [onAction].
 */
@Composable
fun drawSidebarGroupHeader(
    title: String,
    count: Int,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    actionLabel: String? = null,
    onToggle: () -> Unit,
    onAction: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (expanded) "▾" else "▸", color = colors.onSurfaceVariant, fontSize = 12.sp)
        Text(title, Modifier.padding(start = 6.dp), color = colors.onSurfaceVariant, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Text("$count", Modifier.padding(start = 6.dp).weight(1f), color = colors.onSurfaceVariant, fontSize = 12.sp)
        if (actionLabel != null) TextButton(onAction) { Text(actionLabel, color = colors.primary, fontSize = 13.sp) }
    }
}

// The account, agent and viewer dialogs.

/**
 * Changing the password: the current password, the new one twice, and [onSubmit] with the
 * current and the new one. [changing] while the change runs, [error] the server's refusal,
 * [changed] once it went through ([onDone] then closes); [onDismiss] cancels.
 */
@Composable
fun ChangePasswordDialog(
    changing: Boolean,
    error: String?,
    changed: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (String, String) -> Unit,
    onDone: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    var current by remember { mutableStateOf("") }
    var next by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    val mismatch = confirm.isNotEmpty() && confirm != next
    AlertDialog(
        onDismissRequest = { if (!changing) onDismiss() },
        title = { Text("修改密码") },
        text = {
            if (changed) {
                Text("密码已修改", color = colors.onSurface)
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    LoginTextField(current, { current = it }, "当前密码", !changing, false, "change-password-current", 6, KeyboardActions.Default)
                    LoginTextField(next, { next = it }, "新密码", !changing, false, "change-password-next", 6, KeyboardActions.Default)
                    LoginTextField(confirm, { confirm = it }, "确认新密码", !changing, mismatch, "change-password-confirm", 7, KeyboardActions.Default)
                    if (mismatch) Text("两次输入的密码不一致", color = colors.error, fontSize = 12.sp)
                    if (!error.isNullOrBlank()) Text(error, color = colors.error, fontSize = 12.sp)
                }
            }
        },
        confirmButton = {
            if (changed) {
                TextButton(onDone) { Text("完成") }
            } else {
                TextButton(
                    { onSubmit(current, next) }, Modifier.testTag("change-password-submit"),
                    enabled = !changing && current.isNotEmpty() && next.isNotEmpty() && confirm == next,
                ) { Text(if (changing) "提交中…" else "确定") }
            }
        },
        dismissButton = { if (!changed) TextButton(onDismiss, enabled = !changing) { Text("取消") } },
    )
}

/**
 * Deleting an agent ([leaving] a shared one instead): what goes with it ([assets], once known),
 * and its name typed again ([typedName], [onNameChange]) before
 * [onConfirm] is allowed; [busy] while it runs.
 */
@Composable
fun ConfirmDialog(
    agent: AgentSummary,
    assets: AgentAssets?,
    typedName: String,
    busy: Boolean,
    onDismiss: () -> Unit,
    onNameChange: (String) -> Unit,
    onConfirm: () -> Unit,
    leaving: Boolean = false,
) {
    val colors = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        title = { Text(if (leaving) "退出共享 Agent" else "删除 ${agent.name}") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (leaving) {
                    Text("退出后将不再看到 ${agent.name} 的对话。", color = colors.onSurface, fontSize = 14.sp)
                } else {
                    Text("删除后，Agent 的对话、记忆和工作区都会被清除，无法恢复。", color = colors.onSurface, fontSize = 14.sp)
                    if (assets != null) {
                        Text(
                            "工作区 ${assets.workspaceFiles} 个文件，站点 ${assets.sites.size} 个，共享文件 ${assets.sharedFiles} 个",
                            color = colors.onSurfaceVariant, fontSize = 12.sp,
                        )
                    }
                    Text("请输入 Agent 名称以确认：", color = colors.onSurfaceVariant, fontSize = 13.sp)
                    OutlinedTextField(typedName, onNameChange, Modifier.fillMaxWidth().testTag("delete-agent-name"), enabled = !busy, singleLine = true)
                }
            }
        },
        confirmButton = {
            TextButton(onConfirm, enabled = !busy && (leaving || typedName.trim() == agent.name)) {
                Text(if (leaving) "退出" else "删除", color = colors.error)
            }
        },
        dismissButton = { TextButton(onDismiss, enabled = !busy) { Text("取消") } },
    )
}

/** One of the three dots of "working…": it fades in turn ([index] 0–2) in [color]. */
@Composable
fun drawLoadingDot(transition: InfiniteTransition, index: Int, color: Long) {
    val alpha by transition.animateFloat(
        0.2f, 1f,
        infiniteRepeatable(tween(600, delayMillis = index * 200), RepeatMode.Reverse),
        label = "dot$index",
    )
    Box(Modifier.padding(horizontal = 2.dp).size(6.dp).alpha(alpha).clip(CircleShape).background(Color(color.toULong())))
}

/** The image viewer over a message's attachments (the same as [SearchOverlay]). */
@JvmName("SearchOverlay")
@Composable
fun chatActionsSearchOverlay(images: List<ChatAttachment>, startIndex: Int, onClose: () -> Unit) {
    SearchOverlay(images, startIndex, onClose)
}

/**
 * One agent in the share settings: its avatar drawn from [preset], [name], where it comes from
 * ([source]) and its [tags]; [memberCount] people use it, [label] is the share state, and the
 * switch ([shared]) runs [onToggle] unless disabled.
 */
@Composable
fun ShareSettingItem(
    name: String,
    source: String?,
    tags: List<*>,
    enabled: Boolean,
    shared: Boolean,
    onToggle: () -> Unit,
    memberCount: Int,
    label: String?,
    preset: DouPreset,
) {
    val colors = MaterialTheme.colorScheme
    val tones = listOf(colors.primary, colors.secondary, colors.tertiary, colors.error, colors.primaryContainer)
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onToggle).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(36.dp).clip(if (preset.shape % 2 == 0) CircleShape else RoundedCornerShape(8.dp))
                .background(tones[Math.floorMod(preset.color, tones.size)]),
            contentAlignment = Alignment.Center,
        ) { Text(name.take(1), color = colors.onPrimary, fontWeight = FontWeight.SemiBold) }
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            Text(name, color = colors.onSurface, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val line = listOfNotNull(source, tags.joinToString("、").takeIf { it.isNotEmpty() }, if (memberCount > 0) "$memberCount 人使用" else null)
                .filter { it.isNotBlank() }.joinToString(" · ")
            if (line.isNotEmpty()) Text(line, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (!label.isNullOrBlank()) Text(label, Modifier.padding(end = 8.dp), color = colors.onSurfaceVariant, fontSize = 12.sp)
        Switch(shared, { onToggle() }, enabled = enabled)
    }
}

/**
 * Searching the chats: the field ([query], [hint], [onQueryChange], [onSearch] on the keyboard's
 * search key), the [results] ([ChatSearchHit]s; [onOpenHit] with a hit's agent and message id)
 * or, while the query is empty, the [recent] searches ([onPickRecent]); [onClose] leaves.
 */
@Composable
fun SearchContent(
    query: String,
    hint: String,
    results: List<*>,
    searching: Boolean,
    onOpenHit: (String, String) -> Unit,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onClose: () -> Unit,
    recent: List<*> = emptyList<String>(),
    onPickRecent: (String) -> Unit = {},
) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                query, onQueryChange, Modifier.weight(1f).testTag("search-field"), singleLine = true,
                placeholder = { Text(hint) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch(query.trim()) }),
            )
            TextButton(onClose) { Text("取消", color = colors.primary) }
        }
        when {
            searching -> CircularProgressIndicator(Modifier.padding(16.dp).size(24.dp), color = colors.primary)
            query.isBlank() -> for (item in recent.filterIsInstance<String>()) {
                Text(
                    item, Modifier.fillMaxWidth().clickable { onPickRecent(item) }.padding(horizontal = 16.dp, vertical = 10.dp),
                    color = colors.onSurface, fontSize = 14.sp,
                )
            }
            results.isEmpty() -> Text("没有找到相关内容", Modifier.padding(16.dp), color = colors.onSurfaceVariant, fontSize = 14.sp)
            else -> for (hit in results.filterIsInstance<ChatSearchHit>()) {
                MessageHeader(hit, true) { onOpenHit(hit.agentId, hit.messageId) }
            }
        }
    }
}

/** The agent's computer in a dialog (the same as the agent screens' [computerDialog]). */
@JvmName("computerDialog")
@Composable
fun chatActionsComputerDialog(ui: ComputerUi, assistantName: String?, onClose: () -> Unit) {
    computerDialog(ui, assistantName, onClose)
}

/** The agent's computer (the same as the agent screens' [computerViewer]). */
@JvmName("computerViewer")
@Composable
fun chatActionsComputerViewer(ui: ComputerUi, title: String?, onClose: () -> Unit) {
    computerViewer(ui, title, onClose)
}

/** One template of the import list (the same as the agent screens' [showImportItem]). */
@JvmName("showImportItem")
@Composable
fun chatActionsShowImportItem(template: BotTemplate, enabled: Boolean) {
    showImportItem(template, enabled)
}

/** A small text button: [label] runs [onClick] while [enabled]. */
@Composable
fun LabeledText(label: String, onClick: () -> Unit, enabled: Boolean) {
    TextButton(onClick, enabled = enabled) { Text(label, color = MaterialTheme.colorScheme.primary, fontSize = 14.sp) }
}

/** A square of [size] dp in [tint]. */
@Composable
fun ColoredSpacer(tint: Long, size: Int) {
    Box(Modifier.size(size.dp).clip(RoundedCornerShape(3.dp)).background(Color(tint.toULong())))
}

/** A card of a list: [content] on the surface colour. */
@Composable
fun listCard(content: @Composable () -> Unit) {
    Surface(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant, content = content,
    )
}

/**
 * One collaboration record: who asked whom ([names] by agent id, else the record's own names),
 * the request and its state, when it was updated (relative to [now]); [unread] marks it, and
 * tapping it runs [onOpen] with its id. [records] are the other records of the same relay.
 */
@Composable
fun ContactItem(exchange: AgentExchange, names: Map<*, *>, records: List<*>, unread: Boolean, now: Long, onOpen: (String) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val source = names[exchange.sourceAgentId] as? String ?: exchange.sourceName ?: ""
    val target = names[exchange.targetAgentId] as? String ?: exchange.targetName ?: ""
    val state = when (exchange.state) {
        ExchangeState.SENDING -> "进行中"
        ExchangeState.REPLIED -> "已回复"
        ExchangeState.FAILED -> "失败"
        else -> ""
    }
    Column(Modifier.fillMaxWidth().clickable { onOpen(exchange.id) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (unread) Box(Modifier.padding(end = 6.dp).size(8.dp).clip(CircleShape).background(colors.primary))
            Text("$source → $target", Modifier.weight(1f), color = colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val minutes = (now - exchange.updatedAt) / 60_000
            Text(if (minutes < 1) "刚刚" else if (minutes < 60) "$minutes 分钟前" else formatTimestamp(exchange.updatedAt), color = colors.onSurfaceVariant, fontSize = 11.sp)
        }
        Text(exchange.requestText ?: "", color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Row {
            Text(state, color = if (exchange.state == ExchangeState.FAILED) colors.error else colors.onSurfaceVariant, fontSize = 12.sp)
            if (records.size > 1) Text(" · 共 ${records.size} 条", color = colors.onSurfaceVariant, fontSize = 12.sp)
        }
    }
}

/**
 * A group's menu while [expanded]: its [title] and [subtitle], and the entries the caller's role
 * allows — rename, invite, members ([members], [onRemoveMember] with a member's id), mute, pin,
 * clear, leave and delete; [onDismiss] closes it.
 */
@Composable
fun ShowGroupMenu(
    isOwner: Boolean,
    muted: Boolean,
    pinned: Boolean,
    canRename: Boolean,
    canInvite: Boolean,
    canManageMembers: Boolean,
    title: String?,
    members: List<*>,
    canLeave: Boolean,
    canDelete: Boolean,
    onRename: () -> Unit,
    onInvite: () -> Unit,
    onMute: () -> Unit,
    onPin: () -> Unit,
    onRemoveMember: (String) -> Unit,
    onClear: () -> Unit,
    onLeave: () -> Unit,
    onDelete: () -> Unit,
    expanded: Boolean,
    onDismiss: () -> Unit,
    subtitle: String?,
) {
    val colors = MaterialTheme.colorScheme
    DropdownMenu(expanded, onDismiss) {
        if (!title.isNullOrBlank()) {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(title, color = colors.onSurface, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
                if (!subtitle.isNullOrBlank()) Text(subtitle, color = colors.onSurfaceVariant, fontSize = 12.sp)
            }
        }
        if (canRename) DropdownMenuItem({ Text("修改群名") }, { onDismiss(); onRename() })
        if (canInvite) DropdownMenuItem({ Text("邀请成员") }, { onDismiss(); onInvite() })
        DropdownMenuItem({ Text(if (muted) "取消免打扰" else "消息免打扰") }, { onDismiss(); onMute() })
        DropdownMenuItem({ Text(if (pinned) "取消置顶" else "置顶") }, { onDismiss(); onPin() })
        if (canManageMembers) {
            for (member in members) {
                val id = (member as? AgentSummary)?.id ?: member?.toString() ?: continue
                val name = (member as? AgentSummary)?.name ?: id
                DropdownMenuItem({ Text("移出 $name") }, { onDismiss(); onRemoveMember(id) })
            }
        }
        if (isOwner) DropdownMenuItem({ Text("清空聊天记录") }, { onDismiss(); onClear() })
        if (canLeave) DropdownMenuItem({ Text("退出群聊", color = colors.error) }, { onDismiss(); onLeave() })
        if (canDelete) DropdownMenuItem({ Text("解散群聊", color = colors.error) }, { onDismiss(); onDelete() })
    }
}

/**
 * Deleting the account: the current password typed as confirmation ([phrase], [onPhraseChange]);
 * "delete" runs [onConfirm] once it is there, [isWorking] while it runs; [onDismiss] cancels.
 */
@Composable
fun showDeleteAccountDialog(
    isWorking: Boolean,
    phrase: String,
    onConfirm: () -> Unit,
    onPhraseChange: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = { if (!isWorking) onDismiss() },
        title = { Text("注销账号") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("永久删除这个账号、你自己创建的 Agent、所有对话和设备登录，无法恢复。", color = colors.onSurface, fontSize = 14.sp)
                LoginTextField(phrase, onPhraseChange, "输入当前密码以确认", !isWorking, false, "delete-account-password", 7, KeyboardActions.Default)
            }
        },
        confirmButton = {
            TextButton(onConfirm, enabled = !isWorking && phrase.isNotEmpty()) {
                Text(if (isWorking) "正在注销…" else "注销", color = colors.error)
            }
        },
        dismissButton = { TextButton(onDismiss, enabled = !isWorking) { Text("取消") } },
    )
}

/**
 * Choosing a group while [visible]: [title], the [groups] (each drawn by [row], tapped: [onPick]
 * with its index and the group), [selectedId] marked by the row, [hint] while there are none,
 * "[count]/[limit]" chosen, the [members] to add (several when [multi]), [caption] under the list,
 * a new group with [onCreate]; [onDismiss] closes. Nothing reacts unless [enabled].
 */
@Composable
fun showGroupPicker(
    title: String,
    groups: List<*>,
    enabled: Boolean,
    selectedId: String?,
    hint: String?,
    visible: Boolean,
    count: Int,
    limit: Int,
    onPick: (Int, Any?) -> Unit,
    onCreate: () -> Unit,
    members: List<*>,
    multi: Boolean = false,
    caption: String? = null,
    onDismiss: () -> Unit,
    row: @Composable (Any?) -> Unit,
) {
    if (!visible) return
    val colors = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f))
                if (limit > 0) Text("$count/$limit", color = colors.onSurfaceVariant, fontSize = 13.sp)
            }
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (members.isNotEmpty()) {
                    Text(
                        if (multi) "添加 ${members.size} 位成员" else "添加成员",
                        color = colors.onSurfaceVariant, fontSize = 13.sp,
                    )
                }
                if (groups.isEmpty() && !hint.isNullOrBlank()) Text(hint, color = colors.onSurfaceVariant, fontSize = 14.sp)
                groups.forEachIndexed { index, group ->
                    Box(Modifier.fillMaxWidth().clickable(enabled = enabled) { onPick(index, group) }) { row(group) }
                }
                if (!caption.isNullOrBlank()) Text(caption, color = colors.onSurfaceVariant, fontSize = 12.sp)
            }
        },
        confirmButton = { TextButton(onCreate, enabled = enabled) { Text("新建群聊") } },
        dismissButton = { TextButton(onDismiss) { Text("取消") } },
    )
}

/** One search result (the same as the agent screens' [MessageHeader]). */
@JvmName("MessageHeader")
@Composable
fun chatActionsMessageHeader(hit: ChatSearchHit, enabled: Boolean, onClick: () -> Unit) {
    MessageHeader(hit, enabled, onClick)
}

/** A capability's line: title and state, under its subtitle unless [compact]. */
@Composable
fun showTextLine(row: CapabilityRow, modifier: Modifier = Modifier, compact: Boolean = false) {
    val colors = MaterialTheme.colorScheme
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(row.title, Modifier.weight(1f, fill = false), color = colors.onSurface, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (!row.stateLabel.isNullOrBlank()) Text(" · ${row.stateLabel}", color = colors.onSurfaceVariant, fontSize = 12.sp)
        }
        if (!compact && !row.subtitle.isNullOrBlank()) {
            Text(row.subtitle, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * The group invitations waiting for an answer ([GroupInviteCard]s): who invited to which group;
 * accept or decline runs [onAnswer] with the group id and the answer. Those in [pending] are
 * being answered; nothing reacts while [busy].
 */
@Composable
fun GroupInvites(invites: List<*>, pending: Set<*>, busy: Boolean, onAnswer: (String, Boolean) -> Unit, modifier: Modifier) {
    val colors = MaterialTheme.colorScheme
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (invite in invites.filterIsInstance<GroupInviteCard>()) {
            val waiting = busy || invite.groupId in pending
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant).padding(12.dp)) {
                Text(invite.groupName ?: "群聊", color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                val by = invite.invitedByName ?: invite.invitedBy
                if (!by.isNullOrBlank()) Text("$by 邀请你加入", color = colors.onSurfaceVariant, fontSize = 12.sp)
                if (!invite.text.isNullOrBlank()) Text(invite.text, color = colors.onSurfaceVariant, fontSize = 13.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button({ onAnswer(invite.groupId, true) }, Modifier.semantics(properties = InvitationSemantics(invite, !waiting, 0) as SemanticsPropertyReceiver.() -> Unit), enabled = !waiting) { Text("加入") }
                    TextButton({ onAnswer(invite.groupId, false) }, Modifier.semantics(properties = InvitationSemantics(invite, !waiting, 1) as SemanticsPropertyReceiver.() -> Unit), enabled = !waiting) { Text("拒绝") }
                }
            }
        }
    }
}
