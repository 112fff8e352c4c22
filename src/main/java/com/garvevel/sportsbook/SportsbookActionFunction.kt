/*
 * Packs four actions into one function object, chosen by mode and applied to the argument. Modes 0
 * to 2 show or hide the bottom navigation bar, navigate to a graph, or start an activity, and they
 * treat the payload as SportsbookActivity. Any other mode treats the payload as an AnalyticsPage
 * and returns an ApplicationState copy holding it.
 */
package com.garvevel.sportsbook

import android.content.Intent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.AnalyticsPage

class SportsbookActionFunction(
    private val payload: Any,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            // True always hides the bar. False shows it only when bottomNavigationVisible is set.
            if (p1 as Boolean) (payload as SportsbookActivity).binding.bottomNavigationView.visibility = View.GONE
            else (payload as SportsbookActivity).binding.bottomNavigationView.visibility =
                if ((payload as SportsbookActivity).bottomNavigationVisible) View.VISIBLE else View.GONE
            Unit
        }
        1 -> {
            // The leagues graph id opens the notifications screen instead of navigating to that
            // graph.
            if (p1 as Int == R.navigation.leagues_nav_graph) (payload as SportsbookActivity).navController.navigate(
                ActionOnlyNavDirections(R.id.notifications_fragment)
            ) else {
                // Only navigate when the tab's graph is not already showing its start destination
                if ((payload as SportsbookActivity).navController.currentDestination?.id != (payload as SportsbookActivity).navGraphs[p1]?.startDestinationId) {
                    (payload as SportsbookActivity).navController.navigate(p1, null, null)
                }
            }
            Unit
        }
        // The result is whatever startActivity returns, which is Unit.
        2 -> (payload as SportsbookActivity).startActivity(p1 as Intent)
        else -> (p1 as ApplicationState).copy(currentAnalyticsPage = payload as AnalyticsPage)
    }
}
