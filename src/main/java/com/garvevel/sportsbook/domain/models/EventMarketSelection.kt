/*
 * Identifies one selection by its event, market and selection ids, and is parcelable so it can
 * travel in Android bundles.
 */
package com.garvevel.sportsbook.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventMarketSelection(
    val eventId: Long,
    val marketId: String,
    val selectionId: String,
) : Parcelable {
    companion object {
        /**
         * A shared placeholder that uses a zero event id and empty id strings.
         */
        val EMPTY =
            EventMarketSelection(
                eventId = 0L,
                marketId = "",
                selectionId = "",
            )
    }
}
