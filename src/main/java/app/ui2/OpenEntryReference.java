/*
 * Adapts the openEntry routine into a one-argument Kotlin function reference: invoking it with a
 * WorkspaceEntry forwards that entry, together with the four captured values, to
 * CallScreenKt.openEntry and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.model.WorkspaceEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OpenEntryReference extends FunctionReferenceImpl implements Function1 {
    public final int mode;
    public final Function1 onOpen;
    public final ChatUiState workspaceState;
    public final Function1 onToggle;
    public final MutableState chatState;

    public OpenEntryReference(Function1 onOpen, ChatUiState workspaceState, Function1 onToggle, MutableState chatState, int mode) {
        // Arity 1 and the name openEntry are reference metadata for the Kotlin runtime; invoke
        // does not read them.
        super(1, Intrinsics.Kotlin.class, "openEntry", "WorkspaceScreen$openEntry(Lkotlin/jvm/functions/Function1;Lcom/zallanor/edaclaw/android/ChatUiState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Lcom/zallanor/edaclaw/core/WorkspaceEntry;)V", 0);
        this.mode = mode;
        this.onOpen = onOpen;
        this.workspaceState = workspaceState;
        this.onToggle = onToggle;
        this.chatState = chatState;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Both branches run the same null check and forward the same values, so every mode value
        // produces the same call.
        switch (this.mode) {
            case 0: {
                WorkspaceEntry entry = (WorkspaceEntry) p0;
                // A null entry throws before openEntry is reached, with the parameter reported as
                // p0.
                Intrinsics.checkNotNullParameter(entry, "p0");
                CallScreenKt.openEntry(this.onOpen, this.workspaceState, this.onToggle, this.chatState, entry);
                return Unit.INSTANCE;
            }
            default: {
                WorkspaceEntry entry = (WorkspaceEntry) p0;
                Intrinsics.checkNotNullParameter(entry, "p0");
                CallScreenKt.openEntry(this.onOpen, this.workspaceState, this.onToggle, this.chatState, entry);
                return Unit.INSTANCE;
            }
        }
    }
}
