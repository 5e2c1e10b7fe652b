package com.zallanor.edaclaw.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs E4 (upload an agent's avatar picture), E5 (restore its default avatar) and E8 (share it), from the agent management page. */
@RunWith(RobolectricTestRunner::class)
class Agents2JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /**
     * E4: 换头像 opens the photo picker; the picked picture is uploaded and the server serves it as the agent's avatar.
     * E5: 默认头像 removes it again.
     */
    @Test
    fun uploadAndResetAnAgentAvatar() {
        val app = AppDriver()
        app.login()
        app.idle(1000)
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("新建")
        tap(app, "Mirror")
        tap(app, "‹ 返回")
        app.click("设置")
        tap(app, "用量")
        app.click("Agent")
        tap(app, "Agent 同事")
        val agentId = app.activity.viewModel.controller.uiState.value.currentAgentId!!
        assertEquals(404, avatar(agentId).first)

        val picture = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3, 4)
        val file = File(app.activity.cacheDir, "picked-avatar.png").apply { writeBytes(picture) }
        tap(app, "换头像")
        val started = shadowOf(app.activity).nextStartedActivityForResult ?: fail("the photo picker did not open").let { return }
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.waitFor("the avatar on the server") { avatar(agentId).first == 200 }
        assertArrayEquals(picture, avatar(agentId).second)

        tap(app, "默认头像")
        app.waitFor("the avatar removed on the server") { avatar(agentId).first == 404 }

        // E8: 添加同事 lists the colleagues of the same company; picking one shares the agent, who then stands in its list.
        tap(app, "添加同事")
        tap(app, "Colleague")
        app.waitFor("the colleague in the share list") { find(app, "移除") != null && app.windowNodes().any { n -> texts(n).contains("Colleague") } }
    }

    /** The server's answer to the agent's avatar address: status and bytes. */
    private fun avatar(agentId: String): Pair<Int, ByteArray> =
        OkHttpClient().newCall(Request.Builder().url("https://app.example/api/client/agents/$agentId/avatar").build()).execute()
            .use { it.code to it.body!!.bytes() }

    /** Taps the clickable node showing [text] in any window of the activity. */
    private fun tap(app: AppDriver, text: String) {
        app.waitFor("\"$text\"") { find(app, text) != null }
        find(app, text)!!.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(300)
    }

    private fun find(app: AppDriver, text: String) = app.windowNodes().lastOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && (listOf(node) + node.children).any { n -> text in texts(n) }
    }

    private fun texts(node: androidx.compose.ui.semantics.SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }
}
