package com.zallanor.edaclaw.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The start command (README): not part of the test suite, run by name. It starts the stand-in
 * server, then launches the app as Android would: the manifest's Application (EdaClawApp) and the
 * activity the launcher intent of the manifest names (MainActivity), with the real resources. It
 * lets the main looper run past the splash, prints every text on screen and saves a PNG of the
 * window as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-mdpi")
class StartApp {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Before the app builds its OkHttp clients: they resolve the hosts through the hosts file.
            stubserver.StubServer.startForTests()
            // The device's key store, which the app's secure token store opens.
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("START application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        val activityName = launch.component!!.className
        println("START launcher activity: $activityName")
        @Suppress("UNCHECKED_CAST")
        val activityClass = try {
            Class.forName(activityName) as Class<out Activity>
        } catch (e: ClassNotFoundException) {
            println("START FAILED: $activityName is not in the build (see excluded-sources.txt)")
            printLog()
            throw e
        }
        val controller = Robolectric.buildActivity(activityClass, launch).setup()
        val activity = controller.get()
        // The splash waits for startup to settle (at most the view model's timeout), then leaves.
        val looper = shadowOf(Looper.getMainLooper())
        for (step in 1..100) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            if (step == 3) dump(activity, "after 0.3 s")
        }
        dump(activity, "after 10 s")
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START window ${decor.width}x${decor.height} saved to ${png.absolutePath}")
        printLog()
    }

    private fun dump(activity: Activity, label: String) {
        println("START texts on screen $label:")
        roots(activity.window.decorView).forEach { root ->
            walk(root.semanticsOwner.unmergedRootSemanticsNode, 1)
        }
    }

    private fun roots(view: View): List<RootForTest> {
        val found = ArrayList<RootForTest>()
        if (view is RootForTest) found += view
        if (view is ViewGroup) for (i in 0 until view.childCount) found += roots(view.getChildAt(i))
        return found
    }

    private fun walk(node: SemanticsNode, depth: Int) {
        val config = node.config
        val parts = ArrayList<String>()
        config.getOrNull(SemanticsProperties.Text)?.let { texts -> parts += texts.joinToString(" ") { "\"$it\"" } }
        config.getOrNull(SemanticsProperties.EditableText)?.let { parts += "field \"$it\"" }
        config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += "description " + it.joinToString(" ") }
        if (parts.isNotEmpty()) println("  ".repeat(depth) + parts.joinToString("  "))
        node.children.forEach { walk(it, depth + 1) }
    }

    private fun printLog() {
        ShadowLog.getLogs().filter { it.type >= android.util.Log.WARN }.forEach {
            println("LOG ${it.tag}: ${it.msg}" + (it.throwable?.let { t -> "\n" + t.stackTraceToString() } ?: ""))
        }
    }
}
