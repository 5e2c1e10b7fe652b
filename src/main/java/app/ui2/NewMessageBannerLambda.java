package app.ui2;

import app.ui3.EdaPalette;

/**
 * kind is used as a count of new messages. A positive count shows a clickable chip with the
 * number. Zero or a negative value shows an icon button instead.
 */
public final class NewMessageBannerLambda implements z2.f_2 {
    public final int kind;
    public final EdaPalette palette;
    public final z2.a_2 onClick;

    public NewMessageBannerLambda(int kind, EdaPalette palette, z2.a_2 onClick) {
        this.kind = kind;
        this.palette = palette;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        n.r_2 animatedScope = (n.r_2) obj;
        O.q_2 composer = (O.q_2) obj2;
        ((Number) obj3).intValue();
        A2.k_2.e(animatedScope, "$this$AnimatedVisibility");
        EdaPalette edaPalette = this.palette;
        int i = this.kind;
        if (i > 0) {
            composer.X(-1021101217);
            a0.h_2 verticalAlignment = a0.b_2.n;
            a0.n_2 modifierCompanion = a0.n_2.a;
            a0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(a.a_2.K(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 38), A.e_2.b(19)), edaPalette.chipBackground, h0.p_2.a), false, null, null, this.onClick, 7), 14, 0.0f, 2);
            composer.X(-32927455);
            // The semantics block is kept in the composer. It is rebuilt only when the count
            // changes or the stored value is O.m_2.a, so recomposing with the same count reuses
            // the same object.
            boolean changed = composer.d(i);
            Object value = composer.N();
            if (changed || value == O.m_2.a) {
                value = new CountSemanticsLambda(i, 1);
                composer.h0(value);
            }
            z2.c_2 semanticsBlock = (z2.c_2) value;
            composer.q(false);
            a0.q_2 semantics = G0.k_2.a(modifier, false, semanticsBlock);
            u.i0_2 measurePolicy = u.h0_2.b(u.l_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P_3;
            O.n0_2 compositionLocalMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, semantics);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            // composer.O_3 decides between composer.l(constructor) and composer.k0(). The same
            // flag also forces the composite key hash to be written below.
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, measurePolicy, z0.j_2.f);
            O.d_2.Z(composer, compositionLocalMap, z0.j_2.e);
            z0.h_2 setHash = z0.j_2.g;
            // When O_3 is false, the hash is written only if the stored value differs from
            // compositeKeyHash.
            if (composer.O_3 || !A2.k_2.a(composer.N(), compositeKeyHash)) {
                CommonUtils.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            K.c0_2.a(C2.a_2.v(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), edaPalette.chipContent, composer, 432, 0);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 4));
            // The count comes first, then a fixed suffix; for example, 3 yields "3 条新消息".
            K.k2_2.b(i + " 条新消息", null, edaPalette.chipContent, C2.a_2.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.q(true);
            composer.q(false);
        } else {
            composer.X(-1020296736);
            W.a_2 content = W.f_2.b(1867305240, new ContentLambda(edaPalette, 12), composer);
            ListHelpers.IconActionButton(44, "回到最新消息", this.onClick, content, composer, 3126);
            composer.q(false);
        }
        return m2.z_2.a;
    }
}
