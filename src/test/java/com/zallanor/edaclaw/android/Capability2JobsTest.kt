package com.zallanor.edaclaw.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Jobs K2 (add / remove a capability), K3 (authorise one in the browser) and K4 (the report loop), on the capability market. */
@RunWith(RobolectricTestRunner::class)
class Capability2JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Lazy lists place their rows only on a layout pass, which Robolectric's window doesn't draw; run one. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(app: AppDriver) {
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
    }

    /** Signs in and opens Settings › 能力市场. */
    private fun openMarket(): AppDriver {
        val app = AppDriver()
        app.waitFor("the login screen or the list") { app.hasText("登录你的账号") || app.hasText("新建") }
        if (app.hasText("登录你的账号")) app.login()
        app.waitFor("the conversation list") { !app.hasText("登录你的账号") && app.hasText("新建") }
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("设置")
        app.click("能力市场")
        return app
    }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The action button of the market card titled [title] (the first button after the title), when it reads [label]. */
    private fun rowButton(app: AppDriver, title: String, label: String): SemanticsNode? {
        layout(app)
        val nodes = app.nodes()
        val at = nodes.indexOfFirst { title in texts(it) }
        if (at < 0) return null
        val button = nodes.drop(at).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: return null
        return button.takeIf { (listOf(it) + it.children).any { n -> label in texts(n) } }
    }

    private fun tapRow(app: AppDriver, title: String, label: String) {
        app.waitFor("$label on $title") { rowButton(app, title, label) != null }
        rowButton(app, title, label)!!.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(300)
    }

    /**
     * K2: 添加 puts a capability on the account (its card then offers 移除); 移除 takes it off again.
     * K3: an OAuth capability, once added, asks for 去授权, which opens its sign-in page in the browser; signing in
     * there adds it, once the report loop started by the link back confirms it (K4).
     * (One sign-in per class: see the README's known limit.)
     */
    @Test
    fun addRemoveAndAuthorizeCapabilities() {
        val app = openMarket()
        tapRow(app, "Web search", "添加")
        app.waitFor("Web search added") { rowButton(app, "Web search", "移除") != null }
        tapRow(app, "Web search", "移除")
        app.waitFor("Web search removed") { rowButton(app, "Web search", "添加") != null }
        tapRow(app, "Calendar", "添加")
        tapRow(app, "Calendar", "去授权")
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val url = intent.dataString!!
        assertTrue(url, url.startsWith("https://service.example/api/client/capabilities/calendar/authorize?state="))
        // K4: the link back to the app comes before the server has the sign-in (the app's own ask then still finds it
        // pending); the report loop keeps asking, and its next ask after the sign-in confirms it.
        ReflectionHelpers.callInstanceMethod<Any>(android.app.Activity::class.java, app.activity, "performNewIntent",
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=calendar&status=ok"))))
        app.idle(1000)
        assertTrue(rowButton(app, "Calendar", "去授权") != null)
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        app.waitFor("Calendar authorised") { rowButton(app, "Calendar", "移除") != null }
    }
}
