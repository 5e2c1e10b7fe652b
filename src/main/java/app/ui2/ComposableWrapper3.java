/*
 * Restart callback for five composables. Each constructor fixes a kind and the captured arguments,
 * and invoke(composer, changed) calls the matching composable again with those same arguments. The
 * stored changedFlags, with bit 0 set, go through RecomposeScopeImplKt.updateChangedFlags before
 * each call; the changed argument is only unboxed or null-checked and then dropped. Because target
 * and payload are stored as Object, the kind chosen at construction decides which casts run, so a
 * mismatched pair fails with ClassCastException when invoke runs rather than at construction.
 */
package app.ui2;

import java.util.List;

import app.model.ChatAttachment;
import app.model.ChatMessage;
import app.model.ChatSearchHit;
import app.chat.Screen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper3 implements Function2 {
   /**
    * Selects the branch in invoke: 0 ExchangeWaiting, 1 ShowQueue, 2 ScreenTransition, 3
    * ImageViewer, and any other value MessageHeader.
    */
   public final int kind;
   public final Object target;
   public final Object payload;
   public final boolean flag;
   /**
    * Change bits captured at construction; they are passed again, adjusted, on every invoke.
    */
   public final int changedFlags;

   /**
    * Kind 0: the message and the list become the ExchangeWaiting arguments.
    */
   public ComposableWrapper3(ChatMessage target, List payload, boolean flag, int changedFlags) {
      this.kind = 0;
      this.target = target;
      this.payload = payload;
      this.flag = flag;
      this.changedFlags = changedFlags;
   }

   /**
    * This is the only way to get kinds 3 and above. target and payload must match that branch's
    * casts: ChatAttachment and Function1 for kind 3, ChatSearchHit and Function0 beyond it.
    */
   public ComposableWrapper3(Object target, boolean flag, kotlin.Function payload, int changedFlags, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.payload = payload;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 1: target holds the Function1 and payload the list, and invoke passes them to ShowQueue
    * in list, flag, callback order.
    */
   public ComposableWrapper3(List payload, boolean flag, Function1 target, int changedFlags) {
      this.kind = 1;
      this.payload = payload;
      this.flag = flag;
      this.target = target;
      this.changedFlags = changedFlags;
   }

   /**
    * Kind 2: payload is the content lambda, which invoke casts to Function3 for ScreenTransition.
    */
   public ComposableWrapper3(boolean flag, Screen target, ComposableLambdaImpl payload, int changedFlags) {
      this.kind = 2;
      this.flag = flag;
      this.target = target;
      this.payload = payload;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int kind = this.kind;
      Composer composer = (Composer)composerObject;
      Integer changed = (Integer)changedObject;
      switch (kind) {
         case 0: {
            // Unboxing throws NullPointerException if changed is null; otherwise the value is
            // discarded.
            changed.intValue();
            // Bit 0 of the stored changedFlags is forced on before updateChangedFlags. The incoming changed
            // value does not feed in.
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ChatUtilsKt.ExchangeWaiting((ChatMessage)this.target, (List)this.payload, this.flag, composer, updated);
            return Unit.INSTANCE;
         }
         case 1: {
            changed.intValue();
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            MessageQueueUi.ShowQueue((List)this.payload, this.flag, (Function1)this.target, composer, updated);
            return Unit.INSTANCE;
         }
         case 2: {
            // getClass() is called only so that a null changed argument fails fast.
            changed.getClass();
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            ComposableLambdaImpl content = (ComposableLambdaImpl)this.payload;
            AgentScreens.ScreenTransition(this.flag, (Screen)this.target, (Function3) content, composer, updated);
            return Unit.INSTANCE;
         }
         case 3: {
            changed.intValue();
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            AgentScreens.ImageViewer((ChatAttachment)this.target, this.flag, (Function1)this.payload, composer, updated);
            return Unit.INSTANCE;
         }
         // Every kind above 3 lands here, so any such kind casts target to ChatSearchHit and
         // payload to Function0.
         default: {
            changed.getClass();
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            boolean flag = this.flag;
            Function0 onClick = (Function0)this.payload;
            ChatActions.MessageHeader((ChatSearchHit)this.target, flag, onClick, composer, updated);
            return Unit.INSTANCE;
         }
      }
   }
}
