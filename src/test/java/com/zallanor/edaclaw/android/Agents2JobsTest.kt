package com.zallanor.edaclaw.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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

    /** Signs in, opens Mirror's chat and from there its management page (Settings › 用量 › Agent). */
    private fun mirrorsPage(): AppDriver {
        val app = AppDriver().apply { login() }
        app.click("新建")
        app.click("Mirror")
        app.click("‹ 返回")
        app.click("设置")
        app.click("用量")
        app.click("Agent")
        app.click("Agent 同事")
        return app
    }

    /**
     * E4: 换头像 opens the photo picker; the picked picture is uploaded and the server serves it as the agent's avatar.
     * E5: 默认头像 removes it again (it has nothing to restore before E4's upload).
     */
    @Test
    fun uploadAndResetAnAgentAvatar() {
        val app = mirrorsPage()
        val agentId = app.activity.viewModel.controller.uiState.value.currentAgentId!!
        assertEquals(404, avatar(agentId).first)
        val picture = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3, 4)
        val file = File(app.activity.cacheDir, "picked-avatar.png").apply { writeBytes(picture) }
        app.click("换头像")
        val started = shadowOf(app.activity).nextStartedActivityForResult!!
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        app.waitFor("the avatar on the server") { avatar(agentId).first == 200 }
        assertArrayEquals(picture, avatar(agentId).second)
        app.click("默认头像")
        app.waitFor("the avatar removed on the server") { avatar(agentId).first == 404 }
    }

    /** E8: 添加同事 lists the colleagues of the same company; picking one shares the agent, who then stands in its list. */
    @Test
    fun shareAnAgentWithAColleague() {
        val app = mirrorsPage()
        app.click("添加同事")
        app.click("Colleague")
        app.waitFor("the colleague in the share list") { app.clickable("移除") != null && app.texts().any { it.trim() == "Colleague" } }
    }

    /** The server's answer to the agent's avatar address: status and bytes. */
    private fun avatar(agentId: String): Pair<Int, ByteArray> =
        OkHttpClient().newCall(Request.Builder().url("https://app.example/api/client/agents/$agentId/avatar").build()).execute()
            .use { it.code to it.body!!.bytes() }
}
