/*
 * Represents one workspace device as an immutable value and derives display text and capabilities
 * from its name, platform and online and granted flags. Platform checks trim the platform string
 * and lowercase it with Locale.ROOT before matching, so " iPhone " and "ios" classify alike.
 * isMobile feeds isNativeClient, isRemoteControllable and statusLabel. copy rebuilds a device and
 * replaces only isCurrent and sharedAgentIds under a bit mask, while equals and hashCode cover all
 * nine fields.
 */
package app.model;

import app.ui2.CommonUtils;
import java.time.ZoneId;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WorkspaceDevice {
    public final String deviceId;
    public final String name;
    public final String platform;
    public final boolean online;
    public final boolean granted;
    /**
     * Nullable; when set, an offline device's status label adds a time formatted by
     * PayloadMapper.formatTimeRange.
     */
    public final Long lastSeenAt;
    public final List methods;
    public final boolean isCurrent;
    /**
     * isSharedWith trims and lowercases the query before looking it up, so an entry matches only
     * if it is stored in that form.
     */
    public final Set sharedAgentIds;

    public WorkspaceDevice(String deviceId, String name, String platform, boolean online, boolean granted, Long lastSeenAt, List methods, boolean isCurrent, Set sharedAgentIds) {
        Intrinsics.checkNotNullParameter(methods, "methods");
        Intrinsics.checkNotNullParameter(sharedAgentIds, "sharedAgentIds");
        this.deviceId = deviceId;
        this.name = name;
        this.platform = platform;
        this.online = online;
        this.granted = granted;
        this.lastSeenAt = lastSeenAt;
        this.methods = methods;
        this.isCurrent = isCurrent;
        this.sharedAgentIds = sharedAgentIds;
    }

    public final String displayName() {
        String trimmed = StringsKt.trim(this.name).toString();
        // Prefers the trimmed name; a blank name falls back to deviceId, cut to its first 8
        // characters. Example: name "  " with deviceId "abcdef123456" gives "abcdef12".
        return trimmed.length() > 0 ? trimmed : this.deviceId.length() <= 8 ? this.deviceId : this.deviceId.substring(0, 8);
    }

    public final boolean isMobile() {
        String trimmed = StringsKt.trim(this.platform).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lower = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        // Exactly four values count as mobile: android, ipad, iphone and ios. Anything else, such
        // as "ipados" or an empty platform, does not.
        switch (lower) {
            case "android":
            case "ipad":
            case "iphone":
            case "ios":
                return true;
            default:
                return false;
        }
    }

    public final boolean isNativeClient() {
        if (!isMobile()) {
            String trimmed = StringsKt.trim(this.platform).toString();
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lower = trimmed.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            // Every non-mobile platform except web and browser counts as native, including an
            // empty or unrecognised one, so "linux" and "" both give true.
            if (!lower.equals("web") && !lower.equals("browser")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isRemoteControllable() {
        // Mobile devices are never controllable, even when online and granted.
        return this.online && this.granted && !isMobile();
    }

    public final String platformLabel() {
        String trimmed = StringsKt.trim(this.platform).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lower = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        // Several aliases map to one label, so "Darwin" and "osx" both give "macOS". A blank
        // platform gives "未知系统", and an unknown one is returned trimmed with its original case, so
        // " FreeBSD " gives "FreeBSD".
        switch (lower) {
            case "":
                return "未知系统";
            case "windows":
            case "win":
            case "win32":
                return "Windows";
            case "macos":
            case "mac":
            case "darwin":
            case "osx":
                return "macOS";
            case "ios":
            case "ipad":
            case "iphone":
                return "iOS";
            case "android":
                return "Android";
            case "web":
            case "browser":
                return "网页";
            case "linux":
                return "Linux";
            default:
                return StringsKt.trim(this.platform).toString();
        }
    }

    public final String statusLabel(long now, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        // Offline is checked first, so granted and platform only affect online devices; an online
        // mobile device shows no control state.
        if (!this.online) {
            Long l = this.lastSeenAt;
            return l != null ? "离线 · " + PayloadMapper.formatTimeRange(l, now, zoneId) : "离线";
        }
        if (isMobile()) {
            return "在线";
        }
        return this.granted ? "在线 · 可控制" : "在线 · 未授权控制";
    }

    public final boolean isSharedWith(String agentId) {
        Intrinsics.checkNotNullParameter(agentId, "agentId");
        String trimmed = StringsKt.trim(agentId).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lower = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        // Example: " Agent-7 " is looked up as "agent-7"; the stored set itself is not normalised
        // here.
        return this.sharedAgentIds.contains(lower);
    }

    // Copy with defaults: mask bit 0x80 keeps the current isCurrent, bit 0x100 the current sharedAgentIds.
    public static WorkspaceDevice copy(WorkspaceDevice device, boolean isCurrent, LinkedHashSet sharedAgentIds, int mask) {
        String deviceId = device.deviceId;
        String name = device.name;
        String platform = device.platform;
        boolean online = device.online;
        boolean granted = device.granted;
        Long lastSeenAt = device.lastSeenAt;
        List methods = device.methods;
        // A set bit keeps the source value and ignores the argument: mask 0x180 returns a device
        // equal to the source, and mask 0 takes both arguments. Every other field is copied from
        // device.
        boolean current = (mask & 0x80) != 0 ? device.isCurrent : isCurrent;
        Set shared = (mask & 0x100) != 0 ? device.sharedAgentIds : sharedAgentIds;
        Intrinsics.checkNotNullParameter(methods, "methods");
        Intrinsics.checkNotNullParameter(shared, "sharedAgentIds");
        return new WorkspaceDevice(deviceId, name, platform, online, granted, lastSeenAt, methods, current, shared);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order equals compares them. A null lastSeenAt
        // adds 0, and sharedAgentIds is added last without a further multiply.
        int result = CommonUtils.hashBoolean(CommonUtils.hashBoolean(CommonUtils.hashObject(CommonUtils.hashObject(this.deviceId.hashCode() * 31, 31, this.name), 31, this.platform), 31, this.online), 31, this.granted);
        Long l = this.lastSeenAt;
        int withLastSeen = (result + (l == null ? 0 : l.hashCode())) * 31;
        int withCurrent = CommonUtils.hashBoolean(CommonUtils.hashList(this.methods, withLastSeen, 31), 31, this.isCurrent);
        return this.sharedAgentIds.hashCode() + withCurrent;
    }

    @Override
    public final String toString() {
        return "WorkspaceDevice(deviceId=" + this.deviceId + ", name=" + this.name + ", platform=" + this.platform + ", online=" + this.online + ", granted=" + this.granted + ", lastSeenAt=" + this.lastSeenAt + ", methods=" + this.methods + ", isCurrent=" + this.isCurrent + ", sharedAgentIds=" + this.sharedAgentIds + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceDevice)) {
            return false;
        }
        WorkspaceDevice workspaceDevice = (WorkspaceDevice) other;
        // methods uses List equality, so order matters, while sharedAgentIds uses Set equality,
        // which ignores order.
        return Intrinsics.areEqual(this.deviceId, workspaceDevice.deviceId) && Intrinsics.areEqual(this.name, workspaceDevice.name) && Intrinsics.areEqual(this.platform, workspaceDevice.platform) && this.online == workspaceDevice.online && this.granted == workspaceDevice.granted && Intrinsics.areEqual(this.lastSeenAt, workspaceDevice.lastSeenAt) && Intrinsics.areEqual(this.methods, workspaceDevice.methods) && this.isCurrent == workspaceDevice.isCurrent && Intrinsics.areEqual(this.sharedAgentIds, workspaceDevice.sharedAgentIds);
    }
}
