package com.zallanor.edaclaw.android

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings jobs (T1, T5-T9), the rest of the account jobs (A2's remembered name, A4, A6, A7) and the notification settings (N2) from MainActivity against the stand-in. */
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

    private val http = OkHttpClient()

    private fun post(path: String, json: String, token: String? = null): Int =
        http.newCall(Request.Builder().url("https://api.service.example/api/auth/$path")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }

    private fun signInStatus(user: String, password: String): Int =
        post("desktop/login", """{"username":"$user","password":"$password","device_id":"t","device_name":"t"}""")

    /** Opens the settings and, through [rows], one of their pages. */
    private fun settings(app: AppDriver, vararg rows: String) {
        app.click("设置")
        rows.forEach { app.click(it) }
    }

    /** A4: where the server asks for an invite code, the register form checks it and names the company it joins. */
    @Test
    fun a4InviteCodeNamesTheCompanyOrIsRefused() {
        val app = AppDriver()
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        System.setProperty("stubserver.inviteRequired", "true")
        try {
            app.click("注册账号")
            app.waitFor("the invite field") { app.texts().contains("邀请码或邀请链接") }
            app.type("邀请码或邀请链接", "welcome")
            app.waitFor("the company") { app.texts().contains("加入：Stand-in Co.") }
            app.type("邀请码或邀请链接", "not-a-code")
            app.waitFor("the refusal") { app.texts().contains("邀请链接无效或已停用") }
        } finally {
            System.clearProperty("stubserver.inviteRequired")
        }
    }

    /** A6: once the server no longer accepts the session, the next connection asks to sign in again. */
    @Test
    fun a6ExpiredSessionSignsInAgain() {
        val app = AppDriver().apply { login() }
        val token = (app.activity.application as EdaClawApp).getTokenStore().state as String
        post("desktop/logout", "{}", token)
        app.activity.viewModel.socket.sleep()
        app.waitFor("the offline banner") { app.texts().contains("重新连接") }
        app.click("重新连接")
        app.waitFor("the expired session") { app.texts().contains("登录已失效，请重新登录") }
        app.click("重新登录")
        app.login()
    }

    /** A7: the account row opens the change-password page; the new password replaces the old one on the server. */
    @Test
    fun a7ChangePasswordReplacesItOnTheServer() {
        assertEquals(200, post("register", """{"username":"changer","email":"changer@stand-in.example","password":"changer-pass-1","real_name":"Changer"}"""))
        val app = AppDriver().apply { login("changer", "changer-pass-1") }
        settings(app, "Changer")
        app.type("新密码", "fresh-pass-22")
        app.type("确认新密码", "fresh-pass-22")
        app.click("保存新密码")
        app.waitFor("the change to go through") { app.texts().contains("密码已修改") }
        assertEquals(200, signInStatus("changer", "fresh-pass-22"))
        assertEquals(401, signInStatus("changer", "changer-pass-1"))
    }

    /** The new password and its confirmation must agree and follow the password rules; a refused change leaves the server's. */
    @Test
    fun a7RefusedPasswordsShowWhyAndChangeNothing() {
        val app = AppDriver().apply { login() }
        settings(app, "Demo")
        // The two fields of the page, the new password first: their hints go once they hold text.
        fun enter(next: String, confirmation: String) {
            val fields = app.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeLast(2)
            fields[0].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(next))
            fields[1].config[SemanticsActions.SetText].action?.invoke(AnnotatedString(confirmation))
            app.idle(200)
            app.click("保存新密码")
        }
        enter("fresh-pass-22", "fresh-pass-23")
        app.waitFor("the mismatch") { app.texts().contains("两次输入的新密码不一致") }
        enter("aaaaaaaaaaaa", "aaaaaaaaaaaa")
        app.waitFor("the rule") { app.texts().contains("密码不能是同一个字符重复") }
        assertEquals(200, signInStatus("demo", "demo-password-1"))
    }

    /** The next start after signing out holds the remembered account in the login form. */
    @Test
    fun rememberedAccountFillsTheLoginForm() {
        val app = AppDriver().apply { login() }
        settings(app, "退出登录")
        app.click("退出登录")
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        val next = AppDriver()
        next.waitFor("the login screen") { next.hasText("登录你的账号") }
        assertTrue(next.texts().contains("demo"))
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
        settings(app, "设置", "已登录的设备", "重新连接")
        app.waitFor("a new handshake") { Integer.getInteger("stubserver.hellos", 0) > hellos }
    }

    /** N2: with notifications allowed the row opens the system's settings for the app; while they are off it asks for the permission. */
    @Test
    fun n2NotificationPermissionOrSystemSettings() {
        val app = AppDriver().apply { login() }
        settings(app, "设置", "通知")
        assertTrue(app.texts().contains("已允许"))
        app.click("系统通知")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app.activity).nextStartedActivity.action)
        app.click("返回")
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        settings(app, "设置", "通知")
        assertTrue(app.texts().contains("系统通知已关闭"))
        app.click("系统通知")
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(app.activity).lastRequestedPermission.requestedPermissions.single())
    }
}
