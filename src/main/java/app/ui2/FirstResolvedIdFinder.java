/*
 * Resolves a list of ids to the first non-null result of a lookup function. It stores that result,
 * or null when nothing resolves, in the selected-id state, sets the loading flag to false, and
 * returns the same value.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class FirstResolvedIdFinder implements Function2 {
    public final Function1 lookup;
    public final MutableState selectedId;
    public final MutableState loading;

    public FirstResolvedIdFinder(Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.lookup = function1;
        this.selectedId = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        List list = (List) obj2;
        // The first argument is null-checked and then overwritten before it is ever read, so its
        // value plays no part in the result.
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter(list, "ids");
        // The first id the lookup resolves to a non-null value wins.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                str = null;
                break;
            }
            Object next = it.next();
            // The value kept is what the lookup returned for the id, not the id itself: for ids
            // [a, b] where only b resolves, to x, the stored and returned value is x.
            str = (String) lookup.invoke((String) next);
            if (str != null) {
                break;
            }
        }
        this.selectedId.setValue(str);
        this.loading.setValue(Boolean.FALSE);
        return str;
    }
}
