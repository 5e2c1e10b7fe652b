@file:JvmName("ChatActions")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The agent and chat action composables' helpers (app.chat.ChatActions is another class). The
// same accessors stand in other holders too, so each has its own Kotlin name.

@JvmName("setFlag")
fun chatActionsSetFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

@JvmName("setMenuVisible")
fun chatActionsSetMenuVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

@JvmName("setSwitchValue")
fun chatActionsSetSwitchValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

/** A section's title; tapping it runs [onAction]. */
@Composable
fun sectionTitle(label: String, onAction: () -> Unit) {
    Text(
        label,
        Modifier.fillMaxWidth().clickable(onClick = onAction).padding(horizontal = 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
    )
}

/** The quoted message above the composer; the cross drops the quote. */
@Composable
fun QuoteBar(label: String, onAction: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(colors.surfaceVariant).padding(start = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        TextButton(onAction) { Text("✕", color = colors.onSurfaceVariant) }
    }
}

/** The notice after a registration went through, with the way back to the login form. */
@Composable
fun showRegisterSuccess(label: String, onAction: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(label, color = colors.onBackground, fontSize = 16.sp)
        Button(onAction) { Text("返回登录") }
    }
}
