package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatUiState
import app.chat.DeferredAction
import app.chat.SemanticsAction
import app.chat.SettingsComposable
import app.model.AgentSummary
import app.model.ChatUtils
import app.model.ConversationGroup
import app.model.GroupColleague
import app.model.GroupHumanMember
import app.ui3.EdaPalette

/**
 * The group sheet of the list ("新建群聊"): an optional name and the agents to take in, each
 * toggled by AssistantSelectionToggle (at most 100), and the colleagues to invite. [onCreate] gets
 * the name, the picked ids and user ids and answers the refusal, if any; [onDismiss] closes the sheet.
 */
@Composable
internal fun GroupCreateSheet(state: ChatUiState, palette: EdaPalette, onCreate: (String, List<String>, List<String>) -> String?, onDismiss: () -> Unit) {
    val name = remember { mutableStateOf("") }
    val selected = remember { mutableStateOf<Set<String>>(emptySet()) }
    val people = remember { mutableStateOf<Set<String>>(emptySet()) }
    val error = remember { mutableStateOf<String?>(null) }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { ChatActionsContent(palette, 17).invoke(currentComposer, 0) }
            TextButton(onDismiss) { Text("取消", color = paletteColor(palette.text2)) }
        }
        OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("群名（可不填）") }, singleLine = true)
        for (agent in state.agents.filterIsInstance<AgentSummary>()) {
            val isSelected = agent.id in selected.value
            val toggle = AssistantSelectionToggle(isSelected, agent, 100, selected, error)
            PickRow(isSelected, agent.getDisplayName(), palette) { toggle.invoke() }
        }
        // The colleagues (asked for as the sheet opens) to invite into the group as it is made.
        for (colleague in state.colleagues.orEmpty().filterIsInstance<GroupColleague>()) {
            PickRow(colleague.userId in people.value, colleague.displayName(), palette) {
                people.value = if (colleague.userId in people.value) people.value - colleague.userId else people.value + colleague.userId
            }
        }
        error.value?.let { Text(it, color = paletteColor(palette.err), fontSize = 13.sp) }
        TextButton({ error.value = onCreate(name.value, selected.value.toList(), people.value.toList()) }, enabled = selected.value.isNotEmpty()) {
            Text("创建", color = paletteColor(palette.accent))
        }
    }
}

/** A row of the group sheet that [onToggle] ticks or unticks, by its box or by the row. */
@Composable
private fun PickRow(checked: Boolean, label: String, palette: EdaPalette, onToggle: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { onToggle() }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked, { onToggle() })
        Text(label, color = paletteColor(palette.text))
    }
}

/**
 * A group's settings in its chat ("群设置"): the name (owner), the agents in it ("移出「…」", asked
 * first) and those to add, the people ("移出「…」" asked first, "邀请同事" lists the colleagues to
 * invite), mute, and delete for the owner (asked first). Each action's refusal shows under the title.
 */
