package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.chat.SessionStore
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    /** Each test starts and ends signed out: the preferences outlive a test's application in this JVM. */
    @Before
    @After
    fun signedOut() {
        val app = RuntimeEnvironment.getApplication() as EdaClawApp
        app.getSharedPreferences("eda-claw-secure", 0).edit().clear().commit()
        app.tokenStore = SessionStore(app)
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun shown(app: AppDriver): List<String> = app.windowNodes().flatMap { textsOf(it) }

    /** Taps the last clickable node in any window that shows exactly [text] (itself or a child). */
    private fun tap(app: AppDriver, text: String) {
        val node = app.windowNodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (textsOf(node) + node.children.flatMap { textsOf(it) }).any { it == text }
        } ?: throw AssertionError("no clickable \"$text\"; on screen: ${shown(app)}")
        node.config[SemanticsActions.OnClick].action?.invoke()
        app.idle(300)
    }

    /** Types [value] into the last field in any window whose label or text contains [label]. */
    private fun fill(app: AppDriver, label: String, value: String) {
        val field = app.windowNodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null &&
                (textsOf(node) + node.children.flatMap { textsOf(it) }).any { it.contains(label) }
        } ?: throw AssertionError("no field \"$label\"; on screen: ${shown(app)}")
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        app.idle(200)
    }

    private val http = OkHttpClient()

    private fun application(app: AppDriver) = app.activity.application as EdaClawApp

    /** The HTTP status the stand-in answers a signed-in call (the client notices) with [token]. */
    private fun statusWith(token: String): Int =
        http.newCall(Request.Builder().url("https://app.example/api/client/notices").header("Authorization", "Bearer $token").build())
            .execute().use { it.code }

    private fun post(url: String, json: String): Int =
        http.newCall(Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }

    private fun signedIn(app: AppDriver, user: String = "demo", password: String = "demo-password-1") {
        app.login(user, password)
        app.waitFor("the conversation list", 30_000) { !app.hasText("登录你的账号") && app.hasText("新建") }
    }

    /**
     * The account jobs in the order a new user meets them, in one test: a second sign-in in the same
     * JVM never completes under Robolectric (see the report), so the jobs share one application.
     * A3/A5 register, A1 log in, A10 user centre hand-off, A2 remembered on the next start, A9 log out, the wrong-password
     * error, A8 delete the account.
     */
    @Test
    fun accountFromRegistrationToDeletion() {
        // A3, A5: the register link opens the form; the new account is created on the server.
        val app = AppDriver()
        app.waitFor("the login screen") { app.hasText("登录你的账号") }
        tap(app, "注册账号")
        app.waitFor("the registration form") { app.hasText("真实姓名") }
        fill(app, "用户名", "newcomer")
        fill(app, "邮箱", "newcomer@stand-in.example")
        fill(app, "真实姓名", "New Comer")
        fill(app, "密码", "newcomer-pass-1")
        tap(app, "注册")
        app.waitFor("the registration result") { app.hasText("注册成功") }
        tap(app, "返回登录")
        // A1: the new account signs in.
        signedIn(app, "newcomer", "newcomer-pass-1")
        val token = application(app).getTokenStore().state as String
        assertEquals(200, statusWith(token))
        // A10: the user centre opens in the browser through a signed-in hand-off link.
        tap(app, "设置")
        tap(app, "用户中心")
        app.waitFor("the browser") { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.startsWith("https://service.example/api/auth/web-handoff?code="))
        // A2: a new start reads the token back from the encrypted store and skips the login screen.
        application(app).tokenStore = SessionStore(application(app))
        assertEquals(token, application(app).getTokenStore().state)
        val next = AppDriver()
        next.waitFor("the conversation list without signing in") { next.hasText("新建") && !next.hasText("登录你的账号") }
        // A9: log out from the account menu; the server ends the session and the device forgets it.
        tap(next, "设置")
        tap(next, "退出登录")
        next.waitFor("the confirmation") { shown(next).contains("退出当前账号？") }
        tap(next, "退出登录")
        next.waitFor("the login screen") { next.hasText("登录你的账号") }
        next.waitFor("the server to end the session") { statusWith(token) == 401 }
        assertNull(SessionStore(application(next)).state)
        // A wrong password shows the server's error.
        next.login("newcomer", "not-the-password")
        next.waitFor("the error") { next.hasText("用户名或密码错误") }
        // A8: settings › 注销账号 with the password deletes the account and signs out.
        signedIn(next, "newcomer", "newcomer-pass-1")
        tap(next, "设置")
        tap(next, "设置")
        tap(next, "注销账号")
        fill(next, "密码", "newcomer-pass-1")
        tap(next, "注销账号")
        next.waitFor("the login screen") { next.hasText("登录你的账号") && next.hasText("账号已注销") }
        assertEquals(401, post("https://api.service.example/api/auth/desktop/login",
            """{"username":"newcomer","password":"newcomer-pass-1","device_id":"t","device_name":"t"}"""))
    }
}
