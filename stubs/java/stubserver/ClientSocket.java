/*
 * Stand-in server for tests (stubs/): the app's backend cannot be had here, so this small program plays it.
 * Start: stubserver.StubServer.startForTests() (once per JVM), or run stubserver.StubServer's main.
 * This file: the WebSocket at /client: hello / hello_ok, close 4003 (bad token) and 4010 (protocol), ping /
 * pong, request_id echoes, and every client frame answered with the frames the app parses.
 * Agent replies come from Store.reply and are streamed as delta frames, then a final.
 */
package stubserver;

import static stubserver.Json.obj;
import static stubserver.Json.str;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class ClientSocket extends WebSocketListener {
    static final List<Map<String, Object>> VOICES = List.of(obj("id", "f1", "label", "Voice F", "gender", "f", "style", "calm"),
            obj("id", "n1", "label", "Voice N", "gender", "n", "style", "plain"), obj("id", "m1", "label", "Voice M", "gender", "m", "style", "warm"));
    private final StubServer server;
    private final Store store;
    WebSocket ws;
    Store.User user;
    private String deviceId;
    private Map<String, Object> request = Map.of();

    ClientSocket(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        ws = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        ws = webSocket;
        Map<String, Object> f = Json.parseObject(text);
        String type = str(f, "type", "");
        synchronized (store) {
            request = f;
            try {
                if (type.equals("hello")) hello(f);
                else if (user == null || !store.users.containsKey(user.id)) ws.close(4003, "unauthorized");
                else handle(type, f);
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply(obj("type", "error", "code", "server_error", "message", e.toString()));
            } finally {
                request = Map.of();
            }
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
        gone();
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        gone();
    }

    private void gone() {
        synchronized (store) {
            if (user != null) server.sockets.getOrDefault(user.id, new java.util.HashSet<>()).remove(this);
            store.calls.values().removeIf(c -> c.get("socket") == this);
        }
    }

    /** Sends to this socket, echoing the request's request_id. */
    private void reply(Map<String, Object> frame) {
        if (request.get("request_id") != null) frame.putIfAbsent("request_id", request.get("request_id"));
        ws.send(Json.write(frame));
    }

    /** Sends to every socket of this user, echoing the request's request_id. */
    private void emit(Map<String, Object> frame) {
        if (request.get("request_id") != null) frame.putIfAbsent("request_id", request.get("request_id"));
        server.send(user.id, frame);
    }

    private void hello(Map<String, Object> f) {
        Store.User u = store.userByToken(str(f, "token"));
        Map<String, Object> client = Json.asMap(f.get("client"));
        if (u == null) {
            ws.close(4003, "unauthorized");
            return;
        }
        if (Json.num(client, "protocol_version", 0) != 1 || Boolean.getBoolean("stubserver.clientsOutdated")) {
            ws.close(4010, "client_outdated");
            return;
        }
        user = u;
        if (System.clearProperty("stubserver.mainBotUnset") != null) {
            u.mainAgentId = null;
            u.mainBot.put("intro_seen", false);
        }
        deviceId = str(client, "device_id");
        if (deviceId != null) {
            Map<String, Object> d = u.devices.computeIfAbsent(deviceId, k -> obj("device_id", k, "granted", true, "methods", List.of(),
                    "shared_agent_ids", new ArrayList<>()));
            d.put("name", str(client, "device_name", str(d, "name", "Android")));
            d.put("platform", str(client, "platform", "android"));
            d.put("last_seen_at", Store.now());
        }
        server.register(this);
        // Test hook: the handshakes so far, which a manual reconnect adds to.
        System.setProperty("stubserver.hellos", String.valueOf(Integer.getInteger("stubserver.hellos", 0) + 1));
        List<Object> features = new ArrayList<>(Json.strings(client, "features"));
        features.addAll(List.of("capability_catalog_v1", "capability_public_catalog_v1", "bot_templates_v1", "grok_ui_parity_v1"));
        List<Object> agentIds = new ArrayList<>();
        store.visibleAgents(u).forEach(a -> agentIds.add(a.id));
        Map<String, Object> ok = obj("type", "hello_ok", "protocol", "demo-client/1", "user", u.json(), "agents", store.agentsJson(u),
                "features", features, "local_methods", List.of(), "entitlement", store.entitlement(u), "groups", store.groupsJson(u),
                "event_seq", u.eventSeq, "protocol_min", 1, "protocol_max", 1, "update_url", "https://downloads.example/download",
                "voice_call", obj("agents", agentIds, "voices", VOICES, "voice_prefs", obj(), "max_ms", 600_000, "default_voice", "n1",
                        "voice_switch", true, "voice_preview", true), "group_invites", store.invitesFor(u));
        ok.putAll(store.capabilities(u));
        reply(ok);
        reply(prefs());
        reply(obj("type", "conversation_read_state", "full", true, "reads", new ArrayList<>(u.reads.values())));
    }

    private void handle(String type, Map<String, Object> f) {
        switch (type) {
            case "ping" -> reply(obj("type", "pong"));
            case "focus", "credential_opened", "heartbeat" -> { }
            case "local.result" -> store.localResults.add(f);
            case "agents" -> {
                String made = System.getProperty("stubserver.agentMadeElsewhere");
                if (made != null && System.clearProperty("stubserver.agentMadeElsewhere") != null) store.createAgent(user, made, "echo");
                reply(agents("agents", user));
            }
            case "groups" -> reply(obj("type", "groups", "groups", store.groupsJson(user), "invites", store.invitesFor(user)));
            case "devices" -> reply(devices());
            case "history" -> history(f);
            case "send" -> send(f);
            case "abort" -> abort(f);
            case "conversation_read" -> read(f);
            case "conversation_prefs", "conversation_pref" -> setPrefs(f);
            case "sidebar_group" -> sidebar(f);
            case "main_bot_settings" -> mainBot(f);
            case "model_options", "set_model" -> model(type, f);
            case "agent_create", "agent_update", "agent_delete", "agent_assets" -> agent(type, f);
            case "agent_shares", "agent_share_set", "agent_share_remove", "agent_share_leave" -> share(type, f);
            case "colleagues" -> reply(obj("type", "colleagues", "agent_id", str(f, "agent_id"), "users", store.colleagues(user)));
            case "routines", "routine_runs", "routine_set_enabled", "routine_run", "routine_delete" -> routine(type, f);
            case "device_share" -> deviceShare(f);
            case "capabilities", "capability_catalog", "capability_set", "capability_remove" -> capability(type, f);
            case "bot_templates" -> reply("1".equals(str(f, "version")) ? obj("type", "bot_templates", "version", "1", "unchanged", true)
                    : obj("type", "bot_templates", "version", "1", "templates", Store.TEMPLATES));
            case "bot_import" -> botImport(f);
            case "question_answer", "question_cancel" -> question(type, f);
            case "credential_submit", "credential_cancel" -> credential(type, f);
            case "message_delete" -> deleteMessage(f);
            case "workspace_list", "workspace_read" -> workspace(type, f);
            case "agent_exchange_list" -> reply(obj("type", "agent_exchange_list", "items", user.exchanges.values().stream()
                    .filter(x -> x.get("from_agent_id").equals(str(f, "agent_id")) || x.get("to_agent_id").equals(str(f, "agent_id"))).toList(), "has_more", false));
            case "agent_relay_resend" -> {
                Map<String, Object> x = user.exchanges.get(str(f, "relay_id"));
                reply(x == null ? obj("type", "agent_relay_resend", "ok", false, "error", obj("message", "没有找到这次转交"))
                        : obj("type", "agent_relay_resend", "ok", true));
                if (x != null) relay(store.visibleAgent(user, (String) x.get("from_agent_id")), "@" + x.get("to_name") + " " + x.get("relay_text"), (String) x.get("relay_id"));
            }
            case "call_start", "call_end", "call_audio", "call_voice", "call_voice_sample" -> call(type, f);
            default -> {
                if (type.startsWith("group_")) group(type, f);
                else System.err.println("stand-in server: unknown frame " + Json.write(f));
            }
        }
    }

    private Map<String, Object> agents(String type, Store.User u) {
        return obj("type", type, "agents", store.agentsJson(u), "entitlement", store.entitlement(u));
    }

    /** Sends each user who sees the agent a frame made for them. */
    private void toViewers(Store.Agent a, java.util.function.Function<Store.User, Map<String, Object>> frame) {
        for (Store.User u : new ArrayList<>(store.users.values())) {
            if (store.role(a, u) != null) {
                Map<String, Object> m = frame.apply(u);
                if (u == user && request.get("request_id") != null) m.putIfAbsent("request_id", request.get("request_id"));
                server.send(u.id, m);
            }
        }
    }

    private Store.Agent agentOrError(Map<String, Object> f) {
        Store.Agent a = store.visibleAgent(user, str(f, "agent_id"));
        if (a == null) reply(obj("type", "error", "code", "agent_not_found", "message", "Agent 不存在", "agent_id", str(f, "agent_id"), "soft", true));
        return a;
    }

    private String key(Store.Agent a) {
        return user.id + "/" + a.id;
    }

    private Map<String, Object> devices() {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> d : user.devices.values()) {
            Map<String, Object> c = new LinkedHashMap<>(d);
            boolean online = server.sockets.getOrDefault(user.id, Set.of()).stream().anyMatch(s -> d.get("device_id").equals(s.deviceId));
            c.put("online", online);
            c.put("current", d.get("device_id").equals(deviceId));
            list.add(c);
        }
        return obj("type", "devices", "devices", list);
    }

    /** A window of a conversation: offset counts messages already held from the newest end. */
    private Map<String, Object> page(Store.Conversation c, Map<String, Object> f, Map<String, Object> frame) {
        List<Map<String, Object>> live = new ArrayList<>();
        List<Object> deleted = new ArrayList<>();
        for (Map<String, Object> m : c.messages) {
            if (Boolean.TRUE.equals(m.get("deleted"))) deleted.add(m.get("id"));
            else live.add(m);
        }
        int offset = (int) Math.max(0, Json.num(f, "offset", 0)), limit = (int) Math.max(1, Math.min(500, Json.num(f, "limit", 50)));
        int end = Math.max(0, live.size() - offset), start = Math.max(0, end - limit);
        frame.putAll(obj("messages", new ArrayList<>(live.subList(start, end)), "has_more", start > 0, "history_has_more", start > 0,
                "history_total_messages", live.size(), "history_offset", offset, "next_history_offset", offset + end - start,
                "deleted_message_ids", deleted));
        return frame;
    }

    private void history(Map<String, Object> f) {
        Store.Agent a = agentOrError(f);
        String[] seed = System.getProperty("stubserver.seedHistory", "").split("\n");
        if (a != null && seed.length == 2 && seed[0].equals(a.name)) {
            System.clearProperty("stubserver.seedHistory");
            Store.Conversation c = store.conversation(key(a));
            for (int i = 1; i <= Integer.parseInt(seed[1]); i++) store.append(c, obj("role", i % 2 == 1 ? "user" : "assistant", "text", "早先的消息 " + i));
        }
        if (a != null) reply(page(store.conversation(key(a)), f, obj("type", "history", "agent_id", a.id, "history_mode", "snapshot")));
    }

    private List<Map<String, Object>> attachments(Map<String, Object> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : Json.strings(f, "attachments")) {
            Store.Blob b = store.blobs.get(id);
            if (b != null) out.add(store.attachmentJson(b));
        }
        return out;
    }

    private void send(Map<String, Object> f) {
        Store.Agent a = agentOrError(f);
        if (a == null) return;
        String idem = str(f, "idempotency_key", store.id("key")), text = String.valueOf(f.getOrDefault("text", ""));
        Map<String, Object> prior = store.accepted.get(user.id + "|" + idem);
        if (prior != null) {
            Map<String, Object> again = new LinkedHashMap<>(prior);
            again.put("replayed", true);
            reply(again);
            return;
        }
        if (System.clearProperty("stubserver.refuseSend") != null) {
            reply(obj("type", "error", "code", "send_refused", "message", "消息没有发出", "agent_id", a.id, "request_id", idem));
            return;
        }
        Store.Conversation c = store.conversation(key(a));
        Map<String, Object> acc;
        if (text.trim().equals("/new")) {
            c.sessionId = store.id("session");
            c.turns = 0;
            Map<String, Object> m = store.append(c, obj("role", "system", "kind", "session_start", "text", "", "session_id", c.sessionId));
            acc = obj("type", "accepted", "agent_id", a.id, "status", "started", "message_id", m.get("id"), "seq", m.get("seq"),
                    "request_id", idem, "session_reset", c.sessionId, "replayed", false);
        } else if (text.trim().equals("/stop")) {
            Store.Run run = store.running.get(key(a));
            acc = obj("type", "accepted", "agent_id", a.id, "run_id", run == null ? null : run.runId, "status", "started",
                    "request_id", idem, "stop_command", true, "replayed", false);
            if (run != null) finish(run, true);
        } else {
            List<Map<String, Object>> atts = attachments(f);
            String runId = store.id("run-");
            Map<String, Object> m = store.append(c, obj("role", "user", "text", text, "attachments", atts.isEmpty() ? null : atts,
                    "idempotency_key", idem, "run_id", runId, "session_id", c.sessionId, "sender_user_id", user.id));
            a.lastMessageAt = Store.now();
            acc = obj("type", "accepted", "agent_id", a.id, "run_id", runId, "status", "started", "message_id", m.get("id"),
                    "seq", m.get("seq"), "request_id", idem, "replayed", false);
            store.accepted.put(user.id + "|" + idem, acc);
            server.send(user.id, acc);
            if (!Json.bool(f, "deliver", true)) return;
            if (text.startsWith("@")) relay(a, text, null);
            if (text.startsWith("/ask ")) ask(a, c, text.substring(5), (String) m.get("id"), runId);
            else {
                Store.Run run = newRun(a, runId, (String) m.get("id"), Store.reply(a.model, text, atts, ++c.turns));
                run.requestId = idem;
                startRun(run);
            }
            return;
        }
        store.accepted.put(user.id + "|" + idem, acc);
        server.send(user.id, acc);
    }

    private Store.Run newRun(Store.Agent a, String runId, String userMessageId, String text) {
        Store.Run run = new Store.Run();
        run.userId = user.id;
        run.agentId = a.id;
        run.runId = runId;
        run.convKey = key(a);
        run.userMessageId = userMessageId;
        run.assistantId = store.id("msg");
        run.text = text;
        run.chunks = new ArrayList<>();
        int size = Math.max(8, (text.length() + 3) / 4);
        for (int i = 0; i < text.length(); ) {
            int end = Math.min(text.length(), i + size);
            if (end < text.length() && Character.isHighSurrogate(text.charAt(end - 1))) end++;
            run.chunks.add(text.substring(i, end));
            i = end;
        }
        return run;
    }

    /** One run per conversation at a time; later ones wait their turn. */
    private void startRun(Store.Run run) {
        String k = run.userId + "/" + run.agentId;
        if (store.running.containsKey(k)) {
            store.queued.computeIfAbsent(k, x -> new ArrayDeque<>()).add(run);
            return;
        }
        store.running.put(k, run);
        status(run, "running", "working");
        run.future = server.timer.scheduleAtFixedRate(() -> step(run), server.stepMillis, server.stepMillis, TimeUnit.MILLISECONDS);
    }

    private void step(Store.Run run) {
        synchronized (store) {
            if (store.running.get(run.userId + "/" + run.agentId) != run) return;
            if (run.next < run.chunks.size()) {
                String chunk = run.chunks.get(run.next++);
                server.send(run.userId, obj("type", "delta", "agent_id", run.agentId, "run_id", run.runId, "message_id", run.assistantId,
                        "text", chunk, "offset", run.sent.length(), "reply_to_message_id", run.userMessageId));
                run.sent.append(chunk);
                progress(run, false);
            } else {
                finish(run, false);
            }
        }
    }

    /** Ends a run: a final with the whole reply, or on abort an aborted frame (what was streamed so far is kept). */
    private void finish(Store.Run run, boolean aborted) {
        String k = run.userId + "/" + run.agentId;
        run.future.cancel(false);
        store.running.remove(k);
        Store.Conversation c = store.conversation(run.convKey);
        if (!aborted || run.sent.length() > 0) {
            Map<String, Object> m = store.append(c, obj("id", run.assistantId, "role", "assistant", "text", aborted ? run.sent.toString() : run.text,
                    "run_id", run.runId, "reply_to_message_id", run.userMessageId, "session_id", c.sessionId,
                    "terminal_reason", aborted ? "aborted" : "completed"));
            Store.Agent a = store.agents.get(run.agentId);
            if (a != null) a.lastMessageAt = Store.now();
            if (!aborted) {
                server.send(run.userId, obj("type", "final", "agent_id", run.agentId, "run_id", run.runId, "message_id", run.assistantId,
                        "text", run.text, "attachments", List.of(), "seq", m.get("seq"), "reply_to_message_id", run.userMessageId,
                        "terminal_reason", "completed", "request_id", run.requestId));
            }
        }
        if (aborted) {
            server.send(run.userId, obj("type", "aborted", "agent_id", run.agentId, "run_id", run.runId, "message", "已停止",
                    "terminal_reason", "aborted"));
        }
        progress(run, true);
        status(run, "idle", "idle");
        ArrayDeque<Store.Run> q = store.queued.get(k);
        if (q != null && !q.isEmpty()) startRun(q.poll());
    }

    /** The run's progress card (progress_card): its steps while it streams; an empty card clears it once it ends. */
    private void progress(Store.Run run, boolean ended) {
        Map<String, Object> card = ended ? obj() : obj("revision", (long) run.next, "updated_at", Store.now(), "steps", List.of(
                obj("step", "Read the message", "status", "completed"),
                obj("step", "Write the reply (" + run.next + "/" + run.chunks.size() + ")", "status", "in_progress")));
        server.send(run.userId, obj("type", "progress_card", "session_key", run.agentId + "/" + run.runId, "agent_id", run.agentId,
                "label", ended ? "" : "Replying", "status", ended ? "" : "running", "card", card));
    }

    private void status(Store.Run run, String status, String phase) {
        Store.User u = store.users.get(run.userId);
        if (u == null) return;
        long now = Store.now();
        server.send(u.id, obj("type", "session_status", "agent_id", run.agentId, "status", status, "run_id", run.runId,
                "event_seq", ++u.eventSeq, "updated_ms", now));
        server.send(u.id, obj("type", "conversation_work", "conversation_key", run.agentId.toLowerCase(Locale.ROOT), "agent_id", run.agentId,
                "phase", phase, "label", phase.equals("working") ? "Replying" : null, "event_seq", ++u.eventSeq, "updated_ms", now));
    }

    private void abort(Map<String, Object> f) {
        Store.Agent a = agentOrError(f);
        if (a == null) return;
        Store.Run run = store.running.get(key(a));
        String runId = str(f, "run_id");
        if (run != null && (runId == null || runId.equals(run.runId))) finish(run, true);
        else reply(obj("type", "aborted", "agent_id", a.id, "run_id", runId, "message", "没有进行中的回复", "terminal_reason", "aborted"));
    }

    /** "/ask question | option | option" makes the agent ask a question card; the answer is then replied to. */
    private void ask(Store.Agent a, Store.Conversation c, String spec, String userMessageId, String runId) {
        String[] parts = spec.split("\\|");
        List<Object> options = new ArrayList<>(), labels = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            if (!parts[i].isBlank()) {
                labels.add(parts[i].trim());
                options.add(obj("label", parts[i].trim()));
            }
        }
        String qid = store.id("question");
        Map<String, Object> card = obj("id", qid, "agent_id", a.id, "header", "Question", "question", parts[0].trim(), "options", labels,
                "multi_select", false, "allow_custom", true, "status", "pending");
        Map<String, Object> m = store.append(c, obj("role", "assistant", "kind", "question", "text", Json.write(card), "run_id", runId,
                "reply_to_message_id", userMessageId));
        store.questions.put(qid, obj("user", user.id, "agent", a.id, "card", card, "message", m));
        emit(obj("type", "question_card", "agent_id", a.id, "question", obj("id", qid, "questions", List.of(obj("question_id", qid,
                "header", "Question", "question", parts[0].trim(), "options", options, "multi_select", false, "allow_custom", true)))));
        // The asking run ends with its card (session_status / conversation_work idle); an answer starts a new one.
        status(newRun(a, runId, userMessageId, ""), "idle", "idle");
    }

    @SuppressWarnings("unchecked")
    private void question(String type, Map<String, Object> f) {
        String qid = str(f, "question_id");
        Map<String, Object> q = store.questions.get(qid);
        if (q == null || !user.id.equals(q.get("user"))) {
            reply(obj("type", "question_resolved", "question_id", qid, "status", "expired"));
            return;
        }
        store.questions.remove(qid);
        Map<String, Object> card = (Map<String, Object>) q.get("card");
        List<String> chosen = new ArrayList<>();
        for (Object v : Json.asMap(f.get("answers")).values()) {
            if (v instanceof List) ((List<Object>) v).forEach(x -> chosen.add(String.valueOf(x)));
            else if (v != null) chosen.add(String.valueOf(v));
        }
        String status = type.equals("question_cancel") ? "cancelled" : "answered";
        card.put("status", status);
        card.put("answers", chosen);
        ((Map<String, Object>) q.get("message")).put("text", Json.write(card));
        emit(obj("type", "question_resolved", "question_id", qid, "status", status));
        Store.Agent a = store.agents.get((String) q.get("agent"));
        if (status.equals("answered") && a != null) {
            startRun(newRun(a, store.id("run-"), (String) ((Map<String, Object>) q.get("message")).get("id"),
                    Store.reply(a.model, String.join(", ", chosen), List.of(), ++store.conversation(key(a)).turns)));
        }
    }

    private void read(Map<String, Object> f) {
        String key = str(f, "conversation_key");
        if (key == null) return;
        Map<String, Object> entry = obj("conversation_key", key, "read_ms", f.get("read_ms"), "message_id", str(f, "message_id"),
                "marked_unread", Json.bool(f, "marked_unread", false), "updated_ms", Store.now());
        user.reads.put(key, entry);
        emit(obj("type", "conversation_read_state", "full", false, "reads", List.of(entry)));
    }

    private Map<String, Object> prefs() {
        return obj("type", "conversation_prefs", "prefs", new ArrayList<>(user.prefs.values()), "groups", user.folders,
                "main_agent_id", user.mainAgentId, "main_bot", user.mainBot);
    }

    private void setPrefs(Map<String, Object> f) {
        String key = str(f, "conversation_key", str(f, "key"));
        if (key != null) {
            Map<String, Object> p = user.prefs.computeIfAbsent(key, k -> obj("conversation_key", k, "pinned", false, "notify", true, "hidden", false));
            long now = Store.now();
            if (Json.bool(f, "pinned") != null) {
                p.put("pinned", Json.bool(f, "pinned"));
                p.put("pinned_at", Json.bool(f, "pinned") ? now : 0);
            }
            if (Json.bool(f, "notify") != null) p.put("notify", Json.bool(f, "notify"));
            if (Json.bool(f, "hidden") != null) {
                p.put("hidden", Json.bool(f, "hidden"));
                p.put("hidden_at", Json.bool(f, "hidden") ? now : 0);
            }
            if (Json.bool(f, "primary") != null) p.put("primary", Json.bool(f, "primary"));
            if (f.containsKey("group_id")) p.put("group_id", str(f, "group_id"));
            if (f.containsKey("sort_order")) p.put("sort_order", Json.num(f, "sort_order", 0));
            p.put("updated_ms", now);
        }
        emit(prefs());
    }

    /** Sidebar folders: create, rename, delete; at most 20, names of 1 to 24 characters. */
    private void sidebar(Map<String, Object> f) {
        String action = str(f, "action", ""), id = str(f, "group_id"), name = str(f, "name");
        Map<String, Object> folder = null;
        for (Map<String, Object> x : user.folders) if (x.get("group_id").equals(id)) folder = x;
        String error = null;
        int len = name == null ? 0 : name.codePointCount(0, name.length());
        if (!action.equals("delete") && (len < 1 || len > 24)) error = "invalid_name";
        else if (action.equals("create") && user.folders.size() >= 20) error = "too_many_groups";
        else if (!action.equals("create") && folder == null) error = "not_found";
        if (error != null || !List.of("create", "rename", "delete").contains(action)) {
            reply(obj("type", "sidebar_group", "ok", false, "error", obj("code", error == null ? "bad_action" : error, "message", "分组操作失败")));
            return;
        }
        if (action.equals("create")) {
            folder = obj("group_id", id = store.id("folder"), "name", name, "sort_order", user.folders.size(), "created_ms", Store.now());
            user.folders.add(folder);
        } else if (action.equals("rename")) {
            folder.put("name", name);
        } else {
            user.folders.remove(folder);
            for (Map<String, Object> p : user.prefs.values()) if (id.equals(p.get("group_id"))) p.remove("group_id");
        }
        if (!action.equals("delete")) {
            for (String key : Json.strings(f, "conversation_keys")) {
                user.prefs.computeIfAbsent(key, k -> obj("conversation_key", k, "pinned", false, "notify", true, "hidden", false)).put("group_id", id);
            }
        }
        reply(obj("type", "sidebar_group", "ok", true, "group_id", id));
        emit(prefs());
    }

    private void mainBot(Map<String, Object> f) {
        String main = str(f, "main_agent_id"), time = str(f, "daily_time");
        if ((main != null && store.visibleAgent(user, main) == null) || (time != null && !time.matches("([01]\\d|2[0-3]):[0-5]\\d"))) {
            reply(obj("type", "main_bot_settings", "request_id", str(f, "request_id"), "ok", false, "error", obj("code", "bad_request", "message", "设置无效")));
            return;
        }
        if (main != null) user.mainAgentId = main;
        if (time != null) user.mainBot.put("daily_time", time);
        for (String k : List.of("daily_report", "intro_seen")) if (Json.bool(f, k) != null) user.mainBot.put(k, Json.bool(f, k));
        reply(obj("type", "main_bot_settings", "request_id", str(f, "request_id"), "ok", true));
        emit(prefs());
    }

    private void model(String type, Map<String, Object> f) {
        Store.Agent a = agentOrError(f);
        if (a == null) return;
        if (type.equals("set_model")) {
            String model = str(f, "model");
            boolean known = Store.MODELS.stream().anyMatch(m -> m.get("ref").equals(model));
            if (!known || "collaborator".equals(store.role(a, user))) {
                reply(obj("type", "model_error", "agent_id", a.id, "message", known ? "没有权限切换模型" : "没有这个模型"));
                return;
            }
            a.model = model;
            toViewers(a, u -> obj("type", "agent_updated", "agent", store.agentJson(a, u)));
        }
        List<Object> models = new ArrayList<>();
        for (Map<String, Object> m : Store.MODELS) {
            Map<String, Object> c = new LinkedHashMap<>(m);
            c.put("current", m.get("ref").equals(a.model));
            models.add(c);
        }
        emit(obj("type", "model_options", "agent_id", a.id, "current", a.model, "current_label", Store.modelLabel(a.model), "models", models,
                "new_agent_default", "echo", "scope", "agent"));
    }

    @SuppressWarnings("unchecked")
    private void agent(String type, Map<String, Object> f) {
        String op = type.substring(6);
        if (op.equals("create")) {
            String name = str(f, "name");
            Map<String, Object> ent = store.entitlement(user);
            if (name == null || !Boolean.TRUE.equals(ent.get("can_create_agent"))) {
                reply(obj("type", "agent_error", "op", op, "code", name == null ? "name_required" : "agent_limit", "message",
                        name == null ? "请填写 Agent 名称" : "Agent 数量已达上限", "entitlement", ent));
                return;
            }
            Store.Agent a = store.createAgent(user, name, "echo");
            a.description = str(f, "description");
            a.title = str(f, "title");
            emit(obj("type", "agent_created", "agent_id", a.id, "agent", store.agentJson(a, user), "agents", store.agentsJson(user),
                    "entitlement", store.entitlement(user)));
            return;
        }
        Store.Agent a = agentOrError(f);
        if (a == null) return;
        String role = store.role(a, user);
        if (op.equals("assets")) {
            List<Map<String, Object>> files = files(a);
            long bytes = files.stream().mapToLong(x -> (Long) x.get("size")).sum();
            reply(obj("type", "agent_assets", "agent_id", a.id, "workspace", obj("files", files.size(), "bytes", bytes), "sites", List.of(),
                    "repos", List.of(), "shared", obj("files", 0)));
        } else if ((op.equals("delete") && !role.equals("owner")) || role.equals("collaborator")) {
            reply(obj("type", "agent_error", "op", op, "code", "forbidden", "message", "没有权限", "entitlement", store.entitlement(user)));
        } else if (op.equals("delete")) {
            List<Store.User> viewers = new ArrayList<>();
            for (Store.User u : store.users.values()) if (store.role(a, u) != null) viewers.add(u);
            store.agents.remove(a.id);
            store.conversations.keySet().removeIf(k -> k.endsWith("/" + a.id));
            store.groups.values().forEach(g -> g.members.remove(a.id));
            for (Store.User u : viewers) {
                Map<String, Object> m = agents("agent_deleted", u);
                m.put("agent_id", a.id);
                if (u == user) m.putAll(obj("request_id", request.get("request_id")));
                server.send(u.id, m);
            }
        } else {
            if (str(f, "name") != null) a.name = str(f, "name");
            if (f.containsKey("title")) a.title = str(f, "title");
            if (f.containsKey("description")) a.description = str(f, "description");
            if (f.get("tags") instanceof List) a.tags = Json.strings(f, "tags");
            else if (str(f, "tags") != null) a.tags = new ArrayList<>(List.of(str(f, "tags").split("\\s*[,，]\\s*")));
            if (f.containsKey("avatar_preset")) a.avatarPreset = f.get("avatar_preset") instanceof Map ? (Map<String, Object>) f.get("avatar_preset") : null;
            toViewers(a, u -> obj("type", "agent_updated", "agent", store.agentJson(a, u), "agents", store.agentsJson(u)));
        }
    }

    private Map<String, Object> shares(Store.Agent a) {
        List<Object> list = new ArrayList<>();
        a.shares.forEach((id, s) -> {
            Store.User u = store.users.get(id), by = store.users.get(String.valueOf(s.get("granted_by")));
            if (u != null) {
                Map<String, Object> c = new LinkedHashMap<>(s);
                c.putAll(obj("name", u.nickname, "username", u.username, "granted_by_name", by == null ? null : by.nickname));
                list.add(c);
            }
        });
        Store.User owner = store.users.get(a.ownerId);
        return obj("type", "agent_shares", "agent_id", a.id, "owner", obj("user_id", a.ownerId, "name", owner.nickname),
                "my_role", store.role(a, user), "shares", list);
    }

    private void share(String type, Map<String, Object> f) {
        Store.Agent a = agentOrError(f);
        if (a == null) return;
        String role = store.role(a, user), uid = str(f, "user_id");
        Store.User target = uid == null ? null : store.users.get(uid);
        String code = null;
        if (type.equals("agent_shares")) {
            reply(shares(a));
            return;
        } else if (type.equals("agent_share_leave")) {
            if (role.equals("owner")) code = "forbidden";
            else {
                a.shares.remove(user.id);
                reply(obj("type", "agent_share_left", "agent_id", a.id));
                emit(agents("agents", user));
                return;
            }
        } else if (role.equals("collaborator")) code = "forbidden";
        else if (target == null) code = "user_not_found";
        else if (target.id.equals(a.ownerId)) code = "owner_cannot_share_self";
        else if (target.company == null || !target.company.equals(user.company)) code = "not_same_company";
        else if (type.equals("agent_share_set") && !List.of("manager", "collaborator").contains(str(f, "role", ""))) code = "bad_role";
        if (code != null) {
            reply(obj("type", "agent_share_error", "code", code, "message", "共享失败", "agent_id", a.id));
            return;
        }
        boolean set = type.equals("agent_share_set");
        if (set) a.shares.put(target.id, obj("user_id", target.id, "role", str(f, "role"), "granted_by", user.id, "created_at", Store.now()));
        else a.shares.remove(target.id);
        reply(shares(a));
        server.send(target.id, obj("type", "agent_share_notice", "agent_id", a.id, "action", set ? "granted" : "revoked", "agent_name", a.name,
                "role", set ? str(f, "role") : null, "by_user_id", user.id, "by_name", user.nickname,
                "text", user.nickname + (set ? " shared " : " stopped sharing ") + a.name));
        server.send(target.id, agents("agents", target));
    }

    private Map<String, Object> routines(Store.Agent a) {
        return obj("type", "routines", "agent_id", a.id, "routines", new ArrayList<>(a.routines.values()));
    }

    private void routine(String type, Map<String, Object> f) {
        Store.Agent a = agentOrError(f);
        if (a == null) return;
        if (type.equals("routines")) {
            reply(routines(a));
            return;
        }
        String job = str(f, "job_id");
        Map<String, Object> r = a.routines.get(job);
        if (r == null || ("collaborator".equals(store.role(a, user)) && !type.equals("routine_runs"))) {
            reply(obj("type", "routine_error", "agent_id", a.id, "job_id", job, "op", type, "message", r == null ? "例行任务不存在" : "没有权限"));
            return;
        }
        List<Map<String, Object>> runs = a.runs.computeIfAbsent(job, k -> new ArrayList<>());
        switch (type) {
            case "routine_runs" -> {
                List<Object> last = new ArrayList<>();
                for (int i = runs.size() - 1; i >= 0 && last.size() < Json.num(f, "limit", 5); i--) last.add(runs.get(i));
                reply(obj("type", "routine_runs", "agent_id", a.id, "job_id", job, "runs", last));
            }
            case "routine_set_enabled" -> {
                r.put("enabled", Json.bool(f, "enabled", true));
                emit(obj("type", "routine_updated", "agent_id", a.id, "job_id", job, "ok", true, "enabled", r.get("enabled")));
                emit(routines(a));
            }
            case "routine_delete" -> {
                a.routines.remove(job);
                emit(obj("type", "routine_deleted", "agent_id", a.id, "job_id", job, "ok", true));
                emit(routines(a));
            }
            default -> {
                long started = Store.now();
                Map<String, Object> run = obj("status", "running", "started_at_ms", started);
                runs.add(run);
                r.put("running", true);
                emit(obj("type", "routine_run_started", "agent_id", a.id, "job_id", job, "ok", true, "enabled", r.get("enabled")));
                server.timer.schedule(() -> {
                    synchronized (store) {
                        Store.Conversation c = store.conversation(key(a));
                        Map<String, Object> m = store.append(c, obj("role", "assistant", "text",
                                Store.reply(a.model, String.valueOf(r.get("prompt")), List.of(), ++c.turns), "run_id", store.id("run-")));
                        server.send(user.id, obj("type", "inbound", "agent_id", a.id, "id", m.get("id"), "text", m.get("text"), "seq", m.get("seq"),
                                "run_id", m.get("run_id")));
                        long now = Store.now();
                        run.putAll(obj("status", "ok", "finished_at_ms", now));
                        r.putAll(obj("running", false, "last_run_ms", started, "last_status", "ok", "last_duration_ms", now - started));
                        server.send(user.id, routines(a));
                    }
                }, server.stepMillis, TimeUnit.MILLISECONDS);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void deviceShare(Map<String, Object> f) {
        String deviceIdArg = str(f, "device_id"), agentId = str(f, "agent_id");
        Map<String, Object> d = deviceIdArg == null ? null : user.devices.get(deviceIdArg);
        Store.Agent a = store.visibleAgent(user, agentId);
        String code = d == null ? "not_your_device" : a == null || !"owner".equals(store.role(a, user)) ? "not_your_agent"
                : List.of("android", "ios").contains(String.valueOf(d.get("platform"))) ? "not_computer"
                : Boolean.getBoolean("stubserver.deviceSharesOff") ? "disabled" : null;
        if (code != null) {
            reply(obj("type", "device_share_error", "device_id", deviceIdArg, "agent_id", agentId, "code", code, "message", "设备共享失败"));
            return;
        }
        boolean shared = Json.bool(f, "shared", true);
        List<Object> ids = (List<Object>) d.get("shared_agent_ids");
        ids.remove(a.id);
        if (shared) ids.add(a.id);
        emit(obj("type", "device_share_ok", "device_id", deviceIdArg, "agent_id", a.id, "shared", shared));
    }

    private void capability(String type, Map<String, Object> f) {
        String key = str(f, "key");
        Map<String, Object> entry = Store.CATALOG.stream().filter(c -> c.get("key").equals(key)).findFirst().orElse(null);
        Map<String, Object> frame;
        if (type.equals("capabilities")) {
            frame = obj("type", "capabilities");
        } else if (type.equals("capability_catalog")) {
            frame = "1".equals(str(f, "version")) ? obj("type", type, "version", "1", "unchanged", true)
                    : obj("type", type, "version", "1", "page", 0, "next_page", null, "capabilities", Store.CATALOG);
            reply(frame);
            return;
        } else if (entry == null) {
            reply(obj("type", "capability_error", "key", key, "op", type, "scope", "installation", "message", "没有这个能力"));
            return;
        } else if (type.equals("capability_remove")) {
            user.installations.remove(key);
            frame = obj("type", "capability_removed", "key", key, "op", "remove");
        } else {
            // Switched on at once; an "oauth" entry waits for its browser sign-in meanwhile, an "inputs" one for its card.
            Map<String, Object> inst = obj("key", key, "enabled", true);
            if ("oauth".equals(entry.get("auth"))) {
                String state = store.secret();
                store.handoffs.put("cap:" + state, user.id);
                inst.put("auth", obj("status", "pending", "url", "https://service.example/api/client/capabilities/" + key + "/authorize?state=" + state));
            } else if ("inputs".equals(entry.get("auth"))) {
                credentialCard(entry);
            }
            user.installations.put(key, inst);
            frame = obj("type", "capability_updated", "key", key, "enabled", inst.get("enabled"), "requested", true, "op", "set");
        }
        frame.putAll(store.capabilities(user));
        emit(frame);
    }

    /**
     * "@Name text" hands text on from [from] to the user's agent Name (agent interop): relay started, then that agent's
     * reply by the usual rule, kept as an exchange record; an unknown name fails the relay.
     */
    private void relay(Store.Agent from, String text, String retryOf) {
        int space = text.indexOf(' ');
        String name = text.substring(1, space < 0 ? text.length() : space), body = space < 0 ? "" : text.substring(space + 1).trim();
        Store.Agent to = store.visibleAgents(user).stream().filter(x -> x.name.equals(name)).findFirst().orElse(null);
        String relayId = store.id("relay");
        boolean timeout = to != null && System.clearProperty("stubserver.relayTimeout") != null;
        Map<String, Object> leg = obj("relay_id", relayId, "relay_origin", timeout ? "agent_tool" : "client", "from_agent_id", from.id, "from_name", from.name,
                "to_agent_id", to == null ? "" : to.id, "to_name", name, "relay_text", body, "occurred_at", Store.now(), "state", "queued");
        Map<String, Object> started = new LinkedHashMap<>(leg);
        started.put("type", "agent_relay_started");
        emit(started);
        Map<String, Object> done = new LinkedHashMap<>(leg);
        if (to == null) done.putAll(obj("type", "agent_relay_error", "state", "denied", "error", "没有叫 " + name + " 的 Agent", "incident", true));
        else if (timeout) done.putAll(obj("type", "agent_relay_error", "state", "timeout", "error", name + " 没有按时回复", "retry", obj("resendable", true)));
        else done.putAll(obj("type", "agent_relay_result", "status", "replied", "state", "replied", "reply", Store.reply(to.model, body, List.of(), 1)));
        // The exchange as the list gives it: the relay's last frame, in the names the app's exchange parser reads.
        Map<String, Object> exchange = new LinkedHashMap<>(done);
        exchange.remove("type");
        exchange.put("retry_of", retryOf);
        user.exchanges.put(relayId, exchange);
        emit(done);
    }

    /** A capability that needs inputs asks for them with a credential card in the main agent's conversation. */
    void credentialCard(Map<String, Object> entry) {
        Store.Agent a = store.visibleAgent(user, user.mainAgentId);
        if (a == null) return;
        String rid = store.id("cred");
        Map<String, Object> card = obj("request_id", rid, "", rid, "key", entry.get("key"), "name", entry.get("name"), "agent_id", a.id,
                "summary", entry.get("name") + " needs an API key", "mode", "inputs", "inputs",
                List.of(obj("name", "api_key", "title", "API key", "required", true, "secret", true)), "status", "pending");
        Map<String, Object> m = store.append(store.conversation(key(a)), obj("role", "assistant", "kind", "credential", "text", Json.write(card)));
        store.credentials.put(rid, obj("user", user.id, "card", card, "message", m));
        server.send(user.id, obj("type", "inbound", "agent_id", a.id, "id", m.get("id"), "kind", "credential", "text", m.get("text"), "seq", m.get("seq")));
    }

    @SuppressWarnings("unchecked")
    private void credential(String type, Map<String, Object> f) {
        String rid = str(f, "request_id");
        Map<String, Object> c = store.credentials.get(rid);
        if (c == null || !user.id.equals(c.get("user"))) {
            reply(obj("type", "credential_error", "message", "这张卡已失效"));
            return;
        }
        boolean cancel = type.equals("credential_cancel");
        if (!cancel && str(Json.asMap(f.get("inputs")), "api_key") == null) {
            reply(obj("type", "credential_error", "message", "请填写 API key"));
            return;
        }
        store.credentials.remove(rid);
        Map<String, Object> card = (Map<String, Object>) c.get("card");
        card.put("status", cancel ? "cancelled" : "saved");
        ((Map<String, Object>) c.get("message")).put("text", Json.write(card));
        String key = (String) card.get("key");
        Map<String, Object> inst = user.installations.get(key);
        if (inst != null && !cancel) inst.putAll(obj("enabled", true, "auth", obj("status", "authorized")));
        emit(obj("type", "credential_resolved", "status", card.get("status")));
        if (inst != null && !cancel) {
            Map<String, Object> frame = obj("type", "capability_updated", "key", key, "enabled", true, "op", "set");
            frame.putAll(store.capabilities(user));
            emit(frame);
        }
    }

    @SuppressWarnings("unchecked")
    private void botImport(Map<String, Object> f) {
        String id = str(f, "template_id");
        Map<String, Object> t = Store.TEMPLATES.stream().filter(x -> x.get("id").equals(id)).findFirst().orElse(null);
        if (t == null || !Boolean.TRUE.equals(store.entitlement(user).get("can_create_agent"))) {
            reply(obj("type", "bot_error", "op", "import", "template_id", id, "message", t == null ? "没有这个模板" : "Agent 数量已达上限"));
            return;
        }
        if (Store.MODELS.stream().noneMatch(m -> m.get("ref").equals(t.get("model")))) {
            reply(obj("type", "bot_error", "op", "import", "template_id", id, "message", "「" + t.get("name") + "」要用的模型 " + t.get("model") + " 这里没有"));
            return;
        }
        Store.Agent a = store.createAgent(user, (String) t.get("name"), (String) t.get("model"));
        a.description = (String) t.get("summary");
        List<Object> routines = new ArrayList<>(), ready = new ArrayList<>(), missing = new ArrayList<>();
        for (Map<String, Object> r : (List<Map<String, Object>>) t.get("routines")) {
            store.addRoutine(a, (String) r.get("name"), (String) r.get("description"), (String) r.get("cron"));
            routines.add(obj("name", r.get("name"), "cron", r.get("cron"), "ok", true));
        }
        for (Object skill : (List<Object>) t.get("skills")) (user.installations.containsKey(skill) ? ready : missing).add(skill);
        emit(obj("type", "bot_imported", "template_id", id, "template_name", t.get("name"), "agent", obj("id", a.id, "name", a.name),
                "applied", obj("instructions", true, "memory", false, "skills_ready", ready, "skills_missing", missing, "integrations", List.of(),
                        "routines", routines, "errors", List.of())));
        emit(obj("type", "agent_created", "agent_id", a.id, "agent", store.agentJson(a, user), "agents", store.agentsJson(user),
                "entitlement", store.entitlement(user)));
    }

    private void deleteMessage(Map<String, Object> f) {
        String id = str(f, "message_id"), groupId = str(f, "group_id");
        Store.Group g = groupId == null ? null : store.groups.get(groupId);
        Store.Agent a = groupId == null ? store.visibleAgent(user, str(f, "agent_id")) : null;
        Store.Conversation c = g != null && store.isMember(g, user) ? store.conversation("group:" + g.id) : a != null ? store.conversation(key(a)) : null;
        Map<String, Object> m = null;
        if (c != null) for (Map<String, Object> x : c.messages) if (x.get("id").equals(id) && !Boolean.TRUE.equals(x.get("deleted"))) m = x;
        boolean allowed = m != null && (g == null || user.id.equals(m.get("sender_user_id")) || g.ownerId.equals(user.id));
        if (!allowed) {
            reply(obj("type", "message_delete_error", "code", m == null ? "not_found" : "forbidden", "message", "删除失败", "message_id", id,
                    "agent_id", a == null ? null : a.id, "group_id", groupId));
            return;
        }
        m.put("deleted", true);
        Map<String, Object> frame = obj("type", "message_deleted", "message_id", id, "agent_id", a == null ? null : a.id, "group_id", groupId,
                "deleted_at", Store.now(), "request_id", request.get("request_id"));
        if (g == null) emit(frame);
        else for (String h : store.activeHumans(g)) server.send(h, frame);
    }

    /** An agent's workspace: its conversation as conversation.md and the files sent to it under attachments/. */
    private List<Map<String, Object>> files(Store.Agent a) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(obj("name", "conversation.md", "kind", "file", "size", (long) transcript(a).getBytes(java.nio.charset.StandardCharsets.UTF_8).length));
        for (Map<String, Object> m : store.conversation(key(a)).messages) {
            if (Boolean.TRUE.equals(m.get("deleted")) || !(m.get("attachments") instanceof List)) continue;
            for (Object o : (List<?>) m.get("attachments")) {
                Store.Blob b = store.blobs.get(str(Json.asMap(o), "attachment_id"));
                if (b != null) out.add(obj("name", "attachments/" + b.name, "kind", "file", "size", (long) b.data.length, "blob", b));
            }
        }
        return out;
    }

    private String transcript(Store.Agent a) {
        StringBuilder sb = new StringBuilder("# ").append(a.name).append('\n');
        for (Map<String, Object> m : store.conversation(key(a)).messages) {
            if (!Boolean.TRUE.equals(m.get("deleted")) && m.get("kind") == null) sb.append("\n**").append(m.get("role")).append("**: ").append(m.get("text")).append('\n');
        }
        return sb.toString();
    }

    private void workspace(String type, Map<String, Object> f) {
        Store.Agent a = agentOrError(f);
        if (a == null) return;
        String path = str(f, "path", "/").replaceAll("^/+|/+$", "");
        List<Map<String, Object>> files = files(a);
        if (type.equals("workspace_list") && (path.isEmpty() || path.equals("attachments"))) {
            List<Object> entries = new ArrayList<>();
            for (Map<String, Object> x : files) {
                String name = (String) x.get("name");
                String dir = name.contains("/") ? name.substring(0, name.lastIndexOf('/')) : "";
                if (dir.equals(path)) entries.add(obj("name", name.substring(name.lastIndexOf('/') + 1), "kind", "file", "size", x.get("size")));
            }
            if (path.isEmpty()) entries.add(obj("name", "attachments", "kind", "folder", "children", files.size() - 1));
            reply(obj("type", "workspace_listing", "agent_id", a.id, "path", "/" + path, "entries", entries, "truncated", false,
                    "total_files", files.size()));
            return;
        }
        Map<String, Object> file = files.stream().filter(x -> x.get("name").equals(path)).findFirst().orElse(null);
        if (file == null || type.equals("workspace_list")) {
            reply(obj("type", "workspace_error", "agent_id", a.id, "path", "/" + path, "code", "not_found", "message", "找不到这个路径"));
            return;
        }
        Store.Blob b = (Store.Blob) file.get("blob");
        Map<String, Object> frame = obj("type", "workspace_file", "agent_id", a.id, "path", "/" + path, "size", file.get("size"), "truncated", false);
        if (b == null) frame.putAll(obj("kind", "text", "content", transcript(a)));
        else if (b.type.startsWith("image/")) frame.putAll(obj("kind", "image", "encoding", "base64", "content", Base64.getEncoder().encodeToString(b.data)));
        else if (b.type.startsWith("text/")) frame.putAll(obj("kind", "text", "content", new String(b.data, java.nio.charset.StandardCharsets.UTF_8)));
        else frame.put("kind", "binary");
        reply(frame);
    }

    /** Voice calls: the stand-in echoes the caller's audio back; a voice sample is a short tone. */
    private void call(String type, Map<String, Object> f) {
        String callId = str(f, "call_id");
        Map<String, Object> c = callId == null ? null : store.calls.get(callId);
        switch (type) {
            case "call_start" -> {
                if (System.clearProperty("stubserver.ignoreCallStart") != null) return;
                Store.Agent a = store.visibleAgent(user, str(f, "agent_id"));
                boolean busy = store.calls.values().stream().anyMatch(x -> user.id.equals(x.get("user")));
                if (a == null || busy || callId == null) {
                    reply(obj("type", "call_error", "call_id", callId, "code", busy ? "busy" : "bad_request", "message", busy ? "已在通话中" : "无法发起通话"));
                    return;
                }
                String voice = str(f, "voice", "n1");
                store.calls.put(callId, obj("user", user.id, "agent", a.id, "started", Store.now(), "voice", voice, "socket", this));
                reply(obj("type", "call_state", "call_id", callId, "agent_id", a.id, "state", "live", "max_ms", 600_000, "voice", voice));
            }
            case "call_voice_sample" -> {
                String voice = str(f, "voice", "n1");
                ByteBuffer pcm = ByteBuffer.allocate(2 * 7200).order(ByteOrder.LITTLE_ENDIAN);
                double hz = 180 + 40 * Math.floorMod(voice.hashCode(), 6);
                for (int i = 0; i < 7200; i++) pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / 24000)));
                reply(obj("type", "call_voice_sample", "request_id", str(f, "request_id", ""), "voice", voice, "audio", Base64.getEncoder().encodeToString(pcm.array()),
                        "format", "pcm16", "rate", 24000));
            }
            default -> {
                if (c == null || !user.id.equals(c.get("user"))) {
                    reply(obj("type", "call_error", "call_id", callId, "code", "bad_request", "message", "通话不存在"));
                } else if (type.equals("call_audio")) {
                    reply(obj("type", "call_audio", "call_id", callId, "audio", str(f, "audio", "")));
                } else if (type.equals("call_voice")) {
                    c.put("voice", str(f, "voice", "n1"));
                    reply(obj("type", "call_voice", "call_id", callId, "voice", c.get("voice")));
                } else {
                    store.calls.remove(callId);
                    reply(obj("type", "call_state", "call_id", callId, "agent_id", c.get("agent"), "state", "ended", "reason", "hangup",
                            "duration_ms", Store.now() - (Long) c.get("started")));
                }
            }
        }
    }

    private void groupError(String code, String groupId) {
        reply(obj("type", "group_error", "code", code, "message", "群聊操作失败：" + code, "group_id", groupId));
    }

    /** Sends each active member of a group a frame made for them. */
    private void toMembers(Store.Group g, java.util.function.Function<Store.User, Map<String, Object>> frame) {
        for (String id : store.activeHumans(g)) {
            Store.User u = store.users.get(id);
            if (u == null) continue;
            Map<String, Object> m = frame.apply(u);
            if (u == user && request.get("request_id") != null) m.putIfAbsent("request_id", request.get("request_id"));
            server.send(id, m);
        }
    }

    private void group(String type, Map<String, Object> f) {
        if (type.equals("group_invites")) {
            reply(obj("type", "group_invites", "invites", store.invitesFor(user)));
            return;
        }
        if (type.equals("group_create")) {
            groupCreate(f);
            return;
        }
        String gid = str(f, "group_id");
        Store.Group g = gid == null ? null : store.groups.get(gid);
        Map<String, Object> me = g == null ? null : g.humans.get(user.id);
        if (g == null || me == null || (!store.isMember(g, user) && !type.equals("group_invite_respond"))) {
            groupError(type.equals("group_invite_respond") ? "invite_not_found" : "not_a_member", gid);
            return;
        }
        boolean owner = g.ownerId.equals(user.id);
        Store.User target = store.users.get(String.valueOf(str(f, "user_id")));
        switch (type) {
            case "group_prefs" -> {
                Map<String, Object> s = g.userState.computeIfAbsent(user.id, k -> obj("pinned", false, "muted", false, "read_ms", 0));
                for (String k : List.of("pinned", "muted")) if (Json.bool(f, k) != null) s.put(k, Json.bool(f, k));
                if (f.get("read_ms") != null) s.put("read_ms", Json.num(f, "read_ms", 0));
                emit(obj("type", "group_prefs", "group_id", g.id, "pinned", s.get("pinned"), "muted", s.get("muted"), "read_ms", s.get("read_ms")));
            }
            case "group_update" -> {
                String name = str(f, "name");
                List<String> add = new ArrayList<>();
                for (String id : Json.strings(f, "add")) if (store.visibleAgent(user, id) != null && !g.members.contains(id)) add.add(id);
                List<String> after = new ArrayList<>(g.members);
                after.addAll(add);
                after.removeAll(Json.strings(f, "remove"));
                String code = !owner ? "not_owner" : name != null && name.length() > 60 ? "bad_name" : after.isEmpty() || after.size() > 100 ? "bad_members"
                        : after.size() > 1 && store.activeHumans(g).size() > 1 ? "single_agent_only" : null;
                if (code != null) {
                    groupError(code, g.id);
                    return;
                }
                if (name != null) g.name = name;
                g.members.clear();
                g.members.addAll(after);
                g.updatedAt = Store.now();
                toMembers(g, u -> obj("type", "group_updated", "group", store.groupJson(g, u)));
            }
            case "group_send" -> groupSend(g, f);
            case "group_history" -> reply(page(store.conversation("group:" + g.id), f, obj("type", "group_history", "group_id", g.id,
                    "human_names", store.groupJson(g, user).get("human_names"))));
            case "group_leave" -> {
                if (owner) {
                    groupError("owner_cannot_leave", g.id);
                    return;
                }
                g.humans.remove(user.id);
                reply(obj("type", "group_left", "group_id", g.id));
                toMembers(g, u -> obj("type", "group_updated", "group", store.groupJson(g, u)));
            }
            case "group_delete" -> {
                if (!owner) {
                    groupError("not_owner", g.id);
                    return;
                }
                store.groups.remove(g.id);
                for (String id : g.humans.keySet()) server.send(id, obj("type", "group_deleted", "group_id", g.id, "request_id", id.equals(user.id) ? request.get("request_id") : null));
            }
            case "group_invite" -> {
                Map<String, Object> h = target == null ? null : g.humans.get(target.id);
                String code = !owner ? "not_owner" : target == null ? "user_not_found" : target.company == null || !target.company.equals(user.company)
                        ? "not_same_company" : h != null && "active".equals(h.get("state")) ? "already_member" : h != null ? "already_invited"
                        : g.humans.size() >= 10 ? "group_human_limit" : g.members.size() > 1 ? "single_agent_only" : null;
                if (code != null) {
                    groupError(code, g.id);
                    return;
                }
                invite(g, target);
                reply(obj("type", "group_invited", "group_id", g.id, "user_id", target.id, "state", "invited", "invited_by_name", user.nickname,
                        "user_name", target.nickname));
            }
            case "group_invite_respond" -> {
                if (!"invited".equals(me.get("state"))) {
                    groupError("invite_not_found", g.id);
                    return;
                }
                boolean accept = Json.bool(f, "accept", false);
                if (accept) me.putAll(obj("state", "active", "joined_at", Store.now()));
                else g.humans.remove(user.id);
                reply(obj("type", "group_invite_result", "group_id", g.id, "state", accept ? "accepted" : "declined", "group_name", g.name,
                        "group", accept ? store.groupJson(g, user) : null));
                if (accept) {
                    for (String id : store.activeHumans(g)) {
                        if (!id.equals(user.id)) server.send(id, obj("type", "group_joined", "group_id", g.id, "group_name", g.name, "by_user_id", user.id,
                                "by_name", user.nickname, "text", user.nickname + " joined " + g.name));
                    }
                }
            }
            case "group_kick" -> {
                if (!owner || target == null || target == user || !g.humans.containsKey(target.id)) {
                    groupError(!owner ? "not_owner" : "not_a_member", g.id);
                    return;
                }
                g.humans.remove(target.id);
                toMembers(g, u -> obj("type", "group_kicked", "group_id", g.id, "user_id", target.id));
                server.send(target.id, obj("type", "group_removed", "group_id", g.id, "reason", "kicked"));
            }
            case "group_colleagues" -> {
                List<Object> users = new ArrayList<>();
                for (Object o : store.colleagues(user)) if (!g.humans.containsKey(Json.asMap(o).get("user_id"))) users.add(o);
                reply(obj("type", "group_colleagues", "group_id", g.id, "users", users));
            }
            default -> System.err.println("stand-in server: unknown frame " + Json.write(f));
        }
    }

    private void invite(Store.Group g, Store.User target) {
        g.humans.put(target.id, obj("user_id", target.id, "role", "member", "state", "invited", "invited_by", user.id, "invited_at", Store.now()));
        Map<String, Object> card = new LinkedHashMap<>(Json.asMap(store.invitesFor(target).stream()
                .filter(i -> g.id.equals(Json.asMap(i).get("group_id"))).findFirst().orElse(null)));
        card.put("type", "group_invite");
        server.send(target.id, card);
    }

    private void groupCreate(Map<String, Object> f) {
        List<String> members = new ArrayList<>();
        for (String id : Json.strings(f, "members")) if (store.visibleAgent(user, id) != null) members.add(id);
        List<Store.User> invitees = new ArrayList<>();
        String code = members.isEmpty() ? "bad_members" : null;
        for (String id : Json.strings(f, "user_ids")) {
            Store.User u = store.users.get(id);
            if (u == null) code = "user_not_found";
            else if (u.company == null || !u.company.equals(user.company)) code = "not_same_company";
            else if (u != user) invitees.add(u);
        }
        if (code == null && !invitees.isEmpty() && members.size() > 1) code = "single_agent_only";
        if (code == null && invitees.size() + 1 > 10) code = "too_many_humans";
        if (code != null) {
            groupError(code, null);
            return;
        }
        Store.Group g = new Store.Group();
        g.id = store.id("g_");
        g.ownerId = user.id;
        g.kind = str(f, "kind");
        g.members.addAll(members);
        List<String> names = new ArrayList<>();
        members.forEach(id -> names.add(store.agents.get(id).name));
        g.name = str(f, "name", String.join("、", names));
        g.createdAt = g.updatedAt = Store.now();
        g.humans.put(user.id, obj("user_id", user.id, "role", "owner", "state", "active", "joined_at", g.createdAt));
        store.groups.put(g.id, g);
        invitees.forEach(u -> invite(g, u));
        emit(obj("type", "group_created", "group", store.groupJson(g, user)));
        // Each agent's own conversation gets a link to the group (a group_link card, its body JSON) that opens it.
        for (String id : members) {
            Store.Agent a = store.agents.get(id);
            Map<String, Object> m = store.append(store.conversation(key(a)), obj("role", "assistant", "kind", "group_link", "text",
                    Json.write(obj("group_id", g.id, "group_name", g.name, "text", a.name + " 加入了群聊", "members", names))));
            server.send(user.id, obj("type", "inbound", "agent_id", a.id, "id", m.get("id"), "kind", "group_link", "text", m.get("text"), "seq", m.get("seq")));
        }
    }

    /** A group message: accepted to the sender, shown to the other people, then each agent of the group answers in turn. */
    private void groupSend(Store.Group g, Map<String, Object> f) {
        String idem = str(f, "idempotency_key", store.id("key")), text = String.valueOf(f.getOrDefault("text", ""));
        Map<String, Object> prior = store.accepted.get("group|" + user.id + "|" + idem);
        if (prior != null) {
            reply(new LinkedHashMap<>(prior));
            return;
        }
        Store.Conversation c = store.conversation("group:" + g.id);
        List<Map<String, Object>> atts = attachments(f);
        Map<String, Object> m = store.append(c, obj("role", "user", "text", text, "attachments", atts.isEmpty() ? null : atts,
                "idempotency_key", idem, "sender_user_id", user.id, "sender_name", user.nickname));
        g.lastMessageAt = Store.now();
        List<String> targets = new ArrayList<>(g.members);
        Map<String, Object> acc = obj("type", "group_accepted", "group_id", g.id, "idempotency_key", idem, "message", m, "targets", targets);
        store.accepted.put("group|" + user.id + "|" + idem, acc);
        emit(acc);
        for (String id : store.activeHumans(g)) if (!id.equals(user.id)) server.send(id, obj("type", "group_message", "group_id", g.id, "message", m));
        for (int i = 0; i < targets.size(); i++) {
            String agentId = targets.get(i);
            server.timer.schedule(() -> {
                synchronized (store) {
                    Store.Agent a = store.agents.get(agentId);
                    if (a == null || !store.groups.containsKey(g.id)) return;
                    String runId = store.id("run-");
                    toMembers(g, u -> obj("type", "group_status", "group_id", g.id, "agent_id", a.id, "status", "working", "run_id", runId));
                    Map<String, Object> r = store.append(c, obj("role", "assistant", "text", Store.reply(a.model, text, atts, ++c.turns),
                            "sender_agent_id", a.id, "agent_label", a.name, "run_id", runId, "reply_to_message_id", m.get("id")));
                    g.lastMessageAt = Store.now();
                    toMembers(g, u -> obj("type", "group_message", "group_id", g.id, "message", r));
                    toMembers(g, u -> obj("type", "group_status", "group_id", g.id, "agent_id", a.id, "status", "idle", "run_id", runId));
                }
            }, server.stepMillis * (i + 1), TimeUnit.MILLISECONDS);
        }
    }
}
