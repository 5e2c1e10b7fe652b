@file:JvmName("AgentScreens")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import app.model.ChatAttachment
import kotlinx.coroutines.launch
import app.attachment.SaveResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import app.model.ConnectionState
import app.model.ModelOption
import coil.compose.AsyncImage
import coil.imageLoader
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.model.AgentType
import app.model.ChatSearchHit
import androidx.compose.material3.Switch
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.chat.AppState
import app.model.CapabilityRow
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.model.RoutinesState
import app.model.ChatMessage
import kotlinx.coroutines.delay
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.platform.testTag
import androidx.compose.material3.IconButton
import app.ui3.EdaPalette
import app.ui3.ThemeDefaults
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat.ComputerUi
import app.model.AgentSummary
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import app.model.WorkspaceDevice
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.model.BotTemplate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The accessors of `var x by mutableStateOf(...)` that the screens' lambdas call.

fun setToggleValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setSwitchValue(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun setMenuVisible(state: MutableState<Boolean>, value: Boolean) { state.value = value }

fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

/** What a one-word field keeps of the typed text: its first word, without spaces. */
fun firstNonBlankToken(text: String): String = text.trimStart().takeWhile { !it.isWhitespace() }

/** A routine's run time, in local time ("2025-01-31 08:05"). */
fun formatTimestamp(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

/** The tags of an agent as the tags field holds them: joined with "、" (commas also split). */
fun parseTags(text: String): List<String> =
    text.split('、', ',', '，').map { it.trim() }.filter { it.isNotEmpty() }

// Screen parts that draw with the Material colours the app theme sets from the palette.

/** A list section's heading. */
@Composable
fun HeaderText(text: String) {
    Text(
        text, Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 6.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
    )
}

/** A web page shown in the app (help and agreement links). */
@Composable
fun WebPage(url: String) {
    AndroidView(
        factory = { context -> WebView(context).apply { webViewClient = WebViewClient() } },
        modifier = Modifier.fillMaxSize(),
        update = { view -> if (view.url != url) view.loadUrl(url) },
    )
}

/** The about page: the app's name and version, and the way back. */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    val version = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()
    }
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("返回", color = colors.primary) }
            Text("关于", color = colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        Column(
            Modifier.fillMaxWidth().padding(top = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("EdaClaw", color = colors.onBackground, fontSize = 26.sp, fontWeight = FontWeight.SemiBold)
            if (version != null) Text("版本 $version", color = colors.onSurfaceVariant, fontSize = 14.sp)
        }
    }
}

/** Shown while there is no agent yet: the invitation to create one. */
@Composable
fun AgentCreatePrompt(enabled: Boolean, onCreate: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("还没有 Agent", color = colors.onBackground, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text("新建一个 Agent，开始对话。", color = colors.onSurfaceVariant, fontSize = 14.sp)
        Button(onCreate, enabled = enabled) { Text("新建 Agent") }
    }
}

/** One agent template in the import list: its name, publisher and summary. */
@Composable
fun showImportItem(template: BotTemplate, enabled: Boolean) {
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.surfaceVariant)
            .alpha(if (enabled) 1f else 0.5f).padding(12.dp),
    ) {
        Text(template.name, color = colors.onSurface, fontWeight = FontWeight.SemiBold)
        if (!template.publisher.isNullOrBlank()) Text(template.publisher, color = colors.onSurfaceVariant, fontSize = 12.sp)
        Text(template.summary ?: "", color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}

/** One agent in a list: its initial, name and description; tapping it runs [onClick]. */
@Composable
fun AgentItem(agent: AgentSummary, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(40.dp).clip(CircleShape).background(colors.primaryContainer), contentAlignment = Alignment.Center) {
            Text(agent.name.take(1).ifEmpty { "?" }, color = colors.onPrimaryContainer, fontWeight = FontWeight.SemiBold)
        }
        Column(Modifier.padding(start = 12.dp)) {
            Text(agent.name, color = colors.onSurface, fontSize = 15.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val about = agent.description ?: agent.title
            if (!about.isNullOrBlank()) {
                Text(about, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * A one-line password field (its text hidden): [placeholder] while empty, [testTag] for tests,
 * the keyboard's action key as ImeAction's number (6 next, 7 done, ...), and [keyboardActions]
 * on it.
 */
@Composable
fun LoginTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    enabled: Boolean,
    isError: Boolean = false,
    testTag: String,
    imeAction: Int,
    keyboardActions: KeyboardActions,
    trailing: (@Composable () -> Unit)? = null,
) {
    val action = when (imeAction) {
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Default
    }
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth().testTag(testTag), enabled = enabled,
        placeholder = { Text(placeholder) }, trailingIcon = trailing, isError = isError, singleLine = true,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = action),
        keyboardActions = keyboardActions,
    )
}

/** A routine's small action button; [color] 0 takes the accent. */
@Composable
fun RoutineActionButton(label: String, enabled: Boolean, color: Long = 0L, onClick: () -> Unit) {
    RoutineButton(label, enabled, color, onClick)
}

/**
 * The agent's computer: its remote screen page once the link is ready, and the preparing,
 * loading or error state before that; [onClose] leaves it.
 */
@Composable
fun computerViewer(ui: ComputerUi, title: String?, onClose: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                title ?: "电脑", Modifier.weight(1f).padding(start = 8.dp), color = colors.onBackground,
                fontSize = 17.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            TextButton(onClose) { Text("关闭", color = colors.primary) }
        }
        val url = ui.url
        when {
            ui.error != null -> Text(ui.error, Modifier.padding(16.dp), color = colors.error)
            url != null && !ui.loading && !ui.preparing -> WebPage(url)
            else -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                CircularProgressIndicator(color = colors.primary)
                Text(
                    if (ui.preparing) "正在准备电脑…" else "正在连接…", Modifier.padding(top = 12.dp),
                    color = colors.onSurfaceVariant, fontSize = 14.sp,
                )
            }
        }
    }
}

