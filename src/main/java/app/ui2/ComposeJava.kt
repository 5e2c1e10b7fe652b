@file:JvmName("ComposeJava")

package app.ui2

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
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
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.combinedClickable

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

/**
 * The suppressions let this signature name PointerInputEventData and PointerId even though Kotlin
 * would otherwise report the reference as an error; the body only reads the id.
 */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@JvmName("getId")
fun javaGetId(data: androidx.compose.ui.input.pointer.PointerInputEventData): androidx.compose.ui.input.pointer.PointerId = data.id
/**
 * On the JVM the parameter is Color's packed long, so Java passes that number and gets back the
 * text Color.toString builds from it, not the long's decimal digits.
 */
@JvmName("colorToString")
fun javaColorToString(color: Color): String = color.toString()

// kotlin.Result's box-impl: Java hands in the raw value, and the exception when it is a Result.Failure.
@JvmName("boxResult")
fun javaBoxResult(value: Any?, failure: Throwable?): Any =
    if (failure != null) Result.failure<Any?>(failure) else Result.success(value)
/**
 * Per Updater.set, block runs on the current node only while the node is being inserted or when
 * value differs from the one remembered last time. T is the node type and is chosen by the Java
 * caller.
 */
@JvmName("set")
fun <T, V> javaUpdaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * Dp is a value class over Float, so Java passes the raw dp number, for example 24.0f for 24.dp.
 * The element gets that fixed width and height, within the incoming constraints.
 */
