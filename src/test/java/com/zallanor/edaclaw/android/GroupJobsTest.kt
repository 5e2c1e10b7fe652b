package com.zallanor.edaclaw.android

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs G1-G9: group chats and their members, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class GroupJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun setUp() {
            stubserver.StubServer.startForTests()
            stubkeystore.AndroidKeyStoreStandIn.install()
        }
    }

    /** Robolectric draws no frames, so lazy lists compose their rows only when the roots are laid out. */
    private fun AppDriver.shows(text: String): Boolean {
        layOut(activity.window.decorView)
        return hasText(text)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Taps the button that reads exactly [text] in any window (the confirm dialogs open their own). */
    private fun AppDriver.confirm(text: String) {
        val node = windowNodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        }
        node.config[SemanticsActions.OnClick].action?.invoke()
        idle(300)
    }

    private fun AppDriver.muted(): Boolean =
        nodes().any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }

    /**
     * G1, G2, G3, G4, G5, G6, G8 and G9 in one launch, in the order a user would: create a group of
     * Echo, open it, rename it, add and remove Mirror, mute it, invite the colleague and remove them
     * again, then delete the group.
     */
    @Test
    fun createOpenManageAndDeleteAGroup() {
        val app = AppDriver()
        app.login()
        app.waitFor("the agents in the list") { app.shows("Echo") && app.shows("Mirror") }

        app.click("新建群聊")
        app.type("群名", "测试群")
        app.click("Echo")
        app.click("创建")
        app.waitFor("the new group in the list (G1)") { app.shows("测试群") }

        app.click("测试群")
        app.waitFor("the group's chat (G2)") { app.shows("群设置") }
        app.click("群设置")

        app.type("群名", "改名群")
        app.click("保存群名")
        app.waitFor("the new name (G3)") { app.shows("改名群") && !app.shows("测试群") }

        app.click("添加「Mirror」")
        app.waitFor("Mirror in the group (G4 add)") { app.shows("移出「Mirror」") }
        app.click("移出「Mirror」")
        app.confirm("移出")
        app.waitFor("Mirror out of the group (G4 remove)") { app.shows("添加「Mirror」") }

        app.click("消息免打扰")
        app.waitFor("the group muted (G9)") { app.muted() }

        app.click("邀请同事")
        app.waitFor("the colleagues to invite (G5)") { app.shows("邀请「Colleague」") }
        app.click("邀请「Colleague」")
        app.waitFor("the colleague invited (G5)") { app.shows("Colleague（已邀请）") }
        app.click("移出「Colleague」")
        app.confirm("移出")
        app.waitFor("the colleague removed (G6)") { !app.shows("Colleague（已邀请）") }

        app.click("删除群聊")
        app.waitFor("back on the list without the group (G8)") { app.shows("Echo") && !app.shows("改名群") }
        assertFalse(app.shows("群设置"))
    }
}
