/*
 * Draws the pinned grid as a single lazy-list item whose body emits one sidebar row for each key
 * in sidebar.grid, in that list's order. The lazy list invokes it with its item scope, composer
 * and change flags, and the item scope is passed through to every row.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.model.SidebarSections;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sidebar's pinned grid (FolderListContent's "pinned-grid" item): the row of each pinned key,
 * in the grid's order. The rows come from the list screen (AgentScreens.sidebarRow).
 */
public final class MentionSuggestionGrid implements Function3 {
    public final ChatUiState chatState;
    public final SidebarSections sidebar;
    public final GrokSidebarActions actions;

    public MentionSuggestionGrid(ChatUiState chatState, SidebarSections sidebar, LinkedHashMap usersByName, LinkedHashMap presenceByName, String selfName, LinkedHashMap selectedByName, GrokSidebarActions actions, Function1 onItemClick, Function1 onItemLongClick, MutableState expanded, Function1 onSelect, boolean enabled, Function2 requestFolderRename, Function1 onRemove, Function1 onDismiss, MutableState pinnedState, MutableState folderState, MutableState openState) {
        this.chatState = chatState;
        this.sidebar = sidebar;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Each row sits in a movable group keyed by its pin key, so reordering the grid moves a
        // row's composition state along with it instead of matching rows by position.
        for (Object key : this.sidebar.grid) {
            composer.startMovableGroup(-1250000001, key);
            // Keys are cast to String, and each row gets change flags of 0, which leaves the
            // runtime to compare its arguments.
            AgentScreens.sidebarRow(itemScope, (String) key, composer, 0);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
