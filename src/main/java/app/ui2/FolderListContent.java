/*
 * Fills a sidebar LazyColumn from SidebarSections in a fixed order: an optional pinned grid, then
 * each group's header followed by its entries unless that group is collapsed, then an optional
 * ungrouped header, the ungrouped entries, and finally an entry for hidden items. The instance
 * captures the shared callbacks and MutableStates and hands subsets of them to each item's content
 * lambda, so every row works on the same state objects. The collapsed-id list and the
 * ungrouped-collapsed flag are read inside invoke, so they decide which entry batches are emitted
 * on each rebuild.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.chat.ChatUiState;
import app.chat.SettingsContent;
import app.model.SidebarSection;
import app.model.SidebarSections;
import app.ui3.EdaPalette;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class FolderListContent
implements Function1 {
    public final Function1 $onDismiss;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final Function1 $onRemove;
    public final Function1 $onSelect;
    public final GrokSidebarActions $actions;
    public final MutableState $expanded;
    public final MutableState $folderState;
    public final MutableState $headerState;
    public final MutableState $hiddenExpanded;
    public final MutableState $openState;
    public final EdaPalette $palette;
    public final Function2 $requestFolderRename;
    public final SidebarSections $sidebar;
    public final LinkedHashMap $usersByName;
    public final MutableState $collapsedFolderIds;
    public final MutableState $folderActionState;
    public final boolean $compact;
    public final boolean $showUngrouped;
    public final ChatUiState $chatState;
    public final LinkedHashMap $presenceByName;
    public final String $selfName;
    public final LinkedHashMap $selectedByName;
    public final MutableState $ungroupedCollapsed;
    public final MutableState $pinnedState;

    public FolderListContent(SidebarSections sidebarSections, boolean bl, ChatUiState chatUiState, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2, String string, LinkedHashMap linkedHashMap3, GrokSidebarActions sidebarActions, Function1 function1, Function1 function12, MutableState mutableState, Function1 function13, boolean bl2, Function2 function2, Function1 function14, Function1 function15, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, EdaPalette themePalette, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.$sidebar = sidebarSections;
        this.$showUngrouped = bl;
        this.$chatState = chatUiState;
        this.$usersByName = linkedHashMap;
        this.$presenceByName = linkedHashMap2;
        this.$selfName = string;
        this.$selectedByName = linkedHashMap3;
        this.$actions = sidebarActions;
        this.$onItemClick = function1;
        this.$onItemLongClick = function12;
        this.$expanded = mutableState;
        this.$onSelect = function13;
        this.$compact = bl2;
        this.$requestFolderRename = function2;
        this.$onRemove = function14;
        this.$onDismiss = function15;
        this.$pinnedState = mutableState2;
        this.$folderState = mutableState3;
        this.$openState = mutableState4;
        this.$collapsedFolderIds = mutableState5;
        this.$folderActionState = mutableState6;
        this.$palette = themePalette;
        this.$headerState = mutableState7;
        this.$ungroupedCollapsed = mutableState8;
        this.$hiddenExpanded = mutableState9;
    }

    @Override
    public final Object invoke(Object object) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope)object;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The pinned grid item is emitted only when the grid has entries, under the key
        // "pinned-grid".
        if (!this.$sidebar.grid.isEmpty()) {
            MentionSuggestionGrid mentionSuggestionGrid = new MentionSuggestionGrid(this.$chatState, this.$sidebar, this.$usersByName, this.$presenceByName, this.$selfName, this.$selectedByName, this.$actions, this.$onItemClick, this.$onItemLongClick, this.$expanded, this.$onSelect, this.$compact, this.$requestFolderRename, this.$onRemove, this.$onDismiss, this.$pinnedState, this.$folderState, this.$openState);
            lazyListScope.item("pinned-grid", null, (Function3) new ComposableLambdaImpl(-411924013, true, mentionSuggestionGrid));
        }
        for (Object item : this.$sidebar.groups) {
            SidebarSection section = (SidebarSection)item;
            // The key joins a fixed prefix with the group id, so id "work" gives "folder-work".
            // Group ids must be unique, because LazyColumn rejects duplicate item keys.
            String key = "folder-".concat(section.group.id);
            // The header content gets the collapsed-id state and the folder action state that the
            // whole list shares.
            DeviceListContent deviceListContent = new DeviceListContent(section, this.$collapsedFolderIds, this.$folderActionState, this.$compact, this.$pinnedState, this.$palette, this.$headerState);
            lazyListScope.item(key, null, (Function3) new ComposableLambdaImpl(1341555016, true, deviceListContent));
            // A collapsed folder shows only its header.
            if (((List)this.$collapsedFolderIds.getValue()).contains(section.group.id)) continue;
            AccessibilityLabels accessibilityLabels = new AccessibilityLabels(19);
            ArrayList entries = section.keys;
            int size = entries.size();
            // The trailing 1 is passed for grouped entries, and 0 is passed for ungrouped ones.
            AgentDetailLabeled agentDetailLabeled = new AgentDetailLabeled(entries, this.$chatState, this.$selfName, this.$usersByName, this.$selectedByName, this.$actions, this.$onItemClick, this.$presenceByName, this.$onItemLongClick, this.$expanded, this.$onSelect, this.$compact, this.$requestFolderRename, this.$onRemove, this.$onDismiss, this.$pinnedState, this.$folderState, this.$openState, 1);
            // The count and the two helpers are all built over the same keys list, so they stay in
            // step.
            lazyListScope.items(size, new DispatchLambda(accessibilityLabels, 1, entries), new MessageKindLabeler(0, entries), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, agentDetailLabeled));
        }
        // The ungrouped header appears only when showUngrouped is set.
        if (this.$showUngrouped) {
            SettingsContent settingsContent = new SettingsContent(this.$sidebar, 6, this.$ungroupedCollapsed);
            lazyListScope.item("ungrouped-header", null, (Function3) new ComposableLambdaImpl(-2721348, true, settingsContent));
        }
        // Ungrouped entries are skipped only when the header is shown and the collapse flag is
        // true. When showUngrouped is false they always appear, without a header, and the flag has
        // no effect.
        if (!(this.$showUngrouped && (Boolean)this.$ungroupedCollapsed.getValue())) {
            AccessibilityLabels accessibilityLabels = new AccessibilityLabels(20);
            ArrayList list = this.$sidebar.list;
            AgentDetailLabeled agentDetailLabeled = new AgentDetailLabeled(list, this.$chatState, this.$selfName, this.$usersByName, this.$selectedByName, this.$actions, this.$onItemClick, this.$presenceByName, this.$onItemLongClick, this.$expanded, this.$onSelect, this.$compact, this.$requestFolderRename, this.$onRemove, this.$onDismiss, this.$pinnedState, this.$folderState, this.$openState, 0);
            lazyListScope.items(list.size(), new DispatchLambda(accessibilityLabels, 0, list), new MessageKindLabeler(0, list), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-632812321, true, agentDetailLabeled));
        }
        // The hidden entry appears only when the hidden list has items, under the key
        // "hidden-entry". Its content holds the hidden-expanded state.
        if (!this.$sidebar.hidden.isEmpty()) {
            AgentListContent agentListContent = new AgentListContent(this.$hiddenExpanded, this.$sidebar, this.$palette, this.$usersByName, this.$presenceByName, this.$chatState);
            lazyListScope.item("hidden-entry", null, (Function3) new ComposableLambdaImpl(-2101465350, true, agentListContent));
        }
        return Unit.INSTANCE;
    }
}
