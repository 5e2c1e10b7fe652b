package app.ui2;

import app.model.CollaborationTail;
import app.chat.Screen;
import app.screens.SlideOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an int parameter to a one-argument function, chosen once in the constructor. Most branches
 * attach a fixed string label to a semantics receiver. A few do integer maths, build an
 * AnimatedContent transform, or only unbox the argument.
 */
public final class SemanticsSetter implements Function1 {
   /**
    * Fixed for the life of the instance. Any value outside 0..28, including negatives, selects the
    * default branch.
    */
   public final int switch_1;

   public SemanticsSetter(int i) {
      this.switch_1 = i;
   }

   /**
    * The argument's runtime type must match the branch chosen by switch_1, or the cast throws
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object object) {
      Unit obj = Unit.INSTANCE;
      switch (this.switch_1) {
         // Cases 0 to 5 are identical. Java integer division truncates toward zero, so 25 gives 2,
         // 11 gives 0 and -25 gives -2. A null argument throws on unboxing.
         case 0:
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
         // Each label branch rejects a null receiver before the label is set, then returns Unit.
         case 6: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "这个群已转为只读（助手主人的账号已停用），可以查看历史，不能发送");
            return obj;
         }
         // Cases 7 and 8 set the same label, as do 22 and 23. Editing one does not change its
         // twin.
         case 7: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "历史加载进度");
            return obj;
         }
         case 8: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "历史加载进度");
            return obj;
         }
         case 9: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "身份设定页");
            return obj;
         }
         case 10: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "打开键盘，使用系统听写");
            return obj;
         }
         // Only unboxes and discards the value, so the branch does nothing except throw on a null
         // Long.
         case 11:
            ((Long)object).longValue();
            return obj;
         // Only checks for null. Any non-null string is accepted and ignored.
         case 12:
            Intrinsics.checkNotNullParameter((String)object, "it");
            return obj;
         case 13: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "群设置");
            return obj;
         }
         case 14: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "身份设定");
            return obj;
         }
         case 15: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "Bot头像");
            return obj;
         }
         case 16: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "工作空间");
            return obj;
         }
         // Returns the tail's text rather than Unit. This is the only branch besides 0 to 5 and 24
         // with a value that matters.
         case 17: {
            CollaborationTail collaborationTail = (CollaborationTail)object;
            Intrinsics.checkNotNullParameter(collaborationTail, "it");
            return collaborationTail.text;
         }
         case 18: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "需要更新横幅");
            return obj;
         }
         case 19: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "去更新");
            return obj;
         }
         case 20: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "正在生成头像");
            return obj;
         }
         case 21: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "我的头像");
            return obj;
         }
         case 22: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "群聊头像");
            return obj;
         }
         case 23: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "群聊头像");
            return obj;
         }
         case 24: {
            n.n_2 animatedContentTransitionScope = (n.n_2)object;
            Intrinsics.checkNotNullParameter(animatedContentTransitionScope, "$this$AnimatedContent");
            // moving to a later screen slides the other way than moving back
            boolean forward;
            // Equal ordinals count as backward, so a transition to the same screen takes the
            // backward direction.
            if (((Screen)animatedContentTransitionScope.c()).ordinal() > ((Screen)animatedContentTransitionScope.b()).ordinal()) {
               forward = true;
            } else {
               forward = false;
            }
            o.v_2 easing = o.A_2.a;
            // Enter and exit share the same easing and the 280 value, so both slides stay in step.
            // The second effects differ: 200 on enter, 170 on exit.
            o.o0_2 enterSpec = o.d_2.q(280, 0, easing, 2);
            SlideOffset enterOffset = new SlideOffset(17, forward);
            D.v_2 companion = n.A_2.a;
            Y.c_2 enterOffsetFunction = new Y.c_2(1, enterOffset);
            n.F_2 enter = new n.F_2(new n.O_2(null, new n.M_2(enterOffsetFunction, enterSpec), null, null, false, null, 61))
                  .a(n.A_2.a(o.d_2.q(200, 0, null, 6), 2));
            o.o0_2 exitSpec = o.d_2.q(280, 0, easing, 2);
            // Offsets 17 and 18 are built with the same forward flag, so both slides reverse
            // together when forward flips.
            SlideOffset exitOffset = new SlideOffset(18, forward);
            Y.c_2 exitOffsetFunction = new Y.c_2(3, exitOffset);
            n.G exit = new n.G(new n.O_2(null, new n.M_2(exitOffsetFunction, exitSpec), null, null, false, null, 61))
                  .a(n.A_2.b(o.d_2.q(170, 0, null, 6), 2));
            return new n.u_2(enter, exit);
         }
         case 25: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "连接状态行");
            return obj;
         }
         case 26: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "重连");
            return obj;
         }
         case 27: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "创建 Agent");
            return obj;
         }
         case 28:
            ((Boolean)object).booleanValue();
            return obj;
         // Also reached by any unknown switch_1, so a wrong index quietly sets this label instead
         // of failing.
         default: {
            G0.j_2 semanticsScope = (G0.j_2)object;
            Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
            G0.t_2.e(semanticsScope, "正在工作");
            return obj;
         }
      }
   }
}
