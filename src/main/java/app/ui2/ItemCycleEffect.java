/*
 * Acts as the body of a coroutine that handles one image load state, either by moving to the next
 * candidate item or by reporting to onResult. invoke builds a fresh instance through create and
 * runs invokeSuspend on it directly. That body never suspends, so the whole step finishes inside
 * invoke. The step writes the shared itemIndex state to ask for another attempt. Any state that is
 * neither Error nor Success changes nothing.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.MutableState;
import coil.compose.AsyncImagePainter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine step that reacts to a load state: on failure it moves to the next item unless the
 * failure stops fallback, and on success it reports null.
 */
public final class ItemCycleEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AsyncImagePainter.State source;
   public final String tag;
   public final List items;
   public final Function1 onResult;
   public final MutableState itemIndex;

   public ItemCycleEffect(
      AsyncImagePainter.State source,
      String tag,
      List items,
      Function1 onResult,
      MutableState itemIndex,
      Continuation continuation
   ) {
      // Arity 2 matches the Function2 shape of scope plus continuation.
      super(2, continuation);
      this.source = source;
      this.tag = tag;
      this.items = items;
      this.onResult = onResult;
      this.itemIndex = itemIndex;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each run works on a fresh copy built by create.
      ItemCycleEffect effect = (ItemCycleEffect) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Function1 onResult = this.onResult;
      MutableState itemIndex = this.itemIndex;
      // The value argument, which is the coroutine scope, is not kept; only the captured fields
      // and the new continuation are.
      return new ItemCycleEffect(this.source, this.tag, this.items, onResult, itemIndex, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumption result is rethrown before any state is read.
      ResultKt.throwOnFailure(result);
      AsyncImagePainter.State state = this.source;
      boolean failed = state instanceof AsyncImagePainter.State.Error;
      Function1 onResult = this.onResult;
      if (failed) {
         ImageSourceFailure failure = AttachmentComposablesKt.classifyError(((AsyncImagePainter.State.Error) state).getResult().getThrowable(), this.tag);
         if (!failure.stopFallback) {
            // Try the next item while one is left, otherwise report the failure
            MutableState itemIndex = this.itemIndex;
            // With three items and index 1, 1 + 1 < 3 holds, so the index becomes 2. At index 2, 3
            // < 3 is false and the failure is reported. An empty list reports on the first
            // failure.
            if (((Number) itemIndex.getValue()).intValue() + 1 < this.items.size()) {
               itemIndex.setValue(((Number) itemIndex.getValue()).intValue() + 1);
            } else {
               onResult.invoke(failure.failure);
            }
         } else {
            onResult.invoke(failure.failure);
         }
      } else if (state instanceof AsyncImagePainter.State.Success) {
         onResult.invoke(null);
      }

      return Unit.INSTANCE;
   }
}
