/*
 * Represents what can happen to a swiped card: it is either skipped or turned into a bet slip
 * selection.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import com.garvevel.sportsbook.architecture.statemanagers.SelectedBetInfo

sealed class CardAction {
  /**
   * A data object with no payload, so every skip is the same single instance.
   */
  data object Skip : CardAction()

  data class AddToBetSlip(
    val selectedBetInfo: SelectedBetInfo
  ) : CardAction() {
    // Builds the bet slip selection from a swiped card.
    internal constructor(superstarSwipeCardModel: SuperstarSwipeCardModel) : this(
      SelectedBetInfo(
        superstarSwipeCardModel.decimalOdds,
        superstarSwipeCardModel.marketLineGroupingKey,
        true,
        superstarSwipeCardModel.line,
        true
      )
    )
  }
}
