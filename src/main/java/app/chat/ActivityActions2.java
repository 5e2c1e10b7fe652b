/*
 * Runs one of fourteen parameterless actions for the main activity, chosen by the variant fixed at
 * construction: variants 0 to 12 each have their own branch, and any other value selects the
 * "__create_avatar__" agent. Most branches hand the work to MainActivity, its ChatViewModel or the
 * ChatController. The longer branches read the controller's stateHolder flow of ChatUiState and
 * replace it with an updated copy. Variant 1 stops the current agent's reply by dropping its
 * unsent submissions, clearing run tracking and sending an abort frame. Variant 5 asks for a
 * group's colleagues and records the request id in trackedRequests. Every branch returns Unit.
 */
package app.chat;

import android.widget.Toast;

import com.zallanor.edaclaw.android.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.content.ContextCompat;

/**
 * Used as a Function0 callback, so the same instance runs the same branch each time it is invoked;
 * the branch depends only on variant and the activity's current state.
 */
public final class ActivityActions2 implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 12 are handled individually, and every other value,
     * negative ones included, falls through to the default branch.
     */
    public final int variant;
    public final MainActivity activity;

    public ActivityActions2(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Shared return value, because Function0 must return an object and none of these actions
        // produces a result.
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 0:
                {
                    // Start the voice call when microphone permission is granted, otherwise ask for it.
                    if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") == 0) {
                        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the call starts
                        // at once only when RECORD_AUDIO is already granted.
                        mainActivity.startVoiceCall();
                    } else {
                        // Launching the permission request can throw a RuntimeException. The
                        // exception is caught and a short toast with a fixed message is shown
                        // instead, so the tap never crashes the activity.
                        try {
                            mainActivity.audioPermissionLauncher.launch("android.permission.RECORD_AUDIO");
                        } catch (RuntimeException e) {
                            Toast.makeText(mainActivity, "\u65e0\u6cd5\u7533\u8bf7\u9ea6\u514b\u98ce\u6743\u9650", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // Stop-reply action. Everything below goes through this controller's maps and
                    // its stateHolder flow.
                    ChatController controller = mainActivity.getViewModel().controller;
                    MutableStateFlow stateHolder = controller.stateHolder;
                    // In a group conversation no abort is sent; the state is only replaced with a
                    // copy that carries a fixed message.
                    if (((ChatUiState) stateHolder.getValue()).inGroup()) {
                        stateHolder.setValue(
                                ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                "\u7fa4\u804a\u91cc\u6682\u4e0d\u652f\u6301\u4e2d\u9014\u505c\u6b62\u56de\u590d\uff0c\u53ef\u4ee5\u5728\u5355\u804a\u91cc\u505c\u6b62\u3002",
                                false, false, false, false, null, null, null, null, null, null, false, false, false,
                                false, false, null, null, null, null, null, null, null, false, null, false, null, null,
                                false, false, null, null, 0, null, null, null, 0L, false, false, null, false, null,
                                false, false, false, null, false, null, null, false, null, null, false, false, null,
                                null, 0, null, null, null, 0, false, false, false, false, false, false, null, null,
                                null, null, null, null, false, false, false, null, false, false, null, null, false,
                                null, null, null, null, false, null, null, null, null, false, null, null, null, false,
                                false, null, null, null, null, false, null, null, -16385, -1, -1, 4194303));
                    } else {
                        String agentId = ((ChatUiState) stateHolder.getValue()).currentAgentId;
                        // Without a current agent there is nothing to stop, so the branch returns
                        // without touching any state.
                        if (agentId != null) {
                            // Pick the first usable run id: the tracked one, then the one shown in the UI.
                            String[] runIdCandidates = new String[2];
                            LinkedHashMap runIds = controller.runIds;
                            runIdCandidates[0] = (String) runIds.get(agentId);
                            String activeRunId = ((ChatUiState) stateHolder.getValue()).runningRunId;
                            // The UI's run id is used only while this agent is still the current
                            // one; otherwise the second candidate is null.
                            runIdCandidates[1] = !agentId.equals(((ChatUiState) stateHolder.getValue()).currentAgentId) ? null : activeRunId;
                            Iterator iterator = CollectionsKt.listOf(runIdCandidates).iterator();
                            Object found;
                            String candidate;
                            // Takes the first candidate that is non-null, not blank and neither
                            // "pending-local" nor "streaming-local". Example: runIds holds
                            // "pending-local" and the UI shows "r42", so runId becomes "r42". If
                            // both candidates are rejected, the loop runs out and runId is null.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (String) found;
                            } while (candidate == null || StringsKt.isBlank(candidate) || candidate.equals("pending-local")
                                    || candidate.equals("streaming-local"));
                            String runId = (String) found;
                            // The abort frame is built here but sent only at the end. It carries
                            // type "abort" and agent_id, plus run_id when one was found, e.g.
                            // {"type":"abort","agent_id":"a1","run_id":"r42"}.
                            JsonObjectBuilder builder = new JsonObjectBuilder();
                            JsonElementBuildersKt.put(builder, "type", "abort");
                            JsonElementBuildersKt.put(builder, "agent_id", agentId);
                            if (runId != null) {
                                JsonElementBuildersKt.put(builder, "run_id", runId);
                            }
                            String payload = builder.build().toString();
                            Set abortingAgents = controller.abortingAgents;
                            // The agent is marked as aborting before its queued sends are dropped.
                            // It leaves the set again below only if nothing is still pending for
                            // it.
                            abortingAgents.add(agentId);
                            Collection values = controller.submissions.values();
                            ArrayList matching = new ArrayList<>();
                            // Collects this agent's submissions that were never attempted: not
                            // confirmed, not rejected, not timed out and with zero attempts.
                            // Submissions that have already been tried are left alone.
                            for (Object item : values) {
                                AttachmentSubmission message = (AttachmentSubmission) item;
                                if (Intrinsics.areEqual(message.agentId, agentId) && !message.confirmed && !message.rejected && message.attempts == 0 && !message.timedOut) {
                                    matching.add(item);
                                }
                            }
                            Iterator matchingIterator = CollectionsKt.toList(matching).iterator();
                            while (matchingIterator.hasNext()) {
                                // Each matching submission is dropped by its key, with null and
                                // false as the last two arguments.
                                controller.dropPendingSend(agentId, ((AttachmentSubmission) matchingIterator.next()).key, null, false);
                            }
                            // Run state is torn down locally only when the agent has nothing
                            // pending. Otherwise the agent stays in abortingAgents and its job
                            // keeps running; the abort frame is still sent in both cases.
                            if (!controller.isAgentPending(agentId)) {
                                abortingAgents.remove(agentId);
                                // Removing the job from runJobs and cancelling it with a null
                                // cause stops local work for this agent. A missing job is simply
                                // skipped.
                                Job job = (Job) controller.runJobs.remove(agentId);
                                if (job != null) {
                                    job.cancel(null);
                                }
                                runIds.remove(agentId);
                                controller.setAgentBusy(agentId, false, false);
                                // The displayed state is changed only if the agent is still the
                                // one on screen, so stopping an agent in the background leaves the
                                // view as it is.
                                if (agentId.equals(((ChatUiState) stateHolder.getValue()).currentAgentId)) {
                                    stateHolder.setValue(
                                            ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null,
                                            null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, false, false, false, false, null, null, null, null, null, null, false,
                                            false, false, false, false, null, null, null, null, null, null, null, false,
                                            null, false, null, null, false, false, null, null, 0, null, null, null, 0L,
                                            false, false, null, false, null, false, false, false, null, false, null,
                                            null, false, null, null, false, false, null, null, 0, null, null, null, 0,
                                            false, false, false, false, false, false, null, null, null, null, null,
                                            null, false, false, false, null, false, false, null, null, false, null,
                                            null, null, null, false, null, null, null, null, false, null, null, null,
                                            false, false, null, null, null, null, false, null, null, -513, -1, -1,
                                            4194303));
                                }
                            }
                            // When sendOverride is set it receives the payload instead of
                            // sendFrame, so exactly one of the two sends each abort frame.
                            Function1 frameSender = controller.sendOverride;
                            if (frameSender != null) {
                                frameSender.invoke(payload);
                                return unit;
                            }
                            controller.sendFrame(payload);
                            return unit;
                        }
                    }
                    return unit;
                }
            case 2:
                // Both picker variants go through the same helper and differ only in the boolean
                // argument, true here and false for variant 3.
                MainActivity.launchFilePicker(mainActivity, true);
                return unit;
            case 3:
                MainActivity.launchFilePicker(mainActivity, false);
                return unit;
            case 4:
                {
                    ChatViewModel viewModel = mainActivity.getViewModel();
                    ChatController controller = viewModel.controller;
                    // If the current group id resolves to no group, for example because it is null
                    // or the group is gone, the app state is switched to Screen.LIST. Otherwise
                    // nothing changes.
                    if (controller.findGroup(((ChatUiState) controller.stateHolder.getValue()).currentGroupId) == null) {
                        MutableStateFlow navigation = viewModel.state;
                        navigation.setValue(
                                AppState.copy((AppState) navigation.getValue(), Screen.LIST, null,
                                null, 0.0F, false, null, false, false, null, false, false, false, false, false, 0,
                                false, null, false, null, null, null, false, null, false, null, false, 134217726));
                    }
                    return unit;
                }
            case 5:
                {
                    ChatController controller = mainActivity.getViewModel().controller;
                    // The group id comes from uiState first and from stateHolder if that is null.
                    // When both are null, no state is changed and no request is sent.
                    String groupId = ((ChatUiState) controller.uiState.getValue()).currentGroupId;
                    MutableStateFlow stateHolder = controller.stateHolder;
                    if (groupId == null) {
                        groupId = ((ChatUiState) stateHolder.getValue()).currentGroupId;
                        if (groupId == null) {
                            return unit;
                        }
                    }
                    // Without colleague support no request goes out; the state is only updated
                    // with the group id and a fixed message.
                    if (!controller.supportsColleagues) {
                        stateHolder.setValue(
                                ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                                false, null, null, null, null, null, null, false, false, false, false, false, null,
                                null, null, null, null, null, null, false, null, false, null, null, false, false, null,
                                null, 0, null, null, null, 0L, false, false, null, false, null, false, false, false,
                                null, false, null, null, false, null, null, false, false, null, null, 0, null, null,
                                null, 0, false, false, false, false, false, false, null, null, null, null, null, null,
                                false, false, false, null, false, false, null, null, false, null, null, null, null,
                                false, null, null, null, groupId, false,
                                "\u5f53\u524d\u7248\u672c\u6682\u4e0d\u652f\u6301\u591a\u4eba\u534f\u4f5c\u7fa4\u804a\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248\u672c\u540e\u4f7f\u7528",
                                null, null, false, false, null, null, null, null, false, null, null, -1, -1, -1,
                                4192511));
                    } else {
                        // Each request gets a fresh id: "gcol-" followed by a random UUID, so
                        // repeated taps never reuse an id.
                        String requestId = "gcol-" + UUID.randomUUID();
                        // The state is updated with the group id and a true flag before the frame
                        // is sent. The failure path below replaces it again.
                        stateHolder.setValue(
                                ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, false, false, false,
                                false, null, null, null, null, null, null, false, false, false, false, false, null,
                                null, null, null, null, null, null, false, null, false, null, null, false, false, null,
                                null, 0, null, null, null, 0L, false, false, null, false, null, false, false, false,
                                null, false, null, null, false, null, null, false, false, null, null, 0, null, null,
                                null, 0, false, false, false, false, false, false, null, null, null, null, null, null,
                                false, false, false, null, false, false, null, null, false, null, null, null, null,
                                false, null, null, null, groupId, true, null, null, null, false, false, null, null,
                                null, null, false, null, null, -1, -1, -1, 4192511));
                        java.util.HashMap colleagueRequests = controller.trackedRequests;
                        // The request id is mapped to its group before the send. It is removed
                        // again if the send fails, so a failed send leaves no entry behind.
                        colleagueRequests.put(requestId, groupId);
                        Intrinsics.checkNotNullExpressionValue(requestId, "requestId");
                        JsonObjectBuilder builder = new JsonObjectBuilder();
                        JsonElementBuildersKt.put(builder, "type", "group_colleagues");
                        JsonElementBuildersKt.put(builder, "group_id", groupId);
                        JsonElementBuildersKt.put(builder, "request_id", requestId);
                        // trySend returning false means the frame was not handed off. In that case
                        // the tracking entry is removed and the state is replaced with a copy
                        // carrying a fixed message.
                        if (!controller.trySend(builder.build().toString())) {
                            colleagueRequests.remove(requestId);
                            stateHolder.setValue(
                                    ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                                    false, false, false, null, null, null, null, null, null, false, false, false, false,
                                    false, null, null, null, null, null, null, null, false, null, false, null, null,
                                    false, false, null, null, 0, null, null, null, 0L, false, false, null, false, null,
                                    false, false, false, null, false, null, null, false, null, null, false, false, null,
                                    null, 0, null, null, null, 0, false, false, false, false, false, false, null, null,
                                    null, null, null, null, false, false, false, null, false, false, null, null, false,
                                    null, null, null, null, false, null, null, null, null, false,
                                    "\u8fde\u63a5\u5df2\u4e2d\u65ad\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", null, null,
                                    false, false, null, null, null, null, false, null, null, -1, -1, -1, 4192767));
                        }
                    }
                    return unit;
                }
            case 6:
                // Repeats the colleagues request through the controller's defaulted overload,
                // passing only a null argument and the defaults mask.
                ChatController.requestColleagues$default(mainActivity.getViewModel().controller, null, 3);
                return unit;
            case 7:
                {
                    ChatViewModel viewModel = mainActivity.getViewModel();
                    // Passes Boolean.TRUE as the only explicit value to the defaulted
                    // primary-state update.
                    ChatController.updatePrimaryState$default(viewModel.controller, null, null, Boolean.TRUE, 3);
                    return unit;
                }
            case 8:
                // Dismisses through the view model's syncer; no state is read here.
                mainActivity.getViewModel().syncer.dismiss();
                return unit;
            case 9:
                mainActivity.getViewModel().closePage();
                return unit;
            case 10:
                mainActivity.getViewModel().backToList();
                return unit;
            case 11:
                // Runs the loader in the activity's lifecycle scope, so the coroutine is cancelled
                // when that lifecycle is destroyed. Variant 12 does the same with
                // ProfileTitleLoader.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityTitleLoader(mainActivity, null));
                return unit;
            case 12:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileTitleLoader(mainActivity, null));
                return unit;
            default:
                // Any variant outside 0 to 12 selects the agent id "__create_avatar__".
                MainActivity.selectAgent(mainActivity, "__create_avatar__");
                return unit;
        }
    }
}
