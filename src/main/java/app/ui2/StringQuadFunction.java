/*
 * Adapts a callback taking name, title, description and an attachment list to one of two targets
 * chosen by variant. With variant 0 it calls a four-argument function, stores the String result in
 * a MutableState and returns Unit. Otherwise it calls a five-argument function with the agent's id
 * placed first and returns the String directly.
 */
package app.ui2;

import app.model.AgentSummary;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class StringQuadFunction implements Function4 {
    public final int variant;
    /**
     * Must be a Function4 for variant 0 and a Function5 otherwise, with target a MutableState or
     * an AgentSummary to match. A mismatch throws ClassCastException inside invoke.
     */
    public final Function function;
    public final Object target;

    public StringQuadFunction(Function function, Object target, int variant) {
        this.variant = variant;
        this.function = function;
        this.target = target;
    }

    @Override
    public final Object invoke(Object nameObject, Object titleObject, Object descriptionObject, Object listObject) {
        switch (this.variant) {
            case 0: {
                String name = (String) nameObject;
                String title = (String) titleObject;
                String description = (String) descriptionObject;
                List attachments = (List) listObject;
                // Only the three strings are checked for null. The attachment list is not checked
                // and may be passed on as null.
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(description, "description");
                String result = (String) ((Function4) this.function).invoke(name, title, description, attachments);
                ((MutableState) this.target).setValue(result);
                return Unit.INSTANCE;
            }
            default: {
                String name = (String) nameObject;
                String title = (String) titleObject;
                String description = (String) descriptionObject;
                List attachments = (List) listObject;
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(description, "description");
                AgentSummary agent = (AgentSummary) this.target;
                return (String) ((Function5) this.function).invoke(agent.id, name, title, description, attachments);
            }
        }
    }
}
