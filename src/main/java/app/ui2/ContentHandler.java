/*
 * Holds every argument of a ChatActions.showGroupPicker call so that Compose can run the picker
 * again as a restartable group. When Compose invokes it with a Composer and an Integer, it derives
 * fresh change flags from the stored ones. It then replays the call with the stored title, lists,
 * callbacks and row renderer. Nothing is kept between invocations, and each field is final, so
 * every replay uses the values captured at construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentHandler implements Function2 {
    public final String title;
    public final List groups;
    public final boolean enabled;
    public final String selectedId;
    public final String hint;
    public final boolean visible;
    public final int count;
    public final int limit;
    public final Function2 onPick;
    public final Function0 onCreate;
    public final List members;
    public final boolean multi;
    public final String caption;
    public final Function0 onDismiss;
    public final Function3 row;
    /**
     * changed, changed1 and defaults are the bit masks showGroupPicker takes last. Only the first
     * two go through updateChangedFlags; defaults is passed on as stored.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Parameters map to fields one to one in declaration order. A caller that swaps two of the
     * same type, such as str2 and str3 or function0 and function02, compiles but feeds the wrong
     * value to the picker.
     */
    public ContentHandler(String str, List list, boolean z, String str2, String str3, boolean z2, int i, int i2, Function2 function2, Function0 function0, List list2, boolean z3, String str4, Function0 function02, Function3 function3, int i3, int i4, int i5) {
        this.title = str;
        this.groups = list;
        this.enabled = z;
        this.selectedId = str2;
        this.hint = str3;
        this.visible = z2;
        this.count = i;
        this.limit = i2;
        this.onPick = function2;
        this.onCreate = function0;
        this.members = list2;
        this.multi = z3;
        this.caption = str4;
        this.onDismiss = function02;
        this.row = function3;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast and null-checked through getClass; its value plays no
        // part in the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed has its lowest bit forced on before updateChangedFlags (e.g. 6 becomes 7, 7 stays 7).
        // changed1 goes to updateChangedFlags unchanged.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // Arguments must follow showGroupPicker's parameter order. The Composer sits after
        // row, and the two derived ints and defaults come last.
        ChatActions.showGroupPicker(title, groups, enabled, selectedId, hint, visible, count, limit, onPick, onCreate, members, multi, caption, onDismiss, row, composer, updatedChanged, updatedChanged1, defaults);
        // Unit is returned because Compose treats this as a Function2 whose result is ignored.
        return Unit.INSTANCE;
    }
}
