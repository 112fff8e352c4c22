/*
 * Market card layouts, each mapped to the snake_case string reported for analytics.
 */
package com.garvevel.sportsbook.data.common

enum class AnalyticsMarketCardType(val typeName: String) {
  CompactMarket("compact_market"),
  MatchCard("match_card"),
  PlayerCard("player_card"),
  SelectionTable("selection_table"),
  TeamCard("team_card"),
}
