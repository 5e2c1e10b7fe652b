/*
 * Implements a one-argument Kotlin function whose action is picked by caseIndex, with the bound
 * receiver kept by FunctionReferenceImpl and cast in each branch to ChatController, ChatViewModel,
 * SendQueueManager or PlaybackController. Most chat branches read the current ChatUiState from the
 * controller's stateHolder flow and check the current group, user and feature flags. They then
 * either send a JSON request through a controller send method or change local state, writing the
 * new state back with ChatUiState.copy$default and four int masks whose cleared bits mark the
 * fields being replaced. Cases 2 to 6 return null on success and a message string on refusal, case
 * 18 returns a Boolean, case 20 a message or null, and the others Unit. Branches that start
 * requests keep bookkeeping on the controller, such as pendingInvites, groupMembers, requestJobs
 * and modelJob, so a request id or job is recorded just before or just after the frame goes out.
 */
package app.chat;

import app.model.AgentExchange;
import app.model.AgentSummary;
import app.model.ChatRelayUtils;
import app.model.CollaborationRecord;
import app.model.ConversationGroup;
import app.model.ExchangeOrigin;
import app.model.GroupHumanMember;
import app.model.GroupMemberInfo;
import app.model.AgentUtils;
import app.model.ModelOption;
import app.model.ProtocolRequests;
import app.model.ConversationRecord;
import app.model.RelayMessages;
import app.model.SendQueue;
import app.model.UserProfile;
import app.ui2.VideoHolder;

import com.zallanor.edaclaw.android.MainActivity;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.focus.FocusManager;
// import androidx.compose.ui.platform.AndroidComposeView; (left out with the focus cases)
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.collections.MapsKt;

/**
 * Each instance is a one-argument function reference. FunctionReferenceImpl keeps the bound
 * receiver, and invoke picks its behavior from caseIndex alone, so the name and signature passed
 * to super affect only how the reference describes and compares itself, not what it runs.
 */
