/*
 * Holds the title, subtitle and optional expiry text for bonus funds.
 */
package com.garvevel.sportsbook.screens.rewardshub

data class BonusFundsModel(
    val title: String,
    val subtitle: String,
    val expiresAt: String?
)
