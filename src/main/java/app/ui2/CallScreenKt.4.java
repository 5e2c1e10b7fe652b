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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.ContextScope;

public abstract class CallScreenKt {

    /**
     * Hosts one video attachment. The view, frame, holder and controller are kept across
     * recompositions and are rebuilt as a chain when the stream changes. Both lifecycle and
     * playback effects are keyed on that chain. stream is dereferenced without a check, so it must
     * be non-null.
     */
    public static final void videoPlayer(VideoPlayback stream, Function0 onClose, Function0 onOpenExternal, Function2 onProgress,
            Function1 onError, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onOpenExternal, "onOpenExternal");
        composer.startRestartGroup(1500824054);
        int dirty;
        // Each parameter has a 3-bit slot in changed, starting at bit 1: bits 1-3 for stream, 4-6
        // for onClose, and so on. When the caller leaves a slot at 0, it is filled here with 4 or
        // 2 shifted into place, depending on the composer.h check.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(stream) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenExternal) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onProgress) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onError) ? 16384 : 8192) : dirty;
        // The body is skipped only when bit 0 is clear, every one of the five slots holds the 2
        // value, and composer.C() holds. Any other slot value runs the full body.
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(s1.e_2.a);
            Object rememberedScope = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                ContextScope newScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(newScope);
                composer.updateRememberedValue(scopeHolder);
                rememberedScope = scopeHolder;
            }
            ContextScope scope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            composer.startReplaceGroup(-1852026007);
            boolean streamChanged = composer.changed(stream);
            Object rememberedView = composer.rememberedValue();
            // A new VideoView is made whenever stream differs. Everything below that is keyed on
            // videoView identity is therefore rebuilt for a new stream as well.
            if (streamChanged || rememberedView == empty) {
                VideoView newView = new VideoView(context);
                rememberedView = newView;
                // 2 is AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, passed to the platform VideoView.
                newView.setAudioFocusRequest(2);
                composer.updateRememberedValue(rememberedView);
            }
            VideoView videoView = (VideoView) rememberedView;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1852021435);
            boolean viewChanged = composer.changed(videoView);
            Object rememberedFrame = composer.rememberedValue();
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
                composer.updateRememberedValue(rememberedFrame);
            }
            VideoAspectFrameLayout videoAspect = (VideoAspectFrameLayout) rememberedFrame;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1852016197);
            boolean holderChanged = composer.changed(videoView);
            Object rememberedHolder = composer.rememberedValue();
            // The holder wraps exactly the current view. A new view yields a new holder, and
            // through the key below, a new PlaybackController.
            if (holderChanged || rememberedHolder == empty) {
                rememberedHolder = new VideoHolder(videoView);
                composer.updateRememberedValue(rememberedHolder);
            }
            VideoHolder videoHolder = (VideoHolder) rememberedHolder;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1852014207);
            boolean playbackChanged = composer.changed(videoHolder);
            Object rememberedPlayback = composer.rememberedValue();
            if (playbackChanged || rememberedPlayback == empty) {
                rememberedPlayback = new PlaybackController(videoHolder);
                composer.updateRememberedValue(rememberedPlayback);
            }
            PlaybackController playback = (PlaybackController) rememberedPlayback;
            // Unlike the view chain, these state objects have no key check. They are created once
            // and keep their values across a stream change.
            Object rememberedVisible = A0.Y_2.g(-1852011918, composer, false);
            Object statePolicy = O.V_2.i;
            if (rememberedVisible == empty) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState visible = (MutableState) rememberedVisible;
            Object rememberedPosition = A0.Y_2.g(-1852010159, composer, false);
            if (rememberedPosition == empty) {
                rememberedPosition = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedPosition);
            }
            MutableIntState position = (MutableIntState) rememberedPosition;
            Object rememberedStopped = A0.Y_2.g(-1852008486, composer, false);
            if (rememberedStopped == empty) {
                rememberedStopped = SnapshotStateKt.mutableStateOf(null, statePolicy);
                composer.updateRememberedValue(rememberedStopped);
            }
            MutableState stopped = (MutableState) rememberedStopped;
            Object rememberedPaused = A0.Y_2.g(-1852006542, composer, false);
            if (rememberedPaused == empty) {
                rememberedPaused = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedPaused);
            }
            MutableState paused = (MutableState) rememberedPaused;
            Object rememberedBusy = A0.Y_2.g(-1852004686, composer, false);
            if (rememberedBusy == empty) {
                rememberedBusy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedBusy);
            }
            MutableState busy = (MutableState) rememberedBusy;
            Object rememberedDuration = A0.Y_2.g(-1852001071, composer, false);
            if (rememberedDuration == empty) {
                rememberedDuration = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedDuration);
            }
            MutableIntState duration = (MutableIntState) rememberedDuration;
            Object rememberedReady = A0.Y_2.g(-1851999374, composer, false);
            if (rememberedReady == empty) {
                rememberedReady = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedReady);
            }
            MutableState ready = (MutableState) rememberedReady;
            Object rememberedError = A0.Y_2.g(-1851997550, composer, false);
            if (rememberedError == empty) {
                rememberedError = SnapshotStateKt.mutableStateOf(Boolean.FALSE, statePolicy);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            composer.endReplaceGroup();
            String mimeType = AttachmentUtils.mimeType(attachment);
            AttachmentRequest request = new AttachmentRequest(mimeType);
            composer.startReplaceGroup(-1851991300);
            // The action handler is rebuilt when the scope, stream, onError or context changes.
            // paused and stopped are the remembered state objects themselves, so the key does not
            // need them.
            boolean callbackChanged = composer.changedInstance(scope) | composer.changedInstance(stream) | composer.changedInstance(onError) | composer.changedInstance(context);
            Object rememberedCallback = composer.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                MultiActionHandler handler = new MultiActionHandler(scope, paused, stream, onError, context, stopped);
                composer.updateRememberedValue(handler);
                rememberedCallback = handler;
            }
            Function1 onAction = (Function1) rememberedCallback;
            composer.endReplaceGroup();
            d.i_2 videoLauncher = a.a_2.f1(request, onAction, composer);
            composer.startReplaceGroup(-1851971845);
            boolean lifecycleChanged = composer.changedInstance(playback) | composer.changedInstance(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (lifecycleChanged || rememberedObserver == empty) {
                // The observer ties playback to lifecycleOwner and is replaced when either of them
                // changes.
                rememberedObserver = new AstExecutableDoneHandler(lifecycleOwner, 15, playback);
                composer.updateRememberedValue(rememberedObserver);
            }
            Function1 lifecycleEffect = (Function1) rememberedObserver;
            composer.endReplaceGroup();
            O.d_2.d(playback, lifecycleOwner, lifecycleEffect, composer);
            composer.startReplaceGroup(-1851954163);
            boolean jobChanged = composer.changedInstance(videoView) | composer.changedInstance(videoAspect) | composer.changedInstance(videoHolder);
            VideoSource source = stream.source;
            // The playback job restarts if any of the view chain, the source, the controller, the
            // scope or the stream changes. It writes duration, ready, error and position back into
            // the shared states.
            boolean jobInputsChanged = jobChanged | composer.changedInstance(source) | composer.changedInstance(playback) | composer.changedInstance(scope)
                    | composer.changedInstance(stream);
            Object rememberedJob = composer.rememberedValue();
            if (jobInputsChanged || rememberedJob == empty) {
                VideoPlaybackJob job = new VideoPlaybackJob(videoView, stream, source, playback, videoAspect, videoHolder,
                        duration, ready, scope, error, position, null);
                composer.updateRememberedValue(job);
                rememberedJob = job;
            }
            Function2 playbackEffect = (Function2) rememberedJob;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(videoView, stream, playbackEffect, composer, 0);
            composer.startReplaceGroup(-1851909587);
            boolean pollerChanged = composer.changedInstance(playback);
            Object rememberedPoller = composer.rememberedValue();
            if (pollerChanged || rememberedPoller == empty) {
                // The poller is keyed only on playback, so it survives changes to the other inputs
                // while the controller stays the same.
                rememberedPoller = new PlaybackPositionPoller(playback, position, null);
                composer.updateRememberedValue(rememberedPoller);
            }
            Function2 pollerEffect = (Function2) rememberedPoller;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(playback, pollerEffect, composer, 0);
            composer.startReplaceGroup(-1851905641);
            // The close action is also rebuilt when the onClose slot holds 32, meaning the
            // composer.h check on onClose gave true in this pass.
            boolean closeChanged = composer.changedInstance(playback) | (dirty2 & 0x70) == 32;
            Object rememberedClose = composer.rememberedValue();
            if (closeChanged || rememberedClose == empty) {
                rememberedClose = new VideoViewerCloseAction(playback, onClose, 0);
                composer.updateRememberedValue(rememberedClose);
            }
            FunctionReferenceImpl closeAction = (FunctionReferenceImpl) rememberedClose;
            composer.endReplaceGroup();
            VideoTopBar((Function0) closeAction,
                    ComposableLambdaKt.rememberComposableLambda(330336414, true, new ImageViewerContent(stream, playback, source, onClose, onProgress, scope,
                            onOpenExternal, videoLauncher, position, visible, stopped, paused, busy, videoAspect), composer, 0),
                    composer, 48);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the caller's original changed, not dirty2, so a restart
            // recomputes the slots from scratch.
            restartScope.updateScope(new RestartGroupLambda(stream, onClose, onOpenExternal, onProgress, onError, changed, 5));
        }
    }

    /**
     * Voice call layout, top to bottom: avatar, name, status line, optional limit warning,
     * optional voice chip, up to the first tasks, transcript, then a row with the mute and hang-up
     * buttons. members and title are not null-checked here. A null voiceLabel or onVoiceClick only
     * hides the chip.
     */
    public static final void voiceCallScreen(Session2 session, String agentName, List members, String title, long nowMs,
            Function0 onToggleMute, Function0 onHangup, String voiceLabel, Function0 onVoiceClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(agentName, "agentName");
        Intrinsics.checkNotNullParameter(onToggleMute, "onToggleMute");
        Intrinsics.checkNotNullParameter(onHangup, "onHangup");
        composer.startRestartGroup(-1687259196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(agentName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(members) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(nowMs) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleMute) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onHangup) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(voiceLabel) ? 8388608 : 4194304;
        }
        int dirty2 = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onVoiceClick) ? 67108864 : 33554432) : dirty;
        // Nine 3-bit slots. The body is skipped only when bit 0 is clear, all nine hold the 2
        // value, and composer.C() holds.
        if ((dirty2 & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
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
                    elapsedMs = RangesKt.coerceAtLeast(nowMs - liveSinceMs.longValue(), 0L);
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
            Modifier.Companion modifier = Modifier.Companion;
            Modifier background = a0.a_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                    ColorKt.Color(4279243028L), RectangleShapeKt.getRectangleShape()), new u.N_2(3, 6));
            float horizontalPadding = 24;
            Modifier rootModifier = TestTagKt.testTag(
                    androidx.compose.foundation.layout.a_2.j(background, horizontalPadding, 28), "voice-call");
            Alignment.Horizontal centerHorizontally = a0.b_2.q;
            u.y_2 columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            O.d_2.Z(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            O.d_2.Z(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            O.d_2.Z(composer, materialized, setModifier);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, 36), composer, 0);
            CallPhase live = CallPhase.LIVE;
            boolean isLive = phase == live;
            AvatarsKt.AgentAvatar(agentName, session.peerName, 112, 36.0F, members, false, isLive, title, null, false,
                    false, composer,
                    dirty2 >> 3 & 0xe | 0xd80 | dirty2 << 6 & 0xe000 | dirty2 << 12 & 0x1c00000, 0, 1824);
            float sectionGap = 18;
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, sectionGap), composer, 0);
            // When I2.o_2.x0 holds for agentName, peerName is shown in its place.
            K.k2_2.b(StringsKt.isBlank(agentName) ? session.peerName : agentName, null, h0.u_2.c, C2.a_2.y(22), null,
                    N0.k_2.h, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
            float smallGap = 6;
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, smallGap), composer, 0);
            long statusColor = ColorKt.Color(4290033856L);
            long statusSize = C2.a_2.y(15);
            K.k2_2.b(statusText, TestTagKt.testTag(modifier, "voice-call-status"), statusColor,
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
                        long remainingMs = RangesKt.coerceAtLeast(maxDurationMs
                                - (liveSinceMs != null ? RangesKt.coerceAtLeast(nowMs - liveSinceMs.longValue(), 0L) : 0L), 0L);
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
            composer.startReplaceGroup(-607640536);
            if (limitWarning != null) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, smallGap), composer, 0);
                long warningColor = ColorKt.Color(4294296657L);
                long warningSize = C2.a_2.y(13);
                K.k2_2.b(limitWarning, TestTagKt.testTag(modifier, "voice-call-limit-warning"),
                        warningColor, warningSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3504, 0, 131056);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-607633517);
            // The chip needs a click handler and a label, and I2.o_2.x0 must not hold for that
            // label.
            if (onVoiceClick != null && voiceLabel != null && !StringsKt.isBlank(voiceLabel)) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, 12), composer, 0);
                VoiceChip(dirty2 >> 21 & 0x7e, composer, voiceLabel, onVoiceClick, false);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-607628006);
            List tasks = session.tasks;
            boolean noTasks = tasks.isEmpty();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // With no tasks, the task column and the gap before it are left out entirely.
            if (!noTasks) {
                SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, sectionGap), composer, 0);
                Modifier tasksModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                u.y_2 tasksPolicy = ColumnKt.columnMeasurePolicy(u.l_2.g(smallGap), start, composer, 6);
                int tasksKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap tasksLocals = composer.getCurrentCompositionLocalMap();
                Modifier tasksMaterialized = ComposedModifierKt.materializeModifier(composer, tasksModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                O.d_2.Z(composer, tasksPolicy, setMeasurePolicy);
                O.d_2.Z(composer, tasksLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tasksKeyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(tasksKeyHash, composer, tasksKeyHash, setKeyHash);
                }
                O.d_2.Z(composer, tasksMaterialized, setModifier);
                composer.startReplaceGroup(1794614026);
                Iterator iterator = CollectionsKt.takeLast(tasks, 3).iterator();
                while (iterator.hasNext()) {
                    showVoiceCallTask((TaskItem) iterator.next(), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, sectionGap), composer, 0);
            Modifier transcriptModifier = SizeKt.fillMaxWidth(u.z_2.c(modifier), 1.0F);
            u.y_2 transcriptPolicy = ColumnKt.columnMeasurePolicy(u.l_2.d, start, composer, 6);
            int transcriptKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap transcriptLocals = composer.getCurrentCompositionLocalMap();
            Modifier transcriptMaterialized = ComposedModifierKt.materializeModifier(composer, transcriptModifier);
            Function0 transcriptConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(transcriptConstructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, transcriptPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, transcriptLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 transcriptSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), transcriptKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(transcriptKeyHash, composer, transcriptKeyHash,
                        transcriptSetKeyHash);
            }
            O.d_2.Z(composer, transcriptMaterialized, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1794621441);
            for (ChatLine line : (List<ChatLine>) session.transcript) {
                // role is compared exactly and case-sensitively against "user", and it must not be
                // null. Any other value is laid out as the agent's line.
                boolean fromUser = line.role.equals("user");
                long lineColor = fromUser ? ColorKt.Color(4293322988L) : h0.u_2.c;
                long lineSize = C2.a_2.y(16);
                int alignment = fromUser ? 6 : 5;
                Modifier lineModifier = androidx.compose.foundation.layout.a_2.k(
                        SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 3, 1);
                composer.startReplaceGroup(1517690964);
                // The semantics block is rebuilt per line when the line object or its fromUser
                // flag changes.
                boolean semanticsChanged = composer.changed(fromUser) | composer.changedInstance(line);
                Object rememberedSemantics = composer.rememberedValue();
                if (semanticsChanged || rememberedSemantics == Composer.Companion.getEmpty()) {
                    rememberedSemantics = new LineSemantics(2, line, fromUser);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                Function1 semantics = (Function1) rememberedSemantics;
                composer.endReplaceGroup();
                Modifier semanticModifier = SemanticsModifierKt.semantics(lineModifier, false, semantics);
                TextAlign textAlign = new T0.g_2(alignment);
                K.k2_2.b(line.text, semanticModifier, lineColor, lineSize, null, null, null, 0L, null, textAlign, 0L, 2,
                        false, 3, 0, null, null, composer, 3072, 3120, 120304);
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.g(modifier, horizontalPadding), composer, 0);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            u.i0_2 rowPolicy = RowKt.rowMeasurePolicy(u.l_2.f, a0.b_2.n, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            O.d_2.Z(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            O.d_2.Z(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeNodeHelper.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            O.d_2.Z(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            boolean muted = session.muted;
            long muteIconColor = muted ? ColorKt.Color(4279243028L) : h0.u_2.c;
            // The label and both colors swap with session.muted. Whether the button is enabled
            // comes from session.canToggleMute().
            VoiceItemContent(muted ? "取消静音" : "静音", muted ? h0.u_2.c : ColorKt.Color(4280953905L),
                    session.canToggleMute(), onToggleMute,
                    ComposableLambdaKt.rememberComposableLambda(-356680109, true, new ProgressBanner(muteIconColor, session), composer, 0), composer,
                    dirty2 >> 6 & 0x1c00 | 0x6000);
            // Hang-up is always enabled, whatever the phase or mute state.
            VoiceItemContent("挂断", ColorKt.Color(4293216333L), true, onHangup, CallIcons.hangupIcon, composer,
                    dirty2 >> 9 & 0x1c00 | 0x61b6);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // As in videoPlayer, the restart carries the caller's changed and the same nowMs
            // value. A later tick therefore needs the caller to pass a new nowMs.
            restartScope.updateScope(new VoiceCallRestart(session, agentName, members, title, nowMs, onToggleMute, onHangup,
                    voiceLabel, onVoiceClick, changed));
        }
    }
}
