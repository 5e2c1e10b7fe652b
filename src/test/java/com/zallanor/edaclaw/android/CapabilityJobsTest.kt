package com.zallanor.edaclaw.android

import android.content.Intent
import android.net.Uri
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs K1 (open the capability market), K2 (add / remove a capability), K3 (authorise one in the browser), K4 (the report loop) and I1 (the link back starting the app). */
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

    /** Signs in (as [user]) and opens Settings › 能力市场. */
    private fun openMarket(user: String = "demo"): AppDriver {
        val app = AppDriver().apply { login(user) }
        app.click("设置")
        app.click("能力市场")
        return app
    }

    /** K1: Settings → 能力市场 shows the stand-in's catalog under the local interop row; 关闭 leaves it. */
    @Test
    fun openCapabilityMarket() {
        val app = openMarket()
        for (text in listOf("Agent 互通", "Web search", "Calendar")) app.waitFor(text) { app.hasText(text) }
        app.click("关闭")
        app.waitFor("the market closed") { !app.hasText("Web search") }
    }

    /** K2: 添加 puts a capability on the account (its card then offers 移除); 移除 takes it off again. */
    @Test
    fun addAndRemoveACapability() {
        val app = openMarket()
        app.click("添加", after = "Web search")
        app.waitFor("Web search added") { app.clickable("移除", after = "Web search") != null }
        app.click("移除", after = "Web search")
        app.waitFor("Web search removed") { app.clickable("添加", after = "Web search") != null }
    }

    /**
     * K3: an OAuth capability, once added, asks for 去授权, which opens its sign-in page in the browser; signing in
     * there adds it, once the report loop started by the link back confirms it (K4).
     */
    @Test
    fun authorizeACapability() {
        val app = openMarket()
        app.click("添加", after = "Calendar")
        app.click("去授权", after = "Calendar")
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val url = intent.dataString!!
        assertTrue(url, url.startsWith("https://service.example/api/client/capabilities/calendar/authorize?state="))
        // K4: the link back to the app comes before the server has the sign-in (the app's own ask then still finds it
        // pending); the report loop keeps asking, and its next ask after the sign-in confirms it.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=calendar&status=ok")))
        app.idle(1000)
        assertTrue(app.clickable("去授权", after = "Calendar") != null && app.hasText("授权已返回，正在确认…"))
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        app.waitFor("Calendar authorised, the notice gone") { app.clickable("移除", after = "Calendar") != null && !app.hasText("正在确认") }
        // The link (again) once the list shows Calendar added: nothing waits for a sign-in, so the next list confirms it.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=calendar&status=ok")))
        app.idle(1000)
        app.waitFor("the notice gone again") { !app.hasText("正在确认") }
        // 重新授权 once the sign-in expired: the link back waits for the server's confirmation as the first one did.
        stubserver.StubServer.expireAuthorization("calendar")
        app.click("重新授权", after = "Calendar")
        val again = shadowOf(app.activity).nextStartedActivity.dataString!!
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=calendar&status=ok")))
        app.idle(1000)
        assertTrue(app.hasText("授权已返回，正在确认…"))
        OkHttpClient().newCall(Request.Builder().url(again).build()).execute().use { assertEquals(200, it.code) }
        app.waitFor("Calendar authorised again, the notice gone") { app.clickable("移除", after = "Calendar") != null && !app.hasText("正在确认") }
    }

    /**
     * I1 from a start: the link back starts the app again (signed in, gone while the browser signed in) before the
     * server has sent the capability list; the notice goes once the sign-in is confirmed, as it does in a running app.
     */
    @Test
    fun authorizeACapabilityFromAStart() {
        val app = openMarket("colleague")
        app.click("添加", after = "Calendar")
        app.click("去授权", after = "Calendar")
        val url = shadowOf(app.activity).nextStartedActivity.dataString!!
        app.controller.pause().stop().destroy()
        val again = AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=calendar&status=ok")))
        again.waitFor("the notice, Calendar pending") { again.hasText("授权已返回，正在确认…") && again.clickable("去授权", after = "Calendar") != null }
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
        again.waitFor("Calendar authorised, the notice gone") { again.clickable("移除", after = "Calendar") != null && !again.hasText("正在确认") }
    }
}
