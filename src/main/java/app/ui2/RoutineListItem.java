package app.ui2;

import java.util.List;

import app.model.RoutineEntry;

/**
 * List item body that draws a card for routines[index], passing the three states, enabled and
 * onAction to RoutineCardContent.
 */
public final class RoutineListItem extends A2.l_2 implements z2.g_2 {
   public final List routines;
   public final O.c0_2 firstState;
   public final O.c0_2 secondState;
   public final O.c0_2 thirdState;
   public final boolean enabled;
   public final z2.f_2 onAction;

   public RoutineListItem(List routines, O.c0_2 firstState, O.c0_2 secondState, O.c0_2 thirdState, boolean enabled, z2.f_2 onAction) {
      this.routines = routines;
      this.firstState = firstState;
      this.secondState = secondState;
      this.thirdState = thirdState;
      this.enabled = enabled;
      this.onAction = onAction;
      super(4);
   }

   @Override
   public final Object d(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
      v.c_2 scope = (v.c_2)scopeObject;
      int index = ((Number)indexObject).intValue();
      O.q_2 composer = (O.q_2)composerObject;
      int changed = ((Number)changedObject).intValue();
      // Merge the scope and index change bits into the dirty flags
      int dirty;
      // Mask 6 holds the scope bits. When they are zero, composer.f(scope) picks 4 or 2.
      if ((changed & 6) == 0) {
         dirty = (composer.f(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The index bits (0x30) are merged only into this test, not into dirty. 0x93 is 1001_0011 in
      // binary, and the R() path needs exactly 1001_0010 under it, e.g. 0x92.
      if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
         composer.R();
      } else {
         // index must lie within routines, or get throws IndexOutOfBoundsException.
         RoutineEntry entry = (RoutineEntry)this.routines.get(index);
         composer.X(305281895);
         // A routine id of "r1" gives the tag "routine-r1".
         a0.q_2 modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.e(a0.n_2.a, 1.0F), "routine-".concat(entry.routine.id));
         boolean enabled = this.enabled;
         z2.f_2 onAction = this.onAction;
         O.c0_2 firstState = this.firstState;
         O.c0_2 secondState = this.secondState;
         O.c0_2 thirdState = this.thirdState;
         K.n0_2.c(modifier, null, null, null, W.f_2.b(-1125948420, new RoutineCardContent(firstState, entry, secondState, thirdState, enabled, onAction), composer), composer, 196608);
         composer.q(false);
      }

      return m2.z_2.a;
   }
}
