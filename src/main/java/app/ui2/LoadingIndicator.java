/*
 * showLoading composes a canvas whose drawing reads a progress value that a launched effect
 * advances. drawCheckmark and drawStroke paint a stroked path onto an Android Canvas in offset
 * passes. During composition each drawing input is cached in its own replace group: the
 * process-wide layer bitmaps keyed on the Context, a flag for system animations being off, the
 * progress state, the ticker and the draw callback. A stage flagged as changed replaces the
 * progress state, which also rebuilds the ticker and the drawer, so progress starts again from 0.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.model.EyeStroke;
import app.model.UpdateStage;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.lifecycle.Lifecycle;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Draws a loading indicator from three bitmap layers shared per process, with progress driven by a
 * frame ticker whose pace follows lifecycle state and LocalWindowInfo's isWindowFocused.
 */
public abstract class LoadingIndicator {
   /**
    * Its default factory yields null, so without a provider showLoading reads a null scale and
    * hands it to the ticker and the drawer.
    */
   public static final StaticProvidableCompositionLocal animationScaleLocal;
   public static final RectF bounds;
   /**
    * Flags 3 combine ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG, which smooth edges and filter bitmaps
    * when they are scaled.
    */
   public static final Paint bitmapPaint;
   public static final int[] colors;

   static {
      kotlin.jvm.functions.Function0 defaultScale = () -> null;
      animationScaleLocal = new StaticProvidableCompositionLocal(defaultScale);
      bounds = new RectF(0.0F, 0.0F, 1024.0F, 1024.0F);
      bitmapPaint = new Paint(3);
      colors = new int[]{-329744, -790554, -1383206};
   }

