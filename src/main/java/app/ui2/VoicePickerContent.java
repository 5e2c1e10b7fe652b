/*
 * Builds the lazy list body of the voice picker: for each group, in order, it adds one header item
 * and then one row item per voice. Every header and row lambda is wrapped in ComposableLambdaImpl
 * with a fixed key, and every row shares the same selected id, enable flag and callbacks.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The voice picker's list: for each (gender label, voices) group a header line, then one
 * CallScreenKt.VoiceItem row per voice (ItemRowLambda).
 */
public final class VoicePickerContent implements Function1 {
    /**
     * Each element is cast to a kotlin Pair of a String label and a List of voices, so any other
     * element type fails the cast.
     */
    public final List groups;
    public final String selectedId;
    public final boolean enable;
    public final Function1 onSelect;
    public final Function1 onPreview;

    public VoicePickerContent(List groups, String selectedId, boolean enable, Function1 onSelect, Function1 onPreview) {
        this.groups = groups;
        this.selectedId = selectedId;
        this.enable = enable;
        this.onSelect = onSelect;
        this.onPreview = onPreview;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        Iterator iterator = this.groups.iterator();
        while (iterator.hasNext()) {
            Pair group = (Pair) iterator.next();
            String label = (String) group.getFirst();
            List voices = (List) group.getSecond();
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-1204563412, true, new VoiceGroupHeader(label)));
            // An empty voice list still yields its header but no rows; for example, groups of two
            // voices and one voice give a header, 2 rows, a header and 1 row, five items in all.
            scope.items(voices.size(), null, new MessageKindLabeler(0, voices),
                    (Function4) new ComposableLambdaImpl(-632812321, true, new ItemRowLambda(voices, this.selectedId, this.enable, this.onSelect, this.onPreview)));
        }
        return Unit.INSTANCE;
    }
}
