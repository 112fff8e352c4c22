/*
 * Sends each Command to the handler for one bottom sheet kind, chosen by type: 0 for bet
 * adjustments, 1 for a cancelled bet, and any other value for a win being reviewed. The fragment
 * is cast to that kind, and the handler runs in a coroutine on that fragment's lifecycleScope, so
 * the coroutine is cancelled when the fragment is destroyed.
 */
package com.garvevel.sportsbook.screens.bethistory

import androidx.lifecycle.lifecycleScope
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.ui.base.BaseBottomSheetFragment
import kotlinx.coroutines.launch

class BottomSheetCommandHandler(
    private val fragment: BaseBottomSheetFragment,
    private val type: Int
) : (Command) -> Unit {
    override fun invoke(command: Command) {
        when(type) {
            // If type does not match the fragment's real class, the cast throws ClassCastException
            // here, before any coroutine is launched.
            0 -> fragment as BetAdjustmentsBottomSheetFragment
            1 -> fragment as CancelledBetBottomSheetFragment
            else -> fragment as WinBeingReviewedBottomSheetFragment
        }.lifecycleScope.launch {
            when(type) {
                0 -> {
                    handleBetAdjustmentsCommand(fragment as BetAdjustmentsBottomSheetFragment, command)
                }
                1 -> {
                    handleCancelledBetCommand(fragment as CancelledBetBottomSheetFragment, command)
                }
                else -> {
                    handleWinBeingReviewedCommand(fragment as WinBeingReviewedBottomSheetFragment, command)
                }
            }
        }
    }
}
