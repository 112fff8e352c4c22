package com.garvevel.sportsbook.architecture.redux

data class MarketCollectionState(
  val markets: Map<Id, Market>,
  val expandedCardIdSet: Set<Id>,
  private val receivedResponseForKey: Set<String>,
) {
  /**
   * Starts with nothing received, so hasReceivedResponse returns false for every key.
   */
  constructor() : this(
    markets = emptyMap(),
    expandedCardIdSet = emptySet(),
    receivedResponseForKey = emptySet()
  )

  fun hasReceivedResponse(key: String): Boolean = receivedResponseForKey.contains(key)
}
