package com.garvevel.sportsbook

import com.garvevel.sportsbook.stubs.server.list
import com.garvevel.sportsbook.stubs.server.obj
import com.garvevel.sportsbook.stubs.server.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program starts against the backend, switches tabs, keeps live data, reports analytics. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : HostTest() {

    private fun leagueNames() = host.activity.viewModel.appStore.value.leagues.values.map { it.name }

    @Test
    fun coldStartLoadsTheConfigurationAndShowsTheLobby() {
        host.launch()
        host.settle { "Pro Football" in leagueNames() }
        // containsAll ignores order and extra requests, so the startup calls may arrive in any
        // order, among others.
        assertTrue(host.server.requests.containsAll(listOf("GET /v1/config", "GET /v1/schema/sports", "GET /v1/schema/selection-types",
            "GET /v1/description/reject-reasons", "GET /v1/description/validation-statuses")))
        // The lobby, under the odds-format sheet that a first start shows
        host.activity.navController.getBackStackEntry(R.id.lobbyFragment)
        assertTrue("Pro Football" in leagueNames())
    }

    @Test
    fun theBottomBarSwitchesTabs() {
        host.launch()
        host.click("Navigation bet history")
        // History and sports are checked through the parent graph's id, while the bet slip is
        // checked as the destination itself.
        assertEquals(R.id.historyGraph, host.activity.navController.currentDestination?.parent?.id)
        host.click("Navigation bet slip")
        assertEquals(R.id.betSlip, host.activity.navController.currentDestination?.id)
        host.click("Navigation sports")
        assertEquals(R.id.sportsbook, host.activity.navController.currentDestination?.parent?.id)
    }

    @Test
    fun leagueChangesStreamInWhileTheAppIsInFront() {
        host.launch()
        host.settle { "Pro Baseball" in leagueNames() }
        // Renames league "30" in the backend's state; first throws if that league is missing. The
        // app is not relaunched, so it must pick up the change while running.
        host.server.state.update { this["leagues"].map { it.obj() }.first { it["leagueId"].str() == "30" }["leagueName"] = "Pro Baseball League" }
        host.settle { "Pro Baseball League" in leagueNames() }
        assertTrue("Pro Baseball League" in leagueNames())
    }

    @Test
    fun openedPagesAreReportedToAnalytics() {
        host.launch()
        // Sends queued analytics events now, before the ten-second wait for them on the backend.
        host.activity.viewModel.amplitude.flush()
        val sent = { host.server.state.data["analytics"].list().map { it.obj()["event_type"] } }
        host.settle(10000) { "Page Opened" in sent() }
        assertTrue("Page Opened" in sent())
    }
}
