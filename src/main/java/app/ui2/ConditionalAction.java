/*
 * Bundles four small no-argument actions behind one Function0, picked by classId and run on
 * invoke. Each case reads condition and casts value and value2 to the types it needs, so classId
 * must be paired with matching objects or the cast throws ClassCastException.
 */
package app.ui2;

import app.model.AgentSummary;
import app.model.BotTemplate;
import app.model.WorkspaceDevice;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ConditionalAction implements Function0 {
    public final int classId;
    public final boolean condition;
    public final Object value;
    public final Object value2;

    /**
     * Arguments arrive as classId, value, value2, condition, which is not the field declaration
     * order.
     */
    public ConditionalAction(int i, Object obj, Object obj2, boolean z) {
        this.classId = i;
        this.condition = z;
        this.value = obj;
        this.value2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // When condition holds, case 0 only sets the state to TRUE and never runs the
                // action held in value.
                if (this.condition) {
                    ((MutableState) this.value2).setValue(Boolean.TRUE);
                } else {
                    ((Function0) this.value).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.condition) {
                    ((Function1) this.value).invoke((BotTemplate) this.value2);
                }
                return Unit.INSTANCE;
            case 2:
                String str = this.condition ? null : ((WorkspaceDevice) this.value).deviceId;
                ((MutableState) this.value2).setValue(str);
                return Unit.INSTANCE;
            // The default serves every classId other than 0, 1 and 2; the callback receives only
            // the agent's id, and only when condition is true.
            default:
                if (this.condition) {
                    ((Function1) this.value).invoke(((AgentSummary) this.value2).id);
                }
                return Unit.INSTANCE;
        }
    }
}
