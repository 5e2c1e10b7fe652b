@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatUiState
import app.model.AgentSummary
import app.model.CollaborationReceipt
import app.model.ConversationGroup

// Pages, panels and cards whose restart lambdas (ScreenContent4, SettingsContentLambda,
// SwitchableAction) call them.

/**
 * A collaboration record: [title] and [subtitle] with the way back, then its relay receipts;
 * [resending] holds the relay ids going out again and [errors] the last error of each.
 */
@Composable
fun collaborationPage(
    title: String,
    subtitle: String?,
    faces: List<*>,
    items: List<*>,
    receipts: List<*>,
    onBack: () -> Unit,
    onResend: (String) -> Unit,
    resending: Set<*>,
    errors: Map<*, *>,
) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("返回", fontSize = 14.sp) }
            Column(Modifier.weight(1f)) {
                Text(title, color = colors.onSurface, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (!subtitle.isNullOrBlank()) Text(subtitle, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1)
            }
            if (faces.isNotEmpty()) Text("${faces.size} 位参与", color = colors.onSurfaceVariant, fontSize = 12.sp)
        }
        if (items.isEmpty() && receipts.isEmpty()) {
            Text("没有协作记录。", Modifier.padding(16.dp), color = colors.onSurfaceVariant, fontSize = 14.sp)
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f, fill = false)) {
            items(receipts.filterIsInstance<CollaborationReceipt>()) { receipt ->
                collaborationReceiptItem(receipt, onResend, receipt.relayId in resending, errors[receipt.relayId] as? String)
            }
        }
    }
}

/**
 * The group's member panel, shown while [visible]: [title], the agents in [members] (none while
 * the list is closed) and, when offline, a note; [onClose] closes it.
 */
@Composable
fun ChatInfoPanel(
    title: String?,
    online: Boolean,
    onCreate: (Any?, Any?) -> Any?,
    onClose: () -> Unit,
    group: Boolean,
    visible: Boolean,
    members: List<*>?,
    memberDetails: List<*>?,
    memberOptions: List<*>?,
    onDismiss: () -> Unit,
    onCreateWithPeople: (Any?, Any?, Any?) -> Any?,
) {
    if (!visible || !group) return
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title ?: "群成员", Modifier.weight(1f), color = colors.onSurface, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            TextButton(onClose) { Text("关闭", fontSize = 14.sp) }
        }
        if (!online) Text("未连接，成员可能不是最新的", color = colors.error, fontSize = 12.sp)
        for (agent in members.orEmpty().filterIsInstance<AgentSummary>()) {
            Text(agent.getDisplayName(), Modifier.padding(vertical = 6.dp), color = colors.onSurface, fontSize = 14.sp)
        }
    }
}

/**
 * The card that offers importing a bot (SwitchableAction restarts it): import runs [onImport]
 * unless [busy]; an error of [state] shows with a retry ([onRetry]); [onClose] hides the card.
 */
@Composable
fun showImportCard(state: ChatUiState, busy: Boolean, onClose: () -> Unit, onImport: (Any?) -> Unit, onRetry: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Text(if (busy) "正在导入…" else "导入 Bot", color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        val error = state.error
        if (!error.isNullOrBlank()) Text(error, color = colors.error, fontSize = 12.sp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onImport(state.currentAgentId) }, enabled = !busy) { Text("导入", fontSize = 14.sp) }
            if (!error.isNullOrBlank()) TextButton(onRetry, enabled = !busy) { Text("重试", fontSize = 14.sp) }
            TextButton(onClose) { Text("关闭", fontSize = 14.sp) }
        }
    }
}
