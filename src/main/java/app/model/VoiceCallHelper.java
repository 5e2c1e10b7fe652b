/*
 * Converts between the voice-call wire format and app values. parseCallEvent turns one JSON event
 * into the VoiceEvent subtype chosen by its type field. parseVoiceConfig turns a config object
 * into a VoiceConfig with trimmed, lowercased and deduplicated entries. buildEndCallResult
 * produces the next session step together with the call_end message to send, while decodeBase64
 * and errorMessage are small helpers for payload bytes and error text.
 */
package app.model;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class VoiceCallHelper {
    public static final Set GENDERS;

    static {
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("^[A-Za-z0-9_-]{1,64}$"), "compile(...)");
        // Codes are single lowercase letters; parseVoiceConfig lowercases a voice's gender before
        // checking it here and maps anything else to "n".
        GENDERS = SetsKt.setOf(new String[]{"f", "m", "n"});
    }

    public static byte[] decodeBase64(String encoded) {
        Object result;
        try {
            // Surrounding whitespace is trimmed first, but the basic decoder rejects line breaks
            // and URL-safe characters inside the text, which then yield null. A 4-character group
            // without padding decodes to 3 bytes, and one ending in = decodes to 2.
            result = Base64.getDecoder().decode(StringsKt.trim(encoded).toString());
        } catch (Throwable error) {
            // Catching Throwable means any failure, not only malformed input, becomes the Result.Failure
            // marker, which the return turns into null.
            result = ResultKt.createFailure(error);
        }
        // Failure comes back as null rather than an exception, so callers must check for null.
        return (byte[]) (result instanceof Result.Failure ? null : result);
    }

    /**
     * A message that StringsKt.isBlank accepts is discarded, and the fixed text for code is used instead.
     * Any code not listed falls back to the final string.
     */
    public static String errorMessage(String code, String message) {
        if (StringsKt.isBlank(message)) {
            message = null;
        }
        if (message != null) {
            return message;
        }
        // This is reached only for a blank message. A String switch compares with equals, so
        // matching is case-sensitive, and a null code here throws NullPointerException.
        switch (code) {
            case "busy":
                return "\u5df2\u7ecf\u5728\u901a\u8bdd\u4e2d\u4e86";
            case "quota":
                return "\u989d\u5ea6\u4e0d\u8db3\uff0c\u65e0\u6cd5\u901a\u8bdd";
            case "not_enabled":
                return "\u8fd9\u4e2a\u52a9\u624b\u8fd8\u6ca1\u5f00\u901a\u8bed\u97f3\u901a\u8bdd";
            case "bad_request":
                return "\u901a\u8bdd\u8bf7\u6c42\u65e0\u6548";
            case "upstream":
                return "\u8bed\u97f3\u670d\u52a1\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
            default:
                break;
        }
        return "\u901a\u8bdd\u5931\u8d25";
    }

    public static Pair buildEndCallResult(Session2 session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // An inactive session gives a step wrapping that same session with no action, and the
        // second element is null, so there is nothing to send.
        if (!session.isActive()) {
            return new Pair(new Step(session, null, null, 6), null);
        }
        // The copy gets phase ENDED and the step carries VoiceAction.STOP_ALL. The session passed
        // in is left as it was and is still read below for its callId.
        Step step = new Step(Session2.copy(session, CallPhase.ENDED, null, null, false, null, null, null, null, 763), VoiceAction.STOP_ALL, null, 4);
        String callId = session.callId;
        Intrinsics.checkNotNullParameter(callId, "callId");
        // LinkedHashMap keeps insertion order, so for callId "c1" the message serializes as
        // {"type":"call_end","call_id":"c1"}, with type first.
        LinkedHashMap fields = new LinkedHashMap();
        JsonElement typeElement = (JsonElement) fields.put("type", JsonElementKt.JsonPrimitive("call_end"));
        JsonElement callIdElement = (JsonElement) fields.put("call_id", JsonElementKt.JsonPrimitive(callId));
        return new Pair(step, new JsonObject(fields).toString());
    }

    public static VoiceEvent parseCallEvent(JsonObject event) {
        // A missing call_id or type becomes an empty string. An empty or unlisted type falls
        // through to the final null, so callers must handle null for events not modelled here.
        String callId = AgentUtils.optStringOr(event, "call_id", "");
        String type = AgentUtils.optStringOr(event, "type", "");
        switch (type) {
            case "call_task":
                // For call_task the state falls back to "working"; for call_transcript the role
                // falls back to "assistant".
                return new Task(callId, AgentUtils.optStringOr(event, "task_id", ""), AgentUtils.optStringOr(event, "state", "working"), AgentUtils.optStringOr(event, "request", ""));
            case "call_transcript":
                return new Transcript(callId, AgentUtils.optStringOr(event, "role", "assistant"), AgentUtils.optStringOr(event, "text", ""));
            case "call_voice_sample": {
                // call_voice_sample reads request_id and never call_id, so the sample is keyed by
                // request rather than by call.
                String requestId = AgentUtils.optStringOr(event, "request_id", "");
                String voice = AgentUtils.optStringOr(event, "voice", "");
                String audio = AgentUtils.optStringOr(event, "audio", "");
                String format = AgentUtils.optStringOr(event, "format", "pcm16");
                Long rate = AgentUtils.optLong(event, "rate");
                // A null rate becomes 24000. The long is then cast to int, so a value beyond the
                // int range wraps.
                return new VoiceSample(requestId, voice, audio, format, (int) (rate != null ? rate.longValue() : 24000L));
            }
            case "call_audio":
                return new Audio(callId, AgentUtils.optStringOr(event, "audio", ""));
            case "call_clear":
                return new Clear(callId);
            case "call_error": {
                String code = AgentUtils.optStringOr(event, "code", "");
                String message = AgentUtils.optString(event, "message");
                // An Error never holds a null message, because a missing one becomes "". A blank
                // request_id, by contrast, is stored as null.
                if (message == null) {
                    message = "";
                }
                String requestId = AgentUtils.optString(event, "request_id");
                if (requestId != null && StringsKt.isBlank(requestId)) {
                    requestId = null;
                }
                return new Error(callId, code, message, requestId);
            }
            case "call_state": {
                String agentId = AgentUtils.optStringOr(event, "agent_id", "");
                String state = AgentUtils.optStringOr(event, "state", "");
                Long maxMs = AgentUtils.optLong(event, "max_ms");
                String reason = AgentUtils.optString(event, "reason");
                Long durationMs = AgentUtils.optLong(event, "duration_ms");
                String voice = AgentUtils.optString(event, "voice");
                if (voice != null && StringsKt.isBlank(voice)) {
                    voice = null;
                }
                // State takes maxMs and durationMs first, ahead of callId, which differs from the
                // order they are read; either number may be null.
                return new State(maxMs, durationMs, callId, agentId, state, reason, voice);
            }
            case "call_voice":
                return new VoiceSelection(callId, AgentUtils.optStringOr(event, "voice", ""));
            default:
                break;
        }
        return null;
    }

    /**
     * A null config returns null. Each missing section falls back independently (EmptySet.INSTANCE,
     * EmptyList.INSTANCE, MapsKt.emptyMap()), so a partial config still yields a VoiceConfig.
     */
    public static VoiceConfig parseVoiceConfig(JsonObject config) {
        if (config == null) {
            return null;
        }
        // An agent entry is kept only if it is a JSON primitive; it is trimmed, lowercased and
        // dropped if empty, and toSet removes duplicates. Example: [" Alpha ", "", 7, {}] gives
        // {"alpha", "7"}, where the number is kept as its text and the object is dropped.
        JsonArray agentsArray = AgentUtils.optList(config, "agents");
        Set agents = null;
        if (agentsArray != null) {
            ArrayList agentIds = new ArrayList();
            for (JsonElement element : (List<JsonElement>) agentsArray) {
                JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                String content = primitive != null ? primitive.getContent() : null;
                String agentId = content != null ? StringsKt.trim(content).toString() : null;
                if (agentId != null) {
                    agentId = agentId.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(agentId, "toLowerCase(...)");
                    if (agentId.length() <= 0) {
                        agentId = null;
                    }
                }
                if (agentId != null) {
                    agentIds.add(agentId);
                }
            }
            agents = CollectionsKt.toSet(agentIds);
        }
        if (agents == null) {
            agents = EmptySet.INSTANCE;
        }
        JsonArray voicesArray = AgentUtils.optList(config, "voices");
        List voices = null;
        if (voicesArray != null) {
            ArrayList parsedVoices = new ArrayList();
            for (JsonElement element : (List<JsonElement>) voicesArray) {
                JsonObject voiceObject = element instanceof JsonObject ? (JsonObject) element : null;
                Voice voice = null;
                if (voiceObject != null) {
                    // A voice needs a non-empty trimmed id; without one the whole entry is
                    // skipped.
                    String rawId = AgentUtils.optString(voiceObject, "id");
                    String id = rawId != null ? StringsKt.trim(rawId).toString() : null;
                    if (id != null && id.length() <= 0) {
                        id = null;
                    }
                    if (id != null) {
                        String rawLabel = AgentUtils.optString(voiceObject, "label");
                        String label = rawLabel != null ? StringsKt.trim(rawLabel).toString() : null;
                        if (label != null && label.length() <= 0) {
                            label = null;
                        }
                        // An empty or missing label falls back to the id, so every Voice has a
                        // label.
                        if (label == null) {
                            label = id;
                        }
                        String rawGender = AgentUtils.optString(voiceObject, "gender");
                        String gender = rawGender != null ? StringsKt.trim(rawGender).toString() : null;
                        if (gender != null) {
                            gender = gender.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(gender, "toLowerCase(...)");
                            if (!GENDERS.contains(gender)) {
                                gender = null;
                            }
                        }
                        if (gender == null) {
                            gender = "n";
                        }
                        String rawStyle = AgentUtils.optString(voiceObject, "style");
                        String style = rawStyle != null ? StringsKt.trim(rawStyle).toString() : null;
                        // style is trimmed and may end up empty; a missing style also becomes "".
                        if (style == null) {
                            style = "";
                        }
                        voice = new Voice(id, label, gender, style);
                    }
                }
                if (voice != null) {
                    parsedVoices.add(voice);
                }
            }
            // Keep the first voice for each id
            HashSet seenIds = new HashSet();
            // Ids are compared exactly, without lowercasing, so "A" and "a" are different voices.
            // For ids a, b, a the result is the first a and then b, in input order.
            ArrayList uniqueVoices = new ArrayList();
            for (Object obj : parsedVoices) {
                if (seenIds.add(((Voice) obj).id)) {
                    uniqueVoices.add(obj);
                }
            }
            voices = uniqueVoices;
        }
        if (voices == null) {
            voices = EmptyList.INSTANCE;
        }
        Object prefsValue = config.get("voice_prefs");
        JsonObject prefsObject = prefsValue instanceof JsonObject ? (JsonObject) prefsValue : null;
        Map voicePrefs = null;
        if (prefsObject != null) {
            ArrayList pairs = new ArrayList();
            // Each entry maps an agent key to a voice id. Entries whose value is not a primitive,
            // fails primitive.isString(), or yields an empty key or id are dropped.
            for (Map.Entry entry : (Set<Map.Entry>) (Set) prefsObject.entrySet()) {
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
                // Only string primitives pass here, so numbers, booleans and null are dropped.
                // This differs from the agents list above, which accepts any primitive.
                if (primitive != null && !primitive.isString()) {
                    primitive = null;
                }
                String content = primitive != null ? primitive.getContent() : null;
                String voiceId = content != null ? StringsKt.trim(content).toString() : null;
                if (voiceId != null && voiceId.length() <= 0) {
                    voiceId = null;
                }
                String agentKey = StringsKt.trim(key).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(agentKey, "toLowerCase(...)");
                if (agentKey.length() <= 0) {
                    agentKey = null;
                }
                if (voiceId != null && agentKey != null) {
                    pairs.add(new Pair(agentKey, voiceId));
                }
            }
            // toMap lets a later pair replace an earlier one with the same key, so {" Bob ": "v1",
            // "bob": "v2"} gives {"bob": "v2"}.
            voicePrefs = MapsKt.toMap(pairs);
        }
        if (voicePrefs == null) {
            voicePrefs = MapsKt.emptyMap();
        }
        Long maxMs = AgentUtils.optLong(config, "max_ms");
        String rawDefaultVoice = AgentUtils.optString(config, "default_voice");
        // default_voice is trimmed and becomes null if empty; it is not checked against the parsed
        // voices.
        String defaultVoice = rawDefaultVoice != null ? StringsKt.trim(rawDefaultVoice).toString() : null;
        if (defaultVoice != null && defaultVoice.length() <= 0) {
            defaultVoice = null;
        }
        Object switchValue = config.get("voice_switch");
        JsonPrimitive switchPrimitive = switchValue instanceof JsonPrimitive ? (JsonPrimitive) switchValue : null;
        // True only when the primitive's content is exactly "true", which covers both JSON true
        // and the string "true". "TRUE", 1 or a missing key give false, and voice_preview below
        // follows the same rule.
        boolean voiceSwitch = switchPrimitive != null ? Intrinsics.areEqual(switchPrimitive.getContent(), "true") : false;
        Object previewValue = config.get("voice_preview");
        JsonPrimitive previewPrimitive = previewValue instanceof JsonPrimitive ? (JsonPrimitive) previewValue : null;
        return new VoiceConfig(agents, maxMs, voices, defaultVoice, voicePrefs, voiceSwitch, previewPrimitive != null ? Intrinsics.areEqual(previewPrimitive.getContent(), "true") : false);
    }
}
