package app.ui2;

import app.model.Member;

/**
 * kind 0 reports the member's id, and any other kind reports source.label().
 */
public final class ResultProvider implements z2.a_2 {
   public final int kind;
   public final z2.c_2 callback;
   public final MemberItem source;

   public ResultProvider(z2.c_2 callback, MemberItem source, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.source = source;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            Member member = this.source.member;
            this.callback.i(member.id);
            return m2.z_2.a;
         }
         default: {
            String label = this.source.label();
            this.callback.i(label);
            return m2.z_2.a;
         }
      }
   }
}
