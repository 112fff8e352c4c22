/*
 * Implements PickemPlusPlayerViewModel.Factory, building a player screen view model for a
 * playerId. Unlike the league and match factories, it takes its screen store from the view-model
 * component's playerScreenStore provider rather than creating one. On each call it also builds a
 * new FantasyStatsRepository from the fantasy stats service and the request executor.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.architecture.repositories.FantasyStatsRepository
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusPlayerViewModel

internal class PickemPlusPlayerViewModelFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    PickemPlusPlayerViewModel.Factory {
    override fun create(playerId: Long): PickemPlusPlayerViewModel {
        // The argument order differs from the sibling factories: the alt-lines analytics manager
        // precedes pickemPlusStore. Since the constructor binds positionally, reordering these to
        // match the other factories would no longer fit this constructor.
        return PickemPlusPlayerViewModel(
            playerId,
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.altLinesAnalyticsManager(switchingProvider.viewModelC),
            switchingProvider.singletonC.pickemPlusStore.get(),
            switchingProvider.singletonC.analyticsManager(),
            switchingProvider.singletonC.appStore.get(),
            switchingProvider.singletonC.betSlipStore.get(),
            switchingProvider.viewModelC.eventDirector.get(),
            FantasyStatsRepository(
                switchingProvider.viewModelC.singletonC.fantasyStatsService.get(),
                switchingProvider.viewModelC.singletonC.apiRequestExecutor()
            ),
            switchingProvider.singletonC.globalCommandManager.get(),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionInteractionHelper(switchingProvider.viewModelC),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionSignalRDirector(switchingProvider.viewModelC),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionStateHelper(switchingProvider.viewModelC),
            switchingProvider.viewModelC.marketCollectionStore.get(),
            switchingProvider.viewModelC.playerScreenStore.get(),
            switchingProvider.singletonC.selectedAltLinesStore.get()
        )
    }
}
