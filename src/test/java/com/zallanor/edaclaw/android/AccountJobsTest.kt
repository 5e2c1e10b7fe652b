package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.chat.SessionStore
import app.model.ConnectionState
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

/** Account and sign-in jobs (A1-A10) from MainActivity's screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private val http = OkHttpClient()

    private fun application(app: AppDriver) = app.activity.application as EdaClawApp

    private fun token(app: AppDriver) = application(app).getTokenStore().state as String

    /** The HTTP status the stand-in answers a signed-in call (the client notices) with [token]. */
    private fun statusWith(token: String): Int =
        http.newCall(Request.Builder().url("https://app.example/api/client/notices").header("Authorization", "Bearer $token").build())
            .execute().use { it.code }

    private fun post(path: String, json: String, token: String? = null): Int =
        http.newCall(Request.Builder().url("https://api.service.example/api/auth/$path")
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }

    private fun signInStatus(user: String, password: String): Int =
        post("desktop/login", """{"username":"$user","password":"$password","device_id":"t","device_name":"t"}""")

    private fun signedIn(): AppDriver = AppDriver().apply { login() }

    /** A3, A5: the register link opens the form (the system back returns to the login form); the new account is created on the server and signs in. */
    @Test
    fun registerANewAccount() {
        val app = AppDriver()
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        app.click("注册账号")
        app.waitFor("the registration form") { app.hasText("真实姓名") }
        // The system back goes back to the login form, as 返回登录 does, and leaves the app open.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor("the login form after back") { app.hasText("登录你的账号") && !app.hasText("真实姓名") }
        assertFalse(app.activity.isFinishing)
        app.click("注册账号")
        app.waitFor("the registration form") { app.hasText("真实姓名") }
        app.type("用户名", "newcomer")
        app.type("邮箱", "newcomer@stand-in.example")
        app.type("真实姓名", "New Comer")
        app.type("密码", "newcomer-pass-1")
        app.click("注册")
        app.waitFor("the registration result") { app.hasText("注册成功") }
        app.click("返回登录")
        app.login("newcomer", "newcomer-pass-1")
    }

    /** A1: signing in keeps a token the server honours. */
    @Test
    fun logIn() {
        assertEquals(200, statusWith(token(signedIn())))
    }

    /** A wrong password shows the server's error. */
    @Test
    fun wrongPasswordShowsTheError() {
        val app = AppDriver()
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        app.type("账号", "demo")
        app.type("密码", "not-the-password")
        app.click("登录")
        app.waitFor("the error") { app.hasText("用户名或密码错误") }
    }

    /** A10: the user centre opens in the browser through a signed-in hand-off link. */
    @Test
    fun userCentreOpensThroughAHandOffLink() {
        val app = signedIn()
        app.click("设置")
        app.click("用户中心")
        app.waitFor("the browser") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.startsWith("https://service.example/api/auth/web-handoff?code="))
    }

    /**
     * A2: a new start reads the token back from the encrypted store and skips the login screen, and connects to the
     * gateway address the sign-in saved.
     */
    @Test
    fun signInIsRememberedOnTheNextStart() {
        val app = signedIn()
        val token = token(app)
        application(app).tokenStore = SessionStore(application(app))
        assertEquals(token, application(app).getTokenStore().state)
        val next = AppDriver()
        next.waitFor("the conversation list without signing in") { next.hasText("新建") && !next.hasText("登录你的账号") }
        next.waitFor("online") { next.activity.viewModel.socket.connectionState.value == ConnectionState.ONLINE }
        assertEquals("wss://gateway.example/client", next.activity.viewModel.socket.endpoint)
    }

    /** A9: log out from the account menu; the server ends the session and the device forgets it, but not the account's name (the login form holds it). */
    @Test
    fun logOut() {
        val app = signedIn()
        val token = token(app)
        app.click("设置")
        app.click("退出登录")
        app.waitFor("the confirmation") { app.texts().contains("退出当前账号？") }
        app.click("退出登录")
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        assertTrue(app.texts().contains("demo"))
        app.waitFor("the server to end the session") { statusWith(token) == 401 }
        assertNull(SessionStore(application(app)).state)
        // The next start holds the remembered account in the login form (A2's remembered name).
        val next = AppDriver()
        next.waitFor("the login screen") { next.hasText("登录你的账号") }
        assertTrue(next.texts().contains("demo"))
    }

    /** A8: settings › 注销账号 with the password deletes the account and signs out. */
    @Test
    fun deleteTheAccount() {
        assertEquals(200, post("register",
            """{"username":"leaver","email":"leaver@stand-in.example","password":"leaver-pass-1","real_name":"Leaver"}"""))
        val app = AppDriver().apply { login("leaver", "leaver-pass-1") }
        app.click("设置")
        app.click("设置")
        app.click("注销账号")
        app.type("密码", "leaver-pass-1")
        app.click("注销账号")
        app.waitFor("the login screen") { app.hasText("登录你的账号") && app.hasText("账号已注销") }
        assertEquals(401, signInStatus("leaver", "leaver-pass-1"))
    }

    /** A4: where the server asks for an invite code, the register form refuses a wrong one, then checks the right one and names the company it joins. */
    @Test
    fun a4InviteCodeNamesTheCompanyOrIsRefused() {
        val app = AppDriver()
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        System.setProperty("stubserver.inviteRequired", "true")
        try {
            app.click("注册账号")
            app.waitFor("the invite field") { app.texts().contains("邀请码或邀请链接") }
            app.type("邀请码或邀请链接", "not-a-code")
            app.waitFor("the refusal") { app.texts().contains("邀请链接无效或已停用") }
            app.type("邀请码或邀请链接", "welcome")
            app.waitFor("the company") { app.texts().contains("加入：Stand-in Co.") && !app.texts().contains("邀请链接无效或已停用") }
        } finally {
            System.clearProperty("stubserver.inviteRequired")
        }
    }

    /** A6: once the server no longer accepts the session, the next connection asks to sign in again. */
    @Test
    fun a6ExpiredSessionSignsInAgain() {
        val app = AppDriver().apply { login() }
        post("desktop/logout", "{}", token(app))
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
        app.click("设置")
        app.click("Changer")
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
        app.click("设置")
        app.click("Demo")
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
}
