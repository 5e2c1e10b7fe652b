package app.ui2;

import app.model.AgentSummary;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Item content for an indexed list; the second argument is an index into items.
 */
public final class IndexedItemContent extends Lambda implements Function4 {
    public final List items;
    public final Function1 onSelect;

    public IndexedItemContent(List list, Function1 function1) {
        super(4);
        this.items = list;
        this.onSelect = function1;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When neither bit of 6 is set, 4 or 2 is recorded from composer.changed. Likewise 32 or 16 are
        // recorded below.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // For example, 2|16|128 = 146 skips through composer.skipToGroupEnd() when composer.getSkipping() is true. By
        // contrast, 4|16 = 20 gives 20 & 147 = 16, so the item renders.
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            // Throws IndexOutOfBoundsException for an index outside items.
            AgentSummary item = (AgentSummary) this.items.get(intValue);
            composer.startReplaceGroup(-1916618724);
            composer.startReplaceGroup(1600742721);
            Function1 function1 = this.onSelect;
            boolean changed = composer.changed(function1) | composer.changedInstance(item);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt when onSelect or item changed, or when the stored value is
            // Composer.Companion.getEmpty().
            if (changed || remembered == Composer.Companion.getEmpty()) {
                TitleSubmitAction titleSubmitAction = new TitleSubmitAction(function1, item, 1);
                composer.updateRememberedValue(titleSubmitAction);
                remembered = titleSubmitAction;
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            AgentScreens.AgentItem(item, function0, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
