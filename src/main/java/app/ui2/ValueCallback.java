/*
 * Callback that records a value or a flag in selectedEntry and passes its argument on to
 * parentGroup. kind chooses the argument type and the order of those two steps.
 */
package app.ui2;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueCallback implements Function1 {
    public final int kind;
    public final Function1 parentGroup;
    public final MutableState selectedEntry;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                List chosen = (List) value;
                Intrinsics.checkNotNullParameter(chosen, "chosen");
                this.selectedEntry.setValue(Boolean.FALSE);
                // Only kind 0 tolerates a null parentGroup; every other kind calls it directly and
                // would throw NullPointerException.
                Function1 parentGroup = this.parentGroup;
                if (parentGroup != null) {
                    parentGroup.invoke(chosen);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                String ref = (String) value;
                Intrinsics.checkNotNullParameter(ref, "ref");
                this.selectedEntry.setValue(ref);
                this.parentGroup.invoke(ref);

                return Unit.INSTANCE;
            }
            case 2: {
                String id = (String) value;
                Intrinsics.checkNotNullParameter(id, "id");
                // Kinds 2 to 4 reset the state through helpers rather than setValue, then forward
                // the string unchanged. Kinds 3 and 4 behave identically.
                ChatUtilsKt.setFlag(this.selectedEntry, false);
                this.parentGroup.invoke(id);

                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                ChatActions.setMenuVisible(this.selectedEntry, false);
                this.parentGroup.invoke(text);

                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                ChatActions.setMenuVisible(this.selectedEntry, false);
                this.parentGroup.invoke(text);

                return Unit.INSTANCE;
            }
            case 5: {
                String id = (String) value;
                Intrinsics.checkNotNullParameter(id, "id");
                this.selectedEntry.setValue(id);
                // Stores the id itself, then forwards listOf(id) rather than the id.
                List ids = CollectionsKt.listOf(id);
                this.parentGroup.invoke(ids);

                return Unit.INSTANCE;
            }
            default: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                // The default branch forwards before clearing, so parentGroup still sees the old
                // value in selectedEntry during its call, unlike kinds 0 to 5.
                this.parentGroup.invoke(text);
                this.selectedEntry.setValue(Boolean.FALSE);

                return Unit.INSTANCE;
            }
        }
    }

    public ValueCallback(Function1 parentGroup, MutableState selectedEntry, int kind) {
        this.kind = kind;
        this.parentGroup = parentGroup;
        this.selectedEntry = selectedEntry;
    }
}
