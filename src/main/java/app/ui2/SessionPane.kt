/*
 * Lays out the open conversation as one column: a header row, optional progress and status lines,
 * a scrolling message list that takes the remaining height, and an optional draft preview.
 * Everything shown comes straight from the parameters, and the composable keeps no state of its
 * own.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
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
import app.model.AgentSummary
import app.model.ChatMessage
import app.model.ConnectionState

/**
 * The open conversation: back, the agent's name (a tap runs [onLabel]) and, when [onEdit] is
 * given, its edit button; then the connection state, the notice, the messages (a tap hands the
 * message to [onItemClick]) and the unsent draft.
 */
@Composable
fun SessionPane(
    conversation: AgentSummary,
    messages: List<Any?>,
    connection: ConnectionState,
    notice: String?,
    canCloseSessions: Boolean,
    draft: String?,
    busy: Boolean,
    attachments: List<Any?>,
    options: List<Any?>,
    onAction: () -> Unit,
    onItemClick: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onDelete: (Any?) -> Unit,
    onBack: () -> Unit,
    onOpen: (Any?) -> Unit,
    onConfirm: (Any?) -> Unit,
    onSelectKeys: (Any?) -> Unit,
    onLabel: () -> Unit,
    onDismiss: () -> Unit,
    onEdit: ((Any?) -> Unit)?,
) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("返回") }
            // weight(1f) gives the name the row's leftover width, so the back and edit buttons
            // keep their size. A long name is cut to one line with an ellipsis.
            Text(
                conversation.displayName,
                Modifier.weight(1f).clickable(onClick = onLabel),
                color = colors.onBackground,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Shown only when onEdit is non-null, and it passes the whole conversation to it.
            if (onEdit != null) TextButton({ onEdit(conversation) }) { Text("编辑") }
        }
        if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())
        // Any state other than ONLINE shows the same not-connected line in the error colour.
        if (connection != ConnectionState.ONLINE) {
            Text("未连接", Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = colors.error, fontSize = 13.sp)
        }
        if (notice != null) {
            Text(notice, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = colors.onSurfaceVariant, fontSize = 13.sp)
        }
        // weight(1f) gives the list whatever height the other parts leave, so it scrolls instead
        // of pushing the draft off screen.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            items(messages.size) { index ->
                val message = messages[index]
                // An entry that is not a ChatMessage renders as an empty, still tappable row. The
                // raw entry, not its text, goes to onItemClick.
                Text(
                    (message as? ChatMessage)?.text ?: "",
                    Modifier.fillMaxWidth().clickable { onItemClick(message) }.padding(horizontal = 16.dp, vertical = 6.dp),
                    color = colors.onSurface,
                    fontSize = 15.sp,
                )
            }
        }
        // Both null and empty drafts hide the preview. The smart cast after isNullOrEmpty lets
        // draft be passed as non-null.
        if (!draft.isNullOrEmpty()) {
            Text(draft, Modifier.padding(16.dp), color = colors.onSurfaceVariant, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}
