package com.zallanor.edaclaw.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job K1: opening the capability market. */
@RunWith(RobolectricTestRunner::class)
class CapabilityJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** K1: Settings → 能力市场 shows the stand-in's catalog under the local interop row; 关闭 leaves it. */
    @Test
    fun openCapabilityMarket() {
        val app = AppDriver().apply { login() }
        app.click("设置")
        app.click("能力市场")
        for (text in listOf("Agent 互通", "Web search", "Calendar")) app.waitFor(text) { app.hasText(text) }
        app.click("关闭")
        app.waitFor("the market closed") { !app.hasText("Web search") }
    }
}
