/*
 * No-argument callback that starts one of three controller coroutines on the owner's scope, each
 * given the captured key. The kind fixed at construction picks which: 0 starts CallEndCoroutine, 1
 * starts AudioInterruptionCheck, and any other value starts AudioSwitchCheck. invoke returns Unit
 * at once and does not wait for the launched work.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher implements Function0 {
    public final int kind;
    public final ChatController owner;
    public final String key;

    public CoroutineLauncher(ChatController chatController, String key, int kind) {
        this.kind = kind;
        this.owner = chatController;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Launching in owner.scope ties the job's lifetime to that scope, so cancelling
                // the scope also cancels the job.
                BuildersKt.launch(this.owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallEndCoroutine(this.owner, this.key, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioInterruptionCheck(this.owner, this.key, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioSwitchCheck(this.owner, this.key, null));
                return Unit.INSTANCE;
        }
    }
}
