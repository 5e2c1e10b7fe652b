/*
 * Immutable voice settings: a set of agent names, an optional maxMs, the available voices, a
 * default voice id, per-key voice preferences and two feature flags. resolveVoice picks a voice
 * id, checking each candidate with findVoice against the voices list. hasVoices reports whether
 * voice switching is on with at least one voice.
 */
package app.model;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import app.ui2.CommonUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VoiceConfig {
    public final Set<String> agents;
    public final String defaultVoice;
    public final Long maxMs;
    public final boolean voicePreview;
    public final Map<String, String> voicePrefs;
    public final boolean voiceSwitch;
    public final List<Voice> voices;

    public VoiceConfig(Set<String> agents, Long maxMs, List<Voice> voices, String defaultVoice, Map<String, String> voicePrefs, boolean voiceSwitch, boolean voicePreview) {
        this.agents = agents;
        this.maxMs = maxMs;
        this.voices = voices;
        this.defaultVoice = defaultVoice;
        this.voicePrefs = voicePrefs;
        this.voiceSwitch = voiceSwitch;
        this.voicePreview = voicePreview;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoiceConfig)) {
            return false;
        }
        VoiceConfig voiceConfig = (VoiceConfig) other;
        // agents, voices and voicePrefs are compared with .equals and so must be non-null; maxMs
        // and defaultVoice may be null.
        return this.agents.equals(voiceConfig.agents) && Intrinsics.areEqual(this.maxMs, voiceConfig.maxMs) && this.voices.equals(voiceConfig.voices) && Intrinsics.areEqual(this.defaultVoice, voiceConfig.defaultVoice) && this.voicePrefs.equals(voiceConfig.voicePrefs) && this.voiceSwitch == voiceConfig.voiceSwitch && this.voicePreview == voiceConfig.voicePreview;
    }

    public final int hashCode() {
        int hashCode = this.agents.hashCode() * 31;
        Long maxMs = this.maxMs;
        int hashCode2 = (this.voices.hashCode() + ((hashCode + (maxMs == null ? 0 : maxMs.hashCode())) * 31)) * 31;
        String voice = this.defaultVoice;
        // defaultVoice adds 0 when null. voicePrefs and then voiceSwitch go through CommonUtils
        // helpers, and voicePreview is added last.
        return Boolean.hashCode(this.voicePreview) + CommonUtils.hashBoolean(CommonUtils.hashObject((hashCode2 + (voice != null ? voice.hashCode() : 0)) * 31, 31, this.voicePrefs), 31, this.voiceSwitch);
    }

    public final String toString() {
        // The printed label is Config, not the class name.
        return "Config(agents=" + this.agents + ", maxMs=" + this.maxMs + ", voices=" + this.voices + ", defaultVoice=" + this.defaultVoice + ", voicePrefs=" + this.voicePrefs + ", voiceSwitch=" + this.voiceSwitch + ", voicePreview=" + this.voicePreview + ")";
    }

    /**
     * The lookup order is: the preference for the key, then defaultVoice, then what CollectionsKt.firstOrNull picks
     * from voices. Each id must exist in voices to be used.
     */
    public final String resolveVoice(String key) {
        // Trimming and lower-casing with Locale.ROOT turn " Support " into "support", so
        // voicePrefs keys must be stored in that form to match; a null key looks up the empty
        // string.
        String normalized = null;
        if (key != null) {
            String trimmed = StringsKt.trim(key).toString();
            if (trimmed != null) {
                normalized = trimmed.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
            }
        }
        String lookupKey = normalized == null ? "" : normalized;
        String localVoice = this.voicePrefs.get(lookupKey);
        // A preference is used only if its id still names a voice in voices; otherwise resolution
        // falls through to the default.
        if (localVoice != null && findVoice(localVoice) != null) {
            return localVoice;
        }
        String defaultVoice = this.defaultVoice;
        // A default that is null or absent from voices is discarded, as if it were unset.
        if (defaultVoice == null || findVoice(this.defaultVoice) == null) {
            defaultVoice = null;
        }
        if (defaultVoice == null) {
            // Falls back to the first listed voice, or returns null when voices is empty.
            Voice fallback = (Voice) CollectionsKt.firstOrNull((List) this.voices);
            return fallback != null ? fallback.id : null;
        }
        return defaultVoice;
    }

    /**
     * Linear scan returning the first voice whose id equals the argument exactly, with case
     * counted; a null id or no match gives null.
     */
    public final Voice findVoice(String id) {
        if (id != null) {
            Iterator it = this.voices.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                if (((Voice) item).id.equals(id)) {
                    return (Voice) item;
                }
            }
        }
        return null;
    }

    public final Set getAgents() {
        return this.agents;
    }

    public final Long getMaxMs() {
        return this.maxMs;
    }

    public final boolean hasVoices() {
        // True only when voiceSwitch is on and at least one voice exists.
        return this.voiceSwitch && !((List) this.voices).isEmpty();
    }
}
