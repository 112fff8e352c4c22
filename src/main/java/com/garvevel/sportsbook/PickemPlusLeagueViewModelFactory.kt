/*
 * Implements PickemPlusLeagueViewModel.Factory, building a league screen view model for the given
 * leagueId from Pick'em-plus, bet-slip, market-collection and alt-lines dependencies. Each call
 * creates a new Store holding a LeagueScreenState that starts with FilterItem.ALL and false, plus
 * a new SuperstarSwipeRepository over the swipe service, the request executor and the app store.
 * The remaining stores and helpers come from the singleton and view-model components.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.architecture.redux.LeagueScreenState
import com.garvevel.sportsbook.architecture.repositories.SuperstarSwipeRepository
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusLeagueViewModel
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem

internal class PickemPlusLeagueViewModelFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    PickemPlusLeagueViewModel.Factory {
    override fun create(leagueId: Long): PickemPlusLeagueViewModel {
        // leagueScreenStore is passed by name but sits in its own constructor position. Kotlin
        // requires this for the positional arguments after it to keep binding in order, so moving
        // it would misalign them or stop the call compiling. Because the store is created per
        // call, each view model starts from its own LeagueScreenState rather than a shared one.
        return PickemPlusLeagueViewModel(
            leagueId,
            switchingProvider.singletonC.pickemPlusStore.get(),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.altLinesAnalyticsManager(switchingProvider.viewModelC),
            switchingProvider.singletonC.analyticsManager(),
            switchingProvider.singletonC.appStore.get(),
            switchingProvider.singletonC.betSlipStore.get(),
            switchingProvider.viewModelC.eventDirector.get(),
            switchingProvider.singletonC.featureFlagManager.get(),
            switchingProvider.singletonC.globalCommandManager.get(),
            leagueScreenStore = com.garvevel.sportsbook.data.common.Store(
                LeagueScreenState(
                    FilterItem.ALL,
                    false
                )
            ),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionInteractionHelper(switchingProvider.viewModelC),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionSignalRDirector(switchingProvider.viewModelC),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionStateHelper(switchingProvider.viewModelC),
            switchingProvider.viewModelC.marketCollectionStore.get(),
            switchingProvider.singletonC.selectedAltLinesStore.get(),
            switchingProvider.viewModelC.scoreboardUtil(),
            SuperstarSwipeRepository(
                switchingProvider.viewModelC.singletonC.superstarSwipeService.get(),
                switchingProvider.viewModelC.singletonC.apiRequestExecutor(),
                switchingProvider.viewModelC.singletonC.appStore.get()
            )
        )
    }
}
