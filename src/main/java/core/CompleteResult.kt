package core

import kotlinx.serialization.json.JsonObject

/** Outcome of completing a chunked upload (`POST …/chunked/<upload_id>/complete`). */
sealed class CompleteResult

/** 2xx: the stored attachment, parsed like a single upload's answer. */
class CompleteSuccess(val json: JsonObject) : CompleteResult()

/** 409 `chunks_missing`: the chunk indexes the server still lacks, to be sent again. */
class ChunksMissing(val missing: List<Int>) : CompleteResult()

/** 422: the server rejected the assembled file. */
object CompleteRejected : CompleteResult()
