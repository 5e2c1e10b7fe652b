/*
 * Callback that dismisses a retry trigger and then runs a follow-up action; every kind value
 * performs the same two steps.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunPairAction implements Function0 {
    public final int kind;
    public final RetryTrigger first;
    public final Function0 second;

    public RunPairAction(RetryTrigger retryTrigger, Function0 function0, int kind) {
        this.kind = kind;
        this.first = retryTrigger;
        this.second = function0;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // dismiss runs first, so if it throws, the follow-up is skipped; Unit is returned,
                // not the follow-up's result.
                this.first.dismiss();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.dismiss();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.dismiss();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
