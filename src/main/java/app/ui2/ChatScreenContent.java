/*
 * Chooses what AnimatedContent shows for a target Screen by its ordinal. Ordinals 0 and 2 run the
 * Function3 currently stored in screens, passing Screen.LOGIN or Screen.CHAT. Ordinal 1 runs
 * placeholder, or, when showBot is true, draws a centred full-size box with a fixed hint text.
 * Because screens is read on each call, changing its value changes what later compositions render.
 * Every branch opens and closes its own replace group before leaving, including the one that
 * throws.
 */
package app.ui2;

import androidx.compose.ui.Alignment;

import app.chat.Screen;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ChatScreenContent implements Function4 {
   /**
    * True makes ordinal 1 draw the built-in hint box. False hands ordinal 1 to placeholder.
    */
   public final boolean showBot;
   /**
    * Invoked with the composer and flag value 6 whenever ordinal 1 is shown and showBot is false.
    */
   public final Function2 placeholder;
   /**
    * Its value must be a Function3 taking a Screen, a Composer and an int. Any other value fails
    * the cast in invoke.
    */
   public final MutableState screens;
   /**
    * Only text3 is used, as the hint text colour.
    */
   public final EdaPalette colors;

   public ChatScreenContent(boolean showBot, Function2 placeholder, MutableState screens, EdaPalette colors) {
      this.showBot = showBot;
      this.placeholder = placeholder;
      this.screens = screens;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object scope, Object target, Object composer, Object changed) {
      androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope)scope;
      Screen it = (Screen)target;
      Composer composerImpl = (Composer)composer;
      ((Number)changed).intValue();
      Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
      Intrinsics.checkNotNullParameter(it, "it");
      // Branches on the declaration order of Screen, so reordering its constants changes which
      // content each one gets.
      switch (it.ordinal()) {
         case 0:
            composerImpl.startReplaceGroup(-1192598648);
            ((Function3)this.screens.getValue()).invoke(Screen.LOGIN, composerImpl, 6);
            composerImpl.endReplaceGroup();
            break;
         case 1:
            composerImpl.startReplaceGroup(-1192596284);
            if (!this.showBot) {
               composerImpl.startReplaceGroup(-1192596014);
               this.placeholder.invoke(composerImpl, 6);
               composerImpl.endReplaceGroup();
            } else {
               composerImpl.startReplaceGroup(-1192594703);
               Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
               MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
               int keyHash = composerImpl.getCompoundKeyHash();
               CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
               ComposeUiNode.Companion.getClass();
               Function0 constructor = ComposeUiNode.Companion.getConstructor();
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }
               ComposeJava.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeJava.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only on insert or when it differs from the remembered
               // value.
               if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                  CommonUtils.updateAndApply(keyHash, composerImpl, keyHash, setKeyHash);
               }
               ComposeJava.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
               // A null modifier leaves the text at its default size inside the centred box.
               ComposeJava.Text("选择一位 Bot 开始对话", null, this.colors.text3, 0L, null, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066);
               // The box node must be ended before its enclosing replace group is closed.
               composerImpl.endNode();
               composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            break;
         case 2:
            composerImpl.startReplaceGroup(-1192600825);
            ((Function3)this.screens.getValue()).invoke(Screen.CHAT, composerImpl, 6);
            composerImpl.endReplaceGroup();
            break;
         // Any ordinal beyond 2 closes the group and throws kotlin.NoWhenBranchMatchedException, so a new Screen constant needs
         // its own case.
         default:
            composerImpl.startReplaceGroup(-1192602059);
            composerImpl.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
      }

      return Unit.INSTANCE;
   }
}