/** The computer in a full-screen dialog over the chat, named after the assistant. */
@Composable
fun computerDialog(ui: ComputerUi, assistantName: String?, onClose: () -> Unit) {
    Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
        computerViewer(ui, assistantName?.let { "$it 的电脑" }, onClose)
    }
}

// Dialogs, fields and menus of the settings, group and agent screens (issue 15, second part).

/**
 * A settings password field ([LoginTextField] with the settings' defaults): [imeAction] as
 * ImeAction's number, [keyboardActions] on it, [modifier] around it.
 */
@Composable
fun SettingsTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    enabled: Boolean,
    isError: Boolean = false,
    testTag: String,
    imeAction: Int,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        LoginTextField(value, onValueChange, placeholder, enabled, isError, testTag, imeAction, keyboardActions)
    }
}

/**
 * A notice line: [text] in [color] on [background], and [actionLabel] as the button for
 * [onAction]; when the label is the text itself, the whole line is the button.
 */
@Composable
fun drawLabel(text: String, color: Long, background: Long, actionLabel: String?, onAction: () -> Unit) {
    val whole = actionLabel == text
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(Color(background.toULong()))
            .clickable(enabled = whole, onClick = onAction).padding(start = 12.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Modifier.weight(1f).padding(vertical = 6.dp), color = Color(color.toULong()), fontSize = 13.sp)
        if (!whole && !actionLabel.isNullOrBlank()) {
            TextButton(onAction) { Text(actionLabel, color = MaterialTheme.colorScheme.primary, fontSize = 13.sp) }
        }
    }
}

/**
 * Clearing an agent's records: the chat messages, the memory, or both. [busy] while a clear
 * runs, [cleared] once it went through, [failed] when it did not.
 */
@Composable
fun ClearRecordsDialog(
    agentName: String,
    busy: Boolean,
    cleared: Boolean,
    failed: Boolean,
    onClearMessages: () -> Unit,
    onClearMemory: () -> Unit,
    onClearAll: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        title = { Text("清除 $agentName 的记录") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("清除后无法恢复。", color = colors.onSurfaceVariant, fontSize = 14.sp)
                TextButton(onClearMessages, enabled = !busy) { Text("清除聊天记录") }
                TextButton(onClearMemory, enabled = !busy) { Text("清除记忆") }
                TextButton(onClearAll, enabled = !busy) { Text("全部清除", color = colors.error) }
                if (busy) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                if (cleared) Text("已清除", color = colors.primary, fontSize = 13.sp)
                if (failed) Text("清除失败，请重试", color = colors.error, fontSize = 13.sp)
            }
        },
        confirmButton = { TextButton(onDismiss, enabled = !busy) { Text("关闭") } },
    )
}

