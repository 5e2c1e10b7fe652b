/*
 * Immutable value for a named routine with a cron expression and a description, compared and
 * hashed over all three strings.
 */
package app.model;

import app.ui2.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BotRoutine {
    @NotNull
    public final String name;
    @NotNull
    public final String cron;
    @NotNull
    public final String description;

    /**
     * Arguments are stored without checks; all three must be non-null, because hashCode
     * dereferences name and description and equals reads all three.
     */
    public BotRoutine(@NotNull String name, @NotNull String cron, @NotNull String description) {
        this.name = name;
        this.cron = cron;
        this.description = description;
    }

    @NotNull
    public String toString() {
        return new StringBuilder("BotRoutine(name=").append(this.name).append(", cron=").append(this.cron)
                .append(", description=").append(this.description).append(")").toString();
    }

    /**
     * Folds name, then cron, then description, so routines that equals finds equal, having the
     * same three strings, always hash alike.
     */
    public int hashCode() {
        int result = CommonUtils.hashObject(this.name.hashCode() * 31, 31, this.cron);
        return this.description.hashCode() + result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BotRoutine) {
                BotRoutine that = (BotRoutine) other;
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.cron, that.cron) && Intrinsics.areEqual(this.description, that.description)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
