package app.ui2;

import app.model.AgentSummary;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import O.m_2;
import O.q_2;
import v.c_2;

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
        c_2 itemScope = (c_2) obj;
        int intValue = ((Number) obj2).intValue();
        q_2 composer = (q_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When neither bit of 6 is set, 4 or 2 is recorded from composer.f. Likewise 32 or 16 are
        // recorded below.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // For example, 2|16|128 = 146 skips through composer.R when composer.C is true. By
        // contrast, 4|16 = 20 gives 20 & 147 = 16, so the item renders.
        if ((intValue2 & 147) != 146 || !composer.C()) {
            // Throws IndexOutOfBoundsException for an index outside items.
            AgentSummary item = (AgentSummary) this.items.get(intValue);
            composer.X(-1916618724);
            composer.X(1600742721);
            Function1 function1 = this.onSelect;
            boolean changed = composer.f(function1) | composer.h(item);
            Object remembered = composer.N();
            // The callback is rebuilt when onSelect or item changed, or when the stored value is
            // m_2.a.
            if (changed || remembered == m_2.a) {
                TitleSubmitAction titleSubmitAction = new TitleSubmitAction(function1, item, 1);
                composer.h0(titleSubmitAction);
                remembered = titleSubmitAction;
            }
            Function0 function0 = (Function0) remembered;
            composer.q(false);
            AgentScreens.AgentItem(item, function0, composer, 0);
            composer.q(false);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
