/*
 * Turns an OkHttp callback into the result of a suspended coroutine. Each path resumes it at most
 * once, and only while it is still active.
 */
package app.model

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes with the body bytes of a successful response; a failed call or status resumes with the error. */
class BytesCallback(private val continuation: CancellableContinuation<ByteArray>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // isActive is false once the coroutine is cancelled or already resumed, so the resume is
        // skipped then.
        if (continuation.isActive) continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every return path.
        response.use {
            if (!it.isSuccessful) {
                // A 404, for example, resumes with IOException "HTTP 404".
                if (continuation.isActive) continuation.resumeWithException(IOException("HTTP " + it.code))
                return
            }
            val bytes = try {
                // A successful response with no body gives an empty array, not an error.
                it.body?.bytes() ?: ByteArray(0)
            } catch (e: IOException) {
                if (continuation.isActive) continuation.resumeWithException(e)
                return
            }
            if (continuation.isActive) continuation.resume(bytes)
        }
    }
}
