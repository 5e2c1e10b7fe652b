/*
 * On every broadcast it receives, refreshes a clock held in Compose state by calling
 * `ClockProvider.updateClock` with the stored defaults and state.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableState;

public final class RefreshReceiver extends BroadcastReceiver {
    public final MutableState state;
    public final ChatDefaults defaults;

    public RefreshReceiver(ChatDefaults chatDefaults, MutableState mutableState) {
        this.defaults = chatDefaults;
        this.state = mutableState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The context and intent are ignored, so every intent the receiver gets triggers the same
        // refresh.
        ClockProvider.updateClock(this.defaults, this.state);
    }
}
