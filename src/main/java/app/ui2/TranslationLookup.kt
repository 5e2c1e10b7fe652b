/*
 * Finds the earlier message that a quote points to and scrolls the chat list to centre it. Each
 * pass searches the messages before id for text matching content. If none matches, it waits out a
 * load already running or asks callback for older messages, up to 20 times, then searches again.
 * It returns false when nothing matches and no more history can load.
 */
package app.ui2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import app.chat.LoadState
import app.chat.LoadState2
import app.model.ChatMessage
import app.model.PayloadMapper
import kotlinx.coroutines.flow.first

suspend fun translationLookup(
    id: String,
    content: String,
    list: LazyListState,
    messages: MutableState<List<ChatMessage>>,
    key: MutableState<List<String>>,
    value: MutableState<Int>,
    name: MutableState<String?>,
    entry: MutableState<EntryNavigationSnapshot>,
    callback: MutableState<() -> Unit>
): Boolean {
    var target: String? = null
    var n = 0
    while (true) {
        val all = messages.value
        val index = all.indexOfFirst { it.id == id }
        // When id is at index 0 or is missing, there is nothing earlier to search, so the loading
        // branch decides what happens.
        if (index <= 0) {
            target = null
        } else {
            val clean = PayloadMapper.stripMarkdown(content)
            if (clean.isBlank()) {
                target = null
            } else {
                // Candidates run newest first, and quoted replies are compared by their body only.
                val candidates = all.take(index).asReversed().map { msg ->
                    val text = msg.text
                    val effective = PayloadMapper.parseQuotedReply(text)?.body ?: text
                    msg.id to PayloadMapper.stripMarkdown(effective)
                }
                // An exact match wins, then a match on a truncated prefix, then any message that
                // contains the excerpt.
                target = candidates.firstOrNull { it.second == clean }?.first
                    ?: run {
                        // A truncated excerpt is matched by its remaining prefix
                        val isPrefix = clean.endsWith("\u2026") || clean.endsWith("...")
                        val prefix = clean.removeSuffix("\u2026").removeSuffix("...").trim()
                        if (isPrefix && prefix.isNotBlank()) {
                            candidates.firstOrNull { it.second.startsWith(prefix) }?.first
                        } else {
                            null
                        }
                    }
                ?: candidates.firstOrNull { it.second.contains(clean) }?.first
            }
        }
        if (target != null) {
            // Wait until the target item is part of the list
            snapshotFlow { list.layoutInfo.totalItemsCount to key.value }
                .first { (count, ids) ->
                    val position = ids.indexOf(target)
                    // value.value is an offset of list items placed before the message ids. For
                    // example, position 3 with offset 2 needs at least 6 items.
                    position >= 0 && position + value.value < count
                }
            break
        }
        val snap = entry.value
        if (snap.older == LoadState.LOADING || snap.history == LoadState2.LOADING) {
            snapshotFlow { entry.value }
                .first { it.older != LoadState.LOADING && it.history != LoadState2.LOADING }
        } else if (snap.older == LoadState.AVAILABLE && n < 20) {
            n++
            callback.value.invoke()
            // Wait until the requested older messages have been loaded
            var sawLoading = false
            // Finishes once a load has been seen or the state has changed, and nothing is still
            // loading.
            snapshotFlow { entry.value }
                .first { current ->
                    if (current.older == LoadState.LOADING) sawLoading = true
                    (sawLoading || current != snap) && current.older != LoadState.LOADING
                }
        } else {
            return false
        }
    }
    val order = key.value
    val scrollIndex = order.indexOf(target) + value.value
    list.scrollToItem(scrollIndex, 0)
    // Waits one frame so layoutInfo reflects the scroll before the item is measured.
    withFrameNanos { }
    val itemInfo = list.layoutInfo.visibleItemsInfo.find { it.key == target }
    if (itemInfo != null) {
        val layout = list.layoutInfo
        // For example, a viewport from 0 to 1000 with an item 200 tall gives 400. Negated, that
        // offset moves the item down to the centre. Items taller than the viewport get 0.
        val center = (layout.viewportEndOffset - layout.viewportStartOffset - itemInfo.size) / 2
        val caused = -(if (center < 0) 0 else center)
        list.scrollToItem(scrollIndex, caused)
    }
    name.value = target
    return true
}
