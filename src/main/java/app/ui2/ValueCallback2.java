/*
 * Routes an incoming string either to callback or into state, depending only on whether filter is
 * non-null; classId decides whether a null string is rejected first.
 */
package app.ui2;

import app.chat.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class ValueCallback2 implements Function1 {
    public final int classId;
    public final Function1 callback;
    public final ComposerDraft filter;
    public final MutableState state;

    public ValueCallback2(ComposerDraft composerDraft, Function1 function1, MutableState mutableState, int i) {
        this.classId = i;
        this.filter = composerDraft;
        this.callback = function1;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.classId) {
            // Case 0 passes a null string on, unchecked, to either target.
            case 0:
                if (this.filter != null) {
                    this.callback.invoke(str);
                } else {
                    this.state.setValue(str);
                }
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 throws here when the string is null, before anything is
                // called or stored.
                Intrinsics.checkNotNullParameter(str, "it");
                if (this.filter != null) {
                    this.callback.invoke(str);
                } else {
                    this.state.setValue(str);
                }
                return Unit.INSTANCE;
        }
    }
}
