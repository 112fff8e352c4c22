package com.garvevel.sportsbook.screens.betslip

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.component.TagModel

/**
 * Modeling trading status tags as sealed class so we can define their appearance in one place (i.e. `tagFactory`).
 */
sealed class TradingStatusTag(val tagFactory: @Composable () -> TagModel) {

    data object Closed : TradingStatusTag(
        tagFactory = { TagModel.ErrorRegular(stringResource(R.string.trading_status_closed)) },
    )

    /**
     * Suspended uses a warning tag and Closed an error tag, and tagFactory is composable so text
     * resolves during composition.
     */
    data object Suspended : TradingStatusTag(
        tagFactory = { TagModel.Warning(stringResource(R.string.sportsbook_betslip_selection_is_currently_suspended)) },
    )
}
