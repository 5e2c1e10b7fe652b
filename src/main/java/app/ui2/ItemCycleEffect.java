package app.ui2;

import java.util.List;

/**
 * Coroutine step that reacts to a load state: on failure it moves to the next item unless the
 * failure stops fallback, and on D1.h_2 it reports null.
 */
public final class ItemCycleEffect extends s2.i_2 implements z2.e_2 {
   public final D1.i_2 source;
   public final String tag;
   public final List items;
   public final z2.c_2 onResult;
   public final O.c0_2 itemIndex;

   public ItemCycleEffect(
      D1.i_2 source,
      String tag,
      List items,
      z2.c_2 onResult,
      O.c0_2 itemIndex,
      q2.d_2 continuation
   ) {
      super(2, continuation);
      this.source = source;
      this.tag = tag;
      this.items = items;
      this.onResult = onResult;
      this.itemIndex = itemIndex;
   }

   @Override
   public final Object h(Object scope, Object continuation) {
      // Each run works on a fresh copy built by k.
      ItemCycleEffect effect = (ItemCycleEffect) this.k((L2.w_2) scope, (q2.d_2) continuation);
      m2.z_2 unit = m2.z_2.a;
      effect.m(unit);
      return unit;
   }

   @Override
   public final q2.d_2 k(Object value, q2.d_2 continuation) {
      z2.c_2 onResult = this.onResult;
      O.c0_2 itemIndex = this.itemIndex;
      return new ItemCycleEffect(this.source, this.tag, this.items, onResult, itemIndex, continuation);
   }

   @Override
   public final Object m(Object result) {
      m2.a_2.e(result);
      D1.i_2 state = this.source;
      boolean failed = state instanceof D1.f_2;
      z2.c_2 onResult = this.onResult;
      if (failed) {
         ImageSourceFailure failure = AttachmentComposablesKt.classifyError(((D1.f_2) state).b.c, this.tag);
         if (!failure.stopFallback) {
            // Try the next item while one is left, otherwise report the failure
            O.c0_2 itemIndex = this.itemIndex;
            // With 3 items and index 2, 3 < 3 is false, so the failure is reported. An empty list
            // always reports.
            if (((Number) itemIndex.getValue()).intValue() + 1 < this.items.size()) {
               itemIndex.setValue(((Number) itemIndex.getValue()).intValue() + 1);
            } else {
               onResult.i(failure.source);
            }
         } else {
            onResult.i(failure.source);
         }
      } else if (state instanceof D1.h_2) {
         onResult.i(null);
      }

      return m2.z_2.a;
   }
}
