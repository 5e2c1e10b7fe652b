/*
 * Immutable catalogue entry for a capability: descriptive strings, install, enable and request
 * flags, OAuth use, lists of MCP servers, skills and input names, and an optional auth state. The
 * full constructor null-checks the required fields, while the defaults constructor fills oauth and
 * the lists from a bit mask and leaves authState null. Equality covers all twenty-one fields, and
 * hashCode folds them in declaration order with multiplier 31.
 */
package app.model;

import app.ui2.CommonUtils;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PublicCapabilityItem {
    public final String key;
    public final String name;
    public final String summary;
    public final String source;
    public final String auth;
    public final String icon;
    public final String docUrl;
    public final String category;
    public final String publisher;
    /**
     * aliases is one string, not a list, and must be non-null.
     */
    public final String aliases;
    public final String review;
    /**
     * installable and reason are independent fields; nothing in this class ties a reason to
     * installable being false.
     */
    public final boolean installable;
    public final String reason;
    public final boolean installed;
    public final boolean enabled;
    public final boolean requested;
    public final boolean oauth;
    /**
     * The three lists are stored as passed, so later changes to a caller's list show through
     * equals, hashCode and toString.
     */
    public final List mcpServers;
    public final List skills;
    public final List inputNames;
    /**
     * Nullable and never checked by either constructor.
     */
    public final CapabilityAuthState authState;

    /**
     * Throws through Intrinsics for a null key, name, summary, source, auth, category, publisher,
     * aliases, review or any of the three lists; icon, docUrl, reason and authState may be null.
     */
    public PublicCapabilityItem(String key, String name, String summary, String source, String auth, String icon, String docUrl, String category, String publisher, String aliases, String review, boolean installable, String reason, boolean installed, boolean enabled, boolean requested, boolean oauth, List mcpServers, List skills, List inputNames, CapabilityAuthState authState) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(publisher, "publisher");
        Intrinsics.checkNotNullParameter(aliases, "aliases");
        Intrinsics.checkNotNullParameter(review, "review");
        Intrinsics.checkNotNullParameter(mcpServers, "mcpServers");
        Intrinsics.checkNotNullParameter(skills, "skills");
        Intrinsics.checkNotNullParameter(inputNames, "inputNames");
        this.key = key;
        this.name = name;
        this.summary = summary;
        this.source = source;
        this.auth = auth;
        this.icon = icon;
        this.docUrl = docUrl;
        this.category = category;
        this.publisher = publisher;
        this.aliases = aliases;
        this.review = review;
        this.installable = installable;
        this.reason = reason;
        this.installed = installed;
        this.enabled = enabled;
        this.requested = requested;
        this.oauth = oauth;
        this.mcpServers = mcpServers;
        this.skills = skills;
        this.inputNames = inputNames;
        this.authState = authState;
    }

    // bits set in defaults replace oauth and the lists with their default values
    public PublicCapabilityItem(String key, String name, String summary, String source, String auth, String icon, String docUrl, String category, String publisher, String aliases, String review, boolean installable, String reason, boolean installed, boolean enabled, boolean requested, boolean oauth, List mcpServers, List skills, List inputNames, int defaults) {
        // Bit 16 (65536) forces oauth to false. Bits 17, 18 and 19 (131072, 262144, 524288)
        // replace mcpServers, skills and inputNames with EmptyList.INSTANCE. For example, 196608 resets
        // oauth and mcpServers only. Lower bits are ignored, and authState is always null from
        // this constructor.
        this(key, name, summary, source, auth, icon, docUrl, category, publisher, aliases, review, installable, reason, installed, enabled, requested, (defaults & 65536) != 0 ? false : oauth, (defaults & 131072) != 0 ? EmptyList.INSTANCE : mcpServers, (defaults & 262144) != 0 ? EmptyList.INSTANCE : skills, (defaults & 524288) != 0 ? EmptyList.INSTANCE : inputNames, (CapabilityAuthState) null);
    }

    /**
     * Booleans compare with ==, strings, lists and authState through Intrinsics.areEqual, so two
     * items holding distinct list instances with equal contents are equal when the lists' own
     * equals says so.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublicCapabilityItem)) {
            return false;
        }
        PublicCapabilityItem p = (PublicCapabilityItem) obj;
        return Intrinsics.areEqual(this.key, p.key) && Intrinsics.areEqual(this.name, p.name) && Intrinsics.areEqual(this.summary, p.summary) && Intrinsics.areEqual(this.source, p.source) && Intrinsics.areEqual(this.auth, p.auth) && Intrinsics.areEqual(this.icon, p.icon) && Intrinsics.areEqual(this.docUrl, p.docUrl) && Intrinsics.areEqual(this.category, p.category) && Intrinsics.areEqual(this.publisher, p.publisher) && Intrinsics.areEqual(this.aliases, p.aliases) && Intrinsics.areEqual(this.review, p.review) && this.installable == p.installable && Intrinsics.areEqual(this.reason, p.reason) && this.installed == p.installed && this.enabled == p.enabled && this.requested == p.requested && this.oauth == p.oauth && Intrinsics.areEqual(this.mcpServers, p.mcpServers) && Intrinsics.areEqual(this.skills, p.skills) && Intrinsics.areEqual(this.inputNames, p.inputNames) && Intrinsics.areEqual(this.authState, p.authState);
    }

    /**
     * key is dereferenced directly; the other required strings go through CommonUtils.hashObject
     * and the booleans through CommonUtils.hashBoolean, each step multiplying by 31.
     */
    public final int hashCode() {
        int withAuth = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(this.key.hashCode() * 31, 31, this.name), 31, this.summary), 31, this.source), 31, this.auth);
        String icon = this.icon;
        // Nullable icon, docUrl and reason contribute 0 when absent, so items built without them
        // still hash.
        int withIcon = (withAuth + (icon == null ? 0 : icon.hashCode())) * 31;
        String docUrl = this.docUrl;
        int withInstallable = CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject((withIcon + (docUrl == null ? 0 : docUrl.hashCode())) * 31, 31, this.category), 31, this.publisher), 31, this.aliases), 31, this.review), 31, this.installable);
        String reason = this.reason;
        int withOauth = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean((withInstallable + (reason == null ? 0 : reason.hashCode())) * 31, 31, this.installed), 31, this.enabled), 31, this.requested), 31, this.oauth);
        // Each list is folded into the running hash through CommonUtils.hashList in declared field
        // order; this sequence must stay aligned with equals so that equal items hash alike.
        int withMcpServers = CommonUtils.hashList(this.mcpServers, withOauth, 31);
        int withSkills = CommonUtils.hashList(this.skills, withMcpServers, 31);
        int withInputNames = CommonUtils.hashList(this.inputNames, withSkills, 31);
        CapabilityAuthState capabilityAuthState = this.authState;
        // A null authState, the value the defaults constructor always gives, adds 0.
        return withInputNames + (capabilityAuthState != null ? capabilityAuthState.hashCode() : 0);
    }

    /**
     * Lists print through their own toString, so an EmptyList default appears as [].
     */
    public final String toString() {
        return "PublicCapabilityItem(key=" + this.key + ", name=" + this.name + ", summary=" + this.summary + ", source=" + this.source + ", auth=" + this.auth + ", icon=" + this.icon + ", docUrl=" + this.docUrl + ", category=" + this.category + ", publisher=" + this.publisher + ", aliases=" + this.aliases + ", review=" + this.review + ", installable=" + this.installable + ", reason=" + this.reason + ", installed=" + this.installed + ", enabled=" + this.enabled + ", requested=" + this.requested + ", oauth=" + this.oauth + ", mcpServers=" + this.mcpServers + ", skills=" + this.skills + ", inputNames=" + this.inputNames + ", authState=" + this.authState + ")";
    }
}
