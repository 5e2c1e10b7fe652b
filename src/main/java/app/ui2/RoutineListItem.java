/*
 * Item content for a lazy list of routines. For each index it builds a full-width card tagged with
 * the routine id and fills it with a remembered RoutineMenuContent over the row, the three states,
 * enabled and the action callback. Before composing, it folds the scope and index change bits into
 * the dirty flags. It skips the item when neither argument changed and the composer allows
 * skipping.
 */
package app.ui2;

import java.util.List;

import app.model.RoutineRowState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class RoutineListItem extends Lambda implements Function4 {
   public final List routines;
   public final MutableState firstState;
   public final MutableState secondState;
   public final MutableState thirdState;
   public final boolean enabled;
   public final Function3 onAction;

   public RoutineListItem(List routines, MutableState firstState, MutableState secondState, MutableState thirdState, boolean enabled, Function3 onAction) {
      super(4);
      this.routines = routines;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.enabled = enabled;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
      LazyItemScope scope = (LazyItemScope)scopeObject;
      // index must lie within routines, because get throws for an index past the end.
      int index = ((Number)indexObject).intValue();
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // Merge the scope and index change bits into the dirty flags
      int dirty;
      // Mask 6 holds the scope bits. When they are zero, composer.changed(scope) picks 4 or 2.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(scope) ? 4 : 2) | changed;
      } else {
         // Non-zero scope bits mean the caller has already reported the scope's state, so
         // composer.changed is not asked.
         dirty = changed;
      }

      // The index bits (0x30) are merged only into this test, not into dirty. 0x93 is 1001_0011 in
      // binary, and the skipToGroupEnd() path needs exactly 1001_0010 under it, e.g. 0x92.
      if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The row is read only on the non-skipping path.
         RoutineRowState entry = (RoutineRowState)this.routines.get(index);
         composer.startReplaceGroup(305281895);
         // For id abc the tag is routine-abc; fillMaxWidth with 1.0 takes the full available
         // width.
         Modifier modifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "routine-".concat(entry.routine.id));
         boolean enabled = this.enabled;
         Function3 onAction = this.onAction;
         MutableState firstState = this.firstState;
         MutableState secondState = this.secondState;
         MutableState thirdState = this.thirdState;
         // rememberComposableLambda keeps one lambda per call site and updates it with the new
         // RoutineMenuContent on each pass.
         CardKt.Card(modifier, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1125948420, true, new RoutineMenuContent(firstState, entry, secondState, thirdState, enabled, onAction), composer, 0), composer, 196608, 30);
         composer.endReplaceGroup();
      }

      return Unit.INSTANCE;
   }
}
