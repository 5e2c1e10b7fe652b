package app.ui2;

import app.model.AgentRoutine;
import app.model.ChatMessage;
import app.model.QuotedReply;
import app.chat.ComposeLambda;

/**
 * Composable body chosen by kind, which the constructor fixes. Kind 0 draws a chat message and its
 * notices, and kind 1 draws the delete button of a routine confirm dialog.
 */
public final class ConfirmDialogContent implements z2.e_2 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final boolean flag;

   public ConfirmDialogContent(O.c0_2 first, O.c0_2 second, z2.f_2 third, AgentRoutine fourth, boolean flag) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
   }

   public ConfirmDialogContent(ChatMessage first, boolean flag, ChatConfig second, QuotedReply third, z2.a_2 fourth) {
      this.kind = 0;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object h(Object composerObject, Object changed) {
      switch (this.kind) {
         case 0: {
            O.q_2 composer = (O.q_2)composerObject;
            // When the low two bits of changed equal 2 and composer.C() is true, the R() path is
            // taken and nothing below runs.
            if ((((Number)changed).intValue() & 3) == 2 && composer.C()) {
               composer.R();
            } else {
               ChatMessage message = (ChatMessage)this.first;
               int length = message.text.length();
               z2.a_2 noAction = null;
               boolean flag = this.flag;
               // Each branch opens with X(constant) and closes with q(false), and the flag
               // sub-branches nest a second pair. An added branch must be paired the same way.
               if (length > 0) {
                  composer.X(-1708226389);
                  ChatConfig config = (ChatConfig)this.second;
                  QuotedReply reply = (QuotedReply)this.third;
                  if (flag) {
                     composer.X(-1708191080);
                     F.f0_2.c(null, W.f_2.b(566060146, new ComposeLambda(message, config, reply, 2), composer), composer, 48, 1);
                     composer.q(false);
                  } else {
                     composer.X(-1708059857);
                     ChatUtilsKt.printMessageTurn(message, config, reply != null ? reply.text : null, composer, 0);
                     composer.q(false);
                  }

                  composer.q(false);
               } else if (message.streaming) {
                  composer.X(-1707905198);
                  // The tag is "streaming-dots-" plus the message id, for example
                  // "streaming-dots-42".
                  a0.q_2 modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.i(a0.n_2.a, 8), "streaming-dots-" + message.id);
                  x0.H measurePolicy = u.q_2.e(a0.b_2.d, false);
                  int keyHash = composer.P_3;
                  O.n0_2 localMap = composer.m();
                  a0.q_2 materialized = a0.a_2.d(composer, modifier);
                  z0.k_2.c.getClass();
                  z0.i_2 factory = z0.j_2.b;
                  composer.b0();
                  if (composer.O_3) {
                     composer.l(factory);
                  } else {
                     composer.k0();
                  }

                  O.d_2.Z(composer, measurePolicy, z0.j_2.f);
                  O.d_2.Z(composer, localMap, z0.j_2.e);
                  z0.h_2 keyHashSetter = z0.j_2.g;
                  if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                     ComposerInserter.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
                  }

                  O.d_2.Z(composer, materialized, z0.j_2.d);
                  ChatUtilsKt.WorkingDots(0, composer);
                  // q(true) pairs with b0() and must run before the q(false) that pairs with
                  // X(-1707905198).
                  composer.q(true);
                  composer.q(false);
               } else {
                  composer.X(-1707777385);
                  composer.q(false);
               }

               // This runs after all three branches, even for an empty message that is not
               // streaming. The fourth callback is passed only when flag is false, and null
               // otherwise.
               ChatUtilsKt.NoticeGroupList(message, !flag ? (z2.a_2)this.fourth : noAction, composer, 0);
            }

            return m2.z_2.a;
         }
         default: {
            O.q_2 composer = (O.q_2)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.C()) {
               composer.R();
            } else {
               a0.q_2 modifier = androidx.compose.ui.platform.a_2.a(a0.n_2.a, "routine-confirm-delete");
               composer.X(499524694);
               O.c0_2 firstState = (O.c0_2)this.first;
               // The | operator does not short-circuit, so all four inputs are checked on every
               // pass.
               boolean firstChanged = composer.f(firstState);
               O.c0_2 secondState = (O.c0_2)this.second;
               boolean secondChanged = firstChanged | composer.f(secondState);
               z2.f_2 onDelete = (z2.f_2)this.third;
               boolean thirdChanged = secondChanged | composer.f(onDelete);
               AgentRoutine routine = (AgentRoutine)this.fourth;
               boolean invalid = thirdChanged | composer.h(routine);
               Object remembered = composer.N();
               // The callback is rebuilt only when an input changed or the slot still holds
               // O.m_2.a. Otherwise the stored one is reused.
               if (invalid || remembered == O.m_2.a) {
                  remembered = new ActionCallback(onDelete, routine, firstState, secondState, 13);
                  composer.h0(remembered);
               }

               z2.a_2 onClick = (z2.a_2)remembered;
               composer.q(false);
               W.a_2 content = TextStyles.labelStyle;
               K.n0_2.i(onClick, modifier, this.flag, null, null, null, null, null, content, composer, 805306416, 504);
            }

            return m2.z_2.a;
         }
      }
   }
}