@Composable
internal fun GroupSettingsPanel(
    state: ChatUiState,
    group: ConversationGroup,
    palette: EdaPalette,
    renameGroup: (String) -> String?,
    addGroupMember: (String) -> String?,
    removeGroupMember: (String) -> String?,
    requestColleagues: () -> Unit,
    inviteGroupColleague: (String) -> String?,
    kickGroupHuman: (String) -> String?,
    setGroupSetting: (Boolean) -> Unit,
    deleteGroup: () -> Unit,
) {
    val notice = remember { mutableStateOf<Any?>(null) }
    val name = remember(group.id) { mutableStateOf(group.name) }
    val pendingRemove = remember { mutableStateOf<Any?>(null) }
    val pendingKick = remember { mutableStateOf<Any?>(null) }
    val pendingDelete = remember { mutableStateOf(false) }
    val owned = group.isOwnedBy(state.user?.id)
    // The owner picks from their agents; another person's group lists its own, which only the owner adds or removes.
    val agents = if (owned) state.agents.filterIsInstance<AgentSummary>() else ChatUtils.toRosterMembers(group, state.agents) as List<AgentSummary>
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        (notice.value as String? ?: state.groupActionNotice)?.let { Text(it, color = paletteColor(palette.err), fontSize = 13.sp) }
        if (owned) {
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth().semantics(properties = described(SemanticsAction(5, true))), label = { Text("群名") }, singleLine = true)
            TextButton({ notice.value = renameGroup(name.value) }, Modifier.semantics(properties = described(SemanticsAction(15, true)))) {
                Text("保存群名", color = paletteColor(palette.accent))
            }
        }
        Text("AI 助手", color = paletteColor(palette.text2), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        for (agent in agents) {
            val member = agent.id in group.memberAgentIds
            // The button, which names the agent too, takes at most half the row: a long name still reads beside it.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(agent.getDisplayName(), Modifier.weight(1f), color = paletteColor(palette.text))
                if (owned && member) {
                    TextButton(DeferredAction(agent, 18, pendingRemove) as () -> Unit, Modifier.weight(1f, fill = false)) { Text("移出「${agent.getDisplayName()}」", color = paletteColor(palette.err)) }
                } else if (owned) {
                    TextButton({ notice.value = addGroupMember(agent.id) }, Modifier.weight(1f, fill = false)) { Text("添加「${agent.getDisplayName()}」", color = paletteColor(palette.accent)) }
                }
            }
        }
        Text("成员", color = paletteColor(palette.text2), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        for (human in group.humans) {
            val who = group.humanNames[human.userId] ?: human.userId
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(if (human.isInvited()) "$who（已邀请）" else who, Modifier.weight(1f), color = paletteColor(palette.text))
                if (owned && human.userId != state.user?.id) {
                    TextButton(DeferredAction(human, 17, pendingKick) as () -> Unit, Modifier.weight(1f, fill = false)) { Text("移出「$who」", color = paletteColor(palette.err)) }
                }
            }
        }
        TextButton(requestColleagues, Modifier.semantics(properties = described(StringLabelLambda(24)))) { Text("邀请同事", color = paletteColor(palette.accent)) }
        if (state.groupColleaguesGroupId == group.id) {
            for (colleague in state.groupColleagues.filterIsInstance<GroupColleague>()) {
                TextButton({ notice.value = inviteGroupColleague(colleague.userId) }) { Text("邀请「${colleague.displayName()}」", color = paletteColor(palette.accent)) }
            }
        }
        val muted = group.userState?.muted == true
        Row(Modifier.fillMaxWidth().clickable { setGroupSetting(!muted) }, verticalAlignment = Alignment.CenterVertically) {
            Text("消息免打扰", Modifier.weight(1f), color = paletteColor(palette.text))
            Switch(muted, { setGroupSetting(it) })
        }
        if (owned) TextButton({ pendingDelete.value = true }) { Text("删除群聊", color = paletteColor(palette.err)) }
    }
    // Deleting asks first, as the list row's 删除群聊 does.
    if (pendingDelete.value) {
        ConfirmDialog("删除群聊", "删除「${group.name}」？", "删除", { pendingDelete.value = false; deleteGroup() }, { pendingDelete.value = false }, destructive = true)
    }
    // The confirms of removing an agent (SettingsComposable 1) or a person (its kick branch).
    for ((pending, variant, callback) in listOf(Triple(pendingRemove, 1, removeGroupMember), Triple(pendingKick, 2, kickGroupHuman))) {
        val subject = pending.value ?: continue
        val label = (subject as? AgentSummary)?.getDisplayName() ?: (subject as GroupHumanMember).let { group.humanNames[it.userId] ?: it.userId }
        AlertDialog(
            onDismissRequest = { pending.value = null },
            title = { Text("移出「$label」？") },
            confirmButton = { SettingsComposable(notice, callback, subject, pending, palette, variant).invoke(currentComposer, 0) },
            dismissButton = { TextButton({ pending.value = null }) { Text("取消") } },
        )
    }
}

/** A first-commit semantics lambda (the label it gives a control) as a semantics block. */
@Suppress("UNCHECKED_CAST")
internal fun described(label: Any): SemanticsPropertyReceiver.() -> Unit = label as SemanticsPropertyReceiver.() -> Unit
