package com.zallanor.edaclaw.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Test helper: runs MainActivity under Robolectric against the stand-in server (start it first with
 * stubserver.StubServer.startForTests()) and works its screens through their semantics, as a user
 * would: read texts, tap, type, in every window of the activity (dialogs and popups open windows of their own).
 * Waiting lets both the main looper and real time pass, because coroutine delays and network replies run off
 * the main thread. Each test starts on a fresh application, signed out.
 */
class AppDriver(intent: android.content.Intent? = null) {
    companion object {
        /** The last test's activity: its view model would go on polling the server and holding its socket. */
        private var last: MainActivity? = null
    }

    init {
        last?.takeIf { it.application !== RuntimeEnvironment.getApplication() }?.viewModelStore?.clear()
        // An earlier test's thread that hands Compose's dispatcher work while Robolectric empties the main looper asks the
        // main Choreographer for a frame whose message is then dropped: flagged as scheduled, it never schedules another,
        // this activity's window is never laid out and the screen stays empty (UpdateJobsTest's U1, now and then). Clear the
        // flag, so that the next frame asked for is scheduled afresh (a frame still queued then runs once, as usual).
        Choreographer::class.java.getDeclaredField("mFrameScheduled").apply { isAccessible = true }.setBoolean(Choreographer.getInstance(), false)
        rescheduleComposeDispatcher()
        // Frames come with the looper's clock, one each 16 ms, as on a device: Robolectric's default runs a frame at once
        // whenever one is asked for, so an open popup (which asks for one every frame) keeps the looper busy for ever.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // The default view-model factory is one per JVM and builds every AndroidViewModel with the application it was
        // first made for: without this, a later test's activity gets a view model of the first test's application
        // (its token store, so its sign-in). Let the next activity make it again for this test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps each authority's roots (this test's data directory) for the JVM: let it read this test's.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Moves the activity through its life as Android would: pause(), stop(), restart(), resume(), newIntent(intent); started by [intent] if given. */
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity: MainActivity = controller.get().also { last = it }
    private val looper = shadowOf(Looper.getMainLooper())

    /** Lets [ms] of looper time pass, laying out the windows at each step as the frames Robolectric doesn't draw would. */
    fun idle(ms: Long = 500) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            looper.idleFor(Duration.ofMillis(50))
            windows().forEach { layOut(it) }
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

    /** The semantics nodes of every window of this activity, the topmost last. */
    fun nodes(): List<SemanticsNode> = windows().flatMap { nodes(it) }

    /** The texts, field contents and spoken descriptions on screen. */
    fun texts(): List<String> = nodes().flatMap { textsOf(it) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    fun hasText(text: String): Boolean = texts().any { it.contains(text) }

    /** The texts and content descriptions of [node] and its children: what a user reads on a button or a field. */
    fun labels(node: SemanticsNode): List<String> = (listOf(node) + node.children).flatMap {
        textsOf(it) + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /**
     * The clickable node a user would tap for [text]: the topmost labelled exactly [text] (the last drawn: dialogs, menus and
     * sheets come over the screen), else the topmost whose label contains it;
     * with [after], the first clickable after the text [after] (a row's button after its title), when it reads [text].
     */
    fun clickable(text: String, after: String? = null): SemanticsNode? {
        val nodes = nodes()
        if (after != null) {
            val at = nodes.indexOfFirst { after in textsOf(it) }
            if (at < 0) return null
            return nodes.drop(at).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }?.takeIf { text in labels(it) }
        }
        return topmost(text) { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /** Taps [clickable] ([text], [after]) once it shows. */
    fun click(text: String, after: String? = null) {
        waitFor("\"$text\" to tap" + (after?.let { " after \"$it\"" } ?: "")) { clickable(text, after) != null }
        clickable(text, after)!!.config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    /** Long-presses the first node whose texts, its own or its children's, hold [text] (a row or a message, for its menu), once it shows. */
    fun longClick(text: String) {
        fun deep(node: SemanticsNode): List<String> = textsOf(node) + node.children.flatMap { deep(it) }
        fun node() = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && deep(n).any { text in it } }
        waitFor("\"$text\" to long-press") { node() != null }
        node()!!.config[SemanticsActions.OnLongClick].action?.invoke()
        idle(300)
    }

    /** Long-presses the row showing [row], then taps [entry] in the menu that opens over it. */
    fun rowMenu(row: String, entry: String) {
        longClick(row)
        click(entry)
    }

    /** Scrolls each lazy list that holds the item keyed [key] to it (a row not yet composed can't be found by its text). */
    fun scrollTo(key: Any) {
        for (list in nodes().filter { it.config.getOrNull(SemanticsProperties.IndexForKey) != null }) {
            val index = list.config[SemanticsProperties.IndexForKey](key)
            if (index >= 0) list.config[SemanticsActions.ScrollToIndex].action?.invoke(index)
        }
        idle(100)
    }

    /** Scrolls each lazy list to its first item (a chat keeps following its newest message). */
    fun scrollToTop() {
        nodes().forEach { it.config.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(0) }
        idle(100)
    }

    /** Types [value] into the text field labelled (or holding) [label], found as [clickable] finds a node, once it shows. */
    fun type(label: String, value: String) {
        fun field() = topmost(label) { it.config.getOrNull(SemanticsActions.SetText) != null }
        waitFor("the field \"$label\"") { field() != null }
        field()!!.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        idle(200)
    }

    /**
     * Signs in on the login screen (the stand-in server's demo account by default), waits for the conversation list and
     * puts aside the update offer (稍后提醒我) that the stand-in's feed makes at start.
     */
    fun login(user: String = "demo", password: String = "demo-password-1") {
        waitFor("the login screen") { hasText("登录你的账号") }
        type("账号", user)
        type("密码", password)
        click("登录")
        waitFor("the conversation list", 30_000) { !hasText("登录你的账号") && hasText("新建") }
        if (hasText("稍后提醒我")) click("稍后提醒我")
    }

    /** Creates the group [name] of [members] from the list's 新建群聊 sheet (G1) and waits for its row. */
    fun createGroup(name: String, vararg members: String = arrayOf("Echo")) {
        click("新建群聊")
        type("群名", name)
        members.forEach { click(it) }
        click("创建")
        waitFor("the new group $name in the list") { hasText(name) }
    }

    /** A file the picker hands back, served by the app's attachment FileProvider. */
    fun pickedFile(name: String, bytes: ByteArray): Uri {
        val file = File(activity.cacheDir, "attachment-opens/picked/$name")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        return FileProvider.getUriForFile(activity, activity.packageName + ".attachments", file)
    }

    /** Opens the add menu, taps [entry], and answers the picker the app starts with [uri]. */
    fun pick(entry: String, uri: Uri) {
        click("添加附件")
        click(entry)
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle(1000)
    }

    /** Opens the chat with [agent] from the conversation list. */
    fun openChat(agent: String) {
        // The agent's own row, not a group's that lists it as a member (which is below it once a later reply moves it up).
        fun row() = nodes().lastOrNull { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && agent in labels(n) && activity.viewModel.controller.groups.none { it.name in labels(n) } }
        waitFor("\"$agent\" to tap") { row() != null }
        row()!!.config[SemanticsActions.OnClick].action?.invoke()
        waitFor("the chat with $agent") { hasText("输入消息") }
    }

    /** The topmost node [where] labelled [text] exactly, else the topmost whose label contains it: the last in the last window. */
    private fun topmost(text: String, where: (SemanticsNode) -> Boolean): SemanticsNode? {
        val nodes = nodes().filter(where)
        return nodes.lastOrNull { text in labels(it) } ?: nodes.lastOrNull { node -> labels(node).any { it.contains(text) } }
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Windows left by earlier tests come before this activity's.
        return views.drop(views.indexOf(activity.window.decorView).coerceAtLeast(0)).filterIsInstance<View>()
    }

    /** Lazy lists compose their rows in the layout pass, which comes with a drawn frame. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun layOut(view: View = activity.window.decorView) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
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
