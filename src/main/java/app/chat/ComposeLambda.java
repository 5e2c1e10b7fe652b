/*
 * Composable body shared by four screens and chosen by kind: 0 renders the agent detail screen, 1
 * a leave-confirm text button, 2 one message body with an optional quoted reply, and any other
 * kind a computer viewer. Each branch first honours the composer's skip signal. It then builds its
 * callbacks in remembered slots, so they survive recomposition until their change keys differ. The
 * three fields are untyped and each kind casts them differently, so the constructor and arguments
 * used must match the kind.
 */
package app.chat;

import app.accessibility.ChatActionHandler;
import app.accessibility.UiActionFunction;
import app.model.ChatMessage;
import app.model.QuotedReply;
import app.ui2.AgentScreens;
import app.ui2.ChatComponents;
import app.ui2.ChatConfig;
import app.ui2.StateResetAction;
import app.ui2.TextButtonContent;
import app.ui3.EdaPalette;

import com.zallanor.edaclaw.android.MainActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.Modifier;

/**
 * Compose calls invoke with the Composer and a boxed changed-flags int; each branch casts these
 * two arguments the same way and returns Unit.
 */
public final class ComposeLambda implements Function2 {
    /**
     * 0, 1 and 2 pick explicit branches; any other value falls to the default branch.
     */
    public final int kind;
    /**
     * MutableState in kinds 0 and 1, ChatConfig in kind 2, the String title otherwise.
     */
    public final Object state;
    /**
     * MainActivity in kind 0, Function0 in kind 1, ChatMessage in kind 2, ComputerUi otherwise.
     */
    public final Object host;
    /**
     * Palette in kind 1, nullable QuotedReply in kind 2, Function0 otherwise; kind 0 ignores it.
     */
    public final Object payload;

    /**
     * Always kind 1: state is the MutableState, host the Function0 and payload the palette, matching what
     * case 1 casts.
     */
    public ComposeLambda(MutableState mutableState, Function0 function0, EdaPalette palette) {
        this.kind = 1;
        this.state = mutableState;
        this.host = function0;
        this.payload = palette;
    }

    /**
     * Here host comes before state, unlike the field order. Case 0 needs a MainActivity host and an
     * MutableState state holding ChatUiState. Case 2
     * needs a ChatMessage, ChatConfig and a nullable QuotedReply. The default needs a
     * ComputerUi, a String title and a Function0.
     */
    public ComposeLambda(Object host, Object state, Object payload, int kind) {
        // Fields are stored without checks, so a mismatch with kind shows up only when invoke
        // casts them.
        this.kind = kind;
        this.host = host;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Value that rememberedValue returns for a slot never written yet; each slot check below
        // compares against it by identity.
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object state = this.state;
        Object host = this.host;
        // Every branch repeats the skip test before any work, so a skipped call composes nothing
        // new and only moves past its group.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of obj2 equal 2 and composer.getSkipping() is true, only
                // composer.skipToGroupEnd() runs. For example, obj2 = 6 gives 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The screen's state argument is read once here; the agent id and colleague
                    // flags are read from the state again further down.
                    ChatUiState value = (ChatUiState) ((MutableState) state).getValue();
                    MainActivity activity = (MainActivity) host;
                    ChatViewModel viewModel = activity.getViewModel();
                    // Each startReplaceGroup/endReplaceGroup pair wraps exactly one remembered
                    // slot. Keys and group order must stay the same between compositions, or a
                    // slot would hand back a value stored for another callback.
                    composer.startReplaceGroup(1297568914);
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // A new callback is built only when composer.changedInstance reports the view model changed
                    // or the slot holds the Composer.Companion.getEmpty() marker. Otherwise the stored instance is
                    // reused across calls.
                    if (changed || remembered == emptyMarker) {
                        // The reference is bound to this view model instance, which is why the
                        // slot's change key is that same instance.
                        UiActionFunction closePageAction = new UiActionFunction(0, viewModel, ChatViewModel.class, "closePage", "closePage()V", 0, 29);
                        composer.updateRememberedValue(closePageAction);
                        remembered = closePageAction;
                    }
                    composer.endReplaceGroup();
                    Function0 closePage = (Function0) remembered;

                    composer.startReplaceGroup(1297571132);
                    boolean changed1 = composer.changedInstance(activity);
                    Object remembered1 = composer.rememberedValue();
                    if (changed1 || remembered1 == emptyMarker) {
                        // Keyed on the activity alone, so the handler is rebuilt only when a
                        // different activity instance composes this screen.
                        remembered1 = new AgentActionHandler(activity, 12);
                        composer.updateRememberedValue(remembered1);
                    }
                    Function2 firstHandler = (Function2) remembered1;
                    composer.endReplaceGroup();

                    composer.startReplaceGroup(1297577532);
                    boolean changed2 = composer.changedInstance(activity);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        // A second activity handler, distinct from the one above and kept in its
                        // own slot, so each is remembered separately.
                        remembered2 = new AgentActionHandler(activity, 13);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function2 secondHandler = (Function2) remembered2;
                    composer.endReplaceGroup();

                    // The view model is fetched again and its controller becomes the change key,
                    // so a swapped controller rebuilds the reference even when the view model is
                    // unchanged.
                    ChatViewModel assetsViewModel = activity.getViewModel();
                    composer.startReplaceGroup(1297581158);
                    ChatController controller = assetsViewModel.controller;
                    boolean changed3 = composer.changedInstance(controller);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker) {
                        remembered3 = new ChatActionHandler(1, controller, ChatController.class, "requestAgentAssets",
                                "requestAgentAssets(Ljava/lang/String;)V", 0, 15);
                        composer.updateRememberedValue(remembered3);
                    }
                    composer.endReplaceGroup();
                    Function1 requestAgentAssets = (Function1) remembered3;

