/*
 * Describes a card's expiry label: a countdown to a millisecond timestamp or fixed text.
 */
package com.garvevel.sportsbook.screens.rewardshub

sealed interface RewardsHubCardExpirationTag {
    data class Countdown (
        val expiresAtInMillis: Long
    ) : RewardsHubCardExpirationTag

    data class Static (
        val text: String
    ) : RewardsHubCardExpirationTag
}
