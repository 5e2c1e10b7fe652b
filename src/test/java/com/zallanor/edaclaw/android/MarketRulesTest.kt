package com.zallanor.edaclaw.android

import android.content.Intent
import android.net.Uri
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the market's jobs (E10, K3) rest on: a refused template import, a failed OAuth return link. */
@RunWith(RobolectricTestRunner::class)
class MarketRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    @Test
    fun refusalsShowTheirNotice() {
        val app = AppDriver()
        app.login()
        app.click("设置")
        app.click("能力市场")

        // A template whose model the server lacks: the server's refusal replaces the import notice.
        app.waitFor("导入 on Oracle") { app.scrollTo("tpl:tpl-oracle"); app.clickable("导入", after = "Oracle") != null }
        app.click("导入", after = "Oracle")
        app.waitFor("the refusal") { app.hasText("「Oracle」要用的模型 oracle 这里没有") && !app.hasText("正在照") }

        // A return link whose status isn't ok asks to authorise again.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=calendar&status=denied")))
        app.waitFor("the failed return") { app.hasText("「Calendar」授权没有完成，可以再点「去授权」重试。") }
    }
}
