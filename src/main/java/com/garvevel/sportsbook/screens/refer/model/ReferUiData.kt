/*
 * Screen state whose defaults mean still loading, with no stats yet.
 */
package com.garvevel.sportsbook.screens.refer.model

data class ReferUiData(
    val loading: Boolean = true,
    val referrals: String? = null,
    val earned: String? = null,
    val code: String = "",
    val link: String = "",
)
