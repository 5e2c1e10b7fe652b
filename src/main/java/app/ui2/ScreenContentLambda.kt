/*
 * Draws the chat screen content in one of two layouts, picked by which constructor built the
 * object: a session pane for the current agent, or a list of agents and conversation groups. Both
 * constructors store their arguments in the same loosely typed fields, and invoke casts them back
 * according to variant, so each field must hold what that constructor passed. The list layout
 * shows a create prompt when empty and a manage list in manage mode. Otherwise it merges, sorts
 * and pins rows before handing them to a lazy column builder.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ChatUiState
import app.chat.StateSetter
import app.chat.workingFirst
import app.common.CallbackAdapter
import app.model.AgentSummary
import app.model.ChatUtils
import app.model.ConnectionState
import app.model.ConversationGroup
import app.model.ConversationPreview
import kotlin.math.max

class ScreenContentLambda {
    /**
     * 0 from the first constructor (session pane) and 1 from the second (list); invoke picks its
     * branch from this value alone.
     */
    val variant: Int
    val state: ChatUiState
    val onAction: () -> Unit
    val onItemClick: (Any?) -> Unit
    val onSelect: (Any?) -> Unit
    val onDelete: (Any?) -> Unit
    val dataState: MutableState<Any?>
    /**
     * The fields from here down change type with variant. For example, label is a () -> Unit
     * action under variant 0 but a String under variant 1, and selectedKeys is a callback under 0
     * but a key list under 1.
     */
    val onSubmit: Function<*>
    val label: Any?
    val onOpen: Any?
    val onConfirm: Function<*>
    val selectedKeys: Any?
    val errorState: Any?

    constructor(
        state: ChatUiState,
        onAction: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onDelete: (Any?) -> Unit,
        dataState: MutableState<Any?>,
        onSubmit: () -> Unit,
        onOpen: (Any?) -> Unit,
        onConfirm: (Any?) -> Unit,
        selectedKeys: (Any?) -> Unit,
        label: () -> Unit,
        errorState: (Any?) -> Unit
    ) {
        this.variant = 0
        this.state = state
        this.onAction = onAction
        this.onItemClick = onItemClick
        this.onSelect = onSelect
        this.onSubmit = onSubmit
        this.label = label
        this.onOpen = onOpen
        this.onConfirm = onConfirm
        this.selectedKeys = selectedKeys
        this.onDelete = onDelete
        this.dataState = dataState
        this.errorState = errorState
    }

    constructor(
        state: ChatUiState,
        onAction: () -> Unit,
        onItemClick: (Any?) -> Unit,
        onSelect: (Any?) -> Unit,
        onSubmit: (Any?, Any?) -> Unit,
        label: String,
        onOpen: ListOptions,
        onConfirm: (Any?, Any?) -> Unit,
        selectedKeys: List<Any?>,
        onDelete: (Any?) -> Unit,
        dataState: MutableState<Any?>,
        errorState: MutableState<Any?>
    ) {
        this.variant = 1
        this.state = state
        this.onAction = onAction
        this.onItemClick = onItemClick
        this.onSelect = onSelect
        this.onSubmit = onSubmit
        this.label = label
        this.onOpen = onOpen
        this.onConfirm = onConfirm
        this.selectedKeys = selectedKeys
        this.onDelete = onDelete
        this.dataState = dataState
        this.errorState = errorState
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        // Any variant other than 0 falls to the list branch.
        when (variant) {
            0 -> {
                val conversation = state.currentAgent
                // With no current agent the pane draws nothing.
                if (conversation != null) {
                    val submit = onSubmit as () -> Unit
                    // Keying remember on dataState and the action keeps one StateAction across
                    // recompositions and rebuilds it only when either key changes; the wrappers
                    // below follow the same rule with their own keys.
                    val onBack = remember(dataState, submit) { StateAction(submit, dataState, 8) }
                    val labelAction = label as () -> Unit
                    val onLabel = remember(dataState, labelAction) { StateAction(labelAction, dataState, 9) }
                    val onDismiss = remember(dataState) { StateLambda(dataState, 17) }
                    // Editing is offered only when the agent can be configured; otherwise
                    // SessionPane gets null for onEdit.
                    val onEdit = if (conversation.isCanConfigure()) {
                        val onError = errorState as (Any?) -> Unit
                        remember(dataState, onError) { StateCallback(onError, dataState, 2) }
                    } else {
                        null
                    }
                    SessionPane(
                        conversation,
                        state.messages as List<Any?>,
                        state.connection,
                        state.error,
                        state.canCloseSessions,
                        state.draft,
                        state.agentBusy,
                        state.attachments,
                        state.modelOptions as List<Any?>,
                        onAction,
                        onItemClick,
                        onSelect,
                        onDelete,
                        onBack,
                        onOpen as (Any?) -> Unit,
                        onConfirm as (Any?) -> Unit,
                        selectedKeys as (Any?) -> Unit,
                        onLabel,
                        onDismiss,
                        onEdit,
                    )
                }
            }
            else -> {
                val sessions = state.groups as List<ConversationGroup>
                // The create prompt appears only when there are neither agents nor groups; one of
                // either is enough to show the list.
                if (state.agents.isEmpty() && sessions.isEmpty()) {
                    val server = state.entitlement
                    // The flag is true only when online and the entitlement is either unknown or
                    // allows a new agent.
                    AgentCreatePrompt(
                        state.connection == ConnectionState.ONLINE && (server == null || server.canCreateAgent),
                        onAction,
                    )
                } else {
                    val confirm = onConfirm as (Any?, Any?) -> Unit
                    if (state.manageMode) {
                        // These remember calls have no keys, so each setter is built once and kept
                        // while this branch stays in composition.
                        val onCheck = remember { StateSetter(dataState, 16) }
                        val onUncheck = remember { StateSetter(errorState as MutableState<Any?>, 17) }
                        // Closing is offered when the state allows closing sessions or when at
                        // least one group is owned by the current user's id, which is passed as
                        // null when no user is set.
                        val onCloseSession = if (state.canCloseSessions || sessions.any { it.isOwnedBy(state.user?.id) }) {
                            remember(confirm) { CallbackAdapter(24, confirm) }
                        } else {
                            null
                        }
                        ManageList(
                            state,
                            onItemClick,
                            onSelect,
                            onSubmit as (Any?, Any?) -> Unit,
                            onCheck,
                            label as String,
                            onOpen as ListOptions,
                            onUncheck,
                            onCloseSession,
                        )
                    } else {
                        // Each agent's sort value is the later of its preview's updatedAt and its
                        // own lastMessageAt, each taken as 0 when missing. For example, a preview
                        // at 1200 and lastMessageAt 900 give 1200, and neither gives 0.
                        val conversationRows = (state.agents as List<AgentSummary>).map { conversation ->
                            val status = state.previews[conversation.id] as ConversationPreview?
                            SortedAgent(
                                conversation,
                                max(status?.updatedAt ?: 0L, conversation.lastMessageAt ?: 0L),
                            )
                        }
                        val sessionRows = sessions.map { MemberItem(it, it.latestActivityAt()) }
                        // Agents and groups are merged before sorting, so both kinds interleave in
                        // the single order set by ReverseValueComparator.
                        var rows: List<ChatItemOwner> = (conversationRows + sessionRows).sortedWith(ReverseValueComparator())
                        // One timestamp is shared so every group is checked for awaiting a reply
                        // against the same instant.
                        val now = System.currentTimeMillis()
                        val working = buildSet {
                            addAll(state.workingAgents as Set<String>)
                            // Groups enter the working set under their ChatUtils.makeGroupKey key,
                            // beside the plain agent ids from workingAgents.
                            sessions.filter { state.isAwaitingReply(it, now) }.forEach { add(ChatUtils.makeGroupKey(it.id)) }
                        }
                        val selected = selectedKeys as List<String>
                        // With nothing selected and nothing working, rows keep the sorted order.
                        if (selected.isNotEmpty() || working.isNotEmpty()) {
                            // Selected keys keep their order at the top; working entries lead within each group.
                            val byKey = rows.associateBy { it.key }
                            val keys = rows.map { it.key }
                            val keySet = keys.toSet()
                            // Selected keys that match no row are dropped and repeats are removed.
                            // For example, rows a, b, c, d with selected c, x, a give pinned c, a
                            // and ordered c, a, b, d.
                            val pinned = selected.filter { keySet.contains(it) }.distinct()
                            val pinnedSet = pinned.toSet()
                            var ordered = pinned + keys.filter { !pinnedSet.contains(it) }
                            if (working.isNotEmpty()) {
                                val selectedSet = selected.toSet()
                                // partition keeps order, so in the example above with working d,
                                // inSelection is c, a and rest is b, d. workingFirst runs on each
                                // part separately, so no entry moves between the selected and
                                // unselected parts.
                                val (inSelection, rest) = ordered.partition { selectedSet.contains(it) }
                                ordered = workingFirst(working, inSelection) + workingFirst(working, rest)
                            }
                            // Keys map back through byKey, which keeps the last row when a key
                            // repeats.
                            rows = ordered.mapNotNull { byKey[it] }
                        }
                        val text = label as String
                        val submit = onSubmit as (Any?, Any?) -> Unit
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(top = 14.dp, bottom = 24.dp),
                            content = remember(rows, state, selected, text, onItemClick, onDelete, submit, onSelect, confirm) {
                                ConversationLazyColumnBuilder(
                                    ArrayList(rows),
                                    state,
                                    selected,
                                    text,
                                    onItemClick,
                                    onDelete,
                                    submit,
                                    onSelect,
                                    confirm,
                                    dataState,
                                    errorState as MutableState<Any?>,
                                ) as LazyListScope.() -> Unit
                            },
                        )
                    }
                }
            }
        }
    }
}
