/*
 * Many small zero-argument callbacks share this one class, with kind choosing what is done to the
 * single captured MutableState. Most kinds overwrite the state with false, true or null, or flip
 * it, and four go through setFlag helpers. Kinds 12 to 16 instead return the current value cast to
 * EntryNavigationSnapshot. Any kind outside the listed cases falls through to writing true.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater2 implements Function0 {
    /**
     * Kind is fixed at construction. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, takes the default.
     */
    public final int kind;
    public final MutableState state;

    public StateUpdater2(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 7, 19, 20, 25, 26 and 27 all write false. Kinds 2, 6, 8, 9, 18, 23
                // and 24 write null.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(null);
                return unit;
            case 3:
                // Kinds 3, 4 and 11 write true, the same as the default.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // Kinds 5 and 17 write through ChatUtilsKt.setFlag, and kinds 21 and 22 through
                // ChatComponents.setFlag, rather than calling setValue directly.
                ChatUtilsKt.setFlag(mutableState, true);
                return unit;
            case 6:
                mutableState.setValue(null);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(null);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10:
                // The toggle unboxes the current value, so the state must already hold a non-null
                // Boolean, or a NullPointerException is thrown. Kind 28 does the same.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                float f4 = ChatUtilsKt.BubbleMaxWidth;
                // Kinds 12 to 16 only read: they return the state's value instead of Unit. They
                // throw ClassCastException if the state holds anything other than an
                // EntryNavigationSnapshot or null.
                return (EntryNavigationSnapshot) mutableState.getValue();
            case 13:
                float f5 = ChatUtilsKt.BubbleMaxWidth;
                return (EntryNavigationSnapshot) mutableState.getValue();
            case 14:
                float f6 = ChatUtilsKt.BubbleMaxWidth;
                return (EntryNavigationSnapshot) mutableState.getValue();
            case 15:
                float f7 = ChatUtilsKt.BubbleMaxWidth;
                return (EntryNavigationSnapshot) mutableState.getValue();
            case 16:
                float f8 = ChatUtilsKt.BubbleMaxWidth;
                return (EntryNavigationSnapshot) mutableState.getValue();
            case 17:
                ChatUtilsKt.setFlag(mutableState, false);
                return unit;
            case 18:
                float f9 = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(null);
                return unit;
            case 19:
                float f10 = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                float f11 = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                ChatComponents.setFlag(mutableState, true);
                return unit;
            case 22:
                ChatComponents.setFlag(mutableState, false);
                return unit;
            case 23:
                float f12 = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(null);
                return unit;
            case 24:
                float f13 = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(null);
                return unit;
            case 25:
                float f14 = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                float f15 = ChatUtilsKt.BubbleMaxWidth;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            // Any kind not listed above comes here, for example 29 or −1.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
