/*
 * Checks app-wide behaviour that sits above single screens: deep links and campaign extras,
 * start-up gates, constraint routing, the idle sign-out, the debug menu, and screenshot sharing
 * and tracking. start launches without dismissing any sheet, and destination reads the current
 * navigation destination id. send pushes a Command through the activity's global command manager
 * and blocks until that call returns. open hands a VIEW intent to the running activity. Each
 * change to the shared server state or its dropped paths is undone in a finally block, so a
 * failing test does not leave it behind.
 */
package com.garvevel.sportsbook.shell

import com.garvevel.sportsbook.HostTest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.SportsbookActivity
import com.garvevel.sportsbook.architecture.redux.ComposableScreenshotCommand
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.profile.domain.model.ProfileConstraint
import com.garvevel.sportsbook.signIn
import com.garvevel.sportsbook.type
import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.Json
import com.garvevel.sportsbook.stubs.server.obj
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Links, forced upgrade, maintenance, the error screen, constraint routing, inactivity, debug menu, screenshots. */
@RunWith(RobolectricTestRunner::class)
class AppShellTest : HostTest() {

    private fun start() = host.launch()

    private fun destination() = host.activity.navController.currentDestination?.id

    private fun send(command: Command) = runBlocking { host.activity.globalCommandManager.send(command) }

    /**
     * newIntent delivers the link to the activity that is already running, as when a link is
     * opened while the app is in use.
     */
    private fun open(link: String) = host.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    @Test
    fun linksOpenTheirScreenAndLinksThatNeedSignInWait() {
        start()
        open("underdogsportsbook://league?id=30")
        host.settle { destination() == R.id.pickemPlusLeagueFragment }
        // The id query parameter arrives as the Long argument "leagueId".
        assertEquals(30L, host.activity.navController.currentBackStackEntry?.arguments?.getLong("leagueId"))
        // A deposit link needs a signed-in player: the app asks for sign-in and keeps the link
        open("underdogsportsbook://deposit")
        host.settle { host.activity.navController.currentDestination?.parent?.id == R.id.nav_graph_auth }
        assertEquals(R.id.nav_graph_auth, host.activity.navController.currentDestination?.parent?.id)
        // The deposit link is kept in the handler's pending arguments until sign-in.
        assertEquals("deposit", host.activity.deepLinkHandler.pendingArgs?.uri?.host)
    }

    @Test
    fun eachLinkLeadsToItsScreen() {
        start()
        // Both sign_up and your_picks lead to auth screens while signed out. Only your_picks,
        // which needs a signed-in player, stays pending.
        listOf(
            "underdogsportsbook://event?id=501" to R.id.pickemPlusMatchFragment,
            "underdogsportsbook://sign_up" to R.id.signUpFragment,
            "underdogsportsbook://your_picks?tab=settled" to R.id.signInFragment,
        ).forEach { (link, screen) ->
            open(link)
            host.settle(2000) { destination() == screen }
            // The link is the failure message, naming which entry went wrong.
            assertEquals(link, screen, destination())
        }
        assertEquals("your_picks", host.activity.deepLinkHandler.pendingArgs?.uri?.host)
        // Kept for sign-in: the signed-in player lands where the link leads
        host.type(0, "demo@example.com")
        host.type(1, "Demo-pass-2026")
        host.click("Form continue")
        host.settle(15000) { destination() == R.id.bets }
        assertEquals(R.id.bets, destination())
        // Once it has been followed, the pending link is cleared.
        assertEquals(null, host.activity.deepLinkHandler.pendingArgs)
    }

    @Test
    fun linkExtrasFromCampaignsRouteLikeLinks() {
        start()
        // Campaign extras name the destination and pass the league id as the string "30", which
        // arrives as the Long 30.
        host.controller.newIntent(Intent().putExtra("destination", "superstar_swipe").putExtra("league_id", "30"))
        host.settle { destination() == R.id.superstarSwipeFragment }
        assertEquals(30L, host.activity.navController.currentBackStackEntry?.arguments?.getLong("leagueId"))
    }

    @Test
    fun anOutdatedClientIsSentToTheStore() {
        // Sets a minimum client version in the shared server state. The finally removes it even
        // when start fails.
        host.server.state.update { data["minClientVersion"] = "41" }
        try {
            start()
            host.settle { destination() == R.id.forcedUpgradeFragment }
        } finally {
            host.server.state.update { data.remove("minClientVersion") }
        }
        assertTrue("An app update is required" in host.texts())
        host.click("Update now")
        val store = shadowOf(host.activity).nextStartedActivity
        // The update button opens the store page for the app's own package.
        assertEquals("market://details?id=${host.activity.packageName}", store.dataString)
    }

    @Test
    fun theMaintenanceFlagLocksTheAppWithItsText() {
        // The flag's content value is the text the maintenance screen shows.
        host.withFlag("display_system_maintenance", mapOf("content" to mapOf("type" to "string", "value" to "Back at noon"))) {
            start()
            host.settle(15000) { "Back at noon" in host.texts() }
        }
        assertEquals(R.id.systemMaintenanceFragment, destination())
        assertTrue("System maintenance" in host.texts())
    }

    @Test
    fun aConnectionErrorAtStartOffersARestart() {
        // With the profile request dropped, start-up cannot load the player and lands on the error
        // screen.
        host.server.dropped.add("/v1/player-profile")
        try {
            start()
            host.settle { "Connection error support" in host.texts() }
        } finally {
            host.server.dropped.remove("/v1/player-profile")
        }
        assertEquals(R.id.errorFragment, destination())
        host.click("Error generic")
        val restart = shadowOf(host.activity).nextStartedActivity
        assertEquals(SportsbookActivity::class.java.name, restart.component?.className)
        // The restart uses both flags together, so it starts the activity in a cleared task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
    }

