/*
 * A zero-argument function whose result depends on mode. Modes 0 to 3 negate splash visibility,
 * toggle or hide the debug menu, or fetch the leagues host's NavController. Any other mode builds
 * a map of ids to inflated navigation graphs.
 */
package com.garvevel.sportsbook

import androidx.navigation.fragment.NavHostFragment

class SportsbookStateLambda(private val activity: SportsbookActivity, private val mode: Int) : () -> Any? {

    override fun invoke(): Any? = when (mode) {
        0 -> !activity.viewModel.splashviewVisible.value
        // Flips the debug menu relative to the current debugMenuEnabled value.
        1 -> activity.updateDebugMenuVisibility(!activity.debugMenuEnabled)
        2 -> (activity.supportFragmentManager.findFragmentById(R.id.leagues_host_fragment) as NavHostFragment).navController
        3 -> activity.updateDebugMenuVisibility(false)
        else -> mapOf(
            R.id.nav_leagues to activity.navController.navInflater.inflate(R.navigation.leagues_nav_graph),
            R.id.nav_betslip to activity.navController.navInflater.inflate(R.navigation.bet_slip_nav_graph),
            R.id.nav_contests to activity.navController.navInflater.inflate(R.navigation.contests_nav_graph),
        )
    }
}