   public static final void showLoading(UpdateStage showLoading, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(1413506539);
      int dirty;
      // Bits under mask 6 carry the state of showLoading. When the caller left them at 0, the
      // composer is asked and adds 4 for changed or 2 for unchanged; masks 48 and 384 do the same
      // for the next two slots.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(showLoading) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The second slot is filled by checking the constant 96, the same number handed to
      // ComposeJava.size below.
      if ((changed & 48) == 0) {
         dirty |= composer.changed(96) ? 32 : 16;
      }

      int dirty2 = (changed & 384) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
      // Mask 147 covers bit 0 and the unchanged bit of each slot. A value of 146, e.g. dirty2 = 2
      // | 16 | 128, means all three slots are unchanged and bit 0 is clear, and only then may the
      // body be skipped.
      if ((dirty2 & 147) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         boolean isDark = ((EdaPalette) composer.consume(ThemeDefaults.LocalColors)).dark;
         composer.startReplaceGroup(60891711);
         boolean contextChanged = composer.changed(context);
         Object layersValue = composer.rememberedValue();
         // Rebuilt when the Context changes or the slot is empty. The stored value is the shared
         // Layers instance.
         if (contextChanged || layersValue == Composer.Companion.getEmpty()) {
            Object lock = Layers.Companion;
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            Layers cached = Layers.instance;
            if (cached == null) {
               // Decode the three layer bitmaps only once per process
               synchronized (lock) {
                  // Layers.instance is read again under the lock, so two callers that both saw
                  // null decode only once.
                  cached = Layers.instance;
                  if (cached == null) {
                     BitmapFactory.Options options = new BitmapFactory.Options();
                     // inScaled false keeps each bitmap at its stored pixel size instead of
                     // scaling it to the screen density.
                     options.inScaled = false;
                     Bitmap first = BitmapFactory.decodeResource(resources, 2130968578, options);
                     // A null decode result throws here, out of showLoading, so a partial Layers
                     // is never cached.
                     Intrinsics.checkNotNullExpressionValue(first, "decodeResource(...)");
                     BitmapFactory.Options options1 = new BitmapFactory.Options();
                     options1.inScaled = false;
                     Bitmap second = BitmapFactory.decodeResource(resources, 2130968579, options1);
                     Intrinsics.checkNotNullExpressionValue(second, "decodeResource(...)");
                     BitmapFactory.Options options2 = new BitmapFactory.Options();
                     options2.inScaled = false;
                     Bitmap third = BitmapFactory.decodeResource(resources, 2130968577, options2);
                     Intrinsics.checkNotNullExpressionValue(third, "decodeResource(...)");
                     cached = new Layers(first, second, third);
                     Layers.instance = cached;
                  }
               }
            }

            layersValue = cached;
            composer.updateRememberedValue(layersValue);
         }

         Layers cachedLayers = (Layers) layersValue;
         composer.endReplaceGroup();
         composer.startReplaceGroup(60894335);
         boolean contextChanged1 = composer.changed(context);
         Object disabledValue = composer.rememberedValue();
         if (contextChanged1 || disabledValue == Composer.Companion.getEmpty()) {
            Object scaleResult;
            try {
               scaleResult = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
            } catch (Throwable error) {
               // Any failure to read the setting is kept as a Result failure and treated as the
               // default scale 1.0.
               scaleResult = ResultKt.createFailure(error);
            }

            Float fallback = 1.0F;
            // Only an exact 0 counts as disabled: 0.5 gives false, 0 gives true, and a failed read
            // falls back to 1.0 and gives false.
            disabledValue = ((Number) (scaleResult instanceof Result.Failure ? fallback : scaleResult)).floatValue() == 0.0F;
            composer.updateRememberedValue(disabledValue);
         }

         boolean animationsDisabled = (Boolean) disabledValue;
         composer.endReplaceGroup();
         Double scale = (Double) composer.consume(animationScaleLocal);
         StateFlow lifecycleFlow = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle().getCurrentStateFlow();
         EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
         // The lifecycle flow is collected into State, so a lifecycle change recomposes and
         // recomputes the frame delay.
         State lifecycleState = SnapshotStateKt.collectAsState(lifecycleFlow, coroutineContext, composer, 0, 0);
         Object empty = Composer.Companion.getEmpty();
         boolean focusedAndResumed = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalWindowInfo()).isWindowFocused()
               && ((Lifecycle.State) lifecycleState.getValue()).compareTo(Lifecycle.State.RESUMED) >= 0;
         // Frame delay: every frame while focused and resumed, slower otherwise, none below STARTED
         Long frameDelay;
         // For example, RESUMED and focused gives 0, STARTED or unfocused RESUMED gives 33, and
         // anything below STARTED gives null.
         if (((Lifecycle.State) lifecycleState.getValue()).compareTo(Lifecycle.State.STARTED) >= 0) {
            if (!focusedAndResumed) {
               frameDelay = 33L;
            } else {
               frameDelay = 0L;
            }
         } else {
            frameDelay = null;
         }

         composer.startReplaceGroup(60911729);
         // stageBits equal to 4 means the changed flags marked showLoading as different. That
         // creates a fresh progress state at 0.0, and the same test also gates the semantics and
         // drawer caches.
         int stageBits = dirty2 & 14;
         boolean stageChanged = stageBits == 4;
         Object progressValue = composer.rememberedValue();
         if (stageChanged || progressValue == empty) {
            progressValue = androidx.compose.runtime.SnapshotDoubleStateKt.mutableDoubleStateOf(0.0);
            composer.updateRememberedValue(progressValue);
         }

         MutableDoubleState progress = (MutableDoubleState) progressValue;
         composer.endReplaceGroup();
         composer.startReplaceGroup(60915239);
         // Checking progress by identity ties the ticker to the current progress state, so a
         // replaced state also gets a new ticker.
         boolean tickerChanged = composer.changed(scale) | composer.changed(frameDelay) | composer.changed(progress);
         Object tickerValue = composer.rememberedValue();
         if (tickerChanged || tickerValue == empty) {
            tickerValue = new FrameTicker(scale, frameDelay, progress, null);
            composer.updateRememberedValue(tickerValue);
         }

         Function2 ticker = (Function2) tickerValue;
         composer.endReplaceGroup();
         // The effect is keyed on the stage, the frame delay and the scale. When any key changes,
         // the running coroutine is cancelled and the current ticker starts anew; a new ticker
         // alone with equal keys does not restart it.
         EffectsKt.LaunchedEffect(showLoading, frameDelay, scale, ticker, composer, 0);
         Modifier sizedModifier = ComposeJava.size(modifier, 96);
         composer.startReplaceGroup(60935662);
         boolean stageChanged1 = stageBits == 4;
         Object semanticsValue = composer.rememberedValue();
         if (stageChanged1 || semanticsValue == empty) {
            // The indicator reads as an indeterminate progress (SemanticsActions kind 20).
            semanticsValue = new SemanticsActions(20);
            composer.updateRememberedValue(semanticsValue);
         }

         Function1 semantics = (Function1) semanticsValue;
         composer.endReplaceGroup();
         // mergeDescendants is false, so these semantics apply to this node alone.
         Modifier canvasModifier = SemanticsModifierKt.semantics(sizedModifier, false, semantics);
         composer.startReplaceGroup(60937245);
         // The drawer captures all six values, so a change to any of them, or a stage flagged as
         // changed, yields a new draw callback.
         boolean drawChanged = composer.changed(scale)
               | composer.changed(progress)
               | stageBits == 4
               | composer.changed(animationsDisabled)
               | composer.changedInstance(cachedLayers)
               | composer.changed(isDark);
         Object drawValue = composer.rememberedValue();
         if (drawChanged || drawValue == empty) {
            CanvasDrawer2 drawer = new CanvasDrawer2(scale, showLoading, animationsDisabled, progress, cachedLayers, isDark);
            composer.updateRememberedValue(drawer);
            drawValue = drawer;
         }

         Function1 onDraw = (Function1) drawValue;
         composer.endReplaceGroup();
         CanvasKt.Canvas(canvasModifier, onDraw, composer, 0);
      }

