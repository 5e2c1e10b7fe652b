/*
 * A separate composition local built the same way: structural equality, default from b_2.h, which
 * also yields null when nothing is provided.
 */
package d;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class h_2 {
    public static final ProvidableCompositionLocal a;

    static {
        b_2 factory = b_2.h;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        a = CompositionLocalKt.compositionLocalOf(policy, factory);
    }
}
