package app.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds two snapshot states: dismissed starts false and retryCount starts at 0. dismiss sets
 * dismissed to true and increments retryCount, so each call still changes the count after
 * dismissed is already true; three calls leave it at 3.
 */
public final class RetryTrigger {
    /**
     * Under structural equality, writing true again is not seen as a change, so repeated
     * dismissals signal readers only through retryCount.
     */
    public final MutableState dismissed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState retryCount = SnapshotIntStateKt.mutableIntStateOf(0);

    public final void dismiss() {
        Boolean value = Boolean.TRUE;
        this.dismissed.setValue(value);
        this.retryCount.setIntValue(this.retryCount.getIntValue() + 1);
    }
}
