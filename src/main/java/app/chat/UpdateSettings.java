/*
 * Value pair of an auto-check flag and an optional last-checked time. The no-argument constructor
 * gives autoCheck true and no time, and equality and hashing use both fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSettings {
    public final boolean autoCheck;
    public final Long lastCheckedAt;

    public UpdateSettings() {
        // Defaults are autoCheck = true and lastCheckedAt = null.
        this(true, null);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.autoCheck) * 31;
        Long l = this.lastCheckedAt;
        // A null lastCheckedAt adds 0, so the hash then depends on the flag alone.
        return result + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSettings)) {
            return false;
        }
        UpdateSettings updateSettings = (UpdateSettings) obj;
        if (this.autoCheck != updateSettings.autoCheck || !Intrinsics.areEqual(this.lastCheckedAt, updateSettings.lastCheckedAt)) {
            return false;
        }
        return true;
    }

    public UpdateSettings(boolean autoCheck, Long lastCheckedAt) {
        this.autoCheck = autoCheck;
        this.lastCheckedAt = lastCheckedAt;
    }

    @Override
    public final String toString() {
        return "UpdateSettings(autoCheck=" + this.autoCheck + ", lastCheckedAt=" + this.lastCheckedAt + ")";
    }
}
