package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs E10 (import a bot from a template) and E7 (delete an agent). */
@RunWith(RobolectricTestRunner::class)
class Agents3JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** E10: the market's 导入 on the "Shouter" template makes a new agent of that name. */
    @Test
    fun importABot() {
        val app = AppDriver().apply { login() }
        app.click("设置")
        app.click("能力市场")
        app.waitFor("导入 on Shouter") { app.scrollTo("tpl:tpl-shouter"); app.clickable("导入", after = "Shouter") != null }
        app.click("导入", after = "Shouter")
        app.click("关闭")
        app.waitFor("the market closed") { !app.hasText("Agent 互通") }
        app.click("新建")
        app.waitFor("the imported agent in the pick list") { app.clickable("Shouter") != null }
    }

    /** E7: an agent's management page deletes it (删除), and it leaves the pick list. */
    @Test
    fun deleteAnAgent() {
        val app = AppDriver().apply { login() }
        app.click("新建")
        app.click("新建 Agent")
        app.type("名称", "Leaving Soon")
        app.click("创建")
        app.click("返回")
        app.click("Leaving Soon")
        app.click("‹ 返回")
        app.click("设置")
        app.click("用量")
        app.click("Agent")
        app.click("Agent 同事")
        app.waitFor("the agent's page") { app.nodes().any { "Leaving Soon" in (it.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "") } }
        app.click("删除")
        app.click("返回")
        app.idle(500)
        app.click("新建")
        app.waitFor("the pick list without it") { app.clickable("Mirror") != null && !app.hasText("Leaving Soon") }
    }
}
