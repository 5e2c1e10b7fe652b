package com.zallanor.edaclaw.android

import org.junit.Assert.assertEquals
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

    /** Sends each of [texts] in the open chat. */
    private fun AppDriver.send(vararg texts: String) = texts.forEach {
        type("输入消息", it)
        click("发送")
        idle(1500)
    }

    /**
     * C24 on the chat: "@Mirror …" and "@Nobody …" in Echo's chat hand the text on; the chat's 协作记录 tab shows both
     * exchanges, the failed one with its reason and unread until tapped; Mirror's tab shows only the exchange with it.
     * After a restart (B6) the tab shows what the device kept, a timed-out one read before it still read, before any peer
     * tab asks the server (a failure to no agent is not kept: ChatStore.loadExchanges skips it).
     */
    @Test
    fun exchangesShowOnTheChatsTab() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.send("@Mirror relay me", "@Nobody hello")
        app.click("协作记录")
        app.waitFor("both exchanges") { app.hasText("em yaler") && app.hasText("没有叫 Nobody 的 Agent") }
        app.click("Echo → Nobody  · 未读")
        app.waitFor("the failure read") { !app.hasText("未读") }
        app.click("Mirror")
        app.waitFor("only the exchange with Mirror") { app.hasText("Echo → Mirror") && !app.hasText("Echo → Nobody") }
        stubserver.StubServer.timeOutNextRelay()
        app.click("对话"); app.send("@Mirror late"); app.click("协作记录")
        app.click("Echo → Mirror  · 未读")
        app.waitFor("the time-out read") { app.hasText("Mirror 没有按时回复") && !app.hasText("未读") }
        app.activity.viewModelStore.clear()
        val second = AppDriver().apply { waitFor("the list, still signed in", 30_000) { hasText("新建") && hasText("Echo") }; openChat("Echo") }
        second.click("协作记录")
        second.waitFor("the exchanges with Mirror, kept") { second.hasText("em yaler") && second.hasText("Mirror 没有按时回复") }
        assertEquals(false, second.hasText("未读"))
    }

    /**
     * C24's resend: a hand-over Echo's own tool started that timed out goes out again with 重新发送, and Mirror answers
     * (as colleague: the stand-in keeps demo's exchanges of the other tests, which the tab lists).
     */
    @Test
    fun aTimedOutRelayIsSentAgain() {
        val app = AppDriver().apply { login("colleague"); openChat("Echo") }
        stubserver.StubServer.timeOutNextRelay()
        app.send("@Mirror once more")
        app.click("协作记录")
        app.waitFor("the timed-out exchange") { app.hasText("Mirror 没有按时回复") && app.hasText("Mirror (1)") }
        app.click("重新发送")
        app.waitFor("Mirror's answer to the resend") { app.hasText("erom ecno") }
        app.waitFor("the failed exchange gone, with its 重新发送 and count") {
            !app.hasText("Mirror 没有按时回复") && !app.hasText("重新发送") && !app.hasText("Mirror (")
        }
        // Settings → 协作记录 lists the resend alone, too.
        app.click("‹ 返回"); app.click("设置"); app.click("设置"); app.click("协作记录")
        app.waitFor("the records") { app.hasText("erom ecno") }
        assertEquals(false, app.hasText("没有按时回复"))
    }

    /**
     * C24 in Settings → 协作记录: the records list the exchanges with Mirror's replies and the failed hand-over's reason; a
     * record opens Echo's chat on its exchange with Mirror, which loads the exchange list: back on the page each relay
     * still shows once; 清空记录 empties the page.
     */
    @Test
    fun collaborationRecordsOpenTheirExchangeAndClear() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.send("@Mirror relay me", "@Mirror again", "@Nemo hello")
        fun records() {
            app.click("‹ 返回")
            app.click("设置")
            app.click("设置")
            app.click("协作记录")
        }
        records()
        app.waitFor("the records") { app.hasText("em yaler") && app.hasText("没有叫 Nemo 的 Agent") }
        app.click("Echo → Mirror")
        app.waitFor("Echo's exchange with Mirror") {
            app.activity.viewModel.controller.stateHolder.value.exchangePeerId != null && app.hasText("em yaler") && !app.hasText("Echo → Nemo")
        }
        records()
        // The relays of this test only (the stand-in keeps the exchanges of the class's other tests).
        assertEquals(listOf(1, 1), listOf("niaga", "没有叫 Nemo 的 Agent").map { line -> app.texts().count { line in it } })
        app.click("清空记录")
        app.waitFor("the records cleared") { app.hasText("还没有协作记录。") }
    }
}
