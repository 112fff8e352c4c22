/*
 * Fetches the player profile and, only on success, either navigates to a blocking constraint's
 * error screen or handles a cached deep link. Both profile outcomes emit false to isReadyFlow
 * first.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.data.common.ApiError
import com.garvevel.sportsbook.data.common.NavigateCommand
import com.garvevel.sportsbook.data.common.Result

suspend fun SportsbookActivityViewModel.fetchPlayerProfile() {
    when (val profileResult = playerProfileManager.fetchProfile()) {
        is Result.Success -> {
            mfaManager.retrieveActiveAuthenticator()
            isReadyFlow.emit(false)
        }

        is Result.Error -> {
            val error = profileResult.error
            isReadyFlow.emit(false)
            // Only connection failures emit on eventFlow; other errors just stop here.
            if(error is ApiError.InternetConnection) {
                eventFlow.emit(Unit)
            }

            return
        }
    }

    val constraintsError = constraintsChecker.findBlockingConstraint()
    if(constraintsError != null) {
        globalCommands.send(NavigateCommand.ConstraintError(constraintsError))
        return
    }
    deepLinkHandler.handleCachedDeepLink()
}
