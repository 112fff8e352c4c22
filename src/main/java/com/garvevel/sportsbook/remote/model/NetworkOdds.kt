package com.garvevel.sportsbook.remote.model

import com.garvevel.sportsbook.domain.models.Odds

/**
 * Both forms arrive as text, e.g. american "+150" and decimal "2.50".
 */
data class NetworkOdds(
    val american: String,
    val decimal: String,
) {
    fun toDomainOdds() = Odds(american, decimal)
}
