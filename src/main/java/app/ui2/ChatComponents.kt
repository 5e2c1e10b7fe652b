package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.chat.ReplyState
import app.chat.ReplyWatcher
import app.model.CredentialCard
import app.model.CredentialField
import app.chat.SemanticsAction
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CompletableDeferred
import app.model.AgentSummary
import app.model.ChatMessage
import app.model.QuestionCard
import app.model.QuestionItem
import app.model.QuestionOption
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.first

/** The chat screen's components, and the state accessors their lambdas call. */
object ChatComponents {
    /** The widest a message bubble grows, in dp. */
    @JvmField
    val BubbleMaxWidth: Float = 460f

    @JvmField
    val defaultSize: Float = 14f

    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic
    fun writeBoolean(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic
    fun toIntState(state: MutableState<Int>): Int = state.value

    /** Suspends until the list has laid out its items, so a scroll lands on real rows. */
    @JvmStatic
    suspend fun awaitReady(state: LazyListState) {
        snapshotFlow { state.layoutInfo.totalItemsCount }.first { it > 0 }
    }

    /** The progress of the agent's runs (the state's progress cards): each card's label, status, steps and markdown notes. */
    @JvmStatic
    @Composable
    fun ProgressCard(items: List<app.model.ProgressCard>) {
        val colors = MaterialTheme.colorScheme
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (entry in items) {
                Row {
                    Text(entry.label ?: "", Modifier.weight(1f), color = colors.onSurface, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
                    Text(entry.status ?: "", color = colors.onSurfaceVariant, fontSize = 12.sp)
                }
                for (step in entry.steps as List<app.model.ProgressStep>) {
                    val mark = when (step.stepState) { "completed" -> "✓"; "in_progress" -> "…"; else -> "○" }
                    Text("$mark ${step.stepText}", color = colors.onSurfaceVariant, fontSize = 13.sp)
                }
                if (!entry.markdown.isNullOrBlank()) {
                    MarkdownText(rememberMarkdown(entry.markdown), colors.onSurfaceVariant)
                }
            }
        }
    }

    /** The tabs between conversations and collaboration records (the sidebar's [ExchangeTabs]). */
    @JvmStatic
    @Composable
    fun ExchangeTabs(compact: Boolean, selected: Int, onSelect: (Int) -> Unit) {
        app.ui2.ExchangeTabs(compact, selected, onSelect)
    }

    // The composer's send button, credential saving and question cards.

    /**
     * The composer's button: send while [canSend] ([onSend]); while the agent [replying] it stops
     * the reply instead ([onStop]). [compact] draws it smaller.
     */
    @JvmStatic
    @Composable
    fun SendButton(canSend: Boolean, replying: Boolean, compact: Boolean, onSend: () -> Unit, onStop: () -> Unit) {
        val colors = MaterialTheme.colorScheme
        val size = if (compact) 32.dp else 40.dp
        val active = replying || canSend
        Box(
            Modifier.size(size).clip(CircleShape).background(if (active) colors.primary else colors.surfaceVariant)
                .clickable(enabled = active, onClick = if (replying) onStop else onSend).testTag("send-button"),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                if (replying) "■" else "↑", color = if (active) colors.onPrimary else colors.onSurfaceVariant,
                fontSize = if (compact) 14.sp else 18.sp, fontWeight = FontWeight.SemiBold,
            )
        }
    }

    /**
     * Sends a credential card's filled fields ([values] holds what was typed, by field name; blank
     * ones are left out) with [onSubmit], and marks [progress] busy until the answer comes.
     */
    @JvmStatic
    fun saveUnblankedInputs(
        enabled: Boolean,
        values: ReplyWatcher,
        onSubmit: (String, Map<String, String>) -> Unit,
        card: CredentialCard,
        progress: ReplyWatcher,
    ) {
        if (!enabled) return
        @Suppress("UNCHECKED_CAST")
        val typed = values.resultFlow.value as Map<String, String?>
        val filled = LinkedHashMap<String, String>()
        for ((name, value) in typed) if (!value.isNullOrBlank()) filled[name] = value
        progress.setError(null)
        progress.busyStartedAt = System.currentTimeMillis()
        progress.stateFlow.value = ReplyState.Busy
        onSubmit(card.id, filled)
    }

