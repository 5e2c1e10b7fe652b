package com.zallanor.edaclaw.android

import android.app.Notification
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job N3: the test notification of Settings › 通知. */
@RunWith(RobolectricTestRunner::class)
class Notify2JobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** N3: 发送测试通知 posts a notification on the replies' channel. */
    @Test
    fun aTestNotificationShows() {
        val app = AppDriver().apply { login() }
        if (app.hasText("稍后提醒我")) app.click("稍后提醒我")
        app.click("设置")
        app.click("设置")
        app.click("通知")
        app.click("发送测试通知")
        val manager = shadowOf(app.activity.getSystemService(NotificationManager::class.java))
        val posted = manager.allNotifications.single()
        assertEquals("测试通知", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("messages", posted.channelId)
    }
}
