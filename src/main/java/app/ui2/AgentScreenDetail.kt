@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatUiState
import app.chat.ComputerTabUi
import app.model.AgentAssetRepo
import app.model.AgentAssets
import app.model.AgentSummary
import com.zallanor.edaclaw.android.MainActivity

/**
 * The agent management page (ComposeLambda case 0): the current agent's name, description and tags,
 * editable, with the actions the page is handed, and the view model's avatar notices. ScrollableContentLambda restarts it.
 */
@Composable
fun agentDetailScreen(
    state: ChatUiState,
    onBack: () -> Unit,
    createAgent: (String, String) -> Any?,
    deleteAgent: (String, List<*>) -> Unit,
    requestAgentAssets: (String) -> Unit,
    updateAgent: (String, String?, String?, String?, List<String>?) -> String?,
    pickAvatar: (String) -> Unit,
    resetAvatar: (String) -> Unit,
    createAvatar: () -> Unit,
    agentId: String?,
    shareAgentTemplate: (Any?) -> Unit,
    colleaguesLoading: Boolean,
    colleaguesError: String?,
    colleaguesExpanded: Boolean,
    openAgentFromColleagues: (String) -> Unit,
    leaveSharedAgent: (String) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val agent = state.agents.filterIsInstance<AgentSummary>().firstOrNull { it.id == agentId }
    if (agentId != null) LaunchedEffect(agentId) { requestAgentAssets(agentId) }
    // The identity state (身份设定): name, tags and description edited through StateSetter; the title
    // is kept and sent back as it is (no field edits it). A new agent starts from an empty one.
    val info = remember(agent?.id) { ChatInfoState(agent ?: AgentSummary("", "")) }
    val name = info.nameState.value as String
    val description = info.descriptionState.value as String
    // The avatar notices and the avatar picked for a new agent are on the view model's screen state.
    val viewModel = (LocalContext.current as? MainActivity)?.viewModel
    val appState = viewModel?.mutableUiState?.collectAsState()?.value
    // A notice is about the page it was given on: another agent's page, or the create form, opens without it.
    LaunchedEffect(agentId) { viewModel?.run { setAvatarNotice(null, mutableUiState.value.avatarBusy, false) } }
    val deleting = remember(agent?.id) { mutableStateOf(false) }
    val avatarPresets = ChatRowKt.getDefaultStyle().current
    val uploadAvatar = LocalUploadAvatar.current
    val avatarSheet = remember(agent?.id) { mutableStateOf(false) }
    // The system back does what 返回 does (MainContent2's page back leaves the AGENTS page to it).
    BackHandler(onBack = onBack)
    // The whole window, scrolling: the page covers the 用量 page it opens over, and no field is cut off on a short screen.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onBack) { Text("返回") }
        OutlinedTextField(name, StateSetter(info, 0)::invoke, Modifier.fillMaxWidth(), label = { Text("名称") })
        OutlinedTextField(description, StateSetter(info, 2)::invoke, Modifier.fillMaxWidth(), label = { Text("描述") })
        if (agent == null) {
            Button({
                // Sent: the fields empty, so a second tap makes no second agent of the same name.
                if (createAgent(name.trim(), description.trim()) == null) info.applyFrom(AgentSummary("", ""))
            }, enabled = name.isNotBlank()) { Text("新建 Agent") }
            TextButton(createAvatar) { Text(if (appState?.createAvatarUri != null) "头像（已选）" else "头像") }
            appState?.avatarNotice?.let { Text(it, color = if (appState.avatarNoticeError) colors.error else colors.onSurfaceVariant, fontSize = 13.sp) }
        } else {
            OutlinedTextField(info.tagsState.value as String, StateSetter(info, 1)::invoke, Modifier.fillMaxWidth(), label = { Text("标签") })
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val save = { updateAgent(agent.id, name.trim(), info.titleState.value as String, description.trim(), parseTags(info.tagsState.value as String)) }
                Button({ save() }, enabled = name.isNotBlank() && info.isChanged(agent)) { Text("保存") }
                // With avatar presets on offer, the avatar sheet opens (StateActionCallback 0); else the picker does.
                val pick: () -> Unit = { pickAvatar(agent.id) }
                val onAvatar = StateActionCallback(true, avatarPresets, pick, avatarSheet, 0)
                TextButton({ onAvatar.invoke() }) { Text("换头像") }
                TextButton({ resetAvatar(agent.id) }) { Text("默认头像") }
            }
            appState?.avatarNotice?.let { Text(it, color = if (appState.avatarNoticeError) colors.error else colors.onSurfaceVariant, fontSize = 13.sp) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (agent.selfCreated) TextButton({ requestAgentAssets(agent.id); deleting.value = true }) { Text("删除") }
                else TextButton({ leaveSharedAgent(agent.id) }) { Text("退出共享") }
            }
            if (deleting.value) {
                // What goes with the agent (its agent_assets reply), before it is deleted; everything is kept by default.
                AlertDialog(
                    onDismissRequest = { deleting.value = false },
                    title = { Text("删除 Agent「${agent.name}」？") },
                    text = { AgentAssetList(state.agentAssets?.get(agent.id) as? AgentAssets) },
                    confirmButton = { TextButton({ deleting.value = false; deleteAgent(agent.id, emptyList<Any>()) }) { Text("删除", color = colors.error) } },
                    dismissButton = { TextButton({ deleting.value = false }) { Text("取消") } },
                )
            }
            if (avatarSheet.value) {
                ChatRowKt.ProfileAvatarSheet(agent, agent.avatarPreset == null, { avatarSheet.value = false }, { uploadAvatar?.invoke(agent.id) }, { resetAvatar(agent.id) }, currentComposer, 0)
            }
            // Who the agent is shared with, and adding a colleague (LocalShareState's actions).
            AgentShareComponents.AgentShareSection(agent, Modifier.fillMaxWidth(), currentComposer, 0)
        }
        Text("同事", color = colors.onBackground, fontWeight = FontWeight.SemiBold)
        when {
            colleaguesLoading -> Text("加载中…", color = colors.onSurfaceVariant, fontSize = 13.sp)
            colleaguesError != null -> Text(colleaguesError, color = colors.error, fontSize = 13.sp)
            colleaguesExpanded -> state.colleagues.filterIsInstance<AgentSummary>().forEach { colleague ->
                TextButton({ openAgentFromColleagues(colleague.id) }) { Text(colleague.name) }
            }
        }
    }
}