      // A non-null scope means this call can recompose on its own. The restarter keeps the
      // original stage, modifier and changed flags for that.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableRestarter(changed, 13, showLoading, modifier));
      }
   }

   /**
    * Alpha is clamped to 0..1, scaled by 255 and truncated. The channels are not masked, so each
    * should lie in 0..255. For example, argb(0.5, 255, 0, 0) gives 127 << 24 | 255 << 16, which is
    * 0x7FFF0000, and an alpha of 1.7 clamps to 255.
    */
   public static final int argb(double alpha, int red, int green, int blue) {
      return (int) (RangesKt.coerceIn(alpha, 0.0, 1.0) * 255) << 24 | red << 16 | green << 8 | blue;
   }

   /**
    * The points form one open polyline: the first point moves the pen and each later point draws a
    * line to it, and an empty list gives an empty path. The path is then drawn four times, each
    * pass on top of the last, with save and restore keeping the offsets from adding up.
    */
   public static final void drawCheckmark(Canvas canvas, EyeStroke stroke) {
      Path path = new Path();
      int index = 0;

      // Each point must be a Pair of Numbers, or the cast throws.
      for (Object item : stroke.points) {
         int next = index + 1;
         // The index can only be negative after the int counter overflows. In that case throwIndexOverflow()
         // is called and the method throws.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         Pair point = (Pair) item;
         double x = ((Number) point.getFirst()).doubleValue();
         double y = ((Number) point.getSecond()).doubleValue();
         if (index == 0) {
            path.moveTo((float) x, (float) y);
         } else {
            path.lineTo((float) x, (float) y);
         }

         index = next;
      }

      float w = (float) stroke.width;
      // The first pass, offset by 3 and 4 at full width, is styled by LabelMapper(19).
      drawStroke(canvas, path, 3.0F, 4.0F, w, new LabelMapper(19));
      Paint shadowPaint = new Paint(1);
      shadowPaint.setStyle(Paint.Style.STROKE);
      shadowPaint.setStrokeCap(Paint.Cap.ROUND);
      shadowPaint.setStrokeJoin(Paint.Join.ROUND);
      shadowPaint.setStrokeWidth(w);
      shadowPaint.setColor(-3159618);
      canvas.save();
      canvas.translate(2.0F, 2.2F);
      canvas.drawPath(path, shadowPaint);
      canvas.restore();
      // The inner passes use 96% of the width, so a width of 10 becomes 9.6.
      float innerWidth = w * 0.96F;
      Paint innerPaint = new Paint(1);
      innerPaint.setStyle(Paint.Style.STROKE);
      innerPaint.setStrokeCap(Paint.Cap.ROUND);
      innerPaint.setStrokeJoin(Paint.Join.ROUND);
      innerPaint.setStrokeWidth(innerWidth);
      innerPaint.setColor(-1);
      canvas.save();
      canvas.translate(-1.2F, -1.2F);
      canvas.drawPath(path, innerPaint);
      canvas.restore();
      // The last pass, unshifted at the inner width, is styled by LabelMapper(20) and so lies on
      // top.
      drawStroke(canvas, path, 0.0F, 0.0F, innerWidth, new LabelMapper(20));
   }

   /**
    * Round caps, round joins and the width are set first, and configure runs afterwards, so it can
    * set the color or override any of them before drawing.
    */
   public static final void drawStroke(Canvas canvas, Path path, float dx, float dy, float width, Function1 configure) {
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeWidth(width);
      configure.invoke(paint);
      canvas.save();
      canvas.translate(dx, dy);
      canvas.drawPath(path, paint);
      canvas.restore();
   }
}
