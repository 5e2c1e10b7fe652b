package app.ui2;

/**
 * All modes behave the same: the argument must be a String, the state is set, and then onDone
 * runs.
 */
public final class TextUpdateCallback implements z2.Function1 {
    public final int mode;
    public final z2.Function0 onDone;
    public final O.MutableState textState;

    public TextUpdateCallback(z2.Function0 onDone, O.MutableState textState, int mode) {
        this.mode = mode;
        this.onDone = onDone;
        this.textState = textState;
    }

    @Override
    public final Object invoke(final Object obj) {
        int currentMode = this.mode;
        String str = (String) obj;
        switch (currentMode) {
            case 0:
                A2.Intrinsics.e(str, "it");
                // The state is set before onDone runs, so onDone already sees the new text.
                textState.setValue(str);
                onDone.invoke();
                return m2.Unit.a;
            case 1:
                A2.Intrinsics.e(str, "it");
                textState.setValue(str);
                onDone.invoke();
                return m2.Unit.a;
            default:
                A2.Intrinsics.e(str, "it");
                textState.setValue(str);
                onDone.invoke();
                return m2.Unit.a;
        }
    }
}
