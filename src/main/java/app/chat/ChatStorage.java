package app.chat;

import app.model.Conversation;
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
 * the same type it was saved with. The session, snapshot-entry and record saves take no key
 * argument.
 */
public interface ChatStorage {
    void clear();

    List loadItems(String key);

    List loadList(String key);

    Map loadMap(String key);

    ConversationPreview loadMessage(String key);

    Map loadSettings(String key);

    Session loadSession();

    Set loadSet(String key);

    ViewAnchor loadSnapshot(String key);

    String loadText(String key);

    /**
     * The boxed return leaves room for null, while saveTimestamp takes a primitive long.
     */
    Long loadTimestamp(String key);

    ConversationPrefs loadSummary(String key);

    void remove(String key);

    void saveIdSet(String key, Set value);

    void saveIndex(Session session);

    void saveItems(String key, List value);

    void saveList(String key, List value);

    void saveMap(String key, HashMap value);

    void saveMapEntries(String key, Map value);

    void saveMessage(String key, ConversationPreview value);

    void saveSnapshotEntry(ViewAnchor anchor);

    void saveSummary(String key, ConversationPrefs value);

    void saveText(String key, String value);

    void saveTimestamp(String key, long value);

    boolean hasKey(String key);

    Conversation loadRecord(String key);

    void saveRecord(Conversation value);
}
