@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatUiState
import app.chat.workingFirst
import app.model.AgentSummary
import app.model.ChatUtils
import app.model.ConversationGroup
import app.model.ConversationPref
import app.model.ConversationPreview
import app.model.SidebarGroup
import app.model.SidebarSection
import app.model.SidebarSections
import app.ui3.EdaPalette
import app.ui3.ThemeDefaults
import kotlin.math.max

// The sidebar of folders (FolderListContent): its sections, the row menu's folder and hide
// entries, the folder dialogs and the hidden conversations.

/** How the list screen draws the row of a sidebar key (an agent id or "group:" and a group id). */
val LocalSidebarRow = staticCompositionLocalOf<(@Composable (LazyItemScope, String) -> Unit)?> { null }

/** The sidebar's entries in a conversation's menu (key, close); ConversationItem and renderConversation add them. */
val LocalSidebarMenu = staticCompositionLocalOf<(@Composable ColumnScope.(String, () -> Unit) -> Unit)?> { null }

/** One sidebar row (AgentDetailLabeled, MentionSuggestionGrid): the list screen's row for [key]. */
@Composable
fun sidebarRow(scope: LazyItemScope, key: String) {
    LocalSidebarRow.current?.invoke(scope, key)
}

/** The unread count of [count] conversations as a badge tagged [tag]; nothing at 0. */
@Composable
fun unreadBadge(count: Int, modifier: Modifier? = null, tag: String) {
    if (count <= 0) return
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    Box(
        (modifier ?: Modifier).testTag(tag).clip(RoundedCornerShape(50)).background(paletteColor(palette.accent))
            .padding(horizontal = 6.dp, vertical = 1.dp),
    ) { Text("$count", color = paletteColor(palette.sendFg), fontSize = 11.sp) }
}

/** A tap on a sidebar entry: opens the agent [key] names ([onOpenAgent] with its id), else its group ([onOpenGroup]). */
fun dispatchFieldErrors(
    selected: Map<*, *>,
    actions: GrokSidebarActions,
    agents: Map<*, *>,
    groups: Map<*, *>,
    onOpenAgent: (Any?) -> Unit,
    onOpenGroup: (Any?) -> Unit,
    key: String,
) {
    val agent = agents[key] as AgentSummary?
    if (agent != null) onOpenAgent(agent.id) else (groups[key] as ConversationGroup?)?.let { onOpenGroup(it.id) }
}

/**
 * The keys of [state]'s conversations in the list's order (newest first, [pinned] keys first,
 * working ones first within each), split as FolderListContent draws them: the pinned grid, each
 * folder's keys, the rest, and the hidden ones.
 */
@Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun sidebarSections(state: ChatUiState, pinned: List<String>): SidebarSections {
    val groups = state.groups as List<ConversationGroup>
    val rows: List<ChatItemOwner> = ((state.agents as List<AgentSummary>).map { agent ->
        SortedAgent(agent, max((state.previews[agent.id] as ConversationPreview?)?.updatedAt ?: 0L, agent.lastMessageAt ?: 0L))
    } + groups.map { MemberItem(it, it.latestActivityAt()) }).sortedWith(ReverseValueComparator())
    val now = System.currentTimeMillis()
    val working = (state.workingAgents as Set<String>) + groups.filter { state.isAwaitingReply(it, now) }.map { ChatUtils.makeGroupKey(it.id) }
    val keys = rows.map { it.key }
    val first = pinned.filter { it in keys }.distinct()
    val ordered = workingFirst(working, first) + workingFirst(working, keys.filter { it !in first })
    val prefs = (state.conversationPrefs as List<ConversationPref>).associateBy { it.conversationKey }
    val folders = (state.sidebarGroups.orEmpty() as List<SidebarGroup>).sortedBy { it.sortOrder }
    val shown = ordered.filter { prefs[it]?.hidden != true }
    val grid = shown.filter { it in first }
    val sections = folders.map { folder -> SidebarSection(folder, ArrayList(shown.filter { it !in first && prefs[it]?.groupId == folder.id })) }
    val inFolders = sections.flatMap { it.keys as List<String> }.toSet()
    return SidebarSections(
        buildList { addAll(grid) } as kotlin.collections.builders.ListBuilder<String>,
        ArrayList(sections),
        ArrayList(shown.filter { it !in first && it !in inFolders }),
        ArrayList(ordered.filter { prefs[it]?.hidden == true }),
    )
}

