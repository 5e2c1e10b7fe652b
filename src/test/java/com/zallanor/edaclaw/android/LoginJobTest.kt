package com.zallanor.edaclaw.android

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job A1: log in with user name and password from the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    @Test
    fun loginShowsTheConversationList() {
        val app = AppDriver()
        app.login()
        app.waitFor("the conversation list") { !app.hasText("登录你的账号") && app.hasText("新建") }
    }
}
