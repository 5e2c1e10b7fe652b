/*
 * Click callbacks with three behaviours picked by variant, each fixed by one constructor. Variant
 * 0 passes its values on to AgentScreens.submitInput. Variant 2 opens a save picker unless an
 * export is running. Variant 1 starts a download coroutine when both a FlowBuilder and a download
 * function are present. Otherwise it stops playback, runs a fallback, and writes an error message
 * into a state if that fallback throws. The fields hold different types for each variant, so the
 * casts in invoke only succeed for the constructor that set the variant.
 */
package app.ui2;

import app.chat.AppState;
import app.chat.PlaybackController;
import app.media.FlowBuilder;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ContextScope;

public final class ReloadAction implements Function0 {
    /**
     * Values 0 and 2 match their cases directly. Every other value, which is 1 from its
     * constructor, takes the default branch.
     */
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object scope;
    public final Object fallback;
    public final Object action;
    /**
     * For variant 1, no download starts while this reads true. For variant 2 it is the exporting
     * flag, and for variant 0 it is passed to submitInput.
     */
    public final MutableState loading;
    /**
     * For variant 1, the failure text is written here when the fallback throws, and the same state
     * is handed to DownloadOriginalTask.
     */
    public final MutableState errorMessage;

    /**
     * flowBuilder or downloadAction may be null. If either one is, invoke takes the
     * stop-and-fallback path instead of starting a download.
     */
    public ReloadAction(FlowBuilder flowBuilder, Function2 downloadAction, ContextScope coroutineScope, PlaybackController playbackController, Function0 function0, MutableState mutableState, MutableState mutableState2) {
        this.variant = 1;
        this.primary = flowBuilder;
        this.secondary = downloadAction;
        this.scope = coroutineScope;
        this.fallback = playbackController;
        this.action = function0;
        this.loading = mutableState;
        this.errorMessage = mutableState2;
    }

    /**
     * Variant 2, the video viewer's save action: unless an export is running (exporting reads
     * true), the save document picker opens with the video's name. kind tells the call sites apart.
     */
    public ReloadAction(androidx.activity.compose.ManagedActivityResultLauncher launcher, app.chat.VideoPlayback playback, MutableState exporting, int kind) {
        this.variant = 2;
        this.primary = launcher;
        this.secondary = playback;
        this.loading = exporting;
        this.scope = null;
        this.fallback = null;
        this.action = null;
        this.errorMessage = null;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 2:
                // A tap while the export runs does nothing; otherwise the picker is given the
                // attachment's name.
                if (!((Boolean) this.loading.getValue()).booleanValue()) {
                    ((androidx.activity.compose.ManagedActivityResultLauncher) this.primary).launch(((app.chat.VideoPlayback) this.secondary).attachment.name);
                }
                return Unit.INSTANCE;
            case 0:
                // The argument order differs from the field order: fallback carries the Function3,
                // and action carries the third MutableState.
                AgentScreens.submitInput((AppState) this.primary, (SoftwareKeyboardController) this.secondary, (FocusManager) this.scope, (Function3) this.fallback, this.loading, this.errorMessage, (MutableState) this.action);
                return Unit.INSTANCE;
            default:
                {
                    Function0 function0 = (Function0) this.action;
                    FlowBuilder flowBuilder = (FlowBuilder) this.primary;
                    MutableState mutableState = this.errorMessage;
                    Function2 downloadAction;
                    // The download path needs both values to be non-null, and the assignment
                    // inside the test keeps the cast function for the coroutine.
                    if (flowBuilder != null && (downloadAction = (Function2) this.secondary) != null) {
                        MutableState mutableState2 = this.loading;
                        if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                            DownloadOriginalTask task = new DownloadOriginalTask(mutableState2, mutableState, downloadAction);
                            // The coroutine starts in the stored scope with default start, and its
                            // body simply runs task.invoke with its continuation.
                            BuildersKt.launch((ContextScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launchScope, continuation) -> task.invoke((Continuation) continuation));
                        }
                    } else {
                        // Stop playback, then run the fallback and report when it fails
                        ((PlaybackController) this.fallback).stop();
                        Object result;
                        // Any Throwable from the fallback is turned into a Result failure instead
                        // of leaving the click handler.
                        try {
                            result = function0.invoke();
                        } catch (Throwable throwable) {
                            result = ResultKt.createFailure(throwable);
                        }
                        // Only a failure writes the message. A normal return leaves any earlier
                        // message in place; it is not cleared.
                        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                            mutableState.setValue("没有可用的其他应用");
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0 constructor. Every argument is passed on to submitInput when invoke runs.
     */
    public ReloadAction(AppState appState, SoftwareKeyboardController inputController, FocusManager focusManager, Function3 function3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 0;
        this.primary = appState;
        this.secondary = inputController;
        this.scope = focusManager;
        this.fallback = function3;
        this.loading = mutableState;
        this.errorMessage = mutableState2;
        this.action = mutableState3;
    }
}
