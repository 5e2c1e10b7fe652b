/*
 * Routes one callback argument to the main activity's view model or its controller, with kind
 * fixing the action when the instance is created. Most kinds take an agent or message id string.
 * Kinds 3 and 4 take text to preview as voice, and kind 6 takes a draw scope. Every call returns
 * Unit.
 */
package app.chat;

import com.zallanor.edaclaw.android.MainActivity;

import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class ChatActions implements Function1 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 10 falls to the default, which leaves a
     * shared agent just as kinds 2, 7 and 9 do.
     */
    public final int kind;
    public final MainActivity activity;

    public ChatActions(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                int stability = MainActivity.STABILITY;
                ChatController controller = mainActivity.getViewModel().controller;
                // A blank id sends nothing. Otherwise a fresh request id, "ashares-" followed by a
                // random UUID, is put into an agent_shares JSON object together with the agent id,
                // and the id, request id and serialized JSON go to sendRequest.
                if (!StringsKt.isBlank(id)) {
                    String requestId = "ashares-" + UUID.randomUUID();
                    Intrinsics.checkNotNullExpressionValue(requestId, "requestId");
                    JsonObjectBuilder request = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(request, "type", "agent_shares");
                    JsonElementBuildersKt.put(request, "agent_id", id);
                    JsonElementBuildersKt.put(request, "request_id", requestId);
                    controller.sendRequest(id, requestId, request.build().toString());
                }
                return unit;
            }
            case 1: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                int stability = MainActivity.STABILITY;
                // The trailing 2 is the defaults mask, so refreshMessages supplies its own values
                // for the optional arguments it selects.
                ChatController.refreshMessages$default(mainActivity.getViewModel().controller, id, 2);
                return unit;
            }
            case 2: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                int stability = MainActivity.STABILITY;
                mainActivity.getViewModel().controller.leaveSharedAgent(id);
                return unit;
            }
            case 3: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                int stability = MainActivity.STABILITY;
                // Kinds 3 and 4 do the same thing: they preview the given text as voice.
                mainActivity.getViewModel().previewVoice(text);
                return unit;
            }
            case 4: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                int stability = MainActivity.STABILITY;
                mainActivity.getViewModel().previewVoice(text);
                return unit;
            }
            case 5: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                int stability = MainActivity.STABILITY;
                ChatViewModel viewModel = mainActivity.getViewModel();
                // The single id is wrapped in a one-element list because markIncidentsRead takes a
                // list of ids.
                List selectedIds = CollectionsKt.listOf(id);
                viewModel.controller.markIncidentsRead(selectedIds);
                return unit;
            }
            case 6: {
                ContentDrawScope scope = (ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
                // Content is drawn only while flagState is false. When the flag is true nothing is
                // drawn, which hides the composable without changing its layout.
                if (!((Boolean) mainActivity.flagState.getValue()).booleanValue()) {
                    scope.drawContent();
                }
                return unit;
            }
            case 7: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                int stability = MainActivity.STABILITY;
                mainActivity.getViewModel().controller.leaveSharedAgent(id);
                return unit;
            }
            case 8: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                // Starts ResendMessageJob on the activity's lifecycle scope, in that scope's
                // context, so invoke returns before the resend finishes and the job is cancelled
                // if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (launchScope, continuation) -> new ResendMessageJob(mainActivity, id).run((Continuation) continuation));
                return unit;
            }
            case 9: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                int stability = MainActivity.STABILITY;
                mainActivity.getViewModel().controller.leaveSharedAgent(id);
                return unit;
            }
            case 10: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                int stability = MainActivity.STABILITY;
                mainActivity.getViewModel().controller.startBotSession(id);
                return unit;
            }
            default: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                mainActivity.getViewModel().controller.leaveSharedAgent(id);
                return unit;
            }
        }
    }
}
