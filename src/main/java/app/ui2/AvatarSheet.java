package app.ui2;

import app.chat.PendingAction;
import app.chat.StateUpdater;
import app.model.AgentSummary;
import app.model.DouLook;
import app.model.DouPreset;
import app.ui3.EdaPalette;
import java.util.List;

/**
 * Body of the avatar bottom sheet. It has two tabs, and draftState holds the label of the selected
 * one.
 */
public final class AvatarSheet implements z2.f_2 {
    public final O.c0_2 draftState;
    public final DouLook presetInfo;
    public final O.h0_2 leftPicker;
    public final O.h0_2 rightPicker;
    public final ChatFlags uiState;
    public final EdaPalette item;
    public final AgentSummary profile;
    public final boolean useDefault;
    public final z2.a_2 onClose;
    public final boolean canUse;
    public final DouPreset presetList;
    public final z2.a_2 onRestore;
    public final z2.a_2 onPick;

    public AvatarSheet(O.c0_2 draftState, DouLook presetInfo, O.h0_2 leftPicker, O.h0_2 rightPicker, ChatFlags uiState,
            EdaPalette item, AgentSummary profile, boolean useDefault, z2.a_2 onClose, boolean canUse,
            DouPreset presetList, z2.a_2 onRestore, z2.a_2 onPick) {
        this.draftState = draftState;
        this.presetInfo = presetInfo;
        this.leftPicker = leftPicker;
        this.rightPicker = rightPicker;
        this.uiState = uiState;
        this.item = item;
        this.profile = profile;
        this.useDefault = useDefault;
        this.onClose = onClose;
        this.canUse = canUse;
        this.presetList = presetList;
        this.onRestore = onRestore;
        this.onPick = onPick;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        u.z_2 scope = (u.z_2) scopeArg;
        O.q_2 composer = (O.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        A2.k_2.e(scope, "$this$ModalBottomSheet");
        // The body is skipped only when the changed bits masked with 0x11 equal exactly 16 and
        // composer.C() holds. Any other flag combination redraws the whole sheet.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 modifier = a0.n_2.a;
            a0.q_2 scrolled = g.a_2.B(u.e_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0F)), g.a_2.x(composer));
            float horizontal = 18;
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.m(scrolled, horizontal, 0.0F, horizontal, 24, 2);
            composer.X(-1669682769);
            // No dependency is checked here, so the SemanticsSetter is built once and then reused
            // from the slot.
            Object remembered = composer.N();
            O.V_2 empty = O.m_2.a;
            if (remembered == empty) {
                remembered = new SemanticsSetter(11);
                composer.h0(remembered);
            }
            z2.c_2 semantics = (z2.c_2) remembered;
            composer.q(false);
            a0.q_2 columnModifier = G0.k_2.a(padded, false, semantics);
            a0.g_2 horizontalAlignment = a0.b_2.q;
            u.y_2 columnPolicy = u.w_2.a(u.l_2.g(16), horizontalAlignment, composer, 54);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, columnModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            // Each layout node below repeats one sequence: composer.b0(), then composer.l or
            // composer.k0 depending on O_3, then measure policy, local map, key hash and modifier.
            // Keep that order in all three copies.
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            z0.h_2 setLocalMap = z0.j_2.e;
            O.d_2.Z(composer, localMap, setLocalMap);
            z0.h_2 setKeyHash = z0.j_2.g;
            // The key hash is written only while inserting or when the stored value differs from
            // it.
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                ComposerInserter.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, materialized, setModifier);
            a0.q_2 headerModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            a0.h_2 verticalAlignment = a0.b_2.n;
            u.i0_2 headerPolicy = u.h0_2.b(u.l_2.a, verticalAlignment, composer, 48);
            int headerKeyHash = composer.P_3;
            O.n0_2 headerLocalMap = composer.m();
            a0.q_2 headerMaterialized = a0.a_2.d(composer, headerModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, headerPolicy, setMeasurePolicy);
            O.d_2.Z(composer, headerLocalMap, setLocalMap);
            if (composer.O_3 || !A2.k_2.a(composer.N(), headerKeyHash)) {
                ComposerInserter.setKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, headerMaterialized, setModifier);
            long titleSize = C2.a_2.y(17);
            N0.k_2 titleWeight = N0.k_2.h;
            EdaPalette palette = item;
            K.k2_2.b("头像", u.j0_2.a(), palette.title, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131024);
            W.a_2 closeIcon = W.f_2.b(-457023893, new PaletteContent(palette, 3), composer);
            z2.a_2 onClose = this.onClose;
            AgentAvatarCard.iconButton(44, "关闭", onClose, closeIcon, composer, 3126);
            composer.q(true);
            // These labels are also the values stored in draftState. The "Bot" literal must match
            // the comparison below, or the Bot branch never shows.
            List tabs = n2.p_2.D(new String[]{"Bot", "上传"});
            O.c0_2 draftState = this.draftState;
            String selectedTab = (String) draftState.getValue();
            composer.X(1499398267);
            // The tab callback is rebuilt only when draftState is flagged or the slot still holds
            // the empty marker. Every remembered callback in this method uses the same rule.
            boolean draftChanged = composer.f(draftState);
            Object tabRemembered = composer.N();
            if (draftChanged || tabRemembered == empty) {
                tabRemembered = new StateUpdater(draftState, 8);
                composer.h0(tabRemembered);
            }
            z2.c_2 onTabSelected = (z2.c_2) tabRemembered;
            composer.q(false);
            AvatarComponentsKt.tabRow(tabs, selectedTab, onTabSelected, composer, 6);
            // Any stored value other than "Bot" shows the upload branch.
            boolean botTab = A2.k_2.a((String) draftState.getValue(), "Bot");
            AgentSummary profile = this.profile;
            if (botTab) {
                composer.X(-763198063);
                O.h0_2 leftPicker = this.leftPicker;
                O.h0_2 rightPicker = this.rightPicker;
                DouLook presetInfo = this.presetInfo;
                // The preview combines the live values of both pickers with the accent from
                // presetInfo, which the pickers never change.
                DrawingUtils.douAvatar(new DouLook(leftPicker.f(), rightPicker.f(), presetInfo.accent), 112,
                        androidx.compose.ui.platform.a_2.a(modifier, "avatar-preset-preview"), null, composer, 432, 8);
                int leftIndex = leftPicker.f();
                int rightIndex = rightPicker.f();
                composer.X(1499406237);
                boolean leftChanged = composer.f(leftPicker);
                Object leftRemembered = composer.N();
                if (leftChanged || leftRemembered == empty) {
                    leftRemembered = new IntStateSetter(leftPicker, 2);
                    composer.h0(leftRemembered);
                }
                z2.c_2 onLeftChange = (z2.c_2) leftRemembered;
                composer.q(false);
                composer.X(1499406749);
                boolean rightChanged = composer.f(rightPicker);
                Object rightRemembered = composer.N();
                if (rightChanged || rightRemembered == empty) {
                    rightRemembered = new IntStateSetter(rightPicker, 3);
                    composer.h0(rightRemembered);
                }
                z2.c_2 onRightChange = (z2.c_2) rightRemembered;
                composer.q(false);
                AvatarComponentsKt.presetPicker(leftIndex, rightIndex, onLeftChange, onRightChange, null, presetInfo.accent, false, composer, 0, 80);
                composer.X(1499408838);
                ChatFlags flags = uiState;
                // The warning appears only while disconnected. The restore-auto button below uses
                // the same flag as its enabled value.
                if (!flags.connected) {
                    long hintSize = C2.a_2.y(13);
                    K.k2_2.b("未连接，连上后再换头像", null, palette.warning, hintSize, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
                composer.q(false);
                a0.q_2 buttonsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                u.i0_2 buttonsPolicy = u.h0_2.b(u.l_2.g(10), verticalAlignment, composer, 54);
                int buttonsKeyHash = composer.P_3;
                O.n0_2 buttonsLocalMap = composer.m();
                a0.q_2 buttonsMaterialized = a0.a_2.d(composer, buttonsModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, buttonsPolicy, setMeasurePolicy);
                O.d_2.Z(composer, buttonsLocalMap, setLocalMap);
                if (composer.O_3 || !A2.k_2.a(composer.N(), buttonsKeyHash)) {
                    ComposerInserter.setKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, buttonsMaterialized, setModifier);
                // Every composer.X here is paired with a later composer.q(false). That includes
                // conditional blocks, which must close their marker even when the block is
                // skipped.
                composer.X(-543605193);
                // Restore-auto is offered only when the profile has a custom avatar.
                if (profile.customAvatar != null) {
                    a0.q_2 restoreModifier = u.j0_2.a();
                    composer.X(-543599697);
                    boolean restoreChanged = composer.f(flags) | composer.h(profile) | composer.f(onClose);
                    Object restoreRemembered = composer.N();
                    if (restoreChanged || restoreRemembered == empty) {
                        restoreRemembered = new PendingAction(flags, profile, onClose, 5);
                        composer.h0(restoreRemembered);
                    }
                    z2.a_2 onRestoreAuto = (z2.a_2) restoreRemembered;
                    composer.q(false);
                    AvatarComponentsKt.actionButton("恢复自动", false, restoreModifier, flags.connected, onRestoreAuto, composer, 54, 0);
                }
                composer.q(false);
                a0.q_2 useModifier = u.j0_2.a();
                composer.X(-543591035);
                boolean useChanged = composer.f(flags) | composer.h(profile);
                DouPreset preset = presetList;
                boolean anyChanged = useChanged | composer.h(preset) | composer.f(onClose);
                Object useRemembered = composer.N();
                if (anyChanged || useRemembered == empty) {
                    // Uses the four-Object constructor, so preset lands in callback and onClose in
                    // state. Case 2 reads them there: it applies the preset for the profile id,
                    // then runs onClose.
                    useRemembered = new ActionDispatcher(flags, profile, preset, onClose, 2);
                    composer.h0(useRemembered);
                }
                z2.a_2 onUse = (z2.a_2) useRemembered;
                composer.q(false);
                // The use button is enabled by canUse, not by the connection flag.
                AvatarComponentsKt.actionButton("使用这个头像", true, useModifier, canUse, onUse, composer, 54, 0);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(-762086062);
                String name = profile.displayName();
                boolean useDefault = this.useDefault;
                // The default avatar images are passed only when useDefault is set; otherwise
                // n2.w_2.d is passed.
                List images = useDefault ? profile.avatarImages() : n2.w_2.d;
                AgentAvatarCard.avatar(name, profile.id, 112, 0.0F, images, false, false, null, profile.customAvatar, false, false, composer, 384, 0, 1768);
                long hintSize = C2.a_2.y(12);
                long lineHeight = C2.a_2.y(17);
                T0.g_2 textAlign = new T0.g_2(3);
                K.k2_2.b("上传的图片会同步到你的所有设备；再到「Bot」页签选一组豆豆，图片就会换掉。",
                        null, palette.muted, hintSize, null, null, null, 0L, null, textAlign, lineHeight, 0, false, 0, 0, null, null, composer, 3078, 6,
                        129522);
                a0.q_2 buttonsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                u.i0_2 buttonsPolicy = u.h0_2.b(u.l_2.g(10), a0.b_2.m, composer, 6);
                int buttonsKeyHash = composer.P_3;
                O.n0_2 buttonsLocalMap = composer.m();
                a0.q_2 buttonsMaterialized = a0.a_2.d(composer, buttonsModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, buttonsPolicy, setMeasurePolicy);
                O.d_2.Z(composer, buttonsLocalMap, setLocalMap);
                if (composer.O_3 || !A2.k_2.a(composer.N(), buttonsKeyHash)) {
                    ComposerInserter.setKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, buttonsMaterialized, setModifier);
                composer.X(-543572606);
                // Restore-default is shown only when useDefault is set. It is rebuilt when
                // onRestore or onClose is flagged.
                if (useDefault) {
                    a0.q_2 restoreModifier = u.j0_2.a();
                    composer.X(-543569156);
                    z2.a_2 onRestore = this.onRestore;
                    boolean restoreChanged = composer.f(onRestore) | composer.f(onClose);
                    Object restoreRemembered = composer.N();
                    if (restoreChanged || restoreRemembered == empty) {
                        restoreRemembered = new ChainedAction(onRestore, onClose, 0);
                        composer.h0(restoreRemembered);
                    }
                    z2.a_2 onRestoreDefault = (z2.a_2) restoreRemembered;
                    composer.q(false);
                    AvatarComponentsKt.actionButton("恢复默认头像", false, restoreModifier, false, onRestoreDefault, composer, 54, 8);
                }
                composer.q(false);
                a0.q_2 pickModifier = u.j0_2.a();
                composer.X(-543561457);
                z2.a_2 onPick = this.onPick;
                boolean pickChanged = composer.f(onPick) | composer.f(onClose);
                Object pickRemembered = composer.N();
                if (pickChanged || pickRemembered == empty) {
                    pickRemembered = new ChainedAction(onPick, onClose, 1);
                    composer.h0(pickRemembered);
                }
                z2.a_2 onPickImage = (z2.a_2) pickRemembered;
                composer.q(false);
                AvatarComponentsKt.actionButton("选择图片…", true, pickModifier, false, onPickImage, composer, 54, 8);
                composer.q(true);
                composer.q(false);
            }
            // Matches the column's composer.b0() at the top. The header and button rows each had
            // their own composer.q(true) earlier.
            composer.q(true);
        }
        return m2.z_2.a;
    }
}