/** The delete confirm's list of what the agent leaves behind; null while it is still counted. */
@Composable
private fun AgentAssetList(assets: AgentAssets?) {
    val colors = MaterialTheme.colorScheme
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("这个 Agent 留下的东西", color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        val lines = when {
            assets == null -> listOf("正在清点…")
            assets.workspaceFiles == 0 && assets.sites.isEmpty() && assets.repos.isEmpty() && assets.sharedFiles == 0 ->
                listOf("没有发布过站点、没有建过仓库、共享空间里也没有它的文件。")
            else -> listOfNotNull(
                assets.workspaceFiles.takeIf { it > 0 }?.let { "工作目录 $it 个文件(${sizeText(assets.workspaceBytes)})— 随 Agent 一起归档 90 天" },
                assets.sites.takeIf { it.isNotEmpty() }?.let { sites -> "发布的网站 / 系统 ${sites.size} 个 — 下线并归档\n" + sites.take(3).joinToString("\n") { it.url } },
                assets.repos.takeIf { it.isNotEmpty() }?.let { repos -> "Git 仓库 ${repos.size} 个 — 置为归档(只读,可恢复)\n" + repos.take(3).joinToString("\n") { (it as AgentAssetRepo).path } },
                assets.sharedFiles.takeIf { it > 0 }?.let { "共享空间里它写的文件 $it 个 — 移入归档区" },
                "默认全部保留。",
            )
        }
        lines.forEach { Text(it, color = colors.onSurfaceVariant, fontSize = 13.sp) }
    }
}

/** 1,572,864 bytes as "1.5 MB", 3 GiB as "3.0 GB", under 1 MiB in KB. */
private fun sizeText(bytes: Long): String = when {
    bytes >= 1073741824L -> String.format("%.1f GB", bytes / 1.073741824E09)
    bytes >= 1048576L -> String.format("%.1f MB", bytes / 1.048576E06)
    else -> String.format("%.0f KB", bytes / 1024.0)
}

/** One computer's card: the agent [name], its computer's state, [onOpen] opens the viewer, [onWake] wakes it. */
@Composable
fun ComputerTabCard(name: String, tab: ComputerTabUi, onOpen: () -> Unit, onWake: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(name, color = colors.onSurface, fontWeight = FontWeight.SemiBold)
        val line = tab.error ?: tab.tokenBlockedReason ?: when {
            tab.waking -> "唤醒中…"
            tab.loading -> "加载中…"
            else -> tab.status?.state ?: ""
        }
        Text(line, color = colors.onSurfaceVariant, fontSize = 13.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onOpen, enabled = tab.canOpenViewer()) { Text("打开") }
            TextButton(onWake, enabled = !tab.waking) { Text("唤醒") }
        }
    }
}

/** A [label] with its [value] and [items] after it in one row. */
@Composable
fun renderLabelRow(label: String, value: String?, items: List<*>, modifier: Modifier) {
    val colors = MaterialTheme.colorScheme
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(label, color = colors.onSurfaceVariant, fontSize = 13.sp)
        if (!value.isNullOrEmpty()) Text(value, color = colors.onSurface, fontSize = 13.sp)
        items.forEach { Text(it.toString(), color = colors.primary, fontSize = 12.sp) }
    }
}
