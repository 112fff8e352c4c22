/*
 * Handles three actions in one function object by kind. Kind 0 opens the promo bottom sheet for a
 * promo id, and kind 1 logs a banner swipe with that id; both return Unit. Any other kind reduces
 * SelectedAltLinesState.
 */
package com.garvevel.sportsbook.screens.home

import androidx.navigation.fragment.findNavController
import com.garvevel.sportsbook.MainNavGraphDirections
import com.garvevel.sportsbook.data.common.AnalyticsEvent
import com.garvevel.sportsbook.data.common.AnalyticsParam
import com.garvevel.sportsbook.screens.altlines.SelectedAltLinesState

class HomeActionHandler(val owner: Any?, val kind: Int) : (Any?) -> Any?{
  override fun invoke(value : Any?): Any? {
    return when (this.kind) {
      0 -> {
        val promoId = value as String
        (this.owner as HomeFragment).findNavController().navigate(MainNavGraphDirections.toPromoBottomSheet(promoId))
        Unit
      }
      1 -> {
        val promoId = value as String
        (this.owner as HomeFragment).analyticsManager.track(AnalyticsEvent.HomepageBannerSwiped, mapOf(AnalyticsParam.PromoId to promoId))
        Unit
      }
      else -> {
          val current_state = value as SelectedAltLinesState
              current_state.copy(
                  selectedAltLineMap = current_state.selectedAltLineMap.filterKeys{ proposition -> (this.owner as Set<*>).contains(proposition) }
              )
      }
    }
  }
}
