package com.garvevel.sportsbook.account

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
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
 * Job 83: the help page and the support number, opened from the forgot-password screen's legal text. Its links are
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
        tapIn(legal, host.activity.getString(R.string.sign_up_link))
        val help = started.nextStartedActivity
        tapIn(legal, host.activity.getString(R.string.legal_link))
        val call = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to System.getProperty("sportsbook.server") + "help", help?.action to help?.data?.toString())
        assertEquals(Intent.ACTION_DIAL to "tel", call?.action to call?.data?.scheme)
    }

    /** Touches the [part] of a text a ClickableText draws (its links have no semantics action), where its layout puts that part. */
    private fun tapIn(text: String, part: String) {
        val node = host.windowNodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.first()
        val range = text.indexOf(part).let { it until it + part.length }
        val line = layout.getLineForOffset(range.first)
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
        val x = (0..layout.size.width).first { layout.getOffsetForPosition(Offset(it.toFloat(), y)) in range }
        val at = node.positionInWindow + Offset(x.toFloat(), y)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            host.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at.x, at.y, 0))
            host.settle(200)
        }
    }
}
