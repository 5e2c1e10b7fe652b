package app.ui2;

import app.model.AgentSummary;

/**
 * Sends a role change for one user of the agent and stores the returned string in resultState.
 */
public final class UserRoleLookup implements z2.e_2 {
   public final AgentShareActions actions;
   public final AgentSummary agent;
   public final O.c0_2 resultState;
   public final O.c0_2 openState;

   public UserRoleLookup(AgentShareActions actions, AgentSummary agent, O.c0_2 resultState, O.c0_2 openState) {
      this.actions = actions;
      this.agent = agent;
      this.resultState = resultState;
      this.openState = openState;
   }

   @Override
   public final Object h(Object userIdObject, Object roleObject) {
      String userId = (String)userIdObject;
      String role = (String)roleObject;
      A2.k_2.e(userId, "userId");
      A2.k_2.e(role, "role");
      AgentShareActions actions = this.actions;
      AgentSummary agent = this.agent;
      String result = (String)actions.updateRole.f(agent.id, userId, role);
      O.A_2 shareState = AgentShareComponents.LocalShareState;
      this.resultState.setValue(result);
      // Only a null result sets openState to FALSE. A non-null result leaves it unchanged.
      if (result == null) {
         this.openState.setValue(Boolean.FALSE);
      }

      return m2.z_2.a;
   }
}
