/*
 * Inflates the main navigation graph into plain destinations, with stub navigators in place of
 * real screens. It then checks the start destination and that each internal link matches some
 * destination.
 */
package com.garvevel.sportsbook.core

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.garvevel.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main graph starts on the lobby, and the app's internal links each reach a destination. */
@RunWith(RobolectricTestRunner::class)
class MainNavGraphTest {
    /**
     * Each stub registers under a navigator name the graph's destinations use, so NavInflater can
     * build them; a name with no navigator makes inflate throw.
     */
    @Navigator.Name("fragment") private class FragmentStub : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("fragment")
    }

    @Navigator.Name("dialog") private class DialogStub : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("dialog")
    }

    @Navigator.Name("activity") private class ActivityStub : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination("activity")
    }

    /**
     * NavGraphNavigator is needed too, for the graph itself and any nested graphs.
     */
    private val graph = NavigatorProvider().run {
        addNavigator(NavGraphNavigator(this))
        addNavigator(FragmentStub())
        addNavigator(DialogStub())
        addNavigator(ActivityStub())
        NavInflater(ApplicationProvider.getApplicationContext(), this).inflate(R.navigation.main_nav_graph)
    }

    @Test
    fun startsOnTheLobbyAndInternalLinksResolve() {
        assertEquals(R.id.lobbyFragment, graph.findStartDestination().id)
        // matchDeepLink gives null when nothing matches; the link is the assertion message, naming
        // the one that failed.
        listOf(
            "sportsbook://betslip", "sportsbook://deposit", "sportsbook://oddsOnboarding", "sportsbook://rewardsHub",
            "sportsbook://settings", "sportsbook://taxInfo", "sportsbook://signUp",
        ).forEach { link ->
            assertNotNull(link, graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(link)).build()))
        }
    }
}