/** Naming or renaming a group: [initialName] to start from, [onSubmit] with the new name. */
@Composable
fun GroupNameDialog(
    title: String,
    initialName: String,
    busy: Boolean,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
    onClear: () -> Unit,
) {
    var name by remember(initialName) { mutableStateOf(initialName) }
    AlertDialog(
        onDismissRequest = { if (!busy) onDismiss() },
        title = { Text(title) },
        text = {
            OutlinedTextField(
                name, { name = it.take(40); onClear() }, Modifier.fillMaxWidth().testTag("group-name"),
                enabled = !busy, singleLine = true, placeholder = { Text("群聊名称") },
            )
        },
        confirmButton = {
            TextButton({ onSubmit(name.trim()) }, enabled = !busy && name.isNotBlank()) { Text("确定") }
        },
        dismissButton = { TextButton(onDismiss, enabled = !busy) { Text("取消") } },
    )
}

/**
 * A confirmation: [title], [message], and the [confirmLabel] button for [onConfirm];
 * [dismissLabel] closes it. [note] is a smaller line under the message; [destructive] draws the
 * confirm button in the error colour.
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    dismissLabel: String = "取消",
    note: String? = null,
    destructive: Boolean = false,
) {
    val colors = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(message, color = colors.onSurface, fontSize = 14.sp)
                if (!note.isNullOrBlank()) Text(note, color = colors.onSurfaceVariant, fontSize = 12.sp)
            }
        },
        confirmButton = {
            TextButton(onConfirm, Modifier.testTag("confirm-dialog-ok")) {
                Text(confirmLabel, color = if (destructive) colors.error else colors.primary)
            }
        },
        dismissButton = { TextButton(onDismiss) { Text(dismissLabel) } },
    )
}

/**
 * The model picker: the current model ([currentLabel], or [hint] before one is chosen) and, when
 * [expanded], the menu of [options] ([ModelOption]s); [onSelect] takes the chosen ref. [onOpen]
 * asks for the options (they are fetched while [loading]) and [onDismiss] closes the menu.
 * [error] and [note] are shown under it; nothing can be picked while [status] is not online.
 */
@Composable
fun ModelPickerMenu(
    options: List<ModelOption>,
    enabled: Boolean,
    currentLabel: String?,
    hint: String,
    expanded: Boolean?,
    error: String?,
    note: String?,
    status: ConnectionState,
    loading: Boolean,
    onSelect: (String) -> Unit,
    onOpen: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val usable = enabled && status == ConnectionState.ONLINE
    Column {
        Box {
            Row(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(colors.surfaceVariant)
                    .clickable(enabled = usable, onClick = onOpen).padding(horizontal = 12.dp, vertical = 10.dp)
                    .alpha(if (usable) 1f else 0.5f).testTag("model-picker"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    currentLabel?.takeIf { it.isNotBlank() } ?: hint, Modifier.weight(1f),
                    color = if (currentLabel.isNullOrBlank()) colors.onSurfaceVariant else colors.onSurface,
                    fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
                )
                if (loading) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text("▾", color = colors.onSurfaceVariant)
            }
            DropdownMenu(expanded == true, onDismiss) {
                if (options.isEmpty()) {
                    DropdownMenuItem({ Text(if (loading) "加载中…" else "暂无可用模型") }, {}, enabled = false)
                }
                for (option in options) {
                    DropdownMenuItem(
                        text = {
                            Column {
                                Text(option.label ?: option.ref ?: "", fontWeight = if (option.current) FontWeight.SemiBold else FontWeight.Normal)
                                val origin = listOfNotNull(option.provider, option.origin).filter { it.isNotBlank() }.joinToString(" · ")
                                if (origin.isNotEmpty()) Text(origin, color = colors.onSurfaceVariant, fontSize = 12.sp)
                            }
                        },
                        onClick = { option.ref?.let(onSelect); onDismiss() },
                        trailingIcon = if (option.current) ({ Text("✓", color = colors.primary) }) else null,
                    )
                }
            }
        }
        if (!error.isNullOrBlank()) Text(error, Modifier.padding(top = 4.dp), color = colors.error, fontSize = 12.sp)
        if (!note.isNullOrBlank()) Text(note, Modifier.padding(top = 4.dp), color = colors.onSurfaceVariant, fontSize = 12.sp)
    }
}

/**
 * The image viewer over the chat (ImageViewerContent's image form): [images] from [startIndex],
 * swiped through, with "保存到相册" (the batch save, MultiActionHandler kind 3, asking for the storage
 * permission below API 29) and "分享"; a save's outcome shows as the viewer's toast. [onClose]
 * leaves it.
 */
