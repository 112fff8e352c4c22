package com.garvevel.sportsbook.architecture.statemanagers

import androidx.compose.ui.unit.IntOffset
import com.garvevel.sportsbook.architecture.redux.RewardsHubState
import com.garvevel.sportsbook.architecture.redux.SuperstarSwipeState

/**
 * Kinds 0 and 1 update state with value; any other kind ignores reduxState and unpacks value as an
 * offset.
 */
class RewardsOffsetUpdater(
    val value: Long,
    val kind: Int,
) :
    (Any?) -> Any? {

    override fun invoke(reduxState: Any?): Any? = when (kind) {

        0 -> (reduxState as RewardsHubState).run { copy(optedInCampaignIds = optedInCampaignIds + value) }
        1 -> (reduxState as SuperstarSwipeState).copy(selectedMarketTypeId = value)
        // value is a packed IntOffset: x in the high 32 bits, y in the low 32 bits
        2 -> IntOffset((value shr 32).toInt(), value.toInt())
        else -> IntOffset((value shr 32).toInt(), value.toInt())
    }
}
