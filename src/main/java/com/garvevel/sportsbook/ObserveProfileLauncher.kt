/*
 * Handles each profile; a newer emission cancels handling still suspended for the previous one.
 */
package com.garvevel.sportsbook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SportsbookActivityViewModel.observeProfile(scope: CoroutineScope) {
    profileManager.profileFlow.collectLatest { handleProfile(it, scope) }
}