@JvmName("size")
fun javaSize(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/**
 * Fixes only the height. The width still follows the incoming constraints.
 */
@JvmName("height")
fun javaHeight(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

@JvmName("width")
fun javaWidth(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/**
 * With the default rectangle the colour fills the whole layout bounds; a rounded shape from
 * RoundedCornerShape limits the fill to that outline.
 */
@JvmName("background")
fun javaBackground(modifier: Modifier, color: Color, shape: Shape = RectangleShape): Modifier =
    modifier.background(color, shape)

/**
 * width is a raw dp float like size's. The shape defaults to a rectangle, so the stroke follows
 * the square edges unless a shape is given.
 */
@JvmName("border")
fun javaBorder(modifier: Modifier, width: Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    modifier.border(width, color, shape)

@JvmName("paddingAll")
fun javaPaddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * horizontal goes on both start and end, and vertical on top and bottom. For example, (16, 8)
 * gives 16 dp on each side and 8 dp above and below.
 */
@JvmName("paddingHV")
fun javaPaddingHV(modifier: Modifier, horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    modifier.padding(horizontal, vertical)

/**
 * start and end follow the layout direction, so in a right-to-left layout start is the right edge.
 * Sides left at 0 dp get no padding.
 */
@JvmName("padding")
fun javaPadding(modifier: Modifier, start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    modifier.padding(start, top, end, bottom)

/**
 * The result works as both a horizontal and a vertical arrangement, so a Row and a Column can
 * share it. The space goes between children only, not before the first child or after the last.
 */
@JvmName("spacedBy")
fun javaSpacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/**
 * All four corners get the same radius. The per-corner form further down shares this JVM name and
 * takes four floats instead of one.
 */
@JvmName("RoundedCornerShape")
fun javaRoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * tint defaults to LocalContentColor read in the caller's composition, so an icon placed inside a
 * Surface takes that Surface's content colour unless a tint is passed.
 */
@Composable
@JvmName("Icon")
fun javaIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

/**
 * Painter form of Icon. A null contentDescription leaves the icon without an accessibility label,
 * which suits purely decorative icons.
 */
@Composable
@JvmName("Icon")
fun javaIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) = Icon(painter, contentDescription, modifier, tint)

/**
 * Size and Offset are value classes over a packed long, so on the JVM these getters return and
 * take a long. Java treats it as opaque and reads its parts only through getWidth, getHeight, getX
 * and getY.
 */
@JvmName("getSize")
fun javaDrawScopeSize(scope: DrawScope): Size = scope.size

@JvmName("getWidth")
fun javaSizeWidth(size: Size): Float = size.width

@JvmName("getHeight")
fun javaSizeHeight(size: Size): Float = size.height

/**
 * Takes the unboxed long form. offsetX further down does the same job for a boxed, nullable
 * Offset.
 */
@JvmName("getX")
fun javaOffsetX(offset: Offset): Float = offset.x

@JvmName("getY")
fun javaOffsetY(offset: Offset): Float = offset.y

/**
 * Colors come back to Java as their packed long, the same form copyAlpha, colorEquals and the draw
 * functions take.
 */
@JvmName("getError")
fun javaSchemeError(scheme: ColorScheme): Color = scheme.error

@JvmName("getPrimary")
fun javaSchemePrimary(scheme: ColorScheme): Color = scheme.primary

/**
 * Only alpha changes; red, green, blue and the colour space stay as they were. For example, white
 * with 0.5f gives half-transparent white.
 */
@JvmName("copyAlpha")
fun javaColorCopyAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("getWhite")
fun javaWhite(): Color = Color.White

@JvmName("getBlack")
fun javaBlack(): Color = Color.Black

@JvmName("getTransparent")
fun javaTransparent(): Color = Color.Transparent

/**
 * Compares the packed values, so two colours are equal only when every component and the colour
 * space match.
 */
@JvmName("colorEquals")
fun javaColorEquals(color: Color, other: Color): Boolean = color == other

/**
 * The Any return type forces the Color into its boxed object. That is the form a List<Color> holds
 * for linearGradient or radialGradient, and colorUnbox turns it back.
 */
@JvmName("colorBox")
fun javaColorBox(color: Color): Any = color

/**
 * Every other TextStyle field stays unspecified, so merging this style into another leaves, for
 * instance, the other style's colour in place. Passing getUnspecifiedTextUnit for fontSize or
 * lineHeight leaves those unset too.
 */
@JvmName("TextStyle")
fun javaTextStyle(fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: TextUnit): TextStyle =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, lineHeight = lineHeight)

@JvmName("getUnspecifiedTextUnit")
fun javaUnspecifiedTextUnit(): TextUnit = TextUnit.Unspecified

/**
 * Only these ten roles are given. Every other role of the scheme keeps lightColorScheme's own
 * default.
 */
@JvmName("lightColorScheme")
fun javaLightColorScheme(
    primary: Color, onPrimary: Color, background: Color, onBackground: Color, surface: Color, onSurface: Color,
    surfaceVariant: Color, onSurfaceVariant: Color, error: Color, outline: Color,
): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme(
    primary = primary, onPrimary = onPrimary, background = background, onBackground = onBackground, surface = surface,
    onSurface = onSurface, surfaceVariant = surfaceVariant, onSurfaceVariant = onSurfaceVariant, error = error, outline = outline)

/**
 * Sets the same ten roles as the light form. The remaining roles take darkColorScheme's defaults,
 * which differ from the light ones.
 */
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

/**
 * The nullable parameter makes Java pass a boxed Offset object, such as one from offsetBox. A null
 * Offset throws NullPointerException at the !!.
 */
@JvmName("offsetX")
fun javaOffsetX(offset: androidx.compose.ui.geometry.Offset?): Float = offset!!.x

@JvmName("offsetY")
fun javaOffsetY(offset: androidx.compose.ui.geometry.Offset?): Float = offset!!.y

/**
 * Fills the whole draw area, starting from its top-left corner. alpha runs from 0f, fully
 * transparent, to 1f, fully opaque.
 */
@JvmName("drawRect")
fun javaDrawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, alpha: Float) = scope.drawRect(color, alpha = alpha)

// PopupPositionProvider's method has a mangled JVM name, so Java providers extend this class and
// implement the plain form, with the sizes and the result packed as IntSize/IntOffset pack them
// (x or width in the high 32 bits).
abstract class JavaPopupPositionProvider : PopupPositionProvider {
    // The Java subclass implements this method. Sizes arrive packed with width in the high half
    // and height in the low half, and the popup's top-left must go back packed as x high and y
    // low. For example, a 1080x1920 window arrives as (1080L << 32) | 1920.
    abstract fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long,
    ): Long

    // Popup placement calls this override. It only converts IntSize to packed longs on the way in
    // and the packed result to IntOffset on the way out, around the Java method.
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        val packed = calculatePosition(anchorBounds, pack(windowSize), layoutDirection, pack(popupContentSize))
        // shr 32 takes the high half as x, and toInt keeps the low 32 bits as y, so negative
        // coordinates survive. For example, (-5L shl 32) or 10 unpacks to IntOffset(-5, 10).
        return IntOffset((packed shr 32).toInt(), packed.toInt())
    }

    // Masking height to 32 bits keeps a negative height's sign bits out of the width half. For
    // example, 200x100 packs to 0x000000C8_00000064.
    private fun pack(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
}

/**
 * Centre of the current draw area as a packed Offset. For example, a 100x60 area gives (50, 30).
 */
@JvmName("getCenter")
fun javaDrawScopeCenter(scope: DrawScope): Offset = scope.center

/**
 * BlendMode is a value class over Int, so Java gets an int it can pass back into the draw
 * functions here.
 */
@JvmName("getDefaultBlendMode")
fun javaDefaultBlendMode(): BlendMode = DrawScope.DefaultBlendMode

/**
 * A width of 0 draws a hairline one pixel wide. The miter limit only matters when join is a Miter
 * join.
 */
@JvmName("newStroke")
fun javaStroke(
    width: Float = 0.0f,
    miter: Float = Stroke.DefaultMiter,
    cap: StrokeCap = Stroke.DefaultCap,
    join: StrokeJoin = Stroke.DefaultJoin,
    pathEffect: PathEffect? = null,
): Stroke = Stroke(width, miter, cap, join, pathEffect)

/**
 * radius and center are in pixels. With the Fill default the disc is solid, while a Stroke from
 * newStroke draws only the outline.
 */
@JvmName("drawCircle")
fun javaDrawCircle(
    scope: DrawScope,
    color: Color,
    radius: Float,
    center: Offset,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)

/**
 * The default width is Stroke.HairlineWidth, which gives a one-pixel line at any density. cap
 * decides how the two ends are finished.
 */
@JvmName("drawLine")
fun javaDrawLine(
    scope: DrawScope,
    color: Color,
    start: Offset,
    end: Offset,
    strokeWidth: Float = Stroke.HairlineWidth,
    cap: StrokeCap = Stroke.DefaultCap,
    pathEffect: PathEffect? = null,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode)

/**
 * topLeft and size are in pixels. cornerRadius holds separate x and y radii, so unequal values
 * give elliptical corners.
 */
@JvmName("drawRoundRect")
fun javaDrawRoundRect(
    scope: DrawScope,
    color: Color,
    topLeft: Offset,
    size: Size,
    cornerRadius: CornerRadius,
    style: DrawStyle = Fill,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode)

/**
 * With Fill, the path's fill type decides which enclosed areas are coloured; with a Stroke style
 * only the outline is drawn.
 */
@JvmName("drawPath")
fun javaDrawPath(
    scope: DrawScope,
    path: Path,
    color: Color,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawPath(path, color, alpha, style, colorFilter, blendMode)

/**
 * The smaller of width and height, for example 300 for a 300x500 size. It is useful for fitting a
 * circle into an area that is not square.
 */
@JvmName("getMinDimension")
fun javaSizeMinDimension(size: Size): Float = size.minDimension

// TextAlign's constructor is internal: its values are 1..6 (Left, Right, Center, Justify, Start, End).
@JvmName("textAlign")
fun javaTextAlign(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }

/**
 * Without a progress argument the indicator spins indefinitely. The overload taking a progress
 * lambda draws a determinate arc instead.
 */
@Composable
@JvmName("CircularProgressIndicator")
fun javaCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * colors holds boxed Colors, for example from colorBox. The defaults centre the gradient on the
 * drawn area and give it a radius of half the area's smaller side.
 */
@JvmName("radialGradient")
fun javaRadialGradient(
    colors: List<Color>,
    center: Offset = Offset.Unspecified,
    radius: Float = Float.POSITIVE_INFINITY,
    tileMode: TileMode = TileMode.Clamp,
): Brush = Brush.radialGradient(colors, center, radius, tileMode)

/**
 * Brush form of drawCircle, for example with a brush from radialGradient. alpha applies on top of
 * the brush's own colours.
 */
@JvmName("drawCircle")
fun javaDrawCircle(
    scope: DrawScope,
    brush: Brush,
    radius: Float,
    center: Offset,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode)

/**
 * thickness becomes the divider's height. The divider fills the available width unless the
 * modifier limits it.
 */
@Composable
@JvmName("HorizontalDivider")
fun javaHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) = HorizontalDivider(modifier, thickness, color)

/**
 * clip defaults to true whenever elevation is above 0 dp, so the content is also cut to shape.
 * Pass false to keep only the shadow.
 */
@JvmName("shadow")
fun javaShadow(
    modifier: Modifier,
    elevation: Dp,
    shape: Shape = RectangleShape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier = modifier.shadow(elevation, shape, clip, ambientColor, spotColor)

@JvmName("getDefaultShadowColor")
fun javaDefaultShadowColor(): Color = DefaultShadowColor

// BottomSheetDefaults' drag handle; its default width and height are the library's 32.dp and 4.dp.
// The receiver comes first, so a Java caller's $changed/$default slots sit one place later than the library's.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("DragHandle")
fun javaDragHandle(
    defaults: BottomSheetDefaults,
    modifier: Modifier = Modifier,
    width: Dp = 32.dp,
    height: Dp = 4.dp,
    shape: Shape = MaterialTheme.shapes.extraLarge,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
) = defaults.DragHandle(modifier, width, height, shape, color)

// Role's constructor is private: its values are 0..6 (Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList).
@JvmName("role")
fun javaRole(value: Int): Role? = when (value) {
    // Each int from 0 to 5 maps to its own Role, and the else branch takes 6 and every other
    // value, so -1 or 99 also give DropdownList instead of failing.
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

/**
 * Adds tap handling with the default indication. With enabled set to false the modifier stays in
 * place but ignores taps, and onClickLabel is only an accessibility description.
 */
@JvmName("clickable")
fun javaClickable(
    modifier: Modifier,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * An unspecified bound leaves that side of the incoming constraint unchanged, so giving only max
 * just caps the width.
 */
@JvmName("widthIn")
fun javaWidthIn(modifier: Modifier, min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = modifier.widthIn(min, max)

/**
 * Builds padding values to pass to components such as HorizontalPager, not a Modifier. start and
 * end follow the layout direction.
 */
@JvmName("PaddingValues")
fun javaPaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    PaddingValues(start, top, end, bottom)

/**
 * contentColor is derived from color by contentColorFor, so a surface coloured with the scheme's
 * primary gives its content onPrimary. tonalElevation tints the surface, and shadowElevation casts
 * a shadow.
 */
@Composable
@JvmName("Surface")
fun javaSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

@JvmName("getOnSurfaceVariant")
fun javaSchemeOnSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

/**
 * The caller supplies the interaction source and the indication. A null indication draws no press
 * feedback, while clicks still reach onClick.
 */
@JvmName("clickable")
fun javaClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * The library parameter in the windowInsets position takes a function returning insets, so the
 * fixed value is wrapped in { windowInsets }. sheetState defaults to a state remembered at this
 * call site, and the sheet stays up until the caller stops composing it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("ModalBottomSheet")
fun javaModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    sheetMaxWidth: Dp = BottomSheetDefaults.SheetMaxWidth,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
    content: @Composable ColumnScope.() -> Unit,
) = ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
    tonalElevation, scrimColor, dragHandle, { windowInsets }, properties, content)

/**
 * Corners that are not given stay square at 0 dp. For example, topStart and topEnd of 16 dp give
 * only the top corners a rounding.
 */
@JvmName("RoundedCornerShape")
fun javaRoundedCornerShape(
    topStart: Dp = 0.dp,
    topEnd: Dp = 0.dp,
    bottomEnd: Dp = 0.dp,
    bottomStart: Dp = 0.dp,
): RoundedCornerShape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

/**
 * Angles are in degrees, with 0 at three o'clock and growing clockwise. useCenter set to true
 * closes the arc to the centre as a pie slice, and topLeft and size give the oval the arc lies on.
 */
@JvmName("drawArc")
fun javaDrawArc(
    scope: DrawScope,
    color: Color,
    startAngle: Float,
    sweepAngle: Float,
    useCenter: Boolean,
    topLeft: Offset,
    size: Size,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode)

/**
 * Unlike the two-argument drawRect above, this one draws only the given rectangle, not the whole
 * area.
 */
@JvmName("drawRect")
fun javaDrawRect(
    scope: DrawScope,
    color: Color,
    topLeft: Offset,
    size: Size,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)

/**
 * Multiplies by the density's pixel ratio and keeps the fraction. For example, 8 dp at density
 * 2.75 gives 22.0 px.
 */
@JvmName("toPx")
fun javaToPx(density: androidx.compose.ui.unit.Density, dp: Dp): Float = with(density) { dp.toPx() }

/**
 * A null onLongClick or onDoubleClick turns that gesture off. When onDoubleClick is set, onClick
 * for a single tap waits until the double-tap window has passed.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@JvmName("combinedClickable")
fun javaCombinedClickable(
    modifier: Modifier,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    indication: androidx.compose.foundation.Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: androidx.compose.ui.semantics.Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = modifier.combinedClickable(
    interactionSource, indication, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick)
// A boxed Color (as a List<Color> holds it) back to its packed value.
@JvmName("colorUnbox")
fun javaColorUnbox(color: Any): Color = color as Color

/**
 * Moves where the element is drawn and where it takes input without changing the space it holds in
 * layout. x follows the layout direction, so a positive x moves toward the end.
 */
@JvmName("offset")
fun javaOffset(modifier: Modifier, x: Dp = 0.dp, y: Dp = 0.dp): Modifier = modifier.offset(x, y)

/**
 * Pairs two raw dp floats, for example to give DropdownMenu its offset.
 */
@JvmName("DpOffset")
fun javaDpOffset(x: Dp, y: Dp): DpOffset = DpOffset(x, y)

/**
 * With Restart each cycle jumps back to the start value, while Reverse plays every other cycle
 * backwards. StartOffset(0) starts the first cycle without delay.
 */
@JvmName("infiniteRepeatable")
fun <T> javaInfiniteRepeatable(
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode = RepeatMode.Restart,
    initialStartOffset: StartOffset = StartOffset(0),
): InfiniteRepeatableSpec<T> = infiniteRepeatable(animation, repeatMode, initialStartOffset)

/**
 * The menu shows only while expanded is true. onDismissRequest fires on an outside tap or back
 * press, and the caller has to set expanded to false for the menu to close.
 */
@Composable
@JvmName("DropdownMenu")
fun javaDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    shape: Shape = MenuDefaults.shape,
    containerColor: Color = MenuDefaults.containerColor,
    tonalElevation: Dp = MenuDefaults.TonalElevation,
    shadowElevation: Dp = MenuDefaults.ShadowElevation,
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
    tonalElevation, shadowElevation, border, content)

/**
 * Wraps a single colour as a Brush, for calls such as the brush forms of drawCircle, drawArc and
 * drawPath.
 */
@JvmName("SolidColor")
fun javaSolidColor(value: Color): SolidColor = SolidColor(value)

/**
 * Sets only colour and font size; every other style field stays unspecified, as with TextStyle
 * above.
 */
@JvmName("TextStyleColor")
fun javaTextStyleColor(color: Color, fontSize: TextUnit): TextStyle = TextStyle(color = color, fontSize = fontSize)

/**
 * min alone sets a floor and still lets the height grow with the content; max alone caps it.
 */
@JvmName("heightIn")
fun javaHeightIn(modifier: Modifier, min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = modifier.heightIn(min, max)

@JvmName("getUnspecifiedColor")
fun javaUnspecifiedColor(): Color = Color.Unspecified

/**
 * Alpha between 0f and 1f. For example, a colour made by copyAlpha with 0.5f reads back as 0.5f.
 */
@JvmName("colorAlpha")
fun javaColorAlpha(color: Color): Float = color.alpha

/**
 * Compares value and unit together, so 14.sp and 14.em are not equal.
 */
@JvmName("textUnitEquals")
fun javaTextUnitEquals(textUnit: TextUnit, other: TextUnit): Boolean = textUnit == other

@JvmName("textUnitToString")
fun javaTextUnitToString(textUnit: TextUnit): String = textUnit.toString()

/**
 * Never suspends. On a full or closed channel the returned ChannelResult holds a failure instead
 * of throwing, and the Any return hands it to Java as an object.
 */
@JvmName("trySend")
fun <E> javaTrySend(channel: kotlinx.coroutines.channels.SendChannel<E>, element: E): Any = channel.trySend(element)
/**
 * The largest width the incoming constraints allow, in dp. It is Dp.Infinity when the width is
 * unbounded, for example inside a horizontally scrolling row.
 */
@JvmName("getMaxWidth")
fun javaGetMaxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Dp = scope.maxWidth
/**
 * Draws an already decoded bitmap. With ContentScale.Fit it is scaled to fit inside the bounds,
 * keeping its aspect ratio, and placed by alignment.
 */
@Composable
@JvmName("Image")
fun javaImage(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) = Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality)

@JvmName("getSurfaceVariant")
fun javaSchemeSurfaceVariant(scheme: ColorScheme): Color = scheme.surfaceVariant

/**
 * Converts to sRGB first, then packs alpha, red, green and blue into 8 bits each of one int. For
 * example, opaque white becomes -1, which is 0xFFFFFFFF.
 */
@JvmName("toArgb")
fun javaColorToArgb(color: Color): Int = color.toArgb()

/**
 * offset is the top-left corner, and right and bottom are offset plus size. For example, (10, 20)
 * with a 30x40 size gives right 40 and bottom 60.
 */
@JvmName("Rect")
fun javaRect(offset: Offset, size: Size): Rect = Rect(offset, size)

/**
 * The same radius pair is used for all four corners.
 */
@JvmName("RoundRect")
fun javaRoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect =
    RoundRect(left, top, right, bottom, cornerRadius)

/**
 * Brush form of drawArc, with the same rules for angles, useCenter and the bounding oval.
 */
@JvmName("drawArc")
fun javaDrawArc(
    scope: DrawScope,
    brush: Brush,
    startAngle: Float,
    sweepAngle: Float,
    useCenter: Boolean,
    topLeft: Offset,
    size: Size,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawArc(brush, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode)

/**
 * Adds component by component, so (1, 2) plus (3, 4) gives (4, 6).
 */
@JvmName("plus")
fun javaOffsetPlus(offset: Offset, other: Offset): Offset = offset + other
// SwitchDefaults.colors; an unspecified colour keeps the library's default for that slot.
@Composable
@JvmName("switchColors")
fun javaSwitchColors(
    checkedThumbColor: Color = Color.Unspecified,
    checkedTrackColor: Color = Color.Unspecified,
    checkedBorderColor: Color = Color.Unspecified,
    checkedIconColor: Color = Color.Unspecified,
    uncheckedThumbColor: Color = Color.Unspecified,
    uncheckedTrackColor: Color = Color.Unspecified,
    uncheckedBorderColor: Color = Color.Unspecified,
    uncheckedIconColor: Color = Color.Unspecified,
    disabledCheckedThumbColor: Color = Color.Unspecified,
    disabledCheckedTrackColor: Color = Color.Unspecified,
    disabledCheckedBorderColor: Color = Color.Unspecified,
    disabledCheckedIconColor: Color = Color.Unspecified,
    disabledUncheckedThumbColor: Color = Color.Unspecified,
    disabledUncheckedTrackColor: Color = Color.Unspecified,
    disabledUncheckedBorderColor: Color = Color.Unspecified,
    disabledUncheckedIconColor: Color = Color.Unspecified,
): SwitchColors = SwitchDefaults.colors().copy(
    checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor,
    uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor,
    disabledCheckedThumbColor, disabledCheckedTrackColor, disabledCheckedBorderColor, disabledCheckedIconColor,
    disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor,
)

/**
 * The default size is computed from topLeft, so a shifted oval still ends at the draw area's
 * bottom-right corner. For example, a 100x80 area with topLeft (10, 10) gives a 90x70 oval.
 */
@JvmName("drawOval")
fun javaDrawOval(
    scope: DrawScope,
    color: Color,
    topLeft: Offset = Offset.Zero,
    size: Size = Size(scope.size.width - topLeft.x, scope.size.height - topLeft.y),
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawOval(color, topLeft, size, alpha, style, colorFilter, blendMode)

/**
 * The high 32 bits hold x's float bits and the low 32 bits hold y's, the same packing Offset uses.
 * The result is a boxed Offset, the form offsetX and offsetY take. For example, 1.0f and 2.0f pack
 * to 0x3F800000_40000000.
 */
@JvmName("offsetBox")
fun javaOffsetBox(packed: Long): Any = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

// NestedScrollConnection's methods have mangled JVM names, so Java connections extend this class
// and implement the plain pre-scroll form: the offset packed as Offset packs it (x bits high,
// y bits low) and the source as its int value (1 user input, 2 side effect, 3 relocate).
abstract class JavaNestedScrollConnection : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
    // Java returns the part of available it consumes, packed in the same way. Returning 0L means
    // nothing is consumed, because both halves are then the bits of 0.0f.
    abstract fun onPreScroll(available: Long, source: Int): Long

    // Only the pre-scroll step is bridged to Java. The interface's other methods keep the
    // library's default bodies.
    override fun onPreScroll(
        available: androidx.compose.ui.geometry.Offset,
        source: androidx.compose.ui.input.nestedscroll.NestedScrollSource,
    ): androidx.compose.ui.geometry.Offset {
        val packedSource = when (source) {
            androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput -> 1
            androidx.compose.ui.input.nestedscroll.NestedScrollSource.SideEffect -> 2
            else -> 3
        }
        // toRawBits keeps the exact float bits, so -0.0f and NaN pass through unchanged, and the
        // mask keeps y's sign bits out of the x half. For example, (0f, -12f) packs to
        // 0x00000000_C1400000.
        val packed = (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xFFFFFFFFL)
        val result = onPreScroll(packed, packedSource)
        // Unpacks the Java result the same way: x from the high half via shr 32, y from the low
        // half via toInt, each turned back into a float with Float.fromBits.
        return androidx.compose.ui.geometry.Offset(Float.fromBits((result shr 32).toInt()), Float.fromBits(result.toInt()))
    }
}

/**
 * Same gestures as the overload above, but without a caller-supplied interaction source or
 * indication.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@JvmName("combinedClickable")
fun javaCombinedClickable(
    modifier: Modifier,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: androidx.compose.ui.semantics.Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick)

/**
 * With no progress lambda the bar animates indefinitely. gapSize is the space left between the
 * moving indicator and the track.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("LinearProgressIndicator")
fun javaLinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.material3.ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = androidx.compose.material3.ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
) = androidx.compose.material3.LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize)
/**
 * viewportSize is an IntSize. The Any return boxes it, so Java gets an object instead of a packed
 * long.
 */
@JvmName("viewportSizeBox")
fun javaViewportSizeBox(layoutInfo: androidx.compose.foundation.lazy.LazyListLayoutInfo): Any = layoutInfo.viewportSize

/**
 * horizontal goes on start and end, and vertical on top and bottom, like paddingHV but as
 * PaddingValues.
 */
@JvmName("PaddingValuesHV")
fun javaPaddingValuesHV(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues = PaddingValues(horizontal, vertical)

/**
 * Colours left unspecified keep the theme's button defaults, as ButtonDefaults.buttonColors treats
 * them.
 */
@Composable
@JvmName("buttonColors")
fun javaButtonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(
    containerColor, contentColor, disabledContainerColor, disabledContentColor)

/**
 * Rounds to the nearest whole pixel. For example, 8 dp at density 2.75 gives 22 px, and 1 dp gives
 * 3 px, since 2.75 rounds up.
 */
@JvmName("roundToPx")
fun javaRoundToPx(density: androidx.compose.ui.unit.Density, dp: Dp): Int = with(density) { dp.roundToPx() }

/**
 * Two-value form that shares the JVM name size with the square form above: one float there, two
 * here.
 */
@JvmName("size")
fun javaSize(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

/**
 * progress is a lambda, so the indicator reads the current value whenever it draws instead of
 * taking a fixed number at composition.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("CircularProgressIndicator")
fun javaCircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularDeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize)

/**
 * Grows the content from initialScale to full size around transformOrigin. The default of 0f makes
 * it start from nothing at the centre.
 */
@JvmName("scaleIn")
fun javaScaleIn(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float> = androidx.compose.animation.core.spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow), initialScale: Float = 0f, transformOrigin: androidx.compose.ui.graphics.TransformOrigin = androidx.compose.ui.graphics.TransformOrigin.Center): androidx.compose.animation.EnterTransition =
    androidx.compose.animation.scaleIn(animationSpec, initialScale, transformOrigin)

@JvmName("getTransformOriginCenter")
fun javaTransformOriginCenter(): androidx.compose.ui.graphics.TransformOrigin = androidx.compose.ui.graphics.TransformOrigin.Center

// Color.box-impl: a packed colour long as a boxed Color (the nullable return type keeps it boxed for Java).
@JvmName("boxColor")
fun javaBoxColor(value: Long): androidx.compose.ui.graphics.Color? = androidx.compose.ui.graphics.Color(value.toULong())

/**
 * Each pair is a stop position from 0f to 1f and its colour. endY at infinity stretches the
 * gradient to the bottom of the drawn area.
 */
@JvmName("verticalGradient")
fun javaVerticalGradient(
    colorStops: Array<out Pair<Float, androidx.compose.ui.graphics.Color>>,
    startY: Float = 0.0f,
    endY: Float = Float.POSITIVE_INFINITY,
    tileMode: androidx.compose.ui.graphics.TileMode = androidx.compose.ui.graphics.TileMode.Clamp,
): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.Brush.verticalGradient(*colorStops, startY = startY, endY = endY, tileMode = tileMode)

/**
 * onDismissRequest runs on a back press or a tap outside the dialog, and the dialog disappears
 * only when the caller stops composing it.
 */
@JvmName("AlertDialog")
@androidx.compose.runtime.Composable
fun javaAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @androidx.compose.runtime.Composable () -> Unit,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    dismissButton: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    icon: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    title: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    text: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    shape: androidx.compose.ui.graphics.Shape = androidx.compose.material3.AlertDialogDefaults.shape,
    containerColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.containerColor,
    iconContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.iconContentColor,
    titleContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.titleContentColor,
    textContentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.AlertDialogDefaults.textContentColor,
    tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.material3.AlertDialogDefaults.TonalElevation,
    properties: androidx.compose.ui.window.DialogProperties = androidx.compose.ui.window.DialogProperties(),
) = androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)
/**
 * Changes the path itself by the matrix and returns nothing, so anything else holding the same
 * Path sees the change.
 */
@JvmName("transform")
fun javaPathTransform(path: androidx.compose.ui.graphics.Path, matrix: androidx.compose.ui.graphics.Matrix) = path.transform(matrix)

/**
 * The defaults run from Offset.Zero to Offset.Infinite, which stands for the bottom-right of the
 * drawn area, so the gradient is diagonal across it.
 */
@JvmName("linearGradient")
fun javaLinearGradient(
    colors: List<Color>,
    start: Offset = Offset.Zero,
    end: Offset = Offset.Infinite,
    tileMode: TileMode = TileMode.Clamp,
): Brush = Brush.linearGradient(colors, start, end, tileMode)

/**
 * Brush form of drawPath, for example with a gradient from linearGradient or verticalGradient.
 */
@JvmName("drawPath")
fun javaDrawPathBrush(
    scope: DrawScope,
    path: Path,
    brush: Brush,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode,
) = scope.drawPath(path, brush, alpha, style, colorFilter, blendMode)

/**
 * fallback defaults to error, so a null model shows the error painter unless another painter is
 * given. onLoading, onSuccess and onError fire as the request's state changes, and a Function1
 * such as ClickActions fits the onSuccess slot.
 */
@Composable
@JvmName("AsyncImage")
fun javaAsyncImage(
    model: Any?,
    contentDescription: String?,
    imageLoader: coil.ImageLoader,
    modifier: Modifier = Modifier,
    placeholder: androidx.compose.ui.graphics.painter.Painter? = null,
    error: androidx.compose.ui.graphics.painter.Painter? = null,
    fallback: androidx.compose.ui.graphics.painter.Painter? = error,
    onLoading: ((coil.compose.AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((coil.compose.AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((coil.compose.AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = DrawScope.DefaultFilterQuality,
    clipToBounds: Boolean = true,
    modelEqualityDelegate: coil.compose.EqualityDelegate = coil.compose.DefaultModelEqualityDelegate,
) = coil.compose.AsyncImage(
    model, contentDescription, imageLoader, modifier, placeholder, error, fallback, onLoading, onSuccess, onError,
    alignment, contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate,
)

/**
 * The painter is remembered at this call site and starts loading model. onState sees each state
 * only after transform has run on it.
 */
@Composable
@JvmName("rememberAsyncImagePainter")
fun javaRememberAsyncImagePainter(
    model: Any?,
    imageLoader: coil.ImageLoader,
    transform: (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State = coil.compose.AsyncImagePainter.DefaultTransform,
    onState: ((coil.compose.AsyncImagePainter.State) -> Unit)? = null,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = DrawScope.DefaultFilterQuality,
): coil.compose.AsyncImagePainter = coil.compose.rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale, filterQuality)

/**
 * pageContent receives the page index. beyondViewportPageCount pages on each side of the visible
 * ones are composed before they come into view.
 */
@Composable
@JvmName("HorizontalPager")
fun javaHorizontalPager(
    state: androidx.compose.foundation.pager.PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: androidx.compose.foundation.pager.PageSize = androidx.compose.foundation.pager.PageSize.Fill,
    beyondViewportPageCount: Int = androidx.compose.foundation.pager.PagerDefaults.BeyondViewportPageCount,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: androidx.compose.foundation.gestures.TargetedFlingBehavior = androidx.compose.foundation.pager.PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection =
        androidx.compose.foundation.pager.PagerDefaults.pageNestedScrollConnection(state, androidx.compose.foundation.gestures.Orientation.Horizontal),
    snapPosition: androidx.compose.foundation.gestures.snapping.SnapPosition = androidx.compose.foundation.gestures.snapping.SnapPosition.Start,
    pageContent: @Composable androidx.compose.foundation.pager.PagerScope.(page: Int) -> Unit,
) = androidx.compose.foundation.pager.HorizontalPager(
    state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
    userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, pageContent,
)

/**
 * Marks the node as a live region, so accessibility services announce its changes: Polite waits
 * for current speech to finish, and Assertive interrupts it.
 */
@JvmName("setLiveRegion")
fun javaSetLiveRegion(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, mode: androidx.compose.ui.semantics.LiveRegionMode) {
    receiver[androidx.compose.ui.semantics.SemanticsProperties.LiveRegion] = mode
}
/**
 * The default drawStopIndicator uses this call's color and strokeCap, so a custom color also tints
 * the stop mark at the end of the track.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("LinearProgressIndicator")
fun javaLinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
    drawStopIndicator: DrawScope.() -> Unit = {
        ProgressIndicatorDefaults.drawStopIndicator(this, ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, color, strokeCap)
    },
) = androidx.compose.material3.LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
