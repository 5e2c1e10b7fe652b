/*
 * Immutable unread indicator made of a numeric count, a badge string and a tier string, compared
 * by value over all three.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SidebarUnread {
    public final int count;
    public final String badge;
    public final String tier;

    public SidebarUnread(int count, String badge, String tier) {
        this.count = count;
        this.badge = badge;
        this.tier = tier;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SidebarUnread)) {
            return false;
        }
        SidebarUnread sidebarUnread = (SidebarUnread) obj;
        if (this.count != sidebarUnread.count) {
            return false;
        }
        String badge = this.badge;
        if (!Intrinsics.areEqual(badge, sidebarUnread.badge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tier, sidebarUnread.tier)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from count * 31, mixes in badge through CommonUtils.hashObject, then adds
        // tier.hashCode(), covering the same three fields that equals compares.
        return this.tier.hashCode() + CommonUtils.hashObject(this.count * 31, 31, this.badge);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SidebarUnread(count=");
        sb.append(this.count);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", tier=");
        return sb.append(this.tier).append(")").toString();
    }
}
