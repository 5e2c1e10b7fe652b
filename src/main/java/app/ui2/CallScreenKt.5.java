package app.ui2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import app.chat.SemanticsAction;
import app.model.Session2;
import app.model.Voice;
import app.model.VoiceCallHelper;
import app.model.VoiceConfig;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * UI pieces for the call screen and its voice picker. In every function the changed argument
 * carries one 3-bit slot per parameter above bit 0, with parameter k at bits 3k+1 to 3k+3. A slot
 * left at zero is filled here with 4<<3k or 2<<3k, depending on the composer check for that
 * argument. For example, the second parameter gets 32 or 16.
 */
public abstract class CallScreenKt {

    /**
     * Only session, agentName, onToggleMute and onHangup go through A2.k_2.e. messages,
     * callSubtitle, voiceConfig and the two voice callbacks are passed on unchecked.
     */
    public static final void CallControls(final Session2 session, final String agentName, final List messages, final String callSubtitle, final z2.a_2 onToggleMute, final z2.a_2 onHangup, final VoiceConfig voiceConfig, final z2.c_2 onVoiceSelected, final z2.c_2 onPreviewVoice, O.q_2 composer, final int changed) {
        A2.k_2.e(session, "session");
        A2.k_2.e(agentName, "agentName");
        A2.k_2.e(onToggleMute, "onToggleMute");
        A2.k_2.e(onHangup, "onHangup");
        composer.Z(56540943);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(session) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.f(agentName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.h(messages) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.f(callSubtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.h(onToggleMute) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i |= composer.h(onHangup) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            i |= composer.h(voiceConfig) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            i |= composer.h(onVoiceSelected) ? 8388608 : 4194304;
        }
        int dirty = (0x6000000 & changed) == 0 ? i | (composer.h(onPreviewVoice) ? 67108864 : 33554432) : i;
        // 0x2492493 picks bit 0 plus the low bit of each of the nine parameter slots, and 38347922
        // is 0x2492492. The body is skipped only when three things hold: bit 0 is clear, every
        // slot has its low bit set (2 or 6 in slot units, never plain 4), and composer.C() returns
        // true.
        if ((dirty & 0x2492493) == 38347922 && composer.C()) {
            composer.R();
        } else {
            // dirty >> 15 & 0xe moves onHangup's slot (bits 16 to 18) into the first slot, which
            // matches onHangup's place as the first argument here. 0x1b0 sets the next two slots
            // to 0x30 and 0x180. Reordering these arguments means recomputing the shift.
            k3.d_2.c(onHangup, new Y0.p_2(4, true, false, true),
                    W.f_2.b(493753752, new CallControlsContent(session, voiceConfig, agentName, messages, callSubtitle, onToggleMute, onHangup, onVoiceSelected, onPreviewVoice), composer), composer, dirty >> 15 & 0xe | 0x1b0);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart keeps the original changed value, not dirty, so a rerun recomputes every
            // slot.
            scope.d = new CallControlsRestart(session, agentName, messages, callSubtitle, onToggleMute, onHangup, voiceConfig, onVoiceSelected, onPreviewVoice, changed);
        }
    }

    public static final void VoiceChip(final int changed, O.q_2 composer, final String label, final z2.a_2 onClick, boolean enabled) {
        A2.k_2.e(label, "label");
        composer.Z(2140666454);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.f(label) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // enabled gets no composer check. Its slot is always forced to 0x180, so it never blocks
        // skipping.
        int i2 = ((changed & 0x30) == 0 ? i | (composer.h(onClick) ? 32 : 16) : i) | 0x180;
        // 0x93 covers bit 0 and the low bits of the three slots, and 146 is 0x92. Skipping needs
        // bit 0 clear and the label and onClick slots at 2 or 6.
        if ((i2 & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            a0.q_2 chipModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(a.a_2.K(a0.n_2.a,
                    A.e_2.b(18)), h0.p_2.d(4280953905L), h0.p_2.a), false, null, null, onClick, 7), 14, 7);
            composer.X(-307907610);
            // The semantics block is rebuilt only when the label slot reads exactly 4, or when
            // nothing was stored yet. A slot of 6 keeps the old block.
            int labelChanged = (i2 & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composer.N();
            if (labelChanged != 0 || objRememberedValue == O.m_2.a) {
                objRememberedValue = new VoiceChipClick(label, 4);
                composer.h0(objRememberedValue);
            }
            z2.c_2 semantics = (z2.c_2) objRememberedValue;
            composer.q(false);
            a0.q_2 modifierTestTag = androidx.compose.ui.platform.a_2.a(G0.k_2.a(chipModifier, false, semantics), "voice-chip");
            x0.H boxPolicy = u.q_2.e(a0.b_2.d, false);
            int keyHash = composer.P_3;
            O.n0_2 locals = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, modifierTestTag);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, z0.j_2.f);
            O.d_2.Z(composer, locals, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            // The shown text is the fixed prefix followed by the label, so a label "A" shows as
            // "音色: A".
            K.k2_2.b("音色: ".concat(label), null, h0.u_2.c, C2.a_2.y(14), null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 3072, 3120, 120818);
            enabled = true;
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new VoiceChipRestart(label, onClick, enabled, changed);
        }
    }

