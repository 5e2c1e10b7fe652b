package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.ChatMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs of the devices, the workspace and the cloud computer (W1-W5), from Settings and the chat, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DeviceJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Signs in and opens Settings › 已登录的设备 (the list the app asked for after the server's hello). */
    private fun devicesPage(): AppDriver {
        val app = AppDriver().apply { login() }
        app.click("设置")
        app.click("设置")
        app.click("已登录的设备")
        return app
    }

    /** W1: Settings › 已登录的设备 lists the account's devices as the server knows them, this phone among them. */
    @Test
    fun settingsListsTheSignedInDevices() {
        val app = devicesPage()
        app.waitFor("this phone and the desk computer in the list") {
            app.texts().contains("这台") && app.texts().contains("Android · 在线") && app.texts().contains("Desk PC")
        }
    }

    /** W3 from a message: a link to a path in the agent's message opens that file of its workspace. */
    @Test
    fun aPathLinkInAMessageOpensTheWorkspaceFile() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.type("输入消息", "see [the notes](conversation.md)")
        app.click("发送")
        fun link() = app.nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("#") && "the notes" in it.text } }
            ?.config?.getOrNull(SemanticsActions.CustomActions)?.firstOrNull { it.label == "conversation.md" }
        app.waitFor("Echo's reply with the link") { link() != null }
        app.activity.runOnUiThread { link()!!.action() }
        app.waitFor("the file's content") { app.hasText("**user**: see [the notes](conversation.md)") }
    }

    /** W3: the chat's 工作空间 opens the agent's workspace; a file opens with what the server holds in it. */
    @Test
    fun workspaceListsAndOpensTheAgentsFiles() {
        val app = AppDriver()
        app.login()
        app.click("Mirror")
        app.type("输入消息", "hello workspace")
        app.click("发送")
        app.waitFor("Mirror's reply") { app.hasText("ecapskrow olleh") }
        app.click("工作空间")
        // Its devices section lists the account's computers from the server's device list (W1's, asked for after the hello).
        app.waitFor("the workspace listing and the devices") {
            app.texts().contains("conversation.md") && app.texts().contains("attachments") && app.hasText("Desk PC") && !app.hasText("中心还没下发设备清单")
        }
        app.click("conversation.md")
        app.waitFor("the file's content") { app.hasText("**user**: hello workspace") }
    }

    /**
     * W3's error path: a file gone from the server since the listing showed it opens to "找不到这个路径", not to a preview loading
     * for ever; the system back closes that preview, the folder stays, with no error banner.
     */
    @Test
    fun aFileGoneSinceTheListingShowsItsError() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.waitFor("the chat online") { app.activity.viewModel.canAttachImage() }
        app.pick("选择文件", app.pickedFile("gone.txt", "soon gone".toByteArray()))
        val vm = app.activity.viewModel
        app.waitFor("the file in the draft") { vm.attachments.getState(vm.currentTarget()!!).attachments.isNotEmpty() }
        app.type("输入消息", "a file")
        app.click("发送")
        app.waitFor("the reply naming the file", 20_000) { app.hasText("Received gone.txt") }
        // 同步历史 brings the message's server id (C19).
        app.click("同步历史")
        fun sent() = (vm.controller.state.value.messages as List<ChatMessage>).firstOrNull { it.attachments.isNotEmpty() && !it.id.startsWith("local-") }
        app.waitFor("the message's server id") { sent() != null }
        val sent = sent()!!
        app.click("工作空间")
        app.click("attachments")
        app.waitFor("the file listed") { app.texts().contains("gone.txt") }
        // On the server the message goes, and its file with it (C12's delete), while the listing still shows the file.
        vm.controller.deleteMessage(sent.id)
        app.idle(1000)
        app.click("gone.txt")
        app.waitFor("the error in the preview") { app.hasText("找不到这个路径") && !app.hasText("文件加载中") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the preview closed") { !app.hasText("文件预览") && !app.hasText("文件加载中") && app.texts().contains("gone.txt") }
        assertFalse(app.hasText("找不到这个路径"))
    }

    /** W2: on Settings › 已登录的设备, the desk computer's row shares it with Mirror; the server keeps the share. */
    @Test
    fun deviceRowSharesTheComputerWithAnAssistant() {
        val app = devicesPage()
        app.click("共享给助手", after = "Desk PC")
        app.click("Mirror")
        app.waitFor("the share on the row") { app.hasText("已共享给 1 个助手") }
        app.click("刷新")
        app.idle(1500)
        assertFalse(app.hasText("设备共享失败"))
        assertEquals(true, app.hasText("已共享给 1 个助手"))
    }

    /** W2's refusal: a share the server refuses shows its error and the row goes back to the server's state. */
    @Test
    fun refusedShareIsRolledBack() {
        val app = devicesPage()
        app.waitFor("the desk computer") { app.hasText("Desk PC") }
        val before = app.texts().first { it.endsWith("共享给助手") || it.startsWith("已共享给") }
        stubserver.StubServer.deviceSharesOff(true)
        try {
            app.click(before, after = "Desk PC")
            app.click("Echo")
            app.waitFor("the refusal") { app.hasText("设备共享失败") }
            app.idle(1000)
            assertEquals(true, app.texts().contains(before))
        } finally {
            stubserver.StubServer.deviceSharesOff(false)
        }
    }

    /** W5: a local.request from the server is answered with local.result, unsupported, under the request's id. */
    @Test
    fun localRequestIsAnsweredUnsupported() {
        val app = AppDriver()
        app.login()
        val id = stubserver.StubServer.localRequest("shell.exec")
        app.waitFor("the app's local.result") { stubserver.StubServer.localResults().any { it["id"] == id } }
        val result = stubserver.StubServer.localResults().first { it["id"] == id }
        assertEquals(false, result["ok"])
        assertEquals("unsupported", result["code"])
    }

    /**
     * W4: an agent chat offers 云电脑 once the agent's computer answers; Echo's opens its page (state and screen) in the
     * viewer; Mirror's can't be enabled, and the viewer says why.
     */
    @Test
    fun cloudComputerOpensOrSaysWhy() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.waitFor("Echo's computer entry") { app.hasText("云电脑") }
        app.click("云电脑")
        app.waitFor("Echo's computer page in the viewer") {
            app.hasText("Echo 的电脑") && app.activity.viewModel.computer.value.url?.contains("/client/computer/") == true
        }
        val page = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(app.activity.viewModel.computer.value.url!!).build()).execute()
        assertEquals(true, page.body!!.string().let { "running" in it && "screen?t=" in it })
        app.click("关闭")
        app.click("‹ 返回")
        app.openChat("Mirror")
        app.waitFor("Mirror's computer entry") { app.hasText("云电脑") }
        app.click("云电脑")
        app.waitFor("the refusal's reason") { app.hasText("这个助手在服务器上跑着自己的服务，暂不支持云电脑") }
    }
}
