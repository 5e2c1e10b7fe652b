package app.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Selects one of five content blocks by switchIndex: 0 to 3, with any other value taking the
 * default branch. Each branch casts the three arguments to its own types, so a caller must pass
 * the types that its index expects, or the cast throws ClassCastException.
 */
public final class SettingsSectionContent implements z2.Function3 {
    public final int switchIndex;
    public final O.MutableState stateHolder;

    public SettingsSectionContent(O.MutableState stateHolder, int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // An index outside 0 to 3 is not rejected. It falls through to the default branch.
        switch (this.switchIndex) {
            case 0: {
                u.z_2 columnScope = (u.z_2) o;
                O.q_2 composer = (O.q_2) o1;
                int i = ((Number) o2).intValue();
                A2.Intrinsics.e(columnScope, "$this$SettingsCard");
                // The body is skipped only when bit 16 of i is set, bit 1 is clear and
                // composer.C() returns true. For example, i = 16 can skip, while i = 17 or i = 0
                // always builds.
                if ((i & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    // Each X(key) here is followed by a q(false) once the cached value has been
                    // read. Add or remove them as a pair.
                    composer.X(-2042353446);
                    Object remembered = composer.N();
                    O.V_2 emptyMarker = O.m_2.a;
                    O.MutableState stateHolder = this.stateHolder;
                    // The callback is created only when N() returns O.m_2.a, and is then stored
                    // with h0. There is no change check on stateHolder, so later calls keep the
                    // callback that captured the first stateHolder.
                    if (remembered == emptyMarker) {
                        remembered = new RoutineListItem(stateHolder, 8);
                        composer.h0(remembered);
                    }
                    z2.Function0 onHelpClick = (z2.Function0) remembered;
                    composer.q(false);
                    CallScreenKt.SettingItem("\u4f7f\u7528\u5e2e\u52a9", null, null, null, onHelpClick, false, null, composer, 24582, 110);
                    CallScreenKt.SectionDivider(0, composer);
                    composer.X(-2042349380);
                    Object remembered2 = composer.N();
                    if (remembered2 == emptyMarker) {
                        remembered2 = new RoutineListItem(stateHolder, 9);
                        composer.h0(remembered2);
                    }
                    z2.Function0 onPrivacyClick = (z2.Function0) remembered2;
                    composer.q(false);
                    CallScreenKt.SettingItem("\u9690\u79c1\u4e0e\u672c\u673a\u6570\u636e", null, null, null, onPrivacyClick, false, null, composer, 24582, 110);
                }
                return m2.Unit.a;
            }
            case 1: {
                n.r_2 animatedScope = (n.r_2) o;
                O.q_2 composer2 = (O.q_2) o1;
                ((Number) o2).intValue();
                A2.Intrinsics.e(animatedScope, "$this$AnimatedVisibility");
                O.MutableState stateHolder2 = this.stateHolder;
                // The state is expected to hold a String in this branch. A null value is shown as
                // an empty string instead of failing.
                String str = (String) stateHolder2.getValue();
                if (str == null) {
                    str = "";
                }
                String str2 = str;
                long textColor = h0.u_2.c;
                long fontSize = C2.a_2.y(15);
                K.k2_2.b(str2, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(a0.n_2.a, h0.u_2.c(0.72f, h0.u_2.b), A.e_2.b(14)), 18, 12), "image-viewer-toast"), textColor, fontSize, null, null, null, 0L, null, new T0.g_2(3), 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 130544);
                return m2.Unit.a;
            }
            case 2: {
                u.j0_2 textButtonScope = (u.j0_2) o;
                O.q_2 composer3 = (O.q_2) o1;
                int i2 = ((Number) o2).intValue();
                A2.Intrinsics.e(textButtonScope, "$this$TextButton");
                if ((i2 & 17) == 16 && composer3.C()) {
                    composer3.R();
                } else {
                    // The label depends only on readBooleanState: true selects the first string,
                    // false the second.
                    K.k2_2.b(AgentScreens.readBooleanState(this.stateHolder) ? "\u8fd4\u56de" : "\u5173\u95ed", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return m2.Unit.a;
            }
            case 3: {
                u.z_2 columnScope2 = (u.z_2) o;
                O.q_2 composer4 = (O.q_2) o1;
                int i3 = ((Number) o2).intValue();
                A2.Intrinsics.e(columnScope2, "$this$SettingsCard");
                if ((i3 & 17) == 16 && composer4.C()) {
                    composer4.R();
                } else {
                    // Only the three location subtypes below are handled. Any other subtype throws
                    // E0.e_2, so a new subtype needs its own branch here.
                    app.attachment.SaveLocation saveLocation = common.LayoutPadding.resolveSaveLocation((Context) composer4.k(AndroidCompositionLocals_androidKt.b));
                    String str3;
                    if (saveLocation instanceof app.attachment.DefaultLocation) {
                        str3 = "\u9ed8\u8ba4";
                    } else if (saveLocation instanceof app.attachment.ChosenLocation) {
                        // A chosen location shows its own displayName as the item's second text.
                        str3 = ((app.attachment.ChosenLocation) saveLocation).displayName;
                    } else {
                        if (!(saveLocation instanceof app.attachment.MissingLocation)) {
                            throw new E0.e_2(0);
                        }
                        str3 = "\u627e\u4e0d\u5230";
                    }
                    SettingIcon icon = SettingIcon.DRIVE;
                    composer4.X(411698901);
                    Object remembered3 = composer4.N();
                    if (remembered3 == O.m_2.a) {
                        // Indices 24 and 25 select different RoutineListItem actions. As in case
                        // 0, the callback is cached without a change check.
                        remembered3 = new RoutineListItem(this.stateHolder, 24);
                        composer4.h0(remembered3);
                    }
                    z2.Function0 onLocationClick = (z2.Function0) remembered3;
                    composer4.q(false);
                    CallScreenKt.SettingItem("\u9ed8\u8ba4\u4fdd\u5b58\u4f4d\u7f6e", str3, icon, null, onLocationClick, false, null, composer4, 24966, 104);
                }
                return m2.Unit.a;
            }
            default: {
                u.z_2 columnScope3 = (u.z_2) o;
                O.q_2 composer5 = (O.q_2) o1;
                int i4 = ((Number) o2).intValue();
                A2.Intrinsics.e(columnScope3, "$this$SettingsCard");
                if ((i4 & 17) == 16 && composer5.C()) {
                    composer5.R();
                } else {
                    SettingIcon icon2 = SettingIcon.RECORDS;
                    composer5.X(411706063);
                    Object remembered4 = composer5.N();
                    if (remembered4 == O.m_2.a) {
                        remembered4 = new RoutineListItem(this.stateHolder, 25);
                        composer5.h0(remembered4);
                    }
                    z2.Function0 onRecordsClick = (z2.Function0) remembered4;
                    composer5.q(false);
                    CallScreenKt.SettingItem("\u534f\u4f5c\u8bb0\u5f55", null, icon2, null, onRecordsClick, false, null, composer5, 24966, 106);
                }
                return m2.Unit.a;
            }
        }
    }
}
