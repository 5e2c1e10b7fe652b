/*
 * Stand-in server for tests (stubs/): the app's backend cannot be had here, so this small program plays it.
 * Start: stubserver.StubServer.startForTests() (once per JVM), or run stubserver.StubServer's main.
 * One origin on port 443 of a loopback address (TLS, HTTP/1.1 and the WebSocket at /client), routed by path, Host ignored. At start it
 * makes a certificate for every host the app names (keytool), a trust store and a hosts file, and points the JVM's
 * jdk.net.hosts.file and javax.net.ssl.trustStore at them, so the app's unchanged clients reach it.
 * This file: start-up and the HTTP API (auth, attachments, avatars, cloud computer, notices, update feed).
 */
package stubserver;

import static stubserver.Json.obj;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

public final class StubServer extends Dispatcher {
    /** Every host the app names; all map to the server's loopback address and share one certificate. */
    public static final List<String> HOSTS = List.of("service.example", "api.service.example", "app.example", "files.example",
            "attachments.example", "portal.example", "static.example", "gateway.example", "downloads.example", "console.example",
            "cdn.vendor.example", "app.vendor.example", "labs.example");
    /** The seeded accounts; both belong to the same company, so they are colleagues. */
    public static final String USERNAME = "demo", PASSWORD = "demo-password-1", COLLEAGUE = "colleague", PARTNER = "partner", GUEST = "guest";
    static final long MAX_BYTES = 500L << 20, CHUNK_BYTES = 1L << 20, AVATAR_BYTES = 2L << 20;
    static final int UPDATE_BUILD = 147;
    static final String UPDATE_VERSION = "0.4.43", APK_PATH = "/app/android/edaclaw-" + UPDATE_BUILD + ".apk";
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    final Store store = new Store();
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-runs");
        t.setDaemon(true);
        return t;
    });
    final Map<String, Set<ClientSocket>> sockets = new HashMap<>();
    final long stepMillis = Long.getLong("stubserver.stepMillis", 40);
    private final MockWebServer server = new MockWebServer();
    private final byte[] apk = apk();

    /** Starts the stand-in once per JVM (also across Robolectric's class loaders) and points the JVM at it. */
    public static void startForTests() {
        synchronized (System.getProperties()) {
            if (System.getProperty("stubserver.started") != null) return;
            try {
                new StubServer().start();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start: " + e, e);
            }
        }
    }

    /** The running stand-in, for the test hooks that act on its open sockets. */
    private static StubServer running;

    /** Test hook: the stand-in goes away from every open socket at once (close 1001), as a restarting server does. */
    public static void dropSockets() {
        synchronized (running.store) {
            for (Set<ClientSocket> set : running.sockets.values()) for (ClientSocket s : new ArrayList<>(set)) s.ws.close(1001, "going_away");
        }
    }

    /** Test hook: each signed-in account's main agent asks, with a credential card, for the inputs of the capability [key]. */
    public static void requestCredential(String key) {
        Map<String, Object> entry = Store.CATALOG.stream().filter(c -> c.get("key").equals(key)).findFirst().orElseThrow();
        synchronized (running.store) {
            for (Set<ClientSocket> set : running.sockets.values()) set.stream().findFirst().ifPresent(s -> s.credentialCard(entry));
        }
    }

    /** Test hook: the next download of the update's APK arrives with one byte changed. */
    public static void corruptNextDownload() {
        System.setProperty("stubserver.corruptDownload", "true");
    }

    /** Test hook: the next call_start gets no answer, as a voice service that does not come up. */
    public static void ignoreNextCallStart() {
        System.setProperty("stubserver.ignoreCallStart", "true");
    }

    /** Test hook: the next chunk with this index is lost once, so its upload's complete answers 409 chunks_missing. */
    public static void dropChunkOnce(int index) {
        System.setProperty("stubserver.dropChunkOnce", String.valueOf(index));
    }

    /** Test hook: the next [count] whole attachment downloads break off half-way (a ranged request then resumes one). */
    public static void breakDownloads(int count) {
        System.setProperty("stubserver.breakDownloads", String.valueOf(count));
    }

    /** Test hook: the server announces a client notice to every account at the next notice poll. */
    public static void announce(String title, String body) {
        System.setProperty("stubserver.announce", title + "\n" + body);
    }

    /** Test hook: the next relay is one an agent's own tool starts (not a mention), and it times out, resendable. */
    public static void timeOutNextRelay() {
        System.setProperty("stubserver.relayTimeout", "true");
    }

    /** Test hook: every account's sign-in of the "oauth" capability [key] expires (its apps are told); a new sign-in link is offered. */
    public static void expireAuthorization(String key) {
        synchronized (running.store) {
            for (Store.User u : running.store.users.values()) {
                if (!u.installations.containsKey(key)) continue;
                String state = running.store.secret();
                running.store.handoffs.put("cap:" + state, u.id);
                u.installations.get(key).put("auth", obj("status", "expired", "url", "https://service.example/api/client/capabilities/" + key + "/authorize?state=" + state));
                Map<String, Object> frame = obj("type", "capabilities");
                frame.putAll(running.store.capabilities(u));
                running.send(u.id, frame);
            }
        }
    }

    /** Test hook: the next message send is refused with an error frame naming its request (nothing is stored). */
    public static void refuseNextSend() {
        System.setProperty("stubserver.refuseSend", "true");
    }

    /** Test hook: the server asks every open socket to run [method] on its device (local.request); returns its id; the answers land in [localResults]. */
    public static String localRequest(String method) {
        synchronized (running.store) {
            String id = running.store.id("local");
            for (Set<ClientSocket> set : running.sockets.values()) for (ClientSocket s : set)
                s.ws.send(Json.write(obj("type", "local.request", "id", id, "method", method)));
            return id;
        }
    }

    /** The local.result frames the app answered with, in order. */
    public static List<Map<String, Object>> localResults() {
        synchronized (running.store) {
            return new ArrayList<>(running.store.localResults);
        }
    }

    /** Test hook: while off, the server refuses every device share (device_share_error, code disabled). */
    public static void deviceSharesOff(boolean off) {
        System.setProperty("stubserver.deviceSharesOff", String.valueOf(off));
    }

    /** Test hook: while [outdated], the server closes the app's sockets as from a client too old for it (4010). */
    public static void clientsOutdated(boolean outdated) {
        System.setProperty("stubserver.clientsOutdated", String.valueOf(outdated));
    }

    /** Test hook: while down, the server drops every client socket and refuses new ones (the app goes offline). */
    public static void socketsDown(boolean down) {
        System.setProperty("stubserver.socketsDown", String.valueOf(down));
    }

    /** Test hook: the agent named [agentName] is found with [count] earlier messages when its history is next asked for. */
    public static void seedHistory(String agentName, int count) {
        System.setProperty("stubserver.seedHistory", agentName + "\n" + count);
    }

    /** Test hook: an agent of this name is added to the account at its next agent list request, as one made elsewhere whose news this device missed. */
    public static void agentMadeElsewhere(String name) {
        System.setProperty("stubserver.agentMadeElsewhere", name);
    }

    /** Test hook: the next account to connect has no main agent and hasn't seen the main bot intro, as one new to the main bot. */
    public static void mainBotUnset() {
        System.setProperty("stubserver.mainBotUnset", "true");
    }

    public static void main(String[] args) throws InterruptedException {
        startForTests();
        System.out.println("stand-in server on https://" + System.getProperty("stubserver.started") + " for " + HOSTS + "; hosts file "
                + System.getProperty("jdk.net.hosts.file") + ", trust store " + System.getProperty("javax.net.ssl.trustStore"));
        Thread.currentThread().join();
    }

    private StubServer() {
        Store.User demo = store.createUser(USERNAME, PASSWORD, "demo@stand-in.example", "Demo", Store.COMPANY);
        store.createUser(COLLEAGUE, PASSWORD, "colleague@stand-in.example", "Colleague", Store.COMPANY);
        // Two accounts of another company: partner shares an agent (Helper) with guest, who may use it (and leave it).
        Store.User partner = store.createUser(PARTNER, PASSWORD, "partner@partner.example", "Partner", "Partner Co.");
        Store.User guest = store.createUser(GUEST, PASSWORD, "guest@partner.example", "Guest", "Partner Co.");
        Store.Agent helper = store.createAgent(partner, "Helper", "echo");
        helper.shares.put(guest.id, obj("user_id", guest.id, "role", "collaborator", "granted_by", partner.id, "created_at", Store.now()));
        demo.devices.put("desk-pc", obj("device_id", "desk-pc", "name", "Desk PC", "platform", "windows", "granted", true,
                "last_seen_at", Store.now(), "methods", List.of("shell", "files"), "shared_agent_ids", new ArrayList<>()));
    }

    private void start() throws Exception {
        running = this;
        Path dir = Path.of(System.getProperty("stubserver.dir", "target/stub")).toAbsolutePath();
        Files.createDirectories(dir);
        Path hosts = Path.of(System.getProperty("jdk.net.hosts.file", dir.resolve("hosts").toString()));
        Path trust = Path.of(System.getProperty("javax.net.ssl.trustStore", dir.resolve("truststore.p12").toString()));
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        // A loopback address of this process's own (127.x.y.1 from the pid), so test runs that overlap on one
        // machine each bind their own port 443; -Dstubserver.address picks another.
        long pid = ProcessHandle.current().pid();
        String ip = System.getProperty("stubserver.address", "127." + (1 + (pid / 250) % 250) + "." + (1 + pid % 250) + ".1");
        StringBuilder lines = new StringBuilder("127.0.0.1 localhost\n");
        for (String h : HOSTS) lines.append(ip).append(' ').append(h).append('\n');
        Path machine = Path.of("/etc/hostname");
        if (Files.isReadable(machine) && !Files.readString(machine).isBlank()) lines.append(ip).append(' ').append(Files.readString(machine).trim()).append('\n');
        Files.createDirectories(hosts.toAbsolutePath().getParent());
        Files.writeString(hosts, lines);
        System.setProperty("jdk.net.hosts.file", hosts.toString());

        Path keys = dir.resolve("server.p12");
        Files.deleteIfExists(keys);
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "stub", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650",
                "-dname", "CN=stand-in server for tests", "-ext", "SAN=dns:" + String.join(",dns:", HOSTS),
                "-keystore", keys.toString(), "-storetype", "PKCS12", "-storepass", new String(pass), "-keypass", new String(pass)));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(keys)) {
            ks.load(in, pass);
        }
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("stand-in", ks.getCertificate("stub"));
        Files.createDirectories(trust.toAbsolutePath().getParent());
        try (OutputStream o = Files.newOutputStream(trust)) {
            ts.store(o, pass);
        }
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(pass));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        InetAddress resolved = InetAddress.getByName("service.example");
        if (!resolved.isLoopbackAddress()) {
            throw new IllegalStateException("InetAddress was set up before jdk.net.hosts.file; pass -Djdk.net.hosts.file=" + hosts);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        MOCK_LOG.setLevel(Level.WARNING);
        server.useHttps(tls.getSocketFactory(), false);
        server.setProtocols(List.of(Protocol.HTTP_1_1));
        server.setDispatcher(this);
        server.start(InetAddress.getByName(ip), 443);
        timer.scheduleWithFixedDelay(() -> {
            if (Boolean.getBoolean("stubserver.socketsDown")) synchronized (store) {
                for (String id : new ArrayList<>(sockets.keySet())) closeAll(id, 1001, "going away");
            }
        }, 200, 200, TimeUnit.MILLISECONDS);
        System.setProperty("stubserver.started", ip + ":443");
    }

    /** Answers Expect: 100-continue, as the upload client asks for it. */
    @Override
    public MockResponse peek() {
        return new MockResponse().setSocketPolicy(SocketPolicy.EXPECT_CONTINUE);
    }

    @Override
    public MockResponse dispatch(RecordedRequest r) throws InterruptedException {
        while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
            // recorded requests are not kept: uploads would pile up in memory
        }
        List<String> seg = r.getRequestUrl().pathSegments();
        String path = r.getRequestUrl().encodedPath(), method = r.getMethod();
        if (path.equals("/client") || path.equals("/client/")) {
            if (Boolean.getBoolean("stubserver.socketsDown")) return error(503, "unavailable", "Service unavailable");
            return new MockResponse().withWebSocketUpgrade(new ClientSocket(this));
        }
        try {
            synchronized (store) {
                if (path.startsWith("/api/auth/")) return auth(method, path.substring(10), r);
                if (path.startsWith("/api/client/attachments")) return attachments(method, seg, r);
                if (seg.size() == 5 && path.startsWith("/api/client/agents/") && seg.get(4).equals("avatar")) return avatar(method, seg.get(3), r);
                if (seg.size() == 4 && path.startsWith("/client/computer/")) return computer(method, seg.get(2), seg.get(3), r);
                if (path.equals("/api/client/notices")) return notices(r);
                if (seg.size() == 5 && path.startsWith("/api/client/capabilities/") && seg.get(4).equals("authorize")) return authorize(seg.get(3), r);
                if (path.endsWith("/appcast-android.xml")) return new MockResponse().setHeader("Content-Type", "application/rss+xml; charset=utf-8").setBody(feed());
                if (path.equals(APK_PATH)) {
                    byte[] body = apk.clone();
                    // The corruptNextDownload hook: one byte changes on the way, so the feed's sha256 no longer matches.
                    if (System.clearProperty("stubserver.corruptDownload") != null) body[body.length - 1] ^= 1;
                    return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new Buffer().write(body));
                }
                if (path.equals("/download")) return html(200, "<h1>EDA Claw for Android</h1><a href=\"https://cdn.vendor.example" + APK_PATH + "\">Download " + UPDATE_VERSION + "</a>");
                return error(404, "not_found", "Not found: " + path);
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            return error(500, "server_error", e.toString());
        }
    }

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(Json.write(body));
    }

    /** The error envelope: the text under both error and message, with a machine code. */
    static MockResponse error(int status, String code, String message) {
        return json(status, obj("error", message, "message", message, "code", code));
    }

    static MockResponse html(int status, String body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!doctype html><meta charset=\"utf-8\"><title>stand-in</title>" + body);
    }

    private Store.User bearer(RecordedRequest r) {
        String h = r.getHeader("Authorization");
        return h != null && h.startsWith("Bearer ") ? store.userByToken(h.substring(7).trim()) : null;
    }

    /** Sends a frame to every open socket of a user. */
    void send(String userId, Map<String, Object> frame) {
        String text = Json.write(frame);
        for (ClientSocket s : sockets.getOrDefault(userId, Set.of())) s.ws.send(text);
    }

    void register(ClientSocket s) {
        sockets.computeIfAbsent(s.user.id, k -> new LinkedHashSet<>()).add(s);
    }

    /** Closes every socket of a user, e.g. with 4003 once the account is gone. */
    void closeAll(String userId, int code, String reason) {
        for (ClientSocket s : new ArrayList<>(sockets.getOrDefault(userId, Set.of()))) s.ws.close(code, reason);
        sockets.remove(userId);
    }

    private MockResponse auth(String method, String op, RecordedRequest r) {
        if (method.equals("GET") && op.equals("register-options")) {
            // A setting: -Dstubserver.inviteRequired=true makes registration need an invite code.
            return json(200, obj("inviteRequired", Boolean.getBoolean("stubserver.inviteRequired"), "retail", obj("name", "Personal", "requireApproval", false)));
        }
        if (method.equals("GET") && op.equals("invite")) {
            String company = store.inviteCodes.get(String.valueOf(r.getRequestUrl().queryParameter("token")).trim().toLowerCase());
            return company == null ? error(404, "invite_invalid", "邀请链接无效或已停用") : json(200, obj("company", obj("name", company), "internal", true));
        }
        if (method.equals("GET") && op.equals("web-handoff")) {
            String entry = store.handoffs.remove(String.valueOf(r.getRequestUrl().queryParameter("code")));
            if (entry == null) return html(403, "<p>This sign-in link was used or is unknown.</p>");
            String[] parts = entry.split("\n", 2);
            return html(200, "<p>Signed in as " + store.users.get(parts[0]).nickname + ".</p><a href=\"" + parts[1] + "\">Continue</a>");
        }
        if (!method.equals("POST")) return error(405, "method_not_allowed", "Method not allowed");
        Map<String, Object> b = Json.parseObject(r.getBody().readUtf8());
        switch (op) {
            case "desktop/login": {
                String name = Json.str(b, "username");
                Object pw = b.get("password");
                if (name == null || !(pw instanceof String) || ((String) pw).isEmpty()) return error(400, "missing_fields", "请填写完整登录信息");
                Store.User u = store.findUser(name);
                if (u == null || !u.password.equals(pw)) return error(401, "invalid_credentials", "用户名或密码错误");
                String device = Json.str(b, "device_id", "dev-" + store.secret());
                Map<String, Object> d = u.devices.computeIfAbsent(device, k -> obj("device_id", k, "granted", true,
                        "methods", List.of(), "shared_agent_ids", new ArrayList<>()));
                d.put("name", Json.str(b, "device_name", "Android"));
                d.put("platform", Json.str(b, "platform", "android"));
                d.put("last_seen_at", Store.now());
                String token = "edc_" + store.secret();
                store.tokens.put(token, u.id);
                return json(200, obj("token", token, "client", obj("url", "wss://gateway.example/client", "protocol", "demo-client/1"),
                        "device_id", device, "user", u.json(), "agents", store.agentsJson(u)));
            }
            case "register": {
                String name = Json.str(b, "username"), email = Json.str(b, "email"), invite = Json.str(b, "invite_token");
                Object pw = b.get("password");
                if (name == null || email == null || !(pw instanceof String)) return error(400, "missing_fields", "请填写完整注册信息");
                if (!email.contains("@")) return error(400, "invalid_email", "邮箱格式不正确");
                if (((String) pw).length() < 10) return error(400, "weak_password", "密码至少 10 位");
                if (store.findUser(name) != null || store.findUser(email) != null) return error(409, "user_exists", "用户名或邮箱已被使用");
                String company = invite == null ? null : store.inviteCodes.get(invite.toLowerCase());
                if (invite != null && company == null) return error(400, "invite_invalid", "邀请链接无效或已停用");
                store.createUser(name, (String) pw, email, Json.str(b, "real_name", name), company);
                return json(200, obj("message", "注册成功，现在可以登录", "company", company == null ? null : obj("name", company), "internal", company != null));
            }
            default:
                break;
        }
        Store.User u = bearer(r);
        if (u == null) return error(401, "unauthorized", "登录已失效，请重新登录");
        switch (op) {
            case "desktop/logout":
                store.tokens.remove(r.getHeader("Authorization").substring(7).trim());
                return json(200, obj("ok", true));
            case "change-password": {
                Object pw = b.get("new_password");
                if (!(pw instanceof String) || ((String) pw).length() < 10) return json(400, obj("ok", false, "error", "新密码至少 10 位", "code", "weak_password"));
                u.password = (String) pw;
                store.tokens.values().removeIf(u.id::equals);
                String token = "edc_" + store.secret();
                store.tokens.put(token, u.id);
                store.notice(u, "Password changed", "Your password was changed; other sessions were signed out.");
                return json(200, obj("ok", true, "token", token));
            }
            case "delete-account": {
                Object pw = b.get("password");
                if (!(pw instanceof String) || ((String) pw).isEmpty()) return json(400, obj("code", "password_required"));
                if (!u.password.equals(pw)) return json(403, obj("code", "wrong_password"));
                store.tokens.values().removeIf(u.id::equals);
                store.agents.values().removeIf(a -> a.ownerId.equals(u.id));
                store.groups.values().removeIf(g -> g.ownerId.equals(u.id));
                store.groups.values().forEach(g -> g.humans.remove(u.id));
                store.users.remove(u.id);
                closeAll(u.id, 4003, "account_deleted");
                return json(200, obj("message", "账号已注销"));
            }
            case "desktop/web-handoff": {
                String target = Json.str(b, "redirect", Json.str(b, "target"));
                if (target == null || (b.containsKey("redirect") && b.containsKey("target"))) return error(400, "bad_request", "需要 redirect 或 target 之一");
                String code = store.secret();
                store.handoffs.put(code, u.id + "\n" + target);
                return json(200, obj("url", "https://service.example/api/auth/web-handoff?code=" + code));
            }
            default:
                return error(404, "not_found", "Not found");
        }
    }

    private MockResponse attachments(String method, List<String> seg, RecordedRequest r) throws IOException {
        Store.User u = bearer(r);
        if (seg.size() == 4 && method.equals("GET")) return download(store.blobs.get(seg.get(3)), r);
        if (u == null) return error(401, "unauthorized", "登录已失效，请重新登录");
        if (seg.size() == 3 && method.equals("POST")) return upload(u, r);
        if (seg.size() == 5 && seg.get(4).equals("play") && method.equals("POST")) {
            Store.Blob b = store.blobs.get(seg.get(3));
            if (b == null) return error(403, "gone", "附件已失效");
            if (!b.type.startsWith("video/")) return json(200, obj("status", "failed", "reason", "not_video"));
            return json(200, obj("status", "ready", "url", "/api/client/attachments/" + b.id, "expires_at", Store.now() / 1000 + 3600,
                    "variant", "original", "mime", b.type));
        }
        if (seg.size() < 5 || !seg.get(3).equals("chunked")) return error(404, "not_found", "Not found");
        if (seg.get(4).equals("init") && method.equals("POST")) {
            Map<String, Object> b = Json.parseObject(r.getBody().readUtf8());
            long size = Json.num(b, "size", 0);
            String sha = Json.str(b, "sha256"), key = Json.str(b, "idempotency_key");
            if (size <= 0 || sha == null) return error(400, "bad_request", "缺少文件大小或校验值");
            if (size > MAX_BYTES) return json(413, obj("error", "文件超过 500MB", "code", "too_large", "max_bytes", MAX_BYTES));
            for (Store.Blob x : store.blobs.values()) {
                if (x.ownerId.equals(u.id) && x.sha256.equalsIgnoreCase(sha) && x.data.length == size) return json(200, obj("dedup", true, "attachment", store.attachmentJson(x)));
            }
            Store.Upload up = null;
            for (Store.Upload x : store.uploads.values()) if (key != null && x.userId.equals(u.id) && key.equals(x.idempotencyKey)) up = x;
            if (up == null) {
                up = new Store.Upload();
                up.id = "up_" + store.secret();
                up.userId = u.id;
                up.size = size;
                up.sha256 = sha.toLowerCase();
                up.name = Json.str(b, "name", "file");
                up.type = Json.str(b, "content_type", "application/octet-stream");
                up.agentId = Json.str(b, "agent_id");
                up.idempotencyKey = key;
                up.chunkBytes = CHUNK_BYTES;
                store.uploads.put(up.id, up);
            }
            return json(200, obj("upload_id", up.id, "chunk_bytes", up.chunkBytes, "total_chunks", up.total(), "received", new ArrayList<>(up.chunks.keySet())));
        }
        Store.Upload up = store.uploads.get(seg.get(4));
        if (up == null || !up.userId.equals(u.id) || seg.size() != 6) return error(404, "upload_not_found", "上传会话不存在");
        if (seg.get(5).equals("complete") && method.equals("POST")) {
            List<Integer> missing = new ArrayList<>();
            for (int i = 0; i < up.total(); i++) if (!up.chunks.containsKey(i)) missing.add(i);
            if (!missing.isEmpty()) return json(409, obj("error", "chunks_missing", "missing", missing));
            Buffer all = new Buffer();
            up.chunks.values().forEach(all::write);
            byte[] data = all.readByteArray();
            store.uploads.remove(up.id);
            if (!Store.sha256(data).equals(up.sha256)) return json(422, obj("error", "sha256_mismatch", "message", "文件校验失败"));
            return json(200, store.attachmentJson(store.addBlob(u, up.name, up.type, data, up.agentId)));
        }
        int index;
        try {
            index = Integer.parseInt(seg.get(5));
        } catch (NumberFormatException e) {
            return error(404, "not_found", "Not found");
        }
        if (!method.equals("PUT") || index < 0 || index >= up.total()) return error(400, "bad_index", "分块序号无效");
        byte[] data = r.getBody().readByteArray();
        long expected = Math.min(up.chunkBytes, up.size - index * up.chunkBytes);
        if (data.length != expected) return error(400, "bad_chunk_size", "分块大小不对");
        if (!Store.sha256(data).equalsIgnoreCase(String.valueOf(r.getHeader("X-Chunk-Sha256")))) return error(422, "chunk_sha256_mismatch", "分块校验失败");
        if (String.valueOf(index).equals(System.getProperty("stubserver.dropChunkOnce"))) {
            System.clearProperty("stubserver.dropChunkOnce");
        } else {
            up.chunks.put(index, data);
        }
        return json(200, obj("ok", true, "index", index));
    }

    private MockResponse upload(Store.User u, RecordedRequest r) throws IOException {
        MediaType ct = MediaType.parse(String.valueOf(r.getHeader("Content-Type")));
        String boundary = ct == null ? null : ct.parameter("boundary");
        if (boundary == null) return error(400, "bad_request", "需要 multipart/form-data");
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String fileType = null;
        try (MultipartReader reader = new MultipartReader(r.getBody(), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String cd = String.valueOf(part.headers().get("Content-Disposition"));
                String name = param(cd, "name");
                byte[] data = part.body().readByteArray();
                if (param(cd, "filename") != null || "file".equals(name)) {
                    file = data;
                    fileType = part.headers().get("Content-Type");
                } else if (name != null) {
                    fields.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
        }
        if (file == null || file.length == 0) return error(400, "file_required", "缺少文件");
        if (file.length > MAX_BYTES) return json(413, obj("error", "文件超过 500MB", "code", "too_large", "max_bytes", MAX_BYTES));
        String type = fields.getOrDefault("content_type", fileType);
        return json(200, store.attachmentJson(store.addBlob(u, fields.get("name"), type, file, fields.get("agent_id"))));
    }

    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    /** GET with Range (bytes=n-, n-m, -n) and If-Range against the ETag: 200, 206 or 416; a whole one breaks off after breakDownloads. */
    private static MockResponse download(Store.Blob b, RecordedRequest r) {
        if (b == null) return error(404, "not_found", "附件不存在");
        long total = b.data.length;
        String etag = "\"" + b.sha256 + "\"", range = r.getHeader("Range"), ifRange = r.getHeader("If-Range");
        MockResponse res = new MockResponse().setHeader("Content-Type", b.type).setHeader("ETag", etag).setHeader("Accept-Ranges", "bytes");
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range == null ? "" : range.trim());
        if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty()) && (ifRange == null || ifRange.trim().equals(etag))) {
            long start, end = total - 1;
            if (m.group(1).isEmpty()) {
                start = Math.max(0, total - Long.parseLong(m.group(2)));
            } else {
                start = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
            }
            if (start >= total || start > end) return res.setResponseCode(416).setHeader("Content-Range", "bytes */" + total);
            return res.setResponseCode(206).setHeader("Content-Range", "bytes " + start + "-" + end + "/" + total)
                    .setBody(new Buffer().write(b.data, (int) start, (int) (end - start + 1)));
        }
        int breaks = Integer.getInteger("stubserver.breakDownloads", 0);
        if (breaks <= 0) return res.setBody(new Buffer().write(b.data));
        System.setProperty("stubserver.breakDownloads", String.valueOf(breaks - 1));
        // Half the bytes under the whole length, then the connection closes.
        return res.setBody(new Buffer().write(b.data, 0, (int) total / 2)).setHeader("Content-Length", total)
                .setSocketPolicy(SocketPolicy.DISCONNECT_AT_END);
    }

    private MockResponse avatar(String method, String agentId, RecordedRequest r) throws IOException {
        Store.Agent a = store.agents.get(agentId);
        if (method.equals("GET")) {
            if (a == null || a.avatar == null) return error(404, "not_found", "没有头像");
            return new MockResponse().setHeader("Content-Type", a.avatarType).setBody(new Buffer().write(a.avatar));
        }
        Store.User u = bearer(r);
        if (u == null) return error(401, "unauthorized", "登录已失效，请重新登录");
        if (a == null || store.role(a, u) == null || "collaborator".equals(store.role(a, u))) return error(403, "forbidden", "无权修改这个 Agent");
        if (method.equals("DELETE")) {
            a.avatar = null;
        } else {
            byte[] data = null;
            String type = r.getHeader("Content-Type");
            MediaType ct = MediaType.parse(String.valueOf(type));
            if (ct != null && ct.parameter("boundary") != null) {
                try (MultipartReader reader = new MultipartReader(r.getBody(), ct.parameter("boundary"))) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        byte[] bytes = part.body().readByteArray();
                        if (param(String.valueOf(part.headers().get("Content-Disposition")), "filename") != null || data == null) {
                            data = bytes;
                            type = part.headers().get("Content-Type");
                        }
                    }
                }
            } else {
                data = r.getBody().readByteArray();
            }
            if (data == null || data.length == 0) return error(400, "file_required", "缺少图片");
            if (data.length > AVATAR_BYTES) return json(413, obj("error", "头像不能超过 2MB", "code", "too_large", "max_bytes", AVATAR_BYTES));
            if (type == null || !type.startsWith("image/")) return error(415, "not_image", "只支持图片");
            a.avatar = data;
            a.avatarType = type;
            a.avatarPreset = null;
        }
        a.avatarVersion++;
        for (Store.User x : store.users.values()) {
            if (store.role(a, x) != null) send(x.id, obj("type", "agent_updated", "agent", store.agentJson(a, x)));
        }
        return json(200, obj("ok", true, "agent", store.agentJson(a, u)));
    }

    /**
     * The cloud computer of an agent: stopped until a token is asked for, then running; its page shows its state and its screen,
     * which is drawn (a bar per agent, a seconds bar).
     */
    private MockResponse computer(String method, String agentId, String op, RecordedRequest r) throws IOException {
        Store.Agent a = store.agents.get(agentId);
        String pageToken = store.computers.get(agentId);
        boolean viaPage = pageToken != null && pageToken.equals(r.getRequestUrl().queryParameter("t"));
        Store.User u = bearer(r);
        if (!viaPage && u == null) return json(401, obj("ok", false, "error", "unauthorized", "message", "登录已失效"));
        if (a == null || (!viaPage && store.role(a, u) == null)) return json(404, obj("ok", false, "error", "not_found", "message", "没有这台云电脑"));
        // Echo has a computer; Mirror's can't be enabled (it runs services of its own); other agents have none.
        if (!a.name.equals("Echo") && !a.name.equals("Mirror")) return json(404, obj("ok", false, "error", "computer_not_enabled", "message", "没有开通云电脑"));
        boolean refused = a.name.equals("Mirror");
        switch (op) {
            case "status":
                return json(200, obj("ok", true, "state", pageToken == null ? "stopped" : "running", "enabled", !refused, "can_enable", !refused,
                        "reason", refused ? "host_services" : null));
            case "token":
                if (refused) return json(409, obj("ok", false, "error", "cannot_enable", "reason", "host_services"));
                if (pageToken == null) store.computers.put(agentId, pageToken = store.secret());
                return json(200, obj("ok", true, "page", "/client/computer/" + agentId + "/view?t=" + pageToken));
            case "view":
                return html(viaPage ? 200 : 403, "<h1>" + a.name + "</h1><p>running</p><img src=\"screen?t=" + pageToken + "\">");
            case "screen": {
                if (pageToken == null) return new MockResponse().setResponseCode(204);
                BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(new Color(0x1E3A5F));
                g.fillRect(0, 0, 320, 200);
                g.setColor(new Color(a.id.hashCode() | 0x808080));
                g.fillRect(16, 16, 288, 24);
                g.setColor(Color.WHITE);
                g.fillRect(16, 160, (int) (288 * (java.time.LocalTime.now().getSecond() + 1) / 60.0), 16);
                g.dispose();
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(img, "png", png);
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
            }
            default:
                return error(404, "not_found", "Not found");
        }
    }

    private MockResponse notices(RecordedRequest r) {
        Store.User u = bearer(r);
        if (u == null) return error(401, "unauthorized", "登录已失效，请重新登录");
        long since = Json.num(obj("s", r.getRequestUrl().queryParameter("since")), "s", 0);
        String announced = System.getProperty("stubserver.announce");
        if (announced != null) {
            System.clearProperty("stubserver.announce");
            for (Store.User each : store.users.values()) store.notice(each, announced.split("\n", 2)[0], announced.split("\n", 2)[1]);
        }
        List<Object> out = new ArrayList<>();
        long cursor = since;
        for (Map<String, Object> n : u.notices) {
            long id = (Long) n.get("id");
            if (id > since) out.add(n);
            cursor = Math.max(cursor, id);
        }
        return json(200, obj("notices", out, "cursor", cursor));
    }

    /**
     * The browser sign-in of an "oauth" capability: marks it authorised, then hands back to the app's deep link. The app
     * learns it by asking for its capabilities again (its report loop after the link), not from a push.
     */
    private MockResponse authorize(String key, RecordedRequest r) {
        String userId = store.handoffs.remove("cap:" + r.getRequestUrl().queryParameter("state"));
        Store.User u = userId == null ? null : store.users.get(userId);
        Map<String, Object> inst = u == null ? null : u.installations.get(key);
        if (inst == null) return html(403, "<p>This authorisation link was used or is unknown.</p>");
        inst.put("enabled", true);
        inst.put("auth", obj("status", "authorized"));
        return html(200, "<p>" + key + " is connected.</p><a href=\"edaclaw://capability-oauth?key=" + key + "&status=ok\">Back to the app</a>");
    }

    private String feed() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<rss version=\"2.0\"><channel><title>EDA Claw Android</title>\n<item><title>"
                + UPDATE_VERSION + "</title><version>" + UPDATE_VERSION + "</version><build>" + UPDATE_BUILD + "</build><minimumSdk>24</minimumSdk>"
                + "<description>Stand-in release " + UPDATE_VERSION + "</description><enclosure url=\"https://cdn.vendor.example" + APK_PATH
                + "\" length=\"" + apk.length + "\" sha256=\"" + Store.sha256(apk) + "\" type=\"application/vnd.android.package-archive\"/>"
                + "</item></channel></rss>\n";
    }

    /** A small APK-shaped file (a zip with a manifest and an empty dex) that the update feed offers. */
    private static byte[] apk() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.zallanor.edaclaw.android\" android:versionCode=\"" + UPDATE_BUILD
                    + "\" android:versionName=\"" + UPDATE_VERSION + "\"/>\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write("dex\n035\0".getBytes(StandardCharsets.ISO_8859_1));
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write("Manifest-Version: 1.0\n".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
