package com.garvevel.sportsbook

/**
 * Returns whether the IP Change Detection Service should be started: the user is signed in,
 * the IP has changed and the IP Service is not running yet.
 */
internal suspend fun SportsbookActivity.shouldStartIpService(
    isSignedIn: Boolean,
    changed: Boolean
): Boolean = isSignedIn && changed && !geoComplyManager.clientWrapper.client.isMyIpServiceRunning()
