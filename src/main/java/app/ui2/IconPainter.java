/*
 * Builds a Compose canvas drawing callback from a kind code, a color and a variant object; invoke
 * receives the DrawScope, reads the canvas size, and strokes or fills shapes in the stored color.
 * The kind picks one of four drawing families, and in the first three the variant enum's ordinal
 * picks the exact shape, so kind and variant together form a two-level dispatch. Families 0 and 1
 * place points on a 24-unit grid scaled from the canvas width, while family 2 and the fallback
 * family give each point as a fraction of width or height. All fields are final, so one instance
 * draws the same picture for a given canvas size each time it is invoked.
 */
package app.ui2;

import android.graphics.Path;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * Draws one of several icon families. The kind fixes which runtime type variant must have: 0 needs
 * SourceType, 1 needs ExportAction, 2 needs PaymentMethod, and any other value needs a String.
 * Neither constructor checks this, so a mismatch only shows up as a ClassCastException when i
 * runs.
 */
public final class IconPainter implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own branches, and every other value,
     * negative ones included, falls to the page-outline default.
     */
    public final int kind;
    /**
     * Passed unchanged to every draw call of whichever branch runs, always alongside an alpha of
     * 1.0F; no branch varies or blends it.
     */
    public final long color;
    /**
     * Typed only as Object; each branch casts it to the type its kind needs at the point it first
     * reads it, so a null or mismatched value fails inside invoke rather than at construction.
     */
    public final Object variant;

    /**
     * Takes the variant as an Enum and the kind last; it fills the same three fields as the other
     * constructor, so the two differ only in argument order and in what variant type they accept.
     */
    public IconPainter(Enum variant, long color, int kind) {
        this.kind = kind;
        this.variant = variant;
        this.color = color;
    }

    /**
     * Accepts any object as the variant, which the fallback family needs because it casts variant
     * to String.
     */
    public IconPainter(int kind, long color, Object variant) {
        this.kind = kind;
        this.color = color;
        this.variant = variant;
    }

    /**
     * Draws into the DrawScope passed as obj and returns Unit.INSTANCE once drawing finishes. Each
     * branch reads the size from the scope on every call, so a resized canvas rescales the icon
     * without a new painter. An unmatched ordinal throws NoWhenBranchMatchedException and a
     * wrongly typed variant throws ClassCastException; in some branches either happens only after
     * part of the icon is drawn.
     */
    @Override
    public final Object invoke(Object obj) {
        // Held once so every branch returns the same singleton.
        Unit unit = Unit.INSTANCE;
        // Each branch casts this local copy to its own expected type.
        Object variant = this.variant;
        switch (this.kind) {
            case 0: {
                // Attachment icons, laid out on a 24-unit grid.
                DrawScope scope = (DrawScope) obj;
                // obj is cast before this check, so a null obj passes the cast and is rejected
                // here, while a non-null object of another type fails earlier at the cast.
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // One grid unit in pixels: a 48-pixel-wide canvas gives scale 2, so grid point
                // (12, 13) lands at (24, 26). Only width is read, so both axes use the same unit
                // and the shapes keep their proportions.
                float scale = ComposeJava.getWidth(ComposeJava.getSize(scope)) / 24.0F;
                // Stroke thickness is 1.6 grid units, 3.2 pixels at scale 2; case 2 below also
                // reuses this value as a circle radius.
                float strokeWidth = scale * 1.6F;
                Stroke stroke = ComposeJava.newStroke(strokeWidth, 4.0F, 1, 1, null);
                // The cast happens before anything is drawn, so a wrongly typed variant leaves the
                // canvas untouched.
                int ordinal = ((SourceType) variant).ordinal();
                long color = this.color;
                // Dispatch is by ordinal, so reordering the SourceType constants silently
                // swaps which drawing each one gets.
                switch (ordinal) {
                    case 0:
                        // The final pair (2, 5) repeats the first point, which closes the outline
                        // by returning to its start rather than by a separate close call; the
                        // arguments after scale read as x, y pairs.
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 2.0F, 5.0F, 9.0F, 5.0F, 11.0F, 8.0F, 22.0F, 8.0F,
                                        22.0F, 20.0F, 2.0F, 20.0F, 2.0F, 5.0F), color, 1.0F, stroke, null, 3);
                        break;
                    case 1:
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 2.0F, 7.0F, 7.0F, 7.0F, 9.0F, 4.0F, 15.0F, 4.0F,
                                        17.0F, 7.0F, 22.0F, 7.0F, 22.0F, 20.0F, 2.0F, 20.0F, 2.0F, 7.0F), color, 1.0F, stroke, null, 3);
                        // Circle of radius 4 units centred at (12, 13), inside the outline above,
                        // whose body spans y 7 to 20.
                        ComposeJava.drawCircle(scope, color, scale * 4.0F, OffsetKt.Offset(12.0F * scale, scale * 13.0F), 1.0F, stroke, null, 3);
                        break;
                    case 2:
                        // Frame from (2, 3) to (22, 21), closed the same way by ending on its
                        // start point.
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 2.0F, 3.0F, 22.0F, 3.0F, 22.0F, 21.0F, 2.0F, 21.0F,
                                        2.0F, 3.0F), color, 1.0F, stroke, null, 3);
                        // Zigzag across the lower half of the frame, starting and ending on its
                        // side edges at x 2 and x 22.
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 2.0F, 18.0F, 8.0F, 12.0F, 13.0F, 17.0F, 17.0F, 13.0F,
                                        22.0F, 18.0F), color, 1.0F, stroke, null, 3);
                        // Radius here is strokeWidth rather than a grid count, so the small circle
                        // has a 1.6-unit radius, 3.2 pixels at scale 2, outlined with the same
                        // stroke.
                        ComposeJava.drawCircle(scope, color, strokeWidth, OffsetKt.Offset(16.0F * scale, scale * 8.0F), 1.0F, stroke, null, 3);
                        break;
                    case 3:
                        // Outline with its top-right corner cut diagonally from (14, 2) to (19,
                        // 7); the next path draws the fold between those same two points.
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 5.0F, 2.0F, 14.0F, 2.0F, 19.0F, 7.0F, 19.0F, 22.0F,
                                        5.0F, 22.0F, 5.0F, 2.0F), color, 1.0F, stroke, null, 3);
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 14.0F, 2.0F, 14.0F, 7.0F, 19.0F, 7.0F), color, 1.0F, stroke, null, 3);
                        // This line and the next are 8 units long, at y 13 and y 17, inside the
                        // outline.
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 8.0F, 13.0F, 16.0F, 13.0F), color, 1.0F, stroke, null, 3);
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 8.0F, 17.0F, 16.0F, 17.0F), color, 1.0F, stroke, null, 3);
                        break;
                    case 4:
                        // Closed rectangle from x 2 to x 15; the next path starts on its right
                        // edge at y 10, widens to span y 7 to 17 at x 22, and returns to the edge
                        // at y 14.
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 2.0F, 6.0F, 15.0F, 6.0F, 15.0F, 18.0F, 2.0F, 18.0F,
                                        2.0F, 6.0F), color, 1.0F, stroke, null, 3);
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 15.0F, 10.0F, 22.0F, 7.0F, 22.0F, 17.0F, 15.0F,
                                        14.0F), color, 1.0F, stroke, null, 3);
                        break;
                    case 5:
                        // One value serves as both coordinates because the grid is square,
                        // centring the circle on the grid with radius 10, leaving 2 units to each
                        // edge.
                        float center = 12.0F * scale;
                        ComposeJava.drawCircle(scope, color, scale * 10.0F, OffsetKt.Offset(center, center), 1.0F, stroke, null, 3);
                        // Vertical shaft from y 7 to y 17; the chevron after it ends at the
                        // shaft's bottom point (12, 17), so together they form a downward arrow.
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 12.0F, 7.0F, 12.0F, 17.0F), color, 1.0F, stroke, null, 3);
                        ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 8.0F, 13.0F, 12.0F, 17.0F, 16.0F, 13.0F), color, 1.0F, stroke, null, 3);
                        break;
                    // A constant added to SourceType without a case here fails at draw time.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            case 1: {
                // Open box with an arrow pointing up or down.
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float scale = ComposeJava.getWidth(ComposeJava.getSize(scope)) / 24.0F;
                // Slightly thicker than the attachment family's 1.6 units: 3.6 pixels at scale 2.
                Stroke stroke = ComposeJava.newStroke(scale * 1.8F, 4.0F, 1, 1, null);
                // Open-topped box: it starts at (7, 10), runs down, across and up, and stops at
                // (17, 10), leaving a gap from x 7 to x 17 where the shaft passes.
                AndroidPath boxPath = AttachmentIconPaths.polyline(scale, 7.0F, 10.0F, 4.0F, 10.0F, 4.0F, 21.0F, 20.0F, 21.0F,
                        20.0F, 10.0F, 17.0F, 10.0F);
                long color = this.color;
                ComposeJava.drawPath(scope, boxPath, color, 1.0F, stroke, null, 3);
                // Shaft from (12, 3) to (12, 15); each arrow head below uses one of these
                // endpoints as its tip.
                ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 12.0F, 3.0F, 12.0F, 15.0F), color, 1.0F, stroke, null, 3);
                // The cast comes after the box and shaft are already drawn, so a wrongly typed
                // variant throws with a partial icon on the canvas.
                int ordinal = ((ExportAction) variant).ordinal();
                // Ordinal 0 puts the head's tip at the shaft's bottom (12, 15), pointing down;
                // ordinal 1 puts it at (12, 3), pointing up; any other ordinal throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 8.0F, 7.0F, 12.0F, 3.0F, 16.0F, 7.0F), color, 1.0F, stroke, null, 3);
                } else {
                    ComposeJava.drawPath(scope, AttachmentIconPaths.polyline(scale, 8.0F, 11.0F, 12.0F, 15.0F, 16.0F, 11.0F), color, 1.0F, stroke, null, 3);
                }
                return unit;
            }
            case 2: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                // The cast precedes all drawing here. Every case below reads width and height
                // separately and places points as fractions of them; radii and most horizontal
                // lengths scale with width, vertical positions with height.
                int ordinal = ((PaymentMethod) variant).ordinal();
                long color = this.color;
                switch (ordinal) {
                    case 0: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        // Shared stroke from IconStrokes; cases in this family use it for outlines
                        // and switch to Fill or an explicit width only for solid dots and text
                        // lines.
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        // Two circle-and-arc pairs: a smaller circle of radius 0.1w at (0.66w,
                        // 0.33h) and a larger one of radius 0.13w at (0.36w, 0.32h), each with an
                        // arc beneath it.
                        ComposeJava.drawCircle(scope, color, width * 0.1F, OffsetKt.Offset(width * 0.66F, 0.33F * height), 1.0F, stroke, null, 3);
                        // Sweeps 140 degrees from 200, covering 200 to 340 degrees, which lies
                        // entirely in the upper half of its bounds.
                        ComposeJava.drawArc(scope, color, 200.0F, 140.0F, false, OffsetKt.Offset(width * 0.5F, height * 0.55F), SizeKt.Size(width * 0.44F, height * 0.44F), 1.0F, stroke, null, 3);
                        ComposeJava.drawCircle(scope, color, width * 0.13F, OffsetKt.Offset(width * 0.36F, height * 0.32F), 1.0F, stroke, null, 3);
                        float arcY = height * 0.56F;
                        // arcY is used as both the top offset and the bound height, so the bounds
                        // run from 0.56h to 1.12h; a 180-degree sweep from 180 draws only their
                        // upper half, peaking at 0.56h and ending at the bounds' mid-height,
                        // 0.84h.
                        ComposeJava.drawArc(scope, color, 180.0F, 180.0F, false, OffsetKt.Offset(width * 0.08F, arcY), SizeKt.Size(width * 0.56F, arcY), 1.0F, stroke, null, 3);
                        break;
                    }
                    case 1: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        float left = width * 0.08F;
                        // The outline spans 0.08w to 0.92w and 0.22h to 0.78h; boxWidth is reused
                        // so the band drawn next matches the outline's width exactly.
                        long topLeft = OffsetKt.Offset(left, height * 0.22F);
                        float boxWidth = width * 0.84F;
                        long boxSize = SizeKt.Size(boxWidth, height * 0.56F);
                        float radius = width * 0.1F;
                        ComposeJava.drawRoundRect(scope, color, topLeft, boxSize, CornerRadiusKt.CornerRadius(radius, radius), IconStrokes.defaultStroke(scope), 1.0F, null, 3);
                        // A solid band 0.1h tall from 0.36h, drawn with Fill rather than the
                        // stroke.
                        ComposeJava.drawRect(scope, color, OffsetKt.Offset(left, height * 0.36F), SizeKt.Size(boxWidth, height * 0.1F), 1.0F,
                                Fill.INSTANCE, null, 3);
                        break;
                    }
                    case 2: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        float left = width * 0.08F;
                        // left also serves as the corner radius, both 0.08w; the outline spans
                        // 0.3h to 0.7h.
                        ComposeJava.drawRoundRect(scope, color, OffsetKt.Offset(left, height * 0.3F), SizeKt.Size(width * 0.84F, height * 0.4F), CornerRadiusKt.CornerRadius(left, left), IconStrokes.defaultStroke(scope), 1.0F, null, 3);
                        // Solid dot at (0.74w, 0.5h), centred vertically in the outline above.
                        ComposeJava.drawCircle(scope, color, width * 0.05F, OffsetKt.Offset(width * 0.74F, height * 0.5F), 1.0F, Fill.INSTANCE, null, 3);
                        break;
                    }
                    case 3: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        // Four equal tiles, each 0.34 of both dimensions, placed at 0.1 and 0.56
                        // on each axis; 0.1 + 0.34 = 0.44, so a 0.12 gap separates columns and
                        // rows.
                        long tileSize = SizeKt.Size(width * 0.34F, height * 0.34F);
                        float radius = width * 0.08F;
                        long corner = CornerRadiusKt.CornerRadius(radius, radius);
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        float left = width * 0.1F;
                        float top = height * 0.1F;
                        ComposeJava.drawRoundRect(scope, color, OffsetKt.Offset(left, top), tileSize, corner, stroke, 1.0F, null, 3);
                        float right = width * 0.56F;
                        ComposeJava.drawRoundRect(scope, color, OffsetKt.Offset(right, top), tileSize, corner, stroke, 1.0F, null, 3);
                        float bottom = height * 0.56F;
                        ComposeJava.drawRoundRect(scope, color, OffsetKt.Offset(left, bottom), tileSize, corner, stroke, 1.0F, null, 3);
                        ComposeJava.drawRoundRect(scope, color, OffsetKt.Offset(right, bottom), tileSize, corner, stroke, 1.0F, null, 3);
                        break;
                    }
                    case 4: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        // Outline made of a base line and four cubic curves mirrored about midX:
                        // the right side sits at 0.72w and the left at 0.28w, each 0.22w from the
                        // centre, meeting at the peak (0.5w, 0.18h).
                        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
                        float startX = width * 0.2F;
                        float baseY = height * 0.72F;
                        path.moveTo(startX, baseY);
                        path.lineTo(width * 0.8F, baseY);
                        float rightX = width * 0.72F;
                        float y62 = height * 0.62F;
                        float y55 = height * 0.55F;
                        float y44 = height * 0.44F;
                        path.cubicTo(rightX, y62, rightX, y55, rightX, y44);
                        float y28 = height * 0.28F;
                        float topY = 0.18F * height;
                        float midX = width * 0.5F;
                        path.cubicTo(rightX, y28, width * 0.62F, topY, midX, topY);
                        float leftX = width * 0.28F;
                        path.cubicTo(width * 0.38F, topY, leftX, y28, leftX, y44);
                        // The last curve ends exactly at the starting point (startX, baseY); close
                        // then marks the contour closed so the stroke joins there.
                        path.cubicTo(leftX, y55, leftX, y62, startX, baseY);
                        // close is called on the backing android.graphics.Path that the Compose
                        // wrapper exposes.
                        path.getInternalPath().close();
                        ComposeJava.drawPath(scope, path, color, 1.0F, stroke, null, 3);
                        // Stem from 0.1h down to topY, the curve's peak, so it touches the
                        // outline.
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(midX, height * 0.1F), OffsetKt.Offset(midX, topY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        // A sweep from 0 to 180 degrees draws the lower half of its bounds, which
                        // start at 0.74h, just under the base line at 0.72h.
                        ComposeJava.drawArc(scope, color, 0.0F, 180.0F, false, OffsetKt.Offset(width * 0.42F, 0.74F * height), SizeKt.Size(width * 0.16F, height * 0.12F), 1.0F, stroke, null, 3);
                        break;
                    }
                    case 5: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        float midX = width * 0.5F;
                        // Ring of radius 0.42w centred on the canvas; cases 6 and 12 draw the same
                        // ring.
                        ComposeJava.drawCircle(scope, color, width * 0.42F, OffsetKt.Offset(midX, height * 0.5F), 1.0F, stroke, null, 3);
                        // A 230-degree sweep from 190 ends at 420, that is 60 degrees, so the arc
                        // wraps past 0 and finishes low on the right; its bounds span 0.26h to
                        // 0.54h, and the line below starts at that bottom edge.
                        ComposeJava.drawArc(scope, color, 190.0F, 230.0F, false, OffsetKt.Offset(width * 0.36F, 0.26F * height), SizeKt.Size(width * 0.28F, height * 0.28F), 1.0F, stroke, null, 3);
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(midX, 0.54F * height), OffsetKt.Offset(midX, 0.62F * height), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        // Solid dot at 0.73h, below the line that ends at 0.62h.
                        ComposeJava.drawCircle(scope, color, width * 0.045F, OffsetKt.Offset(midX, height * 0.73F), 1.0F, Fill.INSTANCE, null, 3);
                        break;
                    }
                    case 6: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        float midX = width * 0.5F;
                        ComposeJava.drawCircle(scope, color, width * 0.42F, OffsetKt.Offset(midX, height * 0.5F), 1.0F, stroke, null, 3);
                        long top = OffsetKt.Offset(midX, height * 0.28F);
                        float tipY = height * 0.68F;
                        // Shaft from 0.28h to tipY; the two wings from 0.34w and 0.66w at 0.52h
                        // converge on the same tip, forming a downward arrow.
                        ComposeJava.drawLine(scope, color, top, OffsetKt.Offset(midX, tipY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        float wingY = height * 0.52F;
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(width * 0.34F, wingY), OffsetKt.Offset(midX, tipY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(width * 0.66F, wingY), OffsetKt.Offset(midX, tipY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        break;
                    }
                    case 7: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        // Three-sided bracket: the path starts at the top right (0.55w, 0.15h),
                        // runs left, down and back right, and is not closed, so its right side
                        // stays open.
                        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
                        float openX = width * 0.55F;
                        float topY = height * 0.15F;
                        path.moveTo(openX, topY);
                        float leftX = 0.15F * width;
                        path.lineTo(leftX, topY);
                        float bottomY = 0.85F * height;
                        path.lineTo(leftX, bottomY);
                        path.lineTo(openX, bottomY);
                        ComposeJava.drawPath(scope, path, color, 1.0F, stroke, null, 3);
                        float midY = height * 0.5F;
                        // The arrow starts at 0.4w inside the bracket and reaches its tip at 0.88w
                        // outside it; wings from 0.72w at 0.34h and 0.66h meet at that tip.
                        long arrowStart = OffsetKt.Offset(width * 0.4F, midY);
                        float tipX = width * 0.88F;
                        ComposeJava.drawLine(scope, color, arrowStart, OffsetKt.Offset(tipX, midY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        float wingX = width * 0.72F;
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(wingX, height * 0.34F), OffsetKt.Offset(tipX, midY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(wingX, height * 0.66F), OffsetKt.Offset(tipX, midY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        break;
                    }
                    case 8: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        // Page outline spans 0.16w to 0.78w and 0.1h to 0.9h.
                        long topLeft = OffsetKt.Offset(width * 0.16F, height * 0.1F);
                        long pageSize = SizeKt.Size(0.62F * width, height * 0.8F);
                        float radius = width * 0.08F;
                        ComposeJava.drawRoundRect(scope, color, topLeft, pageSize, CornerRadiusKt.CornerRadius(radius, radius), stroke, 1.0F, null, 3);
                        float lineStartX = width * 0.3F;
                        float firstY = height * 0.34F;
                        long firstStart = OffsetKt.Offset(lineStartX, firstY);
                        float lineEndX = 0.64F * width;
                        long firstEnd = OffsetKt.Offset(lineEndX, firstY);
                        // Text lines use a fixed 0.07w thickness instead of the stroke width; the
                        // third line stops at 0.5w, shorter than the first two, which end at
                        // 0.64w.
                        float lineWidth = 0.07F * width;
                        ComposeJava.drawLine(scope, color, firstStart, firstEnd, lineWidth, 1, null, 1.0F, null, 3);
                        float secondY = height * 0.5F;
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(lineStartX, secondY), OffsetKt.Offset(lineEndX, secondY), lineWidth, 1, null, 1.0F, null, 3);
                        float thirdY = height * 0.66F;
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(lineStartX, thirdY), OffsetKt.Offset(width * 0.5F, thirdY), lineWidth, 1, null, 1.0F, null, 3);
                        break;
                    }
                    case 9: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        long topLeft = OffsetKt.Offset(width * 0.08F, 0.24F * height);
                        float screenWidth = 0.58F * width;
                        long screenSize = SizeKt.Size(screenWidth, height * 0.4F);
                        float radius = 0.06F * width;
                        ComposeJava.drawRoundRect(scope, color, topLeft, screenSize, CornerRadiusKt.CornerRadius(radius, radius), stroke, 1.0F, null, 3);
                        float baseY = 0.76F * height;
                        // Base line at 0.76h runs from 0.02w to 0.58w; its end reuses screenWidth,
                        // a size, as an x coordinate.
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(0.02F * width, baseY), OffsetKt.Offset(screenWidth, baseY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        // This outline starts at x 0.66w, the right edge of the first one (0.08w +
                        // 0.58w), and reuses the same corner radius.
                        ComposeJava.drawRoundRect(scope, color, OffsetKt.Offset(width * 0.66F, height * 0.38F), SizeKt.Size(width * 0.28F, height * 0.46F), CornerRadiusKt.CornerRadius(radius, radius), stroke, 1.0F, null, 3);
                        break;
                    }
                    case 10: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        // Bar width 0.2w with x fractions 0.1, 0.4 and 0.7 leaves 0.1w gaps
                        // between bars.
                        float barWidth = width * 0.2F;
                        // Bars as (x fraction, top fraction) pairs.
                        Pair[] bars = new Pair[3];
                        bars[0] = new Pair(0.1F, 0.55F);
                        bars[1] = new Pair(0.4F, 0.3F);
                        bars[2] = new Pair(0.7F, 0.12F);
                        for (Pair bar : CollectionsKt.listOf(bars)) {
                            float xFraction = ((Number) bar.getFirst()).floatValue();
                            float topFraction = ((Number) bar.getSecond()).floatValue();
                            long topLeft = OffsetKt.Offset(xFraction * width, height * topFraction);
                            // Every bar ends at 0.88h because its height is 0.88 minus its top:
                            // the first bar, top 0.55, is 0.33h tall, and the last, top 0.12, is
                            // 0.76h.
                            long barSize = SizeKt.Size(barWidth, (0.88F - topFraction) * height);
                            // Corner radius is 0.3 of the bar width, 0.06w.
                            float radius = barWidth * 0.3F;
                            ComposeJava.drawRoundRect(scope, color, topLeft, barSize, CornerRadiusKt.CornerRadius(radius, radius), stroke, 1.0F, null, 3);
                        }
                        break;
                    }
                    case 11: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        // center is a packed Offset; getX and getY unpack it inside the loop.
                        long center = OffsetKt.Offset(width * 0.5F, ComposeJava.getHeight(ComposeJava.getSize(scope)) * 0.5F);
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        // The outer ring's radius 0.3w equals each spoke's inner distance, so
                        // spokes start on the ring.
                        ComposeJava.drawCircle(scope, color, width * 0.3F, center, 1.0F, stroke, null, 3);
                        ComposeJava.drawCircle(scope, color, width * 0.12F, center, 1.0F, stroke, null, 3);
                        // Eight spokes 45 degrees apart; i = 2 gives 90 degrees, cos 0 and sin 1,
                        // so that spoke runs straight down from 0.3w to 0.44w below centre. Both
                        // offsets scale by width, so each spoke is 0.14w long on any canvas, drawn
                        // 1.6 times the stroke width.
                        for (int i = 0; i < 8; i++) {
                            double radians = Math.toRadians(i * 45.0);
                            float cos = (float) Math.cos(radians);
                            float sin = (float) Math.sin(radians);
                            float centerX = ComposeJava.getX(center);
                            float dx = cos * width;
                            float centerY = ComposeJava.getY(center);
                            float dy = sin * width;
                            ComposeJava.drawLine(scope, color, OffsetKt.Offset(dx * 0.3F + centerX, dy * 0.3F + centerY), OffsetKt.Offset(dx * 0.44F + ComposeJava.getX(center), dy * 0.44F + ComposeJava.getY(center)), stroke.getWidth() * 1.6F, 1, null, 1.0F, null, 3);
                        }
                        break;
                    }
                    case 12: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        float midX = width * 0.5F;
                        // Ring, then a solid dot at 0.3h above a vertical line from 0.44h to
                        // 0.72h.
                        ComposeJava.drawCircle(scope, color, width * 0.42F, OffsetKt.Offset(midX, height * 0.5F), 1.0F, stroke, null, 3);
                        ComposeJava.drawCircle(scope, color, width * 0.05F, OffsetKt.Offset(midX, height * 0.3F), 1.0F, Fill.INSTANCE, null, 3);
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(midX, height * 0.44F), OffsetKt.Offset(midX, height * 0.72F), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        break;
                    }
                    case 13: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        long topLeft = OffsetKt.Offset(width * 0.1F, height * 0.22F);
                        long envelopeSize = SizeKt.Size(width * 0.8F, height * 0.56F);
                        float radius = width * 0.08F;
                        ComposeJava.drawRoundRect(scope, color, topLeft, envelopeSize, CornerRadiusKt.CornerRadius(radius, radius), stroke, 1.0F, null, 3);
                        // Open V from (0.14w, 0.27h) down to (0.5w, 0.53h) and back up to (0.86w,
                        // 0.27h), just below the outline's top edge at 0.22h.
                        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
                        float flapY = 0.27F * height;
                        path.moveTo(0.14F * width, flapY);
                        path.lineTo(width * 0.5F, height * 0.53F);
                        path.lineTo(width * 0.86F, flapY);
                        ComposeJava.drawPath(scope, path, color, 1.0F, stroke, null, 3);
                        break;
                    }
                    case 14: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        // bodyTop is shared by the body outline and the lower ends of both
                        // vertical lines, so they meet the body.
                        float bodyTop = height * 0.44F;
                        long topLeft = OffsetKt.Offset(width * 0.2F, bodyTop);
                        long bodySize = SizeKt.Size(0.6F * width, 0.46F * height);
                        float radius = width * 0.08F;
                        ComposeJava.drawRoundRect(scope, color, topLeft, bodySize, CornerRadiusKt.CornerRadius(radius, radius), stroke, 1.0F, null, 3);
                        float leftX = width * 0.32F;
                        // Upper-half arc with bounds 0.32w to 0.68w and 0.1h to 0.5h; their centre
                        // height 0.3h equals shackleY, and the lines below sit on the bounds' side
                        // edges, so the arc ends exactly where they start.
                        ComposeJava.drawArc(scope, color, 180.0F, 180.0F, false, OffsetKt.Offset(leftX, height * 0.1F), SizeKt.Size(width * 0.36F, height * 0.4F), 1.0F, stroke, null, 3);
                        float shackleY = height * 0.3F;
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(leftX, shackleY), OffsetKt.Offset(leftX, bodyTop), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        float rightX = width * 0.68F;
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(rightX, shackleY), OffsetKt.Offset(rightX, bodyTop), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        break;
                    }
                    case 15: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        long topLeft = OffsetKt.Offset(width * 0.08F, height * 0.14F);
                        long bubbleSize = SizeKt.Size(width * 0.56F, height * 0.42F);
                        float radius = 0.14F * width;
                        // Outline spans 0.08w to 0.64w and 0.14h to 0.56h; the short line after it
                        // starts on that bottom edge.
                        ComposeJava.drawRoundRect(scope, color, topLeft, bubbleSize, CornerRadiusKt.CornerRadius(radius, radius), stroke, 1.0F, null, 3);
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(width * 0.22F, height * 0.56F), OffsetKt.Offset(0.18F * width, height * 0.7F), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
                        float topY = height * 0.36F;
                        path.moveTo(width * 0.7F, topY);
                        float innerX = width * 0.8F;
                        path.lineTo(innerX, topY);
                        float rightX = 0.92F * width;
                        // Straight segments go through the Compose wrapper and curved ones through
                        // its backing android path; both append to one contour, so the interleaved
                        // calls join in order.
                        Path androidPath = path.getInternalPath();
                        // Each quadTo uses a corner point as its control point, rounding that
                        // corner; the path ends at (0.38w, 0.66h) without a close, leaving its
                        // left side open.
                        androidPath.quadTo(rightX, topY, rightX, 0.48F * height);
                        path.lineTo(rightX, 0.64F * height);
                        float bottomY = 0.76F * height;
                        androidPath.quadTo(rightX, bottomY, innerX, bottomY);
                        path.lineTo(innerX, height * 0.88F);
                        path.lineTo(width * 0.68F, bottomY);
                        path.lineTo(width * 0.5F, bottomY);
                        androidPath.quadTo(width * 0.4F, bottomY, width * 0.38F, height * 0.66F);
                        ComposeJava.drawPath(scope, path, color, 1.0F, stroke, null, 3);
                        break;
                    }
                    case 16: {
                        float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                        float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                        Stroke stroke = IconStrokes.defaultStroke(scope);
                        float midY = height * 0.5F;
                        // Ring of radius 0.42w; the oval, 0.36w by 0.84h from (0.32w, 0.08h), is
                        // centred on the same point, and the horizontal line spans the ring's full
                        // diameter.
                        ComposeJava.drawCircle(scope, color, width * 0.42F, OffsetKt.Offset(width * 0.5F, midY), 1.0F, stroke, null, 3);
                        ComposeJava.drawOval(scope, color, OffsetKt.Offset(width * 0.32F, height * 0.08F),
                                SizeKt.Size(width * 0.36F, height * 0.84F), 1.0F, stroke, null, 3);
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(width * 0.08F, midY), OffsetKt.Offset(0.92F * width, midY), stroke.getWidth(), 1, null, 1.0F, null, 3);
                        float leftX = width * 0.16F;
                        float upperY = height * 0.3F;
                        long upperStart = OffsetKt.Offset(leftX, upperY);
                        float rightX = width * 0.84F;
                        long upperEnd = OffsetKt.Offset(rightX, upperY);
                        // The two lines at 0.3h and 0.7h use 0.8 of the stroke width, thinner than
                        // the ring.
                        float thinWidth = stroke.getWidth() * 0.8F;
                        ComposeJava.drawLine(scope, color, upperStart, upperEnd, thinWidth, 1, null, 1.0F, null, 3);
                        float lowerY = height * 0.7F;
                        ComposeJava.drawLine(scope, color, OffsetKt.Offset(leftX, lowerY), OffsetKt.Offset(rightX, lowerY), thinWidth, 1, null, 1.0F, null, 3);
                        break;
                    }
                    // Any ordinal above 16 lands here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
            default: {
                DrawScope scope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
                float width = ComposeJava.getWidth(ComposeJava.getSize(scope));
                float height = ComposeJava.getHeight(ComposeJava.getSize(scope));
                // 0.08w serves as both corner radius and the base for line width.
                float radius = 0.08F * width;
                // Line width is max(0.08w, 1.4): width 10 gives 0.8, raised to 1.4; width 40 gives
                // 3.2.
                float lineWidth = RangesKt.coerceAtLeast(radius, 1.4F);
                long topLeft = OffsetKt.Offset(width * 0.22F, 0.12F * height);
                long pageSize = SizeKt.Size(0.52F * width, 0.76F * height);
                long corner = CornerRadiusKt.CornerRadius(radius, radius);
                // Built from lineWidth, so outline and inner lines share one thickness.
                Stroke stroke = ComposeJava.newStroke(lineWidth, 4.0F, 0, 0, null);
                long color = this.color;
                // Page outline spans 0.22w to 0.74w and 0.12h to 0.88h.
                ComposeJava.drawRoundRect(scope, color, topLeft, pageSize, corner, stroke, 1.0F, null, 3);
                float lineStartX = 0.34F * width;
                float firstY = 0.36F * height;
                // Two lines at 0.36h and 0.5h; the second ends at 0.62w, shorter than the first.
                ComposeJava.drawLine(scope, color, OffsetKt.Offset(lineStartX, firstY), OffsetKt.Offset(0.66F * width, firstY), lineWidth, 1, null, 1.0F, null, 3);
                float secondY = 0.5F * height;
                ComposeJava.drawLine(scope, color, OffsetKt.Offset(lineStartX, secondY), OffsetKt.Offset(0.62F * width, secondY), lineWidth, 1, null, 1.0F, null, 3);
                // The cast to String comes after the page is drawn; only an exact, case-sensitive
                // "Link" adds a diagonal from the lower left (0.3w, 0.78h) to the upper right
                // (0.7w, 0.22h), and a null variant throws here.
                if (((String) variant).equals("Link")) {
                    ComposeJava.drawLine(scope, color, OffsetKt.Offset(0.3F * width, 0.78F * height), OffsetKt.Offset(width * 0.7F, height * 0.22F), lineWidth, 1, null, 1.0F, null, 3);
                }
                return unit;
            }
        }
    }
}
