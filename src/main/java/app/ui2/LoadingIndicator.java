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
import app.core.DefaultValueFactory;
import app.model.EyeStroke;
import app.model.UpdateStage;
import app.shared.SemanticsBlock;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;

/**
 * Draws a loading indicator from three bitmap layers shared per process, with progress driven by a
 * frame ticker whose pace follows lifecycle state and the A0.M0_2.r flag.
 */
public abstract class LoadingIndicator {
   public static final O.a1_2 animationScaleLocal;
   public static final RectF bounds;
   public static final Paint bitmapPaint;
   public static final int[] colors;

   static {
      DefaultValueFactory defaultScale = new DefaultValueFactory(28);
      animationScaleLocal = new O.a1_2(defaultScale);
      bounds = new RectF(0.0F, 0.0F, 1024.0F, 1024.0F);
      // Flag 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG, so scaled bitmaps are smoothed rather than
      // sampled from the nearest pixel.
      bitmapPaint = new Paint(3);
      // Negative values are opaque ARGB colors, because an alpha byte of 0xFF sets the sign bit.
      colors = new int[]{-329744, -790554, -1383206};
   }

   public static final void showLoading(UpdateStage showLoading, a0.q_2 modifier, O.q_2 composer, int changed) {
      composer.Z(1413506539);
      int dirty;
      // Compose change bits: when the caller gave no stability bits for a parameter, it is
      // compared here, giving 4 for changed and 2 for same.
      if ((changed & 6) == 0) {
         dirty = (composer.f(showLoading) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.d(96) ? 32 : 16;
      }

      int dirty2 = (changed & 384) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
      // 147 is 1|2|16|128 and 146 is 2|16|128, so the body is skipped only when all three slots
      // report "same", bit 0 is clear and the composer allows skipping.
      if ((dirty2 & 147) == 146 && composer.C()) {
         composer.R();
      } else {
         Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
         boolean isDark = ((EdaPalette) composer.k(ThemeDefaults.localPalette)).isDark;
         composer.X(60891711);
         boolean contextChanged = composer.f(context);
         Object layersValue = composer.N();
         // The layers are fetched again when the Context changes, so new Resources are picked up.
         if (contextChanged || layersValue == O.m_2.a) {
            LayersCompanion lock = Layers.Companion;
            Resources resources = context.getResources();
            A2.k_2.d(resources, "getResources(...)");
            Layers cached = Layers.instance;
            if (cached == null) {
               // Decode the three layer bitmaps only once per process
               synchronized (lock) {
                  // Read again under the lock so a thread that waited does not decode a second
                  // copy.
                  cached = Layers.instance;
                  if (cached == null) {
                     BitmapFactory.Options options = new BitmapFactory.Options();
                     // Without inScaled = false the bitmaps would be resized for screen density,
                     // which changes their pixel size.
                     options.inScaled = false;
                     Bitmap first = BitmapFactory.decodeResource(resources, 2130968578, options);
                     A2.k_2.d(first, "decodeResource(...)");
                     BitmapFactory.Options options1 = new BitmapFactory.Options();
                     options1.inScaled = false;
                     Bitmap second = BitmapFactory.decodeResource(resources, 2130968579, options1);
                     A2.k_2.d(second, "decodeResource(...)");
                     BitmapFactory.Options options2 = new BitmapFactory.Options();
                     options2.inScaled = false;
                     Bitmap third = BitmapFactory.decodeResource(resources, 2130968577, options2);
                     A2.k_2.d(third, "decodeResource(...)");
                     cached = new Layers(first, second, third);
                     Layers.instance = cached;
                  }
               }
            }

            layersValue = cached;
            composer.h0(layersValue);
         }

         Layers cachedLayers = (Layers) layersValue;
         composer.q(false);
         composer.X(60894335);
         boolean contextChanged1 = composer.f(context);
         Object disabledValue = composer.N();
         if (contextChanged1 || disabledValue == O.m_2.a) {
            Object scaleResult;
            try {
               // The setting falls back to 1.0 when it is absent.
               scaleResult = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F);
            } catch (Throwable error) {
               scaleResult = m2.a_2.b(error);
            }

            Float fallback = 1.0F;
            // Only a duration scale of exactly 0 counts as disabled. The result is remembered per
            // Context, so a settings change made while composed is only seen once the Context
            // changes.
            disabledValue = ((Number) (scaleResult instanceof m2.l_2 ? fallback : scaleResult)).floatValue() == 0.0F;
            composer.h0(disabledValue);
         }

         boolean animationsDisabled = (Boolean) disabledValue;
         composer.q(false);
         Double scale = (Double) composer.k(animationScaleLocal);
         O2.t_2 lifecycleFlow = ((androidx.lifecycle.w_2) composer.k(s1.e_2.a)).c().d();
         q2.j_2 coroutineContext = q2.j_2.d;
         Object initialState = lifecycleFlow.getValue();
         boolean keysChanged = composer.h(coroutineContext) | composer.h(lifecycleFlow);
         Object producerValue = composer.N();
         O.V_2 empty = O.m_2.a;
         if (keysChanged || producerValue == empty) {
            // The producer is rebuilt only when the coroutine context or the lifecycle flow
            // instance changes.
            producerValue = new O.V0_2(coroutineContext, lifecycleFlow, null);
            composer.h0(producerValue);
         }

         z2.e_2 producer = (z2.e_2) producerValue;
         Object stateValue = composer.N();
         if (stateValue == empty) {
            // The state starts at the flow's current value, so the first frame already has a
            // lifecycle state.
            stateValue = O.d_2.R(initialState, O.V_2.i);
            composer.h0(stateValue);
         }

         O.c0_2 lifecycleState = (O.c0_2) stateValue;
         boolean producerChanged = composer.h(producer);
         Object effectValue = composer.N();
         if (producerChanged || effectValue == empty) {
            effectValue = new O.R0_2(producer, lifecycleState, null);
            composer.h0(effectValue);
         }

         O.d_2.i(lifecycleFlow, coroutineContext, (z2.e_2) effectValue, composer);
         boolean focusedAndResumed = ((A0.G1_2) (A0.F1_2) composer.k(A0.M0_2.r)).a()
               && ((androidx.lifecycle.o_2) lifecycleState.getValue()).compareTo(androidx.lifecycle.o_2.RESUMED) >= 0;
         // Frame delay: every frame while focused and resumed, slower otherwise, none below STARTED
         Long frameDelay;
         // Below STARTED the delay is null, and that value is passed on to the ticker and the
         // effect.
         if (((androidx.lifecycle.o_2) lifecycleState.getValue()).compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
            if (!focusedAndResumed) {
               frameDelay = 33L;
            } else {
               frameDelay = 0L;
            }
         } else {
            frameDelay = null;
         }

         composer.X(60911729);
         // Slot bits equal to 4 mean the caller reported showLoading changed, and then progress
         // restarts from 0.0.
         int stageBits = dirty2 & 14;
         boolean stageChanged = stageBits == 4;
         Object progressValue = composer.N();
         if (stageChanged || progressValue == empty) {
            int snapshotMarker = O.b_2.b;
            progressValue = new O.f0_2(0.0);
            composer.h0(progressValue);
         }

         O.f0_2 progress = (O.f0_2) progressValue;
         composer.q(false);
         composer.X(60915239);
         // The ticker is recreated whenever scale, frameDelay or the progress holder changes. A
         // change of pace therefore restarts its loop.
         boolean tickerChanged = composer.f(scale) | composer.f(frameDelay) | composer.f(progress);
         Object tickerValue = composer.N();
         if (tickerChanged || tickerValue == empty) {
            tickerValue = new FrameTicker(scale, frameDelay, progress, null);
            composer.h0(tickerValue);
         }

         z2.e_2 ticker = (z2.e_2) tickerValue;
         composer.q(false);
         // The effect is keyed on showLoading, frameDelay and scale, so a change to any of them
         // relaunches the ticker.
         O.d_2.h(showLoading, frameDelay, scale, ticker, composer);
         a0.q_2 sizedModifier = androidx.compose.foundation.layout.c_2.m(modifier, 96);
         composer.X(60935662);
         boolean stageChanged1 = stageBits == 4;
         Object semanticsValue = composer.N();
         if (stageChanged1 || semanticsValue == empty) {
            semanticsValue = new SemanticsBlock(29, showLoading);
            composer.h0(semanticsValue);
         }

         z2.c_2 semantics = (z2.c_2) semanticsValue;
         composer.q(false);
         a0.q_2 canvasModifier = G0.k_2.a(sizedModifier, false, semantics);
         composer.X(60937245);
         // The drawer captures every value it paints with. Leaving a key out of this check would
         // keep drawing stale state.
         boolean drawChanged = composer.f(scale)
               | composer.f(progress)
               | stageBits == 4
               | composer.g(animationsDisabled)
               | composer.h(cachedLayers)
               | composer.g(isDark);
         Object drawValue = composer.N();
         if (drawChanged || drawValue == empty) {
            IndicatorDrawer drawer = new IndicatorDrawer(scale, showLoading, animationsDisabled, progress, cachedLayers, isDark);
            composer.h0(drawer);
            drawValue = drawer;
         }

         z2.c_2 onDraw = (z2.c_2) drawValue;
         composer.q(false);
         g0.c_2.a(canvasModifier, onDraw, composer, 0);
      }

      // The restart block recomposes with the original arguments and change bits.
      O.r0_2 scope = composer.u();
      if (scope != null) {
         scope.d = new ComposableRestarter(changed, 13, showLoading, modifier);
      }
   }

