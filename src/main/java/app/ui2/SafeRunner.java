/*
 * Wraps a Compose UriHandler and a string so the pair can be passed wherever a no-argument
 * callback is expected, opening the string as a URI when it runs.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.UriHandler;

/**
 * Calls service.openUri(key) and catches any Throwable. Both kinds do exactly the same thing.
 */
public final class SafeRunner implements Function0 {
    public final int kind;
    public final UriHandler service;
    public final String key;

    /**
     * The arguments are, in order, the handler, the URI string and the kind. The kind only selects
     * a switch branch.
     */
    public SafeRunner(UriHandler accessibilityAction, String str, int i) {
        this.kind = i;
        this.service = accessibilityAction;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UriHandler accessibilityAction = this.service;
                String key = this.key;
                try {
                    accessibilityAction.openUri(key);
                } catch (Throwable th) {
                    // createFailure wraps the throwable in a Result value that is then discarded.
                    // The caller gets Unit whether or not openUri succeeded.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            default:
                UriHandler accessibilityAction2 = this.service;
                String key2 = this.key;
                try {
                    accessibilityAction2.openUri(key2);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
