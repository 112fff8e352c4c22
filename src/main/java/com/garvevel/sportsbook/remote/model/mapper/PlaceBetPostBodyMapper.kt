/*
 * Turns a bet slip item into the SignalR config item, copying its selection, market and event ids
 * and adding the caller's best-line flag.
 */
package com.garvevel.sportsbook.remote.model.mapper

import com.garvevel.sportsbook.domain.models.BetSlipStreamMessage
import com.garvevel.sportsbook.signalr.models.SignalRBetSlipConfigItem

fun BetSlipStreamMessage.BetSlipItem.toSignalRBetSlipConfigItem(preferBestLine: Boolean) =
    SignalRBetSlipConfigItem(
        selectionId = selectionId,
        marketId = marketId,
        eventId = eventId,
        preferBestLine = preferBestLine
    )
