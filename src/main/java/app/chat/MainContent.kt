/*
 * Renders one of five Compose UIs chosen by the integer kind, and casts the untyped owner and
 * extra to whatever that branch needs. Kind 0 builds the main screen. It collects the activity
 * view model's flows as State objects. It builds two Coil image loaders over OkHttp clients that
 * carry an AuthInterceptor. It publishes them with the activity's callbacks through composition
 * locals around MainScreen. Kinds 1 to 3 draw a quoted markdown message, an embedded video view
 * and a workspace file's text. Any other kind wraps composable content in a MaterialTheme.
 */
package app.chat

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.model.ChatMessage2
import app.model.ConnectionState
import app.model.WorkspaceFile
import app.ui2.AgentShareActions
import app.ui2.AvatarPresetActions
import app.ui2.ChatRowKt
import app.ui2.LocalAgentShareActions
import app.ui2.LocalAttachmentConfig
import app.ui2.LocalAvatarEndpoint
import app.ui2.LocalAvatarImageLoader
import app.ui2.LocalImageLoader
import app.ui2.LocalMediaPickers
import app.ui2.LocalOpenAttachment
import app.ui2.LocalRelogin
import app.ui2.LocalSaveAttachment
import app.ui2.LocalShareAttachment
import app.ui2.LocalUploadAvatar
import app.ui2.LocalVoiceControls
import app.ui2.MarkdownText
import app.ui2.MediaPickers
import app.ui2.ThemedSurface
import app.ui2.VideoSurfaceState
import app.ui2.VoiceControls
import app.ui2.paletteColor
import app.ui2.rememberMarkdown
import app.ui3.EdaPalette
import app.ui3.ThemeDefaults
import app.model.AttachmentCacheInterceptor
import app.model.BlobCache
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import com.zallanor.edaclaw.android.EdaClawApp
import com.zallanor.edaclaw.android.MainActivity
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * The owner and extra values have no static type; each branch of invoke casts them, so passing a
 * kind with the wrong pair fails with ClassCastException during composition.
 */
