/*
 * Runs a no-argument callback that writes one fixed value into a captured MutableState, with the
 * value chosen by the kind given at construction. The value is TRUE, FALSE, null or
 * IncidentFilter.INCIDENTS, or the state is passed to a ChatActions helper with true or false.
 * Every call returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetter2 implements Function0 {
    /**
     * Selects the value written. Kinds with no case, such as 29, fall to the default, which writes
     * FALSE.
     */
    public final int kind;
    /**
     * The captured state that every kind writes to; invoke never reads it.
     */
    public final MutableState state;

    public StateSetter2(MutableState mutableState, int i2) {
        this.kind = i2;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean valueOf;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                break;
            // These kinds pass the state to ChatActions helpers instead of calling setValue
            // directly, so what ends up stored depends on those helpers.
            case 2:
                ChatActions.setSwitchValue(mutableState, true);
                break;
            case 3:
                ChatActions.setSwitchValue(mutableState, false);
                break;
            case 4:
                ChatActions.setMenuVisible(mutableState, true);
                break;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 6:
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                break;
            case 7:
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                break;
            case 8:
                // Stores null, so code that reads this state must accept a null value.
                mutableState.setValue(null);
                break;
            case 9:
                mutableState.setValue(null);
                break;
            case 10:
                mutableState.setValue(null);
                break;
            case 11:
                mutableState.setValue(null);
                break;
            case 12:
                mutableState.setValue(null);
                break;
            case 13:
                mutableState.setValue(null);
                break;
            case 14:
                valueOf = Boolean.FALSE;
                mutableState.setValue(valueOf);
                break;
            case 15:
                ChatActions.setMenuVisible(mutableState, false);
                break;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 17:
                valueOf = Boolean.TRUE;
                mutableState.setValue(valueOf);
                break;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 19:
                // Unlike the other kinds, this stores an enum value instead of a Boolean or null.
                mutableState.setValue(IncidentFilter.INCIDENTS);
                break;
            case 20:
                mutableState.setValue(null);
                break;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 22:
                mutableState.setValue(null);
                break;
            case 23:
                mutableState.setValue(null);
                break;
            case 24:
                mutableState.setValue(null);
                break;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 26:
                mutableState.setValue(null);
                break;
            case 27:
                mutableState.setValue(null);
                break;
            case 28:
                mutableState.setValue(null);
                break;
            default:
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        // Returned for every kind, since the callback works only through its side effect on the
        // state.
        return Unit.INSTANCE;
    }
}
