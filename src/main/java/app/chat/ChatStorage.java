package app.chat;

import app.model.AgentExchange;
import app.model.Conversation;
import app.model.ConversationGroup;
import app.model.ConversationRead;
import app.model.Session;
import app.model.ViewAnchor;
import app.model.ConversationPreview;
import app.model.ConversationPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Key-based store for chat data. Loads and saves come in typed pairs, so a key must be loaded with
 * the same type it was saved with. The session, anchor and agent-record saves take no key
 * argument.
 */
public interface ChatStorage {
    void clear();

    List<ConversationGroup> loadGroups(String userId);

    List<AgentExchange> loadExchanges(String userId);

    Map<String, String> loadLastSeen(String userId);

    ConversationPreview loadPreview(String agentId);

    Map<String, ConversationRead> loadConversationReads(String userId);

    Session loadSession();

    Set<String> loadReadIncidents(String userId);

    ViewAnchor loadAnchor(String agentId);

    String loadDeletedMessages(String userId);

    /**
     * The boxed return leaves room for null, while saveEventSeq takes a primitive long.
     */
    Long loadEventSeq(String userId);

    ConversationPrefs loadSidebar(String userId);

    void markGroupsMigrated(String userId);

    void saveReadIncidents(String userId, Set<String> incidentIds);

    void saveSession(Session session);

    void saveGroups(String userId, List<ConversationGroup> groups);

    void saveExchanges(String userId, List<AgentExchange> exchanges);

    void saveLastSeen(String userId, HashMap<String, String> lastSeen);

    void saveConversationReads(String userId, Map<String, ConversationRead> reads);

    void savePreview(String agentId, ConversationPreview preview);

    void saveAnchor(ViewAnchor anchor);

    void saveSidebar(String userId, ConversationPrefs sidebar);

    void saveDeletedMessages(String userId, String deletedMessages);

    void saveEventSeq(String userId, long seq);

    boolean isGroupsMigrated(String userId);

    Conversation loadAgentRecord(String agentId);

    void saveAgentRecord(Conversation record);
}
