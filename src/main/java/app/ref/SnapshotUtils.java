/*
 * Helpers used during composition: a shared empty SendStatus, a bit-shift helper, a remembered
 * DialogProvider that invalidates its recorded scopes when its mode changes, and a test for
 * whether a scope can be reused.
 */
package app.ref;

import O.V_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeOwner;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class SnapshotUtils {
    /**
     * Zero-count SendStatus over empty arrays, shared by all callers.
     */
    public static final SendStatus EMPTY = new SendStatus(0, new long[0], new Object[0]);

    // Shifts the value left by one bit plus three bits per slot, the slot taken modulo 10.
    public static final int bitsForSlot(int value, int slot) {
        // Worked example: value 1 with slot 12 gives 12 % 10 = 2, a shift of 7, and 128 as the
        // result.
        return value << slot % 10 * 3 + 1;
    }

    /**
     * Creates and remembers a DialogProvider on first composition and reuses it later. When mode
     * differs from the stored style, the style is replaced. If a style was already set and the
     * provider is active, the single scope and every scope in the list are invalidated and dropped
     * so they recompose.
     */
    public static final DialogProvider obtainState(int size, m2.e_2 mode, Composer composer) {
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (remembered == empty) {
            remembered = new DialogProvider(size, mode, true);
            composer.updateRememberedValue(remembered);
        }
        DialogProvider state = (DialogProvider) remembered;
        if (!Intrinsics.areEqual(state.style, mode)) {
            // Moving from a null style to the first mode invalidates nothing.
            boolean wasUnset = state.style == null;
            state.style = mode;
            if (!wasUnset && state.active) {
                ScopeUpdateScope scope = state.scope;
                if (scope != null) {
                    RecomposeScopeOwner owner = scope.b;
                    if (owner != null) {
                        owner.invalidate(scope, null);
                    }
                    state.scope = null;
                }
                ArrayList scopes = state.scopes;
                if (scopes != null) {
                    int i = 0;
                    // The size is read once before the loop, and the list is cleared only after
                    // all entries are invalidated.
                    for (int i2 = scopes.size(); i < i2; i2 = i2) {
                        ScopeUpdateScope scope2 = (ScopeUpdateScope) scopes.get(i);
                        RecomposeScopeOwner owner2 = scope2.b;
                        if (owner2 != null) {
                            owner2.invalidate(scope2, null);
                        }
                        i++;
                    }
                    scopes.clear();
                }
            }
        }
        return state;
    }

    public static final boolean canReuse(ScopeUpdateScope scope, ScopeUpdateScope other) {
        // True when scope is null, when scope.b() is false, when scope equals other, or when both
        // c fields are equal.
        return scope == null || scope instanceof ScopeUpdateScope && (!scope.b() || scope.equals(other) || Intrinsics.areEqual(scope.c, other.c));
    }

}
