/*
 * Implements SuperstarSwipeViewModel.Factory, building the swipe screen view model for a leagueId.
 * Its dependencies include a market-collection SignalR director, bet-slip state, a new
 * SuperstarSwipeUiManager and a new SuperstarSwipeStateManager. The state manager wraps
 * superstarSwipeStore, and the view model also receives that store directly as a separate
 * argument.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.architecture.statemanagers.SuperstarSwipeStateManager
import com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeUiManager
import com.garvevel.sportsbook.screens.superstarswipe.SuperstarSwipeViewModel

internal class SuperstarSwipeViewModelFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    SuperstarSwipeViewModel.Factory {
    override fun create(leagueId: Long): SuperstarSwipeViewModel {
        // superstarSwipeStore.get() and scoreboardUtil() are each called twice here. Whether the
        // view model and its helpers see the same instances depends on how the component provides
        // them, not on this code. The trailing comma after the last argument is legal Kotlin.
        return SuperstarSwipeViewModel(
            leagueId,
            DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.marketCollectionSignalRDirector(switchingProvider.viewModelC),
            switchingProvider.viewModelC.betSlipStateManager(),
            SuperstarSwipeUiManager(
                switchingProvider.viewModelC.singletonC.appStore.get(),
                switchingProvider.viewModelC.stringProvider(),
                switchingProvider.viewModelC.singletonC.dateUtil(),
                switchingProvider.viewModelC.singletonC.coreStringProvider(),
                switchingProvider.viewModelC.scoreboardUtil()
            ),
            SuperstarSwipeStateManager(switchingProvider.viewModelC.superstarSwipeStore.get()),
            switchingProvider.viewModelC.marketCollectionStore.get(),
            switchingProvider.singletonC.betSlipStore.get(),
            switchingProvider.viewModelC.superstarSwipeStore.get(),
            switchingProvider.singletonC.analyticsManager(),
            switchingProvider.singletonC.appStore.get(),
            switchingProvider.viewModelC.eventDirector.get(),
            switchingProvider.viewModelC.scoreboardUtil(),
        )
    }
}
