package com.zallanor.edaclaw.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val app = AppDriver()
        app.idle(50)
        // The splash shows the app name over the login screen, which shows it too.
        val before = app.texts().count { it == "EdaClaw" }
        assertTrue("the splash shows the app name", before >= 2)
        // The splash's delays run on kotlinx's default executor, in real time.
        app.waitFor("the splash to go") { app.texts().count { it == "EdaClaw" } < before }
        val nodes = app.nodes()
        assertTrue("user name and password fields", nodes.count { it.config.getOrNull(SemanticsProperties.EditableText) != null } >= 2)
        assertTrue("a login button", nodes.any { it.config.getOrNull(SemanticsActions.OnClick) != null && app.labels(it).contains("登录") })
    }
}
