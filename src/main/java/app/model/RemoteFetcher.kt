package app.model

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.OkHttpClient
import okio.BufferedSource

// Holds either a header source, an HTTP client or another backing object, together with a numeric limit.
class RemoteFetcher {
    val delegate: Any
    var limit: Long

    constructor(source: BufferedSource) {
        delegate = source
        // 262144 is the total byte budget for all header lines together.
        limit = 262144L
    }

    constructor(
        http: OkHttpClient =
            OkHttpClient.Builder().apply {
                connectTimeout(15L, TimeUnit.SECONDS)
                writeTimeout(0L, TimeUnit.MILLISECONDS)
            }.build()
    ) {
        delegate = http
        limit = 20000L
    }

    constructor(target: Any) {
        delegate = target
        limit = 0L
    }

    @JvmName("fetchChunks")
    suspend fun fetchChunks(list: List<String>, start: Int, end: Int, batchSize: Int): Result<Any?> {
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, FetchUpdateJob(list, start, end, batchSize, this, null) as suspend CoroutineScope.() -> Result<Any?>)
    }

    /** The update check's name for fetchChunks: the newest release past [build] for [sdk], null when none. */
    suspend fun fetchAll(feeds: List<String>, build: Int, sdk: Int, skippedBuild: Int): Result<UpdateRelease?> =
        fetchChunks(feeds, build, sdk, skippedBuild).map { it as UpdateRelease? }

    @JvmName("fetchFile")
    suspend fun fetchFile(updateRelease: UpdateRelease, file: File, lambda: (Long, Long) -> Unit): Result<Any?> {
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.IO, UpdatePackageDownloader(updateRelease, this, file, { p: UpdateProgress -> lambda(p.downloaded, p.total) }, null) as suspend CoroutineScope.() -> Result<Any?>)
    }

    // Reads header lines until an empty line; the remaining byte budget shrinks with every line read.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun readHeaders(): Headers {
        val builder = Headers.Builder()
        while (true) {
            // Throws ClassCastException unless this instance was built with the BufferedSource
            // constructor.
            val search = (delegate as BufferedSource).readUtf8LineStrict(limit)
            // Each line's length comes off the budget: a 20-character line leaves 262124 of
            // 262144.
            val length = limit - search.length
            limit = length
            // An empty line ends the header block.
            if (search.length == 0) {
                return builder.build()
            }
            // The separator search starts at 1 so a leading ':' stays part of the value.
            val indexOfFirst = search.indexOf(':', 1)
            if (indexOfFirst != -1) {
                val substring = search.substring(0, indexOfFirst)
                val substring2 = search.substring(indexOfFirst + 1)
                builder.addLenient(substring, substring2)
            } else if (search[0] == ':') {
                builder.addLenient("", search.substring(1))
            } else {
                // A line without any separator is stored whole as the value under an empty name.
                builder.addLenient("", search)
            }
        }
    }
}
