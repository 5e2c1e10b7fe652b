@file:JvmName("SettingsPages")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.model.ConnectionState
import app.model.AgentSummary
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.ChatUiState
import app.model.AgentExchange
import app.model.ClientEntitlement
import app.model.CollaborationRecord
import app.model.WorkspaceDevice
import app.ui3.EdaPalette
import app.ui3.ThemeDefaults

/*
 * The settings sub pages that CallScreenKt.SettingsContent opens (one per SettingCategory), written
 * from what the settings screen hands each of them.
 */

/** A sub page: back ([onBack]), the [title], an optional refresh action, and the scrolling [content]. */
@Composable
private fun SubPage(title: String, onBack: () -> Unit, onRefresh: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    Column(Modifier.fillMaxSize().background(paletteColor(palette.bg)).statusBarsPadding().navigationBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack, Modifier.testTag("settings-page-back")) { Text("返回", color = paletteColor(palette.accent)) }
            Text(title, Modifier.weight(1f), color = paletteColor(palette.text), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            if (onRefresh != null) TextButton(onRefresh) { Text("刷新", color = paletteColor(palette.accent)) }
        }
        Column(
            Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = content,
        )
    }
}

@Composable
private fun Line(text: String, secondary: Boolean = false) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    Text(text, color = paletteColor(if (secondary) palette.text2 else palette.text), fontSize = if (secondary) 13.sp else 15.sp)
}

/** The account's model quota: the quota card (SettingsCardContent2 1) for [entitlement]; [onRefresh] reloads it. */
@Composable
fun ChatSummaryPage(entitlement: ClientEntitlement?, onClose: () -> Unit, onRefresh: () -> Unit) {
    SubPage("用户额度", onClose, onRefresh) {
        SettingsCardContent2(entitlement, 1).invoke(this, currentComposer, 0)
    }
}

/**
 * Notifications: whether the system lets the app post them ([enabled], read from the system when null). A tap
 * on the row asks for the permission (or runs [onRequest]) while it is off and opens the system's settings
 * for the app ([onOpenSettings], by default) once it is on; [onTest] sends a test notification.
 */
@Composable
fun HelpPage(onClose: () -> Unit, onRequest: (() -> Unit)?, onOpenSettings: (() -> Unit)?, onTest: (() -> Unit)?, enabled: Boolean?) {
    val context = LocalContext.current
    val refresh = remember { mutableStateOf(0) }
    val error = remember { mutableStateOf<String?>(null) }
    val launcher = rememberLauncherForActivityResult(remember { ActivityResultContracts.RequestPermission() }) { refresh.value++ }
    // Coming back (from the permission prompt or the system's settings) reads the permission anew.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { refresh.value++ }
    val allowed = enabled ?: refresh.value.let { NotificationManagerCompat.from(context).areNotificationsEnabled() }
    val onTap = PermissionRequestAction(allowed, onRequest, launcher, onOpenSettings ?: app.chat.MenuAction(context, 3), error, 2)
    SubPage("通知", onClose, null) {
        // With no [onTest], the test notification is the view model's notifier's.
        val test = onTest ?: remember(context) { { (context as com.zallanor.edaclaw.android.MainActivity).viewModel.notifier.sendTestNotification() } }
        // 0, not 6 (static): the card compares its content, so the state the permission answer brings redraws the row.
        CallScreenKt.SettingsCard(app.chat.SettingsContent2(allowed, onTap, test, 2), currentComposer, 0)
        error.value?.let { Line(it) }
    }
}

/**
 * Support: the help centre, feedback and about rows, and the community row ([onOpenCommunity]); a null
 * [onFeedback] shares the feedback template. About opens the version page, whose help topics open in turn.
 */
