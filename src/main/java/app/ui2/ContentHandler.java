package app.ui2;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Function2 that takes the Composer and an Integer and calls showGroupPicker again with the
 * captured arguments. The Integer is only checked for null, never read.
 */
public final class ContentHandler implements Function2 {
    public final String title;
    public final List items;
    public final boolean enabled;
    public final String path;
    public final String label;
    public final boolean visible;
    public final int columns;
    public final int rows;
    public final Function2 onClick;
    public final Function0 onLongClick;
    public final List entries;
    public final boolean selectable;
    public final String caption;
    public final Function0 onDismiss;
    public final Function3 options;
    public final int startIndex;
    public final int endIndex;
    public final int padding;

    public ContentHandler(String str, List list, boolean z, String str2, String str3, boolean z2, int i, int i2, Function2 function2, Function0 function0, List list2, boolean z3, String str4, Function0 function02, Function3 function3, int i3, int i4, int i5) {
        this.title = str;
        this.items = list;
        this.enabled = z;
        this.path = str2;
        this.label = str3;
        this.visible = z2;
        this.columns = i;
        this.rows = i2;
        this.onClick = function2;
        this.onLongClick = function0;
        this.entries = list2;
        this.selectable = z3;
        this.caption = str4;
        this.onDismiss = function02;
        this.options = function3;
        this.startIndex = i3;
        this.endIndex = i4;
        this.padding = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // startIndex has its lowest bit forced on before updateChangedFlags (e.g. 6 becomes 7, 7 stays 7).
        // endIndex goes to updateChangedFlags unchanged.
        int startIndex1 = RecomposeScopeImplKt.updateChangedFlags(startIndex | 1);
        int up5 = RecomposeScopeImplKt.updateChangedFlags(endIndex);
        // Arguments must follow showGroupPicker's parameter order. The Composer sits after
        // options, and the two derived ints and padding come last.
        ChatActions.showGroupPicker(title, items, enabled, path, label, visible, columns, rows, onClick, onLongClick, entries, selectable, caption, onDismiss, options, composer, startIndex1, up5, padding);
        return Unit.INSTANCE;
    }
}
