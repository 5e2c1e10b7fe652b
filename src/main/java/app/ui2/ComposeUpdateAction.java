package app.ui2;

import app.chat.UpdateState;

/**
 * Every kind value renders the same status card with the same state, content and modifier.
 */
public final class ComposeUpdateAction implements z2.e_2 {
  public final int kind;
  public final UpdateState state;
  public final z2.a_2 content;
  public final a0.q_2 modifier;
  public final int flags;

  public ComposeUpdateAction(UpdateState state, z2.a_2 content, a0.q_2 modifier, int flags, int kind) {
    this.kind = kind;
    this.state = state;
    this.content = content;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public final Object h(Object composerArg, Object changedArg) {
  O.q_2 composer = (O.q_2) composerArg;
  ((Number)changedArg).intValue();
  switch (kind) {
    case 0:
      {
        // The lowest bit is forced on before O.d_2.d0. For example, flags 6 becomes 7.
        int updatedFlags = O.d_2.d0(this.flags | 1);
        z2.a_2 content = this.content;
        a0.q_2 modifier = this.modifier;
        UpdateScreens.updateStatusCard(state, content, modifier, composer, updatedFlags);
        return m2.z_2.a;
      }
    default:
      {
        int updatedFlags = O.d_2.d0(this.flags | 1);
        z2.a_2 content = this.content;
        a0.q_2 modifier = this.modifier;
        UpdateScreens.updateStatusCard(state, content, modifier, composer, updatedFlags);
        return m2.z_2.a;
      }
  }
  }
}
