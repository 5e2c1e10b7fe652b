package com.zallanor.edaclaw.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test helper: runs MainActivity under Robolectric against the stand-in server (start it first with
 * stubserver.StubServer.startForTests()) and works its screens through their semantics, as a user
 * would: read texts, tap, type. Waiting lets both the main looper and real time pass, because
 * coroutine delays and network replies run off the main thread.
 */
class AppDriver {
    init {
        rescheduleComposeDispatcher()
        // The default view-model factory is one per JVM and builds every AndroidViewModel with the application it was
        // first made for: without this, a later test's activity gets a view model of the first test's application
        // (its token store, so its sign-in). Let the next activity make it again for this test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps each authority's roots (this test's data directory) for the JVM: let it read this test's.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())

    fun idle(ms: Long = 500) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Waits until [check] holds, up to [ms]; fails with [what] otherwise. */
    fun waitFor(what: String, ms: Long = 10_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            if (check()) return
            idle(100)
        }
        fail("timed out waiting for $what; on screen: ${texts()}")
    }

    fun nodes(): List<SemanticsNode> = nodes(activity.window.decorView)

    /** The semantics nodes of every window of this activity (dialogs and popups open windows of their own). */
    fun windowNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Windows left by earlier tests come before this activity's.
        return views.drop(views.indexOf(activity.window.decorView).coerceAtLeast(0)).filterIsInstance<View>().flatMap { nodes(it) }
    }

    fun texts(): List<String> = nodes().flatMap { textsOf(it) }

    fun hasText(text: String): Boolean = texts().any { it.contains(text) }

    /** Taps the clickable node that shows [text] (itself or a child). */
    fun click(text: String) {
        val node = nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (textsOf(node) + node.children.flatMap { textsOf(it) }).any { it == text }
        } ?: nodes().firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                (textsOf(node) + node.children.flatMap { textsOf(it) }).any { it.contains(text) }
        } ?: fail("no clickable \"$text\"; on screen: ${texts()}").let { return }
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    /** Types [value] into the first text field on screen whose label or text contains [label]. */
    fun type(label: String, value: String) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .firstOrNull { node -> (textsOf(node) + node.children.flatMap { textsOf(it) }).any { it.contains(label) } }
            ?: fail("no field \"$label\"; on screen: ${texts()}").let { return }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        idle(200)
    }

    /** Signs in on the login screen with the stand-in server's demo account. */
    fun login(user: String = "demo", password: String = "demo-password-1") {
        waitFor("the login screen") { hasText("登录你的账号") }
        type("账号", user)
        type("密码", password)
        click("登录")
    }

    /**
     * Robolectric empties the main looper's queue between tests, but Compose's main dispatcher (AndroidUiDispatcher.Main,
     * one per JVM) still holds its flags that its dispatch runnable and frame callback are queued, so it never posts
     * again: a later test's activity never recomposes and GlobalSnapshotManager sends no apply notifications.
     * Clear both flags and dispatch a no-op, which posts them afresh and runs what waits in its queue.
     */
    private fun rescheduleComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(main)) {
            field("scheduledTrampolineDispatch").setBoolean(main, false)
            field("scheduledFrameDispatch").setBoolean(main, false)
        }
        main.dispatch(EmptyCoroutineContext, Runnable {})
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        if (view is RootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, found)
        if (view is ViewGroup) for (i in 0 until view.childCount) found += nodes(view.getChildAt(i))
        return found
    }

    private fun collect(node: SemanticsNode, into: MutableList<SemanticsNode>) {
        into += node
        node.children.forEach { collect(it, into) }
    }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}
