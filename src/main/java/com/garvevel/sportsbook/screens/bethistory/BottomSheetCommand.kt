/*
 * Sends taps on the bet sheets to the global command manager. Each handler sends a command and may
 * first rewrite a sheet-specific one into a shared command. The cancelled-bet and win-under-review
 * handlers then dismiss their sheet.
 */
package com.garvevel.sportsbook.screens.bethistory

import com.garvevel.sportsbook.architecture.redux.ContactSupport
import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.Command
import com.garvevel.sportsbook.data.common.NavigateCommand

/**
 * Taps on the win-being-reviewed and cancelled-pick sheets.
 */
sealed interface BottomSheetCommand : Command {
    data object StartIntercom : BottomSheetCommand
    data object Close : BottomSheetCommand
    data object HaveQuestions : BottomSheetCommand
    data object GenerateNewSlip : BottomSheetCommand
}

/**
 * Forwards every command unchanged and leaves the sheet open.
 */
suspend fun handleBetAdjustmentsCommand(fragment: BetAdjustmentsBottomSheetFragment, command: Command) {
    fragment.globalCommandManager.send(command)
}

suspend fun handleCancelledBetCommand(fragment: CancelledBetBottomSheetFragment, command: Command) {
    // "Still have questions" opens support; a new slip opens the bet slip tab.
    when (command) {
        BottomSheetCommand.HaveQuestions -> fragment.globalCommandManager.send(ContactSupport)
        BottomSheetCommand.GenerateNewSlip -> fragment.globalCommandManager.send(NavigateCommand.ByResId(R.id.betSlip))
        else -> fragment.globalCommandManager.send(command)
    }
    fragment.dismiss()
}

/**
 * StartIntercom becomes ContactSupport; any command other than StartIntercom and Close is
 * forwarded as it is.
 */
suspend fun handleWinBeingReviewedCommand(fragment: WinBeingReviewedBottomSheetFragment, command: Command) {
    when (command) {
        BottomSheetCommand.StartIntercom -> fragment.globalCommandManager.send(ContactSupport)
        // Close sends nothing; the dismiss call below is what closes the sheet.
        BottomSheetCommand.Close -> Unit
        else -> fragment.globalCommandManager.send(command)
    }
    fragment.dismiss()
}
