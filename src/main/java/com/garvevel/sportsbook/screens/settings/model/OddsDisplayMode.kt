/*
 * Lists the odds formats a user can pick, and ties each one to a stored preference string, a title
 * resource, a formatting function and an analytics value.
 */
package com.garvevel.sportsbook.screens.settings.model

import androidx.annotation.StringRes

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.data.common.AnalyticsOddsDisplayMode
import com.garvevel.sportsbook.domain.models.Odds

enum class OddsDisplayMode(
    val sharedPrefsValue: String,
    @StringRes val titleResId: Int,
    val format: (Odds) -> String,
    val analyticsOddsDisplayMode: AnalyticsOddsDisplayMode
) {
    /**
     * Appends x to the decimal odds, so a decimal shown as 2.5 reads 2.5x.
     */
    Multiplier(
        sharedPrefsValue = "multiplier_odds",
        titleResId = R.string.multiplier_odds_titlecased,
        format = { odds -> "${odds.decimal}x" },
        analyticsOddsDisplayMode = AnalyticsOddsDisplayMode.Multiplier,
    ),
    /**
     * Uses the American odds text unchanged.
     */
    American(
        sharedPrefsValue = "american_odds",
        titleResId = R.string.american_odds_titlecased,
        format = { odds -> odds.american },
        analyticsOddsDisplayMode = AnalyticsOddsDisplayMode.American,
    );

    companion object
}
