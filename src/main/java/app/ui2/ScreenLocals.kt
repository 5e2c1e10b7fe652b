@file:JvmName("ScreenLocals")

package app.ui2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.model.ChatAttachment
import coil.ImageLoader
import java.io.File

// The composition locals MainContent provides around MainScreen, and the small holders it
// provides through them. Locals that a screen file already declares under another name are
// that same local here, so what MainContent provides is what those screens read.

/** The pickers the composer opens: photos and videos, or any file. */
class MediaPickers(val pickImages: () -> Unit, val pickFile: () -> Unit)

/** Whether voice input is offered and the link is up, and what the microphone button does. */
class VoiceControls(val enabled: Boolean, val online: Boolean, val onVoiceInput: () -> Unit)

/** The image loader of attachments (AttachmentComposablesKt's LocalImageLoader). */
@Suppress("UNCHECKED_CAST")
val LocalImageLoader: ProvidableCompositionLocal<ImageLoader?>
    get() = AttachmentComposablesKt.LocalImageLoader as ProvidableCompositionLocal<ImageLoader?>

/** Sign in again after the session ran out (AttachmentComposablesKt's LocalOnRelogin). */
@Suppress("UNCHECKED_CAST")
val LocalRelogin: ProvidableCompositionLocal<(() -> Unit)?>
    get() = AttachmentComposablesKt.LocalOnRelogin as ProvidableCompositionLocal<(() -> Unit)?>

/** The agent share state and actions (AgentShareComponents' LocalShareState). */
@Suppress("UNCHECKED_CAST")
val LocalAgentShareActions: ProvidableCompositionLocal<AgentShareActions?>
    get() = AgentShareComponents.LocalShareState as ProvidableCompositionLocal<AgentShareActions?>

/** The loader of avatars, with its own caches, kept across sign-ins. */
val LocalAvatarImageLoader = staticCompositionLocalOf<ImageLoader?> { null }

/** The server address avatar paths are resolved against. */
val LocalAvatarEndpoint = staticCompositionLocalOf<String?> { null }

/**
 * Open, save and share an attachment: the activity's handlers. The attachment list runs open and
 * save as it types them, suspending on one attachment; save returns the downloaded file.
 */
val LocalOpenAttachment = staticCompositionLocalOf<(suspend (ChatAttachment) -> Any?)?> { null }

val LocalSaveAttachment = staticCompositionLocalOf<(suspend (ChatAttachment) -> File)?> { null }

val LocalShareAttachment = staticCompositionLocalOf<Function<Unit>?> { null }

/** Pick an image and upload it as the avatar of the agent with the given id. */
val LocalUploadAvatar = staticCompositionLocalOf<((String) -> Unit)?> { null }

val LocalMediaPickers = staticCompositionLocalOf<MediaPickers?> { null }

val LocalVoiceControls = staticCompositionLocalOf<VoiceControls?> { null }

/** The server's attachment limits, as the UI state holds them. */
val LocalAttachmentConfig = staticCompositionLocalOf<Any?> { null }
