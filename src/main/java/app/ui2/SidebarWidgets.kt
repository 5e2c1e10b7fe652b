@file:JvmName("SidebarWidgets")

package app.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The sidebar's widgets: the tabs between conversations and collaboration records, and the row
// that shows what the agents are working on.

/** The sidebar tabs: conversations and collaboration records; [compact] drops the tab padding. */
@Composable
fun ExchangeTabs(compact: Boolean, selected: Int, onSelect: (Int) -> Unit) {
    val colors = MaterialTheme.colorScheme
    TabRow(selected.coerceIn(0, 1), Modifier.fillMaxWidth(), containerColor = colors.surface, contentColor = colors.primary) {
        listOf("对话", "协作记录").forEachIndexed { index, label ->
            Tab(selected == index, { onSelect(index) }) {
                Text(label, Modifier.padding(vertical = if (compact) 6.dp else 10.dp), fontSize = 14.sp)
            }
        }
    }
}

/** An agent at work: a small spinner and [text]; [status] is what the working state holds. */
@Composable
fun WorkingRow(status: Any?, text: String, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colorScheme
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        if (status != null) CircularProgressIndicator(Modifier.size(12.dp), strokeWidth = 1.5.dp, color = colors.primary)
        Text(text, Modifier.padding(start = 8.dp), color = colors.onSurfaceVariant, fontSize = 12.sp)
    }
}
