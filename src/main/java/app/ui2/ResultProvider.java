/*
 * Turns a callback and a MemberItem into a no-argument action. Invoking it reads one value from
 * the item, hands it to the callback and returns Unit.
 */
package app.ui2;

import app.model.ConversationGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 reports the group's id, and any other kind reports the source's key.
 */
public final class ResultProvider implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final MemberItem source;

   public ResultProvider(Function1 callback, MemberItem source, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // The group is dereferenced without a check, so a null group throws
            // NullPointerException.
            ConversationGroup member = this.source.group;
            this.callback.invoke(member.id);
            return Unit.INSTANCE;
         }
         default: {
            String label = this.source.getKey();
            this.callback.invoke(label);
            return Unit.INSTANCE;
         }
      }
   }
}
