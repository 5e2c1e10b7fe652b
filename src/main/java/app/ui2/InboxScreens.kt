@file:JvmName("InboxScreens")

package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The chat list's empty states (ReadOnlyBarLambda restarts them).

/** A chat search that found nothing. */
@Composable
fun ChatsSearchPane() {
    InboxHint("没有找到相关对话")
}

/** A chat list with no conversations yet. */
@Composable
fun InboxRow() {
    InboxHint("还没有对话")
}

@Composable
private fun InboxHint(text: String) {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
    }
}
