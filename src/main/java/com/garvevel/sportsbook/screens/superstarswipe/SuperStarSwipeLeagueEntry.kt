/*
 * Models the league shown on the super star swipe screen as a sealed set of entries. Each entry
 * pairs a description with a fixed drawable and a composable color. The color is a lambda rather
 * than a value because the theme colors it reads are only available during composition, so
 * colorProvider must be called from composable code. Baseball uses a fixed dark color, while
 * Hockey and Unknown share the theme's league accent.
 */
package com.garvevel.sportsbook.screens.superstarswipe

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.ui.theme.UnderdogTheme

/**
 * Only description is a constructor property of the data subclasses, so equality and copy use it
 * alone. For example, two Hockey entries with the same text are equal.
 */
sealed class SuperStarSwipeLeagueEntry(
    open val description: String,
    val iconResId: Int,
    val colorProvider: @Composable () -> Color,
) {
    data class Baseball(
        override val description: String,
    ) : SuperStarSwipeLeagueEntry(
        description = description,
        iconResId = R.drawable.ic_baseball_logo,
        colorProvider = { Color(0xFF151128) },
    )

    data class Hockey(
        override val description: String,
    ) : SuperStarSwipeLeagueEntry(
        description = description,
        iconResId = R.drawable.ic_hockey_logo,
        colorProvider = { UnderdogTheme.colors.leagueAccent },
    )

    data class Unknown(
        override val description: String,
    ) : SuperStarSwipeLeagueEntry(
        description = description,
        iconResId = R.drawable.ic_unknown_logo,
        colorProvider = { UnderdogTheme.colors.leagueAccent },
    )
}

/**
 * Picks the entry for the league by its name (MLB → Baseball, NHL → Hockey, any other → Unknown);
 * the recommended call to action is the description.
 */
fun createSuperStarSwipeLeagueEntry(
    leagueNameOverride: String,
    recommendedCallToAction: String,
): SuperStarSwipeLeagueEntry = when (leagueNameOverride.uppercase()) {
    "MLB" -> SuperStarSwipeLeagueEntry.Baseball(recommendedCallToAction)
    "NHL" -> SuperStarSwipeLeagueEntry.Hockey(recommendedCallToAction)
    else -> SuperStarSwipeLeagueEntry.Unknown(recommendedCallToAction)
}
