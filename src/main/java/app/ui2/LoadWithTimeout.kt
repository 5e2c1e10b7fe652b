/*
 * Runs a pending jump to a quoted message. It takes the id and text from action, clears related
 * state and gives translationLookup 15 seconds, then sets state true only on failure and clears
 * action.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.model.ChatMessage
import kotlinx.coroutines.withTimeoutOrNull

private suspend fun loadWithTimeout(
    action: MutableState<Pair<String, String>?>,
    state: MutableState<Boolean>,
    nav: MutableState<String?>,
    layout: MutableState<Boolean>,
    list: LazyListState,
    messages: MutableState<List<ChatMessage>>,
    key: MutableState<List<String>>,
    value: MutableState<Int>,
    name: MutableState<EntryNavigationSnapshot>,
    entry: MutableState<() -> Unit>
) {
    // Nothing pending means nothing to do.
    val data = action.value ?: return
    val id = data.first
    val content = data.second
    state.value = false
    nav.value = null
    layout.value = false
    val success = withTimeoutOrNull(15000L) {
        translationLookup(id, content, list, messages, key, value, nav, name, entry)
    } == true
    val d = BubbleMaxWidth
    state.value = !success
    action.value = null
}
