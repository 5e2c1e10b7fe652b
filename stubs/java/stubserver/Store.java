/*
 * Stand-in server for tests (stubs/): the app's backend cannot be had here, so this small program plays it.
 * Start: stubserver.StubServer.startForTests() (once per JVM), or run stubserver.StubServer's main.
 * This file: the state kept in memory (accounts, tokens, agents, conversations, groups, attachments, ...),
 * the wire shapes of the objects the app parses and the agent's reply rule.
 */
package stubserver;

import static stubserver.Json.obj;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Store {
    static final String COMPANY = "Stand-in Co.";
    static final int MAX_AGENTS = 20;
    static final List<Map<String, Object>> MODELS = List.of(
            obj("ref", "echo", "label", "Echo", "provider", "stand-in", "origin", "cloud"),
            obj("ref", "upper", "label", "Upper case", "provider", "stand-in", "origin", "cloud"),
            obj("ref", "reverse", "label", "Reverse", "provider", "stand-in", "origin", "local"));
    /** The capability catalogue: "inputs" entries ask for a credential card, "oauth" ones for a browser sign-in. */
    static final List<Map<String, Object>> CATALOG = List.of(
            obj("key", "web_search", "name", "Web search", "kind", "skill", "summary", "Search the web"),
            obj("key", "calendar", "name", "Calendar", "kind", "mcp", "summary", "Read and add events", "auth", "oauth"),
            obj("key", "weather", "name", "Weather", "kind", "plugin", "summary", "Forecasts by city", "auth", "inputs"));
    static final List<Map<String, Object>> TEMPLATES = List.of(
            obj("id", "tpl-shouter", "name", "Shouter", "publisher", "stand-in", "category", "fun", "summary", "Answers in capitals",
                    "instructions", "Answer in capitals.", "model", "upper", "skills", List.of("web_search"), "integrations", List.of(),
                    "routines", List.of(obj("name", "Morning shout", "cron", "0 9 * * *", "description", "good morning"))),
            obj("id", "tpl-mirror", "name", "Mirror", "publisher", "stand-in", "category", "fun", "summary", "Answers backwards",
                    "instructions", "Answer backwards.", "model", "reverse", "skills", List.of(), "integrations", List.of(), "routines", List.of()),
            // Its model is none this server offers, so importing it is refused.
            obj("id", "tpl-oracle", "name", "Oracle", "publisher", "stand-in", "category", "fun", "summary", "Foretells",
                    "instructions", "Foretell.", "model", "oracle", "skills", List.of(), "integrations", List.of(), "routines", List.of()));

    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Agent> agents = new LinkedHashMap<>();
    final Map<String, Conversation> conversations = new HashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Blob> blobs = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, String> handoffs = new HashMap<>();
    final Map<String, String> computers = new HashMap<>();
    final Map<String, String> inviteCodes = new HashMap<>(Map.of("welcome", COMPANY));
    final Map<String, Map<String, Object>> accepted = new HashMap<>();
    final Map<String, Map<String, Object>> questions = new HashMap<>();
    final Map<String, Map<String, Object>> credentials = new HashMap<>();
    final Map<String, Run> running = new HashMap<>();
    final Map<String, ArrayDeque<Run>> queued = new HashMap<>();
    final Map<String, Map<String, Object>> calls = new HashMap<>();
    final List<Map<String, Object>> localResults = new ArrayList<>();
    long nextId = 1000;
    long nextNotice = 1;

    static final class User {
        String id, username, password, email, nickname, role = "member", company, mainAgentId;
        long eventSeq;
        final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> exchanges = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> prefs = new LinkedHashMap<>();
        final List<Map<String, Object>> folders = new ArrayList<>();
        final Map<String, Map<String, Object>> reads = new LinkedHashMap<>();
        final Map<String, Object> mainBot = obj("daily_report", true, "daily_time", "09:00", "intro_seen", false);
        final List<Map<String, Object>> notices = new ArrayList<>();
        final Map<String, Map<String, Object>> installations = new LinkedHashMap<>();

        Map<String, Object> json() {
            return obj("id", id, "username", username, "email", email, "nickname", nickname, "role", role);
        }

        Map<String, Object> colleague() {
            return obj("user_id", id, "name", nickname, "nickname", nickname, "username", username);
        }
    }

    static final class Agent {
        String id, ownerId, name, model = "echo", title, description, avatarType;
        List<String> tags = new ArrayList<>();
        Map<String, Object> avatarPreset;
        byte[] avatar;
        int avatarVersion;
        long createdAt, lastMessageAt;
        final Map<String, Map<String, Object>> shares = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> routines = new LinkedHashMap<>();
        final Map<String, List<Map<String, Object>>> runs = new HashMap<>();
    }

    static final class Conversation {
        final List<Map<String, Object>> messages = new ArrayList<>();
        long seq;
        int turns;
        String sessionId;
    }

    static final class Group {
        String id, name, ownerId, kind;
        long createdAt, updatedAt, lastMessageAt;
        final List<String> members = new ArrayList<>();
        final Map<String, Map<String, Object>> humans = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> userState = new HashMap<>();
    }

    static final class Blob {
        String id, ownerId, name, type, sha256, agentId;
        byte[] data;
    }

    static final class Upload {
        String id, userId, name, type, agentId, sha256, idempotencyKey;
        long size, chunkBytes;
        final TreeMap<Integer, byte[]> chunks = new TreeMap<>();

        int total() {
            return (int) ((size + chunkBytes - 1) / chunkBytes);
        }
    }

    /** A reply being streamed to the user: chunks go out one by one as delta frames, then a final. */
    static final class Run {
        String userId, agentId, runId, convKey, userMessageId, assistantId, text, requestId;
        List<String> chunks;
        int next;
        final StringBuilder sent = new StringBuilder();
        java.util.concurrent.ScheduledFuture<?> future;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    String id(String prefix) {
        return prefix + (++nextId);
    }

    String secret() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String sha256(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    User findUser(String name) {
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(name) || name.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    User userByToken(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new account starts with two agents; the first is its main agent and has one routine. */
    User createUser(String username, String password, String email, String nickname, String company) {
        User u = new User();
        u.id = String.valueOf(++nextId);
        u.username = username;
        u.password = password;
        u.email = email;
        u.nickname = nickname == null ? username : nickname;
        u.company = company;
        users.put(u.id, u);
        Agent echo = createAgent(u, "Echo", "echo");
        createAgent(u, "Mirror", "reverse");
        u.mainAgentId = echo.id;
        addRoutine(echo, "Daily summary", "summarize my day", "每天 09:00");
        notice(u, "Welcome", "Your account " + username + " is ready.");
        return u;
    }

    Agent createAgent(User owner, String name, String model) {
        Agent a = new Agent();
        a.id = id("agent");
        a.ownerId = owner.id;
        a.name = name;
        a.model = model;
        a.createdAt = now();
        agents.put(a.id, a);
        return a;
    }

    Map<String, Object> addRoutine(Agent a, String name, String prompt, String schedule) {
        Map<String, Object> r = obj("id", id("job"), "name", name, "prompt", prompt, "schedule_text", schedule, "enabled", true,
                "next_run_ms", now() + 86_400_000L, "running", false);
        a.routines.put((String) r.get("id"), r);
        return r;
    }

    void notice(User u, String title, String body) {
        u.notices.add(obj("id", nextNotice++, "title", title, "body", body, "created_at", now()));
    }

    /** The share role of a user on an agent: owner, manager, collaborator, or null when the agent is not theirs. */
    String role(Agent a, User u) {
        if (a.ownerId.equals(u.id)) return "owner";
        return Json.str(a.shares.get(u.id), "role");
    }

    Agent visibleAgent(User u, String id) {
        Agent a = id == null ? null : agents.get(id);
        if (a == null) {
            for (Agent x : agents.values()) if (x.id.equalsIgnoreCase(id == null ? "" : id)) a = x;
        }
        return a != null && role(a, u) != null ? a : null;
    }

    List<Agent> visibleAgents(User u) {
        List<Agent> out = new ArrayList<>();
        for (Agent a : agents.values()) if (role(a, u) != null) out.add(a);
        return out;
    }

    Map<String, Object> agentJson(Agent a, User viewer) {
        String role = role(a, viewer);
        User owner = users.get(a.ownerId);
        boolean owns = "owner".equals(role);
        return obj("id", a.id, "name", a.name, "session_key", "agent:" + a.id, "model", a.model, "model_label", modelLabel(a.model),
                "title", a.title, "description", a.description, "tags", a.tags, "self_created", owns, "location", "cloud",
                "avatar_preset", a.avatarPreset, "avatar_style", a.avatarPreset != null ? "bloub" : null,
                "avatar_url", a.avatar == null ? null : "/api/client/agents/" + a.id + "/avatar?v=" + a.avatarVersion,
                "last_message_at", a.lastMessageAt > 0 ? a.lastMessageAt : null, "share_role", role, "owner_user_id", a.ownerId,
                "owner_name", owner == null ? null : owner.nickname, "can_configure", !"collaborator".equals(role),
                "can_delete", owns, "can_share", !"collaborator".equals(role));
    }

    List<Object> agentsJson(User u) {
        List<Object> out = new ArrayList<>();
        for (Agent a : visibleAgents(u)) out.add(agentJson(a, u));
        return out;
    }

    static String modelLabel(String model) {
        for (Map<String, Object> m : MODELS) if (m.get("ref").equals(model)) return (String) m.get("label");
        return model;
    }

    Map<String, Object> entitlement(User u) {
        long owned = agents.values().stream().filter(a -> a.ownerId.equals(u.id)).count();
        long bytes = blobs.values().stream().filter(b -> b.ownerId.equals(u.id)).mapToLong(b -> b.data.length).sum();
        return obj("interop_enabled", false, "max_agents", MAX_AGENTS, "agent_count", owned, "can_create_agent", owned < MAX_AGENTS,
                "storage_gb", 10, "storage_used_mb", bytes / 1_048_576, "storage_state", "ok", "can_upload", true,
                "quota_usd", 10, "quota_used_usd", 0, "quota_state", "ok");
    }

    Conversation conversation(String key) {
        return conversations.computeIfAbsent(key, k -> new Conversation());
    }

    /** Stores a message in a conversation with the next seq and a server id. */
    Map<String, Object> append(Conversation c, Map<String, Object> message) {
        message.putIfAbsent("id", id("msg"));
        message.put("seq", ++c.seq);
        message.put("created_at", now());
        c.messages.add(message);
        return message;
    }

    Map<String, Object> attachmentJson(Blob b) {
        return obj("attachment_id", b.id, "id", b.id, "name", b.name, "bytes", b.data.length, "size", b.data.length,
                "content_type", b.type, "sha256", b.sha256, "url", "https://service.example/api/client/attachments/" + b.id);
    }

    Blob addBlob(User owner, String name, String type, byte[] data, String agentId) {
        Blob b = new Blob();
        b.id = "att_" + secret();
        b.ownerId = owner.id;
        b.name = name == null ? "file" : name;
        b.type = type == null ? "application/octet-stream" : type;
        b.data = data;
        b.sha256 = sha256(data);
        b.agentId = agentId;
        blobs.put(b.id, b);
        return b;
    }

    List<String> activeHumans(Group g) {
        List<String> out = new ArrayList<>();
        g.humans.forEach((id, h) -> {
            if ("active".equals(h.get("state"))) out.add(id);
        });
        return out;
    }

    boolean isMember(Group g, User u) {
        Map<String, Object> h = g.humans.get(u.id);
        return h != null && "active".equals(h.get("state"));
    }

    Map<String, Object> groupJson(Group g, User viewer) {
        Map<String, Object> names = new LinkedHashMap<>();
        for (String id : g.members) if (agents.containsKey(id)) names.put(id, agents.get(id).name);
        Map<String, Object> humanNames = new LinkedHashMap<>();
        for (String id : g.humans.keySet()) if (users.containsKey(id)) humanNames.put(id, users.get(id).nickname);
        Map<String, Object> me = g.humans.get(viewer.id);
        return obj("id", g.id, "name", g.name, "kind", g.kind, "members", g.members, "member_names", names, "created_by", g.ownerId,
                "owner_user_id", g.ownerId, "created_at", g.createdAt, "updated_at", g.updatedAt,
                "last_message_at", g.lastMessageAt > 0 ? g.lastMessageAt : null, "humans", new ArrayList<>(g.humans.values()),
                "human_names", humanNames, "my_role", me == null ? null : me.get("role"), "readonly", false,
                "user_state", g.userState.getOrDefault(viewer.id, obj("pinned", false, "muted", false, "read_ms", 0)),
                "can_add_people", g.ownerId.equals(viewer.id));
    }

    List<Object> groupsJson(User u) {
        List<Object> out = new ArrayList<>();
        for (Group g : groups.values()) if (isMember(g, u)) out.add(groupJson(g, u));
        return out;
    }

    List<Object> invitesFor(User u) {
        List<Object> out = new ArrayList<>();
        for (Group g : groups.values()) {
            Map<String, Object> h = g.humans.get(u.id);
            if (h == null || !"invited".equals(h.get("state"))) continue;
            User by = users.get(String.valueOf(h.get("invited_by")));
            String byName = by == null ? null : by.nickname;
            out.add(obj("group_id", g.id, "group_name", g.name, "invited_by", h.get("invited_by"), "invited_by_name", byName,
                    "invited_at", h.get("invited_at"), "text", byName + " invited you to " + g.name));
        }
        return out;
    }

    List<Object> colleagues(User u) {
        List<Object> out = new ArrayList<>();
        for (User x : users.values()) {
            if (x != u && u.company != null && u.company.equals(x.company)) out.add(x.colleague());
        }
        return out;
    }

    /** Capability state: installations, their keys and the catalogue, merged into hello_ok and capability frames. */
    Map<String, Object> capabilities(User u) {
        List<Object> keys = new ArrayList<>();
        u.installations.forEach((k, v) -> {
            if (Boolean.TRUE.equals(v.get("enabled"))) keys.add(k);
        });
        // Each catalogue entry as this user has it: added (installed), switched on (enabled).
        List<Object> entries = new ArrayList<>();
        for (Map<String, Object> c : CATALOG) {
            Map<String, Object> inst = u.installations.get(c.get("key"));
            Map<String, Object> e = new LinkedHashMap<>(c);
            e.put("installed", inst != null);
            e.put("enabled", inst != null && Boolean.TRUE.equals(inst.get("enabled")));
            entries.add(e);
        }
        return obj("installations", new ArrayList<>(u.installations.values()), "installed_keys", keys, "capabilities", entries,
                "version", "1");
    }

    /**
     * The agent's reply rule: the text transformed by the agent's model (echo, upper case or reversed), numbered by the turn
     * in the current session, with counts of the input and a line for each attachment.
     */
    static String reply(String model, String text, List<Map<String, Object>> attachments, int turn) {
        String body = switch (model) {
            case "upper" -> text.toUpperCase(Locale.ROOT);
            case "reverse" -> new StringBuilder(text).reverse().toString();
            default -> text;
        };
        String trimmed = text.trim();
        int words = trimmed.isEmpty() ? 0 : trimmed.split("\\s+").length;
        StringBuilder sb = new StringBuilder("#").append(turn).append(" ").append(body).append("\n(")
                .append(text.codePointCount(0, text.length())).append(" characters, ").append(words).append(" words)");
        for (Map<String, Object> a : attachments) {
            sb.append("\nReceived ").append(a.get("name")).append(": ").append(a.get("bytes")).append(" bytes, ").append(a.get("content_type"));
        }
        return sb.toString();
    }
}
