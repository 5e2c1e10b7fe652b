package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Every broadcast refreshes the same state, whatever the intent or context.
 */
public final class RefreshReceiver extends BroadcastReceiver {
    public final O.c0_2 state;
    public final ChatDefaults defaults;

    public RefreshReceiver(ChatDefaults chatDefaults, O.c0_2 mutableState) {
        this.defaults = chatDefaults;
        this.state = mutableState;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ClockProvider.refresh(this.defaults, this.state);
    }
}
