/*
 * Resets a Compose state and then passes the agent's id to a callback, returning Unit. Kind 0 sets
 * the state to null, and any other kind sets it to false, so the value type the state expects
 * depends on the kind the creator picks.
 */
package app.ui2;

import app.model.AgentSummary;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearAndSyncTask implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final AgentSummary agent;
   public final MutableState state;

   public ClearAndSyncTask(Function1 callback, AgentSummary agent, MutableState state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.agent = agent;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Function1 callback = this.callback;
      AgentSummary agent = this.agent;
      MutableState state = this.state;
      switch (this.kind) {
         case 0: {
            // The state is written before the callback runs, so anything the callback reads from
            // this state already holds the reset value.
            state.setValue(null);
            callback.invoke(agent.id);
            return unit;
         }
         default: {
            float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
            state.setValue(Boolean.FALSE);
            callback.invoke(agent.id);
            return unit;
         }
      }
   }
}
