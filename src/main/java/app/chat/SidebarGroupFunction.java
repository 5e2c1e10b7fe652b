/*
 * Implements the four-argument manageSidebarGroup on a ChatController, taking an action, group id,
 * name and conversation keys. It checks the action, the name, readiness and ONLINE connection,
 * group existence, the group count and every conversation key, all against one state snapshot.
 * Some failures write a user-facing message into the controller's state flow and return false. An
 * unknown action, a missing group or an unknown key return false without a message. On success it
 * sends a sidebar_group JSON request, stores a launched job under the request id and returns true.
 */
package app.chat;

import app.model.AgentSummary;
import app.model.ChatUtils;
import app.model.ConnectionState;
import app.model.ConversationGroup;
import app.model.ProtocolRequests;
import app.model.SidebarGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class SidebarGroupFunction extends FunctionReferenceImpl implements Function4 {
    public SidebarGroupFunction(ChatController chatController) {
        // Arity 4, the receiver, the owner class, the method name and the JVM signature together
        // describe the referenced Kotlin method for this function reference.
        super(4, chatController, ChatController.class, "manageSidebarGroup",
                "manageSidebarGroup(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;)Z", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        String action = (String) p0;
        String groupId = (String) p1;
        String name = (String) p2;
        List keys = (List) p3;
        ChatController chatController = (ChatController) this.receiver;
        MutableStateFlow state = chatController._state;
        // Every check and every error write below works from this single snapshot.
        ChatUiState chatUiState = (ChatUiState) state.getValue();
        // Any action other than these three returns false and leaves the state untouched.
        boolean allowed = SetsKt.setOf(new String[]{"create", "rename", "delete"}).contains(action);
        boolean handled = false;
        if (allowed) {
            l1: {
                // Delete skips the name check; create and rename both need a valid name.
                if (!action.equals("delete")) {
                    String trimmed;
                    if (name != null) {
                        trimmed = StringsKt.trim(name).toString();
                    } else {
                        trimmed = null;
                    }
                    if (trimmed == null) {
                        trimmed = "";
                    }
                    // Code points are counted rather than chars, so a character outside the BMP
                    // counts as one. The accepted range is 1 to 24: a name that trims to "" gives
                    // 0 and is rejected, and 25 code points are also rejected.
                    int codePointCount = trimmed.codePointCount(0, trimmed.length());
                    String nameError;
                    if (1 <= codePointCount && codePointCount < 25) {
                        nameError = null;
                    } else {
                        nameError = "分组名需要 1–24 个字";
                    }
                    if (nameError != null) {
                        // Publishes the error through copy$default on the snapshot; the four error
                        // writes here pass identical arguments apart from the message text.
                        state.setValue(
                                ChatUiState.copy$default(chatUiState, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, false, false, false, false, null, null, null, null, null, null, false,
                                false, false, false, false, null, null, null, null, null, null, null, false, null,
                                false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                                null, false, null, false, false, false, null, false, null, null, false, null, null,
                                false, false, null, null, 0, null, null, null, 0, false, false, false, false, false,
                                false, null, null, nameError, null, null, null, false, false, false, null, false, false, null,
                                null, false, null, null, null, null, false, null, null, null, null, false, null, null,
                                null, false, false, null, null, null, null, false, null, null, -1, -1, -524289, 4194303));
                        break l1;
                    }
                }
                // Not ready, or any connection other than ONLINE, falls through to the reconnect
                // message after this block.
                if (chatUiState.isReady()) {
                    ConnectionState online = ConnectionState.ONLINE;
                    if (chatUiState.connection == online) {
                        boolean create = action.equals("create");
                        List groups = chatUiState.sidebarGroups;
                        if (!create) {
                            // Renaming or deleting needs an existing group.
                            if (groups != null && groups.isEmpty()) {
                                break l1;
                            }
                            Iterator iterator = groups.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l1;
                                }
                            } while (!((SidebarGroup) iterator.next()).id.equals(groupId));
                        }
                        // With 20 groups already present, create is refused with a limit message.
                        if (action.equals("create") && groups.size() >= 20) {
                            state.setValue(
                                    ChatUiState.copy$default(chatUiState, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, false, false, false, false, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, null, null, null, null, null, false, null,
                                    false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                                    null, false, null, false, false, false, null, false, null, null, false, null, null,
                                    false, false, null, null, 0, null, null, null, 0, false, false, false, false, false,
                                    false, null, null, "最多创建 20 个分组", null, null, null, false, false, false, null, false, false, null,
                                    null, false, null, null, null, null, false, null, null, null, null, false, null, null,
                                    null, false, false, null, null, null, null, false, null, null, -1, -1, -524289, 4194303));
                            break l1;
                        }

                        // Every conversation key must belong to a known agent or group.
                        Iterable agents = chatUiState.agents;
                        ArrayList agentKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agents, 10));
                        for (AgentSummary agent : (Iterable<AgentSummary>) agents) {
                            // Agent ids are lowercased with Locale.ROOT so they compare equal to
                            // the normalized request keys.
                            String key = agent.id.toLowerCase(Locale.ROOT);
                            agentKeys.add(key);
                        }
                        Set agentKeySet = CollectionsKt.toSet(agentKeys);
                        Iterable conversationGroups = chatUiState.groups;
                        ArrayList groupKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conversationGroups, 10));
                        for (ConversationGroup group : (Iterable<ConversationGroup>) conversationGroups) {
                            String raw = ChatUtils.makeGroupKey(group.id);
                            String normalized;
                            // Normalization keeps a case-insensitive "group:" prefix as lowercase
                            // "group:" followed by everything after the first colon, unchanged;
                            // any other key is lowercased whole. For example, "GROUP:AbC" becomes
                            // "group:AbC" and "Agent1" becomes "agent1".
                            if (StringsKt.startsWith(raw, "group:", true)) {
                                normalized = "group:".concat(StringsKt.substringAfter(raw, ':', raw));
                            } else {
                                normalized = raw.toLowerCase(Locale.ROOT);
                            }
                            groupKeys.add(normalized);
                        }
                        // Union of agent keys and group keys; every requested key must fall in
                        // this set.
                        Set trustedKeys = SetsKt.plus(agentKeySet, groupKeys);
                        if (!keys.isEmpty()) {
                            for (String raw : (List<String>) keys) {
                                String normalized;
                                if (StringsKt.startsWith(raw, "group:", true)) {
                                    normalized = "group:".concat(StringsKt.substringAfter(raw, ':', raw));
                                } else {
                                    normalized = raw.toLowerCase(Locale.ROOT);
                                }
                                // A single unknown key aborts the request with no message and
                                // nothing sent.
                                if (!trustedKeys.contains(normalized)) {
                                    break l1;
                                }
                            }
                        }

                        // The same id goes into the payload as request_id and becomes the key
                        // under which the launched job is stored.
                        String nonce = "sidebar-" + UUID.randomUUID();
                        String trimmedName;
                        if (name != null) {
                            // The name is trimmed again for sending, so a delete that carries a
                            // name sends it trimmed as well.
                            trimmedName = StringsKt.trim(name).toString();
                        } else {
                            trimmedName = null;
                        }
                        JsonObjectBuilder jsonObject = new JsonObjectBuilder();
                        JsonElementBuildersKt.put(jsonObject, "type", "sidebar_group");
                        JsonElementBuildersKt.put(jsonObject, "request_id", nonce);
                        JsonElementBuildersKt.put(jsonObject, "action", action);
                        // Optional fields are left out when null, and conversation_keys is left
                        // out when the list is empty.
                        if (groupId != null) {
                            JsonElementBuildersKt.put(jsonObject, "group_id", groupId);
                        }
                        if (trimmedName != null) {
                            JsonElementBuildersKt.put(jsonObject, "name", trimmedName);
                        }
                        if (!keys.isEmpty()) {
                            ArrayList normalizedKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                            for (String raw : (List<String>) keys) {
                                String normalized;
                                if (StringsKt.startsWith(raw, "group:", true)) {
                                    normalized = "group:".concat(StringsKt.substringAfter(raw, ':', raw));
                                } else {
                                    normalized = raw.toLowerCase(Locale.ROOT);
                                }
                                normalizedKeys.add(normalized);
                            }
                            // Keys are sent in the same normalized form that was checked against
                            // the allowed set.
                            jsonObject.put("conversation_keys", ProtocolRequests.toElements(normalizedKeys));
                        }
                        // The serialized payload goes to isRequestTracked, and a false result
                        // publishes a retry message.
                        if (!chatController.isRequestTracked(jsonObject.build().toString())) {
                            state.setValue(
                                    ChatUiState.copy$default(chatUiState, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, false, false, false, false, null, null, null, null, null, null, false,
                                    false, false, false, false, null, null, null, null, null, null, null, false, null,
                                    false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                                    null, false, null, false, false, false, null, false, null, null, false, null, null,
                                    false, false, null, null, 0, null, null, null, 0, false, false, false, false, false,
                                    false, null, null, "没有发出，请稍后重试", null, null, null, false, false, false, null, false, false, null,
                                    null, false, null, null, null, null, false, null, null, null, null, false, null, null,
                                    null, false, false, null, null, null, null, false, null, null, -1, -1, -524289, 4194303));
                            break l1;
                        }
                        Map map = chatController.sidebarGroupNonces;
                        PendingMessageRemover pendingMessageRemover = new PendingMessageRemover(chatController, nonce);
                        // The job launched on the controller's scope is stored under the request
                        // id, replacing any entry already held under that key.
                        map.put(nonce, BuildersKt.launch(chatController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pendingMessageRemover));
                        handled = true;
                        return handled;
                    }
                }
                // Reached only when the state is not ready or the connection is not ONLINE.
                state.setValue(
                        ChatUiState.copy$default(chatUiState, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, false, false, false, false, null, null, null, null, null, null, false,
                        false, false, false, false, null, null, null, null, null, null, null, false, null,
                        false, null, null, false, false, null, null, 0, null, null, null, 0L, false, false,
                        null, false, null, false, false, false, null, false, null, null, false, null, null,
                        false, false, null, null, 0, null, null, null, 0, false, false, false, false, false,
                        false, null, null, "连接恢复后才能修改分组", null, null, null, false, false, false, null, false, false, null,
                        null, false, null, null, null, null, false, null, null, null, null, false, null, null,
                        null, false, false, null, null, null, null, false, null, null, -1, -1, -524289, 4194303));
            }
            // Every break out of l1 ends here, so all rejection paths return false.
            handled = false;
        }
        return handled;
    }
}
