package com.zallanor.edaclaw.android

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs of the app updates (U1-U6): the update sheet and Settings › 检查更新, against the stand-in's feed. */
@RunWith(RobolectricTestRunner::class)
class UpdateJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** The next activity the app asked the system to start (the installer, system settings). */
    private fun AppDriver.started(): Intent? = shadowOf(activity.application).nextStartedActivity

    private fun AppDriver.prefs() = activity.getSharedPreferences("eda_claw_update", Context.MODE_PRIVATE)

    /** Taps 立即安装 on the sheet the start's check opened and waits for the download (U3). */
    private fun AppDriver.downloaded() {
        waitFor("the update sheet") { texts().contains("发现新版本 0.4.43") }
        click("立即安装")
        waitFor("the download done", 20_000) { hasText("去设置") || hasText("更新并重启") }
    }

    /** U6: the sheet the start's check opened skips the feed's build. */
    @Test
    fun skipTheOfferedBuild() {
        val app = AppDriver()
        app.waitFor("the update sheet") { app.texts().contains("发现新版本 0.4.43") }
        app.click("跳过这个版本")
        app.waitFor("the sheet gone") { !app.texts().contains("发现新版本 0.4.43") }
        assertEquals(147, app.prefs().getInt("skipped_build", 0))
    }

    /** U2: Settings › 检查更新 checks by hand and opens the sheet again. */
    @Test
    fun checkByHand() {
        val app = AppDriver()
        app.click("稍后提醒我")
        app.waitFor("the sheet gone") { !app.texts().contains("发现新版本 0.4.43") }
        app.login()
        app.click("设置")
        app.click("设置")
        app.click("检查更新")
        app.waitFor("the update sheet again") { app.texts().contains("发现新版本 0.4.43") }
    }

    /** U3: the download lands in cache/updates (its sha256 matched the feed's). */
    @Test
    fun downloadTheUpdate() {
        val app = AppDriver()
        app.downloaded()
        assertTrue(File(app.activity.cacheDir, "updates/edaclaw-android-0.4.43-147.apk").length() > 0)
    }

    /** U5: a device that doesn't let the app install packages yet sends the user to its settings; back with the permission, the sheet offers the install. */
    @Test
    fun allowInstallingUnknownApps() {
        val app = AppDriver()
        app.downloaded()
        while (app.started() != null) Unit
        app.click("去设置")
        val settings = app.started()!!
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:com.zallanor.edaclaw.android", settings.dataString)
        shadowOf(app.activity.packageManager).setCanRequestPackageInstalls(true)
        app.controller.pause().resume()
        app.waitFor("the install button") { app.texts().contains("更新并重启") }
    }

    /** U4: with installing allowed, 更新并重启 hands the downloaded package to the system's installer. */
    @Test
    fun installTheUpdate() {
        val app = AppDriver()
        shadowOf(app.activity.packageManager).setCanRequestPackageInstalls(true)
        app.downloaded()
        while (app.started() != null) Unit
        app.click("更新并重启")
        val installer = app.started()!!
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("content://com.zallanor.edaclaw.android.updates/updates/edaclaw-android-0.4.43-147.apk", installer.dataString)
    }

    /** U3's check: a download whose sha256 does not match the feed's is deleted, and the sheet offers it again (重试下载). */
    @Test
    fun corruptDownloadIsRefused() {
        val app = AppDriver()
        app.waitFor("the update sheet") { app.texts().contains("发现新版本 0.4.43") }
        stubserver.StubServer.corruptNextDownload()
        // The device doesn't let the app install packages (the shadow package manager keeps an earlier test's grant).
        shadowOf(app.activity.packageManager).setCanRequestPackageInstalls(false)
        app.click("立即安装")
        app.waitFor("the refusal", 20_000) { app.hasText("更新包校验不通过，已删除；请稍后重试") && app.texts().contains("重试下载") }
        assertTrue(!File(app.activity.cacheDir, "updates/edaclaw-android-0.4.43-147.apk").exists())
        // 重试下载 fetches it again; installing still waits for the permission the device never gave (U5).
        app.click("重试下载")
        app.waitFor("the retried download", 20_000) { app.texts().contains("去设置") && !app.texts().contains("更新并重启") }
    }

    /** U6's switch: Settings' 有新版本时自动提示我 turns the automatic announcement off (auto_check). */
    @Test
    fun autoCheckSwitchTurnsOff() {
        val app = AppDriver()
        app.waitFor("the update sheet") { app.texts().contains("稍后提醒我") }
        app.click("稍后提醒我")
        app.login()
        app.click("设置")
        app.click("设置")
        app.waitFor("the auto-check switch") { app.texts().contains("有新版本时自动提示我") }
        val switch = app.nodes().last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        switch.config[SemanticsActions.OnClick].action?.invoke()
        app.idle()
        assertEquals(false, app.prefs().getBoolean("auto_check", true))
    }

    /** U1: the check at start reads the feed and announces its newer build once (announced_build). */
    @Test
    fun updateCheckAtStartAnnouncesTheFeedsNewerBuild() {
        val app = AppDriver()
        app.waitFor("the update sheet") { app.hasText("发现新版本 0.4.43") }
        assertTrue(app.hasText("Build 146") && app.hasText("Build 147"))
        assertEquals(147, app.prefs().getInt("announced_build", 0))
    }

    /** U2 from the chat: a server that finds the app too old (4010) shows the update banner; 应用内更新 opens the update offer. */
    @Test
    fun tooOldForTheServerOffersTheUpdate() {
        val app = AppDriver()
        app.login()
        app.openChat("Echo")
        stubserver.StubServer.clientsOutdated(true)
        try {
            stubserver.StubServer.dropSockets()
            app.waitFor("the update banner", 30_000) { app.hasText("这个版本太旧") }
            app.click("应用内更新")
            app.waitFor("the update offer") { app.texts().contains("发现新版本 0.4.43") }
        } finally {
            stubserver.StubServer.clientsOutdated(false)
        }
    }
}
