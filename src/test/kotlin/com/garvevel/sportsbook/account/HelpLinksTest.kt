package com.garvevel.sportsbook.account

import android.content.Intent
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.SportsbookHost
import com.garvevel.sportsbook.responsiblegaming.start
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The help page and the support number, opened from the forgot-password screen's legal text. Its links are
 * ranges of a ClickableText, reached only by a touch where the text's layout puts them; Robolectric's legacy graphics
 * maps no touch into a range, its native graphics lays text out as a device does. That sandbox has a backend of its
 * own, so the setting the app reads is put back for the other classes afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HelpLinksTest {
    companion object {
        private var previous: String? = null

        @BeforeClass @JvmStatic
        fun backend() {
            previous = System.getProperty("sportsbook.server")
            SportsbookHost.server
        }

        @AfterClass @JvmStatic
        fun restore() {
            previous?.let { System.setProperty("sportsbook.server", it) } ?: System.clearProperty("sportsbook.server")
        }
    }

    private val host = SportsbookHost()

    @After
    fun tearDown() = host.stop()

    @Test
    fun helpIsOpenedOrCalledFromForgotPassword() {
        host.start()
        host.click("Navigation login")
        host.activity.navController.navigate(R.id.action_signInFragment_to_forgotPasswordFragment)
        val legal = host.activity.getString(R.string.legal_text, host.activity.getString(R.string.legal_link))
        host.settle { legal in host.texts() }
        val started = shadowOf(RuntimeEnvironment.getApplication())
        host.tapIn(legal, host.activity.getString(R.string.sign_up_link))
        val help = started.nextStartedActivity
        host.tapIn(legal, host.activity.getString(R.string.legal_link))
        val call = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to System.getProperty("sportsbook.server") + "help", help?.action to help?.data?.toString())
        assertEquals(Intent.ACTION_DIAL to "tel", call?.action to call?.data?.scheme)
    }
}
