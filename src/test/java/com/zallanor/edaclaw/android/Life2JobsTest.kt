package com.zallanor.edaclaw.android

import android.content.Intent
import app.model.StoredDraft
import app.model.UserMessageCache
import java.io.File
import java.time.LocalTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs B6 (local persistence) and B7 (the clock refresh on a date, time or zone change). */
@RunWith(RobolectricTestRunner::class)
class Life2JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** B6: an unsent draft survives the activity: a new activity (new view model) gets it back from the draft file. */
    @Test
    fun aDraftSurvivesARestart() {
        val first = AppDriver().apply { login() }
        first.click("Echo")
        first.type("输入消息", "words kept for later")
        first.idle(1500)
        first.activity.viewModelStore.clear()
        val second = AppDriver()
        second.waitFor("the list, still signed in", 30_000) { second.hasText("新建") && second.hasText("Echo") }
        second.click("Echo")
        second.waitFor("the draft back in the composer") { second.hasText("words kept for later") }
    }

    /** B6's draft file: drafts are kept clipped and without empty ones, none left deletes it, an unreadable one reads as none. */
    @Test
    fun theDraftFileKeepsWhatCanBeRestored() {
        val cache = UserMessageCache(File(RuntimeEnvironment.getApplication().filesDir, "drafts"), 1)
        cache.save("u1", linkedMapOf("a1" to StoredDraft("x".repeat(20_000), " "), "a2" to StoredDraft("", null)))
        assertEquals(mapOf("a1" to StoredDraft("x".repeat(16_000), null)), cache.load("u1"))
        cache.save("u1", linkedMapOf<String, StoredDraft>())
        assertFalse(cache.fileFor("u1").exists())
        cache.fileFor("u1").apply { parentFile.mkdirs() }.writeText("{not json")
        assertEquals(emptyMap<String, StoredDraft>(), cache.load("u1"))
    }

    /** B7: a zone change broadcast refreshes the list's time labels (the clock ConversationClock holds). */
    @Test
    fun theListsTimesFollowAZoneChange() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val app = AppDriver().apply { login() }
        app.click("Mirror")
        app.type("输入消息", "what time")
        app.click("发送")
        app.waitFor("Mirror's reply") { app.hasText("emit tahw") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        val times = Regex("\\d\\d:\\d\\d")
        app.waitFor("a time label in the list") { app.hasText("新建") && app.texts().any { times.matches(it) } }
        val before = app.texts().filter { times.matches(it) }
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        val shifted = before.map { LocalTime.parse(it).plusMinutes(330).toString() }
        app.waitFor("the labels in the new zone", 5_000) { app.texts().filter { times.matches(it) } == shifted }
    }
}
