/*
 * Re-invokes one of two composables with arguments captured earlier, as a two-argument composer
 * callback. Variant 0 calls `CallScreenKt.showFileDialog` and any other variant calls
 * `CallScreenKt.deviceList`. Both derive their flags from the stored `changed` value.
 */
package app.ui2;

import java.util.List;

import app.model.WorkspaceEntry;
import app.model.WorkspaceFile;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The generic fields change meaning by variant. For example, `subject` is a `WorkspaceEntry` in
 * variant 0 and a `List` otherwise.
 */
public final class DataContent implements Function2 {
    public final int variant;
    public final int changed;
    public final Object subject;
    public final long amount;
    public final Object detail;
    public final Object extra;

    /**
     * Argument order is three objects around the long, then the flags, then the variant last.
     */
    public DataContent(Object obj, Object obj2, long j, Object obj3, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.detail = obj2;
        this.amount = j;
        this.extra = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags are ORed with 1 before being passed through updateChangedFlags. obj2 is
                // unboxed but unused.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CallScreenKt.showFileDialog((WorkspaceEntry) this.subject, (WorkspaceFile) this.detail, this.amount, (Function0) this.extra, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The default branch reads `subject` as the list, `detail` as the string and
                // `extra` as the `Modifier`, and passes `amount` unchanged.
                List list = (List) this.subject;
                String str = (String) this.detail;
                Modifier modifier = (Modifier) this.extra;
                CallScreenKt.deviceList(list, str, this.amount, modifier, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
