package app.chat;

import m2.z_2;
import z2.a_2;

/**
 * Each kind starts a different coroutine in the owner's scope for key and returns without waiting.
 * Kind 0 starts CallEndCoroutine and kind 1 AudioInterruptionCheck; any other kind starts
 * AudioSwitchCheck.
 */
public final class CoroutineLauncher implements a_2 {
    public final int kind;
    public final ChatController owner;
    public final String key;

    public CoroutineLauncher(ChatController chatController, String key, int kind) {
        this.kind = kind;
        this.owner = chatController;
        this.key = key;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                L2.z_2.u(this.owner.scope, null, null, new CallEndCoroutine(this.owner, this.key, null), 3);
                return z_2.a;
            case 1:
                L2.z_2.u(this.owner.scope, null, null, new AudioInterruptionCheck(this.owner, this.key, null), 3);
                return z_2.a;
            default:
                L2.z_2.u(this.owner.scope, null, null, new AudioSwitchCheck(this.owner, this.key, null), 3);
                return z_2.a;
        }
    }
}
