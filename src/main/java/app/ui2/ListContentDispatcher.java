/*
 * Restarts the search input composable with the captured groups list, the agent type and three
 * callbacks, setting bit 0 of the captured mask before updateChangedFlags. Both switch branches
 * read the same fields and make the same call, so the variant stored at construction does not
 * change what is drawn.
 */
package app.ui2;

import app.model.AgentType;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContentDispatcher implements Function2 {
    public final int variant;
    public final List $groups;
    public final AgentType $query;
    public final Function1 $header;
    public final Function1 $cancel;
    public final Function1 $footer;
    public final int $$changed;

    /**
     * The constructor takes the list, the agent type, three callbacks, the mask and then the
     * variant. The callbacks reach SearchInput in the order $header, $cancel, $footer.
     */
    public ListContentDispatcher(List list, AgentType agentType, Function1 function1, Function1 function12, Function1 function13, int i, int variant) {
        this.variant = variant;
        this.$groups = list;
        this.$query = agentType;
        this.$header = function1;
        this.$cancel = function12;
        this.$footer = function13;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The switch reads the variant field directly, and p2 is never read in either branch.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    Function1 cancel = this.$cancel;
                    Function1 footer = this.$footer;
                    ChatComponentsKt.SearchInput(this.$groups, this.$query, this.$header, cancel, footer, composer, changed);
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 lands here, for example 1 or -5, and makes the same
            // SearchInput call as case 0.
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    Function1 cancel = this.$cancel;
                    Function1 footer = this.$footer;
                    ChatComponentsKt.SearchInput(this.$groups, this.$query, this.$header, cancel, footer, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
