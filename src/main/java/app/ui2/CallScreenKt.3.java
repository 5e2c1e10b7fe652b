package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import app.accessibility.ComposerGroups;
import app.chat.AttachmentUtils;
import app.chat.PlaybackController;
import app.chat.RecoveredRef;
import app.chat.UiActionRunnable;
import app.chat.UnaryFunctionRef;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.dispatch.DispatchLambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;

public abstract class CallScreenKt {

    /**
     * This draws the viewer as a top bar, a stage, then either playback controls or, for a
     * completed session, the external/save row, followed by an optional status line. The integer
     * keys passed to Z, X and rememberKey identify groups, so each branch keeps its own key.
     */
    public static final void VideoViewer(String name, PlaybackController session, int position, boolean fullscreen, String status, boolean savable, boolean external, Function0 onFullscreen, Function0 onClose, Function0 onOpenExternal, Function0 onSave, ComposableLambdaImpl dialogs, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(onFullscreen, "onFullscreen");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onOpenExternal, "onOpenExternal");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        composer.startRestartGroup(-802363784);
        // Each argument owns a 3-bit slot in changed, starting at bit 1. name takes 2/4, session
        // 16/32 and position 128/256, continuing up to onOpenExternal at 268435456/536870912. The
        // composer is asked only when the caller left that slot's low two bits at zero.
        int nameBits = (changed & 6) == 0 ? changed | (composer.changed(name) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            nameBits |= composer.changedInstance(session) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            nameBits |= composer.changed(position) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            nameBits |= composer.changed(fullscreen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            nameBits |= composer.changed(status) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            nameBits |= composer.changed(savable) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            nameBits |= composer.changed(external) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            nameBits |= composer.changedInstance(onFullscreen) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            nameBits |= composer.changedInstance(onClose) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            nameBits |= composer.changedInstance(onOpenExternal) ? 536870912 : 268435456;
        }
        // onSave and dialogs overflow into changed1, which uses the same slot layout starting
        // again at bits 1-2.
        int saveBits = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(onSave) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            saveBits |= composer.changedInstance(dialogs) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((nameBits & 306783379) == 306783378 && (saveBits & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int duration = session.readDuration();
            composer.startReplaceGroup(1395369379);
            Object seekingState = composer.rememberedValue();
            // A slot equal to O.m_2.a holds nothing yet. The value is created then, stored with h0
            // and reused on later passes. seeking starts false and seekPosition starts at 0.
            if (seekingState == Composer.Companion.getEmpty()) {
                seekingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, O.V_2.i);
                composer.updateRememberedValue(seekingState);
            }
            MutableState seeking = (MutableState) seekingState;
            Object seekPositionState = ComposerGroups.rememberKey(1395371269, composer, false);
            if (seekPositionState == Composer.Companion.getEmpty()) {
                seekPositionState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(seekPositionState);
            }
            MutableFloatState seekPosition = (MutableFloatState) seekPositionState;
            composer.endReplaceGroup();
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            Modifier rootModifier = androidx.compose.foundation.a_2.b(fillSize, h0.u_2.b, RectangleShapeKt.getRectangleShape());
            Alignment rootAlignment = a0.b_2.h;
            MeasurePolicy rootMeasure = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootNode2 = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rootConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Every node in this method is built with the same rootConstructor and the same
            // measure, locals, hash and node setters.
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            Function2 rootSetMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
            O.d_2.Z(composer, rootMeasure, rootSetMeasure);
            Function2 rootSetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            O.d_2.Z(composer, rootLocals, rootSetLocals);
            Function2 rootSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written only on the O_3 path or when the stored value differs from
            // rootHash, so an unchanged node is not rewritten. The same block repeats for every
            // node below.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rootHash))) {
                CommonUtils.setIntAndInvoke(rootHash, composer, rootHash, rootSetHash);
            }
            Function2 rootSetNode = ComposeUiNode.Companion.getSetModifier();
            O.d_2.Z(composer, rootNode2, rootSetNode);
            // The height cap is infinite in fullscreen and ViewerDimens.compactMaxHeight
            // otherwise.
            Modifier viewerNode = androidx.compose.foundation.layout.c_2.r(modifier, 0.0f, fullscreen ? Float.POSITIVE_INFINITY : ViewerDimens.compactMaxHeight, 1).f(fillSize);
            WeakHashMap weakHashMap = u.q0_2.v;
            WindowInsetsHolder viewConfiguration = u.d_2.e(composer);
            y0.g_2 semanticsKey = u.s0_2.a;
            // The tag differs by mode, so the fullscreen and compact layouts can be told apart.
            Modifier viewerSemantics = TestTagKt.testTag(a0.a_2.b(viewerNode, new B.V0_2(9, viewConfiguration.k)), fullscreen ? "video-fullscreen" : "video-viewer");
            Arrangement.Vertical contentKt = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            u.y_2 viewerPolicy = ColumnKt.columnMeasurePolicy(contentKt, columnAlignment, composer, 0);
            int viewerHash = composer.getCompoundKeyHash();
            CompositionLocalMap viewerLocals = composer.getCurrentCompositionLocalMap();
            Modifier viewerNode2 = ComposedModifierKt.materializeModifier(composer, viewerSemantics);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, viewerPolicy, rootSetMeasure);
            O.d_2.Z(composer, viewerLocals, rootSetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(viewerHash))) {
                CommonUtils.setIntAndInvoke(viewerHash, composer, viewerHash, rootSetHash);
            }
            O.d_2.Z(composer, viewerNode2, rootSetNode);
            Modifier topBarModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier topBarPadding = androidx.compose.foundation.layout.a_2.k(topBarModifier, 8, 0.0f, 2);
            Alignment.Vertical topBarAlignment = a0.b_2.n;
            Arrangement.Horizontal topBarArrangement = Arrangement.INSTANCE.getStart();
            u.i0_2 topBarPolicy = RowKt.rowMeasurePolicy(topBarArrangement, topBarAlignment, composer, 48);
            int topBarHash = composer.getCompoundKeyHash();
            CompositionLocalMap topBarLocals = composer.getCurrentCompositionLocalMap();
            Modifier topBarNode = ComposedModifierKt.materializeModifier(composer, topBarPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, topBarPolicy, rootSetMeasure);
            O.d_2.Z(composer, topBarLocals, rootSetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(topBarHash))) {
                CommonUtils.setIntAndInvoke(topBarHash, composer, topBarHash, rootSetHash);
            }
            O.d_2.Z(composer, topBarNode, rootSetNode);
            if (!fullscreen) {
                composer.startReplaceGroup(-2111435705);
                // (nameBits & 14) passes name's slot straight through, because name is the title
                // text's first argument. The title appears only outside fullscreen.
                K.k2_2.b(name, androidx.compose.foundation.layout.a_2.i(u.j0_2.a(), 8), h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, (nameBits & 14) | 384, 3120, 120824);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(208988313);
                SpacerKt.Spacer(u.j0_2.a(), composer, 0);
                composer.endReplaceGroup();
            }
            // onClose's slot is at bits 25-26, so shifting by 24 brings it to bits 1-2. Masking
            // with 14 keeps that one slot, which becomes the button's first-argument slot.
            K.n0_2.i(onClose, TestTagKt.testTag(modifier, "video-close"), false, null, null, null, null, null, ComposableDefaults.Default, composer, ((nameBits >> 24) & 14) | 805306416, 508);
            composer.endNode();
            Modifier stageNode = TestTagKt.testTag(a.a_2.L(u.z_2.c(SizeKt.fillMaxWidth(modifier, 1.0f))), "video-stage");
            MeasurePolicy stageMeasure = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false);
            int stageHash = composer.getCompoundKeyHash();
            CompositionLocalMap stageLocals = composer.getCurrentCompositionLocalMap();
            Modifier stageNode2 = ComposedModifierKt.materializeModifier(composer, stageNode);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootConstructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, stageMeasure, rootSetMeasure);
            O.d_2.Z(composer, stageLocals, rootSetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(stageHash))) {
                CommonUtils.setIntAndInvoke(stageHash, composer, stageHash, rootSetHash);
            }
            O.d_2.Z(composer, stageNode2, rootSetNode);
            composer.startReplaceGroup(208998204);
            if (!session.isCompleted()) {
                // dialogs sits at bits 4-5 of saveBits, and shifting by 3 hands its slot to the
                // callee as that call's first slot. Dialog content is drawn only while the session
                // is not completed.
                dialogs.invoke(composer, (saveBits >> 3) & 14);
            }
            composer.endReplaceGroup();
            // A completed session shows the message and the external/save row instead of playback
            // controls.
            if (session.isCompleted()) {
                composer.startReplaceGroup(-2110926034);
                K.k2_2.b("此格式无法预览", TestTagKt.testTag(modifier, "video-unsupported"), h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                composer.endReplaceGroup();
            } else if (session.isActive()) {
                // Active playback draws nothing over the stage. It still opens and closes its own
                // keyed group, so each of the three branches keeps a distinct group.
                composer.startReplaceGroup(-2110727324);
                composer.endReplaceGroup();
            } else {
                // The remaining state, neither completed nor active, draws K.c1_2.b in a 28-unit
                // box.
                composer.startReplaceGroup(-2110803243);
                K.c1_2.b(0.0f, 0, 54, 28, h0.u_2.c, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifier, 28));
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (session.isCompleted()) {
                composer.startReplaceGroup(1706351538);
                Modifier downloadModifier = androidx.compose.foundation.layout.a_2.i(SizeKt.fillMaxWidth(modifier, 1.0f), 12);
                Alignment.Vertical downloadAlignment = a0.b_2.m;
                u.i0_2 downloadRowPolicy = RowKt.rowMeasurePolicy(u.l_2.f, downloadAlignment, composer, 6);
                int downloadRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap downloadRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier downloadRowNode = ComposedModifierKt.materializeModifier(composer, downloadModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rootConstructor);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, downloadRowPolicy, rootSetMeasure);
                O.d_2.Z(composer, downloadRowLocals, rootSetLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(downloadRowHash))) {
                    CommonUtils.setIntAndInvoke(downloadRowHash, composer, downloadRowHash, rootSetHash);
                }
                O.d_2.Z(composer, downloadRowNode, rootSetNode);
                // onOpenExternal sits at bits 28-29, so a shift of 27 brings it to bits 1-2. When
                // external is true the tag names the download action.
                K.n0_2.i(onOpenExternal, TestTagKt.testTag(modifier, external ? "video-download" : "video-external"), false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(392457584, true, new TextButtonLabel(0, external), composer, 0), composer, ((nameBits >> 27) & 14) | 805306368, 508);
                K.n0_2.i(onSave, TestTagKt.testTag(modifier, "video-save"), !savable, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-754042329, true, new TextButtonLabel(1, savable), composer, 0), composer, 805306416 | (saveBits & 14), 504);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1706368754);
                Modifier controlsNode2 = androidx.compose.foundation.layout.a_2.j(TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0f), "video-controls"), 16, 8);
                u.y_2 controlsPolicy = ColumnKt.columnMeasurePolicy(contentKt, columnAlignment, composer, 0);
                int controlsHash = composer.getCompoundKeyHash();
                CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
                Modifier controlsNode22 = ComposedModifierKt.materializeModifier(composer, controlsNode2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rootConstructor);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, controlsPolicy, rootSetMeasure);
                O.d_2.Z(composer, controlsLocals, rootSetLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(controlsHash))) {
                    CommonUtils.setIntAndInvoke(controlsHash, composer, controlsHash, rootSetHash);
                }
                O.d_2.Z(composer, controlsNode22, rootSetNode);
                // While dragging, the slider shows the dragged value instead of the playback position
                float sliderValue = ((Boolean) seeking.getValue()).booleanValue() ? seekPosition.getFloatValue() : RangesKt.coerceIn(position, 0, duration);
                // A zero or negative duration is raised to 1 so the slider range is never empty;
                // duration 0 gives 0..1. In that case seekEnabled still keeps dragging off.
                int seekRange = duration < 1 ? 1 : duration;
                F2.a_2 seekSteps = new F2.a_2(0.0f, seekRange);
                // Seeking needs an active session and a positive duration.
                boolean seekEnabled = session.isActive() && duration > 0;
                Modifier seekModifier = TestTagKt.testTag(modifier, "video-seek");
                composer.startReplaceGroup(209041853);
                Object seekClickGuard = composer.rememberedValue();
                if (seekClickGuard == Composer.Companion.getEmpty()) {
                    seekClickGuard = new LabelMapper(21);
                    composer.updateRememberedValue(seekClickGuard);
                }
                Function1 seekClick = (Function1) seekClickGuard;
                composer.endReplaceGroup();
                Modifier seekClickable = SemanticsModifierKt.semantics(seekModifier, false, seekClick);
                composer.startReplaceGroup(209035331);
                Object seekChange = composer.rememberedValue();
                if (seekChange == Composer.Companion.getEmpty()) {
                    // This captures only the remembered seeking flag and seekPosition, so it is
                    // created once and then kept in its slot.
                    seekChange = new DispatchLambda(seeking, 16, seekPosition);
                    composer.updateRememberedValue(seekChange);
                }
                Function1 seekChangeFunction = (Function1) seekChange;
                composer.endReplaceGroup();
                composer.startReplaceGroup(209037877);
                boolean seekFinishChanged = composer.changedInstance(session);
                Object seekFinish = composer.rememberedValue();
                // This handler captures session, so it is rebuilt whenever session differs.
                // seeking and seekPosition are remembered and keep their identity across rebuilds.
                if (seekFinishChanged || seekFinish == Composer.Companion.getEmpty()) {
                    seekFinish = new UiActionRunnable(session, seekPosition, seeking, 22);
                    composer.updateRememberedValue(seekFinish);
                }
                Function0 seekFinishFunction = (Function0) seekFinish;
                composer.endReplaceGroup();
                SliderKt.Slider(sliderValue, seekChangeFunction, seekClickable, seekEnabled, seekSteps, 0, seekFinishFunction, null, null, composer, 48, 416);
                // The text is the formatted position, then " / ", then the formatted duration, all
                // from this pass.
                String timeText = CommonUtils.concatTriple(AttachmentUtils.formatDuration((long) position), " / ", AttachmentUtils.formatDuration((long) duration));
                K.k2_2.b(timeText, null, h0.u_2.c, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                Modifier controlsRowFill = SizeKt.fillMaxWidth(modifier, 1.0f);
                u.i0_2 controlsRowPolicy = RowKt.rowMeasurePolicy(topBarArrangement, topBarAlignment, composer, 48);
                int controlsRowHash = composer.getCompoundKeyHash();
                CompositionLocalMap controlsRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier controlsRowNode = ComposedModifierKt.materializeModifier(composer, controlsRowFill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rootConstructor);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, controlsRowPolicy, rootSetMeasure);
                O.d_2.Z(composer, controlsRowLocals, rootSetLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(controlsRowHash))) {
                    CommonUtils.setIntAndInvoke(controlsRowHash, composer, controlsRowHash, rootSetHash);
                }
                O.d_2.Z(composer, controlsRowNode, rootSetNode);
                composer.startReplaceGroup(2038822316);
                boolean toggleInteractionChanged = composer.changedInstance(session);
                Object toggleInteraction = composer.rememberedValue();
                if (toggleInteractionChanged || toggleInteraction == Composer.Companion.getEmpty()) {
                    // This is keyed on session, so the toggle reference is replaced whenever the
                    // controller passed in differs.
                    RecoveredRef toggleRef = new RecoveredRef(0, session, PlaybackController.class, "toggle", "toggle()V", 0, 7);
                    composer.updateRememberedValue(toggleRef);
                    toggleInteraction = toggleRef;
                }
                FunctionReferenceImpl toggle = (FunctionReferenceImpl) toggleInteraction;
                composer.endReplaceGroup();
                Function0 onToggleFunction = (Function0) toggle;
                boolean toggleEnabled = session.isActive();
                Modifier toggleNode = TestTagKt.testTag(modifier, "video-toggle");
                K.n0_2.i(onToggleFunction, toggleNode, toggleEnabled, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-42690385, true, new ContentSlot2(3, session), composer, 0), composer, 805306416, 504);
                K.k2_2.b("音量", null, h0.u_2.c, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                float volumeValue = session.speed.f();
                composer.startReplaceGroup(2038832530);
                boolean volumeChanged = composer.changedInstance(session);
                Object volumeFunction = composer.rememberedValue();
                if (volumeChanged || volumeFunction == Composer.Companion.getEmpty()) {
                    // Like the toggle, the volume reference is rebuilt when session differs.
                    UnaryFunctionRef volumeRef = new UnaryFunctionRef(1, session, PlaybackController.class, "changeVolume", "changeVolume(F)V", 0, 22);
                    composer.updateRememberedValue(volumeRef);
                    volumeFunction = volumeRef;
                }
                FunctionReferenceImpl volumeChange = (FunctionReferenceImpl) volumeFunction;
                composer.endReplaceGroup();
                Function1 volumeChangeFunction = (Function1) volumeChange;
                Modifier volumeModifier = TestTagKt.testTag(u.j0_2.a(), "video-volume");
                composer.startReplaceGroup(2038836026);
                Object volumeClickGuard = composer.rememberedValue();
                if (volumeClickGuard == Composer.Companion.getEmpty()) {
                    volumeClickGuard = new LabelMapper(22);
                    composer.updateRememberedValue(volumeClickGuard);
                }
                Function1 volumeClick = (Function1) volumeClickGuard;
                composer.endReplaceGroup();
                SliderKt.Slider(volumeValue, volumeChangeFunction, SemanticsModifierKt.semantics(volumeModifier, false, volumeClick), false, null, 0, null, null, null, composer, 0, 504);
                // onFullscreen sits at bits 22-23, so shifting by 21 places it in the callee's
                // first-argument slot.
                K.n0_2.i(onFullscreen, TestTagKt.testTag(modifier, "video-fullscreen-toggle"), false, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1056593498, true, new TextButtonLabel(2, fullscreen), composer, 0), composer, ((nameBits >> 21) & 14) | 805306416, 508);
                ComposerGroups.endGroup(composer, true, true, false);
            }
            composer.startReplaceGroup(1706417576);
            // The line is omitted only for null; an empty status still produces a text line.
            if (status != null) {
                K.k2_2.b(status, androidx.compose.foundation.layout.a_2.i(modifier, 16), h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);
            }
            ComposerGroups.endGroup(composer, false, true, true);
        }
        // Re-run with the same arguments on recomposition
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // This runs on both the skip path and the compose path. The lambda keeps changed and
        // changed1 so that a restart reuses the caller's bits.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new StyledTextFieldLambda(name, session, position, fullscreen, status, savable, external, onFullscreen, onClose, onOpenExternal, onSave, dialogs, changed, changed1));
        }
    }

    /**
     * This has two slots, onClose at bits 1-2 and dialogs at bits 4-5, and skips under the same
     * 19/18 test as the viewer.
     */
    public static final void VideoTopBar(Function0 onClose, ComposableLambdaImpl dialogs, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(-1227173707);
        int bits = (changed & 6) == 0 ? changed | (composer.changedInstance(onClose) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            bits |= composer.changedInstance(dialogs) ? 32 : 16;
        }
        if ((bits & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            k3.d_2.c(onClose, new Y0.p_2(7, false, true, false), ComposableLambdaKt.rememberComposableLambda(2063974142, true, new DialogContent2(dialogs, 0), composer, 0), composer, (bits & 14) | 432);
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda keeps changed so a re-run reuses the caller's bits.
            updateScope.updateScope(new DispatchLambda2(changed, 14, onClose, dialogs));
        }
    }
}
