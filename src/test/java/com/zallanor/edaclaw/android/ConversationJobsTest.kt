package com.zallanor.edaclaw.android

import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs C19 (switch the model) and C25 (server notices), worked from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ConversationJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** C25: a notice the server announces pops up within a poll (15 s) and goes away on "我知道了". */
    @Test
    fun serverNoticeShowsAndIsDismissed() {
        val app = AppDriver().apply { login() }
        app.idle(2000)
        stubserver.StubServer.announce("维护通知", "今晚 22:00 停机维护")
        app.waitFor("the notice", 30_000) { app.texts().contains("今晚 22:00 停机维护") }
        app.click("我知道了")
        app.waitFor("the notice to close") { !app.texts().contains("今晚 22:00 停机维护") }
    }

    /** C19: the chat's model picker asks for the stand-in's models; picking Upper case switches Mirror's model, which the server confirms. */
    @Test
    fun switchModelIsConfirmed() {
        val app = AppDriver().apply { login() }
        app.openChat("Mirror")
        app.click("Reverse")
        app.waitFor("the models") { app.hasText("Upper case") }
        app.click("Upper case")
        app.waitFor("the switch to be confirmed") {
            app.activity.viewModel.controller.stateHolder.value.getCurrentAgent()?.model == "upper" && app.hasText("Upper case") && !app.hasText("切换中…")
        }
        // The confirmation ends the wait: the give-up notice of SwitchConfirmationCheck never shows.
        assertFalse(app.texts().toString(), app.hasText("尚未收到切换确认"))
    }

    /** C19, refused: Helper's collaborator (guest) may not switch its model; the server's reason shows and the picker is free again. */
    @Test
    fun switchModelIsRefused() {
        val app = AppDriver().apply { login("guest") }
        app.openChat("Helper")
        app.click("Echo")
        app.click("Upper case")
        app.waitFor("the refusal") { app.hasText("没有权限切换模型") && !app.hasText("切换中…") }
        assertFalse(app.texts().toString(), app.hasText("尚未收到切换确认"))
    }
}
