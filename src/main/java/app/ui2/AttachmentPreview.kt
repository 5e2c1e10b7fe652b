/*
 * Draws one centred line of muted 14sp text across the full width inside 24dp of padding. It takes
 * no arguments and reads nothing but the theme, so each run draws the same notice.
 */
@file:JvmName("AttachmentPreview")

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

/** The attachment preview while there is nothing to show (ReadOnlyBarLambda restarts it). */
@Composable
fun AttachmentPreviewDialog() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text("没有可预览的附件", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
    }
}
