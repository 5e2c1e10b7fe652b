package com.zallanor.edaclaw.android

import app.chat.SessionStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account and sign-in jobs (A1-A3, A5, A8-A10) from MainActivity's screens against the stand-in server. */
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

    private fun post(url: String, json: String): Int =
        http.newCall(Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }

    private fun signedIn(): AppDriver = AppDriver().apply { login() }

    /** A3, A5: the register link opens the form; the new account is created on the server and signs in. */
    @Test
    fun registerANewAccount() {
        val app = AppDriver()
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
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

    /** A2: a new start reads the token back from the encrypted store and skips the login screen. */
    @Test
    fun signInIsRememberedOnTheNextStart() {
        val app = signedIn()
        val token = token(app)
        application(app).tokenStore = SessionStore(application(app))
        assertEquals(token, application(app).getTokenStore().state)
        val next = AppDriver()
        next.waitFor("the conversation list without signing in") { next.hasText("新建") && !next.hasText("登录你的账号") }
    }

    /** A9: log out from the account menu; the server ends the session and the device forgets it. */
    @Test
    fun logOut() {
        val app = signedIn()
        val token = token(app)
        app.click("设置")
        app.click("退出登录")
        app.waitFor("the confirmation") { app.texts().contains("退出当前账号？") }
        app.click("退出登录")
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        app.waitFor("the server to end the session") { statusWith(token) == 401 }
        assertNull(SessionStore(application(app)).state)
    }

    /** A8: settings › 注销账号 with the password deletes the account and signs out. */
    @Test
    fun deleteTheAccount() {
        assertEquals(200, post("https://api.service.example/api/auth/register",
            """{"username":"leaver","email":"leaver@stand-in.example","password":"leaver-pass-1","real_name":"Leaver"}"""))
        val app = AppDriver().apply { login("leaver", "leaver-pass-1") }
        app.click("设置")
        app.click("设置")
        app.click("注销账号")
        app.type("密码", "leaver-pass-1")
        app.click("注销账号")
        app.waitFor("the login screen") { app.hasText("登录你的账号") && app.hasText("账号已注销") }
        assertEquals(401, post("https://api.service.example/api/auth/desktop/login",
            """{"username":"leaver","password":"leaver-pass-1","device_id":"t","device_name":"t"}"""))
    }
}
