/*
 * Builds one no-argument callback object that the Compose screens create, remember and attach to
 * buttons, dialogs and menus. Each instance stores four untyped slots and a kind number, and
 * invoke() runs the branch for that kind. Depending on the branch, invoke() reads and writes
 * MutableState values, calls the Kotlin function objects stored in the slots, or both. Nothing is
 * shared between instances. A branch's effects happen only when invoke() runs, so the remembered
 * object can be rebuilt freely when its captured values change. AvatarSheet builds kind 2
 * instances for its restore and use buttons.
 */
package app.ui2;

import app.chat.AppState;
import app.chat.ChatUiState;
import app.model.AgentRoutine;
import app.model.AgentShareEntry;
import app.model.AgentSummary;
import app.model.AgentType;
import app.model.ConnectionState;
import app.model.ConversationPref;
import app.model.DouPreset;
import app.model.GroupHumanMember;
import app.model.MessageSanitizer;
import app.model.Operation;
import app.model.QuestionCard;
import app.model.WorkspaceEntry;
import app.model.WorkspaceFile;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One class serves several unrelated actions: kind picks the branch in invoke(), and each branch casts
 * owner, state, extra and callback to its own types. The caller must pick the constructor that
 * puts each value in the field its kind reads, or the casts throw ClassCastException.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Values 0 through 13 select their own branch in invoke(). Every other value, including
     * negatives, runs the default workspace branch.
     */
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object extra;
    /**
     * Despite its name this slot does not always hold a callback. Depending on the kind it holds a
     * MutableState, an AgentShareEntry, a DouPreset, a ConversationPref, a List or a Function0.
     */
    public final Object callback;

    /**
     * Each argument lands in the field of the same name. The parameter types force state, extra
     * and callback to be MutableState instances.
     */
    public ActionDispatcher(Object owner, MutableState state, MutableState extra, MutableState callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Unlike the first constructor, extra comes second and may be any object, while state and
     * callback must still be MutableState instances.
     */
    public ActionDispatcher(Object owner, Object extra, MutableState state, MutableState callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Here callback comes third and state fourth. AvatarSheet uses this form for kind 2, passing
     * the profile as extra, the preset (or null) as callback and onClose as state.
     */
    public ActionDispatcher(Object owner, Object extra, Object callback, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kind is fixed at 1. The owner slot carries the role string the user picked, and callback
     * carries the share entry whose current role is compared against it.
     */
    public ActionDispatcher(String owner, AgentShareEntry callback, Function1 extra, MutableState state) {
        this.kind = 1;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object match = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object callback = this.callback;
        Object state = this.state;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    // The remove function gets the agent id and the share entry's user id. Its
                    // String result replaces the value of the state, whatever that result is.
                    String label = (String) ((AgentShareActions) owner).remove.invoke(((AgentSummary) extra).id, ((AgentShareEntry) callback).userId);
                    ((MutableState) state).setValue(label);
                    return unit;
                }
            case 1:
                {
                    MutableState dialogState = (MutableState) state;
                    DynamicProvidableCompositionLocal local = AgentShareComponents.LocalShareState;
                    // The dialog is closed before the comparison, so picking the role the entry
                    // already has only closes it. For example, with current "viewer" and selected
                    // "editor", the dialog closes and extra receives "editor".
                    dialogState.setValue(Boolean.FALSE);
                    String current = ((AgentShareEntry) callback).role;
                    String selected = (String) owner;
                    if (!Intrinsics.areEqual(selected, current)) {
                        ((Function1) extra).invoke(selected);
                    }
                    return unit;
                }
            case 2:
                {
                    ((AvatarPresetActions) owner).setPreset.invoke(((AgentSummary) extra).id, (DouPreset) callback);
                    ((Function0) state).invoke();
                    return unit;
                }
            case 3:
                {
                    // The branch is chosen by the tab's ordinal. Ordinal 0 only invokes extra.
                    // Ordinal 2 switches the callback state to INSTALLED when the boolean in state
                    // is true, and to MARKET otherwise. Every other ordinal switches it to MARKET.
                    int ordinal = ((TabKind) owner).ordinal();
                    if (ordinal != 0) {
                        MutableState tabState = (MutableState) callback;
                        TabKind market = TabKind.MARKET;
                        if (ordinal != 2) {
                            tabState.setValue(market);
                        } else {
                            tabState.setValue(((Boolean) ((MutableState) state).getValue()).booleanValue() ? TabKind.INSTALLED : market);
                        }
                    } else {
                        ((Function0) extra).invoke();
                    }
                    return unit;
                }
            case 4:
                {
                    MutableState typeState = (MutableState) state;
                    AgentType current = (AgentType) typeState.getValue();
                    AgentType selected = (AgentType) owner;
                    // The reset happens only on an actual change: extra is cleared to "" and
                    // callback is set to "all". Picking the type that is already selected leaves
                    // all three states untouched.
                    if (current != selected) {
                        typeState.setValue(selected);
                        ((MutableState) extra).setValue("");
                        ((MutableState) callback).setValue("all");
                    }
                    return unit;
                }
            case 5:
                {
                    String answer = StringsKt.trim((String) ((MutableState) state).getValue()).toString();
                    // For a multi-answer card the trimmed text is appended to the list already
                    // held in callback. Otherwise it becomes a one-element list. For example,
                    // existing ["a"] plus typed " b " gives ["a", "b"] when multi is set, and
                    // ["b"] when it is not.
                    List answers = ((QuestionCard) extra).multi ? CollectionsKt.plus((List) ((MutableState) callback).getValue(), answer) : CollectionsKt.listOf(answer);
                    ((Function1) owner).invoke(answers);
                    return unit;
                }
            case 6:
                {
                    float unusedUnit = ChatUtilsKt.baseUnit;
                    // The visible items are scanned in layout order, and the first one whose key
                    // appears in the list held by state is taken as the scroll anchor.
                    Iterator iterator = ((Iterable) ((LazyListState) extra).getLayoutInfo().getVisibleItemsInfo()).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        LazyListMeasuredItem item = (LazyListMeasuredItem) next;
                        if (CollectionsKt.contains((List) ((MutableState) state).getValue(), item.getKey())) {
                            match = next;
                            break;
                        }
                    }
                    LazyListMeasuredItem found = (LazyListMeasuredItem) match;
                    // When no visible item matches, callback keeps its previous anchor. The owner
                    // function runs in both cases.
                    if (found != null) {
                        HistoryScrollAnchor filter = new HistoryScrollAnchor(found.getKey().toString(), found.getOffset());
                        ((MutableState) callback).setValue(filter);
                    }
                    ((Function0) owner).invoke();
                    return unit;
                }
            case 7:
                {
                    String agentId = ((AgentSummary) extra).id;
                    // The owner function maps the agent id to a text that replaces the value of
                    // state. Clearing callback to null afterwards happens after the new text is
                    // set.
                    String text = (String) ((Function1) owner).invoke(agentId);
                    float unusedUnit = ChatUtilsKt.baseUnit;
                    ((MutableState) state).setValue(text);
                    ((MutableState) callback).setValue(null);
                    return unit;
                }
            case 8:
                {
                    String userId = ((GroupHumanMember) extra).userId;
                    // Same sequence as the agent branch, but keyed by the group member's user id.
                    String text = (String) ((Function1) owner).invoke(userId);
                    float unusedUnit = ChatUtilsKt.baseUnit;
                    ((MutableState) state).setValue(text);
                    ((MutableState) callback).setValue(null);
                    return unit;
                }
            case 9:
                {
                    Boolean closed = Boolean.FALSE;
                    ((MutableState) state).setValue(closed);
                    ChatUiState chat = (ChatUiState) owner;
                    // Because && binds tighter than ||, interop counts only when both interop
                    // flags are true. For example, with agents present, serverTakesGroups false,
                    // interopEnabled true and serverTakesAgentInterop true, extra opens. With no
                    // agents, extra never opens.
                    if (!chat.agents.isEmpty() && (chat.serverTakesGroups || chat.interopEnabled && chat.serverTakesAgentInterop)) {
                        Boolean open = Boolean.TRUE;
                        ((MutableState) extra).setValue(open);
                    } else {
                        ConnectionState online = ConnectionState.ONLINE;
                        ConnectionState connection = chat.connection;
                        MutableState notice = (MutableState) callback;
                        // The notice text depends only on whether the connection is ONLINE. One
                        // fixed text is used for every other connection state, and another for
                        // ONLINE with the server not taking groups.
                        if (connection != online) {
                            notice.setValue("\u8fde\u63a5\u6062\u590d\u540e\u624d\u80fd\u65b0\u5efa\u7fa4\u804a\u3002");
                        } else {
                            notice.setValue("\u5f53\u524d\u670d\u52a1\u7aef\u8fd8\u6ca1\u6709\u5f00\u542f\u7fa4\u804a\uff0c\u8bf7\u66f4\u65b0\u670d\u52a1\u540e\u91cd\u8bd5\uff1b\u5355\u52a9\u624b\u5bf9\u8bdd\u548c\u5728\u7ebf Bot \u4e92\u8054\u4e0d\u53d7\u5f71\u54cd\u3002");
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    ((MutableState) state).setValue(null);
                    Function2 onPinChange = ((GrokSidebarActions) owner).pin;
                    ConversationPref pref = (ConversationPref) callback;
                    // A missing preference counts as unpinned, so the request is to pin. For
                    // example, pref null gives true, pinned true gives false, and pinned false
                    // gives true.
                    Boolean pin = !(pref != null && pref.pinned);
                    onPinChange.invoke((String) extra, pin);
                    return unit;
                }
            case 11:
                {
                    MutableState noticeState = (MutableState) state;
                    // Works as a toggle. A non-null notice is cleared without calling anything;
                    // only when the notice is null is the login notice copied into callback and
                    // extra invoked.
                    if ((String) noticeState.getValue() != null) {
                        noticeState.setValue(null);
                    } else {
                        String loginNotice = ((AppState) owner).loginNotice;
                        ((MutableState) callback).setValue(loginNotice);
                        ((Function0) extra).invoke();
                    }
                    return unit;
                }
            case 12:
                {
                    String text = (String) extra;
                    String preview;
                    // Blank text still gets the fixed placeholder when the
                    // image list is non-empty.
                    if (StringsKt.isBlank(text) && !((List) callback).isEmpty()) {
                        preview = "[\u56fe\u7247]";
                    } else {
                        // Blank text with an empty image list also reaches this path and can yield
                        // an empty preview. For example, an extracted "hi \n  there" collapses to
                        // "hi there". A 100-character result is cut to 72 characters plus the
                        // ellipsis, giving 73.
                        String userText = StringsKt.trim(MessageSanitizer.extractUserText(text)).toString();
                        Pattern whitespace = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(whitespace, "compile(...)");
                        Intrinsics.checkNotNullParameter(userText, "input");
                        String collapsed = whitespace.matcher(userText).replaceAll(" ");
                        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
                        preview = StringsKt.trim(collapsed).toString();
                        if (preview.length() > 72) {
                            preview = StringsKt.take(preview, 72).concat("\u2026");
                        }
                    }
                    ((Function1) owner).invoke(preview);
                    ((Function0) state).invoke();
                    return unit;
                }
            case 13:
                {
                    ((MutableState) state).setValue(false);
                    ((MutableState) callback).setValue(null);
                    // The sheet or dialog state is closed and callback cleared before the delete
                    // request is sent to the owner function. The third argument is null.
                    String routineId = ((AgentRoutine) extra).id;
                    Operation delete = Operation.DELETE;
                    ((Function3) owner).invoke(routineId, delete, null);
                    return unit;
                }
            default:
                {
                    // Only the case where both the file and the entry are null calls callback. For
                    // example, a null file with a non-null entry clears the entry and runs extra.
                    WorkspaceFile file = (WorkspaceFile) owner;
                    MutableState entryState = (MutableState) state;
                    if (file == null && (WorkspaceEntry) entryState.getValue() == null) {
                        ((Function0) callback).invoke();
                    } else {
                        entryState.setValue(null);
                        ((Function0) extra).invoke();
                    }
                    return unit;
                }
        }
    }
}
