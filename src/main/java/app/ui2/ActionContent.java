/*
 * Wraps one title and subtitle pair as a two-argument composable lambda. invoke takes a Composer
 * and an int and calls one of three header renderers with the stored strings. variant picks the
 * renderer: 0 for ChatActions.showHeaderText, 1 for AvatarUiKt.TitleWithSubtitle, and any other
 * value for ChatActions.showTitleWithSubtitle.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionContent implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final int changed;

    public ActionContent(int changed, int variant, String title, String subtitle) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                // Every branch ORs 1 into changed before updateChangedFlags, so bit 0 is always
                // set on the forwarded word; for example, changed 4 becomes 5.
                ChatActions.showHeaderText(this.title, this.subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                AvatarUiKt.TitleWithSubtitle(this.title, this.subtitle, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                ChatActions.showTitleWithSubtitle(this.title, this.subtitle, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
