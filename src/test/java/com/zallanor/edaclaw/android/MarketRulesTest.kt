package com.zallanor.edaclaw.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The rules the market's jobs (E10, K3) rest on: a refused template import, failed and unknown OAuth return links. */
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

    /** */
    @Test
    fun refusalsAndReturnLinksShowTheirNotice() {
        val app = AppDriver()
        app.login()
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("设置")
        app.click("能力市场")

        // A template whose model the server lacks: the server's refusal replaces the import notice.
        app.waitFor("导入 on Oracle") { scrollTo(app, "tpl:tpl-oracle"); importButton(app, "Oracle") != null }
        importButton(app, "Oracle")!!.config[SemanticsActions.OnClick].action?.invoke()
        app.waitFor("the refusal") { app.hasText("「Oracle」要用的模型 oracle 这里没有") && !app.hasText("正在照") }

        // A return link whose status isn't ok asks to authorise again; an unknown key is named as it came.
        deliver(app, "edaclaw://capability-oauth?key=calendar&status=denied")
        app.waitFor("the failed return") { app.hasText("「Calendar」授权没有完成，可以再点「去授权」重试。") }
        deliver(app, "edaclaw://capability-oauth?key=no-such-key&status=ok")
        app.waitFor("the unknown key's return") { app.hasText("「no-such-key」授权已返回，正在确认…") }
    }

    private fun deliver(app: AppDriver, link: String) {
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, app.activity, "performNewIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))))
        app.idle()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(app: AppDriver) {
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
    }

    private fun scrollTo(app: AppDriver, key: Any) {
        layout(app)
        for (list in app.nodes().filter { it.config.getOrNull(SemanticsProperties.IndexForKey) != null }) {
            val index = list.config[SemanticsProperties.IndexForKey](key)
            if (index >= 0) list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        }
        app.idle(100)
    }

    /** The template card's 导入 button (the first button after its name). */
    private fun importButton(app: AppDriver, name: String) = app.nodes().let { nodes ->
        val at = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        nodes.drop(at.coerceAtLeast(0)).takeIf { at >= 0 }?.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }
}
