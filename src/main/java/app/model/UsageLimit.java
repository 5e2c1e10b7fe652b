/*
 * Immutable value holding a usage limit's reason, optional title, detail text, optional reset time
 * in milliseconds, and optional used and quota amounts in USD. equals, hashCode and toString cover
 * all six fields. resetFormatter is one shared formatter for showing a reset time.
 */
package app.model;

import java.time.format.DateTimeFormatter;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class UsageLimit {
    public final String reason;
    public final String title;
    public final String detail;
    public final Long resetAtMs;
    public final Double usedUsd;
    public final Double quotaUsd;
    /**
     * Created once in the static block. DateTimeFormatter is immutable and thread-safe, so all
     * callers can share it.
     */
    public static final DateTimeFormatter resetFormatter;

    public UsageLimit(String reason, String title, String detail, Long resetAtMs, Double usedUsd, Double quotaUsd) {
        // Only reason and detail are checked for null; title, resetAtMs, usedUsd and quotaUsd may
        // be null.
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.reason = reason;
        this.title = title;
        this.detail = detail;
        this.resetAtMs = resetAtMs;
        this.usedUsd = usedUsd;
        this.quotaUsd = quotaUsd;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageLimit)) {
            return false;
        }
        UsageLimit that = (UsageLimit) obj;
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resetAtMs, that.resetAtMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usedUsd, that.usedUsd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quotaUsd, that.quotaUsd)) {
            return false;
        }
        return true;
    }

    static {
        // The pattern prints month and day without padding and the time in 24-hour form with
        // padding; for example, 5 March at 09:07 becomes 3月5日 09:07.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("M月d日 HH:mm", Locale.CHINA);
        Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(...)");
        resetFormatter = formatter;
    }

    @Override
    public int hashCode() {
        int result = this.reason.hashCode();
        result = (result * 31) + this.title.hashCode();
        result = (result * 31) + this.detail.hashCode();
        // A null resetAtMs, usedUsd or quotaUsd contributes 0, matching equals, which treats two
        // nulls as equal.
        result = (result * 31) + (this.resetAtMs == null ? 0 : this.resetAtMs.hashCode());
        result = (result * 31) + (this.usedUsd == null ? 0 : this.usedUsd.hashCode());
        return (result * 31) + (this.quotaUsd != null ? this.quotaUsd.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UsageLimit(reason=" + this.reason + ", title=" + this.title + ", detail=" + this.detail + ", resetAtMs=" + this.resetAtMs + ", usedUsd=" + this.usedUsd + ", quotaUsd=" + this.quotaUsd + ")";
    }
}
