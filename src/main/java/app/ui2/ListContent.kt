package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.chat.ChatUiState

/** The rows of the conversation list, keyed by their list keys; GroupMemberRow draws each one. */
fun ListContent(
    rows: List<ChatItemOwner>,
    state: ChatUiState,
    selected: List<String>,
    currentKey: String,
    onItemClick: (Any?) -> Unit,
    onLongPress: (Any?) -> Unit,
    onAction: (Any?, Any?) -> Unit,
    onRemove: (Any?) -> Unit,
    onConfirm: (Any?, Any?) -> Unit,
    pendingDelete: MutableState<Any?>,
    pendingLeave: MutableState<Any?>,
): LazyListScope.() -> Unit = {
    val row = GroupMemberRow(rows, state, selected, currentKey, onItemClick, onLongPress, onAction, onRemove, onConfirm, pendingDelete, pendingLeave)
    items(rows.size, key = { rows[it].key }) { index -> row.invoke(this, index, currentComposer, 0) }
}
