package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three title/subtitle composables. Variant 0 calls ChatActions.showHeaderText, 1
 * calls AvatarUiKt.TitleWithSubtitle, and any other value calls ChatActions.showTitleWithSubtitle.
 */
public final class ActionContent implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final int changed;

    /**
     * The constructor takes changed first and variant second, so a swapped pair of ints compiles
     * but picks another branch.
     */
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
                O.q_2 Composer = (O.q_2) p1;
                ((Number) p2).intValue();
                ChatActions.showHeaderText(this.title, this.subtitle, Composer, O.d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                O.q_2 Composer2 = (O.q_2) p1;
                ((Number) p2).intValue();
                AvatarUiKt.TitleWithSubtitle(this.title, this.subtitle, Composer2, O.d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                O.q_2 Composer3 = (O.q_2) p1;
                ((Number) p2).intValue();
                ChatActions.showTitleWithSubtitle(this.title, this.subtitle, Composer3, O.d_2.d0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
