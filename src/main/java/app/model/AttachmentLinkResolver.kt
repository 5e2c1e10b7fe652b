/*
 * Gets a playable link for one attachment and keeps it fresh. Each request asks the
 * AttachmentClient to transcode and maps the answer onto the local link states. Only Ready links
 * are cached. requestLink, pollWithDelay and refreshLinkIfNeeded all go through that path and
 * share the cache and the linkExpired flag, which recovered() clears. Expiry times are epoch
 * seconds, matching the clock.
 */
package app.model

class AttachmentLinkResolver(
    private val api: AttachmentClient,
    private val token: () -> String?,
    private val attachmentId: String,
    private val retryOnFailure: Boolean,
) {
    private var cachedLink: Ready? = null
    private var linkExpired = false
    /**
     * Epoch seconds, the unit that expiresAtS is compared in.
     */
    private val clock: () -> Long = { System.currentTimeMillis() / 1000 }

    private fun now(): Long = clock()

    suspend fun requestLink(): Marker2 {
        val first = transcodeOnce()
        // A link that is about to expire is requested once more.
        if (first is Ready && first.expiresAtS - now() < 300) {
            val second = transcodeOnce()
            if (second is Ready && second.expiresAtS - now() < 300) {
                return FallbackState(null)
            }
            if (second is Ready) {
                cachedLink = second
            }
            return second
        }
        if (first is Ready) {
            cachedLink = first
        }
        return first
    }

    suspend fun pollWithDelay(initial: Transcoding, maxWaitMs: Long, delayFn: suspend (Long) -> Unit): Marker2 {
        var current = initial
        var elapsed = 0L
        while (true) {
            // With retryAfterSeconds 5 and maxWaitMs 12000, the loop waits 5000 and then 10000 ms
            // in total; the next 5000 would reach 15000, so the last Transcoding is returned. The
            // budget counts only delays, not time spent in requestLink.
            val delayMs = current.retryAfterSeconds * 1000L
            if (elapsed + delayMs > maxWaitMs) return current
            delayFn(delayMs)
            elapsed += delayMs
            val result = requestLink()
            if (result !is Transcoding) return result
            current = result
        }
    }

    suspend fun refreshLinkIfNeeded(): Ready? {
        val link = cachedLink ?: return null
        // Once a renewal has been tried, no more happen until recovered() clears the flag.
        if (linkExpired) return null
        val expired = link.expiresAtS <= now()
        // An unexpired link is still probed, and only a RENEW answer forces a new one.
        if (!expired && api.checkAvailability(link.url) != SessionStatus.RENEW) {
            return null
        }
        // Set before the request so that a failed renewal is not retried on every call.
        linkExpired = true
        return requestLink() as? Ready
    }

    /** Playback recovered on the renewed link: a later expiry may renew it once more. */
    fun recovered() {
        linkExpired = false
    }

    private suspend fun transcodeOnce(): Marker2 {
        // Without a token, no transcode is requested.
        val accessToken = token() ?: return Unavailable
        // Error keeps the server's code in FallbackState while Failed carries none; Unauthorized
        // and Gone both map to Unavailable.
        return when (val result = api.requestTranscode(accessToken, attachmentId, retryOnFailure)) {
            is AttachmentClient.TranscodeResult.Ready ->
                Ready(result.expiresAt, result.url, result.variantUsed, result.contentType)
            is AttachmentClient.TranscodeResult.Transcoding -> Transcoding(result.retryAfterSec, result.queueFull)
            is AttachmentClient.TranscodeResult.Error -> FallbackState(result.code)
            is AttachmentClient.TranscodeResult.Failed -> FallbackState(null)
            AttachmentClient.TranscodeResult.Unauthorized, AttachmentClient.TranscodeResult.Gone -> Unavailable
        }
    }
}

/** No playable link can be had: no token, or the server refused or no longer holds the attachment. */
object Unavailable : MediaLinkState
