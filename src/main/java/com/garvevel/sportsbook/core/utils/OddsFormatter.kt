/*
 * Formats odds with the display mode read from the store's current global settings on each call;
 * null odds give an empty string.
 */
package com.garvevel.sportsbook.core.utils

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.models.Odds
import javax.inject.Inject

class OddsFormatter @Inject constructor(
    private val appStore: Store<ApplicationState>,
) {
    fun formatOdds(odds: Odds?): String = odds?.let { appStore.state.value.globalSettingsState.oddsDisplayMode.format(it) }.orEmpty()
}
