package com.zallanor.edaclaw.android

import android.content.Context
import android.content.SharedPreferences
import java.security.Security
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubkeystore.AndroidKeyStoreStandIn

/** Job S1: the application start opens the secure token store and keeps one device id. */
@RunWith(RobolectricTestRunner::class)
class EdaClawAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = AndroidKeyStoreStandIn.install()
    }

    @Test
    fun deviceIdAndTokenAreKeptAcrossStarts() {
        val app = ApplicationProvider.getApplicationContext<EdaClawApp>()
        val first = app.deviceId()
        assertFalse(first.isBlank())
        val secure = app.tokenStore.store as SharedPreferences?
        assertNotNull("the secure store eda-claw-secure opens", secure)
        assertEquals(first, secure!!.getString("device_id", null))
        secure.edit().putString("client_token", "token-1").commit()

        val again = restart(app)
        assertEquals(first, again.deviceId())
        // The token saved by the last session is read back from the secure store.
        assertEquals("token-1", again.tokenStore.state)
    }

    @Test
    fun withoutTheSecureStoreTheAppStillStarts() {
        val app = ApplicationProvider.getApplicationContext<EdaClawApp>()
        Security.removeProvider("AndroidKeyStore")
        try {
            val again = restart(app)
            // No store: nothing is read or kept, the store is marked degraded, and an id is made.
            assertNull(again.tokenStore.store)
            assertNull(again.tokenStore.state)
            assertTrue(again.tokenStore.attached)
            assertFalse(again.deviceId().isBlank())
        } finally {
            AndroidKeyStoreStandIn.install()
        }
    }

    // The next process start: a new Application on the same data directory.
    private fun restart(app: EdaClawApp): EdaClawApp {
        val again = EdaClawApp()
        ReflectionHelpers.callInstanceMethod<Any>(again, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext))
        again.onCreate()
        return again
    }
}
