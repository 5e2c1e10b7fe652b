/*
 * A recomposition callback that redraws the table by calling ItemRow.renderTable again with the
 * captured spec, time and preview flag.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.model.Table;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StyleSetter implements Function2 {
    public final int mode;
    public final Table config;
    public final long timeMillis;
    public final boolean enabled;
    public final int flags;

    public StyleSetter(Table spec, long millis, boolean previewMode, int changed, int mode) {
        this.mode = mode;
        this.config = spec;
        this.timeMillis = millis;
        this.enabled = previewMode;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The incoming changed value is unboxed but not used; a non-Integer argument
                // throws on the cast. Instead, the stored flags with the lowest bit set pass
                // through updateChangedFlags. Both mode cases run identical code.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ItemRow.renderTable(this.config, this.timeMillis, this.enabled, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ItemRow.renderTable(this.config, this.timeMillis, this.enabled, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
