package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import okhttp3.HttpUrl;

/**
 * Static helpers shared by the auth requests, the template catalog and the agent relay code.
 */
public final class ChatRelayUtils {

    private ChatRelayUtils() {
    }

    /**
     * The human text of a server error envelope: "error" when it is a string, else the "message"
     * of an "error" object, else a top-level "message". Blank texts count as missing, and a null
     * or message-less body gives null.
     */
    public static final String extractErrorMessage(JsonObject json) {
        if (json == null) {
            return null;
        }
        JsonElement error = (JsonElement) json.get("error");
        String text = null;
        if (error instanceof JsonPrimitive && ((JsonPrimitive) error).isString()) {
            text = ((JsonPrimitive) error).getContent();
        } else if (error instanceof JsonObject) {
            JsonElement nested = (JsonElement) ((JsonObject) error).get("message");
            if (nested instanceof JsonPrimitive && ((JsonPrimitive) nested).isString()) {
                text = ((JsonPrimitive) nested).getContent();
            }
        }
        if (text == null || StringsKt.isBlank(text)) {
            JsonElement message = (JsonElement) json.get("message");
            text = message instanceof JsonPrimitive && ((JsonPrimitive) message).isString() ? ((JsonPrimitive) message).getContent() : null;
        }
        if (text == null || StringsKt.isBlank(text)) {
            return null;
        }
        return StringsKt.trim(text).toString();
    }