    public static final void VoicePicker(final List voices, final String selectedId, final boolean enable, final z2.c_2 onSelect, final z2.c_2 onPreview, O.q_2 composer, final int changed) {
        A2.k_2.e(onSelect, "onSelect");
        A2.k_2.e(onPreview, "onPreview");
        composer.Z(-263617782);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(voices) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.f(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.g(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.h(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.h(onPreview) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 and the low bits of the five slots, and 9362 is 0x2492.
        if ((i & 0x2493) == 9362 && composer.C()) {
            composer.R();
        } else {
            Set voiceSet = VoiceCallHelper.voiceSet;
            // This list fixes the order of the groups on screen: f, then n, then m. A voice whose
            // gender is none of these three keys lands in no group and is not shown. Every voice
            // needs a non-null gender, or the equals call throws NullPointerException.
            Iterable genders = n2.p_2.D(new m2.j_2[]{new m2.j_2("f", "女声"), new m2.j_2("n", "中性"),
                    new m2.j_2("m", "男声")});
            // Group the voices by gender, leaving out groups without voices
            ArrayList groups = new ArrayList<>();
            for (m2.j_2 gender : (Iterable<m2.j_2>) genders) {
                String genderKey = (String) gender.d;
                String genderLabel = (String) gender.e;
                // Voices keep their input order inside a group. For genders [m, f, x, f] the
                // result is (女声, the two f voices) followed by (男声, the m voice). The x voice is
                // dropped and no 中性 group exists.
                ArrayList matching = new ArrayList<>();
                Iterator iterator = voices.iterator();
                while (iterator.hasNext()) {
                    Object voice = iterator.next();
                    if (((Voice) voice).gender.equals(genderKey)) {
                        matching.add(voice);
                    }
                }
                boolean empty = matching.isEmpty();
                m2.j_2 group = null;
                if (empty) {
                    matching = null;
                }
                if (matching != null) {
                    group = new m2.j_2(genderLabel, matching);
                }
                if (group != null) {
                    groups.add(group);
                }
            }
            a0.n_2 companion = a0.n_2.a;
            a0.q_2 modifierTestTag = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(companion, 1.0F),
                    "voice-picker");
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int keyHash = composer.P_3;
            O.n0_2 locals = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, modifierTestTag);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, z0.j_2.f);
            O.d_2.Z(composer, locals, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            long titleSize = C2.a_2.y(18);
            N0.k_2 titleWeight = N0.k_2.h;
            K.k2_2.b("选择音色", androidx.compose.foundation.layout.a_2.j(companion, 20, 8), 0L, titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
            a0.q_2 listModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(companion, 1.0F),
                    0.0F, 560, 1);
            composer.X(-740073240);
            // voices enters this check only through groups, which is a new list on every pass. The
            // other four parameters count as changed when their slot reads the 4 value (32, 256,
            // 2048, 16384).
            boolean zChanged = composer.h(groups) | (i & 0x70) == 32 | (i & 0x380) == 256 | (i & 0x1c00) == 2048
                    | (i & 0xe000) == 16384;
            Object objRememberedValue = composer.N();
            if (zChanged || objRememberedValue == O.m_2.a) {
                objRememberedValue = new VoicePickerContent(groups, selectedId, enable, onSelect, onPreview);
                composer.h0(objRememberedValue);
            }
            z2.c_2 listContent = (z2.c_2) objRememberedValue;
            composer.q(false);
            g0.f_2.c(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new VoicePickerRestart(voices, selectedId, enable, onSelect, onPreview, changed, 6);
        }
    }

    public static final void VoicePickerDialog(final List voices, final String selectedId, final boolean enable, final z2.c_2 onSelect, final z2.c_2 onPreview, final z2.a_2 onDismiss, O.q_2 composer, final int changed) {
        A2.k_2.e(onSelect, "onSelect");
        A2.k_2.e(onPreview, "onPreview");
        A2.k_2.e(onDismiss, "onDismiss");
        composer.Z(1406676865);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(voices) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.f(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.g(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.h(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.h(onPreview) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? i | (composer.h(onDismiss) ? 131072 : 65536) : i;
        // 0x12493 masks bit 0 and the low bits of the six slots, and 74898 is 0x12492.
        if ((0x12493 & dirty) == 74898 && composer.C()) {
            composer.R();
        } else {
            // As in CallControls, dirty >> 15 & 0xe moves onDismiss's slot from bits 16 to 18 into
            // the first slot, matching onDismiss as the first argument.
            K.Q0_2.a(onDismiss, null, K.Q0_2.f(6, 2, composer, true), 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    W.f_2.b(1975375582, new VoicePickerDialogContent(voices, selectedId, enable, onSelect, onPreview), composer), composer, dirty >> 15 & 0xe, 384, 4090);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new VoicePickerDialogRestart(voices, selectedId, enable, onSelect, onPreview, onDismiss, changed);
        }
    }

    public static final void VoiceItem(final Voice voice, final boolean selected, final boolean enable, final z2.a_2 onSelect, final z2.a_2 onPreview, O.q_2 composer, final int changed) {
        composer.Z(971382807);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.h(voice) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.g(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.h(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.h(onPreview) ? 16384 : 8192;
        }
        if ((i & 0x2493) == 9362 && composer.C()) {
            composer.R();
        } else {
            a0.n_2 companion = a0.n_2.a;
            a0.q_2 clickable = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), false,
                    null, null, onSelect, 7);
            // paddingX also sets the check icon size, and paddingY also sets the spacer width and
            // the preview control's horizontal padding. Changing either value changes all of those
            // places.
            float paddingX = 20;
            float paddingY = 10;
            a0.q_2 padded = androidx.compose.foundation.layout.a_2.j(clickable, paddingX, paddingY);
            composer.X(-272839967);
            // Only the selected slot drives this remembered block. It captures the selected value
            // passed to SemanticsAction, so reusing it after a change would report the old
            // selection.
            int selectedChanged = (i & 0x70) == 32 ? 1 : 0;
            Object objRememberedValue = composer.N();
            O.V_2 empty = O.m_2.a;
            if (selectedChanged != 0 || objRememberedValue == empty) {
                objRememberedValue = new SemanticsAction(21, selected);
                composer.h0(objRememberedValue);
            }
            z2.c_2 semantics = (z2.c_2) objRememberedValue;
            composer.q(false);
            a0.q_2 withSemantics = G0.k_2.a(padded, false, semantics);
            String voiceId = voice.id;
            // Row and preview test tags are built from voice.id, so two voices with the same id in
            // one list share tags.
            a0.q_2 modifierTestTag = androidx.compose.ui.platform.a_2.a(withSemantics, "voice-".concat(voiceId));
            a0.h_2 rowAlignment = a0.b_2.n;
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.a, rowAlignment, composer, 48);
            int rowKeyHash = composer.P_3;
            O.n0_2 rowLocals = composer.m();
            a0.q_2 rowMaterialized = a0.a_2.d(composer, modifierTestTag);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, rowLocals, setLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, rowMaterialized, setModifier);
            // Box holding the check mark of the selected voice
            a0.q_2 boxModifier = androidx.compose.foundation.layout.c_2.m(companion, 22);
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int boxKeyHash = composer.P_3;
            O.n0_2 boxLocals = composer.m();
            a0.q_2 boxMaterialized = a0.a_2.d(composer, boxModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            O.d_2.Z(composer, boxLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), boxKeyHash)) {
                KeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, boxMaterialized, setModifier);
            // The 22-unit box above is emitted for every row; only the icon inside it depends on
            // selected.
            composer.X(808108988);
            if (selected) {
                n0.f_2 checkIcon = a.a_2.N0();
                long iconTint = ((K.F_2) composer.k(K.H.a)).a;
                K.c0_2.a(checkIcon, "当前音色", androidx.compose.foundation.layout.c_2.m(companion, paddingX), iconTint, composer, 432,
                        0);
            }
            composer.q(false);
            composer.q(true);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.q(companion, paddingY));
            a0.q_2 textModifier = u.j0_2.a();
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, a0.b_2.p, composer, 0);
            int columnKeyHash = composer.P_3;
            O.n0_2 columnLocals = composer.m();
            a0.q_2 columnMaterialized = a0.a_2.d(composer, textModifier);
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            O.d_2.Z(composer, columnLocals, setLocals);
            if (composer.O_3 || !A2.k_2.a(composer.N(), columnKeyHash)) {
                KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, columnMaterialized, setModifier);
            long nameSize = C2.a_2.y(16);
            N0.k_2 nameWeight = selected ? N0.k_2.h : N0.k_2.f;
            K.k2_2.b(voice.name, null, 0L, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                    120790);
            composer.X(808121980);
            String description = voice.description;
            if (!I2.o_2.x0(description)) {
                long descriptionSize = C2.a_2.y(13);
                K.k2_2.b(description, null, ((K.F_2) composer.k(K.H.a)).s, descriptionSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120818);
            }
            composer.q(false);
            composer.q(true);
            composer.X(-76969544);
            // The preview control, its tag and its click target exist only when enable is true.
            // With enable false, onPreview cannot be reached from this row.
            if (enable) {
                float previewSize = 16;
                a0.q_2 previewModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(a.a_2.K(companion,
                        A.e_2.b(previewSize)), ((K.F_2) composer.k(K.H.a)).r, h0.p_2.a), false, null, null, onPreview, 7), paddingY, 6);
                composer.X(-76961296);
                boolean voiceChanged = composer.h(voice);
                Object previewRemembered = composer.N();
                if (voiceChanged || previewRemembered == empty) {
                    previewRemembered = new VoiceItemClick(2, voice);
                    composer.h0(previewRemembered);
                }
                z2.c_2 previewSemantics = (z2.c_2) previewRemembered;
                composer.q(false);
                a0.q_2 previewTestTag = androidx.compose.ui.platform.a_2.a(G0.k_2.a(previewModifier, false, previewSemantics),
                        "voice-preview-".concat(voiceId));
                u.i0_2 previewPolicy = u.h0_2.b(u.l_2.g(2), rowAlignment, composer, 54);
                int previewKeyHash = composer.P_3;
                O.n0_2 previewLocals = composer.m();
                a0.q_2 previewMaterialized = a0.a_2.d(composer, previewTestTag);
                composer.b0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, previewPolicy, setMeasurePolicy);
                O.d_2.Z(composer, previewLocals, setLocals);
                if (composer.O_3 || !A2.k_2.a(composer.N(), previewKeyHash)) {
                    KeyHashes.apply(previewKeyHash, composer, previewKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, previewMaterialized, setModifier);
                n0.f_2 playArrow = C2.a_2.c;
                // C2.a_2.c is a static field, so the icon is shared by all rows and later calls.
                // Once it is set, it is never rebuilt here.
                if (playArrow == null) {
                    // Build the play icon once and cache it
                    n0.e_2 builder = new n0.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = n0.G.a;
                    h0.Q_2 fill = new h0.Q_2(h0.u_2.b);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new n0.n_2(8.0F, 5.0F));
                    pathNodes.add(new n0.z_2(14.0F));
                    pathNodes.add(new n0.u_2(11.0F, -7.0F));
                    pathNodes.add(n0.j_2.c);
                    n0.e_2.a(builder, pathNodes, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
                    playArrow = builder.b();
                    C2.a_2.c = playArrow;
                }
                K.c0_2.a(playArrow, null, androidx.compose.foundation.layout.c_2.m(companion, previewSize), 0L, composer, 432, 8);
                K.k2_2.b("试听", null, 0L, C2.a_2.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131062);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new VoiceItemRestart(voice, selected, enable, onSelect, onPreview, changed);
        }
    }

    public static final void WorkspaceImage(final String base64, O.q_2 composer, final int changed) {
        composer.Z(-1578001119);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.f(base64) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The body is skipped only when bit 0 is clear, base64's slot has its low bit set, and
        // composer.C() returns true.
        if ((i & 3) == 2 && composer.C()) {
            composer.R();
        } else {
            composer.X(-1861246540);
            int base64Changed = (i & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composer.N();
            // Decoding runs again only when the base64 slot reads exactly 4 or nothing was stored.
            // The result, null included, is stored with composer.h0.
            if (base64Changed != 0 || objRememberedValue == O.m_2.a) {
                h0.g_2 decoded = null;
                // Null, and strings for which I2.o_2.x0 returns true, skip decoding and leave the
                // image null.
                if (base64 != null && !I2.o_2.x0(base64)) {
                    try {
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException, which is caught below and leaves the image
                        // null.
                        byte[] bytes = Base64.decode(base64, 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // decodeByteArray returns null for bytes that are not a decodable image,
                        // and that case also ends in the fallback label.
                        if (bitmap != null) {
                            decoded = new h0.g_2(bitmap);
                        }
                    } catch (IllegalArgumentException e) {
                        // Invalid Base64 leaves the image empty
                    }
                }
                objRememberedValue = decoded;
                composer.h0(objRememberedValue);
            }
            h0.g_2 image = (h0.g_2) objRememberedValue;
            composer.q(false);
            composer.X(-1861244770);
            if (image == null) {
                Label("这张图片读不出来。", composer, 6);
                composer.q(false);
                // Returning here skips the restart registration at the end of the method, so this
                // path registers its own. It passes 8 where the normal path passes 9.
                O.r0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new TextRestart(changed, 8, base64);
                }
                return;
            }
            composer.q(false);
            a0.n_2 companion = a0.n_2.a;
            a0.q_2 scrollModifier = g.a_2.t(g.a_2.B(androidx.compose.foundation.layout.c_2.c, g.a_2.x(composer)), g.a_2.x(composer));
            x0.H boxPolicy = u.q_2.e(a0.b_2.h, false);
            int keyHash = composer.P_3;
            O.n0_2 locals = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, scrollModifier);
            z0.k_2.c.getClass();
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, boxPolicy, z0.j_2.f);
            O.d_2.Z(composer, locals, z0.j_2.e);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, z0.j_2.d);
            n2.D_2.f(image, "工作空间图片",
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(companion, 1.0F), 0.0F,
                    480, 1), x0.i_2.b, composer);
            composer.q(true);
        }
        O.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextRestart(changed, 9, base64);
        }
    }
}