@Composable
fun SearchOverlay(images: List<ChatAttachment>, startIndex: Int, onClose: () -> Unit) {
    val context = LocalContext.current
    val loader = LocalImageLoader.current ?: context.imageLoader
    val scope = rememberCoroutineScope()
    val pager = rememberPagerState(startIndex.coerceIn(0, (images.size - 1).coerceAtLeast(0))) { images.size }
    val zoomed = remember { mutableStateOf(false) }
    val saving = remember { mutableStateOf(false) }
    val toast = remember { mutableStateOf<String?>(null) }
    val toastMillis = remember { mutableStateOf<Long?>(null) }
    val toasts = remember { mutableIntStateOf(0) }
    val toastVisible = remember { mutableStateOf(false) }
    val waitingForPermission = remember { mutableStateOf<List<ChatAttachment>?>(null) }
    val onSaved: (SaveResult) -> Unit = { result ->
        saving.value = false
        toast.value = result.label
        toastMillis.value = 2000L
        toasts.intValue++
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val items = waitingForPermission.value ?: return@rememberLauncherForActivityResult
        waitingForPermission.value = null
        if (granted) scope.launch { batchProcessor(items, context, loader, onSaved) } else onSaved(SaveResult.DENIED)
    }
    val onSave = remember(loader) { MultiActionHandler(context, permission, asContextScope(scope), onSaved, loader, waitingForPermission) }
    LaunchedEffect(toasts.intValue) {
        if (toast.value == null) return@LaunchedEffect
        toastVisible.value = true
        delay(toastMillis.value ?: 2000L)
        toastVisible.value = false
    }
    Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
        ImageViewerContent(
            ArrayList(images), pager, zoomed, onClose, onSave, images[pager.currentPage], asContextScope(scope), context, loader, saving,
            toast, toastMillis, toasts, toastVisible,
        ).invoke(currentComposer, 0)
    }
}

/** The composition's scope as the Java viewer parts type it (a CoroutineScope(context) is a ContextScope). */
@Suppress("UNCHECKED_CAST")
private fun <T> asContextScope(scope: kotlinx.coroutines.CoroutineScope): T = scope as T

/**
 * Picking one of [items] (agents, or their names) of the given [type]: the [title], the rows with
 * [selectedIndex] marked ([onSelect] with a row's index, [onOpen] with its item), and the confirm
 * and dismiss buttons; nothing can be picked unless [enabled].
 */
@Composable
fun SelectableList(
    items: List<*>,
    selectedIndex: Int,
    type: AgentType,
    title: String,
    enabled: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onSelect: (Int) -> Unit,
    onOpen: (Any?) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (items.isEmpty()) Text("暂无${type.label}", color = colors.onSurfaceVariant, fontSize = 14.sp)
                items.forEachIndexed { index, item ->
                    val name = (item as? AgentSummary)?.name ?: item?.toString() ?: ""
                    Row(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
                            .background(if (index == selectedIndex) colors.primaryContainer else colors.surface)
                            .clickable(enabled = enabled) { onSelect(index) }.padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(name, Modifier.weight(1f), color = colors.onSurface, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        TextButton({ onOpen(item) }, enabled = enabled) { Text("查看", fontSize = 12.sp) }
                    }
                }
            }
        },
        confirmButton = { TextButton(onConfirm, enabled = enabled && selectedIndex in items.indices) { Text("确定") } },
        dismissButton = { TextButton(onDismiss) { Text("取消") } },
    )
}

