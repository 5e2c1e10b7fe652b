@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.CapabilityRow
import app.model.CollaborationReceipt

// The capability rows of the market and settings pages, and a collaboration's relay receipts.

/** A capability's title, with its state after it unless [compact]. */
@Composable
fun capabilityTitle(row: CapabilityRow, compact: Boolean = false) {
    val colors = MaterialTheme.colorScheme
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(row.title, color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!compact && !row.stateLabel.isNullOrBlank()) Text(" · ${row.stateLabel}", color = colors.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** What a capability does and who offers it; two lines at most when [compact]. */
@Composable
fun capabilityDescription(row: CapabilityRow, modifier: Modifier = Modifier, compact: Boolean = false) {
    val colors = MaterialTheme.colorScheme
    Column(modifier) {
        if (!row.subtitle.isNullOrBlank()) {
            Text(row.subtitle, color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = if (compact) 2 else Int.MAX_VALUE, overflow = TextOverflow.Ellipsis)
        }
        if (!compact && !row.byline.isNullOrBlank()) Text(row.byline, color = colors.onSurfaceVariant, fontSize = 12.sp)
        if (!compact && !row.reason.isNullOrBlank()) Text(row.reason, color = colors.error, fontSize = 12.sp)
    }
}

/** A capability row's button: filled when [primary] (the row's main action), else outlined. */
@Composable
fun actionButton(label: String, onClick: () -> Unit, primary: Boolean) {
    if (primary) {
        Button(onClick) { Text(label, fontSize = 13.sp) }
    } else {
        OutlinedButton(onClick) { Text(label, fontSize = 13.sp) }
    }
}

/** The on/off switch of an added capability that can be switched; a change runs [onToggle] with the row. */
@Composable
fun capabilityControls(row: CapabilityRow, onToggle: (CapabilityRow) -> Unit) {
    if (!row.isSwitchable) return
    Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(if (row.isOn) "已启用" else "已停用", Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        Switch(row.isOn, { onToggle(row) })
    }
}

/**
 * A relay receipt of a collaboration: its text and detail, [error] from the last resend, and the
 * resend button while the receipt offers one ([resending] while it goes out).
 */
@Composable
fun collaborationReceiptItem(receipt: CollaborationReceipt, onResend: (String) -> Unit, resending: Boolean, error: String?) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(receipt.relayText, color = colors.onSurface, fontSize = 14.sp)
        if (!receipt.detail.isNullOrBlank()) Text(receipt.detail, color = colors.onSurfaceVariant, fontSize = 12.sp)
        if (!error.isNullOrBlank()) Text(error, color = colors.error, fontSize = 12.sp)
        if (receipt.resend) {
            TextButton({ onResend(receipt.relayId) }, enabled = !resending) {
                Text(if (resending) "正在重新发送…" else "重新发送", fontSize = 13.sp)
            }
        }
    }
}
