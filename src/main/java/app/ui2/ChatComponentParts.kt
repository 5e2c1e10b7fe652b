/*
 * Shared layout pieces for the chat screen: a rounded card that stacks rows, a column that spaces
 * cards apart, and a dropdown menu entry whose text colour comes from a Long.
 */
@file:JvmName("ChatComponentsKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** A card of related rows. */
@Composable
fun SectionCard(content: @Composable () -> Unit) {
    // Clipping comes before the background, so the fill takes the rounded corners; there is no
    // padding, so content sets its own.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
        content()
    }
}

/** A group of cards with the gap between them. */
@Composable
fun SectionGroup(content: @Composable () -> Unit) {
    // spacedBy puts 12dp only between children, not before the first or after the last.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        content()
    }
}

/** A menu entry: [label] in [color] (0 takes the text colour), [onClick] while [enabled]. */
@Composable
fun MenuAction(label: String, enabled: Boolean = true, color: Long, onClick: () -> Unit) {
    // A non-zero color is read as Compose's packed colour bits, so 0 (fully transparent) always
    // means the theme's onSurface.
    val tint = if (color == 0L) MaterialTheme.colorScheme.onSurface else Color(color.toULong())
    DropdownMenuItem({ Text(label, color = tint) }, onClick, enabled = enabled)
}