/** One search result: where it was said, by whom and when, and the snippet with the match marked. */
@Composable
fun MessageHeader(hit: ChatSearchHit, enabled: Boolean, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    val snippet = hit.snippet ?: ""
    val start = hit.start.coerceIn(0, snippet.length)
    val end = hit.end.coerceIn(start, snippet.length)
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                listOfNotNull(hit.agentName, hit.speaker).filter { it.isNotBlank() }.distinct().joinToString(" · "),
                Modifier.weight(1f), color = colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(formatTimestamp(hit.createdAt), color = colors.onSurfaceVariant, fontSize = 11.sp)
        }
        Text(
            buildAnnotatedString {
                append(snippet.substring(0, start))
                withStyle(SpanStyle(color = colors.primary, fontWeight = FontWeight.SemiBold)) { append(snippet.substring(start, end)) }
                append(snippet.substring(end))
            },
            color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The devices page: the signed-in [devices], each drawn by [row], with the accounts on them
 * ([accounts]); [notice] and [error] above the list, [loading] while it is fetched. [onBack] leaves,
 * [onRefresh] fetches again, [onAdd] links a device and [onSignOut] signs this one out.
 */
@Composable
fun DeviceListScreen(
    devices: List<*>,
    notice: String?,
    connection: ConnectionState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onAdd: () -> Unit,
    accounts: List<*>,
    loading: Boolean,
    error: String?,
    row: @Composable (Any?) -> Unit,
    onSignOut: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val online = connection == ConnectionState.ONLINE
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("返回", color = colors.primary) }
            Text("设备", Modifier.weight(1f), color = colors.onBackground, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            TextButton(onRefresh, enabled = online && !loading) { Text("刷新", color = colors.primary) }
        }
        if (!notice.isNullOrBlank()) Text(notice, Modifier.padding(horizontal = 16.dp), color = colors.onSurfaceVariant, fontSize = 13.sp)
        if (!error.isNullOrBlank()) Text(error, Modifier.padding(horizontal = 16.dp), color = colors.error, fontSize = 13.sp)
        if (loading) CircularProgressIndicator(Modifier.padding(16.dp).size(24.dp), color = colors.primary)
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
            HeaderText("已登录的设备")
            if (devices.isEmpty() && !loading) Text("暂无设备", Modifier.padding(horizontal = 16.dp), color = colors.onSurfaceVariant, fontSize = 14.sp)
            for (device in devices) row(device)
            if (accounts.isNotEmpty()) {
                HeaderText("账号")
                for (account in accounts) row(account)
            }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onAdd, Modifier.weight(1f), enabled = online) { Text("添加设备") }
            TextButton(onSignOut) { Text("退出此设备", color = colors.error) }
        }
    }
}

/**
 * Under a computer's row on the devices page: [onToggle] opens or closes ([selected]) the list of the account's
 * assistants ([items]), each with a switch that shares the [device] with it or stops ([onShare] gets the device id,
 * the assistant's id and the new flag).
 */
@Composable
fun HelperShareList(device: WorkspaceDevice, items: ArrayList<*>, selected: Boolean, onToggle: () -> Unit, onShare: (String, String, Boolean) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val agents = items.filterIsInstance<AgentSummary>()
    val count = agents.count { device.isSharedWith(it.id) }
    TextButton(onToggle, Modifier.padding(start = 36.dp)) {
        Text(if (count == 0) "共享给助手" else "已共享给 $count 个助手", color = colors.primary, fontSize = 13.sp)
        Text(if (selected) " ▾" else " ▸", color = colors.primary, fontSize = 13.sp)
    }
    if (selected) for (agent in agents) {
        val shared = device.isSharedWith(agent.id)
        Row(
            Modifier.fillMaxWidth().toggleable(shared) { onShare(device.deviceId, agent.id, it) }.padding(start = 48.dp, end = 18.dp, top = 4.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(agent.name, Modifier.weight(1f), color = colors.onSurface, fontSize = 15.sp)
            Switch(shared, null)
        }
    }
}

/** A raised panel (the same as the chat actions' [ContentPanel]). */
@JvmName("ContentPanel")
@Composable
fun agentScreensContentPanel(elevation: Float = 2f, content: @Composable () -> Unit) {
    ContentPanel(elevation, content)
}

/** The star of a favourite (the same as the chat actions' [StarIconBox]). */
@JvmName("StarIconBox")
@Composable
fun agentScreensStarIconBox(modifier: Modifier = Modifier, size: Int = 16) {
    StarIconBox(modifier, size)
}

/**
 * The login form's keyboard "done": nothing while a login runs or a field is empty; else the
 * keyboard goes away and [onLogin] gets the account, the password and "remember me".
 */
fun submitFromKeyboard(
    state: AppState,
    keyboard: SoftwareKeyboardController?,
    focus: FocusManager,
    onLogin: (String, String, Boolean) -> Unit,
    account: MutableState<String>,
    password: MutableState<String>,
    remember: MutableState<Boolean>,
) {
    if (state.loggingIn || account.value.isBlank() || password.value.isEmpty()) return
    keyboard?.hide()
    focus.clearFocus()
    onLogin(account.value.trim(), password.value, remember.value)
}

/** The login button: the same as the keyboard's "done" ([submitFromKeyboard]). */
fun submitInput(
    state: AppState,
    keyboard: SoftwareKeyboardController?,
    focus: FocusManager,
    onLogin: (String, String, Boolean) -> Unit,
    account: MutableState<String>,
    password: MutableState<String>,
    remember: MutableState<Boolean>,
) {
    submitFromKeyboard(state, keyboard, focus, onLogin, account, password, remember)
}

/**
 * A conversation's panel in the list: [title] and [subtitle], [selected] marked, its [items]
 * (the latest lines) under it; the switch ([checked], [onCheck]) pins it, tapping opens it
 * ([onOpen]), and edit and delete run [onEdit] and [onDelete]. Nothing reacts unless [enabled].
 */
@Composable
fun renderSessionPanel(
    enabled: Boolean,
    title: String,
    selected: Boolean,
    onCheck: (Boolean) -> Unit,
    checked: Boolean,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onOpen: () -> Unit,
    items: List<*>,
    subtitle: String?,
) {
    val colors = MaterialTheme.colorScheme
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (selected) colors.primaryContainer else colors.surfaceVariant)
            .clickable(enabled = enabled, onClick = onOpen).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = colors.onSurface, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (!subtitle.isNullOrBlank()) Text(subtitle, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1)
            }
            Switch(checked, onCheck, enabled = enabled)
        }
        for (item in items.take(3)) {
            Text(item?.toString() ?: "", color = colors.onSurfaceVariant, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onEdit, enabled = enabled) { Text("编辑", fontSize = 13.sp) }
            TextButton(onDelete, enabled = enabled) { Text("删除", color = colors.error, fontSize = 13.sp) }
        }
    }
}

