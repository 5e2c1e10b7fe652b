package app.ui2;

import app.chat.SettingsContent;
import app.model.ChatMessage;
import app.ui3.EdaPalette;

/**
 * kind 0 draws a message-selection button and any other kind draws the group-delete confirm
 * button. content and arg must hold the types each branch casts to, or a ClassCastException is
 * thrown.
 */
public final class ContentSlot implements z2.e_2 {
   public final int kind;
   public final O.c0_2 state;
   public final m2.e_2 content;
   public final Object arg;
   public final EdaPalette theme;

   public ContentSlot(O.c0_2 state, m2.e_2 content, Object arg, EdaPalette theme, int kind) {
      this.kind = kind;
      this.state = state;
      this.content = content;
      this.arg = arg;
      this.theme = theme;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            O.q_2 composer = (O.q_2) composerArg;
            // A value of 2 in the low two bits, when the composer allows skipping, means nothing
            // changed, so composition is skipped.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.R();
            } else {
               composer.X(1880336247);
               O.c0_2 state = this.state;
               z2.c_2 onSelectMessage = (z2.c_2) this.content;
               ChatMessage message = (ChatMessage) this.arg;
               boolean changed = composer.f(state)
                  | composer.f(onSelectMessage)
                  | composer.h(message);
               Object actionValue = composer.N();
               // The action is remembered until state, the callback or the message changes.
               if (changed || actionValue == O.m_2.a) {
                  actionValue = new SelectionAction(onSelectMessage, message, state);
                  composer.h0(actionValue);
               }

               z2.a_2 action = (z2.a_2) actionValue;
               composer.q(false);
               K.n0_2.i(action, null, false, null, null, null, null, null,
                  W.f_2.b(1780074756, new TextButtonContent(this.theme, 2), composer), composer, 805306368, 510);
            }

            return m2.z_2.a;
         }
         default: {
            O.q_2 composer = (O.q_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
               composer.R();
            } else {
               composer.X(-1022789698);
               O.c0_2 state = this.state;
               z2.a_2 onConfirm = (z2.a_2) this.content;
               boolean changed = composer.f(state) | composer.f(onConfirm);
               Object actionValue = composer.N();
               if (changed || actionValue == O.m_2.a) {
                  actionValue = new DialogAction(onConfirm, state, 13);
                  composer.h0(actionValue);
               }

               z2.a_2 action = (z2.a_2) actionValue;
               composer.q(false);
               // The mask 508 differs from 510 only in bit value 2, the second parameter, which
               // this call supplies as a test-tagged modifier.
               K.n0_2.i(
                  action,
                  androidx.compose.ui.platform.a_2.a(a0.n_2.a, "group-delete-confirm"),
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  W.f_2.b(-1103753361, new SettingsContent((String) this.arg, 4, this.theme), composer),
                  composer,
                  805306416,
                  508
               );
            }

            return m2.z_2.a;
         }
      }
   }
}
