package app.model

import java.io.IOException

/** An upload or download answered with a non-2xx HTTP status; [code] is that status. */
class UploadException(message: String, val code: Int) : IOException(message)
