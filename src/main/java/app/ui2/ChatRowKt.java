package app.ui2;

import app.model.AgentSummary;
import app.model.ColorSwatch;
import app.model.DouLook;
import app.model.DouPreset;
import app.model.LookFactory;
import app.model.MascotPresets;
import app.ui3.EdaPalette;
import app.ui3.ThemeDefaults;
import app.ui2.SearchSubmitAction;
import java.util.List;
import upload.ClickActionFactory;

public abstract class ChatRowKt {
    public static final O.A_2 DefaultStyle = new O.A_2(O.V_2.i, new ClickActionFactory(11));

    public static final void AgentPulse(final String label, final boolean selected, final a0.q_2 modifier, boolean enabled, final z2.a_2 onClick, O.q_2 composer, final int changed, final int defaultBits) {
        composer.Z(2142541040);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // Bit 8 of defaultBits marks enabled, the fourth parameter, as defaulted. Its slot is then
        // filled with 0xc00 instead of being checked, and enabled becomes true below.
        int enabledDefault = defaultBits & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the lower bit of each of the five 3-bit argument slots (2, 16,
        // 128, 1024, 8192), and 9362 is 0x2492, which is those slot bits set with bit 0 clear. The
        // else branch is therefore skipped only when every slot reads as unchanged and
        // composer.C() holds. A defaulted enabled (0xc00) still passes, because only the lower bit
        // of its slot is tested.
        if ((dirty & 0x2493) == 9362 && composer.C()) {
            composer.R();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            final EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            // A disabled chip is drawn at 0.45 alpha. It keeps its layout and its semantics.
            a0.q_2 modifierAlpha = C2.a_2.g(androidx.compose.foundation.layout.c_2.g(modifier, 48), enabled ? 1.0F : 0.45F);
            float corner = 24;
            a0.q_2 modifierBackground = androidx.compose.foundation.a_2.b(a.a_2.K(modifierAlpha, A.e_2.b(corner)), selected ? palette.activeColor : palette.chipColor, h0.p_2.a);
            a0.q_2 modifierBorder = g0.b_2.g(1, selected ? h0.u_2.f : palette.borderColor, modifierBackground, A.e_2.b(corner));
            a0.q_2 baseModifier = a0.n_2.a;
            // The click action is attached only when enabled, so a disabled chip ignores taps.
            a0.q_2 modifierClick = modifierBorder.f(enabled ? AvatarUiKt.withClickAction(baseModifier, onClick) : baseModifier);
            composer.X(1690587418);
            int labelBits = dirty & 0xe;
            // The label slot reads 4 only when the label was flagged. Otherwise the cached
            // semantics action is reused.
            boolean labelChanged = labelBits == 4;
            Object objRememberedValue = composer.N();
            if (labelChanged || objRememberedValue == O.m_2.a) {
                objRememberedValue = new SearchSubmitAction(label, 10);
                composer.h0(objRememberedValue);
            }
            z2.c_2 semantics = (z2.c_2) objRememberedValue;
            composer.q(false);
            a0.q_2 modifierSemantics = G0.k_2.a(modifierClick, false, semantics);
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, modifierSemantics);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                CommonUtils.setIntAndInvoke(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            long fontSize = C2.a_2.y(15);
            N0.k_2 fontWeight = N0.k_2.h;
            K.k2_2.b(label, null, selected ? palette.onActiveColor : palette.textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, labelBits | 0x30c00, 0, 131026);
            composer.q(true);
        }
        O.r0_2 scopeUpdateScope = composer.u();
        if (scopeUpdateScope != null) {
            // The original changed and defaultBits are captured, not the computed dirty value, so
            // a re-run recomputes its slots from scratch.
            scopeUpdateScope.d = new OwnerAttachedBoundary(label, selected, modifier, enabled, onClick, changed, defaultBits);
        }
    }

    public static final void ProfileAvatarSheet(final AgentSummary agent, final boolean hasImage, final z2.a_2 onDismiss, final z2.a_2 onPickImage, final z2.a_2 onResetImage, O.q_2 composer, final int changed) {
        // onDismiss, onPickImage and onResetImage are checked here, but agent is not. A null agent
        // fails later at agent.id.
        A2.k_2.e(onDismiss, "onDismiss");
        A2.k_2.e(onPickImage, "onPickImage");
        A2.k_2.e(onResetImage, "onResetImage");
        composer.Z(-238690200);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(agent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(hasImage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPickImage) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.h(onResetImage) ? 16384 : 8192) : dirty;
        // This is the same five-slot test as in AgentPulse, applied to agent, hasImage and the
        // three callbacks.
        if ((dirtyAll & 0x2493) == 9362 && composer.C()) {
            composer.R();
        } else {
            final EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            // Whatever is provided under DefaultStyle must be an AvatarPresetActions, or this cast
            // throws ClassCastException.
            final AvatarPresetActions avatarPresetActions = (AvatarPresetActions) composer.k(DefaultStyle);
            composer.X(1257659302);
            final String str = agent.id;
            boolean zChanged = composer.f(str);
            Object objRememberedValue = composer.N();
            O.V_2 emptyMarker = O.m_2.a;
            if (zChanged || objRememberedValue == emptyMarker) {
                // This look is seeded from the id alone, ignoring any saved preset. douLook2 below
                // applies the saved preset on top of the same seed.
                objRememberedValue = LookFactory.bucketForSeed(str, null);
                composer.h0(objRememberedValue);
            }
            final DouLook douLook = (DouLook) objRememberedValue;
            composer.q(false);
            composer.X(1257661640);
            boolean zChanged1 = composer.f(str);
            DouPreset savedPreset = agent.avatarPreset;
            boolean zChanged2 = zChanged1 | composer.f(savedPreset);
            Object objRememberedValue2 = composer.N();
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = LookFactory.bucketForSeed(str, savedPreset);
                composer.h0(objRememberedValue2);
            }
            DouLook douLook2 = (DouLook) objRememberedValue2;
            composer.q(false);
            composer.X(1257664961);
            boolean zChanged3 = composer.f(str);
            Object objRememberedValue3 = composer.N();
            // This is keyed on the agent id only, so a change in hasImage for the same agent keeps
            // the previously chosen value.
            if (zChanged3 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = O.d_2.R(hasImage ? "上传" : "Bot", O.V_2.i);
                composer.h0(objRememberedValue3);
            }
            final O.c0_2 mutableState = (O.c0_2) objRememberedValue3;
            composer.q(false);
            composer.X(1257669069);
            boolean zChanged4 = composer.f(str);
            Object objRememberedValue4 = composer.N();
            // The shape and color state is keyed on the agent id only. It is seeded once from
            // douLook2, and a new saved preset for the same agent does not reset the current
            // choice.
            if (zChanged4 || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = O.d_2.Q(douLook2.shapeIndex);
                composer.h0(objRememberedValue4);
            }
            final O.h0_2 composeState = (O.h0_2) objRememberedValue4;
            composer.q(false);
            composer.X(1257671565);
            boolean zChanged5 = composer.f(str);
            Object objRememberedValue5 = composer.N();
            if (zChanged5 || objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = O.d_2.Q(douLook2.colorIndex);
                composer.h0(objRememberedValue5);
            }
            final O.h0_2 composeState2 = (O.h0_2) objRememberedValue5;
            composer.q(false);
            // This is built from the live picker state on every pass, so canSave compares the
            // user's current pick with savedPreset.
            final DouPreset douPreset = new DouPreset(composeState.f(), composeState2.f());
            // Saving needs both action flags. After that, an uploaded image is always savable,
            // while a preset is savable only when it differs from the saved one.
            final boolean canSave = avatarPresetActions.enabled && avatarPresetActions.editable && (hasImage || !douPreset.equals(savedPreset));
            K.m1_2 sheetState = K.Q0_2.f(6, 2, composer, true);
            long sheetColor = palette.sheetColor;
            float cornerRadius = 26;
            A.d_2 sheetShape = A.e_2.c(cornerRadius, cornerRadius);
            W.a_2 sheetContent = W.f_2.b(636543237, new AvatarSheetPreset(mutableState, douLook, composeState, composeState2, avatarPresetActions, palette, agent, hasImage, onDismiss, canSave, douPreset, onResetImage, onPickImage), composer);
            // Shifting right by 6 moves the onDismiss slot (bits 7 to 9) down to bits 1 to 3,
            // because onDismiss is the first argument of this call. For example, a flagged 256
            // becomes 4.
            K.Q0_2.a(onDismiss, null, sheetState, 0.0F, sheetShape, sheetColor, palette.textColor, 0.0F, 0L, null, null, null, sheetContent, composer, dirtyAll >> 6 & 0xe, 384, 3978);
        }
        O.r0_2 scopeUpdateScope = composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new AvatarSheetRestart(agent, hasImage, onDismiss, onPickImage, onResetImage, changed, 2);
        }
    }

    public static final void SelectableOptions(final List options, final String selected, final z2.c_2 onSelect, O.q_2 composer, final int changed) {
        composer.Z(-1457902649);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(options) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selected) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.h(onSelect) ? 256 : 128) : dirty;
        // 0x93 tests bit 0 and the lower bit of the three argument slots, and 146 is 0x92. The
        // body is skipped only when all three read as unchanged and composer.C() holds.
        if ((dirtyAll & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            final EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            a0.n_2 baseModifier = a0.n_2.a;
            a0.q_2 modifierClip = a.a_2.K(baseModifier, A.e_2.b(20));
            long highlightColor = palette.highlightColor;
            K1.a_2 rectShape = h0.p_2.a;
            a0.q_2 modifierContainer = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(modifierClip, highlightColor, rectShape), 3);
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, a0.b_2.m, composer, 0);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, modifierContainer);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                CommonUtils.setIntAndInvoke(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            composer.X(1019876835);
            // Every element must be a String, or iteration throws ClassCastException. An empty
            // list yields an empty row.
            for (String str : (List<String>) options) {
                // Any option equal to selected is highlighted, so duplicate entries are all
                // highlighted together.
                final boolean zAreEqual = A2.k_2.a(str, selected);
                a0.q_2 modifierBackground = androidx.compose.foundation.a_2.b(a.a_2.K(baseModifier, A.e_2.b(17)), zAreEqual ? palette.chipColor : h0.u_2.f, rectShape);
                composer.X(1019884390);
                // 0x380 is the onSelect slot here. Each option's click action is rebuilt when
                // onSelect is flagged or the option text differs.
                boolean zChanged = (dirtyAll & 0x380) == 256 | composer.f(str);
                Object objRememberedValue = composer.N();
                O.V_2 emptyMarker = O.m_2.a;
                if (zChanged || objRememberedValue == emptyMarker) {
                    objRememberedValue = new TextCallbackAction(0, str, onSelect);
                    composer.h0(objRememberedValue);
                }
                z2.a_2 onClick = (z2.a_2) objRememberedValue;
                composer.q(false);
                a0.q_2 modifierWithClickAction = AvatarUiKt.withClickAction(modifierBackground, onClick);
                composer.X(1019886198);
                boolean zChanged2 = composer.f(str) | composer.g(zAreEqual);
                Object objRememberedValue2 = composer.N();
                if (zChanged2 || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new TabSemantics(str, zAreEqual, 2);
                    composer.h0(objRememberedValue2);
                }
                z2.c_2 semantics = (z2.c_2) objRememberedValue2;
                composer.q(false);
                a0.q_2 modifierPadding = androidx.compose.foundation.layout.a_2.j(G0.k_2.a(modifierWithClickAction, false, semantics), 28, 8);
                x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
                int itemKeyHash = composer.P_3;
                O.n0_2 itemLocalMap = composer.m();
                a0.q_2 itemMaterialized = a0.a_2.d(composer, modifierPadding);
                z0.k_2.c.getClass();
                z0.i_2 itemConstructor = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(itemConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, boxPolicy, z0.j_2.f);
                O.d_2.Z(composer, itemLocalMap, z0.j_2.e);
                z0.h_2 itemSetKeyHash = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), itemKeyHash)) {
                    CommonUtils.setIntAndInvoke(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                O.d_2.Z(composer, itemMaterialized, z0.j_2.d);
                long fontSize = C2.a_2.y(14);
                N0.k_2 fontWeight = zAreEqual ? N0.k_2.h : N0.k_2.f;
                K.k2_2.b(str, null, zAreEqual ? palette.textColor : palette.mutedTextColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scopeUpdateScope = composer.u();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new OptionsRestart(options, selected, onSelect, changed, 1);
        }
    }

    public static final O.A_2 getDefaultStyle() {
        return DefaultStyle;
    }

    public static final void ShapeColorPicker(final int shapeIndex, final int colorIndex, final z2.c_2 onShape, final z2.c_2 onColor, final a0.q_2 modifier, int symIndex, boolean enabled, O.q_2 composer, final int changed, final int defaultBits) {
        A2.k_2.e(onShape, "onShape");
        A2.k_2.e(onColor, "onColor");
        composer.Z(-837468448);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(shapeIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(colorIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onShape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onColor) ? 2048 : 1024;
        }
        // The modifier slot (0x6000) is always marked here and never checked against the composer,
        // so a different modifier alone never forces the body to run.
        int dirtyAll = dirty | 0x6000;
        int symDefault = defaultBits & 0x20;
        // Bit 0x20 of defaultBits marks symIndex, the sixth parameter, as defaulted. Its slot is
        // then marked as both bits (0x30000), and symIndex becomes 0 below.
        if (symDefault != 0) {
            dirtyAll = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.d(symIndex) ? 131072 : 65536;
        }
        int enabledDefault = defaultBits & 0x40;
        // Bit 0x40 marks enabled, the seventh parameter, as defaulted. enabled then becomes true
        // below.
        if (enabledDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.g(enabled) ? 1048576 : 524288;
        }
        a0.q_2 resolvedModifier;
        // 0x92493 tests bit 0 and the lower bit of seven slots, and 599186 is 0x92492. The body
        // runs unless every slot reads as unchanged and composer.C() holds.
        if ((0x92493 & dirtyAll) != 599186 || !composer.C()) {
            a0.n_2 baseModifier = a0.n_2.a;
            symIndex = symDefault != 0 ? 0 : symIndex;
            if (enabledDefault != 0) {
                enabled = true;
            }
            final EdaPalette palette = (EdaPalette) composer.k(ThemeDefaults.LocalPalette);
            a0.q_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
            u.y_2 columnPolicy = u.w_2.a(u.l_2.g(10), a0.b_2.p, composer, 6);
            int keyHash = composer.P_3;
            O.n0_2 localMap = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, modifierFillMaxWidth);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, z0.j_2.f);
            O.d_2.Z(composer, localMap, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                CommonUtils.setIntAndInvoke(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            long shapeTitleSize = C2.a_2.y(13);
            N0.k_2 shapeTitleWeight = N0.k_2.h;
            K.k2_2.b("形状", null, palette.textColor, shapeTitleSize, null, shapeTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.X(1423180025);
            O.V_2 emptyMarker = O.m_2.a;
            a0.i_2 center = a0.b_2.h;
            K1.a_2 rectShape = h0.p_2.a;
            a0.h_2 centerVertically = a0.b_2.m;
            long textColor = palette.textColor;
            // Shapes are laid out as two rows of five cells.
            int shapeRow = 0;
            while (shapeRow < 2) {
                a0.q_2 modifierFillMaxWidth2 = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
                u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(8), centerVertically, composer, 6);
                int rowKeyHash = composer.P_3;
                O.n0_2 rowLocalMap = composer.m();
                a0.q_2 rowMaterialized = a0.a_2.d(composer, modifierFillMaxWidth2);
                z0.k_2.c.getClass();
                z0.i_2 rowConstructor = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(rowConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, rowPolicy, z0.j_2.f);
                O.d_2.Z(composer, rowLocalMap, z0.j_2.e);
                z0.h_2 rowSetKeyHash = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), rowKeyHash)) {
                    CommonUtils.setIntAndInvoke(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                O.d_2.Z(composer, rowMaterialized, z0.j_2.d);
                composer.X(140089304);
                int shapeColumn = 0;
                while (shapeColumn < 5) {
                    // Cells are numbered row-major. For example, row 1 column 2 gives 7, so the
                    // indices run 0 to 9. A shapeIndex outside that range highlights no cell.
                    int index = shapeRow * 5 + shapeColumn;
                    final boolean isSelected = index == shapeIndex;
                    a0.q_2 modifierSquare = androidx.compose.foundation.layout.a_2.d(u.j0_2.a(), 1.0F);
                    float corner = 14;
                    a0.q_2 modifierClip = a.a_2.K(modifierSquare, A.e_2.b(corner));
                    long fillColor = isSelected ? palette.highlightColor : h0.u_2.f;
                    a0.q_2 modifierBackground = androidx.compose.foundation.a_2.b(modifierClip, fillColor, rectShape);
                    float borderWidth = (float) 1.5;
                    long borderColor = isSelected ? textColor : h0.u_2.f;
                    a0.q_2 modifierBorder = g0.b_2.g(borderWidth, borderColor, modifierBackground, A.e_2.b(corner));
                    composer.X(140106246);
                    a0.q_2 modifierClick;
                    if (enabled) {
                        composer.X(140107038);
                        // 0x380 is the onShape slot, and 256 is its flagged value (4 << 6). The
                        // cached action is rebuilt when onShape is flagged or the cell index
                        // differs.
                        boolean zChanged = (dirtyAll & 0x380) == 256 | composer.d(index);
                        Object objRememberedValue = composer.N();
                        if (zChanged || objRememberedValue == emptyMarker) {
                            objRememberedValue = new IndexSelectAction(index, 0, onShape);
                            composer.h0(objRememberedValue);
                        }
                        z2.a_2 onClick = (z2.a_2) objRememberedValue;
                        composer.q(false);
                        modifierClick = AvatarUiKt.withClickAction(baseModifier, onClick);
                    } else {
                        modifierClick = baseModifier;
                    }
                    composer.q(false);
                    a0.q_2 modifierCell = modifierBorder.f(modifierClick);
                    composer.X(140109588);
                    boolean zChanged2 = composer.d(index) | composer.g(isSelected);
                    Object objRememberedValue2 = composer.N();
                    if (zChanged2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new GraphicBufferTarget(index, 1, isSelected);
                        composer.h0(objRememberedValue2);
                    }
                    z2.c_2 semantics = (z2.c_2) objRememberedValue2;
                    composer.q(false);
                    // Tags are "avatar-shape-" plus the index, for example "avatar-shape-7". Tests
                    // that look cells up by tag depend on this format.
                    a0.q_2 modifierTestTag = androidx.compose.ui.platform.a_2.a(G0.k_2.a(modifierCell, false, semantics), "avatar-shape-" + index);
                    x0.H boxPolicy = u.q_2.e(center, false);
                    int cellKeyHash = composer.P_3;
                    O.n0_2 cellLocalMap = composer.m();
                    a0.q_2 cellMaterialized = a0.a_2.d(composer, modifierTestTag);
                    z0.k_2.c.getClass();
                    z0.i_2 cellConstructor = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(cellConstructor);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, boxPolicy, z0.j_2.f);
                    O.d_2.Z(composer, cellLocalMap, z0.j_2.e);
                    z0.h_2 cellSetKeyHash = z0.j_2.g;
                    if (composer.O_3 || !A2.k_2.a(composer.N(), cellKeyHash)) {
                        CommonUtils.setIntAndInvoke(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                    }
                    O.d_2.Z(composer, cellMaterialized, z0.j_2.d);
                    // Each shape preview uses the currently chosen colorIndex and symIndex, so the
                    // grid shows every shape in the selected color.
                    AvatarImageKt.AvatarImage(new DouLook(index, colorIndex, symIndex), 44, null, null, composer, 48, 12);
                    composer.q(true);
                    shapeColumn++;
                }
                composer.q(false);
                composer.q(true);
                shapeRow++;
            }
            composer.q(false);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 4));
            long colorTitleSize = C2.a_2.y(13);
            N0.k_2 colorTitleWeight = N0.k_2.h;
            K.k2_2.b("颜色", null, palette.textColor, colorTitleSize, null, colorTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.X(1423227526);
            // Colors are laid out as two rows of five swatches.
            for (int colorRow = 0; colorRow < 2; colorRow++) {
                a0.q_2 modifierFillMaxWidth3 = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0F);
                u.i0_2 rowPolicy = u.h0_2.b(u.l_2.g(8), centerVertically, composer, 6);
                int rowKeyHash = composer.P_3;
                O.n0_2 rowLocalMap = composer.m();
                a0.q_2 rowMaterialized = a0.a_2.d(composer, modifierFillMaxWidth3);
                z0.k_2.c.getClass();
                z0.i_2 rowConstructor = z0.j_2.b;
                composer.b0();
                if (composer.O_3) {
                    composer.l(rowConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, rowPolicy, z0.j_2.f);
                O.d_2.Z(composer, rowLocalMap, z0.j_2.e);
                z0.h_2 rowSetKeyHash = z0.j_2.g;
                if (composer.O_3 || !A2.k_2.a(composer.N(), rowKeyHash)) {
                    CommonUtils.setIntAndInvoke(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                O.d_2.Z(composer, rowMaterialized, z0.j_2.d);
                composer.X(140136805);
                for (int colorColumn = 0; colorColumn < 5; colorColumn++) {
                    int index = colorRow * 5 + colorColumn;
                    // MascotPresets.palettes must hold at least ten entries, because index reaches
                    // 9.
                    ColorSwatch colorSwatch = (ColorSwatch) MascotPresets.palettes.get(index);
                    final boolean isSelected = index == colorIndex;
                    a0.q_2 modifierSize = androidx.compose.foundation.layout.c_2.g(u.j0_2.a(), 48);
                    composer.X(140146758);
                    a0.q_2 modifierClick;
                    // When disabled, the swatches are still drawn and tagged but carry no click
                    // action.
                    if (enabled) {
                        composer.X(140147550);
                        // 0x1c00 is the onColor slot, and 2048 is its flagged value (4 << 9). This
                        // is the same rebuild rule the shape cells use with onShape.
                        boolean zChanged = (dirtyAll & 0x1c00) == 2048 | composer.d(index);
                        Object objRememberedValue = composer.N();
                        if (zChanged || objRememberedValue == emptyMarker) {
                            objRememberedValue = new IndexSelectAction(index, 1, onColor);
                            composer.h0(objRememberedValue);
                        }
                        z2.a_2 onClick = (z2.a_2) objRememberedValue;
                        composer.q(false);
                        modifierClick = AvatarUiKt.withClickAction(baseModifier, onClick);
                    } else {
                        modifierClick = baseModifier;
                    }
                    composer.q(false);
                    a0.q_2 modifierCell = modifierSize.f(modifierClick);
                    composer.X(140150100);
                    boolean zChanged2 = composer.d(index) | composer.g(isSelected);
                    Object objRememberedValue2 = composer.N();
                    if (zChanged2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new GraphicBufferTarget(index, 0, isSelected);
                        composer.h0(objRememberedValue2);
                    }
                    z2.c_2 semantics = (z2.c_2) objRememberedValue2;
                    composer.q(false);
                    // Tags are "avatar-color-" plus the index, for example "avatar-color-3".
                    a0.q_2 modifierTestTag = androidx.compose.ui.platform.a_2.a(G0.k_2.a(modifierCell, false, semantics), "avatar-color-" + index);
                    x0.H boxPolicy = u.q_2.e(center, false);
                    int cellKeyHash = composer.P_3;
                    O.n0_2 cellLocalMap = composer.m();
                    a0.q_2 cellMaterialized = a0.a_2.d(composer, modifierTestTag);
                    z0.k_2.c.getClass();
                    z0.i_2 cellConstructor = z0.j_2.b;
                    composer.b0();
                    if (composer.O_3) {
                        composer.l(cellConstructor);
                    } else {
                        composer.k0();
                    }
                    O.d_2.Z(composer, boxPolicy, z0.j_2.f);
                    O.d_2.Z(composer, cellLocalMap, z0.j_2.e);
                    z0.h_2 cellSetKeyHash = z0.j_2.g;
                    if (composer.O_3 || !A2.k_2.a(composer.N(), cellKeyHash)) {
                        CommonUtils.setIntAndInvoke(cellKeyHash, composer, cellKeyHash, cellSetKeyHash);
                    }
                    O.d_2.Z(composer, cellMaterialized, z0.j_2.d);
                    a0.q_2 modifierSwatchSize = androidx.compose.foundation.layout.c_2.m(baseModifier, 38);
                    float ringWidth = 2;
                    long ringColor = isSelected ? textColor : h0.u_2.f;
                    A.d_2 circleShape = A.e_2.a;
                    a0.q_2 modifierSwatch = androidx.compose.foundation.a_2.b(a.a_2.K(androidx.compose.foundation.layout.a_2.i(g0.b_2.g(ringWidth,
                            ringColor, modifierSwatchSize, circleShape), 5), circleShape), ColorUtils.parseHexColor(colorSwatch.hex), rectShape);
                    u.q_2.a(g0.b_2.g(1, palette.borderColor, modifierSwatch, circleShape), composer, 0);
                    composer.q(true);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            resolvedModifier = baseModifier;
        } else {
            composer.R();
            resolvedModifier = modifier;
        }
        O.r0_2 scopeUpdateScope = composer.u();
        if (scopeUpdateScope != null) {
            // resolvedModifier is the base modifier when the body ran and the passed modifier when
            // it was skipped.
            scopeUpdateScope.d = new ExecutableItemRunner(shapeIndex, colorIndex, onShape, onColor, resolvedModifier, symIndex, enabled, changed, defaultBits);
        }
    }
}
