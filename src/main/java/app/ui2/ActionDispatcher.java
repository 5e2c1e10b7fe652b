package app.ui2;

import app.chat.AppState;
import app.chat.ChatUiState;
import app.model.AgentRoutine;
import app.model.AgentSetting;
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

/**
 * One class serves several unrelated actions: kind picks the branch in a(), and each branch casts
 * owner, state, extra and callback to its own types. The caller must pick the constructor that
 * puts each value in the field its kind reads, or the casts throw ClassCastException.
 */
public final class ActionDispatcher implements z2.a_2 {
    public final int kind;
    public final Object owner;
    public final Object state;
    public final Object extra;
    public final Object callback;

    public ActionDispatcher(Object owner, O.c0_2 state, O.c0_2 extra, O.c0_2 callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }

    public ActionDispatcher(Object owner, Object extra, O.c0_2 state, O.c0_2 callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.state = state;
        this.callback = callback;
    }

    public ActionDispatcher(Object owner, Object extra, Object callback, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Always builds a kind 1 dispatcher: owner is the selected string and callback is the setting
     * it is compared against.
     */
    public ActionDispatcher(String owner, AgentSetting callback, z2.c_2 extra, O.c0_2 state) {
        this.kind = 1;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Stays null unless case 6 finds a matching item.
        Object match = null;
        m2.z_2 unit = m2.z_2.a;
        Object extra = this.extra;
        Object callback = this.callback;
        Object state = this.state;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    String label = (String) ((AgentEditor) owner).resolveLabel.h(((AgentSummary) extra).id, ((AgentSetting) callback).key);
                    ((O.c0_2) state).setValue(label);
                    return unit;
                }
            case 1:
                {
                    O.c0_2 dialogState = (O.c0_2) state;
                    O.A_2 local = UiLocals.compositionLocal;
                    // The dialog state is cleared before the comparison, so it closes even when
                    // extra is not called.
                    dialogState.setValue(Boolean.FALSE);
                    String current = ((AgentSetting) callback).current;
                    String selected = (String) owner;
                    if (!A2.k_2.a(selected, current)) {
                        ((z2.c_2) extra).i(selected);
                    }
                    return unit;
                }
            case 2:
                {
                    ((ChatFlags) owner).applyPreset.h(((AgentSummary) extra).id, (DouPreset) callback);
                    ((z2.a_2) state).a();
                    return unit;
                }
            case 3:
                {
                    // Ordinal 0 only calls extra. Ordinal 2 goes to INSTALLED when the state flag
                    // is true and to MARKET otherwise. Every other ordinal goes straight to
                    // MARKET.
                    int ordinal = ((TabKind) owner).ordinal();
                    if (ordinal != 0) {
                        O.c0_2 tabState = (O.c0_2) callback;
                        TabKind market = TabKind.MARKET;
                        if (ordinal != 2) {
                            tabState.setValue(market);
                        } else {
                            tabState.setValue(((Boolean) ((O.c0_2) state).getValue()).booleanValue() ? TabKind.INSTALLED : market);
                        }
                    } else {
                        ((z2.a_2) extra).a();
                    }
                    return unit;
                }
            case 4:
                {
                    O.c0_2 typeState = (O.c0_2) state;
                    AgentType current = (AgentType) typeState.getValue();
                    AgentType selected = (AgentType) owner;
                    // Enum identity check: picking the type already shown leaves both filters as
                    // they are. Only a real change resets extra to "" and callback to "all".
                    if (current != selected) {
                        typeState.setValue(selected);
                        ((O.c0_2) extra).setValue("");
                        ((O.c0_2) callback).setValue("all");
                    }
                    return unit;
                }
            case 5:
                {
                    String answer = I2.o_2.X0((String) ((O.c0_2) state).getValue()).toString();
                    // For a multi card, the list already held in callback is combined with the new
                    // answer. Otherwise only the new answer is passed on.
                    List answers = ((QuestionCard) extra).multi ? n2.o_2.i0((List) ((O.c0_2) callback).getValue(), answer) : g0.c_2.r(answer);
                    ((z2.c_2) owner).i(answers);
                    return unit;
                }
            case 6:
                {
                    float unusedUnit = ChatUtilsKt.baseUnit;
                    // Takes the first item whose h appears in the state list and ignores any later
                    // matches.
                    Iterator iterator = ((Iterable) ((v.u_2) extra).h().j).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        v.n_2 item = (v.n_2) next;
                        if (n2.o_2.S((List) ((O.c0_2) state).getValue(), item.h)) {
                            match = next;
                            break;
                        }
                    }
                    v.n_2 found = (v.n_2) match;
                    if (found != null) {
                        MessageFilter filter = new MessageFilter(found.h.toString(), found.k);
                        ((O.c0_2) callback).setValue(filter);
                    }
                    ((z2.a_2) owner).a();
                    return unit;
                }
            case 7:
                {
                    String agentId = ((AgentSummary) extra).id;
                    String text = (String) ((z2.c_2) owner).i(agentId);
                    float unusedUnit = ChatUtilsKt.baseUnit;
                    ((O.c0_2) state).setValue(text);
                    ((O.c0_2) callback).setValue(null);
                    return unit;
                }
            case 8:
                {
                    String userId = ((GroupHumanMember) extra).userId;
                    String text = (String) ((z2.c_2) owner).i(userId);
                    float unusedUnit = ChatUtilsKt.baseUnit;
                    ((O.c0_2) state).setValue(text);
                    ((O.c0_2) callback).setValue(null);
                    return unit;
                }
            case 9:
                {
                    // The state is set to false on every path, including when the group chat
                    // opens.
                    Boolean closed = Boolean.FALSE;
                    ((O.c0_2) state).setValue(closed);
                    ChatUiState chat = (ChatUiState) owner;
                    // && binds tighter than ||, so the chat opens when agents exist and group chat
                    // is either enabled, or both capable and ready.
                    if (!chat.agents.isEmpty() && (chat.groupChatEnabled || chat.groupChatCapable && chat.groupChatReady)) {
                        Boolean open = Boolean.TRUE;
                        ((O.c0_2) extra).setValue(open);
                    } else {
                        // The notice text depends only on whether the connection is ONLINE.
                        ConnectionState online = ConnectionState.ONLINE;
                        ConnectionState connection = chat.connection;
                        O.c0_2 notice = (O.c0_2) callback;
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
                    ((O.c0_2) state).setValue(null);
                    z2.e_2 onPinChange = ((ChatDetail) owner).onPinChange;
                    ConversationPref pref = (ConversationPref) callback;
                    // A null pref counts as unpinned, so the first toggle pins.
                    Boolean pin = !(pref != null && pref.pinned);
                    onPinChange.h((String) extra, pin);
                    return unit;
                }
            case 11:
                {
                    O.c0_2 noticeState = (O.c0_2) state;
                    // Acts as a toggle: a notice being shown is cleared; otherwise the login
                    // notice is set and extra runs.
                    if ((String) noticeState.getValue() != null) {
                        noticeState.setValue(null);
                    } else {
                        String loginNotice = ((AppState) owner).loginNotice;
                        ((O.c0_2) callback).setValue(loginNotice);
                        ((z2.a_2) extra).a();
                    }
                    return unit;
                }
            case 12:
                {
                    String text = (String) extra;
                    String preview;
                    // Text that passes the x0 check still gets the fixed placeholder when the
                    // image list is non-empty.
                    if (I2.o_2.x0(text) && !((List) callback).isEmpty()) {
                        preview = "[\u56fe\u7247]";
                    } else {
                        String userText = I2.o_2.X0(MessageSanitizer.extractUserText(text)).toString();
                        // Every whitespace run becomes one space, so "a \n\t b" previews as "a b".
                        Pattern whitespace = Pattern.compile("\\s+");
                        A2.k_2.d(whitespace, "compile(...)");
                        A2.k_2.e(userText, "input");
                        String collapsed = whitespace.matcher(userText).replaceAll(" ");
                        A2.k_2.d(collapsed, "replaceAll(...)");
                        preview = I2.o_2.X0(collapsed).toString();
                        // Long previews keep 72 characters and gain an ellipsis: a 100-character
                        // text becomes 73 characters.
                        if (preview.length() > 72) {
                            preview = I2.o_2.U0(preview, 72).concat("\u2026");
                        }
                    }
                    ((z2.c_2) owner).i(preview);
                    ((z2.a_2) state).a();
                    return unit;
                }
            case 13:
                {
                    // The toggle and callback are cleared before the DELETE call, which passes
                    // null as its third argument.
                    CommonUtils.setToggleValue((O.c0_2) state, false);
                    ((O.c0_2) callback).setValue(null);
                    String routineId = ((AgentRoutine) extra).id;
                    Operation delete = Operation.DELETE;
                    ((z2.f_2) owner).f(routineId, delete, null);
                    return unit;
                }
            default:
                {
                    WorkspaceFile file = (WorkspaceFile) owner;
                    O.c0_2 entryState = (O.c0_2) state;
                    // The default branch handles every kind above 13. callback runs only when
                    // there is no file and no stored entry. Otherwise the entry is cleared and
                    // extra runs.
                    if (file == null && (WorkspaceEntry) entryState.getValue() == null) {
                        ((z2.a_2) callback).a();
                    } else {
                        entryState.setValue(null);
                        ((z2.a_2) extra).a();
                    }
                    return unit;
                }
        }
    }
}
