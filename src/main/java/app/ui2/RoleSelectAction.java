package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click of a role chip in the agent share picker: the chip's role becomes the selected one.
 */
public final class RoleSelectAction implements Function0 {
    public final String role;
    public final MutableState selectedRole;
    public final int kind;

    public RoleSelectAction(String role, MutableState selectedRole, int kind) {
        this.role = role;
        this.selectedRole = selectedRole;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selectedRole.setValue(this.role);
        return Unit.INSTANCE;
    }
}
