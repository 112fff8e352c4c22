package com.garvevel.sportsbook

import com.garvevel.sportsbook.screens.error.model.ErrorData

import kotlinx.coroutines.CoroutineScope

/**
 *
 * Navigate to the connection error screen on every splash error
 *
 */
internal suspend fun CoroutineScope.observeSplashError(activity: SportsbookActivity) {
    // The emitted value is ignored, and each error navigates to the connection error screen again.
    activity.viewModel.splashErrors.collect {
        activity.navController.navigate(
            MainNavGraphDirections.actionGlobalToError(
                ErrorData.Connection,
            ),
        )
    }
}
