/*
 * Two-argument callback that shares an agent with a picked colleague under a role. It calls the
 * share actions' set function with the agent id, user id and role, and stores the returned string
 * in resultState. It sets openState to false only when that result is null, so a non-null result
 * leaves openState unchanged and the string available to read.
 */
package app.ui2;

import app.model.AgentSummary;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.model.GroupColleague;

public final class UserRoleLookup implements Function2 {
   public final AgentShareActions actions;
   public final AgentSummary agent;
   public final MutableState resultState;
   public final MutableState openState;

   public UserRoleLookup(AgentShareActions actions, AgentSummary agent, MutableState resultState, MutableState openState) {
      this.actions = actions;
      this.agent = agent;
      this.resultState = resultState;
      this.openState = openState;
   }

   @Override
   public final Object invoke(Object userIdObject, Object roleObject) {
      // The picker (UiActionRunnable 3) hands the picked colleague; its user id is what is shared with.
      String userId = ((GroupColleague)userIdObject).userId;
      String role = (String)roleObject;
      // These checks run after the casts, so an argument of the wrong type fails with
      // ClassCastException before reaching them.
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(role, "role");
      AgentShareActions actions = this.actions;
      AgentSummary agent = this.agent;
      String result = (String)actions.set.invoke(agent.id, userId, role);
      DynamicProvidableCompositionLocal shareState = AgentShareComponents.LocalShareState;
      // resultState is written on every call, so a null result also clears any earlier string.
      this.resultState.setValue(result);
      if (result == null) {
         this.openState.setValue(Boolean.FALSE);
      }

      return Unit.INSTANCE;
   }
}
