package com.garvevel.sportsbook.domain.models.enums

/**
 * Enum representing whether a competitor is home or away
 */
enum class HomeOrAway {
    Home,
    Away,
    /**
     * NA is a third value, so "not Home" does not imply Away.
     */
    NA;

    companion object
}
