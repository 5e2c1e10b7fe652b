/*
 * Restart callback that draws the update status card again. When invoked with a composer, it calls
 * UpdateScreens.updateStatusCard with the state, content, modifier and flags stored at
 * construction, after adjusting the flags. It returns Unit.
 */
package app.ui2;

import app.chat.UpdateState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateAction implements Function2 {
  public final int kind;
  public final UpdateState state;
  public final Function0 content;
  public final Modifier modifier;
  public final int flags;

  public ComposeUpdateAction(UpdateState state, Function0 content, Modifier modifier, int flags, int kind) {
    this.kind = kind;
    this.state = state;
    this.content = content;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
  // The second argument is unboxed but not used; only the flags captured at construction are
  // passed on.
  Composer composer = (Composer) composerArg;
  ((Number)changedArg).intValue();
  // Every kind value reaches the same call, because the 0 case and the default branch are
  // identical.
  switch (kind) {
    case 0:
      {
        // The lowest bit is forced on before updateChangedFlags. For example, flags 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 content = this.content;
        Modifier modifier = this.modifier;
        UpdateScreens.updateStatusCard(state, content, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    default:
      {
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0 content = this.content;
        Modifier modifier = this.modifier;
        UpdateScreens.updateStatusCard(state, content, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
      }
  }
  }
}
