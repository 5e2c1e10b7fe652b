/*
 * Immutable sixteen-field message value carrying session setup data: protocol name and an optional
 * accepted range, user profile, agents, groups, group invites, placements, server features, local
 * methods, entitlement, event sequence, capability payload, update URL, heartbeat interval and
 * voice settings. The constructor sets every field once. equals, hashCode and toString all visit
 * the fields in constructor parameter order, not in the order they are declared.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class HelloOk implements Addressable {
    public final CapabilityFramePayload capability;
    public final Long eventSeq;
    public final ClientEntitlement entitlement;
    public final Set localMethods;
    /**
     * agents, groups and groupInvites are stored as Object, but the constructor accepts only Lists
     * for them, so their getters cast back to List without a check.
     */
    public final Object agents;
    public final Object groups;
    public final Object groupInvites;
    public final ArrayList placements;
    public final String protocol;
    public final Set serverFeatures;
    public final UserProfile user;
    /**
     * protocolMin and protocolMax are nullable Integers, so a missing bound is null rather than 0
     * and is not equal to an explicit 0 in equals.
     */
    public final Integer protocolMin;
    public final Integer protocolMax;
    public final String updateUrl;
    public final Long heartbeatIntervalMs;
    public final VoiceConfig voiceCall;

    /**
     * groupInvites comes last in this signature even though the other lists come earlier, so
     * callers must follow this parameter order rather than the field declarations.
     */
    public HelloOk(String protocol, UserProfile user, List agents, Set serverFeatures, Set localMethods, ClientEntitlement entitlement, List groups, Long eventSeq, CapabilityFramePayload capability, ArrayList placements, Integer protocolMin, Integer protocolMax, String updateUrl, Long heartbeatIntervalMs, VoiceConfig voiceCall, List groupInvites) {
        this.protocol = protocol;
        this.user = user;
        this.agents = agents;
        this.serverFeatures = serverFeatures;
        this.localMethods = localMethods;
        this.entitlement = entitlement;
        this.groups = groups;
        this.eventSeq = eventSeq;
        this.capability = capability;
        this.placements = placements;
        this.protocolMin = protocolMin;
        this.protocolMax = protocolMax;
        this.updateUrl = updateUrl;
        this.heartbeatIntervalMs = heartbeatIntervalMs;
        this.voiceCall = voiceCall;
        this.groupInvites = groupInvites;
    }

    public final List getAgents() {
        return (List) this.agents;
    }

    public final CapabilityFramePayload getCapability() {
        return this.capability;
    }

    public final Long getEventSeq() {
        return this.eventSeq;
    }

    public final List getGroupInvites() {
        return (List) this.groupInvites;
    }

    public final List getGroups() {
        return (List) this.groups;
    }

    public final List getPlacements() {
        return this.placements;
    }

    public final Set getServerFeatures() {
        return this.serverFeatures;
    }

    public final UserProfile getUser() {
        return this.user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelloOk)) {
            return false;
        }
        HelloOk helloOk = (HelloOk) other;
        // The first seven fields and groupInvites are compared with plain equals and so must be
        // non-null. The eight fields in between use Intrinsics.areEqual, where two nulls count as
        // equal.
        if (!this.protocol.equals(helloOk.protocol)) {
            return false;
        }
        if (!this.user.equals(helloOk.user)) {
            return false;
        }
        if (!this.agents.equals(helloOk.agents)) {
            return false;
        }
        if (!this.serverFeatures.equals(helloOk.serverFeatures)) {
            return false;
        }
        if (!this.localMethods.equals(helloOk.localMethods)) {
            return false;
        }
        if (!this.entitlement.equals(helloOk.entitlement)) {
            return false;
        }
        if (!this.groups.equals(helloOk.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventSeq, helloOk.eventSeq)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capability, helloOk.capability)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placements, helloOk.placements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocolMin, helloOk.protocolMin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocolMax, helloOk.protocolMax)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateUrl, helloOk.updateUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heartbeatIntervalMs, helloOk.heartbeatIntervalMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceCall, helloOk.voiceCall)) {
            return false;
        }
        if (!this.groupInvites.equals(helloOk.groupInvites)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows parameter order: each field's hash is added to the running value and the sum is
        // multiplied by 31, with null counting as 0. agents and groups are folded in through
        // CommonUtils.hashObject.
        int protocolHash = this.protocol.hashCode() * 31;
        int agentsHash = CommonUtils.hashObject((this.user.hashCode() + protocolHash) * 31, 31, this.agents);
        int serverFeaturesHash = (this.serverFeatures.hashCode() + agentsHash) * 31;
        int localMethodsHash = (this.localMethods.hashCode() + serverFeaturesHash) * 31;
        int hashCode = CommonUtils.hashObject((this.entitlement.hashCode() + localMethodsHash) * 31, 31, this.groups);
        Long seq = this.eventSeq;
        int hashCode1 = (hashCode + (seq == null ? 0 : seq.hashCode())) * 31;
        CapabilityFramePayload capabilityPayload = this.capability;
        int hashCode2 = (hashCode1 + (capabilityPayload == null ? 0 : capabilityPayload.hashCode())) * 31;
        Object obj = this.placements;
        int hashCode3 = (hashCode2 + (obj == null ? 0 : obj.hashCode())) * 31;
        Integer num = this.protocolMin;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.protocolMax;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.updateUrl;
        int hashCode6 = (hashCode5 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.heartbeatIntervalMs;
        int hashCode7 = (hashCode6 + (l == null ? 0 : l.hashCode())) * 31;
        VoiceConfig voiceConfig = this.voiceCall;
        // voiceCall's term is multiplied by 31 before groupInvites is added with no trailing
        // multiply, so swapping their values changes the hash.
        return ((hashCode7 + (voiceConfig != null ? voiceConfig.hashCode() : 0)) * 31) + this.groupInvites.hashCode();
    }

    @Override
    public final String toString() {
        // Nested values use their own toString, so the user, lists and sets appear in full inside
        // this one line.
        return "HelloOk(protocol=" + this.protocol + ", user=" + this.user + ", agents=" + this.agents + ", serverFeatures=" + this.serverFeatures + ", localMethods=" + this.localMethods + ", entitlement=" + this.entitlement + ", groups=" + this.groups + ", eventSeq=" + this.eventSeq + ", capability=" + this.capability + ", placements=" + this.placements + ", protocolMin=" + this.protocolMin + ", protocolMax=" + this.protocolMax + ", updateUrl=" + this.updateUrl + ", heartbeatIntervalMs=" + this.heartbeatIntervalMs + ", voiceCall=" + this.voiceCall + ", groupInvites=" + this.groupInvites + ")";
    }
}
