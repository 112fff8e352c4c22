/*
 * Returned from a DisposableEffect so that leaving composition, or a change of its key,
 * unregisters the listener from the controller.
 */
package com.garvevel.sportsbook.ui.component.bottomnav

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

class NavListenerDisposable(
    private val navController: NavController,
    private val listener: NavController.OnDestinationChangedListener,
) : DisposableEffectResult {
    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
