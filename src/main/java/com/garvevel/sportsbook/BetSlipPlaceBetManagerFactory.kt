/*
 * Adapts the Hilt view-model component's SwitchingProvider to BetSlipPlaceBetManager.Factory. The
 * caller supplies one runtime value, the analytics bet-slip type, and every other dependency of
 * BetSlipPlaceBetManager is pulled from the singleton or view-model component. Each create call
 * builds a new manager together with a new PlaceBetRepository and a new
 * PlacementStatusSignalRDirector. How far provider get() results are shared is decided by the
 * component, not here.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.architecture.repositories.PlaceBetRepository
import com.garvevel.sportsbook.data.common.AnalyticsBetSlipType
import com.garvevel.sportsbook.domain.mappers.BetSlipStreamMessageMapper
import com.garvevel.sportsbook.domain.mappers.CalculatedPotentialWinMapper
import com.garvevel.sportsbook.screens.betslip.BetSlipPlaceBetManager
import com.garvevel.sportsbook.signalr.PlacementStatusSignalRDirector

internal class BetSlipPlaceBetManagerFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    BetSlipPlaceBetManager.Factory {
    /**
     * Arguments bind by position, so their order must match the BetSlipPlaceBetManager
     * constructor. betSlipAnalyticsType is passed through unchanged as the seventh argument, after
     * globalCommandManager.
     */
    override fun create(betSlipAnalyticsType: AnalyticsBetSlipType): BetSlipPlaceBetManager {
        // The repository and the SignalR director each get their own BetSlipStreamMessageMapper,
        // built from the same four inputs. So every create call produces two separate mapper
        // objects rather than one shared one.
        return BetSlipPlaceBetManager(
            switchingProvider.viewModelC.analyticsManager(),
            switchingProvider.singletonC.appStore.get(),
            switchingProvider.viewModelC.betSlipStateManager(),
            switchingProvider.singletonC.betSlipStore.get(),
            switchingProvider.singletonC.betResultStatusStore.get(),
            switchingProvider.singletonC.globalCommandManager.get(),
            betSlipAnalyticsType,
            switchingProvider.singletonC.logger.get(),
            PlaceBetRepository(
                switchingProvider.viewModelC.singletonC.betService.get(),
                switchingProvider.viewModelC.singletonC.apiRequestExecutor(),
                BetSlipStreamMessageMapper(
                    switchingProvider.viewModelC.singletonC.appStore.get(),
                    switchingProvider.viewModelC.singletonC.coreStringProvider(),
                    DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.currencyFormatter(),
                    switchingProvider.viewModelC.singletonC.betSlipStreamDependency()
                ),
                CalculatedPotentialWinMapper()
            ),
            PlacementStatusSignalRDirector(
                switchingProvider.viewModelC.signalRDirector(),
                BetSlipStreamMessageMapper(
                    switchingProvider.viewModelC.singletonC.appStore.get(),
                    switchingProvider.viewModelC.singletonC.coreStringProvider(),
                    DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.currencyFormatter(),
                    switchingProvider.viewModelC.singletonC.betSlipStreamDependency()
                )
            ),
            switchingProvider.singletonC.preferenceManager()
        )
    }
}
