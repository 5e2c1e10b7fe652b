/*
 * Dispatches chat actions that take two arguments, choosing the action by the kind fixed at
 * construction. Each branch casts its arguments, takes the ChatController from the activity's view
 * model, and then does one of two things. Cases 0, 1 and 3 work on the shared ChatUiState in
 * controller.stateHolder and build JSON protocol frames themselves. The other cases pass the call
 * on to controller or view-model methods. Most branches return Unit. Cases 1, 7, 9, 10 and 12
 * instead return what their delegate returns, and case 1 can also return null or an error message.
 */
package app.chat;

import app.model.AgentShareEntry;
import app.model.AgentShareList;
import app.model.AgentSummary;
import app.model.AgentUtils;
import app.model.ConnectionState;
import app.model.DouPreset;
import app.model.ProtocolRequests;
import com.zallanor.edaclaw.android.MainActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class AgentActionHandler implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public AgentActionHandler(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Shared scratch slots for the branches; result starts as null, which case 1 returns as-is
        // on blank input and case 0 relies on to mean "no valid preset".
        AgentShareEntry entry = null;
        DouPreset preset = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                String id = (String) arg1;
                DouPreset newPreset = (DouPreset) arg2;
                Intrinsics.checkNotNullParameter(id, "id");
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                controller.getClass();
                MutableStateFlow stateHolder = controller.stateHolder;
                ChatUiState current = (ChatUiState) stateHolder.getValue();
                // Avatar changes are dropped silently unless a user is logged in and the
                // connection is ONLINE; nothing is sent and the state is untouched.
                if (current.user == null || current.connection != ConnectionState.ONLINE) return unit;
                List agents = current.agents;
                if (agents == null || !agents.isEmpty()) {
                    Iterator iterator = agents.iterator();
                    // Nothing to update unless the agent is in the list.
                    do {
                        if (!iterator.hasNext()) {
                            return unit;
                        }
                    } while (!Intrinsics.areEqual(((AgentSummary) iterator.next()).id, id));

                    // Rebuilds the whole agent list, replacing only the entry whose id matches
                    // with a copy that carries the new preset; every other summary is reused as
                    // the same object.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
                    Iterator agentIterator = agents.iterator();

                    while (agentIterator.hasNext()) {
                        AgentSummary agentSummary = (AgentSummary) agentIterator.next();
                        if (Intrinsics.areEqual(agentSummary.id, id)) {
                            DouPreset presetValue;
                            String avatarStyle;
                            int copyMask;
                            // A null preset clears both the preset and the avatar style; a
                            // non-null preset sets the style to "bloub". The two copy masks differ
                            // to match which fields are overridden.
                            if (newPreset == null) {
                                presetValue = null;
                                avatarStyle = null;
                                copyMask = 66846719;
                            } else {
                                avatarStyle = "bloub";
                                copyMask = 66846671;
                                presetValue = newPreset;
                            }
                            agentSummary = AgentSummary.copyWith(agentSummary, avatarStyle, null, null, presetValue, null, copyMask);
                        }
                        list.add(agentSummary);
                    }

                    // The updated list is published to the UI state before the frame is built and
                    // sent, so the local change stays in place whatever sendFrame does.
                    stateHolder.setValue(
                            ChatUiState.copy$default(current, null, null, null, list, null, null,
                                    null, null, null, null, null, null, null, null, null,
                                    false, false, false, false, null, null, null, null, null,
                                    null, false, false, false, false, false, null, null, null,
                                    null, null, null, null, false, null, false, null, null,
                                    false, false, null, null, 0, null, null, null, 0L, false,
                                    false, null, false, null, false, false, false, null, false,
                                    null, null, false, null, null, false, false, null, null, 0,
                                    null, null, null, 0, false, false, false, false, false,
                                    false, null, null, null, null, null, null, false, false,
                                    false, null, false, false, null, null, false, null, null,
                                    null, null, false, null, null, null, null, false, null, null,
                                    null, false, false, null, null, null, null, false, null, null,
                                    -9, -1, -1, 4194303));

                    List features = ProtocolRequests.SUPPORTED_FEATURES;
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(builder, "type", "agent_update");
                    JsonElementBuildersKt.put(builder, "agent_id", id);

                    // avatar_preset is JSON null both when the preset is cleared and when the
                    // given preset fails isValid; only a valid preset is sent as its toSpec()
                    // form, so an invalid preset is stored locally but sent to the server as null.
                    JsonElement avatar;
                    if (newPreset == null) {
                        avatar = JsonNull.INSTANCE;
                    } else {
                        if (newPreset.isValid()) {
                            preset = newPreset;
                            result = preset;
                        }
                        if (result != null) avatar = preset.toSpec();
                        else avatar = JsonNull.INSTANCE;
                    }

                    builder.put("avatar_preset", avatar);
                    // Sent without a request id, so this update gets no per-request tracking here.
                    controller.sendFrame(builder.build().toString());
                }
                return unit;
            }
            case 1: {
                String id = (String) arg1;
                String user = (String) arg2;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(user, "user");
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                controller.getClass();
                // A blank user id returns null and sends nothing.
                if (StringsKt.isBlank(user)) return result;
                AgentShareList shareList = (AgentShareList) ((ChatUiState) controller.stateHolder.getValue()).agentShareLists.get(id);
                if (shareList != null) {
                    // Linear search for the share entry of this user; result stays null when the
                    // agent has a share list but no entry for the user.
                    Iterator iterator = ((Iterable) shareList.shares).iterator();

                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((AgentShareEntry) next).userId.equals(user)) {
                            result = next;
                            break;
                        }
                    }

                    entry = (AgentShareEntry) result;
                    result = entry;
                }

                // The role check only runs when both the share list and the entry are known; if
                // either is missing the remove request is still sent. When the role check fails,
                // the method returns a message string saying the user has no permission to remove
                // this colleague, and sends nothing.
                if (shareList != null && result != null && !AgentUtils.canAssignRole(shareList.myRole, entry.role)) {
                    result = "没有权限移除这位同事";
                    return result;
                }

                // The request id gets a random UUID suffix, so two removals of the same user
                // produce distinct ids for submitRequest.
                String requestId = "ashare-rm-" + UUID.randomUUID();
                List features = ProtocolRequests.SUPPORTED_FEATURES;
                Intrinsics.checkNotNullExpressionValue(requestId, "requestId");
                JsonObjectBuilder builder = new JsonObjectBuilder();
                JsonElementBuildersKt.put(builder, "type", "agent_share_remove");
                JsonElementBuildersKt.put(builder, "agent_id", id);
                String userId = StringsKt.trim(user).toString();
                // The trimmed id goes out as a JSON number when it parses as a Long, else as a
                // string: " 42 " becomes 42, "u42" stays "u42".
                Long numericUserId = StringsKt.toLongOrNull(userId);
                if (numericUserId != null) JsonElementBuildersKt.put(builder, "user_id", numericUserId);
                else JsonElementBuildersKt.put(builder, "user_id", userId);

                JsonElementBuildersKt.put(builder, "request_id", requestId);
                // Unlike cases 0 and 3, this branch hands the frame to submitRequest together with
                // the agent id and request id, and returns whatever that call returns.
                result = controller.submitRequest(id, requestId, builder.build().toString());
                return result;
            }
            case 2: {
                String key = (String) arg1;
                Boolean value = (Boolean) arg2;
                // Unboxing guard: a null Boolean throws here before any preference is written.
                value.getClass();
                Intrinsics.checkNotNullParameter(key, "key");
                int state = MainActivity.STATE_INIT;
                // Cases 2, 4, 6 and 8 all call setConversationPrefs for the same key but put their
                // value in a different argument slot, each with its own trailing mask.
                ChatController.setConversationPrefs(activity.getViewModel().controller, key, value, null, null, null, 28);
                return unit;
            }
            case 3: {
                String gid = (String) arg1;
                Boolean accept = (Boolean) arg2;
                accept.getClass();
                Intrinsics.checkNotNullParameter(gid, "gid");
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                controller.getClass();
                if (StringsKt.isBlank(gid)) return unit;
                MutableStateFlow stateHolder = controller.stateHolder;
                // A group id already in groupInviteBusyIds is ignored, so repeated taps send at
                // most one response while one is outstanding.
                if (((ChatUiState) stateHolder.getValue()).groupInviteBusyIds.contains(gid)) return unit;

                // Without group chat support, no frame is sent; the state only gets a notice
                // saying this version does not support group chat and asking the user to upgrade.
                if (!controller.groupChatSupported) {
                    stateHolder.setValue( ChatUiState.copy$default((ChatUiState) stateHolder.getValue(),
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, false,
                            false, false, null, null, null, null, null, null,
                            false, false, false, false, false, null, null, null, null,
                            null, null, null, false, null, false, null, null,
                            false, false, null, null, 0, null, null, null, 0L, false,
                            false, null, false, null, false, false, false, null, false,
                            null, null, false, null, null, false, false, null, null, 0,
                            null, null, null, 0, false, false, false, false, false,
                            false, null, null, null, null, null, null, false, false,
                            false, null, false, false, null, null, false, null, null,
                            null, null, false, null, null, null, null, false, null, "当前版本暂不支持多人协作群聊，请升级到最新版本后使用",
                            null, false, false, null, null, null, null, false, null, null,
                            -1, -1, -1, 4192255));

                } else {
                    String requestId = "gresp-" + UUID.randomUUID();
                    // The pending answer (group id, accept) is recorded under the request id, and
                    // the group is marked busy, before the frame is sent.
                    LinkedHashMap pending = controller.inviteAnswers;
                    pending.put(requestId, new Pair(gid, accept));
                    MutableStateFlow busyHolder = controller.stateHolder;
                    busyHolder.setValue(ChatUiState.copy$default((ChatUiState) busyHolder.getValue(),
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, false, false, false,
                            false, null, null, null, null, null, null,
                            false, false, false, false, false, null, null, null, null,
                            null, null, null, false, null, false, null, null,
                            false, false, null, null, 0, null, null, null, 0L, false,
                            false, null, false, null, false, false, false, null, false,
                            null, null, false, null, null, false, false, null, null, 0,
                            null, null, null, 0, false, false, false, false, false,
                            false, null, null, null, null, null, null, false, false,
                            false, null, false, false, null, null, false, null, null,
                            null, null, false, null, SetsKt.plus(((ChatUiState) busyHolder.getValue()).groupInviteBusyIds, gid),
                            null, null, false, null, null, null, false, false, null,
                            null, null, null, false, null, null, -1, -1, -1, 4194239));

                    List features = ProtocolRequests.SUPPORTED_FEATURES;
                    Intrinsics.checkNotNullExpressionValue(requestId, "requestId");
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    JsonElementBuildersKt.put(builder, "type", "group_invite_respond");
                    JsonElementBuildersKt.put(builder, "group_id", gid);
                    JsonElementBuildersKt.put(builder, "accept", accept);
                    JsonElementBuildersKt.put(builder, "request_id", requestId);

                    // Roll back the pending state if the request could not be sent.
                    if (!controller.trySendFrame(builder.build().toString())) {
                        // Undoes both steps taken before the send: the pending entry keyed by this
                        // request id is removed and the group id is taken out of the busy set, so
                        // the user can try again.
                        pending.remove(requestId);
                        MutableStateFlow rollbackHolder = controller.stateHolder;
                        rollbackHolder.setValue(ChatUiState.copy$default((ChatUiState) rollbackHolder.getValue(),
                                null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, false, false, false,
                                false, null, null, null, null, null, null,
                                false, false, false, false, false, null, null, null, null,
                                null, null, null, false, null, false, null, null,
                                false, false, null, null, 0, null, null, null, 0L, false,
                                false, null, false, null, false, false, false, null, false,
                                null, null, false, null, null, false, false, null, null, 0,
                                null, null, null, 0, false, false, false, false, false,
                                false, null, null, null, null, null, null, false, false,
                                false, null, false, false, null, null, false, null, null,
                                null, null, false, null, SetsKt.minus(((ChatUiState) rollbackHolder.getValue()).groupInviteBusyIds, gid),
                                null, null, false, null, null, null, false, false, null,
                                null, null, null, false, null, null, -1, -1, -1, 4194239));

                    }
                }

                return unit;
            }
            case 4: {
                String key = (String) arg1;
                Boolean value = (Boolean) arg2;
                value.getClass();
                Intrinsics.checkNotNullParameter(key, "key");
                int state = MainActivity.STATE_INIT;
                ChatController.setConversationPrefs(activity.getViewModel().controller, key, null, null, value, null, 22);
                return unit;
            }
            case 5: {
                String id = (String) arg1;
                List assets = (List) arg2;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(assets, "assets");
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                // Case 5 and the default branch are identical, so any kind other than 0 to 12 also
                // deletes the agent with the given assets.
                controller.deleteAgent(id, assets);
                return unit;
            }
            case 6: {
                String key = (String) arg1;
                Boolean value = (Boolean) arg2;
                value.getClass();
                Intrinsics.checkNotNullParameter(key, "key");
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                ChatController.setConversationPrefs(controller, key, null, value, null, null, 26);
                return unit;
            }
            case 7: {
                Boolean primary = (Boolean) arg1;
                String text = (String) arg2;
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                // The Boolean and text are passed through unchecked and may be null; the
                // controller's result is returned to the caller.
                return ChatController.updatePrimaryState(controller, primary, text, null, 4);
            }
            case 8: {
                String key = (String) arg1;
                String group = (String) arg2;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(group, "group");
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                ChatController.setConversationPrefs(controller, key, null, null, null, group, 14);
                return unit;
            }
            case 9: {
                AgentSummary agent = (AgentSummary) arg1;
                String name = (String) arg2;
                Intrinsics.checkNotNullParameter(agent, "agent");
                Intrinsics.checkNotNullParameter(name, "name");
                int state = MainActivity.STATE_INIT;
                ChatViewModel viewModel = activity.getViewModel();
                String description = agent.description;
                List tags = agent.tags;
                ChatController controller = viewModel.controller;
                // Only the name changes; id, title, description and tags are copied from the
                // existing summary, so this acts as a rename.
                return controller.updateAgent(agent.id, name, agent.title, description, tags);
            }
            case 10: {
                List ids = (List) arg1;
                String name = (String) arg2;
                Intrinsics.checkNotNullParameter(ids, "ids");
                int state = MainActivity.STATE_INIT;
                ChatViewModel viewModel = activity.getViewModel();
                // The name is not null-checked and the group is created with an empty third list.
                return viewModel.createGroup(ids, name, EmptyList.INSTANCE);
            }
            case 11: {
                String gid = (String) arg1;
                // Auto-unboxing: a null second argument throws a NullPointerException here.
                boolean enabled = (Boolean) arg2;
                Intrinsics.checkNotNullParameter(gid, "gid");
                int state = MainActivity.STATE_INIT;
                ChatViewModel viewModel = activity.getViewModel();
                viewModel.setGroupSetting(gid, enabled);
                return unit;
            }
            case 12: {
                String name = (String) arg1;
                String description = (String) arg2;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(description, "description");
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                // Only name and description are supplied; the other agent fields are left to the
                // controller's defaults via the trailing mask.
                return ChatController.createAgent(controller, name, null, description, null, null, 58);
            }
            default: {
                String id = (String) arg1;
                List assets = (List) arg2;
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(assets, "assets");
                int state = MainActivity.STATE_INIT;
                ChatController controller = activity.getViewModel().controller;
                controller.deleteAgent(id, assets);
                return unit;
            }
        }
    }
}
