package com.garvevel.sportsbook.screens.altlines

import com.garvevel.sportsbook.domain.models.EventMarketSelection

/**
 * A container class that consolidates three related objects into one object.
 *
 * The primary use case for [EmsGroupingKeyLine] is to group three objects:
 * 1. [eventMarketSelection] - Represents a specific market selection of an event.
 * 2. [marketLineGroupingKey] - Represents the grouping key of a market line.
 * 3. [line] - Represents the line value for the market.
 *
 */
data class EmsGroupingKeyLine(
    val eventMarketSelection: EventMarketSelection,
    val marketLineGroupingKey: String,
    val line: String,
)
