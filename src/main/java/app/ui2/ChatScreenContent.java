package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.chat.Screen;
import app.ui3.EdaPalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda for an AnimatedContent keyed by Screen. It picks what to draw from the target
 * screen's ordinal.
 */
public final class ChatScreenContent implements Function4 {
   public final boolean showBot;
   public final Function2 placeholder;
   public final O.c0_2 screens;
   public final EdaPalette colors;

   public ChatScreenContent(boolean showBot, Function2 placeholder, O.c0_2 screens, EdaPalette colors) {
      this.showBot = showBot;
      this.placeholder = placeholder;
      this.screens = screens;
      this.colors = colors;
   }

   /**
    * The changed flags are unboxed but never used, so a null still throws.
    */
   @Override
   public final Object invoke(Object scope, Object target, Object composer, Object changed) {
      n.j_2 animatedScope = (n.j_2)scope;
      Screen it = (Screen)target;
      O.q_2 composerImpl = (O.q_2)composer;
      ((Number)changed).intValue();
      Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
      Intrinsics.checkNotNullParameter(it, "it");
      // Dispatch is by ordinal, so reordering the Screen constants changes which branch each
      // screen gets.
      switch (it.ordinal()) {
         case 0:
            composerImpl.X(-1192598648);
            ((Function3)this.screens.getValue()).invoke(Screen.LOGIN, composerImpl, 6);
            composerImpl.q(false);
            break;
         case 1:
            composerImpl.X(-1192596284);
            // Without showBot, the caller-supplied placeholder is drawn. With it, a fixed prompt
            // text fills the box.
            if (!this.showBot) {
               composerImpl.X(-1192596014);
               this.placeholder.invoke(composerImpl, 6);
               composerImpl.q(false);
            } else {
               composerImpl.X(-1192594703);
               FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
               x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
               int keyHash = composerImpl.P_3;
               O.n0_2 locals = composerImpl.m();
               a0.q_2 materialized = a0.a_2.d(composerImpl, fillMaxSize);
               z0.k_2.c.getClass();
               z0.i_2 constructor = z0.j_2.b;
               composerImpl.b0();
               if (composerImpl.O_3) {
                  composerImpl.l(constructor);
               } else {
                  composerImpl.k0();
               }
               O.d_2.Z(composerImpl, boxPolicy, z0.j_2.f);
               O.d_2.Z(composerImpl, locals, z0.j_2.e);
               z0.h_2 setKeyHash = z0.j_2.g;
               if (composerImpl.O_3 || !Intrinsics.areEqual(composerImpl.N(), keyHash)) {
                  CommonUtils.setIntAndInvoke(keyHash, composerImpl, keyHash, setKeyHash);
               }
               O.d_2.Z(composerImpl, materialized, z0.j_2.d);
               K.k2_2.b("选择一位 Bot 开始对话", null, this.colors.text3, 0L, null, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066);
               composerImpl.q(true);
               composerImpl.q(false);
            }
            composerImpl.q(false);
            break;
         case 2:
            composerImpl.X(-1192600825);
            ((Function3)this.screens.getValue()).invoke(Screen.CHAT, composerImpl, 6);
            composerImpl.q(false);
            break;
         // Any ordinal beyond 2 closes the group and throws E0.e_2, so a new Screen constant needs
         // its own case.
         default:
            composerImpl.X(-1192602059);
            composerImpl.q(false);
            throw new E0.e_2(0);
      }

      return Unit.INSTANCE;
   }
}
