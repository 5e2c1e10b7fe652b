package app.ui2;

import app.chat.IconDrawer;
import app.model.Session2;

/**
 * Draws a 30-unit box holding a 28-unit placeholder icon in the given color, plus an extra drawing
 * when info.muted is set.
 */
public final class ProgressBanner implements z2.e_2 {

    public final Session2 info;
    public final long color;

    public ProgressBanner(long color, Session2 info) {
        this.color = color;
        this.info = info;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.q_2 composer = (O.q_2) obj;
        // When the low two bits equal 2 and composer.C() is true, only composer.R() runs and
        // nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 modifier = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, 30);
            x0.H measurePolicy = u.q_2.e(a0.b_2.h, false);
            int hashCode = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, modifier);
            z0.k_2.c.getClass();
            z0.i_2 nodeFactory = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, measurePolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 keyHashSetter = z0.j_2.g;
            // hashCode is written only when composer.O_3 is set or the stored value differs from
            // it.
            if (composer.O_3 || !A2.k_2.a(composer.N(), Integer.valueOf(hashCode))) {
                ComposerInserter.setIntAndInvoke(hashCode, composer, hashCode, keyHashSetter);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            long j = this.color;
            AvatarUiKt.PlaceholderIcon(j, 28, composer, 48);
            // This X call is closed by the q(false) below on both the muted and the unmuted path,
            // so the calls stay balanced either way.
            composer.X(1478063029);
            if (this.info.muted) {
                a0.q_2 overlayModifier = androidx.compose.foundation.layout.c_2.m(a0.n_2.a, 30);
                composer.X(1478064517);
                // The IconDrawer is rebuilt only when the color changes or nothing is stored yet.
                boolean changed = composer.e(j);
                Object remembered = composer.N();
                if (changed || remembered == O.m_2.a) {
                    remembered = new IconDrawer(j, 9);
                    composer.h0(remembered);
                }
                composer.q(false);
                g0.c_2.a(overlayModifier, (z2.c_2) remembered, composer, 6);
            }
            composer.q(false);
            composer.q(true);
        }
        return m2.z_2.a;
    }
}
