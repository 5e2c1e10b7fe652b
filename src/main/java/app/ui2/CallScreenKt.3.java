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

public abstract class CallScreenKt {

    /**
     * This draws the viewer as a top bar, a stage, then either playback controls or, for a
     * completed session, the external/save row, followed by an optional status line. The integer
     * keys passed to Z, X and rememberKey identify groups, so each branch keeps its own key.
     */
    public static final void VideoViewer(String name, PlaybackController session, int position, boolean fullscreen, String status, boolean savable, boolean external, Function0 onFullscreen, Function0 onClose, Function0 onOpenExternal, Function0 onSave, W.a_2 dialogs, O.q_2 composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(onFullscreen, "onFullscreen");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onOpenExternal, "onOpenExternal");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        composer.Z(-802363784);
        // Each argument owns a 3-bit slot in changed, starting at bit 1. name takes 2/4, session
        // 16/32 and position 128/256, continuing up to onOpenExternal at 268435456/536870912. The
        // composer is asked only when the caller left that slot's low two bits at zero.
        int nameBits = (changed & 6) == 0 ? changed | (composer.f(name) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            nameBits |= composer.h(session) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            nameBits |= composer.d(position) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            nameBits |= composer.g(fullscreen) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            nameBits |= composer.f(status) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            nameBits |= composer.g(savable) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            nameBits |= composer.g(external) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            nameBits |= composer.h(onFullscreen) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            nameBits |= composer.h(onClose) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            nameBits |= composer.h(onOpenExternal) ? 536870912 : 268435456;
        }
        // onSave and dialogs overflow into changed1, which uses the same slot layout starting
        // again at bits 1-2.
        int saveBits = (changed1 & 6) == 0 ? changed1 | (composer.h(onSave) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            saveBits |= composer.h(dialogs) ? 32 : 16;
        }
        // Skip when no argument changed and the composer allows skipping
        if ((nameBits & 306783379) == 306783378 && (saveBits & 19) == 18 && composer.C()) {
            composer.R();
        } else {
            int duration = session.readDuration();
            composer.X(1395369379);
            Object seekingState = composer.N();
            // A slot equal to O.m_2.a holds nothing yet. The value is created then, stored with h0
            // and reused on later passes. seeking starts false and seekPosition starts at 0.
            if (seekingState == O.m_2.a) {
                seekingState = O.d_2.R(Boolean.FALSE, O.V_2.i);
                composer.h0(seekingState);
            }
            O.c0_2 seeking = (O.c0_2) seekingState;
            Object seekPositionState = ComposerGroups.rememberKey(1395371269, composer, false);
            if (seekPositionState == O.m_2.a) {
                seekPositionState = O.d_2.P(0.0f);
                composer.h0(seekPositionState);
            }
            O.g0_2 seekPosition = (O.g0_2) seekPositionState;
            composer.q(false);
            a0.n_2 modifier = a0.n_2.a;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            a0.q_2 rootModifier = androidx.compose.foundation.a_2.b(fillSize, h0.u_2.b, h0.p_2.a);
            a0.i_2 rootAlignment = a0.b_2.h;
            x0.H rootMeasure = u.q_2.e(rootAlignment, false);
            int rootHash = composer.P_3;
            O.n0_2 rootLocals = composer.m();
            a0.q_2 rootNode2 = a0.a_2.d(composer, rootModifier);
            z0.k_2.c.getClass();
            z0.i_2 rootConstructor = z0.j_2.b;
            composer.b0();
            // Every node in this method is built with the same rootConstructor and the same
            // measure, locals, hash and node setters.
            if (composer.O_3) {
                composer.l(rootConstructor);
            } else {
                composer.k0();
            }
            z0.h_2 rootSetMeasure = z0.j_2.f;
            O.d_2.Z(composer, rootMeasure, rootSetMeasure);
            z0.h_2 rootSetLocals = z0.j_2.e;
            O.d_2.Z(composer, rootLocals, rootSetLocals);
            z0.h_2 rootSetHash = z0.j_2.g;
            // The hash is written only on the O_3 path or when the stored value differs from
            // rootHash, so an unchanged node is not rewritten. The same block repeats for every
            // node below.
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(rootHash))) {
                CommonUtils.setIntAndInvoke(rootHash, composer, rootHash, rootSetHash);
            }
            z0.h_2 rootSetNode = z0.j_2.d;
            O.d_2.Z(composer, rootNode2, rootSetNode);
            // The height cap is infinite in fullscreen and ViewerDimens.compactMaxHeight
            // otherwise.
            a0.q_2 viewerNode = androidx.compose.foundation.layout.c_2.r(modifier, 0.0f, fullscreen ? Float.POSITIVE_INFINITY : ViewerDimens.compactMaxHeight, 1).f(fillSize);
            WeakHashMap weakHashMap = u.q0_2.v;
            u.q0_2 viewConfiguration = u.d_2.e(composer);
            y0.g_2 semanticsKey = u.s0_2.a;
            // The tag differs by mode, so the fullscreen and compact layouts can be told apart.
            a0.q_2 viewerSemantics = androidx.compose.ui.platform.a_2.a(a0.a_2.b(viewerNode, new B.V0_2(9, viewConfiguration.k)), fullscreen ? "video-fullscreen" : "video-viewer");
            u.f_2 contentKt = u.l_2.c;
            a0.g_2 columnAlignment = a0.b_2.p;
            u.y_2 viewerPolicy = u.w_2.a(contentKt, columnAlignment, composer, 0);
            int viewerHash = composer.P_3;
            O.n0_2 viewerLocals = composer.m();
            a0.q_2 viewerNode2 = a0.a_2.d(composer, viewerSemantics);
            composer.b0();
            if (composer.O_3) {
                composer.l(rootConstructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, viewerPolicy, rootSetMeasure);
            O.d_2.Z(composer, viewerLocals, rootSetLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(viewerHash))) {
                CommonUtils.setIntAndInvoke(viewerHash, composer, viewerHash, rootSetHash);
            }
            O.d_2.Z(composer, viewerNode2, rootSetNode);
            a0.q_2 topBarModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            a0.q_2 topBarPadding = androidx.compose.foundation.layout.a_2.k(topBarModifier, 8, 0.0f, 2);
            a0.h_2 topBarAlignment = a0.b_2.n;
            u.d_2 topBarArrangement = u.l_2.a;
            u.i0_2 topBarPolicy = u.h0_2.b(topBarArrangement, topBarAlignment, composer, 48);
            int topBarHash = composer.P_3;
            O.n0_2 topBarLocals = composer.m();
            a0.q_2 topBarNode = a0.a_2.d(composer, topBarPadding);
            composer.b0();
            if (composer.O_3) {
                composer.l(rootConstructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, topBarPolicy, rootSetMeasure);
            O.d_2.Z(composer, topBarLocals, rootSetLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(topBarHash))) {
                CommonUtils.setIntAndInvoke(topBarHash, composer, topBarHash, rootSetHash);
            }
            O.d_2.Z(composer, topBarNode, rootSetNode);
            if (!fullscreen) {
                composer.X(-2111435705);
                // (nameBits & 14) passes name's slot straight through, because name is the title
                // text's first argument. The title appears only outside fullscreen.
                K.k2_2.b(name, androidx.compose.foundation.layout.a_2.i(u.j0_2.a(), 8), h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, (nameBits & 14) | 384, 3120, 120824);
                composer.q(false);
            } else {
                composer.X(208988313);
                u.e_2.b(composer, u.j0_2.a());
                composer.q(false);
            }
            // onClose's slot is at bits 25-26, so shifting by 24 brings it to bits 1-2. Masking
            // with 14 keeps that one slot, which becomes the button's first-argument slot.
            K.n0_2.i(onClose, androidx.compose.ui.platform.a_2.a(modifier, "video-close"), false, null, null, null, null, null, ComposableDefaults.Default, composer, ((nameBits >> 24) & 14) | 805306416, 508);
            composer.q(true);
            a0.q_2 stageNode = androidx.compose.ui.platform.a_2.a(a.a_2.L(u.z_2.c(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f))), "video-stage");
            x0.H stageMeasure = u.q_2.e(rootAlignment, false);
            int stageHash = composer.P_3;
            O.n0_2 stageLocals = composer.m();
            a0.q_2 stageNode2 = a0.a_2.d(composer, stageNode);
            composer.b0();
            if (composer.O_3) {
                composer.l(rootConstructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, stageMeasure, rootSetMeasure);
            O.d_2.Z(composer, stageLocals, rootSetLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(stageHash))) {
                CommonUtils.setIntAndInvoke(stageHash, composer, stageHash, rootSetHash);
            }
            O.d_2.Z(composer, stageNode2, rootSetNode);
            composer.X(208998204);
            if (!session.isCompleted()) {
                // dialogs sits at bits 4-5 of saveBits, and shifting by 3 hands its slot to the
                // callee as that call's first slot. Dialog content is drawn only while the session
                // is not completed.
                dialogs.h(composer, (saveBits >> 3) & 14);
            }
            composer.q(false);
            // A completed session shows the message and the external/save row instead of playback
            // controls.
            if (session.isCompleted()) {
                composer.X(-2110926034);
                K.k2_2.b("此格式无法预览", androidx.compose.ui.platform.a_2.a(modifier, "video-unsupported"), h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                composer.q(false);
            } else if (session.isActive()) {
                // Active playback draws nothing over the stage. It still opens and closes its own
                // keyed group, so each of the three branches keeps a distinct group.
                composer.X(-2110727324);
                composer.q(false);
            } else {
                // The remaining state, neither completed nor active, draws K.c1_2.b in a 28-unit
                // box.
                composer.X(-2110803243);
                K.c1_2.b(0.0f, 0, 54, 28, h0.u_2.c, 0L, composer, androidx.compose.foundation.layout.c_2.m(modifier, 28));
                composer.q(false);
            }
            composer.q(true);
            if (session.isCompleted()) {
                composer.X(1706351538);
                a0.q_2 downloadModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 12);
                a0.h_2 downloadAlignment = a0.b_2.m;
                u.i0_2 downloadRowPolicy = u.h0_2.b(u.l_2.f, downloadAlignment, composer, 6);
                int downloadRowHash = composer.P_3;
                O.n0_2 downloadRowLocals = composer.m();
                a0.q_2 downloadRowNode = a0.a_2.d(composer, downloadModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(rootConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, downloadRowPolicy, rootSetMeasure);
                O.d_2.Z(composer, downloadRowLocals, rootSetLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(downloadRowHash))) {
                    CommonUtils.setIntAndInvoke(downloadRowHash, composer, downloadRowHash, rootSetHash);
                }
                O.d_2.Z(composer, downloadRowNode, rootSetNode);
                // onOpenExternal sits at bits 28-29, so a shift of 27 brings it to bits 1-2. When
                // external is true the tag names the download action.
                K.n0_2.i(onOpenExternal, androidx.compose.ui.platform.a_2.a(modifier, external ? "video-download" : "video-external"), false, null, null, null, null, null, W.f_2.b(392457584, new TextButtonLabel(0, external), composer), composer, ((nameBits >> 27) & 14) | 805306368, 508);
                K.n0_2.i(onSave, androidx.compose.ui.platform.a_2.a(modifier, "video-save"), !savable, null, null, null, null, null, W.f_2.b(-754042329, new TextButtonLabel(1, savable), composer), composer, 805306416 | (saveBits & 14), 504);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(1706368754);
                a0.q_2 controlsNode2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), "video-controls"), 16, 8);
                u.y_2 controlsPolicy = u.w_2.a(contentKt, columnAlignment, composer, 0);
                int controlsHash = composer.P_3;
                O.n0_2 controlsLocals = composer.m();
                a0.q_2 controlsNode22 = a0.a_2.d(composer, controlsNode2);
                composer.b0();
                if (composer.O_3) {
                    composer.l(rootConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, controlsPolicy, rootSetMeasure);
                O.d_2.Z(composer, controlsLocals, rootSetLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(controlsHash))) {
                    CommonUtils.setIntAndInvoke(controlsHash, composer, controlsHash, rootSetHash);
                }
                O.d_2.Z(composer, controlsNode22, rootSetNode);
                // While dragging, the slider shows the dragged value instead of the playback position
                float sliderValue = ((Boolean) seeking.getValue()).booleanValue() ? seekPosition.f() : a.a_2.T(position, 0, duration);
                // A zero or negative duration is raised to 1 so the slider range is never empty;
                // duration 0 gives 0..1. In that case seekEnabled still keeps dragging off.
                int seekRange = duration < 1 ? 1 : duration;
                F2.a_2 seekSteps = new F2.a_2(0.0f, seekRange);
                // Seeking needs an active session and a positive duration.
                boolean seekEnabled = session.isActive() && duration > 0;
                a0.q_2 seekModifier = androidx.compose.ui.platform.a_2.a(modifier, "video-seek");
                composer.X(209041853);
                Object seekClickGuard = composer.N();
                if (seekClickGuard == O.m_2.a) {
                    seekClickGuard = new LabelMapper(21);
                    composer.h0(seekClickGuard);
                }
                Function1 seekClick = (Function1) seekClickGuard;
                composer.q(false);
                a0.q_2 seekClickable = G0.k_2.a(seekModifier, false, seekClick);
                composer.X(209035331);
                Object seekChange = composer.N();
                if (seekChange == O.m_2.a) {
                    // This captures only the remembered seeking flag and seekPosition, so it is
                    // created once and then kept in its slot.
                    seekChange = new DispatchLambda(seeking, 16, seekPosition);
                    composer.h0(seekChange);
                }
                Function1 seekChangeFunction = (Function1) seekChange;
                composer.q(false);
                composer.X(209037877);
                boolean seekFinishChanged = composer.h(session);
                Object seekFinish = composer.N();
                // This handler captures session, so it is rebuilt whenever session differs.
                // seeking and seekPosition are remembered and keep their identity across rebuilds.
                if (seekFinishChanged || seekFinish == O.m_2.a) {
                    seekFinish = new UiActionRunnable(session, seekPosition, seeking, 22);
                    composer.h0(seekFinish);
                }
                Function0 seekFinishFunction = (Function0) seekFinish;
                composer.q(false);
                K.F1_2.a(sliderValue, seekChangeFunction, seekClickable, seekEnabled, seekSteps, 0, seekFinishFunction, null, null, composer, 48, 416);
                // The text is the formatted position, then " / ", then the formatted duration, all
                // from this pass.
                String timeText = CommonUtils.concatTriple(AttachmentUtils.formatDuration((long) position), " / ", AttachmentUtils.formatDuration((long) duration));
                K.k2_2.b(timeText, null, h0.u_2.c, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                a0.q_2 controlsRowFill = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                u.i0_2 controlsRowPolicy = u.h0_2.b(topBarArrangement, topBarAlignment, composer, 48);
                int controlsRowHash = composer.P_3;
                O.n0_2 controlsRowLocals = composer.m();
                a0.q_2 controlsRowNode = a0.a_2.d(composer, controlsRowFill);
                composer.b0();
                if (composer.O_3) {
                    composer.l(rootConstructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, controlsRowPolicy, rootSetMeasure);
                O.d_2.Z(composer, controlsRowLocals, rootSetLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.N(), Integer.valueOf(controlsRowHash))) {
                    CommonUtils.setIntAndInvoke(controlsRowHash, composer, controlsRowHash, rootSetHash);
                }
                O.d_2.Z(composer, controlsRowNode, rootSetNode);
                composer.X(2038822316);
                boolean toggleInteractionChanged = composer.h(session);
                Object toggleInteraction = composer.N();
                if (toggleInteractionChanged || toggleInteraction == O.m_2.a) {
                    // This is keyed on session, so the toggle reference is replaced whenever the
                    // controller passed in differs.
                    RecoveredRef toggleRef = new RecoveredRef(0, session, PlaybackController.class, "toggle", "toggle()V", 0, 7);
                    composer.h0(toggleRef);
                    toggleInteraction = toggleRef;
                }
                A2.i_2 toggle = (A2.i_2) toggleInteraction;
                composer.q(false);
                Function0 onToggleFunction = (Function0) toggle;
                boolean toggleEnabled = session.isActive();
                a0.q_2 toggleNode = androidx.compose.ui.platform.a_2.a(modifier, "video-toggle");
                K.n0_2.i(onToggleFunction, toggleNode, toggleEnabled, null, null, null, null, null, W.f_2.b(-42690385, new ContentSlot2(3, session), composer), composer, 805306416, 504);
                K.k2_2.b("音量", null, h0.u_2.c, C2.a_2.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                float volumeValue = session.speed.f();
                composer.X(2038832530);
                boolean volumeChanged = composer.h(session);
                Object volumeFunction = composer.N();
                if (volumeChanged || volumeFunction == O.m_2.a) {
                    // Like the toggle, the volume reference is rebuilt when session differs.
                    UnaryFunctionRef volumeRef = new UnaryFunctionRef(1, session, PlaybackController.class, "changeVolume", "changeVolume(F)V", 0, 22);
                    composer.h0(volumeRef);
                    volumeFunction = volumeRef;
                }
                A2.i_2 volumeChange = (A2.i_2) volumeFunction;
                composer.q(false);
                Function1 volumeChangeFunction = (Function1) volumeChange;
                a0.q_2 volumeModifier = androidx.compose.ui.platform.a_2.a(u.j0_2.a(), "video-volume");
                composer.X(2038836026);
                Object volumeClickGuard = composer.N();
                if (volumeClickGuard == O.m_2.a) {
                    volumeClickGuard = new LabelMapper(22);
                    composer.h0(volumeClickGuard);
                }
                Function1 volumeClick = (Function1) volumeClickGuard;
                composer.q(false);
                K.F1_2.a(volumeValue, volumeChangeFunction, G0.k_2.a(volumeModifier, false, volumeClick), false, null, 0, null, null, null, composer, 0, 504);
                // onFullscreen sits at bits 22-23, so shifting by 21 places it in the callee's
                // first-argument slot.
                K.n0_2.i(onFullscreen, androidx.compose.ui.platform.a_2.a(modifier, "video-fullscreen-toggle"), false, null, null, null, null, null, W.f_2.b(-1056593498, new TextButtonLabel(2, fullscreen), composer), composer, ((nameBits >> 21) & 14) | 805306416, 508);
                ComposerGroups.endGroup(composer, true, true, false);
            }
            composer.X(1706417576);
            // The line is omitted only for null; an empty status still produces a text line.
            if (status != null) {
                K.k2_2.b(status, androidx.compose.foundation.layout.a_2.i(modifier, 16), h0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);
            }
            ComposerGroups.endGroup(composer, false, true, true);
        }
        // Re-run with the same arguments on recomposition
        O.r0_2 scopeUpdate = composer.u();
        // This runs on both the skip path and the compose path. The lambda keeps changed and
        // changed1 so that a restart reuses the caller's bits.
        if (scopeUpdate != null) {
            scopeUpdate.d = new StyledTextFieldLambda(name, session, position, fullscreen, status, savable, external, onFullscreen, onClose, onOpenExternal, onSave, dialogs, changed, changed1);
        }
    }

    /**
     * This has two slots, onClose at bits 1-2 and dialogs at bits 4-5, and skips under the same
     * 19/18 test as the viewer.
     */
    public static final void VideoTopBar(Function0 onClose, W.a_2 dialogs, O.q_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.Z(-1227173707);
        int bits = (changed & 6) == 0 ? changed | (composer.h(onClose) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            bits |= composer.h(dialogs) ? 32 : 16;
        }
        if ((bits & 19) == 18 && composer.C()) {
            composer.R();
        } else {
            k3.d_2.c(onClose, new Y0.p_2(7, false, true, false), W.f_2.b(2063974142, new DialogContent2(dialogs, 0), composer), composer, (bits & 14) | 432);
        }
        O.r0_2 updateScope = composer.u();
        if (updateScope != null) {
            // The restart lambda keeps changed so a re-run reuses the caller's bits.
            updateScope.d = new DispatchLambda2(changed, 14, onClose, dialogs);
        }
    }
}
