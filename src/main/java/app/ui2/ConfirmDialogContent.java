/*
 * Composable content lambda with two bodies chosen by kind. Kind 0 renders a chat message:
 * non-empty text is shown selectable or as a plain body depending on flag, an empty streaming
 * message shows working dots in a tagged box, and the message's notice group list always follows.
 * That list gets the fourth callback only when flag is false. Kind 1 renders a text button tagged
 * routine-confirm-delete, whose click handler is remembered across recompositions and rebuilt only
 * when one of the two states, the delete function or the routine changes. Both bodies skip
 * entirely when Compose reports no change and the composer can skip.
 */
package app.ui2;

import androidx.compose.material3.ButtonKt;

import app.model.AgentRoutine;
import app.model.ChatMessage;
import app.model.QuotedReply;
import app.chat.ComposeLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogContent implements Function2 {
   /**
    * 0 selects the message body and 1 the delete button; each constructor fixes the value.
    */
   public final int kind;
   /**
    * first to fourth are untyped, and each branch casts them to the types its own constructor
    * took, so a value must stay in the slot that constructor assigns.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final boolean flag;

   public ConfirmDialogContent(MutableState first, MutableState second, Function3 third, AgentRoutine fourth, boolean flag) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.flag = flag;
   }

   /**
    * Kind 0 constructor: second receives the ChatConfig and fourth the callback, which differs
    * from the argument order.
    */
   public ConfirmDialogContent(ChatMessage first, boolean flag, ChatConfig second, QuotedReply third, Function0 fourth) {
      this.kind = 0;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerObject;
            // When the low two bits of changed equal 2 and composer.getSkipping() is true, the skipToGroupEnd() path is
            // taken and nothing below runs.
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ChatMessage message = (ChatMessage)this.first;
               // The branch depends on text length first. For example, text "hi" (length 2) takes
               // the text branch even while streaming, and an empty streaming message takes the
               // dots branch.
               int length = message.text.length();
               // Stays null; NoticeGroupList receives it in place of the callback when flag is
               // true.
               Function0 noAction = null;
               boolean flag = this.flag;
               // Each branch opens with startReplaceGroup(constant) and closes with endReplaceGroup(), and the flag
               // sub-branches nest a second pair. An added branch must be paired the same way.
               if (length > 0) {
                  composer.startReplaceGroup(-1708226389);
                  ChatConfig config = (ChatConfig)this.second;
                  QuotedReply reply = (QuotedReply)this.third;
                  if (flag) {
                     composer.startReplaceGroup(-1708191080);
                     // The message, config and reply go into a remembered composable lambda, so
                     // the body is composed inside the selection container rather than directly
                     // here.
                     androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(null, (Function2) ComposableLambdaKt.rememberComposableLambda(566060146, true, new ComposeLambda(message, config, reply, 2), composer, 0), composer, 48, 1);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-1708059857);
                     // A null reply passes null instead of reading reply.body.
                     ChatComponents.renderMessageBody(message, config, reply != null ? reply.body : null, composer, 0);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
               } else if (message.streaming) {
                  composer.startReplaceGroup(-1707905198);
                  // The test tag is built per message, so id 42 gives streaming-dots-42; the
                  // padding is 8 on every side.
                  Modifier modifier = TestTagKt.testTag(ComposeJava.paddingAll(Modifier.Companion, 8), "streaming-dots-" + message.id);
                  MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                  // Inline Box layout: create or reuse the layout node, then set the measure
                  // policy, composition locals, key hash and modifier on it.
                  int keyHash = composer.getCompoundKeyHash();
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 factory = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  ComposeJava.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                  ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                  Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // The key hash is written only when inserting or when the remembered value
                  // differs from the current hash.
                  if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     CommonUtils.updateAndApply(keyHash, composer, keyHash, keyHashSetter);
                  }

                  ComposeJava.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                  ChatUtilsKt.WorkingDots(composer, 0);
                  // endNode() pairs with startReusableNode() and must run before the endReplaceGroup() that pairs with
                  // startReplaceGroup(-1707905198).
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1707777385);
                  composer.endReplaceGroup();
               }

               // When flag is true, null is passed, so the notice list gets no action in the
               // selectable case; when flag is false, the fourth callback is passed.
               ChatUtilsKt.NoticeGroupList(message, !flag ? (Function0)this.fourth : noAction, composer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerObject;
            if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier modifier = TestTagKt.testTag(Modifier.Companion, "routine-confirm-delete");
               composer.startReplaceGroup(499524694);
               MutableState firstState = (MutableState)this.first;
               // The changed results are combined with a non-short-circuit OR, so every input is
               // checked and recorded by the composer on every pass.
               boolean firstChanged = composer.changed(firstState);
               MutableState secondState = (MutableState)this.second;
               boolean secondChanged = firstChanged | composer.changed(secondState);
               Function3 onDelete = (Function3)this.third;
               boolean thirdChanged = secondChanged | composer.changed(onDelete);
               AgentRoutine routine = (AgentRoutine)this.fourth;
               // The routine goes through changedInstance, which compares by identity, while the
               // other three use changed, which compares by equality.
               boolean invalid = thirdChanged | composer.changedInstance(routine);
               Object remembered = composer.rememberedValue();
               // The callback is rebuilt only when an input changed or the slot still holds
               // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
               if (invalid || remembered == Composer.Companion.getEmpty()) {
                  // The handler captures the delete function, the routine and both states, so it
                  // is rebuilt whenever any of those four inputs changes.
                  remembered = new ActionDispatcher(onDelete, routine, firstState, secondState, 13);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onClick = (Function0)remembered;
               composer.endReplaceGroup();
               ComposableLambdaImpl content = TextStyles.labelStyle;
               // flag becomes the button's enabled argument, and the label comes from the shared
               // TextStyles.labelStyle lambda.
               ButtonKt.TextButton(onClick, modifier, this.flag, null, null, null, null, null, null, (Function3) content, composer, 805306416, 504);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
