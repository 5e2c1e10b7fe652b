/*
 * Replays an avatar composable with captured items, index, modifier and flags when invoked with a
 * Composer. Mode 0 calls AvatarUiKt.MemberAvatarRow with the list as given. Any other mode calls
 * MemberAvatarGrid, which needs the list cast to ArrayList. Both branches force bit 0 of the flags
 * before updateChangedFlags.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ListRenderer implements Function2 {
    public final int mode;
    public final List items;
    public final int index;
    /**
     * A Modifier handed unchanged to whichever avatar composable the mode selects.
     */
    public final Modifier state;
    public final int flags;

    public ListRenderer(List items, int index, Modifier state, int flags, int mode) {
        this.mode = mode;
        this.items = items;
        this.index = index;
        this.state = state;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before updateChangedFlags. For example, flags 6 becomes 7.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier = this.state;
                AvatarUiKt.MemberAvatarRow(this.items, this.index, modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            // Any mode other than 0, not only 1, reaches the grid call.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Grid mode requires items to be an ArrayList; any other List implementation fails
                // this cast with ClassCastException.
                AvatarUiKt.MemberAvatarGrid((ArrayList) this.items, this.index, this.state, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
