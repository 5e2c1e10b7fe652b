package com.zallanor.edaclaw.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Jobs S2 and S3: MainActivity shows the splash first, then (signed out) the login screen with its
 * two fields and the login button.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    @Test
    fun splashThenLoginScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(50))
        // The splash shows the app name over the login screen, which shows it too.
        val before = texts(nodes(activity.window.decorView)).count { it == "EdaClaw" }
        assertTrue("the splash shows the app name", before >= 2)

        // The splash's delays run on kotlinx's default executor, in real time.
        repeat(50) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val nodes = nodes(activity.window.decorView)
        assertTrue("the splash is gone", texts(nodes).count { it == "EdaClaw" } < before)
        assertTrue("user name and password fields", nodes.count { it.config.getOrNull(SemanticsProperties.EditableText) != null } >= 2)
        assertTrue(
            "a login button",
            nodes.any { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    texts(listOf(node) + node.children).any { it.contains("登录") }
            },
        )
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

    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
