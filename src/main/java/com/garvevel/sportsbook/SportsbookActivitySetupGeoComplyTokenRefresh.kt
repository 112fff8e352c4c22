package com.garvevel.sportsbook

/**
 * Sets up automatic refresh of GeoComply compliance tokens before they expire
 */
internal suspend fun SportsbookActivity.setupGeoComplyTokenRefresh() {
    // This extension only forwards to the view model's setupGeoComplyTokenRefresh.
    viewModel.setupGeoComplyTokenRefresh()
}
