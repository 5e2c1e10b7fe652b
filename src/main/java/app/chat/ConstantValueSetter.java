/*
 * Supplies a no-argument callback that writes one fixed value into a shared Compose MutableState,
 * with the value chosen by the case number given at construction. Each call site builds an
 * instance with its own state and case number, and each call to invoke performs that single write.
 * The state is loosely typed, so callers must pair each case number with a state whose value type
 * matches what that case writes.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import app.ui2.TabKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantValueSetter implements Function0 {
    /**
     * Case number fixed at construction; it selects the branch taken by every call to invoke.
     */
    public final int id;
    public final MutableState state;

    /**
     * Arguments come state first and case number second, the reverse of the field order.
     */
    public ConstantValueSetter(MutableState value, int caseId) {
        this.id = caseId;
        this.state = value;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so callers cannot tell which value was written; many
        // case numbers write the same value, so different ids can behave the same.
        switch (this.id) {
            case 0:
                {
                    Boolean v = false;
                    this.state.setValue(v);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean v = true;
                    this.state.setValue(v);
                    return Unit.INSTANCE;
                }
            // Cases 2, 3, 20, 26 and 27 store null, so the state they target must accept null.
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return Unit.INSTANCE;
            // Cases 6 to 8 store strings, so they need a state that holds strings.
            case 6:
                this.state.setValue("workspace");
                return Unit.INSTANCE;
            case 7:
                this.state.setValue("computer");
                return Unit.INSTANCE;
            case 8:
                this.state.setValue("details");
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 11:
                {
                    Boolean v = true;
                    this.state.setValue(v);
                    return Unit.INSTANCE;
                }
            case 12:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 16:
                {
                    Boolean v = true;
                    this.state.setValue(v);
                    return Unit.INSTANCE;
                }
            case 17:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 18:
                {
                    // Case 18 is the only case that reads the state: it flips the current Boolean,
                    // so true becomes false; a null or non-Boolean value makes the cast or
                    // unboxing throw.
                    MutableState<Boolean> current = this.state;
                    current.setValue(!(current.getValue()));
                    return Unit.INSTANCE;
                }
            case 19:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 21:
                {
                    // Case 21 stores an enum constant rather than a Boolean or string.
                    TabKind tabKind = TabKind.INSTALLED;
                    this.state.setValue(tabKind);
                    return Unit.INSTANCE;
                }
            case 22:
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(false);
                return Unit.INSTANCE;
            case 24:
                {
                    Boolean v = true;
                    this.state.setValue(v);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Boolean v = true;
                    this.state.setValue(v);
                    return Unit.INSTANCE;
                }
            case 26:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(false);
                return Unit.INSTANCE;
            // Any id outside 0 to 28, including negative ones, writes false; for example, id 99
            // behaves like case 28.
            default:
                this.state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
