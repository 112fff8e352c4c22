package com.garvevel.sportsbook.screens.bethistory

import com.garvevel.sportsbook.domain.models.BetHistoryItem
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Day grouping of bet cards: the key is the bet's settle day (placing day while open), written
 * "EEEE, MMM dd" like the list's "today" key.
 */
object BetCardModel {
    private val dayFormatter = DateTimeFormatter.ofPattern("EEEE, MMM dd")

    fun getTimeframeBucket(item: BetHistoryItem): String =
        dayFormatter.format(Instant.parse(item.settledAt ?: item.createdAt).atZone(ZoneId.systemDefault()))
}
