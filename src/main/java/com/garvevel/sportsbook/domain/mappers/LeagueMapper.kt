/*
 * Builds a domain League from a leagues metadata stream message. It looks up the league's sport in
 * the current store state to choose a built-in fallback drawable for four known sports. It then
 * copies the plain fields and maps each display setting's market categories through fromValue. The
 * logo is a remote image whose URL is picked by night mode, with the fallback drawable used as its
 * fallback, placeholder and error image. If there is no URL and no fallback, the logo is null and
 * the case is logged.
 */
package com.garvevel.sportsbook.domain.mappers

import com.garvevel.sportsbook.R
import com.garvevel.sportsbook.analytics.Logger
import com.garvevel.sportsbook.analytics.logTag
import com.garvevel.sportsbook.architecture.redux.ApplicationState
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.data.common.Store
import com.garvevel.sportsbook.domain.marketcollection.MarketCollectionMessage
import com.garvevel.sportsbook.domain.models.DisplaySettings
import com.garvevel.sportsbook.domain.models.League
import com.garvevel.sportsbook.signalr.models.leagues.LeaguesMetaDataStreamMessage
import com.garvevel.sportsbook.ui.theme.DayNightThemeHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeagueMapper @Inject constructor(
    private val dayNightThemeHelper: DayNightThemeHelper,
    private val appState: Store<ApplicationState>,
    private val logger: Logger,
) {
    fun mapToLeague(networkLeague: LeaguesMetaDataStreamMessage.League): League {
        // The sport must already be in the store. If it is missing, sport is null, so no fallback
        // drawable is chosen even for a known sport.
        val sport = appState.mutableState.value.sports[networkLeague.sportId]
        // Matching is done on the lowercased name, so "Ice Hockey" selects the hockey drawable.
        // Any other sport name gives null.
        val fallbackImageResId = when (sport?.name?.lowercase()) {
            "football" -> R.drawable.ic_default_football
            "basketball" -> R.drawable.ic_default_basketball
            "baseball" -> R.drawable.ic_default_baseball
            "ice hockey" -> R.drawable.ic_default_hockey
            else -> null
        }

        return networkLeague.run {
            // displaySettings and their categories are copied into new ArrayLists, keeping their
            // order, and order becomes sortOrder.
            League(
                id = leagueId,
                categoryId = categoryId,
                sportId = sportId,
                name = leagueName,
                eventCount = eventCount,
                displaySettings = displaySettings.mapTo(ArrayList()) { displaySettings ->
                    DisplaySettings(
                        displayName = displaySettings.displayName,
                        marketTypeIds = displaySettings.marketTypeIds,
                        marketCategories = displaySettings.marketCategories.mapTo(ArrayList()) { category ->
                            MarketCollectionMessage.Market.Category.fromValue(category)
                        },
                    )
                },
                logo = with(networkLeague) {
                    // A remote source is built when at least one of the fallback, the dark URL or
                    // the light URL exists. For example, a basketball league with no URLs still
                    // gets a source.
                    when {
                        // Build the remote source even if there is a fallback
                        fallbackImageResId != null
                                || !darkModeLogoUrl.isNullOrBlank()
                                || !lightModeLogoUrl.isNullOrBlank() -> {
                            ImageSource.RemoteImageSource(
                                imageUrl = when (dayNightThemeHelper.isNightMode()) {
                                    // Only one URL is used. In night mode with only a light URL,
                                    // imageUrl is null and only the fallback resources remain.
                                    true -> darkModeLogoUrl
                                    else -> lightModeLogoUrl
                                },
                                fallbackResId = fallbackImageResId,
                                placeholderResId = fallbackImageResId,
                                errorResId = fallbackImageResId,
                            )
                        }

                        else -> {
                            // The message includes the whole network league so the league that has
                            // no logo can be identified.
                            logger.logInfo(
                                tag = logTag(),
                                message = "League has no logoUrls, and did not map to inbuilt fallback! League=$networkLeague",
                            )
                            // A null logo means the league is shown with no image source at all.
                            null
                        }
                    }
                },
                sortOrder = order,
            )
        }
    }


}
