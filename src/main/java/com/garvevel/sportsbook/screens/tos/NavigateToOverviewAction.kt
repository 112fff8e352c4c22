/*
 * Holds a navigation callback and, when invoked, sends it to the Overview screen.
 */
package com.garvevel.sportsbook.screens.tos

class NavigateToOverviewAction(
    private val navigateTo: (PrivacyAndTosScreen) -> Unit,
) : () -> Unit {
    override fun invoke() {
        navigateTo(PrivacyAndTosScreen.Overview)
    }
}
