/*
 * Captures every argument of one SettingItem call at construction so the composer can replay that
 * exact call. invoke receives the composer and a force value, ignores the force value, and
 * forwards the stored fields in the order SettingItem takes them.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CallScreenKt.SettingItem: composes the same call again with the captured
 * arguments and the caller's changed flags (bit 0 set).
 */
public final class ComposeSheetLambda implements Function2 {
    public final String title;
    public final String subtitleValue;
    public final PaymentMethod iconValue;
    public final androidx.compose.ui.graphics.Color tintValue;
    public final Function0 clickValue;
    public final boolean showChevron;
    public final Function2 trailingValue;
    /**
     * The caller's changed bitmask as captured; it is never modified, so each replay starts from
     * the same value.
     */
    public final int changed;
    /**
     * Default mask, passed to SettingItem unchanged on each replay.
     */
    public final int defaults;

    public ComposeSheetLambda(String title, String subtitleValue, PaymentMethod iconValue, androidx.compose.ui.graphics.Color tintValue, Function0 clickValue, boolean showChevron, Function2 trailingValue, int changed, int defaults) {
        this.title = title;
        this.subtitleValue = subtitleValue;
        this.iconValue = iconValue;
        this.tintValue = tintValue;
        this.clickValue = clickValue;
        this.showChevron = showChevron;
        this.trailingValue = trailingValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object force) {
        Composer composer = (Composer) composerObj;
        ((Number) force).intValue();
        // For example, a captured changed of 6 becomes 7 before updateChangedFlags, so bit 0 is
        // always set on a replay.
        CallScreenKt.SettingItem(this.title, this.subtitleValue, this.iconValue, this.tintValue, this.clickValue, this.showChevron, this.trailingValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
