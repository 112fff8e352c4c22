/*
 * Tracks markets by Id, which cards are expanded, and which request keys have been answered.
 */
package com.garvevel.sportsbook.architecture.redux

import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage.Market

data class MarketCollectionState(
  val markets: Map<Id, List<Market>>,
  val expandedCardIdSet: Set<Id>,
  val receivedResponseForKey: Set<String>,
) {
  constructor() : this(
    markets = emptyMap(),
    expandedCardIdSet = emptySet(),
    receivedResponseForKey = emptySet()
  )

  /**
   * Is true only once a key has been added to receivedResponseForKey, so the no-argument state
   * gives false for every key.
   */
  fun hasReceivedResponse(key: String): Boolean = receivedResponseForKey.contains(key)
}
