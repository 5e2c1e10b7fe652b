/*
 * Text-change handler that writes an edited string into one of three MutableState fields of a
 * ChatInfoState. kind chooses the field: 0 the name, 1 the tags, and any other value the
 * description.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StateSetter implements Function1 {
    public final int kind;
    public final ChatInfoState state;

    public StateSetter(ChatInfoState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                // Only the name passes through StringsKt.replace, with "\r" and then "\n" each paired with
                // "". Tags and notice are stored as given.
                String v = StringsKt.replace(StringsKt.replace(str, "\r", "", false), "\n", "", false);
                // Example: "Ann\r\nLee" becomes "AnnLee", so a line break entered in the field
                // never reaches the name through this setter.
                this.state.nameState.setValue(v);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.tagsState.setValue(str);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.descriptionState.setValue(str);
                return Unit.INSTANCE;
        }
    }
}
