/*
 * Defines a StreamMessage carrying league data either as a string-keyed map of leagues or as a
 * delta list. Both default to null, so a message may hold one, both or neither.
 */
package com.garvevel.sportsbook.signalr.models.leagues

import com.garvevel.sportsbook.signalr.models.StreamMessage

data class LeaguesMetaDataStreamMessage(
    val leagues: LinkedHashMap<String, League>? = null,
    val delta: List<League>? = null
): StreamMessage {
    /**
     * Only the two logo URLs are optional; every other field must be supplied.
     */
    data class League(
        val categoryId: Long,
        val eventCount: Int,
        val leagueId: Long,
        val leagueName: String,
        val sportId: Long,
        val displaySettings: List<DisplaySettings>,
        val order: Int,
        val darkModeLogoUrl: String? = null,
        val lightModeLogoUrl: String? = null
    )

    data class DisplaySettings(
        val marketTypeIds: List<Long>,
        val displayName: String?,
        val marketCategories: List<String>
    )
}
