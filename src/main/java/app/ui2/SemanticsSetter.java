/*
 * Packs many small Function1 callbacks into one class, with switch_1 choosing which callback each
 * instance runs. They cover integer division by 12, semantics blocks that set one fixed content
 * description, callbacks that only unbox or null-check their argument, a text getter for
 * CollaborationTail, and the transition spec between Screen values. No case keeps state between
 * calls, so one instance per purpose can be reused freely. Any switch_1 outside 0 to 28, negatives
 * included, falls to the default semantics block.
 */
package app.ui2;

import app.model.CollaborationTail;
import app.chat.Screen;
import app.chat.SemanticsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsSetter implements Function1 {
   /**
    * Fixed at construction, and selects the single case that every call to invoke runs.
    */
   public final int switch_1;

   public SemanticsSetter(int i) {
      this.switch_1 = i;
   }

   @Override
   public final Object invoke(Object object) {
      Unit obj = Unit.INSTANCE;
      switch (this.switch_1) {
         case 0:
            // Integer division truncates toward zero, so 25 gives 2, 11 gives 0, and -25 gives -2.
            // A null argument throws when unboxed.
            return ((Integer)object).intValue() / 12;
         case 1:
            return ((Integer)object).intValue() / 12;
         case 2:
            return ((Integer)object).intValue() / 12;
         case 3:
            return ((Integer)object).intValue() / 12;
         case 4:
            return ((Integer)object).intValue() / 12;
         case 5:
            return ((Integer)object).intValue() / 12;
         case 6: {
            // Each semantics case casts its argument to SemanticsPropertyReceiver, so any other
            // argument throws ClassCastException before a description is set.
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "这个群已转为只读（助手主人的账号已停用），可以查看历史，不能发送");
            return obj;
         }
         case 7: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "历史加载进度");
            return obj;
         }
         case 8: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "历史加载进度");
            return obj;
         }
         case 9: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "身份设定页");
            return obj;
         }
         case 10: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "打开键盘，使用系统听写");
            return obj;
         }
         case 11:
            ((Long)object).longValue();
            return obj;
         case 12:
            // Returns Unit for any non-null String. A null argument throws from the parameter
            // check.
            Intrinsics.checkNotNullParameter((String)object, "it");
            return obj;
         case 13: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "群设置");
            return obj;
         }
         case 14: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "身份设定");
            return obj;
         }
         case 15: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "Bot头像");
            return obj;
         }
         case 16: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "工作空间");
            return obj;
         }
         case 17: {
            CollaborationTail collaborationTail = (CollaborationTail)object;
            Intrinsics.checkNotNullParameter(collaborationTail, "it");
            // Returns the tail's text field as is, with no copying or trimming.
            return collaborationTail.text;
         }
         case 18: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "需要更新横幅");
            return obj;
         }
         case 19: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "去更新");
            return obj;
         }
         case 20: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "正在生成头像");
            return obj;
         }
         case 21: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "我的头像");
            return obj;
         }
         case 22: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "群聊头像");
            return obj;
         }
         case 23: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "群聊头像");
            return obj;
         }
         case 24: {
            AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope)object;
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "$this$AnimatedContent");
            // moving to a later screen slides the other way than moving back
            boolean forward;
            // Forward is true only when the target screen's ordinal is greater than the initial
            // one. Equal ordinals count as backward.
            if (((Screen)animatedContentTransitionScope.getTargetState()).ordinal() > ((Screen)animatedContentTransitionScope.getInitialState()).ordinal()) {
               forward = true;
            } else {
               forward = false;
            }
            Easing easing = EasingKt.getFastOutSlowInEasing();
            // The slide lasts 280 ms with no delay and uses the same fast-out-slow-in easing as
            // the exit slide.
            TweenSpec enterSpec = AnimationSpecKt.tween(280, 0, easing);
            // The same forward flag is shared by enter and exit, while the differing first
            // argument selects their separate offset behaviour.
            SemanticsAction enterOffset = new SemanticsAction(17, forward);
            EnterTransition enter = EnterExitTransitionKt.slideInHorizontally(enterSpec, enterOffset)
                  .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            TweenSpec exitSpec = AnimationSpecKt.tween(280, 0, easing);
            SemanticsAction exitOffset = new SemanticsAction(18, forward);
            ExitTransition exit = EnterExitTransitionKt.slideOutHorizontally(exitSpec, exitOffset)
                  .plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(170, 0, EasingKt.getFastOutSlowInEasing()), 0.0f));
            // togetherWith runs the enter and exit transitions at the same time, not one after the
            // other.
            return AnimatedContentKt.togetherWith(enter, exit);
         }
         case 25: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "连接状态行");
            return obj;
         }
         case 26: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "重连");
            return obj;
         }
         case 27: {
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "创建 Agent");
            return obj;
         }
         case 28:
            ((Boolean)object).booleanValue();
            return obj;
         default: {
            // Reached for switch_1 of 29 or more, or for any negative value.
            SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            SemanticsPropertiesKt.setContentDescription(semanticsScope, "正在工作");
            return obj;
         }
      }
   }
}
