/*
 * Implements PickemPlusMatchViewModel.Factory, building a match screen view model for an eventId
 * with the same Pick'em-plus, bet-slip and market-collection dependencies as the league factory,
 * minus the swipe repository. Each call wraps a new MatchScreenState(FilterItem.ALL, true) in its
 * own Store, so match view models do not share that screen state.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.architecture.redux.MatchScreenState
import com.garvevel.sportsbook.screens.pickemplus.PickemPlusMatchViewModel
import com.garvevel.sportsbook.screens.pickemplus.model.FilterItem

internal class PickemPlusMatchViewModelFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    PickemPlusMatchViewModel.Factory {
    override fun create(eventId: Long): PickemPlusMatchViewModel {
        // Arguments are positional. The new Store goes fourteenth, between marketCollectionStore
        // and selectedAltLinesStore, and must stay there to match the constructor.
        return PickemPlusMatchViewModel(
            eventId,
            switchingProvider.singletonC.pickemPlusStore.get(),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.altLinesAnalyticsManager(switchingProvider.viewModelC),
            switchingProvider.singletonC.analyticsManager(),
            switchingProvider.singletonC.appStore.get(),
            switchingProvider.singletonC.betSlipStore.get(),
            switchingProvider.viewModelC.eventDirector.get(),
            switchingProvider.singletonC.featureFlagManager.get(),
            switchingProvider.singletonC.globalCommandManager.get(),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionInteractionHelper(switchingProvider.viewModelC),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionSignalRDirector(switchingProvider.viewModelC),
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionStateHelper(switchingProvider.viewModelC),
            switchingProvider.viewModelC.marketCollectionStore.get(),
            com.garvevel.sportsbook.data.common.Store(MatchScreenState(FilterItem.ALL, true)),
            switchingProvider.singletonC.selectedAltLinesStore.get(),
            switchingProvider.viewModelC.scoreboardUtil()
        )
    }
}
