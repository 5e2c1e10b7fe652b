/*
 * Renders one of two text buttons, chosen by kind. Kind 0 gives a button whose click runs a
 * SelectionAction over a chat message. Any other kind gives a button tagged "group-delete-confirm"
 * whose click runs an InvokeAndDismiss over a confirm callback. content and arg are untyped and
 * cast by kind: Function1 and ChatMessage for kind 0, Function0 and String otherwise, so other
 * types throw ClassCastException. In both branches the click action is kept in the composer's
 * remembered slot inside a replace group. It is rebuilt only when a captured input changed or the
 * slot is still empty.
 */
package app.ui2;

import androidx.compose.material3.ButtonKt;

import app.chat.SettingsContent;
import app.model.ChatMessage;
import app.ui3.EdaPalette;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentSlot implements Function2 {
   public final int kind;
   public final MutableState state;
   public final kotlin.Function content;
   public final Object arg;
   public final EdaPalette theme;

   public ContentSlot(MutableState state, kotlin.Function content, Object arg, EdaPalette theme, int kind) {
      this.kind = kind;
      this.state = state;
      this.content = content;
      this.arg = arg;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // The body is skipped only when the low two bits of changedArg equal 2 and the
            // composer reports that it may skip. Otherwise the button is emitted again.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(1880336247);
               MutableState state = this.state;
               Function1 onSelectMessage = (Function1) this.content;
               ChatMessage message = (ChatMessage) this.arg;
               // The non-short-circuit | runs every changed check on each pass, so each check
               // reads and updates its own slot in a fixed order.
               boolean changed = composer.changed(state)
                  | composer.changed(onSelectMessage)
                  | composer.changedInstance(message);
               Object actionValue = composer.rememberedValue();
               if (changed || actionValue == Composer.Companion.getEmpty()) {
                  actionValue = new SelectionAction(onSelectMessage, message, state);
                  composer.updateRememberedValue(actionValue);
               }

               Function0 action = (Function0) actionValue;
               // The group must close before TextButton so that the button's own groups are not
               // nested inside the cached-action group.
               composer.endReplaceGroup();
               // The button content comes from rememberComposableLambda over a TextButtonContent
               // built with the theme, and is kept under its own key across recompositions.
               ButtonKt.TextButton(action, null, false, null, null, null, null, null, null,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(1780074756, true, new TextButtonContent(this.theme, 2), composer, 0), composer, 805306368, 510);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(-1022789698);
               MutableState state = this.state;
               Function0 onConfirm = (Function0) this.content;
               // arg is not checked here, because it feeds only the content lambda and not the
               // click action.
               boolean changed = composer.changed(state) | composer.changed(onConfirm);
               Object actionValue = composer.rememberedValue();
               if (changed || actionValue == Composer.Companion.getEmpty()) {
                  actionValue = new InvokeAndDismiss(onConfirm, state, 13);
                  composer.updateRememberedValue(actionValue);
               }

               Function0 action = (Function0) actionValue;
               composer.endReplaceGroup();
               ButtonKt.TextButton(
                  action,
                  TestTagKt.testTag(Modifier.Companion, "group-delete-confirm"),
                  false,
                  null,
                  null,
                  null,
                  null,
                  null, null,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(-1103753361, true, new SettingsContent((String) this.arg, 4, this.theme), composer, 0),
                  composer,
                  805306416,
                  508
               );
            }

            return Unit.INSTANCE;
         }
      }
   }
}
