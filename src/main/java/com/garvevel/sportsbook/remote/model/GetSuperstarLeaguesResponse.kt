/*
 * Lookup helpers over the leagues response list and each item's first market type.
 */
package com.garvevel.sportsbook.remote.model

fun List<GetSuperstarLeaguesResponseItem>.getConfigByLeagueId(leagueId: Long): GetSuperstarLeaguesResponseItem? {
    return firstOrNull { it.leagueId == leagueId }
}

val GetSuperstarLeaguesResponseItem?.marketTypeId: Long?
    get() = this?.marketTypes?.firstOrNull()?.marketTypeId

/**
 * A null item or an empty marketTypes list gives false; only a zero count on the first entry marks
 * the item invalid.
 */
fun GetSuperstarLeaguesResponseItem?.isInvalid(): Boolean = this?.marketTypes?.firstOrNull()?.activeMarketCount == 0
