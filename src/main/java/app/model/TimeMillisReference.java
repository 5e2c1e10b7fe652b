/*
 * Zero-argument Kotlin function reference to System.currentTimeMillis. The shared
 * CURRENT_TIME_MILLIS instance lets code take the clock as a Function0, and each invoke reads the
 * time anew as a boxed Long.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimeMillisReference extends FunctionReferenceImpl implements Function0 {
    public static final TimeMillisReference CURRENT_TIME_MILLIS = new TimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    public TimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
