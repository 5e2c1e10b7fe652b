/*
 * An items-block lambda for a lazy list. For each visible position the list calls invoke with the
 * item scope, the index and the composer, and the row is drawn from the key stored at that index.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * One sidebar row of a folder (variant 1) or of the ungrouped list (variant 0): the list screen's
 * row for the key at the given index of entries (AgentScreens.sidebarRow).
 */
public final class AgentDetailLabeled implements Function4 {
    /**
     * Each element must be a String key: any other element throws ClassCastException, and an index
     * past the end throws IndexOutOfBoundsException.
     */
    public final ArrayList entries;
    public final ChatUiState chatState;
    public final GrokSidebarActions actions;
    public final int variant;

    public AgentDetailLabeled(ArrayList entries, ChatUiState chatState, String selfName, LinkedHashMap usersByName, LinkedHashMap selectedByName, GrokSidebarActions actions, Function1 onItemClick, LinkedHashMap presenceByName, Function1 onItemLongClick, MutableState expanded, Function1 onSelect, boolean enabled, Function2 requestFolderRename, Function1 onRemove, Function1 onDismiss, MutableState pinnedState, MutableState folderState, MutableState openState, int variant) {
        this.entries = entries;
        this.chatState = chatState;
        this.actions = actions;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        // The receiver is checked before the row is built, so a null scope fails at once with the
        // parameter name $this$items.
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Change flags of 0 leave sidebarRow to compare its own arguments instead of relying on
        // the caller's flags.
        AgentScreens.sidebarRow(itemScope, (String) this.entries.get(index), composer, 0);
        return Unit.INSTANCE;
    }
}
