package app.ui2;

import app.ui3.EdaPalette;

/**
 * Both constructors take the same three types, so the argument order picks the mode. Palette first
 * gives kind 1, a title over a subtitle. Title first gives kind 0, an optional subtitle followed
 * by the inner content.
 */
public final class GroupSectionContent implements z2.f_2 {
  public final int kind;

  public final EdaPalette palette;

  public final String title;

  public final String subtitle;

  public GroupSectionContent(EdaPalette palette, String title, String subtitle) {
     this.kind = 1;
     this.palette = palette;
     this.title = title;
     this.subtitle = subtitle;
  }

  public GroupSectionContent(String title, String subtitle, EdaPalette palette) {
     this.kind = 0;
     this.title = title;
     this.subtitle = subtitle;
     this.palette = palette;
  }

  @Override
  public final Object f(Object arg, Object composerArg, Object changedArg) {
    switch (kind) {
      case 0:
        {
          z2.e_2 inner = (z2.e_2) arg;
          O.q_2 composer = (O.q_2) composerArg;
          int changed = ((Number) changedArg).intValue();
          A2.k_2.e(inner, "inner");
          // When the caller left the low two bits clear, bit 4 or 2 records the result of
          // composer.h(inner).
          int dirty = (changed & 6) == 0 ? changed | (composer.h(inner) ? 4 : 2) : changed;

          if ((dirty & 19) == 18 && composer.C()) {
             composer.R();
          } else {
             a0.n_2 modifier = a0.n_2.a;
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
             z0.h_2 setKeyHash = z0.j_2.g;
             if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                ComposerInserter.setIntAndInvoke(keyHash, composer, keyHash, setKeyHash);
             }

             O.d_2.Z(composer, materialized, z0.j_2.d);
             // Kind 0 never draws the title. The title only decides whether the subtitle appears,
             // at size 17 in text3.
             composer.X(229794474);
             // without a title the subtitle is shown on its own
             if (this.title.length() == 0) {
                long fontSize = C2.a_2.y(17);
                K.k2_2.b(this.subtitle, null, this.palette.text3, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
             }

             composer.q(false);
             // Only the dirty bits under mask 14 reach inner. For example, dirty 19 forwards 2.
             inner.h(composer, dirty & 14);
             composer.q(true);
          }

          return m2.z_2.a;
        }
      default:
        {
          u.z_2 scope = (u.z_2) arg;
          O.q_2 composer = (O.q_2) composerArg;
          int changed = ((Number) changedArg).intValue();
          A2.k_2.e(scope, "$this$MarketGroup");
          // The body may be skipped only when bit 1 is clear and bit 16 is set.
          if ((changed & 0x11) == 16 && composer.C()) {
             composer.R();
          } else {
             a0.n_2 modifier = a0.n_2.a;
             // The column takes the full width, with 16 padding around the title and subtitle.
             a0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 16);
             u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
             int keyHash = composer.P_3;
             O.n0_2 localMap = composer.m();
             a0.q_2 materialized = a0.a_2.d(composer, paddedModifier);
             z0.k_2.c.getClass();
             z0.i_2 factory = z0.j_2.b;
             composer.b0();
             if (composer.O_3) {
                composer.l(factory);
             } else {
                composer.k0();
             }

             O.d_2.Z(composer, columnPolicy, z0.j_2.f);
             O.d_2.Z(composer, localMap, z0.j_2.e);
             z0.h_2 setKeyHash = z0.j_2.g;
             if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                ComposerInserter.setIntAndInvoke(keyHash, composer, keyHash, setKeyHash);
             }

             O.d_2.Z(composer, materialized, z0.j_2.d);
             long titleSize = C2.a_2.y(14);
             EdaPalette palette = this.palette;
             long titleColor = palette.text1;
             N0.k_2 titleWeight = N0.k_2.g;
             // The title uses text1 at size 14 with weight N0.k_2.g, and the subtitle below it
             // uses text2 at size 13.
             K.k2_2.b(this.title, null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
             long subtitleSize = C2.a_2.y(13);
             a0.q_2 subtitleModifier = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 6, 0.0F, 0.0F, 13);
             K.k2_2.b(this.subtitle, subtitleModifier, palette.text2, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
             composer.q(true);
          }

          return m2.z_2.a;
        }
    }
  }
}
