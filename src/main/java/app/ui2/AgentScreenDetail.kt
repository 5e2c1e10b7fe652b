@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatUiState
import app.chat.ComputerTabUi
import app.model.AgentSummary

/**
 * The agent management page (ComposeLambda case 0): the current agent's name and description,
 * editable, with the actions the page is handed. ScrollableContentLambda restarts it.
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
    var name by remember(agent?.id) { mutableStateOf(agent?.name ?: "") }
    var description by remember(agent?.id) { mutableStateOf(agent?.description ?: "") }
    val avatarPresets = ChatRowKt.getDefaultStyle().current
    val uploadAvatar = LocalUploadAvatar.current
    val avatarSheet = remember(agent?.id) { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onBack) { Text("返回") }
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text("名称") })
        OutlinedTextField(description, { description = it }, Modifier.fillMaxWidth(), label = { Text("描述") })
        if (agent == null) {
            Button({ createAgent(name.trim(), description.trim()) }, enabled = name.isNotBlank()) { Text("新建 Agent") }
            TextButton(createAvatar) { Text("头像") }
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ updateAgent(agent.id, name.trim(), agent.title, description.trim(), agent.tags.map { it.toString() }) }, enabled = name.isNotBlank()) { Text("保存") }
                // With avatar presets on offer, the avatar sheet opens (StateActionCallback 0); else the picker does.
                val pick: () -> Unit = { pickAvatar(agent.id) }
                val onAvatar = StateActionCallback(true, avatarPresets, pick, avatarSheet, 0)
                TextButton({ onAvatar.invoke() }) { Text("换头像") }
                TextButton({ resetAvatar(agent.id) }) { Text("默认头像") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (agent.selfCreated) TextButton({ deleteAgent(agent.id, emptyList<Any>()) }) { Text("删除") }
                else TextButton({ leaveSharedAgent(agent.id) }) { Text("退出共享") }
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
