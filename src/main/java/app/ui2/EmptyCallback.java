package app.ui2;

/**
 * a() does nothing. This fits where an O.H instance is required but no action is wanted.
 */
public final class EmptyCallback implements O.H {
    @Override
    public final void a() {
    }
}
