/*
 * Builds the one navigation action from the fantasy redirection sheet to the portfolio graph,
 * carrying two boolean flags as arguments. The action type is private, so callers reach it only
 * through the companion factory, which defaults both flags to false.
 */
package com.garvevel.sportsbook.screens.alert

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garvevel.sportsbook.R

class FantasyRedirectionBottomSheetFragmentDirections private constructor() {
  private data class ActionFantasyRedirectionBottomSheetFragmentToPortfolioGraph(
    public val openHistory: Boolean = false,
    public val openFirstTicket: Boolean = false,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_fantasyRedirectionBottomSheetFragment_to_portfolioGraph

    /**
     * A new Bundle is built on each access, always holding both keys, so the destination receives
     * explicit false values rather than missing keys.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("openHistory", this.openHistory)
        result.putBoolean("openFirstTicket", this.openFirstTicket)
        return result
      }
  }

  public companion object {
    public fun actionFantasyRedirectionBottomSheetFragmentToPortfolioGraph(openHistory: Boolean =
        false, openFirstTicket: Boolean = false): NavDirections =
        ActionFantasyRedirectionBottomSheetFragmentToPortfolioGraph(openHistory, openFirstTicket)
  }
}
