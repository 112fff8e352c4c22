/*
 * Lists the three odds-change auto-accept choices, each pairing the string the API uses with an
 * analytics label and a string resource for its title.
 */
package com.garvevel.sportsbook.remote.model.post

import androidx.annotation.StringRes
import com.squareup.moshi.JsonClass
import com.garvevel.sportsbook.R

@JsonClass(generateAdapter = false)
enum class OddsChangeAutoAcceptType(
    val apiValue: String,
    val analyticsValue: String,
    @StringRes val titleResId: Int
) {
    AskForApproval(
        "none",
        "Always Ask",
        R.string.auto_accept_odds_setting_ask_for_approval
    ),

    AcceptHigherOdds(
        "higher",
        "Accept Higher Odds",
        R.string.auto_accept_odds_setting_accept_higher_odds
    ),

    AlwaysAccept(
        "any",
        "Accept All",
        R.string.auto_accept_odds_setting_always_accept
    );

    companion object {
        val DEFAULT = AskForApproval

        /**
         * Exact, case-sensitive match on apiValue: "higher" gives AcceptHigherOdds, while an
         * unknown value gives null, not DEFAULT.
         */
        fun fromApiValue(apiValue: String) = entries.find { it.apiValue == apiValue }
    }
}
