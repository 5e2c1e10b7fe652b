package app.ui2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Calls service.a(key) and catches any Throwable. Both kinds do exactly the same thing.
 */
public final class SafeRunner implements Function0 {
    public final int kind;
    public final A0.y0_2 service;
    public final String key;

    public SafeRunner(A0.y0_2 accessibilityAction, String str, int i) {
        this.kind = i;
        this.service = accessibilityAction;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                A0.y0_2 accessibilityAction = this.service;
                String key = this.key;
                try {
                    accessibilityAction.a(key);
                } catch (Throwable th) {
                    // The failure value is created and discarded, so invoke returns Unit even when
                    // the call throws, and the error goes nowhere.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                A0.y0_2 accessibilityAction2 = this.service;
                String key2 = this.key;
                try {
                    accessibilityAction2.a(key2);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
