package upload;

import app.ui2.AvatarPresetActions;
import app.ui2.ChatDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda; kind picks what it returns. Kind 11 is the default of
 * ChatRowKt.DefaultStyle (avatar presets neither supported nor connected), 21 the default of
 * ClockProvider.defaultsKey (the shared ChatDefaults), 22 the default of ClockProvider.clockKey
 * (no clock provided, so readers remember their own).
 */
public final class ClickActionFactory implements Function0 {
    public final int kind;

    public ClickActionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11:
                return new AvatarPresetActions(false, false, (preset, agentId) -> Unit.INSTANCE);
            case 21:
                return ChatDefaults.INSTANCE;
            default:
                return null;
        }
    }
}
