/*
 * Restarts the SharePicker composable with the arguments captured at construction. invoke casts
 * obj to the Composer, adjusts the stored change flags and forwards everything to
 * AgentShareComponents.SharePicker.
 */
package app.ui2;

import app.model.AgentShareList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageListContent2 implements Function2 {
    public final Function2 content;
    public final Function0 onClick;
    public final String label;
    public final List items;
    public final boolean enabled;
    /**
     * Change flags from the original call. Each restart reuses them instead of taking flags from
     * obj2.
     */
    public final int changed;
    public final AgentShareList state;
    public final boolean selected;

    public MessageListContent2(AgentShareList agentShareList, List list, boolean z, String str, boolean z2, Function0 function0, Function2 function2, int i) {
        this.state = agentShareList;
        this.items = list;
        this.enabled = z;
        this.label = str;
        this.selected = z2;
        this.onClick = function0;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The obj2 value is discarded after its cast. Bit 0 is forced on in the stored flags
        // before updateChangedFlags adjusts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go in the order the constructor takes them, with the composer and the adjusted
        // flags appended last.
        AgentShareComponents.SharePicker(this.state, this.items, this.enabled, this.label, this.selected, this.onClick, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
