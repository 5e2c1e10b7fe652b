package app.ui2;

import app.theme.AppPalette;
import app.ui3.ThemeDefaults;
import ui.dispatch.DispatchLambda;

/**
 * Composable body selected by kind: 0 toggle, 1 press-highlight modifier, 2 and 3 settings rows,
 * anything else a backdrop. Each kind reads the three arguments with its own types, so a kind must
 * match the caller's argument order.
 */
public final class ContentLambda4 implements z2.f_2 {
    public final int kind;
    public final z2.a_2 content;

    public ContentLambda4(z2.a_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                boolean checked = (Boolean) obj;
                O.q_2 composer = (O.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                // When the caller left bits 1–2 unset, they are filled from the composer with 4 or
                // 2 for checked.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.g(checked) ? 4 : 2;
                }
                // The body is skipped only when these bits read 18 and the composer allows
                // skipping.
                if ((changedFlags & 19) == 18 && composer.C()) {
                    composer.R();
                } else {
                    z2.a_2 onClick = this.content;
                    // A null callback emits nothing, and the call still returns normally.
                    if (onClick != null) {
                        // The shift moves checked's bits into the 896 mask (bits 7–9). For
                        // example, 4 << 6 = 256.
                        K.n0_2.i(onClick, null, checked, null, null, null, null, null, ComposableSingletons.lambda6, composer, ((changedFlags << 6) & 896) | 805306368, 506);
                    }
                }
                return m2.z_2.a;
            case 1:
                a0.q_2 modifier = (a0.q_2) obj;
                O.q_2 modifierComposer = (O.q_2) obj2;
                ((Number) obj3).intValue();
                A2.k_2.e(modifier, "$this$composed");
                modifierComposer.X(885698384);
                AppPalette palette = (AppPalette) modifierComposer.k(ThemeDefaults.LocalColors);
                modifierComposer.X(-235506708);
                O.V_2 empty = O.m_2.a;
                // The interaction source is created only when the slot holds the empty marker.
                // Later passes reuse the same instance, so press state survives recomposition.
                Object remembered = modifierComposer.N();
                if (remembered == empty) {
                    remembered = new t.k_2();
                    modifierComposer.h0(remembered);
                }
                t.k_2 interactionSource = (t.k_2) remembered;
                modifierComposer.q(false);
                O.Z0_2 pressed = g.a_2.j(interactionSource, modifierComposer);
                // Animates toward 1 while pressed and back to 0 on release, with 80 on press and
                // 180 on release.
                O.Z0_2 pressProgress = o.g_2.a(((Boolean) pressed.getValue()).booleanValue() ? 1.0f : 0.0f, o.d_2.q(((Boolean) pressed.getValue()).booleanValue() ? 80 : 180, 0, null, 6), "tapPress", modifierComposer, 3072, 20);
                modifierComposer.X(-235496733);
                boolean changed = modifierComposer.f(pressProgress) | modifierComposer.f(palette);
                Object drawBlock = modifierComposer.N();
                // The draw block is rebuilt when either the progress or the palette changes.
                if (changed || drawBlock == empty) {
                    drawBlock = new DispatchLambda(palette, 9, pressProgress);
                    modifierComposer.h0(drawBlock);
                }
                z2.c_2 onDraw = (z2.c_2) drawBlock;
                modifierComposer.q(false);
                // The same interaction source is passed here, so presses on this modifier drive
                // pressProgress.
                a0.q_2 result = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.c(modifier, onDraw), interactionSource, null, false, null, this.content, 28);
                modifierComposer.q(false);
                return result;
            case 2:
                u.z_2 columnScope = (u.z_2) obj;
                O.q_2 communityComposer = (O.q_2) obj2;
                int communityFlags = ((Number) obj3).intValue();
                A2.k_2.e(columnScope, "$this$SettingsCard");
                // Draws the row unless the bits read 16 and the composer can skip.
                if ((communityFlags & 17) != 16 || !communityComposer.C()) {
                    CallScreenKt.SettingItem("社区", null, PaymentMethod.COMMUNITY, null, this.content, false, null, communityComposer, 196998, 74);
                    break;
                } else {
                    communityComposer.R();
                    break;
                }
            case 3:
                u.z_2 columnScope2 = (u.z_2) obj;
                O.q_2 userCenterComposer = (O.q_2) obj2;
                int userCenterFlags = ((Number) obj3).intValue();
                A2.k_2.e(columnScope2, "$this$SettingsCard");
                if ((userCenterFlags & 17) != 16 || !userCenterComposer.C()) {
                    CallScreenKt.SettingItem("用户中心", null, PaymentMethod.GLOBE, null, this.content, false, null, userCenterComposer, 390, 106);
                    break;
                } else {
                    userCenterComposer.R();
                    break;
                }
            default:
                n.r_2 visibilityScope = (n.r_2) obj;
                O.q_2 scrimComposer = (O.q_2) obj2;
                ((Number) obj3).intValue();
                A2.k_2.e(visibilityScope, "$this$AnimatedVisibility");
                // A full-size backdrop; tapping it runs content.
                u.q_2.a(AvatarUiKt.withClickAction(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, h0.u_2.c(0.55f, h0.u_2.b), h0.p_2.a), this.content), scrimComposer, 0);
                break;
        }
        return m2.z_2.a;
    }
}