class MainContent(
    private val kind: Int,
    private val owner: Any?,
    private val extra: Any?,
) {
    // The list and file screens hand the item first and the kind second.
    constructor(owner: Any?, kind: Int, extra: Any?) : this(kind, owner, extra)

    /**
     * As an operator, invoke lets an instance be called like a composable lambda, for example
     * content() inside another composable.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kind 0 expects owner to be a MainActivity and extra to be a SessionStore.
            0 -> {
                val activity = owner as MainActivity
                // Every collectAsState subscribes to a flow, so reading .value in this block
                // recomposes it on each emission; the States are passed to MainScreen by position,
                // so the order in that call decides which parameter each one fills.
                val uiState = activity.viewModel.chat.uiState.collectAsState()
                val historyState = activity.viewModel.controller.routinesState.collectAsState()
                val screenState = activity.viewModel.screen.collectAsState()
                val attachmentState = activity.viewModel.attachments.state.collectAsState()
                val settingsState = activity.viewModel.videoPlayback.collectAsState()
                val agentsState = activity.viewModel.computer.collectAsState()
                val routinesState = activity.viewModel.computerState.collectAsState()
                val messagesState = activity.viewModel.controller.callSession.collectAsState()
                val draftsState = activity.viewModel.controller.voiceConfig.collectAsState()
                val downloadsState = activity.viewModel.controller.voicePrefs.collectAsState()
                val filesState = activity.viewModel.controller.pairingError.collectAsState()
                val playerState = activity.viewModel.noticeCenter.results.collectAsState()
                // This is kept across recompositions, but not across activity recreation, because
                // remember is not saveable.
                val drawerOpen = remember { mutableStateOf(false) }
                // The application cache may be null; the attachment loader then falls back to a
                // BlobCache of its own.
                val attachmentCache = (activity.application as EdaClawApp).attachmentCache
                val userId = uiState.value.user?.id
                val onLoginScreen = screenState.value.screen == Screen.LOGIN
                val session = extra as SessionStore
                // Rebuilt whenever the signed-in user or the login screen changes
                val imageLoader = remember(userId, onLoginScreen) {
                    val context = activity.applicationContext
                    val builder = OkHttpClient.Builder()
                        // Call budget: 500 MiB at 100 KiB/s plus one minute
                        .callTimeout(((maxOf(0L, 524_288_000L) / 102_400.0 + 60.0) * 1000).toLong(), TimeUnit.MILLISECONDS)
                        .followRedirects(false)
                        .followSslRedirects(false)
                        .addInterceptor(AuthInterceptor(AuthTokenSource(session, 0), 0))
                    // The fallback blob cache lives in the attachment-opens folder under the app's
                    // cacheDir.
                    val cache = attachmentCache ?: BlobCache(context.cacheDir.resolve("attachment-opens"))
                    // OkHttp runs application interceptors in the order they are added, so
                    // AuthInterceptor handles each request before AttachmentCacheInterceptor does.
                    builder.addInterceptor(AttachmentCacheInterceptor(cache))
                    ImageLoader.Builder(context)
                        .okHttpClient(builder.build())
                        .diskCachePolicy(CachePolicy.DISABLED)
                        .memoryCache { attachmentMemoryCache(context) }
                        .build()
                }
                // The effect is keyed on the loader, so onDispose runs for the old loader whenever
                // a new one is remembered, and once more when this branch leaves composition.
                DisposableEffect(imageLoader) {
                    onDispose { imageLoader.shutdown() }
                }
                // Having no keys, this loader is built once per composition with the session
                // captured then; it uses HTTP/1.1 only, a 10-second call limit, and its own memory
                // and disk caches.
                val avatarImageLoader = remember {
                    val context = activity.applicationContext
                    val client = OkHttpClient.Builder()
                        .protocols(listOf(Protocol.HTTP_1_1))
                        .callTimeout(10L, TimeUnit.SECONDS)
                        .addInterceptor(AuthInterceptor(AuthTokenSource(session, 1), 1))
                        .build()
                    ImageLoader.Builder(context)
                        .okHttpClient(client)
                        .memoryCache { avatarMemoryCache(context) }
                        .diskCache { avatarDiskCache(context) }
                        .build()
                }
                // Remembering the bound references keeps one function object across
                // recompositions, so the locals that receive it keep a stable value.
                val openAttachment = remember { activity::openAttachment }
                val saveAttachment = remember { activity::saveAttachment }
                val shareAttachment = remember { activity::shareAttachment }
                val mediaPickers = remember { MediaPickers(activity::pickImages, activity::pickFile) }
                // Keyed on userId, this provides a fresh reference after the signed-in user
                // changes.
                val uploadAvatar = remember(userId) { activity::uploadAvatar }
                val voiceEnabled = uiState.value.voiceEnabled
                val online = uiState.value.connection == ConnectionState.ONLINE
                @Suppress("UNCHECKED_CAST")
                val onVoiceInput = remember(activity) { ActivityActions2(activity, 0) as () -> Unit }
                val voiceControls = VoiceControls(voiceEnabled, online, onVoiceInput)
                val shareEnabled = uiState.value.shareEnabled
                val shareOnline = uiState.value.connection == ConnectionState.ONLINE
                val agentNames = uiState.value.agentNames
                val selectedAgentId = uiState.value.selectedAgentId
                val agentAvatars = uiState.value.agentAvatars
                val shareTargets = uiState.value.shareTargets
                val sharing = uiState.value.sharing
                val shareError = uiState.value.shareError
                // These are bound to the current view model instance and rebound only if
                // activity.viewModel returns a different object.
                val onSelectAgent = remember(activity.viewModel) { activity.viewModel::selectAgent }
                val onRemoveAgent = remember(activity.viewModel) { activity.viewModel::removeAgent }
                val onRenameAgent = remember(activity.viewModel) { activity.viewModel::renameAgent }
                val onShareAgent = remember(activity.viewModel) { activity.viewModel::shareAgent }
                val onRefreshAgents = remember(activity.viewModel) { activity.viewModel::refreshAgents }
                // This is rebuilt on every recomposition from the latest uiState snapshot, so the
                // sheet always sees current names, avatars and share status.
                val agentShareActions = AgentShareActions(
                    shareEnabled, shareOnline, agentNames, selectedAgentId, agentAvatars, shareTargets, sharing,
                    shareError, onSelectAgent, onRemoveAgent, onRenameAgent, onShareAgent, onRefreshAgents,
                )
                // The avatar sheet's presets (ChatRowKt.DefaultStyle): offered while the server takes them, set while online.
                val setPreset = remember(activity) { AgentActionHandler(activity, 0) }
                val avatarPresets = AvatarPresetActions(uiState.value.avatarPresetSupported, online, setPreset)
                val viewModel = activity.viewModel
                val relogin = remember(viewModel) { viewModel::reloginAfterSessionExpired }
                // Composables inside MainScreen read these values through the Local keys; the
                // bindings hold only within the lambda below.
                CompositionLocalProvider(
                    LocalAvatarImageLoader provides avatarImageLoader,
                    LocalVoiceControls provides voiceControls,
                    LocalAgentShareActions provides agentShareActions,
                    LocalAvatarEndpoint provides screenState.value.endpoint,
                    LocalOpenAttachment provides openAttachment,
                    LocalSaveAttachment provides saveAttachment,
                    LocalUploadAvatar provides uploadAvatar,
                    LocalMediaPickers provides mediaPickers,
                    LocalRelogin provides relogin,
                    LocalImageLoader provides imageLoader,
                    LocalAttachmentConfig provides uiState.value.attachmentConfig,
                    LocalShareAttachment provides shareAttachment,
                    ChatRowKt.getDefaultStyle() provides avatarPresets,
                ) {
                    // MainScreen receives State objects rather than values, so it reads .value
                    // itself and recomposes on its own emissions.
                    MainScreen(
                        screenState, activity, filesState, messagesState, uiState, settingsState, draftsState,
                        drawerOpen, downloadsState, agentsState, historyState, attachmentState, routinesState,
                        playerState,
                    )
                }
            }
            1 -> {
                // Kind 1 expects owner to be a ChatMessage2 and extra to be an EdaPalette.
                val message = owner as ChatMessage2
                val palette = extra as EdaPalette
                Column(Modifier.padding(12.dp)) {
                    val title = message.quote
                    // The quote line appears only when quote is non-null; an empty string still
                    // produces an empty Text with bottom padding.
                    if (title != null) {
                        Text(title, Modifier.padding(bottom = 8.dp), color = paletteColor(palette.text2), fontSize = 12.sp)
                    }
                    MarkdownText(rememberMarkdown(message.text), paletteColor(palette.text))
                }
            }
            2 -> {
                // Kind 2 expects owner to be a VideoSurfaceState and extra to be a
                // PlaybackController.
                val surface = owner as VideoSurfaceState
                val controller = extra as PlaybackController
                // AndroidView calls factory once to create the view and calls update after
                // creation and on later recompositions, so controller.attach can run more than
                // once for the same view.
                AndroidView(
                    factory = { context -> surface.createView(context) },
                    modifier = Modifier.fillMaxSize().clipToBounds(),
                    update = { view -> controller.attach(view) },
                )
            }
            // Kind 3 shows the file text, with empty text replaced by a fixed placeholder message,
            // coloured from the palette passed as extra.
            3 -> Text(
                (owner as WorkspaceFile).text.ifEmpty { "这个文件是空的。" },
                Modifier.fillMaxWidth().padding(bottom = 8.dp),
                color = paletteColor((extra as EdaPalette).text),
                fontSize = 13.sp,
            )
            else -> {
                // Any kind other than 0 to 3 lands here, expecting extra to be the content lambda
                // and owner to be a ColorScheme.
                val content = extra as @Composable () -> Unit
                MaterialTheme(colorScheme = owner as ColorScheme, typography = ThemeDefaults.typographyStyles) {
                    ThemedSurface(content)
                }
            }
        }
    }
}

// The caches of the two image loaders: attachments keep only a memory cache, avatars a memory
// cache and a disk cache of their own under cacheDir.
private fun attachmentMemoryCache(context: Context): MemoryCache = MemoryCache.Builder(context).build()

/**
 * This is called from the avatar loader's memoryCache lambda, so each avatar loader gets its own
 * memory cache, separate from the attachment loader's.
 */
private fun avatarMemoryCache(context: Context): MemoryCache = MemoryCache.Builder(context).build()

/**
 * Avatar images persist on disk in the avatars folder under cacheDir, unlike attachments, whose
 * Coil disk cache is disabled.
 */
private fun avatarDiskCache(context: Context): DiskCache =
    DiskCache.Builder().directory(context.cacheDir.resolve("avatars")).build()
