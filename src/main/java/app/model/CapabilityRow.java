/*
 * Holds one capability entry as an immutable value and derives its UI behaviour from the flags it
 * carries. origin, installed, requested, installable, reason and authState feed the derived
 * checks: actionLabel picks the button text, while hasAction and isConfigurable decide what the
 * row offers. canRequest is reused by actionLabel and hasAction, and needsAuthorization repeats
 * the first two auth tests of actionLabel. A shorter constructor fills isSkill, isSwitchable and
 * isMine with false and lets a bit mask choose defaults before it delegates to the full
 * constructor. equals, hashCode and toString cover every field.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CapabilityRow {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String byline;
    public final String sourceLabel;
    public final String stateLabel;
    public final String docUrl;
    public final ShareScope origin;
    public final boolean isSkill;
    public final String chipKey;
    public final String initial;
    public final long tint;
    public final boolean installed;
    public final boolean requested;
    public final boolean installable;
    public final String reason;
    public final boolean isSwitchable;
    public final boolean isOn;
    public final String aliases;
    public final String publisher;
    public final CapabilityAuthState authState;
    public final boolean oauth;
    public final boolean hasMcp;
    public final boolean hasSkills;
    public final boolean isMine;
    public final boolean needsInputs;

    // Constructor with defaults: isSkill, isSwitchable and isMine are false; the mask bits select defaults for the later arguments.
    public CapabilityRow(String key, String title, String subtitle, String byline, String sourceLabel, String stateLabel,
            String docUrl, ShareScope origin, String chipKey, String initial, long tint, boolean installed,
            boolean requested, boolean installable, String reason, boolean isOn, String aliases, String publisher,
            CapabilityAuthState authState, boolean oauth, boolean hasMcp, boolean hasSkills, boolean needsInputs,
            int defaultsMask) {
        // Each mask bit swaps in a fixed value: 0x100000 makes authState null, 0x200000 makes
        // oauth false, 0x400000 makes hasMcp true, 0x800000 makes hasSkills false and 0x2000000
        // makes needsInputs false. A cleared bit passes the argument through. For example,
        // defaultsMask 0x400000 with hasMcp false still yields hasMcp true, while mask 0 keeps
        // every argument. isMine is always false on this path.
        this(key, title, subtitle, byline, sourceLabel, stateLabel, docUrl, origin, false, chipKey, initial, tint,
                installed, requested, installable, reason, false, isOn, aliases, publisher,
                (defaultsMask & 0x100000) != 0 ? null : authState, (defaultsMask & 0x200000) != 0 ? false : oauth,
                (defaultsMask & 0x400000) != 0 ? true : hasMcp, (defaultsMask & 0x800000) != 0 ? false : hasSkills,
                false, (defaultsMask & 0x2000000) != 0 ? false : needsInputs);
    }

    /**
     * Copies every argument into its field unchanged, after rejecting null for the ten reference
     * parameters checked below, so a null there fails before any field is set.
     */
    public CapabilityRow(String key, String title, String subtitle, String byline, String sourceLabel, String stateLabel,
            String docUrl, ShareScope origin, boolean isSkill, String chipKey, String initial, long tint,
            boolean installed, boolean requested, boolean installable, String reason, boolean isSwitchable,
            boolean isOn, String aliases, String publisher, CapabilityAuthState authState, boolean oauth,
            boolean hasMcp, boolean hasSkills, boolean isMine, boolean needsInputs) {
        // The reference fields not passed to Intrinsics.checkNotNullParameter here are stateLabel, docUrl, reason and
        // authState.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(byline, "byline");
        Intrinsics.checkNotNullParameter(sourceLabel, "sourceLabel");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(chipKey, "chipKey");
        Intrinsics.checkNotNullParameter(initial, "initial");
        Intrinsics.checkNotNullParameter(aliases, "aliases");
        Intrinsics.checkNotNullParameter(publisher, "publisher");
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.byline = byline;
        this.sourceLabel = sourceLabel;
        this.stateLabel = stateLabel;
        this.docUrl = docUrl;
        this.origin = origin;
        this.isSkill = isSkill;
        this.chipKey = chipKey;
        this.initial = initial;
        this.tint = tint;
        this.installed = installed;
        this.requested = requested;
        this.installable = installable;
        this.reason = reason;
        this.isSwitchable = isSwitchable;
        this.isOn = isOn;
        this.aliases = aliases;
        this.publisher = publisher;
        this.authState = authState;
        this.oauth = oauth;
        this.hasMcp = hasMcp;
        this.hasSkills = hasSkills;
        this.isMine = isMine;
        this.needsInputs = needsInputs;
    }

    /**
     * Checks run in a fixed order and the first match wins. An installed row whose authState
     * status is expired or pending (compared case-insensitively) gets an authorization label
     * before the plain installed label. After that, requested beats installable, and only a row
     * matching none of these falls to canRequest. Example: installed true with status "Pending"
     * returns "去授权" rather than "移除"; installed false, requested false and installable true
     * returns "添加".
     */
    public final String actionLabel() {
        CapabilityAuthState capabilityAuthState = this.authState;
        boolean installed = this.installed;

        if (installed && capabilityAuthState != null && capabilityAuthState.status.equalsIgnoreCase("expired"))
            return "重新授权";
        if (installed && capabilityAuthState != null && capabilityAuthState.status.equalsIgnoreCase("pending"))
            return "去授权";

        if (installed)
            return "移除";
        // A pending request outranks installable, so a row that is both shows the withdraw label.
        if (this.requested)
            return "撤回申请";
        if (this.installable)
            return "添加";
        // Reached only when the row is neither installed, requested nor installable; canRequest
        // then separates requestable public rows from unavailable ones.
        return canRequest() ? "申请" : "不可用";
    }

    /** Installed but switched off. */
    public final boolean isDisabled() {
        return this.installed && !this.isOn;
    }

    /**
     * Local rows never offer an action, even when installed. For other rows, any of installable,
     * installed or requested is enough; failing those, canRequest decides, so a public row whose
     * reason lacks the review marker has no action.
     */
    public final boolean hasAction() {
        return !isLocal() && (installable || installed || requested || canRequest());
    }

    // True for local rows, curated non-skill rows and public rows that provide MCP.
    public final boolean isConfigurable() {
        // Example: a CURATED row with isSkill true makes both tests on the next line hold, so it
        // returns false. A PUBLIC row with hasMcp true makes the second test fail and falls
        // through to true.
        if (!isLocal()) {
            ShareScope origin = this.origin;
            if ((origin != ShareScope.CURATED || isSkill) && (origin != ShareScope.PUBLIC || !hasMcp)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True exactly when actionLabel would return one of its two authorization labels: the row is
     * installed, authState is present, and status equals pending or expired ignoring case. An
     * installed row with a null authState needs no authorization.
     */
    public final boolean needsAuthorization() {
        CapabilityAuthState capabilityAuthState = this.authState;
        boolean installed = this.installed;
        return installed && capabilityAuthState != null && capabilityAuthState.status.equalsIgnoreCase("pending")
                || installed && capabilityAuthState != null && capabilityAuthState.status.equalsIgnoreCase("expired");
    }

    public final boolean isLocal() {
        return origin == ShareScope.LOCAL;
    }

    /**
     * Compares all 26 fields in declaration order and returns false at the first difference.
     * origin is compared by reference, and the nullable stateLabel, docUrl, reason and authState
     * go through Intrinsics.areEqual, which treats two nulls as equal. Any field added here must
     * also be folded into hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityRow)) {
            return false;
        }
        CapabilityRow that = (CapabilityRow) obj;

        if (!Intrinsics.areEqual(key, that.key))
            return false;
        if (!Intrinsics.areEqual(title, that.title))
            return false;
        if (!Intrinsics.areEqual(subtitle, that.subtitle))
            return false;
        if (!Intrinsics.areEqual(byline, that.byline))
            return false;
        if (!Intrinsics.areEqual(sourceLabel, that.sourceLabel))
            return false;
        if (!Intrinsics.areEqual(stateLabel, that.stateLabel))
            return false;
        if (!Intrinsics.areEqual(docUrl, that.docUrl))
            return false;
        if (origin != that.origin)
            return false;
        if (isSkill != that.isSkill)
            return false;
        if (!Intrinsics.areEqual(chipKey, that.chipKey))
            return false;
        if (!Intrinsics.areEqual(initial, that.initial))
            return false;
        if (tint != that.tint)
            return false;
        if (installed != that.installed)
            return false;
        if (requested != that.requested)
            return false;
        if (installable != that.installable)
            return false;
        if (!Intrinsics.areEqual(reason, that.reason))
            return false;
        if (isSwitchable != that.isSwitchable)
            return false;
        if (isOn != that.isOn)
            return false;
        if (!Intrinsics.areEqual(aliases, that.aliases))
            return false;
        if (!Intrinsics.areEqual(publisher, that.publisher))
            return false;
        if (!Intrinsics.areEqual(authState, that.authState))
            return false;
        if (oauth != that.oauth)
            return false;
        if (hasMcp != that.hasMcp)
            return false;
        if (hasSkills != that.hasSkills)
            return false;
        if (isMine != that.isMine)
            return false;
        return needsInputs == that.needsInputs;
    }

    // Public rows that are neither installable nor installed can be requested when the reason says they lack company review.
    public final boolean canRequest() {
        if (origin == ShareScope.PUBLIC && !installable && !installed) {
            String reason = this.reason;
            // The match is a case-sensitive substring search anywhere in reason. A null reason
            // returns false, as does any row that is installable, installed or not PUBLIC.
            if (reason != null && StringsKt.contains(reason, "未经公司审核", false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them, starting
        // from key. The nullable docUrl, reason and authState are added inline, each counting as 0
        // when null.
        int result = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashObject(
                CommonUtils.hashObject(key.hashCode() * 31, 31, title), 31, subtitle), 31, byline), 31, sourceLabel), 31,
                stateLabel);
        String docUrl = this.docUrl;
        int withDocUrl = (result + (docUrl == null ? 0 : docUrl.hashCode())) * 31;
        int withFlags = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashLong(
                CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashBoolean((origin.hashCode() + withDocUrl) * 31, 31,
                        isSkill), 31, chipKey), 31, initial), 31, tint), 31, installed), 31, requested), 31,
                installable);
        String reason = this.reason;
        int withReason = CommonUtils.hashObject(CommonUtils.hashObject(CommonUtils.hashBoolean(CommonUtils.hashBoolean(
                (withFlags + (reason == null ? 0 : reason.hashCode())) * 31, 31, isSwitchable), 31, isOn), 31, aliases),
                31, publisher);
        CapabilityAuthState authState = this.authState;
        int withAuth = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashBoolean(
                (withReason + (authState != null ? authState.hashCode() : 0)) * 31, 31, oauth), 31, hasMcp), 31,
                hasSkills), 31, isMine);
        return Boolean.hashCode(needsInputs) + withAuth;
    }

    @Override
    public final String toString() {
        // Lists all fields in declaration order; string concatenation prints null values as
        // "null".
        return "CapabilityRow(key=" + key + ", title=" + title + ", subtitle=" + subtitle + ", byline=" + byline
                + ", sourceLabel=" + sourceLabel + ", stateLabel=" + stateLabel + ", docUrl=" + docUrl + ", origin="
                + origin + ", isSkill=" + isSkill + ", chipKey=" + chipKey + ", initial=" + initial + ", tint=" + tint
                + ", installed=" + installed + ", requested=" + requested + ", installable=" + installable
                + ", reason=" + reason + ", isSwitchable=" + isSwitchable + ", isOn=" + isOn + ", aliases=" + aliases
                + ", publisher=" + publisher + ", authState=" + authState + ", oauth=" + oauth + ", hasMcp=" + hasMcp
                + ", hasSkills=" + hasSkills + ", isMine=" + isMine + ", needsInputs=" + needsInputs + ")";
    }
}
