package core

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Resumes a suspended HTTP call with the status code and the body parsed as a JSON object (null
 * when the body is empty or not an object), or with the failure.
 */
class ResponseCallback(private val continuation: CancellableContinuation<Any?>, private val kind: Int) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val result = runCatching {
            response.use {
                val text = it.body?.string().orEmpty()
                val json = if (text.isBlank()) null else runCatching { Json.parseToJsonElement(text) as? JsonObject }.getOrNull()
                Pair(it.code, json)
            }
        }
        if (!continuation.isActive) {
            return
        }
        result.fold({ continuation.resume(it) }, { continuation.resumeWithException(it) })
    }
}
