/*
 * Supplies SessionStore.state as a String on demand; every kind returns the same field, and the
 * cast throws ClassCastException if state holds anything else.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

public final class FieldStringSupplier implements Function0 {
    public final int kind;
    public final SessionStore source;

    public FieldStringSupplier(SessionStore source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (String) source.state;
            default:
                return (String) source.state;
        }
    }
}
