/*
 * Maps each Lifecycle.Event ordinal to a case number: ON_PAUSE 1, ON_STOP 2, ON_RESUME 3,
 * ON_DESTROY 4, and 0 for every other event. Each entry has its own try, so a constant missing at
 * run time leaves its slot at 0.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$n_2;

   static {
      int[] map = new int[Lifecycle.Event.values().length];
      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$lifecycle$n_2 = map;
   }
}
