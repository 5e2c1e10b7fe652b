package com.zallanor.edaclaw.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C21 (credential cards) and C24 (agent-to-agent exchanges), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ExchangeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /**
     * C21: the main agent's credential card takes the key ("安全保存" resolves it) once the server's refusal of an empty one
     * left it ready again; a second card is closed unfilled.
     */
    @Test
    fun credentialCardSavesAndCloses() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        stubserver.StubServer.requestCredential("weather")
        app.waitFor("the card") { app.hasText("Weather needs an API key") }
        app.click("安全保存")
        app.waitFor("the refusal, the card ready again") { app.hasText("请填写 API key") && !app.hasText("保存中…") }
        app.type("API key", "k-123")
        app.click("安全保存")
        app.waitFor("the card saved") { app.hasText("已保存") }
        stubserver.StubServer.requestCredential("weather")
        app.waitFor("a second card") { app.nodes().any { n -> app.labels(n).contains("不填了，关掉这张卡") } }
        app.click("不填了，关掉这张卡")
        app.waitFor("the card closed") { app.hasText("已关掉") }
        app.click("‹ 返回")
        app.waitFor("the card's name, not its JSON, as Echo's preview") { app.hasText("新建群聊") && app.texts().contains("Weather") && !app.hasText("request_id") }
    }

    /** C24: "@Mirror …" in Echo's chat hands the text on to Mirror; Settings → 协作记录 lists the exchange with Mirror's reply. */
    @Test
    fun relayShowsInCollaborationRecords() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.type("输入消息", "@Mirror relay me")
        app.click("发送")
        app.idle(1500)
        app.click("‹ 返回")
        app.click("设置")
        app.click("设置")
        app.click("协作记录")
        app.waitFor("the exchange in the records") { app.hasText("Echo → Mirror") && app.hasText("em yaler") }
    }
}
