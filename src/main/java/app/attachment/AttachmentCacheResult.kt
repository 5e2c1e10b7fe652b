package app.attachment

import java.io.File

/** An attachment copied into the app's cache for sharing or saving: the file, its MIME type and the name shown for it. */
class AttachmentCacheResult(
    @JvmField val file: File,
    @JvmField val mimeType: String,
    @JvmField val displayName: String,
)