/**
 * The sidebar: the pinned conversations, each folder under its header (its menu renames or
 * deletes it), the rest, and the entry to the hidden ones. A conversation's menu makes a folder
 * with it, moves it into or out of a folder, or hides it ([actions]); a hidden one is opened
 * with [onOpenAgent] or [onOpenGroup].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderSidebar(
    state: ChatUiState,
    onOpenAgent: (Any?) -> Unit,
    onOpenGroup: (Any?) -> Unit,
    onAction: (Any?, Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    label: String?,
    actions: GrokSidebarActions,
    onPin: (Any?) -> Unit,
    onHide: (Any?) -> Unit,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    val sections = sidebarSections(state, (state.getPinnedIds() as Set<String>).toList())
    val agents = LinkedHashMap<String, Any?>().apply { for (a in state.agents as List<AgentSummary>) put(a.id, a) }
    val groups = LinkedHashMap<String, Any?>().apply { for (g in state.groups as List<ConversationGroup>) put(ChatUtils.makeGroupKey(g.id), g) }
    val collapsed = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val menuFor = remember { mutableStateOf<Any?>(null) }
    val renaming = remember { mutableStateOf<Any?>(null) }
    val deleting = remember { mutableStateOf<Any?>(null) }
    val creating = remember { mutableStateOf<Any?>(null) }
    val ungroupedCollapsed = remember { mutableStateOf<Any?>(false) }
    val hiddenOpen = remember { mutableStateOf<Any?>(false) }
    val folders = sections.groups.map { (it as SidebarSection).group }
    val prefs = (state.conversationPrefs as List<ConversationPref>).associateBy { it.conversationKey }
    val menu: @Composable ColumnScope.(String, () -> Unit) -> Unit = { key, close ->
        var picking by remember { mutableStateOf(false) }
        val current = prefs[key]?.groupId?.takeIf { id -> folders.any { it.id == id } }
        DropdownMenuItem({ DialogActionHandler.newGroup.invoke(currentComposer, 0) }, { close(); creating.value = SidebarEdit(key, null, 2) })
        if (folders.any { it.id != current }) DropdownMenuItem({ DialogActionHandler.moveToGroup.invoke(currentComposer, 0) }, { picking = !picking })
        if (picking) {
            for (folder in folders.filter { it.id != current }) DropdownMenuItem({ Text(folder.name) }, { close(); actions.move.invoke(key, folder.id) })
        }
        if (current != null) DropdownMenuItem({ DialogActionHandler.moveOutOfGroup.invoke(currentComposer, 0) }, { close(); actions.move.invoke(key, "") })
        DropdownMenuItem({ DialogActionHandler.hideFromSidebar.invoke(currentComposer, 0) }, { close(); actions.hide.invoke(key, true) })
        // Mute (ConversationPinMenu's item: "消息免打扰" / "取消免打扰") turns the conversation's notify off or on.
        val muted = prefs[key]?.notify == false
        val controller = (LocalContext.current as? com.zallanor.edaclaw.android.MainActivity)?.viewModel?.controller
        DropdownMenuItem({ ConversationMenuItems(muted, palette, 3).invoke(currentComposer, 0) }, { close(); controller?.setConversationPrefs(key, notify = muted) })
    }
    val content = FolderListContent(
        sections, sections.groups.isNotEmpty(), state, agents, groups, state.getCurrentUserId() ?: "", LinkedHashMap<Any?, Any?>(), actions,
        onOpenAgent, onOpenGroup, menuFor, onSelect, true, onAction, onPin, onHide, renaming, creating, hiddenOpen, collapsed, menuFor, palette,
        deleting, ungroupedCollapsed, hiddenOpen,
    )
    Column(Modifier.fillMaxSize()) {
        // A folder change the server refused, or one that could not go out.
        state.sidebarError?.let { Text(it, Modifier.padding(horizontal = 8.dp), color = paletteColor(palette.err), fontSize = 13.sp) }
        CompositionLocalProvider(LocalSidebarMenu provides menu) {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(top = 14.dp, bottom = 24.dp), content = content as LazyListScope.() -> Unit)
        }
    }
    (creating.value as SidebarEdit?)?.let { edit ->
        FolderNameDialog({ DialogActionHandler.newGroup.invoke(currentComposer, 0) }, "", state, ui.dispatch.DispatchLambda(edit, 10, actions) as (Any?) -> Any?) { creating.value = null }
    }
    (renaming.value as SidebarGroup?)?.let { group ->
        FolderNameDialog({ DialogActionHandler.renameGroup.invoke(currentComposer, 0) }, group.name, state, ui.dispatch.DispatchLambda(SidebarEdit(null, group, 1), 10, actions) as (Any?) -> Any?) { renaming.value = null }
    }
    (deleting.value as SidebarGroup?)?.let { group ->
        ConfirmDialog("删除分组", "删除「${group.name}」？", "删除", {
            deleting.value = null
            actions.group.invoke("delete", group.id, null, emptyList<String>())
        }, { deleting.value = null }, destructive = true)
    }
    // The hidden ones' list closes once none is left.
    if (hiddenOpen.value == true && sections.hidden.isEmpty()) SideEffect { hiddenOpen.value = false }
    if (hiddenOpen.value == true && sections.hidden.isNotEmpty()) {
        val hidden = sections.hidden as ArrayList<String>
        val rows = WorkspaceEntryContent(hidden, agents, groups, palette, LinkedHashMap<Any?, Any?>(), actions, onOpenAgent, onOpenGroup, state, true, hiddenOpen)
        AlertDialog(
            onDismissRequest = { hiddenOpen.value = false },
            containerColor = paletteColor(palette.surface),
            title = { Text("已隐藏的 Bot", color = paletteColor(palette.text)) },
            text = { LazyColumn(Modifier.heightIn(max = 360.dp)) { items(hidden.size) { index -> rows.invoke(this, index, currentComposer, 0) } } },
            confirmButton = { TextButton({ hiddenOpen.value = false }) { Text("关闭", color = paletteColor(palette.text2)) } },
        )
    }
}

/** A folder's name, [initial] at first: [submit] sends it and answers with a refusal or null; the state's sidebar error shows under it. */
@Composable
private fun FolderNameDialog(title: @Composable () -> Unit, initial: String, state: ChatUiState, submit: (Any?) -> Any?, onDismiss: () -> Unit) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    var name by remember { mutableStateOf(initial) }
    var error by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = paletteColor(palette.surface),
        title = title,
        text = {
            Column {
                OutlinedTextField(name, { name = it }, Modifier.testTag("sidebar-group-name"), label = { Text("分组名") }, singleLine = true)
                (state.sidebarError ?: error)?.let { Text(it, color = paletteColor(palette.err), fontSize = 13.sp) }
            }
        },
        confirmButton = {
            TextButton({
                error = submit(name) as String?
                if (error == null) onDismiss()
            }) { Text("好", color = paletteColor(palette.accent)) }
        },
        dismissButton = { TextButton(onDismiss) { Text("取消", color = paletteColor(palette.text2)) } },
    )
}