                    ChatViewModel updateViewModel = activity.getViewModel();
                    composer.startReplaceGroup(1297583871);
                    // Same controller-keyed pattern as the slot above, here for the update-agent
                    // reference.
                    ChatController updateController = updateViewModel.controller;
                    boolean changed4 = composer.changedInstance(updateController);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == emptyMarker) {
                        // Arity 5 with kind 0 routes UpdateAgentRef.invoke to
                        // ChatController.updateAgent.
                        remembered4 = new UpdateAgentRef(5, updateController, ChatController.class, "updateAgent",
                                "updateAgent(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)Ljava/lang/String;",
                                0, 0);
                        composer.updateRememberedValue(remembered4);
                    }
                    composer.endReplaceGroup();
                    Function5 updateAgent = (Function5) remembered4;

                    composer.startReplaceGroup(1297586474);
                    // pickAvatar is bound to the activity while resetAvatar below is bound to the
                    // view model, so each slot is keyed on its own receiver.
                    boolean changed5 = composer.changedInstance(activity);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == emptyMarker) {
                        ChatActionHandler pickAvatarAction = new ChatActionHandler(1, activity, MainActivity.class, "pickAvatar",
                                "pickAvatar(Ljava/lang/String;)V", 0, 30);
                        composer.updateRememberedValue(pickAvatarAction);
                        remembered5 = pickAvatarAction;
                    }
                    composer.endReplaceGroup();
                    Function1 pickAvatar = (Function1) remembered5;

                    ChatViewModel avatarViewModel = activity.getViewModel();
                    composer.startReplaceGroup(1297588468);
                    boolean changed6 = composer.changedInstance(avatarViewModel);
                    Object remembered6 = composer.rememberedValue();
                    if (changed6 || remembered6 == emptyMarker) {
                        ChatActionHandler resetAvatarAction = new ChatActionHandler(1, avatarViewModel, ChatViewModel.class, "resetAvatar",
                                "resetAvatar(Ljava/lang/String;)V", 0, 31);
                        composer.updateRememberedValue(resetAvatarAction);
                        remembered6 = resetAvatarAction;
                    }
                    composer.endReplaceGroup();
                    Function1 resetAvatar = (Function1) remembered6;

                    composer.startReplaceGroup(1297590956);
                    boolean changed7 = composer.changedInstance(activity);
                    Object remembered7 = composer.rememberedValue();
                    if (changed7 || remembered7 == emptyMarker) {
                        remembered7 = new ActivityActions2(activity, 13);
                        composer.updateRememberedValue(remembered7);
                    }
                    Function0 activityAction = (Function0) remembered7;
                    composer.endReplaceGroup();

                    // state holds ChatUiState. The agent id and colleague fields are read from
                    // it on each call, not remembered.
                    State uiState = (MutableState) state;
                    String agentId = ((ChatUiState) uiState.getValue()).currentAgentId;
                    composer.startReplaceGroup(1297596082);
                    boolean changed8 = composer.changedInstance(activity);
                    Object remembered8 = composer.rememberedValue();
                    if (changed8 || remembered8 == emptyMarker) {
                        // Keyed on the activity, the receiver of shareAgentTemplate, not on the
                        // agent id read just above.
                        remembered8 = new ChatActionHandler(1, activity, MainActivity.class, "shareAgentTemplate",
                                "shareAgentTemplate(Lcom/zallanor/edaclaw/core/AgentTemplate;)V", 0, 18);
                        composer.updateRememberedValue(remembered8);
                    }
                    composer.endReplaceGroup();
                    Function1 shareAgentTemplate = (Function1) remembered8;

                    // Three separate reads of the state value. They yield the same ChatUiState as
                    // long as nothing writes the state during this call.
                    boolean colleaguesLoading = ((ChatUiState) uiState.getValue()).colleaguesLoading;
                    String colleaguesError = ((ChatUiState) uiState.getValue()).colleaguesError;
                    boolean colleaguesExpanded = ((ChatUiState) uiState.getValue()).colleaguesExpanded;

                    // openAgentFromColleagues goes to the view model, while the slot after it
                    // builds a colleague action on the activity.
                    ChatViewModel colleaguesViewModel = activity.getViewModel();
                    composer.startReplaceGroup(1297604704);
                    boolean changed9 = composer.changedInstance(colleaguesViewModel);
                    Object remembered9 = composer.rememberedValue();
                    if (changed9 || remembered9 == emptyMarker) {
                        ChatActionHandler openAction = new ChatActionHandler(1, colleaguesViewModel, ChatViewModel.class, "openAgentFromColleagues",
                                "openAgentFromColleagues(Ljava/lang/String;)V", 0, 14);
                        composer.updateRememberedValue(openAction);
                        remembered9 = openAction;
                    }
                    composer.endReplaceGroup();
                    Function1 openAgentFromColleagues = (Function1) remembered9;

                    composer.startReplaceGroup(1297607376);
                    boolean changed10 = composer.changedInstance(activity);
                    Object remembered10 = composer.rememberedValue();
                    if (changed10 || remembered10 == emptyMarker) {
                        // Last slot: an activity-bound colleague action, rebuilt only when the
                        // activity instance changes.
                        remembered10 = new ChatActions(activity, 11);
                        composer.updateRememberedValue(remembered10);
                    }
                    Function1 colleagueAction = (Function1) remembered10;
                    composer.endReplaceGroup();

                    // Arguments must follow agentDetailScreen's parameter order. Several share
                    // type Function1 or Function2, so a swap still compiles.
                    AgentScreens.agentDetailScreen(value, closePage, firstHandler, secondHandler, requestAgentAssets, updateAgent, pickAvatar,
                            resetAvatar, activityAction, agentId, shareAgentTemplate, colleaguesLoading, colleaguesError, colleaguesExpanded,
                            openAgentFromColleagues, colleagueAction, composer, 0, 0);
                }
                // The skipped path and the rendered path both return Unit.
                return unit;
            }
            // Kind 1 draws the leave-confirm text button. Its click handler is remembered and
            // keyed on both the state and the callback it captures.
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Group key distinct from the kind 0 keys; only the confirm handler is
                    // remembered inside it.
                    composer.startReplaceGroup(-1022764772);
                    MutableState mutableState = (MutableState) state;
                    boolean changed = composer.changed(mutableState);
                    Function0 function0 = (Function0) host;
                    // Bitwise | makes composer.changed run for function0 even when mutableState already
                    // reported a change.
                    boolean invalid = changed | composer.changed(function0);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == emptyMarker) {
                        // The handler captures both the callback and the state, so a change in
                        // either must yield a new handler.
                        remembered = new StateResetAction(function0, mutableState, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The test tag lets UI tests find this button; the label is a remembered
                    // composable lambda built from the palette in payload.
                    ButtonKt.TextButton(onConfirm, TestTagKt.testTag(Modifier.Companion, "group-leave-confirm"), false, null,
                            null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(725452976, true, new TextButtonContent((EdaPalette) payload, 8), composer, 0), composer,
                            805306416, 508);
                }
                return unit;
            }
            // Kind 2 renders one chat message and passes the text of its quoted reply when there
            // is one.
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    QuotedReply quotedReply = (QuotedReply) payload;
                    // A missing reply gives a null quoted body, not an empty string.
                    String quotedBody = quotedReply != null ? quotedReply.body : null;
                    // Message and config come from host and state in that order, matching the
                    // four-argument constructor rather than the field order.
                    ChatComponents.renderMessageBody((ChatMessage) host, (ChatConfig) state, quotedBody, composer, 0);
                }
                return unit;
            }
            // Any kind other than 0, 1 or 2 arrives here. The fields must then hold a ComputerUi,
            // a String title and a Function0, or the casts below throw ClassCastException.
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = (String) state;
                    AgentScreens.computerViewer((ComputerUi) host, title, (Function0) payload, composer, 3072);
                }
                return unit;
            }
        }
    }
}
