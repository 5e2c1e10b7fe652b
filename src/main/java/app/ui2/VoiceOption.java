/*
 * Holds every argument of one HelperShareList call so Compose can redo that call with the stored
 * change flags. Both switch branches make the same call, so kind does not change the result.
 */
package app.ui2;

import java.util.ArrayList;

import app.model.WorkspaceDevice;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Re-invokes AgentScreens.HelperShareList with the stored arguments.
 */
public final class VoiceOption implements Function2 {
    public final int kind;
    public final WorkspaceDevice device;
    public final ArrayList items;
    public final boolean flag;
    public final Function0 onClick;
    public final Function3 content;
    public final int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // changed | 1 forces the callee to recompose rather than skip; for example, a
                // stored 4 becomes 5 before updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AgentScreens.HelperShareList(this.device, this.items, this.flag, this.onClick, this.content, composer, updatedChanged);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AgentScreens.HelperShareList(this.device, this.items, this.flag, this.onClick, this.content, composer, updatedChanged);

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * kind comes last, after the stored flags.
     */
    public VoiceOption(WorkspaceDevice device, ArrayList items, boolean flag, Function0 onClick, Function3 content, int changed, int kind) {
        this.kind = kind;
        this.device = device;
        this.items = items;
        this.flag = flag;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }
}
