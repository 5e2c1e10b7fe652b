@file:JvmName("SettingsKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The settings pages' parts.

/** A status dot in [color] (a packed Compose colour): filled when [ok], a ring otherwise. */
@Composable
fun StatusDot(ok: Boolean, color: Long) {
    val tint = Color(color.toULong())
    val dot = Modifier.size(8.dp).clip(CircleShape)
    Box(if (ok) dot.background(tint) else dot.border(1.5.dp, tint, CircleShape))
}

/** A settings page's body: its rows stacked with the page's margins. */
@Composable
fun ContentColumn(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        content()
    }
}