    @Test
    fun eachConstraintLeadsToItsScreen() {
        start()
        listOf(
            ProfileConstraint.BLOCKED to R.id.errorFragment,
            ProfileConstraint.TERMS_AND_CONDITIONS_OUTDATED to R.id.updatedPrivacyAndTosFragment,
            ProfileConstraint.EMAIL_NOT_CONFIRMED to R.id.constraintErrorBottomSheetFragment,
            ProfileConstraint.MISSED_TAX_INFORMATION to R.id.constraintErrorFragment,
        ).forEach { (constraint, screen) ->
            send(NavigateCommand.ConstraintError(constraint))
            host.settle(2000) { destination() == screen }
            assertEquals(constraint.name, screen, destination())
            // Returning to the lobby each time lets every constraint start from the same place.
            host.activity.navController.popBackStack(R.id.lobbyFragment, false)
        }
    }

    @Test
    fun aBlockedPlayerMeetsTheErrorScreenThatSignsOut() {
        val email = "blocked-${System.nanoTime()}@example.com"
        host.server.state.update {
            // A write-then-parse round trip gives a deep copy of the demo player.
            val player = Json.parse(Json.write(players().first { it["email"] == "demo@example.com" })).obj()
            player["playerId"] = "p-$email"
            player["email"] = email
            // Constraint 11 is both the player's only existing constraint and its top one.
            player["profile"].obj()["constraints"] = mapOf("existing" to listOf(11L), "top" to 11L)
            this["players"].add(player)
        }
        start().signIn(email)
        // The next start loads the profile and meets the constraint
        host.stop()
        start()
        host.settle { destination() == R.id.errorFragment && "Error generic" in host.texts() }
        assertEquals(R.id.errorFragment, destination())
        host.click("Error generic")
        host.settle { !host.activity.session.isLoggedIn() }
        assertFalse(host.activity.session.isLoggedIn())
    }

    @Test
    fun aTouchAfterHalfAnHourIdleSignsThePlayerOut() {
        start()
        host.signIn()
        val handler = host.activity.inactivityHandler
        // The handler's last-activity time is private and is set by reflection to simulate idle
        // time.
        val last = handler.javaClass.getDeclaredField("lastActivityTime").apply { isAccessible = true }
        // 29 minutes idle is under half an hour, so the touch keeps the session.
        last.set(handler, System.currentTimeMillis() - 29 * 60_000L)
        host.activity.onUserInteraction()
        host.settle(1000)
        assertTrue(host.activity.session.isLoggedIn())
        // 31 minutes idle is over half an hour, so the next touch signs out and shows a toast.
        last.set(handler, System.currentTimeMillis() - 31 * 60_000L)
        host.activity.onUserInteraction()
        host.settle { !host.activity.session.isLoggedIn() }
        assertFalse(host.activity.session.isLoggedIn())
        assertEquals("Auth session expired", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDebugMenuStaysHiddenInThisFlavor() {
        start()
        // Two volume-down presses, then a direct request to show the menu; neither may show it.
        repeat(2) { host.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)) }
        host.settle(1000)
        host.activity.updateDebugMenuVisibility(true)
        assertFalse(host.activity.binding.debugMenuComposeView.isVisible)
        assertFalse(host.activity.debugMenuEnabled)
    }

    @Test
    fun aCapturedComposableIsSavedAndOfferedForSharing() {
        start()
        // Captures a 120 dp tall box with "My bet" as the share text.
        send(ComposableScreenshotCommand("My bet") { Box(Modifier.height(120.dp)) })
        host.settle { shadowOf(host.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(host.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content://com.garvevel.sportsbook.fileprovider/screenshots/screenshot.png", share.dataString)
        assertEquals("image/png", share.type)
        assertEquals("My bet", share.getStringExtra(Intent.EXTRA_TEXT))
        val image = BitmapFactory.decodeFile(File(host.activity.cacheDir, "screenshots/screenshot.png").path)
        // The saved image is 120 dp in pixels, for example 240 at density 2.
        assertEquals((120 * host.activity.resources.displayMetrics.density).toInt(), image.height)
    }

    @Test
    fun aScreenshotOfTheAppIsTracked() {
        start()
        // Counts the "Screenshot Taken" events in the server's analytics, so a rise after the
        // capture shows a new event.
        val taken = { host.server.state.data["analytics"].list().count { it.obj()["event_type"] == "Screenshot Taken" } }
        val before = taken()
        // What the system does on a capture: it calls the activity's registered screen-capture observer
        val handler = Activity::class.java.getDeclaredField("mScreenCaptureCallbackHandler").apply { isAccessible = true }.get(host.activity)
        val observer = handler.javaClass.getDeclaredField("mObserver").apply { isAccessible = true }.get(handler)
        observer.javaClass.getMethod("onScreenCaptured").invoke(observer)
        host.settle(500)
        // Flushes the analytics client so the event is sent rather than held, then allows up to 10
        // seconds for it to arrive.
        host.activity.viewModel.amplitude.flush()
        host.settle(10000) { taken() > before }
        assertTrue(taken() > before)
    }

    @Test
    fun aFailedNavigationLeavesLaterCommandsWorking() {
        start()
        // Asks for a navigation the controller cannot carry out, which shows the "Generic error"
        // toast.
        send(NavigateCommand.ByResId(R.id.screenshot_view))
        host.settle(1000)
        assertEquals("Generic error", ShadowToast.getTextOfLatestToast())
        // A later command must still route, showing that the failure did not stop command
        // handling.
        send(NavigateCommand.ConstraintError(ProfileConstraint.MISSED_TAX_INFORMATION))
        host.settle { destination() == R.id.constraintErrorFragment }
        assertEquals(R.id.constraintErrorFragment, destination())
    }
}
