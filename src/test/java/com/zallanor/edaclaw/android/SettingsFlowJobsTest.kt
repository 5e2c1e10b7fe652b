package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings jobs (T1-T10), the change-password job (A7) and the notification settings (N2, N3) from MainActivity against the stand-in. */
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

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    private fun shown(app: AppDriver): List<String> { layOut(app.activity.window.decorView); return app.windowNodes().flatMap { textsOf(it) } }

    private fun tap(app: AppDriver, text: String) {
        shown(app)
        val node = app.windowNodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (textsOf(node) + node.children.flatMap { textsOf(it) }).any { it == text }
        } ?: throw AssertionError("no clickable \"$text\"; on screen: ${shown(app)}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(300)
    }

    private fun fill(app: AppDriver, label: String, value: String) {
        shown(app)
        val field = app.windowNodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                (textsOf(node) + node.children.flatMap { textsOf(it) }).any { it == label }
        } ?: throw AssertionError("no field \"$label\"; on screen: ${shown(app)}")
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        app.idle(200)
    }

    private fun signInStatus(user: String, password: String): Int =
        OkHttpClient().newCall(Request.Builder().url("https://api.service.example/api/auth/desktop/login")
            .post("""{"username":"$user","password":"$password","device_id":"t","device_name":"t"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.code }

    /**
     * The settings jobs in the order a user meets them, in one sign-in (a second activity in the same JVM
     * does not get past it): T1 open and close, T6 usage, quota and storage, A7 change the password.
     */
    @Test
    fun settingsFromOpenToChangePassword() {
        val app = AppDriver()
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        // A4: where the server asks for an invite code, the register form checks it and names the company it joins.
        System.setProperty("stubserver.inviteRequired", "true")
        tap(app, "注册账号")
        app.waitFor("the invite field") { shown(app).contains("邀请码或邀请链接") }
        fill(app, "邀请码或邀请链接", "welcome")
        app.waitFor("the company") { shown(app).contains("加入：Stand-in Co.") }
        fill(app, "邀请码或邀请链接", "not-a-code")
        app.waitFor("the refusal") { shown(app).contains("邀请链接无效或已停用") }
        System.clearProperty("stubserver.inviteRequired")
        tap(app, "返回登录")
        app.login()
        app.waitFor("the conversation list", 30_000) { !app.hasText("登录你的账号") && app.hasText("新建") }
        tap(app, "稍后提醒我")
        // T1: the settings button opens the list; back closes it.
        tap(app, "设置")
        assertTrue(shown(app).containsAll(listOf("用量", "支持", "退出登录")))
        tap(app, "返回")
        assertFalse(shown(app).contains("退出登录"))
        // T6: usage shows the account's quota and storage from the server's entitlement, storage the local cache.
        tap(app, "设置")
        tap(app, "用量")
        assertTrue(shown(app).containsAll(listOf("10.00 美元", "0.0GB / 10GB", "2 / 20")))
        tap(app, "存储空间")
        assertTrue(shown(app).containsAll(listOf("云端空间", "附件上传", "可用", "本地缓存")))
        tap(app, "返回")
        // T5: the save location page hands the picked folder's tree to the preferences, and back to the default.
        tap(app, "设置")
        tap(app, "默认保存位置")
        tap(app, "更改…")
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload%2FClaw")
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))
        app.idle(300)
        val saveLocation = app.activity.getSharedPreferences("eda_claw_save_location", 0)
        assertEquals(tree.toString(), saveLocation.getString("tree_uri", null))
        app.waitFor("the chosen folder") { shown(app).contains("Download/Claw") }
        tap(app, "恢复默认")
        assertNull(saveLocation.getString("tree_uri", null))
        app.waitFor("the default") { shown(app).contains("默认") }
        // A folder whose access is gone reads as missing.
        saveLocation.edit().putString("tree_uri", tree.toString()).commit()
        tap(app, "返回")
        tap(app, "设置")
        app.waitFor("missing folder on the settings page") { shown(app).contains("找不到") }
        tap(app, "返回")
        // T7: support offers the help centre (the labs page), about (version) and its help topics.
        tap(app, "支持")
        assertTrue(shown(app).containsAll(listOf("帮助中心", "发送反馈", "关于", "社区")))
        tap(app, "帮助中心")
        assertEquals("https://labs.example/lab", shadowOf(app.activity).nextStartedActivity.dataString)
        tap(app, "关于")
        assertTrue(shown(app).contains("版本 0.4.42（146）"))
        tap(app, "使用帮助")
        assertTrue(shown(app).any { it.startsWith("登录后自动加载本地缓存") })
        tap(app, "返回")
        tap(app, "返回")
        // T8: feedback hands a prefilled text to the share chooser.
        tap(app, "发送反馈")
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val feedback = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("DOU Android 0.4.42"))
        tap(app, "返回")
        // N2: with notifications allowed the row opens the system's settings for the app; while they are off it asks for the permission.
        tap(app, "设置")
        tap(app, "通知")
        assertTrue(shown(app).contains("已允许"))
        tap(app, "系统通知")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app.activity).nextStartedActivity.action)
        tap(app, "返回")
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        tap(app, "设置")
        tap(app, "通知")
        assertTrue(shown(app).contains("系统通知已关闭"))
        tap(app, "系统通知")
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(app.activity).lastRequestedPermission.requestedPermissions.single())
        tap(app, "返回")
        // T9: with the connection asleep (as the app leaves it in the background), reconnecting from the devices page opens a new session.
        app.activity.viewModel.socket.sleep()
        val hellos = Integer.getInteger("stubserver.hellos", 0)
        tap(app, "设置")
        tap(app, "已登录的设备")
        tap(app, "重新连接")
        app.waitFor("a new handshake") { Integer.getInteger("stubserver.hellos", 0) > hellos }
        tap(app, "返回")
        // A7: the account row opens the change-password page; the new password replaces the old one on the server.
        tap(app, "Demo")
        fill(app, "新密码", "fresh-pass-22")
        fill(app, "确认新密码", "fresh-pass-22")
        tap(app, "保存新密码")
        app.waitFor("the change to go through") { shown(app).contains("密码已修改。") }
        assertEquals(200, signInStatus("demo", "fresh-pass-22"))
        assertEquals(401, signInStatus("demo", "demo-password-1"))
        tap(app, "完成")
        // After signing out, the next start's login form holds the remembered account.
        tap(app, "退出登录")
        tap(app, "退出登录")
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        val next = AppDriver()
        next.waitFor("the login screen") { next.hasText("登录你的账号") }
        assertTrue(next.texts().contains("demo"))
    }
}
