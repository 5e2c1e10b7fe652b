/*
 * Turns single-argument callbacks from the UI into actions on a chat controller, a chat view
 * model, an update checker, the main activity or a deferred result. The action is chosen by an
 * integer kind that is fixed when the reference is built. invoke switches on that kind and casts
 * the bound receiver to the type that branch expects. Most branches then either build a small JSON
 * frame and hand it to the controller's sender, or rewrite ChatUiState or AppState through their
 * MutableStateFlow copies, sometimes saving to preferences first. A few branches launch a
 * coroutine for longer work.
 */
package app.accessibility;

import app.chat.AccountCancelTask;
import app.chat.AppState;
import app.chat.AttachmentSubmission;
import app.chat.BotImportTask;
import app.chat.ChatController;
import app.chat.ChatStorage;
import app.chat.ChatUiState;
import app.chat.ChatViewModel;
import app.chat.InviteCodeVerifier;
import app.chat.RegisterUi;
import app.chat.Screen;
import app.chat.UpdateChecker;
import app.chat.UpdateSettings;
import app.model.BotTemplate;
import app.model.CapabilityRow;
import app.model.CapabilityState2;
import app.model.ChatMessage;
import app.model.ClientNotice;
import app.model.ConnectionState;
import app.model.ConversationGroup;
import app.model.ConversationPref;
import app.model.MessageRole;
import app.model.ProtocolRequests;
import app.model.QaSampleSeeder;
import app.model.QuestionCard;
import app.model.UserProfile;
import app.model.ViewAnchor;
import app.ui3.ThemeMode;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import com.zallanor.edaclaw.android.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
// import androidx.compose.ui.platform.AndroidComposeView; (left out with cases 0 to 2)
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * One instance holds one bound receiver plus one kind. invoke casts the receiver to the type its
 * kind needs, so an instance built with a receiver of another type fails with ClassCastException
 * on its first call, not at construction.
 */
