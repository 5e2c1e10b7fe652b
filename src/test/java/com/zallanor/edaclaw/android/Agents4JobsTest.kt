package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job E9 (leave a shared agent), as the stand-in's guest, with whom partner shares "Helper". */
@RunWith(RobolectricTestRunner::class)
class Agents4JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** E9: the shared "Helper" is left from its page (退出共享) and leaves the pick list. */
    @Test
    fun leaveASharedAgent() {
        val app = AppDriver()
        app.login("guest")
        app.click("新建")
        app.click("Helper")
        app.click("‹ 返回")
        app.click("设置")
        app.click("用量")
        app.click("Agent")
        app.waitFor("Helper's page") { app.nodes().any { "Helper" in (it.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") } }
        app.click("退出共享")
        app.click("返回")
        app.idle(500)
        app.click("新建")
        app.waitFor("the pick list without Helper") { app.clickable("Mirror") != null && app.clickable("Helper") == null }
    }
}
