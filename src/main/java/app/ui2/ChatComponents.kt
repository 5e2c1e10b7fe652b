package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.ProgressCardEntry
import kotlinx.coroutines.flow.first

/** The chat screen's components, and the state accessors their lambdas call. */
object ChatComponents {
    /** The widest a message bubble grows, in dp. */
    @JvmField
    val BubbleMaxWidth: Float = 460f

    @JvmField
    val defaultSize: Float = 14f

    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic
    fun writeBoolean(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic
    fun toIntState(state: MutableState<Int>): Int = state.value

    /** Suspends until the list has laid out its items, so a scroll lands on real rows. */
    @JvmStatic
    suspend fun awaitReady(state: LazyListState) {
        snapshotFlow { state.layoutInfo.totalItemsCount }.first { it > 0 }
    }

    /** The progress of the agent's sub-tasks: each entry's label, status and its markdown notes. */
    @JvmStatic
    @Composable
    fun ProgressCard(items: List<ProgressCardEntry>) {
        val colors = MaterialTheme.colorScheme
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (entry in items) {
                Row {
                    Text(entry.label ?: "", Modifier.weight(1f), color = colors.onSurface, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
                    Text(entry.status ?: "", color = colors.onSurfaceVariant, fontSize = 12.sp)
                }
                if (!entry.markdown.isNullOrBlank()) {
                    MarkdownText(rememberMarkdown(entry.markdown), colors.onSurfaceVariant)
                }
            }
        }
    }

    /** The tabs between conversations and collaboration records (the sidebar's [ExchangeTabs]). */
    @JvmStatic
    @Composable
    fun ExchangeTabs(compact: Boolean, selected: Int, onSelect: (Int) -> Unit) {
        app.ui2.ExchangeTabs(compact, selected, onSelect)
    }
}
