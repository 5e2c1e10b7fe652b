package com.zallanor.edaclaw.android

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings jobs (T1, T5-T9), the notification settings (N2, N3) and the help centre link (I3) from MainActivity against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsFlowJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Opens the settings and, through [rows], one of their pages. */
    private fun settings(app: AppDriver, vararg rows: String) {
        app.click("设置")
        rows.forEach { app.click(it) }
    }

    /** T1: the settings button opens the list; back closes it. */
    @Test
    fun t1OpenAndCloseSettings() {
        val app = AppDriver().apply { login() }
        settings(app)
        assertTrue(app.texts().containsAll(listOf("用量", "支持", "退出登录")))
        app.click("返回")
        assertFalse(app.texts().contains("退出登录"))
        // The system back closes a page, then the settings.
        settings(app, "用量")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle(300)
        assertTrue(app.texts().containsAll(listOf("用量", "支持", "退出登录")))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the settings to close") { !app.texts().contains("退出登录") }
    }

    /** T5: the picked folder's tree is kept, back to the default on reset; a folder whose access is gone reads as missing. */
    @Test
    fun t5SaveLocationPickedResetAndMissing() {
        val app = AppDriver().apply { login() }
        settings(app, "设置", "默认保存位置", "更改…")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FClaw")
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        val saveLocation = app.activity.getSharedPreferences("eda_claw_save_location", 0)
        assertEquals(tree.toString(), saveLocation.getString("tree_uri", null))
        app.waitFor("the chosen folder") { app.texts().contains("Download/Claw") }
        app.click("恢复默认")
        assertNull(saveLocation.getString("tree_uri", null))
        app.waitFor("the default") { app.texts().contains("默认") }
        saveLocation.edit().putString("tree_uri", tree.toString()).commit()
        app.click("返回")
        app.click("设置")
        app.waitFor("the missing folder") { app.texts().contains("找不到") }
    }

    /** T6: usage counts the agents and shows the storage and quota of the server's entitlement; their pages break them down. */
    @Test
    fun t6UsageQuotaAndStorage() {
        val app = AppDriver().apply { login() }
        settings(app, "用量")
        val agents = "${app.activity.viewModel.controller.uiState.value.agents.size} 位"
        app.waitFor("the usage") { app.texts().containsAll(listOf("Agent 同事", agents, "0.0GB / 10GB", "10.00 美元")) }
        app.click("用户额度")
        assertTrue(app.texts().containsAll(listOf("剩余额度", "已使用", "额度上限")))
        app.click("返回")
        app.click("用量")
        app.click("存储空间")
        assertTrue(app.texts().containsAll(listOf("云端空间", "附件上传", "可用", "本地缓存")))
    }

    /** T7: support offers the help centre, feedback, about (the version) and the community; about holds the help topics. */
    @Test
    fun t7HelpCentreAboutAndTopics() {
        val app = AppDriver().apply { login() }
        settings(app, "支持")
        assertTrue(app.texts().containsAll(listOf("帮助中心", "发送反馈", "关于", "社区")))
        app.click("关于")
        assertTrue(app.texts().contains("版本 0.4.42（146）"))
        app.click("使用帮助")
        assertTrue(app.texts().any { it.startsWith("登录后自动加载本地缓存") })
    }

    /** T8: feedback hands a prefilled text to the share chooser. */
    @Test
    fun t8FeedbackSharesTheTemplate() {
        val app = AppDriver().apply { login() }
        settings(app, "支持", "发送反馈")
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val feedback = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("DOU Android 0.4.42"))
    }

    /** T9: with the connection asleep (as the app leaves it in the background), reconnecting from the devices page opens a new session. */
    @Test
    fun t9ReconnectOpensANewSession() {
        val app = AppDriver().apply { login() }
        app.activity.viewModel.socket.sleep()
        val hellos = Integer.getInteger("stubserver.hellos", 0)
        settings(app, "设置", "已登录的设备", "重新连接并同步")
        app.waitFor("a new handshake") { Integer.getInteger("stubserver.hellos", 0) > hellos }
    }

    /**
     * N2: while notifications are off the row asks for the permission: refused, the page stays off; allowed at the next
     * ask, it says so. With them allowed the row opens the system's settings for the app, and what is set there shows
     * once the app comes back.
     */
    @Test
    fun n2NotificationPermissionOrSystemSettings() {
        val app = AppDriver().apply { login() }
        val notifications = shadowOf(app.activity.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        settings(app, "设置", "通知")
        // The system's prompt answers through the activity's result, as the permission controller does.
        fun answer(allow: Boolean, shows: String) {
            app.click("系统通知")
            val prompt = shadowOf(app.activity).nextStartedActivityForResult
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(app.activity).lastRequestedPermission.requestedPermissions.single())
            if (allow) shadowOf(app.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            notifications.setNotificationsEnabled(allow)
            shadowOf(app.activity).receiveResult(prompt.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(if (allow) 0 else -1)))
            app.waitFor(shows) { app.texts().contains(shows) }
        }
        fun fromSystemSettings(enabled: Boolean, shows: String) {
            app.controller.pause()
            notifications.setNotificationsEnabled(enabled)
            app.controller.resume()
            app.waitFor(shows) { app.texts().contains(shows) }
        }
        answer(false, "系统通知已关闭")
        answer(true, "已允许")
        app.click("系统通知")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app.activity).nextStartedActivity.action)
        fromSystemSettings(false, "系统通知已关闭")
        fromSystemSettings(true, "已允许")
    }

    /** N3: 发送测试通知 posts a notification on the replies' channel. */
    @Test
    fun n3ATestNotificationShows() {
        val app = AppDriver().apply { login() }
        settings(app, "设置", "通知", "发送测试通知")
        val posted = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("测试通知", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("messages", posted.channelId)
    }

    /** I3: a link in a message opens in the browser when tapped, in the user's own message as in the agent's reply. */
    @Test
    fun aLinkInAMessageOpensInTheBrowser() {
        val app = AppDriver().apply { login(); openChat("Echo") }
        app.type("输入消息", "read https://labs.example/lab/guide")
        app.click("发送")
        val url = "https://labs.example/lab/guide"
        // The link on the text the user sent ("read …") and on Echo's reply to it ("#1 read …").
        fun link(start: String) = app.nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(start) && url in it.text } }
            ?.config?.getOrNull(SemanticsActions.CustomActions)?.firstOrNull { it.label == url }
        app.waitFor("Echo's reply with the link") { link("#") != null }
        for (start in listOf("read", "#")) {
            assertNotNull("no link in the message starting \"$start\"", link(start))
            link(start)!!.action()
            app.idle(300)
            val browser = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals(url, browser.dataString)
        }
    }

    /** I3: Settings › 支持 › 帮助中心 opens the help centre in the browser. */
    @Test
    fun helpCentreOpensInTheBrowser() {
        val app = AppDriver()
        app.login()
        app.click("设置")
        app.click("支持")
        app.click("帮助中心")
        val browser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://labs.example/lab", browser.dataString)
    }
}
