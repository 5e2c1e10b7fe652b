package com.zallanor.edaclaw.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import app.chat.MainPage
import app.model.ConnectionState
import app.model.StoredDraft
import app.model.UserMessageCache
import java.io.File
import java.security.MessageDigest
import java.time.LocalTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs of the app's life (S4, S5), its connection (B1-B3, B5), local persistence (B6), the clock refresh on a date, time or
 * zone change (B7), a reply's notification and badge (N1, also a group opened from its link), a notification tap (N4) and the capability link back (I1).
 */
@RunWith(RobolectricTestRunner::class)
class LifecycleJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            // Replies stream slowly enough that the connection can drop before one has ended (B3).
            System.setProperty("stubserver.stepMillis", "300")
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    private fun AppDriver.signedIn(): AppDriver {
        login()
        waitFor("the socket online") { state() == ConnectionState.ONLINE }
        return this
    }

    private fun AppDriver.state() = activity.viewModel.controller.socket.connectionState.value

    /**
     * B1 and B3: signed in, the socket says hello and goes online; dropped, it comes back, and a message sent meanwhile goes
     * out then. The connection lost before a sent message has its reply, the list says it waits for it ("等待连接后发送…").
     */
    @Test
    fun droppedSocketReconnectsAndSendsWhatWaited() {
        val app = AppDriver().signedIn()
        app.openChat("Mirror")
        stubserver.StubServer.dropSockets()
        app.waitFor("the socket lost") { app.state() != ConnectionState.ONLINE }
        app.type("输入消息", "while offline")
        app.click("发送")
        app.waitFor("the socket back (B3)", 30_000) { app.state() == ConnectionState.ONLINE }
        app.waitFor("the waiting message answered") { app.hasText("enilffo elihw") }
        app.type("输入消息", "a message whose reply takes a while to come")
        app.click("发送")
        app.waitFor("the reply under way") { app.texts().contains("Replying") }
        stubserver.StubServer.socketsDown(true)
        try {
            app.waitFor("the socket lost again") { app.state() != ConnectionState.ONLINE }
            app.click("返回")
            app.waitFor("the waiting notice in the list", 20_000) { app.hasText("等待连接后发送…") }
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
    }

    /** S5 and S4: in the background the socket goes to sleep; back in the foreground it reconnects. */
    @Test
    fun backgroundPutsTheSocketToSleepAndForegroundReconnects() {
        val app = AppDriver().signedIn()
        app.controller.pause().stop()
        app.idle()
        app.waitFor("the socket asleep", 40_000) { app.state() == ConnectionState.ASLEEP }
        app.controller.restart().resume()
        app.idle()
        app.waitFor("the socket online again") { app.state() == ConnectionState.ONLINE }
    }

    @Test
    fun notificationTapOpensTheConversation() {
        val app = AppDriver().signedIn()
        val controller = app.activity.viewModel.controller
        app.waitFor("the agents") { controller.state.value.agents.isNotEmpty() }
        val account = controller.state.value.account!!.id
        val scope = MessageDigest.getInstance("SHA-256").digest(account.toByteArray()).joinToString("") { "%02x".format(it) }
        val agent = controller.state.value.agents.first() as app.model.AgentSummary
        assertNotEquals(agent.id, controller.state.value.currentAgentId)
        app.controller.newIntent(Intent("com.zallanor.edaclaw.android.OPEN_CONVERSATION")
            .putExtra("notify.scope", scope).putExtra("notify.agentId", agent.id))
        app.waitFor("the tapped agent's conversation open") { controller.state.value.currentAgentId == agent.id }
        // The app left, a tap starts it again: the chat opens, without the crash (an uncaught error on the main thread) of a
        // view model first made outside a coroutine.
        app.controller.pause().stop().destroy()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val again = AppDriver(Intent("com.zallanor.edaclaw.android.OPEN_CONVERSATION")
            .putExtra("notify.scope", scope).putExtra("notify.agentId", agent.id))
        val restarted = again.activity.viewModel.controller
        again.waitFor("the tapped chat, online") { restarted.state.value.currentAgentId == agent.id && again.hasText("输入消息") &&
            restarted.state.value.connection == ConnectionState.ONLINE }
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The counts handed to the launcher's badge provider (BadgeUpdater calls it as a Huawei launcher's). */
    class LauncherBadges : android.content.ContentProvider() {
        override fun call(method: String, arg: String?, extras: android.os.Bundle?): android.os.Bundle? =
            null.also { if (method == "change_badge") counts += extras!!.getInt("badgenumber") }
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(u: Uri) = null
        override fun insert(u: Uri, v: android.content.ContentValues?) = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        companion object { val counts = mutableListOf<Int>() }
    }

    private fun AppDriver.posted() = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * N1: a reply to a chat left for the list posts one notification, and the unread count goes to the launcher's badge;
     * its tap opens that chat, which removes it and clears the badge.
     */
    @Test
    fun aReplyToAClosedChatNotifiesAndItsTapOpensIt() {
        org.robolectric.Robolectric.setupContentProvider(LauncherBadges::class.java, "com.huawei.android.launcher.settings")
        val app = AppDriver().signedIn()
        app.openChat("Mirror")
        app.type("输入消息", "ring me")
        app.click("发送")
        app.click("返回")
        app.waitFor("the reply's notification") { app.posted().size == 1 }
        val posted = app.posted().single()
        assertEquals("Mirror", posted.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT)!!.contains("em gnir"))
        assertEquals("messages", posted.channelId)
        assertEquals(1, LauncherBadges.counts.last())
        app.controller.newIntent(shadowOf(posted.contentIntent).savedIntent)
        app.waitFor("the chat open again") { app.hasText("输入消息") && app.hasText("em gnir") }
        assertEquals(emptyList<Notification>(), app.posted())
        assertEquals(0, LauncherBadges.counts.last())
    }

    /**
     * N1: a group opened from its link card in a member agent's chat (ChatViewModel.openGroupLink) is read as from its row:
     * its notification goes and the badge drops.
     */
    @Test
    fun aGroupOpenedFromItsLinkClearsItsNotification() {
        org.robolectric.Robolectric.setupContentProvider(LauncherBadges::class.java, "com.huawei.android.launcher.settings")
        val app = AppDriver().signedIn()
        app.createGroup("通知群")
        app.click("通知群")
        app.type("输入消息", "ping")
        // Sent and left at once: Echo's answer comes while the list shows.
        listOf(app.clickable("发送")!!, app.clickable("‹ 返回")!!).forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        fun titles() = app.posted().map { it.extras.getString(Notification.EXTRA_TITLE) }
        app.waitFor("the group's notification") { "通知群" in titles() }
        val badge = LauncherBadges.counts.last()
        app.openChat("Echo")
        app.click("群聊「通知群」")
        app.waitFor("the group's chat") { app.hasText("群设置") }
        // (An earlier test's reply may still notify for another chat.)
        assertFalse("通知群" in titles())
        assertTrue(LauncherBadges.counts.last() < badge)
    }

    /**
     * N1 with C15's and G4's mute: a reply for a chat muted from its row menu (消息免打扰) posts no notification, and after
     * 取消免打扰 the next one does; nor does an answer in a group muted in 群设置. The launcher's badge still counts them.
     */
    @Test
    fun aMutedConversationPostsNoNotification() {
        org.robolectric.Robolectric.setupContentProvider(LauncherBadges::class.java, "com.huawei.android.launcher.settings")
        LauncherBadges.counts.clear()
        val app = AppDriver().signedIn()
        fun posted(title: String) = app.posted().filter { it.extras.getString(Notification.EXTRA_TITLE) == title }.map { it.extras.getString(Notification.EXTRA_TEXT)!! }
        // Sent and left at once: the answer comes while the list shows.
        fun sendAndLeave(text: String) {
            app.type("输入消息", text)
            listOf(app.clickable("发送")!!, app.clickable("‹ 返回")!!).forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        }
        app.rowMenu("Mirror", "消息免打扰")
        app.openChat("Mirror")
        sendAndLeave("hush now")
        app.waitFor("the muted reply in the list") { app.hasText("won hsuh") }
        app.idle(1500)
        assertEquals(emptyList<String>(), posted("Mirror"))
        assertEquals(1, LauncherBadges.counts.last())
        app.rowMenu("Mirror", "取消免打扰")
        app.openChat("Mirror")
        sendAndLeave("ring again")
        app.waitFor("the reply's notification") { posted("Mirror").any { "niaga gnir" in it } }
        app.createGroup("静音群")
        app.click("静音群")
        app.click("群设置")
        app.click("消息免打扰")
        app.click("群设置")
        sendAndLeave("ping")
        app.waitFor("the group's answer counted in the list") { app.activity.viewModel.controller.groups.single { it.name == "静音群" }.unreadCount == 1 }
        app.idle(1500)
        assertEquals(emptyList<String>(), posted("静音群"))
    }

    /** N1: a chat opened after the app started again clears the notification its reply posted before. */
    @Test
    fun aChatOpenedAfterARestartClearsItsNotification() {
        val first = AppDriver().signedIn()
        first.openChat("Mirror")
        first.type("输入消息", "before restart")
        listOf(first.clickable("发送")!!, first.clickable("‹ 返回")!!).forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        fun AppDriver.notified() = posted().any { "tratser erofeb" in it.extras.getString(Notification.EXTRA_TEXT)!! }
        first.waitFor("the reply's notification") { first.notified() }
        first.activity.viewModelStore.clear()
        val second = AppDriver()
        second.openChat("Mirror")
        second.waitFor("the notification gone") { !second.notified() }
    }

    /** N1's checks: a second copy of a message posts nothing; nor does one with 完成时通知 off or notifications not allowed. */
    @Test
    fun noNotificationTwiceNorWhenOff() {
        val app = AppDriver().signedIn()
        val vm = app.activity.viewModel
        app.waitFor("the agents") { vm.controller.state.value.agents.isNotEmpty() }
        val agent = (vm.controller.state.value.agents.first() as app.model.AgentSummary).id
        fun reply(id: String) = vm.controller.handleFrame("""{"type":"final","agent_id":"$agent","message_id":"$id","text":"hi"}""")
        reply("m1")
        reply("m1")
        assertEquals(1, app.posted().size)
        vm.toggleNotify()
        reply("m2")
        vm.toggleNotify()
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        reply("m3")
        assertEquals(1, app.posted().size)
    }

    @Test
    fun capabilityOAuthLinkOpensTheMarketWithItsNotice() {
        val app = AppDriver().signedIn()
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("edaclaw://capability-oauth?key=mail&status=ok")))
        // Read at once: the list that then comes shows nothing waiting for a sign-in, which confirms it and takes the notice away.
        assertEquals("「mail」授权已返回，正在确认…", app.activity.viewModel.controller.state.value.capabilityAuth.message)
        app.waitFor("the market page") { app.activity.viewModel.uiState.value.page == MainPage.MARKET && app.hasText("能力市场") }
    }

    /**
     * B2/B5: while online, the heartbeat prefetches the history of an agent that is not open, before anyone opens it: its
     * newest messages. (Echo: Mirror's slow reply of the B3 test may still run, and a working agent is not prefetched.)
     */
    @Test
    fun heartbeatPrefetchesTheHistoryOfAClosedChat() {
        val app = AppDriver()
        stubserver.StubServer.seedHistory("Echo", 10)
        app.login()
        val controller = app.activity.viewModel.controller
        val echo = controller.uiState.value.agents.filterIsInstance<app.model.AgentSummary>().first { it.name == "Echo" }.id
        app.waitFor("Echo's newest messages, prefetched", 30_000) {
            controller.messageStores[echo]?.messages?.any { (it as app.model.ChatMessage).text == "早先的消息 10" } == true
        }
    }

    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** B6: an unsent draft survives the activity: a new activity (new view model) gets it back from the draft file. */
    @Test
    fun aDraftSurvivesARestart() {
        val first = AppDriver().apply { login() }
        first.click("Echo")
        first.type("输入消息", "words kept for later")
        first.idle(1500)
        first.activity.viewModelStore.clear()
        val second = AppDriver()
        second.waitFor("the list, still signed in", 30_000) { second.hasText("新建") && second.hasText("Echo") }
        second.click("Echo")
        second.waitFor("the draft back in the composer") { second.hasText("words kept for later") }
    }

    /**
     * B6 and C17: a start while the server is down shows what the device kept, the agents, their last messages and a group, and the
     * list's search finds a message of a conversation not opened since the start.
     */
    @Test
    fun aStartWithTheServerDownShowsWhatWasKept() {
        val first = AppDriver().signedIn()
        first.createGroup("留存群")
        first.click("留存群")
        first.type("输入消息", "kept answer")
        // Sent and left at once: Echo's answer comes while the list shows, and the group's row keeps its unread count.
        listOf(first.clickable("发送")!!, first.clickable("‹ 返回")!!).forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        first.waitFor("the group's unread answer") { "1" in first.texts() }
        first.openChat("Echo")
        first.type("输入消息", "pumpkin soup recipe")
        first.click("发送")
        first.waitFor("Echo's reply") { first.hasText("19 characters, 3 words") }
        first.idle(1500)
        first.activity.viewModelStore.clear()
        stubserver.StubServer.socketsDown(true)
        try {
            val second = AppDriver()
            second.waitFor("the agents and Echo's last message, kept", 20_000) { second.hasText("Mirror") && second.hasText("pumpkin soup recipe") &&
                second.hasText("留存群") && "1" in second.texts() }
            second.click("搜索")
            second.type("搜索 Agent、群聊或消息", "soup")
            second.waitFor("the hit in Echo's conversation") { second.hasText("聊天记录") }
            second.activity.viewModelStore.clear()
        } finally {
            stubserver.StubServer.socketsDown(false)
        }
        // The group goes again, so the other tests' lists hold only their own.
        AppDriver().apply { waitFor("online") { state() == ConnectionState.ONLINE }; click("留存群"); click("群设置"); click("删除群聊"); click("删除"); waitFor("the group gone") { !hasText("留存群") } }
    }

    /** B5: a chat a page covered (its routines) reloads its history once it shows again: what came meanwhile shows. */
    @Test
    fun aChatShowingAgainReloadsItsHistory() {
        val app = AppDriver().apply { login(); openChat("Mirror") }
        app.click("例行任务")
        stubserver.StubServer.seedHistory("Mirror", 2)
        app.click("返回")
        app.waitFor("the history reloaded") { app.hasText("早先的消息 2") }
    }

    /** B6: each conversation keeps its own draft in the composer. */
    @Test
    fun eachConversationKeepsItsOwnDraft() {
        val app = AppDriver().apply { login(); openChat("Mirror") }
        app.type("输入消息", "bring umbrellas")
        app.click("‹ 返回")
        app.openChat("Echo")
        // The list leaving shows Mirror's row with "[草稿] bring umbrellas" for a moment: the composer's text is the whole text.
        assertFalse("Mirror's draft in Echo's composer", "bring umbrellas" in app.texts())
        app.type("输入消息", "echo words")
        app.click("‹ 返回")
        app.click("Mirror")
        app.waitFor("Mirror's draft back") { "bring umbrellas" in app.texts() }
        assertFalse("echo words" in app.texts())
    }

    /** B6's draft file: drafts are kept clipped and without empty ones, none left deletes it, an unreadable one reads as none. */
    @Test
    fun theDraftFileKeepsWhatCanBeRestored() {
        val cache = UserMessageCache(File(RuntimeEnvironment.getApplication().filesDir, "drafts"), 1)
        cache.save("u1", linkedMapOf("a1" to StoredDraft("x".repeat(20_000), " "), "a2" to StoredDraft("", null)))
        assertEquals(mapOf("a1" to StoredDraft("x".repeat(16_000), null)), cache.load("u1"))
        cache.save("u1", linkedMapOf<String, StoredDraft>())
        assertFalse(cache.fileFor("u1").exists())
        cache.fileFor("u1").apply { parentFile.mkdirs() }.writeText("{not json")
        assertEquals(emptyMap<String, StoredDraft>(), cache.load("u1"))
    }

    /** B7: a zone change broadcast refreshes the list's time labels (the clock ConversationClock holds). */
    @Test
    fun theListsTimesFollowAZoneChange() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val app = AppDriver().apply { login() }
        app.click("Mirror")
        app.type("输入消息", "what time")
        app.click("发送")
        app.waitFor("Mirror's reply") { app.hasText("emit tahw") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        val times = Regex("\\d\\d:\\d\\d")
        app.waitFor("a time label in the list") { app.hasText("新建") && app.texts().any { times.matches(it) } }
        val before = app.texts().filter { times.matches(it) }
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        val shifted = before.map { LocalTime.parse(it).plusMinutes(330).toString() }
        app.waitFor("the labels in the new zone", 5_000) { app.texts().filter { times.matches(it) } == shifted }
    }
}
