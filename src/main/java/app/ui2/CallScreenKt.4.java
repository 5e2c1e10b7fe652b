package app.ui2;

import android.content.Context;
import android.widget.VideoView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.attachment.AttachmentRequest;
import app.chat.AttachmentUtils;
import app.chat.PlaybackController;
import app.chat.VideoPlayback;
import app.effects.AstExecutableDoneHandler;
import app.media.VideoSource;
import app.model.CallPhase;
import app.model.ChatAttachment;
import app.model.ChatLine;
import app.model.Session2;
import app.model.TaskItem;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class CallScreenKt {

    /**
     * Hosts one video attachment. The view, frame, holder and controller are kept across
     * recompositions and are rebuilt as a chain when the stream changes. Both lifecycle and
     * playback effects are keyed on that chain. stream is dereferenced without a check, so it must
     * be non-null.
     */
    public static final void videoPlayer(VideoPlayback stream, z2.a_2 onClose, z2.a_2 onOpenExternal, z2.e_2 onProgress,
            z2.c_2 onError, O.q_2 composer, int changed) {
        A2.k_2.e(onClose, "onClose");
        A2.k_2.e(onOpenExternal, "onOpenExternal");
        composer.Z(1500824054);
        int dirty;
        // Each parameter has a 3-bit slot in changed, starting at bit 1: bits 1-3 for stream, 4-6
        // for onClose, and so on. When the caller leaves a slot at 0, it is filled here with 4 or
        // 2 shifted into place, depending on the composer.h check.
        if ((changed & 6) == 0) {
            dirty = (composer.h(stream) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenExternal) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onProgress) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.h(onError) ? 16384 : 8192) : dirty;
        // The body is skipped only when bit 0 is clear, every one of the five slots holds the 2
        // value, and composer.C() holds. Any other slot value runs the full body.
        if ((dirty2 & 0x2493) == 9362 && composer.C()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            androidx.lifecycle.w_2 lifecycleOwner = (androidx.lifecycle.w_2) composer.k(s1.e_2.a);
            Object rememberedScope = composer.N();
            O.V_2 empty = O.m_2.a;
            if (rememberedScope == empty) {
                Q2.c_2 newScope = O.d_2.D(composer);
                O.z_2 scopeHolder = new O.z_2(newScope);
                composer.h0(scopeHolder);
                rememberedScope = scopeHolder;
            }
            Q2.c_2 scope = ((O.z_2) rememberedScope).d;
            composer.X(-1852026007);
            boolean streamChanged = composer.f(stream);
            Object rememberedView = composer.N();
            // A new VideoView is made whenever stream differs. Everything below that is keyed on
            // videoView identity is therefore rebuilt for a new stream as well.
            if (streamChanged || rememberedView == empty) {
                VideoView newView = new VideoView(context);
                rememberedView = newView;
                // 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, passed to the platform VideoView.
                newView.setAudioFocusRequest(2);
                composer.h0(rememberedView);
            }
            VideoView videoView = (VideoView) rememberedView;
            composer.q(false);
            composer.X(-1852021435);
            boolean viewChanged = composer.f(videoView);
            Object rememberedFrame = composer.N();
            ChatAttachment attachment = stream.attachment;
            // The frame is keyed on the view, not on the attachment. Sizing happens only when the
            // frame is created, so new dimensions on the same view are not applied here.
            if (viewChanged || rememberedFrame == empty) {
                VideoAspectFrameLayout frame = new VideoAspectFrameLayout(context, videoView);
                rememberedFrame = frame;
                // Size the frame to the attachment's video dimensions when both are known.
                Integer width = attachment.width;
                // A null width or height counts as 0, which leaves the frame at its own defaults.
                int videoWidth = width != null ? width : 0;
                Integer height = attachment.height;
                int videoHeight = height != null ? height : 0;
                // Both sides must be positive. requestLayout runs only when the size actually
                // differs from what the frame already holds.
                if (videoWidth > 0 && videoHeight > 0
                        && (videoWidth != frame.videoWidth || videoHeight != frame.videoHeight)) {
                    frame.videoWidth = videoWidth;
                    frame.videoHeight = videoHeight;
                    frame.requestLayout();
                }
                composer.h0(rememberedFrame);
            }
            VideoAspectFrameLayout videoAspect = (VideoAspectFrameLayout) rememberedFrame;
            composer.q(false);
            composer.X(-1852016197);
            boolean holderChanged = composer.f(videoView);
            Object rememberedHolder = composer.N();
            // The holder wraps exactly the current view. A new view yields a new holder, and
            // through the key below, a new PlaybackController.
            if (holderChanged || rememberedHolder == empty) {
                rememberedHolder = new VideoHolder(videoView);
                composer.h0(rememberedHolder);
            }
            VideoHolder videoHolder = (VideoHolder) rememberedHolder;
            composer.q(false);
            composer.X(-1852014207);
            boolean playbackChanged = composer.f(videoHolder);
            Object rememberedPlayback = composer.N();
            if (playbackChanged || rememberedPlayback == empty) {
                rememberedPlayback = new PlaybackController(videoHolder);
                composer.h0(rememberedPlayback);
            }
            PlaybackController playback = (PlaybackController) rememberedPlayback;
            // Unlike the view chain, these state objects have no key check. They are created once
            // and keep their values across a stream change.
            Object rememberedVisible = A0.Y_2.g(-1852011918, composer, false);
            O.V_2 statePolicy = O.V_2.i;
            if (rememberedVisible == empty) {
                rememberedVisible = O.d_2.R(Boolean.FALSE, statePolicy);
                composer.h0(rememberedVisible);
            }
            O.c0_2 visible = (O.c0_2) rememberedVisible;
            Object rememberedPosition = A0.Y_2.g(-1852010159, composer, false);
            if (rememberedPosition == empty) {
                rememberedPosition = O.d_2.Q(0);
                composer.h0(rememberedPosition);
            }
            O.h0_2 position = (O.h0_2) rememberedPosition;
            Object rememberedStopped = A0.Y_2.g(-1852008486, composer, false);
            if (rememberedStopped == empty) {
                rememberedStopped = O.d_2.R(null, statePolicy);
                composer.h0(rememberedStopped);
            }
            O.c0_2 stopped = (O.c0_2) rememberedStopped;
            Object rememberedPaused = A0.Y_2.g(-1852006542, composer, false);
            if (rememberedPaused == empty) {
                rememberedPaused = O.d_2.R(Boolean.FALSE, statePolicy);
                composer.h0(rememberedPaused);
            }
            O.c0_2 paused = (O.c0_2) rememberedPaused;
            Object rememberedBusy = A0.Y_2.g(-1852004686, composer, false);
            if (rememberedBusy == empty) {
                rememberedBusy = O.d_2.R(Boolean.FALSE, statePolicy);
                composer.h0(rememberedBusy);
            }
            O.c0_2 busy = (O.c0_2) rememberedBusy;
            Object rememberedDuration = A0.Y_2.g(-1852001071, composer, false);
            if (rememberedDuration == empty) {
                rememberedDuration = O.d_2.Q(0);
                composer.h0(rememberedDuration);
            }
            O.h0_2 duration = (O.h0_2) rememberedDuration;
            Object rememberedReady = A0.Y_2.g(-1851999374, composer, false);
            if (rememberedReady == empty) {
                rememberedReady = O.d_2.R(Boolean.FALSE, statePolicy);
                composer.h0(rememberedReady);
            }
            O.c0_2 ready = (O.c0_2) rememberedReady;
            Object rememberedError = A0.Y_2.g(-1851997550, composer, false);
            if (rememberedError == empty) {
                rememberedError = O.d_2.R(Boolean.FALSE, statePolicy);
                composer.h0(rememberedError);
            }
            O.c0_2 error = (O.c0_2) rememberedError;
            composer.q(false);
            String mimeType = AttachmentUtils.mimeType(attachment);
            AttachmentRequest request = new AttachmentRequest(mimeType);
            composer.X(-1851991300);
            // The action handler is rebuilt when the scope, stream, onError or context changes.
            // paused and stopped are the remembered state objects themselves, so the key does not
            // need them.
            boolean callbackChanged = composer.h(scope) | composer.h(stream) | composer.h(onError) | composer.h(context);
            Object rememberedCallback = composer.N();
            if (callbackChanged || rememberedCallback == empty) {
                MultiActionHandler handler = new MultiActionHandler(scope, paused, stream, onError, context, stopped);
                composer.h0(handler);
                rememberedCallback = handler;
            }
            z2.c_2 onAction = (z2.c_2) rememberedCallback;
            composer.q(false);
            d.i_2 videoLauncher = a.a_2.f1(request, onAction, composer);
            composer.X(-1851971845);
            boolean lifecycleChanged = composer.h(playback) | composer.h(lifecycleOwner);
            Object rememberedObserver = composer.N();
            if (lifecycleChanged || rememberedObserver == empty) {
                // The observer ties playback to lifecycleOwner and is replaced when either of them
                // changes.
                rememberedObserver = new AstExecutableDoneHandler(lifecycleOwner, 15, playback);
                composer.h0(rememberedObserver);
            }
            z2.c_2 lifecycleEffect = (z2.c_2) rememberedObserver;
            composer.q(false);
            O.d_2.d(playback, lifecycleOwner, lifecycleEffect, composer);
            composer.X(-1851954163);
            boolean jobChanged = composer.h(videoView) | composer.h(videoAspect) | composer.h(videoHolder);
            VideoSource source = stream.source;
            // The playback job restarts if any of the view chain, the source, the controller, the
            // scope or the stream changes. It writes duration, ready, error and position back into
            // the shared states.
            boolean jobInputsChanged = jobChanged | composer.h(source) | composer.h(playback) | composer.h(scope)
                    | composer.h(stream);
            Object rememberedJob = composer.N();
            if (jobInputsChanged || rememberedJob == empty) {
                VideoPlaybackJob job = new VideoPlaybackJob(videoView, stream, source, playback, videoAspect, videoHolder,
                        duration, ready, scope, error, position, null);
                composer.h0(job);
                rememberedJob = job;
            }
            z2.e_2 playbackEffect = (z2.e_2) rememberedJob;
            composer.q(false);
            O.d_2.i(videoView, stream, playbackEffect, composer);
            composer.X(-1851909587);
            boolean pollerChanged = composer.h(playback);
            Object rememberedPoller = composer.N();
            if (pollerChanged || rememberedPoller == empty) {
                // The poller is keyed only on playback, so it survives changes to the other inputs
                // while the controller stays the same.
                rememberedPoller = new PlaybackPositionPoller(playback, position, null);
                composer.h0(rememberedPoller);
            }
            z2.e_2 pollerEffect = (z2.e_2) rememberedPoller;
            composer.q(false);
            O.d_2.g(composer, playback, pollerEffect);
            composer.X(-1851905641);
            // The close action is also rebuilt when the onClose slot holds 32, meaning the
            // composer.h check on onClose gave true in this pass.
            boolean closeChanged = composer.h(playback) | (dirty2 & 0x70) == 32;
            Object rememberedClose = composer.N();
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new VideoViewerCloseAction(playback, onClose, 0);
                composer.h0(rememberedClose);
            }
            A2.i_2 closeAction = (A2.i_2) rememberedClose;
            composer.q(false);
            VideoTopBar((z2.a_2) closeAction,
                    W.f_2.b(330336414, new ImageViewerContent(stream, playback, source, onClose, onProgress, scope,
                            onOpenExternal, videoLauncher, position, visible, stopped, paused, busy, videoAspect), composer),
                    composer, 48);
        }
        O.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart lambda captures the caller's original changed, not dirty2, so a restart
            // recomputes the slots from scratch.
            restartScope.d = new RestartGroupLambda(stream, onClose, onOpenExternal, onProgress, onError, changed, 5);
        }
    }

    /**
     * Voice call layout, top to bottom: avatar, name, status line, optional limit warning,
     * optional voice chip, up to the first tasks, transcript, then a row with the mute and hang-up
     * buttons. members and title are not null-checked here. A null voiceLabel or onVoiceClick only
     * hides the chip.
     */
    public static final void voiceCallScreen(Session2 session, String agentName, List members, String title, long nowMs,
            z2.a_2 onToggleMute, z2.a_2 onHangup, String voiceLabel, z2.a_2 onVoiceClick, O.q_2 composer, int changed) {
        A2.k_2.e(session, "session");
        A2.k_2.e(agentName, "agentName");
        A2.k_2.e(onToggleMute, "onToggleMute");
        A2.k_2.e(onHangup, "onHangup");
        composer.Z(-1687259196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(agentName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(members) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(nowMs) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onToggleMute) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onHangup) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(voiceLabel) ? 8388608 : 4194304;
        }
        int dirty2 = (0x6000000 & changed) == 0 ? dirty | (composer.h(onVoiceClick) ? 67108864 : 33554432) : dirty;
        // Nine 3-bit slots. The body is skipped only when bit 0 is clear, all nine hold the 2
        // value, and composer.C() holds.
        if ((dirty2 & 0x2492493) == 38347922 && composer.C()) {
            composer.R();
        } else {
            CallPhase phase = session.phase;
            int ordinal = phase.ordinal();
            Number liveSinceMs = session.liveSinceMs;
            String statusText;
            // Ordinal 2 shows an elapsed timer, ordinal 3 shows the ended text, and every other
            // phase shows the connecting text.
            if (ordinal != 2) {
                statusText = ordinal != 3 ? "连接中…" : "通话已结束";
            } else {
                long elapsedMs;
                if (liveSinceMs != null) {
                    elapsedMs = a.a_2.O(nowMs - liveSinceMs.longValue(), 0L);
                } else {
                    elapsedMs = 0L;
                }
                Object[] formatArgs = new Object[2];
                // Worked example: elapsedMs 125400 gives 125 s, shown as "02:05". Minutes are not
                // wrapped into hours, so 3725 s shows "62:05", and past 99 minutes the field grows
                // beyond two digits.
                long seconds = elapsedMs / 1000;
                long sixty = 60;
                formatArgs[0] = seconds / sixty;
                formatArgs[1] = seconds % sixty;
                statusText = "通话中 ".concat(String.format("%02d:%02d", Arrays.copyOf(formatArgs, 2)));
            }
            a0.n_2 modifier = a0.n_2.a;
            a0.q_2 background = a0.a_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    h0.p_2.d(4279243028L), h0.p_2.a), new u.N_2(3, 6));
            float horizontalPadding = 24;
            a0.q_2 rootModifier = androidx.compose.ui.platform.a_2.a(
                    androidx.compose.foundation.layout.a_2.j(background, horizontalPadding, 28), "voice-call");
            a0.g_2 centerHorizontally = a0.b_2.q;
            u.y_2 columnPolicy = u.w_2.a(u.l_2.c, centerHorizontally, composer, 48);
            int keyHash = composer.P_3;
            O.n0_2 locals = composer.m();
            a0.q_2 materialized = a0.a_2.d(composer, rootModifier);
            z0.i_2 constructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            z0.h_2 setLocals = z0.j_2.e;
            O.d_2.Z(composer, locals, setLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            O.d_2.Z(composer, materialized, setModifier);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 36));
            CallPhase live = CallPhase.LIVE;
            boolean isLive = phase == live;
            AvatarsKt.AgentAvatar(agentName, session.peerName, 112, 36.0F, members, false, isLive, title, null, false,
                    false, composer,
                    dirty2 >> 3 & 0xe | 0xd80 | dirty2 << 6 & 0xe000 | dirty2 << 12 & 0x1c00000, 0, 1824);
            float sectionGap = 18;
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap));
            // When I2.o_2.x0 holds for agentName, peerName is shown in its place.
            K.k2_2.b(I2.o_2.x0(agentName) ? session.peerName : agentName, null, h0.u_2.c, C2.a_2.y(22), null,
                    N0.k_2.h, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
            float smallGap = 6;
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap));
            long statusColor = h0.p_2.d(4290033856L);
            long statusSize = C2.a_2.y(15);
            K.k2_2.b(statusText, androidx.compose.ui.platform.a_2.a(modifier, "voice-call-status"), statusColor,
                    statusSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0,
                    131056);
            // Warn once less than a minute remains before the per-call limit.
            String limitWarning = null;
            // The warning is computed only when phase is exactly LIVE and a live start time
            // exists. When the status comes from ordinal 2 but liveSinceMs is null, the timer
            // shows 00:00 and no warning appears.
            if (phase == live && liveSinceMs != null) {
                Long maxDurationMs = session.maxDurationMs;
                if (maxDurationMs != null) {
                    // A limit of zero or less is treated the same as no limit.
                    if (maxDurationMs.longValue() <= 0L) {
                        maxDurationMs = null;
                    }
                    if (maxDurationMs != null) {
                        long remainingMs = a.a_2.O(maxDurationMs
                                - (liveSinceMs != null ? a.a_2.O(nowMs - liveSinceMs.longValue(), 0L) : 0L), 0L);
                        // The check includes exactly 60000 ms, so the warning shows at the full 60
                        // seconds.
                        if (remainingMs <= 60000L) {
                            // Adding 999 before dividing rounds up to whole seconds: 1 ms shows 1,
                            // 59001 ms shows 60, and 0 ms shows 0.
                            limitWarning = "还剩 " + (remainingMs + 999) / 1000 + " 秒到单次通话上限";
                        }
                    }
                }
            }
            composer.X(-607640536);
            if (limitWarning != null) {
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, smallGap));
                long warningColor = h0.p_2.d(4294296657L);
                long warningSize = C2.a_2.y(13);
                K.k2_2.b(limitWarning, androidx.compose.ui.platform.a_2.a(modifier, "voice-call-limit-warning"),
                        warningColor, warningSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
            }
            composer.q(false);
            composer.X(-607633517);
            // The chip needs a click handler and a label, and I2.o_2.x0 must not hold for that
            // label.
            if (onVoiceClick != null && voiceLabel != null && !I2.o_2.x0(voiceLabel)) {
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, 12));
                VoiceChip(dirty2 >> 21 & 0x7e, composer, voiceLabel, onVoiceClick, false);
            }
            composer.q(false);
            composer.X(-607628006);
            List tasks = session.tasks;
            boolean noTasks = tasks.isEmpty();
            a0.g_2 start = a0.b_2.p;
            // With no tasks, the task column and the gap before it are left out entirely.
            if (!noTasks) {
                u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap));
                a0.q_2 tasksModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
                u.y_2 tasksPolicy = u.w_2.a(u.l_2.g(smallGap), start, composer, 6);
                int tasksKeyHash = composer.P_3;
                O.n0_2 tasksLocals = composer.m();
                a0.q_2 tasksMaterialized = a0.a_2.d(composer, tasksModifier);
                composer.b0();
                if (composer.O_3) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                O.d_2.Z(composer, tasksPolicy, setMeasurePolicy);
                O.d_2.Z(composer, tasksLocals, setLocals);
                if (composer.O_3 || !A2.k_2.a(composer.N(), tasksKeyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(tasksKeyHash, composer, tasksKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, tasksMaterialized, setModifier);
                composer.X(1794614026);
                Iterator iterator = n2.o_2.o0(3, tasks).iterator();
                while (iterator.hasNext()) {
                    showVoiceCallTask((TaskItem) iterator.next(), composer, 0);
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, sectionGap));
            a0.q_2 transcriptModifier = androidx.compose.foundation.layout.c_2.e(u.z_2.c(modifier), 1.0F);
            u.y_2 transcriptPolicy = u.w_2.a(u.l_2.d, start, composer, 6);
            int transcriptKeyHash = composer.P_3;
            O.n0_2 transcriptLocals = composer.m();
            a0.q_2 transcriptMaterialized = a0.a_2.d(composer, transcriptModifier);
            z0.i_2 transcriptConstructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(transcriptConstructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, transcriptPolicy, z0.j_2.f);
            O.d_2.Z(composer, transcriptLocals, z0.j_2.e);
            z0.h_2 transcriptSetKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), transcriptKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(transcriptKeyHash, composer, transcriptKeyHash,
                        transcriptSetKeyHash);
            }
            O.d_2.Z(composer, transcriptMaterialized, z0.j_2.d);
            composer.X(1794621441);
            for (ChatLine line : (List<ChatLine>) session.transcript) {
                // role is compared exactly and case-sensitively against "user", and it must not be
                // null. Any other value is laid out as the agent's line.
                boolean fromUser = line.role.equals("user");
                long lineColor = fromUser ? h0.p_2.d(4293322988L) : h0.u_2.c;
                long lineSize = C2.a_2.y(16);
                int alignment = fromUser ? 6 : 5;
                a0.q_2 lineModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0F), 0.0F, 3, 1);
                composer.X(1517690964);
                // The semantics block is rebuilt per line when the line object or its fromUser
                // flag changes.
                boolean semanticsChanged = composer.g(fromUser) | composer.h(line);
                Object rememberedSemantics = composer.N();
                if (semanticsChanged || rememberedSemantics == O.m_2.a) {
                    rememberedSemantics = new LineSemantics(2, line, fromUser);
                    composer.h0(rememberedSemantics);
                }
                z2.c_2 semantics = (z2.c_2) rememberedSemantics;
                composer.q(false);
                a0.q_2 semanticModifier = G0.k_2.a(lineModifier, false, semantics);
                T0.g_2 textAlign = new T0.g_2(alignment);
                K.k2_2.b(line.text, semanticModifier, lineColor, lineSize, null, null, null, 0L, null, textAlign, 0L, 2,
                        false, 3, 0, null, null, composer, 3072, 3120, 120304);
            }
            composer.q(false);
            composer.q(true);
            u.e_2.b(composer, androidx.compose.foundation.layout.c_2.g(modifier, horizontalPadding));
            a0.q_2 rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0F);
            u.i0_2 rowPolicy = u.h0_2.b(u.l_2.f, a0.b_2.n, composer, 54);
            int rowKeyHash = composer.P_3;
            O.n0_2 rowLocals = composer.m();
            a0.q_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
            z0.i_2 rowConstructor = z0.j_2.b;
            composer.b0();
            if (composer.O_3) {
                composer.l(rowConstructor);
            } else {
                composer.k0();
            }
            O.d_2.Z(composer, rowPolicy, z0.j_2.f);
            O.d_2.Z(composer, rowLocals, z0.j_2.e);
            z0.h_2 rowSetKeyHash = z0.j_2.g;
            if (composer.O_3 || !A2.k_2.a(composer.N(), rowKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            O.d_2.Z(composer, rowMaterialized, z0.j_2.d);
            boolean muted = session.muted;
            long muteIconColor = muted ? h0.p_2.d(4279243028L) : h0.u_2.c;
            // The label and both colors swap with session.muted. Whether the button is enabled
            // comes from session.canToggleMute().
            VoiceItemContent(muted ? "取消静音" : "静音", muted ? h0.u_2.c : h0.p_2.d(4280953905L),
                    session.canToggleMute(), onToggleMute,
                    W.f_2.b(-356680109, new ProgressBanner(muteIconColor, session), composer), composer,
                    dirty2 >> 6 & 0x1c00 | 0x6000);
            // Hang-up is always enabled, whatever the phase or mute state.
            VoiceItemContent("挂断", h0.p_2.d(4293216333L), true, onHangup, CallIcons.hangupIcon, composer,
                    dirty2 >> 9 & 0x1c00 | 0x61b6);
            composer.q(true);
            composer.q(true);
        }
        O.r0_2 restartScope = composer.u();
        if (restartScope != null) {
            // As in videoPlayer, the restart carries the caller's changed and the same nowMs
            // value. A later tick therefore needs the caller to pass a new nowMs.
            restartScope.d = new VoiceCallRestart(session, agentName, members, title, nowMs, onToggleMute, onHangup,
                    voiceLabel, onVoiceClick, changed);
        }
    }
}
