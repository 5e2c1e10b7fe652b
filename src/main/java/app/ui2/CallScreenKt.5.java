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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
    public static final void CallControls(final Session2 session, final String agentName, final List messages, final String callSubtitle, final Function0 onToggleMute, final Function0 onHangup, final VoiceConfig voiceConfig, final Function1 onVoiceSelected, final Function1 onPreviewVoice, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(onToggleMute, "onToggleMute");
        Intrinsics.checkNotNullParameter(onHangup, "onHangup");
        composer.startRestartGroup(56540943);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(agentName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changedInstance(messages) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changed(callSubtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onToggleMute) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            i |= composer.changedInstance(onHangup) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            i |= composer.changedInstance(voiceConfig) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            i |= composer.changedInstance(onVoiceSelected) ? 8388608 : 4194304;
        }
        int dirty = (0x6000000 & changed) == 0 ? i | (composer.changedInstance(onPreviewVoice) ? 67108864 : 33554432) : i;
        // 0x2492493 picks bit 0 plus the low bit of each of the nine parameter slots, and 38347922
        // is 0x2492492. The body is skipped only when three things hold: bit 0 is clear, every
        // slot has its low bit set (2 or 6 in slot units, never plain 4), and composer.C() returns
        // true.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 15 & 0xe moves onHangup's slot (bits 16 to 18) into the first slot, which
            // matches onHangup's place as the first argument here. 0x1b0 sets the next two slots
            // to 0x30 and 0x180. Reordering these arguments means recomputing the shift.
            k3.d_2.c(onHangup, new Y0.p_2(4, true, false, true),
                    ComposableLambdaKt.rememberComposableLambda(493753752, true, new CallControlsContent(session, voiceConfig, agentName, messages, callSubtitle, onToggleMute, onHangup, onVoiceSelected, onPreviewVoice), composer, 0), composer, dirty >> 15 & 0xe | 0x1b0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the original changed value, not dirty, so a rerun recomputes every
            // slot.
            scope.updateScope(new CallControlsRestart(session, agentName, messages, callSubtitle, onToggleMute, onHangup, voiceConfig, onVoiceSelected, onPreviewVoice, changed));
        }
    }

    public static final void VoiceChip(final int changed, Composer composer, final String label, final Function0 onClick, boolean enabled) {
        Intrinsics.checkNotNullParameter(label, "label");
        composer.startRestartGroup(2140666454);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // enabled gets no composer check. Its slot is always forced to 0x180, so it never blocks
        // skipping.
        int i2 = ((changed & 0x30) == 0 ? i | (composer.changedInstance(onClick) ? 32 : 16) : i) | 0x180;
        // 0x93 covers bit 0 and the low bits of the three slots, and 146 is 0x92. Skipping needs
        // bit 0 clear and the label and onClick slots at 2 or 6.
        if ((i2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier chipModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(ClipKt.clip(Modifier.Companion,
                    A.e_2.b(18)), ColorKt.Color(4280953905L), RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 7), 14, 7);
            composer.startReplaceGroup(-307907610);
            // The semantics block is rebuilt only when the label slot reads exactly 4, or when
            // nothing was stored yet. A slot of 6 keeps the old block.
            int labelChanged = (i2 & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            if (labelChanged != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new VoiceChipClick(label, 4);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 semantics = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            Modifier modifierTestTag = TestTagKt.testTag(SemanticsModifierKt.semantics(chipModifier, false, semantics), "voice-chip");
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The shown text is the fixed prefix followed by the label, so a label "A" shows as
            // "音色: A".
            K.k2_2.b("音色: ".concat(label), null, h0.u_2.c, C2.a_2.y(14), null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 3072, 3120, 120818);
            enabled = true;
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoiceChipRestart(label, onClick, enabled, changed));
        }
    }

    public static final void VoicePicker(final List voices, final String selectedId, final boolean enable, final Function1 onSelect, final Function1 onPreview, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onPreview, "onPreview");
        composer.startRestartGroup(-263617782);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(voices) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changed(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onPreview) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 and the low bits of the five slots, and 9362 is 0x2492.
        if ((i & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Set voiceSet = VoiceCallHelper.voiceSet;
            // This list fixes the order of the groups on screen: f, then n, then m. A voice whose
            // gender is none of these three keys lands in no group and is not shown. Every voice
            // needs a non-null gender, or the equals call throws NullPointerException.
            Iterable genders = CollectionsKt.listOf(new Pair[]{new Pair("f", "女声"), new Pair("n", "中性"),
                    new Pair("m", "男声")});
            // Group the voices by gender, leaving out groups without voices
            ArrayList groups = new ArrayList<>();
            for (Pair gender : (Iterable<Pair>) genders) {
                String genderKey = (String) gender.getFirst();
                String genderLabel = (String) gender.getSecond();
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
                Pair group = null;
                if (empty) {
                    matching = null;
                }
                if (matching != null) {
                    group = new Pair(genderLabel, matching);
                }
                if (group != null) {
                    groups.add(group);
                }
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierTestTag = TestTagKt.testTag(SizeKt.fillMaxWidth(companion, 1.0F),
                    "voice-picker");
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long titleSize = C2.a_2.y(18);
            FontWeight titleWeight = N0.k_2.h;
            K.k2_2.b("选择音色", androidx.compose.foundation.layout.a_2.j(companion, 20, 8), 0L, titleSize, null, titleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
            Modifier listModifier = androidx.compose.foundation.layout.c_2.i(SizeKt.fillMaxWidth(companion, 1.0F),
                    0.0F, 560, 1);
            composer.startReplaceGroup(-740073240);
            // voices enters this check only through groups, which is a new list on every pass. The
            // other four parameters count as changed when their slot reads the 4 value (32, 256,
            // 2048, 16384).
            boolean zChanged = composer.changedInstance(groups) | (i & 0x70) == 32 | (i & 0x380) == 256 | (i & 0x1c00) == 2048
                    | (i & 0xe000) == 16384;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new VoicePickerContent(groups, selectedId, enable, onSelect, onPreview);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 listContent = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            g0.f_2.c(listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoicePickerRestart(voices, selectedId, enable, onSelect, onPreview, changed, 6));
        }
    }

    public static final void VoicePickerDialog(final List voices, final String selectedId, final boolean enable, final Function1 onSelect, final Function1 onPreview, final Function0 onDismiss, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onPreview, "onPreview");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1406676865);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(voices) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(selectedId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changed(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onPreview) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? i | (composer.changedInstance(onDismiss) ? 131072 : 65536) : i;
        // 0x12493 masks bit 0 and the low bits of the six slots, and 74898 is 0x12492.
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // As in CallControls, dirty >> 15 & 0xe moves onDismiss's slot from bits 16 to 18 into
            // the first slot, matching onDismiss as the first argument.
            K.Q0_2.a(onDismiss, null, K.Q0_2.f(6, 2, composer, true), 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1975375582, true, new VoicePickerDialogContent(voices, selectedId, enable, onSelect, onPreview), composer, 0), composer, dirty >> 15 & 0xe, 384, 4090);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoicePickerDialogRestart(voices, selectedId, enable, onSelect, onPreview, onDismiss, changed));
        }
    }

    public static final void VoiceItem(final Voice voice, final boolean selected, final boolean enable, final Function0 onSelect, final Function0 onPreview, Composer composer, final int changed) {
        composer.startRestartGroup(971382807);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changedInstance(voice) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i |= composer.changed(enable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            i |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            i |= composer.changedInstance(onPreview) ? 16384 : 8192;
        }
        if ((i & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickable = androidx.compose.foundation.a_2.f(SizeKt.fillMaxWidth(companion, 1.0F), false,
                    null, null, onSelect, 7);
            // paddingX also sets the check icon size, and paddingY also sets the spacer width and
            // the preview control's horizontal padding. Changing either value changes all of those
            // places.
            float paddingX = 20;
            float paddingY = 10;
            Modifier padded = androidx.compose.foundation.layout.a_2.j(clickable, paddingX, paddingY);
            composer.startReplaceGroup(-272839967);
            // Only the selected slot drives this remembered block. It captures the selected value
            // passed to SemanticsAction, so reusing it after a change would report the old
            // selection.
            int selectedChanged = (i & 0x70) == 32 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectedChanged != 0 || objRememberedValue == empty) {
                objRememberedValue = new SemanticsAction(21, selected);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 semantics = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            Modifier withSemantics = SemanticsModifierKt.semantics(padded, false, semantics);
            String voiceId = voice.id;
            // Row and preview test tags are built from voice.id, so two voices with the same id in
            // one list share tags.
            Modifier modifierTestTag = TestTagKt.testTag(withSemantics, "voice-".concat(voiceId));
            Alignment.Vertical rowAlignment = a0.b_2.n;
            u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierTestTag);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            O.d_2.Z(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            O.d_2.Z(composer, rowLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            O.d_2.Z(composer, rowMaterialized, setModifier);
            // Box holding the check mark of the selected voice
            Modifier boxModifier = androidx.compose.foundation.layout.c_2.m(companion, 22);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(a0.b_2.h, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, boxPolicy, setMeasurePolicy);
            O.d_2.Z(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                KeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, boxMaterialized, setModifier);
            // The 22-unit box above is emitted for every row; only the icon inside it depends on
            // selected.
            composer.startReplaceGroup(808108988);
            if (selected) {
                ImageVector checkIcon = a.a_2.N0();
                long iconTint = ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).a;
                K.c0_2.a(checkIcon, "当前音色", androidx.compose.foundation.layout.c_2.m(companion, paddingX), iconTint, composer, 432,
                        0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.q(companion, paddingY), composer, 0);
            Modifier textModifier = u.j0_2.a();
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            O.d_2.Z(composer, columnLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            O.d_2.Z(composer, columnMaterialized, setModifier);
            long nameSize = C2.a_2.y(16);
            FontWeight nameWeight = selected ? N0.k_2.h : N0.k_2.f;
            K.k2_2.b(voice.name, null, 0L, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                    120790);
            composer.startReplaceGroup(808121980);
            String description = voice.description;
            if (!StringsKt.isBlank(description)) {
                long descriptionSize = C2.a_2.y(13);
                K.k2_2.b(description, null, ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).s, descriptionSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120818);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-76969544);
            // The preview control, its tag and its click target exist only when enable is true.
            // With enable false, onPreview cannot be reached from this row.
            if (enable) {
                float previewSize = 16;
                Modifier previewModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(ClipKt.clip(companion,
                        A.e_2.b(previewSize)), ((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).r, RectangleShapeKt.getRectangleShape()), false, null, null, onPreview, 7), paddingY, 6);
                composer.startReplaceGroup(-76961296);
                boolean voiceChanged = composer.changedInstance(voice);
                Object previewRemembered = composer.rememberedValue();
                if (voiceChanged || previewRemembered == empty) {
                    previewRemembered = new VoiceItemClick(2, voice);
                    composer.updateRememberedValue(previewRemembered);
                }
                Function1 previewSemantics = (Function1) previewRemembered;
                composer.endReplaceGroup();
                Modifier previewTestTag = TestTagKt.testTag(SemanticsModifierKt.semantics(previewModifier, false, previewSemantics),
                        "voice-preview-".concat(voiceId));
                u.i0_2 previewPolicy = RowKt.rowMeasurePolicy(u.l_2.g(2), rowAlignment, composer, 54);
                int previewKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
                Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composer, previewTestTag);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, previewPolicy, setMeasurePolicy);
                O.d_2.Z(composer, previewLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewKeyHash)) {
                    KeyHashes.apply(previewKeyHash, composer, previewKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, previewMaterialized, setModifier);
                ImageVector playArrow = C2.a_2.c;
                // C2.a_2.c is a static field, so the icon is shared by all rows and later calls.
                // Once it is set, it is never rebuilt here.
                if (playArrow == null) {
                    // Build the play icon once and cache it
                    ImageVector.Builder builder = new n0.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = n0.G.a;
                    SolidColor fill = new h0.Q_2(h0.u_2.b);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new PathNode.MoveTo(8.0F, 5.0F));
                    pathNodes.add(new n0.z_2(14.0F));
                    pathNodes.add(new n0.u_2(11.0F, -7.0F));
                    pathNodes.add(PathNode.Close.INSTANCE);
                    n0.e_2.a(builder, pathNodes, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
                    playArrow = builder.build();
                    C2.a_2.c = playArrow;
                }
                K.c0_2.a(playArrow, null, androidx.compose.foundation.layout.c_2.m(companion, previewSize), 0L, composer, 432, 8);
                K.k2_2.b("试听", null, 0L, C2.a_2.y(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3078, 0, 131062);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VoiceItemRestart(voice, selected, enable, onSelect, onPreview, changed));
        }
    }

    public static final void WorkspaceImage(final String base64, Composer composer, final int changed) {
        composer.startRestartGroup(-1578001119);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(base64) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // The body is skipped only when bit 0 is clear, base64's slot has its low bit set, and
        // composer.C() returns true.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1861246540);
            int base64Changed = (i & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            // Decoding runs again only when the base64 slot reads exactly 4 or nothing was stored.
            // The result, null included, is stored with composer.h0.
            if (base64Changed != 0 || objRememberedValue == Composer.Companion.getEmpty()) {
                AndroidImageBitmap decoded = null;
                // Null, and strings for which I2.o_2.x0 returns true, skip decoding and leave the
                // image null.
                if (base64 != null && !StringsKt.isBlank(base64)) {
                    try {
                        // Flag 0 is Base64.DEFAULT. Malformed input throws
                        // IllegalArgumentException, which is caught below and leaves the image
                        // null.
                        byte[] bytes = Base64.decode(base64, 0);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        // decodeByteArray returns null for bytes that are not a decodable image,
                        // and that case also ends in the fallback label.
                        if (bitmap != null) {
                            decoded = new AndroidImageBitmap(bitmap);
                        }
                    } catch (IllegalArgumentException e) {
                        // Invalid Base64 leaves the image empty
                    }
                }
                objRememberedValue = decoded;
                composer.updateRememberedValue(objRememberedValue);
            }
            AndroidImageBitmap image = (AndroidImageBitmap) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1861244770);
            if (image == null) {
                Label("这张图片读不出来。", composer, 6);
                composer.endReplaceGroup();
                // Returning here skips the restart registration at the end of the method, so this
                // path registers its own. It passes 8 where the normal path passes 9.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new TextRestart(changed, 8, base64));
                }
                return;
            }
            composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier scrollModifier = g.a_2.t(g.a_2.B(androidx.compose.foundation.layout.c_2.c, g.a_2.x(composer)), g.a_2.x(composer));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(a0.b_2.h, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            O.d_2.Z(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            n2.D_2.f(image, "工作空间图片",
                    androidx.compose.foundation.layout.c_2.i(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F,
                    480, 1), x0.i_2.b, composer);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestart(changed, 9, base64));
        }
    }
}
