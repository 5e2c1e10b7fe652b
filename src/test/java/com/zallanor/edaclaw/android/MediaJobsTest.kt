package com.zallanor.edaclaw.android

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.chat.DraftAttachment
import app.model.ConnectionState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
        app.pick("选择文件", app.pickedFile("notes.txt", "meeting at ten".toByteArray()))
        app.waitFor("the file in the draft") { draftNames(app, agentId) == listOf("notes.txt") }
        assertEquals(14L, (app.activity.viewModel.attachments.getState(agentId).attachments[0] as DraftAttachment).sizeBytes)
        app.waitFor("the file over the composer") { app.hasText("notes.txt") }
    }

    /** D2's refusal: a file that doesn't come from the system's picker (a file: uri) is refused over the composer. */
    @Test
    fun aFileOutsideThePickerIsRefused() {
        val app = openEchoChat()
        app.pick("选择文件", Uri.fromFile(File(app.activity.cacheDir, "stray.txt").apply { writeText("x") }))
        app.waitFor("the refusal over the composer") { app.hasText("请选择系统文件选择器中的文件") }
    }

    @Test
    fun d1AttachPhotosFromThePhotoPicker() {
        val app = openEchoChat()
        val agentId = app.activity.viewModel.currentTarget()!!
        app.pick("照片或视频", app.pickedFile("beach.png", byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())))
        app.waitFor("the photo in the draft") { draftNames(app, agentId) == listOf("beach.png") }
        // The composer shows it; its remove button takes it out of the draft.
        app.click("移除 beach.png")
        app.waitFor("the photo out of the draft") { draftNames(app, agentId).isEmpty() && !app.hasText("beach.png") }
    }

    @Test
    fun d3TakeAPhotoWithTheCamera() {
        val app = openEchoChat()
        val agentId = app.activity.viewModel.currentTarget()!!
        app.click("添加附件")
        app.click("拍照")
        // The camera writes its photo into the uri the app hands it, then answers RESULT_OK.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        val output = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        app.activity.contentResolver.openOutputStream(output)!!.use { it.write(ByteArray(300) { 7 }) }
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        app.waitFor("the photo in the draft") { app.activity.viewModel.attachments.getState(agentId).attachments.size == 1 }
        val photo = app.activity.viewModel.attachments.getState(agentId).attachments[0] as DraftAttachment
        assertEquals(300L, photo.sizeBytes)
        app.waitFor("the photo over the composer") { app.hasText("移除 " + photo.fileName) }
    }

    /** D3's error path: the camera answers without having written the photo; the composer asks for another. */
    @Test
    fun aCaptureWithoutAPhotoAsksForAnother() {
        val app = openEchoChat()
        app.click("添加附件")
        app.click("拍照")
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        app.waitFor("the retake message") { app.hasText("无法读取照片，请重新拍摄") }
    }

    @Test
    fun d4SendUploadsTheAttachment() {
        val app = openEchoChat()
        val agentId = app.activity.viewModel.currentTarget()!!
        // A file alone, with no text, is sent.
        sendFile(app, "plan.txt", "step one, step two", "")
        assertEquals(emptyList<String>(), draftNames(app, agentId))
    }

    @Test
    fun d5OpenAFileAttachmentDownloadsItIntoAViewer() {
        val app = openEchoChat()
        sendFile(app, "minutes.txt", "we agreed on friday")
        app.click("文件附件：minutes.txt")
        val viewer = started(app)
        assertEquals("we agreed on friday", app.activity.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes().decodeToString() })
    }

    @Test
    fun d6SaveAFileNoAppOpensToAChosenPlace() {
        val app = openEchoChat()
        sendFile(app, "budget.csv", "rent,1200")
        // No app on the device opens the file: the list offers to save it instead.
        shadowOf(app.activity.application).checkActivities(true)
        app.click("文件附件：budget.csv")
        app.waitFor("the save offer") { app.hasText("已下载，没有可打开此文件的应用") }
        shadowOf(app.activity.application).checkActivities(false)
        app.click("保存文件")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        val place = app.pickedFile("saved-budget.csv", ByteArray(0))
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(place))
        app.waitFor("the saved notice") { app.hasText("已保存") }
        assertEquals("rent,1200", app.activity.contentResolver.openInputStream(place)!!.use { it.readBytes().decodeToString() })
    }

    @Test
    fun d8ViewAnImageAndSaveItToTheGallery() {
        val app = openEchoChat()
        sendPhoto(app, "harbour.png")
        app.click("图片附件：harbour.png")
        app.waitFor("the image viewer") { app.texts().contains("保存到相册") }
        app.click("保存到相册")
        app.waitFor("the saved toast") { app.texts().contains("已保存") }
        // The gallery (MediaStore) got the picture under its name.
        val saved = shadowOf(app.activity.contentResolver).insertStatements.single().contentValues
        assertEquals("harbour.png", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).substringAfter('-'))
    }

    @Test
    fun d7ShareAnImageFromTheViewer() {
        val app = openEchoChat()
        sendPhoto(app, "sunset.png")
        app.click("图片附件：sunset.png")
        app.waitFor("the image viewer") { app.texts().contains("分享") }
        app.click("分享")
        val chooser = started(app, Intent.ACTION_CHOOSER)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = app.activity.contentResolver.openInputStream(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }
        assertEquals(Color.rgb(20, 120, 200), BitmapFactory.decodeByteArray(shared, 0, shared.size).getPixel(3, 3))
    }

    @Test
    fun d9PlayAVideoAttachment() {
        val app = openEchoChat()
        // An MP4 header (ftyp box, isom brand) and a little media data.
        val mp4 = byteArrayOf(0, 0, 0, 24) + "ftypisom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isommp41".toByteArray() +
            byteArrayOf(0, 0, 0, 16) + "mdat".toByteArray() + ByteArray(8) { 1 }
        app.pick("照片或视频", app.pickedFile("clip.mp4", mp4))
        app.waitFor("the video in the draft") { draftNames(app, app.activity.viewModel.currentTarget()!!) == listOf("clip.mp4") }
        app.type("输入消息", "a clip")
        app.click("发送")
        app.waitFor("the reply naming the video", 20_000) { app.hasText("Received clip.mp4: ${mp4.size} bytes, video/mp4") }
        app.click("视频附件：clip.mp4")
        app.waitFor("the player", 15_000) { app.activity.viewModel.videoPlayback.value != null && app.texts().any { it.contains("clip.mp4") } }
        assertEquals(mp4.toList(), app.activity.viewModel.videoPlayback.value!!.file!!.readBytes().toList())
    }

    // Rules and error paths the attachment jobs rest on.

    @Test
    fun morePicksThanTheComposerTakesAreRefused() {
        val app = openEchoChat()
        val agentId = app.activity.viewModel.currentTarget()!!
        val uris = (1..10).map { app.pickedFile("p$it.png", byteArrayOf(it.toByte())) }
        app.click("添加附件")
        app.click("照片或视频")
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        app.idle(1000)
        assertEquals("一次最多附加 9 个文件", app.activity.viewModel.attachments.getState(agentId).error)
        assertEquals(emptyList<String>(), draftNames(app, agentId))
    }

    @Test
    fun aFileOverEightMiBGoesInChunksAndALostChunkIsSentAgain() {
        // No server feature the code names turns the chunked path on for the composer, so the uploader is called as it does.
        val app = openEchoChat()
        val vm = app.activity.viewModel
        val big = ByteArray(9 * 1024 * 1024) { (it % 251).toByte() }
        val source = File(app.activity.cacheDir, "survey.bin").apply { writeBytes(big) }
        // The stand-in loses chunk 3 once: its complete answers 409 chunks_missing, and the client sends it again.
        stubserver.StubServer.dropChunkOnce(3)
        val uploaded = runBlocking {
            vm.store.uploadAttachment(vm.app.getTokenStore().state as String, vm.currentTarget()!!, "survey.bin", "application/octet-stream", source, null, true) {}
        }.getOrThrow()
        assertEquals(null, System.getProperty("stubserver.dropChunkOnce"))
        val back = File(app.activity.cacheDir, "survey.back")
        runBlocking { vm.store.downloadAttachment(vm.app.getTokenStore().state as String, uploaded, back, Long.MAX_VALUE) {} }.getOrThrow()
        assertArrayEquals(big, back.readBytes())
    }

    @Test
    fun aDownloadBrokenOffResumesWhereItStopped() {
        val app = openEchoChat()
        val text = (1..20_000).joinToString(" ")
        sendFile(app, "numbers.txt", text)
        stubserver.StubServer.breakDownloads(1)
        app.click("文件附件：numbers.txt")
        app.waitFor("the failed download") { app.hasText("下载失败，轻点重试") }
        // What arrived stays beside the cached file, with the ETag the resume asks for.
        val part = app.activity.cacheDir.walk().single { it.name.endsWith(".part") }
        assert(part.length() in 1 until text.length) { "part file of ${part.length()} bytes" }
        app.click("文件附件：numbers.txt")
        val viewer = started(app)
        assertEquals(text, app.activity.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes().decodeToString() })
    }

    @Test
    fun anImageThatFailsToLoadIsRetriedWithATap() {
        val app = openEchoChat()
        // Every fetch of the picture (its url, then the fallback one) breaks off until the tap: the bubble loads it afresh
        // each time it comes back into view, as when the reply's progress card, which pushes it out of the list, goes.
        stubserver.StubServer.breakDownloads(Int.MAX_VALUE)
        try {
            sendPhoto(app, "tide.png")
            app.waitFor("the load error, the reply ended") { !app.hasText("Replying") && app.texts().any { it.startsWith("图片附件：tide.png，") && it.endsWith("轻点重试") } }
        } finally {
            stubserver.StubServer.breakDownloads(0)
        }
        app.click("图片附件：tide.png")
        // The bubble draws the picture (its Image, tagged image- and the attachment's id, which the stand-in starts with att_).
        app.waitFor("the picture") {
            app.texts().contains("图片附件：tide.png") && app.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag).orEmpty().startsWith("image-att_") }
        }
    }

    /** Signs in and opens the chat with the agent Echo, once the connection is up. */
    private fun openEchoChat(): AppDriver {
        val app = AppDriver().apply { login(); openChat("Echo") }
        val vm = app.activity.viewModel
        app.waitFor("the chat online") { vm.canAttachImage() && vm.socket.connectionState.value == ConnectionState.ONLINE }
        return app
    }

    /** Attaches a file named [name] holding [text], sends it, and waits for the agent's reply that names it. */
    private fun sendFile(app: AppDriver, name: String, text: String, message: String = "see the file") {
        val agentId = app.activity.viewModel.currentTarget()!!
        app.pick("选择文件", app.pickedFile(name, text.toByteArray()))
        app.waitFor("the file in the draft") { draftNames(app, agentId) == listOf(name) }
        if (message.isNotEmpty()) app.type("输入消息", message)
        app.click("发送")
        // The stand-in's agent names every attachment it received, with the bytes it stored.
        app.waitFor("the reply naming the upload", 20_000) { app.hasText("Received $name: ${text.length} bytes") }
    }

    /** Picks a real PNG named [name] in the photo picker, sends it, and waits for the agent's reply that names it. */
    private fun sendPhoto(app: AppDriver, name: String) {
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(20, 120, 200)) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        app.pick("照片或视频", app.pickedFile(name, png))
        app.waitFor("the photo in the draft") { draftNames(app, app.activity.viewModel.currentTarget()!!) == listOf(name) }
        app.type("输入消息", "a photo")
        app.click("发送")
        app.waitFor("the reply naming the photo", 20_000) { app.hasText("Received $name: ${png.size} bytes") }
    }

    /** The activity the app starts with [action] (earlier starts, such as the picker's, pass by). */
    private fun started(app: AppDriver, action: String = Intent.ACTION_VIEW): Intent {
        var intent: Intent? = null
        app.waitFor("an app for $action") {
            intent = generateSequence { shadowOf(app.activity.application).nextStartedActivity }.firstOrNull { it.action == action }
            intent != null
        }
        return intent!!
    }

    private fun draftNames(app: AppDriver, agentId: String): List<String> =
        app.activity.viewModel.attachments.getState(agentId).attachments.map { (it as DraftAttachment).fileName }
}
