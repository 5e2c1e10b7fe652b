@file:JvmName("ComposeJava")

package app.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Library members whose JVM names Java cannot write (inline-class mangling puts a '-' in them):
// each function here calls one of them under its plain name, with the library's parameters and
// defaults, so the Java callers keep their arguments, $changed ints and $default masks.

@Composable
@JvmName("Text")
fun javaText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

@JvmName("colorToString")
fun javaColorToString(color: Color): String = color.toString()

@JvmName("colorEquals")
fun javaColorEquals(color: Color, other: Color): Boolean = color == other

@JvmName("colorBox")
fun javaColorBox(color: Color): Any = color

@JvmName("TextStyle")
fun javaTextStyle(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: TextUnit): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight)

@JvmName("getUnspecifiedTextUnit")
fun javaUnspecifiedTextUnit(): TextUnit = TextUnit.Unspecified

@JvmName("lightColorScheme")
fun javaLightColorScheme(
    primary: Color, onPrimary: Color, background: Color, onBackground: Color, surface: Color, onSurface: Color,
    surfaceVariant: Color, onSurfaceVariant: Color, error: Color, outline: Color,
): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme(
    primary = primary, onPrimary = onPrimary, background = background, onBackground = onBackground, surface = surface,
    onSurface = onSurface, surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, error = error, outline = outline)

@JvmName("darkColorScheme")
fun javaDarkColorScheme(
    primary: Color, onPrimary: Color, background: Color, onBackground: Color, surface: Color, onSurface: Color,
    surfaceVariant: Color, onSurfaceVariant: Color, error: Color, outline: Color,
): androidx.compose.material3.ColorScheme = androidx.compose.material3.darkColorScheme(
    primary = primary, onPrimary = onPrimary, background = background, onBackground = onBackground, surface = surface,
    onSurface = onSurface, surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, error = error, outline = outline)

@JvmName("setRole")
fun javaSetRole(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, role: androidx.compose.ui.semantics.Role) {
    receiver.role = role
}

@JvmName("offsetX")
fun javaOffsetX(offset: androidx.compose.ui.geometry.Offset?): Float = offset!!.x

@JvmName("offsetY")
fun javaOffsetY(offset: androidx.compose.ui.geometry.Offset?): Float = offset!!.y

@JvmName("drawRect")
fun javaDrawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, alpha: Float) = scope.drawRect(color, alpha = alpha)