   /**
    * The channels are not masked, so each must be 0..255. A red of 256 sets bit 24 and spills into
    * the alpha byte.
    */
   public static final int argb(double alpha, int red, int green, int blue) {
      return (int) (a.a_2.R(alpha, 0.0, 1.0) * 255) << 24 | red << 16 | green << 8 | blue;
   }

   /**
    * Draws the stroke in four passes, from the bottom layer up: an outer stroke at (3, 4), a
    * colored shadow at (2, 2.2), a white core at 96% width at (-1.2, -1.2), and a top stroke at
    * the origin. Later passes paint over earlier ones. With no points the path stays empty.
    */
   public static final void drawCheckmark(Canvas canvas, EyeStroke stroke) {
      Path path = new Path();
      int index = 0;

      for (Object item : stroke.points) {
         int next = index + 1;
         // The index can only be negative after the int counter overflows. In that case n2.p_2.I()
         // is called and the method throws.
         if (index < 0) {
            n2.p_2.I();
            throw null;
         }

         m2.j_2 point = (m2.j_2) item;
         double x = ((Number) point.d).doubleValue();
         double y = ((Number) point.e).doubleValue();
         if (index == 0) {
            path.moveTo((float) x, (float) y);
         } else {
            path.lineTo((float) x, (float) y);
         }

         index = next;
      }

      float w = (float) stroke.width;
      drawStroke(canvas, path, 3.0F, 4.0F, w, new PaintConfigurer(19));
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
      drawStroke(canvas, path, 0.0F, 0.0F, innerWidth, new PaintConfigurer(20));
   }

   /**
    * configure runs after the round-stroke defaults, so it can override them. save and restore
    * keep the translation from affecting later drawing.
    */
   public static final void drawStroke(Canvas canvas, Path path, float dx, float dy, float width, z2.c_2 configure) {
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeWidth(width);
      configure.i(paint);
      canvas.save();
      canvas.translate(dx, dy);
      canvas.drawPath(path, paint);
      canvas.restore();
   }
}
