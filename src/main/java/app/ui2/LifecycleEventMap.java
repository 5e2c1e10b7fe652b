/*
 * Maps Lifecycle.Event ordinals to switch case numbers: ON_START to 1, ON_STOP to 2, and every
 * other event to 0.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;

// Switch table for lifecycle events
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            // NoSuchFieldError is swallowed so that a missing enum constant leaves its slot at 0
            // instead of failing class initialisation.
            is[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$n_2 = is;
    }
}
