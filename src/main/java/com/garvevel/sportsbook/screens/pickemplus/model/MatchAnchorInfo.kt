package com.garvevel.sportsbook.screens.pickemplus.model

/**
 * One anchor pill above a league's list: the match title and subtitle, and the event it scrolls to.
 */
data class MatchAnchorInfo(
    val title: String,
    val subtitle: String,
    val eventId: Long,
    val isLive: Boolean,
)

/** The event an item belongs to, or default for items tied to no event. */
fun MarketCollectionItem.getEventId(default: Long? = null): Long? = when (this) {
    is MatchItem -> eventId
    is CompactMatchItem -> eventId
    is ViewAllPicksItem -> eventId
    is PlayerItem -> matchHeaderInfo?.eventId ?: default
    else -> default
}