/** A raised panel that comes and goes animated (its caller's AnimatedVisibility): a [ContentPanel]. */
@Composable
fun AnimatedContentPanel(elevation: Float = 2f, content: @Composable () -> Unit) {
    ContentPanel(elevation, content)
}

/**
 * A sidebar section's header (the chat actions' [drawSidebarGroupHeader]): tapping it folds or
 * unfolds the section, [collapsed] while folded; a folder ([menuId] its id) has a menu button
 * for [onAction].
 */
@JvmName("drawSidebarGroupHeader")
@Composable
fun agentScreensDrawSidebarGroupHeader(
    title: String,
    count: Int,
    collapsed: Boolean,
    modifier: Modifier = Modifier,
    menuId: String? = null,
    onToggle: () -> Unit,
    onAction: (() -> Unit)? = null,
) {
    Box(modifier) {
        drawSidebarGroupHeader(title, count, !collapsed, Modifier, null, onToggle, {})
        if (menuId != null && onAction != null) {
            val palette = ThemeDefaults.LocalColors.current as EdaPalette
            IconButton(onAction, Modifier.align(Alignment.CenterEnd).testTag("sidebar-group-menu-$menuId")) { ChatActionsContent(palette, 1).invoke(currentComposer, 0) }
        }
    }
}

/** While saving or sharing ([kind]) a file of [totalBytes]: what is happening, with the size. */
@Composable
fun ColoredBox(kind: ExportAction, totalBytes: Long) {
    val colors = MaterialTheme.colorScheme
    val size = when {
        totalBytes >= 1 shl 20 -> String.format(Locale.ROOT, "%.1f MB", totalBytes / 1048576.0)
        totalBytes >= 1024 -> String.format(Locale.ROOT, "%.1f KB", totalBytes / 1024.0)
        totalBytes > 0 -> "$totalBytes B"
        else -> ""
    }
    Row(
        Modifier.clip(RoundedCornerShape(10.dp)).background(colors.surfaceVariant).padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp, color = colors.primary)
        Text(
            (if (kind == ExportAction.SAVE) "正在保存" else "正在准备分享") + (if (size.isEmpty()) "…" else " $size…"),
            Modifier.padding(start = 8.dp), color = colors.onSurfaceVariant, fontSize = 13.sp,
        )
    }
}