public final class ChatActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke. Every constructor sets it once and nothing reassigns it, so an
     * instance always performs the same action. Kinds with no case of their own, such as 29, run
     * the default branch, which opens a group link.
     */
    public final int kind;

    /**
     * Passes the arity, receiver, owner, name, signature and flags straight to
     * FunctionReferenceImpl, so the caller controls how this reference describes itself.
     */
    public ChatActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Binds a ChatController with arity 1 and derives the member name and signature from kind. Two
     * instances with the same kind and controller therefore describe the same member.
     */
    public ChatActionHandler(ChatController controller, int kind) {
        super(1, controller, ChatController.class, controllerName(kind), controllerSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Kinds 24 to 27 get their own names. Every other kind falls to retainAcrossSnapshot, which is
     * the boolean-returning member that the kind 4 branch implements.
     */
    private static String controllerName(int i) {
        switch (i) {
            case 24: return "requestAgentAssets";
            case 25: return "setSidebarCovered";
            case 26: return "cancelQuestion";
            case 27: return "rememberViewAnchor";
            default: return "retainAcrossSnapshot";
        }
    }

    /**
     * Gives the JVM descriptor for the name chosen by controllerName for the same kind. A
     * reference is described by the name and descriptor together, so both switches must list the
     * same kinds.
     */
    private static String controllerSignature(int i) {
        switch (i) {
            case 24: return "requestAgentAssets(Ljava/lang/String;)V";
            case 25: return "setSidebarCovered(Z)V";
            case 26: return "cancelQuestion(Ljava/lang/String;)V";
            case 27: return "rememberViewAnchor(Lcom/zallanor/edaclaw/core/ViewAnchor;)V";
            default: return "retainAcrossSnapshot(Lcom/zallanor/edaclaw/core/ChatMessage;)Z";
        }
    }

    /**
     * Binds a ChatViewModel with arity 1. Kinds 21, 22, 23, 28 and 29 have their own names. Any
     * other kind is described as togglePinned, which is what the kind 20 branch does.
     */
    public ChatActionHandler(ChatViewModel viewModel, int kind) {
        super(1, viewModel, ChatViewModel.class, viewModelName(kind), viewModelSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Keep this switch's kinds in step with viewModelSignature, because the two values together
     * describe one member.
     */
    private static String viewModelName(int i) {
        switch (i) {
            case 21: return "deleteGroupFromList";
            case 22: return "leaveGroupFromList";
            case 23: return "openAgent";
            case 28: return "openExchange";
            case 29: return "openGroupLink";
            default: return "togglePinned";
        }
    }

    /**
     * The delete and leave descriptors return a String, which matches the kind 21 and 22 branches
     * returning the controller's result instead of Unit.
     */
    private static String viewModelSignature(int i) {
        switch (i) {
            case 21: return "deleteGroupFromList(Ljava/lang/String;)Ljava/lang/String;";
            case 22: return "leaveGroupFromList(Ljava/lang/String;)Ljava/lang/String;";
            case 23: return "openAgent(Ljava/lang/String;)V";
            case 28: return "openExchange(Ljava/lang/String;)V";
            case 29: return "openGroupLink(Ljava/lang/String;)V";
            default: return "togglePinned(Ljava/lang/String;)V";
        }
    }

    /**
     * Runs kind 26. When there is no override sender and the connection is not ONLINE, it sends
     * nothing and only publishes an offline notice. Otherwise it sends a question_cancel frame,
     * for example {"type":"question_cancel","question_id":"q1"}. It then rewrites the state if the
     * visible card is that question, and records the question as cancelled without waiting for any
     * reply.
     */
    private final Object cancelQuestionAction(Object obj) {
        String questionId = (String) obj;
        // A null id throws here, before any state is read or changed.
        Intrinsics.checkNotNullParameter(questionId, "p0");
        ChatController receiver = (ChatController) this.receiver;
        receiver.getClass();
        // When sendOverride is set it replaces the socket and also skips the connection check.
        // Frames then go through it even while the state is not ONLINE.
        Function1 sender = receiver.sendOverride;
        MutableStateFlow state = receiver.uiState;
        // Only the no-override, not-ONLINE case takes this branch. Any other combination sends the
        // frame.
        if (sender == null && ((ChatUiState) state.getValue()).connection != ConnectionState.ONLINE) {
            // Only the offline notice is published here. updateQuestionStatus is not called, so
            // the question keeps its current status and the user can try again once connected.
            state.setValue(
                    ChatUiState.copy$default((ChatUiState) state.getValue(), null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, "连接恢复后再操作", false, false, false, false,
                    null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null,
                    null, null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L,
                    false, false, null, false, null, false, false, false, null, false, null, null, false, null, null,
                    false, false, null, null, 0, null, null, null, 0, false, false, false, false, false, false, null,
                    null, null, null, null, null, false, false, false, null, false, false, null, null, false, null,
                    null, null, null, false, null, null, null, null, false, null, null, null, false, false, null, null,
                    null, null, false, null, null, -16385, -1, -1, 4194303));
        } else {
            // reading the field makes sure the request class is initialized
            List features = ProtocolRequests.SUPPORTED_FEATURES;
            // LinkedHashMap keeps insertion order, so "type" is written before "question_id" in
            // the serialized frame.
            LinkedHashMap map = new LinkedHashMap<>();
            map.put("type", JsonElementKt.JsonPrimitive("question_cancel"));
            map.put("question_id", JsonElementKt.JsonPrimitive(questionId));
            // JsonObject.toString gives compact JSON text, which is what the override function or
            // the socket receives.
            String frame = new JsonObject(map).toString();
            // Exactly one transport gets the frame: the override when present, otherwise the
            // controller's socket.
            if (sender != null) {
                sender.invoke(frame);
            } else {
                receiver.socket.sendFrame(frame);
            }
            // With no card shown, the id compared is null. That never equals the non-null
            // questionId, so the state is left as it is.
            QuestionCard questionCard = ((ChatUiState) state.getValue()).question;
            // The second copy happens only when the displayed card carries this id. Cancelling a
            // question that is not on screen leaves the shown card alone.
            if (Intrinsics.areEqual(questionCard != null ? questionCard.id : null, questionId)) {
                state.setValue(
                        ChatUiState.copy$default((ChatUiState) state.getValue(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, false, false, false, null, null, null,
                        null, null, null, false, false, false, false, false, null, null, null, null, null, null, null,
                        false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                        null, false, null, false, false, false, null, false, null, null, false, null, null, false,
                        false, null, null, 0, null, null, null, 0, false, false, false, false, false, false, null, null,
                        null, null, null, null, false, false, false, null, false, false, null, null, false, null, null,
                        null, null, false, null, null, null, null, false, null, null, null, false, false, null, null,
                        null, null, false, null, null, -257, -1, -1, 4194303));
            }
            // The local status is set to cancelled right after sending, whatever the server later
            // answers.
            receiver.updateQuestionStatus(questionId, "cancelled", null);
        }
        // The reference always returns Unit for this kind, whichever branch ran.
        return Unit.INSTANCE;
    }

    /**
     * Runs the action for kind with obj as its one argument. Most kinds return Unit. Kind 4
     * returns a Boolean, kinds 21 and 22 return whatever the controller's group call returns, and
     * kind 18 throws.
     */
    @Override
    public final Object invoke(Object obj) {
        // The offline notice text used by the kind 6 branch. Other branches repeat the same text
        // inline.
        String offlineNotice = "还没连上中心，稍后再试。";
        // Starts true. Only the kind 4 branch sets it to false, once for each drop rule it hits,
        // so a message that matches no rule is kept.
        boolean result = true;
        boolean handled = false;
        Rect focusRect = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Each case reads the receiver, casts it and checks obj as its own branch needs. The casts
        // are not checked ahead of time.
        switch (this.kind) {
            // Left out of the build: cases 0 to 2 are references into Compose internals
            // (AndroidComposeView pending actions and focus moves, foundation TextFieldKeyInput).
//            case 0: {
//                Function0 action = (Function0) obj;
//                Q.d_2 pendingActions = ((AndroidComposeView) receiver).t0;
//                if (!pendingActions.i(action)) {
//                    pendingActions.b(action);
//                }
//                return unit;
//            }
//            case 1: {
//                int direction = ((f0.b_2) obj).a;
//                AndroidComposeView composeView = (AndroidComposeView) receiver;
//                composeView.getClass();
//                // Enter (7) and Exit (8) are not moved through the Android focus finder
//                if (!f0.b_2.a(direction, 7) && !f0.b_2.a(direction, 8)) {
//                    // A direction with no Android equivalent is a hard error, not just "not
//                    // handled".
//                    Number androidDirection = f0.d_2.J(direction);
//                    if (androidDirection == null) {
//                        throw new IllegalStateException("Invalid focus direction");
//                    }
//                    int focusDirection = androidDirection.intValue();
//                    androidx.compose.ui.geometry.Rect focusedBounds = composeView.x();
//                    // When the focused bounds are known, the search starts from that rectangle.
//                    // Otherwise it starts from the view that currently holds Android focus.
//                    if (focusedBounds != null) {
//                        focusRect = h0.p_2.A(focusedBounds);
//                    }
//                    FocusFinder focusFinder = FocusFinder.getInstance();
//                    View next;
//                    if (focusRect == null) {
//                        next = focusFinder.findNextFocus(composeView, composeView.findFocus(), focusDirection);
//                    } else {
//                        next = focusFinder.findNextFocusFromRect(composeView, focusRect, focusDirection);
//                    }
//                    // No next view means the move is reported as not handled, so the caller can
//                    // keep the event.
//                    if (next != null) {
//                        handled = f0.d_2.E(next, focusDirection, focusRect);
//                    }
//                }
//                return handled;
//            }
//            case 2: {
//                KeyEvent keyEvent = ((r0.b_2) obj).a;
//                B.H0_2 keyInput = (B.H0_2) receiver;
//                keyInput.getClass();
//                O0.a_2 commitText;
//                // Only key-down events (action 0) with a printable character produce text. Control
//                // characters fall through to the command mapping below.
//                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
//                    B.Z_2 deadKeys = keyInput.i;
//                    deadKeys.getClass();
//                    int unicodeChar = keyEvent.getUnicodeChar();
//                    Integer codePoint;
//                    // The high bit is KeyCharacterMap.COMBINING_ACCENT. Nothing is committed for
//                    // this key; the accent waits for the next key.
//                    if ((0x80000000 & unicodeChar) != 0) {
//                        // a dead key: remember it and combine it with the next character
//                        deadKeys.a = unicodeChar & 0x7fffffff;
//                        codePoint = null;
//                    } else {
//                        Integer pendingDeadChar = deadKeys.a;
//                        if (pendingDeadChar != null) {
//                            // The pending accent is used at most once, whether or not it combines.
//                            deadKeys.a = null;
//                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
//                            codePoint = deadChar;
//                            // getDeadChar returns 0 when the accent and the character do not
//                            // combine. The plain character is then committed and the accent is
//                            // dropped. For example, a dead acute followed by 'e' gives 'é', while
//                            // a dead acute followed by 'q' gives 'q'.
//                            if (deadChar == 0) {
//                                codePoint = null;
//                            }
//                            if (codePoint == null) {
//                                codePoint = unicodeChar;
//                            }
//                        } else {
//                            codePoint = unicodeChar;
//                        }
//                    }
//                    if (codePoint != null) {
//                        int value = codePoint;
//                        String text = new StringBuilder().appendCodePoint(value).toString();
//                        commitText = new O0.a_2(text, 1);
//                    } else {
//                        commitText = null;
//                    }
//                } else {
//                    commitText = null;
//                }
//                F.y0_2 compositionState = keyInput.f;
//                boolean editable = keyInput.d;
//                // A read-only field refuses typed text: the event is reported as unhandled and the
//                // field stays unchanged.
//                if (commitText != null) {
//                    if (editable) {
//                        keyInput.a(CollectionsKt.listOf(commitText));
//                        compositionState.a = null;
//                    } else {
//                        result = false;
//                    }
//                    handled = result;
//                } else if (g0.f_2.n(r0.c_2.y(keyEvent), 2)) {
//                    // Zero means the key maps to no command, and the event stays unhandled.
//                    int command = keyInput.j.r(keyEvent);
//                    if (command != 0) {
//                        int editsText;
//                        // Commands are split into ones allowed on any field (0) and ones that
//                        // change the text (1). Any other number throws, so a new command has to be
//                        // added to one of the two lists.
//                        switch (command) {
//                            case 1:
//                            case 2:
//                            case 3:
//                            case 4:
//                            case 5:
//                            case 6:
//                            case 7:
//                            case 8:
//                            case 9:
//                            case 10:
//                            case 11:
//                            case 12:
//                            case 13:
//                            case 14:
//                            case 15:
//                            case 16:
//                            case 17:
//                            case 26:
//                            case 27:
//                            case 28:
//                            case 29:
//                            case 30:
//                            case 31:
//                            case 32:
//                            case 33:
//                            case 34:
//                            case 35:
//                            case 36:
//                            case 37:
//                            case 38:
//                            case 39:
//                            case 40:
//                            case 41:
//                            case 42:
//                            case 43:
//                                editsText = 0;
//                                break;
//                            case 18:
//                            case 19:
//                            case 20:
//                            case 21:
//                            case 22:
//                            case 23:
//                            case 24:
//                            case 25:
//                            case 44:
//                            case 45:
//                            case 46:
//                            case 47:
//                            case 48:
//                                editsText = 1;
//                                break;
//                            default:
//                                throw null;
//                        }
//                        // Text-changing commands are skipped entirely on a read-only field, and
//                        // handled stays false.
//                        if (editsText == 0 || editable) {
//                            Ref.BooleanRef consumed = new Ref.BooleanRef();
//                            // Starts as consumed. The command object gets this flag, and its final
//                            // value becomes the result.
//                            consumed.element = true;
//                            B.G0_2 keyCommand = new B.G0_2(command, keyInput, consumed);
//                            B.W0 layout = keyInput.a.d();
//                            O0.A_2 fieldValue = keyInput.c;
//                            OffsetMapping offsetMapping = keyInput.g;
//                            F.r0_2 editProcessor = new F.r0_2(fieldValue, offsetMapping, layout, compositionState);
//                            AnnotatedString editedText = editProcessor.g;
//                            keyCommand.i(editProcessor);
//                            // A new value is only pushed when the selection or the text actually
//                            // changed. This avoids update callbacks for pure no-op commands.
//                            if (!I0.F_2.a(editProcessor.f, fieldValue.b) || !Intrinsics.areEqual(editedText, fieldValue.a)) {
//                                O0.A_2 newValue = O0.A_2.a(fieldValue, editedText, editProcessor.f, 4);
//                                keyInput.k.i(newValue);
//                            }
//                            B.e1_2 imeListener = keyInput.h;
//                            if (imeListener != null) {
//                                imeListener.f = true;
//                            }
//                            handled = consumed.element;
//                        }
//                    }
//                }
//                return handled;
//            }
            case 3: {
                // Completes the bound CompletableDeferred with this error, so any coroutine
                // awaiting it resumes by throwing it. If the deferred is already complete,
                // completeExceptionally returns false, and that result is ignored here.
                Throwable error = (Throwable) obj;
                ((kotlinx.coroutines.CompletableDeferred) receiver).completeExceptionally(error);
                return unit;
            }
            case 4: {
                // Kind 4 decides whether to keep a message: true keeps it, false drops it. The
                // branches below set result to false wherever a drop rule applies.
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "p0");
                ChatController chatController = (ChatController) receiver;
                chatController.getClass();
                MessageRole userRole = MessageRole.USER;
                // Maps a submission key or a local message id to a clock reading. The entry is
                // kept only while the clock stays below that reading.
                LinkedHashMap retainDeadlines = chatController.retainDeadlines;
                Function0 clock = chatController.clock;
                MessageRole role = chatMessage.role;
                // A key with no stored deadline counts as 0. Once the clock reads 0 or more, such
                // an entry is dropped.
                long fallback = 0L;
                // User messages are judged by their idempotency key, which links them to an
                // attachment submission.
                if (role == userRole) {
                    String submissionId = chatMessage.idempotencyKey;
                    if (submissionId != null) {
                        AttachmentSubmission submission =
                                (AttachmentSubmission) chatController.submissions.get(submissionId);
                        // A submission still waiting, neither confirmed nor rejected, keeps the
                        // message without any clock check. An unknown, confirmed or rejected
                        // submission is kept only until its deadline.
                        if (submission == null || submission.confirmed || submission.rejected) {
                            Long deadline = (Long) retainDeadlines.get(submissionId);
                            // Example: with a deadline of 5000, a clock reading of 4999 keeps the
                            // message. At 5000 it is dropped, because the test is
                            // less-than-or-equal.
                            if ((deadline != null ? deadline.longValue() : fallback)
                                    <= ((Number) clock.invoke()).longValue()) {
                                result = false;
                            }
                        }
                    } else {
                        // A user message without an idempotency key has nothing to wait on and is
                        // always dropped.
                        result = false;
                    }
                } else if (role != MessageRole.ASSISTANT || !chatMessage.streaming) {
                    String messageId = chatMessage.id;
                    // Only ids starting with local-session-start- can be kept, and only until
                    // their deadline. For example, local-session-start-7 with a deadline of 200 is
                    // kept at a clock reading of 150 and dropped at 200.
                    if (StringsKt.startsWith(messageId, "local-session-start-", false)) {
                        Long deadline = (Long) retainDeadlines.get(messageId);
                        if ((deadline != null ? deadline.longValue() : fallback) <= ((Number) clock.invoke()).longValue()) {
                            result = false;
                        }
                    } else {
                        // Any other non-streaming message is dropped.
                        result = false;
                    }
                }
                // The Boolean is autoboxed. Callers of this kind get a Boolean instead of Unit.
                return result;
            }
            // Kind 5 handles a tap on a capability row. Rows needing authorization open settings.
            // QA sample rows are refused with a message. A row that is neither installed nor
            // requested sends capability_set. Any other row sends capability_remove.
            case 5: {
                CapabilityRow capabilityRow = (CapabilityRow) obj;
                Intrinsics.checkNotNullParameter(capabilityRow, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                ChatController chatController = chatViewModel.controller;
                chatController.getClass();
                CapabilityState2 capabilityPanel = ((ChatUiState) chatController.uiState.getValue()).capability;
                // The old message is cleared first, so an earlier error does not survive a new
                // tap. The panel object taken from the current state is changed in place, not
                // copied.
                capabilityPanel.errorMessage = null;
                // Authorization rows send no frame and do not call refreshCapabilities. Only the
                // cleared message changes on the panel.
                if (capabilityRow.needsAuthorization()) {
                    chatController.openCapabilitySettings(capabilityRow);
                } else {
                    // reading the field makes sure the seeder class is initialized
                    int marker = QaSampleSeeder.token;
                    String key = capabilityRow.key;
                    Intrinsics.checkNotNullParameter(key, "key");
                    // Keys with this prefix get a fixed refusal message and a refresh, and no
                    // frame is sent for them.
                    if (StringsKt.startsWith(key, "qa-empty-summary-", false)) {
                        capabilityPanel.errorMessage = "验收样本，不能添加";
                        chatController.refreshCapabilities();
                    } else {
                        // A row that is only requested counts as present. Tapping it sends a
                        // removal, which withdraws the request.
                        boolean adding = !capabilityRow.installed && !capabilityRow.requested;
                        boolean needsCredentials = capabilityRow.needsInputs;
                        String frame;
                        // The removal frame looks like
                        // {"type":"capability_remove","key":"search"}.
                        if (!adding) {
                            Map map = new LinkedHashMap<>();
                            JsonPrimitive typeElement = JsonElementKt.JsonPrimitive("capability_remove");
                            Intrinsics.checkNotNullParameter(typeElement, "element");
                            map.put("type", typeElement);
                            JsonPrimitive keyElement = JsonElementKt.JsonPrimitive(key);
                            Intrinsics.checkNotNullParameter(keyElement, "element");
                            map.put("key", keyElement);
                            frame = new JsonObject(map).toString();
                        } else {
                            // The add frame looks like
                            // {"type":"capability_set","key":"search","enabled":true}. When the
                            // row needs inputs, it also carries "config":{"defer_inputs":true}, so
                            // the capability can be added before credentials are entered.
                            kotlinx.serialization.json.JsonObjectBuilder jsonBuilder = new kotlinx.serialization.json.JsonObjectBuilder();
                            JsonElementBuildersKt.put(jsonBuilder, "type", "capability_set");
                            JsonElementBuildersKt.put(jsonBuilder, "key", key);
                            Boolean enabled = Boolean.TRUE;
                            JsonElementBuildersKt.put(jsonBuilder, "enabled", enabled);
                            if (needsCredentials) {
                                Map config = new LinkedHashMap<>();
                                config.put("defer_inputs", JsonElementKt.JsonPrimitive(enabled));
                                jsonBuilder.put("config", new JsonObject(config));
                            }
                            frame = jsonBuilder.build().toString();
                        }
                        // When the frame cannot be sent, only the offline notice is set.
                        // pendingKey stays as it was, so no row is marked as waiting for an answer
                        // that cannot come.
                        if (!chatController.trySendFrame(frame)) {
                            capabilityPanel.errorMessage = "还没连上中心，稍后再试。";
                        } else {
                            CapabilityState2 capabilityState = capabilityPanel;
                            // After an add is sent, pendingKey marks this row as waiting. A
                            // removal clears pendingKey only when it names this key, so a pending
                            // add on a different row survives.
                            if (adding) {
                                capabilityState.pendingKey = key;
                                // For rows needing inputs, this message replaces the cleared one
                                // and tells the user that credentials can be filled in later on
                                // the card.
                                if (needsCredentials) {
                                    String title = capabilityRow.title;
                                    Intrinsics.checkNotNullParameter(title, "title");
                                    capabilityPanel.errorMessage = "已添加「" + title
                                            + "」。凭据可以稍后在对话里的卡片上填，填完助手就能用。";
                                }
                            } else if (Intrinsics.areEqual((String) capabilityState.pendingKey, key)) {
                                capabilityState.pendingKey = null;
                            }
                        }
                        // The refresh runs after both a sent and an unsent frame, so the panel
                        // shows whichever message was set.
                        chatController.refreshCapabilities();
                    }
                }
                return unit;
            }
            // Kind 6 always sends capability_remove, whatever the row's installed or requested
            // flags are.
            case 6: {
                CapabilityRow capabilityRow = (CapabilityRow) obj;
                Intrinsics.checkNotNullParameter(capabilityRow, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                ChatController chatController = chatViewModel.controller;
                chatController.getClass();
                CapabilityState2 capabilityPanel = ((ChatUiState) chatController.uiState.getValue()).capability;
                CapabilityState2 capabilityState = capabilityPanel;
                String pendingKey = (String) capabilityState.pendingKey;
                String key = capabilityRow.key;
                // pendingKey is cleared before sending, so it is gone even if the send fails just
                // after.
                if (Intrinsics.areEqual(pendingKey, key)) {
                    capabilityState.pendingKey = null;
                }
                Intrinsics.checkNotNullParameter(key, "key");
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("type", JsonElementKt.JsonPrimitive("capability_remove"));
                map.put("key", JsonElementKt.JsonPrimitive(key));
                // On success the message becomes null. On failure it becomes the offline notice.
                // The refresh follows in both cases.
                capabilityPanel.errorMessage = chatController.trySendFrame(new JsonObject(map).toString()) ? null : offlineNotice;
                chatController.refreshCapabilities();
                return unit;
            }
            // Kind 7 imports a bot template. It sends a bot_import frame, then starts a
            // BotImportTask coroutine that the controller keeps as importJob.
            case 7: {
                BotTemplate botTemplate = (BotTemplate) obj;
                Intrinsics.checkNotNullParameter(botTemplate, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                ChatController chatController = chatViewModel.controller;
                chatController.getClass();
                CapabilityState2 capabilityPanel = ((ChatUiState) chatController.uiState.getValue()).capability;
                // Only one import runs at a time. While importingTemplateId is set, a tap does
                // nothing at all, not even a refresh.
                if (capabilityPanel.importingTemplateId == null) {
                    boolean importEnabled = capabilityPanel.templatesEnabled;
                    String templateName = botTemplate.name;
                    // When the center has template import turned off, no frame is sent and only an
                    // explanatory message is shown.
                    if (!importEnabled) {
                        capabilityPanel.errorMessage = "「" + templateName + "」还导不了：当前中心还没开通模板导入，请稍后再试。";
                        chatController.refreshCapabilities();
                    } else {
                        String templateId = botTemplate.id;
                        LinkedHashMap map = new LinkedHashMap<>();
                        map.put("type", JsonElementKt.JsonPrimitive("bot_import"));
                        // The id is trimmed only in the frame. For example, " t1 " is sent as
                        // "t1", while importingTemplateId below keeps the untrimmed id.
                        JsonPrimitive templateElement = JsonElementKt.JsonPrimitive(StringsKt.trim(templateId).toString());
                        Intrinsics.checkNotNullParameter(templateElement, "element");
                        map.put("template_id", templateElement);
                        // On a failed send, importingTemplateId stays null, so the user can try
                        // the import again.
                        if (!chatController.trySendFrame(new JsonObject(map).toString())) {
                            capabilityPanel.errorMessage = "还没连上中心，稍后再试。";
                            chatController.refreshCapabilities();
                        } else {
                            // The busy marker and the progress message are set only after the
                            // frame has been accepted.
                            capabilityPanel.importingTemplateId = templateId;
                            capabilityPanel.errorMessage = "正在照「" + templateName + "」创建助手…";
                            // Any import job the controller still holds is cancelled before a new
                            // one starts, so importJob always refers to the latest task.
                            Job importJob = chatController.importJob;
                            if (importJob != null) {
                                importJob.cancel(null);
                            }
                            // The coroutine body runs BotImportTask with this controller and
                            // template. It is launched in the controller's scope, so cancelling
                            // that scope also cancels the import.
                            Function2 importTask = (scope, continuation) -> new BotImportTask(chatController, botTemplate).run((Continuation) continuation);
                            chatController.importJob = BuildersKt.launch(chatController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, importTask);
                            chatController.refreshCapabilities();
                        }
                    }
                }
                return unit;
            }
            case 8: {
                // Kind 8 removes a notice from the notice center by its numeric id.
                long noticeId = ((Number) obj).longValue();
                MutableStateFlow noticeFlow = ((ChatViewModel) receiver).noticeCenter.resultsState;
                List notices = (List) noticeFlow.getValue();
                // Only the head of the list is checked here. If it matches, drop(1) removes just
                // that element. For example, dismissing 7 from [7,4,9] gives [4,9].
                ClientNotice lastNotice = (ClientNotice) CollectionsKt.firstOrNull(notices);
                if (lastNotice != null && lastNotice.id == noticeId) {
                    noticeFlow.setValue(CollectionsKt.drop(notices, 1));
                } else {
                    // Otherwise a copy without every notice of that id is built. Dismissing 4 from
                    // [7,4,9] gives [7,9].
                    ArrayList remaining = new ArrayList<>();
                    for (Object notice : notices) {
                        if (((ClientNotice) notice).id != noticeId) {
                            remaining.add(notice);
                        }
                    }
                    // When no id matches, the new list equals the old one. MutableStateFlow treats
                    // an equal value as no change and does not emit it.
                    noticeFlow.setValue(remaining);
                }
                return unit;
            }
            case 9: {
                // Kind 9 saves the automatic update check flag, then publishes settings rebuilt by
                // the checker.
                boolean autoCheck = (Boolean) obj;
                UpdateChecker updateChecker = (UpdateChecker) receiver;
                // apply changes the in-memory preferences at once and writes to disk later, so a
                // read of the same preferences straight afterwards sees the new flag.
                updateChecker.prefs.edit().putBoolean("auto_check", autoCheck).apply();
                UpdateSettings settings = updateChecker.settings();
                MutableStateFlow settingsState = updateChecker.settingsState;
                settingsState.getClass();
                // The state flow gets a fresh UpdateSettings from settings(). The flag is not
                // changed in place.
                settingsState.setValue(settings);
                return unit;
            }
            case 10: {
                // Kind 10 hands the whole collection to markIncidentsRead unchanged. Only a null
                // collection is rejected.
                Collection collection = (Collection) obj;
                Intrinsics.checkNotNullParameter(collection, "p0");
                ((ChatController) receiver).markIncidentsRead(collection);
                return unit;
            }
            case 11: {
                // Kind 11 starts account cancellation with the text the user typed as
                // confirmation.
                String confirmation = (String) obj;
                Intrinsics.checkNotNullParameter(confirmation, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                MutableStateFlow appState = chatViewModel.appState;
                // The call is ignored while a deletion is already under way, or when the
                // confirmation is empty.
                if (!((AppState) appState.getValue()).deletingAccount && confirmation.length() != 0) {
                    // The token comes from the token store's current state. A null token means
                    // there is no session to cancel.
                    String token = (String) chatViewModel.app.getTokenStore().state;
                    if (token == null) {
                        // Without a token, only a sign-in-expired message is published and nothing
                        // is launched.
                        appState.setValue(
                                AppState.copy((AppState) appState.getValue(), null, null, null, 0.0F, false, null,
                                false, false, null, false, false, false, false, false, 0, false, null, false, null,
                                null, null, false, "登录已失效，请重新登录", false, null, false, 130023423));
                    } else {
                        // The state is updated before AccountCancelTask starts. The task runs in
                        // viewModelScope, so it is cancelled if the view model is cleared.
                        appState.setValue(
                                AppState.copy((AppState) appState.getValue(), null, null, null, 0.0F, false, null,
                                false, false, null, false, false, false, false, false, 0, false, null, false, null,
                                null, null, true, null, false, null, false, 127926271));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountCancelTask(chatViewModel, token, confirmation));
                    }
                }
                return unit;
            }
            case 12: {
                // Kind 12 saves the theme by its enum constant name, so the stored text depends on
                // the ThemeMode constant names. It then publishes a copy of AppState carrying the
                // new mode.
                ThemeMode themeMode = (ThemeMode) obj;
                Intrinsics.checkNotNullParameter(themeMode, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                chatViewModel.prefs.edit().putString("appearance", themeMode.name()).apply();
                MutableStateFlow appState = chatViewModel.appState;
                appState.setValue(
                        AppState.copy((AppState) appState.getValue(), null, null, themeMode, 0.0F, false, null, false,
                        false, null, false, false, false, false, false, 0, false, null, false, null, null, null, false,
                        null, false, null, false, 134217723));
                return unit;
            }
            case 13: {
                // Kind 13 clamps the font scale to 0.85 to 1.75 before saving it. For example, 2.0
                // is saved and shown as 1.75, 0.5 as 0.85, and 1.2 stays 1.2.
                float requestedScale = ((Number) obj).floatValue();
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                float fontScale = RangesKt.coerceIn(requestedScale, 0.85F, 1.75F);
                // The clamped value is both saved and published, so preferences and state never
                // hold a scale outside the range.
                chatViewModel.prefs.edit().putFloat("font_scale", fontScale).apply();
                MutableStateFlow appState = chatViewModel.appState;
                appState.setValue(
                        AppState.copy((AppState) appState.getValue(), null, null, null, fontScale, false, null, false,
                        false, null, false, false, false, false, false, 0, false, null, false, null, null, null, false,
                        null, false, null, false, 134217719));
                return unit;
            }
            case 14: {
                // Kind 14 passes the query text to the view model's handleQuery.
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((ChatViewModel) receiver).handleQuery(text);
                return unit;
            }
            case 15: {
                // Kind 15 asks the controller for an agent's assets. The kind 24 branch makes the
                // same call.
                String agentId = (String) obj;
                Intrinsics.checkNotNullParameter(agentId, "p0");
                ((ChatController) receiver).requestAgentAssets(agentId);
                return unit;
            }
            case 16: {
                // Kind 16 asks MainActivity to open this URL.
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "p0");
                MainActivity.openUrl((MainActivity) receiver, url);
                return unit;
            }
            case 17: {
                // Kind 17 passes link text to the view model's handleLink.
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "p0");
                ((ChatViewModel) receiver).handleLink(text);
                return unit;
            }
            case 18:
                if (obj == null) {
                    Intrinsics.checkNotNullParameter(null, "p0");
                    throw null;
                }
                throw new ClassCastException();
            case 19: {
                // Kind 19 submits an invite code from the register form.
                String inviteCode = (String) obj;
                Intrinsics.checkNotNullParameter(inviteCode, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                MutableStateFlow appState = chatViewModel.appState;
                RegisterUi registerUi = ((AppState) appState.getValue()).register;
                // A code is submitted only while the form is open, not busy and showing no error.
                // A tap in any other state does nothing.
                if (registerUi.open && !registerUi.busy && registerUi.error == null) {
                    // The register state is rewritten through RegisterUi.copy before the verifier
                    // starts, so the form shows the new state during verification.
                    appState.setValue(
                            AppState.copy((AppState) appState.getValue(), null, null, null, 0.0F, false, null, false,
                            false, null, false, false, false, false, false, 0, false, null, false, null,
                            RegisterUi.copy(registerUi, true, null, null, "", null, false, null, 137), null, false,
                            null, false, null, false, 133693439));
                    // InviteCodeVerifier runs in viewModelScope with the view model and the code.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InviteCodeVerifier(chatViewModel, inviteCode));
                }
                return unit;
            }
            case 20: {
                // Kind 20 pins or unpins a conversation key for the current owner and saves the
                // result per owner.
                String pinKey = (String) obj;
                Intrinsics.checkNotNullParameter(pinKey, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                ChatController chatController = chatViewModel.controller;
                UserProfile profile = ((ChatUiState) ((MutableStateFlow) chatController.stateHolder).getValue()).user;
                String ownerId;
                // The owner is the signed-in user's id, or else the last known profile id. If both
                // are null, nothing is saved or changed.
                if (profile != null) {
                    ownerId = profile.id;
                } else {
                    ownerId = chatViewModel.lastProfileId;
                    if (ownerId == null) {
                        return unit;
                    }
                }
                MutableStateFlow appState = chatViewModel.appState;
                List pinnedKeys = ((AppState) appState.getValue()).pinnedConversationKeys;
                Intrinsics.checkNotNullParameter(pinnedKeys, "pinnedKeys");
                // A blank key leaves the list as it is, so the change check below skips saving and
                // publishing.
                if (!StringsKt.isBlank(pinKey)) {
                    // Unpinning removes every copy of the key. For example, [a,b] with b toggled
                    // becomes [a].
                    if (pinnedKeys.contains(pinKey)) {
                        ArrayList withoutKey = new ArrayList<>();
                        for (Object pinned : pinnedKeys) {
                            if (!Intrinsics.areEqual((String) pinned, pinKey)) {
                                withoutKey.add(pinned);
                            }
                        }
                        pinnedKeys = withoutKey;
                    } else {
                        // Pinning puts the key in front of all others. For example, [a,b] with c
                        // toggled becomes [c,a,b].
                        List head = CollectionsKt.listOf(pinKey);
                        ArrayList rest = new ArrayList<>();
                        for (Object pinned : pinnedKeys) {
                            if (!Intrinsics.areEqual((String) pinned, pinKey)) {
                                rest.add(pinned);
                            }
                        }
                        pinnedKeys = CollectionsKt.plus(head, rest);
                    }
                }
                // Storage, state and the controller are updated only when the list actually
                // changed.
                if (!pinnedKeys.equals(((AppState) appState.getValue()).pinnedConversationKeys)) {
                    // Pins are saved under the owner id, so each profile keeps its own list.
                    chatViewModel.pinStore.savePinnedConversations(ownerId, pinnedKeys);
                    appState.setValue(
                            AppState.copy((AppState) appState.getValue(), null, null, null, 0.0F, false, null, false,
                            false, null, false, false, false, false, false, 0, false, null, false, null, null,
                            pinnedKeys, false, null, false, null, false, 133169151));
                    // The new pinned state is read back from the updated list and passed in the
                    // ConversationPref sent to the controller.
                    boolean nowPinned = pinnedKeys.contains(pinKey);
                    chatController.applyConversationPrefs(StringsKt.isBlank(pinKey) ? EmptyList.INSTANCE
                            : CollectionsKt.listOf(new ConversationPref(0, 508, pinKey, nowPinned)));
                }
                return unit;
            }
            case 21: {
                // Kind 21 returns the controller's deleteGroup result directly to the caller, not
                // Unit.
                String groupId = (String) obj;
                Intrinsics.checkNotNullParameter(groupId, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                return chatViewModel.controller.deleteGroup(groupId);
            }
            case 22: {
                // Kind 22 returns the controller's leaveGroup result directly to the caller, not
                // Unit.
                String groupId = (String) obj;
                Intrinsics.checkNotNullParameter(groupId, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                return chatViewModel.controller.leaveGroup(groupId);
            }
            case 23: {
                // Kind 23 opens the agent through the view model.
                String agentId = (String) obj;
                Intrinsics.checkNotNullParameter(agentId, "p0");
                ((ChatViewModel) receiver).openAgent(agentId);
                return unit;
            }
            case 24: {
                // Kind 24 is the controller-bound reference named requestAgentAssets. It makes the
                // same call as kind 15.
                String agentId = (String) obj;
                Intrinsics.checkNotNullParameter(agentId, "p0");
                ((ChatController) receiver).requestAgentAssets(agentId);
                return unit;
            }
            case 25: {
                // Kind 25 records whether the sidebar covers the chat. While it is covered,
                // background refresh stops. When it is uncovered, refresh resumes.
                boolean covered = (Boolean) obj;
                ChatController chatController = (ChatController) receiver;
                // The flag is written before either branch runs.
                chatController.sidebarCovered = covered;
                if (covered) {
                    // A running refresh job is cancelled and the pending refresh is dropped.
                    // Nothing queued while covered is kept.
                    Job refreshJob = chatController.refreshJob;
                    if (refreshJob != null) {
                        refreshJob.cancel(null);
                    }
                    chatController.pendingRefresh = null;
                } else {
                    // Uncovering always calls resumeRefresh, even when nothing was cancelled.
                    chatController.resumeRefresh();
                }
                return unit;
            }
            case 26:
                // Kind 26 runs cancelQuestionAction with the question id.
                return cancelQuestionAction(obj);
            case 27: {
                // Kind 27 stores the scroll anchor reported for a conversation, keyed by the
                // anchor's agentId.
                ViewAnchor viewAnchor = (ViewAnchor) obj;
                Intrinsics.checkNotNullParameter(viewAnchor, "p0");
                ChatController chatController = (ChatController) receiver;
                chatController.getClass();
                boolean snapshotPaused = ((ChatUiState) chatController.uiState.getValue()).snapshotPaused;
                LinkedHashMap viewAnchors = chatController.viewAnchors;
                ChatStorage chatStorage = chatController.storage;
                boolean atBottom = viewAnchor.atBottom;
                String conversationId = viewAnchor.agentId;
                // While snapshots are paused, the anchor is stored, applied and saved every time,
                // even if it is unchanged.
                if (snapshotPaused) {
                    viewAnchors.put(conversationId, viewAnchor);
                    chatController.applyViewAnchor(conversationId, atBottom);
                    chatStorage.saveAnchor(viewAnchor);
                } else {
                    // Otherwise a conversation is marked read only when the screen is active and
                    // the view sits at the bottom.
                    if (chatController.screenActive && atBottom) {
                        chatController.markConversationRead(conversationId);
                    }
                    // An anchor equal to the stored one is not written again, so repeated
                    // identical reports do not rewrite storage.
                    if (!Intrinsics.areEqual(viewAnchors.get(conversationId), viewAnchor)) {
                        viewAnchors.put(conversationId, viewAnchor);
                        chatStorage.saveAnchor(viewAnchor);
                    }
                }
                return unit;
            }
            case 28: {
                // Kind 28 opens an exchange by id through the controller.
                String exchangeId = (String) obj;
                Intrinsics.checkNotNullParameter(exchangeId, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                chatViewModel.controller.openExchange(exchangeId);
                return unit;
            }
            // The agent page's avatar buttons: pick a picture to upload (MainActivity.pickAvatar),
            // or go back to the default avatar (ChatViewModel.resetAvatar).
            case 30: {
                // Kind 30 passes the agent id to MainActivity.selectAgent.
                String agentId = (String) obj;
                Intrinsics.checkNotNullParameter(agentId, "p0");
                MainActivity.selectAgent((MainActivity) receiver, agentId);
                return unit;
            }
            case 31: {
                String agentId = (String) obj;
                Intrinsics.checkNotNullParameter(agentId, "p0");
                ((ChatViewModel) receiver).resetAvatar(agentId);
                return unit;
            }
            default: {
                // The default branch opens a group link by id. Kind 29 lands here, as do all other
                // unlisted kinds.
                String groupId = (String) obj;
                Intrinsics.checkNotNullParameter(groupId, "p0");
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                chatViewModel.getClass();
                // Overlays are closed first, even when the id is blank or the group is unknown.
                chatViewModel.dismissOverlays();
                ChatController chatController = chatViewModel.controller;
                chatController.getClass();
                // A blank id skips both the lookup and the request. Only the screen check below
                // still runs.
                if (!StringsKt.isBlank(groupId)) {
                    List groups = chatController.groups;
                    boolean known = false;
                    // A linear search by id over the controller's known groups.
                    if (groups == null || !groups.isEmpty()) {
                        Iterator iterator = groups.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((ConversationGroup) iterator.next()).id, groupId)) {
                                known = true;
                                break;
                            }
                        }
                    }
                    // A known group clears any earlier pending id and is opened at once.
                    if (known) {
                        chatController.pendingGroupId = null;
                        chatController.openGroup(groupId);
                    } else {
                        // unknown group: remember it and ask the server for a fresh group list
                        chatController.pendingGroupId = groupId;
                        // Reading the field makes sure the request class is initialized before
                        // groupsRequest builds the frame.
                        List features = ProtocolRequests.SUPPORTED_FEATURES;
                        // If the group list request cannot be sent, a notice asks the user to open
                        // the group after reconnecting. pendingGroupId stays set in either case.
                        if (!chatController.sendRequest(ProtocolRequests.groupsRequest())) {
                            MutableStateFlow uiState = chatController.uiState;
                            uiState.setValue(
                                    ChatUiState.copy$default((ChatUiState) uiState.getValue(), null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    "连接恢复后再打开这个群", false,
                                    false, false, false, null, null, null, null, null, null, false, false, false,
                                    false, false, null, null, null, null, null, null, null, false, null, false,
                                    null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                                    null, false, null, false, false, false, null, false, null, null, false, null,
                                    null, false, false, null, null, 0, null, null, null, 0, false, false, false,
                                    false, false, false, null, null, null, null, null, null, false, false, false,
                                    null, false, false, null, null, false, null, null, null, null, false, null,
                                    null, null, null, false, null, null, null, false, false, null, null, null, null,
                                    false, null, null, -16385, -1, -1, 4194303));
                        }
                    }
                }
                // The app switches to the CHAT screen only if the controller state already names
                // this group as current when the check runs. Otherwise the app screen is left as
                // it was.
                if (Intrinsics.areEqual(((ChatUiState) ((MutableStateFlow) chatController.stateHolder).getValue()).currentGroupId,
                        groupId)) {
                    MutableStateFlow appState = chatViewModel.appState;
                    appState.setValue(
                            AppState.copy((AppState) appState.getValue(), Screen.CHAT, null, null, 0.0F, false, null,
                            false, false, null, false, false, false, false, false, 0, false, null, false, null, null,
                            null, false, null, false, null, false, 134217726));
                }
                return unit;
            }
        }
    }
}
