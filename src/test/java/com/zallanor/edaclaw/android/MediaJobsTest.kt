package com.zallanor.edaclaw.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.chat.DraftAttachment
import app.model.ConnectionState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs D1–D9: attachments and media, from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    @Test
    fun d2AttachAnyFileFromTheDocumentPicker() {
        val app = openEchoChat()
        val agentId = app.activity.viewModel.currentTarget()!!
        pick(app, "选择文件", file(app, "notes.txt", "meeting at ten".toByteArray()))
        app.waitFor("the file in the draft") { draftNames(app, agentId) == listOf("notes.txt") }
        assertEquals(14L, (app.activity.viewModel.attachments.getState(agentId).attachments[0] as DraftAttachment).sizeBytes)
    }

    /** Signs in and opens the chat with the agent Echo, once the connection is up. */
    private fun openEchoChat(): AppDriver {
        val app = AppDriver().apply { login() }
        val vm = app.activity.viewModel
        app.waitFor("Echo in the list") { app.hasText("Echo") }
        app.click("Echo")
        app.waitFor("the chat, online") { app.hasText("输入消息") && vm.canAttachImage() && vm.socket.connectionState.value == ConnectionState.ONLINE }
        return app
    }

    /** A file the picker hands back, served by the app's attachment FileProvider. */
    private fun file(app: AppDriver, name: String, bytes: ByteArray): Uri {
        val file = File(app.activity.cacheDir, "attachment-opens/picked/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        return FileProvider.getUriForFile(app.activity, app.activity.packageName + ".attachments", file)
    }

    /** Opens the add menu, taps [entry], and answers the picker the app starts with [uri]. */
    private fun pick(app: AppDriver, entry: String, uri: Uri) {
        app.click("添加附件")
        app.click(entry)
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        app.idle(1000)
    }

    private fun draftNames(app: AppDriver, agentId: String): List<String> =
        app.activity.viewModel.attachments.getState(agentId).attachments.map { (it as DraftAttachment).fileName }
}
