package app.ui2;

import app.ui3.EdaPalette;
import java.util.ArrayList;

/**
 * Renders one of thirty small composable bodies, chosen by variant. Each branch takes its colour
 * from the palette held in state. Variant 29, and any value outside 0 to 28, reaches the default
 * branch.
 */
public final class ChatActionsContent implements z2.e_2 {
    public final int variant;
    public final EdaPalette state;

    /**
     * The palette comes first here, but variant is the second argument. Callers must pass them in
     * that order.
     */
    public ChatActionsContent(EdaPalette edaPalette, int i) {
        this.variant = i;
        this.state = edaPalette;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Compared by reference with what N() returns. A match means nothing has been stored in
        // the slot yet.
        O.V_2 emptyMarker = O.m_2.a;
        a0.n_2 modifierCompanion = a0.n_2.a;
        // Every branch returns this same value, so callers never get any other result.
        m2.z_2 unit = m2.z_2.a;
        EdaPalette edaPalette = this.state;
        switch (this.variant) {
            case 0:
                O.q_2 composer = (O.q_2) obj;
                // Every branch starts with the same guard. When the low two bits of obj2 equal 2
                // and C() returns true, R() is called and nothing is emitted. A non-Number obj2
                // throws ClassCastException, and a null one throws NullPointerException.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    // Most icon branches pass a null second argument, a c_2.m modifier, and the
                    // trailing pair 432, 0. Case 13 is the only icon branch with a non-null second
                    // argument and a null modifier, and it passes 48, 4 instead.
                    K.c0_2.a(k3.d_2.z(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22), edaPalette.text, composer, 432, 0);
                }
                return unit;
            case 1:
                O.q_2 composer2 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.R();
                } else {
                    // Cases 1, 2, 4, 18 and 27 are identical: the same icon, c_2.m value 23 and
                    // text colour. Callers can tell them apart only by the variant number they
                    // pass.
                    K.c0_2.a(k3.l_2.G(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 23), edaPalette.text, composer2, 432, 0);
                }
                return unit;
            case 2:
                O.q_2 composer3 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.R();
                } else {
                    K.c0_2.a(k3.l_2.G(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 23), edaPalette.text, composer3, 432, 0);
                }
                return unit;
            case 3:
                O.q_2 composer4 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.R();
                } else {
                    // Identical to case 0.
                    K.c0_2.a(k3.d_2.z(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22), edaPalette.text, composer4, 432, 0);
                }
                return unit;
            case 4:
                O.q_2 composer5 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.R();
                } else {
                    K.c0_2.a(k3.l_2.G(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 23), edaPalette.text, composer5, 432, 0);
                }
                return unit;
            case 5:
                O.q_2 composer6 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.R();
                } else {
                    // The built vector is stored in a static field. The first call that finds it
                    // null builds it, and every later reader of k3.l_2.b reuses that one object.
                    n0.f_2 iconLeftCache = k3.l_2.b;
                    if (iconLeftCache == null) {
                        // The four 24.0f values match the 0 to 24 range that every path coordinate
                        // below stays within.
                        n0.e_2 builder = new n0.e_2("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int tint = n0.G.a;
                        h0.Q_2 brush = new h0.Q_2(h0.u_2.b);
                        // The capacity of 32 only presizes the list; the path adds eight entries.
                        ArrayList list = new ArrayList<>(32);
                        list.add(new n0.n_2(15.41f, 16.59f));
                        list.add(new n0.m_2(10.83f, 12.0f));
                        list.add(new n0.u_2(4.58f, -4.59f));
                        list.add(new n0.m_2(14.0f, 6.0f));
                        list.add(new n0.u_2(-6.0f, 6.0f));
                        list.add(new n0.u_2(6.0f, 6.0f));
                        list.add(new n0.u_2(1.41f, -1.41f));
                        list.add(n0.j_2.c);
                        n0.e_2.a(builder, list, "", brush, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                        iconLeftCache = builder.b();
                        // The vector is written back before drawing, so later calls skip the whole
                        // build block.
                        k3.l_2.b = iconLeftCache;
                    }
                    K.c0_2.a(iconLeftCache, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24), edaPalette.text, composer6, 432, 0);
                }
                return unit;
            case 6:
                O.q_2 composer7 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.C()) {
                    composer7.R();
                } else {
                    // Across branches the c_2.m value ranges from 18 to 26. Where the icon and
                    // colour match, this number is the only difference between branches.
                    K.c0_2.a(r0.c_2.r(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), edaPalette.text, composer7, 432, 0);
                }
                return unit;
            case 7:
                O.q_2 composer8 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.C()) {
                    composer8.R();
                } else {
                    K.c0_2.a(C2.a_2.v(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22), edaPalette.text, composer8, 432, 0);
                }
                return unit;
            case 8:
                O.q_2 composer9 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.C()) {
                    composer9.R();
                } else {
                    K.c0_2.a(k3.d_2.B(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), edaPalette.text, composer9, 432, 0);
                }
                return unit;
            case 9:
                O.q_2 composer10 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.C()) {
                    composer10.R();
                } else {
                    a0.q_2 m = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 22);
                    // The X call and q(false) enclose the slot read and write below. Keep them
                    // paired and in this order.
                    composer10.X(1737807143);
                    // The stored drawer captures the palette through its constructor. If the
                    // palette changes, the drawer must be rebuilt, or it keeps the colours it was
                    // built with.
                    boolean changedState = composer10.f(edaPalette);
                    Object remembered = composer10.N();
                    // The drawer is built when the slot is still empty or when f reports a changed
                    // palette. h0 stores it, so later passes reuse it.
                    if (changedState || remembered == emptyMarker) {
                        remembered = new CanvasDrawer3(edaPalette, 0);
                        composer10.h0(remembered);
                    }
                    z2.c_2 function1 = (z2.c_2) remembered;
                    composer10.q(false);
                    g0.c_2.a(m, function1, composer10, 6);
                }
                return unit;
            case 10:
                O.q_2 composer11 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.C()) {
                    composer11.R();
                } else {
                    long fontSize = C2.a_2.y(15);
                    // This branch passes the value of y(15), and its flag ints become 3078 and
                    // 131058. Text branches that pass 0L instead use 6 and 131066.
                    K.k2_2.b("工作空间", null, edaPalette.text, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 3078, 0, 131058);
                }
                return unit;
            case 11:
                O.q_2 composer12 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.C()) {
                    composer12.R();
                } else {
                    // This is the only branch that delegates to TintedPadding. The values 20 and
                    // 48 are passed through unchanged.
                    CallScreenKt.TintedPadding(edaPalette.text, 20, composer12, 48);
                }
                return unit;
            case 12:
                O.q_2 composer13 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.C()) {
                    composer13.R();
                } else {
                    K.c0_2.a(C2.a_2.v(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 24), edaPalette.text, composer13, 432, 0);
                }
                return unit;
            case 13:
                O.q_2 composer14 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.C()) {
                    composer14.R();
                } else {
                    // This uses the same lazy static cache as case 5, kept in k3.d_2.d_3.
                    n0.f_2 backIcon = k3.d_2.d_3;
                    if (backIcon == null) {
                        n0.e_2 builder2 = new n0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int tint2 = n0.G.a;
                        h0.Q_2 brush2 = new h0.Q_2(h0.u_2.b);
                        // Unlike case 5, this path is built through a helper object, and its
                        // commands are read back from pathBuilder2.d.
                        O.Y0_2 pathBuilder2 = new O.Y0_2(2);
                        pathBuilder2.k(20.0f, 11.0f);
                        pathBuilder2.g(7.83f);
                        pathBuilder2.j(5.59f, -5.59f);
                        pathBuilder2.i(12.0f, 4.0f);
                        pathBuilder2.j(-8.0f, 8.0f);
                        pathBuilder2.j(8.0f, 8.0f);
                        pathBuilder2.j(1.41f, -1.41f);
                        pathBuilder2.i(7.83f, 13.0f);
                        pathBuilder2.g(20.0f);
                        // This step moves from y 13 by -2 to y 11, which is the start point given
                        // to k(20, 11).
                        pathBuilder2.p(-2.0f);
                        pathBuilder2.d();
                        n0.e_2.a(builder2, pathBuilder2.d, "", brush2, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                        backIcon = builder2.b();
                        k3.d_2.d_3 = backIcon;
                    }
                    // Drawn in the line colour rather than the text colour, with a string as the
                    // second argument and no c_2.m modifier.
                    K.c0_2.a(backIcon, "返回", null, edaPalette.line, composer14, 48, 4);
                }
                return unit;
            case 14:
                O.q_2 composer15 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.C()) {
                    composer15.R();
                } else {
                    K.c0_2.a(k3.d_2.z(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), edaPalette.text, composer15, 432, 0);
                }
                return unit;
            case 15:
                O.q_2 composer16 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.C()) {
                    composer16.R();
                } else {
                    K.c0_2.a(k3.d_2.B(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 23), edaPalette.text, composer16, 432, 0);
                }
                return unit;
            case 16:
                O.q_2 composer17 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.C()) {
                    composer17.R();
                } else {
                    K.c0_2.a(k3.d_2.w(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 26), edaPalette.text, composer17, 432, 0);
                }
                return unit;
            case 17:
                O.q_2 composer18 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.C()) {
                    composer18.R();
                } else {
                    // No y(...) value is passed here (0L), unlike the text branches that use y(15)
                    // and y(16).
                    K.k2_2.b("新建群聊", null, edaPalette.text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131066);
                }
                return unit;
            case 18:
                O.q_2 composer19 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.C()) {
                    composer19.R();
                } else {
                    K.c0_2.a(k3.l_2.G(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 23), edaPalette.text, composer19, 432, 0);
                }
                return unit;
            case 19:
                O.q_2 composer20 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.C()) {
                    composer20.R();
                } else {
                    // This branch uses the err colour, as case 24 does. Every other branch uses
                    // text, line or divider.
                    K.k2_2.b("删除分组", null, edaPalette.err, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 131066);
                }
                return unit;
            case 20:
                O.q_2 composer21 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.C()) {
                    composer21.R();
                } else {
                    K.k2_2.b("保存图片", null, edaPalette.text, C2.a_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 3078, 0, 131058);
                }
                return unit;
            case 21:
                O.q_2 composer22 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.C()) {
                    composer22.R();
                } else {
                    K.k2_2.b("复制", null, edaPalette.text, C2.a_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 3078, 0, 131058);
                }
                return unit;
            case 22:
                O.q_2 composer23 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.C()) {
                    composer23.R();
                } else {
                    K.k2_2.b("引用", null, edaPalette.text, C2.a_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 3078, 0, 131058);
                }
                return unit;
            case 23:
                O.q_2 composer24 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.C()) {
                    composer24.R();
                } else {
                    K.k2_2.b("选择文字", null, edaPalette.text, C2.a_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 3078, 0, 131058);
                }
                return unit;
            case 24:
                O.q_2 composer25 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.C()) {
                    composer25.R();
                } else {
                    K.k2_2.b("删除", null, edaPalette.err, C2.a_2.y(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 3078, 0, 131058);
                }
                return unit;
            case 25:
                O.q_2 composer26 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.C()) {
                    composer26.R();
                } else {
                    K.c0_2.a(k3.d_2.z(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20), edaPalette.text, composer26, 432, 0);
                }
                return unit;
            case 26:
                O.q_2 composer27 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.C()) {
                    composer27.R();
                } else {
                    K.c0_2.a(k3.d_2.z(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 23), edaPalette.text, composer27, 432, 0);
                }
                return unit;
            case 27:
                O.q_2 composer28 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.C()) {
                    composer28.R();
                } else {
                    K.c0_2.a(k3.l_2.G(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 23), edaPalette.text, composer28, 432, 0);
                }
                return unit;
            case 28:
                O.q_2 composer29 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.C()) {
                    composer29.R();
                } else {
                    // This has the smallest c_2.m value (18). Apart from case 13, it is the only
                    // icon drawn in the line colour.
                    K.c0_2.a(k3.d_2.z(), null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18), edaPalette.line, composer29, 432, 0);
                }
                return unit;
            default:
                O.q_2 composer30 = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.C()) {
                    composer30.R();
                } else {
                    K.r_2 surface = K.r_2.a;
                    composer30.X(1360067236);
                    Object remembered2 = composer30.N();
                    // There is no key on this slot, so the mapper is built once and kept across
                    // palette changes. It does not capture the palette.
                    if (remembered2 == emptyMarker) {
                        remembered2 = new LabelMapper(29);
                        composer30.h0(remembered2);
                    }
                    z2.c_2 function12 = (z2.c_2) remembered2;
                    composer30.q(false);
                    surface.a(G0.k_2.a(modifierCompanion, false, function12), 0.0f, 0.0f, null, edaPalette.divider, composer30, 196608, 14);
                }
                return unit;
        }
    }
}
