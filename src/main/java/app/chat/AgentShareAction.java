/*
 * Adapts two three-argument UI callbacks onto the activity's view model, and kind picks which one
 * runs. Kind 0 checks a request to give a user a role on an agent. It compares the role with what
 * the caller may grant, then sends an agent_share_set JSON request through the chat controller. It
 * returns either a user-facing error string or whatever the controller's submitRequest returns.
 * Every other kind passes ids, a name and users to createGroup and returns its result.
 */
package app.chat;

import app.model.AgentShareList;
import app.model.AgentSummary;
import app.model.AgentUtils;
import com.zallanor.edaclaw.android.MainActivity;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class AgentShareAction implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is role sharing, and any other value is group creation.
     */
    public final int kind;
    public final MainActivity activity;

    public AgentShareAction(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                String id = (String) obj;
                String user = (String) obj2;
                String role = (String) obj3;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(user, "user");
                Intrinsics.checkNotNullParameter(role, "role");
                // getClass() on the controller throws if the controller is null, before any state
                // is read.
                ChatController chatController = activity.getViewModel().controller;
                chatController.getClass();
                // An empty or whitespace-only user returns a message asking the caller to pick a
                // colleague, and no request is sent.
                if (StringsKt.isBlank(user)) {
                    return "请选择同事";
                }
                // When a share list for this agent is loaded, its myRole gives the caller's own
                // role.
                AgentShareList agentShareList = (AgentShareList) ((ChatUiState) chatController.stateHolder.getValue()).agentShareLists.get(id);
                String currentRole;
                if (agentShareList == null) {
                    // Fall back to the role from the agent list when no share list is loaded.
                    Iterator it = ((ChatUiState) chatController.stateHolder.getValue()).agents.iterator();
                    Object candidate;
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        if (Intrinsics.areEqual(((AgentSummary) candidate).id, id)) {
                            break;
                        }
                    }
                    AgentSummary agentSummary = (AgentSummary) candidate;
                    currentRole = agentSummary != null ? agentSummary.resolveRole() : null;
                } else {
                    currentRole = agentShareList.myRole;
                }
                // The requested role must be in the set grantable from the caller's current role.
                // Otherwise a "no permission to set this role" message is returned. currentRole is
                // null when neither a share list nor a matching agent exists.
                if (!AgentUtils.grantableRoles(currentRole).contains(role)) {
                    return "没有权限设置这个角色";
                }
                // A random UUID makes a new id on every call. The same id goes inside the JSON and
                // as its own argument to submitRequest.
                String requestId = "ashare-set-" + UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue(requestId, "requestId");
                JsonObjectBuilder request = new JsonObjectBuilder();
                JsonElementBuildersKt.put(request, "type", "agent_share_set");
                JsonElementBuildersKt.put(request, "agent_id", id);
                // The user is trimmed and sent as a JSON number when it parses as a long,
                // otherwise as a string. For example, " 42 " gives user_id 42 and " dev " gives
                // "dev".
                String trimmedUser = StringsKt.trim(user).toString();
                Long numericUserId = StringsKt.toLongOrNull(trimmedUser);
                if (numericUserId != null) {
                    JsonElementBuildersKt.put(request, "user_id", numericUserId);
                } else {
                    JsonElementBuildersKt.put(request, "user_id", trimmedUser);
                }
                JsonElementBuildersKt.put(request, "role", role);
                JsonElementBuildersKt.put(request, "request_id", requestId);
                return chatController.submitRequest(id, requestId, request.build().toString());
            default:
                // name is not null-checked here, so it may reach createGroup as null.
                List ids = (List) obj;
                String name = (String) obj2;
                List users = (List) obj3;
                Intrinsics.checkNotNullParameter(ids, "ids");
                Intrinsics.checkNotNullParameter(users, "users");
                return activity.getViewModel().createGroup(ids, name, users);
        }
    }
}
