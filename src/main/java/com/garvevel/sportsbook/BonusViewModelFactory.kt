/*
 * Implements BonusViewModel.Factory by building a BonusViewModel from a caller-supplied initial
 * bet, the bet-slip store and state manager, and a freshly built UiBetBonusMapper.
 */
package com.garvevel.sportsbook

import com.garvevel.sportsbook.core.utils.ProgressBarModelUtil
import com.garvevel.sportsbook.screens.betslip.BetForBonus
import com.garvevel.sportsbook.screens.betslip.BonusViewModel
import com.garvevel.sportsbook.screens.betslip.UiBetBonusMapper

internal class BonusViewModelFactory(val switchingProvider: DaggerUdApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider) :
    BonusViewModel.Factory {
    /**
     * initialBet may be null and is forwarded as is. Each call creates a new UiBetBonusMapper and
     * a new ProgressBarModelUtil, and both take their formatter from the static
     * currencyFormatter() call.
     */
    override fun create(initialBet: BetForBonus?): BonusViewModel {
        return BonusViewModel(
            initialBet,
            switchingProvider.singletonC.betSlipStore.get(),
            switchingProvider.viewModelC.betSlipStateManager(),
            UiBetBonusMapper(
                switchingProvider.viewModelC.singletonC.dateUtil(),
                switchingProvider.viewModelC.stringProvider(),
                DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.currencyFormatter(),
                switchingProvider.viewModelC.singletonC.coreStringProvider(),
                ProgressBarModelUtil(DaggerUdApplication_HiltComponents_SingletonC.SingletonCImpl.currencyFormatter())
            )
        )
    }
}
