/*
 * Supplies one composable that wraps caller content in a full-width card styled from the current
 * MaterialTheme.
 */
@file:JvmName("PanelKt")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** A rounded panel on the surface colour holding [content]. */
@Composable
fun Panel(content: @Composable () -> Unit) {
    // Modifier order matters: clipping before background keeps the fill inside the 14 dp corners,
    // and padding last insets the content while the fill still covers it.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(MaterialTheme.colorScheme.surface).padding(12.dp)) {
        content()
    }
}
