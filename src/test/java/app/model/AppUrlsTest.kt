/*
 * Checks how AppUrls turns an attachment reference into a URL and which hosts it allows.
 */
package app.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job D5 rests on these rules: an attachment reference becomes a URL on the portal host. */
class AppUrlsTest {
    @Test
    fun attachmentUrlRules() {
        assertNull(AppUrls.normalizeAttachmentUrl("  "))
        // An absolute URL is only trimmed, and the case of its scheme is kept.
        assertEquals("HTTPS://x.example/a", AppUrls.normalizeAttachmentUrl(" HTTPS://x.example/a "))
        assertEquals("https://portal.example/api/x", AppUrls.normalizeAttachmentUrl("/api/x"))
        // A bare file name is percent-encoded, so a space becomes %20 and a plus becomes %2B, and
        // it is put under the attachments path.
        assertEquals(
            "https://portal.example/api/client/attachments/my%20file%2B1.pdf",
            AppUrls.normalizeAttachmentUrl("my file+1.pdf"),
        )
    }

    @Test
    fun onlyListedHostsAreAllowed() {
        assertTrue(AppUrls.isAllowedHost("Portal.Example"))
        assertFalse(AppUrls.isAllowedHost("evil.example"))
        assertFalse(AppUrls.isAllowedHost(null))
    }
}
