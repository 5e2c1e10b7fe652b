/*
 * Value record of one routine's run: its name, cron expression, success flag and optional error
 * text, compared and hashed over all four.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.CommonUtils;

public final class BotRoutineOutcome {
    public final String name;
    public final String cron;
    public final boolean ok;
    public final String error;

    /**
     * Parameters come in the order name, cron, error, ok, which differs from the field order, so
     * positional calls must pass error before the flag.
     */
    public BotRoutineOutcome(String name, String cron, String error, boolean ok) {
        this.name = name;
        this.cron = cron;
        this.ok = ok;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BotRoutineOutcome)) {
            return false;
        }
        BotRoutineOutcome other = (BotRoutineOutcome) obj;
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.cron, other.cron) && this.ok == other.ok && Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        // Folds name, cron and ok through the CommonUtils helpers with multiplier 31. name is
        // dereferenced and must be non-null, and a null error adds 0.
        int result = CommonUtils.hashBoolean(CommonUtils.hashObject(this.name.hashCode() * 31, 31, this.cron), 31, this.ok);
        String str = this.error;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("BotRoutineOutcome(name=").append(this.name).append(", cron=").append(this.cron)
                .append(", ok=").append(this.ok).append(", error=").append(this.error).append(")").toString();
    }
}
