/*
 * Draws a round dot filled with the accent colour of the palette that ThemeDefaults.LocalColors
 * provides.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui3.EdaPalette
import app.ui3.ThemeDefaults

/** The new-message dot, [size] dp across. */
@Composable
fun indicatorDot(size: Int = 8) {
    // The provided colours must be an EdaPalette; any other value makes this cast throw
    // ClassCastException.
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    Box(Modifier.size(size.dp).clip(CircleShape).background(paletteColor(palette.accent)))
}