    /**
     * True when url is the hand-off callback: same scheme, host (ignoring case), port and path as
     * callback, with no user info. Anything that does not parse as an http(s) URL is refused.
     */
    public static final boolean isMatchingOAuthCallback(String url, String callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "callback");
        HttpUrl target = HttpUrl.parse(url);
        HttpUrl expected = HttpUrl.parse(callback);
        if (target == null || expected == null) {
            return false;
        }
        return Intrinsics.areEqual(target.scheme(), expected.scheme()) && StringsKt.equals(target.host(), expected.host(), true)
                && target.port() == expected.port() && target.username().length() == 0 && target.password().length() == 0
                && Intrinsics.areEqual(target.encodedPath(), expected.encodedPath());
    }

    /**
     * Names from a list of strings or of objects with a "name" (objects with "enabled": false are
     * skipped). Names are trimmed; blanks and repeats are dropped. A null list gives an empty one.
     */
    public static final List parseEnabledNames(JsonArray array) {
        ArrayList names = new ArrayList();
        if (array == null) {
            return names;
        }
        Iterator it = array.iterator();
        while (it.hasNext()) {
            JsonElement element = (JsonElement) it.next();
            String name = null;
            if (element instanceof JsonPrimitive && ((JsonPrimitive) element).isString()) {
                name = ((JsonPrimitive) element).getContent();
            } else if (element instanceof JsonObject) {
                JsonObject obj = (JsonObject) element;
                JsonElement enabled = (JsonElement) obj.get("enabled");
                if (enabled instanceof JsonPrimitive && Intrinsics.areEqual(((JsonPrimitive) enabled).getContent(), "false")) {
                    continue;
                }
                JsonElement value = (JsonElement) obj.get("name");
                name = value instanceof JsonPrimitive && ((JsonPrimitive) value).isString() ? ((JsonPrimitive) value).getContent() : null;
            }
            if (name == null) {
                continue;
            }
            String trimmed = StringsKt.trim(name).toString();
            if (trimmed.length() > 0 && !names.contains(trimmed)) {
                names.add(trimmed);
            }
        }
        return names;
    }

    /**
     * The relay record an exchange stands for, the inverse of CollaborationRecord.toItem. Without a
     * relay state the stage decides: replied, failed, or still delivered.
     */
    public static final CollaborationRecord toRelayItem(AgentExchange exchange) {
        Intrinsics.checkNotNullParameter(exchange, "exchange");
        DeliveryStatus state = exchange.relayState;
        if (state == null) {
            state = exchange.state == ExchangeState.REPLIED ? DeliveryStatus.REPLIED
                    : exchange.state == ExchangeState.FAILED ? DeliveryStatus.FAILED : DeliveryStatus.DELIVERED;
        }
        String relayId = exchange.relayId != null ? exchange.relayId : exchange.id;
        String reason = exchange.relayReason != null ? exchange.relayReason : "";
        String detail = exchange.relayDetail != null ? exchange.relayDetail : (exchange.errorText != null ? exchange.errorText : "");
        long finishedAt = state == DeliveryStatus.REPLIED ? exchange.updatedAt : 0L;
        return new CollaborationRecord(relayId, exchange.sourceAgentId, exchange.sourceName, exchange.targetAgentId,
                exchange.targetName, exchange.requestText, exchange.replyText, exchange.createdAt, finishedAt, state, reason,
                detail, exchange.relayResendable, exchange.requestAttachments, exchange.replyAttachments,
                exchange.relayActivityAt, exchange.turnId, exchange.retryOf, false, true, exchange.mergedIntoRelayId);
    }

    /**
     * Messages whose text contains query (ignoring case), newest first, at most limit of them.
     * Each hit carries a snippet of the text around the first match, with up to contextChars
     * characters on each side (24 when 0 is given), and the match's start and end in it.
     */
    public static final List searchMessages(String query, List messages, String agentId, String agentName, int contextChars, String groupId, int limit) {
        Intrinsics.checkNotNullParameter(query, "query");
        ArrayList hits = new ArrayList();
        String needle = StringsKt.trim(query).toString();
        if (needle.length() == 0 || messages == null) {
            return hits;
        }
        int context = contextChars > 0 ? contextChars : 24;
        for (int i = messages.size() - 1; i >= 0 && hits.size() < limit; i--) {
            ChatMessage message = (ChatMessage) messages.get(i);
            String text = message.text;
            if (text == null) {
                continue;
            }
            int at = StringsKt.indexOf(text, needle, 0, true);
            if (at < 0) {
                continue;
            }
            int from = Math.max(0, at - context);
            int to = Math.min(text.length(), at + needle.length() + context);
            String snippet = text.substring(from, to).replace('\n', ' ');
            String speaker = message.role == MessageRole.USER ? null : message.agentLabel;
            hits.add(new ChatSearchHit(agentId, agentName, message.id, message.role, message.createdAt, snippet, at - from, at - from + needle.length(), speaker, groupId));
        }
        return hits;
    }

    /** A message created after since that shows something: text that is not blank, or attachments. */
    public static final boolean isVisibleAfter(ChatMessage message, long since) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (message.createdAt <= since) {
            return false;
        }
        return !StringsKt.isBlank(message.text) || !message.attachments.isEmpty();
    }

    /**
     * The public catalog entries with their install state taken from the current installations
     * (matched by key) and installed keys: an entry counts as installed when either names it, is
     * enabled as its installation says (or when only listed as installed), and keeps its own auth
     * state unless the installation carries one.
     */
    public static final List mergeCatalogEntries(List entries, List installations, List installedKeys) {
        ArrayList merged = new ArrayList(entries.size());
        for (Object element : entries) {
            PublicCapabilityItem item = (PublicCapabilityItem) element;
            CapabilityInstallation installation = null;
            if (installations != null) {
                for (Object candidate : installations) {
                    if (Intrinsics.areEqual(((CapabilityInstallation) candidate).key, item.key)) {
                        installation = (CapabilityInstallation) candidate;
                        break;
                    }
                }
            }
            boolean listed = installedKeys != null && installedKeys.contains(item.key);
            boolean installed = installation != null || listed;
            boolean enabled = installation != null ? installation.enabled : listed;
            CapabilityAuthState auth = installation != null && installation.auth != null ? installation.auth : item.authState;
            merged.add(new PublicCapabilityItem(item.key, item.name, item.summary, item.source, item.auth, item.icon, item.docUrl,
                    item.category, item.publisher, item.aliases, item.review, item.installable, item.reason, installed, enabled,
                    item.requested, item.oauth, item.mcpServers, item.skills, item.inputNames, auth));
        }
        return merged;
    }

    /** A silhouette of 96 equal radii (a circle of that radius), no rotation and unit scale. */
    public static final SproutShape createFlatSparkline(double radius, double centerY, int mask) {
        double[] radii = new double[96];
        java.util.Arrays.fill(radii, radius);
        return new SproutShape(radii, 0.0d, centerY, mask);
    }

    /** Two identical capsule eyes of the given width and height. */
    public static final List createCapsulePair(double width, double height) {
        return kotlin.collections.CollectionsKt.listOf(new DouEyeConfig[]{new DouEyeConfig(width, height), new DouEyeConfig(width, height)});
    }
}
