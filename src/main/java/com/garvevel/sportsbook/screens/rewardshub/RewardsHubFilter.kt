/*
 * Filter tabs for the rewards hub, each pairing a label with the repository status it selects.
 */
package com.garvevel.sportsbook.screens.rewardshub

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R.string
import com.garvevel.sportsbook.architecture.repositories.RewardsHubStatus

/**
 * text is a composable lambda, so it must be invoked during composition.
 */
enum class RewardsHubFilter(val text: @Composable () -> String, val status: RewardsHubStatus) {
    Available(
        text = { stringResource(id = string.generic_available) },
        status = RewardsHubStatus.Available,
    ),
    Used(
        text = { stringResource(id = string.generic_used) },
        status = RewardsHubStatus.Used,
    ),
}
