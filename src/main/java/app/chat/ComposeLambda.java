package app.chat;

import app.accessibility.ChatActionHandler;
import app.accessibility.UiActionFunction;
import app.model.ChatMessage;
import app.model.QuotedReply;
import app.ui2.AgentScreens;
import app.ui2.ChatComponents;
import app.ui2.MessageActions;
import app.ui2.StateResetAction;
import app.ui2.TextButtonContent;
import app.ui3.EdaPalette;

import com.zallanor.edaclaw.android.MainActivity;

/**
 * One class for four composable bodies selected by kind. Any kind above 2 takes the default
 * branch.
 */
public final class ComposeLambda implements z2.e_2 {
    public final int kind;
    public final Object state;
    public final Object host;
    public final Object payload;

    /**
     * Always kind 1: state is the O.c0_2, host the z2.a_2 and payload the palette, matching what
     * case 1 casts.
     */
    public ComposeLambda(O.c0_2 mutableState, z2.a_2 function0, EdaPalette palette) {
        this.kind = 1;
        this.state = mutableState;
        this.host = function0;
        this.payload = palette;
    }

    /**
     * Here host comes before state, unlike the field order. Case 0 needs a MainActivity host, an
     * O.c0_2 state holding AgentDetailState and an O.c0_2 payload holding ChatUiState. Case 2
     * needs a ChatMessage, MessageActions and a nullable QuotedReply. The default needs a
     * ComputerUi, a String title and a z2.a_2.
     */
    public ComposeLambda(Object host, Object state, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = state;
        this.payload = payload;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.V_2 emptyMarker = O.m_2.a;
        m2.z_2 unit = m2.z_2.a;
        Object payload = this.payload;
        Object state = this.state;
        Object host = this.host;
        switch (kind) {
            case 0: {
                O.q_2 composer = (O.q_2) obj;
                // When the low two bits of obj2 equal 2 and composer.C() is true, only
                // composer.R() runs. For example, obj2 = 6 gives 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    AgentDetailState value = (AgentDetailState) ((O.c0_2) state).getValue();
                    MainActivity activity = (MainActivity) host;
                    ChatViewModel viewModel = activity.getViewModel();
                    composer.X(1297568914);
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.N();
                    // A new callback is built only when composer.h reports the view model changed
                    // or the slot holds the O.m_2.a marker. Otherwise the stored instance is
                    // reused across calls.
                    if (changed || remembered == emptyMarker) {
                        UiActionFunction closePageAction = new UiActionFunction(0, viewModel, ChatViewModel.class, "closePage", "closePage()V", 0, 29);
                        composer.h0(closePageAction);
                        remembered = closePageAction;
                    }
                    composer.q(false);
                    z2.a_2 closePage = (z2.a_2) remembered;

                    composer.X(1297571132);
                    boolean changed1 = composer.h(activity);
                    Object remembered1 = composer.N();
                    if (changed1 || remembered1 == emptyMarker) {
                        remembered1 = new ActivityHandlers(activity, 12);
                        composer.h0(remembered1);
                    }
                    z2.e_2 firstHandler = (z2.e_2) remembered1;
                    composer.q(false);

                    composer.X(1297577532);
                    boolean changed2 = composer.h(activity);
                    Object remembered2 = composer.N();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new ActivityHandlers(activity, 13);
                        composer.h0(remembered2);
                    }
                    z2.e_2 secondHandler = (z2.e_2) remembered2;
                    composer.q(false);

                    // Each block is keyed on the object its callback calls into: the view model,
                    // the activity or the controller. Replacing one rebuilds only the callbacks
                    // bound to it.
                    ChatViewModel assetsViewModel = activity.getViewModel();
                    composer.X(1297581158);
                    ChatController controller = assetsViewModel.controller;
                    boolean changed3 = composer.h(controller);
                    Object remembered3 = composer.N();
                    if (changed3 || remembered3 == emptyMarker) {
                        remembered3 = new ChatActionHandler(1, controller, ChatController.class, "requestAgentAssets",
                                "requestAgentAssets(Ljava/lang/String;)V", 0, 15);
                        composer.h0(remembered3);
                    }
                    composer.q(false);
                    z2.c_2 requestAgentAssets = (z2.c_2) remembered3;

                    ChatViewModel updateViewModel = activity.getViewModel();
                    composer.X(1297583871);
                    ChatController updateController = updateViewModel.controller;
                    boolean changed4 = composer.h(updateController);
                    Object remembered4 = composer.N();
                    if (changed4 || remembered4 == emptyMarker) {
                        // Arity 5 with kind 0 routes UpdateAgentRef.j to
                        // ChatController.updateAgent.
                        remembered4 = new UpdateAgentRef(5, updateController, ChatController.class, "updateAgent",
                                "updateAgent(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)Ljava/lang/String;",
                                0, 0);
                        composer.h0(remembered4);
                    }
                    composer.q(false);
                    z2.h_2 updateAgent = (z2.h_2) remembered4;

                    composer.X(1297586474);
                    boolean changed5 = composer.h(activity);
                    Object remembered5 = composer.N();
                    if (changed5 || remembered5 == emptyMarker) {
                        ChatActionHandler pickAvatarAction = new ChatActionHandler(1, activity, MainActivity.class, "pickAvatar",
                                "pickAvatar(Ljava/lang/String;)V", 0, 16);
                        composer.h0(pickAvatarAction);
                        remembered5 = pickAvatarAction;
                    }
                    composer.q(false);
                    z2.c_2 pickAvatar = (z2.c_2) remembered5;

                    ChatViewModel avatarViewModel = activity.getViewModel();
                    composer.X(1297588468);
                    boolean changed6 = composer.h(avatarViewModel);
                    Object remembered6 = composer.N();
                    if (changed6 || remembered6 == emptyMarker) {
                        ChatActionHandler resetAvatarAction = new ChatActionHandler(1, avatarViewModel, ChatViewModel.class, "resetAvatar",
                                "resetAvatar(Ljava/lang/String;)V", 0, 17);
                        composer.h0(resetAvatarAction);
                        remembered6 = resetAvatarAction;
                    }
                    composer.q(false);
                    z2.c_2 resetAvatar = (z2.c_2) remembered6;

                    composer.X(1297590956);
                    boolean changed7 = composer.h(activity);
                    Object remembered7 = composer.N();
                    if (changed7 || remembered7 == emptyMarker) {
                        remembered7 = new ActivityActions2(activity, 13);
                        composer.h0(remembered7);
                    }
                    z2.a_2 activityAction = (z2.a_2) remembered7;
                    composer.q(false);

                    // payload holds ChatUiState. The agent id and colleague fields are read from
                    // it on each call, not remembered.
                    O.Z0_2 uiState = (O.c0_2) payload;
                    String agentId = ((ChatUiState) uiState.getValue()).agentId;
                    composer.X(1297596082);
                    boolean changed8 = composer.h(activity);
                    Object remembered8 = composer.N();
                    if (changed8 || remembered8 == emptyMarker) {
                        remembered8 = new ChatActionHandler(1, activity, MainActivity.class, "shareAgentTemplate",
                                "shareAgentTemplate(Lcom/zallanor/edaclaw/core/AgentTemplate;)V", 0, 18);
                        composer.h0(remembered8);
                    }
                    composer.q(false);
                    z2.c_2 shareAgentTemplate = (z2.c_2) remembered8;

                    boolean colleaguesLoading = ((ChatUiState) uiState.getValue()).colleaguesLoading;
                    String colleaguesError = ((ChatUiState) uiState.getValue()).colleaguesError;
                    boolean colleaguesExpanded = ((ChatUiState) uiState.getValue()).colleaguesExpanded;

                    ChatViewModel colleaguesViewModel = activity.getViewModel();
                    composer.X(1297604704);
                    boolean changed9 = composer.h(colleaguesViewModel);
                    Object remembered9 = composer.N();
                    if (changed9 || remembered9 == emptyMarker) {
                        ChatActionHandler openAction = new ChatActionHandler(1, colleaguesViewModel, ChatViewModel.class, "openAgentFromColleagues",
                                "openAgentFromColleagues(Ljava/lang/String;)V", 0, 14);
                        composer.h0(openAction);
                        remembered9 = openAction;
                    }
                    composer.q(false);
                    z2.c_2 openAgentFromColleagues = (z2.c_2) remembered9;

                    composer.X(1297607376);
                    boolean changed10 = composer.h(activity);
                    Object remembered10 = composer.N();
                    if (changed10 || remembered10 == emptyMarker) {
                        remembered10 = new ActivityListeners(activity, 11);
                        composer.h0(remembered10);
                    }
                    z2.c_2 colleagueAction = (z2.c_2) remembered10;
                    composer.q(false);

                    // Arguments must follow agentDetailScreen's parameter order. Several share
                    // type z2.c_2 or z2.e_2, so a swap still compiles.
                    AgentScreens.agentDetailScreen(value, closePage, firstHandler, secondHandler, requestAgentAssets, updateAgent, pickAvatar,
                            resetAvatar, activityAction, agentId, shareAgentTemplate, colleaguesLoading, colleaguesError, colleaguesExpanded,
                            openAgentFromColleagues, colleagueAction, composer, 0, 0);
                }
                return unit;
            }
            case 1: {
                O.q_2 composer = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    composer.X(-1022764772);
                    O.c0_2 mutableState = (O.c0_2) state;
                    boolean changed = composer.f(mutableState);
                    z2.a_2 function0 = (z2.a_2) host;
                    // Bitwise | makes composer.f run for function0 even when mutableState already
                    // reported a change.
                    boolean invalid = changed | composer.f(function0);
                    Object remembered = composer.N();
                    if (invalid || remembered == emptyMarker) {
                        remembered = new StateResetAction(function0, mutableState, 14);
                        composer.h0(remembered);
                    }
                    z2.a_2 onConfirm = (z2.a_2) remembered;
                    composer.q(false);
                    K.n0_2.i(onConfirm, androidx.compose.ui.platform.a_2.a(a0.n_2.a, "group-leave-confirm"), false, null,
                            null, null, null, null, W.f_2.b(725452976, new TextButtonContent((EdaPalette) payload, 8), composer), composer,
                            805306416, 508);
                }
                return unit;
            }
            case 2: {
                O.q_2 composer = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    QuotedReply quotedReply = (QuotedReply) payload;
                    // A null QuotedReply passes a null body.
                    String quotedBody = quotedReply != null ? quotedReply.body : null;
                    ChatComponents.renderMessageBody((ChatMessage) host, (MessageActions) state, quotedBody, composer, 0);
                }
                return unit;
            }
            default: {
                O.q_2 composer = (O.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    String title = (String) state;
                    AgentScreens.computerViewer((ComputerUi) host, title, (z2.a_2) payload, composer, 3072);
                }
                return unit;
            }
        }
    }
}