@Composable
fun CachePage(onClose: () -> Unit, onFeedback: (() -> Unit)?, onOpenCommunity: () -> Unit) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    val context = LocalContext.current
    val about = remember { mutableStateOf(false) }
    val topic = remember { mutableStateOf<HelpTopic?>(null) }
    val open = topic.value
    when {
        open != null -> SubPage(open.title, { topic.value = null }, null) {
            app.chat.SettingsContent(open, 7, palette).invoke(this, currentComposer, 0)
        }
        about.value -> SubPage("关于", { about.value = false }, null) {
            SettingsComposable(5, topic, palette).invoke(this, currentComposer, 0)
        }
        else -> SubPage("支持", onClose, null) {
            ScreenContentLambda2(onOpenCommunity, about, context, onFeedback, 7).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Collaboration records: the agents' exchanges in [chat], newest first as the server sent them. Opening
 * the page marks its incidents read ([onMarkRead]); a tap opens the source agent's chat ([onOpen] with its id and
 * the relay's) on its exchange with the target (the controller's openExchange); [onClear] clears the list. A
 * failed hand-over shows why.
 */
@Composable
fun ChatOptionsPage(chat: ChatUiState, onClose: () -> Unit, onMarkRead: (Collection<String>) -> Unit, onClear: () -> Unit, onOpen: (String, String) -> Unit, now: Long) {
    val records = (chat.collaborationRecords ?: emptyList<Any>()).filterIsInstance<CollaborationRecord>()
    LaunchedEffect(records.size) { if (records.isNotEmpty()) onMarkRead(records.map { it.relayId }) }
    // The records are the relays' own frames; the exchange list, once loaded, holds the same relays: each shows once.
    val all = (chat.exchanges ?: emptyList<Any>()).filterIsInstance<AgentExchange>()
    val kept = keptRelayIds(all, records)
    val exchanges = all.filter { x -> (x.relayId ?: x.id) in kept && records.none { it.relayId == app.model.RelayMessages.normalizeLegId(x.relayId ?: x.id) } }
    val controller = (LocalContext.current as? com.zallanor.edaclaw.android.MainActivity)?.viewModel?.controller
    val open = { from: String, relayId: String, to: String -> onOpen(from, relayId); controller?.openExchange(to) }
    SubPage("协作记录", onClose, null) {
        if (exchanges.isEmpty() && records.isEmpty()) Line("还没有协作记录。", secondary = true)
        for (exchange in exchanges) {
            Column(Modifier.fillMaxWidth().clickable { open(exchange.sourceAgentId, exchange.relayId ?: exchange.id, exchange.targetAgentId) }.padding(vertical = 6.dp)) {
                Line(exchange.sourceName + " → " + exchange.targetName)
                Line(exchange.errorText ?: exchange.replyText ?: exchange.requestText ?: "", secondary = true)
            }
        }
        for (record in records.filter { it.relayId in kept }) {
            Column(Modifier.fillMaxWidth().clickable { open(record.from, record.relayId, record.to) }.padding(vertical = 6.dp)) {
                Line(record.fromName + " → " + record.toName)
                Line(listOf(record.reply, record.detail, record.reason, record.request).firstOrNull { !it.isNullOrBlank() } ?: "", secondary = true)
            }
        }
        if (exchanges.isNotEmpty() || records.isNotEmpty()) TextButton(onClear) { Text("清空记录") }
    }
}

/**
 * Signed-in devices: the devices page body (DevicesSubPage) for [devices], with the account's own
 * assistants ([agents]) to share a computer with while the server takes shares ([canShare]; [onShare] gets the
 * device, the assistant and the flag) and its refusal ([error], cleared with [onClearError] when the page is left);
 * [onRefresh] reloads the list, [onReconnect] reconnects this device ([connection]).
 */
@Composable
fun ClientTrustPage(agents: List<*>, notice: String?, connection: ConnectionState, onClose: () -> Unit, onRefresh: () -> Unit, onReconnect: () -> Unit,
    devices: List<*>, canShare: Boolean, error: String?, onShare: (String, String, Boolean) -> Unit, onClearError: () -> Unit) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    val selected = remember { mutableStateOf<String?>(null) }
    DisposableEffect(Unit) { onDispose(onClearError) }
    SubPage("已登录的设备", onClose, onRefresh) {
        val list = devices.filterIsInstance<WorkspaceDevice>()
        val own = ArrayList(agents.filterIsInstance<AgentSummary>().filter { it.selfCreated })
        DevicesSubPage(palette, canShare, error, list, list.filterNot { it.isMobile() }, own, selected, onShare, connection, onReconnect)
            .invoke(this, currentComposer, 0)
    }
}

/**
 * Changing the password: the page body is [ChangePasswordPage] (the new password and its confirmation go
 * to [onChange]); [busy] while it runs, [error] when it failed (cleared with [onClearError] on the next
 * edit), and [done] once it went through, when [onDone] closes the page.
 */
@Composable
fun DeviceTrustPage(done: Boolean, error: String?, busy: Boolean, onDone: () -> Unit, onChange: (String, String) -> Unit, onClearError: () -> Unit) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    val next = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    SubPage("修改密码", onDone, null) {
        if (done) {
            // The title and text of the done message.
            DialogActionHandler.passwordChanged.invoke(currentComposer, 0)
            DialogActionHandler.otherDeviceLogin.invoke(currentComposer, 0)
            Button(onDone) { Text("完成") }
        } else {
            val body = ChangePasswordPage(palette, next, { if (error != null) onClearError() }, confirm,
                !busy && next.value.isNotEmpty() && confirm.value.isNotEmpty(), onChange, error, busy)
            body.invoke(this, currentComposer, 0)
        }
    }
}

/**
 * Deleting the account: the password goes to [onDelete]; [busy] while it runs and [error] when it
 * failed ([onClearError] on the next edit); back ([onClose]) clears the error and leaves.
 */
@Composable
fun AudioInputPage(busy: Boolean, error: String?, onClose: () -> Unit, onDelete: (String) -> Unit, onClearError: () -> Unit) {
    var password by remember { mutableStateOf("") }
    SubPage("注销账号", onClose, null) {
        Line("注销后账号和对话都会删除，不能恢复。", secondary = true)
        OutlinedTextField(password, { password = it; if (error != null) onClearError() }, Modifier.fillMaxWidth(),
            label = { Text("密码") }, singleLine = true, visualTransformation = PasswordVisualTransformation())
        if (error != null) Line(error)
        Button({ onDelete(password) }, Modifier.testTag("delete-account-submit"), enabled = !busy && password.isNotEmpty()) {
            Text(if (busy) "正在注销…" else "注销账号")
        }
    }
}
