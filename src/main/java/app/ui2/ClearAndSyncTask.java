package app.ui2;

import app.model.AgentSummary;

/**
 * Kind 0 clears state to null, and every other kind sets it to FALSE. In both cases the state is
 * written before the agent id goes to callback.
 */
public final class ClearAndSyncTask implements z2.a_2 {
   public final int kind;
   public final z2.c_2 callback;
   public final AgentSummary agent;
   public final O.c0_2 state;

   public ClearAndSyncTask(z2.c_2 callback, AgentSummary agent, O.c0_2 state, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.agent = agent;
      this.state = state;
   }

   @Override
   public final Object a() {
      m2.z_2 unit = m2.z_2.a;
      z2.c_2 callback = this.callback;
      AgentSummary agent = this.agent;
      O.c0_2 state = this.state;
      switch (this.kind) {
         case 0: {
            state.setValue(null);
            callback.i(agent.id);
            return unit;
         }
         default: {
            float bubbleMaxWidth = ChatUtilsKt.BubbleMaxWidth;
            state.setValue(Boolean.FALSE);
            callback.i(agent.id);
            return unit;
         }
      }
   }
}
