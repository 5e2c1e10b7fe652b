package com.zallanor.edaclaw.android

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs of the system links (I3): what the app hands the browser. */
@RunWith(RobolectricTestRunner::class)
class SystemLinkJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** I3: Settings › 支持 › 帮助中心 opens the help centre in the browser. */
    @Test
    fun helpCentreOpensInTheBrowser() {
        val app = AppDriver()
        app.login()
        app.click("设置")
        app.click("支持")
        app.click("帮助中心")
        val browser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://labs.example/lab", browser.dataString)
    }
}
