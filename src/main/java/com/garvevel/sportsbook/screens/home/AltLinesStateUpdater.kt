/*
 * Acts as a reducer for two different state types, chosen by kind. Its generic fields are reused
 * by both constructors, so their names only fit the alt lines case.
 */
package com.garvevel.sportsbook.screens.home

import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.remote.model.ServerTimeResponse
import com.garvevel.sportsbook.screens.account.FooterManager
import com.garvevel.sportsbook.screens.altlines.AltLinesWheelState
import com.garvevel.sportsbook.screens.pickemplus.PlayerPageHeaderInfo

// Kinds 0 to 3 replace the alt lines wheel state; any other kind updates the footer's server time info.
class AltLinesStateUpdater(val info: Any?, val line: String, val playerId: Long, val groupingKey: String, val payload: Any?, val kind: Int): (Any?) -> Any?{
  /**
   * Footer constructor maps serverDateForDisplay into line, serverTimeAtLastFetch into playerId,
   * and serverTimeForDisplay into groupingKey, then fixes kind at 4.
   */
  constructor (footerManager: FooterManager, serverTimeAtLastFetch: Long, serverDateForDisplay: String, serverTimeForDisplay: String, locationResponse: ServerTimeResponse) : this(footerManager, serverDateForDisplay, serverTimeAtLastFetch, serverTimeForDisplay, locationResponse, 4)
  override fun invoke(value : Any?): Any? {
    when (this.kind) {
      0, 1, 2, 3 -> {
        val current_state = value as AltLinesWheelState
          // Positional copy relies on the parameter order of AltLinesWheelState; payload must be a
          // non-null String.
          return current_state.copy(this.info as PlayerPageHeaderInfo?, this.line, this.playerId, this.groupingKey, this.payload as String)
      }
      else -> {
          val current_state = value as ApplicationState
              return current_state.copy(footerInfo = current_state.footerInfo.copy(
                  deviceTimeOfLastServerTimeFetch = (this.info as FooterManager).dateUtil.nowMillis(),
                  serverTimeAtLastFetch = this.playerId,
                  serverDateForDisplay = this.line,
                  serverTimeForDisplay = this.groupingKey,
                  serverLocation = (this.payload as ServerTimeResponse).location
              ))
      }
    }
  }
}