public final class ChatActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch of invoke; for example 7 runs the model switch and 14 the covered-flag
     * update. Values 0 to 23 each have their own branch, and any other value falls to the final
     * default branch.
     */
    public final int caseIndex;

    /**
     * Takes every reference field from the caller. The other constructors accept only a
     * ChatController, ChatViewModel or MainActivity receiver. So cases 18 to 22, which cast the
     * receiver to SendQueueManager, ChatController or PlaybackController inside their helpers,
     * rely on an instance built here with a receiver of the matching type, or the cast throws
     * ClassCastException.
     */
    public ChatActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds a ChatController with arity 1 and flags 0. The member name and descriptor come from
     * the two lookup helpers below, which fall back to requestAgentAssets for any index they do
     * not list, for example 1.
     */
    public ChatActionHandler(ChatController controller, int caseIndex) {
        super(1, controller, ChatController.class, controllerMemberName(caseIndex), controllerMemberSignature(caseIndex), 0);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds a ChatViewModel the same way, with openAgent as the fallback name for unlisted indexes
     * such as 0 or 17.
     */
    public ChatActionHandler(ChatViewModel viewModel, int caseIndex) {
        super(1, viewModel, ChatViewModel.class, viewModelMemberName(caseIndex), viewModelMemberSignature(caseIndex), 0);
        this.caseIndex = caseIndex;
    }

    /**
     * Binds a MainActivity and fixes caseIndex at 8, so invoke always goes to its case 8 branch
     * for this receiver.
     */
    public ChatActionHandler(MainActivity activity) {
        super(1, activity, MainActivity.class, "shareAgentTemplate", "shareAgentTemplate(Lcom/zallanor/edaclaw/core/AgentTemplate;)V",
                0);
        this.caseIndex = 8;
    }

    // Name of the ChatController member this reference is bound to.
    private static String controllerMemberName(int caseIndex) {
        // Indexes 7, 9 to 14 and 16 map to their own names, and every other index, including 1,
        // yields requestAgentAssets. The descriptor helper below uses the same index set, so each
        // name is paired with its descriptor.
        switch (caseIndex) {
            case 7:
                return "setModel";
            case 9:
                return "openWorkspacePath";
            case 10:
                return "readWorkspaceFile";
            case 11:
                return "credentialOpened";
            case 12:
                return "cancelCredential";
            case 13:
                return "resendCollaboration";
            case 14:
                return "setChatCovered";
            case 16:
                return "openWorkspaceFileFromMessage";
            default:
                return "requestAgentAssets";
        }
    }

    /**
     * Returns the JVM method descriptor for the same index. Only index 14 takes a boolean (Z),
     * matching the Boolean unboxing in invoke's case 14. Every other descriptor takes a String,
     * and every descriptor here returns void (V).
     */
    private static String controllerMemberSignature(int caseIndex) {
        switch (caseIndex) {
            case 7:
                return "setModel(Ljava/lang/String;)V";
            case 9:
                return "openWorkspacePath(Ljava/lang/String;)V";
            case 10:
                return "readWorkspaceFile(Ljava/lang/String;)V";
            case 11:
                return "credentialOpened(Ljava/lang/String;)V";
            case 12:
                return "cancelCredential(Ljava/lang/String;)V";
            case 13:
                return "resendCollaboration(Ljava/lang/String;)V";
            case 14:
                return "setChatCovered(Z)V";
            case 16:
                return "openWorkspaceFileFromMessage(Ljava/lang/String;)V";
            default:
                return "requestAgentAssets(Ljava/lang/String;)V";
        }
    }

    // Name of the ChatViewModel member this reference is bound to.
    private static String viewModelMemberName(int caseIndex) {
        // Indexes 2 to 6 and 15 have their own names, and any other index, such as 0 or 17, yields
        // openAgent.
        switch (caseIndex) {
            case 2:
                return "renameGroup";
            case 3:
                return "addGroupMember";
            case 4:
                return "removeGroupMember";
            case 5:
                return "inviteGroupColleague";
            case 6:
                return "kickGroupHuman";
            case 15:
                return "openGroup";
            default:
                return "openAgent";
        }
    }

    /**
     * Indexes 2 to 6 are described as returning String, matching invoke's branches that return
     * null for success or a message string otherwise. Index 15 and the fallback return void.
     */
    private static String viewModelMemberSignature(int caseIndex) {
        switch (caseIndex) {
            case 2:
                return "renameGroup(Ljava/lang/String;)Ljava/lang/String;";
            case 3:
                return "addGroupMember(Ljava/lang/String;)Ljava/lang/String;";
            case 4:
                return "removeGroupMember(Ljava/lang/String;)Ljava/lang/String;";
            case 5:
                return "inviteGroupColleague(Ljava/lang/String;)Ljava/lang/String;";
            case 6:
                return "kickGroupHuman(Ljava/lang/String;)Ljava/lang/String;";
            case 15:
                return "openGroup(Ljava/lang/String;)V";
            default:
                return "openAgent(Ljava/lang/String;)V";
        }
    }

    // True while a send is in flight or the given id is still queued.
    private final Object hasAgentMember(Object obj) {
        // The receiver must be a SendQueueManager. A non-null currentSend answers true for every
        // id without looking at the queue. Otherwise the answer is true only when some record in
        // the active session's queue snapshot has a key equal to p0. It is false when there is no
        // session, no queue or an empty snapshot.
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        SendQueueManager manager = (SendQueueManager) this.receiver;
        boolean queued;
        if (manager.currentSend == null) {
            StoreHolder session = manager.activeSession;
            search: {
                if (session != null) {
                    SendQueue queue = (SendQueue) session.queue;
                    if (queue != null) {
                        // The search walks the list returned by snapshot() and stops at the first
                        // record whose key equals p0, so duplicate keys still give a single true.
                        List items = queue.snapshot();
                        if (!items.isEmpty()) {
                            Iterator iterator = items.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    // Breaking out of the labeled block skips the early return and
                                    // lands on queued = false below.
                                    break search;
                                }
                            } while (!Intrinsics.areEqual(((ConversationRecord) iterator.next()).key, p0));
                            queued = true;
                            return queued;
                        }
                    }
                }
            }
            queued = false;
        } else {
            queued = true;
        }
        return queued;
    }

    /**
     * Marks queued records for p0 with a time from the queue's clock. Under the queue's lock it
     * builds a new list in which each record with key p0 and a null sentAt is replaced by a copy
     * carrying queue.clock's value. All other records, including ones already stamped, are kept as
     * they are, and the new list replaces queue.entries. With no active session it does nothing
     * and returns Unit.
     */
    private final Object stampPendingSends(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        SendQueueManager manager = (SendQueueManager) this.receiver;
        StoreHolder session = manager.activeSession;
        if (session != null) {
            SendQueue queue = (SendQueue) session.queue;
            // Holding the queue's monitor across the read and the write-back keeps another thread
            // that locks the same queue from swapping entries in between, which would lose one of
            // the two changes.
            synchronized (queue) {
                Iterable entries = queue.entries;
                // The new list is pre-sized from entries when it is a Collection, and otherwise
                // gets room for 10, as collectionSizeOrDefault decides.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (ConversationRecord message : (Iterable<ConversationRecord>) entries) {
                    // Every matching record is stamped, not only the first. The clock is invoked
                    // once per stamped record, so two duplicates can get different times.
                    if (Intrinsics.areEqual(message.key, p0) && message.sentAt == null) {
                        message = ConversationRecord.copy$default(message, null, 0L, (Long) queue.clock.invoke(), false, 223);
                    }
                    list.add(message);
                }
                // Assigning a fresh list instead of editing in place means a reader still holding
                // the old list object keeps seeing the unstamped records.
                queue.entries = list;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes p0 from the active session's queue and persists the result, returning null on
     * success and a message string otherwise. With no session it returns the first message without
     * touching anything. The order is: remove, hand the queue snapshot and session.owner to
     * messageSink, then publish. Observers are notified only after the sink call has returned.
     */
    private final Object saveSendQueue(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        SendQueueManager manager = (SendQueueManager) this.receiver;
        StoreHolder session = manager.activeSession;
        String error;
        if (session == null) {
            error = "\u53d1\u9001\u961f\u5217\u5c1a\u672a\u51c6\u5907\u597d\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u91cd\u8bd5";
        } else {
            SendQueue queue = (SendQueue) session.queue;
            try {
                queue.remove(p0);
                manager.messageSink.invoke(queue.snapshot(), session.owner);
                manager.publish();
                error = null;
            } catch (Exception ex) {
                manager.onSaveFailed(session);
                error = "\u53d1\u9001\u961f\u5217\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55\u540e\u91cd\u8bd5";
            }
        }
        return error;
    }

    /**
     * Replaces one ChatUiState field with p0, leaves every other field as it was, and returns
     * Unit. The receiver must be a ChatController.
     */
    private final Object setDraftText(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ChatController chatController = (ChatController) this.receiver;
        MutableStateFlow stateHolder = chatController.stateHolder;
        // copy$default receives every field in order, followed by four int masks with one bit per
        // field; a set bit keeps the current value and a cleared bit takes the argument. -16385 is
        // all ones except bit 14 (value 16384), so field index 14, the fifteenth argument holding
        // p0, is the only one replaced. The masks -1 and -1 keep fields 32 to 95, and 4194303
        // (2^22 - 1) keeps fields 96 to 117.
        stateHolder.setValue(
                ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, p0, false, false, false, false, null, null, null, null, null, null, false, false, false,
                false, false, null, null, null, null, null, null, null, false, null, false, null, null, false, false,
                null, null, 0, null, null, null, 0L, false, false, null, false, null, false, false, false, null, false,
                null, null, false, null, null, false, false, null, null, 0, null, null, null, 0, false, false, false,
                false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, null,
                null, false, null, null, null, null, false, null, null, null, null, false, null, null, null, false,
                false, null, null, null, null, false, null, null, -16385, -1, -1, 4194303));
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a PlaybackController. The argument is clamped to 0..1 and stored in the
     * speed float state. It is applied to both channels of the engine's MediaPlayer only when
     * playback is active, not stopped and not completed. The stored value stays even when it is
     * not applied.
     */
    private final Object setPlaybackVolume(Object obj) {
        float fFloatValue = ((Number) obj).floatValue();
        PlaybackController playbackController = (PlaybackController) this.receiver;
        // For example 1.4 becomes 1.0 and -0.2 becomes 0.0, which keeps the value inside the 0..1
        // range that MediaPlayer.setVolume takes.
        float f = RangesKt.coerceIn(fFloatValue, 0.0f, 1.0f);
        MutableFloatState speed = playbackController.speed;
        speed.setFloatValue(f);
        if (playbackController.isActive() && !playbackController.stopped && !playbackController.isCompleted()) {
            try {
                VideoHolder videoHolder = playbackController.engine;
                // The volume passed on is read back from the state just written, so left and right
                // get the same clamped value.
                float f2 = speed.getFloatValue();
                MediaPlayer mediaPlayer = videoHolder.player;
                // A null player skips the call with no error and no state change beyond the stored
                // value.
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(f2, f2);
                }
            } catch (Exception e) {
                playbackController.complete();
            }
        }
        return Unit.INSTANCE;
    }

    private final Object moveFocusDirection(Object obj) {
        // Left out of the build: a copy of Compose's internal view-interop focus enter (FocusInteropUtils,
        // AndroidComposeView's focus owner, FocusRequester results), whose classes Java can't reach.
        // int direction = ((f0.b_2) obj).a;
        // X0.o_2 node = (X0.o_2) this.receiver;
        // View view = X0.k_2.c(node);
        // f0.n_2 result;
        // // A view that is focused or holds focus gets result b with no focus request. Otherwise the
        // // outcome depends on whether E moves focus.
        // if (!view.isFocused() && !view.hasFocus()) {
            // FocusManager focusOwner = ((AndroidComposeView) z0.f_2.w(node)).getFocusOwner();
            // View hostView = (View) z0.f_2.w(node);
            // result = f0.d_2.E(view, f0.d_2.J(direction), X0.k_2.b(focusOwner, hostView, view)) ? f0.n_2.b : f0.n_2.c;
        // } else {
            // result = f0.n_2.b;
        // }
        // return result;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // str and str2 are used only in case 2: str is the result when sendGroupRequest reports
        // failure, and str2 is the result for a read-only group. The other branches write their
        // messages inline.
        String str = "连接已中断，请稍后重试";
        String str2 = "这个群已转为只读（助手主人的账号已停用），可以查看历史，不能发送";
        Unit unit = Unit.INSTANCE;
        // obj2 is the bound receiver. Each branch casts it to the type it expects, so running a
        // branch on a receiver of another type throws ClassCastException.
        Object obj2 = this.receiver;
        switch (this.caseIndex) {
            // Cases 0, 1, 10, 15 and 17 reject a null argument through checkNotNullParameter and
            // forward it unchanged to a single member of the receiver.
            case 0:
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((ChatViewModel) obj2).openAgentChat(p0);
                return unit;
            case 1:
                String p02 = (String) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                ((ChatController) obj2).requestAgentAssets(p02);
                return unit;
            // Renames the current group. The checks run in a fixed order: a current group id
            // exists, the group is found in controller.groups, it is not read-only, the current
            // user owns it, and the trimmed name is non-empty and at most 60 characters. The first
            // failed check returns its message, and null means success.
            case 2:
                {
                    String p03 = (String) obj;
                    Intrinsics.checkNotNullParameter(p03, "p0");
                    ChatViewModel chatViewModel = (ChatViewModel) obj2;
                    ChatController controller = chatViewModel.controller;
                    MutableStateFlow stateHolder = controller.stateHolder;
                    String groupId = ((ChatUiState) stateHolder.getValue()).currentGroupId;
                    if (groupId != null) {
                        // Linear search by id: the first group whose id equals groupId wins, and
                        // reaching the end leaves element null.
                        Iterator iterator = controller.groups.iterator();
                        Object element;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                        } while (!Intrinsics.areEqual(((ConversationGroup) element).id, groupId));
                        ConversationGroup group = (ConversationGroup) element;
                        if (group == null) {
                            return "\u7fa4\u804a\u4e0d\u5b58\u5728";
                        }
                        if (group.readonly) {
                            return str2;
                        }
                        UserProfile user = ((ChatUiState) stateHolder.getValue()).user;
                        if (!group.isOwnedBy(user != null ? user.id : null)) {
                            return "\u4ec5\u7fa4\u4e3b\u53ef\u4fee\u6539\u7fa4\u540d\u79f0";
                        }
                        // Kotlin's trim removes leading and trailing characters for which
                        // Char.isWhitespace holds, so "  Team " becomes "Team" (length 4). A name
                        // made only of spaces becomes empty and is refused.
                        String name = StringsKt.trim(p03).toString();
                        if (name.length() == 0) {
                            return "\u8bf7\u8f93\u5165\u7fa4\u540d";
                        }
                        // length counts UTF-16 units. A 60-unit name is accepted and a 61-unit
                        // name refused, and a character outside the basic plane counts as 2.
                        if (name.length() > 60) {
                            return "\u7fa4\u540d\u4e0d\u80fd\u8d85\u8fc7 60 \u5b57";
                        }
                        // Server-side groups are changed only by sending a request, and nothing
                        // local changes here. The result is null when sendGroupRequest reports
                        // success and str otherwise.
                        if (controller.serverGroups && group.isGroupId()) {
                            return controller.sendGroupRequest(ProtocolRequests.groupUpdateRequest(groupId, name, null, null, 28)) ? null : str;
                        }
                        // Mask 225068 replaces the name and keeps every other field.
                        final String newName = name;
                        controller.updateGroup(groupId, (Function1<ConversationGroup, ConversationGroup>) g -> ConversationGroup.copy$default(g, newName, null, null, 0L, 0L, false, 0, false, null, null, false, null, 225068));
                        // saveGroups runs after updateGroup, so what it persists already includes
                        // the new name.
                        controller.saveGroups();
                        return null;
                    }
                    return "\u5f53\u524d\u4e0d\u662f\u7fa4\u804a";
                }
            // Adds agent p04 to the current group, after the same existence and read-only checks
            // as renaming. An id already in memberAgentIds returns null with no change, so
            // repeating the call has no further effect.
            case 3:
                {
                    String p04 = (String) obj;
                    Intrinsics.checkNotNullParameter(p04, "p0");
                    ChatViewModel chatViewModel = (ChatViewModel) obj2;
                    ChatController controller = chatViewModel.controller;
                    MutableStateFlow stateHolder = controller.stateHolder;
                    String groupId = ((ChatUiState) stateHolder.getValue()).currentGroupId;
                    if (groupId != null) {
                        Iterator iterator = controller.groups.iterator();
                        Object element;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                        } while (!Intrinsics.areEqual(((ConversationGroup) element).id, groupId));
                        ConversationGroup group = (ConversationGroup) element;
                        if (group == null) {
                            return "\u7fa4\u804a\u4e0d\u5b58\u5728";
                        }
                        if (group.readonly) {
                            return "\u8fd9\u4e2a\u7fa4\u5df2\u8f6c\u4e3a\u53ea\u8bfb\uff08\u52a9\u624b\u4e3b\u4eba\u7684\u8d26\u53f7\u5df2\u505c\u7528\uff09\uff0c\u53ef\u4ee5\u67e5\u770b\u5386\u53f2\uff0c\u4e0d\u80fd\u53d1\u9001";
                        }
                        boolean openMembership = controller.openMembership;
                        List agentIds = group.memberAgentIds;
                        if (!openMembership) {
                            UserProfile user = ((ChatUiState) stateHolder.getValue()).user;
                            if (!group.isOwnedBy(user != null ? user.id : null)) {
                                return "\u4ec5\u7fa4\u4e3b\u53ef\u7ba1\u7406 AI \u52a9\u624b";
                            }
                            // Without openMembership only the owner may add agents. A group where
                            // hasMultipleParticipants is true may also hold at most one agent: the
                            // first is allowed, and any further add is refused with the
                            // single_agent_only message.
                            if (group.hasMultipleParticipants() && !agentIds.isEmpty()) {
                                return AgentUtils.groupErrorMessage("single_agent_only", "");
                            }
                        }
                        if (!agentIds.contains(p04)) {
                            List agents = ((ChatUiState) stateHolder.getValue()).agents;
                            // An empty agents list skips the search and returns the same message
                            // string as the loop's no-match exit. Otherwise the loop returns that
                            // message when no AgentSummary id equals p04, and falls through on the
                            // first match.
                            if (agents == null || !agents.isEmpty()) {
                                Iterator agentIterator = agents.iterator();
                                do {
                                    if (!agentIterator.hasNext()) {
                                        return "\u540d\u518c\u91cc\u6ca1\u6709\u8fd9\u4e2a Agent";
                                    }
                                } while (!Intrinsics.areEqual(((AgentSummary) agentIterator.next()).id, p04));
                                // Server groups cap memberAgentIds at 100 before sending: with 99
                                // members the add is sent, and with 100 it is refused. The local
                                // path below has no such cap.
                                if (controller.serverGroups && group.isGroupId()) {
                                    if (agentIds.size() >= 100) {
                                        return "\u7fa4\u6210\u5458\u6700\u591a 100 \u4f4d";
                                    }
                                    // Only the added id is sent, as a one-element list. A send
                                    // failure returns a message and leaves local membership
                                    // untouched.
                                    if (controller.sendGroupRequest(ProtocolRequests.groupUpdateRequest(groupId, null, CollectionsKt.listOf(p04), null, 26))) {
                                        return null;
                                    }
                                    return "\u8fde\u63a5\u5df2\u4e2d\u65ad\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                }
                                // Mask 225066 replaces the member list (the agent appended) and keeps the rest.
                                final String addedId = p04;
                                controller.updateGroup(groupId, (Function1<ConversationGroup, ConversationGroup>) g -> {
                                    // The new list is built from the group's current members with
                                    // the ArrayList copy constructor, so the existing member list
                                    // object is not modified. saveGroups then persists the updated
                                    // groups.
                                    ArrayList members = new ArrayList(g.memberAgentIds);
                                    members.add(addedId);
                                    return ConversationGroup.copy$default(g, null, members, null, 0L, 0L, false, 0, false, null, null, false, null, 225066);
                                });
                                controller.saveGroups();
                                return null;
                            }
                            return "\u540d\u518c\u91cc\u6ca1\u6709\u8fd9\u4e2a Agent";
                        }
                        return null;
                    }
                    return "\u5f53\u524d\u4e0d\u662f\u7fa4\u804a";
                }
            // Removes agent p05 from the current group. With openMembership the owner may remove
            // any agent, and anyone else only an agent whose memberInfo names them as
            // addedByUserId. Without openMembership only the owner may remove agents. An id not in
            // the group returns null with no change, and on both paths the last remaining agent is
            // never removed.
            case 4:
                {
                    String p05 = (String) obj;
                    Intrinsics.checkNotNullParameter(p05, "p0");
                    ChatViewModel chatViewModel = (ChatViewModel) obj2;
                    ChatController controller = chatViewModel.controller;
                    MutableStateFlow stateHolder = controller.stateHolder;
                    String groupId = ((ChatUiState) stateHolder.getValue()).currentGroupId;
                    if (groupId != null) {
                        Iterator iterator = controller.groups.iterator();
                        Object element;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                        } while (!Intrinsics.areEqual(((ConversationGroup) element).id, groupId));
                        ConversationGroup group = (ConversationGroup) element;
                        if (group == null) {
                            return "\u7fa4\u804a\u4e0d\u5b58\u5728";
                        }
                        if (group.readonly) {
                            return "\u8fd9\u4e2a\u7fa4\u5df2\u8f6c\u4e3a\u53ea\u8bfb\uff08\u52a9\u624b\u4e3b\u4eba\u7684\u8d26\u53f7\u5df2\u505c\u7528\uff09\uff0c\u53ef\u4ee5\u67e5\u770b\u5386\u53f2\uff0c\u4e0d\u80fd\u53d1\u9001";
                        }
                        if (controller.openMembership) {
                            UserProfile user = ((ChatUiState) stateHolder.getValue()).user;
                            boolean isOwner = group.isOwnedBy(user != null ? user.id : null);
                            GroupMemberInfo memberInfo = (GroupMemberInfo) group.memberInfo.get(p05);
                            UserProfile currentUser = ((ChatUiState) stateHolder.getValue()).user;
                            String userId;
                            if (currentUser != null) {
                                userId = currentUser.id;
                            } else {
                                userId = null;
                            }
                            // Non-owners may only remove agents they added themselves.
                            if (!isOwner) {
                                if (memberInfo == null) {
                                    return "\u53ea\u80fd\u79fb\u51fa\u4f60\u81ea\u5df1\u62c9\u8fdb\u7fa4\u7684 AI \u5458\u5de5";
                                }
                                String addedBy = memberInfo.addedByUserId;
                                if (addedBy == null) {
                                    return "\u53ea\u80fd\u79fb\u51fa\u4f60\u81ea\u5df1\u62c9\u8fdb\u7fa4\u7684 AI \u5458\u5de5";
                                }
                                // addedByUserId is trimmed and an empty result is treated as
                                // absent, but the current user id is compared untrimmed. So an
                                // adder of " 42 " matches userId "42", while userId " 42" matches
                                // nothing.
                                String trimmedAddedBy = StringsKt.trim(addedBy).toString();
                                if (trimmedAddedBy == null) {
                                    return "\u53ea\u80fd\u79fb\u51fa\u4f60\u81ea\u5df1\u62c9\u8fdb\u7fa4\u7684 AI \u5458\u5de5";
                                }
                                if (trimmedAddedBy.length() <= 0) {
                                    trimmedAddedBy = null;
                                }
                                // Any missing piece refuses: no adder recorded, no current user,
                                // or a blank user id. A non-owner therefore cannot remove an agent
                                // whose adder is unknown.
                                if (trimmedAddedBy == null || userId == null || StringsKt.isBlank(userId) || !trimmedAddedBy.equals(userId)) {
                                    return "\u53ea\u80fd\u79fb\u51fa\u4f60\u81ea\u5df1\u62c9\u8fdb\u7fa4\u7684 AI \u5458\u5de5";
                                }
                            }
                        } else {
                            UserProfile user = ((ChatUiState) stateHolder.getValue()).user;
                            if (!group.isOwnedBy(user != null ? user.id : null)) {
                                return "\u4ec5\u7fa4\u4e3b\u53ef\u7ba1\u7406 AI \u52a9\u624b";
                            }
                        }
                        List agentIds = group.memberAgentIds;
                        if (agentIds.contains(p05)) {
                            if (controller.serverGroups && group.isGroupId()) {
                                // size > 1 keeps at least one agent: with 2 agents the removal
                                // proceeds, and with 1 control falls through to the message after
                                // this if/else.
                                if (agentIds.size() > 1) {
                                    // Only the removed id is sent, as a one-element list, and
                                    // local members are not changed here.
                                    if (controller.sendGroupRequest(ProtocolRequests.groupUpdateRequest(groupId, null, null, CollectionsKt.listOf(p05), 22))) {
                                        return null;
                                    }
                                    return "\u8fde\u63a5\u5df2\u4e2d\u65ad\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                                }
                            } else {
                                if (agentIds.size() > 1) {
                                    // Mask 225066 replaces the member list (the agent taken out) and keeps the rest.
                                    final String removedId = p05;
                                    controller.updateGroup(groupId, (Function1<ConversationGroup, ConversationGroup>) g -> {
                                        ArrayList members = new ArrayList(g.memberAgentIds);
                                        // ArrayList.remove(Object) drops only the first equal
                                        // entry, so an id listed twice would leave one copy.
                                        members.remove(removedId);
                                        return ConversationGroup.copy$default(g, null, members, null, 0L, 0L, false, 0, false, null, null, false, null, 225066);
                                    });
                                    controller.saveGroups();
                                    return null;
                                }
                            }
                            return "\u7fa4\u91cc\u81f3\u5c11\u8981\u7559\u4e00\u4e2a Agent";
                        }
                        return null;
                    }
                    return "\u5f53\u524d\u4e0d\u662f\u7fa4\u804a";
                }
            // Invites a human colleague p06 to the current group by sending a group_invite
            // request. When supportsColleagues is false, the refusal message is both written into
            // the state and returned. Without openMembership only the owner may invite.
            case 5:
                {
                    String p06 = (String) obj;
                    Intrinsics.checkNotNullParameter(p06, "p0");
                    ChatViewModel chatViewModel = (ChatViewModel) obj2;
                    ChatController controller = chatViewModel.controller;
                    String groupId = ((ChatUiState) controller.stateHolder.getValue()).currentGroupId;
                    if (groupId != null) {
                        Iterator iterator = controller.groups.iterator();
                        Object element;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                        } while (!Intrinsics.areEqual(((ConversationGroup) element).id, groupId));
                        ConversationGroup group = (ConversationGroup) element;
                        if (group == null) {
                            return "\u7fa4\u804a\u4e0d\u5b58\u5728";
                        }
                        if (group.readonly) {
                            return "\u8fd9\u4e2a\u7fa4\u5df2\u8f6c\u4e3a\u53ea\u8bfb\uff08\u52a9\u624b\u4e3b\u4eba\u7684\u8d26\u53f7\u5df2\u505c\u7528\uff09\uff0c\u53ef\u4ee5\u67e5\u770b\u5386\u53f2\uff0c\u4e0d\u80fd\u53d1\u9001";
                        }
                        boolean collaborationSupported = controller.supportsColleagues;
                        MutableStateFlow stateHolder = controller.stateHolder;
                        if (!collaborationSupported) {
                            // Mask 4192255 is 4194303 minus 2048, which clears bit 11 of the
                            // fourth word. So only field 107 takes the message string, and every
                            // other field keeps its value.
                            stateHolder.setValue(
                                    ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, false, false, false, false, null, null, null,
                                    null, null, null, false, false, false, false, false, null, null, null, null, null,
                                    null, null, false, null, false, null, null, false, false, null, null, 0, null, null,
                                    null, 0L, false, false, null, false, null, false, false, false, null, false, null,
                                    null, false, null, null, false, false, null, null, 0, null, null, null, 0, false,
                                    false, false, false, false, false, null, null, null, null, null, null, false, false,
                                    false, null, false, false, null, null, false, null, null, null, null, false, null,
                                    null, null, null, false, null,
                                    "\u5f53\u524d\u7248\u672c\u6682\u4e0d\u652f\u6301\u591a\u4eba\u534f\u4f5c\u7fa4\u804a\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248\u672c\u540e\u4f7f\u7528",
                                    null, false, false, null, null, null, null, false, null, null, -1, -1, -1, 4192255));
                            return "\u5f53\u524d\u7248\u672c\u6682\u4e0d\u652f\u6301\u591a\u4eba\u534f\u4f5c\u7fa4\u804a\uff0c\u8bf7\u5347\u7ea7\u5230\u6700\u65b0\u7248\u672c\u540e\u4f7f\u7528";
                        }
                        if (!controller.openMembership) {
                            UserProfile user = ((ChatUiState) stateHolder.getValue()).user;
                            if (!group.isOwnedBy(user != null ? user.id : null)) {
                                return "\u53ea\u6709\u7fa4\u4e3b\u53ef\u4ee5\u6267\u884c\u6b64\u64cd\u4f5c";
                            }
                            // Here the limit is on agents already in the group: more than one
                            // agent refuses the invite, while one or none allows it.
                            if (group.memberAgentIds.size() > 1) {
                                return AgentUtils.groupErrorMessage("single_agent_only", "");
                            }
                        }
                        if (StringsKt.isBlank(p06)) {
                            return "\u8bf7\u9009\u62e9\u8981\u9080\u8bf7\u7684\u540c\u4e8b";
                        }
                        // Counts humans that are active or invited. The ++humanCount < 0 test
                        // throws on int overflow instead of letting the count wrap.
                        int humanCount = 0;
                        List humans = group.humans;
                        if (humans == null || !humans.isEmpty()) {
                            for (GroupHumanMember human : (List<GroupHumanMember>) humans) {
                                if ((human.isActive() || human.isInvited()) && ++humanCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The count includes the invitee. With 8 active or invited humans the
                        // invite is sent (8 + 1 = 9), and with 9 it is refused (9 + 1 = 10).
                        if (humanCount + 1 >= 10) {
                            return "\u7fa4\u804a\u771f\u4eba\u6210\u5458\u5df2\u8fbe\u4e0a\u9650\uff0810 \u4eba\uff09";
                        }
                        // The ginvite- prefix plus a random UUID gives each invite its own request
                        // id.
                        String requestId = "ginvite-" + UUID.randomUUID();
                        LinkedHashMap pendingInvites = controller.pendingInvites;
                        // The pending entry maps the request id to the group id and the untrimmed
                        // p06. It is put in before sending and removed again when sendGroupRequest
                        // returns false, so it remains only for requests the controller accepted.
                        pendingInvites.put(requestId, new Pair(groupId, p06));
                        Intrinsics.checkNotNullExpressionValue(requestId, "requestId");
                        JsonObjectBuilder request = new JsonObjectBuilder();
                        JsonElementBuildersKt.put(request, "type", "group_invite");
                        JsonElementBuildersKt.put(request, "group_id", groupId);
                        String userId = StringsKt.trim(p06).toString();
                        // p06 was checked as non-blank above, so the trimmed id is never empty
                        // here and user_id is always written.
                        if (userId != null) {
                            if (userId.length() <= 0) {
                                userId = null;
                            }
                            if (userId != null) {
                                // Numeric user ids are sent as numbers.
                                Long numericId = StringsKt.toLongOrNull(userId);
                                // For example "1024" is sent as the number 1024, while "u1024", or
                                // a number beyond Long's range, stays a JSON string.
                                if (numericId != null) {
                                    JsonElementBuildersKt.put(request, "user_id", numericId);
                                } else {
                                    JsonElementBuildersKt.put(request, "user_id", userId);
                                }
                            }
                        }
                        JsonElementBuildersKt.put(request, "request_id", requestId);
                        if (!controller.sendGroupRequest(request.build().toString())) {
                            pendingInvites.remove(requestId);
                            return "\u8fde\u63a5\u5df2\u4e2d\u65ad\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                        }
                        return null;
                    }
                    return "\u5f53\u524d\u4e0d\u662f\u7fa4\u804a";
                }
            // Removes a human member p07 by sending a group_kick request, and only the owner may
            // do it. A blank p07 and the current user's own id both reach the final refusal, and
            // null means the request went out. Unlike invites, no pending entry is kept.
            case 6:
                {
                    String p07 = (String) obj;
                    Intrinsics.checkNotNullParameter(p07, "p0");
                    ChatViewModel chatViewModel = (ChatViewModel) obj2;
                    ChatController controller = chatViewModel.controller;
                    String groupId = ((ChatUiState) controller.stateHolder.getValue()).currentGroupId;
                    if (groupId != null) {
                        Iterator iterator = controller.groups.iterator();
                        Object element;
                        do {
                            if (!iterator.hasNext()) {
                                element = null;
                                break;
                            }
                            element = iterator.next();
                        } while (!Intrinsics.areEqual(((ConversationGroup) element).id, groupId));
                        ConversationGroup group = (ConversationGroup) element;
                        if (group == null) {
                            return "\u7fa4\u804a\u4e0d\u5b58\u5728";
                        }
                        if (group.readonly) {
                            return "\u8fd9\u4e2a\u7fa4\u5df2\u8f6c\u4e3a\u53ea\u8bfb\uff08\u52a9\u624b\u4e3b\u4eba\u7684\u8d26\u53f7\u5df2\u505c\u7528\uff09\uff0c\u53ef\u4ee5\u67e5\u770b\u5386\u53f2\uff0c\u4e0d\u80fd\u53d1\u9001";
                        }
                        MutableStateFlow stateHolder = controller.stateHolder;
                        UserProfile owner = ((ChatUiState) stateHolder.getValue()).user;
                        if (!group.isOwnedBy(owner != null ? owner.id : null)) {
                            return "\u53ea\u6709\u7fa4\u4e3b\u53ef\u4ee5\u6267\u884c\u6b64\u64cd\u4f5c";
                        }
                        if (!StringsKt.isBlank(p07)) {
                            UserProfile currentUser = ((ChatUiState) stateHolder.getValue()).user;
                            // The comparison uses the untrimmed p07, while the request sends the
                            // trimmed id. So "7 " differs from a current id "7" here, yet is sent
                            // as the number 7.
                            if (!p07.equals(currentUser != null ? currentUser.id : null)) {
                                String requestId = "gkick-" + UUID.randomUUID();
                                Intrinsics.checkNotNullExpressionValue(requestId, "requestId");
                                JsonObjectBuilder request = new JsonObjectBuilder();
                                JsonElementBuildersKt.put(request, "type", "group_kick");
                                JsonElementBuildersKt.put(request, "group_id", groupId);
                                String userId = StringsKt.trim(p07).toString();
                                Long numericId = StringsKt.toLongOrNull(userId);
                                if (numericId != null) {
                                    JsonElementBuildersKt.put(request, "user_id", numericId);
                                } else {
                                    JsonElementBuildersKt.put(request, "user_id", userId);
                                }
                                JsonElementBuildersKt.put(request, "request_id", requestId);
                                return !controller.sendGroupRequest(request.build().toString())
                                        ? "\u8fde\u63a5\u5df2\u4e2d\u65ad\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5" : null;
                            }
                        }
                        return "\u4e0d\u80fd\u79fb\u51fa\u7fa4\u4e3b\u672c\u4eba";
                    }
                    return "\u5f53\u524d\u4e0d\u662f\u7fa4\u804a";
                }
            // Switches the model of the current single-agent chat. It acts only with a current
            // agent, outside a group and without an exchange peer. Otherwise, or for a blank
            // model, it returns Unit with no change.
            case 7:
                {
                    String p08 = (String) obj;
                    Intrinsics.checkNotNullParameter(p08, "p0");
                    ChatController modelController = (ChatController) obj2;
                    MutableStateFlow modelState = modelController.stateHolder;
                    ChatUiState value = (ChatUiState) modelState.getValue();
                    String agentId = value.currentAgentId;
                    if (agentId != null && !value.inGroup() && !value.hasExchangePeer()) {
                        String model = StringsKt.trim(p08).toString();
                        if (model.length() != 0) {
                            Iterator iterator = value.modelOptions.iterator();
                            Object element;
                            do {
                                if (!iterator.hasNext()) {
                                    element = null;
                                    break;
                                }
                                element = iterator.next();
                            } while (!((ModelOption) element).current);
                            // The current model is the ref of the first option flagged current.
                            // When no option is flagged, it falls back to the current agent's
                            // model.
                            ModelOption selectedOption = (ModelOption) element;
                            String currentModel;
                            if (selectedOption != null) {
                                currentModel = selectedOption.ref;
                            } else {
                                AgentSummary agent = value.getCurrentAgent();
                                currentModel = agent != null ? agent.model : null;
                            }
                            // Asking for the model already in use, or calling while switchingModel
                            // is set, returns without sending anything.
                            if (Intrinsics.areEqual(currentModel, model) || value.switchingModel) {
                                return unit;
                            }
                            // Masks -16385 and -10241 clear bit 14 of the first word and bits 11
                            // and 13 of the second (2048 + 8192 = 10240). So field 14 becomes
                            // null, field 43 becomes true and field 45 becomes null, all before
                            // the frame is sent.
                            modelState.setValue(
                                    ChatUiState.copy$default(value, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, false, false, false, null, null, null, null, null,
                                    null, false, false, false, false, false, null, null, null, null, null, null, null,
                                    false, null, false, null, null, false, true, null, null, 0, null, null, null, 0L,
                                    false, false, null, false, null, false, false, false, null, false, null, null,
                                    false, null, null, false, false, null, null, 0, null, null, null, 0, false, false,
                                    false, false, false, false, null, null, null, null, null, null, false, false, false,
                                    null, false, false, null, null, false, null, null, null, null, false, null, null,
                                    null, null, false, null, null, null, false, false, null, null, null, null, false,
                                    null, null, -16385, -10241, -1, 4194303));
                            JsonObjectBuilder request = new JsonObjectBuilder();
                            JsonElementBuildersKt.put(request, "type", "set_model");
                            JsonElementBuildersKt.put(request, "agent_id", agentId);
                            JsonElementBuildersKt.put(request, "model", model);
                            String message = request.build().toString();
                            modelController.sendFrame(message);
                            // An earlier confirmation job is cancelled before the new one is
                            // launched, so modelJob ends up referring to the check for this switch
                            // only.
                            Job modelJob = modelController.modelJob;
                            if (modelJob != null) {
                                modelJob.cancel(null);
                            }
                            Function2 setModelJob = (scope, continuation) -> new SwitchConfirmationCheck(modelController, agentId).run((Continuation) continuation);
                            // SwitchConfirmationCheck runs in the controller's scope with the
                            // default context and start mode, and captures the agent id from this
                            // call.
                            modelController.modelJob = BuildersKt.launch(modelController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, setModelJob);
                            return unit;
                        }
                    }
                    return unit;
                }
            case 8:
                // Any non-null argument fails the cast to the template type.
                if (obj == null) {
                    // A null argument fails the parameter check, so no path through case 8 returns
                    // a value.
                    Intrinsics.checkNotNullParameter(null, "p0");
                    throw null;
                }
                throw new ClassCastException();
            case 9:
                String p09 = (String) obj;
                Intrinsics.checkNotNullParameter(p09, "p0");
                ChatController chatController = (ChatController) obj2;
                MutableStateFlow stateHolder = chatController.stateHolder;
                // With the workspace closed nothing happens. When it is open, mask -3 on the third
                // word clears bit 1, so only field 65 is reset to null before openWorkspaceList is
                // called with p09.
                if (((ChatUiState) stateHolder.getValue()).workspaceOpen) {
                    stateHolder.setValue( ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false, null, false, null, false, false, false, null, false, null, null, false, null, null, false, false, null, null, 0, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, null, null, false, null, null, null, null, false, null, null, null, null, false, null, null, null, false, false, null, null, null, null, false, null, null, -1, -1, -3, 4194303));
                    chatController.openWorkspaceList(p09);
                }
                return unit;
            case 10:
                String p010 = (String) obj;
                Intrinsics.checkNotNullParameter(p010, "p0");
                ((ChatController) obj2).readWorkspaceFile(p010);
                return unit;
            case 11:
                String p011 = (String) obj;
                Intrinsics.checkNotNullParameter(p011, "p0");
                ChatController chatController2 = (ChatController) obj2;
                // The LinkedHashMap keeps type before request_id in the sent JSON text.
                final LinkedHashMap linkedHashMap = new LinkedHashMap();
                linkedHashMap.put("type", JsonElementKt.JsonPrimitive("credential_opened"));
                linkedHashMap.put("request_id", JsonElementKt.JsonPrimitive(p011));
                // Only a failed trySendFrame changes state: field 14 gets the failure message
                // through mask -16385. On success nothing local changes here.
                if (!chatController2.trySendFrame(new JsonObject(linkedHashMap).toString())) {
                    MutableStateFlow stateHolder2 = chatController2.stateHolder;
                    stateHolder2.setValue( ChatUiState.copy$default((ChatUiState) stateHolder2.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, "没连上，授权没有送出。", false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false, null, false, null, false, false, false, null, false, null, null, false, null, null, false, false, null, null, 0, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, null, null, false, null, null, null, null, false, null, null, null, null, false, null, null, null, false, false, null, null, null, null, false, null, null, -16385, -1, -1, 4194303));
                }
                return unit;
            case 12:
                String p012 = (String) obj;
                Intrinsics.checkNotNullParameter(p012, "p0");
                ChatController chatController3 = (ChatController) obj2;
                final LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("type", JsonElementKt.JsonPrimitive("credential_cancel"));
                linkedHashMap2.put("request_id", JsonElementKt.JsonPrimitive(p012));
                // On failure the message goes into field 14 and the entry for p012 is left as it
                // is. Only after trySendFrame succeeds is that entry marked cancelled through
                // updateMessage.
                if (!chatController3.trySendFrame(new JsonObject(linkedHashMap2).toString())) {
                    MutableStateFlow stateHolder3 = chatController3.stateHolder;
                    stateHolder3.setValue( ChatUiState.copy$default((ChatUiState) stateHolder3.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, "没连上，这张卡还在。", false, false, false, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, false, null, false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false, null, false, null, false, false, false, null, false, null, null, false, null, null, false, false, null, null, 0, null, null, null, 0, false, false, false, false, false, false, null, null, null, null, null, null, false, false, false, null, false, false, null, null, false, null, null, null, null, false, null, null, null, null, false, null, null, null, false, false, null, null, null, null, false, null, null, -16385, -1, -1, 4194303));
                } else {
                    chatController3.updateMessage(p012, "cancelled");
                }
                return unit;
            case 13:
                return resendAgentRelay(obj);
            case 14:
                // There is no null check here, so unboxing a null argument throws
                // NullPointerException.
                boolean zBooleanValue = (Boolean) obj;
                ChatController chatController4 = (ChatController) obj2;
                chatController4.sidebarCovered = zBooleanValue;
                // Covering cancels the refresh job and drops pendingRefresh, while uncovering
                // calls resumeRefresh. The flag is stored first, so it already holds false when
                // resumeRefresh runs.
                if (zBooleanValue) {
                    Job job = chatController4.refreshJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    chatController4.pendingRefresh = null;
                } else {
                    chatController4.resumeRefresh();
                }
                return unit;
            case 15:
                String p013 = (String) obj;
                Intrinsics.checkNotNullParameter(p013, "p0");
                ((ChatViewModel) obj2).openGroup(p013);
                return unit;
            case 16:
                return reopenWorkspace(obj);
            case 17:
                String p014 = (String) obj;
                Intrinsics.checkNotNullParameter(p014, "p0");
                ((ChatViewModel) obj2).switchVoice(p014);
                return unit;
            case 18:
                return hasAgentMember(obj);
            case 19:
                return stampPendingSends(obj);
            case 20:
                return saveSendQueue(obj);
            case 21:
                return setDraftText(obj);
            case 22:
                return setPlaybackVolume(obj);
            case 23:
                return moveFocusDirection(obj);
            default:
                {
                    // Left out of the build: a copy of Compose's internal view-interop focus exit (FocusInteropUtils,
                    // AndroidComposeView's focus owner, FocusRequester results), whose classes Java can't reach.
                    // int direction = ((f0.b_2) obj).a;
                    // X0.o_2 node = (X0.o_2) obj2;
                    // View view = X0.k_2.c(node);
                    // f0.n_2 result;
                    // // A view without focus gets result b. When it has focus, the host view must
                    // // take focus whenever no usable next target exists, or an
                    // // IllegalStateException is thrown.
                    // if (!view.hasFocus()) {
                        // result = f0.n_2.b;
                    // } else {
                        // FocusManager focusOwner = ((AndroidComposeView) z0.f_2.w(node)).getFocusOwner();
                        // View hostView = (View) z0.f_2.w(node);
                        // if (!(view instanceof ViewGroup)) {
                            // if (!hostView.requestFocus()) {
                                // throw new IllegalStateException("host view did not take focus");
                            // }
                            // result = f0.n_2.b;
                        // } else {
                            // Rect rect = X0.k_2.b(focusOwner, hostView, view);
                            // Integer androidDirection = f0.d_2.J(direction);
                            // int intValue;
                            // if (androidDirection != null) {
                                // intValue = androidDirection;
                            // } else {
                                // // 130 is View.FOCUS_DOWN, used when J gives no Android direction.
                                // intValue = 130;
                            // }
                            // FocusFinder instance = FocusFinder.getInstance();
                            // View focusedChild = node.q;
                            // View next;
                            // // The search starts from the tracked child when there is one,
                            // // otherwise from the rect.
                            // if (focusedChild != null) {
                                // next = instance.findNextFocus((ViewGroup) hostView, focusedChild, intValue);
                            // } else {
                                // next = instance.findNextFocusFromRect((ViewGroup) hostView, rect, intValue);
                            // }
                            // // A candidate is used only when k_2.a accepts it for this view.
                            // // Otherwise focus goes back to the host view.
                            // if (next != null && X0.k_2.a(view, next)) {
                                // next.requestFocus(intValue, rect);
                                // result = f0.n_2.c;
                            // } else {
                                // if (!hostView.requestFocus()) {
                                    // throw new IllegalStateException("host view did not take focus");
                                // }
                                // result = f0.n_2.b;
                            // }
                        // }
                    // }
                    // return result;
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Resends one relay leg of an agent exchange. It acts only when relayStateSupported is set, no
     * resend for idStr is recorded, an exchange matches idStr, and that exchange is resendable, in
     * a resendable state and of origin AGENT_TOOL. It then records the request, marks idStr as
     * resending, sends agent_relay_resend, and may start a follow-up job.
     */
    private final Object resendAgentRelay(Object obj) {
        String idStr = (String) obj;
        Intrinsics.checkNotNullParameter(idStr, "p0");
        ChatController chatController = (ChatController) this.receiver;
        MutableStateFlow stateHolder = chatController.stateHolder;
        if (((ChatUiState) stateHolder.getValue()).relayStateSupported) {
            LinkedHashMap map = chatController.groupMembers;
            // groupMembers maps request id to leg id, as the put below shows. A leg id already
            // present as a value means a resend for it is still recorded, so a second call sends
            // nothing.
            if (!map.values().contains(idStr)) {
                Iterator iterator = ((List) ((ChatUiState) stateHolder.getValue()).exchanges).iterator();
                Object element;
                String legId;
                // Each exchange is keyed by its relayId, or by its id when relayId is null, after
                // normalizeLegId. idStr itself is compared as given, so it only matches when it is
                // already equal to a normalized leg id.
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    AgentExchange candidate = (AgentExchange) element;
                    legId = candidate.relayId;
                    if (legId == null) {
                        legId = candidate.id;
                    }
                } while (!RelayMessages.normalizeLegId(legId).equals(idStr));
                AgentExchange agentExchange3 = (AgentExchange) element;
                if (agentExchange3 != null) {
                    CollaborationRecord collaborationRecord = ChatRelayUtils.toRelayItem(agentExchange3);
                    // All three conditions must hold. A failing one returns before any
                    // bookkeeping, so nothing is recorded for a leg that cannot be resent.
                    if (!collaborationRecord.resendable || !collaborationRecord.state.isResendable() || agentExchange3.origin != ExchangeOrigin.AGENT_TOOL) {
                        return Unit.INSTANCE;
                    }
                    String str = "resend-" + UUID.randomUUID();
                    // The mapping is stored before sending, so the value check above blocks a
                    // repeat while this request is pending.
                    map.put(str, idStr);
                    // Mask 4194297 is 4194303 minus 6, which clears bits 1 and 2 of the fourth
                    // word. Field 97 gains idStr in relayResending, field 98 drops any earlier
                    // error for idStr, and every other field stays.
                    stateHolder.setValue(
                            ChatUiState.copy$default((ChatUiState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, false, false, false, false, null, null, null,
                            null, null, null, false, false, false, false, false, null, null, null, null, null,
                            null, null, false, null, false, null, null, false, false, null, null, 0, null, null,
                            null, 0L, false, false, null, false, null, false, false, false, null, false, null,
                            null, false, null, null, false, false, null, null, 0, null, null, null, 0, false,
                            false, false, false, false, false, null, null, null, null, null, null, false, false,
                            false, null, false, false, null, null, false, null,
                            SetsKt.plus(((ChatUiState) stateHolder.getValue()).relayResending, idStr), MapsKt.minus(((ChatUiState) stateHolder.getValue()).relayResendErrors, idStr), null,
                            false, null, null, null, null, false, null, null, null, false, false, null, null,
                            null, null, false, null, null, -1, -1, -1, 4194297));
                    Intrinsics.checkNotNullExpressionValue(str, "requestId");
                    JsonObjectBuilder request = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(request, "type", "agent_relay_resend");
                    JsonElementBuildersKt.put(request, "request_id", str);
                    // relay_id is sent normalized, even though the map stores idStr as given.
                    JsonElementBuildersKt.put(request, "relay_id", RelayMessages.normalizeLegId(idStr));
                    // When isRequestTracked returns false, the transient error is keyed by the
                    // request id. The map entry and the resending mark set above are not changed
                    // in this method.
                    if (!chatController.isRequestTracked(request.build().toString())) {
                        chatController.showTransientError(str, "连接已断开，没有重新发送", false);
                    } else if (map.containsKey(str)) {
                        Map cancelJobs = chatController.requestJobs;
                        Function2 resendJob = (scope, continuation) -> new ResendJob(chatController, str, idStr).run((Continuation) continuation);
                        cancelJobs.put(str, BuildersKt.launch(chatController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resendJob));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    private final Object reopenWorkspace(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ChatController chatController = (ChatController) this.receiver;
        MutableStateFlow stateHolder = chatController.stateHolder;
        // Nothing happens until the state is ready. openWorkspace runs only when the workspace is
        // closed, and the file is read in either case.
        if (((ChatUiState) stateHolder.getValue()).isReady()) {
            if (!((ChatUiState) stateHolder.getValue()).workspaceOpen) {
                chatController.openWorkspace();
            }
            chatController.readWorkspaceFile(p0);
        }
        return Unit.INSTANCE;
    }
}