    /**
     * A credential card: the agent asks for [card]'s inputs, typed into [watcher] (its values and its
     * progress). "安全保存" sends them ([onSubmit]), the other button declines the card ([onCancel]);
     * an "auth" card opens its sign-in page instead ([onOpened]). [error] is the server's refusal.
     */
    @JvmStatic
    @Composable
    fun showCredential(
        card: CredentialCard, watcher: ReplyWatcher, error: String?, enabled: Boolean,
        onSubmit: (String, Map<String, String>) -> Unit, onOpened: (String) -> Unit, onCancel: (String) -> Unit,
    ) {
        val colors = MaterialTheme.colorScheme
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp).clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(card.name ?: card.key, color = colors.onSurface, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
            if (!card.summary.isNullOrBlank()) Text(card.summary, color = colors.onSurfaceVariant, fontSize = 13.sp)
            if (card.status != "pending") {
                Text(if (card.status == "cancelled") "已关掉" else if (card.status == "expired") "已过期" else "已保存", color = colors.onSurfaceVariant, fontSize = 13.sp)
                return@Column
            }
            @Suppress("UNCHECKED_CAST")
            val values = watcher.resultFlow.value as Map<String, String>
            // The server's refusal ([error], dropped when the card is sent again) ends the wait.
            val busy = watcher.state == ReplyState.Busy && error == null
            for (field in card.fields.filterIsInstance<CredentialField>()) {
                OutlinedTextField(
                    values[field.name] ?: "", { watcher.resultFlow.value = values + (field.name to it) }, Modifier.fillMaxWidth(),
                    enabled = enabled && !busy, label = { Text(field.title ?: field.name) }, singleLine = true,
                    visualTransformation = if (field.secret) PasswordVisualTransformation() else VisualTransformation.None,
                )
            }
            (error ?: watcher.errorFlow.value as String?)?.let { Text(it, color = colors.error, fontSize = 12.sp) }
            val context = LocalContext.current
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (card.mode == "auth") {
                    Button({ GroupUpdateTask(enabled, card, onOpened, context, watcher, CompletableDeferred<Unit>(), 1).invoke() }, enabled = enabled) { Text("去授权") }
                } else {
                    Button({ saveUnblankedInputs(enabled, watcher, onSubmit, card, watcher) }, Modifier.semantics(properties = described(SemanticsAction(5, enabled && !busy))), enabled = enabled && !busy) {
                        Text(if (busy) "保存中…" else "保存")
                    }
                }
                TextButton({ onCancel(card.id) }, Modifier.semantics(properties = described(SemanticsAction(7, enabled))), enabled = enabled) { Text("关掉") }
            }
        }
    }

    /**
     * A question card: each question with its options (one or several to pick, or typed when the
     * question allows it); [onSubmit] answers them all, question id to the chosen values, and
     * [onDismiss] declines. Nothing can be picked unless [enabled].
     */
    @JvmStatic
    @Composable
    fun showQuestion(card: QuestionCard, enabled: Boolean, onSubmit: (Map<String, List<String>>) -> Unit, onDismiss: () -> Unit) {
        val colors = MaterialTheme.colorScheme
        val questions = card.questions.filterIsInstance<QuestionItem>().ifEmpty {
            listOf(QuestionItem(card.id, card.header, card.body ?: card.title, card.options, card.multi, card.allowCustom, false))
        }
        val chosen = remember(card.id) { mutableStateMapOf<String, List<String>>() }
        val typed = remember(card.id) { mutableStateMapOf<String, String>() }
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (!card.title.isNullOrBlank()) Text(card.title, color = colors.onSurface, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
            for (question in questions) {
                if (!question.header.isNullOrBlank()) Text(question.header, color = colors.onSurfaceVariant, fontSize = 12.sp)
                if (!question.question.isNullOrBlank()) MarkdownText(rememberMarkdown(question.question), colors.onSurface)
                val picked = chosen[question.id] ?: emptyList()
                for (option in (question.options as? List<*>).orEmpty().filterIsInstance<QuestionOption>()) {
                    val on = option.value in picked
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                            .background(if (on) colors.primaryContainer else colors.surface)
                            .clickable(enabled = enabled) {
                                chosen[question.id] = if (!question.multi) listOf(option.value) else if (on) picked - option.value else picked + option.value
                            }.padding(horizontal = 10.dp, vertical = 8.dp),
                    ) {
                        Column {
                            Text(option.label ?: option.value, color = if (on) colors.onPrimaryContainer else colors.onSurface, fontSize = 14.sp)
                            if (!option.description.isNullOrBlank()) Text(option.description, color = colors.onSurfaceVariant, fontSize = 12.sp)
                        }
                    }
                }
                if (question.allowCustom) {
                    OutlinedTextField(
                        typed[question.id] ?: "", { typed[question.id] = it }, Modifier.fillMaxWidth(), enabled = enabled,
                        placeholder = { Text("其他答案") }, singleLine = !question.secret,
                        visualTransformation = if (question.secret) PasswordVisualTransformation() else VisualTransformation.None,
                    )
                }
            }
            val answers = questions.associate { q ->
                q.id to ((chosen[q.id] ?: emptyList()) + listOfNotNull(typed[q.id]?.trim()?.takeIf { it.isNotEmpty() }))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ onSubmit(answers) }, enabled = enabled && answers.values.all { it.isNotEmpty() }) { Text("提交") }
                TextButton(onDismiss, enabled = enabled) { Text("忽略") }
            }
        }
    }

    /** The line between the list's sections. */
    @JvmStatic
    @Composable
    fun ListSection() {
        HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = MaterialTheme.colorScheme.outlineVariant)
    }

    /** The fainter line between the search results' groups. */
    @JvmStatic
    @Composable
    fun SyncHistoryBar() {
        HorizontalDivider(Modifier.padding(start = 16.dp, top = 4.dp, bottom = 4.dp), thickness = 0.5.dp, color = MaterialTheme.colorScheme.outlineVariant)
    }

    /** The workspace's entries one per line; tapping one runs [onOpen]. */
    @JvmStatic
    @Composable
    fun EntryList(entries: List<*>, onOpen: (Any?) -> Unit) {
        val colors = MaterialTheme.colorScheme
        Column(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            for (entry in entries) {
                Row(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).clickable { onOpen(entry) }.padding(horizontal = 8.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(entry.toString(), Modifier.weight(1f), color = colors.onSurface, fontSize = 14.sp, maxLines = 1)
                }
            }
        }
    }

    /** The voice chat page's bar: its title and the way back ([onBack]). */
    @JvmStatic
    @Composable
    fun VoiceChatComposer(onBack: () -> Unit) {
        PageBar("语音对话", onBack)
    }

    /** A sub page's bar: the way back ([onBack]). */
    @JvmStatic
    @Composable
    fun showHeader(onBack: () -> Unit) {
        PageBar("", onBack)
    }

    @Composable
    private fun PageBar(title: String, onBack: () -> Unit) {
        val colors = MaterialTheme.colorScheme
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("返回", color = colors.primary) }
            if (title.isNotEmpty()) Text(title, color = colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** A card with one question in the chat (the chat list's [app.ui2.renderQuestion]); [onSubmit] takes its answers. */
    @JvmStatic
    @Composable
    fun renderQuestion(
        card: QuestionCard,
        now: Long,
        agent: AgentSummary?,
        enabled: Boolean,
        onSubmit: (List<String>) -> Unit,
        onDismiss: () -> Unit,
    ) {
        app.ui2.renderQuestion(card, now, agent, enabled, { answers -> onSubmit(answers.values.firstOrNull().orEmpty()) }, onDismiss)
    }

    /**
     * The head of a reply: [title], the [body] line and the [privacyNotice]; while the reply is
     * [queued] it says so, and a finished one ([finished]) can be answered again ([onReface]) when
     * [canReface].
     */
    @JvmStatic
    @Composable
    fun drawMessageHeader(
        title: String?,
        body: String?,
        privacyNotice: String?,
        canReface: Boolean,
        finished: Boolean,
        queued: Boolean,
        onReface: () -> Unit,
    ) {
        val colors = MaterialTheme.colorScheme
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title ?: "", Modifier.weight(1f), color = colors.onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
                if (queued) Text("排队中", color = colors.onSurfaceVariant, fontSize = 12.sp)
                if (canReface && finished && !queued) TextButton(onReface) { Text("重新回答", fontSize = 12.sp) }
            }
            if (!body.isNullOrBlank()) Text(body, color = colors.onSurfaceVariant, fontSize = 12.sp)
            if (!privacyNotice.isNullOrBlank()) Text(privacyNotice, color = colors.onSurfaceVariant, fontSize = 11.sp)
        }
    }

    /** The agent at work: its name, what it is doing ([status]) and the [detail] under it. */
    @JvmStatic
    @Composable
    fun WorkingRow(agent: AgentSummary, status: String? = null, detail: String? = null) {
        val colors = MaterialTheme.colorScheme
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            WorkingDots()
            Column(Modifier.padding(start = 8.dp)) {
                Text("${agent.name} ${status ?: "正在处理…"}", color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = 1)
                if (!detail.isNullOrBlank()) Text(detail, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 2)
            }
        }
    }

    /** Who is writing ([name], the [names] of the others too) and what ([status], [detail]). */
    @JvmStatic
    @Composable
    fun TypingIndicator(name: String?, status: String?, names: List<*>, detail: String?) {
        val colors = MaterialTheme.colorScheme
        val who = (listOfNotNull(name) + names.filterIsInstance<String>()).filter { it.isNotBlank() }.distinct().joinToString("、")
        Row(Modifier.padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            WorkingDots()
            Text(
                listOfNotNull(who.ifEmpty { null }, status ?: "正在输入…", detail).joinToString(" "),
                Modifier.padding(start = 8.dp), color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1,
            )
        }
    }

    /** A [message]'s text under the [quotedBody] it replies to, shown as [config] asks (ComposeLambda case 2). */
    @JvmStatic
    @Composable
    fun renderMessageBody(message: ChatMessage, config: ChatConfig?, quotedBody: String?) {
        val colors = MaterialTheme.colorScheme
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (quotedBody != null) Text(quotedBody, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 2)
            Text(message.text, color = colors.onSurface)
        }
    }

    /**
     * One message of the open conversation, drawn by [bubble]. A long press opens its menu (ChatActionsContent
     * 21-24): 复制 puts the text on the clipboard, 引用 hands it to [onQuote], 选择文字 shows it selectable, 删除
     * ([canDelete]) hands its id to [onDelete]. A message of the user's that failed offers 重试 ([onResend]).
     */
    @Composable
    fun MessageRow(message: ChatMessage, canDelete: Boolean, onQuote: (String) -> Unit, onDelete: (String) -> Unit, onResend: (String) -> Unit, bubble: @Composable () -> Unit) {
        val palette = app.ui3.ThemeDefaults.LocalColors.current as app.ui3.EdaPalette
        val clipboard = androidx.compose.ui.platform.LocalClipboardManager.current
        val menuOpen = remember { androidx.compose.runtime.mutableStateOf(false) }
        val selecting = remember { androidx.compose.runtime.mutableStateOf(false) }
        val text = message.text ?: ""
        // Only a long press is taken (and offered to accessibility): taps still reach the bubble's attachments.
        Column(Modifier.fillMaxWidth().pointerInput(Unit) { detectTapGestures(onLongPress = { menuOpen.value = true }) }
            .semantics { onLongClick(null) { menuOpen.value = true; true } }) {
            if (selecting.value) androidx.compose.foundation.text.selection.SelectionContainer(Modifier.padding(horizontal = 12.dp)) { Text(text) } else bubble()
            if ((message.hasError || message.deliveryState == "failed") && message.role == app.model.MessageRole.USER) TextButton({ onResend(message.id) }, Modifier.padding(horizontal = 12.dp)) { Text("重试") }
            androidx.compose.material3.DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                androidx.compose.material3.DropdownMenuItem({ ChatActionsContent(palette, 21).invoke(androidx.compose.runtime.currentComposer, 0) }, {
                    clipboard.setText(androidx.compose.ui.text.AnnotatedString(text)); menuOpen.value = false
                })
                androidx.compose.material3.DropdownMenuItem({ ChatActionsContent(palette, 22).invoke(androidx.compose.runtime.currentComposer, 0) }, { onQuote(text); menuOpen.value = false })
                androidx.compose.material3.DropdownMenuItem({ ChatActionsContent(palette, 23).invoke(androidx.compose.runtime.currentComposer, 0) }, { selecting.value = true; menuOpen.value = false })
                if (canDelete) androidx.compose.material3.DropdownMenuItem({ ChatActionsContent(palette, 24).invoke(androidx.compose.runtime.currentComposer, 0) }, {
                    onDelete(message.id); menuOpen.value = false
                })
            }
        }
    }
}
