package app.ui2;

import app.chat.AppState;
import app.chat.PlaybackController;
import app.flow.FlowBuilder;

/**
 * Zero-argument action with two variants. Variant 0 forwards its fields to submitInput, and
 * variant 1 either downloads or stops playback and runs a fallback.
 */
public final class ReloadAction implements z2.a_2 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object scope;
    public final Object fallback;
    public final Object action;
    public final O.c0_2 loading;
    public final O.c0_2 errorMessage;

    public ReloadAction(FlowBuilder flowBuilder, z2.e_2 downloadAction, Q2.c_2 coroutineScope, PlaybackController playbackController, z2.a_2 function0, O.c0_2 mutableState, O.c0_2 mutableState2) {
        this.variant = 1;
        this.primary = flowBuilder;
        this.secondary = downloadAction;
        this.scope = coroutineScope;
        this.fallback = playbackController;
        this.action = function0;
        this.loading = mutableState;
        this.errorMessage = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // Field names do not match here: fallback holds the three-argument callback and
                // action holds a state.
                AgentScreens.submitInput((AppState) this.primary, (A0.r1_2) this.secondary, (f0.g_2) this.scope, (z2.f_2) this.fallback, this.loading, this.errorMessage, (O.c0_2) this.action);
                return m2.z_2.a;
            default:
                {
                    z2.a_2 function0 = (z2.a_2) this.action;
                    FlowBuilder flowBuilder = (FlowBuilder) this.primary;
                    O.c0_2 mutableState = this.errorMessage;
                    z2.e_2 downloadAction;
                    // The download path needs both flowBuilder and downloadAction. If either is
                    // null, the fallback branch runs instead.
                    if (flowBuilder != null && (downloadAction = (z2.e_2) this.secondary) != null) {
                        O.c0_2 mutableState2 = this.loading;
                        // While loading reads true, calls do nothing, so repeated taps start no
                        // second task from here.
                        if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                            DownloadOriginalTask task = new DownloadOriginalTask(mutableState2, mutableState, downloadAction, null);
                            L2.z_2.u((Q2.c_2) this.scope, null, null, task, 3);
                        }
                    } else {
                        // Stop playback, then run the fallback and report when it fails
                        ((PlaybackController) this.fallback).stop();
                        Object result;
                        try {
                            // Any Throwable from function0 is caught here and does not escape this
                            // action. On success errorMessage is left as it was, not cleared.
                            result = function0.a();
                        } catch (Throwable throwable) {
                            result = m2.a_2.b(throwable);
                        }
                        if (m2.m_2.a(result) != null) {
                            mutableState.setValue("没有可用的其他应用");
                        }
                    }
                    return m2.z_2.a;
                }
        }
    }

    public ReloadAction(AppState appState, A0.r1_2 inputController, f0.g_2 focusManager, z2.f_2 function3, O.c0_2 mutableState, O.c0_2 mutableState2, O.c0_2 mutableState3) {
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
