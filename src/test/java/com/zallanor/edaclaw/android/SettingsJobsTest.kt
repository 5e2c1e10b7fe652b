package com.zallanor.edaclaw.android

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Jobs of the settings (T1–T10) and updates (U1–U6) areas, run from MainActivity against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** U1: the check at start reads the feed and announces its newer build once (announced_build). */
    @Test
    fun updateCheckAtStartAnnouncesTheFeedsNewerBuild() {
        val app = AppDriver()
        app.waitFor("the update sheet") { app.hasText("发现新版本 0.4.43") }
        assertTrue(app.hasText("Build 146") && app.hasText("Build 147"))
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("eda_claw_update", Context.MODE_PRIVATE)
        assertEquals(147, prefs.getInt("announced_build", 0))
    }
}
