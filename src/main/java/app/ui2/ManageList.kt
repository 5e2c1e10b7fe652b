/*
 * Lays out manage mode as one lazy list: every agent row comes first, then every group row. Each
 * row ends in text buttons that pass its item to the matching callback. Agent rows reuse
 * AgentItem, whose tap goes to onItemClick, while group rows show just the group's name on one
 * ellipsized line.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.model.AgentSummary
import app.model.ConversationGroup

/**
 * The conversation list in manage mode: each agent with a delete button ([onCheck] gets the
 * agent), each group with a leave button ([onUncheck] gets the group) and, for the user's own
 * groups when [onCloseSession] is given, a close button.
 */
@Composable
fun ManageList(
    state: ChatUiState,
    onItemClick: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onAction: (Any?, Any?) -> Unit,
    onCheck: (Any?) -> Unit,
    currentKey: String,
    options: ListOptions,
    onUncheck: (Any?) -> Unit,
    onCloseSession: ((Any?, Any?) -> Unit)?,
) {
    // Both lists are cast unchecked from the UI state, so a wrong element type surfaces only when
    // a row reads its item.
    val agents = state.agents as List<AgentSummary>
    val groups = state.groups as List<ConversationGroup>
    LazyColumn(Modifier.fillMaxSize()) {
        // Items are given no keys, so they are identified by position, and removing an agent
        // shifts the identity of the rows below it.
        items(agents.size) { index ->
            val agent = agents[index]
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weighted inner row takes only the width left after the delete button, which
                // keeps the button on screen beside long agent rows.
                Row(Modifier.weight(1f)) { AgentItem(agent) { onItemClick(agent) } }
                TextButton({ onCheck(agent) }) { Text("删除") }
            }
        }
        items(groups.size) { index ->
            val group = groups[index]
            Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(group.name, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Close appears only when a close callback is passed and the group is owned by the
                // current user's id. With no user, null is passed to isOwnedBy.
                if (onCloseSession != null && group.isOwnedBy(state.user?.id)) {
                    TextButton({ onCloseSession(group, null) }) { Text("关闭") }
                }
                TextButton({ onUncheck(group) }) { Text("退出") }
            }
        }
    }
}