/** A capability's summary line: its initial in its colour, title, where it comes from and its state. */
@Composable
fun renderGroupSummary(row: CapabilityRow, enabled: Boolean = true) {
    val colors = MaterialTheme.colorScheme
    Row(Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.5f).padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(
            Modifier.size(32.dp).clip(RoundedCornerShape(8.dp)).background(if (row.tint == 0L) colors.primaryContainer else Color(row.tint.toULong())),
            contentAlignment = Alignment.Center,
        ) { Text(row.initial ?: row.title.take(1), color = colors.onPrimaryContainer, fontWeight = FontWeight.SemiBold) }
        Column(Modifier.weight(1f).padding(start = 10.dp)) {
            Text(row.title, color = colors.onSurface, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            val line = listOfNotNull(row.sourceLabel, row.subtitle).filter { it.isNotBlank() }.joinToString(" · ")
            if (line.isNotEmpty()) Text(line, color = colors.onSurfaceVariant, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (!row.stateLabel.isNullOrBlank()) Text(row.stateLabel, color = colors.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** A small text button (the chat actions' [LabeledText]). */
@JvmName("LabeledText")
@Composable
fun agentScreensLabeledText(label: String, onClick: () -> Unit, enabled: Boolean) {
    LabeledText(label, onClick, enabled)
}

/** An outlined text button: [label] runs [onClick] while [enabled]. */
@Composable
fun SelectableTextItem(label: String, onClick: () -> Unit, enabled: Boolean) {
    OutlinedButton(onClick, enabled = enabled) { Text(label, fontSize = 14.sp) }
}

/** The cover shown while the app starts: its name on the background, while [visible]. */
@Composable
fun drawLaunchCover(modifier: Modifier, visible: Boolean) {
    if (!visible) return
    val colors = MaterialTheme.colorScheme
    Box(modifier.fillMaxSize().background(colors.background), contentAlignment = Alignment.Center) {
        Text("EdaClaw", color = colors.onBackground, fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A block in the accent colour ([modifier] sizes it), faded when not [enabled]. */
@Composable
fun showColoredContainer(modifier: Modifier, enabled: Boolean) {
    Box(modifier.alpha(if (enabled) 1f else 0.4f).clip(RoundedCornerShape(12.dp)).background(MaterialTheme.colorScheme.primary))
}

/**
 * The search page: [title] and [description], the field ([onQueryChange] as it is typed), the
 * agents of [agents] whose name matches (when [showAgents]; [onOpenAgent] opens one) and the
 * messages [search] finds ([ChatSearchHit]s; [onPick] stops on one); [onDismiss] leaves.
 * [scope] is the caller's state, unused here.
 */
@Composable
fun searchPanel(
    title: String,
    description: String,
    agents: List<*>,
    showAgents: Boolean,
    search: suspend (String) -> List<*>,
    onQueryChange: (String) -> Unit,
    onPick: (Any?) -> Unit,
    onDismiss: () -> Unit,
    scope: Any? = null,
    onOpenAgent: ((Any?) -> Unit)? = null,
) {
    val colors = MaterialTheme.colorScheme
    var query by remember { mutableStateOf("") }
    var hits by remember { mutableStateOf<List<*>>(emptyList<Any>()) }
    var searching by remember { mutableStateOf(false) }
    LaunchedEffect(query) {
        val text = query.trim()
        if (text.isEmpty()) {
            hits = emptyList<Any>()
            return@LaunchedEffect
        }
        delay(300)
        searching = true
        hits = runCatching { search(text) }.getOrDefault(emptyList<Any>())
        searching = false
    }
    Column(Modifier.fillMaxSize().background(colors.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                query, { query = it; onQueryChange(it) }, Modifier.weight(1f).testTag("search-field"),
                singleLine = true, placeholder = { Text(title) },
            )
            TextButton(onDismiss) { Text("取消", color = colors.primary) }
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            val text = query.trim()
            if (text.isEmpty()) {
                Text(description, Modifier.padding(16.dp), color = colors.onSurfaceVariant, fontSize = 13.sp)
            } else {
                val matching = if (showAgents) agents.filterIsInstance<AgentSummary>().filter { it.name.contains(text, ignoreCase = true) } else emptyList()
                if (matching.isNotEmpty()) HeaderText("Agent")
                for (agent in matching) AgentItem(agent) { onOpenAgent?.invoke(agent) }
                if (searching) CircularProgressIndicator(Modifier.padding(16.dp).size(20.dp), strokeWidth = 2.dp)
                val found = hits.filterIsInstance<ChatSearchHit>()
                if (found.isNotEmpty()) HeaderText("聊天记录")
                for (hit in found) MessageHeader(hit, true) { onPick(hit) }
                if (!searching && found.isEmpty() && matching.isEmpty()) Text("没有找到相关内容", Modifier.padding(16.dp), color = colors.onSurfaceVariant, fontSize = 14.sp)
            }
        }
    }
}

/**
 * The routines panel of the agent [agentId] ([state]): RoutineTaskPanel draws its header ([onBack],
 * [onRefresh]), the state lines and a card per routine, whose switch hands [onAction] the routine's
 * id, Operation.ENABLE and the new value. The selected card and its runs-shown and delete flags are
 * kept per agent. A tapped card opens its sheet (DeviceListContent's routine sheet: details, pause,
 * test run, recent runs, delete); delete asks first (ConfirmDialogContent's delete button). The
 * state's notices (a run started, a routine deleted) show in the panel's snackbar.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun RoutinesContent(agentId: String, state: RoutinesState, onBack: () -> Unit, onRefresh: () -> Unit, onAction: (Any?, Any?, Any?) -> Unit) {
    val snackbar = remember { SnackbarHostState() }
    val selected = remember(agentId) { mutableStateOf<Any?>(null) }
    val editing = remember(agentId) { mutableStateOf(false) }
    val deleting = remember(agentId) { mutableStateOf(false) }
    RoutineTaskPanel(
        snackbar, state.available, state, state.rows, selected, editing, deleting, state.online, onAction, onBack, onRefresh,
    ).invoke(currentComposer, 0)
    LaunchedEffect(state.noticeVersion) { state.notice?.let { snackbar.showSnackbar(it) } }
    val row = state.rows.filterIsInstance<app.model.RoutineRowState>().firstOrNull { it.routine.id == (selected.value as? app.model.AgentRoutine)?.id }
        ?: return
    androidx.compose.material3.ModalBottomSheet({ selected.value = null }) {
        DeviceListContent(selected, editing, deleting, row.routine, row, onAction, state.online).invoke(this, currentComposer, 0)
    }
    if (deleting.value) AlertDialog(
        { deleting.value = false },
        { ConfirmDialogContent(deleting, selected, onAction, row.routine, state.online).invoke(currentComposer, 0) },
        dismissButton = { TextButton({ deleting.value = false }) { ChatDialogContent.cancelButtonC.invoke(this, currentComposer, 0) } },
        title = { Text("删除「${row.routine.name}」？") },
    )
}

/** The image viewer's save or share button ([kind]): [label], read out as [description]. */
@Composable
fun SelectableChip(label: String, description: String, kind: ExportAction, enabled: Boolean, testTag: String, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    TextButton(
        onClick, Modifier.testTag(testTag).semantics { contentDescription = description }, enabled = enabled,
        colors = ButtonDefaults.textButtonColors(containerColor = Color(0x66000000), contentColor = Color.White),
    ) { Text(if (kind == ExportAction.SAVE) "⤓ $label" else "⇪ $label", fontSize = 14.sp) }
}

/** The image viewer's action button (the same as [SelectableChip]). */
@Composable
fun ViewerActionButton(label: String, description: String, kind: ExportAction, enabled: Boolean, testTag: String, onClick: () -> Unit) {
    SelectableChip(label, description, kind, enabled, testTag, onClick)
}

/** The "all agents" row of the sidebar: [label], folded or not ([expanded]); tapping runs [onToggle]. */
@Composable
fun showAllAgentsRow(label: String, expanded: Boolean, enabled: Boolean, onToggle: (Boolean) -> Unit) {
    val colors = MaterialTheme.colorScheme
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled) { onToggle(!expanded) }.padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = colors.onSurface, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(if (expanded) "▾" else "▸", color = colors.onSurfaceVariant)
    }
}

/**
 * Under a message: the agents it was handed on to ([peers], [AgentSummary]s, besides the
 * current one, [currentAgentId]) and how many records the collaboration left ([records]);
 * tapping an agent runs [onOpen] with its id.
 */
@Composable
fun CollaborationPeers(message: ChatMessage, peers: List<*>, records: List<*>, currentAgentId: String?, onOpen: (String) -> Unit) {
    val colors = MaterialTheme.colorScheme
    val others = peers.filterIsInstance<AgentSummary>().filter { it.id != currentAgentId }
    if (others.isEmpty()) return
    Row(Modifier.padding(horizontal = 12.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("协作：", color = colors.onSurfaceVariant, fontSize = 12.sp)
        for (peer in others) {
            Text(
                peer.name, Modifier.padding(end = 6.dp).clip(RoundedCornerShape(50)).background(colors.surfaceVariant)
                    .clickable { onOpen(peer.id) }.padding(horizontal = 8.dp, vertical = 2.dp),
                color = colors.onSurfaceVariant, fontSize = 12.sp,
            )
        }
        if (records.isNotEmpty()) Text("${records.size} 条记录", color = colors.onSurfaceVariant, fontSize = 12.sp)
    }
}

/** The banner offering an upgrade: [message], "upgrade" ([onConfirm]) and "later" ([onDismiss]). */
@Composable
fun UpgradeBanner(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    val colors = MaterialTheme.colorScheme
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(colors.primaryContainer).padding(start = 12.dp, end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(message, Modifier.weight(1f).padding(vertical = 10.dp), color = colors.onPrimaryContainer, fontSize = 13.sp)
        TextButton(onDismiss) { Text("稍后", color = colors.onPrimaryContainer, fontSize = 13.sp) }
        TextButton(onConfirm) { Text("升级", color = colors.primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold) }
    }
}
