package app.model

import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Holds either a header source, an HTTP client or another backing object, together with a numeric limit.
class RemoteFetcher {
    val delegate: Any
    var limit: Long

    constructor(source: q3.D_2) {
        delegate = source
        // 262144 is the total byte budget for all header lines together.
        limit = 262144L
    }

    constructor(
        http: c3.v_2 = c3.v_2(
            c3.u_2().apply {
                b(15L, TimeUnit.SECONDS)
                d(0L, TimeUnit.MILLISECONDS)
            }
        )
    ) {
        delegate = http
        limit = 20000L
    }

    constructor(target: r.Y_2) {
        delegate = target
        limit = 0L
    }

    suspend fun fetchAll(list: List<ObjectiveResult>, start: Int, end: Int, batchSize: Int): Result<Any?> {
        return withContext(Dispatchers.IO, FetchUpdateJob(list, start, end, batchSize, this))
    }

    suspend fun fetchFile(updateRelease: FetchResult, file: File, lambda: F1.b_2?): Result<Any?> {
        return withContext(Dispatchers.IO, UpdatePackageDownloader(updateRelease, this, file, lambda))
    }

    // Reads header lines until an empty line; the remaining byte budget shrinks with every line read.
    fun readHeaders(): c3.n_2 {
        val builder = O.Y0_2(1)
        while (true) {
            // Throws ClassCastException unless this instance was built with the q3.D_2
            // constructor.
            val search = (delegate as q3.D_2).v(limit)
            // Each line's length comes off the budget: a 20-character line leaves 262124 of
            // 262144.
            val length = limit - search.length
            limit = length
            // An empty line ends the header block.
            if (search.length == 0) {
                return builder.c()
            }
            // The separator search starts at 1 so a leading ':' stays part of the value.
            val indexOfFirst = search.indexOf(':', 1)
            if (indexOfFirst != -1) {
                val substring = search.substring(0, indexOfFirst)
                val substring2 = search.substring(indexOfFirst + 1)
                builder.a(substring, substring2)
            } else if (search[0] == ':') {
                builder.a("", search.substring(1))
            } else {
                // A line without any separator is stored whole as the value under an empty name.
                builder.a("", search)
            }
        }
    }
}
