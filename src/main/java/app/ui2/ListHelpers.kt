@file:JvmName("ListHelpers")

package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The list rows' small parts: click modifiers, the chevron and check mark, the divider between
// rows and the round icon button.

/** [modifier] that runs [onClick] when tapped, with the ripple. */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** [modifier] that runs [onClick] when tapped, without the ripple (whole rows and cards). */
fun withClick(modifier: Modifier, onClick: () -> Unit): Modifier =
    modifier.clickable(MutableInteractionSource(), null, onClick = onClick)

/** [modifier] that runs [onTap] on a tap (and as its click action), leaving other gestures to what lies under it. */
fun onTap(modifier: Modifier, onTap: () -> Unit): Modifier =
    modifier.semantics { onClick { onTap(); true } }.pointerInput(onTap) { detectTapGestures(onTap = { onTap() }) }

/** The "›" at a row's end in [color]; [size] sp, 0 or less the usual 16. */
@Composable
fun chevron(color: Long, size: Int = 16) {
    Text("›", color = Color(color.toULong()), fontSize = (if (size > 0) size else 16).sp)
}

/** The "✓" of the chosen row in [color]; [size] sp, 0 or less the usual 16. */
@Composable
fun checkMark(color: Long, size: Int) {
    Text("✓", color = Color(color.toULong()), fontSize = (if (size > 0) size else 16).sp)
}

/** The line between two rows, indented [startIndent] dp. */
@Composable
fun rowDivider(startIndent: Int) {
    HorizontalDivider(Modifier.fillMaxWidth().padding(start = startIndent.dp), thickness = 0.5.dp, color = MaterialTheme.colorScheme.outlineVariant)
}

/** A round button of [size] dp holding [content], read out as [description]. */
@Composable
fun IconActionButton(size: Int, description: String, onClick: () -> Unit, content: @Composable () -> Unit) {
    Surface(
        onClick, Modifier.size(size.dp).semantics { contentDescription = description }, shape = CircleShape,
        color = MaterialTheme.colorScheme.surface, shadowElevation = 2.dp,
    ) {
        Box(contentAlignment = Alignment.Center) { content() }
    }
}
