/*
 * A cast or a null check is the only work done here. A null string throws from
 * checkNotNullParameter, an argument of another type fails its cast, and in every other case Unit
 * is returned.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Callback that accepts two strings and a flag and does nothing
public final class IgnoredStringPairAction implements Function3 {
    @Override
    public final Object invoke(Object packageName, Object source, Object ignored) {
        String first = (String) packageName;
        String second = (String) source;
        ((Boolean) ignored).booleanValue();
        Intrinsics.checkNotNullParameter(first, "<unused var>");
        Intrinsics.checkNotNullParameter(second, "<unused var>");
        return Unit.INSTANCE;
    }
}
