package app.ui2;

// Callback that accepts two strings and a flag and does nothing
public final class IgnoredStringPairAction implements z2.f_2 {
    @Override
    public final Object f(Object packageName, Object source, Object ignored) {
        String first = (String) packageName;
        String second = (String) source;
        ((Boolean) ignored).booleanValue();
        // Unboxing the flag above throws NullPointerException if it is null.
        A2.k_2.e(first, "<unused var>");
        A2.k_2.e(second, "<unused var>");
        return m2.z_2.a;
    }
}
