/*
 * Describes the screen as either loading or a success state carrying the league, the card list,
 * undo and reset button flags, filter data, and the change-market sheet data with the active
 * market type.
 */
package com.garvevel.sportsbook.screens.superstarswipe.ui

import androidx.compose.runtime.Immutable
import com.garvevel.sportsbook.core.utils.ImageSource
import com.garvevel.sportsbook.screens.superstarswipe.SuperStarSwipeLeagueEntry
import com.garvevel.sportsbook.screens.superstarswipe.ui.changemarket.ChangeMarketBottomSheetData

sealed interface SuperstarSwipeUiState {
    data object Loading : SuperstarSwipeUiState

    @Immutable
    data class Success(
        val swipeLeague: SuperStarSwipeLeagueEntry,
        val cards: ArrayList<SuperstarSwipeCardModel>,
        val showUndoButton: Boolean,
        val showResetButton: Boolean,
        val filterInfo: FilterInfo,
        val changeMarketBottomSheetData: ChangeMarketBottomSheetData,
        val activeMarketType: ChangeMarketBottomSheetData.MarketType,
    ) : SuperstarSwipeUiState {
        @Immutable
        data class FilterInfo(
            val filterStartImage: ImageSource?,
            val filterText: String,
            val selectedTeamIds: Set<String>,
            val gameList: ArrayList<Game>,
        ) {
            data class Game(
                val firstTeam: Team,
                val secondTeam: Team,
                val gameTime: String,
            ) {
                data class Team(
                    val id: Long,
                    val logo: ImageSource,
                    val name: String
                )
            }
        }

    }
}
