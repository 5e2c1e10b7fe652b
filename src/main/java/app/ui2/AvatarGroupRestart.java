package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of AvatarUiKt.MemberAvatarGrid, AvatarUiKt.MemberAvatarRow: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class AvatarGroupRestart implements Function2 {
    public final List members;
    public final int size;
    public final Modifier modifierValue;
    public final int changed;
    public final int kind;

    public AvatarGroupRestart(List members, int size, Modifier modifierValue, int changed, int kind) {
        this.members = members;
        this.size = size;
        this.modifierValue = modifierValue;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        switch (this.kind) {
            case 0:
                AvatarUiKt.MemberAvatarRow(this.members, this.size, this.modifierValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AvatarUiKt.MemberAvatarGrid((ArrayList) this.members, this.size, this.modifierValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
